/*
 * Shows the user's followed stores in a pull-to-refresh list with paging, long-press deletion and
 * an empty or error overlay, with the presenter fetching the data. A page-1 load runs in
 * onViewCreated and on every pull-down, and scrolling to the last row while idle asks for the next
 * page. The presenter answers through showCollectionStoreList, noData or loadError, which either
 * replace rows, append rows or show the overlay. currentPage, hasMore and networkError are shared
 * across these steps: hasMore gates further pages, and networkError decides what a retry tap on
 * the error overlay does. A long press records the row and asks the presenter to delete that
 * store, and isDeleteCollectionStore removes the row when the result arrives.
 */
package com.mivaro.mobile.lsy.sales.attention.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.adapter.AttentionStoreListAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.listener.OnSearchListener;
import com.mivaro.mobile.lsy.sales.attention.presenter.AttentionListPresenter;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.attention.view.EmptyOrErrorView;
import com.mivaro.mobile.lsy.sales.attention.view.IAttentionListView;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.PSCCheckNetworkActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;

import java.util.List;

/**
 * 店铺关注list页
 */
public class AttentionStoreListFragment extends SuningLsyBaseFragment<AttentionListPresenter, IAttentionListView>
        implements IAttentionListView, PullToRefreshBase.OnRefreshListener2<DeleteItemListView>, EmptyOrErrorView.OnLoadRetryListener,
        OnSearchListener, View.OnClickListener, AttentionStoreListAdapter.Callback {

    private PullToRefreshDeleteListView refreshListView;

    private EmptyOrErrorView emptyOrErrorView;      //空页面或错误页面

    private AttentionStoreListAdapter adapter;

    /**
     * The 1-based page most recently requested. It is raised before the request is sent, so during
     * a load it already names the page in flight.
     */
    private int currentPage;
    /**
     * Set to 10 only by a first-page request, and reused for every later page.
     */
    private int pageSize;
    private boolean hasMore;           //是否有更多数据
    /**
     * Set by showNetError and cleared whenever a request goes out with the network up. It selects
     * what retryListener does.
     */
    private boolean networkError = false;
    /**
     * Adapter position of the last long-pressed row, which isDeleteCollectionStore removes once
     * the delete succeeds.
     */
    private int deletePosition;
    /**
     * Passed to the adapter and used in onItemClick to choose which page a row opens.
     */
    private boolean distributeMode;
    private EmptyOrErrorView.OnLoadRetryListener retryListener;

    /**
     * A first-page request resets to page 1 with size 10. Any other request raises the page and
     * reuses the size. Example: after pages 1 and 2 have loaded, the next call asks for page 3
     * with size 10.
     */
    private void requestStoreList(boolean firstPage) {
        if (firstPage) {
            currentPage = 1;
            pageSize = 10;
            presenter.getCollectionStoreList(currentPage, pageSize);
        } else {
            currentPage++;
            presenter.getCollectionStoreList(currentPage, pageSize);
        }
    }

    private void tryLoadStoreList(boolean firstPage) {
        // Once hasMore is false only a first-page load can proceed, so repeated scroll triggers
        // after the last page are dropped.
        if (!hasMore && !firstPage) {
            //已加载所有数据，不用再次加载了
            return;
        }

        // With no network the spinner is stopped. The choice between a toast and the error page
        // uses currentPage, which still holds the last page requested, not the page being asked
        // for now.
        if (!isNetworkAvailable()) {
            refreshListView.onRefreshComplete();
            //没网时，若是请求第一页数据则显示错误页面，若是加载更多则弹出吐丝
            if (currentPage > 1) {
                displayToast(R.string.lsy_sales_network_withoutnet);
            } else {
                showNetError();
            }
        } else {
            networkError = false;
            //网络可用，请求数据
            requestStoreList(firstPage);
        }
    }

    /**
     * This also restores the retry listener set in initView, so a retry tap reloads the page.
     */
    private void showLoadError() {
        refreshListView.onRefreshComplete();
        // Clearing hasMore and the rows stops scroll-triggered paging while the error overlay is
        // shown.
        hasMore = false;
        adapter.setData(null);
        emptyOrErrorView.setStatus(5);
        emptyOrErrorView.setOnLoadRetryListener(retryListener);
    }

    private void initView(View view) {
        // Without an activity the method returns early and every view field stays null.
        if (getActivity() == null) {
            return;
        }
        refreshListView = view.findViewById(R.id.lv_list);
        // Only pull-from-start is enabled, so pull-up never fires and paging comes from the scroll
        // listener instead.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new AttentionStoreListAdapter(getActivity(), this,distributeMode);
        if (adapter != null) {
            refreshListView.getRefreshableView().setAdapter(adapter);
        }
        refreshListView.setOnRefreshListener(this);
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page is requested only when the last row is visible and scrolling has
                // stopped. Example: with 10 rows, last visible position 9 equals count minus 1.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == (refreshListView.getRefreshableView().getAdapter().getCount() - 1)) {
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        tryLoadStoreList(false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        emptyOrErrorView = view.findViewById(R.id.v_error);
        // After a network error a retry tap opens the network check page. Otherwise, for status 5,
        // it re-requests currentPage with pageSize, which is the page that just failed, without
        // passing through tryLoadStoreList.
        retryListener = new EmptyOrErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                if (networkError) {
                    if (getActivity() != null) {
                        // 无网络状态
                        startActivity(new Intent(getActivity(), PSCCheckNetworkActivity.class));
                    }
                } else {
                    if (5 == status) {
                        presenter.getCollectionStoreList(currentPage, pageSize);
                    }
                }
            }
        };
        emptyOrErrorView.setOnLoadRetryListener(retryListener);
        // Status 1 is the same status onDataLoaded sets once rows arrive.
        emptyOrErrorView.setStatus(1);
    }

    private void showEmptyList() {
        refreshListView.onRefreshComplete();
        hasMore = false;
        adapter.setData(null);
        emptyOrErrorView.setStatus(4);
        // Retry now goes to this fragment's onLoadRetry, so a tap on the empty view leaves for the
        // home tab instead of reloading.
        emptyOrErrorView.setOnLoadRetryListener(this);
    }

    private void onDataLoaded(int addCount) {
        refreshListView.onRefreshComplete();
        emptyOrErrorView.setStatus(1);
        // Fewer than 10 new rows marks the last page. Example: 7 rows sets hasMore to false.
        // Exactly 10 rows sets it to true, so the next request may come back empty and end paging
        // through noData.
        if (addCount < 10) {
            hasMore = false;
        } else {
            hasMore = true;
        }
    }

    /**
     * This also restores the retry listener set in initView, so a retry tap opens the network
     * check page.
     */
    private void showNetError() {
        emptyOrErrorView.setVisibility(View.VISIBLE);
        emptyOrErrorView.setStatus(5);
        emptyOrErrorView.setOnLoadRetryListener(retryListener);
        // The flag is set after the listener is restored, so the next retry tap opens the network
        // check page.
        networkError = true;
    }

    /**
     * 删除值
     */
    @Override
    public void isDeleteCollectionStore(boolean isSuccess) {
        // On success the row at deletePosition is removed. A failed delete, or a missing adapter,
        // shows an alert instead. The empty check below runs in both cases.
        if (isSuccess && adapter != null) {
            adapter.deleteDataFromPosition(deletePosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_store_info_del_fail));
        }
        //删除后列表为空则显示空页面
        if(adapter != null && adapter.getListSize() == 0){
            showEmptyList();
        }
    }

    @Override
    public void loadError() {
        if (currentPage == 1) {
            showLoadError();
        } else {
            onDataLoaded(0);
        }
    }

    @Override
    public void noData() {
        if (currentPage == 1) {
            showEmptyList();
        } else {
            onDataLoaded(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_attention_list, container, false);
        setSatelliteMenuVisible(false);
        initView(view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    @Override
    public void onItemClick(CollectionStoreBean.DataBean.DataListBean dataBean, int position) {
        if (dataBean != null) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_STORE_LIST_PAGE_CLICK_SHOP_INDEX);
            if(distributeMode){
                //分销模式跳转到分销商搜索页
                if(getActivity()!=null){
                    Bundle bundle = new Bundle();
                    bundle.putString("searchType", "distribute");
                    bundle.putString("keyWord","");
                    bundle.putString("zsSearchType", "distribute");
                    bundle.putBoolean("canAddToShopCart", CommodityUtils.canAddToShopCart());
                    bundle.putString("zskeyWord",dataBean.getDistributorCode());//分销商编码
                    if(getActivity()!=null){
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1028", bundle);
                    }
                }
            }else {
                Bundle bundle =  new Bundle();
                bundle.putString("shopId", dataBean.getDistributorCode());
                if(getActivity()!=null){
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1011", bundle);
                }
            }
        }
    }


    @Override
    public void onItemLongClick(int position) {
        // The position is stored before the adapter check so a later delete result removes the
        // right row. No request is sent when the distributor code is empty or there is no
        // presenter.
        deletePosition = position;
        if (adapter == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_STORE_LIST_PAGE_CLICK_DELETE);
        String storeBeanDistributorCode = adapter.getDataBeanDistributorCode(deletePosition);

        if (presenter != null && !TextUtils.isEmpty(storeBeanDistributorCode)){
            presenter.deleteCollectionStore(storeBeanDistributorCode);
        }

    }

    /**
     * Used by the empty view: it leaves this activity for the home tab.
     */
    @Override
    public void onLoadRetry(int status) {
        // 点击页面跳转到首页
        if (getActivity() != null) {
            new SuningIntent(getActivity()).toTabHome();
            getActivity().finish();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        tryLoadStoreList(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryLoadStoreList(true);
    }

    @Override
    public void showCollectionStoreList(CollectionStoreBean.DataBean dataBean) {
        //获取值
        if (dataBean != null) {
            List<CollectionStoreBean.DataBean.DataListBean> dataListBeanList = dataBean.getDataList();
            //有数据则添加
            if (GeneralUtils.isNotNullOrZeroSize(dataListBeanList)) {
                if (adapter == null && getActivity() != null) {
                    adapter = new AttentionStoreListAdapter(getActivity(), this,distributeMode);
                }
                if (currentPage == 1) {
                    adapter.setData(dataListBeanList);
                } else {
                    adapter.addData(dataListBeanList);
                }
                // The count of this page's rows, not the list total, decides hasMore.
                onDataLoaded(dataListBeanList.size());
            } else {
                noData();
            }
        } else {
            noData();
        }

    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp shopCartNumResp) {

    }

    @Override
    public void showShopCartNumberError(String errorMsg) {

    }


    @Override
    public AttentionListPresenter createPresenter() {
        return new AttentionListPresenter(this);
    }

    /**
     * Returns a fixed page identifier that is used for statistics on this page.
     */
    @Override
    public String getPagerStatistics() {
        return "pageid:AgeSCcAaAa_pgcate:10009_pgtitle:店铺关注_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSearch(String editSearch) {

    }

    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> categoryList) {

    }

    @Override
    public void getCategoryFail(BaseRespBean baseRespBean) {

    }

    @Override
    public void showAttentionGoodsList(AttentionGoodsBean.DataBean dataBean) {

    }

    @Override
    public void isDeleteAttentionGoods(boolean isGoodsDeleteSuccess) {

    }

    /**
     * Left empty, so the activity's store switch and picker dismissal calls have no effect on this
     * list. The goods, category, cart and search callbacks here are empty too.
     */
    @Override
    public void onTitleChange(String storeCode, String cityCode) {

    }

    @Override
    public void onPopUpWindowDismiss() {

    }
}
