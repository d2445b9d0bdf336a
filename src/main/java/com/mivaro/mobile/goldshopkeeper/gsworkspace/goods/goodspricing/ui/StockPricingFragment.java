/*
 * Shows a paged, pull-to-refresh list of stock goods for one store and opens a price management
 * screen for the tapped item. requestData sends the store code, keyword, category id, bar code and
 * page straight to the presenter, which answers through showStockGoods, showEmpty or showError.
 * The filter fields, pageNum, totalPageCount and isLoadingMore are shared by the scroll and
 * refresh listeners, the callbacks and the event handler. Each filter change resets pageNum to 1;
 * a first-page result replaces the list and later pages are appended.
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

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.adapter.GsStockGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.GsGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.presenter.StockGoodsListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.view.StockGoodsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存商品价格管理界面
 */
@SuppressLint("ValidFragment")
public class StockPricingFragment extends BaseFragment implements StockGoodsListView {

    private Context context;
    private PullToRefreshListView listView;
    private GsStockGoodsAdapter adapter;
    /**
     * The store code is set by newInstance and kept in the arguments, so it is read back when the
     * fragment is recreated. A fragment created any other way sends a null store code.
     */
    private String storeCode;
    private PSCCart1ErrorView errorView;
    /**
     * 1-based page of the latest request; raised before a load-more request and reset to 1 by
     * refresh, retry and every filter event.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    private String searchText = "";
    /**
     * Category filter, changed only by type 5 and type 6 events; clearing the search (type 9)
     * keeps it.
     */
    private String categoryId = "";
    /**
     * Bar code filter; a keyword search (type 3) and clearing the search (type 9) empty it, while
     * a bar code search (type 4) sets it and empties the keyword.
     */
    private String barCode = "";
    /**
     * Page count from the last response; with 3 pages, idle scrolls at the bottom request pages 2
     * and 3 and then stop.
     */
    private int totalPageCount;
    private boolean isLoadingMore = false;


    /**
     * Copy of the rows in the adapter, used by the click listener to find the tapped item.
     */
    private List<GsStockGoodsListResp.DataBean.DataListBean> dataList = new ArrayList<>();

