/*
 * Shows the confirm-login screen after a login QR code is scanned. On creation it reads a token
 * from the intent extras, or a uuid when no token is present, and starts the scan request through
 * the presenter. The presenter's callbacks land in the view methods here, which switch one layout
 * between a success state offering confirm and cancel, and a failure state offering rescan.
 * Confirm in the success state sends the authorize request; a successful authorize marks the
 * screen authorized and closes it after three seconds. Back reopens the scan page unless
 * authorization succeeded, while cancel and the failure-state button always reopen it.
 */
package com.mivaro.mobile.lsy.posscan.barcodelogin.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.posscan.barcodelogin.presenter.MSTBarcodeLoginPresenter;
import com.mivaro.mobile.lsy.posscan.barcodelogin.view.MSTBarcodeLoginView;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.scanmod.LsyScanCodeIntent;
import com.mivaro.mobile.lsy.scanmod.statistics.LsyScanCodeCfg;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.base.event.UserEvent;

/**
 * 扫码确认登录
 */
public class MSTBarcodeLoginActivity extends SuningLsyBaseActivity<MSTBarcodeLoginPresenter, MSTBarcodeLoginView> implements MSTBarcodeLoginView, View.OnClickListener {

    private String qrToken;
    /**
     * This is true when the extras had no token and the uuid was read instead; it is passed to the
     * presenter as uuidMode.
     */
    private boolean fromUuid;
    //0 位未确认，1确认过，用来控制是不是退出时跳回扫码界面
    private String authorizeState = "0";

