/*
 * Shows a store's group-shopping activities as a paged pull-to-refresh list, split into three
 * status tabs. A tab click, a pull-down, the retry button, a finished delete or the
 * offline-activity event sets pageNum to 1 and calls initData. initData sends storeCode,
 * approveStatus, pageNum and pageSize to the presenter, and scrolling to the bottom while idle
 * asks for the next page. The presenter answers through getWeiShopActivityListSuccess,
 * getWeiShopActivityListFail, loadError and noData. These share pageNum, totalPages and
 * activityList to decide whether to replace the rows, append to them, show the error view or step
 * pageNum back. Row buttons call back into this class to delete, edit or view statistics.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.collage.ui.GSInitiateCollageActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.adapter.GSWeiShopActivityListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopActivityListBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.event.GsWeiShopOfflineActivityEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GsWeiShopActivityListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.IRequestActivityListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 微店活动列表fragment
 *
 */

public class GsWeiShopActivityListlFragment extends SuningLsyBaseFragment<GsWeiShopActivityListPresenter, IRequestActivityListView> implements IRequestActivityListView, GSWeiShopActivityListAdapter.OnActivityBottomClick, View.OnClickListener {


    private PullToRefreshListView refreshListView;
    private TextView unstartTab, startedTab, endTab, createButton;
    private GSWeiShopActivityListAdapter adapter;
    private PSCCart1ErrorView errorView;
    private Context activity;

    /**
     * One-based page of the latest request. The scroll listener raises it before asking for a
     * page, and a failed or empty reply for a page above 1 lowers it again.
     */
    private int pageNum = 1;
    /**
     * approveStatus is the selected tab's status and goes with every request: "0" not started, "1"
     * started, "2" ended, as set in onClick. pageSize is sent as a fixed "10".
     */
    private String approveStatus = "0", pageSize = "10", storeCode,
            groupButtonFlag; // 是否可创建活动，1--可以，其他--不可以

    /**
     * Parsed from the latest successful reply; the next page is requested only while this is
     * larger than pageNum.
     */
    private int totalPages;
    /**
     * View id of the highlighted tab. It is 0 until selectTab first runs, so the first click on
     * any tab always loads.
     */
    private int selectedTabId;
    /**
     * Holds the same rows handed to the adapter, so the last row can be flagged once the final
     * page arrives.
     */
    private List<GsWeiShopActivityListBean.DataBean.DataListBean> activityList = new ArrayList<>();

    @Override
    public String getPagerStatistics() {
        return "pageid:lsygj099_pgcate:10005_pgtitle:微店首页_lsyshopid_roleid_companyid";

    }

    @Override
    public GsWeiShopActivityListPresenter createPresenter() {
        return new GsWeiShopActivityListPresenter(this);
    }


    /**
     * Highlights selectedTab, greys the other two and reloads from page 1. Unless forceToRefresh
     * is true, clicking the tab that is already selected does nothing. Callers must set
     * approveStatus first, because initData reads it.
     */
    private void selectTab(TextView selectedTab, TextView unselectedTab, TextView unselectedTab2, boolean forceToRefresh) {
        if (!forceToRefresh) {
            if (selectedTabId == selectedTab.getId()) {
                return;
            }
        }
        selectedTabId = selectedTab.getId();
        selectedTab.setBackgroundResource(R.drawable.bg_btn_radius_100px_3377ff);
        unselectedTab.setBackgroundResource(R.drawable.bg_btn_radius_100px_cccccc);
        unselectedTab2.setBackgroundResource(R.drawable.bg_btn_radius_100px_cccccc);
        pageNum = 1;
        initData();
    }

    /**
     * Builds the list request from the current fields; it sends whatever storeCode holds,
     * including null when the fragment had no arguments.
     */
    private void initData() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode", storeCode)); // 门店编码

        parameters.add(new BasicNameValuePair("approveStatus", approveStatus)); // 1 已启动 2 已结束 0 未启动
        parameters.add(new BasicNameValuePair("pageNum", pageNum + "")); // 当前页数
        parameters.add(new BasicNameValuePair("pageSize", pageSize)); // 一页多少条记录


