/*
 * Binds each dynamic activity of an AddCmmdtyResultModel to a coupon card in a list. When the
 * activity is satisfied, the card shows the coupon face value and a receive button, disabled once
 * the activity id has been recorded. Otherwise it shows the bonus amount, a disabled button and
 * the remaining distance. A collapsible list under the card shows matching commodities, found by
 * normalized code in the model's promotion list. Ids recorded through addReceivedCouponList change
 * both the button and the validity text, but only when rows are bound again.
 */
package com.mivaro.newpos.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.DynamicActivityModel;
import com.mivaro.newpos.entity.ProductModel;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 优惠劵Adapter
 * <p>
 * 1)	当优惠活动满足条件时，显示代金券（优惠面值）;
 * 当优惠活动不满足条件时，显示红包金额。
 * <p>
 * 2)	显示优惠券信息：优惠类型名称文字标识、活动生效区间、可用商品数量。
 * <p>
 * 3)	可展开查看优惠活动关联的产品列表。
 */
public class CouponAdapter extends BaseAdapter {
    /**
     * Supplies the inflater, strings, colors, dimensions and display density used while binding
     * rows.
     */
    private BaseActivity context;
    /**
     * Rows of the list, read from the result model once in the constructor; null gives zero rows.
     */
    private List<DynamicActivityModel> dynamicActivityModelList;
    /**
     * Holds the promotion list that getCmmdty searches to fill the product rows under each coupon.
     */
    private AddCmmdtyResultModel addCmmdtyResultModel;
    //已领取优惠券
    private List<String> receivedCouponList;
    /**
     * May be null, in which case tapping the receive button does nothing.
     */
    private OnCouponAdapterCallBack callBack;

    /**
     * addCmmdtyResultModel must be non-null here because its activity list is read without a
     * check.
     */
    public CouponAdapter(BaseActivity context, AddCmmdtyResultModel addCmmdtyResultModel, QryMemberResult.MemberInfo memberInfo, OnCouponAdapterCallBack onCouponAdapterCallBack) {
        this.context = context;
        this.dynamicActivityModelList = addCmmdtyResultModel.getDynamicActivityList();
        this.addCmmdtyResultModel = addCmmdtyResultModel;
        callBack = onCouponAdapterCallBack;
    }

