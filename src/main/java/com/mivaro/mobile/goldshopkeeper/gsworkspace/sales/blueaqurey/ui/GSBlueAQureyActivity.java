/*
 * Shows a store's blue A entries ten per page, with pull-down refresh and load-more when scrolling
 * stops at the bottom. loadBlueAList asks the presenter for currentPage, and the presenter answers
 * through showBuleAData, noData or loadError. currentPage, isLoading and totalPageCount are shared
 * between scrolling and those callbacks. Scrolling advances the page only when no request is
 * pending and more pages exist, and an empty or failed later page steps the page back. Only the
 * first page swaps in the error view, reads the page count and replaces the adapter data; later
 * pages append.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.adapter.GSBlueAListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.presenter.GSqureyBlueAListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.view.GSqureyBlueAListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.List;

public class GSBlueAQureyActivity extends SuningLsyBaseActivity<GSqureyBlueAListPresenter, GSqureyBlueAListView>
        implements GSqureyBlueAListView, View.OnClickListener, AbsListView.OnScrollListener {

    private PullToRefreshListView refreshListView;
    private PSCCart1ErrorView errorView;
    /**
     * This is set from the first page's response and stays 0 until then, so load-more cannot start
     * before the first page arrives.
     */
    private int totalPageCount;
    /**
     * One-based page that was last requested; pull-down resets it to 1.
     */
    private int currentPage = 1;
    private GSBlueAListAdapter adapter;
    private TextView totalAmountView;

    private int firstPage = 1;

    /**
     * Set when a request starts and cleared in each view callback, so scrolling cannot start a
     * second page request while one is pending.
     */
    private boolean isLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gsblue_aqurey, R.color.pub_color_F7F7F7);
        initViews();
        initData();

    }

    private void initData() {
        loadBlueAList();
    }

    private void initViews() {
        // header
        findViewById(R.id.header_back).setOnClickListener(this);
        findViewById(R.id.header_help).setOnClickListener(this);

        refreshListView = (PullToRefreshListView) findViewById(R.id.bgm_pullToRefresh);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_check_account_view);
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.getRefreshableView().setOnScrollListener(this);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 刷新功能
                currentPage = 1;
                // Resetting to page 1 makes showBuleAData replace the list rather than append to
                // it.
                loadBlueAList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-requests whatever page currentPage holds at the time.
                loadBlueAList();
            }
        });


        adapter = new GSBlueAListAdapter(this);
        refreshListView.getRefreshableView().setAdapter(adapter);

        totalAmountView = (TextView) findViewById(R.id.bulea_tatol_amount);
        findViewById(R.id.bulea_detail).setOnClickListener(this);
    }

    private void loadBlueAList() {
        // Without a network no request is made and isLoading stays false, and the error view
        // replaces the list whatever page was asked for.
        if (isNetworkAvailable()) {
            isLoading = true;
            // The page size is fixed at 10 per request.
            presenter.qureyBlueAList(BaseLoginManager.getStoreCode(), currentPage, 10);
        } else {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(4);

        }

    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void loadError() {

        isLoading = false;
        // Only a first-page failure hides the list. A failed later page rolls currentPage back,
        // for example from 3 to 2, so the next stop at the bottom asks for page 3 again.
        if (currentPage == firstPage) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
        } else {
            currentPage--;
        }
    }

    @Override
    public void noData() {
        isLoading = false;
        // An empty later page is rolled back the same way as a failed one, leaving the rows
        // already shown in place.
        if (currentPage == firstPage) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent("没有找到符合条件的记录");
        } else {
            currentPage--;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                finish();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_BULEA_BACK_NAME);
                break;
            case R.id.header_help:
                displayAlertMessag(getString(R.string.bule_a_help), getString(R.string.bule_a_help_confirm));
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_BULEA_HELP_NAME);
                break;

            default:
                break;
        }
    }


    @Override
    public GSqureyBlueAListPresenter createPresenter() {
        return new GSqureyBlueAListPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj052_pgcate:10006_pgtitle:代销明细列表页_lsyshopid_roleid_companyid";
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Triggers when the last adapter row is visible; with 20 rows loaded, that is position 19.
        if (refreshListView.getRefreshableView().getLastVisiblePosition() == (refreshListView.getRefreshableView().getAdapter().getCount() - 1)) {
            // 滚动停止在列表底部时加载下一页
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // With totalPageCount 3 and currentPage 3, no further request is sent.
                if (!isLoading && totalPageCount > currentPage) {
                    currentPage++;
                    loadBlueAList();
                }
            }
        }
    }


    @Override
    public void showBuleAData(GSqureyBlueAListResp.DataBean mDataBean) {

        isLoading = false;
        // Stops the pull-down spinner once fresh data arrives.
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        List<GSqureyBlueAListResp.DataBean.SupplierVoucherListBean> mSupplierVoucherList = mDataBean.getSupplierVoucherList();

        if (currentPage == firstPage) {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            // The page count and the total are parsed from strings and read only from the first
            // page, so later pages keep the first page's values.
            this.totalPageCount = GeneralUtils.getParseIntString(mDataBean.getTotalPageNumber());
            totalAmountView.setText(String.valueOf(GeneralUtils.getParseIntString(mDataBean.getTotalCountNumber())));
            // The first page replaces any earlier rows, which is how pull-down refresh clears the
            // old list.
            adapter.setDataList(mSupplierVoucherList);

        } else {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Later pages are appended after the rows already shown.
            adapter.addDataList(mSupplierVoucherList);
        }

    }
}
