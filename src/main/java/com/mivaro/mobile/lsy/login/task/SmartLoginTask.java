/*
 * Sends an SMS-based login to the passport smartLogin/sms endpoint as plain form parameters, with
 * only the phone number RSA-encrypted. The constructor snapshots the fingerprint token. The caller
 * then fills credentials through setParam and the verification values through setOtherParam.
 * getRequestBody reads those fields only when it builds the list, so both setters must run before
 * the task executes.
 */
package com.mivaro.mobile.lsy.login.task;

import android.text.TextUtils;

import com.mivaro.mmds.Collector;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.network.LsyBaseSuningJsonTask;
import com.mivaro.mobile.lsy.login.bean.SmartLoginResp;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.utils.DeviceFpManager;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import java.util.ArrayList;
import java.util.List;

public class SmartLoginTask extends LsyBaseSuningJsonTask<SmartLoginResp> {
    private String phoneNumber;
    private String smsCode;
    private String ticket;
    private String smsToken;
    private String uuid;
    private String verifyCode;
    private String sceneId;
    private String slideVerifyCode;
    private String iarVerifyCode;
    /**
     * Key string given to SNEncryptionUtil.encryptRSA for the phone number only.
     */
    private String key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCOuozMgVH/glMcCOIDKjXP83zDmgi6hKvwB9VLQG6RWcxm/lNmB/Uq3LGdKUnm+JBFy1GeHA8oNKLFROF/ebzSqr6kOkuSsAZmcvsvgaigD7cSzIipdfJpE3bZd9y7X8Mq+uDhNKpvlH9lR+OmTgMFAKq8w6QMYY+ksHjWINSDIwIDAQAB";
    private String dfpToken;
    private String passport;
    private String custResource;
    private String ecoType;

    /**
     * The token is read once here. ecoType and custResource start as "" and are sent as empty
     * values.
     */
    public SmartLoginTask() {
        dfpToken = DeviceFpManager.getToken();
        passport = "";
        custResource = "";
        ecoType = "";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // A non-empty smsToken takes precedence, and then phoneNumber, smsCode and ticket are not
        // sent at all. If both smsToken and phoneNumber are empty, none of the four credential
        // fields is sent. Example: setParam("p", "1234", "t", "") sends the encrypted "p" plus
        // smsCode "1234" and ticket "t".
        if (!TextUtils.isEmpty(smsToken)) {
            nameValuePairs.add(new BasicNameValuePair("smsToken", smsToken));
        } else if (!TextUtils.isEmpty(phoneNumber)) {
            // An RSA failure drops only phoneNumber; smsCode and ticket are still added after it.
            try {
                nameValuePairs.add(new BasicNameValuePair("phoneNumber", SNEncryptionUtil.encryptRSA(phoneNumber, key)));
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
            nameValuePairs.add(new BasicNameValuePair("smsCode", smsCode));
            nameValuePairs.add(new BasicNameValuePair("ticket", ticket));
        }

        // The fields from here on are appended on every call, after whichever credential fields
        // were added.
        nameValuePairs.add(new BasicNameValuePair("sceneId", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getLoginSceneId()));
        nameValuePairs.add(new BasicNameValuePair("stepFlag", "08DD83216388DA0A29B5B3CEE0CC0E6F"));
        nameValuePairs.add(new BasicNameValuePair("loginChannel", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDFPChannel()));
        nameValuePairs.add(new BasicNameValuePair("dfpToken", dfpToken));
        nameValuePairs.add(new BasicNameValuePair("detect", LsyLoginManager.getDetectData(Collector.SCENE.LOGIN)));
        nameValuePairs.add(new BasicNameValuePair("appVersion", BridgeFactory.getInstance().getServiceManager().getPSCDeviceInfoService().versionName));
        nameValuePairs.add(new BasicNameValuePair("terminal", "MOBILE"));
        // These four come from setOtherParam and are null if it was never called.
        nameValuePairs.add(new BasicNameValuePair("uuid", uuid));
        nameValuePairs.add(new BasicNameValuePair("verifyCode", verifyCode));
        nameValuePairs.add(new BasicNameValuePair("slideVerifyCode", slideVerifyCode));
        nameValuePairs.add(new BasicNameValuePair("iarVerifyCode", iarVerifyCode));
        nameValuePairs.add(new BasicNameValuePair("rememberMe", "true"));
        nameValuePairs.add(new BasicNameValuePair("rememberMeType", "APP"));
        nameValuePairs.add(new BasicNameValuePair("jsonViewType", "true"));
        nameValuePairs.add(new BasicNameValuePair("viewType", "json"));
        nameValuePairs.add(new BasicNameValuePair("createChannel", new KeyFactory(KeyConfig.APPNAME).getSuningKey().getDFPChannel()));
        nameValuePairs.add(new BasicNameValuePair("ecoType", ecoType));
        nameValuePairs.add(new BasicNameValuePair("custResource", custResource));
        nameValuePairs.add(new BasicNameValuePair("targetUrl", ""));
        nameValuePairs.add(new BasicNameValuePair("secondFlag", "100000000010"));
        nameValuePairs.add(new BasicNameValuePair("client", "app"));
        nameValuePairs.add(new BasicNameValuePair("ways", "duanxindl"));
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/smartLogin/sms";
    }

    /**
     * 保存uuid，verifyCode，sceneId，slideVerifyCode，iarVerifyCode
     */
    public void setOtherParam(String uuid, String verifyCode, String sceneId, String slideVerifyCode, String iarVerifyCode) {
        // Only stored here; they reach the request when getRequestBody runs, so call this before
        // executing the task.
        this.uuid = uuid;
        this.verifyCode = verifyCode;
        this.sceneId = sceneId;
        this.slideVerifyCode = slideVerifyCode;
        this.iarVerifyCode = iarVerifyCode;
    }

    /**
     * 保存phoneNumber、smsCode、ticket、smsToken
     */
    public void setParam(String phoneNumber, String smsCode, String ticket, String smsToken) {
        // Stored for getRequestBody. Passing a non-empty smsToken selects the token path and
        // leaves out the other three values.
        this.phoneNumber = phoneNumber;
        this.smsCode = smsCode;
        this.ticket = ticket;
        this.smsToken = smsToken;
    }
}
