/*
 * Holds one buyer-show feed item. handleResponse wraps the whole response object in a
 * FeedContentModel and always reports success, and BuyerShowView reads the model back through
 * getContentModel.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorbuyershow;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen.FeedContentModel;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

/**
 * 买家秀
 */

class BuyerShowData extends FeedStreamBaseData {

    private FeedContentModel contentModel;

    @Override
    public boolean handleResponse(JSONObject jsonObject, SuningJsonTask task) {
        contentModel = new FeedContentModel(jsonObject);
        return true;
    }


    public FeedContentModel getContentModel() {
        return contentModel;
    }
}
