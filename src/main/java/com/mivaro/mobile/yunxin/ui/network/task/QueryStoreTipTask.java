/*
 * Fetches the template for the chat input box hint. The request takes a type plus store and staff
 * details, all fixed at construction. getRequestBody sends those values with the app version,
 * after converting full-width parentheses in the names. onNetResponse decodes the returned data
 * string into a VBuyChatTemplate wrapped in a CommonNetResult.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.VBuyChatTemplate;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.utils.LogStatisticsUtils;
import com.mivaro.mobile.yunxin.ui.utils.RuntimeUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 输入框提示语模板数据请求类
 */
public class QueryStoreTipTask extends SuningJsonTask {

    private static final String TAG = "QueryStoreTipTask";

    private Context context;
    private String type;
    private String storeName;
    private String staffName;
    private String staffId;

    public QueryStoreTipTask(Context context, String type, String storeName,String staffName, String staffId) {
        this.context = context;
        this.type = type;
        this.storeName = storeName;
        this.staffName = staffName;
        this.staffId = staffId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    /**
     * A null string becomes "". Full-width parentheses become ASCII ones, so "门店（一）" becomes
     * "门店(一)".
     */
    private String replaceString(String string){
        if(string==null){
            return "";
        }
            string = string.replace("（","(");
            return string.replace("）",")");
    }
    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> body = new ArrayList<NameValuePair>();
        // type and staffId do not pass through replaceString, so they are sent unchanged and may
        // be null.
        body.add(new BasicNameValuePair("type", type));
        body.add(new BasicNameValuePair("storeName", replaceString(storeName)));   //门店名称
        body.add(new BasicNameValuePair("staffName", replaceString(staffName)));//人员名称
        body.add(new BasicNameValuePair("staffId", staffId));//人员
        body.add(new BasicNameValuePair("appVersion",RuntimeUtils.getAppVersion()));//app版本号
        return body;
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getChatTemplateUrl();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        SuningLog.w(TAG, "_fun#onNetErrorResponse");
        return null;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {

        SuningLog.i(TAG, "_fun#onNetResponse");
        // Only a null response is reported to LogStatisticsUtils, under "apporderinfo" with code
        // 2102. A missing result object or a code other than "Y" returns null without logging.
        if (null == response) {
            SuningLog.w(TAG, "_fun#onNetResponse:result is null!");
            LogStatisticsUtils.getInstance(context).doLogStatisticsFail(context, "云信会话页面", getUrl(), LogStatisticsUtils.getLogCode("apporderinfo", "2102"),
                    "接口成功数据为空,No Data type = " + type, this.getClass());
            return null;
        }

        JSONObject jsonObject = response.optJSONObject("result");
        if (null != jsonObject) {
            String code = jsonObject.optString("code");
            // Success requires result.code to equal "Y". The data field is read as a JSON string
            // and decoded by MessageUtils, not read as a nested object.
            if("Y".equals(code)) {
                String data = jsonObject.optString("data");
                VBuyChatTemplate vBuyChatTemplate = MessageUtils.decodeObjectFromJson(data, VBuyChatTemplate.class);
                // The result is flagged true without checking the decoded template.
                return new CommonNetResult<>(true, vBuyChatTemplate);
            }
        }

        return null;
    }

}
