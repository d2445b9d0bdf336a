/*
 * Claims a new-person reward described by a NewPersonBean. getRequestBody builds a form with an
 * MD5 token plus device, risk and location parameters, and getUrl picks the reward endpoint from
 * the bean's product mark. onNetResponse then turns the reply into success or failure. Only
 * respCode "1" counts as success; any other reply is reported through StatisticsHelper and returns
 * respMsg as data, while a network error returns a bare failure. The bean is read when the URL and
 * body are built, so a null bean throws there.
 */
package com.mivaro.mobile.ebuy.member.myebuy.membercode.task;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.components.marketingdialog.bean.NewPersonBean;
import com.mivaro.mobile.ebuy.member.myebuy.statistics.StatisticsHelper;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NewPersonRewardTask extends SuningJsonTask {
    /**
     * Supplies the task id, channel and product mark, which are read when the URL and body are
     * built rather than at construction.
     */
    private NewPersonBean newPersonBean;

    public NewPersonRewardTask(NewPersonBean newPersonBean) {
        this.newPersonBean = newPersonBean;
    }

    /**
     * Success carries no data. Failure carries respMsg, which is "" when absent, and reports the
     * whole reply text.
     */
    public SuningNetResult parseRewardResult(JSONObject object) {
        String respCode = object.optString("respCode");
        String respMsg = object.optString("respMsg");
        if ("1".equals(respCode)) {
            return new BasicNetResult(true);
        } else {
            StatisticsHelper.startAndReportFail("新人弹框领取接口调用失败", "msi-xinren-21890", object.toString(),this,this.getActivityName());
            return new BasicNetResult(false, respMsg);
        }
    }

    @Override
    public List<NameValuePair> getRequestBody() {

        List<NameValuePair> params = new ArrayList<>();
        String custNum = Module.getUserService().getCustNum();
        // 加密混淆码:hym1001
        // 拼接:hym1001+p_taskId+9002+custNum
        StringBuilder sx = new StringBuilder();
        // The parts are joined with no separators, so task id "T1" and custNum "C2" hash
        // "hym1001T19002C2". custNum is appended without toSafeString, so a null value becomes the
        // text "null".
        sx.append("hym1001").append(StringResUtil.toSafeString(newPersonBean.getTaskId())).append("9002").append(custNum);
        String tkoken = SNEncryptionUtil.getMD5Str(sx.toString());
        params.add(new BasicNameValuePair("token", tkoken));
        params.add(new BasicNameValuePair("terminal", "app"));
        params.add(new BasicNameValuePair("channel", newPersonBean.getChannel()));
        params.add(new BasicNameValuePair("isLogin", "true"));
        params.add(new BasicNameValuePair("memberNo", custNum));
        // Matches the "9002" hashed into the token.
        params.add(new BasicNameValuePair("receiveChannel", "9002"));
        String deviceId = Module.getDeviceInfoService().getCompatDeviceId(Module.getApplication(),false);
        params.add(new BasicNameValuePair("deviceId", deviceId));
        params.add(new BasicNameValuePair("dfpToken", DeviceFpManager.getToken()));
        params.add(new BasicNameValuePair("detect", MMUtils.getMMParam(Module.getApplication(),Collector.SCENE.VOUCHER)));
        String cityPdCode = Module.getLocationService().getCityPDCode();
        params.add(new BasicNameValuePair("abCityId", cityPdCode));
        // Repeats the task id but without toSafeString, so the value goes out exactly as the bean
        // returns it.
        params.add(new BasicNameValuePair("rewardCode", newPersonBean.getTaskId()));
        params.add(new BasicNameValuePair("clt", "ard"));
        params.add(new BasicNameValuePair("termiType", "M-phone"));
        params.add(new BasicNameValuePair("termiSys", "Android"));
        params.add(new BasicNameValuePair("appType", "native"));
        // These three fields are always sent, and always empty.
        params.add(new BasicNameValuePair("miniSource", ""));
        params.add(new BasicNameValuePair("openId", ""));
        params.add(new BasicNameValuePair("referenceURL", ""));
        params.add(new BasicNameValuePair("appVersion", Module.getDeviceInfoService().versionName));
        return params;
    }

    @Override
    public String getUrl() {
        // The product mark is placed in the path, so mark "abc" gives a path ending in
        // luck-web/policy/reward_abc.do.
        return SuningUrl.LUCKMAN_SUNING_COM + "luck-web/policy/reward_" + StringResUtil.toSafeString(newPersonBean.getPrdMark()) + ".do";
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // A network error gives a failure with no message, so the caller gets no error text.
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(Object object) {
        return parseRewardResult((JSONObject) object);
    }

    @Override
    public int getMethod() {
        // The value 0 is handed to the base task as the request method.
        return 0;
    }

    private String getActivityName() {
        // This fixed activity name is attached to the failure report in parseRewardResult.
        return "com.mivaro.mobile.ebuy.member.myebuy.membercode.ui.PayManageActivity";
    }
}
