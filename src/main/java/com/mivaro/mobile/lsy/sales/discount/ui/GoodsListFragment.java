/*
 * Shows the goods for a discount activity in one of two modes, set by newInstance: mode 0 pages
 * goods from the presenter with search and scan entry points, and mode 1 lists only the goods
 * already held in the ActivityData. onCreateView builds the view once and then wires views,
 * listeners and adapter in that order, and the first onResume triggers the first request.
 * Presenter results return through the IGoodsListView callbacks, which either fill the shared
 * goodsList or route to showError. pageIndex is advanced before a request and moved back by
 * showError when a later page fails or comes back empty.
 */
package com.mivaro.mobile.lsy.sales.discount.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.lsy.sales.discount.adapter.GoodsListAdapter;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;
import com.mivaro.mobile.lsy.sales.discount.bean.Goods;
import com.mivaro.mobile.lsy.sales.discount.event.RefreshGoodsEvent;
import com.mivaro.mobile.lsy.sales.discount.presenter.GoodsListPresenter;
import com.mivaro.mobile.lsy.sales.discount.view.IGoodsListView;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceOrderSearchEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品选择页
 */

public class GoodsListFragment extends SuningLsyBaseFragment<GoodsListPresenter, IGoodsListView> implements IGoodsListView, View.OnClickListener {

    private PullToRefreshListView listView;
    private View rootView;
    private int pageType;//0  选商品页面   1  修改活动页中的商品  也就是已选商品列表
    private GoodsListAdapter adapter;
    /**
     * Rows the adapter displays; mode 0 refills it page by page, while mode 1 replaces it with the
     * activity's own selected list, so display and selection are then the same list.
     */
    private List<Goods> goodsList = new ArrayList<>();
    /**
     * One-based page to request next; pull-down and new searches reset it to 1, and the empty or
     * error layout is only shown while it is 1.
     */
    private int pageIndex = 1;
    /**
     * Parsed from the server's totalPageCount on each success (0 if unparsable), and caps
     * scroll-to-load-more.
     */
    private int totalPages = 1;
    /**
     * Null keyword and type mean an unfiltered list; they are set by a search event and cleared by
     * the cancel icon.
     */
    private String searchKeyword = null;
    private String searchType = null;
    private String pageSize = "10";
    /**
     * Holds the selected goods; the adapter receives this list as the selection and the click
     * callback checks its size.
     */
    private ActivityData activityData;

    private PSCCart1ErrorView errorView;
    private LayoutInflater inflater;
    private View searchView;

    /**
     * Type codes for showError: errorStatus shows the server message and a retry button,
     * noDataStatus shows an empty-list text.
     */
    private int errorStatus = 0;
    private int noDataStatus = 1;
    private TextView searchText;
    private ImageView scanImage;
    private ImageView cancelSearchImage;
    private RelativeLayout inputSearchLayout;
    private boolean hasLoaded = false;//第一次是否加载过

    /**
     * Ends the pull-to-refresh indicator when a message arrives; used with a 100 ms delay when a
     * refresh is cancelled for lack of network.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            listView.onRefreshComplete();
        }
    };


    /**
     * Runs once after initView, so listView exists; with no ActivityData it returns before
     * creating the adapter.
     */
    private void initData() {
        if (activityData == null) {
            return;
        }

        // In mode 1 nothing is fetched, so pulling is disabled and an empty selection immediately
        // shows the no-data layout.
        if (pageType == 1) { //修改活动页里的。
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
            goodsList = activityData.getGoodsList();

            if (GeneralUtils.isNullOrZeroSize(goodsList)) {
                showError(noDataStatus, "");
            }
        }
        adapter = new GoodsListAdapter(getActivity(), goodsList, activityData.getGoodsList(), pageType, inflater);
        adapter.setListener(new GoodsListAdapter.OnClickListener() {
            @Override
            public void onClick(Goods goods) {
                // With 10000 or more goods already selected, the clicked goods is taken back out
                // of the selection and no refresh event is posted; below that the event is posted.
                if (activityData != null && GeneralUtils.isNotNullOrZeroSize(activityData.getGoodsList())) {
                    int count = activityData.getGoodsList().size();
                    if (count > 9999) {//已经有10000个商品，不让加了
                        activityData.getGoodsList().remove(goods);
                        ToastUtil.showMessage(getActivity(), "已达最大可选商品数量");
                        return;
                    }
                }
                // Posted so the event handler in this class refreshes the list and, in mode 1,
                // toggles the empty layout.
                EventBusProvider.postEvent(new RefreshGoodsEvent());
            }

            @Override
            public void onDelete(Goods goods) {
                EventBusProvider.postEvent(new RefreshGoodsEvent());
            }
        });
        listView.getRefreshableView().setAdapter(adapter);

    }

