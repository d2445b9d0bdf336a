/*
 * Shows the first item of the first order that is waiting for review, with its picture, name and a
 * reward hint. Tapping the view opens the review page for that item. bindData stores orderId and
 * selectedItem, which the click handler later passes to openEvaluation, so bindData must succeed
 * before a tap does anything. Its boolean result lets the parent floor decide whether this strip
 * takes the slot.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaListInfo;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaOrderItemListItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaOrderListItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.NetworkImageChecker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.List;

public class WE2Order extends LinearLayout {

    private Context context;
    private LayoutInflater inflater;
    private View contentView;
    /**
     * Set by bindData and reset to null whenever binding fails; the click handler needs it
     * non-null.
     */
    private WaitEvaOrderItemListItem selectedItem;
    private RoundImageView goodsImage;
    private TextView goodsDesc;
    private TextView evaHint;
    /**
     * Taken from the first order by bindData; openEvaluation puts it at the front of the string it
     * sends.
     */
    private String orderId;

    public WE2Order(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (null != inflater) {
            contentView = inflater.inflate(R.layout.myebuy_view_we_order2, null);
        }
        this.addView(contentView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initView();
    }

    private void initView() {
        goodsImage = contentView.findViewById(R.id.iv_goods_detail);
        // The image gets a 1dp border and a 6dp corner radius, converted to pixels for this
        // device.
        goodsImage.setBorderColor("#eeeeee");
        goodsImage.setBorderWith(DimenUtils.dip2px(context, 1f));
        goodsImage.setRoundRadius(DimenUtils.dip2px(context, 6f));
        goodsDesc = contentView.findViewById(R.id.tv_goods_desc);
        evaHint = contentView.findViewById(R.id.tv_eva_hint);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until bindData has chosen an item and the order id is
                // non-empty.
                if (null != selectedItem && !TextUtils.isEmpty(orderId)) {
                    openEvaluation(v.getContext(), selectedItem);
                }
            }
        });
    }

    public boolean bindData(WaitEvaListInfo data) {
        // A missing info object, missing order list or empty order list hides the view and returns
        // false.
        if (null == data || null == data.orderList || data.orderList.isEmpty()) {
            selectedItem = null;
            setVisibility(View.GONE);
            return false;
        }
        // orderId is assigned before the item check, so it may stay set even when this call then
        // fails on an empty item list.
        orderId = data.orderList.get(0).OrderId;
        List<WaitEvaOrderItemListItem> orderItems = data.orderList.get(0).orderItemList;
        if (orderItems == null || orderItems.isEmpty()) {
            selectedItem = null;
            setVisibility(View.GONE);
            return false;
        }
        selectedItem = orderItems.get(0);
        String url = selectedItem.productImgUrl;
        // Without a product image URL, one is built from partNumber and shopId, with a fixed shop
        // code used when shopId is empty. The size is 400 when canSkipImageLoad returns true and
        // 200 otherwise.
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(selectedItem.shopId)) {
                url = ImageUrlBuilder.buildImgMoreURI(selectedItem.partNumber, "0000000000",
                        1, NetworkImageChecker.canSkipImageLoad() ? 400 : 200);
            } else {
                url = ImageUrlBuilder.buildImgMoreURI(selectedItem.partNumber, selectedItem.shopId,
                        1, NetworkImageChecker.canSkipImageLoad() ? 400 : 200);
            }
        } else if (!url.startsWith("//") && !url.startsWith("http")) {
            url = "//" + url;
        }
        Meteor.with(context).loadImage(url, goodsImage, R.drawable.myebuy_default_background_small);
        goodsDesc.setText(selectedItem.catentryName.trim());
        // The hint is chosen in order: gift, then cloud diamonds above zero, then a return amount,
        // then the plain hint. A diamond count such as 12.7 is cast to 12 before formatting.
        if (!TextUtils.isEmpty(selectedItem.evaluationGiftName)) {
            SpannableString temp = new SpannableString(context.getResources().getString(R.string.myebuy_wait_evaluate_gift));
            // The span offsets are fixed character positions in the resource text: from 7 to the
            // end here, 9 to length-2 for diamonds, and 7 to length-4 for the return amount.
            // Rewording these strings means moving the offsets too.
            temp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5500")), 7, temp.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            evaHint.setText(temp);
        } else if (selectedItem.cloudDiamond > 0) {
            SpannableString temp = new SpannableString(String.format(context.getResources()
                    .getString(R.string.myebuy_wait_evaluate_clound2), (int) selectedItem.cloudDiamond));
            temp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5500")), 9, temp.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            evaHint.setText(temp);
        } else if (!TextUtils.isEmpty(selectedItem.returnAmount)) {
            SpannableString temp = new SpannableString(String.format(context.getResources()
                    .getString(R.string.myebuy_wait_evaluate_ticket), selectedItem.returnAmount));
            temp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5500")), 7, temp.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            evaHint.setText(temp);
        } else {
            evaHint.setText(R.string.myebuy_wait_evaluate_hint);
        }

        setVisibility(View.VISIBLE);
        return true;
    }

    private void openEvaluation(Context context, WaitEvaOrderItemListItem item) {
        String shopId = item.shopId;
        // A null score becomes 0, and any other value is truncated, so 4.8 is sent as 4.
        Double dd = item.score;
        int score = 0;
        if (dd != null) {
            score = dd.intValue();
        }
        String omsorderId = item.omsorderId;
        String omsorderItemId = item.omsorderItemId;
        String partNumber = item.partNumber;
        String productName = item.catentryName.trim();

        String orderItemId = item.orderItemId;
        String reviewFlag = item.reviewFlag;
        String orderOnlineFlag = item.orderOnlineFlag;
        // Only items whose reviewFlag is "0" open the page; any other flag makes the tap do
        // nothing, with no tracking.
        if ("0".equals(reviewFlag)) {
            StatisticsTracker.track("139", "6", "13906008");
            // The identifiers are joined with underscores in a fixed order and passed as "adId" in
            // the Bundle when routing to page 1105.
            String comment = orderId + "_" + orderItemId + "_" + omsorderId + "_" + omsorderItemId + "_" + partNumber + "_" +
                    orderOnlineFlag + "_" + score + "_" + shopId + "_" + productName;
            Bundle bundle = new Bundle();
            bundle.putString("adId", comment);
            Module.pageRouter(context, 0, 1105,
                    bundle);
        }

    }

}
