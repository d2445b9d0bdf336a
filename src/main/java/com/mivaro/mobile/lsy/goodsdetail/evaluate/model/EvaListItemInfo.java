/*
 * Builds one product review from its JSON object, pulling voice, short video, author, commodity
 * description, pictures, follow-up review and merchant reply into flat public fields. Image ids
 * are turned into sized URLs by a shared helper. Ids from the main pictures and then from the
 * follow-up pictures are gathered into one ordered list. Once every other field is set, that list
 * is expanded into per-image entries that each repeat the review's author, score, text and
 * commodity code. The no-argument constructor leaves all of this unset.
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

public class EvaListItemInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    public String color_version_supplier_Name;//颜色分类或标准尺码 + 版本 + 供应商名称
    public String nickName;//昵称
    public String imgUrl;//头像
    public String contentStr;//评论内容
    public String publishTime;//评论时间
    public String levelName;//用户等级
    public int commodityReviewId;//评论Id
    public String isVip;//是否是会员
    public String bestTag;//好评标签
    public int score;//评论星级

    /* 回复 */
    public String replyListText;//回复内容
    public String replyListUserName;//回复用户名
    public String parentNickname;//上级用户名称

    /* 滚动视频 */
    public String duration;//	时间
    public String screenShot;//	封面
    public int playNumber;//	播放次数
    public String channelWebId;//	视频id
    public boolean smallVideoFlag;

    /* 语音 */
    public String voiceId = "";
    public int voiceState = 266;
    public String voiceUrl = "";
    public String voicePath = "";

    /* 晒图 */
    public ArrayList<String> imageUrlSmall;
    public ArrayList<EvaEachImageInfo> eachImageList;
    public ArrayList<String> imageUrlBig;
    /**
     * Nothing in this class assigns it, so it keeps 0 unless set from outside.
     */
    public int picTotalPosition = 0; //总进度
    /* 追评 */
    public String againReviewContent;//追评内容
    public String againReviewTime;//追评时间
    /**
     * Number of main pictures, which is where follow-up pictures begin in eachImageList.
     */
    public int againMinPosition = 0; //追评之前进度
    public ArrayList<String> againUrlSmall;
    public ArrayList<String> againUrlBig;
    /**
     * Kept private and used only to stamp each EvaEachImageInfo built at the end of the JSON
     * constructor.
     */
    private String commodityCode;

    /**
     * Leaves every list null and every voice string at its empty default.
     */
    public EvaListItemInfo() {
    }

    public EvaInstallListItemInfo getEvaInstallListItemInfo() {
        return evaInstallListItemInfo;
    }

    public void setEvaInstallListItemInfo(EvaInstallListItemInfo evaInstallListItemInfo) {
        this.evaInstallListItemInfo = evaInstallListItemInfo;
    }

    private EvaInstallListItemInfo evaInstallListItemInfo;//安装评论

    /**
     * True only for a non-null, non-empty string; whitespace counts as content.
     */
    private boolean checkString(String content) {
        return !(content == null || "".equals(content));
    }

    /**
     * Example: id "a1" with size 400 gives the evaluation image host constant +
     * "uimg/ZR/share_order/a1_400x400.jpg?from=mobile". A null or empty id returns "" instead of a
     * URL.
     */
    private String getURL(String imgId, int size) {
        if (imgId == null || "".equals(imgId)) {
            return "";
        }
        return SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/ZR/share_order/" + imgId + "_" + size + "x" + size + ".jpg?from=mobile";
    }

    public EvaListItemInfo(JSONObject json) {
        // Voice fields are filled only when voiceFlag is true and reviewVoice exists; otherwise
        // the three strings keep their "" defaults. voiceUrl and voicePath both derive from
        // voiceId.
        if (json.optBoolean("voiceFlag")) {
            JSONObject reviewVoice = json.optJSONObject("reviewVoice");
            if (reviewVoice != null) {
                voiceId = reviewVoice.optString("voiceId");
                voiceUrl = SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/review/voice/" + voiceId + ".mp3";
                // The local cache path sits under the external storage root and is keyed by the
                // same voiceId as the remote file.
                voicePath = Environment.getExternalStorageDirectory().getPath() + "/suning/audio/" + voiceId + ".mp3";
            }
        }

        this.smallVideoFlag = json.optBoolean("smallVideoFlag");
        // Video fields stay null or 0 unless the flag is set and the smallVideo object is present.
        if (smallVideoFlag) {
            JSONObject smallVideo = json.optJSONObject("smallVideo");
            if (smallVideo != null) {
                channelWebId = smallVideo.optString("channelWebId");
                playNumber = smallVideo.optInt("playNumber");
                screenShot = smallVideo.optString("screenShot");
                duration = smallVideo.optString("duration");
            }
        }


        bestTag = json.optString("bestTag");//好评标签
        contentStr = json.optString("content");//评论内容
        publishTime = json.optString("publishTime");//评论时间
        commodityReviewId = json.optInt("commodityReviewId");//评论Id
        score = json.optInt("qualityStar");//评论星级
        // Author fields must be read here, before eachImageList is built at the end, because each
        // image entry copies nickName.
        JSONObject userInfo = json.optJSONObject("userInfo");
        if (userInfo != null) {
            nickName = userInfo.optString("nickName");//昵称
            levelName = userInfo.optString("levelName");
            isVip = userInfo.optString("isVip");//是否是会员
            imgUrl = userInfo.optString("imgUrl");//头像

        }
        JSONObject commodityInfo = json.optJSONObject("commodityInfo");

        if (commodityInfo != null) {
            commodityCode = commodityInfo.optString("commodityCode");
        }
        /* 处理颜色，版本，商家名，用逗号隔开*/
        color_version_supplier_Name = "";
        JSONObject commodityInfoDesc = json.optJSONObject("commodityInfo");
        if (commodityInfoDesc != null) {
            if (commodityInfoDesc.has("charaterDesc1"))
                color_version_supplier_Name = commodityInfoDesc.optString("charaterDesc1");
            // An empty charaterDesc2 appends nothing, so no separator is added.
            if (commodityInfoDesc.has("charaterDesc2"))
                if (checkString(commodityInfoDesc.optString("charaterDesc2"))) {
                    color_version_supplier_Name += ",";
                    color_version_supplier_Name += commodityInfoDesc.optString("charaterDesc2");
                } else
                    color_version_supplier_Name += commodityInfoDesc.optString("charaterDesc2");
        }

        /*颜色，版本，和供应商名，用逗号隔开*/
        JSONObject shopInfo = json.optJSONObject("shopInfo");
        if (shopInfo != null) {
            String shopName = shopInfo.optString("shopName");
            // An empty shop name is ignored. A shop name with no preceding description becomes the
            // whole string.
            if (checkString(shopName))
                if (checkString(color_version_supplier_Name))
                    color_version_supplier_Name += ", " + shopName;
                else
                    color_version_supplier_Name = shopName;
        }


        boolean picVideoFlag = json.optBoolean("picVideoFlag");
        // Collects picture ids in display order, main pictures first and follow-up pictures after,
        // so indexes here match eachImageList.
        ArrayList<String> imageIds = new ArrayList<>();
        if (picVideoFlag) {

            JSONObject picVideInfo = json.optJSONObject("picVideInfo");
            // Both keys must be present. The imgCount value itself is not used; the count comes
            // from the array length.
            if (picVideInfo != null && picVideInfo.has("imgCount") && picVideInfo.has("imageInfo")) {
                /* 晒图 */
                JSONArray imageInfoArray = picVideInfo.optJSONArray("imageInfo");
                int imageCount = imageInfoArray.length();
                JSONObject imageJson;
                /**
                 * 大图，小图，分开保存
                 */
                imageUrlBig = new ArrayList<>();
                imageUrlSmall = new ArrayList<>();
                for (int i = 0; i < imageCount; i++) {
                    imageJson = null;
                    try {
                        imageJson = (JSONObject) imageInfoArray.get(i);
                    } catch (JSONException e) {
                        // An element that cannot be read is logged and skipped without aborting
                        // the parse.
                        SuningLog.e(this,e);
                    }
                    if (imageJson != null && imageJson.has("url")) {
                        String imgId = imageJson.optString("url");
                        // Empty ids are skipped, which keeps imageUrlBig, imageUrlSmall and
                        // imageIds the same length.
                        if (imgId != null && !"".equals(imgId)) {
                            // Large images use 640-pixel URLs and thumbnails use 400-pixel URLs.
                            String imageUrlBigTmp = getURL(imgId, 640);
                            String imageUrlSmallTmp = getURL(imgId, 400);
                            imageUrlBig.add(imageUrlBigTmp);
                            imageUrlSmall.add(imageUrlSmallTmp);
                            imageIds.add(imgId);
                        }
                    }
                }
            }
        }
        // Example: three main pictures give 3, so follow-up pictures occupy eachImageList indexes
        // 3 onward. With no picture data it is 0.
        this.againMinPosition = imageUrlBig == null ? 0 : imageUrlBig.size();
        /* 追评 */
        boolean againFlag = json.optBoolean("againFlag");
        if (againFlag) {
            JSONObject againReview = json.optJSONObject("againReview");
            if (againReview != null) {
                this.againReviewContent = againReview.optString("againContent");//追评内容
                this.againReviewTime = againReview.optString("publishTimeStr");
                /* 追评图片 */
                JSONArray againImgArray = json.optJSONArray("againReviewImgList");
                int againImgCount = againImgArray == null ? 0 : againImgArray.length();

                // Created whenever againReview exists, so they are empty rather than null when it
                // has no images.
                againUrlSmall = new ArrayList<>();
                againUrlBig = new ArrayList<>();
                for (int i = 0; i < againImgCount; i++) {
                    String imgId = againImgArray.optJSONObject(i).optString("imgId");
                    // Follow-up thumbnails use 100-pixel URLs and large images use 640-pixel URLs.
                    String imageUrlSmallTmp = getURL(imgId, 100);
                    String imageUrlBigTmp = getURL(imgId, 640);
                    againUrlSmall.add(imageUrlSmallTmp);
                    againUrlBig.add(imageUrlBigTmp);
                    imageIds.add(imgId);
                }
            }
        }
        /*回复*/
        JSONObject replyInfo = json.optJSONObject("replyInfo");
        if (replyInfo != null) {

            int replyUserType = replyInfo.optInt("replyUserType");
            // Reply fields are kept only for user types 2, 3 and 4. Any other type, or a missing
            // one that reads as 0, leaves them null.
            if (replyUserType == 3 || replyUserType == 2 || replyUserType == 4) {
                replyListText = replyInfo.optString("replyContent");//回复内容
                replyListUserName = replyInfo.optString("replyUserNickName");//回复名称
                parentNickname = replyInfo.optString("parentNickName");
            }
        }

        // Example: two main pictures and one follow-up picture give size 3 and labels "1/3",
        // "2/3", "3/3". Every entry uses the 640-pixel URL. With no ids, the list is empty but not
        // null.
        int size = imageIds.size();
        eachImageList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String imageId = imageIds.get(i);
            EvaEachImageInfo evaEachImageInfo = new EvaEachImageInfo(nickName, commodityReviewId, score, contentStr, commodityCode,
                    getURL(imageId, 640), imageId, (i + 1) + "/" + size);
            eachImageList.add(evaEachImageInfo);
        }
    }

}
