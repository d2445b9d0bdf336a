/*
 * Shows a store's cashier pay-type list and opens the matching setup screen when a row is tapped.
 * onCreate builds the views and takes the store code from login, or from the intent in push mode.
 * onResume then asks the presenter for the list each time the screen comes to the front. The
 * presenter answers through showPaymentTypeList, loadError or noData, which switch between the
 * list and the error view. showPaymentTypeList refills the list held by the adapter, putting rows
 * with isEdit "0" before rows with isEdit "1". onItemClick picks a target activity from payType,
 * applyFlag, isEdit and verifyStatus, and passes storeCode along.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.adapter.GsCashierAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.event.GsCashEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.presenter.GSCashierModePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view.CashierModeView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银配置列表
 */
public class GSCashierModeConfigListActivity extends SuningLsyBaseActivity<GSCashierModePresenter, CashierModeView> implements CashierModeView, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Starts empty and is filled in onCreate. It is sent to the presenter and copied into every
     * intent that onItemClick starts.
     */
    private String storeCode = "";
    private ImageView backButton;
    private View dividerView;
    private ListView payWayListView;
    private GsCashierAdapter cashierAdapter;
    /**
     * The same instance is handed to the adapter in initView. showPaymentTypeList refills it in
     * place and then notifies that adapter.
     */
    private List<PSCCashierModeResp.DataBean> payTypeList = new ArrayList<>();
    private PSCCart1ErrorView errorView;

    /**
     * Set from the "cash_mode_is_push" extra. When true, the store code comes from the intent and
     * not from the login data.
     */
    private boolean isPushMode = false;


    /**
     * 加载收银方式列表
     */
    private void loadPaymentTypeList(String storeCode) {
        // The network check comes first, so with no network the user sees a toast even when
        // storeCode is empty. A store code that fails GeneralUtils.isNotNullOrZeroLenght returns
        // without a request and without any message.
        if (isNetworkAvailable()) {
            if (!GeneralUtils.isNotNullOrZeroLenght(storeCode)) {
                return;
            }
            presenter.getPaymentTypeList(storeCode);
        } else {
            ToastUtil.showMessage(R.string.no_net_please_check_net);
        }


    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Falls back to false when the extra is missing.
            isPushMode = getIntent().getBooleanExtra("cash_mode_is_push", false);
        }
        // isPushMode can only be true after getIntent() returned non-null above, so the read below
        // needs no null check of its own.
        if (isPushMode) {
            // Replaces the login store code, which is why onCreate calls this after loadStoreCode.
            storeCode = getIntent().getStringExtra("cash_mode_storecode");
        }
    }

    private void loadStoreCode() {
        storeCode = BaseLoginManager.getStoreCode();
    }

    public void initView() {
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        backButton = findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        dividerView = findViewById(R.id.view_line);
        payWayListView = findViewById(R.id.lv_pay_way_all);
        payWayListView.setOnItemClickListener(this);
        // The adapter gets the shared payTypeList, which starts empty until the first load
        // succeeds.
        cashierAdapter = new GsCashierAdapter(this, payTypeList);
        payWayListView.setAdapter(cashierAdapter);
    }

    @Override
    public void loadError() {

        payWayListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("数据获取失败");
        errorView.setRetryButton("立即刷新");
        // Retry reloads with the current storeCode. The list stays hidden until a later
        // showPaymentTypeList call makes it visible again.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPaymentTypeList(storeCode);
            }
        });
    }

    @Override
    public void noData() {

        payWayListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(3);
        errorView.setErrorContent("您还没有进行过收银设置哦~");
        errorView.setErrorImage(R.drawable.psc_not_enter);
        // Unlike loadError, this state has no retry button. The next reload happens in onResume.
        errorView.hideButton();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is wired to this listener. List rows go through onItemClick.
        if (v.getId() == R.id.head_iv_back) {
            StatisticsToolsUtil.setClickEvent("左部返回", "21601001");
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_mode, R.color.white);
        // initView must run before any load, because the presenter callbacks touch payWayListView,
        // errorView and cashierAdapter.
        initView();
        loadStoreCode();
        // No request is made here. onResume runs after onCreate and starts the first load with the
        // final storeCode.
        readIntentExtras();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards against null entries in the list, but position still has to be a valid index.
        if (null != payTypeList.get(position)) {
            PSCCashierModeResp.DataBean item = payTypeList.get(position);
            Intent intent = new Intent();
            // Pay type "10" is scan-code collection. With applyFlag "1" the target depends on
            // verifyStatus; any other applyFlag always opens the need-know screen.
            if (TextUtils.equals("10", item.getPayType())) {// 扫码收款

                if (TextUtils.equals("1", item.getApplyFlag())) {// 新版银联扫码收款
                    // A null verifyStatus becomes "", because switching on a null String throws
                    // NullPointerException. "" then falls to default, so the tap does nothing.
                    switch (item.getVerifyStatus() == null ? "" : item.getVerifyStatus()) {
                        // "1" and "-1" both open the detail screen, "2" opens the need-know
                        // screen, and any other status does nothing.
                        case "1":
                        case "-1":
                            intent.setClass(this, GSUnionPaySweepCodeDetailActivity.class);
                            intent.putExtra("storeCode", storeCode);
                            intent.putExtra("payType", item.getPayType());
                            startActivity(intent);
                            break;
                        case "2":
                            intent.setClass(this, GSUnionPaySweepCodeNeedKnowActivity.class);
                            intent.putExtra("storeCode", storeCode);
                            intent.putExtra("payType", item.getPayType());
                            startActivity(intent);
                            break;
                        default:

                            break;

                    }

                } else {// 旧版银联扫码收款
                    intent.setClass(this, GSUnionPaySweepCodeNeedKnowActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("payType", item.getPayType());
                    startActivity(intent);
                }

            } else {// 其他支付方式
                // Only rows with isEdit "1" react to a tap. Rows with isEdit "0" or null are
                // ignored.
                if (TextUtils.equals("1", item.getIsEdit())) {// 可绑定status

                    if (TextUtils.equals("1", item.getApplyFlag())) {// 新版本
                        // Under applyFlag "1", pay type "3" goes straight to the configuration
                        // detail screen whatever its verifyStatus.
                        if (TextUtils.equals("3", item.getPayType())) { // 苏宁金融
                            intent.setClass(this, GsCashConfigurationDetailActivity.class);
                            intent.putExtra("storeCode", storeCode);
                            intent.putExtra("payType", item.getPayType());
                            intent.putExtra("tradeCode", item.getTradeCode());
                            if (TextUtils.equals(item.getPayType(), "3")) {
                                StatisticsToolsUtil.setClickEvent("苏宁金融选项_查看", "21602001");
                            } else if (TextUtils.equals(item.getPayType(), "6")) {
                                StatisticsToolsUtil.setClickEvent("捷信支付选项_查看", "21603001");
                            }
                            startActivity(intent);
                        } else if (TextUtils.equals("6", item.getPayType())) { // 捷信支付
                            // Pay type "6" routes by verifyStatus. "2" and "-1" open the apply
                            // screen and "1" opens the detail screen. "0" opens the status screen
                            // with check_status "0", and any other value does nothing.
                            switch (item.getVerifyStatus() == null ? "" : item.getVerifyStatus()) {
                                case "2":
                                    intent.setClass(this, GsApplyActivity.class);
                                    intent.putExtra("storeCode", storeCode);
                                    intent.putExtra("payType", item.getPayType());
                                    intent.putExtra("tradeCode", item.getTradeCode());
                                    startActivity(intent);
                                    break;
                                case "-1":
                                    intent.setClass(this, GsApplyActivity.class);
                                    intent.putExtra("storeCode", storeCode);
                                    intent.putExtra("payType", item.getPayType());
                                    intent.putExtra("tradeCode", item.getTradeCode());
                                    startActivity(intent);
                                    break;
                                case "1":
                                    intent.setClass(this, GsCashConfigurationDetailActivity.class);
                                    intent.putExtra("storeCode", storeCode);
                                    intent.putExtra("payType", item.getPayType());
                                    intent.putExtra("tradeCode", item.getTradeCode());
                                    if (TextUtils.equals(item.getPayType(), "3")) {
                                        StatisticsToolsUtil.setClickEvent("苏宁金融选项_查看", "21602001");
                                    } else if (TextUtils.equals(item.getPayType(), "6")) {
                                        StatisticsToolsUtil.setClickEvent("捷信支付选项_查看", "21603001");
                                    }
                                    startActivity(intent);
                                    break;
                                case "0":
                                    intent.setClass(this, GsCashConfigurationStatusActivity.class);
                                    intent.putExtra("check_status", "0");
                                    intent.putExtra("storeCode", storeCode);
                                    intent.putExtra("payType", item.getPayType());
                                    intent.putExtra("tradeCode", item.getTradeCode());
                                    startActivity(intent);
                                    break;
                                default:
                                    break;

                            }
                        } else {
                            // Under applyFlag "1", any pay type other than "3" or "6" only gets a
                            // dialog asking the user to update the app.
                            displayDialog(null, "当前版本不支持该支付方式，请更新app", null, null, getString(R.string.gs_confirm), null);
                        }

                    } else { // 旧版本
                        // Without applyFlag "1", pay types "3" and "6" both open the apply screen
                        // whatever their verifyStatus, and other types get an upgrade dialog.
                        if (TextUtils.equals("3", item.getPayType()) || TextUtils.equals("6", item.getPayType())) {
                            intent.setClass(this, GsApplyActivity.class);
                            intent.putExtra("storeCode", storeCode);
                            intent.putExtra("payType", item.getPayType());
                            intent.putExtra("tradeCode", item.getTradeCode());
                            startActivity(intent);
                        } else {
                            displayDialog(null, "当前版本不支持该支付方式，请升级版本", null, null, getString(R.string.gs_confirm), null);
                        }
                    }

                } else {// 已开通；不可绑定
                    // 啥也不干

                }
            }

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is reloaded after a child screen closes.
        loadPaymentTypeList(storeCode);
    }

    public void onSuningEvent(GsCashEvent event) {
        int eventType = event.getType();
        switch (eventType){
            case GsCashEvent.TYPE_UPDATE_LIST:

                break;
        }
    }

    @Override
    public void showPaymentTypeList(List<PSCCashierModeResp.DataBean> cartProductList) {

        // A null or empty list goes straight to noData.
        if (GeneralUtils.isNotNullOrZeroSize(cartProductList)) {

            List<PSCCashierModeResp.DataBean> nomalList = new ArrayList<>();
            List<PSCCashierModeResp.DataBean> moshiAbleList = new ArrayList<>();
            // Rows are grouped by isEdit, and rows whose isEdit is null or any value other than
            // "0" or "1" are dropped. For example, isEdit values "1", "0", null, "1" give a list
            // of the "0" row followed by the two "1" rows in their original order.
            for (PSCCashierModeResp.DataBean item : cartProductList) {
                if (item.getIsEdit() != null) {
                    switch (item.getIsEdit()) {
                        case "0":
                            nomalList.add(item);
                            break;
                        case "1":
                            moshiAbleList.add(item);
                            break;
                        default:
                            break;
                    }
                }
            }

            if (moshiAbleList.size() > 0) {
                // Only the first editable row, which sits right after the last isEdit "0" row, is
                // flagged with setShowLine(true).
                moshiAbleList.get(0).setShowLine(true);
            }
            // Clearing first stops each onResume reload from appending a second copy of the rows.
            if (payTypeList.size() > 0) {
                payTypeList.clear();
            }
            payTypeList.addAll(nomalList);
            payTypeList.addAll(moshiAbleList);
            cashierAdapter.notifyDataSetChanged();
            // If every row was dropped by the isEdit filter, this branch shows noData even though
            // the server returned items.
            if (GeneralUtils.isNotNullOrZeroSize(payTypeList)) {
                payWayListView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            } else {
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public GSCashierModePresenter createPresenter() {
        return new GSCashierModePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj081_pgcate:10006_pgtitle:收银配置列表页_lsyshopid_roleid_companyid";
    }
}
