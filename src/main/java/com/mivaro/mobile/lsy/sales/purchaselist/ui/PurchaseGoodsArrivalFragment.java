/*
 * Shows a paged list of followed goods for arrival notices, fetched through the presenter ten rows
 * at a time, with pull-down refresh, load-more when scrolled to the end, category and brand filter
 * windows, an edit mode for batch cancelling, long-press delete and a cart count badge. The
 * fragmentType argument picks the mode: 0 loads the list when the view is created, and 1 waits for
 * SearchEvent keywords. Every request goes through goodsListParams, which is created lazily on the
 * first load. Its page number is read back in the result callbacks to choose between replacing and
 * appending rows. onCreateView must read the arguments before initView runs, because initView uses
 * fragmentType.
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
import com.mivaro.mobile.lsy.sales.purchaselist.adapter.PurchaseListArrivalAdapter;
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

/**
 * 采购通-采购清单-我关注的商品-到货通知
 */
public class PurchaseGoodsArrivalFragment extends SuningLsyBaseFragment<PurchaseGoodsAttentionPresenter, IPurchaseListAttentionView>
        implements IPurchaseListAttentionView, PullToRefreshBase.OnRefreshListener2<DeleteItemListView>,
        View.OnClickListener, PurchaseListArrivalAdapter.Callback, CategoryWindowPurchaseList.OnCategorySelectedListener {
    //关注和到货通知标志
    private int listType = 1;
    /**
     * Passed to the adapter when it is built. It is never assigned in this class, so it stays
     * false.
     */
    private boolean checkable;
    /**
     * Set by onClick just before toggleFilterWindow reads it: 2 means the category tab and 3 means
     * the brand tab.
     */
    private int selectedTab = 0;
    private TextView categoryTv;
    private TextView brandTv;
    private TextView selectAllTv;
    private TextView unsubscribeTv;
    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase emptyErrorView;
    private CategoryWindowPurchaseList categoryWindow;
    private CategoryWindowPurchaseList brandWindow;
    /**
     * Stays null until refreshGoods or searchGoods first runs, so loadFilterData and the filter
     * callbacks do nothing before then. It holds the page number and size, keyword, brand codes,
     * buCode and member id for every list request.
     */
    private PurchaseFavoriteGoodsListParams goodsListParams;
    /**
     * Set to true only when the last page came back with at least 10 rows. When false,
     * refreshGoods and searchGoods skip load-more calls.
     */
    private boolean hasMore;
    private PurchaseListArrivalAdapter adapter;
    private TextView cartNumTv;
    private ImageView cartNumImage;
    /**
     * Holds only the most recent long-pressed row. The delete result callbacks remove the row at
     * this index.
     */
    private int deletePosition;
    /**
     * Inflated once on first use. It is added when a page ends the list and removed on each
     * first-page request.
     */
    private View footerView;
    /**
     * Holds the rows that were checked when the batch cancel was sent, so the success callback
     * removes exactly those rows.
     */
    private List<ArrivalNoticeGoodsBean.DataBean.DataListBean> selectedBeans = new ArrayList<>();
    private RelativeLayout cartLayout;
    private RelativeLayout selectAllLayout;
    private RelativeLayout quickScreenLayout;
    /**
     * Read from the "type" argument. It sets the quick-screen layout's visibility, whether the
     * list loads at creation, which empty status is shown and whether SearchEvents are handled.
     */
    private int fragmentType = 0;

    /**
     * 选中的关注通知指定商品
     */
    private void cancelSelectedGoods() {
        // selectItem and selectAll mark unsubscribeTv as selected only while at least one row is
        // checked, so with nothing checked the tap does nothing.
        if (!unsubscribeTv.isSelected()) return;

        // Cleared first so rows from an earlier batch cannot be removed again.
        selectedBeans.clear();
        List<CmmdtyListBean> list = new ArrayList<>();
        List<ArrivalNoticeGoodsBean.DataBean.DataListBean> beans = adapter.getData();
        // For each checked row, builds a request item from its commodity and distributor codes and
        // keeps the bean for removal later.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isCheck()) {
                CmmdtyListBean cmmdtyListBean = new CmmdtyListBean();
                cmmdtyListBean.setCmmdtyCode(beans.get(i).getCmmdtyCode());
                cmmdtyListBean.setDistributorCode(beans.get(i).getDistributorCode());
                list.add(cmmdtyListBean);
                selectedBeans.add(beans.get(i));
            }
        }
        // The outcome arrives in cancelNoticeListResponse.
        presenter.cancelNoticeList(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo(), list);
    }
    private void initView(View view) {
        // When detached, it returns before any view field is assigned.
        if (getActivity() == null) {
            return;
        }
        categoryTv = ((TextView) view.findViewById(R.id.lsy_sales_tv_category));
        brandTv = ((TextView) view.findViewById(R.id.lsy_sales_tv_brand));
        selectAllTv = ((TextView) view.findViewById(R.id.lsy_sales_tv_select_all));
        unsubscribeTv = ((TextView) view.findViewById(R.id.lsy_sales_tv_unsubscribe));
        listView = ((PullToRefreshDeleteListView) view.findViewById(R.id.lv_list));
        emptyErrorView = ((EmptyOrErrorViewNewPurchase) view.findViewById(R.id.v_error));
        categoryWindow = ((CategoryWindowPurchaseList) view.findViewById(R.id.lsy_sales_cw_category));
        brandWindow = ((CategoryWindowPurchaseList) view.findViewById(R.id.lsy_sales_cw_brand));
        cartLayout = (RelativeLayout) view.findViewById(R.id.rl_goods_cart);
        selectAllLayout = (RelativeLayout) view.findViewById(R.id.lsy_sales_rl_select_all);
        cartNumTv = (TextView) view.findViewById(R.id.tv_cart_nums);
        cartNumImage = (ImageView) view.findViewById(R.id.iv_cart_nums);

        quickScreenLayout = (RelativeLayout) view.findViewById(R.id.lsy_sales_ll_quick_screen);

        // The quick-screen layout is shown only for fragmentType 0. Any other type hides it.
        if (fragmentType == 0) {
            quickScreenLayout.setVisibility(View.VISIBLE);
        } else {
            quickScreenLayout.setVisibility(View.GONE);
        }

        //防止透传到最底层
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // listType is 1 throughout this class, so the first case sets the label.
        switch (listType) {
            case 1:
                //到货通知
                unsubscribeTv.setText(getString(R.string.lsy_sales_delete_attention_notice));
                break;
            case 2:
                //我的关注
                unsubscribeTv.setText(getString(R.string.lsy_sales_delete_attention));
                break;

            default:
                break;
        }
        // Edit mode hides this layout and shows it again on exit.
        cartLayout.setVisibility(View.VISIBLE);
        cartLayout.setOnClickListener(this);
        categoryTv.setOnClickListener(this);
        brandTv.setOnClickListener(this);
        // Picks the badge background from the number of digits each time the count text changes.
        cartNumTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cartNumStr = s.toString();
                // Empty text or "0" hides the badge. For example, "7" uses the one-digit
                // background, "42" the two-digit one and "128" the wider one. "1500" is rewritten
                // to "999", which runs this watcher again with three digits and keeps the wider
                // background.
                if (!TextUtils.isEmpty(cartNumStr) && !"0".equals(cartNumStr) && getActivity() != null) {
                    cartNumTv.setVisibility(View.VISIBLE);
                    cartNumImage.setVisibility(View.VISIBLE);
                    int len = cartNumStr.length();
                    if (len < 2) {
                        cartNumImage.setImageDrawable(getActivity().getResources()
                                .getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                    } else if (len < 3) {
                        cartNumImage.setImageDrawable(getActivity().getResources()
                                .getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                    } else if (len < 4) {
                        cartNumImage.setImageDrawable(getActivity().getResources()
                                .getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    } else {
                        cartNumTv.setText("999");
                        cartNumImage.setImageDrawable(getActivity().getResources()
                                .getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    }
                } else {
                    cartNumTv.setVisibility(View.GONE);
                    cartNumImage.setVisibility(View.GONE);
                }
            }
        });
        // Only pull-down is enabled. Further pages come from the scroll listener below, not from
        // onPullUpToRefresh.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The fragment is passed as the callback for row taps, long presses and cart taps.
        adapter = new PurchaseListArrivalAdapter(getActivity(), this, checkable, listType);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires when scrolling stops with the adapter's last position in view. For
                // example, with a count of 10 and last visible position 9, it asks for the next
                // page. refreshGoods then returns if hasMore is false.
                int lastPosition = listView.getRefreshableView().getLastVisiblePosition();
                int size = listView.getRefreshableView().getAdapter().getCount();
                if (lastPosition == size - 1 && scrollState == SCROLL_STATE_IDLE) {
                    refreshGoods(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Status 5 reloads the first page. Any other status opens the home tab and finishes the
        // activity.
        emptyErrorView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int status) {
                // 5: 网络异常状态
                if (5 == status) {
                    refreshGoods(true);
                } else {
                    if (getActivity() != null) {
                        SuningIntent suningIntent = new SuningIntent(getActivity());
                        suningIntent.toTabHome();
                        getActivity().finish();
                    }
                }
            }
        });
        // onPageLoaded sets the same status after every successful page.
        emptyErrorView.setStatus(1);
        if (categoryWindow != null) {
            categoryWindow.setOnCategorySelectedListener(this);
        }
        if (brandWindow != null) {
            brandWindow.setOnCategorySelectedListener(this);
        }
    }

    private void loadFilterData() {
        // Both filter requests wait until a list request has created goodsListParams. The brand
        // list is asked for with an empty string, and categories use the current store code and
        // keyword.
        if (goodsListParams != null) {
            presenter.getFavoriteCmmdtyBrandList("");
        }
        if (goodsListParams != null) {
            presenter.getAttentionGoodsCategory(goodsListParams.getStoreCode(), goodsListParams.getKeyword());
        }
    }

    /**
     * 请求服参数并加载页面
     */
    private void requestGoodsPage(boolean refresh) {
        // Outside the search fragment, plain listing clears the keyword, so an earlier search does
        // not carry over into pull-to-refresh or load-more. Before any search it is set empty, so
        // the text "null" is not sent.
        if (fragmentType != 1 || goodsListParams.getKeyword() == null) {
            goodsListParams.setKeyword("");
        }
        // A refresh resets to page 1 with size 10 and detaches the end footer so it can be added
        // again. Otherwise the page advances, for example from 2 to 3.
        if (refresh) {
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            listView.getRefreshableView().removeFooterView(footerView);
        } else {
            int page = goodsListParams.getPageNum();
            page++;
            goodsListParams.setPageNum(page);
        }
        requestArrivalNoticeList();
    }

    /**
     * 根据参数请求搜索服务并加载页面
     */
    private void requestSearchPage(boolean refresh, String searchKey) {
        // The keyword is always replaced by the search key, which may differ from the previous
        // search.
        goodsListParams.setKeyword(searchKey);
        if (refresh) {
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            listView.getRefreshableView().removeFooterView(footerView);
        } else {
            int page = goodsListParams.getPageNum();
            page++;
            goodsListParams.setPageNum(page);
        }
        requestArrivalNoticeList();
    }

    /**
     * 根据传入的参数请求对应的关注或者到货服务
     */
    private void requestArrivalNoticeList() {
        // Reads the customer number again before every list request.
        goodsListParams.setMemberId(BridgeFactory.getInstance()
                .getServiceManager()
                .getPSCUserService()
                .getCustNo());
        presenter.getArrivalNoticeGoodsList(goodsListParams);
    }

    /**
     * 列表弹窗数据加载成功
     */
    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> categoryBeanList) {
        categoryWindow.setDataList(categoryBeanList);
        categoryWindow.refresh();
    }

    /**
     * 列表弹窗数据加载失败
     */
    @Override
    public void getCategoryFail(BaseRespBean baseRespBean) {
        // Shows the server message, then clears the window's data. The brand failure path below
        // clears data without a message.
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        categoryWindow.setDataList(null);
        categoryWindow.refresh();
    }

    /**
     * 品牌加载成功
     */
    @Override
    public void getBrandListSuccess(List<GoodsCategoryBean.DataBean> categoryBeanList, int menuLevel) {
        brandWindow.setDataList(categoryBeanList);
        brandWindow.refresh();
    }

    /**
     * 品牌数据加载失败
     */
    @Override
    public void getBrandListFail() {
        brandWindow.setDataList(null);
        brandWindow.refresh();
    }

    @Override
    public void showArrivalNoticeList(ArrivalNoticeGoodsBean.DataBean dataBean) {
        // A null result or an empty list goes to noData, which treats page 1 and later pages
        // differently.
        if (dataBean != null) {
            List<ArrivalNoticeGoodsBean.DataBean.DataListBean> dataListBeans = dataBean.getDataList();
            if (GeneralUtils.isNotNullOrZeroSize(dataListBeans)) {
                if (adapter == null && getActivity() != null) {
                    adapter = new PurchaseListArrivalAdapter(getActivity(), this, checkable, listType);
                }
                // Page 1 replaces the rows. Any later page appends to them.
                if (goodsListParams.getPageNum() == 1) {
                    adapter.setData(dataListBeans);
                } else {
                    adapter.addData(dataListBeans);
                }
                // The row count decides whether more pages are requested.
                onPageLoaded(dataListBeans.size());
            } else {
                noData();
            }
        } else {
            noData();
        }
    }

    /**
     * 加载关注数据异常
     */
    @Override
    public void loadError() {
        // When a later page fails, the rows already shown stay and paging ends as if an empty last
        // page arrived. When the first page fails, the rows are cleared and the status 5 view is
        // shown.
        if (goodsListParams != null && goodsListParams.getPageNum() != 1) {
            onPageLoaded(0);
        } else {
            showLoadError();
        }
    }

    /**
     * 数据加载后始终隐藏刷新状态
     */
    private void onPageLoaded(int num) {
        listView.onRefreshComplete();
        emptyErrorView.setStatus(1);
        // Any page shorter than the fixed size of 10 counts as the last page. For example, page 2
        // with 4 rows sets hasMore to false and adds the footer, while 10 rows keeps paging on. A
        // final page of exactly 10 rows is followed by an empty page, which goes through noData
        // into this method with 0.
        if (num < 10) {
            hasMore = false;
            if (footerView == null && getActivity() != null) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_act_psc_new_purchase_footer_view, null);
            }
            listView.getRefreshableView().addFooterView(footerView);
        } else {
            hasMore = true;
        }
    }

    private void refreshGoods(boolean refresh) {
        // Load-more stops when no more pages remain. A refresh always goes ahead.
        if (!hasMore && !refresh) {
            return;
        }
        // Created on first use with page 1, size 10 and an empty buCode.
        if (goodsListParams == null) {
            goodsListParams = new PurchaseFavoriteGoodsListParams();
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            goodsListParams.setBuCode("");
        }
        // The page is reset before the network check, so the next request after an offline refresh
        // still starts at page 1.
        if (refresh) {
            goodsListParams.setPageNum(1);
        }
        // When offline, this path always shows the error view, unlike searchGoods, which only
        // shows a toast for later pages.
        if (!isNetworkAvailable()) {
            showNetError();
        } else {
            requestGoodsPage(refresh);
        }
    }

    /**
     * The flag is stored under "type", which onCreateView reads into fragmentType.
     */
    public static PurchaseGoodsArrivalFragment newInstance(int flag) {
        PurchaseGoodsArrivalFragment purchaseGoodsArrivalFragment = new PurchaseGoodsArrivalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", flag);
        purchaseGoodsArrivalFragment.setArguments(bundle);
        return purchaseGoodsArrivalFragment;
    }

    private void searchGoods(boolean refresh, String searchKey) {
        if (!hasMore && !refresh) {
            return;
        }
        if (goodsListParams == null) {
            goodsListParams = new PurchaseFavoriteGoodsListParams();
            goodsListParams.setPageNum(1);
            goodsListParams.setPageSize(10);
            goodsListParams.setBuCode("");
        }
        // When offline past the first page, a toast is shown and the loaded rows stay. When
        // offline on the first page, the error view is shown.
        if (!isNetworkAvailable()) {
            if (goodsListParams.getPageNum() > 1) {
                displayToast(R.string.lsy_sales_network_withoutnet);
            } else {
                showNetError();
            }
        } else {
            requestSearchPage(refresh, searchKey);
        }
    }

    private void selectItem(int postition, boolean check) {
        // Sets the tapped row's check state, then counts the checked rows to set the two bottom
        // controls.
        adapter.getData().get(postition).setCheck(check);
        int selectNum = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                selectNum++;
            }
        }
        SuningLog.d(TAG, "selectNum = " + selectNum + " size = " + adapter.getData().size());
        // All rows checked selects both controls. None checked clears both. Some checked, for
        // example 3 of 5, selects only unsubscribe.
        if (selectNum == adapter.getData().size()) {
            selectAllTv.setSelected(true);
            unsubscribeTv.setSelected(true);
        } else if (selectNum == 0) {
            selectAllTv.setSelected(false);
            unsubscribeTv.setSelected(false);
        } else {
            selectAllTv.setSelected(false);
            unsubscribeTv.setSelected(true);
        }
    }

    /**
     * 分类、品牌过滤弹窗显示切换
     */
    private void toggleFilterWindow() {
        // The tab's own selected state decides whether its window opens or closes. Opening one
        // window closes the other, so at most one is visible.
        switch (selectedTab) {
            case 2:// category
                if (categoryTv.isSelected()) {
                    categoryWindow.setVisibility(View.GONE);
                    categoryTv.setSelected(false);
                } else {
                    categoryWindow.setVisibility(View.VISIBLE);
                    categoryTv.setSelected(true);
                }
                if (brandWindow.getVisibility() == View.VISIBLE) {
                    brandWindow.setVisibility(View.GONE);
                    brandTv.setSelected(false);
                }
                break;
            case 3: // brand
                if (brandTv.isSelected()) {
                    brandWindow.setVisibility(View.GONE);
                    brandTv.setSelected(false);
                } else {
                    brandWindow.setVisibility(View.VISIBLE);
                    brandTv.setSelected(true);
                }
                if (categoryWindow.getVisibility() == View.VISIBLE) {
                    categoryWindow.setVisibility(View.GONE);
                    categoryTv.setSelected(false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Clears the rows and stops load-more before showing status 5, which the retry listener maps
     * to a first-page reload.
     */
    private void showLoadError() {
        listView.onRefreshComplete();
        hasMore = false;
        adapter.setData(null);
        emptyErrorView.setStatus(5);
    }

    @Override
    protected void onBackKeyPressed() {
        // Back closes an open filter window first. The default handling runs only when both
        // windows are hidden.
        if (categoryWindow.getVisibility() == View.VISIBLE) {
            categoryWindow.setVisibility(View.GONE);
        } else if (brandWindow.getVisibility() == View.VISIBLE) {
            brandWindow.setVisibility(View.GONE);
        } else {
            super.onBackKeyPressed();
        }
    }

    private void showEmptyState() {
        listView.onRefreshComplete();
        hasMore = false;
        adapter.setData(null);
        // Status 2 is used for fragmentType 0 and status 3 otherwise. The retry listener handles
        // both by opening the home tab.
        if (fragmentType == 0) {
            emptyErrorView.setStatus(2);
        } else {
            emptyErrorView.setStatus(3);
        }
    }

    @Override
    public void noData() {
        // Uses the same split as loadError: an empty later page ends paging, and an empty first
        // page shows the empty state.
        if (goodsListParams != null && goodsListParams.getPageNum() != 1) {
            onPageLoaded(0);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void onClick(View v) {
        // Each filter tab fetches its data again and logs the click. selectedTab must be set
        // before toggleFilterWindow, because the toggle switches on it.
        if (v.getId() == R.id.lsy_sales_tv_category) {
            loadFilterData();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_CATEGORY);
            selectedTab = 2;
            toggleFilterWindow();
        } else if (v.getId() == R.id.lsy_sales_tv_brand) {
            loadFilterData();
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_BRAND);
            selectedTab = 3;
            toggleFilterWindow();
        } else if (v.getId() == R.id.rl_goods_cart) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_GO_TO_CART);
            if (getActivity() != null) {
                BridgeFactory.getInstance().getModuleManager()
                        .pageRouter(getActivity(), "1006", null);
            }
        } else if (v.getId() == R.id.lsy_sales_tv_select_all) {
            // Flips every row to the opposite of the current select-all state. The listeners for
            // these two controls are registered only when edit mode turns on.
            selectAll(!selectAllTv.isSelected());
        } else if (v.getId() == R.id.lsy_sales_tv_unsubscribe) {
            cancelSelectedGoods();
        }
    }

    private void selectAll(boolean select) {
        // Sets every row and both controls to the same state, then redraws so the checkboxes
        // match.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setCheck(select);
        }
        adapter.notifyDataSetChanged();
        selectAllTv.setSelected(select);
        unsubscribeTv.setSelected(select);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.lsy_sales_fragment_purchase_goods_attention,
                container, false);
        setSatelliteMenuVisible(false);
        // Arguments are set by newInstance. A missing "type" falls back to 0. This must run before
        // initView, which reads fragmentType.
        fragmentType = getArguments().getInt("type", 0);
        initView(view);
        return view;
    }

    @Override
    public void onDismiss() {
        // Clears the tab highlights when a window closes itself, so the next tap on a tab opens
        // its window again.
        if (brandTv.isSelected()) {
            brandTv.setSelected(false);
        }
        if (categoryTv.isSelected()) {
            categoryTv.setSelected(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes visibility changes on to the base onHide and onShow hooks.
        if (hidden) {
            onHide();
        } else {
            onShow();
        }
    }

    private void showNetError() {
        listView.onRefreshComplete();
        // Makes the error view visible explicitly, but leaves the rows and hasMore as they were.
        emptyErrorView.setVisibility(View.VISIBLE);
        emptyErrorView.setStatus(5);
    }

    @Override
    public void onItemClick(ArrivalNoticeGoodsBean.DataBean.DataListBean itemBean, int position, boolean isChecked) {
        if (getActivity() == null) {
            return;
        }
        // In edit mode a tap only toggles the row's selection. Otherwise it logs the 1-based
        // position and routes to "1013" with the row's distributor and commodity codes.
        if (adapter.isOnEdit) {
            selectItem(position, isChecked);
            return;
        }

        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_COMMODITY,
                itemBean.getCmmdtyCode(), itemBean.getDistributorCode(), position + 1 + ""));

        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", itemBean.getDistributorCode());
        bundle.putString("cmmdtyCode", itemBean.getCmmdtyCode());
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1013", bundle);
    }

    @Override
    public void onItemLongClick(int position) {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_CANCEL);
        // The position is stored before the adapter check, so the delete callbacks use it.
        deletePosition = position;
        if (adapter == null) {
            return;
        }
        String distributorCode = adapter.getDataBeanDistributorCode(position);
        String cmmdtyCode = adapter.getDataBeanCmmdtyCode(deletePosition);
        // Falls back to an empty store code when no list request has been made yet.
        String storeCode = goodsListParams != null ? goodsListParams.getStoreCode() : "";
        // With listType 1, the arrival-notice delete is sent together with the customer number.
        // Each case is skipped when either code is empty. The result comes back in
        // isDeleteArrivalNoticeGoods.
        switch (listType) {
            case 1:
                StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_ARRIVAL_NOTICE_LIST_PAGE_CLICK_DELETE,
                        cmmdtyCode, distributorCode, deletePosition + 1 + ""));
                if (presenter != null && !TextUtils.isEmpty(distributorCode)
                        && !TextUtils.isEmpty(cmmdtyCode)) {
                    presenter.deleteArrivalNoticeGoods(distributorCode, cmmdtyCode, storeCode, BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
                }
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_DELETE,
                        cmmdtyCode, distributorCode, deletePosition + 1 + ""));
                if (presenter != null && !TextUtils.isEmpty(distributorCode) && !TextUtils.isEmpty(cmmdtyCode)) {
                    presenter.deleteAttentionGoods(distributorCode, cmmdtyCode, storeCode);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        // Pull-down always reloads from page 1.
        refreshGoods(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count and filter data are fetched again on every resume. loadFilterData does
        // nothing before the first list request.
        presenter.requestShopCartNum();
        loadFilterData();
    }

    @Override
    public void onSelectedBrand(List<String> brandList) {
        // Selections made before goodsListParams exists are ignored.
        if (goodsListParams != null) {
            // Both branches reload from page 1. Both replace the brand codes, so an empty
            // selection clears the brand filter.
            if (brandList.size() > 0) {
                goodsListParams.setBrandCodes(brandList);
                refreshGoods(true);
            } else {
                goodsListParams.setBrandCodes(brandList);
                refreshGoods(true);
            }
        }
    }

    @Override
    public void onSelectedCategory(String categoryId, String categoryName) {
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY_SELTECT),
                categoryId);
        if (goodsListParams != null) {
            // buCode is set to the category name. The id is used only in the click statistics.
            goodsListParams.setBuCode(categoryName);
            refreshGoods(true);
        }
    }

    @Override
    public void onShopCartClick(ArrivalNoticeGoodsBean.DataBean.DataListBean itemBean, int position) {
        if (getActivity() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_ATTENTION_ADD_CART);
        StandardParams params = new StandardParams();
        // Builds the parameters for the option picker from the row's position and codes, with a
        // null option list, source "1" and request code 2. They are parcelled under
        // STANDARD_KEY_PARAMS for route "1010".
        params.setPositionForGoods(position)
                .setCmmdtyCode(itemBean.getCmmdtyCode())
                .setDistributorCode(itemBean.getDistributorCode())
                .setStanList(null)
                .setFromWhere("1")
                .setRequestCode(2);
        Bundle bundle = new Bundle();
        bundle.putParcelable("STANDARD_KEY_PARAMS", params);
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1010", bundle);
    }

    @Override
    public void showAttentionGoodsList(AttentionGoodsBean.DataBean dataBean) {

    }

    @Override
    public void showCollectionStoreList(CollectionStoreBean.DataBean dataBean) {

    }

    @Override
    public void isDeleteAttentionGoods(boolean isSuccess) {
        // On success, removes the row at deletePosition. Otherwise, an alert is shown.
        if (isSuccess && adapter != null) {
            adapter.deleteDataFromPosition(deletePosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_goods_info_del_fail));
        }
        // The empty check runs in both cases, so removing the last row shows the empty state.
        if (adapter != null && adapter.getListSize() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void cancelAttentionListResponse(boolean result) {

    }

    @Override
    public void isDeleteArrivalNoticeGoods(boolean isSuccess) {
        // Uses the same removal and empty check as the attention delete, with the arrival-notice
        // failure text.
        if (isSuccess && adapter != null) {
            adapter.deleteDataFromPosition(deletePosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_arrival_notice_info_del_fail));
        }
        if (adapter != null && adapter.getListSize() == 0) {
            showEmptyState();
        }
    }

    @Override
    public void cancelNoticeListResponse(boolean result) {
        if (result) {
            ToastUtil.showMessage(getActivity(), "取消通知成功");
            // Removes the snapshot from cancelSelectedGoods through List.removeAll, which matches
            // beans by equals. Both controls are reset because nothing stays checked.
            adapter.getData().removeAll(selectedBeans);
            adapter.notifyDataSetChanged();
            unsubscribeTv.setSelected(false);
            selectAllTv.setSelected(false);
            if (adapter != null && adapter.getListSize() == 0) {
                showEmptyState();
            }
        } else {
            ToastUtil.showMessage(getActivity(), "取消通知失败");
        }
    }

    @Override
    public void isDeleteCollectionStore(boolean isSuccess) {

    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp resp) {
        // The badge text changes only for code "000000" with a non-empty count. Otherwise the
        // previous count stays. Setting the text runs the badge watcher.
        if (resp != null && "000000".equals(resp.getCode())
                && resp.getData() != null
                && !TextUtils.isEmpty(resp.getData().getCartOneCount())) {
            cartNumTv.setText(resp.getData().getCartOneCount());
        }
    }

    @Override
    public void showShopCartNumberError(String errorType) {

    }

    @Override
    public PurchaseGoodsAttentionPresenter createPresenter() {
        // Passes listType, which is 1 here, to the presenter.
        return new PurchaseGoodsAttentionPresenter(this, listType);
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:ageKCkAAaa_pgcate:10009_pgtitle:到货通知_lsyshopid_roleid";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only fragmentType 0 loads at creation. The search mode waits for a SearchEvent.
        if (fragmentType == 0) {
            refreshGoods(true);
        }
    }

    public void onSuningEvent(EditEvent editEvent) {
        // Entering edit mode shows the selection bar, wires select-all and unsubscribe, clears the
        // select-all highlight and hides the cart, so taps select rows instead of opening them.
        if (editEvent.isOnEdit()) {
            selectAllLayout.setVisibility(View.VISIBLE);
            selectAllTv.setOnClickListener(this);
            unsubscribeTv.setOnClickListener(this);
            selectAllTv.setSelected(false);
            adapter.isOnEdit = true;
            cartLayout.setVisibility(View.GONE);
        } else {
            // Leaving edit mode first unchecks every row, so no checks carry over into the next
            // edit session.
            selectAll(false);
            selectAllLayout.setVisibility(View.INVISIBLE);
            adapter.isOnEdit = false;
            cartLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    public void onSuningEvent(SearchEvent searchEvent) {
        // Only fragmentType 1 handles searches. An empty keyword is ignored, so it leaves the
        // current list unchanged.
        if (fragmentType != 1) {
            return;
        }
        if (searchEvent != null && !TextUtils.isEmpty(searchEvent.getKeyword())) {
            // isRefresh chooses between starting again at page 1 and loading the next page for the
            // same keyword.
            searchGoods(searchEvent.isRefresh(), searchEvent.getKeyword());
        }
    }
}
