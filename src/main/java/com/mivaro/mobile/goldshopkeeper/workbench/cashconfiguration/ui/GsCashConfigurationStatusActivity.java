/*
 * Shows the result of a submitted payment-configuration application, with a pending look or a
 * failed look chosen by the "check_status" intent extra. For a pending application the OK button
 * just closes the screen. For a failed one it forwards the storeCode, payType and tradeCode extras
 * to GsApplyActivity so the merchant can apply again. Tapping the phone text opens a dial dialog,
 * and a permission result with code 33 reopens it or offers a way to settings. Leaving the screen
 * always posts an update-list GsCashEvent.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.event.GsCashEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 线上配置-申请中页面
 *
 */

public class GsCashConfigurationStatusActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ImageView statusIcon;
    private TextView statusText;
    private TextView tipsPhoneText;
    private Button okButton;
    private TextView receiptAccountText;
    private TextView merchantAccountText;
    private TextView merchantNameText;
    /**
     * Request code that onRequestPermissionsResult compares against; results carrying any other
     * code are ignored by this activity.
     */
    public static final int CALL_PHONE_PERMISSION = 33;
    /**
     * Raw "check_status" extra: "0" means pending, and any other value, including null when the
     * extra is absent, is treated as failed by both initData and onClick.
     */
    private String checkStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_cash_configuration_status, true);
        setHeaderTitle(R.string.gs_cash_configuration_status);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes the icon and texts into the
        // fields that initView looks up; reversing them would throw on null views.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy, so the event goes out however the screen ends: back
        // navigation, finish after OK, or finish after starting a new application.
        EventBusProvider.postEvent(new GsCashEvent(GsCashEvent.TYPE_UPDATE_LIST));
        super.onDestroy();
    }

    /**
     * 设置页面数据
     */
    private void initData() {
        Intent intent = getIntent();
        checkStatus = intent.getStringExtra("check_status");
        // TextUtils.equals is null-safe, so a missing extra falls into the failed branch rather
        // than throwing.
        if(TextUtils.equals(checkStatus,"0")){
            statusIcon.setImageResource(R.drawable.icon_gs_cash_checking);
            statusText.setText(R.string.gs_cash_configuration_status_checking);
            okButton.setText(R.string.gs_cash_configuration_status_checking_tip);
        }else{
            statusIcon.setImageResource(R.drawable.icon_gs_cash_check_fail);
            statusText.setText(R.string.gs_cash_configuration_status_check_fail);
            okButton.setText(R.string.gs_cash_configuration_status_check_fail_tip);
        }
    }

    /**
     * 初始化页面控件信息
     */
    private void initView() {
        statusIcon = (ImageView) findViewById(R.id.iv_status);
        statusText = (TextView) findViewById(R.id.tv_status);
        tipsPhoneText = (TextView) findViewById(R.id.tv_status_tips_phone);
        okButton = (Button) findViewById(R.id.btn_ok);
        receiptAccountText = (TextView) findViewById(R.id.tv_receipt_account);
        merchantAccountText = (TextView) findViewById(R.id.tv_merchant_account);
        merchantNameText = (TextView) findViewById(R.id.tv_merchant_name);
        // Only these two views get the listener, and they match the two ids handled in onClick's
        // switch.
        tipsPhoneText.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Uses the same check as initData, so the button's action always matches the label
                // it was given.
                if(TextUtils.equals(checkStatus,"0")){
                    StatisticsToolsUtil.setClickEvent("我知道了", "22101001");
                    finish();
                }else{
                    Intent intent = new Intent(this, GsApplyActivity.class);
                    // Missing extras pass through as null, so GsApplyActivity receives exactly
                    // what this screen was started with.
                    intent.putExtra("storeCode",getIntent().getStringExtra("storeCode"));
                    intent.putExtra("payType",getIntent().getStringExtra("payType"));
                    intent.putExtra("tradeCode",getIntent().getStringExtra("tradeCode"));
                    startActivity(intent);
                    // Finishing removes the status page from the back stack behind the new
                    // application page and also triggers the refresh event in onDestroy.
                    finish();
                }
                break;
            case R.id.tv_status_tips_phone:
                showPhoneDialog();
                break;
            default:
                break;
        }
    }

    private void showPhoneDialog() {
        // The number dialed is whatever text the view currently shows, which nothing in this class
        // sets, so it comes from the layout.
        String tel = tipsPhoneText.getText().toString();
        FunctionUtil.telDialog(this, tel, tel, getString(R.string.app_dialog_cancel), getString(R.string.app_dialog_confirm));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (CALL_PHONE_PERMISSION == requestCode) {
            // The length check covers an interrupted request that returns empty results; only the
            // first entry is inspected.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showPhoneDialog();
            } else {
                // On denial the "去设置" action opens settings through GSCommonUtil.toNotification,
                // while "退出" has no listener and only closes the dialog.
                displayDialog(null, "请打开电话权限", "退出", null, "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GSCommonUtil.toNotification(GsCashConfigurationStatusActivity.this);
                    }
                });
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Page title under which statistics for this screen are recorded.
        return "查看配置页（捷信支付_审核）_221";
    }
}
