/*
 * Parses a card made of three or more linked images plus a see-more url. Each imageList entry adds
 * its imageUrl and targetUrl at the same index of two parallel lists.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorsuper;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SuperData extends FeedStreamBaseData {

    private List<String> imageUrls = new ArrayList<>();
    private List<String> targetUrls = new ArrayList<>();
    private String jumpUrl;

    @Override
    public boolean handleResponse(JSONObject json, SuningJsonTask task) {
        JSONArray array = json.optJSONArray("imageList");
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            String url1 = obj.optString("imageUrl");
            String url2 = obj.optString("targetUrl");
            imageUrls.add(url1);
            targetUrls.add(url2);
        }
        jumpUrl = json.optString("feedSuperJumpUrl");
        // Success needs at least three entries in both lists, because the view reads indexes 0 to
        // 2. Missing keys give empty strings from optString, and those entries still count.
        return imageUrls.size() >= 3 && targetUrls.size() >= 3;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<String> getTargetUrls() {
        return targetUrls;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