    private ImageView stateIcon;
    private TextView stateText;
    private TextView successTips;
    private TextView cancelText;
    private Button confirmButton;
    private LinearLayout loginContainer;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.lsy_scancode_activity_mstbarcode_login, true);
        setHeaderTitle(R.string.lsy_scancode_scan_login_mobile);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData may call loadError, which writes to
        // the views found here.
        initView();
        initData();
    }


    /**
     * 初始化控件
     */
    private void initView(){
        stateIcon = (ImageView) findViewById(R.id.mstbarcode_login_state_icon);
        stateText = (TextView) findViewById(R.id.mstbarcode_login_state_tx);
        successTips = (TextView) findViewById(R.id.scan_login_mobile_success_tips);
        cancelText = (TextView) findViewById(R.id.scan_login_mobile_cancel);
        confirmButton = (Button) findViewById(R.id.scan_login_mobile_confirm);
        loginContainer = (LinearLayout) findViewById(R.id.barcode_login);

        confirmButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * 显示登录的UI
     */
    private void showLoginContainer(){
        loginContainer.setVisibility(View.VISIBLE);
    }


    /**
     * 初始化数据
     */
    private void initData(){
        Bundle bundleExtra = getIntent().getExtras();
        if (bundleExtra != null) {
            qrToken = bundleExtra.getString("qrToken");
            bundleExtra.getString("from", KeyConfig.APPNAME);

            // An empty or missing token switches to uuid mode. With no extras at all, qrToken
            // stays null and fromUuid stays false.
            if (TextUtils.isEmpty(qrToken)) {
                fromUuid = true;
                qrToken = bundleExtra.getString("uuid");
            }
        }

        if (isNetworkAvailable()) {
            presenter.scanLoginMobile(fromUuid, qrToken);
        } else {
            // No request is sent while offline. loadError sets the failure layout with its default
            // text, and the next line then replaces that text with the network tip, so the order
            // matters.
            loadError();
            stateText.setText(getString(R.string.lsy_scancode_act_barlogon_error_tip3));
        }
    }

    /**
     * 打开扫码界面
     */
    private void openScanPage(){
        new LsyScanCodeIntent(this).toCommonScanPage(0, null);
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Only a completed authorize ("1") skips reopening the scan page. The activity finishes
        // either way, and the back press is reported as handled.
        if(!authorizeState.equals("1")){
            openScanPage();
        }

        finish();
        return true;
    }


    @Override
    public void authorizeLoginMobileError() {
        loadError();
    }

    @Override
    public void authorizeLoginMobileFail(String errorCode) {
        // loadError runs first so the failure layout is in place, and each branch only overwrites
        // the status text. Code "1" also runs reLogin; "2" and "3" each get their own tip; any
        // other code keeps the generic message.
        loadError();
        if("1".equals(errorCode)){
            reLogin();
        }else if("2".equals(errorCode)){
            stateText.setText(getString(R.string.lsy_scancode_act_barlogon_error_tip1));
        }else if("3".equals(errorCode)){
            stateText.setText(getString(R.string.lsy_scancode_act_barlogon_error_tip2));
        }else{
            stateText.setText("服务器开小差了，请稍后再试。");
        }
    }

    @Override
    public void authorizeLoginMobileSuccess() {
        authorizeState = "1";
        ToastUtil.showMessage(getString(R.string.lsy_scancode_barcode_login_success));
        // The 3000 ms delay keeps the screen open behind the toast. authorizeState is already "1",
        // so a back press during the delay will not reopen the scan page.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },3000);
    }

    @Override
    public void loadError() {
        showLoginContainer();
        successTips.setVisibility(View.GONE);
        cancelText.setVisibility(View.GONE);
        // Failure state: the button becomes rescan. Because the status text no longer equals the
        // scan-success string, onClick sends it to the scan page.
        stateIcon.setBackgroundResource(R.mipmap.mstbarcode_login_fail);
        stateText.setText("服务器开小差了，请稍后再试。");
        confirmButton.setText(getString(R.string.lsy_scancode_rescan_login_mobile));
    }

    @Override
    public void loginMobileScanFail(String errorCode) {
        // Unlike the authorize failure, codes "2" and "3" show the same tip here.
        loadError();
        if("1".equals(errorCode)){
            reLogin();
        }else if("2".equals(errorCode)){
            stateText.setText(getString(R.string.lsy_scancode_act_barlogon_error_tip2));
        }else if("3".equals(errorCode)){
            stateText.setText(getString(R.string.lsy_scancode_act_barlogon_error_tip2));
        }else{
            stateText.setText("服务器开小差了，请稍后再试。");
        }
    }

    @Override
    public void loginMobileScanSuccess() {
        // The status text set here is also the state that onClick reads. Confirm sends the
        // authorize request only while the text equals this string.
        showLoginContainer();
        successTips.setVisibility(View.VISIBLE);
        cancelText.setVisibility(View.VISIBLE);
        stateIcon.setBackgroundResource(R.mipmap.mstbarcode_login_sucess);
        stateText.setText(getString(R.string.lsy_scancode_scan_login_mobile_success));
        confirmButton.setText(getString(R.string.lsy_scancode_scan_login_mobile_confirm));
    }

    @Override
    public void noData() {

    }

    @Override
    public MSTBarcodeLoginPresenter createPresenter() {
        return new MSTBarcodeLoginPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00084_pgcate:10009_pgtitle:扫码确认登录_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.scan_login_mobile_confirm){
            StatisticsToolsUtil.setClickEvent(LsyScanCodeCfg.SCAN_LOGIN_CLICK_CONFIRM);
            // The branch is chosen from the displayed text, not from a field. After a failure
            // callback replaces that text, the same button rescans instead.
            if(getString(R.string.lsy_scancode_scan_login_mobile_success).equals(stateText.getText().toString())){
                // Authorize sends the qrToken read in initData, even when that value came from the
                // uuid extra.
                presenter.qrLoginMobileAuthorize(qrToken);
            }else {
                openScanPage();
                finish();
            }
        }else if(id == R.id.scan_login_mobile_cancel){
            openScanPage();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // This event is recorded on every destroy, whether the screen closed by back, cancel,
        // rescan or the delayed finish.
        StatisticsToolsUtil.setClickEvent(LsyScanCodeCfg.SCAN_LOGIN_CLICK_BACK);
        super.onDestroy();
    }

    /**
     * 重新登录
     */
    public void reLogin(){
        // The customer number is read and passed to the logout before the login state is cleared
        // on the next line.
        YunXinUtils.logout(getApplication(), BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
        BridgeFactory.getInstance().getServiceManager().getUserService().setLoginState(false);
        EventBusProvider.postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));
        // Both events notify listeners of the logout; the router then opens route "1020" from this
        // activity.
        EventBusProvider.postEvent(new SrcUserEvent(1));
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1020", null);
    }
}
