/*
 * Shows the user's followed goods as a pull-to-refresh list that loads in pages of 10 through the
 * presenter, in one of two modes chosen by the "type" argument: a plain list with category and
 * brand filter windows, or a search page driven by SearchEvent keywords. Every load goes through
 * loadGoods or searchGoods, then resetPagingAndLoad or searchAndLoad, then requestGoodsList. The
 * presenter answers through the view callbacks, which fill or append to the adapter and call
 * finishLoad to set hasMore and the end-of-list footer. goodsListParams carries page number,
 * keyword and filters from request to response and must exist before any request goes out. An edit
 * mode toggled by EditEvent adds multi-select cancelling, and a long press deletes one row.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.bean.ArrivalNoticeGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.sales.config.LsySalesStatisticsUtils;
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.PurchaseListAttentionAdapter;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.CmmdtyListBean;
import com.mivaro.mobile.lsy.sales.purchaselist.bean.PurchaseFavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.purchaselist.event.EditEvent;
import com.mivaro.mobile.lsy.sales.purchaselist.event.SearchEvent;
import com.mivaro.mobile.lsy.sales.purchaselist.presenter.PurchaseGoodsAttentionPresenter;
import com.mivaro.mobile.lsy.sales.purchaselist.view.CategoryWindowPurchaseList;
import com.mivaro.mobile.lsy.sales.purchaselist.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.sales.purchaselist.view.IPurchaseListAttentionView;

import java.util.ArrayList;
import java.util.List;

public class PurchaseGoodsAttentionFragment extends SuningLsyBaseFragment<PurchaseGoodsAttentionPresenter, IPurchaseListAttentionView> implements IPurchaseListAttentionView,
        PullToRefreshBase.OnRefreshListener2<DeleteItemListView>, View.OnClickListener, PurchaseListAttentionAdapter.Callback, CategoryWindowPurchaseList.OnCategorySelectedListener {
    private RelativeLayout selectAllLayout;
    private RelativeLayout quickScreenLayout;
    private TextView selectAllView;
    private TextView unsubscribeView;
    private TextView categoryView;
    private TextView brandView;
    private RelativeLayout cartLayout;
    private PullToRefreshDeleteListView listView;

    private PurchaseListAttentionAdapter adapter;
    private PurchaseFavoriteGoodsListParams goodsListParams;
    private EmptyOrErrorViewNewPurchase emptyView;
    /**
     * Passed to the adapter when it is built and never changed here.
     */
    private boolean checkable = false;
    //1-到货通知 2-商品关注
    private int attentionType = 2;
    //选中的tab 2品类 3品牌
    private int selectedTab = 0;
    private CategoryWindowPurchaseList categoryWindow;
    private CategoryWindowPurchaseList brandWindow;
    /**
     * Paging gate: finishLoad sets it true only when a page comes back full (10 rows), and
     * showEmpty and showLoadError set it false; loadGoods and searchGoods skip non-refresh loads
     * while it is false.
     */
    private boolean hasMore;
    private TextView cartNumsView;
    private ImageView cartNumsBgView;
    /**
     * Filled by cancelSelected with the checked rows sent for cancelling, so
     * cancelAttentionListResponse can later remove those same objects from the adapter's list.
     */
    private List<AttentionGoodsBean.DataBean.DataListBean> selectedGoods = new ArrayList<>();
    /**
     * Inflated once, when the first short page arrives; added under the list to mark its end and
     * removed again on every refresh.
     */
    private View footerView;
    //0:普通关注列表，1：搜索页
    private int pageType = 0;


    @Override
    public PurchaseGoodsAttentionPresenter createPresenter() {

        return new PurchaseGoodsAttentionPresenter(this, attentionType);
    }

    /**
     * Row index of the last long press. The delete responses later remove this row, so it must
     * still point at the same item when the response arrives.
     */
    private int longClickPosition;

    /**
     * Does nothing unless unsubscribeView is selected, which setItemChecked and selectAll arrange
     * only while at least one row is checked.
     */
    private void cancelSelected() {
        if (!unsubscribeView.isSelected()) {
            return;
        }
        // Rebuilt on every call so that only this request's rows get removed once the presenter
        // reports success.
        selectedGoods.clear();
        List<CmmdtyListBean> cmmdtyList = new ArrayList<>();
        List<AttentionGoodsBean.DataBean.DataListBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                CmmdtyListBean cmmdtyListBean = new CmmdtyListBean();
                cmmdtyListBean.setCmmdtyCode(list.get(i).getCmmdtyCode());
                cmmdtyListBean.setDistributorCode(list.get(i).getDistributorCode());
                cmmdtyList.add(cmmdtyListBean);
                selectedGoods.add(list.get(i));
            }
        }
        presenter.cancelAttentionList(cmmdtyList);
    }


    private void initView(View view) {
        if (getActivity() == null) {
            return;
        }
        categoryView = (TextView) view.findViewById(R.id.lsy_sales_tv_category);
        brandView = (TextView) view.findViewById(R.id.lsy_sales_tv_brand);
        selectAllView = (TextView) view.findViewById(R.id.lsy_sales_tv_select_all);
        unsubscribeView = (TextView) view.findViewById(R.id.lsy_sales_tv_unsubscribe);
        listView = (PullToRefreshDeleteListView) view.findViewById(R.id.lv_list);
        emptyView = (EmptyOrErrorViewNewPurchase) view.findViewById(R.id.v_error);
        categoryWindow = (CategoryWindowPurchaseList) view.findViewById(R.id.lsy_sales_cw_category);
        brandWindow = (CategoryWindowPurchaseList) view.findViewById(R.id.lsy_sales_cw_brand);
        cartLayout = (RelativeLayout) view.findViewById(R.id.rl_goods_cart);
        selectAllLayout = (RelativeLayout) view.findViewById(R.id.lsy_sales_rl_select_all);
        cartNumsView = view.findViewById(R.id.tv_cart_nums);
        cartNumsBgView = view.findViewById(R.id.iv_cart_nums);
        quickScreenLayout = view.findViewById(R.id.lsy_sales_ll_quick_screen);
        if (pageType == 0) {
            quickScreenLayout.setVisibility(View.VISIBLE);
        } else {
            quickScreenLayout.setVisibility(View.GONE);
        }

        // Attaching a listener makes the bar clickable in Android, so it consumes taps instead of
        // passing them to the views underneath.
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击，不做处理
            }
        });
        // No case matches a value other than 1 or 2, so the label from the layout stays as it is.
        switch (attentionType) {
            case 2:
                unsubscribeView.setText(getString(R.string.lsy_sales_delete_attention));
                break;
            case 1:
                unsubscribeView.setText(getString(R.string.lsy_sales_delete_attention_notice));
                break;
        }
        // The select-all and unsubscribe listeners are not attached here; onSuningEvent(EditEvent)
        // attaches them when edit mode turns on.
        cartLayout.setVisibility(View.VISIBLE);
        cartLayout.setOnClickListener(this);
        categoryView.setOnClickListener(this);
        brandView.setOnClickListener(this);
        cartNumsView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s,
                                      int start,
                                      int before,
                                      int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start,
                                          int count,
                                          int after) {
            }

            // Chooses the badge background by the number of digits: "7" gives the one-digit image,
            // "42" the two-digit one, "123" the wider one. The count is hidden when the text is
            // empty or "0", or when the fragment is detached.
            @Override
            public void afterTextChanged(Editable s) {
                String charSequence = s.toString();

                if (TextUtils.isEmpty(charSequence) || "0".equals(charSequence) || getActivity() == null) {

                    cartNumsView.setVisibility(View.GONE);
                    cartNumsBgView.setVisibility(View.GONE);
                } else {
                    cartNumsView.setVisibility(View.VISIBLE);
                    cartNumsBgView.setVisibility(View.VISIBLE);
                    int length = charSequence.length();
                    if (length < 2) {
                        cartNumsBgView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                    } else if (length < 3) {
                        cartNumsBgView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                    } else if (length < 4) {
                        cartNumsBgView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));

                    } else {
                        // Setting the text runs this watcher again with "999"; that has length 3
                        // and takes the branch above, so the call does not repeat without end.
                        cartNumsView.setText("999");
                        cartNumsBgView.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    }
                }
            }

        });
        // Only pull-down refresh is enabled. Later pages come from the scroll listener below, not
        // from pull-up.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new PurchaseListAttentionAdapter(getActivity(), this, checkable, attentionType);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging trigger: fires only when the scroll comes to rest with the last row
                // showing. After a footer is added, the ListView's adapter count includes it.
                // The paging load returns at once when hasMore is false, so reaching the end
                // again after the last page sends nothing.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    SuningLog.d("lvList  onScrollStateChanged");
                    loadCurrentPage(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });


        emptyView.setOnLoadRetryListener(status -> handleErrorAction(status));
        // Status 1 is also what finishLoad sets after a successful load.
        emptyView.setStatus(1);

        if (categoryWindow != null) {
            categoryWindow.setOnCategorySelectedListener(this);
        }
        if (brandWindow != null) {
            brandWindow.setOnCategorySelectedListener(this);
        }
    }

    /**
     * Does nothing until the first list or search load has created goodsListParams. The brand
     * request gets an empty argument, and the category request gets the current store code and
     * keyword.
     */
    private void loadFilterOptions() {
        if (goodsListParams != null) {
            presenter.getFavoriteCmmdtyBrandList("");
        }
        if (goodsListParams != null) {
            presenter.getAttentionGoodsCategory(goodsListParams.getStoreCode(), goodsListParams.getKeyword());
        }
    }

    /**
     * In search mode, a pull or scroll with no keyword stored only stops the refresh spinner,
     * because there is nothing to search for.
     */
    private void loadCurrentPage(boolean refresh) {
        if (pageType == 1) {
            if (goodsListParams != null && !TextUtils.isEmpty(goodsListParams.getKeyword())) {
                searchGoods(refresh, goodsListParams.getKeyword());
            } else {
                listView.onRefreshComplete();
            }
        } else {
            loadGoods(refresh);
        }
    }

    private void resetPagingAndLoad(boolean refresh) {
        // Every non-search load clears the keyword, so list-page refreshes and filter changes drop
        // any earlier search term.
        goodsListParams.setKeyword("");
        // A refresh starts again at page 1 with size 10 and drops the end-of-list footer. Paging
        // moves the page number up by one, for example from 2 to 3, before the request is sent.
        if (refresh) {
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            listView.getRefreshableView().removeFooterView(footerView);
        } else {
            int pageNum = goodsListParams.getPageNum();
            goodsListParams.setPageNum(++pageNum);
        }

        requestGoodsList();
    }

    /**
     * Same paging steps as resetPagingAndLoad, except the given keyword is stored so that later
     * scroll pages and pulls repeat the same search.
     */
    private void searchAndLoad(boolean refresh, String keyword) {
        goodsListParams.setKeyword(keyword);
        if (refresh) {
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            listView.getRefreshableView().removeFooterView(footerView);
        } else {
            int pageNum = goodsListParams.getPageNum();
            goodsListParams.setPageNum(++pageNum);
        }

        requestGoodsList();
    }

    /**
     * The response arrives through showAttentionGoodsList, loadError or noData, and each of them
     * reads goodsListParams.getPageNum() to tell a first page from a later one.
     */
    private void requestGoodsList() {
        presenter.getAttentionGoodsList(goodsListParams);
    }

    /**
     * Status 5 is the one that showNetError and showLoadError set. Its retry always reloads the
     * plain list, even on the search page.
     */
    private void handleErrorAction(int status) {
        // 5：重新加载，其他：回首页
        if (5 == status) {
            loadGoods(true);
        } else if (getActivity() != null) {
            new SuningIntent(getActivity()).toTabHome();
            getActivity().finish();
        }
    }


    /**
     * The type stored here is read back as pageType in onCreateView: 0 for the plain list, 1 for
     * the search page.
     */
    public static PurchaseGoodsAttentionFragment newInstance(int type) {
        PurchaseGoodsAttentionFragment purchaseGoodsAttentionFragment = new PurchaseGoodsAttentionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        purchaseGoodsAttentionFragment.setArguments(bundle);

        return purchaseGoodsAttentionFragment;
    }

    /**
     * A non-refresh call after the last page returns at once, which stops repeated scroll-to-end
     * triggers. A refresh always goes through and creates default params on first use: page 1,
     * size 10, empty category code.
     */
    private void loadGoods(boolean refresh) {
        if (!hasMore && !refresh) {
            return;
        }
        if (goodsListParams == null) {
            goodsListParams = new PurchaseFavoriteGoodsListParams();
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            goodsListParams.setBuCode("");
        }

        if (refresh) {
            goodsListParams.setPageNum(1);
        }

        // When offline, the spinner is stopped and the error view takes over, whatever page was
        // wanted.
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            showNetError();
        } else {
            resetPagingAndLoad(refresh);
        }
    }

    /**
     * Follows the same gating and defaulting as loadGoods. When offline, a failure while paging
     * (page above 1) shows only a toast and keeps the rows already loaded; a failure on page 1
     * shows the error view.
     */
    private void searchGoods(boolean refresh, String keyword) {
        if (!hasMore && !refresh) {
            return;
        }
        if (goodsListParams == null) {
            goodsListParams = new PurchaseFavoriteGoodsListParams();
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            goodsListParams.setBuCode("");
        }

        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            if (goodsListParams.getPageNum() > 1) {
                displayToast(R.string.lsy_sales_network_withoutnet);
            } else {
                showNetError();
            }
        } else {
            searchAndLoad(refresh, keyword);
        }
    }

    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> data) {
        categoryWindow.setDataList(data);
        categoryWindow.refresh();
    }

    /**
     * The category window is still refreshed with no data, so it does not keep showing an outdated
     * list.
     */
    @Override
    public void getCategoryFail(BaseRespBean baseBean) {
        PSCNetBackUtils.showFailedMessage(baseBean);
        categoryWindow.setDataList(null);
        categoryWindow.refresh();
    }

    /**
     * Marks one row, then counts the checked rows to set the two buttons. With 3 rows and 2
     * checked, select-all is off and unsubscribe is on. With 3 of 3 checked, both are on. With
     * none checked, both are off.
     */
    private void setItemChecked(int position, boolean toCheck) {
        List<AttentionGoodsBean.DataBean.DataListBean> data = adapter.getData();
        data.get(position).setCheck(toCheck);
        int selectNum = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                selectNum++;
            }
        }
        SuningLog.d(TAG, "selectNum = " + selectNum + " size = " + adapter.getData().size());

        if (selectNum == adapter.getData().size()) {
            selectAllView.setSelected(true);
            unsubscribeView.setSelected(true);
        } else if (selectNum == 0) {
            selectAllView.setSelected(false);
            unsubscribeView.setSelected(false);
        } else {
            selectAllView.setSelected(false);
            unsubscribeView.setSelected(true);
        }
    }

    /**
     * Clicking the open tab again closes its window. Opening one window closes the other, so at
     * most one filter window is visible.
     */
    private void toggleFilterWindow() {
        if (selectedTab == 2 || selectedTab == 3) {
            if (selectedTab == 2) {
                if (categoryView.isSelected()) {
                    categoryWindow.setVisibility(View.GONE);
                    categoryView.setSelected(false);
                } else {
                    categoryWindow.setVisibility(View.VISIBLE);
                    categoryView.setSelected(true);
                }

                // 互斥
                if (brandWindow.getVisibility() == View.VISIBLE) {
                    brandWindow.setVisibility(View.GONE);
                    brandView.setSelected(false);
                }
            } else if (selectedTab == 3) {
                if (brandView.isSelected()) {
                    brandWindow.setVisibility(View.GONE);
                    brandView.setSelected(false);
                } else {
                    brandWindow.setVisibility(View.VISIBLE);
                    brandView.setSelected(true);
                }

                // 互斥
                if (categoryWindow.getVisibility() == View.VISIBLE) {
                    categoryWindow.setVisibility(View.GONE);
                    categoryView.setSelected(false);
                }
            }
        }
    }


    /**
     * Used both for the select-all button and for leaving edit mode, where it is called with false
     * to clear every check.
     */
    private void selectAll(boolean isSelectAll) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setCheck(isSelectAll);
        }
        adapter.notifyDataSetChanged();
        selectAllView.setSelected(isSelectAll);
        unsubscribeView.setSelected(isSelectAll);
    }

    private void showNetError() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setStatus(5);
    }

    /**
     * Clears the rows and sets status 5, whose retry in handleErrorAction reloads page 1.
     */
    private void showLoadError() {
        listView.onRefreshComplete();
        hasMore = false;
        adapter.setData(null);
        emptyView.setStatus(5);
    }

    /**
     * Also shown after deletes leave the list empty. Status 2 is used on the plain list and status
     * 3 on the search page.
     */
    private void showEmpty() {
        listView.onRefreshComplete();
        hasMore = false;
        adapter.setData(null);
        if (pageType == 0) {
            emptyView.setStatus(2);
        } else {
            emptyView.setStatus(3);
        }
    }

    /**
     * A page with fewer than 10 rows is taken to be the last one: paging stops and the footer is
     * added. For example, 10 rows keep hasMore true, while 7 rows, or 0 from a failed later page,
     * end it.
     */
    private void finishLoad(int goodsSize) {
        listView.onRefreshComplete();
        emptyView.setStatus(1);
        if (goodsSize < 10) {
            hasMore = false;
            // The footer is inflated only when an activity is available. It is kept in a field so
            // the same view can be removed on the next refresh.
            if (footerView == null && getActivity() != null) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_act_psc_new_purchase_footer_view, null);
            }
            listView.getRefreshableView().addFooterView(footerView);


        } else {
            hasMore = true;

        }
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_purchase_goods_attention, container, false);
        setSatelliteMenuVisible(false);

        Bundle arguments = getArguments();
        // getArguments() is assumed to be set, as newInstance does.
        pageType = arguments.getInt("type", 0);

        initView(view);
        return view;
    }


    @Override
    public void onItemClick(AttentionGoodsBean.DataBean.DataListBean dataListBean, int positionOfAll, boolean isSelect) {
        if (getActivity() == null) {
            return;
        }
        // In edit mode a tap toggles the row's check. Otherwise the tap records a statistics event
        // with a 1-based position and routes to page "1013" with the row's distributor and goods
        // codes.
        if ((adapter.isOnEdit)) {
            setItemChecked(positionOfAll, isSelect);
        } else {
//           跳商详
            StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_COMMODITY,
                    dataListBean.getCmmdtyCode(), dataListBean.getDistributorCode(), positionOfAll + 1 + ""));
            Bundle extras = new Bundle();
            extras.putString("distributorCode", dataListBean.getDistributorCode());
            extras.putString("cmmdtyCode", dataListBean.getCmmdtyCode());
            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1013", extras);
        }
    }

    /**
     * The statistics event is sent before the adapter check, so it is recorded even when no delete
     * can follow.
     */
    @Override
    public void onItemLongClick(int position) {

        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_CANCEL);
        longClickPosition = position;
        if (adapter == null) {
            return;
        }
        // The delete request is sent only when both codes are non-empty. The store code is empty
        // if no params exist yet.
        String distributorCode = adapter.getDataBeanDistributorCode(position);
        String cmmdtyCode = adapter.getDataBeanCmmdtyCode(longClickPosition);
        String stoteCode = "";
        if (goodsListParams != null) {
            stoteCode = goodsListParams.getStoreCode();
        }

        switch (attentionType) {
            case 2:
                StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_DELETE,
                        cmmdtyCode, distributorCode, (longClickPosition + 1) + ""));

                if (presenter != null && !TextUtils.isEmpty(distributorCode) && !TextUtils.isEmpty(cmmdtyCode)) {
                    presenter.deleteAttentionGoods(distributorCode, cmmdtyCode, stoteCode);
                }
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_DELETE,
                        cmmdtyCode, distributorCode, (longClickPosition + 1) + ""));
                if (presenter != null && !TextUtils.isEmpty(distributorCode) && !TextUtils.isEmpty(cmmdtyCode)) {
                    // The arrival-notice delete also passes the customer number taken from the
                    // user service.
                    presenter.deleteArrivalNoticeGoods(distributorCode, cmmdtyCode, stoteCode, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
                }
                break;
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        SuningLog.d("onPullDownToRefresh    preLoad");
        loadCurrentPage(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {

    }

    /**
     * When a later page fails, the rows already shown stay in place and finishLoad(0) ends paging.
     * When page 1 fails, or no params exist, the list is cleared and the error view is shown.
     */
    @Override
    public void loadError() {
        if (goodsListParams != null) {
            if (goodsListParams.getPageNum() != 1) {
                finishLoad(0);

            } else {
                showLoadError();
            }
        } else {
            showLoadError();
        }

    }

    /**
     * An empty later page only ends paging, while an empty first page shows the empty view.
     */
    @Override
    public void noData() {
        if (goodsListParams != null) {
            if (goodsListParams.getPageNum() != 1) {
                finishLoad(0);

            } else {
                showEmpty();
            }
        } else {
            showEmpty();
        }
    }

    @Override
    public void getBrandListFail() {
        brandWindow.setDataList(null);
        brandWindow.refresh();
    }

    @Override
    public void getBrandListSuccess(List<GoodsCategoryBean.DataBean> dataBeans, int oldPos) {
        brandWindow.setDataList(dataBeans);
        brandWindow.refresh();
    }

    /**
     * Page 1 replaces the adapter's rows and any later page appends to them, and finishLoad then
     * decides from the page's size whether more can load. A null response or an empty list goes
     * through noData.
     */
    @Override
    public void showAttentionGoodsList(AttentionGoodsBean.DataBean info) {
        if (info == null) {
            noData();
        } else {
            List<AttentionGoodsBean.DataBean.DataListBean> goodsInfoList = info.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(goodsInfoList)) {

                if (adapter == null && getActivity() != null) {
                    adapter = new PurchaseListAttentionAdapter(getActivity(), this, checkable, attentionType);
                }
                if (goodsListParams.getPageNum() == 1) {
                    adapter.setData(goodsInfoList);
                } else {
                    adapter.addData(goodsInfoList);
                }
                finishLoad(goodsInfoList.size());
            } else {
                noData();
            }
        }
    }

    @Override
    public void showArrivalNoticeList(ArrivalNoticeGoodsBean.DataBean info) {

    }

    @Override
    public void showCollectionStoreList(CollectionStoreBean.DataBean info) {

    }

    /**
     * On success the row at longClickPosition is removed; on failure an alert is shown. Either way
     * the empty view appears if no rows remain.
     */
    @Override
    public void isDeleteAttentionGoods(boolean isSuccess) {
        if (isSuccess && adapter != null) {
            adapter.deleteDataFromPosition(longClickPosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_goods_info_del_fail));
        }
        if (adapter != null && adapter.getListSize() == 0) {
            showEmpty();
        }
    }

    @Override
    public void isDeleteArrivalNoticeGoods(boolean isSuccess) {
        if (isSuccess && adapter != null) {
            adapter.deleteDataFromPosition(longClickPosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_arrival_notice_info_del_fail));
        }
        if (adapter != null && adapter.getListSize() == 0) {
            showEmpty();
        }
    }

    @Override
    public void isDeleteCollectionStore(boolean isSuccess) {

    }

    @Override
    public String getPagerStatistics() {
        return "pageid:AGE0BMAaAa_pgcate:10009_pgtitle:商品关注_lsyshopid_roleid";
    }


    /**
     * Routes to page "1010" with a StandardParams parcel holding the row's position and codes, an
     * empty spec list, source "1" and request code 2.
     */
    @Override
    public void onShopCartClick(AttentionGoodsBean.DataBean.DataListBean attentionGoodsDataBean, int position) {
        if (getActivity() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_ADD_CART);

        StandardParams standardParams = new StandardParams();
        standardParams.setPositionForGoods(position)
                .setCmmdtyCode(attentionGoodsDataBean.getCmmdtyCode())
                .setDistributorCode(attentionGoodsDataBean.getDistributorCode())
                .setStanList(null)
                .setFromWhere("1")
                .setRequestCode(2);
        Bundle bundle = new Bundle();
        bundle.putParcelable("STANDARD_KEY_PARAMS", standardParams);
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1010", bundle);
    }

    /**
     * The removal relies on selectedGoods holding the same objects that cancelSelected took from
     * adapter.getData(). Both buttons are reset afterwards because the checked rows are gone.
     */
    @Override
    public void cancelAttentionListResponse(boolean isSuccess) {
        if (isSuccess) {
            ToastUtil.showMessage(getActivity(), "取消关注成功");
            adapter.getData().removeAll(selectedGoods);
            adapter.notifyDataSetChanged();
            unsubscribeView.setSelected(false);
            selectAllView.setSelected(false);
            if (adapter != null && adapter.getListSize() == 0) {
                showEmpty();
            }
        } else {
            ToastUtil.showMessage(getActivity(), "取消关注失败");
        }
    }

    @Override
    public void cancelNoticeListResponse(boolean isSuccess) {

    }


    /**
     * Only the plain list loads at once. The search page stays idle until a SearchEvent brings a
     * keyword.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (pageType == 0) {
            SuningLog.d("onViewCreated");
            loadGoods(true);
        }
    }

    /**
     * Back closes an open category window first, then an open brand window, and only falls through
     * to the default handling when neither is visible.
     */
    @Override
    protected void onBackKeyPressed() {
        if (categoryWindow.getVisibility() == View.VISIBLE) {
            categoryWindow.setVisibility(View.GONE);
        } else if (brandWindow.getVisibility() == View.VISIBLE) {
            brandWindow.setVisibility(View.GONE);
        } else {
            super.onBackKeyPressed();
        }


    }

    /**
     * Both tab clicks reload the filter options before the window is toggled, so an opening window
     * asks for fresh data.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lsy_sales_tv_category) {
            loadFilterOptions();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_CATEGORY);
            this.selectedTab = 2;
            toggleFilterWindow();
        } else if (v.getId() == R.id.lsy_sales_tv_brand) {
            loadFilterOptions();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_BRAND);
            this.selectedTab = 3;
            toggleFilterWindow();
        } else if (v.getId() == R.id.rl_goods_cart) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_GO_TO_CART);
            if (getActivity() != null) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006", null);
            }
        } else if (v.getId() == R.id.lsy_sales_tv_select_all) {
            boolean isSelected = !selectAllView.isSelected();
            selectAll(isSelected);
        } else if (v.getId() == R.id.lsy_sales_tv_unsubscribe) {
            cancelSelected();
        }
    }

    /**
     * The chosen category code replaces the current filter and reloads from page 1. This is
     * ignored if no list load has created the params yet.
     */
    @Override
    public void onSelectedCategory(String text, String categroyCode) {
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY_SELTECT), text);
        if (goodsListParams != null) {
            goodsListParams.setBuCode(categroyCode);
            loadGoods(true);
        }
    }

    @Override
    public void onSelectedBrand(List<String> brandCodes) {
        if (goodsListParams != null) {
            // An empty brand selection clears brandCodes before reloading.
            if (brandCodes.size() > 0) {
                goodsListParams.setBrandCodes(brandCodes);

                loadGoods(true);
            } else {
                goodsListParams.setBrandCodes(null);
                loadGoods(true);
            }
        }
    }

    /**
     * Only clears the tab highlight. Hiding the window itself is left to the window.
     */
    @Override
    public void onDismiss() {

        if (brandView.isSelected()) {
            brandView.setSelected(false);
        }
        if (categoryView.isSelected()) {
            categoryView.setSelected(false);
        }
    }

    /**
     * Runs after onViewCreated, so on the plain list the first load has already created the params
     * that loadFilterOptions needs.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.requestShopCartNum();
        loadFilterOptions();

    }

    /**
     * Only a response with code "000000" and a non-empty count updates the badge; any other
     * response leaves the previous number. Setting the text runs the cart-count watcher in
     * initView.
     */
    @Override
    public void showShopCartNumber(PSCShopCartNumResp result) {
        if (result != null && "000000".equals(result.getCode())) {
            if (result.getData() != null) {
                if (TextUtils.isEmpty(result.getData().getCartOneCount())) {
                    return;
                }
                cartNumsView.setText(result.getData().getCartOneCount());
            }
        }
    }

    @Override
    public void showShopCartNumberError(String error) {

    }

    /**
     * Turning edit mode on shows the select bar, attaches its listeners, starts with select-all
     * off and hides the cart button. Turning it off clears every check first, then hides the bar.
     */
    public void onSuningEvent(EditEvent event) {
        if (event.isOnEdit()) {
            selectAllLayout.setVisibility(View.VISIBLE);
            selectAllView.setOnClickListener(this);

            unsubscribeView.setOnClickListener(this);
            // 初始化状态未全选
            selectAllView.setSelected(false);
            adapter.isOnEdit = true;
            cartLayout.setVisibility(View.GONE);
        } else {
            selectAll(false);
            selectAllLayout.setVisibility(View.INVISIBLE);
            adapter.isOnEdit = false;
            cartLayout.setVisibility(View.VISIBLE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Maps show and hide of this fragment to the base class's onShow and onHide hooks.
     */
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
    public void onHide() {
        super.onHide();
    }


    /**
     * Only the search page reacts, and an event with an empty keyword is ignored, so the last
     * results stay on screen.
     */
    public void onSuningEvent(SearchEvent searchEvent) {
        if (pageType != 1) {
            return;
        }

        if (searchEvent == null || TextUtils.isEmpty(searchEvent.getKeyword())) {
            return;
        } else {
            searchGoods(searchEvent.isRefresh(), searchEvent.getKeyword());
        }

    }


}
