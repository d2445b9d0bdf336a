/*
 * Holds the video model parsed from one feed item's JSON; handleResponse fails only on a null
 * response, otherwise it replaces the stored FeedVideoModel, which DurianView reads through
 * getVideo.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

class DurianData extends FeedStreamBaseData {

    private FeedVideoModel video;

    @Override
    public boolean handleResponse(JSONObject response, SuningJsonTask task) {
        if (response == null) {
            return false;
        }
        video = new FeedVideoModel(response);
        return true;
    }

    public FeedVideoModel getVideo() {
        return video;
    }
}
