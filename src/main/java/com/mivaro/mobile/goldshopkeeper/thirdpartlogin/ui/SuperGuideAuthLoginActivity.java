/*
 * Lets the user confirm a login request passed in from the super guide app, choosing which store
 * to log in for. The request payload arrives as an intent extra. The store list is read from
 * shared preferences under "store_info". With one store it is picked at once; with several, a
 * bottom popup opens the first time the window gains focus, and later opens on a tap of the store
 * name. The confirm button sends the payload, store code and current user through the
 * LoginCallback presenter. A failure turns the button into a rescan action until a new intent
 * restores confirm mode.
 */
package com.mivaro.mobile.goldshopkeeper.thirdpartlogin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.UserPrefs;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.ItemSelectedCallback;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view.WithTitleInventoryManageTitleListWindow;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.contract.LoginContract;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.bean.AuthLoginParams;
import com.mivaro.mobile.goldshopkeeper.thirdpartlogin.callback.LoginCallback;

import java.util.ArrayList;

/**
 * 超级导购（第三方）登录确认界面
 */
public class SuperGuideAuthLoginActivity extends SuningActivity implements LoginContract.AuthLoginView {

    /**
     * Raw auth payload from the calling app, sent unchanged as the auth params of the login
     * request.
     */
    private String superGuideData;
    private TextView timeOutTipView;            // 登录超时提示
    private Button confirmButton;               // 确认登录／重新扫码按钮
    /**
     * True while the button sends the login request; false after a failure, when it opens the
     * scanner instead.
     */
    private boolean confirmMode = true;         // 按钮模式
    private TextView storeNameView;
    private ArrayList<StoreInfo> storeInfoList;
    /**
     * Holds a list position (0 and up) once the user picks a store, so -1 is also the trigger for
     * the automatic popup in onWindowFocusChanged.
     */
    private int selectedStoreIndex = -1;        // -1：尚未弹出选择；-2：弹窗关闭但未选择
    /**
     * Stays null until a single store is auto-picked or the user selects one, and is sent as is in
     * that state.
     */
    private String storeCode;

