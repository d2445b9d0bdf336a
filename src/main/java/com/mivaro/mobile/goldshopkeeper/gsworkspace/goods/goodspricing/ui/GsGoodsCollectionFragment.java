/*
 * Shows the store's collected goods as a paged list with pull-down refresh, scroll-to-end paging
 * and keyword search driven by incoming events. Every load goes through initData, which builds the
 * request from the fields searchKeyword, pageNum and pageSize and hands it to the presenter. The
 * presenter answers through getCollectionList, loadError or noData. Each of these clears the
 * isLoading guard and either replaces the list on page 1 or appends to it on later pages. Tapping
 * an item opens the pricing detail screen for that goods code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsGoodsCollectionAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.constant.GsGoodsPricingCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.GsGoodsCollectionPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.GsGoodsCollectionView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/*
 * 商品定价 收藏商品列表
 */
@SuppressLint("ValidFragment")
public class GsGoodsCollectionFragment extends SuningLsyBaseFragment<GsGoodsCollectionPresenter, GsGoodsCollectionView> implements GsGoodsCollectionView {
    /**
     * Taken from getActivity() in onCreateView and used as the Context for the adapter and the
     * detail Intent.
     */
    private Context hostActivity;
    /**
     * One-based page index of the most recent request; set back to 1 for every fresh load.
     */
    private int pageNum = 1;
    /**
     * Kept as a String because it is sent unchanged as a request parameter.
     */
    private String pageSize = "10";
    private String searchKeyword = "";//搜索关键字
    private PullToRefreshListView goodsListView;
    private GsGoodsCollectionAdapter goodsAdapter;
    /**
     * Mirrors the rows shown by the adapter so that item clicks can look up the tapped row by
     * index.
     */
    private List<GsStockGoodsListResp.DataBean.DataListBean> goodsList = new ArrayList<GsStockGoodsListResp.DataBean.DataListBean>();
    /**
     * Total page count reported by the last successful response; scroll paging stops once pageNum
     * reaches it.
     */
    private int totalPages;
    /**
     * True while a request is in flight; blocks pull-down refresh and scroll paging from starting
     * another.
     */
    private boolean isLoading;
    private PSCCart1ErrorView errorView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // initView must run before initData, because the presenter callbacks use goodsListView and
        // errorView.
        View root = inflater.inflate(R.layout.fragment_gs_goods_pricing_distribution, container, false);
        hostActivity = getActivity();
        initView(root);
        initData();
        return root;
    }


    private void initData() {
        // The keyword is sent even when empty; an empty keyword lists the whole collection.
        List<NameValuePair> parmas = new ArrayList<>();
        parmas.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        parmas.add(new BasicNameValuePair("keyWords", searchKeyword));
        parmas.add(new BasicNameValuePair("pageNum", "" + pageNum));
        parmas.add(new BasicNameValuePair("pageSize", pageSize));
        // Offline, the net task returns without a callback, so the guard is not raised then.
        isLoading = isNetworkAvailable();
        presenter.getCollectionList(parmas);
    }

    private void initView(View root) {
        errorView = (PSCCart1ErrorView) root.findViewById(R.id.single_pricing_error_view);
        goodsListView = (PullToRefreshListView) root.findViewById(R.id.lv_single_pricing);
        goodsAdapter = new GsGoodsCollectionAdapter(hostActivity);
        goodsListView.getRefreshableView().setAdapter(goodsAdapter);
        // Only pull-down is enabled. Later pages load through the scroll listener instead of the
        // pull-up callback.
        goodsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        goodsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (isLoading) {
                    return;
                }
                // A refresh always restarts from the first page, so getCollectionList replaces the
                // list rather than appending.
                pageNum = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        goodsListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging only starts when the last row is visible and scrolling has stopped. For
                // example, with totalPages 3 and pageNum 2 it requests page 3. At pageNum 3 it
                // does nothing.
                if ((goodsListView.getRefreshableView().getLastVisiblePosition() ==
                        goodsListView.getRefreshableView().getAdapter().getCount() - 1) &&
                        scrollState == SCROLL_STATE_IDLE) {
                    //判断是否已经到最后面一页
                    if (totalPages > pageNum && !isLoading) {
                        pageNum++;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        goodsListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent("15103001");
                GsStockGoodsListResp.DataBean.DataListBean dataBean = null;
                if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                    // The click position is one more than the index into goodsList, so position 1
                    // reads index 0.
                    dataBean = goodsList.get(position - 1);
                    if (GeneralUtils.isNotNull(dataBean)) {
                        // Tells the adapter which row was tapped before the detail screen opens.
                        goodsAdapter.setClickPosition(position - 1);
                        Intent intent = new Intent(hostActivity, GsGoodsPricingDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(GsGoodsPricingCanstants.CMMDTY_CODE, dataBean.getSnCmmdtyCode());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }


    @Override
    public void getCollectionList(GsStockGoodsListResp.DataBean bean) {
        isLoading = false;
        // Ends the pull-to-refresh spinner only if this load was started by a pull.
        if (goodsListView.isRefreshing()) {
            goodsListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(bean)) {
            goodsListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // Taken from every non-null response, so it reflects the total for the current
            // keyword.
            totalPages = StringUtil.parseIntByString(bean.getTotalPageCount());
            // On a first-page load the old rows are removed before the new data is checked. An
            // empty first page therefore leaves no stale rows behind the empty view.
            if (pageNum == 1) {
                goodsList.clear();
                goodsAdapter.setData(goodsList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                if (pageNum == 1) {
                    goodsList.clear();
                    goodsList.addAll(bean.getDataList());
                    // The adapter gets the response list while goodsList keeps its own copy of the
                    // same items. Both hold the same rows in the same order, which the click
                    // lookup relies on.
                    goodsAdapter.setData(bean.getDataList());
                } else {
                    goodsList.addAll(bean.getDataList());
                    goodsAdapter.addData(bean.getDataList());
                }
            } else {
                // An empty list, or a null bean, is handled the same way as a response with no
                // data.
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        isLoading = false;
        if (goodsListView.isRefreshing()) {
            goodsListView.onRefreshComplete();
        }
        // A first-page failure replaces the list with the error view and a retry button. A
        // later-page failure keeps the rows already shown.
        if (pageNum == 1) {
            goodsListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry reloads from page 1 with the current searchKeyword.
                    pageNum = 1;
                    initData();
                }
            });
        } else {
            // Undoes the increment made by the scroll listener, so the next scroll to the end asks
            // for the same page again. For example, if page 3 fails, pageNum goes back to 2 and
            // the next attempt requests 3.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        isLoading = false;
        if (goodsListView.isRefreshing()) {
            goodsListView.onRefreshComplete();
        }
        if (pageNum == 1) {
            goodsListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            // The image and message depend on whether the empty result came from the plain
            // collection or from a keyword search.
            if (TextUtils.isEmpty(searchKeyword)) {
                errorView.setErrorContent(getString(R.string.gs_goods_collection_empty_tip_));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.search_result_none);
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_search_tip));
            }
            // Unlike the error state, the empty state shows no retry button; pull-down refresh is
            // hidden with the list.
            errorView.hideButton();
        } else {
            // An empty later page is treated as a failed load-more: the page index is rolled back
            // and the user sees the load-more failure message.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public GsGoodsCollectionPresenter createPresenter() {
        // Passes this fragment as the view, so the presenter calls back into getCollectionList,
        // loadError and noData.
        return new GsGoodsCollectionPresenter(this);
    }

    public void onSuningEvent(GsGoodsEvent event) {
        // Each handled type resets to page 1 and reloads, differing only in where the new keyword
        // comes from. Types not listed are ignored.
        switch (event.getType()) {
            case 3:
                searchKeyword = event.getValue();
                pageNum = 1;
                initData();
                break;
            case 4:
                searchKeyword = event.getValue();
                event.getValue();
                pageNum = 1;
                initData();
                break;
            case 5:
                // Types 5 and 9 clear the keyword, so the full collection is reloaded.
                searchKeyword = "";
                pageNum = 1;
                String compelSaleNum = event.getValue();
                initData();
                break;
            case 6:
                // Type 6 takes its keyword from getSearchText rather than getValue.
                searchKeyword = event.getSearchText();
                event.getCatagroupId();
                event.getCityCode();
                event.getChannelCode();
                pageNum = 1;
                initData();
                break;
            case 9:
                searchKeyword = "";
                pageNum = 1;
                initData();
                break;
        }
    }

}
