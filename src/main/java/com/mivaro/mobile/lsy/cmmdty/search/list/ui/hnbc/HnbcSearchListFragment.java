/*
 * Shows a paged product search result list with sort buttons, a category tab bar, a filter drawer,
 * a cart badge and first-use guide highlights, all driving one shared request object from the base
 * class. onCreateView binds views and listeners, then initData either replays a sort tap or asks
 * the presenter for page one; the presenter answers through commdtyListInfo, commdtyListInfoError,
 * noData or loadError. Page one replaces the adapter data and then requests filter labels, while
 * later pages are appended when scrolling nears the end. hasMorePages and isLoadingMore gate
 * paging, and handleNewIntent resets this state before a new search runs through the same path.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.hnbc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.GoodsDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.HnbcCommdtyAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCShortcutLebelsGridAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.CorrectRewriteHeaderView;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchSortType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSCategoryBeanResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.QuickSearchTitleBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.StandardParams;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.PSCSearchPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.AbsSearchListFragment;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.FilterLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.DiffManagerFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.IDiffManager;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.SearchLabelUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.PSCCateSelectPopupWindow;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.TextCheckBox;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecyclerView;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-column result list whose request state (page number, sort, category, labels, price
 * bounds) lives in the base class's request; every user action edits that request and then
 * re-requests page one through requestCommdtyList.
 */
public class HnbcSearchListFragment extends AbsSearchListFragment implements PSCShortcutLebelsGridAdapter.OnShortcutClicklister {
    private DrawerLayout drawerLayout;
    private LinearLayout errorLayout, noGoodsLayout;
    private GridLayoutManager layoutManager;

    private CorrectRewriteHeaderView correctRewriteView;
    private TextCheckBox saleSortCheckBox;
    private TextCheckBox reductionSortCheckBox;
    /**
     * Total result count from the latest successful page; it is only passed to statistics events,
     * and stays at its old value after errors.
     */
    private int totalGoodsCount;
    private TextCheckBox defaultSortCheckBox;
    private TextCheckBox priceSortCheckBox;
    private TextView filterTextView;
    private PSCCateSelectPopupWindow categorySelectPopup;
    private ImageView categoryArrowImage;
    private TextView refreshTextView;
    private ImageView backImageView;
    private TextView searchTextView;
    private WrapRecyclerView recyclerView;
    private HnbcCommdtyAdapter commdtyAdapter;
    private WrapRecycleAdapter wrapRecycleAdapter;
    private TextView remarkTextView;
    private LinearLayout headViewLayout;
    private Context context;
    private LinearLayout shortcutLayout;
    private RelativeLayout goodsCartLayout;
    private TextView cartNumsTextView;
    private ImageView cartNumsImage;
    private ImageView upToTopImage;
    private LinearLayout categoryListLayout;
    private RadioGroup categoryRadioGroup;
    private TextView allCategoryTextView;
    private HorizontalScrollView categoryScrollView;
    private View arrowLeftShadowView;
    private ImageView scanImage;
    private FilterLayout filterLayout;
    private LinearLayout footerView;
    private TextView footerStateTextView;
    private ProgressBar footerProgressBar;
    /**
     * hasMorePages is true while the last loaded page is below the server's page count, and
     * isLoadingMore blocks a second next-page request until a response or an error clears it; both
     * are read by the scroll listener.
     */
    private boolean hasMorePages, isLoadingMore;
    /**
     * Filter labels from the latest non-empty label response; it is handed to the filter drawer
     * and to statistics, and starts out empty.
     */
    private ArrayList<LabelListResp.LabelResultVo> labelResultList = new ArrayList<>();
    private List<LabelListResp.LabelResultVo.LabelAttrResultVo> labelAttrList = new ArrayList<>();
    private View topScrollView;
    private PSCShortcutLebelsGridAdapter shortcutLabelsAdapter;
    private RelativeLayout footerStateLayout;
    private TextView bottomTextView;
    private LayoutInflater layoutInflater;
    /**
     * Index of the checked category tab, which is also the RadioButton id because
     * buildCategoryTabs sets each button's id to its loop index.
     */
    private int selectedCategoryIndex;
    private IDiffManager diffManager;
    /**
     * Built at most once by showNextGuideViewOnCreated, then posted each time a first page arrives
     * so the guide can find a row icon once rows exist.
     */
    private Runnable pendingGuideRunnable;
    private boolean footerIdle = true;
    /**
     * True until the first page of a new search has been scanned for a correction or rewrite word;
     * resetSortState sets it again so each new search parses only once.
     */
    private boolean needParseRewrite = true;

