/*
 * Shows a pull-to-refresh list of sample recommendation details for one period and headerCode
 * taken from the launching intent, and opens another page when a row is tapped. onCreate builds
 * the views, wires the pull listener and then loads data. getListData asks CountyDetailPresenter
 * for the details. The presenter answers through the CountyDetailView callbacks, which either fill
 * the CountyDetailAdapter or switch to an empty-state view. Taps arrive from the adapter through
 * its CallBack and are routed by the row's sample status.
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
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.CountyDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.CountyDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.CountyDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.CountyDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class CountyDetailActivity extends SuningLsyBaseActivity<CountyDetailPresenter, CountyDetailView> implements CountyDetailView,View.OnClickListener, CountyDetailAdapter.CallBack {
    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private CountyDetailAdapter adapter;
    private String period;
    private String headerCode;
    /**
     * The success callback reads this: page 1 clears the adapter before adding rows. Apart from
     * its initial value, only refresh sets it, and always back to 1.
     */
    private int currentPage = 1;
    //列表总页数
    protected long totalPageNum = 0;
    private List<CountyDetailBean> datas=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_county_general_re, true);
        setHeaderTitle(Html.fromHtml("<b><tt>" + getResources().getString(R.string.gs_county_general_detail) + "</tt></b>"));
        setHeaderActionVisible(true);
        setUnderlineVisible(false);
        setSatelliteMenuVisible(false);
        getWindow().setBackgroundDrawable(null);
        // initView must run first, because initListener and initData both use listView and
        // initData also attaches the adapter that initView creates.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public CountyDetailPresenter createPresenter() {
        return new CountyDetailPresenter(this);
    }

    private void initData() {
        // Both extras are needed for any request. If either fails GeneralUtils.isNotNull,
        // getListData sends nothing.
        if(getIntent()!=null){
            period=getIntent().getStringExtra("period");
            headerCode=getIntent().getStringExtra("headerCode");
        }
        listView.setAdapter(adapter);
        getListData();
    }

    private void initListener() {
        // Both pull directions are enabled, but only pulling down reloads; pulling up just closes
        // its indicator.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // While the presenter is already requesting, a further pull only closes the
                // indicator instead of starting an overlapping request.
                if (presenter.isRequesting) {
                    listView.onRefreshComplete();
                } else {
                    refresh();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Closing is posted to the list's queue rather than done at once, and the null
                // check covers a list that is gone by the time the post runs.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                    }
                });
            }
        });
    }

    private void initView() {
        listView = findViewById(R.id.country_general_re_pr);
        errorView = findViewById(R.id.error_view);
        adapter = new CountyDetailAdapter(this);
        adapter.setmCallBack(this);
    }
    private void refresh() {
        // Resetting to page 1 makes the next success replace the adapter's rows instead of
        // appending to them.
        currentPage = 1;
        getListData();
    }
    @Override
    public void loadError() {
    }



    /**
     * Shared empty state, used both for failure and for a successful reply with no rows. It closes
     * the pull indicator, hides the list, and shows the error view with the "暂无数据" text and the
     * empty image.
     */
    public void emptyData() {
        listView.onRefreshComplete();
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorContent("暂无数据");
        errorView.setErrorImage(R.drawable.bg_empty);
    }

    public void getListData() {
        // Without a network a toast is shown and the list stays as it is; any pull indicator is
        // closed on a later pass of the message queue.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            listView.post(new Runnable() {
                @Override
                public void run() {
                    if (listView != null) {
                        listView.onRefreshComplete();
                    }
                }
            });
            return;
        } else {
            if(GeneralUtils.isNotNull(period)&&GeneralUtils.isNotNull(headerCode)){
              presenter.getSampleRecommendDetail(period,headerCode);
            }
        }
    }

    @Override
    public void getSampleRecommendDetailFailure(CountyDetailBean bean) {
        emptyData();
    }



    @Override
    public void getSampleRecommendDetailSuccess(CountyDetailBean data) {
        // A null or empty row list counts as no data, so a success with zero rows shows the same
        // empty view as a failure.
        if (adapter == null || GeneralUtils.isNullOrZeroSize(data.getData())) {
            noData();
            return;
        }
        if (currentPage == 1) {
            adapter.clearData();
        }

        // The list is made visible again here, undoing any earlier empty state, before the new
        // rows are added.
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        listView.onRefreshComplete();
        adapter.addDatas(data.getData());
    }

    public boolean isCanLoad() {
        // With totalPageNum 0, loading is always allowed; otherwise it is allowed only while pages
        // remain. For example, 3 total with currentPage 1 gives true, and 3 with 3 gives false.
        if (totalPageNum == 0 || totalPageNum > currentPage) {
            return true;
        }
        return false;
    }

    @Override
    public void noData() {
        emptyData();
    }
    @Override
    public String getPagerStatistics() {
        return "pageid:bK5KTdAaAA_pgtitle:样机推荐页_lsyshopid_roleid";
    }

    @Override
    public void onClick(CountyDetailBean.Data entry, String statusType) {
        if (GeneralUtils.isNull(entry)||GeneralUtils.isNull(entry.getSampleStatus())){
            return;
        }
        Bundle bundle=new Bundle();
        // Routing by sample status: "1" opens route 1016001 with the goods code as keyWord, and
        // "2" opens route 10001 with scan_type 1. "3" opens route 2056 with the goods code and
        // isLsy "1", and "4" chooses between those first two behaviours by statusType. Any other
        // status does nothing, just like a null entry or a null status.
        switch (entry.getSampleStatus()){
            case "1":
                bundle.putString("keyWord", entry.getGoodsCode());
                StatisticsToolsUtil.setClickEvent(GSCfg.COUNTY_GENERAL_DETAIL_SEARCH);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1016001", bundle);
                break;
            case "2":
                bundle.putInt("scan_type", 1);
                StatisticsToolsUtil.setClickEvent(GSCfg.COUNTY_GENERAL_DETAIL_SCAN);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10001", bundle);
                break;
            case "3":
                bundle.putString("snCmmdtyCode", entry.getGoodsCode());
                bundle.putString("isLsy", "1");
                StatisticsToolsUtil.setClickEvent(GSCfg.COUNTY_GENERAL_DETAIL_GOODS_DETAIL);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "2056", bundle);
                break;
            case "4":
                // For status "4", only statusType "1" leads to route 10001. Any other value,
                // including null, falls back to the keyword route 1016001.
                if("1".equals(statusType)){
                    bundle.putInt("scan_type", 1);
                    StatisticsToolsUtil.setClickEvent(GSCfg.COUNTY_GENERAL_DETAIL_SCAN);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10001", bundle);
                }else {
                    bundle.putString("keyWord", entry.getGoodsCode());
                    StatisticsToolsUtil.setClickEvent(GSCfg.COUNTY_GENERAL_DETAIL_SEARCH);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1016001", bundle);
                }
                break;
        }
    }
}