    private void initListener() {
        inputSearchLayout.setOnClickListener(this);
        scanImage.setOnClickListener(this);
        cancelSearchImage.setOnClickListener(this);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads from page 1; the success callback then clears and
                // replaces goodsList.
                pageIndex = 1;
                requestGoodsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Load-more fires only when scrolling stops with the last adapter row visible.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // 加载更多数据
                    pageIndex++;
                    // Example: with totalPages 3 and pageIndex 3, the increment gives 4, which
                    // exceeds 3, so it is reset to 3 and no request is made.
                    if (pageIndex > totalPages) {
                        pageIndex--;
                        return;
                    }
                    requestGoodsList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Binds the views from rootView; returns early if the fragment is not attached to an activity.
     */
    private void initView() {

        if (getActivity() == null) {
            return;
        }

        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        listView = (PullToRefreshListView) rootView.findViewById(R.id.mining_sales_order_list);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        errorView.setVisibility(View.GONE);
        errorView.setErrorImage(R.mipmap.lsy_sales_goods_empty);

        searchText = (TextView) rootView.findViewById(R.id.tv_search);
        scanImage = (ImageView) rootView.findViewById(R.id.iv_scan);
        cancelSearchImage = (ImageView) rootView.findViewById(R.id.cancel_search);
        inputSearchLayout = (RelativeLayout) rootView.findViewById(R.id.rl_input_search);
        searchView = rootView.findViewById(R.id.ll_search_view);
        // The selected-goods mode has no search bar.
        if (pageType == 1) {
            searchView.setVisibility(View.GONE);
        }

    }

    /**
     * Mode 1 never requests, since its data comes from ActivityData.
     */
    private void requestGoodsList() {
        if (pageType == 1) {
            return;
        }

        // Offline requests are dropped with a toast, and a running pull refresh is closed via
        // refreshHandler after 100 ms.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getActivity(), R.string.lsy_sales_store_list_no_network);
            if (listView.isRefreshing()) {
                refreshHandler.sendEmptyMessageDelayed(1, 100);
            }
            return;
        }
        // Page index and size are sent as strings; the answer comes back through
        // getGoodsListSuccess or the failure callbacks.
        presenter.getGoodsList(pageIndex + "", pageSize, searchKeyword, searchType);
    }


    /**
     * Stores mode and data directly on the instance; a null goods list in the data is replaced
     * with an empty one so later size checks and adapter use have a list.
     */
    public static GoodsListFragment newInstance(int type, ActivityData data) {

        GoodsListFragment fragment = new GoodsListFragment();
        fragment.pageType = type;
        fragment.activityData = data;
        if (data != null && data.getGoodsList() == null) {
            data.setGoodsList(new ArrayList<Goods>());
        }
        return fragment;
    }

    @Override
    public void getGoodsListFail(String msg) {
        //打开时的错误直接显示
        showError(errorStatus, msg);
    }

    /**
     * Example: totalPageCount "3" with pageIndex 1 and ten rows clears goodsList, adds the ten
     * rows and sets totalPages to 3.
     */
    @Override
    public void getGoodsListSuccess(ActivityGoodsResp.BeanData beanData) {
        listView.onRefreshComplete();
        List<Goods> dataList = null;
        if (GeneralUtils.isNotNull(beanData)) {
            dataList = beanData.dataList;
            totalPages = StringUtil.stringToInt(beanData.totalPageCount, 0);
        }
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            // Page 1 replaces the list and restores the list layout; later pages append.
            if (pageIndex == 1) {
                errorView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                goodsList.clear();
                goodsList.addAll(dataList);
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            } else {
                goodsList.addAll(dataList);
                adapter.notifyDataSetChanged();
            }
            // On the last page the mode is set to pull-from-start only.
            if (pageIndex == StringUtil.stringToInt(beanData.totalPageCount, 0)) {
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // An empty page shows the no-data layout on page 1; on a later page showError just
            // moves pageIndex back.
            showError(noDataStatus, "");
        }
    }

    @Override
    public void loadError() {
        showError(errorStatus, PSCNetBackUtils.getFailedMessage(null));
    }

