package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.GuessLikeRequest;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamProductInfo;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

/**
 * Parses one product card in one of two JSON shapes, chosen by the request that produced it. A
 * GuessLikeRequest builds the item with the "tdp" type and reads prices from "uirePrice"; any
 * other task builds the default item and reads prices from "dsrecPrice". handleResponse sets
 * productInfo before fillPrice, because fillPrice reads it to fill gaps in the price object. Null
 * JSON returns false with nothing set; every other input returns true.
 */
public class NormalProductData extends FeedStreamBaseData {
    /**
     * Null until handleResponse gets non-null JSON, so getProductInfo2 returns null before then.
     */
    protected FeedStreamItem productInfo;

    @Override
    public boolean handleResponse(JSONObject jsonData, SuningJsonTask task) {
        if(jsonData == null) {
            return false;
        }
        if(task instanceof GuessLikeRequest) {
            productInfo = new FeedStreamItem(jsonData, "tdp");
            FeedStreamProductInfo p = new FeedStreamProductInfo(jsonData.optJSONObject("uirePrice"), true);
            setProductInfo(p);
            fillPrice(p, "tdp");
        } else {
            productInfo = new FeedStreamItem(jsonData);
            FeedStreamProductInfo p = new FeedStreamProductInfo(jsonData.optJSONObject("dsrecPrice"));
            setProductInfo(p);
            fillPrice(p, "");
        }
        return true;
    }

    public FeedStreamItem getProductInfo2() {
        return productInfo;
    }

    // 价格为空时用商品数据中的价格补齐
    private void fillPrice(FeedStreamProductInfo p, String type) {
        if(TextUtils.equals("tdp", type)) {
            if(TextUtils.isEmpty(p.getPrice())) {
                p.setPrice(productInfo.getPrice());
            }
        } else {
            if(TextUtils.isEmpty(p.getPrice()) || TextUtils.isEmpty(p.getRefPrice())) {
                p.setPrice(productInfo.getPrice());
                p.setRefPrice(productInfo.getRefPrice());
            }
        }
    }
}
