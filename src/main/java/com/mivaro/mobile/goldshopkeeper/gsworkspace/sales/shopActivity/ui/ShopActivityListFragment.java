/*
 * Shows one store's activities for a given status as a paged list with pull-to-refresh. Requests
 * go through ShopActivityListPresenter, which answers through onLoadSuccess, onDataEmpty,
 * onLoadFailed or onRequestFailed. These callbacks update the shared paging state (requestPage,
 * loadedPage, totalPages, loadingMore) and switch between the list and an empty view. Pulling down
 * and the two event handlers reload from page 1, and reaching the last row while idle asks for the
 * next page. The empty view's button either opens activity creation or retries, depending on which
 * message it currently shows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.BaseFragment;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter2;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.adapter.GSShopActivityListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityListData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityRefreashEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityStoreChangeEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter.ShopActivityListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.ShopActivityListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺活动列表
 */
public class ShopActivityListFragment extends BaseFragment implements ShopActivityListView {

    private PullToRefreshListView listView;
    private CustomsEmptyView emptyView;
    private View rootView;
    private GSShopActivityListAdapter shopActivityAdapter;
    /**
     * The adapter receives this same list in initAdapter; the list is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<ShopActivity> shopActivities = new ArrayList<>();
    /**
     * Zero means no page has loaded yet, which makes failures fill the whole screen with the empty
     * view instead of showing a toast.
     */
    private int   loadedPage = 0;
    /**
     * The page sent to the presenter; onLoadSuccess copies it into loadedPage once the response
     * arrives.
     */
    private int   requestPage = 1;
    /**
     * Starts at 0, so scroll paging requests nothing until a first successful load sets it.
     */
    private int   totalPages;
    private int pageSize = 10;
    /**
     * Blocks a second scroll-triggered load while one is pending; every result callback and the
     * offline path clear it.
     */
    private boolean loadingMore = false;
    /**
     * Chooses the detail screen in the item click handler: "0" opens the plain detail screen, and
     * any other value opens the "more" detail screen.
     */
    private String status;
    private String storeCode;
    private String storeName;
    private TextView addButton;
    /**
     * 刷新完成
     */
    private Handler refreshHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any message ends the refresh indicator; showNetworkError2 posts one delayed by 1000
            // ms so the pull animation is visibly dismissed.
            finishRefresh();
        }
    };
    @Override
    public BasePresenter2 createPresenter() {
        // loadData casts the presenter to ShopActivityListPresenter, so this must keep returning
        // that type.
        return createPresenter3();
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The values are written straight into fields rather than an arguments bundle, so they live
     * only on this instance.
     */
    public static ShopActivityListFragment newInstance(String storeCode,String status, String storeName) {
        ShopActivityListFragment frag = new ShopActivityListFragment();
        frag.status = status;
        frag.storeCode = storeCode;
        frag.storeName = storeName;
        return frag;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per instance, and the first load runs only then; later calls
        // reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shop_activity_list, container, false);
            findViews();
            bindListeners();
            initAdapter();
            loadData();
        }
        // The cached view may still be attached to an earlier container, and Android refuses to
        // add a view that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null ){
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindListeners() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes onLoadSuccess set loadedPage to 1 and replace the
                // rows instead of appending.
                requestPage = 1;
                loadData();
            }

            // Pulling up does nothing; the next page is loaded by the scroll listener below.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires when scrolling stops with the adapter's last position visible.
                if(listView.getRefreshableView().getLastVisiblePosition() ==
                        listView.getRefreshableView().getAdapter().getCount() - 1 &&
                        (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
                    // Example: with loadedPage 2 and totalPages 3, requestPage becomes 3 and
                    // loads; at loadedPage 3 it becomes 4, which exceeds the total, so no request
                    // is made.
                    requestPage = loadedPage + 1;
                    if(requestPage <= totalPages && !loadingMore){
                        loadingMore = true;
                        loadData();
                    }
                }
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // The message equals this string only after showEmptyView, where the button reads
                // as "create"; after an error or network failure the button means retry.
                if (getString(R.string.shop_activity_empty_view).equals(emptyView.getEmptyMesage())){
                    Intent intent = new Intent(getActivity(), GSCreateActivityContentActivity.class);
                    intent.putExtra("shopName",storeName);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("createOrModifyShop", "0");
                    startActivity(intent);
                }else {
                    loadData();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // Subtracts one from the clicked position to index shopActivities, treating the
                // row before the data as a non-item.
                ShopActivity shopActivity = shopActivities.get(pos - 1);
                Intent intent;
                // Status "0" passes the whole activity object with store name and id filled in;
                // the "1" branch and the fallback build the same intent from ids only.
                if ("0".equals(status)) {
                    shopActivity.setStoreName(storeName);
                    shopActivity.setStoreId(storeCode);
                    intent = new Intent(getActivity(), GSShopActivityDetailActivity.class);
                    intent.putExtra("shopActivityContent", shopActivity);
                } else if ("1".equals(status)) {
                    intent = new Intent(getActivity(),GSShopActivityDetailMoreActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("shopName", storeName);
                    intent.putExtra("status", status);
                    intent.putExtra("activityId", shopActivity.getActivityId());
                    intent.putExtra("mEnterActivityId", shopActivity.getEnterActivityId());
                } else {
                    intent = new Intent(getActivity(),GSShopActivityDetailMoreActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("shopName", storeName);
                    intent.putExtra("status", status);
                    intent.putExtra("activityId", shopActivity.getActivityId());
                    intent.putExtra("mEnterActivityId", shopActivity.getEnterActivityId());
                }
                getActivity().startActivity(intent);
                StatisticsToolsUtil.setClickEvent("查看活动详情","16802001");
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GSCreateActivityContentActivity.class);
                intent.putExtra("shopName",storeName);
                intent.putExtra("storeCode", storeCode);
                intent.putExtra("createOrModifyShop", "0");
                startActivity(intent);
                StatisticsToolsUtil.setClickEvent("创建活动按钮","16801003");
            }
        });
    }

    private void findViews() {
        if(getActivity() !=null){
            emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
            // The add button is looked up in the host activity's layout, not in rootView. It is
            // shown when the minimum role level for "SALES_STORESALES_ADD" is 2 or lower.
            addButton = (TextView)getActivity().findViewById(R.id.tv_shop_activity_add);
            if (AuthorityDbHelper.getMinRoleLevel(getActivity(), "SALES_STORESALES_ADD") <= 2) {
                addButton.setVisibility(View.VISIBLE);
            }else {
                addButton.setVisibility(View.GONE);
            }
        }

    }

    private void initAdapter() {
        // 空态页面
        emptyView.retryButton.setBackgroundResource(R.drawable.bg_btn_radius_4px_3377ff);
        emptyView.retryButton.setTextColor(getActivity().getResources().getColor(R.color.pub_color_3377FF));
        shopActivityAdapter = new GSShopActivityListAdapter(getActivity(),shopActivities);
        listView.getRefreshableView().setAdapter(shopActivityAdapter);

    }

    public ShopActivityListPresenter createPresenter3() {
        return new ShopActivityListPresenter(this);
    }

    private void loadData() {
        // The empty and error paths set the mode to DISABLED, so every load turns pull-from-start
        // back on.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (isNetworkAvailable2()) {
            ((ShopActivityListPresenter) presenter).loadActivityList(storeCode, status, requestPage, pageSize);
        } else {
            showNetworkError2();
        }
    }

    private void showNetworkError2() {
        // Offline: the refresh indicator is dismissed after a 1000 ms delay, and loadingMore is
        // reset so scrolling can try again.
        refreshHandler.sendEmptyMessageDelayed(1,1000);
        loadingMore = false;
        // With nothing loaded, the empty view shows a network message and a retry button; with
        // rows already shown, they stay and a toast appears instead.
        if(loadedPage == 0){
            listView.setVisibility(View.GONE);
            // The message and image are set only when the empty view was hidden, so an already
            // visible empty view keeps its current text.
            if(emptyView != null && emptyView.getVisibility() == View.GONE){
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
                emptyView.setEmptyMessage("网络开小差了,请检查网络");
                emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
                emptyView.showRetryBetton();
                emptyView.setRetryBettonMessage(getString(R.string.act_cart1_load_retry));
            }
        } else {
            ToastUtil.showMessage(getActivity(), "网络开小差了,请检查网络");
        }
    }

    private void finishRefresh() {
        if(listView != null){
            listView.onRefreshComplete();
        }
    }

    private void showEmptyView() {
        if(getActivity() == null){
            return;
        }
        // An empty first page (after a refresh or store change) discards any previously loaded
        // rows and marks nothing as loaded.
        if(requestPage == 1){
            loadedPage = 0;
            shopActivities.clear();
        }
        if(loadedPage == 0){
            listView.setVisibility(View.GONE);
            if(emptyView != null && emptyView.getVisibility() == View.GONE){
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if(emptyView != null){
                emptyView.showRetryBetton();
                // This string is what onLoadRetry compares against to decide that the button
                // should open activity creation.
                emptyView.setEmptyMessage(getString(R.string.shop_activity_empty_view));
                emptyView.setImage(R.mipmap.mining_sales_empty_view);
                emptyView.setRetryBettonMessage(getString(R.string.shop_activity_create));
                // The create button stays visible only for role level 2 or lower, matching the
                // rule for the add button.
                if (AuthorityDbHelper.getMinRoleLevel(getActivity(), "SALES_STORESALES_ADD") <= 2) {
                    emptyView.showRetryBetton();
                }else {
                    emptyView.hideRetryBetton();
                }
            }
        }
    }

    private void showErrorMessage(String errorMsg) {
        loadingMore = false;
        if(listView != null){
            listView.onRefreshComplete();
        }
        // Same split as the offline case: the full empty view with retry before any page has
        // loaded, otherwise a toast over the existing rows.
        if(loadedPage == 0){
            listView.setVisibility(View.GONE);
            if(emptyView != null && emptyView.getVisibility() == View.GONE){
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if(emptyView != null){
                // A null or empty message falls back to the generic network text, both here and in
                // the toast branch.
                if(GeneralUtils.isNullOrZeroLenght(errorMsg)){
                    emptyView.setEmptyMessage("网络开小差了,请检查网络");
                } else {
                    emptyView.setEmptyMessage(errorMsg);
                }
                emptyView.setImage(R.mipmap.mining_sales_empty_view);
                emptyView.showRetryBetton();
                emptyView.setRetryBettonMessage(getString(R.string.act_cart1_load_retry));
            }
        } else {
            if(GeneralUtils.isNullOrZeroLenght(errorMsg)){
                ToastUtil.showMessage(getActivity(), "网络开小差了,请检查网络");
            } else {
                ToastUtil.showMessage(getActivity(), errorMsg);
            }
        }
    }

    private void hideEmptyView() {
        if(getActivity() == null){
            return;
        }
        // Only the empty view is hidden here; onLoadSuccess makes the list visible itself.
        if(emptyView != null && emptyView.getVisibility() == View.VISIBLE){
            emptyView.setVisibility(View.GONE);
        }
    }
    //当获取加载失败的时候
    @Override
    public void onLoadFailed(String msg) {
        showErrorMessage(msg);
    }
    /**
     * 加载失败
     */
    @Override
    public void onRequestFailed() {
        // Passes an empty string so showErrorMessage uses its default network text.
        showErrorMessage("");
    }
    /**
     * 数据为空
     */
    @Override
    public void onDataEmpty() {
        // Clears the paging guard before showEmptyView, then stops the refresh indicator.
        loadingMore = false;
        showEmptyView();
        if(listView != null){
            listView.onRefreshComplete();
        }
    }
    //获取成功实现该方法
    @Override
    public void onLoadSuccess(ShopActivityListData shopActivityListData) {
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // totalCount arrives as a string; a null or non-numeric value makes parseInt throw. With
        // 23 items and a page size of 10, the count is (23+9)/10 = 3 pages.
        totalPages = (Integer.parseInt(shopActivityListData.getTotalCount()) + pageSize - 1) / pageSize;
        loadingMore = false;
        // The page is counted as loaded only on success, so a failed request leaves loadedPage
        // unchanged and scrolling asks for the same page again.
        loadedPage = requestPage;
        // Page 1 replaces the list contents; later pages append to what is already there.
        if(loadedPage == 1){
            shopActivities.clear();
        }
        shopActivities.addAll(shopActivityListData.getEnterActivityList());
        if(shopActivityAdapter != null){
            shopActivityAdapter.notifyDataSetChanged();
        }
        if(listView != null){
            listView.onRefreshComplete();
        }
    }

    public void onSuningEvent(ShopActivityRefreashEvent shopActivityRefreashEvent) {
        // Reloads the first page for the current store and status.
        requestPage = 1;
        loadData();
    }

    public void onSuningEvent(ShopActivityStoreChangeEvent shopActivityStoreChangeEvent){
        // Switches the store, then reloads from page 1, so the previous store's rows are replaced
        // when the response arrives.
        storeCode = shopActivityStoreChangeEvent.getStoreId();
        storeName = shopActivityStoreChangeEvent.getStoreName();
        requestPage = 1;
        loadData();
    }
}
