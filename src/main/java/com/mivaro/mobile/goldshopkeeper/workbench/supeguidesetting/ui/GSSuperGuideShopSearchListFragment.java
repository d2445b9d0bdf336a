/*
 * Shows paged search results of super-guide goods in a pull-to-refresh list and lets the user put
 * one on the shelf or add it. loadSearchList sends the current storeIds, searchText, pageIndex and
 * pageSize to the presenter. The presenter answers through getSuperGuideSearchListSuccess,
 * getSuperGuideSearchListError or noData, which fill the adapter or switch to the error view.
 * Pulling down reloads page 1. Scrolling to the last row loads the next page, guarded by
 * loadingMore and totalPages. A row's bottom click reaches shelfGoods, and on success the chosen
 * goods are posted as a GSShelfEvent before the host activity finishes.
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
 * 超级导购搜索列表
 */
@SuppressLint("ValidFragment")
public class GSSuperGuideShopSearchListFragment
        extends SuningLsyBaseFragment<GSSuperGuideSearchListFragmentPresenter, GSSuperGuideSearchListView>
        implements GSSuperGuideSearchListView, GSSuperGuideSearchListAdapter.OnSuperGuideListBottomClick {
    private PullToRefreshListView listView;
    private PSCCart1ErrorView errorView;
    private GSSuperGuideSearchListAdapter adapter;
    private Context context;
    private List<GSSuperGoodsBean> goodsList = new ArrayList<>();
    /**
     * Holds the goods picked in shelfGoods until shelfGoodsSuccess posts it, then is reset to
     * null.
     */
    private GSSuperGoodsBean selectedGoods = null;
    /**
     * One-based page number; it is incremented before a next-page request and decremented again if
     * that request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until the first non-empty result, so the scroll listener cannot request a second
     * page before then.
     */
    private int totalPages;
    /**
     * Blocks a second next-page request while one is in flight; the success, error and noData
     * callbacks clear it.
     */
    private boolean loadingMore = false;
    private String storeIds = "";
    private String shopCode = "";
    private String searchText = "";
    private String shelfType = "";
    //是否为添加超导商品模式
    private boolean addMode = false;
    private String guideId = "";

    /**
     * 获取数据
     */
    private void loadSearchList() {
        // Page numbers travel as strings, e.g. pageIndex 2 and pageSize 10 are sent as "2" and
        // "10".
        presenter.getSuperGuideSearchList(storeIds, searchText, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void initData() {
        // The fragment passes itself as the bottom-click listener, so row actions arrive in
        // shelfGoods.
        adapter = new GSSuperGuideSearchListAdapter(context, this,"1");
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled; later pages come from the scroll listener below, not from
        // pull-up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadSearchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Example: with totalPages 3 and pageIndex 1, stopping on the last row asks for
                // page 2; once pageIndex reaches 3 the condition fails.
                if (!loadingMore && listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE &&  totalPages  > pageIndex ) {
                    // Offline, executeNetTask sends nothing and no callback clears the flag.
                    loadingMore = isNetworkAvailable();
                    // The page is advanced before the request so the callbacks know which page
                    // answered.
                    pageIndex++;
                    loadSearchList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // Loads the first page as soon as the list is wired up; each call of initData also does
        // this.
        loadSearchList();
    }

    private void initView(View root) {
        listView = root.findViewById(R.id.pv_super_guide_search_list);
        errorView = root.findViewById(R.id.search_list_error_view);
    }

    /**
     * A null response shows a parse-error toast. Two specific codes show the server message in a
     * dialog with only a confirm button, and any other code uses the shared failure message.
     */
    private void showResponseError(BaseRespBean baseRespBean) {
        if (baseRespBean == null) {
            ToastUtil.showMessage(getString(R.string.gs_net_work_parser_error));
        } else {
            String code = baseRespBean.getCode();
            String msg = baseRespBean.getMsg();
            if (TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0001") ||
                    TextUtils.equals(code, "DAS_SKF_SUPERGOODS_0002")) {
                displayDialog(null, msg, null, null, getString(R.string.gs_confirm), null);
            } else {
                PSCNetBackUtils.showFailedMessage(baseRespBean);
            }
        }
    }

    /**
     * 初始化fragment
     *
     * @param storeId    门店id
     * @param shopCode   商客code
     * @param searchText 搜索文字
     * @param shelfType  上架、下架类型
     */
    public static GSSuperGuideShopSearchListFragment newInstance(String storeId, String shopCode, String searchText, String shelfType, String guideId, boolean addMode) {
        // Values are set on fields and also kept in the arguments Bundle, so a fragment
        // re-created by the system gets them back in onCreate.
        GSSuperGuideShopSearchListFragment fragment = new GSSuperGuideShopSearchListFragment();
        Bundle args = new Bundle();
        args.putString("storeIds", storeId);
        args.putString("shopCode", shopCode);
        args.putString("searchText", searchText);
        args.putString("shelfType", shelfType);
        args.putString("guideId", guideId);
        args.putBoolean("addMode", addMode);
        fragment.setArguments(args);
        fragment.storeIds = storeId;
        fragment.shopCode = shopCode;
        fragment.searchText = searchText;
        fragment.shelfType = shelfType;
        fragment.guideId = guideId;
        fragment.addMode = addMode;
        return fragment;
    }

    @Override
    public void getSuperGuideSearchListError() {
        // Clears the flag so the user can trigger another next-page attempt by scrolling.
        loadingMore = false;
        listView.onRefreshComplete();
        // A failed first page replaces the list with a retry view; a failed later page keeps the
        // rows already shown.
        if (1 == pageIndex) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("没有找到符合条件的记录");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry always restarts from page 1.
                    pageIndex = 1;
                    loadSearchList();
                }
            });
        } else if (pageIndex > 1) {
            // Example: a failed request for page 3 sets pageIndex back to 2, so the next scroll
            // asks for page 3 again.
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void getSuperGuideSearchListSuccess(GSSuperGoodsSearchBean response) {
        loadingMore = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);

        if (GeneralUtils.isNotNullOrZeroSize(response.getDataList())) {
            // The total page count arrives as a string and is parsed here on each non-empty page.
            totalPages = StringUtil.parseIntByString(response.getTotalPageCount());
            if (1 == pageIndex) {
                // On page 1 the old rows are dropped and the response list becomes both goodsList
                // and the adapter data.
                adapter.clearData();
                goodsList.clear();
                goodsList = response.getDataList();
                adapter.setData(goodsList);
            } else {
                // Later pages are appended to the rows already in the adapter.
                adapter.addData(response.getDataList());
            }
            // Compares the page as text, e.g. pageIndex 3 matches a total count of "3"; on the
            // last page the list stays pull-down only.
            if (String.valueOf(pageIndex).equals(response.getTotalPageCount())) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // An empty data list on the first page hides the list and shows the
            // empty-result view; later pages keep the rows already shown.
            if (1 == pageIndex) {
                noData();
            }
        }
    }

    @Override
    public void noData() {
        // Also clears loadingMore and ends the refresh animation; the button is hidden because
        // there is nothing to retry.
        loadingMore = false;
        listView.onRefreshComplete();
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(2);
        errorView.setErrorImage(R.drawable.search_result_none);
        errorView.setErrorContent("没有找到符合条件的商品");
        errorView.hideButton();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Each key falls back to the current field value, so an absent key leaves what
            // newInstance set.
            storeIds = args.getString("storeIds", storeIds);
            shopCode = args.getString("shopCode", shopCode);
            searchText = args.getString("searchText", searchText);
            shelfType = args.getString("shelfType", shelfType);
            guideId = args.getString("guideId", guideId);
            addMode = args.getBoolean("addMode", addMode);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gs_goods_super_guide_shop_search_list, container, false);
        // Must be set before initData, because the adapter is built with this context.
        this.context = getActivity();
        // initView must run before initData, which uses listView and errorView.
        initView(rootView);
        initData();
        return rootView;
    }

    public void onSuningEvent(GSSuperGuideShopSearchListEvent mEvent) {
        // Event types other than 6, 9 and 1 are ignored.
        switch (mEvent.getType()) {
            case 6:
                // Type 6 replaces the stores and the search text and reloads page 1 into the
                // existing adapter.
                storeIds = mEvent.getStoreIds();
                searchText = mEvent.getSearchText();
                pageIndex = 1;
                loadSearchList();
                break;
            case 9:
                // Type 9 clears the search text and reloads page 1 with the same stores.
                searchText = "";
                pageIndex = 1;
                loadSearchList();
                break;
            case 1:
                searchText = mEvent.getSearchText();
                pageIndex = 1;
                // Type 1 rebuilds the adapter and listeners through initData, which itself loads
                // page 1.
                initData();
                break;
        }
    }

    @Override
    public void shelfGoods(GSSuperGoodsBean bean) {
        // The click is counted before the null check, so a null bean is still recorded.
        StatisticsToolsUtil.setClickEvent(GSCfg.SUPER_GUIDE_SEARCH_SHELF_GOODS_NAME);

        if (GeneralUtils.isNotNull(bean)) {
            selectedGoods = bean;
            // In add mode the request carries no shelfType; otherwise shelfType is sent as well.
            if (addMode) {
                //超导添加新商品
                presenter.addSuperguideGoods(storeIds,bean.getDistributorCode(),shopCode,bean.getGoodsCode(),guideId);
            } else {
                //推荐商品上架
                presenter.shelfGoods(storeIds,bean.getDistributorCode(),shopCode,bean.getGoodsCode(),guideId,shelfType);
            }
        }
    }

    @Override
    public void shelfGoodsFail(BaseRespBean baseRespBean) {
        // Both the add and the shelf requests report failure here.
        showResponseError(baseRespBean);
    }
    @Override
    public void shelfGoodsSuccess() {
        // The event is posted only if a goods item was remembered by shelfGoods.
        if (GeneralUtils.isNotNull(selectedGoods)){
            GSShelfEvent gsShelfEvent=new GSShelfEvent();
            gsShelfEvent.setGsSuperGoodsBean(selectedGoods);
            EventBusProvider.postEvent(gsShelfEvent);
        }
        selectedGoods = null;
        // The screen closes after a successful shelf or add, so the user returns to the previous
        // page.
        getActivity().finish();
    }

    @Override
    public void loadError() {

    }

    @Override
    public GSSuperGuideSearchListFragmentPresenter createPresenter() {
        // The presenter receives this fragment as its view and calls back the methods above.
        return new GSSuperGuideSearchListFragmentPresenter(this);
    }

}
