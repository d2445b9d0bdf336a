/*
 * Turns one live-card JSON object into plain string fields on a FeedStreamBaseData. handleResponse
 * first copies every recognised key through parseFields. It then returns true only when onlineFlag
 * is exactly "1", so "0", a missing flag or any other value gives false. Public fields start as ""
 * and keep that value when their key is missing, while taskId, property and distributionScene stay
 * null in that case.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorlive;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

import org.json.JSONObject;

/**
 * 直播卡片数据
 */
class LiveData extends FeedStreamBaseData {

    public String linkUrl = "";  //打开路径
    public String title = "";  //标题
    public String tagText = "";  //标签 暂不用
    public String extraText = "";  //暂不用
    public String onlineFlag = ""; //0是非直播状态，1是直播状态
    public String recordId = "";
    public String headPic = "";   //直播头像
    public String nickName = "";   //直播名
    public String coverUrl = "";
    public String conferenceFlag = "";
    public String videoUseType = ""; //视频类型
    /**
     * Private with no getter in this class; it stays null unless the JSON carries "taskId".
     */
    private String taskId;

    public LiveData() {
    }

    @Override
    public boolean handleResponse(JSONObject jsonData, SuningJsonTask task) {
        // Parsing has to come before the check below, because onlineFlag is only filled in by
        // parseFields.
        parseFields(jsonData);
        return TextUtils.equals("1", onlineFlag);
    }

    /**
     * Each key is read only if it is present, so a missing key leaves the field's current value.
     * Calling this twice on one object keeps the first JSON's values for any keys the second one
     * lacks.
     */
    private void parseFields(JSONObject jsonData) {
        if (jsonData.has("onlineFlag")) {
            onlineFlag = jsonData.optString("onlineFlag");
        }
        if (jsonData.has("recordId")) {
            recordId = jsonData.optString("recordId");
        }
        if (jsonData.has("headPic")) {
            headPic = jsonData.optString("headPic");
        }
        // "nick" is read only when "nickName" is absent, so a present but empty "nickName" still
        // wins and leaves the name empty.
        if (jsonData.has("nickName")) {
            nickName = jsonData.optString("nickName");
        } else if (jsonData.has("nick")) {
            nickName = jsonData.optString("nick");
        }
        if (jsonData.has("coverUrl")) {
            coverUrl = jsonData.optString("coverUrl");
        }
        if (jsonData.has("conferenceFlag")) {
            conferenceFlag = jsonData.optString("conferenceFlag");
        }
        if (jsonData.has("videoUseType")) {
            videoUseType = jsonData.optString("videoUseType");
        }
        if (jsonData.has("title")) {
            title = jsonData.optString("title");
        }
        if (jsonData.has("linkUrl")) {
            linkUrl = jsonData.optString("linkUrl");
        }
        // Kept as text; LiveView later parses it into a view count and treats anything that is not
        // a number as 0.
        if (jsonData.has("mockCount")) {
            mockCount = jsonData.optString("mockCount");
        }
        if (jsonData.has("elementName")) {
            elementName = jsonData.optString("elementName");
        }
        // Same precedence rule: "imgUrl" wins over "imageUrl" whenever the former key exists.
        if (jsonData.has("imgUrl")) {
            imgUrl = jsonData.optString("imgUrl");
        } else if (jsonData.has("imageUrl")) {
            imgUrl = jsonData.optString("imageUrl");
        }
        if (jsonData.has("isEffect")) {
            isEffect = jsonData.optString("isEffect");
        }
        if (jsonData.has("videoRefer")) {
            videoRefer = jsonData.optString("videoRefer");
        }
        if (jsonData.has("picUrl")) {
            picUrl = jsonData.optString("picUrl");
        }
        if (jsonData.has("elementDesc")) {
            elementDesc = jsonData.optString("elementDesc");
        }
        if (jsonData.has("property")) {
            property = jsonData.optString("property");
        }
        if (jsonData.has("distributionScene")) {
            distributionScene = jsonData.optString("distributionScene");
        }
        if (jsonData.has("taskId")) {
            taskId = jsonData.optString("taskId");
        }
    }

    public String videoRefer = ""; //视频源
    public String picUrl = ""; //视频封图
    public String elementName = "";  //标题
    public String elementDesc = "";  //描述
    public String imgUrl = "";  //推荐直播头像
    public String mockCount = "";
    public String isEffect = "";
    private String property;
    private String distributionScene;
}
