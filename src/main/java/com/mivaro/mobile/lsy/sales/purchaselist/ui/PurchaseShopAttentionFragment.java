/*
 * Shows the shops the user follows as a paged, pull-to-refresh list. Loads start in fetchStoreList
 * or in a retry from the error view: a first load or a pull restarts at page 1, and reaching the
 * bottom asks the presenter for the next page. The presenter answers through
 * showCollectionStoreList, noData or loadError. These share pageIndex and hasMore to choose
 * between replacing rows, appending them, ending paging with a footer, or showing the empty or
 * network error view. A long press asks the presenter to delete a row, and a tap opens a page
 * through the page router.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui;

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
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.listener.OnSearchListener;
import com.mivaro.mobile.lsy.sales.attention.presenter.AttentionListPresenter;
import com.mivaro.mobile.lsy.sales.attention.utils.CommodityUtils;
import com.mivaro.mobile.lsy.sales.attention.view.IAttentionListView;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.PSCPurchaseAttentionShopAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.view.EmptyOrErrorViewNewPurchase;

import java.util.List;

/**
 * 类的描述	采购配送-关注列表-店铺关注页面
 */

public class PurchaseShopAttentionFragment extends SuningLsyBaseFragment<AttentionListPresenter, IAttentionListView> implements IAttentionListView,
        PullToRefreshBase.OnRefreshListener2<DeleteItemListView>, OnSearchListener, View.OnClickListener, PSCPurchaseAttentionShopAdapter.Callback {
    private View footerView;
    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase emptyView;
    private PSCPurchaseAttentionShopAdapter adapter;
    /**
     * Page last requested, counted from 1. It stays 0 until the first request, which
     * fetchStoreList uses to tell a first load from a later one when offline.
     */
    private int pageIndex;
    /**
     * Set to 10 only on a refresh; later pages reuse it.
     */
    private int pageSize;
    private boolean distributeMode;
    /**
     * True only after a page of at least 10 rows. It gates loads started by scrolling but not
     * refreshes.
     */
    private boolean hasMore;
    /**
     * Row of the last long press, read back when the delete result arrives.
     */
    private int deletePosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_purchase_shop, container, false);

        setSatelliteMenuVisible(false);
        initView(view);
        return view;
    }


    /**
     * A refresh restarts at page 1 and drops the end footer so a full first page does not show it.
     * Otherwise the next page is requested.
     */
    private void requestStoreList(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            pageIndex = 1;
            pageSize = 10;
            presenter.getCollectionStoreList(pageIndex, pageSize);
            listView.getRefreshableView().removeFooterView(footerView);
        } else {
            asyncFetchList();
        }
    }

    private void asyncFetchList() {
        // Example: after a refresh returns 10 rows, hasMore is true. Scrolling to the bottom moves
        // pageIndex to 2 and asks for rows 11 to 20 with pageSize 10. If 3 come back, they are
        // appended and paging stops.
        pageIndex++;
        presenter.getCollectionStoreList(pageIndex, pageSize);
    }


    private void onLoadRetry(int state) {
        // 5: retry loading the current page
        if (5 == state) {
            // The network error view had disabled pulling, so retrying re-enables it and
            // reloads from page 1 like a refresh. Any other status leaves for the home tab.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            requestStoreList(true);
        } else {
            if (getActivity() != null) {
                new SuningIntent(getActivity()).toTabHome();
                getActivity().finish();
            }
        }
    }

    /**
     * Without an activity, no views are wired, so listView and adapter stay unset.
     */
    private void initView(View containerView) {
        if (getActivity() == null) {
            return;
        }
        listView = (PullToRefreshDeleteListView) containerView.findViewById(R.id.lv_list);
        // Only pulling from the top is enabled, so onPullUpToRefresh is not reached; further pages
        // come from the scroll listener.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new PSCPurchaseAttentionShopAdapter(getActivity(), this, distributeMode);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int state) {
                // Loads the next page when the list comes to rest with the adapter's last position
                // visible. fetchStoreList drops the call once hasMore is false.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && state == SCROLL_STATE_IDLE) {
                    fetchStoreList(false);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        emptyView = (EmptyOrErrorViewNewPurchase) containerView.findViewById(R.id.v_error);
        emptyView.setOnLoadRetryListener(state -> onLoadRetry(state));
        // Status 1 is the same value onPageLoaded sets once rows arrive.
        emptyView.setStatus(1);
    }

    private void fetchStoreList(boolean isPullToRefresh) {
        // Restores pulling that showNetworkErrorView may have disabled, before any early return.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (!hasMore && !isPullToRefresh) {
            return;
        }
        if (!isNetworkAvailable()) {
            // Offline with pages already shown, only a toast appears and the rows stay. Offline
            // before any page was requested, the full error view with retry replaces the list.
            if (pageIndex >= 1) {
                listView.onRefreshComplete();
                displayToast(R.string.lsy_sales_network_withoutnet);
            } else {
                showNetworkErrorView();
            }
        } else {
            requestStoreList(isPullToRefresh);
        }
    }

    /**
     * 没有网络
     */
    private void showNetworkErrorView() {
        // Status 5 is the one onLoadRetry treats as a retry. Pulling stays disabled until
        // onLoadRetry or fetchStoreList sets the mode back.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        hasMore = false;
        adapter.setData(null);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStatus(5);
    }

    /**
     * Used when the first page has no rows or the last row was deleted. It clears the rows, stops
     * paging and puts status 4 on the empty view.
     */
    private void showEmptyView() {
        listView.onRefreshComplete();
        hasMore = false;
        adapter.setData(null);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStatus(4);
    }


    /**
     * Fewer than 10 rows means the last page, so paging stops and the end footer is appended; the
     * footer is inflated once and reused. Empty or failed later pages pass 0, so they end paging
     * the same way.
     */
    private void onPageLoaded(int dataSize) {
        listView.onRefreshComplete();
        emptyView.setVisibility(View.GONE);
        emptyView.setStatus(1);
        if (dataSize < 10) {
            hasMore = false;
            if (footerView == null && getActivity() != null) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_act_psc_new_purchase_footer_view, null);
            }
            listView.getRefreshableView().addFooterView(footerView);
        } else {
            hasMore = true;
        }
    }

    @Override
    public void showCollectionStoreList(CollectionStoreBean.DataBean dataBean) {
        // Page 1 replaces the rows, so a refresh discards earlier pages, and later pages append. A
        // null bean or empty list goes to noData, which decides by pageIndex.
        if (dataBean != null) {
            List<CollectionStoreBean.DataBean.DataListBean> dataList = dataBean.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                if (adapter == null && getActivity() != null) {
                    adapter = new PSCPurchaseAttentionShopAdapter(getActivity(), this, distributeMode);
                }
                if (pageIndex == 1) {
                    adapter.setData(dataList);
                } else {
                    adapter.addData(dataList);
                }
                onPageLoaded(dataList.size());
            } else {
                noData();
            }
        } else {
            noData();
        }

    }

    @Override
    public void showAttentionGoodsList(AttentionGoodsBean.DataBean dataBean) {

    }

    @Override
    public void onTitleChange(String currentShopName, String shopId) {

    }

    @Override
    public AttentionListPresenter createPresenter() {
        return new AttentionListPresenter(this);
    }

    @Override
    public void onClick(View v) {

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
    public void showShopCartNumber(PSCShopCartNumResp pscShopCartNumResp) {

    }

    @Override
    public void showShopCartNumberError(String errorMsg) {

    }

    @Override
    public void onItemClick(CollectionStoreBean.DataBean.DataListBean dataBean, int position) {
        // Both routes pass the row's distributor code. In distribute mode it goes as zskeyWord
        // with the search type set to distribute for page 1028; otherwise it goes as shopId for
        // page 1011.
        if (dataBean == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_STORE_LIST_PAGE_CLICK_SHOP_INDEX);
        if (distributeMode) {
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("searchType", "distribute");
                bundle.putString("keyWord", "");
                bundle.putString("zsSearchType", "distribute");
                bundle.putBoolean("canAddToShopCart", CommodityUtils.canAddToShopCart());
                bundle.putString("zskeyWord", dataBean.getDistributorCode());
                if (getActivity() != null) {
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1028", bundle);
                }
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", dataBean.getDistributorCode());
            if (getActivity() != null) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1011", bundle);
            }
        }


    }

    @Override
    public void onItemLongClick(int position) {
        // The position is stored before the adapter check so isDeleteCollectionStore can remove
        // that row. The request is sent only when the row has a non-empty distributor code.
        this.deletePosition = position;
        if (adapter == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_STORE_LIST_PAGE_CLICK_DELETE);
        String dataBeanDistributorCode = adapter.getDataBeanDistributorCode(deletePosition);

        if (presenter != null && !TextUtils.isEmpty(dataBeanDistributorCode)) {
            presenter.deleteCollectionStore(dataBeanDistributorCode);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchStoreList(true);
    }

    @Override
    public void onPopUpWindowDismiss() {

    }


    @Override
    public void onSearch(String keyWords) {

    }

    @Override
    public void getCategoryFail(BaseRespBean baseRespBean) {

    }

    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> list) {

    }

    @Override
    public void isDeleteAttentionGoods(boolean isDelete) {

    }

    @Override
    public void isDeleteCollectionStore(boolean isDelete) {
        // A false result, or no adapter, shows the failure alert and keeps the row. In both cases
        // an emptied list switches to the empty view.
        if (isDelete && adapter != null) {
            adapter.deleteDataFromPosition(deletePosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_store_info_del_fail));
        }
        if (adapter != null && adapter.getListSize() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        // A pull always refetches page 1, even when hasMore is false.
        fetchStoreList(true);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {

    }

    @Override
    public void loadError() {
        // A failed first page shows the network error view with retry. A failed later page keeps
        // the rows and ends paging as if it were the last.
        if (pageIndex == 1) {
            showNetworkErrorView();
        } else {
            onPageLoaded(0);
        }
    }

    @Override
    public void noData() {
        // An empty first page shows the empty view; an empty later page just ends paging.
        if (pageIndex == 1) {
            showEmptyView();
        } else {
            onPageLoaded(0);
        }

    }

    @Override
    public String getPagerStatistics() {
        return "pageid:AgeSCcAaAa_pgcate:10009_pgtitle:店铺关注_lsyshopid_roleid";
    }


}