    /**
     * Puts the footer back into its idle text with a hidden spinner; every response and error path
     * calls this before choosing what else to show.
     */
    private void showFooterIdle() {
        footerStateTextView.setText(R.string.pull_to_refresh_header_hint_normal2);
        footerProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Walks the attached rows in layout order, and the first row that has the standard icon
     * decides the result: that icon if it is visible, otherwise null without checking later rows.
     * Rows not yet laid out are not children, so this only finds something after the list has
     * drawn.
     */
    private View findGoodsStandardView() {
        int childCount = recyclerView.getChildCount();
        View findView;
        for (int i = 0; i < childCount; i++) {
            View test = recyclerView.getChildAt(i);
            if (test.findViewById(R.id.iv_goods_standard) != null) {
                findView = test.findViewById(R.id.iv_goods_standard);
                if (findView.getVisibility() == View.VISIBLE) {
                    return findView;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Reacts to the header that offers a corrected or rewritten keyword; its searchType changes
     * are read later by every statistics call through mIntentParameter.
     */
    CorrectRewriteHeaderView.CorrectedCallback correctedCallback = new CorrectRewriteHeaderView.CorrectedCallback() {
        @Override
        public void continueToSearch() {
            // Rewrite flag 0 plus a page reset makes the next requestCommdtyList fetch page one of
            // the original query instead of the rewritten one.
            request.setReWrite(0);
            request.reSetPageNum();
            requestCommdtyList();
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_REWRITE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        }

        @Override
        public void viewVisible(boolean isVisible) {
            // When the header hides, the search box switches to the corrected text kept on the
            // request, if any; updateSearchText ignores empty values.
            if (!isVisible) {
                updateSearchText(request.getCorrectSearchText());
            }
        }

        @Override
        public void showRewrite() {
            mIntentParameter.setSearchType(EmSearchType.TYPE_SEARCH_REWR.val);
        }

        @Override
        public void showCorrect() {
            mIntentParameter.setSearchType(EmSearchType.TYPE_SEARCH_REPL.val);
        }
    };

    /**
     * With no network, page one shows the full error layout, while a later page only shows a toast
     * so the loaded rows stay visible. Otherwise the presenter is asked for the page already set
     * on the request, and the search box is synced to the request's keyword.
     */
    private void requestCommdtyList() {
        if (!isNetworkAvailable()) {
            if (request.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
        } else {
            presenter.getCommdtyData(request);
            updateSearchText(request.getSearchText());
        }
    }

    /**
     * An empty or null correction word is sent as null so the label request carries no correction;
     * the presenter answers in getLabelListSuccess.
     */
    private void requestLabelListWithCorrect(String correctCate) {
        if (GeneralUtils.isNotNullOrZeroLenght(correctCate))
            request.setReWriteCorrectWord(correctCate);
        else
            request.setReWriteCorrectWord(null);
        presenter.getLabelList(request);
    }

    private void hideListFooter() {
        wrapRecycleAdapter.setFooterVisibility(false);
    }

    /**
     * Rebuilds the tab bar from mCategoryListFacade. The check listener is detached while old
     * buttons are cleared and removed so no onCheckedChanged (and so no request) fires for them,
     * then reattached before new buttons are added.
     */
    private void buildCategoryTabs(String catgoryname) {
        int drawbleLeft = new UIDifferFactory().getUIStyles().getTabCateBg();
        categoryRadioGroup.setOnCheckedChangeListener(null);
        categoryRadioGroup.clearCheck();
        categoryRadioGroup.removeAllViews();
        categoryRadioGroup.setOnCheckedChangeListener(this);
        for (int i = 0; i < mCategoryListFacade.catSize(); i++) {
            // Buttons are inflated with no parent and get layout params when added; a category
            // with an empty name consumes its index but adds no button, so ids can skip values.
            RadioButton btn = (RadioButton) layoutInflater.inflate(R.layout.lsy_search_view_tab_cate, null);
            btn.setBackgroundResource(drawbleLeft);
            btn.setId(i);
            String categoryName = mCategoryListFacade.getCategoryName(i);
            if (!TextUtils.isEmpty(categoryName)) {
                btn.setText(categoryName);
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The same top-end margin and horizontal padding are used for every tab, with a
                // smaller vertical padding.
                int px_48 = (int) getResources().getDimension(R.dimen.public_space_28px);
                int px_10 = (int) getResources().getDimension(R.dimen.public_space_5px);
                lp.setMargins(px_48, 0, 0, 0);
                btn.setPadding(px_48, px_10, px_48, px_10);
                categoryRadioGroup.addView(btn, lp);
                // Checking the button named catgoryname fires the reattached listener, so
                // onCheckedChanged issues the request for that category; this is why initData does
                // not request directly when there is more than one category.
                if (catgoryname.equals(categoryName)) {
                    selectedCategoryIndex = i;
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }
            }
        }
        // Centering the checked tab and deciding on the arrow need measured widths, so they wait
        // for the next layout pass.
        setupCategoryLayoutListener();
    }

    private void initRecyclerView() {
        // Span count 1 gives a single-column list; onScrolled and onScrollStateChanged read
        // positions from this same manager.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        commdtyAdapter = new HnbcCommdtyAdapter(context, this, isEnterFromCategory());
        // Items go through the wrapping adapter so the footer view can be attached and toggled
        // with setFooterVisibility.
        wrapRecycleAdapter = new WrapRecycleAdapter(commdtyAdapter);
        wrapRecycleAdapter.adjustSpanSize(recyclerView);
        recyclerView.addItemDecoration(new GoodsDividerItemDecoration(getActivity(), 1));
        recyclerView.setAdapter(wrapRecycleAdapter);
        // footerView must already be inflated, so findViewById calls this only after the footer
        // views are found.
        recyclerView.addFooterView(footerView);
    }

    private void initViewVisibility() {
        // Back is shown when diffManager asks for it; otherwise it is shown only when the host is
        // PSCSearchListActivity and hidden in any other host.
        if (!diffManager.showBack()) {
            if (context instanceof PSCSearchListActivity) {
                backImageView.setVisibility(View.VISIBLE);
            } else {
                backImageView.setVisibility(View.GONE);
            }
        } else {
            backImageView.setVisibility(View.VISIBLE);
        }
        // Without shortcut labels both the reduction sort button and the shortcut row are hidden;
        // when they are allowed, the shortcut row keeps its layout visibility.
        if (!diffManager.showShortcutLebels()) {
            reductionSortCheckBox.setVisibility(View.GONE);
            shortcutLayout.setVisibility(View.GONE);
        }
        if (diffManager.isShowScanView()) {
            scanImage.setVisibility(View.VISIBLE);
        } else {
            scanImage.setVisibility(View.GONE);
        }
        // The cart entry is only hidden here; showListView later sets it visible again whenever
        // results arrive.
        if (!new UIDifferFactory().getUIStyles().isShowGoodsCar()) {
            goodsCartLayout.setVisibility(View.GONE);
        }
        searchTextView.setHint(diffManager.getSearchHint());
        showNextGuideViewOnCreated();
    }

    /**
     * Same offline handling as requestCommdtyList, except that the page number is raised only when
     * a request is really sent, so a failed attempt does not skip a page. isLoadingMore is set
     * before the call so the scroll listener cannot fire a duplicate request.
     */
    private void loadNextPage() {
        if (!isNetworkAvailable()) {
            if (request.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
        } else {
            request.pageNumPlus();
            isLoadingMore = true;
            presenter.getCommdtyData(request, true);
        }
    }

    /**
     * Applying filters always goes back to page one; prices are taken only when exactly two bounds
     * are given, e.g. {"10","50"} sets low 10 and high 50, while null or another length keeps the
     * request's earlier bounds.
     */
    private void applyFilterLabels(ArrayList<LabelListResp.LabelResultVo> list, String[] priceRate) {
        if (request != null) {
            request.reSetPageNum();
            setRequestLabelList(list);
            if (priceRate != null && priceRate.length == 2) {
                request.setLowPrice(priceRate[0]);
                request.setHighPrice(priceRate[1]);
            }
            requestCommdtyList();
        }
    }

    /**
     * Runs only when the app agent is "hnbc" and diffManager supplied a TextView as the top view;
     * the first supplier name, when present and non-null, replaces that view's text.
     */
    private void refreshSopSupplierName() {
        final String appAgent = Utils.getAppAgent();
        if ("hnbc".equals(appAgent) && topScrollView instanceof TextView) {
            PSCUserService service = getPSCUserService();
            if (service != null) {
                List<String> double_12_storename = service.getSopSupplierNames();
                if (GeneralUtils.isNotNullOrZeroSize(double_12_storename)) {
                    if (double_12_storename.get(0) != null) {
                        ((TextView) topScrollView).setText(double_12_storename.get(0));
                    }
                }
            }
        }
    }

    /**
     * Most views share this fragment as click listener, and onClick tells them apart by view id;
     * the category group reports to onCheckedChanged.
     */
    private void bindListeners() {
        refreshTextView.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        searchTextView.setOnClickListener(this);
        goodsCartLayout.setOnClickListener(this);
        categoryArrowImage.setOnClickListener(this);
        upToTopImage.setOnClickListener(this);

        defaultSortCheckBox.setOnClickListener(this);
        saleSortCheckBox.setOnClickListener(this);
        reductionSortCheckBox.setOnClickListener(this);
        priceSortCheckBox.setOnClickListener(this);

        filterTextView.setOnClickListener(this);
        categoryRadioGroup.setOnCheckedChangeListener(this);
        scanImage.setOnClickListener(this);
        correctRewriteView.setCallback(correctedCallback);
        // Keeps the badge in step with the cart count text, which showShopCartNumber sets from the
        // server.
        cartNumsTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cartNums = s.toString();
                // An empty count or "0" hides both the number and its background.
                if (TextUtils.isEmpty(cartNums) || "0".equals(cartNums)) {
                    cartNumsTextView.setVisibility(View.GONE);
                    cartNumsImage.setVisibility(View.GONE);
                } else {
                    cartNumsTextView.setVisibility(View.VISIBLE);
                    cartNumsImage.setVisibility(View.VISIBLE);
                    // The background is picked by digit count: 1 digit uses the one-digit image, 2
                    // the two-digit image, 3 the wide image. Four or more digits, e.g. "1234", are
                    // replaced by "999"; that setText runs this watcher again with length 3, which
                    // picks the wide image and stops.
                    int cartNumsLen = cartNums.length();
                    if (cartNumsLen < 2) {
                        cartNumsImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_one));
                    } else if (cartNumsLen < 3) {
                        cartNumsImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_two));
                    } else if (cartNumsLen < 4) {
                        cartNumsImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    } else {
                        cartNumsTextView.setText("999");
                        cartNumsImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    }
                }
            }
        });
        // The drawer's confirm closes it, applies the chosen labels and price range as a new
        // page-one search, then redraws the shortcut grid if one exists.
        filterLayout.setOnLableDateListener(new FilterLayout.OnLableDateListener() {
            @Override
            public void onConfirmLabelData(ArrayList<LabelListResp.LabelResultVo> labelList, String[] priceRate) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                applyFilterLabels(labelList, priceRate);
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_SURE, request.getLabelList(), EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
                if (shortcutLabelsAdapter != null) {
                    shortcutLabelsAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The back-to-top button is updated only once scrolling stops: a last visible
                // position of 10 or more shows it, anything less hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItemPosition >= 10) {
                        upToTopImage.setVisibility(View.VISIBLE);
                    } else {
                        upToTopImage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the first visible position reaches 2, the correction header is hidden.
                if (layoutManager.findFirstVisibleItemPosition() == 2) {
                    correctRewriteView.setGone();
                }
                SuningLog.e(TAG, "onScrolled: dx" + dx + "---dy" + dy);
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                // Paging starts when scrolling down brings the last visible item within 9 of the
                // item count the layout manager reports, e.g. with 40 items, position 31 or later
                // triggers loadNextPage if no load is running and more pages exist.
                if (lastVisibleItem >= totalItemCount - 9 && dy > 0) {
                    if (!isLoadingMore && hasMorePages) {
                        loadNextPage();
                    }
                }
            }
        });

    }

