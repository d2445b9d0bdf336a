/*
 * Builds a snapshot of one product review from a server JSON object: review id, tags, stars,
 * commodity, text, audit state, order and shop data, voice and small-video data, photo URLs, a
 * follow-up review and replies. All parsing happens in the constructor. The private helpers turn
 * image ids into sized URLs under SuningUrl.IMAGE_SUNING_CN_EVA, and turn JSON arrays into tag and
 * reply lists. Big and small URL lists are filled in lockstep, so index i in one matches index i
 * in the other. ImageSwitcherInfo passes them on as a pair.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WaitHasDetailEvaInfo implements Serializable {
    /**
     * 评价Id
     */
    public final String commodityReviewId;
    /**
     * 评价标签
     */
    public final ArrayList<EvaluateTagItem> evaluateTagItemList;
    /**
     * 商品质量（星级）
     */
    public final int qualityStar;
    /**
     * 商品编号
     */
    public final String commodityCode;
    /**
     * 商品名称
     */
    public final String commodityName;
    /**
     * 内容
     */
    public final String contentStr;
    /**
     * 审核态
     */
    public final String auditStat;
    /**
     * 晒图大图URL
     */
    public ArrayList<String> imageUrlBig;
    /**
     * 晒图缩略图URL
     */
    public ArrayList<String> imageUrlSmall;
    /**
     * 追评信息
     */
    public String againReviewContent;
    /**
     * Follow-up text and time come from againReview. Both stay null unless againFlag is true and
     * againReview is present.
     */
    public String againReviewTime;
    /**
     * Built in the same loop as againUrlBig from the same imgId values, at 100x100 instead of
     * 640x640, so once created the two lists have equal length.
     */
    public ArrayList<String> againUrlSmall;
    public ArrayList<String> againUrlBig;
    /**
     * 追评标签
     */
    public final String bestTag;
    /**
     * 回复评论列表
     */
    public ArrayList<EvaluateHasReplyItem> evaluateHasReplyItems;
    //order信息
    /**
     * 订单ID
     */
    public String orderId;
    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 订单商品ID
     */
    public String orderItemId;

    /**
     * oms订单号
     */
    public String omsOrderId;
    /**
     * oms订单商品ID
     */
    public String omsOrderItemId;
    /**
     * 创建时间(终端展示时间)
     */
    public String publishTime;
    /**
     * 下单时间
     */
    public String orderTime;
    //门店
    /**
     * 门店id
     */
    public String shopId;
    /**
     * 门店名称
     */
    public String shopName = "";
    /**
     * 门店类型
     */
    public String shopType = "";
    //voice信息
    /**
     * 语音id
     */
    public String voiceId = "";
    /**
     * Not assigned by the constructor, so it stays -1 until other code sets it.
     */
    public int voiceState = -1;
    /**
     * 语音url
     */
    public String voiceUrl = "";
    /**
     * 本地存储路径
     */
    public String voicePath = "";
    /**
     * Read independently of smallVideo, so mVideoJson may be present or absent whatever this flag
     * says.
     */
    public final boolean smallVideoFlag;
    //video信息
    /**
     * 视频id
     */
    public String channelWebId;
    /**
     * 播放次数
     */
    public int playNumber;
    /**
     * 审核状态
     */
    public String auditStatus;
    /**
     * 截图url
     */
    public String screenShot;
    /**
     * 是否支持删除
     */
    public int operateStatus;
    /**
     * 是否为云钻用户
     */
    public int cloudDiamondFlag;
    /**
     * 是否指定显示
     */
    public boolean pointOutDisplay;
    /**
     * 时长
     */
    public String duration;
    /**
     * 是否转码完成
     */
    public String transCode;
    /**
     * Kept as the raw smallVideo object. It is null when the key is missing, and then each video
     * field below keeps its Java default (null, 0 or false).
     */
    public final JSONObject mVideoJson;

    public WaitHasDetailEvaInfo(JSONObject jsonObject) {
        commodityReviewId = jsonObject.optString("commodityReviewId");

        bestTag = jsonObject.optString("bestTag");

        // When reviewOrderDTO is missing, the order fields stay null rather than "".
        JSONObject orderInfo = jsonObject.optJSONObject("reviewOrderDTO");
        if (orderInfo != null) {
            orderId = orderInfo.optString("orderId");
            orderType = orderInfo.optString("orderType");
            orderItemId = orderInfo.optString("orderItemId");
            omsOrderId = orderInfo.optString("omsOrderId");
            omsOrderItemId = orderInfo.optString("omsOrderItemId");
            publishTime = orderInfo.optString("publishTime");
            orderTime = orderInfo.optString("orderTime");
        }

        // Voice data is read only when voiceFlag is true; otherwise voiceId, voiceUrl and
        // voicePath keep "".
        boolean voiceFlag = jsonObject.optBoolean("voiceFlag");
        if (voiceFlag) {
            JSONObject revieceVoice = jsonObject.optJSONObject("reviewVoice");
            voiceId = revieceVoice.optString("voiceId");
            // Both the remote URL and the local file are named after voiceId. For example, id v1
            // gives ".../uimg/review/voice/v1.mp3" and "<external storage>/suning/audio/v1.mp3".
            voiceUrl = SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/review/voice/" + voiceId + ".mp3";
            voicePath = Environment.getExternalStorageDirectory()
                    .getPath() + "/suning/audio/" + voiceId + ".mp3";
        }

        smallVideoFlag = jsonObject.optBoolean("smallVideoFlag");

        mVideoJson = jsonObject.optJSONObject("smallVideo");
        if (null != mVideoJson) {
            channelWebId = mVideoJson.optString("channelWebId");
            playNumber = mVideoJson.optInt("playNumber");
            auditStatus = mVideoJson.optString("auditStatus");
            screenShot = mVideoJson.optString("screenShot");
            operateStatus = mVideoJson.optInt("operateStatus");
            cloudDiamondFlag = mVideoJson.optInt("cloudDiamondFlag");
            pointOutDisplay = mVideoJson.optBoolean("pointOutDisplay");
            duration = mVideoJson.optString("duration");
            transCode = mVideoJson.optString("transCode");
        }

        // Never null: a missing labelNames array yields an empty list.
        evaluateTagItemList = jiexiLabel(jsonObject.optJSONArray("labelNames"));

        // evaluateHasReplyItems stays null when replyInfoDTO is absent. When it is present, the
        // field becomes a list, which may be empty.
        JSONObject replyJsonObject = jsonObject.optJSONObject("replyInfoDTO");
        if (replyJsonObject != null) {
            evaluateHasReplyItems = jiexiReply(replyJsonObject.optJSONArray("replyList"));
        }
        // 商品的信息
        JSONObject commodityInfo = jsonObject.optJSONObject("commodityInfo");
        // Commodity code and name come from the nested commodityInfo object, while qualityStar is
        // read from the top level.
        commodityCode = commodityInfo.optString("commodityCode");
        commodityName = commodityInfo.optString("commodityName");
        qualityStar = jsonObject.optInt("qualityStar");
        // 评价的内容
        contentStr = jsonObject.optString("content");
        // 审核态
        auditStat = jsonObject.optString("auditStat");
        // 图片以及视屏的url地址
        JSONObject picVideInfo = jsonObject.optJSONObject("picVideInfo");
        // Both keys must exist before either list is created. Otherwise imageUrlBig and
        // imageUrlSmall stay null, not empty.
        if (picVideInfo != null && picVideInfo.has("imgCount") && picVideInfo.has("imageInfo")) {
            // 晒图的数量
            int imgCount = picVideInfo.optInt("imgCount");
            JSONArray imageInfo = picVideInfo.optJSONArray("imageInfo");
            imageUrlBig = new ArrayList<>();
            imageUrlSmall = new ArrayList<>();
            // The loop runs to imgCount, not to the array length. An index past the end throws
            // JSONException, which is logged and leaves jo null, so that entry is skipped. For
            // example, imgCount 3 with 2 entries gives 2 URLs per list.
            for (int i = 0; i < imgCount; i++) {
                JSONObject jo = null;
                try {
                    jo = (JSONObject) imageInfo.get(i);
                } catch (JSONException e) {
                    SuningLog.e(this, e);
                }
                if (jo == null || !jo.has("url")) {
                    continue;
                }
                String url = jo.optString("url");
                // Big and small URLs are added together, and only for a non-empty url, which keeps
                // the two lists the same length and aligned by index.
                if (url != null && !"".equals(url)) {
                    imageUrlBig.add(getURL(url, 640));
                    imageUrlSmall.add(getURL(url, 100));
                }
            }
        }

        // Follow-up data needs both againFlag true and an againReview object; without them,
        // againUrlSmall and againUrlBig stay null.
        boolean againFlag = jsonObject.optBoolean("againFlag");
        if (againFlag) {
            JSONObject againReviewObj = jsonObject.optJSONObject("againReview");
            if (againReviewObj != null) {
                againReviewContent = againReviewObj.optString("againContent");
                againReviewTime = againReviewObj.optString("publishTimeStr");
                // The follow-up image list is read from the top-level object, not from
                // againReview. A missing list gives zero images but still leaves empty, non-null
                // URL lists.
                JSONArray againImg = jsonObject.optJSONArray("againReviewImgList");
                int len = 0;
                if (againImg != null) {
                    len = againImg.length();
                }
                againUrlSmall = new ArrayList<>();
                againUrlBig = new ArrayList<>();
                for (int i = 0; i < len; i++) {
                    againUrlSmall.add(getURL(againImg.optJSONObject(i).optString("imgId"), 100));
                    againUrlBig.add(getURL(againImg.optJSONObject(i).optString("imgId"), 640));
                }
            }
        }

        // Absent keys leave shopName and shopType as "" and shopId as null.
        JSONObject shopInfoObject = jsonObject.optJSONObject("shopInfo");
        if (shopInfoObject != null) {
            if (shopInfoObject.has("shopId")) {
                shopId = shopInfoObject.optString("shopId");
            }
            if (shopInfoObject.has("shopName")) {
                shopName = shopInfoObject.optString("shopName");
            }
            if (shopInfoObject.has("shopType")) {
                shopType = shopInfoObject.optString("shopType");
            }
        }
    }

    /**
     * Builds a square image URL from an image id. For example, id "abc" with size 640 gives
     * IMAGE_SUNING_CN_EVA + "uimg/ZR/share_order/abc_640x640.jpg?from=mobile". A null or empty id
     * gives "" instead of a URL.
     */
    private String getURL(String url, int size) {
        String scaledUrl = "";
        if (url != null && !"".equals(url)) {
            scaledUrl = SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/ZR/share_order/" + url + "_" + size + "x" + size + ".jpg" + "?from=mobile";
        }
        return scaledUrl;
    }

    /**
     * Turns labelNames entries into tags with labelId (0 when missing) and labelName. A null array
     * gives an empty list. An element that is not an object is logged and skipped without stopping
     * the loop.
     */
    private ArrayList<EvaluateTagItem> jiexiLabel(JSONArray jsonArray) {
        int evaluateNum = (jsonArray == null ? 0 : jsonArray.length());
        JSONObject jo = null;
        ArrayList<EvaluateTagItem> evaluateItems = new ArrayList<>();
        for (int i = 0; i < evaluateNum; i++) {
            try {
                jo = jsonArray.getJSONObject(i);
                evaluateItems.add(new EvaluateTagItem(
                        jo.optInt("labelId"), jo.optString("labelName"))
                );
            } catch (JSONException e) {
                SuningLog.e(this, e);
            }
        }
        return evaluateItems;
    }

    /**
     * Follows the same pattern as jiexiLabel for replies: each object becomes one
     * EvaluateHasReplyItem built from its reply and parent user fields. Missing strings become "",
     * and a non-object element is logged and skipped.
     */
    private ArrayList<EvaluateHasReplyItem> jiexiReply(JSONArray jsonArray) {
        int evaluateNum = (jsonArray == null ? 0 : jsonArray.length());
        JSONObject jo = null;
        ArrayList<EvaluateHasReplyItem> replyItems = new ArrayList<>();
        for (int i = 0; i < evaluateNum; i++) {
            try {
                jo = jsonArray.getJSONObject(i);
                replyItems.add(new EvaluateHasReplyItem(
                        jo.optString("replyId"), jo.optString("commodityReviewId"),
                        jo.optString("replyContent"),
                        jo.optString("replyUserType"), jo.optString("replyCustNum"),
                        jo.optString("parentNickName"), jo.optString("parentUserType"),
                        jo.optString("replyUserNickName"), jo.optString("parentCustNum"),
                        jo.optString("replyTime"), jo.optString("replyUserLogonId")));
            } catch (JSONException e) {
                SuningLog.e(this, e);
            }
        }
        return replyItems;
    }

}
