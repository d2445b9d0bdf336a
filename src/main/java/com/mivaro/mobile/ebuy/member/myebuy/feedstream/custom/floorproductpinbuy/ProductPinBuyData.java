/*
 * Feed data for one product card. handleResponse turns the response JSON into a PinBuyProductInfo,
 * which the view reads through getProductInfo3.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductpinbuy;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

public class ProductPinBuyData extends FeedStreamBaseData {
    protected PinBuyProductInfo productInfo;

    @Override
    public boolean handleResponse(JSONObject response, SuningJsonTask task) {
        // A null response reports failure and leaves any earlier productInfo in place.
        if (response == null) {
            return false;
        }
        productInfo = new PinBuyProductInfo(response);
        return true;
    }

    public PinBuyProductInfo getProductInfo3() {
        return productInfo;
    }

}
