/*
 * Reuses LoginTask's request building and response handling unchanged and only sends the login
 * call to ids/login on the lsy base config's PASSPORT_SUNING_COM. Each constructor passes its
 * arguments, in the same order, to the matching LoginTask constructor. The overloads differ only
 * in which of validate, token, sign, location, card and mobile are supplied.
 */
package com.mivaro.mobile.lsy.login.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.service.ebuy.service.location.LocationService;
import com.mivaro.service.ebuy.service.user.task.LoginTask;

/**
 * @classname :LsyLoginTask
 * @description :默认登录请求
 */
public class LsyLoginTask extends LoginTask {

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, LocationService aLocation) {
        super(userId, password, loginId, challenge, validate, aLocation);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate) {
        super(userId, password, loginId,challenge,validate);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, String token, String sign, LocationService aLocation) {
        super(userId, password, loginId,challenge,validate,token,sign,aLocation);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, LocationService aLocation, String token) {
        super(userId, password, loginId,challenge,validate,aLocation,token);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, LocationService aLocation, String card, String mobile) {
        super(userId, password, loginId,challenge,validate,aLocation,card,mobile);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, String token, String sign) {
        super(userId, password, loginId,challenge,validate,token,sign);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, LocationService aLocation) {
        super(userId, password, loginId,challenge,aLocation);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge) {
        super(userId, password, loginId,challenge);
    }

    /**
     * Three seven-argument forms exist: token then location, location then token, and token then
     * sign. A literal null as the last argument matches both the sign form and this location form,
     * which the compiler rejects as ambiguous, so cast null to the intended type.
     */
    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, String token, LocationService aLocation) {
        super(userId, password, loginId,challenge,validate,token,aLocation);
    }

    public LsyLoginTask(String userId, String password, String loginId, String challenge, String validate, String token) {
        super(userId, password, loginId,challenge,validate,token);
    }
    /**
     * This is the only override. The SuningUrl used here is
     * com.mivaro.mobile.lsy.base.config.SuningUrl, not the service-layer class CheckAndSendNewTask
     * uses.
     */
    @Override
    public String getUrl() {
        return SuningUrl.PASSPORT_SUNING_COM + "ids/login";
    }

}
