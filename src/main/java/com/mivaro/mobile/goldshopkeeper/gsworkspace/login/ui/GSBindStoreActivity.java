/*
 * Shows a QR code that carries the user's store name, mobile number and customer number, then asks
 * the presenter every three seconds whether the store is bound yet. When the presenter reports
 * success, an account login runs with this activity as its listener, and a successful login saves
 * the mobile number and opens the main screen. The handler and the presenter callbacks share two
 * flags, queryInProgress and bindSuccess, which decide whether a tick sends a query and whether
 * polling goes on. The QR size comes from the laid-out width, so initData runs only after the
 * first layout pass. The header's exit action logs out and returns to the login screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.mivaro.mobile.common.secret.AddIdSecretKey;
import com.mivaro.mobile.ebuy.snsdk.database.SuningDBHelper;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.base.entrance.ui.MainActivity;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.SecurityUtils;
import com.mivaro.mobile.pscassistant.order.share.util.QRCodeUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.dao.LoginHistoryDao;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.presenter.BindStorePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.task.GSNewLoginOutTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.view.BindStoreView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.login.bean.LoginResponseBean;
import com.mivaro.mobile.lsy.login.intent.LoginIntent;
import com.mivaro.mobile.lsy.login.manager.LsyLoginManager;
import com.mivaro.mobile.lsy.login.service.LsyLoginService;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.user.UserService;

/**
 * 绑定店铺界面
 *
 */
