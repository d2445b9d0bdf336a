/*
 * Shows one store's shop activities for a single status as a paged pull-to-refresh list, with an
 * empty or error panel in its place when there is nothing to show. onCreateView reads the status,
 * store code and shop name from the arguments, builds the views once and asks the presenter for
 * page 1. The presenter answers through getShopActivityListData, noData or loadError. Pulling down
 * restarts at page 1, and stopping at the last row requests loadedPage + 1 until pageCount is
 * passed. pageIndex, loadedPage and activityList are shared by all these paths, and the adapter
 * reads activityList directly.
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

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.adapter.GSShopActivityListAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean.ShopActivityListData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityRefreashEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event.ShopActivityStoreChangeEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.presenter.GSShopActivityListPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.view.IRequestShopActivityListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺活动列表界面
 */
public class GSShopActivityListFragment extends SuningLsyBaseFragment<GSShopActivityListPresenter, IRequestShopActivityListView> implements IRequestShopActivityListView {
    /**
     * Status filter sent with every request; "0" sends a tapped row to the detail screen with the
     * whole activity, and any other value sends only ids to the detail-more screen.
     */
    private String status;
    private CustomsEmptyView emptyView;
    private PullToRefreshListView listView;
    private View rootView;
    private GSShopActivityListAdapter adapter;
    /**
     * Handed to the adapter in initData and only cleared or appended in place, never replaced, so
     * notifyDataSetChanged is enough to show changes.
     */
    private List<ShopActivity> activityList = new ArrayList<>();
    private String storeCode;//门店id
    private String shopName;//门店名称
    private int loadedPage = 0;//已经加载到哪一页了
    /**
     * Total pages for the current total count, set on each successful response; it starts at 0,
     * and the scroll listener requests no page beyond it.
     */
    private int pageCount;
    /**
     * Set before each loadData call, so a response can tell which page it answers and whether to
     * replace or append.
     */
    private int pageIndex = 1;//第几页
    private int pageSize = 10;//每页数量
    private TextView addButton;


    /**
     * Stops the pull indicator when a message arrives; showNetworkError posts to it with a one
     * second delay instead of stopping at once.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            completeRefresh();

        }
    };

    /**
     * Must run after initView because it uses emptyView and listView. The adapter is bound to
     * activityList itself, so later list changes need only a notify.
     */
    private void initData() {
        emptyView.retryButton.setBackgroundResource(R.drawable.bg_btn_radius_4px_3377ff);
        emptyView.retryButton.setTextColor(getActivity().getResources().getColor(R.color.pub_color_3377FF));
        adapter = new GSShopActivityListAdapter(getActivity(), activityList);
        listView.getRefreshableView().setAdapter(adapter);
    }

    private void initListener() {
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page 1 makes getShopActivityListData clear the list before adding, so a pull
                // down replaces rather than appends.
                pageIndex = 1;
                loadData();
            }

