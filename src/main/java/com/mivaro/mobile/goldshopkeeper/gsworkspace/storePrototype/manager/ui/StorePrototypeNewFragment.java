/*
 * Shows a paged, searchable list of waiting-on-shelf entries for one store and channel, loaded
 * through StorePrototypeNewPresenter. onViewCreated binds the views, then initData sets up the
 * list and adapter and sends the first request. The presenter answers through
 * getWaitingOnShelfListSuccess or getWaitingOnShelfListFailure. Those callbacks, the scroll
 * listener and pull-to-refresh share currentPage, totalPages and isLoadingPage: the page is
 * advanced or reset before a request and stepped back on failure. The keyword sent is whatever
 * searchText shows, and the host activity is cast to StorePrototypeActivity, so it must be one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.StorePrototypeNewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.WaitingOnShelfListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.presenter.StorePrototypeNewPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.view.StorePrototypeNewView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.Date;

/**
 * @description 新的新品上样界面
 */
public class StorePrototypeNewFragment extends SuningLsyBaseFragment<StorePrototypeNewPresenter, StorePrototypeNewView> implements
        IPullAction.OnLoadListener<RecyclerView>,
        IPullAction.OnRefreshListener<RecyclerView>,
        BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<WaitingOnShelfListBean.WaitingOnShelf>,
        View.OnClickListener, StorePrototypeNewView {
    //当前页面
    private int currentPage = 1;
    //总页数
    private int totalPages = 1;
    //开始时间
    private Date startDate;
    //结束时间
    private Date endDate;
    //页面类型
    private int pageType;
    /**
     * Built in initData with pageType; on page 1 its rows are replaced with setData, and on later
     * pages rows are appended with addData.
     */
    private StorePrototypeNewAdapter adapter;
    /**
     * Null until setData assigns them; every page request passes the store and channel codes to
     * the presenter as they stand at that moment.
     */
    private String storeCode;
    private String channelCode;
    private PullToRefreshRecyclerView listView;
    protected PSCCart1ErrorView viewDataEmpty;
    private TextView searchText;
    private ImageView cancelSearchView;
    private TextView searchView;
    private LinearLayout searchTagLayout;
    private RelativeLayout inputSearchLayout;
    private TextView filterView;
    private LinearLayout scanLayout;
    //是否有分页请求未返回
    private boolean isLoadingPage;

    @Override
    public void onRecyclerViewAdapterClick(int position, int outListPos, int innerListPos, WaitingOnShelfListBean.WaitingOnShelf data) {

    }

    @Override
    public void onRecyclerViewAdapterClick(String key, int outListPos, int outListId, int innerListPos, int innerListId, WaitingOnShelfListBean.WaitingOnShelf data) {

    }

    @Override
    public void onLoad(RecyclerView refreshView) {

    }

    /**
     * Pull-to-refresh restarts from page 1 and turns load-more back on before requesting, so a
     * list whose last page had disabled it can page again.
     */
    @Override
    public void onRefresh(RecyclerView refreshView) {
        resetCurPage();
        request();
    }

    /**
     * Used only after a later page fails, undoing the step made by curPagePlusPlus so the next
     * scroll to the bottom asks for the same page again.
     */
    private void curPageMinusMinus() {
        currentPage--;
    }

    private void curPagePlusPlus() {
        currentPage++;
    }

    private void disableLoadMore() {
        listView.setPullLoadEnabled(false);
    }

    private void enableLoadMore() {
        listView.setPullLoadEnabled(true);
    }

    /**
     * Ends both the refresh and the load indicators and clears isLoadingPage; both list callbacks
     * and the offline page-1 path call it, which lets the scroll listener page again.
     */
    private void hideLoadingAnimation() {
        listView.completeRefresh(true);
        listView.completeLoad(true);
        isLoadingPage = false;
    }

    /**
     * 请求待上样的具体信息
     */
    private void requestWaitingOnShelfPage() {
        // The keyword is read from the displayed search text and trimmed, so a blank label sends
        // an empty keyword.
        presenter.requestWaitingOnShelfList(this.searchText.getText().toString().trim(), currentPage, this.channelCode,
                this.storeCode);
    }

    private void initData() {
        // The page type comes from the "type" argument that newInstance stores, and it is handed
        // to the adapter.
        pageType = getArguments().getInt("type");
        // Pull-to-load stays off here and further pages are fetched by the scroll listener below,
        // while pull-to-refresh stays on for reloading page 1.
        listView.setPullLoadEnabled(false);
        listView.setPullRefreshEnabled(true);
        listView.setPullAutoLoadEnabled(false);
        listView.setOnLoadListener(this);
        listView.setOnRefreshListener(this);
        //初始化adapter
        adapter = new StorePrototypeNewAdapter(getSuningActivity(), pageType);
        adapter.setClickListener(this);
        RecyclerView recyclerView = listView.getContentView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getSuningActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        listView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当前RecyclerView显示出来的最后一个的item的position
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 rows loaded, a last visible position of 19 equals the item
                // count minus one, so the list counts as scrolled to the bottom.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                //判断是否滚动到底部并且已停止滚动
                if (lastPosition == listView.getContentView().getAdapter().getItemCount() - 1 &&
                        newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Auto-paging happens only when the last item is visible, scrolling has
                    // stopped, no page request is pending, and the server reported more pages
                    // than currentPage. The page is advanced before the request so that a failure
                    // can step it back. Offline a later page sends nothing and no callback
                    // follows, so the pending flag is raised only when a request goes out.
                    if (!isLoadingPage && totalPages > currentPage) {
                        isLoadingPage = isNetworkAvailable();
                        curPagePlusPlus();
                        request();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The first load runs with currentPage at 1, so request() checks the network before asking
        // the presenter.
        request();
    }

    private void initView(View view, Bundle savedInstanceState) {
        searchTagLayout = view.findViewById(R.id.search_txt_tag_ll);
        searchText = view.findViewById(R.id.search_txt_tv);
        listView = view.findViewById(R.id.rv_list);
        filterView = view.findViewById(R.id.tv_filter);
        viewDataEmpty = view.findViewById(R.id.view_data_empty);
        this.viewDataEmpty.setStatus(2);
        this.viewDataEmpty.setErrorContent("暂无待上样商品");
        this.viewDataEmpty.setErrorImage(R.drawable.bg_empty);
        scanLayout = view.findViewById(R.id.rv_scan);
        inputSearchLayout = view.findViewById(R.id.rl_input_search);
        searchView = view.findViewById(R.id.tv_search);
        cancelSearchView = view.findViewById(R.id.cancel_search);
        cancelSearchView.setOnClickListener(this);
        filterView.setOnClickListener(this);
        inputSearchLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
    }

    /**
     * The type is stored under "type", the key initData reads back, so fragments for this screen
     * should be created here.
     */
    public static StorePrototypeNewFragment newInstance(int type) {
        StorePrototypeNewFragment fragment = new StorePrototypeNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 重置当前页面
     */
    private void resetCurPage() {
        // Resets to page 1 and re-enables load-more, undoing the disable that follows a last-page
        // response.
        currentPage = 1;
        enableLoadMore();
    }

    /**
     * Called only when page 1 comes back with no rows; an empty later page just appends nothing
     * and keeps the list visible.
     */
    private void showDataEmpty() {
        this.listView.setVisibility(View.GONE);
        this.viewDataEmpty.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(searchText.getText().toString().trim()) && endDate == null && startDate == null) {
            viewDataEmpty.setErrorContent("暂无待上样商品");
        } else {
            viewDataEmpty.setErrorContent("暂无待上样商品");
        }
    }

    private void showDataList() {
        this.listView.setVisibility(View.VISIBLE);
        this.viewDataEmpty.setVisibility(View.GONE);
    }

    @Override
    public void getWaitingOnShelfListFailure(BaseRespBean waitingOnShelfListError) {
        // Both outcomes stop the loading indicators first. On page 1 the network-error path runs;
        // on a later page the page is stepped back, so a failed page 3 leaves currentPage at 2 and
        // the next scroll to the bottom retries page 3.
        hideLoadingAnimation();
        if (currentPage == 1) {
            showNetError();
            PSCNetBackUtils.showFailedMessage(waitingOnShelfListError);
        } else {
            curPageMinusMinus();
            PSCNetBackUtils.showFailedMessage(waitingOnShelfListError);
        }
    }

    @Override
    public void getWaitingOnShelfListSuccess(WaitingOnShelfListBean waitingOnShelfList) {
        // A null response only stops the indicators; page state, total and list all stay as they
        // were.
        hideLoadingAnimation();
        if (waitingOnShelfList != null) {
            try {
                // The total page count gates further paging; if it fails to parse, 1 is used, so
                // the check below then disables load-more on any page.
                totalPages = waitingOnShelfList.getWaitingOnShelfData().getTotalPageCount();
            } catch (NumberFormatException e) {
                e.printStackTrace();
                totalPages = 1;
            }
            ((StorePrototypeActivity) getActivity()).setNum(waitingOnShelfList.getWaitingOnShelfData().getTotalCount());
            // Page 1 replaces the adapter's rows or shows the empty view; later pages append to
            // what is already shown.
            if (currentPage == 1) {
                if (GeneralUtils.isNotNullOrZeroSize(waitingOnShelfList.getWaitingOnShelfData().getDataList())) {
                    showDataList();
                    adapter.setData(waitingOnShelfList.getWaitingOnShelfData().getDataList());
                } else {
                    showDataEmpty();
                }
            } else {
                adapter.addData(waitingOnShelfList.getWaitingOnShelfData().getDataList());
            }
            // Example: with totalPages 3, loading page 3 turns load-more off; the scroll listener
            // separately stops once totalPages is no longer above currentPage.
            if (totalPages <= currentPage) {
                disableLoadMore();
            }
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void showNetError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the result of the search screen opened from onClick with request code 1000 and
        // answered with result code 111 is handled; the keyword arrives in the "key_word" extra.
        if (requestCode == 1000 && resultCode == 111 && null != intent) {
            String keyword = intent.getStringExtra("key_word");
            searchText.setText(keyword);
            if (GeneralUtils.isNotNullOrZeroLenght(keyword)) {
                searchTagLayout.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
            } else {
                searchTagLayout.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
            }
            // A new keyword restarts at page 1, so request() checks the network and a success
            // replaces the rows rather than appending them.
            currentPage = 1;
            request();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_filter) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN);
            ((StorePrototypeActivity) getActivity()).hideLoadTime();
            ((StorePrototypeActivity) getActivity()).openDrawer();
        } else if (view.getId() == R.id.rl_input_search) {//输入搜索输入框
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH);
            // The current keyword and request code 1000 are passed along so the chosen keyword
            // comes back through onActivityResult.
            new SuningIntent(getActivity()).toGsStockInOutSearch(this, searchText.getText().toString().trim(),
                    "", getClass().getSimpleName(), 1000);
        } else if (view.getId() == R.id.cancel_search) {
            // Cancelling clears the keyword, restores the search prompt and reloads page 1 without
            // a filter.
            searchText.setText("");
            searchTagLayout.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
            currentPage = 1;
            request();
        } else if (view.getId() == R.id.rv_scan) {
            StatisticsToolsUtil.setClickEvent(GSCfg.GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES);
            Bundle bundle = new Bundle();
            bundle.putInt("scan_type", 1);
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "10001", bundle);
        }
    }

    @Override
    public StorePrototypeNewPresenter createPresenter() {
        return new StorePrototypeNewPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_new, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initView must run before initData, because initData configures listView and its first
        // request reads searchText.
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
        initData();
    }

    /**
     * Only page 1 checks connectivity: when offline, it stops the indicators and takes the
     * network-error path without calling the presenter. Later pages always call the presenter; the
     * scroll listener has already set isLoadingPage from the same connectivity check.
     */
    public void request() {
        if (currentPage == 1) {
            if (isNetworkAvailable()) {
                requestWaitingOnShelfPage();
            } else {
                hideLoadingAnimation();
                showNetError();
            }
        } else {
            requestWaitingOnShelfPage();
        }
    }

    /**
     * The given page becomes currentPage and the store and channel codes are kept for later
     * requests; for example, setData(1, store, channel) reloads from page 1 for that store.
     */
    public void setData(int params, String storeCode, String channelCode) {
        currentPage = params;
        this.storeCode = storeCode;
        this.channelCode = channelCode;
        request();
    }

}
