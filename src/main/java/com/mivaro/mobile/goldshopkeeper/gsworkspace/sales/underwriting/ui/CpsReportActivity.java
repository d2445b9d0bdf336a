/*
 * Shows a store's CPS report: amounts, order and promoter counts, and rebate sections that depend
 * on a rebate right. onCreate binds the views, reads the current store, sets the title mode from
 * the user's maximum role, and requests the report. A store picked in the PSCGetStoreUtil popup
 * comes back through onSuningEvent, which replaces storeCode, may retitle the page, and requests
 * again. Clicks open the month list, the commission or payback records, or an explanation page
 * whose URL comes from the last report.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsMonthReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.bean.CpsReportResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.presenter.GsCpsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.view.ICpsReportView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.PSCOrderStoreEvent;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.PSCGetStoreUtil;

public class CpsReportActivity extends SuningLsyBaseActivity<GsCpsPresenter, ICpsReportView> implements View.OnClickListener, ICpsReportView {

    private RelativeLayout cpsMonthLayout;
    private RelativeLayout storeCashLayout;
    private RelativeLayout storeRebateLayout;
    /**
     * Replaced on each store event. Both report requests and the month-list navigation use the
     * latest value.
     */
    private String storeCode;
    private TextView yesterdayIncrText;
    private TextView totalTweeterText;
    private TextView salesAmountText;
    private TextView orderNumText;
    private TextView lastMonthCommissionText;
    private TextView lastMonthRebateText;
    private TextView thisMonthRebateText;
    private LinearLayout backLayout;
    /**
     * Set by each successful report. It is null until the first one arrives and is routed exactly
     * as stored.
     */
    private String explainUrl;
    private TextView titleText;
    private String storeName;
    private LinearLayout titleRightLayout;
    private LinearLayout rebateLayout;
    public LinearLayout llTitleStore;
    /**
     * Created with the store code from onCreate. It shows the store-switching popup.
     */
    private PSCGetStoreUtil storeUtil;
    private TextView cutText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_cps_report);
        initView();
        // initView must come first because initData writes the title views.
        initData();
    }

    private void initData() {
        // Code and name are read separately from the current store info at creation time.
        storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
        storeName = AddressUtil.getCurrentStoreInfo().getStoreName();
        storeUtil = new PSCGetStoreUtil(CpsReportActivity.this, false, false, storeCode);
        // Max role "null" or "6" shows the store name, the switch marker and a clickable title.
        // Any other role gets the fixed title with neither. Because initView has already run,
        // setClickable here overrides the clickable flag that setOnClickListener turned on.
        if ("null".equals(AuthorityUtils.getMaxRole())||"6".equals(AuthorityUtils.getMaxRole())) {
            titleText.setText(storeName);
            cutText.setVisibility(View.VISIBLE);
            llTitleStore.setClickable(true);
        } else {
            titleText.setText("CPS销售战报");
            cutText.setVisibility(View.GONE);
            llTitleStore.setClickable(false);
        }
        // First request, for the store that was current at creation.
        presenter.getCpsReport(storeCode);
    }

    private void initView() {
        cpsMonthLayout = (RelativeLayout) findViewById(R.id.rl_cps_month);
        storeCashLayout = (RelativeLayout) findViewById(R.id.rl_store_cash);
        storeRebateLayout = (RelativeLayout) findViewById(R.id.rl_store_rebate);

        yesterdayIncrText = (TextView) findViewById(R.id.tv_yesterdayIncrTweeterNum);
        totalTweeterText = (TextView) findViewById(R.id.tv_totalTweeterNum);
        salesAmountText = (TextView) findViewById(R.id.tv_salesAmount);
        orderNumText = (TextView) findViewById(R.id.tv_order_num);
        lastMonthCommissionText = (TextView) findViewById(R.id.tv_lastMonthCommission);
        lastMonthRebateText = (TextView) findViewById(R.id.tv_lastMonthRebate);
        thisMonthRebateText = (TextView) findViewById(R.id.tv_thisMonthRebate);
        llTitleStore = (LinearLayout) findViewById(R.id.mining_sales_ll_layout);
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);

        titleText = (TextView) findViewById(R.id.mining_sales_result_tv_title);
        cutText = (TextView) findViewById(R.id.mining_sales_tv_cut);
        titleRightLayout = (LinearLayout) findViewById(R.id.ll_mining_sales_title_right);
        rebateLayout = (LinearLayout) findViewById(R.id.ln_rebate);

        // These views share this activity's onClick, which tells them apart by view id.
        cpsMonthLayout.setOnClickListener(this);
        storeCashLayout.setOnClickListener(this);
        storeRebateLayout.setOnClickListener(this);
        llTitleStore.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);

    }

    @Override
    public GsCpsPresenter createPresenter() {
        return new GsCpsPresenter(this);
    }

    @Override
    public void cpsReportSuccess(CpsReportResp cpsReportResp) {
        // A null response or null data leaves every view as it was, including the explanation URL.
        if (GeneralUtils.isNull(cpsReportResp) || GeneralUtils.isNull(cpsReportResp.getData())) {
            return;
        }
        // Taken before the fields below, so the help page follows the latest store.
        explainUrl = cpsReportResp.getData().getExplainUrl();
        CpsReportResp.DataBean data = cpsReportResp.getData();
        String lastMonthCommission = data.getLastMonthCommission();
        String lastMonthRebate = data.getLastMonthRebate();
        String orderNum = data.getOrderNum();
        String totalTweeterNum = data.getTotalTweeterNum();
        String salesAmount = data.getSalesAmount();
        String thisMonthRebate = data.getThisMonthRebate();
        String yesterdayIncrTweeterNum = data.getYesterdayIncrTweeterNum();

        // Amounts always go through setTextViewPriceZero. Counts below are only written when
        // non-empty, and are cleared otherwise.
        lastMonthCommissionText.setText(GsGoodsUtils.setTextViewPriceZero(lastMonthCommission));
        lastMonthRebateText.setText(GsGoodsUtils.setTextViewPriceZero(lastMonthRebate));

        if (!TextUtils.isEmpty(orderNum)) {
            orderNumText.setText(orderNum);
        } else {
            orderNumText.setText("");
        }
        if (!TextUtils.isEmpty(totalTweeterNum)) {
            totalTweeterText.setText(totalTweeterNum);
        } else {
            totalTweeterText.setText("");
        }

        // Goes through the same formatter as the commission and rebate amounts above.
        salesAmountText.setText(GsGoodsUtils.setTextViewPriceZero(salesAmount));
        thisMonthRebateText.setText(GsGoodsUtils.setTextViewPriceZero(thisMonthRebate));

        if (!TextUtils.isEmpty(yesterdayIncrTweeterNum)) {
            yesterdayIncrText.setText(yesterdayIncrTweeterNum);
        } else {
            yesterdayIncrText.setText("");
        }
        // Rebate sections are hidden only for "0" and shown for any other value, so each
        // store switch applies the new store's rights.
        if ("0".equals(data.getCpsRebateAuth())) {
            storeRebateLayout.setVisibility(View.GONE);
            rebateLayout.setVisibility(View.GONE);
        } else {
            storeRebateLayout.setVisibility(View.VISIBLE);
            rebateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This screen requests only the store report. The month, empty and error callbacks therefore
     * leave the views unchanged.
     */
    @Override
    public void cpsMonthReportSuccess(CpsMonthReportResp data) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_cps_month:
                // Opens the month list for whichever store code is current at click time.
                new SuningIntent(this).toCpsMonthListReport(storeCode);
                break;
            case R.id.rl_store_cash:
                new SuningIntent(CpsReportActivity.this).toStoreCommissionRecordActivity();
                break;
            case R.id.rl_store_rebate:
                new SuningIntent(CpsReportActivity.this).toStorePayBackRecordActivity();
                break;
            case R.id.mining_sales_ll_layout:
                // The popup's choice comes back as a PSCOrderStoreEvent to onSuningEvent.
                storeUtil.showShopPopWindowNew(view);
                break;
            case R.id.ll_head_back:
                finish();
                break;
            case R.id.ll_mining_sales_title_right:
                // Route "1021" receives the explanation URL under "key_page_route_url". It may be
                // null if no report has loaded yet.
                Bundle bundle = new Bundle();
                bundle.putString("key_page_route_url", explainUrl);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1021", bundle);
                break;
        }
    }


    /**
     * 店铺events
     */
    public void onSuningEvent(PSCOrderStoreEvent pscOrderStoreEvent) {
        // An init event is ignored once a store code exists, so it cannot replace the store from
        // onCreate. With an empty code, an init event is accepted, and every non-init event
        // switches store.
        if (!TextUtils.isEmpty(storeCode) && pscOrderStoreEvent.isInit()) {
            return;
        }
        StoreInfo storeInfo = pscOrderStoreEvent.getStoreInfo();
        // storeCode changes before the request, so that request and later clicks use the new
        // store.
        storeCode = storeInfo.getStoreCode();
        updateStoreTitle(pscOrderStoreEvent.getId(), storeInfo, pscOrderStoreEvent.isInit());
        // The new response overwrites every field and resets rebate visibility for the new store.
        presenter.getCpsReport(storeCode);

    }

    /**
     * 更新店铺Title
     */

    private void updateStoreTitle(String storeId, StoreInfo storeInfo, Boolean isFirstInit) {
        // Only events with id "event_store_id" change the title. Other events still switch the
        // store and its data.
        if (TextUtils.isEmpty(storeId) || !"event_store_id".equals(storeId)) {
            return;
        }
        titleText.setText(storeInfo.getStoreName());
    }

}