            // Left empty: further pages are requested by the scroll listener below, not by pulling
            // up.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads only when the last visible row is the adapter's last row and scrolling has
                // stopped. Example: loadedPage 2 with pageCount 3 sets pageIndex to 3 and loads;
                // with loadedPage 3, pageIndex becomes 4, which exceeds 3, so nothing is
                // requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        pageIndex = loadedPage + 1;//去加载下一页的数据
                        if (!(pageIndex > pageCount)) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // The panel's button does two jobs: when it shows the empty-list message set by
                // showEmptyView it opens the creation screen, and after a network or load error it
                // reloads the current pageIndex.
                if (getString(R.string.shop_activity_empty_view).equals(emptyView.getEmptyMesage())) {
                    Intent intent = new Intent(getActivity(), GSCreateActivityContentActivity.class);
                    intent.putExtra("shopName", shopName);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("createOrModifyShop", "0");//新建店铺活动
                    startActivity(intent);
                } else {
                    loadData();
                }
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ShopActivity activity = null;
                // Row positions are one ahead of activityList indices, so tapped position 1 reads
                // index 0.
                activity = activityList.get(position - 1);
                Intent intent = null;
                // Status "0" passes the whole activity, first stamped with the current store name
                // and id; the other branches pass the store fields, the status and the two ids
                // instead.
                if ("0".equals(status)) {
                    activity.setStoreName(shopName);
                    activity.setStoreId(storeCode);
                    intent = new Intent(getActivity(), GSShopActivityDetailActivity.class);//进入草稿的活动详细
                    intent.putExtra("shopActivityContent", activity);
                } else if ("1".equals(status)) {
                    intent = new Intent(getActivity(), GSShopActivityDetailMoreActivity.class);//进入审核不通过的活动详细
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("shopName", shopName);
                    intent.putExtra("status", status);
                    intent.putExtra("activityId", activity.getActivityId());
                    intent.putExtra("mEnterActivityId", activity.getEnterActivityId());//需要同时传入
                } else {
                    intent = new Intent(getActivity(), GSShopActivityDetailMoreActivity.class);
                    intent.putExtra("storeCode", storeCode);
                    intent.putExtra("shopName", shopName);
                    intent.putExtra("status", status);
                    intent.putExtra("activityId", activity.getActivityId());
                    intent.putExtra("mEnterActivityId", activity.getEnterActivityId());//需要同时传入
                }
                // The click statistic is recorded after the detail screen is launched, whichever
                // branch built the intent.
                getActivity().startActivity(intent);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_LIST_VALUE);
            }
        });
        // Opens the same creation screen as the empty panel's create button, with the current
        // store fields, and records a create click.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GSCreateActivityContentActivity.class);
                intent.putExtra("shopName", shopName);
                intent.putExtra("storeCode", storeCode);
                intent.putExtra("createOrModifyShop", "0");//新建店铺活动
                startActivity(intent);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_SHOP_ACTIVITY_CREATE_VALUE);

            }
        });

    }

    /**
     * Returns early when there is no host activity, leaving every view field null. The add button
     * is found in the host activity's layout rather than in rootView, and is shown only when the
     * permission check returns 2 or less.
     */
    private void initView() {
        if(getActivity() == null){
            return;
        }
        emptyView = (CustomsEmptyView) rootView.findViewById(R.id.empty_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        addButton = (TextView) getActivity().findViewById(R.id.tv_shop_activity_add);
        //拥有创建店铺活动的权限
        if(GSFunctionAuthority.isSupportFunction(getActivity(), "SALES_STORESALES_ADD") <= 2) {
            addButton.setVisibility(View.VISIBLE);
        }else {
            addButton.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the pull mode back to PULL_FROM_START, undoing the DISABLED mode set when an empty
     * or error panel appears. Without a network it shows the error panel and skips the presenter.
     */
    private void loadData() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (isNetworkAvailable()) {
            presenter.getShopActivityList(storeCode, status, pageIndex, pageSize);
        } else {
            showNetworkError();
        }
    }

    @Override

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are built and page 1 requested only on the first call; later calls reuse
        // rootView, so the loaded rows and paging state carry over.
        if (rootView == null) {
            if (getArguments() != null) {
                status = getArguments().getString("status");
                storeCode = getArguments().getString("storeCode");
                shopName = getArguments().getString("shopName");
            }
            rootView = inflater.inflate(R.layout.fragment_shop_activity_list, container, false);
            initView();
            initListener();
            initData();
            loadData();
        }
        // A view can have only one parent, so the cached rootView is detached from any earlier
        // container before being returned.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * These values are set as fields and kept in the arguments, from which onCreateView restores
     * them after the system recreates the fragment.
     */
    public static GSShopActivityListFragment newInstance(String code, String status, String shopName) {
        GSShopActivityListFragment fragment = new GSShopActivityListFragment();
        fragment.status = status;
        fragment.storeCode = code;
        fragment.shopName = shopName;
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putString("storeCode", code);
        args.putString("shopName", shopName);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 停止刷新
     */
    private void completeRefresh() {
        // listView is null when initView returned early, so the call is skipped then.
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        if (getActivity() == null) {
            return;
        }
        // An empty first page resets paging and clears the list; an empty later page keeps
        // loadedPage above 0, so the loaded rows stay and the panel is not shown.
        if  (pageIndex == 1){
            loadedPage = 0;
            activityList.clear();
        }
        if (loadedPage == 0) {
            listView.setVisibility(View.GONE);
            // Pull is disabled only when the panel changes from hidden to visible.
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                emptyView.showRetryBetton();
                emptyView.setEmptyMessage(getString(R.string.shop_activity_empty_view));
                emptyView.setImage(R.mipmap.mining_sales_empty_view);
                emptyView.setRetryBettonMessage(getString(R.string.shop_activity_create));
                //拥有创建店铺活动的权限
                if(GSFunctionAuthority.isSupportFunction(getActivity(), "SALES_STORESALES_ADD") <= 2) {
                    emptyView.showRetryBetton();
                }else {
                    emptyView.hideRetryBetton();
                }
            }
        }
    }

    /**
     * 显示网络错误页面
     */
    private void showNetworkError() {
        // The pull indicator is stopped one second later through refreshHandler.
        refreshHandler.sendEmptyMessageDelayed(1, 1000);
        if (loadedPage == 0) {
            listView.setVisibility(View.GONE);
            // Only a hidden panel gets the network error content; an already visible panel keeps
            // its current message, image and button.
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
                emptyView.setEmptyMessage("服务器开小差了，请稍后再试。");
                emptyView.setImage(R.drawable.shopping_cart_network_loadfail);
                emptyView.showRetryBetton();
                emptyView.setRetryBettonMessage(getString(R.string.act_cart1_load_retry));
            }
        }


    }

    /**
     * 显示加载失败界面
     */
    private void showLoadError(String msg) {
        if (listView != null) {
            listView.onRefreshComplete();
        }
        // After at least one page has loaded, an error leaves the list on screen and only stops
        // the refresh.
        if (loadedPage == 0) {
            listView.setVisibility(View.GONE);
            if (emptyView != null && emptyView.getVisibility() == View.GONE) {
                emptyView.setVisibility(View.VISIBLE);
                listView.setMode(PullToRefreshBase.Mode.DISABLED);
            }
            if (emptyView != null) {
                // A null or empty message falls back to the default server-error text.
                if (GeneralUtils.isNullOrZeroLenght(msg)) {
                    emptyView.setEmptyMessage("服务器开小差了，请稍后再试。");
                } else {
                    emptyView.setEmptyMessage(msg);
                }
                emptyView.setImage(R.mipmap.mining_sales_empty_view);
                emptyView.showRetryBetton();
                emptyView.setRetryBettonMessage(getString(R.string.act_cart1_load_retry));
            }
        }
    }

    /**
     * 隐藏空页面
     */
    private void hideEmptyView() {
        if(getActivity() == null){
            return;
        }
        // Only the panel is hidden here; the caller makes the list visible again.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * A refresh event reloads page 1 for the same store.
     */
    public void onSuningEvent(ShopActivityRefreashEvent event) {
        pageIndex = 1;
        loadData();
    }

    /**
     * A store change replaces the store fields used by later requests and intents, then reloads
     * page 1.
     */
    public void onSuningEvent(ShopActivityStoreChangeEvent event) {
        storeCode = event.getStoreId();
        shopName = event.getStoreName();
        pageIndex = 1;
        loadData();
    }

    @Override
    public GSShopActivityListPresenter createPresenter() {
        return new GSShopActivityListPresenter(this);
    }

    @Override
    public void getShopActivityListData(ShopActivityListData data) {
        hideEmptyView();
        listView.setVisibility(View.VISIBLE);
        // Page count is the total divided by pageSize, rounded up. For example, a total of 25 with
        // pageSize 10 gives 3 pages, and a total of 20 gives 2 pages.
        pageCount = (GeneralUtils.getParseIntString(data.getTotalCount()) + pageSize - 1)/pageSize;
        // A repeated response for a page that is already shown is not appended again.
        if (pageIndex > 1 && pageIndex == loadedPage) {
            return;
        }
        // Otherwise this response becomes the last loaded page; page 1 replaces the list and later
        // pages append to it.
        loadedPage = pageIndex;
        if (loadedPage == 1) {
            activityList.clear();
        }
        activityList.addAll(data.getEnterActivityList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }

    @Override
    public void loadError() {
        // Passes an empty message so showLoadError uses its default text.
        showLoadError("");
    }

    @Override
    public void loadError(String msg) {
        showLoadError(msg);
    }

    @Override
    public void noData() {
        // showEmptyView does not stop the pull indicator, so it is stopped here afterwards.
        showEmptyView();
        if (listView != null) {
            listView.onRefreshComplete();
        }
    }
}
