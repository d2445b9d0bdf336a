/*
 * Shows the factory price list for one commodity in one store. onCreate builds the views, reads
 * cmmdtyCode and storeCode from the launching intent's extras, and then asks the presenter for the
 * list. The presenter answers through showGetListSuccess, noData or loadError, which switch
 * between the pull-to-refresh list and the error view. A pull-down resets pageNum to 1 and sends
 * the same request again, and so does the error view's retry button.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.adapter.GsFactoryPriceAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsFactoryPriceBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter.GSFactoryPricePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GSFactoryPriceListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GSDistributionGoodsFactoryPriceActivity extends SuningLsyBaseActivity<GSFactoryPricePresenter, GSFactoryPriceListView>
        implements GSFactoryPriceListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GsFactoryPriceAdapter adapter;
    private String storeCode = "", cmmdtyCode;
    /**
     * Current page. The failure callbacks compare it with 1 to choose between the full-screen
     * error view and a toast.
     */
    private int pageNum = 1;
    /**
     * Holds the last non-empty list from the presenter. showGetListSuccess replaces this reference
     * rather than copying rows into it.
     */
    private List<GsFactoryPriceBean.DataListBean> dataList = new ArrayList<>();

    /**
     * Without a network only a toast appears. No presenter callback follows, so an active
     * pull-down spinner is closed here.
     */
    private void getListData() {
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // Both parameters come from initData. The request carries no page number, so every
            // call asks for the same list.
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("snCmmdtyCode", cmmdtyCode));
            params.add(new BasicNameValuePair("storeCode", storeCode));
            presenter.getFactoryPriceList(params);
        }
    }


    /**
     * When there is no intent, both codes keep their previous values. This must run before
     * getListData so that the request carries the codes.
     */
    private void initData() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            cmmdtyCode = bundle.getString("cmmdtyCode");
            storeCode = bundle.getString("storeCode");
        }
    }

    private void initView() {
        listView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);

        adapter = new GsFactoryPriceAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void loadError() {
        listView.onRefreshComplete();
        // On the first page, a failure replaces the list with error status 3 and a retry button.
        // The retry resets pageNum and resends the request, and the list becomes visible again
        // only when showGetListSuccess runs.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    getListData();
                }
            });
        } else if (pageNum > 1) {
            // On a later page, the counter is stepped back (for example from 2 to 1) so the failed
            // page is asked for again next time, and only a toast is shown.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        listView.onRefreshComplete();
        // On the first page, the empty state uses status 2 and an image, and its button is hidden.
        if (1 == pageNum) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.setErrorContent(getString(R.string.gs_goods_factory_price_list_null));
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_distribution_goods_factory_price, true);
        setHeaderTitle(R.string.gs_goods_factory_price_value);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run first because getListData calls listView even when offline. initData
        // must run before getListData so that the request carries both codes.
        initView();
        initData();
        getListData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNum = 1;
        getListData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void showGetListSuccess(List<GsFactoryPriceBean.DataListBean> dataList) {
        // Hides the error view first. For a null or empty list, noData shows it again with the
        // empty message.
        errorView.setVisibility(View.GONE);
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            this.dataList.clear();
            this.dataList = dataList;
            adapter.setData(dataList);
        } else {
            noData();
        }
    }

    @Override
    public GSFactoryPricePresenter createPresenter() {
        return new GSFactoryPricePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj054_pgcate:10006_pgtitle:员工提成列表页_lsyshopid_roleid_companyid";
    }
}
