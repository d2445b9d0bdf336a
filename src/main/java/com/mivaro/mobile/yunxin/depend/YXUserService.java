/*
 * Lazily created singleton through which the YunXin module reads user data from the host app.
 * Login state, account and customer number come from PSCUserService, reached directly or through
 * BridgeFactory's service manager, and region and store codes come from BaseLoginManager. Message
 * updates and the source label are handed to services of the static application, which must be
 * assigned before those two calls have any effect.
 */
package com.mivaro.mobile.yunxin.depend;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.YunXinConfigBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.service.ebuy.SNApplication;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.sale.SaleService;
import com.mivaro.service.ebuy.service.user.UserService;
import com.mivaro.service.ebuy.service.user.model.UserInfo;

import java.util.HashMap;

public class YXUserService{
    public static SNApplication application;
    private boolean isLogin;
    private UserInfo userInfo;
    public static YunXinConfigBean yunXinConfigBean = new YunXinConfigBean();

    private static YXUserService userService;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized YXUserService getInstance() {
        if (null == userService)
            userService = new YXUserService();
        return userService;
    }

    public SNApplication getApplication() {
        return application;
    }

    public boolean isLogin() {
        return PSCUserService.getPSCLoginState();
    }

    /**
     * Passing false also drops the cached userInfo.
     */
    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
        if (!this.isLogin) {
            userInfo = null;
        }
    }

    /**
     * Requests login by posting a SrcUserEvent with code 0 on the event bus.
     */
    public void goToLogin(Object object, final LoginResultListener loginResultListener) {
        EventBusProvider.postEvent(new SrcUserEvent(0));
    }

    public void updateMessage(MessageEvent event) {
        if (application == null) {
            return;
        }
        UserService userService = application.getUserService();
        if (userService != null) {
            userService.updateMessage(event);
        }
    }

    public void serSourceFrom(String sourceFrom) {
        if (application == null) {
            return;
        }
        // TextUtils.isEmpty covers both null and "", so the sale service's current source stays
        // unchanged in either case.
        if (TextUtils.isEmpty(sourceFrom)) {
            return;
        }
        SaleService saleService = application.getSaleService();
        if (saleService != null) {
            saleService.setOneLevelSource(sourceFrom);
        }
    }

    /**
     * Answers synchronously: a null listener returns at once, otherwise onSuccess receives the
     * freshly built map from getYXUserInfo; onFailed is not called on this path.
     */
    public void queryUserInfo(final GetUserInfoResultListener resultListener) {
        if (resultListener == null)
            return;
        resultListener.onSuccess(getUserInfo());
    }

    public String getUserAccount() {
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount();
    }

    public String getUserId(){
        return BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
    }

    public boolean isSupperVIP() {
        return false;
    }



    /**
     * Same value as getUserId, the customer number from PSCUserService.
     */
    public String getCustNum() {
        return getUserId();
    }


    public Double getLongitude() {
        return 0.0;
    }


    public Double getLatitude() {
        return 0.0;
    }


    public HashMap getUserInfo() {
        return getYXUserInfo();
    }

    public interface GetUserInfoResultListener {

        void onSuccess(HashMap<String, String> map);

        void onFailed(int errCode, String errMsg);
    }

    public interface LoginResultListener {
        void onLoginResult(int result);
    }

    /**
     * Builds a new map on every call, keyed by YunXinConstant.YXUser; USER_NAME holds the account,
     * the same value getUserAccount returns, and TOWN holds the town code.
     */
    private HashMap<String, String> getYXUserInfo() {
        HashMap<String, String> userInfoMap = new HashMap<>();
        userInfoMap.put(YunXinConstant.YXUser.USER_ID, getUserId());
        userInfoMap.put(YunXinConstant.YXUser.USER_NAME, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount());
        userInfoMap.put(YunXinConstant.YXUser.PROV_CODE, BaseLoginManager.getProvCode());
        userInfoMap.put(YunXinConstant.YXUser.CITY_CODE, BaseLoginManager.getCityCode());
        userInfoMap.put(YunXinConstant.YXUser.DISTRICT_CODE, BaseLoginManager.getDistrictCode());
        userInfoMap.put(YunXinConstant.YXUser.TOWN, BaseLoginManager.getTownCode());
        userInfoMap.put(YunXinConstant.YXUser.STORE_CODE, BaseLoginManager.getStoreCode());

        return userInfoMap;
    }
}
