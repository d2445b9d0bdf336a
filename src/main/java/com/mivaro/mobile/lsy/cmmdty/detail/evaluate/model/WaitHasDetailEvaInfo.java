/*
 * Turns one review JSON object into a flat record that list screens read through public fields.
 * The constructor reads, in turn, the order block, voice clip, short video, labels, replies,
 * commodity, images, follow-up review and shop. Two private helpers turn the label and reply
 * arrays into lists, and getURL builds sized image URLs. Fields whose JSON block is missing keep
 * their defaults: null in most cases, "" for the voice and shop strings, and -1 for voiceState.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateHasReplyItem;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaitHasDetailEvaInfo implements Serializable {
    public final ArrayList<EvaluateTagItem> evaluateTagItemList;
    public final String commodityReviewId;
    public final String commodityCode;
    public final int qualityStar;
    public final String contentStr;
    public final String auditStat;
    public final String commodityName;
    /**
     * Raw "smallVideo" object, kept as received; null when the key is absent, in which case none
     * of the video fields below are set.
     */
    public final JSONObject mVideoJson;
    public final String bestTag;
    // 订单评论相关信息
    public String orderId;
    public String orderType;
    public String orderItemId;
    public String omsOrderId;
    public String omsOrderItemId;
    public String orderTime;
    public String publishTime;

    /**
     * Parallel lists: index i of both holds the same image, at 640 and 100 pixels. Both stay null
     * unless picVideInfo has both imgCount and imageInfo.
     */
    public ArrayList<String> imageUrlBig;
    public ArrayList<String> imageUrlSmall;
    // 是否有短视频
    public final boolean smallVideoFlag;
    // 短视频相关信息
    public String channelWebId;
    public String duration;
    public int playNumber;
    public int operateStatus;
    public String auditStatus;
    public String screenShot;
    public int cloudDiamondFlag;
    public String transCode;
    public boolean pointOutDisplay;
    public String voiceId = "";
    /**
     * Nothing in this class changes voiceState; it keeps -1 unless other code sets it.
     */
    public int voiceState = -1;
    public String voiceUrl = "";
    public String voicePath = "";
    public String againReviewTime;
    public String againReviewContent;
    /**
     * Same pairing as imageUrlBig/imageUrlSmall, filled from the follow-up review's images at 100
     * and 640 pixels.
     */
    public ArrayList<String> againUrlSmall, againUrlBig;
    public ArrayList<EvaluateHasReplyItem> evaluateHasReplyItems;
    public String shopName = "";
    public String shopType = "";
    public String shopId;

    /**
     * Returns "" for a null or empty id. Otherwise, for example, id "abc" at size 100 gives
     * IMAGE_SUNING_CN_EVA + "uimg/ZR/share_order/abc_100x100.jpg?from=mobile".
     */
    private String getURL(String url, int picture_size) {
        if (url == null || "".equals(url)) {
            return "";
        }
        return SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/ZR/share_order/" + url + "_" + picture_size + "x" + picture_size + ".jpg?from=mobile";
    }

    /**
     * Each final field is assigned exactly once here, so any new final field needs a value on
     * every path, including the paths where its block is missing.
     */
    public WaitHasDetailEvaInfo(JSONObject jsonObject) {
        this.commodityReviewId = jsonObject.optString("commodityReviewId");
        this.bestTag = jsonObject.optString("bestTag");
        JSONObject reviewOrderDTO = jsonObject.optJSONObject("reviewOrderDTO");
        // When reviewOrderDTO is absent, all seven order fields stay null rather than "".
        if (reviewOrderDTO != null) {
            this.orderId = reviewOrderDTO.optString("orderId");
            this.orderType = reviewOrderDTO.optString("orderType");
            this.orderItemId = reviewOrderDTO.optString("orderItemId");
            this.omsOrderId = reviewOrderDTO.optString("omsOrderId");
            this.omsOrderItemId = reviewOrderDTO.optString("omsOrderItemId");
            this.publishTime = reviewOrderDTO.optString("publishTime");
            this.orderTime = reviewOrderDTO.optString("orderTime");
        }

        // 语音评论
        if (jsonObject.optBoolean("voiceFlag")) {
            JSONObject voiceJS = jsonObject.optJSONObject("reviewVoice");
            // The one voiceId feeds both the remote URL and the local file path, and both end in
            // "<voiceId>.mp3", so a cached file matches its source.
            voiceId = voiceJS.optString("voiceId");
            voiceUrl = SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/review/voice/" + voiceId + ".mp3";
            voicePath = Environment.getExternalStorageDirectory().getPath() + "/suning/audio/" + voiceId + ".mp3";
        }
        this.smallVideoFlag = jsonObject.optBoolean("smallVideoFlag");
        this.mVideoJson = jsonObject.optJSONObject("smallVideo");
        if (null != mVideoJson) {
            this.channelWebId = mVideoJson.optString("channelWebId");
            this.playNumber = mVideoJson.optInt("playNumber");
            this.auditStatus = mVideoJson.optString("auditStatus");
            this.screenShot = mVideoJson.optString("screenShot");
            this.operateStatus = mVideoJson.optInt("operateStatus");
            this.cloudDiamondFlag = mVideoJson.optInt("cloudDiamondFlag");
            this.pointOutDisplay = mVideoJson.optBoolean("pointOutDisplay");
            this.duration = mVideoJson.optString("duration");
            this.transCode = mVideoJson.optString("transCode");
        }

        // Always a list, possibly empty, because the helper returns an empty list for a missing
        // array.
        evaluateTagItemList = jiexiLabel(jsonObject.optJSONArray("labelNames"));
        JSONObject replyInfoDTO = jsonObject.optJSONObject("replyInfoDTO");
        // evaluateHasReplyItems is null when replyInfoDTO is missing, but an empty list when the
        // DTO exists without a replyList.
        if (replyInfoDTO != null) {
            evaluateHasReplyItems = jiexiReply(replyInfoDTO.optJSONArray("replyList"));
        }
        JSONObject commodityInfo = jsonObject.optJSONObject("commodityInfo");
        // A missing commodityInfo yields "" for both code and name, never null.
        commodityCode = commodityInfo == null ? "" : commodityInfo.optString("commodityCode");
        commodityName = commodityInfo == null ? "" : commodityInfo.optString("commodityName");
        qualityStar = jsonObject.optInt("qualityStar");
        contentStr = jsonObject.optString("content");
        auditStat = jsonObject.optString("auditStat");

        // 图片
        JSONObject picVideInfo = jsonObject.optJSONObject("picVideInfo");
        if (picVideInfo != null) {
            // Both keys must exist; if either is missing, the image lists stay null instead of
            // empty.
            if (picVideInfo.has("imgCount") && picVideInfo.has("imageInfo")) {
                int imgCount = picVideInfo.optInt("imgCount");
                JSONArray imageInfos = picVideInfo.optJSONArray("imageInfo");
                imageUrlBig = new ArrayList<>();
                imageUrlSmall = new ArrayList<>();
                // The loop runs to imgCount, not to the array length. An index past the end throws
                // JSONException, which is logged, and that slot is skipped. With imgCount 3 and
                // two entries, each list gets two URLs.
                for (int i = 0; i < imgCount; ++i) {
                    JSONObject imageInfo = null;
                    try {
                        imageInfo = (JSONObject) imageInfos.get(i);
                    } catch (JSONException e) {
                        SuningLog.e(this, e);
                    }

                    if (imageInfo != null) {
                        if (imageInfo.has("url")) {
                            String url = imageInfo.optString("url");
                            // Skipping empty urls before either add keeps the big and small lists
                            // the same length.
                            if (url != null && !"".equals(url)) {
                                imageUrlBig.add(getURL(url, 640));
                                imageUrlSmall.add(getURL(url, 100));
                            }
                        }
                    }
                }
            }
        }

        // 追评：
        if (jsonObject.optBoolean("againFlag")) {
            JSONObject againReview = jsonObject.optJSONObject("againReview");
            if (againReview != null) {
                againReviewContent = againReview.optString("againContent");
                againReviewTime = againReview.optString("publishTimeStr");
                // The image array is read from the top-level review object, not from againReview.
                JSONArray againReviewImgList = jsonObject.optJSONArray("againReviewImgList");
                // A missing array gives length 0, so both lists are still created, empty, whenever
                // againReview exists.
                int length = againReviewImgList == null ? 0 : againReviewImgList.length();
                againUrlSmall = new ArrayList<>();
                againUrlBig = new ArrayList<>();
                for (int j = 0; j < length; ++j) {
                    // An empty imgId is still added (as "" from getURL), so the small and big
                    // lists stay index-aligned.
                    againUrlSmall.add(getURL(againReviewImgList.optJSONObject(j).optString("imgId"), 100));
                    againUrlBig.add(getURL(againReviewImgList.optJSONObject(j).optString("imgId"), 640));
                }
            }
        }
        // 店铺信息
        JSONObject shopInfo = jsonObject.optJSONObject("shopInfo");
        if (shopInfo != null) {
            // shopId stays null when the key is missing, while shopName and shopType keep their ""
            // defaults.
            if (shopInfo.has("shopId")) {
                shopId = shopInfo.optString("shopId");
            }
            if (shopInfo.has("shopName")) {
                shopName = shopInfo.optString("shopName");
            }
            if (shopInfo.has("shopType")) {
                shopType = shopInfo.optString("shopType");
            }
        }

    }

    /**
     * Maps each element to an EvaluateTagItem built from labelId (0 if absent) and labelName.
     * Elements that are not objects are logged and skipped, and a null array gives an empty list.
     */
    private ArrayList<EvaluateTagItem> jiexiLabel(JSONArray labels) {
        ArrayList<EvaluateTagItem> arrayList = new ArrayList<EvaluateTagItem>();
        int n = labels == null ? 0 : labels.length();
        for (int i = 0; i < n; ++i) {
            try {
                JSONObject jsonObject = labels.getJSONObject(i);
                arrayList.add(new EvaluateTagItem(jsonObject.optInt("labelId"), jsonObject.optString("labelName")));
            } catch (JSONException e) {
                SuningLog.e(this, e);
            }
        }
        return arrayList;
    }

    /**
     * Same pattern as jiexiLabel: each reply object becomes one EvaluateHasReplyItem with eleven
     * string fields, in constructor order. Bad elements are logged and skipped.
     */
    private ArrayList<EvaluateHasReplyItem> jiexiReply(JSONArray reply) {
        ArrayList<EvaluateHasReplyItem> arrayList = new ArrayList<>();
        int n = reply == null ? 0 : reply.length();
        for (int i = 0; i < n; ++i) {
            try {
                JSONObject jsonObject = reply.getJSONObject(i);
                arrayList.add(new EvaluateHasReplyItem(jsonObject.optString("replyId"), jsonObject.optString("commodityReviewId"), jsonObject.optString("replyContent"), jsonObject.optString("replyUserType"), jsonObject.optString("replyCustNum"), jsonObject.optString("parentNickName"), jsonObject.optString("parentUserType"), jsonObject.optString("replyUserNickName"), jsonObject.optString("parentCustNum"), jsonObject.optString("replyTime"), jsonObject.optString("replyUserLogonId")));
            } catch (JSONException e) {
                SuningLog.e(this, e);
            }
        }
        return arrayList;
    }
}
