/*
 * Shows the saved configuration of payment mode 3 or 6 for a store and lets the user toggle it or
 * start a new application. initData picks the visible section from the payType extra and asks
 * ConfigurationStatusPresenter for the status. showConfigStatus fills the fields and records
 * activeStatus, which the switch click later needs to choose the value to save. Reapply opens
 * GsApplyActivity with the same extras and finishes this page, and a ModeChangedEvent is posted
 * from showLoading and again from onDestroy.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.event.ModeChangedEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.view.ConfigStatusView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.presenter.ConfigurationStatusPresenter;

/**
 * Description :金融商户配置详情
 */

public class GsCashConfigurationDetailActivity extends SuningActivity implements View.OnClickListener, ConfigStatusView {

    private ImageView backButton;
    private TextView titleText;
    private TextView reapplyText;
    private LinearLayout accountLayout;
    private TextView receiptAccountText;
    private TextView merchantAccountText;
    private TextView merchantNameText;
    private TextView wayNameText;
    private ImageView switchImage;
    private LinearLayout jiexinLayout;
    private TextView jiexinTypeText;
    private TextView jiexinNameText;
    private TextView jiexinAccountText;
    private TextView jiexinBankText;
    private TextView jiexinBankNoText;

    private String payType;
    private String storeCode;
    /**
     * Holds the isActive value from the last showConfigStatus. It is null until then, so an early
     * switch tap only shows the failure toast.
     */
    private String activeStatus;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_cash_configuration_detail, false);
        initViews();
        initData();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        reapplyText = (TextView) findViewById(R.id.tv_reapply);
        accountLayout = (LinearLayout) findViewById(R.id.ll_show_account);
        receiptAccountText = (TextView) findViewById(R.id.tv_receipt_account);
        merchantAccountText = (TextView) findViewById(R.id.tv_merchant_account);
        merchantNameText = (TextView) findViewById(R.id.tv_merchant_name);
        wayNameText = (TextView) findViewById(R.id.tv_way_nane);
        switchImage = (ImageView) findViewById(R.id.iv_switch);

        jiexinLayout = (LinearLayout) findViewById(R.id.ll_apply_jiexin);
        jiexinTypeText = (TextView) findViewById(R.id.et_jiexin_type);
        jiexinNameText = (TextView) findViewById(R.id.et_jiexin_name);
        jiexinAccountText = (TextView) findViewById(R.id.et_jiexin_account);
        jiexinBankText = (TextView) findViewById(R.id.et_jiexin_bank);
        jiexinBankNoText = (TextView) findViewById(R.id.et_jiexin_bank_no);

        backButton.setOnClickListener(this);
        reapplyText.setOnClickListener(this);
        switchImage.setOnClickListener(this);
    }

    /**
     * Only "3" and "6" lead to a status query. Any other or missing payType shows the failure
     * toast and returns before querying, leaving both sections as the layout sets them.
     */
    private void initData() {
        if (getIntent() != null) {
            payType = getIntent().getStringExtra("payType");
            storeCode = getIntent().getStringExtra("storeCode");
        }
        if (TextUtils.equals(payType, "3")) {
            accountLayout.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.pay_type_epay_title));
            wayNameText.setText(getString(R.string.pay_type_is_active_tip)+getString(R.string.pay_type_epay_title));
        } else if (TextUtils.equals(payType, "6")) {
            jiexinLayout.setVisibility(View.VISIBLE);
            titleText.setText(getString(R.string.pay_method_jiexin));
            wayNameText.setText(getString(R.string.pay_type_is_active_tip)+getString(R.string.pay_method_jiexin));
        } else {
            showDataError();
            return;
        }

        ((ConfigurationStatusPresenter) presenter).queryStatus(storeCode, payType);
    }

    /**
     * Back and reapply log a per-mode statistic first. The switch sends the opposite of
     * activeStatus to saveConfiguration.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {//返回
            if (TextUtils.equals(payType, "3")) {
                StatisticsToolsUtil.setClickEvent("左部返回", "21701001");
            } else if (TextUtils.equals(payType, "6")) {
                StatisticsToolsUtil.setClickEvent("左部返回", "21901001");
            }
            finish();
        } else if (i == R.id.tv_reapply) {//重新申请
            if (TextUtils.equals(payType, "3")) {
                StatisticsToolsUtil.setClickEvent("重新申请按钮", "21701002");
            } else if (TextUtils.equals(payType, "6")) {
                StatisticsToolsUtil.setClickEvent("重新申请按钮", "21901002");
            } else {
                // An unknown payType stops here with the failure toast instead of opening the
                // apply page.
                showDataError();
                return;
            }
            Intent intent = new Intent(this, GsApplyActivity.class);
            // The extras are copied again from this page's intent, so the apply page gets the same
            // storeCode and payType that initData read.
            intent.putExtra("storeCode", getIntent().getStringExtra("storeCode"));
            intent.putExtra("payType", getIntent().getStringExtra("payType"));
            startActivity(intent);
            finish();
        } else if (i == R.id.iv_switch) {//开关
            if (TextUtils.equals(payType, "3")) {
                StatisticsToolsUtil.setClickEvent("是否启用苏宁金融", "21702001");
            } else if (TextUtils.equals(payType, "6")) {
                StatisticsToolsUtil.setClickEvent("是否启用捷信支付", "21902001");
            }

            // The new state is the inverse of the current one: "0" saves "1" and "1" saves "0",
            // along with the merchant number currently shown. Any other value, including null
            // before the first status arrives, shows the switch failure toast and saves nothing.
            if (TextUtils.equals(activeStatus, "0")) {
                ((ConfigurationStatusPresenter) presenter).saveConfiguration(storeCode, payType, "1", merchantAccountText.getText().toString());
            } else if (TextUtils.equals(activeStatus, "1")) {
                ((ConfigurationStatusPresenter) presenter).saveConfiguration(storeCode, payType, "0", merchantAccountText.getText().toString());
            } else {
                ToastUtil.showMessage(R.string.gs_cash_configuration_switch_fail);
            }
        }

    }

    public ConfigurationStatusPresenter newPresenter() {
        return new ConfigurationStatusPresenter(this);
    }

    @Override
    public void onLoadFailed() {
        ToastUtil.showMessage(R.string.gs_cash_configuration_get_fail);
    }

    @Override
    public void showDataError() {
        ToastUtil.showMessage(R.string.gs_cash_configuration_get_fail);
    }

    /**
     * A null bean shows the failure toast. Otherwise every text field is filled whatever the
     * payType, though only the section made visible in initData is seen. The tax type label and
     * switch image change only for "0" or "1" and otherwise keep their previous content.
     */
    @Override
    public void showConfigStatus(GsCashConfigurationStatusResp.DataBean dataBean) {
        if (dataBean != null) {
            //收款账号
            receiptAccountText.setText(dataBean.getComAccount());
            //商户号
            merchantAccountText.setText(dataBean.getMerNo());
            //商户名
            merchantNameText.setText(dataBean.getMerName());
            //企业类型
            if (TextUtils.equals(dataBean.getCompanyPayTaxType(), "0")) {//一般纳税人
                jiexinTypeText.setText(R.string.cashier_company_type1);
            } else if (TextUtils.equals(dataBean.getCompanyPayTaxType(), "1")) {//小规模纳税人
                jiexinTypeText.setText(R.string.cashier_company_type2);
            }
            //收款账户姓名
            jiexinNameText.setText(dataBean.getAccountName());
            //对公账户
            jiexinAccountText.setText(dataBean.getPaymentAccount());
            //收款银行
            jiexinBankText.setText(dataBean.getAccountbank());
            //联行号
            jiexinBankNoText.setText(dataBean.getUnionpayAccount());
            //是否启用
            activeStatus = dataBean.getIsActive();
            if (TextUtils.equals(activeStatus, "0")) {
                switchImage.setImageResource(R.drawable.gs_switch_off);
            } else if (TextUtils.equals(activeStatus, "1")) {
                switchImage.setImageResource(R.drawable.gs_switch_on);
            }

        } else {
            showDataError();
        }
    }

    /**
     * Queries the status again so the fields, switch image and activeStatus follow the server,
     * then posts a ModeChangedEvent through the application.
     */
    @Override
    public void showLoading() {
        ((ConfigurationStatusPresenter) presenter).queryStatus(storeCode, payType);
        ModeChangedEvent event = new ModeChangedEvent(ModeChangedEvent.typeCode);
        SuningApplication.getInstance().postEvent(event);
    }



    @Override
    public void showError() {
        ToastUtil.showMessage(R.string.gs_cash_configuration_switch_fail);
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy, so listeners hear of a possible mode change each time
        // this page closes, whether or not anything was saved.
        ModeChangedEvent event = new ModeChangedEvent(ModeChangedEvent.typeCode);
        SuningApplication.getInstance().postEvent(event);
        super.onDestroy();
    }

    /**
     * Gives the statistics page name per payType, or an empty string for any other value.
     */
    @Override
    public String getPagerStatistics() {
        return TextUtils.equals(payType, "3") ? "查看配置页（苏宁金融）_217" :
                TextUtils.equals(payType, "6") ? "查看配置页（捷信支付）_219" : "";
    }
}
