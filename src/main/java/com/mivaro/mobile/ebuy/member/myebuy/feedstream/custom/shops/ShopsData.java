/*
 * Parses one shop card of the feed: the parent's product parse runs first, then the shop name, id
 * and logo are read when present, and the first entry of the "skus" list becomes the card's
 * product. Its goods code and vendor id are copied into the product info, and vendor name and
 * price are copied as well when vendor code or price is still empty. ShopsView.bindData reads the
 * shop fields through the getters.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.shops;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")

class ShopsData extends NormalProductData {

    private String shopName;

    private String shopId;

    private String shopLogo;

    @Override
    public boolean handleResponse(JSONObject jsonData, SuningJsonTask task){
        // Runs before the null check, so the parent always gets the raw input; its return value is
        // ignored.
        super.handleResponse(jsonData, task);
        if (jsonData==null){
            return false;
        }

        // Each has() guard leaves the field untouched when the key is absent, instead of storing
        // the empty string optString returns for a missing key.
        if (jsonData.has("shopName")){
            shopName = jsonData.optString("shopName");
        }

        if (jsonData.has("shopId")){
            shopId = jsonData.optString("shopId");
        }

        if (jsonData.has("shopLogo")){
            shopLogo = jsonData.optString("shopLogo");
        }

        List<FeedStreamItem> list = parseItemList(jsonData,"skus");
        // A null or empty sku list rejects the card, even though the shop fields above are already
        // set.
        if (list==null || list.isEmpty()){
            return false;
        }
        productInfo = list.get(0);
        getProductInfo().setCmmdtyCode(productInfo.getGoodsCode());
        getProductInfo().setVendorCode(productInfo.getVendorId());
        if (TextUtils.isEmpty(getProductInfo().getVendorCode())||TextUtils.isEmpty(getProductInfo().getPrice())){

            getProductInfo().setVendorName(productInfo.getVendorName());
            getProductInfo().setPrice(productInfo.getPrice());

        }
        return true;
    }

    ShopsData(){}

    public String getShopName() {
        return shopName;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }
}
