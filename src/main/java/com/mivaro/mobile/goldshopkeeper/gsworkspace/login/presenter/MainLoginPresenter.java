/*
 * Drives the main login over a GSLoginMainRepository: task 101 reports whether a verify code is
 * needed, and tasks 103 and 1001 carry login results. On a successful login the response fields
 * are written into UserPreferences, LoginPreferences and SuningSP before the view is told, so the
 * stored values are in place when the view callback runs. Failures are reduced to a code and a
 * message for handleBindResult. Loading is dismissed inside the 103 and 1001 cases instead of once
 * for all ids.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.GSLoginRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.bean.LoginResponseBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.GSLoginMainRepository;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.LoginPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.prefs.UserPreferences;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.LoginVerifyView;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 登录验证Presenter
 */
public class MainLoginPresenter extends BasePresenter<LoginVerifyView> {
    private GSLoginMainRepository repository;

    public MainLoginPresenter(SuningActivity suningActivity) {
        this.repository = new GSLoginMainRepository(this, suningActivity);
    }

    /**
     * 查询是否需要输入滑动验证码
     *
     * @param username
     */
    public void getLoginNeedVerify(String username) {
        this.repository.getLoginNeedVerify(username);
    }

    public void doLogin(String username, String password, String unlockCode) {
        this.repository.doLogin(username, password, unlockCode);
    }

