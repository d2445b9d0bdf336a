/*
 * Lists the sale records of one distribution product page by page, with the product's image, code
 * and name shown above the list. The store code and commodity code come from the intent, and a
 * goods bean passed with it takes precedence for the code. loadSaleRecords asks the presenter for
 * page pageIndex of pageSize rows. Pulling down resets to page 1, and reaching the last row while
 * idle requests the next page as long as pages remain. pageIndex is advanced before a request and
 * stepped back when a later page fails or comes back empty, while isLoadingMore stops page loads
 * from overlapping until a callback clears it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.adapter.GsDistractionGoodsSaleRecordsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.constant.GsDistributionGoodsCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter.GsSaleRecordPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsSaleRecordView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :配送商品销售记录
 */

public class GsDistributionGoodsSaleRecordsActivity extends SuningLsyBaseActivity<GsSaleRecordPresenter, GsSaleRecordView> implements GsSaleRecordView {

    /**
     * Supplied by the detail screen; when present, its commodity code replaces the one read from
     * the intent.
     */
    private GsDistributionListRespBean.DataBean.DataListBean goodsBean;
    private TextView goodsCodeText;
    private ImageView goodsImage;
    private TextView goodsNameText, colorText, standardText;
    private PullToRefreshListView recordListView;
    private PSCCart1ErrorView errorView;
    /**
     * Pages are counted from 1. totalPageCount stays 0 until the first successful response, so
     * scrolling cannot load more pages before then.
     */
    private int pageIndex = 1, totalPageCount;
    /**
     * Set just before a next-page request and cleared by every callback and by the offline path,
     * so only one next-page load runs at a time.
     */
    private boolean isLoadingMore;
    /**
     * Kept as a string because the presenter takes its paging arguments as strings.
     */
    private String pageSize = "10";
    /**
     * Holds the same rows the adapter shows: replaced on page 1 and appended on later pages.
     */
    private List<GsSaleRecordsResp.DataBean.DataListBean> saleRecordList = new ArrayList<>();
    private GsDistractionGoodsSaleRecordsAdapter saleRecordsAdapter;
    private String storeCode,cmmdtyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gs_distributiongoods_sale_record, true);
        setHeaderTitle(R.string.gs_stock_goods_sale_records);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // initView runs before initData because loadSaleRecords and its callbacks use
        // recordListView.
        initView();
        initData();

        // Removes the window background; the layout is expected to draw the whole screen.
        getWindow().setBackgroundDrawable(null);
    }

    private void initData() {
        // Without extras, both codes stay null and the request is still sent, unless the goods
        // bean is present.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            storeCode = bundle.getString(GsDistributionGoodsCanstants.STORE_CODE);
            cmmdtyCode = bundle.getString(GsDistributionGoodsCanstants.CMMDTY_CODE);
            goodsBean = (GsDistributionListRespBean.DataBean.DataListBean) bundle.getSerializable(GsDistributionGoodsCanstants.GS_GOODS_BEAN);
        }
        // The bean's code wins over the CMMDTY_CODE extra; the detail screen sends only the bean
        // and the store code.
        if (GeneralUtils.isNotNull(goodsBean)) {
            cmmdtyCode = goodsBean.getCmmdtyCode();
        }
        loadSaleRecords();
    }


    private void initView() {
        goodsCodeText = (TextView) findViewById(R.id.tv_goods_code);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        goodsImage = (ImageView) findViewById(R.id.im_goods);
        goodsNameText = (TextView) findViewById(R.id.tv_goods_name);
        colorText = (TextView) findViewById(R.id.tv_color);
        standardText = (TextView) findViewById(R.id.tv_standard);
        recordListView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        saleRecordsAdapter = new GsDistractionGoodsSaleRecordsAdapter(this);
        recordListView.getRefreshableView().setAdapter(saleRecordsAdapter);
        // Only pull-down is enabled, so the empty pull-up handler is never used; next pages are
        // loaded by the scroll listener instead.
        recordListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        recordListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Refreshing always restarts at page 1, and the success callback then replaces the
                // list instead of appending to it.
                pageIndex = 1;
                loadSaleRecords();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {

            }
        });
        recordListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // This fires only when the last adapter row is visible and scrolling has stopped.
                // For example, with 10 rows, the last visible position must be 9.
                if (recordListView.getRefreshableView().getLastVisiblePosition() == recordListView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        // With totalPageCount 3 and pageIndex 2, this moves to page 3; at page 3
                        // nothing more is requested.
                        if (totalPageCount > pageIndex && !isLoadingMore) {
                            ++pageIndex;
                            isLoadingMore = true;
                            loadSaleRecords();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }


    /**
     * When offline, nothing is sent. The code shows a toast, undoes any page advance, and stops a
     * running pull-refresh animation.
     */
    private void loadSaleRecords() {
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            isLoadingMore = false;
            // Undoes the increment made by the scroll listener, so the next scroll asks for the
            // same page again. Page 1 is never decremented.
            if (pageIndex > 1) {
                pageIndex--;
            }
            if (recordListView.isRefreshing()) {
                recordListView.onRefreshComplete();
            }
        } else {
            // Converts pageIndex to a string; the answer comes back through showSaleRecordSuccess,
            // noData or loadError.
            presenter.getSaleRecord(storeCode, cmmdtyCode, pageIndex+"", pageSize);
        }
    }

    /**
     * Clears the loading flag and ends any pull-refresh first, so further loads can start
     * whichever branch runs below.
     */
    @Override
    public void loadError() {
        isLoadingMore = false;
        if(recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }

        // A failure on page 1 replaces the list with the error view and a retry button. A failure
        // on a later page keeps the rows already shown and only steps pageIndex back.
        if(pageIndex == 1){
            recordListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("服务器连接异常");
            errorView.setRetryButton("立即刷新");
            // The retry restarts from page 1, whichever page failed.
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    loadSaleRecords();
                }
            });
        } else {
            // For example, if page 3 fails, pageIndex returns to 2 and the next scroll to the
            // bottom asks for page 3 again.
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        isLoadingMore = false;
        if(recordListView.isRefreshing()) {
            recordListView.onRefreshComplete();
        }

        // This is also reached from showSaleRecordSuccess when a response has no list or no rows.
        // On a later page it rolls back pageIndex and shows the load-more-failed toast.
        if(pageIndex == 1){
            recordListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            errorView.setErrorContent(getString(R.string.gs_goods_sale_records_empty_tip));
            errorView.setErrorImage(R.drawable.psc_not_enter);
            // Status 2 is used with no button, so the empty state offers no retry; pulling down is
            // not possible either, because the list is hidden.
            errorView.hideButton();
        } else {
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showSaleRecordSuccess(GsSaleRecordsResp.DataBean dataBean) {
            // Resets the loading flag and the refresh animation before checking the data, so the
            // early returns through noData leave them cleared.
            isLoadingMore = false;
            if (recordListView.isRefreshing()) {
                recordListView.onRefreshComplete();
            }
            if (GeneralUtils.isNotNull(dataBean)) {
                recordListView.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                // The total is parsed again on every response, so a changed page count limits
                // paging from then on.
                totalPageCount = StringUtil.parseIntByString(dataBean.getTotalPageCount());

                // The product header is refreshed from every page's response, not only from the
                // first one.
                GsSaleRecordsResp.DataBean.GsSaleRecord dataAllBean = dataBean.getDataList();
                // A missing list object is handled like an empty result; the header is not
                // touched.
                if(dataAllBean == null) {
                    noData();
                    return;
                }
                if(GeneralUtils.isNotNullOrZeroLenght(dataAllBean.getImageUrl())) {
                    goodsImage.setTag(dataAllBean.getImageUrl());
                    ImageLoaderUtil.getInstance().displayImage(
                            GsDistributionGoodsSaleRecordsActivity.this,
                            ImageURIBuilder.getSpellImageUrl(dataAllBean.getImageUrl(),"400","400"),
                            goodsImage,
                            com.mivaro.mobile.goldshopkeeper.R.mipmap.default_backgroud,
                            com.mivaro.mobile.goldshopkeeper.R.mipmap.default_backgroud);
                } else {
                    goodsImage.setImageResource(com.mivaro.mobile.goldshopkeeper.R.mipmap.default_backgroud);
                }
                goodsCodeText.setText(GsGoodsUtils.strGoodsCode(dataAllBean.getCmmdtyCode()));
                goodsNameText.setText(dataAllBean.getCmmdtyName());
                // Page 1 replaces both the list and the adapter data, while later pages append to
                // them. An empty row list goes to noData, which on a later page steps pageIndex
                // back.
                if(GeneralUtils.isNotNullOrZeroSize(dataAllBean.getDeliveryCmmdtySaleList())) {
                    if (pageIndex == 1) {
                        saleRecordList.clear();
                        saleRecordList.addAll(dataAllBean.getDeliveryCmmdtySaleList());
                        saleRecordsAdapter.setData(dataAllBean.getDeliveryCmmdtySaleList());
                    } else {
                        saleRecordList.addAll(dataAllBean.getDeliveryCmmdtySaleList());
                        saleRecordsAdapter.addData(dataAllBean.getDeliveryCmmdtySaleList());
                    }
                } else {
                    noData();
                }
            } else {
                noData();
            }

    }


    @Override
    public GsSaleRecordPresenter createPresenter() {
        // Creates the presenter with this activity as its view, so results come back through the
        // callbacks above.
        return new GsSaleRecordPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed page-statistics descriptor for this screen, returned unchanged.
        return "pageid:lsygj022_pgcate:10005_pgtitle:\u914d\u9001\u5546\u54c1\u9500\u552e\u8bb0\u5f55\u9875_lsyshopid_roleid_companyid";
    }
}
