/*
 * Builds and posts the request that queues a customer into a service channel, using the user,
 * conversation and product details passed to setParams. getRequestBody turns the stored fields
 * into parameters and applies the conditional rules: channel swapping when a sub-channel is set, a
 * session id under a switch, and traceId and channelNavi only when present. onNetResponse returns
 * the "chatId" string wrapped in a successful CommonNetResult. A null response or a network error
 * is logged and yields null.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductsInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.YXUserInfo;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.helper.switcher.YxSwitchManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.service.im.manager.ConnectionManager;
import com.mivaro.mobile.yunxin.ui.utils.common.CommonLocationUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PinYinUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * App到排队
 */
public class AppToOffQueueTask extends SuningJsonTask {
    private static final String TAG = "AppToOffQueueTask";
    private Context context;

    /**
     * String fields default to empty so any value setParams does not fill is sent as an empty
     * string; subChannelId, traceId and channelNavi start as null and are tested with isEmpty
     * instead.
     */
    private String channelId = "";
    private String custNo = "";
    private String companyId = "";
    private String ip = "";
    private String nick = "";
    private String name = "";
    private String account = "";
    private String level = "";
    private String contact = "";
    private String pn = "";
    private String pno = "";
    private String r = "";
    private String or = "";
    /**
     * This default is replaced by whatever setParams receives, including null.
     */
    private String accessSource = "移动端_Android";
    private String b2cGroupId = "";
    private String cityCode = "";
    private String accessUrl = "";
    private String custTags = "";
    private String appCode = YunXinPluginRelyOnConstant.CONFIG_APP_CODE;
    /**
     * 二级导航渠道标识
     */
    private String subChannelId;
    private String traceId;
    private String channelNavi;

