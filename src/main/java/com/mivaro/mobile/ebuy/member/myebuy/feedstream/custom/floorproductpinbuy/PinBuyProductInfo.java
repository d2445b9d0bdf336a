/*
 * Holds one product parsed from a JSON object and exposes the fields the card reads: name, image,
 * formatted price, jump link, product and vendor codes, and a handwork value. Parsing happens
 * once, in the JSON constructor; the no-argument constructor leaves every field null.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductpinbuy;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;

import org.json.JSONObject;

public class PinBuyProductInfo {
    private String price;
    private String venderCode;
    private String origin;
    private String productCode;
    private String sugType;
    private String handwork;
    private String itemName;
    private SpannableStringBuilder priceText;
    private String imageUrl;
    private String actId;
    private String jumpUrl;

    public PinBuyProductInfo() {

    }

    public String getVenderCode() {
        return venderCode;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * A null or empty handwork falls back to "rec", so callers always get a non-empty value.
     */
    public String getHandwork() {
        return TextUtils.isEmpty(handwork) ? "rec" : handwork;
    }

    public String getItemName() {
        return itemName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public SpannableStringBuilder getPriceText() {
        return priceText;
    }

    public PinBuyProductInfo(JSONObject jsonObject) {
        parseFields(jsonObject, "");
    }

    /**
     * optString yields an empty string for a missing key, so absent fields become empty rather
     * than null. priceText is the exception.
     */
    private void parseFields(JSONObject jsonObject, String tilte) {
        sugType = jsonObject.optString("sugType");
        imageUrl = jsonObject.optString("imgUrl");
        itemName = jsonObject.optString("itemName");
        price = jsonObject.optString("price");
        // A JSON null comes back from optString as the text "null". Both that and an empty price
        // skip formatting and leave priceText null.
        if (!TextUtils.isEmpty(price) && !"null".equals(price)) {
            priceText = PriceFormatter.formatPrice(price);
        }
        productCode = jsonObject.optString("productCode");
        venderCode = jsonObject.optString("venderCode");
        handwork = jsonObject.optString("handwork");
        origin = jsonObject.optString("origin");
        handwork = jsonObject.optString("handwork");
        actId = jsonObject.optString("actId");
        jumpUrl = jsonObject.optString("jumpUrl");
    }


}
