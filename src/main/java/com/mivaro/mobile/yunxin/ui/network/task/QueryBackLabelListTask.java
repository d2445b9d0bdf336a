package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Robot's opening reply and the labels for users coming back from an order or service page; the
 * answer has the same shape as the first-load answer.
 */
public class QueryBackLabelListTask extends RobotFirstLoadTask {
    private String appCode = "";
    private String vipLevel = "";
    private String custNum = "";
    private String bigRegion = "";
    private String smallRegion = "";
    private String subChannelId = "";

    public QueryBackLabelListTask(Context context) {
        super(context);
    }

    public void setParams(String channelId, String appCode, String vipLevel, String custNum, String bigRegion,
                          String smallRegion, String subChannelId) {
        this.channelId = emptyIfNull(channelId);
        this.appCode = emptyIfNull(appCode);
        this.vipLevel = emptyIfNull(vipLevel);
        this.custNum = emptyIfNull(custNum);
        this.bigRegion = emptyIfNull(bigRegion);
        this.smallRegion = emptyIfNull(smallRegion);
        this.subChannelId = emptyIfNull(subChannelId);
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("channelId", channelId));
        body.add(new BasicNameValuePair("appCode", appCode));
        body.add(new BasicNameValuePair("vipLevel", vipLevel));
        body.add(new BasicNameValuePair("custNum", custNum));
        body.add(new BasicNameValuePair("bigRegion", bigRegion));
        body.add(new BasicNameValuePair("smallRegion", smallRegion));
        body.add(new BasicNameValuePair("subChannelId", subChannelId));
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinChatGetBackLabelListUrl();
    }

    @Override
    public String toString() {
        return "QueryBackLabelListTask{channelId='" + channelId + "', custNum='" + custNum + "'}";
    }
}
