/*
 * Runs a login screen where the user enters an SMS code sent to a phone number passed in the
 * launching Intent. onCreate reads the Intent extras, builds the views and starts a 60-second
 * resend countdown. When the code-entry view reports a complete code, the presenter submits it
 * together with the ticket and any image or slider verification values. Results come back through
 * the view callbacks and the login-service listener, which route to the fill-data, store or
 * all-applications screens, or show an error. A callback on the shared device-management
 * observable is registered while the extras are read and removed in onDestroy.
 */
package com.mivaro.mobile.lsy.login.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.LoginDeviceManagementHelper;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.bean.SendCodeData;
import com.mivaro.mobile.lsy.login.config.ILoginCfg;
import com.mivaro.mobile.lsy.login.config.LsyLoginProxy;
import com.mivaro.mobile.lsy.login.custom.CountDownTime;
import com.mivaro.mobile.lsy.login.custom.PhoneCode;
import com.mivaro.mobile.lsy.login.dialog.ProtocolDialog;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.presenter.YgLoginSecondPresenter;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.lsy.login.utils.LsyLoginUtils;
import com.mivaro.mobile.lsy.login.view.YgLoginSecondView;
import com.mivaro.service.ebuy.utils.DimenUtils;
import com.galvedor.lib.GalveDorManager;
import com.galvedor.lib.bean.YxAppInfo;
import com.galvedor.lib.inter.YxGatherInfoReceiver;

/**
 * 验证码登录
 */
public class LsyLoginSecondActivity extends SuningLsyBaseActivity<YgLoginSecondPresenter, YgLoginSecondView> implements YgLoginSecondView, LsyLoginService.LsyLoginListener {
    /**
     * 手机号码
     */
    private TextView phone;
    /**
     * 返回
     */
    private RelativeLayout back;
    /**
     * 验证码vidw
     */
    private PhoneCode phoneCode;
    /**
     * 获取验证码
     */
    private CountDownTime countDownTime;
    /**
     * 账号名称
     */
    private String account;
    /**
     * Kept so that onDestroy can unregister this exact instance from the shared observable; the
     * anonymous callback holds a reference to this activity.
     */
    private Observable.OnPropertyChangedCallback mLoginMainCallback;
    private String ticket;
    private String riskType;
    private String iarVertifycode;
    /**
     * These two flags choose which extra code goes with a resend or login request; if both are
     * true, the image verification code wins over the slider code.
     */
    private boolean isIarVerifyCode = false;
    private boolean isSlideVerifyCode = false;
    private String sliderCode;

