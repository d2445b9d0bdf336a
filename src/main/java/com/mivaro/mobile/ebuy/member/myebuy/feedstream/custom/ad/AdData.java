/*
 * Ad item data that parses its response exactly as normal product data does; the override only
 * delegates to the parent and returns its result.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.ad;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floornormalproduct.NormalProductData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

class AdData extends NormalProductData {

    @Override
    public boolean handleResponse(JSONObject jsonObject, SuningJsonTask task) {
        return super.handleResponse(jsonObject, task);
    }
}
