/*
 * Launch activity that fills in the hooks of an inherited startup flow. It skips re-initialising
 * when opened from the launcher over a live task, stores deep-link start data, starts a background
 * service and requests privacy-update and dial-test settings, whose replies arrive in onNetResult.
 * It then runs auto login, whose outcome opens the main screen, a splash ad or the guest page. An
 * 800 ms timer and two observers on the shared login-state observable coordinate a timeout path
 * through the guest page; the isAutoLoginFinished flag decides whether that timeout fires, and
 * both observers are removed in onDestroy.
 */
package com.mivaro.mobile.goldshopkeeper.base.splash.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.databinding.Observable;

import com.mivaro.dialtest.DialTestProcessor;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.base.splash.bean.DialTestConfigResp;
import com.mivaro.mobile.goldshopkeeper.base.splash.bean.GSPrivacyInfoReq;
import com.mivaro.mobile.goldshopkeeper.base.splash.service.InitialService;
import com.mivaro.mobile.goldshopkeeper.base.splash.task.GSGetPrivacyInfoTask;
import com.mivaro.mobile.goldshopkeeper.base.splash.task.ReqDialTestConfigTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.AdvertisingUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.model.MSTAdvertiseContentResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.event.AutoLoginEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest.PSCGuestActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ProtocolDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.constant.ProtocolConstant;
import com.mivaro.mobile.lsy.base.SuningActivityAspector;
import com.mivaro.mobile.lsy.base.bean.AppStartupValue;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.baseapp.AbstractInitialActivity;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.galvedor.lib.GalveDorManager;
import com.galvedor.lib.bean.YxAppInfo;
import com.galvedor.lib.bean.YxMessage;
import com.galvedor.lib.inter.YxGatherInfoReceiver;
import com.galvedor.lib.utils.YxMessageUtils;

import java.util.List;

public class InitialActivity extends AbstractInitialActivity implements LsyLoginService.LsyLoginListener {

    /**
     * Observer added in hasPermission that opens the guest page for a result once the shared state
     * becomes TO_TIMEOUT_LOGIN; kept so onDestroy can remove it.
     */
    private Observable.OnPropertyChangedCallback mTimeoutCallback;