    private ILoginCfg iLoginCfg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_login_activity_master_second,false);
        setSatelliteMenuVisible(false);
        // The order matters: getData must run first because initView's listeners and initData both
        // read account. getData also relies on presenter already existing.
        getData();
        initView();
        initData();
    }

    private void getData() {
        Intent intent = getIntent();
        if (null != intent) {
            account = intent.getStringExtra("phone");
            ticket = intent.getStringExtra("ticket");
            riskType = intent.getStringExtra("riskType");
            isIarVerifyCode = intent.getBooleanExtra("isIarVerifyCode", false);
            iarVertifycode = intent.getStringExtra("iarVertifycode");
            isSlideVerifyCode = intent.getBooleanExtra("isSlideVerifyCode", false);
            sliderCode = intent.getStringExtra("slideVerifycode");
        }
        // Runs even when there is no Intent, in which case the presenter receives a null account.
        presenter.setAccount(account);

        // The assignment inside the call stores the same instance that is registered, so it can be
        // removed later.
        LoginDeviceManagementHelper.getLoginDeviceManagement().addOnPropertyChangedCallback(mLoginMainCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                LoginDeviceManagementHelper.LoginDeviceManagementType type = LoginDeviceManagementHelper.getLoginDeviceManagement().get();
                if (null == type) return;
                switch (type) {
                    // Only this type is handled. It logs in again using the account held by the
                    // user service, not this screen's account field.
                    case LOGIN_DEVICE_TO_LOGIN_MAIN:
                        String phoneNumber = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount();
                        LsyLoginService.getInstance().lsyAccountLogin(phoneNumber);
                        break;
                }
            }
        });
    }

    private void initView() {
        phone = (TextView) findViewById(R.id.tv_phone);
        findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initSmsCode();
        initVerifyCodeView();
    }

    private void initVerifyCodeView() {
        countDownTime = findViewById(R.id.v_again);
        // The countdown starts as soon as the screen opens. The resend control gets its blue
        // border only when countDownFinished fires.
        countDownTime.setTime(60);
        countDownTime.startCount();
        countDownTime.setCountDownListener(new CountDownTime.CountDownListener() {
            @Override
            public void countDownTwentyFinished(int time) {

            }

            @Override
            public void countDownFinished(int time) {
                setCountTimeBackground(true);
            }
        });
        countDownTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Greys the border at once on tap, before the send result arrives. sendCodeSuccess
                // restarts the countdown, and countDownFinished turns the border blue again.
                setCountTimeBackground(false);
                if (isIarVerifyCode) {
                    presenter.sendCode(account, iarVertifycode, riskType);
                } else if (isSlideVerifyCode) {
                    presenter.sendCode(account, sliderCode, riskType);
                } else {
                    // When neither verification flag is set, an empty code is sent with the phone
                    // number and risk type.
                    presenter.sendCode(account, "", riskType);
                }
            }
        });
    }

    /**
     * 初始化验证码view
     */
    private void initSmsCode() {
        phoneCode = (PhoneCode) findViewById(R.id.phone_code);
        phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // The first attempt passes an empty smsToken. If the presenter then calls
                // showSchemeDialog, confirming it retries with the returned token.
                toLogin(account, code, "");
            }

            @Override
            public void onInput() {

            }
        });
    }

    private void setCountTimeBackground(boolean isClickAble) {
        // Casts the view background to GradientDrawable, so the layout must give this view a shape
        // drawable or the cast throws. Only the 0.5dp stroke colour changes: blue means resend is
        // allowed, grey means it is not.
        GradientDrawable gradientDrawable = (GradientDrawable) countDownTime.getBackground();
        gradientDrawable.setStroke(DimenUtils.dip2px(this, 0.5f), getResources().getColor(isClickAble?R.color.pub_color_3377FF:R.color.pub_color_CCCCCC));
        countDownTime.setBackgroundDrawable(gradientDrawable);
    }

    private void initData() {
        phone.setText(LsyLoginUtils.phoneFormat(account));
        // Registers this activity so that onLoginSuccess and onLoginFail are delivered here.
        // onDestroy calls the service's onDestory to undo this.
        LsyLoginService.getInstance().setLsyLoginListener(this, this);
        iLoginCfg = new LsyLoginProxy();
    }

    private void toLogin(String account, String code, String smsToken) {
        // Passes both flags and both codes unchanged, so the presenter decides which verification
        // value applies.
        presenter.sendSmartLogin(account, code, ticket, smsToken, isIarVerifyCode, iarVertifycode, isSlideVerifyCode, sliderCode);
    }

    @Override
    protected void onDestroy() {
        // Service cleanup, stopping the countdown and unregistering the callback all run before
        // super.onDestroy.
        LsyLoginService.getInstance().onDestory();
        countDownTime.stopCount(); //onDestroy时停止倒计时
        LoginDeviceManagementHelper.getLoginDeviceManagement().removeOnPropertyChangedCallback(mLoginMainCallback);
        super.onDestroy();
    }

    @Override
    public YgLoginSecondPresenter createPresenter() {
        return new YgLoginSecondPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void needFillData() {
        // Marks the login state false before opening the fill-data screen, unlike
        // toAllApplication, which sets it true.
        LsyLoginManager.setPSCLoginState(false);
        setResult(200);
        new LoginIntent(this).toFillData();
        finish();
    }

    @Override
    public void sendCodeFail(String errorCode, String message) {
        // Clears the entered digits so the user can type a new code after the send fails.
        phoneCode.clearInput();
        PSCNetBackUtils.showFailedMessage(errorCode, message);
    }

    @Override
    public void sendCodeSuccess(SendCodeData data) {
        ToastUtil.showMessage(R.string.lsy_login_alreadySendVerificationCode2);
        // Restarts the countdown. The border stays grey until countDownFinished turns it blue.
        countDownTime.startCount();
    }

    @Override
    public void auditLoginInfo(LoginResponseBean login) {
        // Opens the store page and closes this screen without setting a result code.
        new LoginIntent(this).toMyStore();
        finish();
    }

    @Override
    public void showSchemeDialog(final String token) {
        // Cancel closes the screen. Sure resubmits the code currently in the input together with
        // the token, passed as smsToken.
        ProtocolDialog.showRegisterTipView(this, new ProtocolDialog.OnRegisterBtnClick() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void sure() {
                toLogin(account, phoneCode.getPhoneCode(), token);
            }
        });
    }

    /**
     * 登录失败，提示原因
     *
     * @param bundle
     */
    @Override
    public void onLoginFail(Bundle bundle) {
        if (null != bundle) {
            // The error text "lsy_none_msg" suppresses the message entirely. A null bundle still
            // shows a failure message, with empty code and text.
            if (!"lsy_none_msg".equals(bundle.getString("error_msg"))) {
                PSCNetBackUtils.showFailedMessage(bundle.getString("error_code"), bundle.getString("error_msg"));
            }
        } else {
            PSCNetBackUtils.showFailedMessage("", "");
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginSuccess(LoginResponseBean loginResponseBean) {
        // The login config proxy handles success first. The result code is then set before user
        // info is gathered.
        iLoginCfg.onLsyLoginSuccess(this, loginResponseBean.getData());
        setResult(200);
        String custNo = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo();
        // User info is gathered only when a customer number exists.
        if(!TextUtils.isEmpty(custNo)){
            GalveDorManager.gatherUserInfo(getApplication(),  //第一个参数：application对象
                    new YxAppInfo.UserInfoBuilder(custNo).build(),
                    new YxGatherInfoReceiver() {
                        @Override
                        public void onGatherInfoSuccess(String s) {
                            // Both receivers only print to standard output. finish runs right
                            // after the gather request starts and does not wait for either
                            // callback.
                            System.out.println("上传用户" + custNo + "采集信息" + s);
                        }

                        @Override
                        public void onGatherInfoFailure(String s) {
                            System.out.println("上传用户" + custNo + "采集信息结果失败：" + s);
                        }
                    });
        }
        finish();
    }

    /**
     * 登录进入到首页
     */
    @Override
    public void toAllApplication(LoginResponseBean loginResponseBean) {
        // Marks the login state true, sets result 200, then opens the all-applications page and
        // closes.
        LsyLoginManager.setPSCLoginState(true);
        setResult(200);
        new LoginIntent(this).toAllApplicationPage();
        finish();
    }
}
