/*
 * Shows the platform goods search results for a set of store IDs and a search text in a
 * pull-to-refresh list, loading page by page through a presenter that calls back into this view.
 * onCreateView builds the adapter and listeners and sends the first request. A pull-down or a
 * search event restarts at page 1, while stopping the scroll on the last row fetches the next
 * page. pageIndex, totalPageCount and loadingMore are shared by the scroll listener and the result
 * callbacks, which keep the page counter in step with the rows shown. Tapping a row's shelf button
 * sends the add or shelf request according to isAddMode, and success posts a GSShelfEvent and
 * closes the host activity.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.StringUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.adapter.GSSuperGuideSearchListAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.bean.GSSuperGoodsSearchBean;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event.GSShelfEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.event.GSSuperGuideShopSearchListEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.presenter.GSSuperGuideSearchListFragmentPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.view.GSSuperGuideSearchListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级导购平台商品列表
 */
@SuppressLint("ValidFragment")
public class GSSuperGuidePlatformSearchListFragment extends
        SuningLsyBaseFragment<GSSuperGuideSearchListFragmentPresenter, GSSuperGuideSearchListView> implements
        GSSuperGuideSearchListView, GSSuperGuideSearchListAdapter.OnSuperGuideListBottomClick {
    private Context context;
    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GSSuperGuideSearchListAdapter adapter;
    private List<GSSuperGoodsBean> goodsList = new ArrayList<>();
    /**
     * 1-based page to request; the scroll listener moves it forward, a fresh search resets it to
     * 1, and it is stepped back when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total pages taken from the last non-empty response; it starts at 0, so no next page is
     * fetched until a first page with rows has arrived.
     */
    private int totalPageCount;
    /**
     * Set when a next-page request goes out and cleared by the success, error and noData
     * callbacks, so repeated idle scroll events at the bottom don't request the same page twice.
     */
    private boolean loadingMore = false;
    private String storeIds = "";
    private String searchText = "";
    // 主类目编码
    private String categoryCode = "";
    private String shelfSource = "";
    private String extraParam = "";
    // 添加产品模式
    private boolean isAddMode;
    // 选中待上架产品
    private GSSuperGoodsBean selectedGoods = null;

    private static final String ARG_STORE_IDS = "storeIds";
    private static final String ARG_CATEGORY_CODE = "categoryCode";
    private static final String ARG_SEARCH_TEXT = "searchText";
    private static final String ARG_SHELF_SOURCE = "shelfSource";
    private static final String ARG_EXTRA_PARAM = "extraParam";
    private static final String ARG_IS_ADD_MODE = "isAddMode";

    /**
     * The values are stored into fields and also into an arguments Bundle, so they are restored
     * when the system recreates the fragment.
     */
    public static GSSuperGuidePlatformSearchListFragment newInstance(String storeIds, String categoryCode, String searchText, String shelfSource, String extraParam, boolean isAddMode) {
        GSSuperGuidePlatformSearchListFragment fragment = new GSSuperGuidePlatformSearchListFragment();
        fragment.storeIds = storeIds;
        fragment.categoryCode = categoryCode;
        fragment.searchText = searchText;
        fragment.shelfSource = shelfSource;
        fragment.extraParam = extraParam;
        fragment.isAddMode = isAddMode;
        Bundle args = new Bundle();
        args.putString(ARG_STORE_IDS, storeIds);
        args.putString(ARG_CATEGORY_CODE, categoryCode);
        args.putString(ARG_SEARCH_TEXT, searchText);
        args.putString(ARG_SHELF_SOURCE, shelfSource);
        args.putString(ARG_EXTRA_PARAM, extraParam);
        args.putBoolean(ARG_IS_ADD_MODE, isAddMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments override the fields set in newInstance; when the system recreates the fragment
        // through its no-argument constructor the fields start at their defaults, and only this
        // step restores them.
        Bundle args = getArguments();
        if (args != null) {
            storeIds = args.getString(ARG_STORE_IDS);
            categoryCode = args.getString(ARG_CATEGORY_CODE);
            searchText = args.getString(ARG_SEARCH_TEXT);
            shelfSource = args.getString(ARG_SHELF_SOURCE);
            extraParam = args.getString(ARG_EXTRA_PARAM);
            isAddMode = args.getBoolean(ARG_IS_ADD_MODE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_goods_super_guide_shop_search_list, container, false);
        // The activity serves as the adapter's Context; initView must run before initData because
        // initData uses listView.
        context = getActivity();
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        listView = (PullToRefreshListView) view.findViewById(R.id.pv_super_guide_search_list);
        errorView = (PSCCart1ErrorView) view.findViewById(R.id.search_list_error_view);
    }

    private void initData() {
        adapter = new GSSuperGuideSearchListAdapter(context, this,"2");
        listView.getRefreshableView().setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reloads the first page, and the success callback then replaces the
                // rows instead of appending them.
                pageIndex = 1;
                requestSearchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // The next page loads only when the scroll is idle at the last row, no load is in
                // flight and pages remain; e.g. 10 rows, last visible position 9, totalPageCount 3
                // and pageIndex 1 moves on to page 2.
                if (!loadingMore && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && totalPageCount > pageIndex) {
                    // Offline no request goes out and no result comes back, so the flag and the
                    // page stay as they are; executeNetTask shows the no-network toast.
                    if (isNetworkAvailable()) {
                        loadingMore = true;
                        pageIndex++;
                    }
                    requestSearchList();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        // First request of the fragment; it is sent again whenever case 1 of onSuningEvent calls
        // initData.
        requestSearchList();
    }

    private void requestSearchList() {
        // The page index and size go to the presenter as strings, and the presenter answers
        // through the success, error or noData callbacks below.
        presenter.getSuperGuidePlatformSearchList(storeIds, searchText, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    public void getSuperGuideSearchListError() {
        loadingMore = false;
        listView.onRefreshComplete();
        // A failed first page swaps the list for a retry view; a failed later page rolls pageIndex
        // back, e.g. from 3 to 2, so the next scroll asks for page 3 again and the rows already
        // shown stay.
        if (1 == pageIndex) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("没有找到符合条件的记录");
            errorView.setRetryButton("立即刷新");
            // Retry restarts from page 1 through the same request path.
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pageIndex = 1;
                    requestSearchList();
                }
            });
        } else if (pageIndex > 1) {
            pageIndex -= 1;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean goodsSearchBean) {
        loadingMore = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        if (GeneralUtils.isNotNullOrZeroSize(goodsSearchBean.getDataList())) {
            // The page count is refreshed only when rows came back; an empty page keeps the old
            // count.
            totalPageCount = StringUtil.parseIntByString(goodsSearchBean.getTotalPageCount());
            // Page 1 replaces the rows and any other page appends them; goodsList points only at
            // the page-1 list, and later pages reach the adapter alone.
            if (1 == pageIndex) {
                adapter.clearData();
                goodsList.clear();
                goodsList = goodsSearchBean.getDataList();
                adapter.setData(goodsList);
            } else {
                adapter.addData(goodsSearchBean.getDataList());
            }
            // pageIndex and the reported total are compared as strings, e.g. "3" equals "3" on the
            // last page.
            if (String.valueOf(pageIndex).equals(goodsSearchBean.getTotalPageCount())) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else if (1 == pageIndex) {
            // Only an empty first page shows the no-data view; later pages keep the rows shown.
            noData();
        }
    }

    @Override
    public void noData() {
        // Clears the loading state like the other callbacks, then swaps the list for an
        // empty-result view with its button hidden, so no retry is offered.
        loadingMore = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorContent("没有找到符合条件的商品");
        errorView.hideButton();
    }

    /**
     * 上架商品
     */
    @Override
    public void shelfGoods(GSSuperGoodsBean goodsBean) {
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME);
        if (GeneralUtils.isNotNull(goodsBean)) {
            // Kept so shelfGoodsSuccess can post the chosen goods; a null bean sends no request at
            // all.
            selectedGoods = goodsBean;
            // Both requests carry the same store, distributor, category, goods and extra values;
            // only the plain shelf call also passes shelfSource.
            if (isAddMode) {
                // 添加模式
                presenter.addSuperguideGoods(storeIds, goodsBean.getDistributorCode(), categoryCode, goodsBean.getGoodsCode(), extraParam);
            } else {
                presenter.shelfGoods(storeIds, goodsBean.getDistributorCode(), categoryCode, goodsBean.getGoodsCode(),extraParam,shelfSource);
            }
        }
    }

    // 上架失败
    @Override
    public void shelfGoodsFail(BaseRespBean resp) {
        // A null response has no code or message to show, so a generic parse-error toast is used
        // instead.
        if (resp == null) {
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
            return;
        }
        String code = resp.getCode();
        String message = resp.getMsg();
        // These two codes show the server's message in a dialog with only a confirm button; any
        // other code goes to the shared failure display.
        if (TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0001") || TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0002")) {
            displayDialog(null, message, null, null, getString(R.string.gs_confirm), null);
        } else {
            PSCNetBackUtils.showFailedMessage(resp);
        }
    }

    // 上架商品成功
    @Override
    public void shelfGoodsSuccess() {
        // The event carries the goods that were shelved; the field is cleared before the host
        // activity closes.
        if (GeneralUtils.isNotNull(selectedGoods)) {
            GSShelfEvent shelfEvent = new GSShelfEvent();
            shelfEvent.setGsSuperGoodsBean(selectedGoods);
            EventBusProvider.postEvent(shelfEvent);
        }
        selectedGoods = null;
        getActivity().finish();
    }

    /**
     * Handles search-list events by type: 9 clears the search text, 6 takes new store IDs and
     * search text, and 1 takes new search text. Each of these restarts at page 1, and other types
     * are ignored.
     */
    public void onSuningEvent(GSSuperGuideShopSearchListEvent searchListEvent) {
        int eventType = searchListEvent.getType();
        switch (eventType) {
            case 9:
                searchText = "";
                pageIndex = 1;
                requestSearchList();
                break;
            case 6:
                storeIds = searchListEvent.getStoreIds();
                searchText = searchListEvent.getSearchText();
                pageIndex = 1;
                requestSearchList();
                break;
            case 1:
                searchText = searchListEvent.getSearchText();
                pageIndex = 1;
                // Calling initData again builds a new adapter and new listeners, and the last step
                // of initData sends the page-1 request.
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public GSSuperGuideSearchListFragmentPresenter createPresenter() {
        return new GSSuperGuideSearchListFragmentPresenter(this);
    }
}