    /**
     * Returns the first commodity, in promotion order and then commodity order, whose code matches
     * productId; null when the model is null, the id is empty or nothing matches.
     */
    private CmmdtyListBean getCmmdty(String productId) {
        List<Promotion> list;
        List<CmmdtyListBean> cmmdeList;
        if (addCmmdtyResultModel != null && !TextUtils.isEmpty(productId)) {
            list = addCmmdtyResultModel.getPromotionList();
            if (!CommUtil.isEmpty(list)) {
                for (Promotion tmpPromotion : list) {
                    if (tmpPromotion != null && !CommUtil.isEmpty(tmpPromotion.getCmmdty())) {
                        cmmdeList = tmpPromotion.getCmmdty();
                        for (CmmdtyListBean bean : cmmdeList) {
                            // Both sides go through ProductController.getNormalCode, so codes
                            // written in different forms still match if they normalize to the same
                            // value.
                            if (ProductController.getInstance().getNormalCode(productId).equals(ProductController.getInstance().getNormalCode(bean.getCmmdtyCode()))) {
                                return bean;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Creates the list on first use and ignores an id already present, so each activity id is
     * stored at most once.
     */
    public void addReceivedCouponList(String activityId) {
        if (receivedCouponList == null) {
            receivedCouponList = new ArrayList<>();
        }
        if (!receivedCouponList.contains(activityId)) {
            receivedCouponList.add(activityId);
        }
    }

    @Override
    public int getCount() {
        // Zero rows when the model carried no activity list.
        return dynamicActivityModelList != null ? dynamicActivityModelList.size() : 0;
    }

    /**
     * Linear search returning the first activity whose id equals activityId; null for an empty id,
     * a null list or no match.
     */
    public DynamicActivityModel getDynamicActivityModel(String activityId) {
        if (dynamicActivityModelList != null && !TextUtils.isEmpty(activityId)) {
            for (DynamicActivityModel model : dynamicActivityModelList) {
                if (activityId.equals(model.getActivityId())) {
                    return model;
                }
            }
        }
        return null;
    }

    @Override
    public DynamicActivityModel getItem(int position) {
        if (dynamicActivityModelList != null) {
            // An out-of-range position throws from List.get rather than returning null.
            return dynamicActivityModelList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Returns the adapter's own list, not a copy, and null until an id has been added.
     */
    public List<String> getReceivedCouponList() {
        return receivedCouponList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder viewHoder;
        // Views are looked up once per inflated row and cached in the tag; recycled rows reuse the
        // holder.
        if (convertView == null) {
            viewHoder = new ViewHoder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dynamic_coupon, null);
            viewHoder.couponValueTextView = (TextView) convertView.findViewById(R.id.textview_couponvalue);
            viewHoder.couponPromotionlabelTextView = (TextView) convertView.findViewById(R.id.textview_coupon_promotionlabel);
            viewHoder.couponRuletimeTextView = (TextView) convertView.findViewById(R.id.textview_coupon_ruletime);
            viewHoder.couponDistanceValueTextView = (TextView) convertView.findViewById(R.id.textview_coupon_distancevalue);
            viewHoder.couponDistanceValueLayout = convertView.findViewById(R.id.layout_coupon_distancevalue);
            viewHoder.couponOpTextView = (TextView) convertView.findViewById(R.id.btn_coupon_op);
            viewHoder.couponUsedesTextView = (TextView) convertView.findViewById(R.id.textview_coupon_usedes);
            viewHoder.openImageView = (ImageView) convertView.findViewById(R.id.imageview_open);
            viewHoder.productListLayout = (LinearLayout) convertView.findViewById(R.id.layout_productlist);
            convertView.setTag(viewHoder);
        } else {
            viewHoder = (ViewHoder) convertView.getTag();
        }
        // Not null here, since getView is only reached for positions below getCount, which is zero
        // when the list is null.
        final DynamicActivityModel dynamicActivityModel = getItem(position);
        // The anonymous listeners below need an effectively final reference to the holder.
        final ViewHoder finalViewHoder = viewHoder;
        // Converts 16 and 36 dp to pixels by hand, for example density 2.0 gives 32 px for the
        // unit and 72 px for the value.
        int unitTextsize = (int) (context.getResources().getDisplayMetrics().density * 16);
        int valueTextsize = (int) (context.getResources().getDisplayMetrics().density * 36);
        viewHoder.couponPromotionlabelTextView.setText(dynamicActivityModel.getCouponPromotionLabel());
        // A rule time type of "2" shows the relative validity text only until the coupon is
        // received; after that, or for any other type, the start and end times are shown.
        if("2".equals(dynamicActivityModel.getCouponRuleTimeType()) && !isReceived(dynamicActivityModel)){
            viewHoder.couponRuletimeTextView.setText(String.format(context.getString(R.string.dynamic_effect_time), dynamicActivityModel.getDynamicDistanceTimeDelay(), dynamicActivityModel.getDynamicTime()));
        }else{
            viewHoder.couponRuletimeTextView.setText(String.format(context.getString(R.string.effect_time), DateUtil.getTimeFromString1(dynamicActivityModel.getStartTime()), DateUtil.getTimeFromString1(dynamicActivityModel.getEndTime())));
        }
        // Only an isSatisfied value of "1" counts as satisfied; null or any other value takes the
        // else branch.
        if ("1".equals(dynamicActivityModel.getIsSatisfied())) {
            Spanned text = StringUtil.buildTextDifferentSize(ChineseChangeUtil.priceUnit(context), unitTextsize, StringUtil.getIntQtyFromString(dynamicActivityModel.getCouponValue()), valueTextsize);
            viewHoder.couponValueTextView.setText(text);
            if (isReceived(dynamicActivityModel)) {
                viewHoder.couponOpTextView.setText(R.string.received);
                // Resource 0 clears the background so a received coupon shows plain text.
                viewHoder.couponOpTextView.setBackgroundResource(0);
                viewHoder.couponOpTextView.setTextColor(context.getResources().getColor(R.color.shape_color));
                viewHoder.couponOpTextView.setEnabled(false);
            } else {
                viewHoder.couponOpTextView.setText(R.string.receive);
                viewHoder.couponOpTextView.setBackgroundResource(R.drawable.bg_15b374_5_line);
                viewHoder.couponOpTextView.setTextColor(context.getResources().getColor(R.color.green_nor_color));
                viewHoder.couponOpTextView.setEnabled(true);
            }
            // The distance hint only applies when the condition is not yet met.
            viewHoder.couponDistanceValueLayout.setVisibility(View.GONE);
        } else {
            // An unsatisfied activity shows its bonus amount instead of the coupon value.
            Spanned text = StringUtil.buildTextDifferentSize(ChineseChangeUtil.priceUnit(context), unitTextsize, StringUtil.getIntQtyFromString(dynamicActivityModel.getBounsAmount()), valueTextsize);
            viewHoder.couponValueTextView.setText(text);
            viewHoder.couponOpTextView.setText(R.string.receive);
            viewHoder.couponOpTextView.setBackgroundResource(R.drawable.bg_cccccc_5_line);
            viewHoder.couponOpTextView.setTextColor(context.getResources().getColor(R.color.common_green_dis));
            viewHoder.couponDistanceValueLayout.setVisibility(View.VISIBLE);
            viewHoder.couponDistanceValueTextView.setText(String.format(context.getString(R.string.distance_value), dynamicActivityModel.getDistanceValue()));
            // Receiving is blocked until the activity is satisfied, whatever the received state.
            viewHoder.couponOpTextView.setEnabled(false);
        }

        // A null or empty product list counts as zero.
        int count = CommUtil.isEmpty(dynamicActivityModel.getProductList()) ? 0 : dynamicActivityModel.getProductList().size();
        if (count > 0) {
            viewHoder.couponUsedesTextView.setVisibility(View.VISIBLE);
            viewHoder.openImageView.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString(String.format(context.getString(R.string.product_count), count));
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#333333"));
            // Colors characters 0–3 dark grey, character 4 red and characters 5–12 dark grey in
            // the formatted count text.
            ss.setSpan(span, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#ff554c"));
            ss.setSpan(span1, 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#333333"));
            ss.setSpan(span2, 5, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHoder.couponUsedesTextView.setText(ss);
            // Recycled rows still hold the previous coupon's product views, so they are cleared
            // before rebuilding.
            viewHoder.productListLayout.removeAllViewsInLayout();
            for (ProductModel productModel : dynamicActivityModel.getProductList()) {
                // Products with no matching commodity are skipped, so fewer rows than count may be
                // shown.
                CmmdtyListBean cmmdtyListBean = getCmmdty(productModel.getProductId());
                if (cmmdtyListBean != null) {
                    View productView = LayoutInflater.from(context).inflate(R.layout.item_product_coupon, null);
                    ((TextView) productView.findViewById(R.id.textview_product_name)).setText(cmmdtyListBean.getCmmdtyName());
                    ((TextView) productView.findViewById(R.id.textview_product_price)).setText(StringUtil.getDecimalMoney(cmmdtyListBean.getPrice(), context));
                    ((TextView) productView.findViewById(R.id.textview_product_num)).setText(cmmdtyListBean.getNum());
                    // Only rows after the first get the margin_5 top margin, so the list starts
                    // flush.
                    if (viewHoder.productListLayout.getChildCount() > 0) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_5);
                        viewHoder.productListLayout.addView(productView, layoutParams);
                    } else {
                        viewHoder.productListLayout.addView(productView);
                    }
                }
            }
        } else {
            // With no products, the count label and the expand arrow are hidden.
            viewHoder.couponUsedesTextView.setVisibility(View.GONE);
            viewHoder.openImageView.setVisibility(View.GONE);
            viewHoder.productListLayout.setVisibility(View.GONE);
        }
        // Each bind sets the arrow back to pointing down and collapses the product list.
        viewHoder.openImageView.setImageResource(R.drawable.order_detail_ico_arrow_down);
        // Every bind starts collapsed, so a recycled row never keeps another coupon's expanded
        // state.
        viewHoder.productListLayout.setVisibility(View.GONE);
        // Toggles the product list and swaps the arrow between down and up on each tap.
        viewHoder.openImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalViewHoder.productListLayout.getVisibility() == View.VISIBLE) {
                    finalViewHoder.productListLayout.setVisibility(View.GONE);
                    finalViewHoder.openImageView.setImageResource(R.drawable.order_detail_ico_arrow_down);
                } else {
                    finalViewHoder.productListLayout.setVisibility(View.VISIBLE);
                    finalViewHoder.openImageView.setImageResource(R.drawable.order_detail_ico_arrow_up);
                }
            }
        });
        // Passes the model bound at this bind, so a recycled view reports the coupon it currently
        // shows.
        viewHoder.couponOpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClickReceiveCoupon(dynamicActivityModel);
                }
            }
        });
        return convertView;
    }

    /**
     * False until any id has been recorded; otherwise checks the activity id against the recorded
     * ids.
     */
    public boolean isReceived(DynamicActivityModel dynamicActivityModel){
        if(receivedCouponList == null){
            return false;
        }
        return receivedCouponList.contains(dynamicActivityModel.getActivityId());
    }

    /**
     * Caches the child views of one inflated coupon row.
     */
    static class ViewHoder {
        TextView couponValueTextView;//优惠券值
        TextView couponPromotionlabelTextView;//优惠券名称
        TextView couponRuletimeTextView;//优惠券活动有效期时间
        TextView couponDistanceValueTextView;//未满足条件时的差值
        View couponDistanceValueLayout;
        TextView couponOpTextView;//优惠券操作
        TextView couponUsedesTextView;//可用商品数量说明
        ImageView openImageView;//展开收起
        LinearLayout productListLayout;//商品列表

    }


    /**
     * Receives the activity whose receive button was tapped; the button is only enabled for
     * satisfied, not yet received activities.
     */
    public interface OnCouponAdapterCallBack {
        void onClickReceiveCoupon(DynamicActivityModel dynamicActivityModel);
    }
}
