/*
 * Lists one supplier's rebate records for a store. The records are filtered by a type tab (all
 * "0", income "1", outgoing "4") and by a time-period index, and pages load through
 * pull-to-refresh. Each filter change resets pageIndex to 1 and totalPage to 0 before loadData, so
 * the next success replaces dataList instead of appending to it. onCreate must run initData before
 * initView, because wholesalerName sets the title, and initView before initListener, because the
 * listeners attach to viewHelper's views. Tapping a row opens a detail screen picked by the row's
 * rebate apply type string.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnMainTabListChange;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.SupplierRrebateListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.MeunTimeData;
import com.mivaro.mobile.lsy.sales.rebate.bean.SupplierRebateData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.SupplierRrebateListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.SupplierRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.ViewUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestSupplierRebateView;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateMenuTimeQueryWindow;
import com.mivaro.mobile.lsy.sales.rebate.view.SupplierRebateViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SupplierRrebateActivity extends SuningLsyBaseActivity<SupplierRebatePresenter,IRequestSupplierRebateView> implements IRequestSupplierRebateView, SupplierRrebateListItemClick {

    private SupplierRebateViewHelper viewHelper;
    private LayoutInflater inflater;
    private SupplierRrebateListAdapter listAdapter;
    private RebateMenuTimeQueryWindow timeQueryWindow;

    /**
     * The type filter sent to the presenter; it always matches the tab passed to
     * viewHelper.tabView.
     */
    private String rebateTypeFilter = "0";
    /**
     * The time filter is the position of the chosen time label as a string, kept in step with
     * selectedTimeIndex.
     */
    private String timeFilter = "0";

    private String wholesalerCode;//供应商code
    private String storeId;//门店id
    private String wholesalerName;//供应商名称

    private int pageIndex = 1;
    /**
     * Total page count parsed from the server; it is set to 0 on every filter change or pull-down
     * until the next response.
     */
    private int totalPage;

    private String[] timeLabels;
    private int selectedTimeIndex = 0;
    /**
     * Rows gathered across pages; the same list object is passed to the adapter each time.
     */
    private List<SupplierRebateData.DataBean.ItemBean> dataList = new ArrayList<>();

    /**
     * Built by initData from a string array, with each entry's tag set to its index as a string.
     */
    private List<MeunTimeData> menuTimeList = new ArrayList<MeunTimeData>();

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-reads the extras from getIntent() and rebuilds the time menu, but does not reload the
        // list.
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lsy_sales_activity_supplier_rebate, true);
        initData();
        initView();
        initListener();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            storeId = getIntent().getExtras().getString("storeId");
            wholesalerCode = getIntent().getExtras().getString("wholesalerCode");
            wholesalerName = getIntent().getExtras().getString("wholesalerName");
        }
        timeLabels = Utils.getStringArray(R.array.lsy_sales_rebate_filter_menus_time, this);
        // Cleared first so that running initData again does not duplicate the menu entries.
        menuTimeList.clear();
        for (int i = 0; i < timeLabels.length; i++) {
            // 封装对象
            MeunTimeData data = new MeunTimeData();
            data.setName(timeLabels[i]);
            data.setTag(i+"");
            menuTimeList.add(data);
        }
    }

    private void initListener() {
        viewHelper.vPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the success callback clears dataList before
                // adding the new rows.
                pageIndex = 1;
                totalPage = 0;
                loadData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // When more pages remain, the next page is requested; otherwise the current page
                // is requested again. Pull-up is only enabled while pageIndex < totalPage,
                // according to the mode set in getSupplierRebateSuccess.
                if (pageIndex < totalPage) {
                    pageIndex++;
                    loadData();
                } else {
                    loadData();
                }
            }
        });

        viewHelper.rlMenuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_ALL_CHANGE_STATS);
                pageIndex = 1;
                totalPage = 0;
                // Tab "0" with filter "0" shows all records; the page reset above makes the result
                // replace the current list.
                viewHelper.tabView("0");
                rebateTypeFilter = "0";
                loadData();
            }
        });

        viewHelper.rlMenuIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_INCOME_CHANGE_STATS);
                pageIndex = 1;
                totalPage = 0;
                viewHelper.tabView("1");
                rebateTypeFilter = "1";
                loadData();
            }
        });

        viewHelper.rlMenuOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_PAY_CHANGE_STATS);
                // Same steps as the other tabs in a different order; the result is the same
                // because loadData runs last.
                viewHelper.tabView("4");
                rebateTypeFilter = "4";
                pageIndex = 1;
                totalPage = 0;
                loadData();
            }
        });

        viewHelper.rlMenuTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, opened with the current selectedTimeIndex
                // preselected.
                timeQueryWindow = new RebateMenuTimeQueryWindow(SupplierRrebateActivity.this, menuTimeList, selectedTimeIndex);
                timeQueryWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        viewHelper.ivPop.setBackgroundResource(R.mipmap.lsy_sales_arrow_down);
                    }
                });
                timeQueryWindow.setOnMainTabListChange(new OnMainTabListChange() {
                    @Override
                    public void mainListViewTabChange(int position) {

                        // The click statistic is reported even when the same period is picked
                        // again.
                        reportTimeStatistics(position);

                        // Picking the current period again returns early, with no page reset and
                        // no request.
                        if (selectedTimeIndex == position) {
                            return;
                        }

                        pageIndex = 1;
                        totalPage = 0;
                        selectedTimeIndex = position;
                        viewHelper.tvMenuTime.setText(menuTimeList.get(selectedTimeIndex).getName());
                        // For example, picking the third label gives position 2, so "2" is sent as
                        // the time filter.
                        timeFilter = position + "";
                        loadData();

                    }
                });
                // The arrow icon switches to up when the popup is shown and back to down in the
                // dismiss listener.
                ViewUtil.showMyAsDropDown(timeQueryWindow, v, 0, 0);
                viewHelper.ivPop.setBackgroundResource(R.mipmap.lsy_sales_arrow_up);
            }
        });
    }

    private void initView() {
        inflater = getLayoutInflater();
        setSatelliteMenuVisible(false);
        viewHelper = new SupplierRebateViewHelper(this, this);
        // Starts on tab "0" to match the default rebateTypeFilter.
        viewHelper.tabView("0");
        // With a supplier name, the header shows the title and the name on two lines and the name
        // label is filled in; otherwise only the title is shown.
        if (!TextUtils.isEmpty(wholesalerName)) {
            viewHelper.tvSupplierName.setText(wholesalerName);
            setHeaderDoubleTitle(getString(R.string.lsy_sales_supplier_rebate_title), wholesalerName);
        } else {
            setHeaderTitle(R.string.lsy_sales_supplier_rebate_title);
        }
        // Sets the labels of the bottom (pull-up) loading layout and removes its drawable.
        ILoadingLayout proxy = viewHelper.vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        proxy.setLoadingDrawable(null);
        proxy.setPullLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_pull_label));
        proxy.setRefreshingLabel(getString(R.string.lsy_sales_pull_to_refresh_refreshing_label));
        proxy.setReleaseLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label));
        // The activity is also passed as the row-click listener, so taps reach itemClicked.
        listAdapter = new SupplierRrebateListAdapter(this, inflater, this);
        viewHelper.vPullToRefreshListView.getRefreshableView().setAdapter(listAdapter);
    }

    private void loadData() {

        // Sends the current supplier, store, type filter, time filter and page as strings, plus a
        // fixed comma list of type codes 1 to 16.
        presenter.getSupplierRebate(wholesalerCode, storeId, rebateTypeFilter,timeFilter, pageIndex +"","1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16");
    }

    /**
     * 拼接类型集合
     *
     * @param list
     * @return 1,2,3 这种格式
     */
    private String joinWithComma(List<String> list) {
        // Returns "" for a null or empty list. Otherwise sum counts the items already written so a
        // comma goes before every item but the first: ["a","b","c"] gives "a,b,c".
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            StringBuffer stringBuffer = new StringBuffer();
            int sum = 0;
            for (String str : list) {
                if (sum > 0) {
                    stringBuffer.append(",");
                }
                sum++;
                stringBuffer.append(str);
            }
            return stringBuffer.toString();
        }
        return "";
    }

    // 时间筛选统计
    private void reportTimeStatistics(int position) {
        // Only positions 0 to 3 send a statistic; any other position sends nothing.
        switch (position) {
            case 0:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_TIME_ONE_MONTH_CHANGE_STATS);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_TIME_THREE_MONTH_CHANGE_STATS);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_TIME_ONE_YEAR_CHANGE_STATS);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_TIME_YEAR_CHANGE_STATS);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSupplierRebateSuccess(SupplierRebateData.DataBean supplierRebateData) {
        if (supplierRebateData != null) {
            // totalPage is only updated when the response carries a non-empty page count;
            // otherwise it keeps its old value.
            if (!TextUtils.isEmpty(supplierRebateData.getTotalPage())) {
                totalPage = Integer.parseInt(supplierRebateData.getTotalPage());
            }

            //设置 总金额
            if (!TextUtils.isEmpty(supplierRebateData.getTotalPrice())) {
                // An empty total price shows the zero-yuan string instead of a formatted amount.
                viewHelper.tvSupplierAmount.setText(Utils.formatPrice(this,supplierRebateData.getTotalPrice()));
            } else {
                viewHelper.tvSupplierAmount.setText(R.string.lsy_sales_rebate_zero_yuan);
            }
            boolean hasData = false;
            if (GeneralUtils.isNotNullOrZeroSize(supplierRebateData.getStoreData())){
                hasData = true;
            }
            // Pages after the first append to dataList: 10 rows on page 1 plus 10 on page 2 give
            // 20. Page 1 clears the list first.
            if (hasData){
                if (pageIndex > 1) {
                    dataList.addAll(supplierRebateData.getStoreData());
                } else {
                    dataList.clear();
                    dataList.addAll(supplierRebateData.getStoreData());
                }
                listAdapter.setDataInfo(dataList);
                viewHelper.mEmptyView.setVisibility(View.GONE);
                viewHelper.vPullToRefreshListView.setVisibility(View.VISIBLE);
            }else {
                // With no rows, page 1 shows the empty view while later pages keep the list
                // visible. In both cases dataList is cleared and the adapter receives the empty
                // list.
                if (pageIndex == 1){
                    viewHelper.mEmptyView.setVisibility(View.VISIBLE);
                    viewHelper.vPullToRefreshListView.setVisibility(View.GONE);
                } else {
                    viewHelper.mEmptyView.setVisibility(View.GONE);
                    viewHelper.vPullToRefreshListView.setVisibility(View.VISIBLE);
                }
                dataList.clear();
                listAdapter.setDataInfo(dataList);
            }
        }
        // Pull-up is enabled only while pages remain: with totalPage 3 and pageIndex 2 the mode is
        // BOTH, and at pageIndex 3 it is pull-down only with the footer hidden. A null response
        // still reaches here and uses the previous totalPage.
        if (totalPage > 1) {
            if (pageIndex < totalPage) {
                viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                if (viewHelper.vPullToRefreshListView.getFooterLoadingView() != null) {
                    viewHelper.vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
                }
            }
        } else {
            viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            if (viewHelper.vPullToRefreshListView.getFooterLoadingView() != null) {
                viewHelper.vPullToRefreshListView.getFooterLoadingView().setVisibility(View.GONE);
            }
        }

        if (viewHelper.vPullToRefreshListView != null) {
            // Ends the refresh animation on every success path, including a null response.
            viewHelper.vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void getSupplierRebateFail(String errorCode, String errorMsg) {
        // The total and the list are reset before the failure message is shown.
        dealError();
        PSCNetBackUtils.showFailedMessage(errorCode, errorMsg);
    }

    private void dealError() {
        // Shows zero yuan and empties the list, so the screen never shows stale rows after a
        // failure.
        viewHelper.tvSupplierAmount.setText(R.string.lsy_sales_rebate_zero_yuan);
        dataList.clear();
        listAdapter.setDataInfo(dataList);
        if (viewHelper.vPullToRefreshListView != null) {
            viewHelper.vPullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        dealError();
        // No code or message is available here, so empty strings are passed.
        PSCNetBackUtils.showFailedMessage("", "");
    }

    @Override
    public void noData() {
    }

    @Override
    public void itemClicked(SupplierRebateData.DataBean.ItemBean rebateListData) {
    // A null row, an empty type or an unknown type each lead to the same server-error toast.
    if (rebateListData != null) {
        final String rebateApplyType = rebateListData.getRebateApplyType();
        if (TextUtils.isEmpty(rebateApplyType)) {
            ToastUtil.showMessage(this, getString(R.string.lsy_sales_server_side_exception_try_later));
            return;
        }

            // Types 1, 2 and 5 go to the income detail screen with a click statistic; the other
            // branches send each type to its own screen with the fields that screen takes.
            if ("1".equals(rebateApplyType) || "2".equals(rebateApplyType) || "5".equals(rebateApplyType)) {
                // 收入
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_TO_INCOME_DETAIL_STATS);
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toRebateDetailsActivity(rebateApplyType,rebateListData.getTicketBillNo(),
                        rebateListData.getCreateTime(),rebateListData.getAddSubtractlAmount());
            } else if ("3".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                //采购返利
                suningIntent.toProcurementRebateDetailsActivity(rebateListData.getOmsOrderNo(),rebateListData.getOrderNo(),
                        joinWithComma(rebateListData.getOrderItemNos()),rebateApplyType,rebateListData.getOrderItemNo(),rebateListData.getOmsItemOrderNo(),this.storeId);
            } else if ("6".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toRebateDetailsActivityAtRebateTypeSix(rebateApplyType,rebateListData.getTicketBillNo(),
                 rebateListData.getCreateTime(),rebateListData.getAddSubtractlAmount());
            } else if ("9".equals(rebateApplyType) || "16".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toRebateDetailsActivityAtRebateTypeNine(rebateApplyType,rebateListData.getTicketBillNo(),
                rebateListData.getCreateTime(),rebateListData.getAddSubtractlAmount());
            } else if ("10".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toRebateDetailsActivityAtRebateTypeTen(rebateListData.getTicketBillNo(),rebateListData.getCreateTime(),rebateListData.getAddSubtractlAmount());
            } else if ("11".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toRebateDetailsEncapsulationActivity(rebateApplyType,rebateListData.getTicketBillNo(),this.storeId);
            } else if ("12".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                // Only this branch also passes the row's type name.
                suningIntent.toCPSRebateDetailsEncapsulationActivity(rebateApplyType,rebateListData.getRebateApplyTypeName(),rebateListData.getTicketBillNo(),rebateListData.getCreateTime(),rebateListData.getAddSubtractlAmount());
            }else if ("13".equals(rebateApplyType) || "14".equals(rebateApplyType)) {
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toRebateDetailsEncapsulationActivity(rebateApplyType,rebateListData.getTicketBillNo(),this.storeId);
            } else if ("4".equals(rebateApplyType) || "7".equals(rebateApplyType) || "8".equals(rebateApplyType)) {
                // 支出及其扣款
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_TO_PAY_DETAIL_STATS);
                SuningIntent suningIntent=new SuningIntent(this);
                suningIntent.toDeductionDetailsActivity(rebateListData.getOmsOrderNo(),rebateListData.getOrderNo(),
                        joinWithComma(rebateListData.getOrderItemNos()),rebateApplyType,rebateListData.getOrderItemNo(),rebateListData.getOmsItemOrderNo(),this.storeId);
            } else if ("15".equals(rebateApplyType)) {// 物流返利标识
                // Opens RuleAndLogisticsRebateActivity with fragment_index 1 and the store id; no
                // fields from the row are passed.
                final Intent intent = new Intent(this, RuleAndLogisticsRebateActivity.class);
                intent.putExtra("fragment_index", 1);
                intent.putExtra("storeId",storeId);
                startActivity(intent);
            } else {
                ToastUtil.showMessage(this,getString(R.string.lsy_sales_server_side_exception_try_later));
            }
        } else {
            ToastUtil.showMessage(this,getString(R.string.lsy_sales_server_side_exception_try_later));
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "供应商返利查询_120";
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The exit statistic is sent before the base class handles the back key.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_FINISH_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    public SupplierRebatePresenter createPresenter() {
        // The activity passes itself as the view, so results come back through
        // getSupplierRebateSuccess, getSupplierRebateFail and loadError.
        return new SupplierRebatePresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
