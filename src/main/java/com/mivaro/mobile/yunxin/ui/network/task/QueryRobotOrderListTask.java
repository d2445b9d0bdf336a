/*
 * Requests a robot-built order list for a customer within a chat and unwraps the reply in two Gson
 * passes. setParams fills the query fields, getRequestBody sends them with a fixed "APP" terminal
 * type and the configured app code, and getUrl resolves the endpoint from the chat configuration.
 * onNetResponse parses the outer message, then parses its embedded template string into a
 * RobotMsgTemplate. It returns a RobotServiceResult only when the outer message reports success.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.RobotServiceResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>Description : 获取机器人订单列表
 */

public class QueryRobotOrderListTask extends SuningJsonTask {
    private static final String TAG = "QueryRobotOrderListTask";
    private Context context;
    private String customerCode;
    private String page;
    private String pageSize;
    private String setting;
    private String terminalType;
    private String chatId;
    private String productName;

    /**
     * Every string field starts non-null, so the request body carries no null values even without
     * setParams. terminalType stays "APP", because setParams does not change it.
     */
    public QueryRobotOrderListTask(Context context) {
        this.context = context;
        customerCode = "";
        page = "";
        pageSize = "";
        setting = "";
        terminalType = "APP";
        chatId = "";
        productName = "";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<>();
        body.add(new BasicNameValuePair("customerCode", customerCode));
        body.add(new BasicNameValuePair("page", page));
        body.add(new BasicNameValuePair("pageSize", pageSize));
        body.add(new BasicNameValuePair("setting", setting));
        body.add(new BasicNameValuePair("terminalType", terminalType));
        body.add(new BasicNameValuePair("chatId", chatId));
        body.add(new BasicNameValuePair("appCode", YunXinPluginRelyOnConstant.CONFIG_APP_CODE));
        body.add(new BasicNameValuePair("productName", productName));

        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context.getApplicationContext()).getChatTimelyYunXinRobotOrderListQueryUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    public void setParams(String customerCode, int page, int pageSize, String setting, String chatId, String productName) {
        this.customerCode = TextUtils.isEmpty(customerCode) ? "" : customerCode;
        // Page numbers are turned into strings as given, with no range check, so page 0 and
        // pageSize 20 become "0" and "20".
        this.page = "" + page;
        this.pageSize = "" + pageSize;
        // An empty or null setting falls back to "NBZL_WLCX" rather than to "".
        this.setting = TextUtils.isEmpty(setting) ? "NBZL_WLCX" : setting;
        this.chatId = TextUtils.isEmpty(chatId) ? "" : chatId;
        this.productName = TextUtils.isEmpty(productName) ? "" : productName;
    }

    @Override
    public String toString() {
        return "QueryRobotOrderListTask{" +
                "context=" + context +
                ", customerCode='" + customerCode + '\'' +
                ", page='" + page + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", setting='" + setting + '\'' +
                ", terminalType='" + terminalType + '\'' +
                ", chatId='" + chatId + '\'' +
                '}';
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        SuningLog.i(TAG, "_fun#onNetResponse");
        if (object == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        SuningLog.i(TAG, "_fun#onNetResponse" + object);
        RobotServiceMsgTemplate robotServiceMsgTemplate = null;
        try {
            // The reply carries the template as a JSON string inside the JSON, so it is decoded
            // separately from the outer message.
            robotServiceMsgTemplate = new Gson().fromJson(object.toString(), RobotServiceMsgTemplate.class);
            String robotServiceTemplateStr = robotServiceMsgTemplate.getTemplate();
            // If this inner parse throws, robotServiceMsgTemplate is already assigned, so the
            // success check below can still pass with no template object set.
            RobotMsgTemplate robotMsgTemplate = new Gson().fromJson(robotServiceTemplateStr, RobotMsgTemplate.class);
            robotServiceMsgTemplate.setTemplateObj(robotMsgTemplate);

        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#onNetResponse fromJson() exception");
        }
        // Success depends only on the outer message's isSuccess flag. If the outer parse failed,
        // the variable is still null and the method returns null.
        if (robotServiceMsgTemplate != null && robotServiceMsgTemplate.isSuccess()) {
            RobotServiceResult result = new RobotServiceResult(true);
            result.setRobotServiceMsg(robotServiceMsgTemplate);
            return result;
        }
        return null;
    }

}
