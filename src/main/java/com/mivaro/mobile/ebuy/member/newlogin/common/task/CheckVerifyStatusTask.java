package com.mivaro.mobile.ebuy.member.newlogin.common.task;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.member.newlogin.common.model.RdsyNeedVerifyCodeModel;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.riskm.MMUtils;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the risk service whether sending an SMS code to the account needs a verification code
 * first. The result data is a {@link RdsyNeedVerifyCodeModel}.
 */
public class CheckVerifyStatusTask extends SuningJsonTask {

    private final String account;

    /** A query without an account: whether a verify code is needed before a number is known. */
    public CheckVerifyStatusTask() {
        this("");
    }

    public CheckVerifyStatusTask(String account) {
        this.account = account;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "rdsy/needVerifyCode.do";
    }

    @Override
    public int getMethod() {
        // POST
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        try {
            params.add(new BasicNameValuePair("_x_rdsy_block_", AESUtils.encodeAESBase64UrlSafe(buildParamsJson())));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return params;
    }

    private String buildParamsJson() {
        JSONObject body = new JSONObject();
        try {
            body.put("sceneId", "PASSPORT");
            body.put("appCode", "0BDBB2C325525E986D55EF50CA66D056");
            JSONObject data = new JSONObject();
            data.put("userName", account);
            data.put("channel", "MOBILE");
            data.put("dfpToken", DeviceFpManager.getToken());
            data.put("detect", MMUtils.getMMParam(Module.getApplication(), com.mivaro.mmds.Collector.SCENE.LOGIN));
            data.put("appVersion", LoginApplication.getInstance().getDeviceInfoService().versionName);
            body.put("data", data);
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return body.toString();
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject result) {
        return new BasicNetResult(true, new RdsyNeedVerifyCodeModel(result));
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
