/*
 * Shows one category's sample-display statistics for a store in a list header, with a paged list
 * of that category's goods below it. onCreate must run initView before initHeaderView, because the
 * header is added to the list that initView looks up; it then requests the statistics and page 1.
 * The presenter answers through getSampleStatisticsSuccess, showGetDataSuccess, noData and
 * loadError. pageNum is shared state: the scroll listener advances it before requesting a page,
 * and the failure paths move it back. Pull-down, retry, a sort change and stock-goods events all
 * restart from page 1.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter.GsProtoCategoryGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.GsProtoSampleStatisticsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.presenter.GsProtoAnalysisPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.util.ProtoUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.view.GsProtoAnalysisView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.widget.GsProtoFilterSortView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 原型分析-品类-明细页
 */
public class GSProtoCategoryAnalysisActivity extends SuningLsyBaseActivity<GsProtoAnalysisPresenter, GsProtoAnalysisView> implements GsProtoAnalysisView, GsProtoCategoryGoodsAdapter.IGoodsListBottomClick, View.OnClickListener {
  private PullToRefreshListView pullListView;
  private GsProtoCategoryGoodsAdapter goodsAdapter;
  private TextView scanButton;
  private TextView purchaseButton;
  private GsProtoFilterSortView sortView;
  private TextView categoryNameText;
  private TextView pitTotalText;
  private TextView pitNumText;
  private TextView pitRateText;
  private TextView pitStatusText;
  private TextView planNumText;
  private TextView planRateText;
  private TextView planStatusText;
  private TextView effectivenessRateText;
  private TextView saleRateText;
  private LinearLayout bottomBar;

  /**
   * Mirrors the goods rows held by the adapter, so item clicks and change-prototype clicks can
   * look up the goods code by index.
   */
  private List<GsProtoSampleGoodsListResp.DataBean.DataListBean> goodsList = new ArrayList<>();
  private String storeCode;  //门店code
  private String categoryCode; //品类code
  /**
   * One-based page to request next; it is already advanced while a page request is in flight.
   */
  private int pageNum = 1;
  /**
   * Stays 0 until the first successful response, so the scroll listener cannot page before then.
   */
  private int totalPages;
  private String pageSize = "10";
  /**
   * After a sort selection only one of these two is non-empty; initially sales is "1" and gross
   * profit is null.
   */
  private String salesSortOrder;
  private String grossProfitSortOrder;

