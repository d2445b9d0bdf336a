/*
 * Posts a request that grants a registration coupon for a given coupon ticket. The form fields are
 * signed with an MD5 digest over their values plus a key chosen by environment. The reply is read
 * from its ret object, and only a code of COMPLETE in any letter case counts as success. Network
 * errors always yield a failed result.
 */
package com.mivaro.mobile.ebuy.member.newlogin.secretFreeLogin.oauth;

import android.os.Build;
import android.text.TextUtils;

import com.mivaro.mobie.ebuy.encrypt.ProtectedLoginKey;
import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.system.DeviceInfoService;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 注册发券
 */
public class RegisterCouponTask extends SuningJsonTask {

    private String couponTicket;

    public RegisterCouponTask(String couponTicket) {
        this.couponTicket = couponTicket;
    }

    public SuningNetResult parseResult(JSONObject jsonObject) {
        // A reply without a ret object fails at once.
        JSONObject retObject = jsonObject.optJSONObject("ret");
        if (retObject == null)
            return new BasicNetResult(false);
        String code = retObject.optString("code");
        // The comparison ignores case, so "complete" also succeeds; any other or empty code fails.
        if (!TextUtils.isEmpty(code) && "COMPLETE".equalsIgnoreCase(code))
            return new BasicNetResult(true);
        return new BasicNetResult(false);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        String mobileType = Build.MODEL;
        // Channel id and version come from the shared device info service and feed both the form
        // fields and the signature.
        DeviceInfoService deviceInfoService = LoginApplication.getInstance().getDeviceInfoService();
        String channelId = deviceInfoService.channelID;
        String appVersion = deviceInfoService.versionName;
        List<NameValuePair> nameValuePairList = new ArrayList<>();
        nameValuePairList.add(new BasicNameValuePair("couponTicket", couponTicket));
        nameValuePairList.add(new BasicNameValuePair("couponScene", "register"));
        nameValuePairList.add(new BasicNameValuePair("mobileType", mobileType));
        nameValuePairList.add(new BasicNameValuePair("appVersion", appVersion));
        nameValuePairList.add(new BasicNameValuePair("appSource", channelId));
        try {
            String needSigns;
            // The production key is used only when the environment is "prd" in any case; every
            // other environment signs with the test key.
            if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
                needSigns = ProtectedLoginKey.getParamsKey();
            } else {
                needSigns = ProtectedLoginKey.getTestParamsKey();
            }
            // The digest input is the field values joined with no separators, in the order ticket,
            // "register", model, version, channel, key. The server must recompute it in exactly
            // this order.
            String signString = SNEncryptionUtil.getMD5Str(couponTicket + "register" + mobileType + appVersion + channelId + needSigns);
            nameValuePairList.add(new BasicNameValuePair("sign", signString));
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
        return nameValuePairList;
    }

    @Override
    public String getUrl() {
        return SuningUrl.REG_SUNING_COM + "app/appRegSendCoupon.do";
    }

    @Override
    public SuningNetResult onNetResponse(Object jsonObject) {
        return parseResult((JSONObject) jsonObject);
    }

    /**
     * The error details are dropped; callers only see a failed result.
     */
    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }
}
