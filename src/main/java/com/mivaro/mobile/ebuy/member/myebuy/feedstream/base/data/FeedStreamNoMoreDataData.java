/*
 * Data for the no-more-data feed row; handleResponse accepts any response without reading it.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

class FeedStreamNoMoreDataData extends FeedStreamBaseData {

    @Override
    public boolean handleResponse(JSONObject data, SuningJsonTask task) {

        return true;
    }
}