    @Override
    public BasePresenter2 createPresenter() {
        // requestData casts the base class's presenter to StockGoodsListPresenter, so this must
        // return that type.
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_pricing_distribution, container, false);
        context = getActivity();
        // Reading only when the field is null keeps a store code set by a type 6 event if the view
        // is rebuilt for the same instance.
        if (storeCode == null && getArguments() != null) {
            storeCode = getArguments().getString("storeCode");
        }
        initViews(view);
        requestData();
        return view;
    }

    private void initViews(View view) {
        ImageLoader mImageLoader = new ImageLoader(context);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.single_pricing_error_view);
        listView = (PullToRefreshListView) view.findViewById(R.id.lv_single_pricing);
        adapter = new GsStockGoodsAdapter(context);
        listView.getRefreshableView().setAdapter(adapter);

        /*设置模式为滑动到顶部刷新*/
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only pull-down reloads, matching the PULL_FROM_START mode; paging comes from the scroll
        // listener.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //刷新时更新数据
                pageNum = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });


        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load more only when the list comes to rest with its last adapter row visible.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPageCount > pageNum && !isLoadingMore) {
                        // Offline, the net task returns without a callback, so the guard is
                        // not raised then.
                        isLoadingMore = isNetworkAvailable2();
                        pageNum++;
                        requestData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });


        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent("修改库存商品价格", "15103001");
                if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    // Positions run one ahead of the dataList index, so position 1 selects
                    // dataList.get(0), and the adapter marks that same row.
                    GsStockGoodsListResp.DataBean.DataListBean bean = dataList.get(position - 1);
                    if (GeneralUtils.isNotNull(bean)) {
                        adapter.setClickPosition(position - 1);
                        Intent intent = new Intent(context, GsGoodsStockPriceManageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("gs_goods_bean", bean);
                        // The store code goes along with the item so the price screen works on the
                        // same store.
                        bundle.putString("storeCode", storeCode);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public static StockPricingFragment newInstance(String storeCode) {
        StockPricingFragment fragment = new StockPricingFragment();
        fragment.storeCode = storeCode;
        Bundle args = new Bundle();
        args.putString("storeCode", storeCode);
        fragment.setArguments(args);
        return fragment;
    }

    public StockGoodsListPresenter newPresenter() {
        return new StockGoodsListPresenter(this);
    }


    /**
     * Every request sends the full filter set, so changing one filter keeps the others unless the
     * event handler clears them.
     */
    private void requestData() {
        ((StockGoodsListPresenter) presenter).loadStockGoods(storeCode, searchText, categoryId, barCode, pageNum + "", pageSize);
    }


    @Override
    public void showError() {
        // Releasing the guard lets a later scroll ask for a page again after a failure.
        isLoadingMore = false;
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorText("数据获取失败");
        errorView.setButtonText("立即刷新");
        errorView.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts from the first page.
                pageNum = 1;
                requestData();
            }
        });
    }

    @Override
    public void showEmpty() {
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(2);

        // An empty keyword shows the no-stock tip; a keyword shows the no-search-results image and
        // text.
        if (TextUtils.isEmpty(searchText)) {
            errorView.setErrorText(getString(R.string.gs_goods_stock_empty_tip_));
            errorView.setErrorImage(R.drawable.psc_not_enter);
        } else {
            errorView.setErrorImage(R.drawable.search_result_none);
            errorView.setErrorText(getString(R.string.gs_goods_stock_empty_search_tip));
        }

        errorView.applyState();
    }

    @Override
    public void showStockGoods(GsStockGoodsListResp.DataBean bean) {
        // Any result releases the load-more guard and ends a pull-down refresh still in progress.
        isLoadingMore = false;

        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        if (GeneralUtils.isNotNull(bean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            totalPageCount = StringUtil.parseIntByString(bean.getTotalPageCount());
            // On page 1 old rows are dropped first, so a refresh or filter change never shows
            // items from the previous query.
            if (pageNum == 1) {
                dataList.clear();
                adapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(bean.getDataList());
                    adapter.setData(bean.getDataList());
                } else {
                    dataList.addAll(bean.getDataList());
                    adapter.addData(bean.getDataList());
                }
            } else if (pageNum == 1) {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }


    /**
     * 商品事件处理，按事件类型更新查询条件并重新查询
     */
    public void onSuningEvent(GsGoodsEvent event) {
        switch (event.getType()) {
            //更新单个商品条目
            case 1:
                // Type 1 refreshes one stock row in place with no new request.
                adapter.updateItem(event.getStockItem());
                break;
            //关键词搜索
            case 3:
                searchText = event.getValue();
                barCode = "";
                pageNum = 1;
                requestData();
                break;
            //条码搜索
            case 4:
                // Keyword and bar code are never sent together: each search type clears the other
                // field.
                searchText = "";
                barCode = event.getValue();
                pageNum = 1;
                requestData();
                break;
            //类目筛选
            case 5:
                searchText = "";
                pageNum = 1;
                // Changing the category clears the keyword but keeps any bar code.
                categoryId = event.getValue();
                requestData();
                break;
            //门店变化进行的改变进行处理
            case 6:
                // A store change takes store code, keyword and category from the event, keeps the
                // bar code, and reloads from page 1.
                storeCode = event.getValue();
                searchText = event.getSearchText();
                categoryId = event.getCatagroupId();
                pageNum = 1;
                requestData();
                break;
            //清空搜索条件
            case 9:
                // Clearing the search keeps the category filter and the store.
                searchText = "";
                barCode = "";
                pageNum = 1;
                requestData();
                break;
            default:
                break;
        }
    }
}
