/*
 * Shows the sale records of one stock goods item as a paged list with pull-to-refresh. initData
 * reads the store and commodity codes from the intent extras, then asks the presenter for page 1.
 * The presenter answers through showSaleRecordSuccess, loadError or noData. These callbacks share
 * pageIndex, totalPageCount and isLoadingMore with the two list listeners. Pulling down reloads
 * page 1. Scrolling to the last row while idle loads the next page if one exists. When a later
 * page fails or comes back empty, pageIndex is stepped back so the same page is requested again.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.GsGoodsSaleRecordsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.GsSaleRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsSaleRecordView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品销售记录
 */

public class GsGoodsSaleRecordsActivity extends SuningLsyBaseActivity<GsSaleRecordPresenter, GsSaleRecordView> implements GsSaleRecordView {

    private TextView goodsCode; //商品编码
    private ImageView goodsImage; //商品图片
    private TextView goodsName; //商品名称
    private TextView goodsColor; //颜色分类
    private TextView goodsStandard; //规格

    private PullToRefreshListView refreshListView;
    private PSCCart1ErrorView errorView;

    private GsGoodsSaleRecordsAdapter saleRecordsAdapter;
    /**
     * 1-based page number sent with each request. It is raised before a next-page request and
     * lowered again when that page fails or is empty.
     */
    private int pageIndex = 1;
    /**
     * Parsed from each successful response. It stays 0 until the first success, so the scroll
     * listener cannot request a next page before then.
     */
    private int totalPageCount;
    /**
     * Blocks a second next-page request while one is in flight. Every presenter callback clears
     * it.
     */
    private boolean isLoadingMore;
    private String pageSize = "10";

    private String storeCode; //门店id
    private String cmmdtyCode; //商品编码
    private String snCmmdtyCode;