    /**
     * Unchecks all four sort buttons; callers then check the one that applies.
     */
    private void clearSortChecks() {
        saleSortCheckBox.setCheck(false);
        reductionSortCheckBox.setCheck(false);
        defaultSortCheckBox.setCheck(false);
        priceSortCheckBox.setCheck(false);
    }

    /**
     * Puts paging, tab index, sort buttons, price direction and rewrite parsing back to their
     * start values before a new search; clearing the price tag makes the next price tap start at
     * ascending.
     */
    private void resetSortState() {
        hasMorePages = false;
        footerIdle = true;
        selectedCategoryIndex = 0;
        clearSortChecks();
        priceSortCheckBox.setTag(null);
        needParseRewrite = true;
    }

    /**
     * The bar is shown only for more than one category; with no category given, the first category
     * name is used, so its tab gets checked and requested.
     */
    private void updateCategoryBar(String category) {
        if (mCategoryListFacade != null && mCategoryListFacade.catSize() > 1) {
            categoryListLayout.setVisibility(View.VISIBLE);
            buildCategoryTabs(GeneralUtils.isNullOrZeroLenght(category) ? mCategoryListFacade.getCategoryName(0) : category);
        } else {
            categoryListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * diffManager must be created before this runs because it supplies the top view; the footer is
     * inflated here with no parent and is attached later by initRecyclerView.
     */
    private void findViewById(View rootView) {
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        filterLayout = (FilterLayout) rootView.findViewById(R.id.layout_filter);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.main_error_ll);
        noGoodsLayout = (LinearLayout) rootView.findViewById(R.id.main_no_goods);
        remarkTextView = (TextView) rootView.findViewById(R.id.tv_remark);
        refreshTextView = (TextView) rootView.findViewById(R.id.tv_refresh);
        LinearLayout searchBarLayout = (LinearLayout) rootView.findViewById(R.id.lin_search_bar);
        topScrollView = diffManager.getTopScrollView(rootView);
        backImageView = (ImageView) rootView.findViewById(R.id.product_back);
        searchTextView = (TextView) rootView.findViewById(R.id.product_search);
        recyclerView = (WrapRecyclerView) rootView.findViewById(R.id.product_list_view);
        footerView = (LinearLayout) layoutInflater.inflate(
                R.layout.lsy_search_act_psc_footer_view, null);
        footerStateTextView = (TextView) footerView.findViewById(R.id.tv_state);
        footerProgressBar = (ProgressBar) footerView.findViewById(R.id.pb_state);
        footerStateLayout = (RelativeLayout) footerView.findViewById(R.id.rel_state);
        bottomTextView = (TextView) footerView.findViewById(R.id.tv_bottom);

        headViewLayout = (LinearLayout) rootView.findViewById(R.id.head_view_content);
        saleSortCheckBox = (TextCheckBox) headViewLayout.findViewById(R.id.floating_sale_sort);
        reductionSortCheckBox = (TextCheckBox) headViewLayout.findViewById(R.id.floating_reduction_sort);
        defaultSortCheckBox = (TextCheckBox) headViewLayout.findViewById(R.id.floating_default_sort);
        priceSortCheckBox = (TextCheckBox) headViewLayout.findViewById(R.id.floating_price_sort);
        filterTextView = (TextView) headViewLayout.findViewById(R.id.tv_filter);
        goodsCartLayout = (RelativeLayout) rootView.findViewById(R.id.rl_goods_cart);
        cartNumsTextView = (TextView) rootView.findViewById(R.id.tv_cart_nums);
        cartNumsImage = (ImageView) rootView.findViewById(R.id.iv_cart_nums);

        upToTopImage = (ImageView) rootView.findViewById(R.id.up_to_top);
        categoryListLayout = (LinearLayout) rootView.findViewById(R.id.lin_cate_list);
        categoryRadioGroup = (RadioGroup) rootView.findViewById(R.id.rg_cate);
        allCategoryTextView = (TextView) rootView.findViewById(R.id.all_category);
        categoryScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hs_cate);
        categoryArrowImage = (ImageView) rootView.findViewById(R.id.iv_category_right_down);
        arrowLeftShadowView = rootView.findViewById(R.id.icon_arrow_left_shadow);
        scanImage = (ImageView) rootView.findViewById(R.id.iv_scan);
        final GridView shortcutLabelsGrid = (GridView) rootView.findViewById(R.id.gv_shortcusLabels);
        shortcutLayout = (LinearLayout) rootView.findViewById(R.id.ll_shortcut);
        correctRewriteView = (CorrectRewriteHeaderView) rootView.findViewById(R.id.correct_rewrite_view);
        final View sortView = rootView.findViewById(R.id.floating_shop_sort);
        // This sort entry is always hidden in this screen.
        sortView.setVisibility(View.GONE);
        initRecyclerView();
    }

