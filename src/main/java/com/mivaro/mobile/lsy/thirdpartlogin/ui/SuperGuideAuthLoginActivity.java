/*
 * Screen that confirms a login authorized by a payload from another app. It reads that payload
 * from the intent and the store list from stored preferences under "store_info", then shows the
 * first store. A popup lets the user switch stores when there are several. The button sends
 * authLogin through the presenter while confirmMode is true. A failure switches the screen to
 * rescan mode, where the button opens the scan page instead; success finishes the activity.
 * confirmMode, storeCode and selectedStoreIndex are shared between the click handlers and the
 * presenter callbacks.
 */
package com.mivaro.mobile.lsy.thirdpartlogin.ui;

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
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.scancode.R;
import com.mivaro.mobile.lsy.thirdpartlogin.bean.AuthLoginParams;
import com.mivaro.mobile.lsy.thirdpartlogin.contract.SuperGuideAuthLoginContract;
import com.mivaro.mobile.lsy.thirdpartlogin.presenter.SuperGuideAuthLoginPresenterImpl;

import java.util.ArrayList;

public class SuperGuideAuthLoginActivity extends SuningLsyBaseActivity<SuperGuideAuthLoginPresenterImpl, SuperGuideAuthLoginContract.SuperGuideAuthLoginView>
        implements SuperGuideAuthLoginContract.SuperGuideAuthLoginView {

    /**
     * Intent extra holding the auth payload, later sent as the authorization field of the request.
     */
    public static final String DATA_FROM_SUPER_GUIDE_APP = "data_from_super_guide_app";
    /**
     * Request code handed to the page router when the user rescans after a failure.
     */
    public static final int REQUEST_RESCAN_LOGIN_QR = 111;

    private String authData;
    private String storeCode;
    private TextView timeOutTip;
    private TextView storeNameView;
    private Button confirmButton;
    private ArrayList<StoreInfo> storeList;
    /**
     * True: the button sends the login. False: it opens the scan page. It is set by
     * setAuthErrorState and applyStore.
     */
    private boolean confirmMode = true;
    /**
     * -1 means the popup has not been opened yet. The first click on the store name sets it to 0,
     * matching the first store shown by initData.
     */
    private int selectedStoreIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_scancode_activity_super_guide_confirm_login, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle("登录确认");
        setHeaderBackActionImageResource(R.drawable.lsy_scancode_super_guide_auth_login_back_icon);
        // initView must run before initData, because initData writes into storeNameView.
        initView();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the payload and the error state change; the chosen store and storeCode stay as they
        // were.
        authData = intent.getStringExtra(DATA_FROM_SUPER_GUIDE_APP);
        // A new intent takes its data, resets the screen to confirm mode and clears the error tip.
        setAuthErrorState(false, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        // The first store in the list becomes the default storeCode. If the list is empty,
        // storeCode stays null and only a toast is shown.
        authData = getIntent().getStringExtra(DATA_FROM_SUPER_GUIDE_APP);
        if (TextUtils.isEmpty(authData)) {
            Log.e(TAG, "initData: data from last page is null!");
            finish();
        }
        if (hasStoreList()) {
            if (storeList.size() >= 1) {
                storeNameView.setText(storeList.get(0).getStoreName());
                storeCode = storeList.get(0).getStoreCode();
            }
        } else {
            ToastUtil.showMessage("店铺列表获取失败，请稍后再试");
        }
    }

    private void initView() {
        confirmButton = findViewById(R.id.btn_confirm_login);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmLogin();
            }
        });
        timeOutTip = findViewById(R.id.tv_login_time_out_tip);
        storeNameView = findViewById(R.id.tv_store_name);
        storeNameView.setClickable(true);
        storeNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hasStoreList rereads the preferences, so each click works on the current stored
                // list.
                if (hasStoreList()) {
                    if (selectedStoreIndex == -1) {
                        selectedStoreIndex = 0;
                    }
                    // With a single store, no popup is shown; the name and code are simply set to
                    // that store again.
                    if (storeList.size() == 1) {
                        storeNameView.setText(storeList.get(0).getStoreName());
                        storeCode = storeList.get(0).getStoreCode();
                    } else {
                        showShopSelectPopup();
                    }
                } else {
                    ToastUtil.showMessage("店铺列表获取失败，请稍后再试");
                }
            }
        });
        // Any failure here, such as a null or empty list or a failed cast, is swallowed, leaving
        // the layout's own text.
        try {
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
            storeNameView.setText(storeList.get(0).getStoreName());
        } catch (Exception ignored) {}
    }

    private boolean hasStoreList() {
        try {
            // This also replaces the storeList field, so callers use the freshly read list
            // afterwards. Any exception counts as having no list.
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
            return GeneralUtils.isNotNullOrZeroSize(storeList);
        } catch (Exception ignored) {}
        return false;
    }

    private void confirmLogin() {
        if (!confirmMode) {
            // In rescan mode, the tap opens the scan page with a null from_flag and sends nothing.
            toCommonScanPage(REQUEST_RESCAN_LOGIN_QR, null);
            return;
        }
        AuthLoginParams params = new AuthLoginParams();
        // The login way is always "0", and createUser comes from the user service's customer
        // number.
        params.setStoreCode(storeCode).setLoginWay("0")
                .setCreatUser(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo())
                .setAuthParams(authData);
        // If no store was ever available, storeCode is null here and is sent as it is.
        presenter.authLogin(params);
    }

    private void applyStore(StoreInfo storeInfo) {
        // Picking a store clears any error state, exactly as setAuthErrorState(false, ...) does,
        // so the button sends a login again. A store without a name keeps the previous name text.
        if (storeInfo != null) {
            storeCode = storeInfo.getStoreCode();
            if (!TextUtils.isEmpty(storeInfo.getStoreName())) {
                storeNameView.setText(storeInfo.getStoreName());
            }
            timeOutTip.setVisibility(View.GONE);
            confirmButton.setText("确认登录");
            confirmMode = true;
        }
    }

    private void showShopSelectPopup() {
        // false keeps outside touches from closing the popup. selectedStoreIndex is the row
        // highlighted when it opens.
        GSShopSelectPopupWindow popupWindow = new GSShopSelectPopupWindow(this, storeList, selectedStoreIndex, false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including the back key, so the dim is always undone.
                backgroundAlpha(1);
            }
        });
        popupWindow.setOnShopChange(new GSShopSelectPopupWindow.shopChangeListener() {
            @Override
            public void shopChange(int newPosition) {
                // Choosing the store already in use changes nothing and only closes the popup.
                if (selectedStoreIndex != newPosition) {
                    selectedStoreIndex = newPosition;
                    applyStore(storeList.get(newPosition));
                }
                popupWindow.dismiss();
            }
        });
        // Dims the whole activity window to 0.4 while the popup is up; 1 restores it.
        backgroundAlpha(0.4f);
        popupWindow.showAtLocation(storeNameView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void setAuthErrorState(boolean error, String errorMsg) {
        if (error) {
            timeOutTip.setVisibility(View.VISIBLE);
            // A null or empty message falls back to the default expired-login tip.
            if (GeneralUtils.isNullOrZeroLenght(errorMsg)) {
                timeOutTip.setText("登录失效，请重新扫码登录");
            } else {
                timeOutTip.setText(errorMsg);
            }
            confirmButton.setText("重新扫码");
            confirmMode = false;
        } else {
            timeOutTip.setVisibility(View.GONE);
            confirmButton.setText("确认登录");
            confirmMode = true;
        }
    }


    @Override
    public SuperGuideAuthLoginPresenterImpl createPresenter() {
        return new SuperGuideAuthLoginPresenterImpl(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onAuthLoginFail(int errorCode, String errorMsg) {
        // The error code is only logged; the screen uses just the message.
        SuningLog.i(TAG, "onAuthLoginFail: errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        setAuthErrorState(true, errorMsg);
    }

    @Override
    public void onAuthLoginSuccess() {
        SuningLog.i(TAG, "onAuthLoginSuccess: ");
        ToastUtil.showMessage("登录成功");
        finish();
    }

    /**
     * 进入公共二维码界面
     */
    public void toCommonScanPage(int requestCode, String fromFlag) {
        Bundle bundle = new Bundle();
        // fromFlag is stored under from_flag even when it is null.
        bundle.putString("from_flag", fromFlag);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10001", bundle, requestCode);
    }

    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // alpha scales the whole activity window, from 0 (invisible) to 1 (opaque).
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
