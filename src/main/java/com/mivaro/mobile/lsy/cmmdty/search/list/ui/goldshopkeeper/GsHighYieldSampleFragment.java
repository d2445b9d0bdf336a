/*
 * Shows one category's product list for a shopkeeper, with sort boxes, a filter drawer, category
 * tabs, a cart badge and an action that moves a product into sample stock. onCreateView binds the
 * views, builds the single-column list and asks the presenter for the category list and cart
 * count. getGSCategoryListSuccess then configures the shared request, builds tabs and starts the
 * first product load. The presenter answers through commdtyListInfo, commdtyListInfoError, noData
 * and loadError, and each branches on request.getPageNum() to decide between replacing the list
 * (page 1) and appending or ending paging. Scroll callbacks share hasMore, loadingMore,
 * headerShown and scrollDistance to preload pages and slide the search bar.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningNetworkActivity;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.GsHigeYieldCommdtyAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.SampleDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapterwraper.OnGoodsSampleClickListener;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.CategoryListFacade;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchSortType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSCategoryBeanResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.SampleOutSuccessEvent;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.PSCSearchPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.AbsSearchListFragment;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.FilterLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.DiffManagerFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.IDiffManager;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.SearchLabelUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.PSCCateSelectPopupWindow;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.TextCheckBox;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecyclerView;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter reports item actions through OnGoodsSampleClickListener. Each tab RadioButton
 * reports through the CompoundButton listener, which forwards to the RadioGroup-style
 * onCheckedChanged below, so a tab click and a programmatic setChecked(true) both reload products.
 */
public class GsHighYieldSampleFragment extends AbsSearchListFragment implements OnGoodsSampleClickListener, CompoundButton.OnCheckedChangeListener {
    private LayoutInflater inflater;
    private WrapRecyclerView recyclerView;
    private View headerView;
    private WrapRecycleAdapter wrapAdapter;
    private GsHigeYieldCommdtyAdapter commdtyAdapter;
    private GridLayoutManager layoutManager;
    /**
     * True while the last loaded page is below the server's total page count; onScrolled preloads
     * only while it is set.
     */
    private boolean hasMore;
    /**
     * Set by loadNextPage and cleared by commdtyListInfo, loadError and noData. It stops repeated
     * scroll events from requesting the same next page twice.
     */
    private boolean loadingMore;

    private ImageView backButton;
    private TextView searchText;

    private LinearLayout headViewContent;
    private LinearLayout searchLayout;
    private LinearLayout shortcutLayout;
    private LinearLayout searchBarLayout;
    private LinearLayout footerView;
    private LinearLayout cateListLayout;
    private RelativeLayout footerStateLayout;
    private TextCheckBox defaultSortBox;
    private TextCheckBox saleSortBox;
    private TextCheckBox reductionSortBox;
    private TextCheckBox priceSortBox;
    private TextView filterText;
    private TextView footerStateText;
    private TextView bottomText;
    private ProgressBar footerProgress;
    private DrawerLayout drawerLayout;
    private ImageView scanButton;
    private RelativeLayout goodsContainer;
    private PSCCart1ErrorView errorView;
    private FilterLayout filterLayout;
    private RelativeLayout goodsCartLayout;
    private TextView cartNumText;
    private ImageView cartNumBg;
    private ImageView upToTopButton;
    /**
     * Label groups for the filter drawer. getLabelListSuccess replaces it with the presenter's
     * non-empty list, and a category change clears it.
     */
    private ArrayList<LabelListResp.LabelResultVo> labelResults = new ArrayList<>();
    private RadioGroup categoryTabGroup;
    private ImageView categoryArrow;
    private TextView allCategoryText;
    private HorizontalScrollView categoryScrollView;
    private View arrowShadowView;
    /**
     * Index of the checked category tab, or -1 for none; tab view ids equal their index, so this
     * also serves as the view id for scrollToTab.
     */
    private int selectedCategoryIndex = -1;
    /**
     * Label code derived from the current category config string; selectLabelAttr marks the
     * attribute with exactly this code as selected.
     */
    private String labelList;
    /**
     * Category from the fragment arguments. onCheckedChanged sets it to null, so a later
     * category-list reload starts from the first configured category instead.
     */
    private String categoryCode;
    private Context context;
    /**
     * Sums dy only in the direction that would flip the search bar; onScrolled resets it to 0
     * after each flip.
     */
    private int scrollDistance = 0;
    private boolean headerShown = true;
    private PSCCateSelectPopupWindow cateSelectPopup;

    private IDiffManager diffManager;

    /**
     * Builds a category-type search with an empty keyword and zsSearchType "4". It stores that
     * parameter under the "parameter" key, which onSaveInstanceState also writes, and stores the
     * category code under "SEARCH_GS_CATEGORYCODE" for readCategoryArgument.
     */
    public static GsHighYieldSampleFragment newInstance(String categoryCode) {
        PSCSearchParameter searchParameter = new PSCSearchParameter();
        searchParameter.setSearchType(EmSearchType.TYPE_CATEGORY.name());
        searchParameter.setKeyword("");
        searchParameter.setZsSearchType("4");
        GsHighYieldSampleFragment fragment = new GsHighYieldSampleFragment();
        Bundle args = new Bundle();
        args.putParcelable("parameter", searchParameter);
        args.putString("SEARCH_GS_CATEGORYCODE", categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_search_gs_high_yield_search_result, container, false);
        // context and diffManager must be set before findViewById and initSearchBar, which use
        // them. The views must exist before bindListeners and initData touch them.
        context = getActivity();
        diffManager = DiffManagerFactory.create(Utils.getAppAgent());
        // LayoutInflater.from is static, so the parameter instance only names the class, and the
        // field gets an inflater bound to the activity context.
        this.inflater = inflater.from(context);
        readCategoryArgument();
        initIntentParameter();
        findViewById(rootView);
        initSearchBar();
        bindListeners();
        initData();
        return rootView;
    }

