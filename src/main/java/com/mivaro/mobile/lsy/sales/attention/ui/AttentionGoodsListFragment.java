/*
 * Shows a paged, pull-to-refresh list of followed goods with a search box, a category filter
 * window and a cart badge, and routes item, cart and search actions to other pages. Requests go
 * through the presenter, and its callbacks (showAttentionGoodsList, noData, loadError,
 * getCategorySuccess/Fail, isDeleteAttentionGoods, showShopCartNumber) update the rows and the
 * empty or error states. A single FavoriteGoodsListParams object holds the shared query state:
 * page number, page size 10, keyword, category code, store and city. Every load reads and mutates
 * that object. The flags hasMoreData, isLoadingMore and showingNetError decide between those calls
 * whether paging may continue and what the retry button does.
 */
package com.mivaro.mobile.lsy.sales.attention.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.adapter.AttentionGoodsListAdapter;
import com.mivaro.mobile.lsy.sales.attention.bean.AttentionGoodsBean;
import com.mivaro.mobile.lsy.sales.attention.bean.CollectionStoreBean;
import com.mivaro.mobile.lsy.sales.attention.bean.FavoriteGoodsListParams;
import com.mivaro.mobile.lsy.sales.attention.bean.GoodsCategoryBean;
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.attention.listener.OnSearchListener;
import com.mivaro.mobile.lsy.sales.attention.presenter.AttentionListPresenter;
import com.mivaro.mobile.lsy.sales.attention.view.CategoryWindow;
import com.mivaro.mobile.lsy.sales.attention.view.EmptyOrErrorView;
import com.mivaro.mobile.lsy.sales.attention.view.IAttentionListView;
import com.mivaro.mobile.lsy.sales.attention.view.SearchView;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.PSCCheckNetworkActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.sales.config.LsySalesStatisticsUtils;
import com.mivaro.mobile.lsy.sales.rebate.ui.RebateActionSearchActivity;

import java.util.List;

/**
 * Serves as the view for AttentionListPresenter and as listener for the list, search view, error
 * view, adapter and category window, so most of its methods are callbacks rather than calls made
 * from inside the class.
 */
