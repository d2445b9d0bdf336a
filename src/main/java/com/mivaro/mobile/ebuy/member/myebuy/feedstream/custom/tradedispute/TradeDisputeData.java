/*
 * Parses an after-sales dispute card from JSON and keeps display-ready values that
 * TradeDisputeView reads through the getters. handleResponse reads the fields one by one and
 * returns false at the first required one that is empty. The sale count and order number are
 * wrapped in formatted resource strings, and PriceFormatter turns the unit price into styled text.
 * Only region1Icon and region3Icon may be empty. When a card is rejected, the fields read before
 * the failing one keep their new values.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.tradedispute;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

class TradeDisputeData extends FeedStreamBaseData {

    private String icon;
    private String shopName;
    private String orderNumber;
    private String pictureUrl;
    private String commodityName;
    private SpannableStringBuilder price;
    private String saleCount;
    private String region1Icon;
    private String statusDesc;
    private String text;
    private String region2Text;
    private String region2Url;
    private String region3Text;
    private String region3Icon;
    private String region3Url;
    private String region1Url;

    @Override
    public boolean handleResponse(JSONObject jsonData, SuningJsonTask task) {
        // optString yields an empty string for a missing key, so the TextUtils.isEmpty checks
        // reject absent and empty values alike.
        commodityName = jsonData.optString("commodityName");
        if (TextUtils.isEmpty(commodityName)) {
            return false;
        }
        saleCount = jsonData.optString("saleCount");
        if (TextUtils.isEmpty(saleCount)) {
            return false;
        }
        // The raw count is checked before it is replaced by the formatted resource string, so the
        // check sees the server value and not the template.
        saleCount = ResourceUtil2.getFormattedString(R.string.myebuy_content46, saleCount);
        String priceStr = jsonData.optString("unitPrice");
        if (TextUtils.isEmpty(priceStr)) {
            return false;
        } else {
            // Kept as a SpannableStringBuilder so the view can set the styled price directly.
            price = PriceFormatter.format(priceStr);
        }
        pictureUrl = jsonData.optString("pictureUrl");
        if (TextUtils.isEmpty(pictureUrl)) {
            return false;
        }
        statusDesc = jsonData.optString("statusDesc");
        if (TextUtils.isEmpty(statusDesc)) {
            return false;
        }
        // region1Icon is optional, but region1Url must be present because tapping the status area
        // opens it.
        region1Icon = jsonData.optString("region1Icon");
        region1Url = jsonData.optString("region1Url");
        if (TextUtils.isEmpty(region1Url)) {
            return false;
        }
        shopName = jsonData.optString("shopName");
        if (TextUtils.isEmpty(shopName)) {
            return false;
        }
        icon = jsonData.optString("icon");
        if (TextUtils.isEmpty(icon)) {
            return false;
        }
        // The order number comes from the "b2cOrderId" key and is formatted only after it passes
        // the emptiness check.
        orderNumber = jsonData.optString("b2cOrderId");
        if (TextUtils.isEmpty(orderNumber)) {
            return false;
        } else {
            orderNumber = ResourceUtil2.getFormattedString(R.string.myebuy_content45, orderNumber);
        }
        text = jsonData.optString("text");
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        region2Text = jsonData.optString("region2Text");
        if (TextUtils.isEmpty(region2Text)) {
            return false;
        }
        region2Url = jsonData.optString("region2Url");
        if (TextUtils.isEmpty(region2Url)) {
            return false;
        }
        // region3Icon is optional, while the second action's text and URL are both required.
        region3Icon = jsonData.optString("region3Icon");
        region3Text = jsonData.optString("region3Text");
        if (TextUtils.isEmpty(region3Text)) {
            return false;
        }
        region3Url = jsonData.optString("region3Url");
        if (TextUtils.isEmpty(region3Url)) {
            return false;
        }
        return true;
    }

    public String getIcon() {
        return icon;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public SpannableStringBuilder getPrice() {
        return price;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getRegion1Icon() {
        return region1Icon;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getText() {
        return text;
    }

    public String getRegion2Text() {
        return region2Text;
    }

    public String getRegion2Url() {
        return region2Url;
    }

    public String getRegion3Text() {
        return region3Text;
    }

    public String getRegion3Icon() {
        return region3Icon;
    }

    public String getRegion3Url() {
        return region3Url;
    }

    public String getRegion1Url() {
        return region1Url;
    }
}