    @Override
    public void noData() {
        showError(noDataStatus, "");
    }

    /**
     * Only a first-page result replaces the list with the error layout; later pages keep the
     * loaded rows.
     */
    private void showError(int type, String msg) {
        if (pageIndex == 1) {
            if (type == errorStatus) {
                errorView.setErrorContent(msg);
                if (pageType == 0) {
                    errorView.retryButton.setVisibility(View.VISIBLE);
                    // Retry in mode 0 repeats the current page request straight through the
                    // presenter, without the network check of requestGoodsList.
                    errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
                        @Override
                        public void onLoadRetry(int type) {
                            presenter.getGoodsList(pageIndex + "", pageSize, searchKeyword, searchType);
                        }
                    });
                } else {
                    errorView.hideButton();
                }

            } else {
                errorView.hideButton();
                // Empty text differs: mode 1 says nothing is selected yet, mode 0 says there are
                // no goods.
                if (pageType == 1) {
                    errorView.setErrorContent("还没有选择商品");
                } else {
                    errorView.setErrorContent("没有商品");
                }

            }
            errorView.setVisibility(View.VISIBLE);
            listView.onRefreshComplete();
            listView.setVisibility(View.GONE);
        } else {//点击加载更多失败
            // Undoes the increment from the scroll listener so the same page can be requested
            // again.
            pageIndex--;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onClick(View v) {
        // Opens the search screen prefilled with the current search text; the chosen keyword
        // returns as an InvoiceOrderSearchEvent.
        if (v == inputSearchLayout) {//搜索框
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_SEARCH);
            String searchWord = "";
            if (searchText.getText() != null) {
                searchWord = searchText.getText().toString();
            }
            new SuningIntent(getActivity()).toSearchActivityWithHint(searchWord,"请输入商品名称或商品编码");

        } else if (v == cancelSearchImage) {

            searchText.setText("");
            cancelSearchImage.setVisibility(View.GONE);

            // Clearing the search resets to an unfiltered first page.
            pageIndex = 1;
            searchKeyword = null;
            searchType = null;
            presenter.getGoodsList(pageIndex + "", pageSize, searchKeyword, searchType);
        } else if (v == scanImage) {//扫描
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_GOODS_PAGE_CLICK_QR);
            Bundle bundle = new Bundle();
            // Starts the scanner through the module router with page code "1015", flagging the
            // scan as coming from the discount goods screen.
            bundle.putString("scan_for_discount", "discount");
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1015", bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        // The view and its listeners are built only once; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lsy_sales_fragment_discount_goods_list, container, false);
            initView();
            initListener();
            initData();
        }
        // A reused rootView may still be attached to its old parent and must be detached before
        // being returned again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // hasLoaded limits the automatic request to the first resume, so coming back from search
        // or scan does not reload the list.
        if (!hasLoaded) {
            requestGoodsList();
            hasLoaded = true;
        }
    }


    /**
     * 快消搜索页面 通过搜索出的关键字 回到主页面显示关键字
     */
    public void onSuningEvent(InvoiceOrderSearchEvent searchEvent) {
        // Search only applies to mode 0; mode 1 has no search bar.
        if (pageType == 1) {

            return;
        }
        if (searchEvent == null) {
            return;
        }
        String keyWords = searchEvent.getKeyWords();
        searchText.setText(keyWords);
        cancelSearchImage.setVisibility(View.VISIBLE);
        pageIndex = 1;
        searchKeyword = keyWords;
        // typeCode 1 is a barcode search and sends type "1"; any other code sends "2".
        if (searchEvent.typeCode == 1) {//条码搜索
            searchType = "1";
        } else {
            searchType = "2";
        }
        // Calls the presenter directly, so the network check in requestGoodsList is not applied to
        // searches.
        presenter.getGoodsList(pageIndex + "", pageSize, searchKeyword, searchType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this);
    }

    /**
     * Handles the RefreshGoodsEvent posted by the adapter callbacks; in mode 1 the displayed list
     * is the selection itself, so removing the last goods switches to the empty layout.
     */
    public void onSuningEvent(RefreshGoodsEvent refreshGoodsEvent) {
        adapter.notifyDataSetChanged();
        if (pageType == 1) {
            if (GeneralUtils.isNotNullOrZeroSize(activityData.getGoodsList())) {
                errorView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
            } else {
                showError(noDataStatus, "");
                listView.setVisibility(View.GONE);
            }
        }
    }
}