    /**
     * Checking by id goes through the RadioGroup, which calls onCheckedChanged with the same
     * index.
     */
    private void checkCategoryButton(int i) {
        categoryRadioGroup.check(i);
    }

    /**
     * Scrolls so the tab's center meets the screen's center: left 600, width 200 and screen width
     * 1080 give 600 + 100 - 540 = 160. A tab that is not found, or a detached fragment, leaves the
     * scroll where it is.
     */
    private void scrollToCategoryTab(int catgoryIndex) {
        RadioButton radioButton = (RadioButton) categoryRadioGroup.findViewById(catgoryIndex);
        if (radioButton != null) {
            int leftpos = radioButton.getLeft();
            int radioButtonwidth = radioButton.getMeasuredWidth();
            if (getActivity() != null) {
                int screenwidth = context.getResources().getDisplayMetrics().widthPixels;
                int scrollX = leftpos + radioButtonwidth / 2 - screenwidth / 2;
                categoryScrollView.smoothScrollTo(scrollX, 0);
            }
        }
    }

    /**
     * The listener removes itself on its first call, so each rebuild centers the checked tab and
     * sets the arrow once. A group no wider than the screen width minus 128 pixels hides the
     * arrow, e.g. 900 on a 1080 screen (limit 952); a wider one shows the arrow and its left
     * shadow.
     */
    private void setupCategoryLayoutListener() {
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        categoryRadioGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                categoryRadioGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollToCategoryTab(selectedCategoryIndex);
                boolean isGone = categoryRadioGroup.getWidth() <= screenWidth - 128;
                if (isGone) {
                    categoryArrowImage.setVisibility(View.GONE);
                } else {
                    categoryArrowImage.setVisibility(View.VISIBLE);
                    arrowLeftShadowView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A preset sort is applied by replaying a tap on its button, which sets the sort and requests
     * page one; onClick skips an already checked button, so callers reset the checks first. With
     * no preset, the list is requested here only for zero or one category, since a larger tab bar
     * requests through its checked tab.
     */
    private void initData() {
        initRequest();
        if ("1".equals(request.getSort())) {
            onClick(defaultSortCheckBox);
        } else if ("7".equals(request.getSort())) {
            onClick(reductionSortCheckBox);
        } else if ("2".equals(request.getSort())) {
            onClick(saleSortCheckBox);
        } else {
            if (mCategoryListFacade == null || mCategoryListFacade.catSize() <= 1) {
                requestCommdtyList();
            }
        }
        refreshFilterState();
    }

    /**
     * The footer stays visible in both cases: with more pages it shows the loading state row, on
     * the last page it shows the bottom text instead.
     */
    private void setFooterLoadingState(boolean hasMorePages) {
        if (hasMorePages) {
            wrapRecycleAdapter.setFooterVisibility(true);
            footerStateLayout.setVisibility(View.VISIBLE);
            bottomTextView.setVisibility(View.GONE);
        } else {
            wrapRecycleAdapter.setFooterVisibility(true);
            footerStateLayout.setVisibility(View.GONE);
            bottomTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty results hide the list and cart and show the no-goods layout; remarkTextView carries
     * the reason.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        goodsCartLayout.setVisibility(View.GONE);
        noGoodsLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the list and cart entry and hides both the empty and the error layouts.
     */
    private void showListView() {
        recyclerView.setVisibility(View.VISIBLE);
        goodsCartLayout.setVisibility(View.VISIBLE);
        noGoodsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * For each label, any attribute equal to one in labelAttrList is replaced by that stored
     * instance, so selection state kept on the stored copies carries over to fresh label data. An
     * empty label or attribute list makes this do nothing, and null labels are skipped.
     */
    private void applyLabelAttrSelection() {
        if (GeneralUtils.isNullOrZeroSize(labelResultList)) {
            return;
        }
        if (GeneralUtils.isNullOrZeroSize(labelAttrList)) {
            return;
        }
        for (LabelListResp.LabelResultVo item : labelResultList) {
            if (GeneralUtils.isNull(item)) {
                continue;
            }
            List<LabelListResp.LabelResultVo.LabelAttrResultVo> attrList = item.getAttrList();
            for (LabelListResp.LabelResultVo.LabelAttrResultVo attr : labelAttrList) {
                if (attrList.contains(attr)) {
                    int index = attrList.indexOf(attr);
                    attrList.set(index, attr);
                }
            }
        }
    }

    /**
     * Leaves the box alone for an empty keyword or one equal to the shown text, so a user's
     * visible text is never cleared here.
     */
    private void updateSearchText(String keyword) {
        String oldKeyword = searchTextView.getText().toString();
        if (GeneralUtils.isNotNullOrZeroLenght(keyword) && !keyword.equals(oldKeyword)) {
            searchTextView.setText(keyword);
        }
    }

    /**
     * Shows the error layout with its refresh button in place of the list, empty view and cart.
     */
    private void showNetError() {
        recyclerView.setVisibility(View.GONE);
        goodsCartLayout.setVisibility(View.GONE);
        noGoodsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Takes a successful page: page one clears and refills the adapter, posts the pending guide
     * 200 ms later so rows are laid out, parses the correction header once per search and then
     * requests filter labels with the corrected word. Later pages are only appended.
     */
    @Override
    public void commdtyListInfo(PSCGoodsModel.DataBean data) {
        List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> commdityList = data.getDataList().getProductList();
        int totalPageCount = data.getTotalPageCount();
        totalGoodsCount = data.getTotalCount();
        showFooterIdle();
        showListView();
        if (request.getPageNum() == 1) {
            commdtyAdapter.clearData();
            commdtyAdapter.addDataList(commdityList);
            if (pendingGuideRunnable != null) {
                recyclerView.postDelayed(pendingGuideRunnable, 200l);
            }
            if (needParseRewrite) {
                correctRewriteView.parseReWritedCorrectWord(data.getDataList());
                needParseRewrite = false;
            }
            String correctWord = correctRewriteView.getRewriteCorrectedWord();
            requestLabelListWithCorrect(correctWord);
        } else {
            commdtyAdapter.addDataList(commdityList);
        }
        // On page 2 of 5 there are more pages; on page 5 of 5, or if the server reports 0 pages,
        // paging stops and the footer shows its bottom text.
        if (request.getPageNum() < totalPageCount) {
            hasMorePages = true;
        } else {
            hasMorePages = false;
        }
        setFooterLoadingState(hasMorePages);
        if (isLoadingMore) {
            isLoadingMore = false;
        }
    }

    /**
     * On page one the empty view shows the server message, or the default empty text when the
     * message is empty; on a later page paging stops and the footer is hidden so loaded rows stay
     * visible.
     */
    @Override
    public void commdtyListInfoError(String errorMsg) {
        showFooterIdle();
        if (request.getPageNum() == 1) {
            showEmptyView();
            if (!TextUtils.isEmpty(errorMsg)) {
                remarkTextView.setText(errorMsg);
            } else {
                remarkTextView.setText(context.getResources().getString(R.string.lsy_search_goods_list_empty));
            }
        } else {
            hasMorePages = false;
            hideListFooter();
        }
    }

    /**
     * Base-class hook for a category search: clears the typed text, shows the category hint and
     * rebuilds the tab bar, which may trigger the first request.
     */
    @Override
    protected void doCateParsed(String category) {
        searchTextView.setText(null);
        searchTextView.setHint(R.string.lsy_search_goodes_list_category_search_hint);
        updateCategoryBar(category);
    }


    /**
     * Keyword searches hide the category bar; the adapter receives the keyword when it already
     * exists.
     */
    @Override
    protected void doKeyWordParsed(String keyword) {
        searchTextView.setText(keyword);
        categoryListLayout.setVisibility(View.GONE);
        if (commdtyAdapter != null) {
            commdtyAdapter.setSearchText(keyword);
        }
    }

    /**
     * The adapter's search text falls back to the shop name when the keyword is empty.
     */
    @Override
    protected void doWholesalerInShopParsed(String keyword, String shopName) {
        searchTextView.setText(keyword);
        if (commdtyAdapter != null) {
            commdtyAdapter.setSearchText(TextUtils.isEmpty(keyword) ? shopName : keyword);
        }
        categoryListLayout.setVisibility(View.GONE);
    }

    @Override
    protected void doWholesalerParsed(String shopName) {
        // A shop-only search leaves the box empty and passes the shop name to the adapter.
        searchTextView.setText("");
        if (commdtyAdapter != null) {
            commdtyAdapter.setSearchText(shopName);
        }
        categoryListLayout.setVisibility(View.GONE);
    }

    @Override
    public void getGSCategoryListSuccess(List<GSCategoryBeanResp.CategoryVo> categoryList) {

    }

    @Override
    public void getShortcutLabelSuccess(ArrayList<LabelListResp.LabelResultVo> labelResultVos) {

    }

    /**
     * A null or empty response keeps the previous labels; otherwise the new labels are marked from
     * the request's selected labels and pushed to the drawer. applyLabelAttrSelection runs in both
     * cases.
     */
    @Override
    public void getLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> labelResultVos) {
        if (GeneralUtils.isNotNullOrZeroSize(labelResultVos)) {
            labelResultList = labelResultVos;
            SearchLabelUtils.updateLabelSelected(labelResultList, request.getLabelList());
            filterLayout.notifyLabelData(labelResultList);
        }
        applyLabelAttrSelection();
    }

    @Override
    public void getDistributorListResult(DistributorBean distributorBean) {

    }

    @Override
    public void getDistributorListErr(String errormsg) {

    }

    /**
     * Reuses this fragment for a new search: state is reset before the new parameters are parsed,
     * so the parse hooks can rebuild tabs on a clean state, and initData runs last to start the
     * request.
     */
    public void handleNewIntent(PSCSearchParameter intentParameter) {
        resetSortState();
        paresParameters(intentParameter);
        filterLayout.clearLabelData();
        shortcutLayout.setVisibility(View.GONE);
        commdtyAdapter.clearData();
        showNextGuideViewOnCreated();
        initData();
    }

    @Override
    protected boolean hasData() {
        // True only once the adapter exists and holds at least one item.
        return commdtyAdapter != null && commdtyAdapter.getItemCount() > 0;
    }

    /**
     * A failed request on page one swaps the list for the error layout; on a later page it stops
     * paging and hides the footer. The load guard is released so a later scroll can try again.
     */
    @Override
    public void loadError() {
        if (!footerIdle) {
            footerIdle = true;
        }
        showFooterIdle();
        if (request.getPageNum() == 1) {
            showNetError();
        } else {
            hasMorePages = false;
            hideListFooter();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
        }
    }

    /**
     * Called when a category is picked in the drop-down grid; checking the matching tab makes
     * onCheckedChanged run the request, and reselecting the current index does nothing.
     */
    @Override
    public void mainGridViewTabChange(int position) {
        if (selectedCategoryIndex != position) {
            selectedCategoryIndex = position;
            checkCategoryButton(position);
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THREE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
        }
    }

    /**
     * No results on page one show the empty text and log a search result with count 0 and the
     * current sort; on a later page the list simply stops paging.
     */
    @Override
    public void noData() {
        if (!footerIdle) {
            footerIdle = true;
        }
        showFooterIdle();
        if (request.getPageNum() == 1) {
            showEmptyView();
            remarkTextView.setText(context.getResources().getString(R.string.lsy_search_goods_list_empty));
            StsUtils.stsSearchResult(mIntentParameter, request, labelResultList, 0, getPSCUserService().getCustNo(), EmSearchSortType.getSearchTypeVal(request.getSort()));
        } else {
            hasMorePages = false;
            hideListFooter();
        }
        if (isLoadingMore) {
            isLoadingMore = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 0 is Activity.RESULT_CANCELED; for request code 1 this only logs a statistics
        // event.
        if (requestCode == 1 && resultCode == 0) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN_BACK, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
            return;
        }
        if (data == null) return;
        // result of the standard selection page opened from onItemCarClick
        if (requestCode == 106) {
            // The parcelables are turned into JSON and read back with a TypeToken so they come out
            // as a typed list of standard display beans.
            ArrayList stanData = data.getParcelableArrayListExtra("standardData");
            Gson gson = new Gson();
            ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> pagerDatas = gson.fromJson(gson.toJson(stanData), new TypeToken<List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean>>() {
            }.getType());
            // goodsPosition is the list position passed into the standard page by onItemCarClick,
            // so the result updates the row it came from.
            int fromWhere = data.getIntExtra("goodsPosition", -1);
            if (commdtyAdapter != null && GeneralUtils.isNotNullOrZeroSize(commdtyAdapter.getmDataList()) && fromWhere < commdtyAdapter.getmDataList().size()) {
                // Result 102 replaces that row's standard list with the returned one; result 101
                // keeps the row's list but sets each entry's number to "0".
                if (resultCode == 102) {
                    commdtyAdapter.getmDataList().get(fromWhere).setStanList(pagerDatas);
                } else if (resultCode == 101) {
                    ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList = commdtyAdapter.getmDataList().get(fromWhere).getStanList();
                    if (stanList != null && stanList.size() > 0) {
                        for (int i = 0; i < stanList.size(); i++) {
                            stanList.get(i).setNum("0");
                        }
                    }
                }
            }

        }
    }

    /**
     * Tab ids are plain indices rather than resource ids, hence the lint suppression. Any tab
     * change starts a fresh default-sorted search in that category: search data is reset, the
     * default sort "1" is checked, and the category's config value and type plus its labels go on
     * the request before page one is fetched. An id at or above the category count only updates
     * selectedCategoryIndex.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        selectedCategoryIndex = checkedId;
        if (mCategoryListFacade != null
                && mCategoryListFacade.catSize() > 0
                && checkedId < mCategoryListFacade.catSize()) {
            scrollToCategoryTab(checkedId);
            TextUtils.isEmpty(mCategoryListFacade.getCategoryName(checkedId));
            request.resetSearchData();
            clearSortChecks();
            defaultSortCheckBox.setCheck(true);
            request.setSort("1");
            request.setSearchCate(mCategoryListFacade.getConfigValue(checkedId));
            request.setConfigType(mCategoryListFacade.getConfigType(checkedId));
            filterLayout.clearLabelData();
            setRequestLabelList(mCategoryListFacade.getConfigValue(checkedId));
            requestCommdtyList();
            refreshFilterState();
            // Config type "3" and every other type log different statistics events; the shared tab
            // event is logged either way.
            if ("3".equals(request.getConfigType())) {
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWO);
            } else {
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THIRTEEN);
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THREE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
        }
    }

    @Override
    public void onClick(View v) {
        // One handler for all buttons; each branch acts and then logs a list-page or search-page
        // statistics event, depending on isEnterFromCategory.
        if (v.getId() == R.id.product_back) {
            getActivity().finish();
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_FINISH);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_back", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_back", mIntentParameter.getKeyword());
            }
        } else if (v.getId() == R.id.tv_refresh) {
            requestCommdtyList();
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_refresh", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_refresh", mIntentParameter.getKeyword());
            }
        } else if (v.getId() == R.id.product_search) {
            new LsySearchIntent(context).toSearch(String.valueOf(searchTextView.getText()));
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_ONE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
        } else if (v.getId() == R.id.floating_sale_sort) {
            // Tapping a sort that is already checked does nothing, so no duplicate request is
            // made; otherwise the sort becomes "2" from page one and the price direction is
            // cleared.
            if (saleSortCheckBox.isChecked()) {
                return;
            } else {
                clearSortChecks();
                priceSortCheckBox.setTag(null);
                saleSortCheckBox.setCheck(true);
                if (request != null) {
                    request.reSetPageNum();
                    request.setSort("2");
                    requestCommdtyList();
                }
                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_sales", mIntentParameter.getKeyword());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_sales", mIntentParameter.getKeyword());
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_SIX, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
            }
        } else if (v.getId() == R.id.floating_reduction_sort) {
            // Same pattern as the sales sort, with sort value "7".
            if (reductionSortCheckBox.isChecked()) {
                return;
            } else {
                clearSortChecks();
                priceSortCheckBox.setTag(null);
                reductionSortCheckBox.setCheck(true);
                if (request != null) {
                    request.reSetPageNum();
                    request.setSort("7");
                    requestCommdtyList();
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_REDUCE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
            }
        } else if (v.getId() == R.id.floating_default_sort) {
            // Same pattern with sort value "1"; initData also reaches this branch by replaying a
            // tap.
            if (defaultSortCheckBox.isChecked()) {
                return;
            } else {
                clearSortChecks();
                priceSortCheckBox.setTag(null);
                defaultSortCheckBox.setCheck(true);
                if (request != null) {
                    request.reSetPageNum();
                    request.setSort("1");
                    requestCommdtyList();
                }

                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_mix", mIntentParameter.getKeyword());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_mix", mIntentParameter.getKeyword());
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_FIVE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
            }
        } else if (v.getId() == R.id.floating_price_sort) {
            // The price button toggles on every tap, using its tag as the current direction: tag
            // "up" switches to "down" with sort "4", while any other tag, including null after
            // another sort, switches to "up" with sort "3". Taps from a fresh state go 3, 4, 3.
            clearSortChecks();
            request.reSetPageNum();
            priceSortCheckBox.setCheck(true);
            if ("up".equals(priceSortCheckBox.getTag())) {
                priceSortCheckBox.setTag("down");
                request.setSort("4");
                priceSortCheckBox.setCustomBackground(new UIDifferFactory().getUIStyles().getSortImgDown());
                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_pricedown", mIntentParameter.getKeyword());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_pricedown", mIntentParameter.getKeyword());
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_PRICE_TO_LOW, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
            } else {
                priceSortCheckBox.setTag("up");
                request.setSort("3");
                priceSortCheckBox.setCustomBackground(new UIDifferFactory().getUIStyles().getSortImgUp());

                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_priceup", mIntentParameter.getKeyword());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_priceup", mIntentParameter.getKeyword());
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_PRICE_TO_HIGH, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
            }
            requestCommdtyList();
        } else if (v.getId() == R.id.tv_filter) {
            // The drawer is filled with the current labels and request each time it opens; its
            // confirm returns through the listener set in bindListeners.
            drawerLayout.openDrawer(Gravity.RIGHT);
            filterLayout.initParams(isEnterFromCategory(), mIntentParameter.getKeyword(), labelResultList, request);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_filt", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_filt", mIntentParameter.getKeyword());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THREE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
        } else if (v.getId() == R.id.rl_goods_cart) {
            new LsySearchIntent(context).toShopCartActivity();
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_buycar", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_buycar", mIntentParameter.getKeyword());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_FOUR, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
        } else if (v.getId() == R.id.iv_category_right_down) {
            // Opening the drop-down swaps the tab strip for the "all category" text and points the
            // arrow up; the dismiss listener reverts all of these, and a grid pick reaches
            // mainGridViewTabChange.
            if (mCategoryListFacade != null && mCategoryListFacade.catSize() > 0) {
                categorySelectPopup = new PSCCateSelectPopupWindow(context, layoutInflater, mCategoryListFacade, selectedCategoryIndex);
                categorySelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        categoryArrowImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_login_triangle_down_bg));
                        allCategoryTextView.setVisibility(View.GONE);
                        categoryScrollView.setVisibility(View.VISIBLE);
                        arrowLeftShadowView.setVisibility(View.VISIBLE);
                    }
                });
                categorySelectPopup.setmOnMainTabGridChange(this);
                categorySelectPopup.setAnimationStyle(R.style.lsy_search_win_anim_screen_dialog);
                categorySelectPopup.showAsDropDown(categoryArrowImage);
                categoryArrowImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_login_triangle_up_bg));
                allCategoryTextView.setVisibility(View.VISIBLE);
                arrowLeftShadowView.setVisibility(View.GONE);
                categoryScrollView.setVisibility(View.GONE);
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_ARROW);
            }
        } else if (v.getId() == R.id.up_to_top) {
            recyclerView.scrollToPosition(0);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_backtop", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_backtop", mIntentParameter.getKeyword());
            }
        } else if (v.getId() == R.id.iv_scan) {
            // Quick repeated taps are dropped so the scan page opens once.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            new LsySearchIntent(context).toCommonScanPage();
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_photo", mIntentParameter.getKeyword());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_photo", mIntentParameter.getKeyword());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(), totalGoodsCount);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: context and diffManager must exist before views are found, views before
        // visibility and listeners, and listeners before initData replays a sort tap.
        View rootView = inflater.inflate(R.layout.lsy_search_act_psc_search_result, container, false);
        context = getActivity();
        diffManager = DiffManagerFactory.create(Utils.getAppAgent());
        layoutInflater = LayoutInflater.from(context);
        initIntentParameter();
        findViewById(rootView);
        initViewVisibility();
        bindListeners();
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * When the style shows the go-to-mall text, both the cart button and the row tap open the same
     * detail page and log nothing here.
     */
    @Override
    public void onItemCarClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean commdity, int position) {
        final boolean showGotoMallText = new UIDifferFactory().getUIStyles().isShowGotoMallText();
        if (showGotoMallText) {
            new LsySearchIntent(getActivity()).toPSCDetail(commdity.getSupplierCode(), commdity.getPartNumber(),commdtyAdapter.getSearchText());
            return;
        }
        // Request code 106 and the row position come back in onActivityResult so the row's
        // standard list can be updated.
        new LsySearchIntent(getActivity()).toCmmdtyStandardPage(new StandardParams()
                .setPositionForGoods(position)
                .setCmmdtyCode(commdity.getPartNumber())
                .setDistributorCode(commdity.getSupplierCode())
                .setSearchText(commdtyAdapter.getSearchText())
                .setStanList(commdity.getStanList())
                .setFromWhere("1")
                .setRequestCode(106));
        getActivity().overridePendingTransition(R.anim.activity_slide_up_in, 0);
        // The last statistics field is "0" when the supplier name equals the fixed name compared
        // here and "1" for any other supplier; positions go out zero-based in the formatted event
        // and one-based in the second event.
        String stsvalue = "1";
        if (isEnterFromCategory()) {
            StsUtils.stsNewClickEvent("listPage_%1$s_pro_%2$s_buy_%3$s_%4$s_%5$s",
                    mIntentParameter.getKeyword(), String.valueOf(position), commdity.getPartNumber(), commdity.getSupplierCode(), "苏宁自营".equals(commdity.getSupplierName()) ? "0" : stsvalue);
        } else {
            StsUtils.stsNewClickEvent("searchPage_%1$s_pro_%2$s_buy_%3$s_%4$s_%5$s",
                    mIntentParameter.getKeyword(), String.valueOf(position), commdity.getPartNumber(), commdity.getSupplierCode(), "苏宁自营".equals(commdity.getSupplierName()) ? "0" : stsvalue);
        }
        StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_ELEVEN, commdity.getPartNumber(), commdity.getSupplierCode(), EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(),
                totalGoodsCount, String.valueOf(position + 1), EmSearchSortType.getSearchTypeVal(request.getSort()), request.getLabelList());
    }

    @Override
    public void onItemGoodsClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean commdity, int position) {
        boolean showGotoMallText = new UIDifferFactory().getUIStyles().isShowGotoMallText();
        if (showGotoMallText) {
            new LsySearchIntent(getActivity()).toPSCDetail(commdity.getSupplierCode(), commdity.getPartNumber(), commdtyAdapter.getSearchText());
            return;
        }
        new LsySearchIntent(context).toCommodityDetail(commdity.getSupplierCode(),
                commdity.getPartNumber(), commdtyAdapter.getSearchText());
        // Gives the same flag as onItemCarClick: "0" for the fixed supplier name, "1" otherwise.
        String stsvalue = "0";
        if (isEnterFromCategory()) {
            StsUtils.stsNewClickEvent("listPage_%1$s_pro_%2$s_pic_%3$s_%4$s_%5$s",
                    mIntentParameter.getKeyword(), String.valueOf(position), commdity.getPartNumber(), commdity.getSupplierCode(), "苏宁自营".equals(commdity.getSupplierName()) ? stsvalue : "1");
        } else {
            StsUtils.stsNewClickEvent("searchPage_%1$s_pro_%2$s_pic_%3$s_%4$s_%5$s",
                    mIntentParameter.getKeyword(), String.valueOf(position), commdity.getPartNumber(), commdity.getSupplierCode(), "苏宁自营".equals(commdity.getSupplierName()) ? stsvalue : "1");
        }
        StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWELVE, commdity.getPartNumber(), commdity.getSupplierCode(), EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, mIntentParameter.getKeyword(),
                totalGoodsCount, String.valueOf(position + 1), EmSearchSortType.getSearchTypeVal(request.getSort()), request.getLabelList());
    }

    @Override
    public void onItemStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean commdity, int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is refreshed on each resume, but only for a logged-in user with a
        // customer number; the answer arrives in showShopCartNumber.
        if (isLogin() && !TextUtils.isEmpty(getPSCUserService().getCustNo())) {
            presenter.getShopCartNum();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the search parameters are saved, under the key "parameter".
        outState.putParcelable("parameter", mIntentParameter);
    }

    public void onSuningEvent(SrcUserEvent userEvent) {
        SuningLog.d(TAG, " onSuningEvent: " + isLogin());
        // Event type 0 reloads the current page of results and the supplier name; other event
        // types are only logged.
        if (userEvent.getEventType() == 0) {
            requestCommdtyList();
            refreshSopSupplierName();
        }
    }

    /**
     * When diffManager enables guides: if guide 4 is pending, it highlights the filter button, and
     * removing that highlight shows guide 8 on the first visible standard icon. Otherwise a
     * pending guide 8 is deferred into pendingGuideRunnable, created only once, which
     * commdtyListInfo posts after each first page.
     */
    public void showNextGuideViewOnCreated() {
        if (diffManager.inShowGuide()) {
            if (NoviceGuideManager.hasGuide(4)) {
                HighLight filterHighLight = new HighLight(context);
                filterHighLight.setOnRemoveCallback(new HighLightInterface.OnRemoveCallback() {
                    @Override
                    public void onRemove() {
                        if (findGoodsStandardView() != null) {
                            NoviceGuideManager.checkFunMallGuide(context, 8, new HighLight(context), findGoodsStandardView());
                        }
                    }
                });
                NoviceGuideManager.checkFunMallGuide(context, 4, filterHighLight, filterTextView);
            } else if (NoviceGuideManager.hasGuide(8) && pendingGuideRunnable == null) {
                pendingGuideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (findGoodsStandardView() != null) {
                            NoviceGuideManager.checkFunMallGuide(context, 8,
                                    new HighLight(context), findGoodsStandardView());
                        }
                    }
                };
            }
        }
    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp result) {
        // The count is applied only when the response code equals the fixed string compared here
        // and the count is non-empty; setting the text also drives the badge watcher in
        // bindListeners.
        if (result != null) {
            if ("000000".equals(result.getCode())) {
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().getCartOneCount())) {
                    cartNumsTextView.setText(result.getData().getCartOneCount());
                }
            }
        }
    }

    @Override
    public void showShopCartNumberError(String errorMsg) {
        SuningLog.e(TAG, "showShopCartNumberError:" + errorMsg);
    }

    @Override
    public PSCSearchPresenter createPresenter() {
        return new PSCSearchPresenter(this);
    }

    /**
     * Required by the shortcut grid's click interface; taps on shortcut labels do nothing in this
     * fragment.
     */
    @Override
    public void onShortcutItemClick(View v, QuickSearchTitleBean categoryBean, int position) {
    }

    /**
     * Has no body, so the calls from initData and onCheckedChanged change nothing.
     */
    private void refreshFilterState() {
    }
}
