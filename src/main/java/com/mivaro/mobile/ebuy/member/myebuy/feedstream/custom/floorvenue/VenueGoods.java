/*
 * Holds the fields of one goods JSON object, read with optString so a missing key becomes an empty
 * string rather than null. VenueData builds it from the first goodsList entry, and VenueView uses
 * it for the picture, tracking and the jump URL.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorvenue;

import org.json.JSONObject;

public class VenueGoods {
    public String gdsCode;
    public String gdsName;
    public String shopCode;
    public String supplierCode;
    public String handwork;
    public String pictureUrl;
    public String sugType;
    public String priceType;
    public String productType;

    public VenueGoods(JSONObject goods0) {
        sugType = goods0.optString("sugType");
        gdsCode = goods0.optString("gdsCode");
        gdsName = goods0.optString("gdsName");
        shopCode = goods0.optString("shopCode");
        supplierCode = goods0.optString("supplierCode");
        handwork = goods0.optString("handwork");
        pictureUrl = goods0.optString("pictureUrl");
        priceType = goods0.optString("priceType");
        productType = goods0.optString("productType");
    }
}
