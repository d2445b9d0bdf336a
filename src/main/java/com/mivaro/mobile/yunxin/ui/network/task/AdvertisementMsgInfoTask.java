/*
 * Fetches advertisement entries for two ad slots and turns each into a ConversationEntity for
 * display alongside conversations. The static block picks the slot ids from SuningUrl.ENVIRONMENT,
 * the constructor captures the login id and device id, and setParams adds an optional city code
 * before getRequestBody sends them all. onNetResponse parses a "result" string as JSON and
 * requires code "Y". It then accepts each slot only if it has not been hidden by a stored delete
 * time and it has both a shop name and an ad word.
 */
package com.mivaro.mobile.yunxin.ui.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.mobile.yunxin.ui.network.http.result.CommonNetResult;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 广告信息task
 */
public class AdvertisementMsgInfoTask extends SuningJsonTask {

    private static String TAG = "AdvertisementMsgInfoTask";
    /**
     * These public static slot ids are sent as pid1 and pid2, used as keys into the response's
     * "data" object, and used as keys for the stored delete times.
     */
    public static String pid1 = "400000052";
    public static String pid2 = "400001032";
    private Context context;
    private String devId;
    private String clt;
    private String userId;
    private String appCode = YunXinPluginRelyOnConstant.CONFIG_APP_CODE;
    private String cityCode;

    // 预发布环境使用各自的广告位
    static {
        // Runs once when the class is initialised; "pre" and "prexg" (compared case-insensitively)
        // get their own slot ids, and every other environment keeps the defaults above.
        if ("pre".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            pid1 = "400001039";
            pid2 = "400001040";
        } else if ("prexg".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            pid1 = "400001102";
            pid2 = "400001103";
        }
    }

    public AdvertisementMsgInfoTask(Context context) {
        this.context = context;
        // A missing login id or device id is replaced by an empty string so neither parameter is
        // ever null.
        this.userId = DataBaseManager.getLoginId(context);
        userId = TextUtils.isEmpty(userId) ? "" : userId;
        this.devId = new DeviceInfoService().getCompatDeviceId(context);
        devId = TextUtils.isEmpty(devId) ? "" : devId;
        this.clt = "ard";
    }

    @Override
    public String getUrl() {
        return YunxinChatConfig.getInstance(context).getAdvertisementMsgInfoUrl();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public boolean encryptRequestBody() {
        // Whether the body is encrypted follows the global SuningCaller setting at the time the
        // request is built.
        return SuningCaller.getInstance().isEncryptEnable();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<>();
        // An empty slot id is left out of the request entirely rather than sent blank.
        if(!TextUtils.isEmpty(pid1)) {
            params.add(new BasicNameValuePair("pid1", pid1));
        }
        if (!TextUtils.isEmpty(pid2)) {
            params.add(new BasicNameValuePair("pid2", pid2));
        }
        params.add(new BasicNameValuePair("user_id", userId));
        params.add(new BasicNameValuePair("dev_id", devId));
        params.add(new BasicNameValuePair("clt", clt));
        // cityCode stays null unless setParams has received a non-null value.
        params.add(new BasicNameValuePair("city",cityCode));
        params.add(new BasicNameValuePair("appCode", appCode));
        return params;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error yields a failed BasicNetResult, whereas a null or unparseable response
        // yields null, so callers see two different failure shapes.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        SuningLog.i(TAG, "_fun#onNetResponse:jsonObject=" + jsonObject);
        if (jsonObject == null) {
            SuningLog.w(TAG, "_fun#onNetResponse:response is null");
            return null;
        }
        try {
            // "result" holds JSON encoded as a string, so it is parsed a second time. If the key
            // is missing, optString gives "" and the JSONObject constructor throws, which the
            // catch below turns into a null return.
            String jsonStr = jsonObject.optString("result");
            JSONObject resultJson = new JSONObject(jsonStr);
            String code = resultJson.optString("code");
            // Any code other than "Y" returns a failed result carrying the server's "message"
            // text.
            if (!"Y".equals(code)) {
                SuningLog.d(TAG, "_fun#onNetResponse:code = " + code);
                String errorMsg = resultJson.optString("message");
                return new CommonNetResult(false, errorMsg);
            }
            SuningLog.d(TAG, "_fun#onNetResponse:code = " + code);
            List<ConversationEntity> data = new ArrayList();
            String dataStr = resultJson.optString("data");
            // "data" is also a string-encoded object, keyed by slot id.
            JSONObject conversationJson = new JSONObject(dataStr);
            // 判断广告记录是否已被删除
            long deleteTime1 = YunxinPreferenceUtil.getAdvDeleteTime(context, pid1);
            if((deleteTime1 == 0 || System.currentTimeMillis() > deleteTime1) && conversationJson.optJSONObject(pid1) != null){
                JSONObject jsonObject1 = conversationJson.optJSONObject(pid1);
                ConversationEntity cpEntity1 = createConversationEntity(jsonObject1);
                // Entries lacking a shop name or an ad word are dropped, so a successful result
                // can carry an empty list.
                if (!TextUtils.isEmpty(cpEntity1.getContactName()) && !TextUtils.isEmpty(cpEntity1.getShowDescription())) {
                    data.add(cpEntity1);
                }
            }

            long deleteTime2 = YunxinPreferenceUtil.getAdvDeleteTime(context, pid2);
            if((deleteTime2 == 0 || System.currentTimeMillis() > deleteTime2) && conversationJson.optJSONObject(pid2) != null){
                JSONObject jsonObject2 = conversationJson.optJSONObject(pid2);
                ConversationEntity cpEntity2 = createConversationEntity(jsonObject2);
                if (!TextUtils.isEmpty(cpEntity2.getContactName()) && !TextUtils.isEmpty(cpEntity2.getShowDescription())) {
                    data.add(cpEntity2);
                }
            }
            // Success is returned even when both slots were filtered out; accepted entries keep
            // pid1-then-pid2 order.
            return new CommonNetResult(true, data);
        } catch (Exception e) {
            SuningLog.w(TAG, "_fun#onNetResponse error: " + e);
        }
        return null;
    }

    public void setParams(String cityCode) {
        // A null city code is ignored and the previous value is kept.
        if (cityCode == null) {
            return;
        }
        this.cityCode = TextUtils.isEmpty(cityCode) ? "" : cityCode;
    }

    /**
     * Missing JSON keys become empty strings through optString. The shop name becomes the contact
     * name and the ad word becomes the description, which are the two fields the slot filters
     * above require.
     */
    private ConversationEntity createConversationEntity(JSONObject json){
        ConversationEntity cpEntity = new ConversationEntity();
        cpEntity.setPid(json.optString("pid"));
        cpEntity.setContactName(json.optString("shopName")); //分会标题皆商家名
        cpEntity.setShowDescription(json.optString("adWord"));
        cpEntity.setTid(json.optString("tid"));
        cpEntity.setSid(json.optString("sid"));
        cpEntity.setClickUrl(json.optString("clickUrl"));
        cpEntity.setApsClickUrl(json.optString("apsClickUrl"));
        // Every ad entry gets the same fixed showUp and conversation type values.
        cpEntity.setShowUp(1);
        cpEntity.setConversationType(5);

        return cpEntity;
    }
}