        presenter.getWeiShopActivityList(parameters);

    }

    /**
     * storeCode must be read here, before any request is built. Every tab, the create button and
     * the row buttons route back into this fragment.
     */
    private void initView(View view) {
        if (getArguments() != null) {
            storeCode = getArguments().getString("storeCode");
        }

        errorView = view.findViewById(R.id.single_pricing_error_view);
        unstartTab = view.findViewById(R.id.tv_activity_unstart);
        startedTab = view.findViewById(R.id.tv_activity_started);
        endTab = view.findViewById(R.id.tv_activity_end);
        createButton = view.findViewById(R.id.tv_activity_create);
        refreshListView = view.findViewById(R.id.lv_single_pricing);
        // 头部按钮的点击监听

        unstartTab.setOnClickListener(this);
        startedTab.setOnClickListener(this);
        endTab.setOnClickListener(this);
        createButton.setOnClickListener(this);

        // Passing this fragment as the adapter's click listener makes the row buttons call
        // deleteActivity, editActivity and statisticsActivity.
        adapter = new GSWeiShopActivityListAdapter(activity,this);
        refreshListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled; further pages come from the scroll listener instead of a
        // pull-up.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A next page is wanted only when the last row is visible and scrolling has
                // stopped.
                int lastVisibleItemPosition = refreshListView.getRefreshableView().getLastVisiblePosition();
                if (lastVisibleItemPosition == refreshListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // Example: with totalPages 3 and pageNum 1, reaching the bottom sets
                        // pageNum to 2 and requests page 2. At pageNum 3 nothing more is
                        // requested.
                        if (totalPages > pageNum) {
                            pageNum++;
                            initData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    @Override
    public  void getWeiShopActivityListSuccess(GsWeiShopActivityListBean response) {

        // Ends the refresh indicator first, so every outcome below, including the early returns,
        // stops the spinner.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }


        // A missing reply or missing data is treated as empty; on page 1 noData then shows the
        // empty view.
        if (GeneralUtils.isNull(response) || GeneralUtils.isNull(response.getData())) {

            noData();
            return;
        }
        // 设置中间创建按钮状态（是否可编辑）
        groupButtonFlag = response.getData().getGroupButtionFlag();

        // Only "1" gives the create button its active look; onClick checks the same stored flag
        // before opening the editor.
        if (TextUtils.equals(groupButtonFlag, "1")) {
            createButton.setBackgroundResource(R.drawable.gs_login_button_confirm);
        } else {
            createButton.setBackgroundResource(R.drawable.bg_btn_radius_4px_cccccc);
        }


        refreshListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        if (GeneralUtils.isNull(response.getData().getPaginationVO())) {
            noData();
            return;
        }

        // Example: a totalPageCount of "3" gives totalPages 3. The value is stored before the
        // empty check below, so the scroll limit still updates when the page has no rows.
        totalPages = StringUtil.parseIntByString(response.getData().getPaginationVO().getTotalPageCount());
        // 设置适配器内状态
        adapter.setActivityStatus(approveStatus);

        // On a first-page load the old rows are cleared before the empty check, so an empty first
        // page does not leave the previous tab's rows behind.
        if (pageNum == 1) {
            activityList.clear();
            adapter.setData(activityList);
        }
        if (GeneralUtils.isNullOrZeroSize(response.getData().getPaginationVO().getDataList())) {
            noData();
            return;
        }

        // Page 1 replaces the rows, and later pages append to both activityList and the adapter so
        // the two stay in step.
        if (pageNum == 1) {
            activityList.clear();
            activityList.addAll(response.getData().getPaginationVO().getDataList());
            adapter.setData(response.getData().getPaginationVO().getDataList());
        } else {
            activityList.addAll(response.getData().getPaginationVO().getDataList());
            adapter.addData(response.getData().getPaginationVO().getDataList());
        }
        // 设置适配器是否显示查看更多
        // 判断是否显示下拉框

        if (pageNum == totalPages) {
            // Reached when the page just loaded is the final one, e.g. pageNum 3 with totalPages
            // 3. The last row is flagged through setLast, and pull-down stays the only refresh
            // mode.
            activityList.get(activityList.size() - 1).setLast(true);
            refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }


    }


    @Override
    public  void getWeiShopActivityListFail(GsWeiShopActivityListBean response) {


        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }

        // On page 1 the list is swapped for the server-error view, whose retry button reloads page
        // 1. On a later page the list stays and only a toast is shown.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_server_error));
            errorView.setRetryButton("立即刷新");
            errorView.showButton();
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pageNum = 1;
                    initData();
                }
            });
        } else if (pageNum > 1) {
            // Undoes the scroll listener's increment. Example: if page 3 fails, pageNum returns to
            // 2, so the next bottom scroll asks for page 3 again.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }

    }
    @Override
    public void loadError() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }

        // Same handling as getWeiShopActivityListFail, but page 1 shows the network-error text.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent(getString(R.string.wei_shop_net_error));
            errorView.setRetryButton("立即刷新");
            errorView.showButton();
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pageNum = 1;
                    initData();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }

        // On page 1 the empty view uses status 2 with a message for the current tab ("0", "1", or
        // anything else), and its button is hidden. On a later page pageNum is stepped back just
        // as on failure.
        if (pageNum == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (TextUtils.equals(approveStatus, "0")) {
                errorView.setErrorContent(getString(R.string.wei_shop_home_activity_list_null));
            } else if (TextUtils.equals(approveStatus, "1")) {
                errorView.setErrorContent(getString(R.string.wei_shop_home_activity_list_null2));
            }else {
                errorView.setErrorContent(getString(R.string.wei_shop_home_activity_list_null3));

            }
            errorView.hideButton();

        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }


    // 下面是适配器的接口方法，对于微店活动有删除，编辑，查看统计结果等功能

    @Override
    public void deleteActivity(GsWeiShopActivityListBean.DataBean.DataListBean activityBean) {
        StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PIN_ACTIVITY_DELETE);
        // Shows a confirm dialog first; only its confirm button sends the delete, using the tapped
        // row's groupShoppingId and storeCode. Cancel sends nothing.
        displayDialog("",getString(R.string.activity_delete_tip),getString(R.string.cancel),null,getString(R.string.btn_ok),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<NameValuePair> parameters = new ArrayList<>();
                parameters.add(new BasicNameValuePair("storeCode", storeCode)); // 门店编码
                parameters.add(new BasicNameValuePair("groupShoppingId", activityBean.getGroupShoppingId()));// 活动id
                presenter.deleteActivity(parameters);
            }
        });
    }


    @Override
    public void deleteActivityFail(BaseRespBean response) {

    }

    @Override
    public void deleteActivitySuccess(BaseRespBean response) {
        // After a delete, the current tab is reloaded from page 1.
        pageNum = 1;
        initData();
    }

    @Override
    public void editActivity(GsWeiShopActivityListBean.DataBean.DataListBean activityBean) {
        StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PIN_ACTIVITY_EDIT);

        // The editor opens only for a non-null row with a non-empty groupShoppingId; otherwise a
        // toast is shown.
        if (GeneralUtils.isNotNull(activityBean) && GeneralUtils.isNotNullOrZeroLenght(activityBean.getGroupShoppingId())) {
            openCollageEditor(true,activityBean.getGroupShoppingId(),activityBean.getDistributorCode());
        } else {
            ToastUtil.showMessage("当前活动异常，无法编辑");
        }





    }


    @Override
    public void statisticsActivity(GsWeiShopActivityListBean.DataBean.DataListBean activityBean) {
      // The click event depends on the tab: "1" records the started-tab event, and any other
      // status records the ended-tab event.
      if (TextUtils.equals(approveStatus,"1")) {
          StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_ING);
      } else {
          StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PIN_ACTIVITY_STATISTICS_END);

      }
        // The statistics screen receives the whole row as a Serializable under "activityBean",
        // along with storeCode.
        Intent intent = new Intent(getActivity(),GsWeiShopStatisticsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("activityBean",activityBean);
        bundle.putString("storeCode",storeCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Each tab case sets approveStatus before selectTab, because selectTab's initData call
        // sends that value.
        switch (v.getId()) {
            case R.id.tv_activity_unstart:
                approveStatus = "0";
                selectTab(unstartTab,startedTab,endTab,false);
                break;
            case R.id.tv_activity_started:
                approveStatus = "1";
                selectTab(startedTab,unstartTab,endTab,false);
                break;
            case R.id.tv_activity_end:
                approveStatus = "2";
                selectTab(endTab,unstartTab,startedTab,false);
                break;
            case R.id.tv_activity_create:
                // 首先需要判断是否可创建，可以则跳转到编辑页面
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PIN_ACTIVITY_START);

                // Relies on the flag from the latest successful reply. Before any reply arrives it
                // is null, so the tip toast is shown instead of the editor.
                if (TextUtils.equals(groupButtonFlag,"1")) {
                    openCollageEditor(false,"","");

                } else {
                    ToastUtil.showMessage(getString(R.string.wei_shop_create_activity_tip));
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // activity must be set before initView, which passes it to the adapter. initData then
        // loads the first page of status "0" without calling selectTab, so selectedTabId stays 0.
        View view = inflater.inflate(R.layout.fragment_gs_wei_shop_activity_list, container, false);
        activity = getActivity();
        initView(view);
        initData();

        return view;
    }

    public void onSuningEvent(GsWeiShopOfflineActivityEvent event) {
        // Way 1 switches to the started tab and way 2 to the not-started tab, both forcing a
        // reload even if that tab is already selected. Any other way is ignored.
        if(1 == (event.getWay())){
            approveStatus = "1";
            selectTab(startedTab,unstartTab,endTab,true);
        }else if(2 == (event.getWay())){
            approveStatus = "0";

            selectTab(unstartTab,startedTab,endTab,true);
        }
    }

    // 打开编辑页面

    private void openCollageEditor(boolean isEdit ,String groupShoppingId, String distributorCode) {
        // A new activity is opened with is_edit false and empty id strings. An edit passes true
        // plus the row's groupShoppingId and distributorCode; storeCode is sent in both cases.
        Intent intent = new Intent();
        intent.setClass(activity, GSInitiateCollageActivity.class);

        intent.putExtra("is_edit",isEdit);     // 是否为编辑
        intent.putExtra("storeCode", storeCode);            // 门店编码
        intent.putExtra("groupShoppingId",groupShoppingId); // 拼团ID
        intent.putExtra("distributorCode",distributorCode);  // 分销商编码
        startActivity(intent);
    }
}
