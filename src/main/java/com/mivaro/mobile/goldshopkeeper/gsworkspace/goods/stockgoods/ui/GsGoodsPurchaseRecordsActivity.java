/*
 * Shows a paged list of purchase records for one stock goods item, with pull-down refresh and
 * automatic loading of the next page at the bottom. initData reads the store code, a product code
 * and an optional serialized goods bean, whose product code wins when present, then requests page
 * 1. The scroll listener and the presenter callbacks share pageNum, totalPages and isLoadingMore.
 * Each callback clears isLoadingMore and ends a running refresh. A page-1 failure swaps the list
 * for an error view, while a later-page failure steps pageNum back and shows a toast. Each
 * successful response also refreshes the header's image, name and goods code.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.GsGoodsPurchaseRecordsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.GsPurchaseRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsPurchaseRecordView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存商品采购记录
 */

public class GsGoodsPurchaseRecordsActivity extends SuningLsyBaseActivity<GsPurchaseRecordPresenter, GsPurchaseRecordView> implements GsPurchaseRecordView {
    /**
     * pageNum starts at 1 and is sent as a string, with a fixed page size of "10".
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Set only from a successful response, so it stays 0 until page 1 arrives and the scroll
     * listener cannot load more before then.
     */
    private int totalPages;
    /**
     * Guards against sending a second load-more request while one is in flight; every presenter
     * callback resets it.
     */
    private boolean isLoadingMore;
    private ImageView goodsImage;
    private TextView goodsCodeText;
    private TextView goodsNameText;
    private TextView colorText;
    private TextView standardText;
    private PullToRefreshListView listView;
    private GsGoodsPurchaseRecordsAdapter adapter;
    private GsStockGoodsListResp.DataBean.DataListBean goodsBean;
    private String storeCode;
    private String productCode;
    private PSCCart1ErrorView errorView;
    /**
     * Mirrors the rows given to the adapter, which keeps its own data through setData and addData.
     */
    private List<GsPurchaseRecordsResp.DataBean.DataListBean> purchaseList = new ArrayList<>();

    private void initData() {
        Bundle extras = getIntent().getExtras();
        storeCode = extras.getString("storeCode");
        productCode = extras.getString("PRODUCT_CODE");
        // The bean is optional; without it the "PRODUCT_CODE" extra is the code sent with the
        // request.
        goodsBean = (GsStockGoodsListResp.DataBean.DataListBean) extras.getSerializable("gs_goods_bean");
        if (goodsBean != null) {
            productCode = goodsBean.getProductCode();
        }
        loadPurchaseRecords();
    }

    private void initView() {
        goodsCodeText = (TextView) findViewById(R.id.tv_goods_code);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        colorText = (TextView) findViewById(R.id.tv_color);
        standardText = (TextView) findViewById(R.id.tv_standard);
        listView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        adapter = new GsGoodsPurchaseRecordsAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-from-start is enabled, so onPullUpToRefresh stays empty and paging is driven
        // by the scroll listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the success callback replace the list rather than append to
                // it.
                pageNum = 1;
                loadPurchaseRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Fires when the last row is visible and scrolling has stopped (state 0 is idle).
                // For example, with 10 rows loaded, the last visible position is 9, so if
                // totalPages is 3 and pageNum is 1, page 2 is requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1)) {
                    if (scrollState == 0) {
                        if (totalPages > pageNum && !isLoadingMore) {
                            // pageNum is advanced before the request. noData and loadError step it
                            // back if that page fails.
                            // Offline, the net task returns without a callback, so the guard is
                            // not raised then.
                            isLoadingMore = isNetworkAvailable();
                            pageNum++;
                            loadPurchaseRecords();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    private void loadPurchaseRecords() {
        // Every request, whether first, refresh, retry or next page, goes through here with the
        // current pageNum.
        presenter.getPurchaseRecord(storeCode, productCode, pageNum + "", pageSize);
    }

    @Override
    public void noData() {
        isLoadingMore = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A failure on page 1 means nothing is shown yet, so the whole list gives way to the empty
        // view without a retry button.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.gs_goods_purchase_records_empty_tip));
            errorView.setErrorImage(R.drawable.psc_not_enter);
            errorView.hideButton();
        } else {
            // Undoes the advance made by the scroll listener: if page 3 fails, pageNum returns to
            // 2 and the next scroll to the bottom asks for page 3 again.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void loadError() {
        isLoadingMore = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A retry always starts over from page 1.
                    pageNum = 1;
                    loadPurchaseRecords();
                }
            });
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_goods_purchase_record, true);
        setHeaderTitle(R.string.gs_stock_goods_purchase_records);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initData();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_PURCHASE_RECORDS_BACK_CLICK);
    }

    @Override
    public void showPurchaseRecordSuccess(GsPurchaseRecordsResp.DataBean bean) {
        isLoadingMore = false;
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // A null bean and a null dataList both go to noData, which on page 1 shows the empty view.
        if (GeneralUtils.isNotNull(bean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is re-read from every response, so a changed page count on the server
            // takes effect on the next scroll.
            totalPages = StringUtil.parseIntByString(bean.getTotalPageCount());
            GsPurchaseRecordsResp.DataBean.GSPurchaseRecord dataList = bean.getDataList();
            if (dataList == null) {
                noData();
            } else {
                // The code from the response replaces the one from the intent and is used for the
                // header and for all later page requests.
                productCode = dataList.getCmmdtyCode();
                if (GeneralUtils.isNotNullOrZeroLenght(dataList.getImageUrl())) {
                    goodsImage.setTag(dataList.getImageUrl());
                    ImageLoaderUtil.getInstance().displayImage(this, ImageURIBuilder.getSpellImageUrl(dataList.getImageUrl(), "400", "400")
                            , goodsImage
                            , R.mipmap.default_backgroud
                            , R.mipmap.default_backgroud);
                } else {
                    goodsImage.setImageResource(R.mipmap.default_backgroud);
                }
                goodsCodeText.setText(GsGoodsUtils.strGoodsCode(productCode));
                goodsNameText.setText(dataList.getCmmdtyName());
                List<GsPurchaseRecordsResp.DataBean.DataListBean> purchaseRecordList = bean.getDataList().getStockCmmdtyPurchaseList();
                if (GeneralUtils.isNotNullOrZeroSize(purchaseRecordList)) {
                    // Page 1 (first load, refresh or retry) replaces the rows; later pages are
                    // appended. For example, after pages 1 and 2 of 10 rows each, the list holds
                    // 20.
                    if (pageNum == 1) {
                        purchaseList.clear();
                        purchaseList.addAll(purchaseRecordList);
                        adapter.setData(purchaseRecordList);
                    } else {
                        purchaseList.addAll(purchaseRecordList);
                        adapter.addData(purchaseRecordList);
                    }
                } else {
                    // A response with no records counts as no data, so an empty later page steps
                    // pageNum back and shows the load-more-failed toast.
                    noData();
                }
            }
        } else {
            noData();
        }
    }

    @Override
    public GsPurchaseRecordPresenter createPresenter() {
        return new GsPurchaseRecordPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj019_pgcate:10005_pgtitle:库存商品采购记录页面_lsyshopid_roleid_companyid";
    }
}
