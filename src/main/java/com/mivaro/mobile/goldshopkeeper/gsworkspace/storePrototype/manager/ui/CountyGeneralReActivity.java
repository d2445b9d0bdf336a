/*
 * Shows a paged, pull-to-refresh list of sample recommendations that a presenter fetches, and
 * routes a tapped item to another page. onCreate sets up the header, the list and its adapter,
 * then loads page 1. A pull-down resets to page 1, and a pull-up advances pageNo while isCanLoad
 * allows it. The presenter answers through getSampleRecommendSuccess or getSampleRecommendFailure,
 * which read the shared pageNo to decide whether to replace rows, append them, step the page back
 * or show the empty view. pageNo is raised before a request is sent, so the failure and no-network
 * paths lower it again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.CountyGeneralReAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.SampleRecommendBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.CountyGeneralRePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.CountyGeneralReView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

/**
 * 样板推荐
 */
public class CountyGeneralReActivity extends SuningLsyBaseActivity<CountyGeneralRePresenter, CountyGeneralReView> implements CountyGeneralReView, View.OnClickListener, CountyGeneralReAdapter.CallBack {

    /**
     * 1-based page number sent with each request; getListData and both presenter callbacks read
     * it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total page count from the last response that carried one; it stays 0 until then, and
     * isCanLoad treats 0 as "limit not known yet".
     */
    protected int totalPageNum;
    private PullToRefreshListView refreshListView;
    private PSCCart1ErrorView errorView;
    private CountyGeneralReAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county_general_re, true);
        setHeaderTitle(Html.fromHtml("<b><tt>" + getResources().getString(R.string.gs_county_general_recommendation) + "</tt></b>"));
        setHeaderActionVisible(true);
        setUnderlineVisible(false);
        setSatelliteMenuVisible(false);
        getWindow().setBackgroundDrawable(null);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        refreshListView = (PullToRefreshListView) findViewById(R.id.country_general_re_pr);
        errorView = (PSCCart1ErrorView) findViewById(R.id.error_view);
        adapter = new CountyGeneralReAdapter(this);
        adapter.setmCallBack(this);
    }

    private void initListener() {
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // While a request is in flight a pull-down only dismisses the spinner, so pageNo
                // is not reset to 1 underneath the pending response.
                if (presenter.isRequesting) {
                    refreshListView.onRefreshComplete();
                } else {
                    refresh();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNo must be raised before getListData, because getListData sends whatever
                // page number is current.
                if (isCanLoad()) {
                    pageNo++;
                    getListData();
                } else {
                    // Completion is posted to run after this refresh callback returns; the null
                    // check covers a view that is gone by then.
                    refreshListView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (refreshListView != null) {
                                refreshListView.onRefreshComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        refreshListView.setAdapter(adapter);
        getListData();
    }

    private void refresh() {
        pageNo = 1;
        getListData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public CountyGeneralRePresenter createPresenter() {
        return new CountyGeneralRePresenter(this);
    }

    public void emptyData() {
        refreshListView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent("暂无数据");
        errorView.setErrorImage(R.drawable.bg_empty);
    }

    @Override
    public void loadError() {

    }


    @Override
    public void getSampleRecommendSuccess(SampleRecommendBean bean) {
        // A null or empty result on page 1 switches to the empty view. On later pages the shown
        // rows stay.
        if (adapter == null || GeneralUtils.isNull(bean.getData()) || GeneralUtils.isNullOrZeroSize(bean.getData().getDataList())) {
            refreshListView.onRefreshComplete();
            if (pageNo == 1) {
                noData();
            }
            return;
        }
        // Page 1 replaces the adapter's rows, and later pages are appended to them.
        if (pageNo == 1) {
            adapter.clearData();
        }
        // The count arrives as a string and is parsed; when it is absent, the previous total is
        // kept.
        if (GeneralUtils.isNotNull(bean.getData().getTotalPageCount())) {
            totalPageNum = Integer.valueOf(bean.getData().getTotalPageCount());
        }
        refreshListView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshListView.onRefreshComplete();
        //请求成功后刷新list
        adapter.addDatas(bean.getData().getDataList());
    }

    @Override
    public void noData() {
        emptyData();
    }

    @Override
    public void getSampleRecommendFailure(SampleRecommendBean bean){
        refreshListView.onRefreshComplete();
        // A failed later page steps pageNo back so the next pull-up asks for the same page again;
        // for example, a failed page 3 leaves pageNo at 2. A failed page 1 shows the empty view.
        if (pageNo > 1) {
            pageNo--;
        } else {
            emptyData();
        }
    }

    public void getListData() {
        // When offline, no request is sent: a toast is shown, any pull-up increment is undone and
        // the spinner is closed.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            if (pageNo > 1) {
                pageNo--;
            }
            refreshListView.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshListView != null) {
                        refreshListView.onRefreshComplete();
                    }
                }
            });
            return;
        }
        presenter.getSampleRecommend(pageNo, pageSize);
    }

    /**
     * Returns true when the total is still unknown (0) or when more pages remain. For example,
     * with a total of 3, pageNo 2 gives true so page 3 loads, while pageNo 3 gives false.
     */
    public boolean isCanLoad() {
        boolean flag = false;
        if (totalPageNum == 0) {
            flag = true;
        } else if (totalPageNum > pageNo) {
            flag = true;
        }
        return flag;
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:BK5JTmaaaA_pgtitle:县总推荐页_lsyshopid_roleid";
    }

    /**
     * Adapter callback for a tapped item: it puts its period and headerCode into a bundle, records
     * the click statistic, then asks the module manager to route to page "10006".
     */
    @Override
    public void onClick(String period, String headerCode) {
        Bundle bundle = new Bundle();
        bundle.putString("period", period);//期数
        bundle.putString("headerCode", headerCode);//编号
        StatisticsToolsUtil.setClickEvent(GSCfg.COUNTY_GENERAL_RE_ITEM_CLICK);
        BridgeFactory.getInstance().getModuleManager().pageRouter(
                this, "10006", bundle);
    }
}