public class GSBindStoreActivity extends SuningLsyBaseActivity<BindStorePresenter, BindStoreView>
        implements View.OnClickListener, BindStoreView, LsyLoginService.LsyLoginListener {

    /**
     * What value of the polling message, reused for every scheduled tick.
     */
    private static final int MSG_QUERY_TIME = 1;
    /**
     * Delay in milliseconds between polling ticks.
     */
    private static final int MSG_QUERY_TIME_INTERVAL = 3000;

    /**
     * Customer number from the "snCustNo" extra; used in the QR text and passed to each bind-state
     * query.
     */
    private String custNo;
    private String storeName;
    private ImageView qrImage;
    private LinearLayout qrLayout;
    private TextView nameText;
    /**
     * Side of the square QR image in pixels; it stays 0 until the first layout pass sets it.
     */
    private int qrSize;
    /**
     * Mobile number from the "mobile" extra; it is shown on screen, put into the QR text and saved
     * to the login history after login.
     */
    private String mobile;
    private SuningDBHelper dbHelper;
    //是否正在查询门店绑定状态
    private boolean queryInProgress = false;
    //查询门店绑定状态是否成功
    private boolean bindSuccess = false;

    //查询门店绑定状态的定时器
    private Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Once binding has succeeded the handler does not reschedule, so the loop ends.
            if (bindSuccess) {
                return;
            }
            // A tick is skipped while a query is pending, but the next one is still scheduled; a
            // reply that takes 5 s means the 3 s tick sends nothing and the 6 s tick queries
            // again.
            if (!queryInProgress) {
                pollBindState();
            }
            //每3000毫秒查询一次绑定状态
            pollHandler.sendEmptyMessageDelayed(MSG_QUERY_TIME, MSG_QUERY_TIME_INTERVAL);
        }
    };

    @Override
    public BindStorePresenter createPresenter() {
        return new BindStorePresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_bind_store, true);
        setHeaderTitle(R.string.bind_store);
        setSatelliteMenuVisible(false);
        initView();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        // The exit action logs out through the user service first; only on success does it send
        // the logout task, clear local login state and remove cookies. On failure it shows a toast
        // and the user stays on this screen.
        builder.addTextAction(R.string.exit_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUserService().logout(new UserService.LogoutCallback() {
                    @Override
                    public void onLogoutResult(boolean isSuccess) {
                        // The loading view is hidden whatever the logout result.
                        hideLoadingView();
                        if (isSuccess) {
                            GSNewLoginOutTask logoutTask = new GSNewLoginOutTask();
                            executeNetTask(logoutTask);
                            logoutAndExit();
                            SuningCaller.getInstance().removeAllCookies();
                        } else {
                            displayToast(getString(R.string.cancel_error));
                        }
                    }
                });
            }
        });
        // Back only closes this screen; the user stays logged in.
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler's queue ends the polling loop; otherwise ticks would keep querying
        // after the activity is gone.
        pollHandler.removeCallbacksAndMessages(null);
    }

    private void initView() {
        qrImage = (ImageView) findViewById(R.id.iv_code);
        LinearLayout disableLayout = (LinearLayout) findViewById(R.id.ll_disable_layout);
        qrLayout = (LinearLayout) findViewById(R.id.ll_qr_code);
        nameText = (TextView) findViewById(R.id.tv_name);
        qrLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener makes this run once; each later layout pass would
                // otherwise redraw the QR code and start another polling chain.
                qrLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a layout 800 px wide gives a 600 px square image.
                qrSize = qrLayout.getWidth() * 3 / 4;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) qrImage.getLayoutParams();
                params.width = qrSize;
                params.height = qrSize;
                qrImage.setLayoutParams(params);
                // Data setup waits until here because the QR bitmap needs qrSize.
                initData();
            }
        });
    }

    /**
     * 初始化页面数据
     */
    private void initData() {
        dbHelper = SuningApplication.getInstance().getSuningDBHelper();
        Intent intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        ((TextView) findViewById(R.id.tv_sn_account)).setText(mobile);
        custNo = intent.getStringExtra("snCustNo");
        storeName = intent.getStringExtra("name");
        if (GeneralUtils.isNotNullOrZeroLenght(storeName)) {
            nameText.setText(storeName);
        }
        intent.getStringExtra("password");
        // Fields are joined with underscores; a missing extra becomes the text "null" through
        // string concatenation.
        String addIdTxt = storeName + "_" + mobile + "_" + custNo;
        String addIdKey = AddIdSecretKey.getAddIdKey();
        try {
            // If encoding throws, addIdTxt keeps the joined text unchanged.
            addIdTxt = SecurityUtils.encode2Str(addIdTxt, addIdKey);
        } catch (Exception e1) {
        }

        try {
            // The QR payload is a query string with a fixed store type code and the encoded id.
            String addId = "snstoreTypeCode=1029&addId=" + addIdTxt;
            Bitmap qrCode = QRCodeUtil.createQRCode(addId, qrSize);
            // A null bitmap leaves the image empty, but polling still starts below.
            if (qrCode != null) {
                qrImage.setImageBitmap(qrCode);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The first query is sent at once; the handler then schedules each later tick itself.
        pollHandler.sendEmptyMessage(MSG_QUERY_TIME);
    }

    /**
     * 执行退出登录
     */
    private void logoutAndExit() {
        // Account and customer number are read from BaseLoginManager before GSClearLogin runs
        // further down.
        YunXinUtils.logout(this, BaseLoginManager.getCustNo());
        LoginHistoryDao dao = new LoginHistoryDao(dbHelper);
        // Stores the saved menu layout (empty string if none) against the account in the login
        // history.
        dao.updateMenuJson(BaseLoginManager.getAccount(), SuningSP.getInstance().getPreferencesVal(
                "menu_editor_list", ""));
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toLogin();
        GsLoginManager.GSClearLogin();

        // Two logout events are posted so other listeners can react before this screen finishes.
        SuningApplication.getInstance().postEvent(new UserEvent(UserEvent.TYPE_LOGOUT));
        SuningApplication.getInstance().postEvent(new SrcUserEvent(1));
        finish();
    }

    /**
     * 查询绑定门店状态
     */
    private void pollBindState() {
        // With no network the flag stays false, so the next tick tries again.
        if (!isNetworkAvailable()) {
            showNetworkErrorToast();
            return;
        }
        // The flag is set before the request so ticks don't send overlapping queries;
        // onBindStoreSuccess or oonBindStoreFail clears it.
        queryInProgress = true;
        presenter.queryBindState(custNo);
    }

    @Override
    public void onBindStoreSuccess() {
        //绑定门店成功，进行一次登录操作
        bindSuccess = true;
        queryInProgress = false;
        // The login reports back through onLoginSuccess, onLoginFail, needFillData, auditLoginInfo
        // or toAllApplication.
        LsyLoginService.getInstance().lsyAccountLogin(this, this);
    }

    @Override
    public void needFillData() {
        // Opens the fill-data screen and leaves this activity open.
        SuningIntent suningIntent = new SuningIntent(this);
        suningIntent.toFillData();
    }

    @Override
    public void auditLoginInfo(LoginResponseBean loginResponseBean) {
        LoginIntent loginIntent = new LoginIntent(this);
        loginIntent.toMyStore();
    }

    /**
     * Records the account first, then opens the main screen without finishing this one.
     */
    public void gotoMain() {
        saveLoginAccount();
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * 记录用户登录成功的登录帐号
     */
    private void saveLoginAccount() {
        // A null or empty mobile number is not written to the history.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        LsyLoginManager.saveLoginAccountHistory(mobile);
    }

    /**
     * 查询绑定门店状态失败，重新查询
     */
    @Override
    public void oonBindStoreFail(SuningNetResult result) {
        // Clearing the flag lets the next tick send a new query, so a failure just means another
        // attempt 3 s later.
        queryInProgress = false;
    }

    @Override
    public void toAllApplication(LoginResponseBean loginResponseBean) {
        LoginIntent loginIntent = new LoginIntent(this);
        loginIntent.toAllApplicationPage();
        // Unlike auditLoginInfo, this path also closes the bind screen.
        finish();
    }

    @Override
    public void onLoginFail(Bundle errBundle) {
        // The error code and message come from the "error_code" and "error_msg" keys; a null
        // bundle shows the failure with empty strings.
        if (errBundle != null) {
            String errCode = errBundle.getString("error_code");
            String errMsg = errBundle.getString("error_msg");
            PSCNetBackUtils.showFailedMessage(errCode, errMsg);
        } else {
            PSCNetBackUtils.showFailedMessage("", "");
        }
    }

    @Override
    public void onLoginSuccess(LoginResponseBean loginResponseBean) {
        gotoMain();
    }

}
