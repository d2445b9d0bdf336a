/*
 * Shows the result of a cash configuration application, chosen by the "check_status" intent extra.
 * "0" shows the checking image, text and button label, and the button just closes the page. Any
 * other value, including a missing extra, shows the failure state, and the button opens
 * GsApplyActivity again with the same storeCode and payType extras. The checkStatus field links
 * the two steps: bindStatus sets it once and onClick reads it, so the button action always matches
 * what is shown. Every close posts a ModeChangedEvent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.FunctionUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.event.ModeChangedEvent;

/**
 * Description: 申请状态界面
 */
public class GsCashConfigurationStatusActivity extends SuningActivity implements View.OnClickListener {

    private ImageView statusImage;
    private TextView statusText;
    private TextView tipsPhoneText;
    private Button okButton;

    private TextView receiptAccountText;
    private TextView merchantAccountText;
    private TextView merchantNameText;
    /**
     * Null when the intent has no "check_status" extra, which both bindStatus and onClick treat as
     * the failure case.
     */
    private String checkStatus;//0审核中

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_cash_configuration_status, true);

        setHeaderTitle(R.string.gs_cash_configuration_status);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // initViews must run first, because bindStatus writes into the views it looks up.
        initViews();
        bindStatus();
    }

    private void initViews() {
        statusImage = (ImageView) findViewById(R.id.iv_status);
        statusText = (TextView) findViewById(R.id.tv_status);
        tipsPhoneText = (TextView) findViewById(R.id.tv_status_tips_phone);
        okButton = (Button) findViewById(R.id.btn_ok);

        receiptAccountText = (TextView) findViewById(R.id.tv_receipt_account);
        merchantAccountText = (TextView) findViewById(R.id.tv_merchant_account);
        merchantNameText = (TextView) findViewById(R.id.tv_merchant_name);

        tipsPhoneText.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    private void bindStatus() {//0审核中

        checkStatus = getIntent().getStringExtra("check_status");

        // TextUtils.equals accepts null, so a missing extra or a value such as "1" takes the
        // failure branch instead of throwing.
        if (TextUtils.equals(checkStatus, "0")) {
            statusImage.setImageResource(R.drawable.icon_gs_cash_checking);
            statusText.setText(R.string.gs_cash_configuration_status_checking);
            okButton.setText(R.string.gs_cash_configuration_status_checking_tip);
        } else {
            statusImage.setImageResource(R.drawable.icon_gs_cash_check_fail);
            statusText.setText(R.string.gs_cash_configuration_status_check_fail);
            okButton.setText(R.string.gs_cash_configuration_status_check_fail_tip);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status_tips_phone:
                // The number comes from the text the layout shows, and it is passed both as the
                // dialog text and as the number to dial.
                String tel = tipsPhoneText.getText().toString();
                FunctionUtil.telDialog(this, tel, tel, getString(R.string.app_dialog_cancel),
                        getString(R.string.app_dialog_confirm), "askShop");
                break;
            case R.id.btn_ok:
                if (TextUtils.equals(checkStatus, "0")) {
                    StatisticsToolsUtil.setClickEvent("我知道了", "22101001");
                    finish();
                } else {
                    // The failure path forwards this page's own storeCode and payType extras
                    // unchanged, then finishes so Back does not return to the failed status.
                    Intent intent = new Intent(GsCashConfigurationStatusActivity.this, GsApplyActivity.class);
                    intent.putExtra("storeCode",getIntent().getStringExtra("storeCode"));
                    intent.putExtra("payType",getIntent().getStringExtra("payType"));
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Posted however the page closes (button, Back or system), and before super.onDestroy,
        // while the activity is still valid.
        ModeChangedEvent event = new ModeChangedEvent(ModeChangedEvent.typeCode);
        SuningApplication.getInstance().postEvent(event);

        super.onDestroy();
    }

    @Override
    public String getPagerStatistics() {
        // The page name for statistics, joined to the page code with an underscore, giving a
        // result ending in "_221".
        return "查看配置页（捷信支付_审核）" + "_" + "221";
    }
}
