/*
 * Fills one asset cell of a RecyclerView from a TagItem plus an optional map of live values. bind
 * first resets visibility, because holders are reused, and then layers the sources in order. The
 * item's picture comes first, then its own number, then the map value matched by elementDesc,
 * which can replace the icon with text. The item's information text comes last and wins over the
 * red-bag expiry text. A click opens the item's link and reports a click, and each item reports
 * exposure only once through its noExposured flag.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.HashMap;

public class AssetsItemHolder extends RecyclerView.ViewHolder {

    /**
     * Kept for resource lookups, image loading and navigation on click.
     */
    private Context context;

    private ImageView icon;

    private TextView assetsText;

    private TextView descText;

    private TextView infoText;

    public AssetsItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;

        icon = itemView.findViewById(R.id.assets_icon);
        assetsText = itemView.findViewById(R.id.assets_tv);
        descText = itemView.findViewById(R.id.desc_tv);
        infoText = itemView.findViewById(R.id.information_tv);
    }

    /**
     * Visibility is reset at the top so views changed for a previously bound item do not carry
     * over to this one. When both item.getNumber() and the map hold a value, the map value is
     * written later and replaces the text.
     */
    public void bind(TagItem item, HashMap<String, Object> data) {
        assetsText.setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        infoText.setVisibility(View.GONE);
        // The image is requested even if a number later hides the icon. An empty picUrl leaves
        // whatever the ImageView already holds.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + item.getPicUrl(), icon);
        }
        if (!TextUtils.isEmpty(item.getElementName())) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(item.getElementName());
        } else {
            // INVISIBLE rather than GONE keeps the description's layout space, so the cell keeps
            // its shape.
            descText.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(item.getNumber())) {
            icon.setVisibility(View.GONE);
            assetsText.setVisibility(View.VISIBLE);
            assetsText.setText(item.getNumber());

        }

        // With a null map only the item's own fields are shown, and infoText stays hidden unless
        // information is set below.
        if (data != null) {
            bindAssetValue(data, item.getElementDesc());
            bindRedBagExpire(data, item.getElementDesc());
        }

        // Runs after bindRedBagExpire, so a non-empty information string replaces an expiry
        // reminder in the same view.
        if (!TextUtils.isEmpty(item.getInformation())) {
            infoText.setText(item.getInformation());
            infoText.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind and replaces the previous one, so a click always
        // acts on the item currently bound.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(item);
            }
        });

        reportExposure(item);
    }

    private void reportExposure(TagItem item) {
        // The flag is cleared before reporting, so later rebinds of the same TagItem, such as
        // after scrolling, send no second exposure.
        if (item.isNoExposured()) {
            item.setNoExposured(false);
            StatisticsTracker.reportExposure("139", "5", item.getTrickPoint());
        }
    }

    /**
     * 红包即将过期提醒
     */
    private void bindRedBagExpire(HashMap<String, Object> map, String elementDesc) {
        // Only the red-bag cell reads "expireWord". For any other elementDesc, expireWord stays
        // empty and infoText is hidden.
        String expireWord = "";
        if (context.getResources().getString(R.string.myebuy_asset_redbag).equals(elementDesc)) {
            if (map.containsKey("expireWord")) {
                expireWord = (String) map.get("expireWord");
            }
        }
        if (TextUtils.isEmpty(expireWord)) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setText(expireWord);
            infoText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the map key by comparing elementDesc with localized resource strings, so a cell
     * matches only when its description equals that string exactly. Example: if elementDesc equals
     * R.string.myebuy_asset_pointnum and the map is {"pointNum":"1200"}, the icon is hidden and
     * "1200" is shown.
     */
    public void bindAssetValue(HashMap<String, Object> datas, String elementDesc) {
        // "-100" 表示没有可显示的数值
        String assetValue = "-100";

        if (context.getResources().getString(R.string.myebuy_asset_snk).equals(elementDesc)) {
            if (datas.containsKey("snCard")) {
                assetValue = (String) datas.get("snCard");
            }
        } else if (context.getResources().getString(R.string.myebuy_asset_redbag).equals(elementDesc)) {
            /**
             * 有红包
             */
            if (datas.containsKey("redBag")) {
                assetValue = (String) datas.get("redBag");
            }
        } else if (context.getResources().getString(R.string.myebuy_asset_pointnum).equals(elementDesc)) {
            /**
             * 有积分
             */
            if (datas.containsKey("pointNum")) {
                assetValue = (String) datas.get("pointNum");
            }
        } else if (context.getResources().getString(R.string.myebuy_asset_coupon_count).equals(elementDesc)) {
            /**
             * 有优惠券
             */
            if (datas.containsKey("couponCount")) {
                assetValue = (String) datas.get("couponCount");
            }
        } else if (context.getResources().getString(R.string.myebuy_asset_allowance).equals(elementDesc)) {
            /**
             * 有补贴
             */
            if (datas.containsKey("allowance")) {
                assetValue = (String) datas.get("allowance");
            }
        } else if (context.getResources().getString(R.string.myebuy_asset_farm).equals(elementDesc)) {
            if (datas.containsKey("farmScore")) {
                assetValue = (String) datas.get("farmScore");
            }
        } else if (context.getResources().getString(R.string.myebuy_asset_consume_pager).equals(elementDesc)) {
            if (datas.containsKey("consumePaper")) {
                assetValue = (String) datas.get("consumePaper");
            }
        }

        // Only a found value switches the cell from icon to text. If no description matched or the
        // key is absent, the views keep what bind set.
        if (!"-100".equals(assetValue)) {
            icon.setVisibility(View.GONE);
            assetsText.setVisibility(View.VISIBLE);
            assetsText.setText(assetValue);
        }
    }

    /**
     * With an empty link the click does nothing and no click event is reported.
     */
    private void openLink(TagItem item) {
        String linkUrl = item.getLinkUrl();
        if (!TextUtils.isEmpty(linkUrl)) {
            // 跳转
            BaseModule.homeBtnForward(context, linkUrl);
            // 埋点
            StatisticsTracker.reportClick("139", "5", item.getTrickPoint());
        }
    }
}