    @Override
    public void onTaskResult(SuningJsonTask suningJsonTask, SuningNetResult suningNetResult) {
        super.onTaskResult(suningJsonTask, suningNetResult);
        // A null result or a detached view does nothing at all, and because dismissLoading is only
        // called inside cases 103 and 1001, loading is not dismissed then.
        if (suningNetResult != null && this.view != null) {
            switch (suningJsonTask.getId()) {
                case 101:
                    // A failed task 101 or one with no data reaches no view callback; optBoolean
                    // gives false for any missing flag, so an absent needVerifyCode is passed on
                    // as false.
                    if (suningNetResult.isSuccess()) {
                        JSONObject bean = (JSONObject) suningNetResult.getData();
                        if (bean != null) {
                            view.handleVerifyState(bean.optBoolean("needVerifyCode"), bean.optBoolean("isUseSlideVerifycode"), bean.optBoolean("dfpTokenExpired"));
                        }
                    }
                    break;
                case 103:
                    dismissLoading();
                    if (suningNetResult.isSuccess()) {
                        GSLoginRespBean bean = (GSLoginRespBean) suningNetResult.getData();
                        String loginToken = bean.getLoginToken();
                        String custNo = bean.getCustNo();
                        String logonCustNum = bean.getMerchantCustNo();
                        String mainFlag = bean.getMainFlag();
                        String roleCode = bean.getRoleCode();
                        // An empty or null role code is stored as the literal text "null", so the
                        // stored role is never empty after this path; for example "" becomes
                        // "null".
                        if (TextUtils.isEmpty(roleCode)) {
                            roleCode = "null";
                        }
                        List<StoreInfo> storeList = bean.getListStores();
                        // Profile fields go into UserPreferences first, then the first-time flag,
                        // token, bind flag and customer number into LoginPreferences, all before
                        // any view callback; the 1001 path does not save the first-time flag.
                        UserPreferences.setUserName(bean.getUserName());
                        UserPreferences.setUserType(bean.getUserType());
                        UserPreferences.setCustNo(custNo);
                        UserPreferences.setLogonCustNum(logonCustNum);
                        UserPreferences.setMainFlag(mainFlag);
                        UserPreferences.setRoleCode(roleCode);
                        LoginPreferences.setSubFirst(bean.getIsFirstTime());
                        LoginPreferences.setLoginToken(loginToken);
                        LoginPreferences.setBindFlag(bean.getBindFlag());
                        LoginPreferences.setSnCustNum(bean.getSnCustNum());
                        // A non-empty store list is saved whole under "store_info", and its first
                        // entry becomes "delivery_address" only when none is stored yet, so an
                        // earlier address survives later logins. Example: with three stores and no
                        // saved address store 0 is saved, while an address already saved is kept.
                        // onVerifyNeeded follows; a null or empty list skips saving and calls
                        // onStoreListLoaded.
                        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                            SuningSP.getInstance().putPreferencesObj("store_info", storeList);
                            if (SuningSP.getInstance().getPreferencesObj("delivery_address") == null) {
                                SuningSP.getInstance().putPreferencesObj("delivery_address", storeList.get(0));
                            }
                            view.onVerifyNeeded();
                        } else {
                            view.onStoreListLoaded();
                        }
                    } else {
                        // On failure the data is read as a map; resultMsg and code are taken from
                        // it, and when the map is absent both stay null and still reach
                        // handleBindResult.
                        @SuppressWarnings("unchecked")
                        Map<String, Object> dataMap = (Map<String, Object>) suningNetResult.getData();
                        String msg = null;
                        String code = null;
                        if (dataMap != null) {
                            msg = (String) dataMap.get("resultMsg");
                            code = (String) dataMap.get("code");
                        }
                        view.handleBindResult(code, msg);
                    }
                    break;
                case 1001:
                    dismissLoading();
                    // Task 1001 is split first on success together with a LoginResponseBean
                    // payload, then on the bean's code.
                    if (suningNetResult.isSuccess() && suningNetResult.getData() != null && suningNetResult.getData() instanceof LoginResponseBean) {
                        LoginResponseBean bean = (LoginResponseBean) suningNetResult.getData();
                        if ("000000".equals(bean.getCode())) {
                            // With code "000000" but no data, nothing is stored and no view
                            // callback runs.
                            if (GeneralUtils.isNotNull(bean.getData())) {
                                GSLoginRespBean data = bean.getData();
                                String loginToken = data.getLoginToken();
                                String custNo = data.getCustNo();
                                String logonCustNum = data.getMerchantCustNo();
                                String mainFlag = data.getMainFlag();
                                String roleCode = data.getRoleCode();
                                if (TextUtils.isEmpty(roleCode)) {
                                    roleCode = "null";
                                }
                                List<StoreInfo> storeList = data.getListStores();
                                UserPreferences.setUserName(data.getUserName());
                                UserPreferences.setUserType(data.getUserType());
                                UserPreferences.setCustNo(custNo);
                                UserPreferences.setLogonCustNum(logonCustNum);
                                UserPreferences.setMainFlag(mainFlag);
                                UserPreferences.setRoleCode(roleCode);
                                // Beyond what task 103 stores, this path also saves the app id and
                                // sets the login token as the SRCTOKEN public cookie.
                                UserPreferences.setUpdateAppId(data.getAppId());
                                LoginPreferences.setLoginToken(data.getLoginToken());
                                LoginPreferences.setBindFlag(data.getBindFlag());
                                LoginPreferences.setSnCustNum(data.getSnCustNum());
                                GSCommonUtil.addPublicCookie("SRCTOKEN", data.getLoginToken());
                                // Same store handling as task 103: the list is saved, the first
                                // store becomes the delivery address only if none is saved, then
                                // onVerifyNeeded; without stores, onStoreListLoaded.
                                if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                                    SuningSP.getInstance().putPreferencesObj("store_info", storeList);
                                    if (SuningSP.getInstance().getPreferencesObj("delivery_address") == null) {
                                        SuningSP.getInstance().putPreferencesObj("delivery_address", storeList.get(0));
                                    }
                                    view.onVerifyNeeded();
                                } else {
                                    view.onStoreListLoaded();
                                }
                            }
                        } else if ("DAS_USER_NOT_EXISTS".equals(bean.getCode())) {
                            // This code passes the bean's data to handleLoginInfo and stores
                            // nothing.
                            view.handleLoginInfo(bean.getData());
                        } else {
                            // Any other code sends the bean's code and message to
                            // handleBindResult.
                            String msg = null;
                            String code = null;
                            if (bean != null) {
                                msg = bean.getMsg();
                                code = bean.getCode();
                            }
                            view.handleBindResult(code, msg);
                        }
                    } else {
                        String msg = null;
                        String code = null;
                        // A failed result is reported only when it carries data; with null data
                        // the view gets no call.
                        if (suningNetResult.getData() != null) {
                            LoginResponseBean responseBean = (LoginResponseBean) suningNetResult.getData();
                            if (responseBean != null) {
                                msg = responseBean.getMsg();
                                code = responseBean.getCode();
                            }
                            view.handleBindResult(code, msg);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
