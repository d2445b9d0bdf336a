package com.mivaro.mobile.foldingscreen;

import org.json.JSONObject;

/**
 * One recommended product: code, shop (vendor) code, name, price and image.
 */
public class FSCartRecommendModel extends JsonHelper {

    public String productCode;
    public String vendorCode;
    public String productName;
    public String price;
    public String imageUrl;

    public FSCartRecommendModel(JSONObject json) {
        productCode = getString(json, "productCode");
        vendorCode = getString(json, "vendorCode");
        productName = getString(json, "productName");
        price = getString(json, "price");
        imageUrl = getString(json, "imageUrl");
    }
}