    private GsStockGoodsListResp.DataBean.DataListBean goodsBean;
    /**
     * Keeps the same rows as the adapter. It is cleared when page 1 loads and appended to for
     * later pages.
     */
    private List<GsSaleRecordsResp.DataBean.DataListBean> saleRecordList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_sale_record, true);
        setHeaderTitle(R.string.gs_stock_goods_sale_records);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        // initView has to run first, because initData starts the request and its callbacks use the
        // views and adapter created there.
        initData();
        //设置窗口背景
        getWindow().setBackgroundDrawable(null);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        storeCode = bundle.getString("storeCode");
        goodsBean = (GsStockGoodsListResp.DataBean.DataListBean) bundle.getSerializable("gs_goods_bean");
        // The serialized goods bean is used when present. Otherwise the codes come from the plain
        // string extras.
        if (GeneralUtils.isNotNull(goodsBean)) {
            cmmdtyCode = goodsBean.getCmmdtyCode();
            snCmmdtyCode = goodsBean.getSnCmmdtyCode();
        } else {
            cmmdtyCode = bundle.getString("cmmdtyCode");
            snCmmdtyCode = bundle.getString("SN_CMMDTY_CODE");
        }

        requestSaleRecords();
    }

    private void initView() {

        goodsCode = (TextView) findViewById(R.id.tv_goods_code);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);

        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsName = (TextView) findViewById(R.id.tv_goods_name);
        goodsColor = (TextView) findViewById(R.id.tv_color);
        goodsStandard = (TextView) findViewById(R.id.tv_standard);

        refreshListView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);

        saleRecordsAdapter = new GsGoodsSaleRecordsAdapter(this);
        refreshListView.getRefreshableView().setAdapter(saleRecordsAdapter);

        // Only pull-down is enabled. That is why onPullUpToRefresh is empty: later pages are
        // loaded by the scroll listener below.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes the success callback replace the list instead of
                // appending to it.
                pageIndex = 1;
                requestSaleRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int lastItem = refreshListView.getRefreshableView().getLastVisiblePosition();
                // Example: with 10 rows loaded, the last visible position is 9, which equals count
                // - 1. If the list is idle, totalPageCount is 3 and pageIndex is 1, then page 2 is
                // requested.
                if (lastItem == refreshListView.getRefreshableView().getAdapter().getCount() - 1 &&
                        scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE &&
                        totalPageCount > pageIndex && !isLoadingMore) {
                    isLoadingMore = true;
                    pageIndex++;
                    requestSaleRecords();
                }
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the back-click statistics event when the screen is destroyed.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_SALE_RECORDS_BACK_CLICK);
    }

    private void requestSaleRecords() {
        // The page number and page size are sent as strings.
        presenter.getSaleRecord(storeCode,cmmdtyCode, snCmmdtyCode, pageIndex + "", pageSize);
    }

    @Override
    public void showSaleRecordSuccess(GsSaleRecordsResp.DataBean data) {
        // The loading flag and the pull-down indicator are reset before the response is checked,
        // so they are cleared even when the response leads to noData.
        isLoadingMore = false;
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }

        if (GeneralUtils.isNotNull(data)) {
            refreshListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            // Updated on every successful response, so the scroll check uses the latest page
            // count.
            totalPageCount = StringUtil.parseIntByString(data.getTotalPageCount());
            GsSaleRecordsResp.DataBean.GsSaleRecord saleRecord = data.getDataList();
            // A missing record object counts as no data. On a later page, noData also rolls back
            // pageIndex.
            if (saleRecord == null) {
                noData();
                return;
            }

            //加载图片
            if (GeneralUtils.isNotNullOrZeroLenght(saleRecord.getImageUrl())) {
                // The raw image URL is stored as the view's tag. The image itself is loaded at 400
                // by 400, with the default background used while loading and on failure.
                goodsImage.setTag(saleRecord.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(this,
                        ImageURIBuilder.getSpellImageUrl(saleRecord.getImageUrl(), "400", "400"),
                        goodsImage, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                goodsImage.setImageResource(R.mipmap.default_backgroud);
            }

            // The header fields are filled from every response, not only from page 1.
            goodsCode.setText(GsGoodsUtils.strGoodsCode(saleRecord.getCmmdtyCode()));
            goodsName.setText(saleRecord.getCmmdtyName());
            if (GeneralUtils.isNotNullOrZeroSize(saleRecord.getStockCmmdtySaleList())) {
                // Page 1 replaces the list shown by the adapter. Any later page is appended to it.
                if (pageIndex == 1) {
                    saleRecordList.clear();
                    saleRecordList.addAll(saleRecord.getStockCmmdtySaleList());
                    saleRecordsAdapter.setData(saleRecord.getStockCmmdtySaleList());
                } else {
                    saleRecordList.addAll(saleRecord.getStockCmmdtySaleList());
                    saleRecordsAdapter.addData(saleRecord.getStockCmmdtySaleList());
                }
            } else { //没有销售记录
                // An empty sale list goes to noData. On page 1 that shows the empty-state view; on
                // a later page it shows a toast and rolls back pageIndex.
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        isLoadingMore = false;
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // If page 1 fails, the list is hidden and the error view is shown, with a retry button
        // that requests page 1 again.
        if (pageIndex == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    requestSaleRecords();
                }
            });
        } else {
            // Stepping back means the next scroll to the end asks for the same page again. For
            // example, if page 3 fails, pageIndex returns to 2 and the next request is for page 3
            // again.
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        isLoadingMore = false;
        if (refreshListView.isRefreshing()) {
            refreshListView.onRefreshComplete();
        }
        // If page 1 is empty, the list is hidden and an empty-state message is shown with no
        // button. On a later page, the same rollback and toast as in loadError are used.
        if (pageIndex == 1) {
            refreshListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.gs_goods_sale_records_empty_tip));
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.hideButton();
        } else {
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public GsSaleRecordPresenter createPresenter() {
        // The presenter is created with this activity as its view, so its callbacks arrive on the
        // methods above.
        return new GsSaleRecordPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed statistics page title for this screen.
        return "pageid:lsygj018_pgcate:10005_pgtitle:库存商品销售记录页面_lsyshopid_roleid_companyid";
    }
}
