/*
 * Shows a store's scan-pay settings and lets the user turn the feature on or off. onCreate binds
 * the views first, then initData reads storeCode and payType from the intent and asks the
 * presenter for the store's info. The presenter answers through showGetUnionScanPayInfoSuccess,
 * which fills the merchant, terminal, account and card labels and sets switchStatus. Tapping the
 * switch sends the opposite status. setUnionScanPaySwitchStatusSuccess then flips switchStatus and
 * updates the icon and tip. switchStatus stays null until the info arrives, so a tap before that
 * only shows a failure toast.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSUnionScanPayInfoResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GsCashConfigurationStatusResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.GsCashConfigurationStatusPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.GsCashConfigurationStatusView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

/**
 * 银联扫码付详情页
 */

public class GSUnionPaySweepCodeDetailActivity extends SuningLsyBaseActivity<GsCashConfigurationStatusPresenter,
        GsCashConfigurationStatusView> implements GsCashConfigurationStatusView, View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private TextView modifyView;
    private ImageView switchView;
    private TextView scanOpenTipView;
    /**
     * 商户码
     */
    private TextView merchantCodeView;
    /**
     * 终端号
     */
    private TextView terminalCodeView;
    /**
     * 常见问题
     */
    private TextView commonProblemView;
    private String payType;
    private String storeCode;
    /**
     * 收款账户
     */
    private TextView accountTypeView;
    /**
     * 收款银行卡号
     */
    private TextView bankCardNumberView;

    /**
     * 开关状态："0" 关闭，"1" 开启
     */
    private String switchStatus;

    /**
     * Start empty and are overwritten from the response; they are only used to build the merchant
     * and terminal labels.
     */
    private String sellerNo = "";
    private String terminalNo = "";


    /**
     * Must run after initView, because the info callback writes into the views that initView
     * binds. storeCode is passed to the request as read, which is null if the extra is absent.
     */
    private void initData() {
        if (getIntent() != null) {
            payType = getIntent().getStringExtra("payType");
            storeCode = getIntent().getStringExtra("storeCode");
            presenter.getUnionScanPayInfo(storeCode);
        }
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        modifyView = (TextView) findViewById(R.id.tv_modify);
        switchView = (ImageView) findViewById(R.id.iv_switch);
        scanOpenTipView = (TextView) findViewById(R.id.tv_scan_open_tip);
        /**
         * 商户码
         */
        merchantCodeView = (TextView) findViewById(R.id.tv_merchant_code);
        /**
         * 终端号
         */
        terminalCodeView = (TextView) findViewById(R.id.tv_terminal_code);
        /**
         * 常见问题
         */
        commonProblemView = (TextView) findViewById(R.id.tv_common_problem);
        backButton.setOnClickListener(this);
        modifyView.setOnClickListener(this);
        switchView.setOnClickListener(this);
        commonProblemView.setOnClickListener(this);
        titleView.setText(R.string.gs_unionpay_sweep_code_payment);
        /**
         * 收款账户
         */
        accountTypeView = (TextView) findViewById(R.id.tv_account_type);
        /**
         * 收款银行卡号
         */
        bankCardNumberView = (TextView) findViewById(R.id.tv_bank_card_number);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_modify:
                // Opens the account list with the "BSCANC" code and the current payType, then
                // closes this screen so going back does not return to the old details.
                new SuningIntent(this).toUnionPayAccountList(storeCode, "BSCANC", payType);
                finish();
                break;
            case R.id.iv_switch:
                // "0" asks for "1" right away, while "1" asks the user to confirm before sending
                // "0". Any other value, such as null before the info has loaded, sends nothing and
                // shows a failure toast.
                if (TextUtils.equals(switchStatus, "0")) {
                    presenter.unionScanPaySwitchStatus(storeCode, payType, "1");
                } else if (TextUtils.equals(switchStatus, "1")) {

                    displayDialog(null, "关闭银联扫码付将导致零售云店员App无法扫码收款，确定要关闭吗？", "取消",
                            null, "确定", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    // Only the confirm button sends the request; the cancel button
                                    // has a null listener, so cancelling leaves the status
                                    // unchanged.
                                    presenter.unionScanPaySwitchStatus(storeCode, payType, "0");
                                }
                            });
                } else {
                    ToastUtil.showMessage(R.string.gs_cash_configuration_switch_fail);
                }
                break;
            case R.id.tv_common_problem:
                // The help page is picked by environment: "prd" opens one entry and every other
                // environment opens another, both on the same help base URL in a web view.
                if (SuningUrl.ENVIRONMENT.equals("prd")) {
                    new SuningIntent(this).toWebview(SuningUrl.PSC_BASE_HELP_FEEDBACK_URL + "help/index.html#/asked/152456106443728072", "yes");
                } else {
                    new SuningIntent(this).toWebview(SuningUrl.PSC_BASE_HELP_FEEDBACK_URL + "help/index.html#/asked/152343990488527965", "yes");
                }
                break;

            default:
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_unionpay_sweep_code_detail, R.color.white);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * These presenter callbacks leave the screen unchanged.
     */
    @Override
    public void showGetStatusSuccess(GsCashConfigurationStatusResp.DataBean bean) {

    }

    @Override
    public GsCashConfigurationStatusPresenter createPresenter() {
        return new GsCashConfigurationStatusPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showSwitchStatusSuccess() {

    }

    @Override
    public void showSwitchStatusFail() {

    }


    @Override
    public void setUnionScanPaySwitchStatusSuccess() {
        // The new state comes from the local switchStatus, not from the response. For example, if
        // the status was "0", the request sent "1", and on success the status becomes "1" with the
        // on icon. This holds only if switchStatus did not change between the request and the
        // callback.
        if (TextUtils.equals(switchStatus, "0")) {
            switchStatus = "1";
            switchView.setImageResource(R.drawable.gs_switch_on);
            scanOpenTipView.setText("银联扫码付已开启，零售云店员APP支持扫码收款");
        } else if (TextUtils.equals(switchStatus, "1")) {
            switchStatus = "0";
            switchView.setImageResource(R.drawable.gs_switch_off);
            scanOpenTipView.setText("银联扫码付已关闭，零售云店员APP不支持扫码付收款");
        }
    }

    @Override
    public void showGetUnionScanPayInfoSuccess(GSUnionScanPayInfoResp.DataBean dataBean) {

        if (dataBean != null) {
            sellerNo = dataBean.getSellerNO();
            terminalNo = dataBean.getTerminalNo();

            // A value that is null, empty or the literal text "null" hides its label. For example,
            // sellerNo "null" sets the merchant view to GONE instead of showing "商户号: null".
            if (GeneralUtils.isNotNullOrZeroLenght(sellerNo) && !"null".equals(sellerNo)) {
                merchantCodeView.setText("商户号: " + sellerNo);
            } else {
                merchantCodeView.setVisibility(View.GONE);
            }

            if (GeneralUtils.isNotNullOrZeroLenght(terminalNo) && !"null".equals(terminalNo)) {
                terminalCodeView.setText("终端号: " + terminalNo);
            } else {
                terminalCodeView.setVisibility(View.GONE);
            }

            // Account type "0" shows personal and "1" shows company, and both make the view
            // visible again. Any other value, including null, hides it.
            if ("0".equals(dataBean.getAccountType())) {
                accountTypeView.setVisibility(View.VISIBLE);
                accountTypeView.setText("收款账户类型: " + "个人账户");
            } else if ("1".equals(dataBean.getAccountType())) {
                accountTypeView.setVisibility(View.VISIBLE);
                accountTypeView.setText("收款账户类型: " + "公司账户");
            } else {
                accountTypeView.setVisibility(View.GONE);
            }
            if (GeneralUtils.isNotNullOrZeroLenght(dataBean.getAccountBankNo()) && !"null".equals(dataBean.getAccountBankNo())) {
                bankCardNumberView.setText("收款银行卡号: " + dataBean.getAccountBankNo());
            } else {
                bankCardNumberView.setVisibility(View.GONE);
            }
            // A status other than "0" or "1" leaves the icon and tip at their layout defaults, and
            // a later tap on the switch then shows the failure toast.
            switchStatus = dataBean.getIsActive();
            if (TextUtils.equals(switchStatus, "0")) {
                switchView.setImageResource(R.drawable.gs_switch_off);
                scanOpenTipView.setText("银联扫码付已关闭，零售云店员APP不支持扫码付收款");
            } else if (TextUtils.equals(switchStatus, "1")) {
                switchView.setImageResource(R.drawable.gs_switch_on);
                scanOpenTipView.setText("银联扫码付已开启，零售云店员APP支持扫码收款");
            }
        } else {
            // A null data bean goes to noData, which makes no change on this screen.
            noData();

        }


    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }
}
