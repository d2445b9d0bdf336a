/*
 * Shows the details of one rebate order. initData reads the order id, rebate type, time and amount
 * from the intent extras, and showData puts them into the header views held by
 * RebateDetailsViewHelper. For some type codes it also asks the presenter for a paged goods list,
 * using the current store code. getAppRuleRebateDetailSuccess takes each page, fills the summary
 * and appends goods to the adapter. The scroll listener asks for the next page, and the noMoreData
 * and isLoadingMore flags, shared with every callback, keep it from sending extra requests.
 * onCreate must call initData, then initView, then showData, because showData reads both the
 * fields and viewHelper.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.adapter.AppRuleRebateDetailsListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.RebateDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.RebateDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestRebateDetailsView;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateDetailsViewHelper;

import java.util.ArrayList;
import java.util.List;

public class RebateDetailsActivity extends SuningLsyBaseActivity<RebateDetailsPresenter, IRequestRebateDetailsView> implements IRequestRebateDetailsView, RebateDetailsListItemClick {
    private LayoutInflater inflater;
    private String orderId;
    private RebateDetailsViewHelper viewHelper;
    private AppRuleRebateDetailsListAdapter appRuleAdapter;
    /**
     * Rows the adapter shows. The first non-empty page replaces this with the response's own list
     * object, and later pages are appended to it.
     */
    private List<AppRuleRebateDetailsData.DataBean.ItemBean> goodsList = new ArrayList<>();
    private boolean isFirstLoad = true;
    private String soaNo;
    /**
     * One-based page number sent to the presenter. Each success overwrites it with the page number
     * from the response.
     */
    int page = 1;
    /**
     * Page length sent with each request. It also marks the last page: a reply with fewer rows
     * than this sets noMoreData.
     */
    int pageSize = 10;
    boolean noMoreData = false;
    /**
     * Set only while a scroll-triggered request is pending. Every result callback clears it, so
     * the scroll listener sends at most one request at a time.
     */
    boolean isLoadingMore = false;

    @Override
    public String getStatisticsTitle() {
        return "返利明细_122";
    }

    @Override
    public void itemClicked(String type, String orderId, String selectedOrder, String isSelected) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_rebate_details, true);
        initData();
        initView();
        showData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only reloads the extras into the fields. The header views are not redrawn, but later
        // requests and retries use the new orderId and rebateType.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The statistics click event is recorded before the default back handling runs.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_DETAIL_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    public RebateDetailsPresenter createPresenter() {
        return new RebateDetailsPresenter(this);
    }

    private void initData() {
        try {
            // Without extras the fields stay null, and showData skips every empty one.
            if (getIntent() != null && getIntent().getExtras() != null) {
                orderId = getIntent().getExtras().getString("orderId");
                rebateType=getIntent().getExtras().getString("rebateType");
                rebateTime=getIntent().getExtras().getString("rebateTime");
                rebateAmount=getIntent().getExtras().getString("rebateAmount");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        inflater = getLayoutInflater();
        setHeaderTitle(R.string.lsy_sales_supplier_rebate_details_title);
        setSatelliteMenuVisible(false);
        // All callbacks read views through viewHelper, so it must exist before any request is
        // sent.
        viewHelper = new RebateDetailsViewHelper(this, this);
    }

    private void showData() {
        if (!TextUtils.isEmpty(orderId)) {
            viewHelper.tvRebateOrder.setText(orderId);
        }
        if (!TextUtils.isEmpty(rebateTime)) {
            viewHelper.tvRebateTime.setText(rebateTime);
        }
        if (!TextUtils.isEmpty(rebateAmount)) {
            // The raw amount string is formatted by Utils.formatPrice before it is shown.
            viewHelper.tvRebateTolalPrice.setText(Utils.formatPrice(this, rebateAmount));
        }
        if (!TextUtils.isEmpty(rebateType) && !"1".equals(rebateType)) {
            "2".equals(rebateType);
        }
        if (!TextUtils.isEmpty(rebateType)) {
            // These codes hide the title header and fetch the paged goods list. Codes "1" and "2"
            // instead show the header and set an adapter built from the type alone, without a
            // request. Any other code leaves both views as the layout defines them.
            if ("5".equals(rebateType) || "6".equals(rebateType) || "25".equals(rebateType) || "26".equals(rebateType)
                    || "30".equals(rebateType) || "31".equals(rebateType) || "35".equals(rebateType) || "32".equals(rebateType)
                    || "34".equals(rebateType) || "38".equals(rebateType) || "40".equals(rebateType)) {
                viewHelper.mIctitle.setVisibility(View.GONE);
                viewHelper.mAppRuleListView.setVisibility(View.VISIBLE);
                requestAppRuleRebate();
            }
            if("1".equals(rebateType)||"2".equals(rebateType)){
                viewHelper.mIctitle.setVisibility(View.VISIBLE);
                viewHelper.mAppRuleListView.setVisibility(View.VISIBLE);
                viewHelper.mAppRuleListView.setAdapter(new AppRuleRebateDetailsListAdapter(rebateType));
            }
        }
        // Retry runs the request again only for the paged type codes. page is not reset, so retry
        // asks for whatever page number is current.
        viewHelper.mEmptyView.setOnLoadRetryListener(() -> showAppRuleList());
    }

    private void showAppRuleList() {
        // Same code list as in showData; the two must change together or retry will not match the
        // first load.
        if ("5".equals(rebateType) || "6".equals(rebateType) || "25".equals(rebateType) || "26".equals(rebateType)
                    || "30".equals(rebateType) || "31".equals(rebateType) || "35".equals(rebateType) || "32".equals(rebateType) || "34".equals(rebateType) || "38".equals(rebateType) || "40".equals(rebateType)) {
                viewHelper.mIctitle.setVisibility(View.GONE);
                viewHelper.mAppRuleListView.setVisibility(View.VISIBLE);
                requestAppRuleRebate();
            }
    }

    private void requestAppRuleRebate() {
        // The request is skipped silently when the type or orderId is empty, no store is selected,
        // the store code is empty or there is no presenter. The empty view is not shown in that
        // case.
        if (!TextUtils.isEmpty(rebateType) && ShopSelectManager.getCurrentStoreInfo() != null && presenter != null
                && !TextUtils.isEmpty(ShopSelectManager.getCurrentStoreInfo().getStoreCode()) && !TextUtils.isEmpty(orderId)) {
             // Paging values are sent as decimal strings, for example "1" and "10" on the first
             // load.
             presenter.getAppRuleRebate(ShopSelectManager.getCurrentStoreInfo().getStoreCode(), page+"", pageSize+"", orderId);
        }
    }

    @Override
    public void getAppRuleRebateFail(String failMsg) {
    }

    @Override
    public void getAppRuleRebateSuccess(APPRuleRebateActivityDetailData.DataBean appRuleRebate) {


    }

    @Override
    public void getAppRuleRebateDetailFail(String failMsg) {
        // Clearing the flag lets a later idle scroll at the bottom send another request. The page
        // counter already incremented by the listener is kept.
        isLoadingMore = false;
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
        PSCNetBackUtils.showFailedMessage("", failMsg);
    }
    /**
     * Filled from the intent extras. Inside getAppRuleRebateDetailSuccess, a local rebateType
     * taken from the response hides this field.
     */
    String rebateType, rebateTime, rebateAmount;
    @Override
    public void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData.DataBean appRuleRebate) {
        isLoadingMore = false;
        viewHelper.mEmptyView.setVisibility(View.GONE);
        // A null body stops paging and leaves the shown rows as they are.
        if (null == appRuleRebate) {
            noMoreData = true;
            return;
        }
        // Without a page number the response is ignored. The empty view appears only if nothing
        // has loaded yet, that is, while page is 1.
        if (TextUtils.isEmpty(appRuleRebate.getPageNumber())) {
            if (page == 1) {
                viewHelper.mEmptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Integer.parseInt throws NumberFormatException for a non-numeric page number, and this
        // method does not catch it.
        page = Integer.parseInt(appRuleRebate.getPageNumber());
        soaNo = appRuleRebate.getSoaNo();
        // Missing totals show as "0.00" for the price and "0" for the count.
        String totalPrice = TextUtils.isEmpty(appRuleRebate.getTotalPrice()) ? "0.00" : appRuleRebate.getTotalPrice();
        String totalNum = TextUtils.isEmpty(appRuleRebate.getTotalNumber()) ? "0" : appRuleRebate.getTotalNumber();
        if (!TextUtils.isEmpty(appRuleRebate.getRebateTotalPrice())) {
            appRuleRebate.getRebateTotalPrice();
        }
        // String concatenation turns a null rule content into the text "null".
        String rebateContent = appRuleRebate.getRebateRuleContent() + "";
        viewHelper.mTvProcurementPrice.setText(getString(R.string.lsy_sales_price_hint) + totalPrice);
        viewHelper.mTvProcurementCount.setText(totalNum);
        viewHelper.mTvRebateRuleContent.setText(rebateContent);
        viewHelper.tvRebateTypeName.setText(appRuleRebate.getRebateTypeName());
        // The response's own type picks the layout. "1" and "2" hide the freight section, and "3"
        // shows it with quarter, step, proportion and pay totals. Any other value leaves the
        // sections unchanged.
        if (!TextUtils.isEmpty(appRuleRebate.getRebateType())) {
            String rebateType = appRuleRebate.getRebateType();
            if (TextUtils.equals("1", rebateType)) {
                refreshViewByType(false);
            } else if (TextUtils.equals("2", rebateType)) {
                refreshViewByType(false);
            } else if (TextUtils.equals("3", rebateType)) {
                refreshViewByType(true);
                String quarter = appRuleRebate.getQuarter() + "";
                String freightAmount = TextUtils.isEmpty(appRuleRebate.getTotalFreightAmount()) ? "0.00" : appRuleRebate.getTotalFreightAmount();
                String actualProportion = appRuleRebate.getProportion() + "";
                String mustProportion = appRuleRebate.getStepProportion() + "";
                String step = appRuleRebate.getStep() + "";
                String actualTotalAmount = appRuleRebate.getTotalPayAmount() + "";
                viewHelper.mTvQuarter.setText(quarter);
                viewHelper.mTvFreightAmount.setText(getString(R.string.lsy_sales_price_hint) + freightAmount);
                viewHelper.mTvStep.setText(step);
                viewHelper.mTvMustProportion.setText(mustProportion + getString(R.string.lsy_sales_act_commodity_no_sell_bfh));
                viewHelper.mTvActualProportion.setText(actualProportion + getString(R.string.lsy_sales_act_commodity_no_sell_bfh));
                viewHelper.mTvActualTotalAmount.setText(getString(R.string.lsy_sales_price_hint) + actualTotalAmount);
            }
        }
        List<AppRuleRebateDetailsData.DataBean.ItemBean> list = appRuleRebate.getAppRuleRebateDetailGoodsList();
        // Example: 7 rows with pageSize 10 sets noMoreData. Exactly 10 rows keeps paging until a
        // later page returns fewer rows or none.
        if (list == null || list.size() < pageSize) {
            noMoreData = true;
        }
        if (GeneralUtils.isNotNullOrZeroSize(list)){
            // Only the first non-empty page creates the adapter and attaches the scroll listener,
            // so the listener is registered once.
            if (appRuleAdapter == null) {
                goodsList = list;
                appRuleAdapter = new AppRuleRebateDetailsListAdapter(this, inflater, this, appRuleRebate.getRebateType());
                appRuleAdapter.setDataInfo(goodsList);
                viewHelper.mAppRuleListView.setVisibility(View.VISIBLE);
                viewHelper.mAppRuleListView.setAdapter(appRuleAdapter);

                viewHelper.mAppRuleListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            // Fires when the list stops scrolling with its last row visible; with
                            // 10 rows, that is when the last visible position is 9.
                            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                                if(noMoreData || isLoadingMore){
                                    return;
                                }
                                // The page number goes up before the store check. If the check
                                // fails, no request is sent and isLoadingMore stays false.
                                page++;
                                if (ShopSelectManager.getCurrentStoreInfo() != null && presenter != null
                                        && !TextUtils.isEmpty(ShopSelectManager.getCurrentStoreInfo().getStoreCode()) && !TextUtils.isEmpty(orderId)) {
                                    isLoadingMore = true;
                                    presenter.getAppRuleRebate(ShopSelectManager.getCurrentStoreInfo().getStoreCode(), page+"", pageSize+"", orderId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });


            } else {
                // Later pages are added to the shared list, and the adapter is handed that same
                // list again.
                goodsList.addAll(list);
                appRuleAdapter.setDataInfo(goodsList);
            }
        }
    }

    /**
     * true shows the freight section and hides the rule section. false hides only the freight
     * section and leaves the rule section as it was. It reads soaNo, so it relies on the success
     * callback having set soaNo just before.
     */
    public void refreshViewByType(boolean isFreightAmount) {
        if (isFreightAmount) {
            viewHelper.mLLRabateFreight.setVisibility(View.VISIBLE);
            viewHelper.mLLRabateRule.setVisibility(View.GONE);
        } else {
            viewHelper.mLLRabateFreight.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(soaNo)) {
                if (isFirstLoad) {
                    isFirstLoad = false;
                }
            }
        }
    }

    @Override
    public void noData() {
        // Clears the loading flag so the bottom scroll can try again, and shows the empty view.
        isLoadingMore = false;
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadError() {
        isLoadingMore = false;
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
        // Same as noData, and also shows the generic failure message with an empty code and
        // message.
        PSCNetBackUtils.showFailedMessage("", "");
    }

    @Override
    public void getRebateDetailsFail(String errorCode, String failMsg) {
        // Only shows the message; the empty view and the paging flags are left as they are.
        PSCNetBackUtils.showFailedMessage(errorCode, failMsg);
    }

    @Override
    public void getRebateDetailsSuccess(RebateDetailsData.DataBean data) {
        // A null payload is ignored and nothing on screen changes.
        if (data != null) {
            showRebateDetails(data);
        }
    }

    private void showRebateDetails(RebateDetailsData.DataBean data) {

    }

}