    public AppToOffQueueTask(Context context) {
        this.context = context;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("custNo", custNo));
        list.add(new BasicNameValuePair("companyId", companyId));
        // Without a sub-channel, channelId is sent as is. With one, the main channel id moves to
        // "newAChannelGroup" and the sub-channel takes the "channelId" slot. For example,
        // channelId "A" and subChannelId "B" send newAChannelGroup=A and channelId=B.
        if (TextUtils.isEmpty(subChannelId)) {
            list.add(new BasicNameValuePair("channelId", channelId));
        } else {
            list.add(new BasicNameValuePair("newAChannelGroup", channelId));
            list.add(new BasicNameValuePair("channelId", subChannelId));
        }
        list.add(new BasicNameValuePair("nick", nick));
        list.add(new BasicNameValuePair("contact", contact));
        list.add(new BasicNameValuePair("level", level));
        list.add(new BasicNameValuePair("account", account));
        list.add(new BasicNameValuePair("name", name));
        list.add(new BasicNameValuePair("ip", ip));
        list.add(new BasicNameValuePair("pn", pn));
        list.add(new BasicNameValuePair("pno", pno));
        list.add(new BasicNameValuePair("or", or));
        list.add(new BasicNameValuePair("r", r));
        list.add(new BasicNameValuePair("appCode", appCode));
        list.add(new BasicNameValuePair("accessSource", accessSource));
        list.add(new BasicNameValuePair("b2cGroupId", b2cGroupId));
        list.add(new BasicNameValuePair("cityCode", cityCode));
        list.add(new BasicNameValuePair("accessUrl", accessUrl));
        list.add(new BasicNameValuePair("custTags", custTags));
        //开关打开时传sessionId
        if (YxSwitchManager.getInstance().getNeedSessionIdSwitch(context)) {
            // The session id is read from ConnectionManager when the body is built, not when
            // setParams runs.
            list.add(new BasicNameValuePair("sessionId", ConnectionManager.getInstance().getSessionId()));
        }
        // Unlike the fields above, traceId and channelNavi are left out entirely when null or
        // empty.
        if (!TextUtils.isEmpty(traceId)) {
            list.add(new BasicNameValuePair("traceId", traceId));
        }
        if (!TextUtils.isEmpty(channelNavi)) {
            list.add(new BasicNameValuePair("channelNavi", channelNavi));
        }
        return list;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTimelyYunXinAppToOffQueueUrl();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    /**
     * A null entity leaves the fields it would fill at their previous values, which start as empty
     * strings. Values taken from entities are normalised to "", while the last four arguments are
     * stored exactly as passed.
     */
    public void setParams(YXUserInfo userInfo, ConversationEntity conversationEntity, ProductsInfoEntity productsInfoEntity
            , String accessSource, String cityCode, String traceId, String channelNavi) {
        if (null != conversationEntity) {
            channelId = TextUtils.isEmpty(conversationEntity.getChannelId()) ? "" : conversationEntity.getChannelId();
            companyId = TextUtils.isEmpty(conversationEntity.getCompanyID()) ? "" : conversationEntity.getCompanyID();
            subChannelId = TextUtils.isEmpty(conversationEntity.getSubChannelId()) ? "" : conversationEntity.getSubChannelId();
        }
        if (null != userInfo) {
            // The nickname prefers yxNickName, falls back to nickName, and ends as "" when both
            // are empty.
            custNo = TextUtils.isEmpty(userInfo.custNum) ? "" : userInfo.custNum;
            nick = TextUtils.isEmpty(userInfo.yxNickName) ? "" : userInfo.yxNickName;
            if (TextUtils.isEmpty(nick)) {
                nick = TextUtils.isEmpty(userInfo.nickName) ? "" : userInfo.nickName;
            }
            account = TextUtils.isEmpty(userInfo.logonId) ? "" : userInfo.logonId;
            contact = TextUtils.isEmpty(userInfo.mobileNum) ? "" : userInfo.mobileNum;
            name = TextUtils.isEmpty(userInfo.userName) ? "" : userInfo.userName;
            level = TextUtils.isEmpty(userInfo.custLevelNum) ? "" : userInfo.custLevelNum;
        }
        // The local IP is looked up on every call, and it stays empty when there is no context.
        ip = context == null ? "" : CommonLocationUtils.getLocalIpAddress(context);
        if (null != productsInfoEntity) {
            pn = TextUtils.isEmpty(productsInfoEntity.getGoodsName()) ? "" : productsInfoEntity.getGoodsName();
            pno = TextUtils.isEmpty(productsInfoEntity.getPno()) ? "" : productsInfoEntity.getPno();
            or = TextUtils.isEmpty(productsInfoEntity.getOr()) ? "" : productsInfoEntity.getOr();
            // r is a copy of or, so both parameters always carry the same value.
            r = or;
            b2cGroupId = TextUtils.isEmpty(productsInfoEntity.getB2cGroupId()) ? "" : productsInfoEntity.getB2cGroupId();
            accessUrl = TextUtils.isEmpty(productsInfoEntity.getGoodsUrl()) ? "" : productsInfoEntity.getGoodsUrl();
            String city = TextUtils.isEmpty(productsInfoEntity.getCityName()) ? "" : productsInfoEntity.getCityName();
            // custTags is the result of PinYinUtils.getFirstUpperCasePinYin on the product's city
            // name, or empty when there is no city.
            custTags = TextUtils.isEmpty(city) ? "" : PinYinUtils.getFirstUpperCasePinYin(city);
        }
        this.accessSource = accessSource;
        this.cityCode = cityCode;
        this.traceId = traceId;
        this.channelNavi = channelNavi;
    }

    @Override
    public String toString() {
        // The log text includes contact and account details but leaves out traceId and
        // channelNavi.
        return "AppToOffQueueTask{" +
                "channelId='" + channelId + '\'' +
                ", custNo='" + custNo + '\'' +
                ", companyId='" + companyId + '\'' +
                ", ip='" + ip + '\'' +
                ", nick='" + nick + '\'' +
                ", name='" + name + '\'' +
                ", account='" + account + '\'' +
                ", level='" + level + '\'' +
                ", contact='" + contact + '\'' +
                ", pn='" + pn + '\'' +
                ", pno='" + pno + '\'' +
                ", r='" + r + '\'' +
                ", or='" + or + '\'' +
                ", accessSource='" + accessSource + '\'' +
                ", b2cGroupId='" + b2cGroupId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", accessUrl='" + accessUrl + '\'' +
                ", custTags='" + custTags + '\'' +
                ", appCode='" + appCode + '\'' +
                ", subChannelId='" + subChannelId + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        if (jsonObject == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        // optString turns a missing chatId into "", which is still reported as success, so callers
        // must check for an empty id.
        String custId = jsonObject.optString("chatId");
        SuningLog.i(TAG, "_fun#onNetResponse: chatId = " + custId);
        return new CommonNetResult<>(true, custId);
    }
}