    private void readCategoryArgument() {
        Bundle args = getArguments();
        if (args != null) {
            categoryCode = args.getString("SEARCH_GS_CATEGORYCODE");
        }
    }

    @Override
    protected boolean hasData() {
        // False until setupRecyclerView has created the adapter and at least one product has been
        // set.
        return commdtyAdapter != null && commdtyAdapter.getItemCount() > 0;
    }

    private void setupRecyclerView() {
        // A span count of 1 makes the grid a single column. footerView is inflated earlier in
        // findViewById, so it exists before addFooterView runs.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        commdtyAdapter = new GsHigeYieldCommdtyAdapter(context, this, isEnterFromCategory());
        wrapAdapter = new WrapRecycleAdapter(commdtyAdapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        recyclerView.addItemDecoration(new SampleDividerItemDecoration(getActivity(), 1));
        recyclerView.setAdapter(wrapAdapter);
        recyclerView.addFooterView(footerView);
    }

    private void initSearchBar() {
        // goodsCartLayout is already GONE from findViewById, and nothing in this method makes it
        // visible again.
        backButton.setVisibility(View.GONE);
        if (!diffManager.showShortcutLebels()) {
            reductionSortBox.setVisibility(View.GONE);
            shortcutLayout.setVisibility(View.GONE);
        }
        if (diffManager.isShowScanView()) {
            scanButton.setVisibility(View.VISIBLE);
        } else {
            scanButton.setVisibility(View.GONE);
        }
        if (!new UIDifferFactory().getUIStyles().isShowGoodsCar()) {
            goodsCartLayout.setVisibility(View.GONE);
        }
        defaultSortBox.setCheck(true);
        searchText.setHint(diffManager.getSearchHint());
    }

    /**
     * The three error views differ only in the status number passed to errorView. Each one also
     * hides the goods container, so only one of the two areas is ever on screen.
     */
    private void showLoadError() {
        errorView.setStatus(3);
        errorView.setVisibility(View.VISIBLE);
        goodsContainer.setVisibility(View.GONE);
    }

    private void showNetError() {
        errorView.setStatus(4);
        errorView.setVisibility(View.VISIBLE);
        goodsContainer.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        // commdtyListInfoError may overwrite the default empty text set here with the server
        // message.
        errorView.setStatus(2);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorImage(R.mipmap.lsy_search_gs_search_result_none);
        errorView.setErrorContent(context.getResources().getString(R.string.lsy_search_goods_list_empty));
        goodsContainer.setVisibility(View.GONE);
    }

    private void showGoodsView() {
        errorView.setVisibility(View.GONE);
        goodsContainer.setVisibility(View.VISIBLE);
    }

    private void hideFooter() {
        wrapAdapter.setFooterVisibility(false);
    }

    /**
     * Every result callback calls this first, so the footer spinner stops whatever the outcome.
     */
    private void resetLoadState() {
        footerStateText.setText(R.string.pull_to_refresh_header_hint_normal2);
        footerProgress.setVisibility(View.INVISIBLE);
    }

    private void bindListeners() {
        // Retry reuses the current request unchanged, including its page number and sort.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadGoodsData();
            }
        });
        backButton.setOnClickListener(this);
        searchText.setOnClickListener(this);
        goodsCartLayout.setOnClickListener(this);
        categoryArrow.setOnClickListener(this);
        upToTopButton.setOnClickListener(this);
        defaultSortBox.setOnClickListener(this);
        reductionSortBox.setOnClickListener(this);
        saleSortBox.setOnClickListener(this);
        priceSortBox.setOnClickListener(this);
        filterText.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        defaultSortBox.setCheck(true);

        filterLayout.setOnLableDateListener(new FilterLayout.OnLableDateListener() {
            @Override
            public void onConfirmLabelData(ArrayList<LabelListResp.LabelResultVo> labelData, String[] prices) {
                // The drawer closes even when request is null. Only a non-null request gets the
                // page reset, the labels and a reload. Prices apply only when exactly two bounds
                // arrive, as low then high.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                if (request != null) {
                    request.reSetPageNum();
                    setRequestLabelList(labelData);
                    if (prices != null && prices.length == 2) {
                        request.setLowPrice(prices[0]);
                        request.setHighPrice(prices[1]);
                    }
                    loadGoodsData();
                }
            }
        });

        cartNumText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Picks the badge background by digit count. "5" (length 1) gets the one-digit image,
            // "42" the two-digit image and "120" the wide image. "1000" (length 4) is rewritten to
            // "999", which fires this watcher again with length 3 and keeps the wide image. Empty
            // or "0" hides the badge.
            @Override
            public void afterTextChanged(Editable s) {
                String cartNum = s.toString();
                if (TextUtils.isEmpty(cartNum) || "0".equals(cartNum)) {
                    cartNumText.setVisibility(View.GONE);
                    cartNumBg.setVisibility(View.GONE);
                } else {
                    cartNumText.setVisibility(View.VISIBLE);
                    cartNumBg.setVisibility(View.VISIBLE);
                    int num = cartNum.length();
                    if (num < 2) {
                        cartNumBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_one));
                    } else if (num < 3) {
                        cartNumBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_two));
                    } else if (num < 4) {
                        cartNumBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    } else {
                        cartNumText.setText("999");
                        cartNumBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    }
                }
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The checks use scrollDistance from earlier events before this event's dy is
                // added, so a flip happens on the callback after the threshold is crossed. With
                // the bar shown, two dy=6 events give 12, and the third event hides the bar.
                // Reaching item 0 always shows it.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstItemPosition == 0) {
                    if (headerShown == false) {
                        showSearchBar();
                        headerShown = true;
                    }
                } else if (scrollDistance > 10 && headerShown == true) {
                    hideSearchBar();
                    headerShown = false;
                    scrollDistance = 0;
                } else if (scrollDistance < -10 && headerShown == false && firstItemPosition == 1) {
                    showSearchBar();
                    headerShown = true;
                    scrollDistance = 0;
                }

                // Only movement that could flip the bar counts: downward (dy > 0) while shown,
                // upward while hidden. Other movement leaves the sum unchanged.
                if (headerShown && dy > 0 || !headerShown && dy < 0) {
                    scrollDistance += dy;
                }
                SuningLog.e(TAG, "onScrolled: dx" + dx + "---dy" + dy);

                // 接近列表底部时预加载下一页
                if (layoutManager.findLastVisibleItemPosition() >= (layoutManager.getItemCount() - 9)) {
                    if (dy > 0 && !loadingMore && hasMore) {
                        loadNextPage();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when scrolling stops, so the up-to-top button settles once per
                // fling. It appears once position 10 or later is visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastVisibleItemPosition() >= 10) {
                        upToTopButton.setVisibility(View.VISIBLE);
                    } else {
                        upToTopButton.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The footer stays visible in both cases. When more pages exist it shows the loading row;
     * otherwise it shows the bottom text.
     */
    private void updateFooter(boolean hasMore) {
        if (hasMore) {
            wrapAdapter.setFooterVisibility(true);
            footerStateLayout.setVisibility(View.VISIBLE);
            bottomText.setVisibility(View.GONE);
        } else {
            wrapAdapter.setFooterVisibility(true);
            footerStateLayout.setVisibility(View.GONE);
            bottomText.setVisibility(View.VISIBLE);
        }
    }

    private void showSearchBar() {
        searchBarLayout.animate().translationY(0).setDuration(500).start();
    }

    private void hideSearchBar() {
        // Slides the bar up by the inner search layout's height, not the whole bar's height, so
        // the part below it stays on screen; showSearchBar slides back to 0.
        searchBarLayout.animate().translationY(-searchLayout.getHeight()).setDuration(500).start();
    }

    /**
     * Products are not requested here. The category-list reply, getGSCategoryListSuccess,
     * configures the request and starts the product load.
     */
    private void initData() {
        initRequest();
        presenter.getGSCategoryList();
        presenter.getShopCartNum();
    }

    @Override
    public void getGSCategoryListSuccess(List<GSCategoryBeanResp.CategoryVo> categoryVo) {
        mCategoryListFacade = new CategoryListFacade(categoryVo);
        // The header placeholder is taller when more than one category means a tab row. Old
        // headers are removed first because this callback runs again after every successful sample
        // move, through initData.
        headerView = createHeaderPlaceholder(mCategoryListFacade.catSize() > 1);
        wrapAdapter.removeHeadersView();
        recyclerView.addHeaderView(headerView);
        // The request, sort boxes and labels return to their defaults, sort "1", before the
        // category decides the search.
        request.resetSearchData();
        clearSortChecks();
        defaultSortBox.setCheck(true);
        request.setSort("1");
        if (labelResults != null) {
            labelResults.clear();
        }

        // With no categories the tabs are hidden. Products load only when a category code was
        // passed in; otherwise no product request is made and the method returns.
        if (mCategoryListFacade.catSize() < 1) {
            cateListLayout.setVisibility(View.GONE);
            if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
                // The same composite category string is built here and again at 403.
                // parseAaid2LabelList derives labelList from it, and that value is sent with the
                // request.
                String searchCate = "0@A@0@A@" + categoryCode + "@A@0@A@0@A@C00017,C00018@A@0@A@0@A@0";
                request.setSearchCate(searchCate);
                request.setConfigType("");
                labelList = SearchLabelUtils.parseAaid2LabelList(searchCate);
                request.setLabelList(labelList);
                presenter.getLabelList(request);
                loadGoodsData();
            }

            return;
        }

        if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
            String searchCate = "0@A@0@A@" + categoryCode + "@A@0@A@0@A@C00017,C00018@A@0@A@0@A@0";
            request.setSearchCate(searchCate);
            request.setConfigType("");
            labelList = SearchLabelUtils.parseAaid2LabelList(searchCate);
            request.setLabelList(labelList);
        } else {
            // Without a passed-in code, the first category's config value and type define the
            // search.
            request.setSearchCate(mCategoryListFacade.getConfigValue(0));
            request.setConfigType(mCategoryListFacade.getConfigType(0));
            labelList = SearchLabelUtils.parseAaid2LabelList(mCategoryListFacade.getConfigValue(0));
            request.setLabelList(labelList);
        }


        presenter.getLabelList(request);

        // One category loads at once with no tabs. With several and a passed-in code, the load
        // starts here, and tabs bind with a null name so none is checked. With several and no
        // code, the first tab's name is selected, and checking it in bindCategoryTabs fires
        // onCheckedChanged, which does the load.
        if (1 == mCategoryListFacade.catSize()) {
            loadGoodsData();
            cateListLayout.setVisibility(View.GONE);
        } else {
            String selectedTabName = null;
            if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
                loadGoodsData();
            } else {
                selectedTabName = mCategoryListFacade.getCategoryName(0);
            }
            bindCategoryTabs(selectedTabName);
            cateListLayout.setVisibility(View.VISIBLE);
        }

        // Config type "3" sends one statistics event; any other type sends the other.
        if ("3".equals(request.getConfigType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWO);
        } else {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THIRTEEN);
        }
    }

    @Override
    public void getLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> labelVo) {

        // An empty or null reply keeps the previous labelResults. The open drawer is refreshed
        // only when it is showing; otherwise the next filter click passes the new list in.
        if (GeneralUtils.isNotNullOrZeroSize(labelVo)) {
            labelResults = labelVo;
            SearchLabelUtils.updateLabelSelected(labelVo, request.getLabelList());
            if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                filterLayout.notifyLabelData(labelResults);
            }
        }

        // Runs even when the reply was empty, against whatever labelResults now holds.
        selectLabelAttr();
    }

    private void selectLabelAttr(){
        // Does nothing without labels or without a derived labelList. It marks only the first
        // attribute, across all groups, whose code equals labelList, then stops.
        if(GeneralUtils.isNullOrZeroSize(labelResults) || GeneralUtils.isNull(labelList)){
            return;
        }
        for(LabelListResp.LabelResultVo labelResultVo : labelResults){
            if(GeneralUtils.isNull(labelResultVo)){
                continue;
            }
            List<LabelListResp.LabelResultVo.LabelAttrResultVo> labelAttrResultVoList = labelResultVo.getAttrList();
            if(labelAttrResultVoList == null){
                continue;
            }
            for(LabelListResp.LabelResultVo.LabelAttrResultVo labelAttrResultVo : labelAttrResultVoList){
                if(labelAttrResultVo == null){
                    continue;
                }
                if(labelList.equals(labelAttrResultVo.getLabelAttrCode())){
                    labelAttrResultVo.setSeleted(true);
                    return;
                }
            }
        }
    }

    @Override
    public void gsSampleOutResult(boolean success, String msg) {
        // On success, initData reloads categories and cart count, which resets sort, labels and
        // the list header, and the event informs other listeners. On failure the server message is
        // shown, or the built-in text when it is empty.
        if (success) {
            initData();
            EventBusProvider.postEvent(new SampleOutSuccessEvent());
        } else {
            ToastUtil.showMessage(GeneralUtils.isNotNullOrZeroLenght(msg) ? msg : "出样失败");
        }
    }

    /**
     * 加载商品列表数据
     */
    private void loadGoodsData() {
        // This method never changes the page number, so callers reset it first. Offline on page 1
        // replaces the list with the network error view, while offline on a later page only shows
        // a toast.
        if (!isNetworkAvailable()) {
            if (request.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
            return;
        }
        presenter.getCommdtyData(request);

    }

    /**
     * 加载下一页数据
     */
    private void loadNextPage() {
        // The page check runs before the increment, so it tests the page already on screen.
        // Offline, the page number stays unchanged and loadingMore stays false, so a later scroll
        // retries.
        if (!isNetworkAvailable()) {
            if (request.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
            return;
        }
        // The page is advanced before the request, and loadingMore blocks further preloads until a
        // result callback clears it.
        request.pageNumPlus();
        loadingMore = true;
        presenter.getCommdtyData(request, true);
    }

    @Override
    public void commdtyListInfo(PSCGoodsModel.DataBean commdtyEntity) {

        List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> productList = commdtyEntity.getDataList().getProductList();
        // Page count and total come from the same reply. The total is reported only with the first
        // page's statistics.
        int pageCount = commdtyEntity.getTotalPageCount();
        int allCountNumber = commdtyEntity.getTotalCount();

        resetLoadState();
        showGoodsView();
        // Page 1 replaces the adapter data and sends search statistics; later pages append.
        if (request.getPageNum() == 1) {
            commdtyAdapter.setDataList(productList);
            StsUtils.stsSearchResult(mIntentParameter, request, labelResults, allCountNumber, getPSCUserService().getCustNo(), EmSearchSortType.getSearchTypeVal(request.getSort()));
        } else {
            commdtyAdapter.addDataList(productList);
        }

        // Page 2 of 5 sets hasMore true; page 5 of 5 sets it false, and updateFooter then shows
        // the bottom text.
        if (request.getPageNum() < pageCount) {
            hasMore = true;
        } else {
            hasMore = false;
        }
        updateFooter(hasMore);
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    public void commdtyListInfoError(String errorMsg) {
        // On page 1 the empty view shows the server message when one is given. On a later page
        // paging stops and the footer hides, keeping the products already listed.
        resetLoadState();
        if (request.getPageNum() == 1) {
            showEmptyView();
            if (!TextUtils.isEmpty(errorMsg)) {
                errorView.setErrorContent(errorMsg);
            }
        } else {
            hasMore = false;
            hideFooter();
        }
    }

    @Override
    public void loadError() {
        // The search bar is restored first, so it is visible above the error view.
        if (!headerShown) {
            showSearchBar();
            headerShown = true;
        }

        resetLoadState();
        // A page-1 failure replaces the list with the load error view; a later-page failure keeps
        // the list and stops paging.
        if (request.getPageNum() == 1) {
            showLoadError();
        } else {
            hasMore = false;
            hideFooter();
        }
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    public void noData() {
        if (!headerShown) {
            showSearchBar();
            headerShown = true;
        }
        resetLoadState();
        if (request.getPageNum() == 1) {
            // Page 1 reports a total of 0 to statistics along with the empty view.
            showEmptyView();
            StsUtils.stsSearchResult(mIntentParameter, request, labelResults, 0, getPSCUserService().getCustNo(), EmSearchSortType.getSearchTypeVal(request.getSort()));
        } else {
            hasMore = false;
            hideFooter();
        }
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    protected void doKeyWordParsed(String searchWord) {
        // Keyword searches hide the category tabs. The word is stored in the adapter, and
        // onItemTomallSampleClick reads it back through getSearchText.
        searchText.setText(searchWord);
        cateListLayout.setVisibility(View.GONE);
        if (commdtyAdapter != null) {
            commdtyAdapter.setSearchText(searchWord);
        }

    }

    @Override
    protected void doCateParsed(String firstCatName) {
        // A category search swaps the hint and rebuilds the tabs around the given first category
        // name.
        searchText.setHint(R.string.lsy_search_goodes_list_category_search_hint);
        updateCategoryTabs(firstCatName);
    }

    @Override
    protected void doWholesalerParsed(String strCaseName) {
        // The search box is cleared, and the case name is passed to the adapter instead.
        searchText.setText("");
        if (commdtyAdapter != null) {
            commdtyAdapter.setSearchText(strCaseName);
        }
        cateListLayout.setVisibility(View.GONE);
    }

    @Override
    protected void doWholesalerInShopParsed(String strShopName, String strCaseName) {
        searchText.setText(strShopName);
        if (commdtyAdapter != null) {
            // The shop name is preferred, and the case name is used only when the shop name is
            // empty.
            commdtyAdapter.setSearchText(TextUtils.isEmpty(strShopName) ? strCaseName : strShopName);
        }
        cateListLayout.setVisibility(View.GONE);
    }

    private void bindCategoryTabs(String selectedCategoryName) {
        // Rebuilds every tab from scratch, so repeated calls do not duplicate buttons.
        int cateBg = new UIDifferFactory().getUIStyles().getTabCateBg();
        categoryTabGroup.removeAllViews();
        for (int i = 0; i < mCategoryListFacade.catSize(); i++) {
            RadioButton tabButton = (RadioButton) inflater.inflate(R.layout.lsy_search_view_tab_cate, null);
            tabButton.setBackgroundResource(cateBg);
            // Each tab's view id is its category index. onCheckedChanged uses it to index the
            // facade, and scrollToTab and checkCategoryTab use it to find the button.
            tabButton.setId(i);
            // The listener is attached before setChecked below, so checking the matching tab here
            // already triggers a product load.
            tabButton.setOnCheckedChangeListener(this);
            String categoryName = mCategoryListFacade.getCategoryName(i);
            // Categories with an empty name get no button, so their indices have no view, and
            // findViewById for them returns null.
            if (!TextUtils.isEmpty(categoryName)) {
                tabButton.setText(categoryName);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT);
                int left = (int) getResources().getDimension(R.dimen.public_space_28px);


                int padding = (int) getResources().getDimension(R.dimen.public_space_5px);
                layoutParams.setMargins(left, 0, 0, 0);
                tabButton.setPadding(left, padding, left, padding);
                categoryTabGroup.addView(tabButton, layoutParams);
                // Only a non-null name can match. With duplicate names the group keeps the last
                // match checked, and selectedCategoryIndex ends on that index.
                if (selectedCategoryName != null && selectedCategoryName.equals(categoryName)) {
                    selectedCategoryIndex = i;
                    tabButton.setChecked(true);
                } else {
                    tabButton.setChecked(false);
                }
            }
        }
        // The scroll and arrow decisions need measured tab widths, so they wait for the next
        // layout pass.
        watchTabLayout();
    }

    private void findViewById(View rootView) {
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        filterLayout = (FilterLayout) rootView.findViewById(R.id.layout_filter);

        errorView = (PSCCart1ErrorView) rootView.findViewById(R.id.error_view);
        goodsContainer = (RelativeLayout) rootView.findViewById(R.id.rel_goods);

        searchBarLayout = (LinearLayout) rootView.findViewById(R.id.lin_search_bar);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
        backButton = (ImageView) rootView.findViewById(R.id.product_back);
        searchText = (TextView) rootView.findViewById(R.id.product_search);
        recyclerView = (WrapRecyclerView) rootView.findViewById(R.id.product_list_view);

        // The footer is inflated without a parent; setupRecyclerView at the end of this method
        // attaches it to the list.
        footerView = (LinearLayout) inflater.inflate(R.layout.lsy_search_act_psc_footer_view, null);
        footerStateText = (TextView) footerView.findViewById(R.id.tv_state);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.pb_state);
        footerStateLayout = (RelativeLayout) footerView.findViewById(R.id.rel_state);
        bottomText = (TextView) footerView.findViewById(R.id.tv_bottom);

        headViewContent = (LinearLayout) rootView.findViewById(R.id.head_view_content);
        // The sort boxes and filter text are looked up inside headViewContent rather than the
        // root.
        saleSortBox = (TextCheckBox) headViewContent.findViewById(R.id.floating_sale_sort);
        reductionSortBox = (TextCheckBox) headViewContent.findViewById(R.id.floating_reduction_sort);
        defaultSortBox = (TextCheckBox) headViewContent.findViewById(R.id.floating_default_sort);
        priceSortBox = (TextCheckBox) headViewContent.findViewById(R.id.floating_price_sort);
        filterText = (TextView) headViewContent.findViewById(R.id.tv_filter);
        //购物车按钮title隐藏
        goodsCartLayout = (RelativeLayout) rootView.findViewById(R.id.rl_goods_cart);
        goodsCartLayout.setVisibility(View.GONE);
        cartNumText = (TextView) rootView.findViewById(R.id.tv_cart_nums);
        cartNumBg = (ImageView) rootView.findViewById(R.id.iv_cart_nums);
        upToTopButton = (ImageView) rootView.findViewById(R.id.up_to_top);

        cateListLayout = (LinearLayout) rootView.findViewById(R.id.lin_cate_list);
        categoryTabGroup = (RadioGroup) rootView.findViewById(R.id.rg_cate);
        allCategoryText = (TextView) rootView.findViewById(R.id.all_category);
        categoryScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hs_cate);
        categoryArrow = (ImageView) rootView.findViewById(R.id.iv_category_right_down);
        arrowShadowView = rootView.findViewById(R.id.icon_arrow_left_shadow);
        scanButton = (ImageView) rootView.findViewById(R.id.iv_scan);
        shortcutLayout = (LinearLayout) rootView.findViewById(R.id.ll_shortcut);

        setupRecyclerView();

        // The price box starts with its neutral image; clicks replace it with the up or down
        // image.
        priceSortBox.setCustomBackground(R.mipmap.lsy_search_proto_sort_normal);
    }


    @Override
    public void showShopCartNumber(PSCShopCartNumResp shopCartNumResp) {
        // The badge text changes only for a non-null reply whose code equals "000000" and whose
        // count is non-empty. The watcher bound in bindListeners then styles the badge.
        if (shopCartNumResp != null && "000000".equals(shopCartNumResp.getCode())
                && shopCartNumResp.getData() != null && !TextUtils.isEmpty(shopCartNumResp.getData().getCartOneCount())) {
            cartNumText.setText(shopCartNumResp.getData().getCartOneCount());
        }
    }

    @Override
    public void showShopCartNumberError(String msg) {
        SuningLog.e(TAG, "showShopCartNumberError:" + msg);
    }

    @Override
    public PSCSearchPresenter createPresenter() {
        return new PSCSearchPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches every click bound to this fragment by view id.
        if (v.getId() == R.id.product_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.tv_refresh) {
            presenter.getGSCategoryList();
        } else if (v.getId() == R.id.product_search) {
            LsySearchIntent intent = new LsySearchIntent(context);
            intent.toSearch(String.valueOf(searchText.getText()));
        } else if (v.getId() == R.id.floating_sale_sort) {
            // Clicking the sort that is already active is ignored. Otherwise the page is reset,
            // the sort code is set ("2" here) and the list reloads from page 1; the same pattern
            // uses "7" and "1" below.
            if (saleSortBox.isChecked()) return;
            clearSortChecks();
            // The price tag is cleared so the next price click starts again at ascending.
            priceSortBox.setTag(null);
            saleSortBox.setCheck(true);
            if (request != null) {
                request.reSetPageNum();
                request.setSort("2");
                loadGoodsData();
            }
        } else if (v.getId() == R.id.floating_reduction_sort) {
            if (reductionSortBox.isChecked()) {
                return;
            }
            clearSortChecks();
            priceSortBox.setTag(null);
            reductionSortBox.setCheck(true);
            if (request != null) {
                request.reSetPageNum();
                request.setSort("7");
                loadGoodsData();
            }
        } else if (v.getId() == R.id.floating_default_sort) {
            if (defaultSortBox.isChecked()) return;
            clearSortChecks();
            priceSortBox.setTag(null);
            defaultSortBox.setCheck(true);
            if (request != null) {
                request.reSetPageNum();
                request.setSort("1");
                loadGoodsData();
            }
        } else if (v.getId() == R.id.floating_price_sort) {
            // Price sort toggles on its tag. A null tag (first click, or after another sort)
            // becomes "up" with sort "3", "up" becomes "down" with sort "4", and a third click
            // returns to "up" with "3". Only the descending switch sends statistics.
            clearSortChecks();
            request.reSetPageNum();
            priceSortBox.setCheck(true);
            if ("up".equals(priceSortBox.getTag())) {
                priceSortBox.setTag("down");
                request.setSort("4");
                priceSortBox.setCustomBackground(new UIDifferFactory().getUIStyles().getSortImgDown());
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_PRICE_TO_LOW);
                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_pricedown", mIntentParameter.getKeyword());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_pricedown", mIntentParameter.getKeyword());
                }
            } else {
                priceSortBox.setTag("up");
                request.setSort("3");
                priceSortBox.setCustomBackground(new UIDifferFactory().getUIStyles().getSortImgUp());
            }
            loadGoodsData();
        } else if (v.getId() == R.id.tv_filter) {
            // The drawer receives the current labels and the shared request, so its choices start
            // from the active search.
            drawerLayout.openDrawer(Gravity.RIGHT);
            filterLayout.initParams(isEnterFromCategory(), mIntentParameter.getKeyword(), labelResults, request);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_filt", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_filt",
                        mIntentParameter.getKeyword());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_SELECTED_FILTER_ONCLICK);
        } else if (v.getId() == R.id.rl_goods_cart) {
            // 购物车入口无点击处理
        } else if (v.getId() == R.id.iv_category_right_down) {
            // Needs at least one category. While the popup is open, the scrolling tab strip is
            // replaced by the all-category text and the arrow points up. Dismissal restores both.
            // A pick in the popup arrives through mainGridViewTabChange.
            if (mCategoryListFacade != null && mCategoryListFacade.catSize() > 0) {
                cateSelectPopup = new PSCCateSelectPopupWindow(context, inflater, mCategoryListFacade, selectedCategoryIndex);
                cateSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        categoryArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_login_triangle_down_bg));
                        allCategoryText.setVisibility(View.GONE);
                        categoryScrollView.setVisibility(View.VISIBLE);
                        arrowShadowView.setVisibility(View.VISIBLE);
                    }
                });
                cateSelectPopup.setmOnMainTabGridChange(this);
                cateSelectPopup.setAnimationStyle(R.style.lsy_search_win_anim_screen_dialog);// 增加位移动画
                cateSelectPopup.showAsDropDown(categoryArrow);
                categoryArrow.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_login_triangle_up_bg));
                allCategoryText.setVisibility(View.VISIBLE);
                arrowShadowView.setVisibility(View.GONE);
                categoryScrollView.setVisibility(View.GONE);
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_ARROW);
            }
        } else if (v.getId() == R.id.up_to_top) {
            // Jumping to position 0 makes onScrolled see the first item and bring the search bar
            // back.
            recyclerView.scrollToPosition(0);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_backtop", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_backtop", mIntentParameter.getKeyword());
            }
        } else if (v.getId() == R.id.iv_scan) {
            // A fast second tap is dropped, so the scan page opens once.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            new LsySearchIntent(context).toCommonScanPage();
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_photo", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_photo", mIntentParameter.getKeyword());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.GS_SAMPLE_PURCHASE_SCAN);
        }

    }

    private void watchTabLayout() {
        // The listener removes itself on its first call, so it runs once per bindCategoryTabs. It
        // centres the selected tab and shows the arrow only when the tab row is wider than the
        // screen less 128 pixels. On a 1080-pixel screen the threshold is 952.
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        categoryTabGroup.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        categoryTabGroup.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        scrollToTab(selectedCategoryIndex);

                        if (categoryTabGroup.getWidth() <= screenWidth - 64 * 2) {
                            categoryArrow.setVisibility(View.GONE);
                        } else {
                            categoryArrow.setVisibility(View.VISIBLE);
                            arrowShadowView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    @Override
    public void mainGridViewTabChange(int index) {
        // Repeated picks of the current index are ignored. Checking the tab fires
        // onCheckedChanged, which performs the reload.
        if (selectedCategoryIndex != index) {
            selectedCategoryIndex = index;
            checkCategoryTab(index);
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_SITCH_KEYWORD);
        }
    }

    /**
     * 滚动至position指向的分类
     *
     * @param position 分类下标
     */
    private void scrollToTab(int position) {
        // A negative index means no selection and leaves the strip where it is. The target centres
        // the tab: left 900, width 200, screen 1080 gives 900 + 100 - 540 = 460.
        if (position < 0)
            return;
        RadioButton cateTab = (RadioButton) categoryTabGroup.findViewById(position);
        if (cateTab != null) {
            int l = cateTab.getLeft();
            int width = cateTab.getMeasuredWidth();
            // Skipped when the fragment is detached from its activity.
            if (getActivity() != null) {
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                int newScrollX = l + width / 2 - screenWidth /2;
                categoryScrollView.smoothScrollTo(newScrollX, 0);
            }

        }

    }

    /**
     * 选中index对应的分类标签
     *
     * @param index 分类下标
     */
    private void checkCategoryTab(int index) {
        // Indices whose category had an empty name have no button, so nothing is checked for them.
        RadioButton categoryButton = (RadioButton) categoryTabGroup.findViewById(index);
        if (categoryButton != null) {
            categoryButton.setChecked(true);
        }
    }

    private void updateCategoryTabs(String firstCatName) {
        // A missing facade, or one with at most one category, hides the tabs. Otherwise the tab
        // named firstCatName is selected, or the first category when that name is empty.
        if (mCategoryListFacade == null || mCategoryListFacade.catSize() <= 1) {
            cateListLayout.setVisibility(View.GONE);
        } else {
            String selectedTabName = null;
            if (GeneralUtils.isNullOrZeroLenght(firstCatName)) {
                selectedTabName = mCategoryListFacade.getCategoryName(0);
            } else {
                selectedTabName = firstCatName;
            }

            bindCategoryTabs(selectedTabName);
            cateListLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Negative ids are ignored, which covers a RadioGroup reporting a cleared selection.
        if (checkedId < 0) return;

        // Selecting a tab drops the passed-in category code, so later reloads follow tab
        // configuration.
        categoryCode = null;
        selectedCategoryIndex = checkedId;
        // An id outside the facade's range changes selectedCategoryIndex but triggers no load.
        if (mCategoryListFacade != null && mCategoryListFacade.catSize() > 0 && checkedId < mCategoryListFacade.catSize()) {
            scrollToTab(checkedId);

            String tabName = mCategoryListFacade.getCategoryName(checkedId);
            if (!TextUtils.isEmpty(tabName)) {

            }
            // As in getGSCategoryListSuccess, search data, sort and labels reset to defaults, then
            // the tab's config value and type define the search. Products and labels are then both
            // requested.
            request.resetSearchData();
            clearSortChecks();
            defaultSortBox.setCheck(true);
            request.setSort("1");
            request.setSearchCate(mCategoryListFacade.getConfigValue(checkedId));
            request.setConfigType(mCategoryListFacade.getConfigType(checkedId));
            if (labelResults != null) {
                labelResults.clear();
            }
            labelList = SearchLabelUtils.parseAaid2LabelList(mCategoryListFacade.getConfigValue(checkedId));
            request.setLabelList(labelList);
            loadGoodsData();
            presenter.getLabelList(request);

            if ("3".equals(request.getConfigType())) {
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWO);
            } else {
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THIRTEEN);
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 移除出样
     *
     * @param bean 出样商品
     */
    @Override
    public void onItemOutSampleClick(final PSCGoodsModel.DataBean.DataListBean.ProductListBean bean) {
        // Only the confirm button acts: it sends the product's part number, and gsSampleOutResult
        // receives the outcome. Cancel has no listener and only closes the cancelable dialog.
        String cancle = getString(R.string.app_dialog_cancel);
        String confirm = getString(R.string.app_dialog_confirm);
        displayDialog("确定将该商品从常规库存移到普通样机库存吗？", "移库数量:1",
                true, cancle, null, confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.getGsSampleOutt(bean.getPartNumber());
                    }
                }, getResources().getDimensionPixelSize(R.dimen.public_space_20px)
                , getResources().getDimensionPixelSize(R.dimen.public_text_size_32px)
                , "#444444", getResources().getDimensionPixelSize(R.dimen.public_text_size_32px), "#999999");
        StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_ON_ITEM_OUT_SAMPLE_ONCLICK);
    }

    /**
     * 去商城下单
     *
     * @param bean 商品
     */
    @Override
    public void onItemTomallSampleClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean bean) {
        // Opens the detail page with the supplier code, the part number and the search text last
        // stored in the adapter.
        new LsySearchIntent(getActivity()).toPSCDetail(bean.getSupplierCode(), bean.getPartNumber(), commdtyAdapter.getSearchText());
        StsUtils.stsClickEvent(BaseSearchStsCfg.SAMPLE_SELECTED_GOTO_MALL_ONCLICK);
    }

    /**
     * Goods, cart and store clicks from the adapter are accepted here without any action.
     */
    @Override
    public void onItemGoodsClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean response, int position) {

    }

    @Override
    public void onItemCarClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean response, int position) {

    }

    @Override
    public void onItemStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean response, int position) {

    }

    public void displayDialog(CharSequence title, CharSequence message, boolean isCancelable, CharSequence leftButtonText,
                                 View.OnClickListener leftButtonClickListener, CharSequence rightButtonText,
                                 View.OnClickListener rightButtonClickListener, int space, int titleSize, String titleColor, int contentSize, String messageColor) {
        // The title and message are placed inside font tags with the given colours, and
        // Html.fromHtml turns them into styled text.
        Spanned titlespan = Html.fromHtml("<font color='" + titleColor + "'>" + title + "</font>");
        Spanned messagespan = Html.fromHtml("<font color='" + messageColor + "'>" + message + "</font>");
        CustomDialog dialog = new CustomDialog.Builder()
                .setTitle(titlespan).setMessage(messagespan)
                .setTitleBottomMargin(space).setTitleSize(titleSize).setContentSize(contentSize)
                .setLeftButton(leftButtonText, leftButtonClickListener)
                .setRightButton(rightButtonText, rightButtonClickListener)
                .setCancelable(isCancelable).create();
        // The dialog is shown only while a hosting activity is available; otherwise it is built
        // and not displayed.
        SuningNetworkActivity activity = getSuningActivity();
        if (activity != null) {
            activity.showDialog(dialog);
        }

    }

    /**
     * Clears the checked state of all four sort boxes but leaves the price box's direction tag.
     * Callers clear that tag themselves when leaving price sorting.
     */
    private void clearSortChecks() {
        saleSortBox.setCheck(false);
        defaultSortBox.setCheck(false);
        reductionSortBox.setCheck(false);
        // 价格排序烦有图标所以一起清除了
        priceSortBox.setCheck(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the search parameter is saved, under the same "parameter" key that newInstance
        // uses.
        outState.putParcelable("parameter", mIntentParameter);//将SearchIntentParameters Object在此保存起来，通常放在onSavedInstanceState()保存
    }

    /**
     * 处理新的搜索参数：重置状态、清空列表并重新加载
     *
     * @param searchParameter 搜索参数
     */
    public void handleNewIntent(PSCSearchParameter searchParameter) {
        // Order matters: state resets and the new parameters are parsed before the request is
        // rebuilt. The taller header is swapped for the tab-less one, the products and filter
        // labels are cleared, and then page 1 and its labels are requested.
        resetSearchState();
        paresParameters(searchParameter);
        wrapAdapter.removeHeadersView();
        commdtyAdapter.clear();
        recyclerView.addHeaderView(createHeaderPlaceholder(false));
        shortcutLayout.setVisibility(View.GONE);
        cateListLayout.setVisibility(View.GONE);
        filterLayout.clearLabelData();
        initRequest();
        loadGoodsData();
        presenter.getLabelList(request);
    }

    /**
     * A blank white header. Its height is the base dimension, plus the tab-row dimension when tabs
     * are shown, so the first product starts below the search bar and tab row.
     */
    private View createHeaderPlaceholder(boolean hasTab) {
        TextView tv = new TextView(getActivity());
        tv.setBackgroundColor(context.getResources().getColor(R.color.white));
        int height = context.getResources().getDimensionPixelSize(R.dimen.public_space_153px);
        if (hasTab) {
            height += context.getResources().getDimensionPixelSize(R.dimen.public_space_101px);
        }
        tv.setHeight(height);
        return tv;
    }

    private void resetSearchState() {
        // Returns scrolling, paging, tab selection and sorting to their initial values. The bar
        // animates back into view, and the price box will start at ascending on its next click.
        hasMore = false;
        showSearchBar();
        headerShown = true;
        selectedCategoryIndex = -1;
        scrollDistance = 0;
        clearSortChecks();
        priceSortBox.setTag(null);
        defaultSortBox.setCheck(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 106 with data is handled. The position must fall inside the current
        // list, and an empty list or a position past its end is ignored.
        if (data == null) {
            return;
        }
        if (requestCode == 106) {
            ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> standardData = data.getParcelableArrayListExtra("standardData");
            int goodsPosition = data.getIntExtra("goodsPosition", -1);
            if (commdtyAdapter == null || GeneralUtils.isNullOrZeroSize(commdtyAdapter.getmDataList()) || goodsPosition >= commdtyAdapter.getmDataList().size()) {
                return;
            }
            // Result code 102 replaces the product's standard list with the returned one; 101
            // keeps the list and sets each entry's num to "0".
            if (resultCode == 102) {
                PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean = commdtyAdapter.getmDataList().get(goodsPosition);
                productListBean.setStanList(standardData);
            } else if (resultCode == 101) {
                ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList = (ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean>)
                        commdtyAdapter.getmDataList().get(goodsPosition).getStanList();
                if (stanList != null && stanList.size() > 0) {
                    for (int i = 0; i < stanList.size(); i++) {
                        stanList.get(i).setNum("0");
                    }
                }
            }
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            categoryTabGroup.check(buttonView.getId());
            onCheckedChanged(categoryTabGroup, buttonView.getId());
        }
    }

    /**
     * Distributor and shortcut-label results from the presenter are accepted here without any
     * action.
     */
    @Override
    public void getDistributorListResult(DistributorBean distributorBean) {

    }

    @Override
    public void getDistributorListErr(String msg) {

    }

    /**
     *  快捷标签接口返回
     * @param shortcutLabels
     */
    @Override
    public void getShortcutLabelSuccess(ArrayList<LabelListResp.LabelResultVo> shortcutLabels) {
    }

}