public class AttentionGoodsListFragment extends SuningLsyBaseFragment<AttentionListPresenter, IAttentionListView>
        implements IAttentionListView
        , PullToRefreshBase.OnRefreshListener2<DeleteItemListView>
        , EmptyOrErrorView.OnLoadRetryListener
        , SearchView.OnSearhViewClickListener
        , OnSearchListener, View.OnClickListener
        , AttentionGoodsListAdapter.Callback
        , CategoryWindow.OnCategorySelectedListener {
    /**
     * Used both as the request code for the search page and as the result code that page must
     * return before onActivityResult applies the keyword.
     */
    public static final int REQUESTCODE_TO_SEARCH = 1;
    /**
     * Only carried inside StandardParams when the add-to-cart route is opened; no result handling
     * for it appears in this class.
     */
    public static final int REQUESTCODE_TO_ADDCART = 2;

    private SearchView searchView;
    private RelativeLayout searchContainer;
    private TextView categoryDirectionText;
    private ImageView categoryArrowImage;
    private View arrowCenterView;
    /**
     * Only read when the adapter is constructed; nothing in this class assigns it, so it keeps its
     * default false.
     */
    private boolean isDeleteMode;
    private PullToRefreshDeleteListView refreshListView;
    private RelativeLayout cartLayout;
    private TextView cartNumsText;
    private ImageView cartNumsImage;

    private AttentionGoodsListAdapter goodsAdapter;
    private FavoriteGoodsListParams requestParams;
    /**
     * Starts false, but the first load is a refresh, which bypasses the paging guard in
     * loadAttentionList; it becomes true only when a page returns a full 10 rows.
     */
    private boolean hasMoreData;
    /**
     * Set by onItemLongClick before the delete request and read by isDeleteAttentionGoods when the
     * answer arrives, so the adapter removes the row that was long-pressed.
     */
    private int deletePosition;
    /**
     * Inflated once on the first short page and reused; a refresh removes it so a new first page
     * starts without the end-of-list footer.
     */
    private View footerView;
    private CategoryWindow categoryWindow;

    /**
     * While true, the error view's initial retry handler opens the network check page instead of
     * reloading; loadAttentionList clears it whenever a load starts with network available.
     */
    private boolean showingNetError = false;
    /**
     * Blocks a second next-page request while one is pending; cleared by onLoadComplete,
     * showLoadError and showEmptyState.
     */
    private boolean isLoadingMore = false;
    private EmptyOrErrorView errorView;

    /**
     * 分类列表第一项（全部分类）的副本，分类列表刷新时更新
     */
    private GoodsCategoryBean.DataBean selectedCategory;

    @SuppressLint("ClickableViewAccessibility")
    private void initView(View view) {
        // Returning here leaves every view field null, and later callbacks dereference those
        // fields, so they rely on this having run with an attached activity.
        if (getActivity() == null) {
            return;
        }
        cartLayout = (RelativeLayout) view.findViewById(R.id.rl_goods_cart);
        cartLayout.setOnClickListener(this);
        cartLayout.setVisibility(View.VISIBLE);
        cartNumsText = (TextView) view.findViewById(R.id.tv_cart_nums);
        cartNumsImage = (ImageView) view.findViewById(R.id.iv_cart_nums);
        // The badge follows the text itself, so any code that sets cartNumsText
        // (showShopCartNumber) also updates the badge's visibility and background; empty text or
        // "0" hides both views.
        cartNumsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String cartNums = editable.toString();
                if (!TextUtils.isEmpty(cartNums) && !"0".equals(cartNums) && getActivity() != null) {
                    cartNumsText.setVisibility(View.VISIBLE);
                    cartNumsImage.setVisibility(View.VISIBLE);
                    int num = cartNums.length();
                    // The background is chosen by digit count: "7" uses the one-digit image, "42"
                    // the two-digit image and "123" the wider image.
                    if (num < 2) {
                        cartNumsImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_one));
                    } else if (num < 3) {
                        cartNumsImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_two));
                    } else if (num < 4) {
                        cartNumsImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    } else {
                        // Four or more digits are capped: "1234" becomes "999", and this setText
                        // re-enters afterTextChanged, which then takes the three-digit branch and
                        // sets the same wider image.
                        cartNumsText.setText("999");
                        cartNumsImage.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.lsy_sales_bg_cart_nums_more));
                    }
                } else {
                    cartNumsText.setVisibility(View.GONE);
                    cartNumsImage.setVisibility(View.GONE);
                }
            }
        });
        searchView = (SearchView) view.findViewById(R.id.sv_search);
        searchView.setSearchHint(getString(R.string.lsy_sales_attention_action_search_hint));
        searchView.setOnSearhViewClickListener(this);
        searchContainer = (RelativeLayout) view.findViewById(R.id.rl_search);
        searchContainer.setVisibility(View.VISIBLE);
        categoryDirectionText = (TextView) view.findViewById(R.id.tv_category_dirction);
        categoryDirectionText.setOnClickListener(this);
        categoryArrowImage = (ImageView) view.findViewById(R.id.iv_category_dirction);
        arrowCenterView = (ImageView) view.findViewById(R.id.v_arrow_center);
        categoryWindow = (CategoryWindow) view.findViewById(R.id.cv);
        refreshListView = (PullToRefreshDeleteListView) view.findViewById(R.id.lv_list);
        // Only pull-down refresh is enabled; the next page comes from the scroll listener below,
        // which is why onPullUpToRefresh is empty.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        goodsAdapter = new AttentionGoodsListAdapter(getActivity(), this, isDeleteMode);
        if (goodsAdapter != null) refreshListView.getRefreshableView().setAdapter(goodsAdapter);
        refreshListView.setOnRefreshListener(this);
        refreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Requests the next page when scrolling stops (0 is AbsListView.SCROLL_STATE_IDLE)
                // with the adapter's last index visible; loadAttentionList itself drops the call
                // when no more data is expected or a page is already loading.
                if (refreshListView.getRefreshableView().getLastVisiblePosition() == refreshListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == 0) {
                    loadAttentionList(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        errorView = (EmptyOrErrorView) view.findViewById(R.id.v_error);
        // Initial retry handler only: showLoadError and showEmptyState replace it with this
        // fragment's onLoadRetry, and nothing in this class installs it again.
        errorView.setOnLoadRetryListener(new EmptyOrErrorView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int errorViewStatus) {
                // Checked before the status so a network error leads to the network check page;
                // status 5 without that flag triggers a paged reload.
                if (showingNetError) {
                    if (getActivity() != null) {
                        startActivity(new Intent(getActivity(), PSCCheckNetworkActivity.class));
                    }
                } else if (5 == errorViewStatus) {
                    loadAttentionList(false);
                }
            }
        });
        // Same status that onLoadComplete sets after a page has arrived.
        errorView.setStatus(1);
    }

    private void loadAttentionList(boolean isRefresh) {
        // Refreshes always proceed; next-page loads are dropped if the last page was short or a
        // page request is still pending.
        if ((!hasMoreData || isLoadingMore) && !isRefresh) {
            return;
        }
        // Lazily creates the shared query with page 1, size 10 and an empty category code;
        // onTitleChange builds it with the same defaults, so both places must stay in step.
        if (requestParams == null) {
            requestParams = new FavoriteGoodsListParams();
            requestParams.setPageNum(1);
            requestParams.setPageSize(10);
            requestParams.setBuCode("");
        }
        if (!isNetworkAvailable()) {
            refreshListView.onRefreshComplete();
            // pageNum still holds the last requested page here, because requestGoodsList
            // increments it only when a request is sent; offline paging keeps the loaded rows and
            // only shows a toast, while an offline first page switches to the network error view.
            if (requestParams.getPageNum() > 1) {//翻页
                displayToast(R.string.lsy_sales_network_withoutnet);
            } else {
                showNetError();
            }
        } else {
            // Clearing the flag before the request lets the retry handler fall back to its reload
            // branch if this load later fails.
            showingNetError = false;
            requestGoodsList(isRefresh);
        }
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:AGE0BMAaAa_pgcate:10009_pgtitle:\u5546\u54c1\u5173\u6ce8_lsyshopid_roleid";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_attention_list, container, false);
        setSatelliteMenuVisible(false);
        // Must run here, before onViewCreated, because the first load dereferences
        // refreshListView, errorView and the adapter bound in initView.
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is a refresh, so it passes the hasMoreData guard that is still false at
        // this point.
        loadAttentionList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried on every resume so the badge can reflect cart changes made on other pages; the
        // answer arrives in showShopCartNumber.
        presenter.requestShopCartNum();
    }

    @Override
    public AttentionListPresenter createPresenter() {
        return new AttentionListPresenter(this);
    }

    @Override
    public void showAttentionGoodsList(AttentionGoodsBean.DataBean dataBean) {
        if (dataBean != null) {
            List<AttentionGoodsBean.DataBean.DataListBean> goodsList = dataBean.getDataList();
            // A null or empty page goes to noData, which tells a short next page apart from an
            // empty first page.
            if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {

                if (goodsAdapter == null && getActivity() != null) {
                    goodsAdapter = new AttentionGoodsListAdapter(getActivity(), this, isDeleteMode);
                }
                // requestGoodsList has already set pageNum, so 1 means a refresh and the rows are
                // replaced, while any higher page appends; only the first page also hands the
                // search view to NoviceGuideManager.checkFunGuide with a new HighLight.
                if (requestParams.getPageNum() == 1) {
                    goodsAdapter.setData(goodsList);
                    if (searchView != null) {
                        HighLight highLight = new HighLight(getActivity());
                        NoviceGuideManager.checkFunGuide(getActivity(), 128, highLight, searchView);
                    }
                } else {
                    goodsAdapter.addData(goodsList);
                }
                // The row count of this page decides whether further pages are expected.
                onLoadComplete(goodsList.size());
            } else {
                noData();
            }
        } else {
            noData();
        }
    }

    /**
     * 请求关注商品列表
     *
     * @param isRefresh true 从第一页刷新，false 加载下一页
     */
    private void requestGoodsList(boolean isRefresh) {
        if (searchView != null) {
            // This comparison runs before setKeyword below, so it sees the keyword of the previous
            // request; an unchanged keyword keeps the chosen category code.
            if (!TextUtils.equals(requestParams.getKeyword(), searchView.getSearchString())) {
                // 用户搜索之后，切换搜索自动将分类变为“全部分类”
                requestParams.setBuCode("");
                if (categoryDirectionText != null) {
                    categoryDirectionText.setText(R.string.lsy_sales_attention_all_category);
                }
            }
            requestParams.setKeyword(searchView.getSearchString());
        }

        // A refresh resets the query to page 1 and size 10 and drops the end-of-list footer before
        // new rows arrive.
        if (isRefresh) {
            requestParams.setPageNum(1);
            requestParams.setPageSize(10);
            presenter.getAttentionGoodsList(requestParams);
            refreshListView.getRefreshableView().removeFooterView(footerView);
        } else {
            // Example: page 1 becomes 2 before the request is sent. The number is not rolled back,
            // so when the request fails or returns nothing, loadError and noData see pageNum 2 and
            // treat the result as a paging result.
            int pagerNum = requestParams.getPageNum() + 1;
            requestParams.setPageNum(pagerNum);
            isLoadingMore = true;
            presenter.getAttentionGoodsList(requestParams);
        }
    }

    /**
     * 加载完毕
     *
     * @param dataSize 本次加载的条数
     */
    private void onLoadComplete(int dataSize) {
        // Releases the paging lock, restores the error view status used after successful loads and
        // re-enables category switching.
        refreshListView.onRefreshComplete();
        isLoadingMore = false;
        errorView.setStatus(1);
        // 10 is the page size set in loadAttentionList and requestGoodsList. A page of 7 rows
        // marks the end and shows the footer, while exactly 10 keeps paging on, even if the next
        // page then comes back empty.
        if (dataSize < 10) {
            hasMoreData = false;
            if (footerView == null && getActivity() != null) {
                footerView = LayoutInflater.from(getActivity()).inflate(R.layout.lsy_sales_act_psc_footer_view, null);
            }
            refreshListView.getRefreshableView().addFooterView(footerView);
        } else {
            hasMoreData = true;
        }
        updateCategoryEnabled(true);
    }

    @Override
    public void noData() {
        // A null query is handled like a first page, which clears the rows for the empty layout.
        if (requestParams != null && requestParams.getPageNum() != 1) { // 翻页
            onLoadComplete(0);
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showShopCartNumberError(String errorMsg) {
    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp resp) {
        // Keeps the current badge unless the response carries code "000000" and a non-empty count;
        // setting the text then triggers the badge watcher from initView.
        if (resp == null || !"000000".equals(resp.getCode()) || resp.getData() == null || TextUtils.isEmpty(resp.getData().getCartOneCount())) {
            return;
        }
        cartNumsText.setText(resp.getData().getCartOneCount());
    }

    @Override
    public void getCategorySuccess(List<GoodsCategoryBean.DataBean> list) {
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            // -1 means that no entry has matched the current query yet.
            int selectBuCodePos = -1;
            for (int i = 0; i < list.size(); i++) {
                GoodsCategoryBean.DataBean dataBean = list.get(i);
                if (dataBean != null) {
                    // The first entry is copied into selectedCategory on every category load, and
                    // isDeleteAttentionGoods later uses its name and count.
                    if (i == 0) {
                        selectedCategory = new GoodsCategoryBean.DataBean();
                        selectedCategory.setBuCode(dataBean.getBuCode());
                        selectedCategory.setBunName(dataBean.getBunName());
                        selectedCategory.setQuantity(dataBean.getQuantity());
                    }
                    // With an empty category code the first entry is marked; otherwise the entry
                    // whose code equals the query's code is marked. Example: code "B" with entries
                    // A, B, C marks B at index 1.
                    if (i == 0 && requestParams != null && TextUtils.isEmpty(requestParams.getBuCode())) {
                        dataBean.setSelected(true);
                        selectBuCodePos = i;
                    } else if (requestParams != null && !TextUtils.isEmpty(requestParams.getBuCode()) && TextUtils.equals(dataBean.getBuCode(), requestParams.getBuCode())) {
                        dataBean.setSelected(true);
                        selectBuCodePos = i;
                    }
                }
            }
            // Example: code "D" with entries A, B, C leaves the position at -1, so A is marked
            // while the query keeps "D" until another category is picked.
            if (selectBuCodePos == -1) {// 选中的Category在当前列表被排除在外，设为第一个
                GoodsCategoryBean.DataBean dataBean = list.get(0);
                if (dataBean != null) {
                    dataBean.setSelected(true);
                }
            }
        }
        // The arrow turns to its up icon and the centre marker appears only when the window was
        // closed, which onDismiss signals by hiding arrowCenterView.
        if (arrowCenterView != null && categoryArrowImage != null && arrowCenterView.getVisibility() == View.GONE) {
            arrowCenterView.setVisibility(View.VISIBLE);
            categoryArrowImage.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_up_ff8a00);
        }
        // The window opens only on this path and in getCategoryFail, each reached after onClick
        // asked the presenter for categories.
        if (categoryWindow != null) {
            categoryWindow.setOnCategorySelectedListener(this);
            categoryWindow.setDataList(list);
            categoryWindow.refresh();
            showCategoryWindow();
        }
    }

    @Override
    public void getCategoryFail(BaseRespBean errorEntity) {
        PSCNetBackUtils.showFailedMessage(errorEntity);
        if (arrowCenterView != null && categoryArrowImage != null && arrowCenterView.getVisibility() == View.GONE) {
            arrowCenterView.setVisibility(View.VISIBLE);
            categoryArrowImage.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_up_ff8a00);
        }
        if (categoryWindow != null) {
            categoryWindow.setOnCategorySelectedListener(this);
            // On failure the window still opens after the error message, with a null list.
            categoryWindow.setDataList(null);
            categoryWindow.refresh();
            showCategoryWindow();
        }
    }

    @Override
    public void isDeleteAttentionGoods(boolean isDelete) {
        // Receives the result of the delete request started in onItemLongClick.
        boolean categoryChanged = false;
        if (isDelete && goodsAdapter != null) {
            // A true result (count at or below zero, or not parsable) resets the label to the
            // all-category text.
            categoryChanged = decreaseCategoryQuantity(); // 更新分类列表
            if (categoryChanged && categoryDirectionText != null) {
                categoryDirectionText.setText(R.string.lsy_sales_attention_all_category); // 更新文本框
            }
            // Removal relies on deletePosition still pointing at the row that was long-pressed.
            goodsAdapter.deleteDataFromPosition(deletePosition);
        } else {
            displayAlertMessag(getString(R.string.lsy_sales_goods_info_del_fail));
        }

        // Also runs after a failed delete: an empty list always ends in the empty state, which
        // disables the category picker.
        if (goodsAdapter != null && goodsAdapter.getListSize() == 0) {
            showEmptyState();
            // The picker can be re-enabled only once a category load has filled selectedCategory;
            // before that it stays disabled.
            if (categoryDirectionText != null && selectedCategory != null) {
                // 当前显示的不是全部分类时，仍允许切换分类
                if (!TextUtils.equals(selectedCategory.getBunName(), categoryDirectionText.getText().toString().trim())) {
                    updateCategoryEnabled(true);
                }
            }
        }
    }

    @Override
    public void loadError() {
        // Same split as noData: a failed next page only ends paging and keeps the current rows,
        // while a failed first page clears the list for the error layout.
        if (requestParams != null && requestParams.getPageNum() != 1) { // 翻页
            onLoadComplete(0);
        } else {
            showLoadError();
        }
    }

    /**
     * Left empty because the list only allows PULL_FROM_START.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {

    }

    /**
     * 刷新，默认从第一页刷新
     *
     * @param refreshView
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
        loadAttentionList(true);
    }

    /**
     * Installed on the error view by showLoadError and showEmptyState; retry from those states
     * opens the home tab and finishes the activity.
     */
    @Override
    public void onLoadRetry(int errorViewStatus) {
        if (getActivity() != null) {
            new SuningIntent(getActivity()).toTabHome();
            getActivity().finish();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Maps visibility changes to onHide and onShow; of the two, only onHide is overridden
        // here, and it closes the category window.
        if (hidden) { // 隐藏
            onHide();
        } else { // 显示
            onShow();
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        // Closes the category window whenever the fragment is hidden, so it is not left open
        // behind another page.
        if (categoryWindow != null && categoryWindow.getVisibility() != View.GONE) {
            categoryWindow.dissmiss(null);
        }
    }

    @Override
    public void onPopUpWindowDismiss() {
        // Same close as onHide, triggered by the caller of this listener method.
        if (categoryWindow != null && categoryWindow.getVisibility() != View.GONE) {
            categoryWindow.dissmiss(null);
        }
    }

    @Override
    public void onDismiss() {
        // Resets the arrow when the category window closes; getCategorySuccess and getCategoryFail
        // check arrowCenterView's visibility to decide whether to flip it back.
        if (arrowCenterView != null && categoryArrowImage != null) {
            arrowCenterView.setVisibility(View.GONE);
            categoryArrowImage.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_down_ff8a00);
        }
    }

    @Override
    public void onSelectedCategory(String categoryName, String buCode) {
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY_SELTECT), categoryName);
        if (categoryDirectionText != null && !TextUtils.isEmpty(categoryName)) {
            categoryDirectionText.setText(categoryName);
        }
        // A null query means no load is made yet, so nothing reloads; otherwise the new category
        // code is stored and the list refreshes from page 1.
        if (requestParams != null) {
            requestParams.setBuCode(buCode);
            loadAttentionList(true);
        }
    }

    /**
     * 将全部分类的数量减一
     *
     * @return 减一之后数量是否不大于0（无分类或数量无法解析时也为 true）
     */
    private boolean decreaseCategoryQuantity() {
        // Example: quantity "3" is stored as "2" and the method returns false, "1" is stored as
        // "0" and returns true, and "0" gives -1, which is not stored and returns true.
        int number = 0;
        try {
            if (selectedCategory != null) {
                String orignal = selectedCategory.getQuantity();
                // Integer.valueOf throws NumberFormatException for null or non-numeric text; the
                // catch below leaves number at its starting 0.
                number = Integer.valueOf(orignal) - 1;
                if (number >= 0) {
                    selectedCategory.setQuantity(number + "");
                }
            }
        } catch (Exception e) {
            // 数量无法解析时按 0 处理
        }
        return number <= 0;
    }

    private void showCategoryWindow() {
        if (categoryWindow != null) {
            categoryWindow.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onItemLongClick(int position) {
        this.deletePosition = position;
        if (goodsAdapter == null) {
            return;
        }
        // Both codes are read from the adapter at the pressed position, and the statistics report
        // that position 1-based.
        String distributorCode = goodsAdapter.getDataBeanDistributorCode(position);
        String cmmdtyCode = goodsAdapter.getDataBeanCmmdtyCode(deletePosition);

        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_DELETE,
                cmmdtyCode, distributorCode, (position + 1) + ""));
        String storeId = "";
        if (requestParams != null) {
            // The store code comes from the current query, or stays an empty string while no query
            // exists.
            storeId = requestParams.getStoreCode();
        }
        // Deletion is requested only when both codes are non-empty; otherwise deletePosition is
        // still updated but no delete result follows from this call.
        if (presenter != null && !TextUtils.isEmpty(distributorCode) && !TextUtils.isEmpty(cmmdtyCode)) {
            presenter.deleteAttentionGoods(distributorCode, cmmdtyCode, storeId);
        }
    }

    @Override
    public void onItemClick(AttentionGoodsBean.DataBean.DataListBean itemBean, int position) {
        if (getActivity() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_COMMODITY,
                itemBean.getCmmdtyCode(), itemBean.getDistributorCode(), (position + 1) + ""));
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", itemBean.getDistributorCode());
        bundle.putString("cmmdtyCode", itemBean.getCmmdtyCode());
        // The search text is forwarded only while a keyword is active.
        if (!TextUtils.isEmpty(searchView.getSearchString())) {
            bundle.putString("searchText", searchView.getSearchString());
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1013", bundle);
    }

    @Override
    public void onEditTextClick(EditText etSearch) {
        // The click is recorded even when the fragment is detached; the search page gets the
        // current box text as its starting keyword plus a history key, and its answer returns
        // through onActivityResult.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_SEARCH);
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), RebateActionSearchActivity.class);
        intent.putExtra("hint_word", getString(R.string.lsy_sales_attention_action_search_hint));
        intent.putExtra("search_history_key", "attentiongoods");
        intent.putExtra("key_word", etSearch.getText().toString().trim());
        startActivityForResult(intent, REQUESTCODE_TO_SEARCH);
    }

    @Override
    public void onShopCartClick(AttentionGoodsBean.DataBean.DataListBean itemBean, int position) {
        if (getActivity() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_ADD_CART,
                itemBean.getCmmdtyCode(), itemBean.getDistributorCode(), (position + 1) + ""));
        StandardParams params = new StandardParams();
        // The row position and REQUESTCODE_TO_ADDCART travel inside the parcelable params to the
        // routed page; the search text is passed even when it is empty.
        params.setPositionForGoods(position)
                .setCmmdtyCode(itemBean.getCmmdtyCode())
                .setDistributorCode(itemBean.getDistributorCode())
                .setSearchText(searchView.getSearchString())
                .setStanList(null)
                .setFromWhere("1")
                .setRequestCode(REQUESTCODE_TO_ADDCART);
        Bundle bundle = new Bundle();
        bundle.putParcelable("STANDARD_KEY_PARAMS", params);
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1010", bundle);
    }

    @Override
    public void onClearButtonClick() {
        // Clearing the box reloads page 1; requestGoodsList then sees a changed keyword and resets
        // the category.
        loadAttentionList(true);
    }

    @Override
    public void onSearch(String keyword) {
        // The text has to be set first because requestGoodsList reads the keyword from the search
        // view, not from this argument.
        searchView.setSearchString(keyword);
        loadAttentionList(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyword is applied only when the search page also returns REQUESTCODE_TO_SEARCH as
        // its result code.
        if (requestCode == REQUESTCODE_TO_SEARCH && resultCode == REQUESTCODE_TO_SEARCH && data != null) {
            String keyWords = data.getStringExtra("key_word");
            onSearch(keyWords);
        }
    }

    @Override
    public void onTitleChange(String storeCode, String cityCode) {
        // Ignored until the presenter exists; after that the label returns to the all-category
        // text, the query is created with the loadAttentionList defaults if needed, store and city
        // are set, and page 1 reloads.
        if (presenter == null) return;
        if (categoryDirectionText != null) {
            categoryDirectionText.setText(R.string.lsy_sales_attention_all_category);
        }
        if (requestParams == null) {
            requestParams = new FavoriteGoodsListParams();
            requestParams.setPageNum(1);
            requestParams.setPageSize(10);
            requestParams.setBuCode("");
        }
        requestParams.setStoreCode(storeCode);
        requestParams.setCityCode(cityCode);
        loadAttentionList(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_goods_cart) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_GO_TO_CART);
            if (getActivity() != null) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1006", null);
            }
        } else if (view.getId() == R.id.tv_category_dirction) {
            StatisticsToolsUtil.setClickEvent(LsySalesStatisticsUtils.setStsDataWithParams(PSCStsCfg.ATTENTION_GOODS_LIST_PAGE_CLICK_CATEGORY));

            if (requestParams != null) {
                // Categories are fetched for the current store and keyword; the window opens from
                // getCategorySuccess or getCategoryFail when the presenter answers.
                presenter.getAttentionGoodsCategory(requestParams.getStoreCode(), requestParams.getKeyword());
            }
        }
    }

    @Override
    public void isDeleteCollectionStore(boolean isDelete) {

    }

    @Override
    public void showCollectionStoreList(CollectionStoreBean.DataBean dataBean) {

    }

    /**
     * 显示错误布局
     */
    private void showLoadError() {
        // Unlike showNetError, this clears the rows and the paging flags and installs this
        // fragment as retry handler; category picking stays enabled.
        refreshListView.onRefreshComplete();
        isLoadingMore = false;
        hasMoreData = false;
        goodsAdapter.setData(null);
        errorView.setStatus(5);
        errorView.setOnLoadRetryListener(this);
        updateCategoryEnabled(true);
    }

    /**
     * 显示空白布局
     */
    private void showEmptyState() {
        refreshListView.onRefreshComplete();
        isLoadingMore = false;
        hasMoreData = false;
        goodsAdapter.setData(null);
        // Status 2 when no keyword is active and 3 when the empty result came from a search; the
        // picker is disabled because there are no rows to filter.
        if (TextUtils.isEmpty(searchView.getSearchString())) {
            errorView.setStatus(2);
        } else {
            errorView.setStatus(3);
        }
        errorView.setOnLoadRetryListener(this);
        updateCategoryEnabled(false);
    }

    /**
     * 更新商品分类状态
     *
     * @param enabled true -enable false - disable
     */
    private void updateCategoryEnabled(boolean enabled) {
        // Dereferences getActivity() and both category views, so it may only run while attached
        // and after initView.
        if (enabled) {
            categoryDirectionText.setTextColor(getActivity().getResources().getColor(R.color.pub_color_FF8A00));
            categoryArrowImage.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_down_ff8a00);
            categoryDirectionText.setEnabled(true);
        } else {
            categoryDirectionText.setTextColor(getActivity().getResources().getColor(R.color.pub_color_CCCCCC));
            categoryArrowImage.setImageResource(R.mipmap.lsy_sales_icon_attention_arrow_down_cccccc);
            categoryDirectionText.setEnabled(false);
        }
    }

    private void showNetError() {
        // Sets the flag read by the initial retry handler; rows and paging flags keep their
        // current values.
        errorView.setVisibility(View.VISIBLE);
        errorView.setStatus(5);
        this.showingNetError = true;
    }
}