    /**
     * Observer added in onCreate that reruns auto login whenever the shared state becomes
     * LOGIN_DEVICE_TO_LOGIN_MAIN; kept so onDestroy can remove it.
     */
    private Observable.OnPropertyChangedCallback mLoginMainCallback;

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.act_initial_title);
    }

    @Override
    protected boolean isMainProject() {
        return true;
    }

    @Override
    public boolean isPagerStatisticsEnable() {
        return false;
    }

    /**
     * Returns false without calling super, so the base Activity key handling, including back,
     * never runs on this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Returns true only for a launcher MAIN intent while the tracked activity list holds more than
     * one entry. In that case this activity finishes itself so the existing screens are shown
     * instead of a new start. Any other intent, such as a deep link, returns false and goes
     * through full startup.
     */
    @Override
    protected boolean isNotNeedReInit() {
        Intent intent2 = getIntent();
        String action = intent2.getAction();
        if (intent2.hasCategory("android.intent.category.LAUNCHER") && "android.intent.action.MAIN".equals(action)) {
            List<Activity> activityList = SuningActivityAspector.mActivityList;
            if (activityList != null && activityList.size() > 1) {
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void checkUpgradePrivacyInfo() {
        GSGetPrivacyInfoTask rqData = new GSGetPrivacyInfoTask();
        rqData.setLoadingType(0);
        executeNetTask(rqData);
    }

    @Override
    protected boolean isMakeSureVersionProtocol() {
        return SuningSP.getInstance().
                getPreferencesVal(ProtocolConstant.getHasShowProtocolSpKey(), false);
    }

    @Override
    protected void startService2Init() {
        Intent intent = new Intent(SuningApplication.getInstance(), InitialService.class);
        // On API 26 and up, the platform requires a service started in the foreground to call
        // startForeground soon after, or the app is stopped.
        if (Build.VERSION.SDK_INT >= 26) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

    }

    @Override
    protected void initLsyApplicationSdk() {
        SuningApplication.getInstance().initParam();
        // Written after initParam, so the flag is cleared only once the application parameters are
        // set up.
        SuningSP.getInstance().putPreferencesVal("is_first_init", false);
    }

    @Override
    protected void initDialTest() {
        // Reply is handled in onNetResult, which starts the dial-test processor only for a
        // matching switch code and value.
        ReqDialTestConfigTask reqDialTestConfigTask = new ReqDialTestConfigTask();
        reqDialTestConfigTask.setLoadingType(0);
        executeNetTask(reqDialTestConfigTask);
    }

    @Override
    protected void checkPermission() {
        hasPermission();
    }

    protected void hasPermission() {
        // A first launch that is the task root goes to the guide page, with request code 1111, and
        // this screen closes. Every other start runs auto login and arms the timeout path.
        if (getDeviceInfoService().isFirstEnterApp() && isTaskRoot()) {
            LoginDeviceManagementHelper.getLoginDeviceManagement().set(LoginDeviceManagementHelper.LoginDeviceManagementType.LOGIN_DEVICE_RE_LOGIN);
            gotoGuidePage();
            finish();
        } else {
            // Reset before login starts so the delayed check below can tell whether a login
            // callback has arrived; every listener callback sets it back to true.
            isAutoLoginFinished = false;
            startAutoLogin();
            LoginDeviceManagementHelper.getLoginDeviceManagement().addOnPropertyChangedCallback
                    (mTimeoutCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            LoginDeviceManagementHelper.LoginDeviceManagementType managementType = LoginDeviceManagementHelper.getLoginDeviceManagement().get();
                            switch (managementType) {
                                // Opened for a result (request code 1101), so onActivityResult can
                                // restart auto login when the guest page returns 1111.
                                case TO_TIMEOUT_LOGIN:
                                    gotoGuestPage(true);
                                    break;
                            }
                        }
                    });
            // Switch to the timeout login state if auto login has not finished in time
            new Handler().postDelayed(() -> setTimeoutLoginType(), 800L);
        }
    }

    @Override
    protected void clearChannelManageCode() {
        // Overwrites the stored channel manage code with an empty string.
        GsLoginManager.saveChannelManageCode("");
    }

    @Override
    public void onLoginSuccess(LoginResponseBean loginResponseBean) {
        isAutoLoginFinished = true;
        SuningApplication.getInstance().postEvent(new AutoLoginEvent(3));
        MSTAdvertiseContentResp.DataBean.AdvertisingVO validAdContent = AdvertisingUtil.getValidAdContent(AdvertisingUtil.SPLASH_AD_CONTENT);
        // The splash ad is shown only when the server switch is "1", a valid cached ad exists and
        // its local image loads; failing any one of these, the app goes straight to the main
        // screen. User info is sent to push in both branches.
        if ("1".equals(BaseLoginManager.getSplashAdSwitch())
                && GeneralUtils.isNotNull(validAdContent)
                && GeneralUtils.isNotNull(AdvertisingUtil.getLocalBitmap(validAdContent.getLocalImagePath()))) {
            showAdvertPage(validAdContent);
            uploadUserInfoToPush();
        } else {
            gotoMain();
            uploadUserInfoToPush();
        }
    }

    @Override
    public void onLoginFail(Bundle bundle) {
        isAutoLoginFinished = true;
        // Failure and auditLoginInfo post AutoLoginEvent(3). needFillData and toAllApplication
        // instead clear the PSC login state and post no event.
        SuningApplication.getInstance().postEvent(new AutoLoginEvent(3));
        gotoGuestAndFinish();
    }

    @Override
    public void needFillData() {
        isAutoLoginFinished = true;
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setPSCLoginState(false);
        gotoGuestAndFinish();
    }

    @Override
    public void toAllApplication(LoginResponseBean loginResponseBean) {
        isAutoLoginFinished = true;
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setPSCLoginState(false);
        gotoGuestAndFinish();
    }

    @Override
    public void auditLoginInfo(LoginResponseBean loginResponseBean) {
        isAutoLoginFinished = true;
        SuningApplication.getInstance().postEvent(new AutoLoginEvent(3));
        gotoGuestAndFinish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Settings.System.canWrite exists only from API 23 (M), so the check is skipped on older
        // devices.
        if (requestCode == 34 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(getApplicationContext())) {
                ToastUtil.showMessage("获取了权限");
            } else {
                ToastUtil.showMessage("您拒绝了权限");
            }
        }
        // 1111 is the request code used by gotoGuidePage and 1101 the one used by gotoGuestPage.
        // With these result codes, auto login runs again after the user comes back.
        if (requestCode == 1111 && resultCode == 2222) {
            startAutoLogin();
        } else if (requestCode == 1101 && resultCode == 1111) {
            startAutoLogin();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (GeneralUtils.isNotNull(getIntent())) {
            String action = getIntent().getAction();
            Uri uri = getIntent().getData();
            // Only VIEW intents that carry a URI are recorded; the stored AppStartupValue holds
            // the entrance code, the extracted start id and the full URI string.
            if (TextUtils.equals(action, Intent.ACTION_VIEW) && GeneralUtils.isNotNull(uri)) {
                String entranceCode = uri.getQueryParameter("snstoreTypeCode");
                // Each '#' is swapped for a sixteen-zero run before extraction and swapped back
                // afterwards, so a '#' in the URI comes through in the id. A null id is stored as
                // an empty string.
                String appStartId = GeneralUtils.obtainAddId(uri.toString().replace("#", "0000000000000000"));
                appStartId = appStartId == null ? "" : appStartId.replace("0000000000000000", "#");
                AppStartupValue appStartupValue = new AppStartupValue(entranceCode, appStartId, uri.toString());
                SuningSP.getInstance().putObject("APP_STARTUP_VALUE", appStartupValue);
            }
        }
        LoginDeviceManagementHelper.getLoginDeviceManagement().addOnPropertyChangedCallback
                (mLoginMainCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        LoginDeviceManagementHelper.LoginDeviceManagementType systemBusy = LoginDeviceManagementHelper.getLoginDeviceManagement().get();
                        switch (systemBusy) {
                            // Any other state value is ignored by this observer.
                            case LOGIN_DEVICE_TO_LOGIN_MAIN:
                                startAutoLogin();
                                break;
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The login-state observable is shared through a static accessor, so callbacks left on it
        // would keep referencing this destroyed activity and could still fire.
        if (mTimeoutCallback != null) {
            LoginDeviceManagementHelper.getLoginDeviceManagement().removeOnPropertyChangedCallback(mTimeoutCallback);
            mTimeoutCallback = null;
        }
        if (mLoginMainCallback != null) {
            LoginDeviceManagementHelper.getLoginDeviceManagement().removeOnPropertyChangedCallback(mLoginMainCallback);
            mLoginMainCallback = null;
        }
        super.onDestroy();
    }

    private void gotoGuidePage() {
        SuningIntent suningIntent = new SuningIntent(InitialActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            SuningLog.d(TAG, "toGuidePage " + intent.getData());
            // Passes the launching URI on so the guide page can see the deep link; 1111 is the
            // request code that onActivityResult checks.
            suningIntent.toGuide(intent.getData(), 1111);
        } else {
            suningIntent.toGuide(1111);
        }
    }

    public void gotoMain() {
        // Marks auto login as done before leaving; showAdvertPage sets the same flag on the ad
        // route.
        BaseLoginManager.setAutoLogin(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Unlike gotoGuestPage, opens the guest page without the is_from_initial extra and without a
     * result, then closes this screen.
     */
    private void gotoGuestAndFinish() {
        Intent toMyIntent = new Intent();
        toMyIntent.setClass(InitialActivity.this, PSCGuestActivity.class);
        startActivity(toMyIntent);
        finish();
    }

    private void gotoGuestPage(boolean isFormInitial) {
        Intent toMyIntent = new Intent(InitialActivity.this, PSCGuestActivity.class);
        toMyIntent.putExtra("is_from_initial", isFormInitial);
        startActivityForResult(toMyIntent, 1101);
    }

    private void setTimeoutLoginType() {
        // Returns without effect once any login callback has finished, so a fast login never
        // triggers the guest timeout.
        if (!isAutoLoginFinished) {
            LoginDeviceManagementHelper.getLoginDeviceManagement().set(LoginDeviceManagementHelper.LoginDeviceManagementType.TO_TIMEOUT_LOGIN);
        }
    }

    private void showAdvertPage(MSTAdvertiseContentResp.DataBean.AdvertisingVO advertisingVO) {
        BaseLoginManager.setAutoLogin(true);
        SuningIntent suningIntent = new SuningIntent(InitialActivity.this);
        suningIntent.toAdertPage(advertisingVO);
        finish();
    }

    private void startAutoLogin() {
        LsyLoginService.getInstance().autoLogin(this, this);
    }

    private void uploadUserInfoToPush() {
        // Registers the current customer number with the push library; both callbacks only print
        // the outcome to standard output.
        GalveDorManager.gatherUserInfo(getApplicationContext(),
                new YxAppInfo.UserInfoBuilder(BaseLoginManager.getCustNo())
                        .build(), new YxGatherInfoReceiver() {
                    @Override
                    public void onGatherInfoFailure(String s) {
                        System.out.println("上传用户" + BaseLoginManager.getCustNo() +"采集信息结果失败："+s);
                    }

                    @Override
                    public void onGatherInfoSuccess(String s) {
                        System.out.println("上传用户" + BaseLoginManager.getCustNo() +"采集信息"+s);
                    }
                });
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (isFinishing()) {
            return;
        }
        if (task instanceof GSGetPrivacyInfoTask) {
            // Skip when the activity was already destroyed.
            if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
                return;
            }
            if (result.isSuccess()) {
                final GSPrivacyInfoReq privacyInfoReq = (GSPrivacyInfoReq) result.getData();
                if (privacyInfoReq != null && privacyInfoReq.isSuccess() && privacyInfoReq.getData() != null) {
                    final GSPrivacyInfoReq.DataBean data = privacyInfoReq.getData();
                    // Both the URL and the version are stored only when the flag is "1" and the
                    // URL is non-empty; otherwise the stored values stay unchanged.
                    if ("1".equals(data.getUpdateFlag()) && GeneralUtils.isNotNullOrZeroLenght(data.getPrivacyUrl())) {
                        // Upgrade
                        SuningSP.getInstance().putPreferencesVal(ProtocolConstant.getProtocolUrlSpKey(), data.getPrivacyUrl());
                        SuningSP.getInstance().putPreferencesVal(ProtocolConstant.getProtocolVersionSpKey(), data.getVersion());
                    }
                }
            }
        } else if (task instanceof ReqDialTestConfigTask) {
            if (result.isSuccess()) {
                DialTestConfigResp dialTestConfigResp = (DialTestConfigResp) result.getData();
                if (dialTestConfigResp != null && dialTestConfigResp.getData() != null) {
                    // Runs only for switch code "3" with value "1". With ENVIRONMENT "sit", for
                    // example, the processor starts with environment 1 and debug off.
                    if (TextUtils.equals("3", dialTestConfigResp.getData().getSwitchCode()) && TextUtils.equals("1", dialTestConfigResp.getData().getSwitchValue())) {
                        DialTestProcessor.init(getApplicationContext())
                                .setDebug(false)
                                .setEnv(getEnvironmentType())
                                .start();
                    }
                }
            }
        }

    }

    @Override
    protected void initYunOfflinePushData() {
        try {
            if (getIntent() != null) {
                // Huawei and OPPO payloads are written to the same key. If both yield a message
                // with an action, the OPPO one, written second, is what remains. Any exception is
                // printed and ignored, so startup carries on.
                YxMessage yxMessage = YxMessageUtils.initYxMessageFromHuaWei(this, getIntent());
                if (GeneralUtils.isNotNull(yxMessage) && GeneralUtils.isNotNullOrZeroLenght(yxMessage.getAction())) {
                    SuningSP.getInstance().putPreferencesVal("yxOfflineMessage", GsonHelper.toJson(yxMessage));
                }
                YxMessage yxOPPOMessage = YxMessageUtils.initYxMessageFromOPPO(this, getIntent());
                if (GeneralUtils.isNotNull(yxOPPOMessage) && GeneralUtils.isNotNullOrZeroLenght(yxOPPOMessage.getAction())) {
                    SuningSP.getInstance().putPreferencesVal("yxOfflineMessage", GsonHelper.toJson(yxOPPOMessage));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the configured environment to the dial-test code: "prexg" or "pre" give 0, "sit" gives
     * 1, and any other value gives 2.
     */
    private int getEnvironmentType() {

        if (SuningUrl.ENVIRONMENT.equals("prexg") || SuningUrl.ENVIRONMENT.equals("pre")) {
            return 0;
        } else if (SuningUrl.ENVIRONMENT.equals("sit")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    protected void showProtocolDialog() {
        ProtocolDialog.showUpdateProtocolView(this, new ProtocolDialog.OnRegisterBtnClick() {

            @Override
            public void cancel() {
                // Declining does not set the accepted flag, so isMakeSureVersionProtocol keeps
                // returning false.
                ConsentPrivacyAgreementDialog.showDialog(InitialActivity.this);
            }

            @Override
            public void sure() {
                // The flag is saved before afterPrivacyLogic runs, so later checks in that flow
                // already see the protocol as accepted.
                SuningSP.getInstance().putPreferencesVal(ProtocolConstant.getHasShowProtocolSpKey(), true);
                afterPrivacyLogic();
            }
        });
    }
}
