/*
 * Holds the parsed content model for an article card. handleResponse builds a FeedContentModel
 * from the whole response and always reports success.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

/**
 * custom feedstream card
 */

class TuWenData extends FeedStreamBaseData {
    private FeedContentModel content;

    @Override
    public boolean handleResponse(JSONObject json, SuningJsonTask task) {
        // Each call replaces the previous model.
        content = new FeedContentModel(json);
        return true;
    }

    public FeedContentModel getContent() {
        return content;
    }
}
