/*
 * Shows a paged, pull-to-refresh list of retail cloud rebate records for one store, filtered by a
 * status tab and a time range picked from a popup. Every tab or time change, store event, commit
 * event and pull-down goes through initGetData, which resets paging and asks the presenter for
 * page 1 using the shared storeCode, statusType, timeType, pageNum and pageSize fields. Pull-up
 * asks for the next page only while pageNum is below totalPageCount. The presenter answers through
 * getCloudRebateSuccess, getCloudRebateFail or loadError, which replace or append rebateItems,
 * hand them to the adapter and switch between the list and the empty view. Row buttons reported by
 * the adapter open detail, invoice-mailing or logistics pages keyed by the row's ticket bill
 * number.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnMainTabListChange;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.sales.rebate.adapter.CloudRrebateListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.CloudRebateData;
import com.mivaro.mobile.lsy.sales.rebate.bean.MeunTimeData;
import com.mivaro.mobile.lsy.sales.rebate.event.CommitSuccessEvent;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.ICloudBottomButtonClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.FragmentCloudRebatePresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.ViewUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.CloudRebateViewHelper;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestCloudRebateView;
import com.mivaro.mobile.lsy.sales.rebate.view.RebateMenuTimeQueryWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 零售云返利列表
 */

public class RetailCloudRebateFragment extends SuningLsyBaseFragment<FragmentCloudRebatePresenter, IRequestCloudRebateView>
        implements IRequestCloudRebateView, ICloudBottomButtonClick,
        PullToRefreshBase.OnRefreshListener2 {

    private CloudRebateViewHelper viewHelper;
    private CloudRrebateListAdapter listAdapter;
    private Context context;
    private LayoutInflater layoutInflater;
    private RebateMenuTimeQueryWindow timeQueryWindow;

    /**
     * Starts empty and is set either by newInstance or by a store-change event; every request
     * sends it as is.
     */
    private String storeCode = "";
    /**
     * Set to "1", "2" or "3" by the three tab listeners, each matching the tabView argument that
     * listener uses.
     */
    private String statusType = "1";        //  状态
    /**
     * Holds the selected time-menu index plus one as a string, so index 0 sends "1".
     */
    private String timeType = "1";          //  时间
    /**
     * One-based page. initGetData resets it to 1 and onPullUpToRefresh increments it.
     */
    private int pageNum = 1;
    private String pageSize = "10";    //分页
    /**
     * Reset to 0 by initGetData and set only from a non-empty total in a response. While it is 0
     * or 1, pull-up requests nothing.
     */
    private int totalPageCount;

    private String[] timeMenuNames;
    /**
     * Handed to each new popup and compared with the picked index, so picking the current range
     * again does not reload.
     */
    private int selectedTimeIndex = 0;
    private List<MeunTimeData> timeMenuList = new ArrayList<>();
    /**
     * Accumulates rows across pages. The adapter is given this same list object on every update.
     */
    private List<CloudRebateData.DataBean.ItemBean> rebateItems = new ArrayList<>();

    /**
     * Sets the store code directly on the new instance. No arguments bundle is used.
     */
    public static RetailCloudRebateFragment newInstance(String storeCode) {
        RetailCloudRebateFragment fragment = new RetailCloudRebateFragment();
        fragment.storeCode = storeCode;
        return fragment;
    }

    /**
     * Delegates store-change events to handleStoreEvent, which does all of the filtering.
     */
    public void onSuningEvent(RebateStoreEvent event) {
        handleStoreEvent(event.getId(), event.getStoreInfo(), event.isInit());
    }

    @Override
    public FragmentCloudRebatePresenter createPresenter() {
        return new FragmentCloudRebatePresenter(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_cloud_rebate, container, false);
        // The activity captured here is used later for the inflater, the adapter and the time
        // popup.
        context = getActivity();
        layoutInflater = LayoutInflater.from(context);
        // Order matters. initView creates viewHelper and listAdapter, and both the listeners and
        // the response callbacks dereference them, so it must run before initListener and
        // initGetData.
        initData();
        initView(view);
        initListener();
        initGetData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * Builds one menu entry per string in the time array and tags each entry with its index as
     * text, so the third name gets tag "2". The list is cleared first so entries do not double if
     * the view is created again.
     */
    private void initData() {
        //  时间筛选菜单
        timeMenuNames = Utils.getStringArray(R.array.lsy_sales_rebate_filter_menus_time, getActivity());
        timeMenuList.clear();
        for (int i = 0; i < timeMenuNames.length; i++) {
            MeunTimeData timeData = new MeunTimeData();
            timeData.setName(timeMenuNames[i]);
            timeData.setTag(i + "");
            timeMenuList.add(timeData);
        }
    }

    private void initView(View view) {
        //  切换头部
        viewHelper = new CloudRebateViewHelper(view, context);
        // Starts on tab "1" to match the default statusType.
        viewHelper.tabView("1");

        // Only the bottom (pull-up) loading layout gets custom labels and loses its drawable. The
        // top layout keeps its defaults.
        ILoadingLayout endLabels = viewHelper.vPullToRefreshListView.getLoadingLayoutProxy(false, true);
        endLabels.setLoadingDrawable(null);
        endLabels.setPullLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_pull_label));
        endLabels.setRefreshingLabel(getString(R.string.lsy_sales_pull_to_refresh_refreshing_label));
        endLabels.setReleaseLabel(getString(R.string.lsy_sales_pull_to_refresh_from_bottom_release_label));

        listAdapter = new CloudRrebateListAdapter(context, layoutInflater, this);
        // The fragment itself receives both the pull-down and the pull-up callbacks.
        viewHelper.vPullToRefreshListView.setOnRefreshListener(this);
        viewHelper.vPullToRefreshListView.getRefreshableView().setAdapter(listAdapter);
    }

    /**
     * Resetting pageNum makes the next response replace the list instead of appending to it.
     * Zeroing totalPageCount blocks pull-up until that response reports its pages.
     */
    private void initGetData() {
        pageNum = 1;
        totalPageCount = 0;
        requestCloudRebate();
    }

    private void initListener() {

        // Each tab listener logs two statistics events, highlights its tab, sets the matching
        // statusType and reloads from page 1. The current time filter is kept.
        viewHelper.rlMenuAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_ALL_CHANGE_STATS);
                viewHelper.tabView("1");
                statusType = "1";
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_STATU_ALL);
                initGetData();
            }
        });

        viewHelper.rlMenuIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_INCOME_CHANGE_STATS);
                viewHelper.tabView("2");
                statusType = "2";
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_STATU_FINISH);
                initGetData();
            }
        });

        viewHelper.rlMenuOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_SUPPLIER_PAY_CHANGE_STATS);
                viewHelper.tabView("3");
                statusType = "3";
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_STATU_WAIT);
                initGetData();
            }
        });
        //  时间
        viewHelper.rlMenuTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every click and starts from the current selection.
                timeQueryWindow = new RebateMenuTimeQueryWindow(context, timeMenuList, selectedTimeIndex);
                timeQueryWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // The arrow is set to point up when the popup is shown and back down when
                        // it is dismissed.
                        viewHelper.mIvPop.setBackgroundResource(R.mipmap.lsy_sales_arrow_down);
                    }
                });
                timeQueryWindow.setOnMainTabListChange(new OnMainTabListChange() {
                    @Override
                    public void mainListViewTabChange(int index) {
                        // Statistics are logged on every pick, even when the same range is picked
                        // again.
                        reportTimeRangeStats(index);
                        if (selectedTimeIndex != index) {
                            selectedTimeIndex = index;
                            viewHelper.tvMenuTime.setText(timeMenuList.get(selectedTimeIndex).getName());
                            // Picking index 2, for example, sets timeType to "3".
                            timeType = (index + 1) + "";
                            initGetData();
                        }
                    }
                });
                ViewUtil.showMyAsDropDown(timeQueryWindow, v, 0, 0);
                viewHelper.mIvPop.setBackgroundResource(R.mipmap.lsy_sales_arrow_up);
            }
        });
    }

    @Override
    public void getCloudRebateSuccess(CloudRebateData.DataBean dataBean) {
        // The refresh indicator is stopped first, so it also ends when dataBean is null.
        if (viewHelper.vPullToRefreshListView != null) {
            viewHelper.vPullToRefreshListView.onRefreshComplete();
        }
        if (dataBean != null) {
            if (!TextUtils.isEmpty(dataBean.getTotalPageNumber())) {
                // Non-empty text must be numeric because Integer.parseInt throws otherwise. An
                // empty value leaves the count at whatever it was.
                totalPageCount = Integer.parseInt(dataBean.getTotalPageNumber());
            }
            // With more than one page, both pull directions are enabled; otherwise only pull-down
            // works. A total of "3" gives BOTH, and "1" gives PULL_FROM_START.
            if (totalPageCount > 1) {
                viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getCashRebateList())) {
                viewHelper.vPullToRefreshListView.setVisibility(View.VISIBLE);
                viewHelper.mEmptyView.setVisibility(View.GONE);
                // Later pages append and page 1 replaces. An empty page, even past page 1, goes to
                // the else branch and clears everything already shown.
                if (pageNum > 1) {
                    rebateItems.addAll(dataBean.getCashRebateList());
                } else {
                    rebateItems.clear();
                    rebateItems.addAll(dataBean.getCashRebateList());
                }
                listAdapter.setDataInfo(rebateItems);
            } else {
                showEmptyView();
                rebateItems.clear();
                listAdapter.setDataInfo(rebateItems);
            }
        } else {
            // A null bean shows the empty view but leaves rebateItems and the adapter as they
            // were.
            showEmptyView();
        }
    }

    @Override
    public void getCloudRebateFail(String errorCode, String errorMsg) {
        // errorCode and errorMsg are not used. This path and loadError both clear the list and
        // show the empty view.
        dealError();
        showEmptyView();
    }

    @Override
    public void loadError() {
        dealError();
        showEmptyView();
    }

    @Override
    public void noData() {

    }


    /**
     * Empties the shared list, pushes it to the adapter and stops any running refresh.
     */
    private void dealError() {
        rebateItems.clear();
        listAdapter.setDataInfo(rebateItems);
        if (viewHelper.vPullToRefreshListView != null) {
            viewHelper.vPullToRefreshListView.onRefreshComplete();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase refreshView) {
        initGetData();
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase refreshView) {
        // On the last page, nothing is requested and the pull is ended.
        if (pageNum < totalPageCount) {
            // With totalPageCount 3, successive pulls move pageNum from 1 to 2 to 3 and then stop.
            pageNum++;
            requestCloudRebate();
        } else {
            refreshView.onRefreshComplete();
        }
    }

    /**
     * Each row button logs a click event. It navigates with the ticket bill number only when the
     * row and its cash rebate info are non-null; otherwise nothing else happens.
     */
    @Override
    public void clickedDetailButton(CloudRebateData.DataBean.ItemBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_BUTTON_SEE_DETAIL);
        if (data != null && data.getAppCashRebateInfoDTO() != null) {
            new SuningIntent(getActivity()).gotoCloudDetail(data.getAppCashRebateInfoDTO().getTicketBillNo());
        }
    }

    @Override
    public void clickedInvoiesButton(CloudRebateData.DataBean.ItemBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_BUTTON_MALL);
        if (data != null && data.getAppCashRebateInfoDTO() != null) {
            new SuningIntent(getActivity()).gotoMailingInvoices(data.getAppCashRebateInfoDTO().getTicketBillNo(), "1");
        }
    }

    @Override
    public void clickedLogisticsButton(CloudRebateData.DataBean.ItemBean data) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_BUTTON_SEE_LOGS);
        if (data != null && data.getAppCashRebateInfoDTO() != null) {
            // Logistics also passes the rebate status from the same info object.
            new SuningIntent(getActivity()).gotoRebateLogistics(data.getAppCashRebateInfoDTO().getTicketBillNo(), data.getAppCashRebateInfoDTO().getStatus());
        }
    }

    /**
     * 请求云返利接口
     */
    private void requestCloudRebate() {
        // All paging values reach the presenter as strings.
        presenter.getCloudRebate(storeCode, statusType, timeType, pageNum + "", pageSize);
    }

    /**
     * Only "event_store_id" events that carry store info and have init false change the store and
     * reload from page 1. Init events are ignored, so the initial store comes from newInstance.
     * init must not be null because it is unboxed at the check.
     */
    private void handleStoreEvent(String id, StoreInfo rebateStoreInfo, Boolean init) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if ("event_store_id".equals(id)) {
            if (rebateStoreInfo == null) {
                return;
            }
            if (init) {
                return;
            }
            storeCode = rebateStoreInfo.getStoreCode();
            initGetData();
        }
    }

    /**
     * Reloads from page 1 only for events with id "1" and a non-empty tag. The tag's value is not
     * used beyond that check.
     */
    public void onSuningEvent(CommitSuccessEvent event) {
        if (TextUtils.isEmpty(event.getId())) {
            return;
        }
        if ("1".equals(event.getId())) {
            if (TextUtils.isEmpty(event.getTag())) {
                return;
            } else {
                initGetData();
            }
        }
    }

    /**
     * Also disables pulling in both directions, so only a tab, time, store or commit event can
     * reload until a response sets a mode again.
     */
    private void showEmptyView() {
        viewHelper.vPullToRefreshListView.setVisibility(View.GONE);
        viewHelper.vPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        viewHelper.mEmptyView.setVisibility(View.VISIBLE);
    }


    /**
     * Fixed page name reported to statistics.
     */
    @Override
    public String getPagerStatistics() {
        return "零售云返利_132";
    }

    /**
     * Maps time-menu positions 0 to 3 to their own click events. Any other position logs nothing.
     */
    private void reportTimeRangeStats(int position) {
        switch (position) {
            case 0:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_TIME_ONE_MONTH_CHANGE_STATS);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_TIME_THREE_MONTH_CHANGE_STATS);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_TIME_ONE_YEAR_CHANGE_STATS);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.RETAIL_CLOUD_REBATE_TIME_YEAR_CHANGE_STATS);
                break;
            default:
                break;

        }
    }

}
