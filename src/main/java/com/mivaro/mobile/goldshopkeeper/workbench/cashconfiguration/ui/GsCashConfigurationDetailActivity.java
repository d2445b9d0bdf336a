/*
 * Shows the stored configuration of one cash-collection mode for a store and lets the user turn it
 * on or off or apply again. The "payType" extra picks the title and section: "3" shows the account
 * section, "6" the four-field section. initData then asks the presenter for the status, and
 * showGetStatusSuccess fills the views and remembers isActive. The switch requests the opposite of
 * isActive, and after the presenter reports success the status is fetched again. A list-update
 * event is posted after each successful switch and again when the activity is destroyed.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSUnionScanPayInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.event.GsCashEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.GsCashConfigurationStatusPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GsCashConfigurationStatusView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

public class GsCashConfigurationDetailActivity extends SuningLsyBaseActivity<GsCashConfigurationStatusPresenter, GsCashConfigurationStatusView> implements GsCashConfigurationStatusView, View.OnClickListener {
    private ImageView backView;
    private TextView titleView;
    private TextView reapplyView;
    private String storeCode;

    private LinearLayout showAccountLayout;
    private TextView receiptAccountView;
    private TextView merchantAccountView;
    private TextView merchantNameView;
    private TextView wayNameView;
    private ImageView switchView;

    private LinearLayout jiexinLayout;
    private TextView jiexinTypeView;
    private TextView jiexinNameView;
    private TextView jiexinAccountView;
    private TextView jiexinBankView;
    private TextView jiexinBankNoView;
    /**
     * The last isActive from the status response. It is null until the first successful load, and
     * while it is null a tap on the switch only shows the failure toast.
     */
    private String isActive;
    private String payType;

    /**
     * An unknown or missing payType calls noData and returns before the status request, so no
     * status is loaded on this screen.
     */
    private void initData() {
        if (getIntent() != null) {
            payType = getIntent().getStringExtra("payType");
            storeCode = getIntent().getStringExtra("storeCode");
        }
        if (TextUtils.equals(payType, "3")) {
            showAccountLayout.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.pay_type_epay_title));
            wayNameView.setText(getString(R.string.pay_type_is_active_tip) + getString(R.string.pay_type_epay_title));
        } else if (TextUtils.equals(payType, "6")) {
            jiexinLayout.setVisibility(View.VISIBLE);
            titleView.setText(getString(R.string.pay_method_jiexin));
            wayNameView.setText(getString(R.string.pay_type_is_active_tip) + getString(R.string.pay_method_jiexin));
        } else {
            noData();
            return;
        }
        presenter.getCashStatus(storeCode, payType);
    }

    /**
     * Views of both sections are bound here; initData makes only one of them visible.
     */
    private void initView() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        reapplyView = findViewById(R.id.tv_reapply);

        showAccountLayout = findViewById(R.id.ll_show_account);
        receiptAccountView = findViewById(R.id.tv_receipt_account);
        merchantAccountView = findViewById(R.id.tv_merchant_account);
        merchantNameView = findViewById(R.id.tv_merchant_name);
        wayNameView = findViewById(R.id.tv_way_nane);
        switchView = findViewById(R.id.iv_switch);

        jiexinLayout = findViewById(R.id.ll_apply_jiexin);
        jiexinTypeView = findViewById(R.id.et_jiexin_type);
        jiexinNameView = findViewById(R.id.et_jiexin_name);
        jiexinAccountView = findViewById(R.id.et_jiexin_account);
        jiexinBankView = findViewById(R.id.et_jiexin_bank);
        jiexinBankNoView = findViewById(R.id.et_jiexin_bank_no);

        backView.setOnClickListener(this);
        reapplyView.setOnClickListener(this);
        switchView.setOnClickListener(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Statistics title chosen by payType; other values give an empty string.
        if (TextUtils.equals(payType, "3")) {
            return "pageid:lsygj083_pgcate:10005_pgtitle:\u82cf\u5b81\u91d1\u878d\u9875\u9762_lsyshopid_roleid_companyid";
        } else if (TextUtils.equals(payType, "6")) {
            return "\u67e5\u770b\u914d\u7f6e\u9875\uff08\u6377\u4fe1\u652f\u4ed8\uff09_219";
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (TextUtils.equals(payType, "3")) {
                    StatisticsToolsUtil.setClickEvent("左部返回", "21701001");
                } else if (TextUtils.equals(payType, "6")) {
                    StatisticsToolsUtil.setClickEvent("左部返回", "21901001");
                }
                this.finish();
                break;
            case R.id.tv_reapply:
                if (TextUtils.equals(payType, "3")) {
                    StatisticsToolsUtil.setClickEvent("重新申请按钮", "21701002");
                } else if (TextUtils.equals(payType, "6")) {
                    StatisticsToolsUtil.setClickEvent("重新申请按钮", "21901002");
                } else {
                    // For payType values other than "3" and "6", no form is opened and the screen
                    // stays.
                    noData();
                    return;
                }
                // Forwards storeCode, payType and tradeCode straight from this screen's intent,
                // since tradeCode is not kept in a field here. The activity then finishes, so the
                // form replaces this screen.
                Intent intent = new Intent(this, GsApplyActivity.class);
                intent.putExtra("storeCode", getIntent().getStringExtra("storeCode"));
                intent.putExtra("payType", getIntent().getStringExtra("payType"));
                intent.putExtra("tradeCode", getIntent().getStringExtra("tradeCode"));
                startActivity(intent);
                finish();
                break;
            case R.id.iv_switch:
                if (TextUtils.equals(payType, "3")) {
                    StatisticsToolsUtil.setClickEvent("是否启用苏宁金融", "21702001");
                } else if (TextUtils.equals(payType, "6")) {
                    StatisticsToolsUtil.setClickEvent("是否启用捷信支付", "21902001");
                }
                // The requested state is the opposite of the loaded one: "0" sends "1" and "1"
                // sends "0". The merchant number sent is the text in the merchant-account view,
                // which is the last loaded merNo.
                if (TextUtils.equals(isActive, "0")) {
                    presenter.switchStatus(storeCode, payType, "1", merchantAccountView.getText().toString());
                } else if (TextUtils.equals(isActive, "1")) {
                    presenter.switchStatus(storeCode, payType, "0", merchantAccountView.getText().toString());
                } else {
                    ToastUtil.showMessage(R.string.gs_cash_configuration_switch_fail);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_cash_configuration_detail, R.color.white);
        initView();
        initData();
    }


    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showGetStatusSuccess(GsCashConfigurationStatusResp.DataBean data) {
        // Fills both sections whatever payType is, because only one of them is visible. A tax type
        // other than "0" or "1" leaves the type text as it was.
        if (data != null) {
            receiptAccountView.setText(data.getComAccount());
            merchantAccountView.setText(data.getMerNo());
            merchantNameView.setText(data.getMerName());
            if (TextUtils.equals(data.getCompanyPayTaxType(), "0")) {
                jiexinTypeView.setText(R.string.cashier_company_type1);
            } else if (TextUtils.equals(data.getCompanyPayTaxType(), "1")) {
                jiexinTypeView.setText(R.string.cashier_company_type2);
            }
            jiexinNameView.setText(data.getAccountName());
            jiexinAccountView.setText(data.getPaymentAccount());
            jiexinBankView.setText(data.getAccountbank());
            jiexinBankNoView.setText(data.getUnionpayAccount());

            // isActive is stored for any value, but the icon changes only for "0" or "1". Any
            // other value makes the next switch tap show the failure toast.
            isActive = data.getIsActive();
            if (TextUtils.equals(isActive, "0")) {
                switchView.setImageResource(R.drawable.gs_switch_off);
            } else if (TextUtils.equals(isActive, "1")) {
                switchView.setImageResource(R.drawable.gs_switch_on);
            }


        } else {
            noData();
        }
    }

    @Override
    public void showSwitchStatusSuccess() {
        // Reloading the status refreshes isActive and the icon, so the next tap toggles from the
        // new state.
        presenter.getCashStatus(storeCode, payType);
        EventBusProvider.postEvent(new GsCashEvent(GsCashEvent.TYPE_UPDATE_LIST));
    }

    @Override
    public void showSwitchStatusFail() {

    }

    @Override
    public void showGetUnionScanPayInfoSuccess(GSUnionScanPayInfoResp.DataBean data) {

    }

    @Override
    public void setUnionScanPaySwitchStatusSuccess() {

    }

    @Override
    public GsCashConfigurationStatusPresenter createPresenter() {
        return new GsCashConfigurationStatusPresenter(GsCashConfigurationDetailActivity.this);
    }

    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy each time the screen is destroyed, including after back
        // and reapply, so listeners refresh even when nothing changed.
        EventBusProvider.postEvent(new GsCashEvent(GsCashEvent.TYPE_UPDATE_LIST));
        super.onDestroy();
    }
}
