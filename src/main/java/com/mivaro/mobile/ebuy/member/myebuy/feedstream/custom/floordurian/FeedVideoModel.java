/*
 * Reads one video item from a feed JSON object into fields that DurianView displays and reports.
 * Each field is copied only when its key exists, so absent keys leave it null. The view count is
 * the exception and is always set.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floordurian;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamModel;

import org.json.JSONObject;

public class FeedVideoModel extends FeedStreamModel {
    private String duration;
    private String title;
    private String contentId; // 内容ID
    private String jumpUrl;
    private String coverUrl;
    private String videoUrl;
    private String avatarUrl;
    private String nick;
    /**
     * Public and read directly by DurianView as the recommendation value.
     */
    public String handwork;
    public String viewCount;

    /**
     * The json must be non-null; optString turns numbers and other values into their text form.
     */
    public FeedVideoModel(JSONObject json) {
        if (json.has("imageUrl")) {
            coverUrl = json.optString("imageUrl");
        }
        if (json.has("videoTime")) {
            duration = json.optString("videoTime");
        }
        if (json.has("title")) {
            title = json.optString("title");
        }
        if (json.has("faceUrl")) {
            avatarUrl = json.optString("faceUrl");
        }
        if (json.has("nick")) {
            nick = json.optString("nick");
        }
        if (json.has("videoUrl")) {
            videoUrl = json.optString("videoUrl");
        }
        if (json.has("contentId")) {
            contentId = json.optString("contentId");
        }
        if (json.has("jumpurl")) {
            jumpUrl = json.optString("jumpurl");
        }
        if (json.has("handwork")) {
            handwork = json.optString("handwork");
        }
        // viewCnt wins when present, even if empty; only without it is visitorVolume consulted.
        if(json.has("viewCnt")){
            viewCount = json.optString("viewCnt");
        }else {
            viewCount = readVisitorVolume(json);
        }
    }

    /**
     * An absent visitorVolume, an empty one or the literal text "null" all become the empty
     * string.
     */
    private String readVisitorVolume(JSONObject json) {
        String viewCount = json.optString("visitorVolume");
        if(TextUtils.isEmpty(viewCount)){
            return "";
        }else if("null".equals(viewCount)){
            return "";
        }else {
            return viewCount;
        }
    }

    public String getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