  private void initView() {
    try {
        // The "addId" extra is expected as "<categoryCode>_<storeCode>", for example "A12_7001"
        // gives category "A12" and store "7001"; a missing extra or one without "_" throws, the
        // exception is swallowed and the codes stay null.
        String[] ids = getIntent().getStringExtra("addId").split("_");
        categoryCode = ids[0];
        storeCode = ids[1];
    } catch (Exception e) {
    }

        pullListView = (PullToRefreshListView)findViewById(R.id.lv_single_pricing);
        scanButton = (TextView)findViewById(R.id.tv_proto_scan);
        purchaseButton = (TextView)findViewById(R.id.tv_proto_purchase);
        bottomBar = (LinearLayout)findViewById(R.id.ll_bottom_btn);
        // Assistant and cashier roles get no bottom scan/purchase bar.
        bottomBar.setVisibility(AuthorityUtils.isAssistantOrCashier() ? View.GONE : View.VISIBLE);

        scanButton.setOnClickListener(this);
        purchaseButton.setOnClickListener(this);

        goodsAdapter = new GsProtoCategoryGoodsAdapter(this, this);
        pullListView.getRefreshableView().setAdapter(goodsAdapter);
        // Only pull-down is enabled; the next page is loaded from the scroll listener below, which
        // is why onPullUpToRefresh is empty.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets paging so the response replaces the list instead of appending.
                pageNum = 1;
                loadStatistics();
                loadGoodsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

      pullListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fetches the next page once scrolling stops with the last row of the list's
                // adapter (headers included) visible and pages remain, e.g. totalPages 3, pageNum
                // 1 → requests page 2.
                if (pullListView.getRefreshableView().getLastVisiblePosition() == (pullListView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && totalPages > pageNum) {
                    pageNum++;
                    loadGoodsList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        pullListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first two positions are not goods rows, so goods are found at position - 2,
                // e.g. position 2 → goodsList index 0.
                if (position != 0 && 1 != position) {
                    if (!GeneralUtils.isNull(goodsList) && goodsList.size() != 0 && !GeneralUtils.isNull(goodsList.get(position - 2))) {
                        //行为统计 原型分析-品类明细页-单品历史出样明细点击次数
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTO_CATEGORY_ANALYSIS_DETAILS_CLICK);
                        // Opens the history detail screen for the clicked goods, passing the store
                        // and goods codes.
                        Intent intent = new Intent();
                        intent.setClass(GSProtoCategoryAnalysisActivity.this, GSProtoOutAnalyseActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("storeCode", storeCode);
                        bundle.putString("goodsCode", goodsList.get(position - 2).getCmmdtyCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Offline, shows a toast and undoes the page advance the scroll listener made (page 1 is never
     * decremented); otherwise sends store, category, both sort orders, page and page size, and the
     * result comes back through showGetDataSuccess, noData or loadError.
     */
    private void loadGoodsList() {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            List<NameValuePair> list = new ArrayList<>();
            list.add(new BasicNameValuePair("storeCode", storeCode));
            list.add(new BasicNameValuePair("categoryCode", categoryCode));
            list.add(new BasicNameValuePair("orderBySalesNum", salesSortOrder));
            list.add(new BasicNameValuePair("orderByGrossProfit", grossProfitSortOrder));
            list.add(new BasicNameValuePair("pageNum", pageNum + ""));
            list.add(new BasicNameValuePair("pageSize", pageSize));
            presenter.getSampleGoodsList(list);
        }
    }

    /**
     * Offline, statistics are skipped silently; the result arrives in getSampleStatisticsSuccess.
     */
    private void loadStatistics() {
        if (!isNetworkAvailable()) {
            return;
        }
        List<NameValuePair> list = new ArrayList<>();
        list.add(new BasicNameValuePair("storeCode", storeCode));
        list.add(new BasicNameValuePair("categoryCode", categoryCode));
        presenter.getSampleStatistics(list);
    }

    private void initHeaderView() {
        View mHeaderView = View.inflate(this, R.layout.layout_gs_category_analysis_top, null);
        sortView = (GsProtoFilterSortView) mHeaderView.findViewById(R.id.proto_sort_view);
        categoryNameText = (TextView) mHeaderView.findViewById(R.id.tv_category_name);
        pitNumText = (TextView) mHeaderView.findViewById(R.id.tv_sample_pit_num);
        pitRateText = (TextView) mHeaderView.findViewById(R.id.tv_sample_pit_rate);
        pitTotalText = (TextView) mHeaderView.findViewById(R.id.tv_sample_pit_total);
        pitStatusText = (TextView) mHeaderView.findViewById(R.id.tv_sample_pit_status);
        planNumText = (TextView) mHeaderView.findViewById(R.id.tv_sample_plan_num);
        planRateText = (TextView) mHeaderView.findViewById(R.id.tv_sample_plan_rate);
        planStatusText = (TextView) mHeaderView.findViewById(R.id.tv_sample_plan_status);
        effectivenessRateText = (TextView) mHeaderView.findViewById(R.id.tv_sample_effectiveness_rate);
        saleRateText = (TextView) mHeaderView.findViewById(R.id.tv_sample_sale_rate);
        // Starts the header's sort control at sales order "1", and sets salesSortOrder to match so
        // the first list request uses the same order.
        sortView.setSaleQuantitySortWay("1");
        salesSortOrder = "1";
        sortView.setOnSortViewClickListener(new GsProtoFilterSortView.OnSortViewClickListener() {
            @Override
            public void onSortSelected(int sort, String sortWay) {
                // 22 selects sales and 23 gross profit; clearing the other order means only one
                // sort is sent, while any other code keeps both orders but still reloads page 1.
                switch (sort) {
                    // 按销量排序
                    case 22:
                        salesSortOrder = sortWay;
                        grossProfitSortOrder = "";
                        break;
                    // 按毛利排序
                    case 23:
                        salesSortOrder = "";
                        grossProfitSortOrder = sortWay;
                        break;
                }
                pageNum = 1;
                loadGoodsList();
            }
        });
        pullListView.getRefreshableView().addHeaderView(mHeaderView);
    }

    @Override
    public void clickChangeProto(int position) {
        //行为统计 原型分析-品类明细页-更换原型点击次数
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTO_CATEGORY_ANALYSIS_CHANGE_CLICK);
        // Here position is used directly as a goodsList index, without the header offset used by
        // item clicks.
        if (!GeneralUtils.isNull(goodsList) && goodsList.size() != 0 && !GeneralUtils.isNull(goodsList.get(position))) {
            SuningIntent mIntent = new SuningIntent(this);
            mIntent.toGSChangeSimpleActivity(storeCode, goodsList.get(position).getCmmdtyCode());
        }
    }

    @Override
    public GsProtoAnalysisPresenter createPresenter() {
        return new GsProtoAnalysisPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_category_analysis, true);
        setHeaderTitle(R.string.proto_category_analysis_title);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // Setup must come before the loads, since they use the codes parsed from the intent and
        // the presenter callbacks use the views.
        initView();
        initHeaderView();
        loadStatistics();
        loadGoodsList();
    }


    @Override
    public void clickRetryButton() {
        // The retry button on the empty view reloads everything from page 1.
        pageNum = 1;
        loadStatistics();
        loadGoodsList();
    }

    @Override
    public void showGetDataSuccess(GsProtoSampleGoodsListResp.DataBean data) {
        // Stops the pull-down spinner whichever way the response turns out.
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        if (GeneralUtils.isNull(data)) {
            noData();
            return;
        }
        goodsAdapter.hideEmptyView();
        sortView.setVisibility(View.VISIBLE);
        // The page count arrives as a string and drives the scroll listener's "more pages" check.
        totalPages = StringUtil.parseIntByString(data.getTotalPageCount());
        if (pageNum == 1) {
            goodsList.clear();
            goodsAdapter.setData(goodsList);
        }
        // Page 1 replaces the list, later pages append; an empty data list is handled as noData,
        // which on a later page moves pageNum back.
        if (GeneralUtils.isNotNullOrZeroSize(data.getDataList())) {
            if (pageNum == 1) {
                goodsList.clear();
                goodsList.addAll(data.getDataList());
                goodsAdapter.setData(data.getDataList());
            } else {
                goodsList.addAll(data.getDataList());
                goodsAdapter.addData(data.getDataList());
            }
        } else {
            noData();
        }
    }

    @Override
    public void noData() {
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // On page 1 the sort bar is hidden and empty view 1 is shown; on later pages pageNum is
        // moved back so the next scroll requests the same page again, e.g. a failed page 3 leaves
        // pageNum at 2.
        if (pageNum == 1) {
            sortView.setVisibility(View.GONE);
            goodsAdapter.showEmptyView(1);
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void loadError() {
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // Same rollback as noData, but page 1 shows empty view 2.
        if (pageNum == 1) {
            sortView.setVisibility(View.GONE);
            goodsAdapter.showEmptyView(2);
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void getSampleStatisticsSuccess(GsProtoSampleStatisticsBean bean) {
        // A missing bean or data leaves the header as it was.
        if (GeneralUtils.isNull(bean) || GeneralUtils.isNull(bean.getData())) {
            return;
        }
        GsProtoSampleStatisticsBean.DataBean data = bean.getData();
        // The title is "出样概况" with "-" and the category name appended when the name is non-empty.
        categoryNameText.setText(GeneralUtils.isNotNullOrZeroLenght(data.getCategoryName()) ? "出样概况-" + data.getCategoryName() : "出样概况");
        pitTotalText.setText(ProtoUtil.getStringWithNum(data.getPositionNum()));
        pitNumText.setText(ProtoUtil.getStringWithNum(data.getPrototypeNum()));
        pitRateText.setText(ProtoUtil.getStringWithRate(data.getPositionSampleRate()));
        // The pit and plan status texts are passed with their tip values to
        // GsGoodsUtils.setTextShowOrInVisible.
        GsGoodsUtils.setTextShowOrInVisible(pitStatusText, pitStatusText, data.getPositionSampleRateTip());
        planNumText.setText(ProtoUtil.getStringWithNum(data.getPlanSampleNum()));
        planRateText.setText(ProtoUtil.getStringWithRate(data.getPlanSampleRate()));
        GsGoodsUtils.setTextShowOrInVisible(planStatusText, planStatusText, data.getPlanSampleRateTip());
        effectivenessRateText.setText(ProtoUtil.getStringWithRate(data.getPrototypeRate()));
        saleRateText.setText(ProtoUtil.getStringWithRate(data.getSaleRate()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_proto_scan:
                //行为统计 原型分析-品类明细页底部栏-全量扫码点击次数
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTO_CATEGORY_ANALYSIS_SCAN_CLICK);
                // Opens the common scan page.
                SuningIntent mIntent = new SuningIntent(this);
                mIntent.toCommonScanPage(333,null);
                break;
            case R.id.tv_proto_purchase:
                //行为统计 原型分析-品类明细页底部栏-寻卡品点击次数
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTO_CATEGORY_ANALYSIS_XUNAPIN_CLICK);
                SuningIntent intent = new SuningIntent(this);
                // Opens the sample purchase page for this category.
                intent.toSamplePurcharse(categoryCode);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The back-click statistic is recorded on every destroy, not only on a back press.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTO_CATEGORY_ANALYSIS_BACK_CLICK);
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AG08sRAAaA_pgcate:10006_pgtitle:品类出样明细页_lsyshopid_roleid_companyid";
    }

    /**
     * Sample-change and out-of-inventory events reload the statistics and page 1, so the screen
     * reflects the change.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        if (event.getType() == GsStockGoodsEvent.TYPE_CHANGE_SAMPLE || event.getType() == GsStockGoodsEvent.TYPE_OUT_IVENTORY) {
            pageNum = 1;
            loadStatistics();
            loadGoodsList();
        }
    }
}
