/*
 * Builds a content card's fields from one JSON object, copying each value only when its key is
 * present. Absent keys leave strings null and numbers zero. Some fields accept two key names, and
 * the first one present wins. Image sizes come from a nested extraJson object, and a nested
 * displayJson object goes to parseDisplayJson, which gathers the image urls tagged with componType
 * 3. Views read the public fields directly, while the view and like counts are exposed as their
 * raw text.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floortuwen;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamModel;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamItem;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 内容卡片数据模型
 */
public class FeedContentModel extends FeedStreamModel {

    /**
     * 内容标题
     */
    public String title;
    /**
     * 内容类型
     */
    public String contentType;
    /**
     * 内容标签
     */
    public String handwork;
    /**
     * 内容id
     */
    public String contentId;
    public String componType;
    /**
     * 封面图
     */
    public String imageUrl;
    public String nick;
    /**
     * 头像
     */
    public String faceUrl;
    /**
     * 文字的浏览数量
     */
    public String viewCountText;
    /**
     * 浏览数量
     */
    public int viewCount;
    /**
     * 正文描述
     */
    public String desc;
    public String pictureUrl;
    /**
     * 图片展示信息
     */
    private List<String> images;
    /**
     * 图片宽度
     */
    public int imageWidth;
    /**
     * 图片高度
     */
    public int imageHeight;
    /**
     * 文字的点赞数量
     */
    private String likeCountText;

    private List<FeedStreamItem> items = new ArrayList<>();

    /**
     * 点击跳转的链接
     */
    private String jumpUrl;

    /**
     * Returns the count as text rather than the parsed viewCount integer, so callers can check its
     * digits and length themselves.
     */
    public String getViewCount() {
        return viewCountText;
    }

    public String getLikeCount() {
        return likeCountText;
    }

    public FeedContentModel(JSONObject json) {
        if (json.has("title")) {
            this.title = json.optString("title");
        }
        if (json.has("contentType")) {
            this.contentType = json.optString("contentType");
        }
        if (json.has("handwork")) {
            this.handwork = json.optString("handwork");
        }
        if (json.has("contentId")) {
            this.contentId = json.optString("contentId");
        }
        if (json.has("componType")) {
            this.componType = json.optString("componType");
        }
        // When both imgUrl and imageUrl exist, only imgUrl is used. The same first-key-wins rule
        // applies to viewCnt over visitorVolume and to likeCnt over praisePoints.
        if (json.has("imgUrl")) {
            this.imageUrl = json.optString("imgUrl");
        } else if (json.has("imageUrl")) {
            this.imageUrl = json.optString("imageUrl");
        }
        if (json.has("nick")) {
            this.nick = json.optString("nick");
        }
        if (json.has("faceUrl")) {
            this.faceUrl = json.optString("faceUrl");
        }
        // Both forms come from one key. For "viewCnt": "1200", viewCount is 1200 and viewCountText
        // is "1200". A value that optInt cannot read as a number leaves viewCount at 0, while the
        // text still keeps it.
        if (json.has("viewCnt")) {
            this.viewCount = json.optInt("viewCnt");
            this.viewCountText = json.optString("viewCnt");
        } else if (json.has("visitorVolume")) {
            this.viewCount = json.optInt("visitorVolume");
            this.viewCountText = json.optString("visitorVolume");
        }
        if (json.has("desc")) {
            this.desc = json.optString("desc");
        }
        // An extraJson that is not an object yields null from optJSONObject and is skipped,
        // leaving both image sizes at 0.
        if (json.has("extraJson")) {
            JSONObject extraJson = json.optJSONObject("extraJson");
            if (extraJson != null) {
                try {
                    if (extraJson.has("ImageHeight")) {
                        this.imageHeight = extraJson.optInt("ImageHeight");
                    }
                    if (extraJson.has("ImageWidth")) {
                        this.imageWidth = extraJson.optInt("ImageWidth");
                    }
                } catch (Exception e) {
                    SuningLog.e(e.getMessage());
                }
            }
        }
        if (json.has("jumpurl")) {
            this.jumpUrl = json.optString("jumpurl");
        }
        if (json.has("pictureUrl")) {
            this.pictureUrl = json.optString("pictureUrl");
        }
        if (json.has("likeCnt")) {
            this.likeCountText = json.optString("likeCnt");
        } else if (json.has("praisePoints")) {
            this.likeCountText = json.optString("praisePoints");
        }

        // As with extraJson, a displayJson that is not an object reaches parseDisplayJson as null
        // and is ignored there.
        if (json.has("displayJson")) {
            JSONObject displayJson = json.optJSONObject("displayJson");
            parseDisplayJson(displayJson);
        }
    }

    private void parseDisplayJson(JSONObject displayJson) {
        if (displayJson != null ) {
            if (displayJson.has("image")) {
                JSONArray imageArray = displayJson.optJSONArray("image");

                // images is created only for a non-empty image array. It stays null when no array
                // is given and can end up empty when no entry qualifies.
                if (imageArray != null && imageArray.length() > 0) {
                    images = new ArrayList<>();
                    int imageSize = imageArray.length();
                    for (int j = 0; j < imageSize; j++) {
                        JSONObject imageJson = imageArray.optJSONObject(j);
                        // Besides the componType check, entries that are not objects or that have
                        // an empty imageUrl are skipped, and the kept urls follow array order.
                        if (imageJson != null && !TextUtils.isEmpty(imageJson.optString("imageUrl")) && !TextUtils.isEmpty(imageJson.optString("componType")) && TextUtils.equals("3", imageJson.optString("componType"))) {//仅收集 componType 为 3 的图片地址
                            images.add(imageJson.optString("imageUrl"));
                        }
                    }
                }
            }

        }
    }
}
