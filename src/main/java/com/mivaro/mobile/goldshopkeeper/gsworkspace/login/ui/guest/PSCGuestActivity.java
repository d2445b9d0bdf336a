/*
 * Shows the guest entry screen and decides where the user goes next. With the "is_from_initial"
 * extra it waits on the shared login-device observable and returns result 1111 to its caller;
 * otherwise it opens MainActivity if already logged in, or keeps the header in state "5". An
 * optional auto-login started in onCreate reports through the listener methods, which either call
 * routeAfterLogin or reset the header. Tapping the visitor text opens VisitorAddressChooseDialog.
 * onNetResult handles city-code and visitor-login responses, and stateCode is the value every
 * header refresh passes on.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui.guest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.statistics.NewStsCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.PSCGuestHeaderView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.event.AutoLoginEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqCityInfoResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ReqVisitorLoginResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.ReqCityInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.ReqVisitorLoginTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;

public class PSCGuestActivity extends SuningLsyBaseActivity implements LsyLoginService.LsyLoginListener {

    private PSCGuestHeaderView headerView;
    private boolean needLogin;
    private TextView visitorAccessTv;
    private boolean fromInitial;
    /**
     * Header state passed to PSCGuestHeaderView.setState on each refresh; this class assigns only
     * "4", and only while waiting as the initial screen, or "5".
     */
    private String stateCode = "5";
    /**
     * Kept so onDestroy can unregister it; stays null unless the activity was opened with
     * is_from_initial.
     */
    private Observable.OnPropertyChangedCallback mLoginDeviceCallback;

    private void initData() {
        if (fromInitial) {
            // The observable outlives this method. Both handled values reset the header, and only
            // LOGIN_DEVICE_TO_LOGIN_MAIN goes on to routeAfterLogin, which here always takes the
            // fromInitial branch and finishes with result 1111.
            LoginDeviceManagementHelper.getLoginDeviceManagement().
                    addOnPropertyChangedCallback(mLoginDeviceCallback = new Observable.OnPropertyChangedCallback() {
                        @Override
                        public void onPropertyChanged(Observable sender, int propertyId) {
                            switch (LoginDeviceManagementHelper.getLoginDeviceManagement().get()) {
                                case LOGIN_DEVICE_RE_LOGIN:
                                    stateCode = "5";
                                    refreshHeader();
                                    break;
                                case LOGIN_DEVICE_TO_LOGIN_MAIN:
                                    stateCode = "5";
                                    refreshHeader();
                                    routeAfterLogin();
                                    break;
                            }
                        }
                    });
            stateCode = "4";
            refreshHeader();
        } else {
            // When not the initial screen, a logged-in user goes straight through routeAfterLogin
            // to MainActivity; anyone else sees state "5".
            if (!isLogin()) {
                stateCode = "5";
                refreshHeader();
            } else {
                routeAfterLogin();
            }
        }
    }

    private void initViews() {
        headerView = findViewById(R.id.view_guest_header);
        visitorAccessTv = findViewById(R.id.visitor_access_tv);
        visitorAccessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the click before opening the province and city picker; the dialog, not this
                // activity, completes the visitor login and opens the mall.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_GUEST_VISITOR_CLICK);
                showAddressDialog();
            }
        });
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void goToMall() {
        new SuningIntent(this).visitorToMall();
        finish();
    }

    /**
     * 接收登录后的结果，根据标识跳转到对应页面
     */
    private void routeAfterLogin() {
        // An initial-screen caller gets result code 1111 whatever the login outcome; otherwise
        // isLogin is checked again, so success opens MainActivity and failure keeps the guest
        // header.
        if (fromInitial) {
            setResult(1111, new Intent());
            finish();
        } else {
            if (isLogin()) {
                openMainActivity();
            } else {
                stateCode = "5";
                refreshHeader();
            }
        }
    }

    private void refreshHeader() {
        updateHeaderState(null, null);
    }

    private void updateHeaderState(String state, String registerCode) {
        // headerView is assigned only in initViews, which runs after auto-login has been started
        // in onCreate; the check keeps an earlier refresh from dereferencing null.
        if (headerView != null) {
            headerView.setState(stateCode, state, registerCode);
        }
    }

    private void requestVisitorLogin() {
        executeNetTask(new ReqVisitorLoginTask());
    }

    private void showAddressDialog() {
        VisitorAddressChooseDialog dialog = new VisitorAddressChooseDialog();
        dialog.show(getSupportFragmentManager(), VisitorAddressChooseDialog.class.getSimpleName());
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void auditLoginInfo(LoginResponseBean loginResponseBean) {
        // auditLoginInfo, needFillData and toAllApplication all react the same way: keep the user
        // on the guest page in state "5" and clear the login flag in the user service.
        stateCode = "5";
        refreshHeader();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setPSCLoginState(false);
    }

    @Override
    public void needFillData() {
        stateCode = "5";
        refreshHeader();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setPSCLoginState(false);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Back on this page exits the whole application instead of returning to an earlier screen;
        // returning true reports the key as handled.
        SuningApplication.getInstance().exit();
        super.onBackKeyPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        if (getIntent() != null) {
            // Both extras default to false, so a missing intent or extra means no auto-login and
            // the non-initial flow.
            needLogin = getIntent().getBooleanExtra("needLogin", false);
            fromInitial = getIntent().getBooleanExtra("is_from_initial", false);
        }
        if (needLogin) {
            // The activity is both context and listener, so the outcome comes back through
            // onLoginSuccess, onLoginFail or the other listener methods.
            LsyLoginService.getInstance().autoLogin(this, this);
        }
        initViews();
        initData();
    }

    @Override
    public void onLoginFail(Bundle bundle) {
        routeAfterLogin();
    }

    @Override
    public void onLoginSuccess(LoginResponseBean loginResponseBean) {
        routeAfterLogin();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (task instanceof ReqCityInfoTask) {
            if (result.isSuccess()) {
                ReqCityInfoResp cityInfoResp = (ReqCityInfoResp) result.getData();
                // The city code is stored only for a successful response carrying a non-empty
                // code, and the visitor login follows; the return skips the failure toast.
                if (cityInfoResp != null && cityInfoResp.isSuccess() && !TextUtils.isEmpty(cityInfoResp.getData())) {
                    String cityCode = cityInfoResp.getData();
                    BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitorCityCode(cityCode);
                    requestVisitorLogin();
                    return;
                }
            }
            ToastUtil.showMessage("查询城市编码失败");
        } else if (task instanceof ReqVisitorLoginTask) {
            if (result.isSuccess()) {
                ReqVisitorLoginResp loginResp = (ReqVisitorLoginResp) result.getData();
                if (loginResp.isSuccess() && loginResp.getData() != null) {
                    String homePageUrl = loginResp.getData().getIndexUrl();
                    String hotWordUrl = loginResp.getData().getHotWordUrl();
                    // The hot-word URL is stored even when the index URL is empty; only a
                    // non-empty index URL leads to the mall, and every other path reaches the
                    // toast.
                    BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitorHotWordUrl(hotWordUrl);
                    if (!TextUtils.isEmpty(homePageUrl)) {
                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setVisitorMallCmsUrl(homePageUrl);
                        goToMall();
                        return;
                    }
                }
            }
            ToastUtil.showMessage("获取首页CMS失败");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The observable is held outside this activity, so the callback is removed here or it
        // would keep referring to the destroyed activity.
        if (mLoginDeviceCallback != null) {
            LoginDeviceManagementHelper.getLoginDeviceManagement().removeOnPropertyChangedCallback(mLoginDeviceCallback);
        }
        super.onDestroy();
    }

    public void onSuningEvent(AutoLoginEvent event) {
        // Type 3 closes the page, type 4 resets the header to state "5", and any other type is
        // ignored.
        if (event.getEventType() == 3) {
            finish();
        } else if (event.getEventType() == 4) {
            stateCode = "5";
            refreshHeader();
        }
    }

    @Override
    public void toAllApplication(LoginResponseBean loginResponseBean) {
        stateCode = "5";
        refreshHeader();
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setPSCLoginState(false);
    }

    @Override
    public String getStatisticsTitle() {
        return "游客页面_137";
    }
}
