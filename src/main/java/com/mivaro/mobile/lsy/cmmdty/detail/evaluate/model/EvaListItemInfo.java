/*
 * Builds one review entry from a JSON object by reading its optional sections in a fixed order:
 * voice, short video, text, user, commodity, shop, pictures, follow-up review and reply. Every
 * lookup is an opt call or is guarded, so a missing section leaves its fields at their declared
 * defaults. Picture ids from the main review and then from the follow-up are gathered into one
 * ordered list. At the end of the constructor, each id in that list becomes an EvaEachImageInfo
 * carrying the review's details and a "position/total" label. The no-argument constructor leaves
 * every field at its declared default.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaInstallListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import android.os.Environment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：对应于EvaluateListData中的一个条目
 */
public class EvaListItemInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    // 该商品评价相关信息
    public String nickName; //用户名
    public String contentStr; //评价内容
    public String publishTime; //评论时间
    public int commodityReviewId;
    public ArrayList<String> imageUrlBig;//大图url
    public ArrayList<String> imageUrlSmall;//小图url
    public String color_version_supplier_Name;//颜色版后面显示的内容
    public int score;//评分
    public String bestTag; //最优评价
    /**
     * voiceId, voiceUrl and voicePath start as empty strings, so an entry without a voice section
     * still holds non-null values for them.
     */
    public String voiceId ="";//语音评
    public ArrayList<EvaEachImageInfo> eachImageList;
    public int voiceState = 266;
    public String voiceUrl = "";
    public String voicePath = "";

    public String replyListText;//回复信息
    public String levelName;//用户等级
    public String isVip;//是否为会员
    // 晒单相关信息
    public String imgUrl;//用户头像url
    public int picTotalPosition = 0;//普通晒图+追评晒图总数
    // 追评相关信息
    public String  againReviewContent; // 追评内容
    public String  againReviewTime;// 追评时间
    /**
     * This is set once picture parsing is done, to the size of imageUrlBig. For example, 3 usable
     * main images give 3, and follow-up images then count from index 3.
     */
    public int againMinPosition = 0;//追评晒图位置（普通晒图总数，作为追评图下标起始值）
    public ArrayList<String> againUrlSmall;//小图url
    public ArrayList<String> againUrlBig;//大图url
    public String replyListUserName;//被回复的用户名
    public String parentNickname;//二次回复用户名
    public boolean smallVideoFlag;
    public String channelWebId;
    public int playNumber;
    public String screenShot;
    public String duration;
    private String commodityCode;

    // 安装信息
    private EvaInstallListItemInfo evaInstallListItemInfo;

    public EvaListItemInfo() {
    }

    /**
     * True only for a non-null, non-empty string; a string of spaces passes.
     */
    private boolean checkString(String str) {
        return str != null && !"".equals(str);
    }

    public EvaInstallListItemInfo getEvaInstallListItemInfo() {
        return evaInstallListItemInfo;
    }

    public void setEvaInstallListItemInfo(EvaInstallListItemInfo evaInstallListItemInfo) {
        this.evaInstallListItemInfo = evaInstallListItemInfo;
    }

    /**
     * itemInfo must be non-null. Each key is read with opt methods, so an absent or mistyped key
     * yields "", 0, false or null instead of throwing. Later steps read fields set by earlier
     * ones: the final image loop uses nickName, commodityReviewId, score, contentStr and
     * commodityCode.
     */
    public EvaListItemInfo(JSONObject itemInfo){
        if(itemInfo.optBoolean("voiceFlag")) {
          JSONObject voice= itemInfo.optJSONObject("reviewVoice");
          if(voice!=null){
              voiceId=voice.optString("voiceId");
              // The remote URL and the local file under external storage both end in voiceId +
              // ".mp3", so one clip maps to one local path.
              voiceUrl = SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/review/voice/" + voiceId + ".mp3";
              voicePath =Environment.getExternalStorageDirectory().getPath() + "/shopapp/audio/" + voiceId +".mp3";
          }
        }
        smallVideoFlag=itemInfo.optBoolean("smallVideoFlag");
        // Video details are read only when the flag is true and the "smallVideo" object is
        // present; otherwise channelWebId, screenShot and duration stay null and playNumber stays
        // 0.
        if(itemInfo.optBoolean("smallVideoFlag")){
            JSONObject videoObj= itemInfo.optJSONObject("smallVideo");
            if (videoObj != null) {
                channelWebId=videoObj.optString("channelWebId");
                playNumber=videoObj.optInt("playNumber");
                screenShot=videoObj.optString("screenShot");
                duration=videoObj.optString("duration");
            }
        }
        //最优评价内容
        bestTag = itemInfo.optString("bestTag");
        //评论内容
        contentStr = itemInfo.optString("content");
        //评论时间
        publishTime = itemInfo.optString("publishTime");

        // 该商品评价相关信息
        commodityReviewId = itemInfo.optInt("commodityReviewId");
        score= itemInfo.optInt("qualityStar");
        // 晒单相关信息
        // 用户相关信息(昵称，头像，等级）
        JSONObject userInfo = itemInfo.optJSONObject("userInfo");
        if (userInfo != null) {
            nickName = userInfo.optString("nickName");
            levelName = userInfo.optString("levelName");
            isVip=userInfo.optString("isVip");
            imgUrl = userInfo.optString("imgUrl");
        }
        // 商品相关信息(commodityCode)
        JSONObject commodityInfo = itemInfo.optJSONObject("commodityInfo");
        if (commodityInfo != null) {
            commodityCode = commodityInfo.optString("commodityCode");
        }
        // 颜色版后面显示的内容
        color_version_supplier_Name="";
        JSONObject commodity = itemInfo.optJSONObject("commodityInfo");
        if(commodity!=null) {
            if (commodity.has("charaterDesc1")) {
                color_version_supplier_Name = commodity.optString("charaterDesc1");
            }
            if (commodity.has("charaterDesc2")) {
                if(checkString(commodity.optString("charaterDesc2"))){
                    color_version_supplier_Name = color_version_supplier_Name+",";
                    color_version_supplier_Name = color_version_supplier_Name + commodity.optString("charaterDesc2");
                }else{
                    color_version_supplier_Name = color_version_supplier_Name + commodity.optString("charaterDesc2");
                }
            }
        }
        JSONObject shopInfo = itemInfo.optJSONObject("shopInfo");
        if(shopInfo!=null){
            String supplierName= shopInfo.optString("shopName");
            // The shop name is joined with ", " (comma and space), while the two descriptors are
            // joined with a bare ",". When nothing came before it, the shop name stands alone.
            if(checkString(supplierName)) {
                if (checkString(color_version_supplier_Name)) {
                    color_version_supplier_Name = color_version_supplier_Name + ", "+supplierName;
                }else{
                    color_version_supplier_Name = supplierName;
                }
            }
        }
        // 晒图（图片url，追评，普通评价）
        boolean hasPicture = itemInfo.optBoolean("picVideoFlag");
        int imgCount = 0;
        // This local list shadows the field of the same name. It gathers raw image ids from the
        // main review and then from the follow-up, in display order, and is turned into the field
        // at the end of the constructor.
        ArrayList<String> eachImageList = new ArrayList<>();
        if (hasPicture) {
            JSONObject pictureInfo = itemInfo.optJSONObject("picVideInfo");
            if (pictureInfo != null && pictureInfo.has("imgCount")
                    && pictureInfo.has("imageInfo")) {
                // imageUrlBig and imageUrlSmall stay null unless picVideoFlag is true and both
                // "imgCount" and "imageInfo" are present.
                imgCount = pictureInfo.optInt("imgCount");
                JSONArray imgUrlList = pictureInfo.optJSONArray("imageInfo");
                imageUrlBig = new ArrayList<>();
                imageUrlSmall = new ArrayList<>();
                // The loop runs the number of times given by "imgCount". An index past the array
                // length, a JSONException (which is logged), or an entry without a non-empty "url"
                // is skipped, so the lists can end up shorter than imgCount.
                for (int j = 0; j < imgCount; j++) {
                    JSONObject imgObj = null;
                    try {
                        if (imgUrlList != null && j < imgUrlList.length()) {
                            imgObj = (JSONObject) imgUrlList.get(j);
                        }
                    } catch (JSONException e) {
                        SuningLog.e(this,e);
                    }

                    String bigUrl = null;
                    if (imgObj != null && imgObj.has("url")) {
                        String url = imgObj.optString("url");
                        if (url != null && !"".equals(url)) {
                            // The same id yields a 640 URL for the big list and a 400 URL for the
                            // small list, and the raw id is kept for the combined list.
                            bigUrl = getURL(url, 640);
                            //此处放的大图地址
                            imageUrlBig.add(bigUrl);
                            imageUrlSmall.add(getURL(url, 400));
                            //此处放的原始地址
                            eachImageList.add(url);
                        }
                    }
                }
            }
        }

        // 追评（图片url, 追评内容，追评时间)
        againMinPosition = imageUrlBig == null ? 0 : imageUrlBig.size();
        if (itemInfo.optBoolean("againFlag")) {
            JSONObject againReviewDto = itemInfo.optJSONObject("againReview");
            if (againReviewDto != null) {
                againReviewContent = againReviewDto.optString("againContent");
                againReviewTime = againReviewDto.optString("publishTimeStr");
                int againCount = 0;
                // The follow-up images come from the top-level "againReviewImgList", not from
                // inside "againReview". Their count is the array length, and each id gives a 100
                // URL for the small list and a 640 URL for the big list.
                JSONArray againImageArr = itemInfo.optJSONArray("againReviewImgList");
                againCount = againImageArr==null? 0 : againImageArr.length();
                againUrlSmall = new ArrayList<>();
                againUrlBig = new ArrayList<>();
                for (int k = 0; k < againCount; k++) {
                    JSONObject imgObj = againImageArr.optJSONObject(k);
                    String url = imgObj.optString("imgId");
                    againUrlSmall.add(getURL(url, 100));
                    againUrlBig.add(getURL(url, 640));
                    //此处放的原始地址
                    eachImageList.add(url);
                }
            }
        }
        // 回复信息
        JSONObject replyInfo = itemInfo.optJSONObject("replyInfo");
        if (replyInfo != null) {
            int type = replyInfo.optInt("replyUserType");
            // Only reply user types 2, 3 and 4 fill the reply fields. Any other type, or a missing
            // "replyInfo", leaves them null.
            if(type == 3 || type == 2 || type == 4){
                replyListText = replyInfo.optString("replyContent");
                replyListUserName = replyInfo.optString("replyUserNickName");
                parentNickname =replyInfo.optString("parentNickName");
            }
        }

        // Each raw id becomes an entry with its 640 URL and a 1-based label. For example, 2 main
        // images and 1 follow-up image produce "1/3", "2/3" and "3/3".
        int imgCountAll = eachImageList.size();

        this.eachImageList = new ArrayList<>(imgCountAll);
        for (int i = 0; i < imgCountAll; i++) {
            String url = eachImageList.get(i);
            int pageIndex = i + 1;
            this.eachImageList.add(new EvaEachImageInfo(nickName, commodityReviewId, score, contentStr,
                    commodityCode, getURL(url, 640),url, pageIndex+"/"+eachImageList.size()));
        }
    }

    /** 组装晒图url地址 */
    private String getURL(String url, int size) {
        // For example, id "abc" with size 640 gives the eval image prefix followed by
        // "uimg/ZR/share_order/abc_640x640.jpg?from=mobile". A null or empty id returns "".
        if (url != null && !"".equals(url)) {
            return  SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/ZR/share_order/" + url + "_" + size + "x" + size + ".jpg?from=mobile";
        }
        return "";
    }
}
