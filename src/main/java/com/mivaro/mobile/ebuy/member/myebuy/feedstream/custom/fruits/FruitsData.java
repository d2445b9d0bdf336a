/*
 * Parses an orchard entry. cropStatus "0000" marks success and "9999" marks failure, each with its
 * own status string, while any other status, 1021 included, makes handleResponse return false so
 * the entry is dropped. FruitsView reads the status text, score, success flag and jump URL.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.fruits;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

/**
 * 果园
 */

class FruitsData extends FeedStreamBaseData {
    /**
     * Chooses the background picture in FruitsView; it stays false for "9999".
     */
    private boolean success;
    private String score;
    private String statusText;
    private String jumpUrl;

    @Override
    public boolean handleResponse(JSONObject json, SuningJsonTask task) {
        jumpUrl = json.optString("jumpUrl");
        String score = json.optString("score");
        String cropStatus = json.optString("cropStatus");

        if (TextUtils.equals("0000", cropStatus)) {
            success = true;
            statusText = StringResUtil.getString(R.string.myebuy_content35);
        } else if (TextUtils.equals("9999", cropStatus)) {
            statusText = StringResUtil.getString(R.string.myebuy_content36);
            success = false;
        } else if(TextUtils.equals("1021", cropStatus)) {
            return false ;
        } else {
            return false;
        }

        // The score is stored only when the status is accepted, while jumpUrl is assigned even on
        // rejection.
        this.score = score;
        return true;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getScore() {
        return score;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getStatusText() {
        return statusText;
    }

}