    /**
     * Returns a LoginCallback bound to this view; doConfirmLogin casts the presenter field to that
     * same type.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        setContentView(R.layout.activity_super_guide_confirm_login, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("登录确认");
        setHeaderBackActionImageResource(R.drawable.super_guide_auth_login_back_icon);

        initViews();
        initData();
    }

    private void initData() {
        superGuideData = getIntent().getStringExtra("data_from_super_guide_app");
        if (TextUtils.isEmpty(superGuideData)) {
            Log.e(TAG, "initData: data from last page is null!");
            finish();
        }

        // Only the single-store case is settled here; with several stores the choice is left to
        // the popup opened on first focus.
        if (loadStoreInfo()) {
            if (storeInfoList.size() == 1) {
                storeNameView.setText(storeInfoList.get(0).getStoreName());
                storeCode = storeInfoList.get(0).getStoreCode();
            }
        } else {
            ToastUtil.showMessage("店铺列表获取失败，请稍后再试");
        }
    }

    /**
     * Re-reads the list on each call, so a caller always works on the latest stored value; a
     * failed cast, missing value or empty list all yield false.
     */
    private boolean loadStoreInfo() {
        try {
            storeInfoList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
            if (GeneralUtils.isNotNullOrZeroSize(storeInfoList)) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes happen many times, so the -1 check limits the automatic check to before
        // the first popup. For example, with three stores the popup opens once; if it is dismissed
        // with no pick the index becomes -2 and later focus gains do nothing.
        if(hasFocus  && selectedStoreIndex == -1) {
            if (loadStoreInfo()) {
                if (storeInfoList.size() == 1) {
                    storeNameView.setText(storeInfoList.get(0).getStoreName());
                    storeCode = storeInfoList.get(0).getStoreCode();
                } else {
                    showStoreListWindow();
                }
            } else {
                ToastUtil.showMessage("店铺列表获取失败，请稍后再试");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showStoreListWindow() {

        // The current index is passed in so the window can mark the earlier choice; it may also be
        // -1 or -2.
        final WithTitleInventoryManageTitleListWindow selectStoreWindow = new WithTitleInventoryManageTitleListWindow(SuperGuideAuthLoginActivity.this, storeInfoList, selectedStoreIndex);
        selectStoreWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.4 dimming set before the popup was shown.
                setWindowAlpha(1.0f);
                // Only the never-chosen state moves to -2; a real selection is kept when the popup
                // closes.
                if (selectedStoreIndex == -1) {
                    selectedStoreIndex = -2;
                }
            }
        });
        selectStoreWindow.setListener(new ItemSelectedCallback() {
            @Override
            public void onItemSelected(int position) {
                // Picking the store already chosen changes nothing, which avoids resetting the
                // text color and code.
                if (selectedStoreIndex != position) {
                    selectedStoreIndex = position;
                    storeNameView.setText(storeInfoList.get(position).getStoreName());
                    // The text color is set only here, after a real choice from the popup.
                    storeNameView.setTextColor(getResources().getColor(R.color.pub_color_444444));
                    storeCode = storeInfoList.get(position).getStoreCode();
                }
            }
        });
        selectStoreWindow.setShutupVisible(true);
        setWindowAlpha(0.4f);
        selectStoreWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changing the window alpha dims or restores the whole activity behind the popup; 1.0 is fully
     * opaque.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    private void initViews() {

        confirmButton = (Button) findViewById(R.id.btn_confirm_login);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doConfirmLogin();
            }
        });
        timeOutTipView = (TextView) findViewById(R.id.tv_login_time_out_tip);
        storeNameView = (TextView) findViewById(R.id.tv_store_name);
        storeNameView.setClickable(true);
        storeNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same branch as on focus, but it runs on every tap, so the user can reopen the
                // list after dismissing it.
                if (loadStoreInfo()) {
                    if (storeInfoList.size() == 1) {
                        storeNameView.setText(storeInfoList.get(0).getStoreName());
                        storeCode = storeInfoList.get(0).getStoreCode();
                    } else {
                        showStoreListWindow();
                    }
                } else {
                    ToastUtil.showMessage("店铺列表获取失败，请稍后再试");
                }
            }
        });
        // Pre-fills the first stored store's name before initData runs; a missing or empty list
        // throws and is ignored, leaving the layout's default text.
        try {
            storeInfoList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
            storeNameView.setText(storeInfoList.get(0).getStoreName());
        } catch (Exception ignored) {
        }
    }

    public LoginCallback newPresenter() {
        return new LoginCallback(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike initData, an empty value here does not close the screen.
        superGuideData = intent.getStringExtra("data_from_super_guide_app");

        // A new intent delivered to this instance takes its data and returns the screen to confirm mode.
        setLoginUiState(false);
    }

    private void doConfirmLogin() {
        if (!confirmMode) {
            PageNavigator pageNavigator = new PageNavigator(this);
            // Request code 111 identifies the scan; onActivityResult only passes the result on to
            // the superclass.
            pageNavigator.startScanActivity(111);
        } else {
            AuthLoginParams params = new AuthLoginParams();
            // The setters chain, so each returns the params object. storeCode may still be null
            // when several stores exist and none was picked.
            params.setStoreCode(storeCode).setLoginWay("0").setCreateUser(UserPrefs.getCustNo()).setAuthParams(superGuideData);
            ((LoginCallback) presenter).login(params);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onSuccess() {
        SuningLog.i(TAG, "onAuthLoginSuccess: ");
        ToastUtil.showMessage("登录成功");
        finish();
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        // Every error code is handled the same way: the screen switches to the timeout state.
        SuningLog.i(TAG, "onAuthLoginFail: errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        setLoginUiState(true);
    }

    /**
     * True shows the timeout tip, relabels the button for rescanning, locks the store choice and
     * clears confirmMode. False reverses all four.
     */
    private void setLoginUiState(boolean isTimeOut) {
        if (isTimeOut) {
            timeOutTipView.setVisibility(View.VISIBLE);
            confirmButton.setText("重新扫码");

            storeNameView.setClickable(false);

            confirmMode = false;
        } else {
            timeOutTipView.setVisibility(View.GONE);
            confirmButton.setText("确认登录");

            storeNameView.setClickable(true);

            confirmMode = true;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
