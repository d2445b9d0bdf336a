/*
 * Drives a paged search result list that shows either goods or stores in one WrapRecyclerView,
 * with sort checkboxes, a right-side filter drawer, a shortcut label bar, category tabs and a cart
 * badge. Clicks and tab changes edit the shared request object (page number, sort, labels,
 * category, prices), clear the current adapter and call requestSearchData, which sends a goods or
 * store query through the presenter depending on shopMode. The presenter answers through callbacks
 * such as commdtyListInfo, getDistributorListResult, noData and loadError, which fill or extend
 * the adapter, set hasNextPage and choose between list, empty and network-error views. Scrolling
 * near the end calls loadMore, which advances the page and sets the loadingMore guard until a
 * callback clears it. The first goods page also triggers the label list load, whose result feeds
 * the filter drawer, the shortcut bar and the search statistics.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.event.SrcUserEvent;
import com.mivaro.mobile.lsy.base.service.sale.model.PSCShopCartNumResp;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.IStsExposureEvent;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.GoodsDividerItemDecoration;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCCommdtyAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCDistributorAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.adapter.PSCShortcutLebelsGridAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.CorrectRewriteHeaderView;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.ShortCutPopupWin;
import com.mivaro.mobile.lsy.cmmdty.search.list.customview.ShortcutFilterLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.CategoryListFacade;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchSortType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.GSCategoryBeanResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.QuickSearchTitleBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.StandardParams;
import com.mivaro.mobile.lsy.cmmdty.search.list.presenter.PSCSearchPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.DiffManagerFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff.IDiffManager;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.SearchLabelUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.PSCCateSelectPopupWindow;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.TextCheckBox;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.customrecycelview.WrapRecyclerView;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 商品列表
 */
public class PSCSearchListFragment extends AbsSearchListFragment implements PSCShortcutLebelsGridAdapter.OnShortcutClicklister {

    //底部正在加载更多
    private LinearLayout footerLayout;
    private TextView footerStateText;
    private ProgressBar progressBar;
    private RelativeLayout stateLayout;
    /**
     * Points at the tv_bottom text of whichever footer was built last, since initGoodsList and
     * initDistributorList each reassign it; updateLoadingFooter shows it in place of the spinner
     * row once no further page exists.
     */
    private TextView bottomView;

    /**
     * Total goods count from the most recent goods page; it is not reset between searches and is
     * passed along with many statistics events in this class.
     */
    private int totalGoodsCount;
    /**
     * True while the last loaded page number is below the reported page count; set by the goods
     * and store result callbacks and cleared by error or empty responses on later pages. The
     * scroll listener calls loadMore only while it is true.
     */
    private boolean hasNextPage;
    /**
     * Guard set by loadMore so that further scroll events do not request the same next page again;
     * commdtyListInfo, getDistributorListResult, loadError and noData reset it.
     */
    private boolean loadingMore;

    //是否需要解析纠错改写词
    private boolean needParseRewrite = true;
    private WrapRecyclerView recyclerView;
    private GridLayoutManager gridLayoutManager;
    //无网络异常视图
    private LinearLayout errorLayout;
    //页面空视图
    private LinearLayout noGoodsLayout;
    private TextView refreshView;
    private TextView remarkView;
    private View topScrollView;
    private LinearLayout headViewContent;
    private TextCheckBox saleSortCheckBox;
    private TextCheckBox defaultSortCheckBox;
    private TextCheckBox priceSortCheckBox;
    private TextCheckBox shopSortCheckBox;
    private TextView filterView;
    private ImageView backButton;
    //跳转到搜索框按钮
    private TextView searchView;
    private RelativeLayout goodsCartLayout;
    //购物车数字
    private TextView cartNumsView;
    private ImageView cartNumsIcon;
    private ImageView upToTopView;
    private DrawerLayout drawerLayout;
    private FilterLayout filterLayout;
    private PSCCommdtyAdapter commdtyAdapter;
    private WrapRecycleAdapter commdtyWrapAdapter;
    private LinearLayout cateListLayout;
    private RadioGroup cateRadioGroup;
    private TextCheckBox reductionSortCheckBox;
    private HorizontalScrollView cateScrollView;
    private ImageView categoryRightDownIcon;

    private View arrowLeftShadow;
    private PSCCateSelectPopupWindow cateSelectPopup;
    private TextView allCategoryView;

    /**
     * Full label groups from the last non-empty label response. It is handed to the filter drawer,
     * shares attribute objects with the shortcut bar through syncShortcutLabels, is passed to
     * applyFilter and is reported in statistics.
     */
    private ArrayList<LabelListResp.LabelResultVo> labelList;

    /**
     * Index of the checked category; because buildCategoryTabs gives each tab a view id equal to
     * its category index, the same number is used to find, check and scroll to the tab.
     */
    private int selectedCategoryIndex;

    /**
     * Visitor tab taps show a toast only once this flag is true; the first visitor pass through
     * onCheckedChanged only sets it.
     */
    private boolean visitorToastShown = false;
    private ImageView scanIcon;
    private ShortcutFilterLayout shortcutFilterLayout;
    private CorrectRewriteHeaderView correctRewriteHeader;
    private ShortCutPopupWin shortCutPopup;

    //是否是门店模式
    private boolean shopMode = false;

    //店铺布局
    private ConstraintLayout shopContainer;
    //默认排序
    private TextView defaultSortView;
    //销量排序
    private TextView saleRankView;
    //服务排序
    private TextView serviceRankView;
    //门店列表底部布局
    private LinearLayout distributorFooter;
    //门店adapter
    private PSCDistributorAdapter distributorAdapter;

    private WrapRecycleAdapter distributorWrapAdapter;
    /**
     * Guide step created by showNextGuideViewOnCreated when only guide 8 is pending;
     * commdtyListInfo posts it 200 ms after a first page is bound so list rows exist when
     * findGoodsStandardIcon looks for the icon.
     */
    private Runnable guideRunnable;
    private IDiffManager diffManager;

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Total store count from the latest store page, reported with the store card click event.
     */
    private int totalDistributorCount;

    //1综合排序，2销量排序，3服务排序
    private String distributorSortType = "1";

    /**
     * Order matters here: context, diffManager and layoutInflater are used by findViewById, which
     * inflates the goods footer and asks diffManager for the top view; findViewById also runs
     * initGoodsList, creating commdtyAdapter before setListeners attaches the exposure callback to
     * it; initData runs last because it sends the first requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootLayout = inflater.inflate(R.layout.lsy_search_act_psc_search_result, container, false);
        context = getActivity();
        diffManager = DiffManagerFactory.create(com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent());
        layoutInflater = LayoutInflater.from(context);
        initIntentParameter();
        findViewById(rootLayout);
        updateTopViews();
        setListeners();
        initData();
        return rootLayout;
    }

    /**
     * Returns the footer text and spinner to their idle state; each list result and error callback
     * calls this before deciding what to show.
     */
    private void resetFooterState() {
        footerStateText.setText(R.string.pull_to_refresh_header_hint_normal2);
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Walks the visible list children in order and stops at the first one that contains the
     * goods-standard icon: it returns that icon if it is visible and null otherwise, so later rows
     * are never examined. Returns null when no child has the icon, such as with an empty list or
     * the store list.
     */
    private View findGoodsStandardIcon() {
        View lastVisitIcon = null;
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            if (child.findViewById(R.id.iv_goods_standard) != null) {
                lastVisitIcon = child.findViewById(R.id.iv_goods_standard);
                if (lastVisitIcon.getVisibility() == View.VISIBLE) {
                    return lastVisitIcon;
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Sends the query for the current request page. Offline, page 1 swaps in the full
     * network-error view while a later page only shows a toast, keeping the loaded rows. Online,
     * shopMode picks the store query, built from the search text, the page number and the store
     * sort type, or the goods query with the whole request.
     */
    private void requestSearchData() {
        if (!isNetworkAvailable()) {
            if (request.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
            return;
        }
        if (shopMode) {
            //门店数据读取
            presenter.getDistributorList(request.getSearchText(), "1", request.getPageNum(), true, distributorSortType);
        } else {
            presenter.getCommdtyData(request);
        }
    }

    /**
     * Stores the corrected or rewritten word on the request, or null when it is null or empty,
     * before asking for labels, so the label query follows the same word as the search results.
     */
    private void loadLabelList(String correctWord) {
        if (GeneralUtils.isNotNullOrZeroLenght(correctWord)) {
            request.setReWriteCorrectWord(correctWord);
        } else {
            request.setReWriteCorrectWord(null);
        }
        presenter.getLabelList(request);
    }

    /**
     * Maps the name of a quick-filter label to the statistics code sent for it; a null label or
     * any name outside the four compared here yields an empty string.
     */
    private String getLabelStatCode(LabelListResp.LabelResultVo.LabelAttrResultVo labelAttrResultVo) {
        if (GeneralUtils.isNotNull(labelAttrResultVo)) {
            if ("下单立减".equals(labelAttrResultVo.getLabelAttrName())) {
                return "lsysh0018q01";
            } else if ("规则返利".equals(labelAttrResultVo.getLabelAttrName())) {
                return "lsysh0018q02";
            } else if ("线下".equals(labelAttrResultVo.getLabelAttrName())) {
                return "lsysh0018q03";
            } else if ("头等舱".equals(labelAttrResultVo.getLabelAttrName())) {
                return "5";
            }
        }
        return "";
    }

    /**
     * Asks for shortcut labels only when the diff manager enables them and the request type is "0"
     * or "3"; for other types the bar keeps whatever state it had.
     */
    private void loadShortcutLabels() {
        if (!diffManager.showShortcutLebels()) {
            return;
        }
        if ("0".equals(request.getType()) || "3".equals(request.getType())) {
            presenter.getShortcutLabel(request);
        }
    }

    /**
     * 处理排序
     */
    private boolean handleSortClick(View view) {
        // Each fixed sort branch returns false without doing anything when its checkbox is already
        // checked, so tapping the active sort sends no request and onClick logs nothing. Otherwise
        // it clears all checks, makes sure the goods adapter is in place, drops the price
        // direction tag, checks the box, restarts at page 1 with the new sort code and empties the
        // list before requesting.
        if (view.getId() == R.id.floating_sale_sort) {//销售排序
            if (saleSortCheckBox.isChecked()) {
                return false;
            }
            clearSortChecks();
            switchAdapterType(SwitchAdapterType.GOODS);
            priceSortCheckBox.setTag(null);
            saleSortCheckBox.setCheck(true);
            request.reSetPageNum();
            request.setSort("2");
            commdtyAdapter.clearData();
            requestSearchData();
            return true;
        } else if (view.getId() == R.id.floating_default_sort) {//默认排序
            if (defaultSortCheckBox.isChecked()) {
                return false;
            }
            clearSortChecks();
            switchAdapterType(SwitchAdapterType.GOODS);
            priceSortCheckBox.setTag(null);
            defaultSortCheckBox.setCheck(true);
            request.reSetPageNum();
            request.setSort("1");
            commdtyAdapter.clearData();
            requestSearchData();
            return true;
        } else if (view.getId() == R.id.floating_reduction_sort) {//优惠排序
            // The explanation dialog is shown only while the stored preference is still true, and
            // the flag is written false before showing it, so it appears once; the test runs
            // before the isChecked check, so a tap on an already checked box can still show it.
            if (SuningSP.getInstance().getPreferencesVal("PROFIT_RATE_SHOW_TIPS_KEY", true)) {
                SuningSP.getInstance().putPreferencesVal("PROFIT_RATE_SHOW_TIPS_KEY", false);
                displayDialog("提示语", "以预估盈利率和毛利率作为降序排序标准，公式如下：\n" +
                        "\n" + "预估盈利=易购挂牌价-（分销价-最低阶规则返利+预估运费-运费补贴）" + "\n" +
                        "预估盈利率=预估盈利/易购挂牌价" + "\n" +
                        "\n" + "注：当商品没有易购价时，就按照建议挂牌价计算", "", null, "知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            if (reductionSortCheckBox.isChecked()) {
                return false;
            }
            clearSortChecks();
            switchAdapterType(SwitchAdapterType.GOODS);
            priceSortCheckBox.setTag(null);
            reductionSortCheckBox.setCheck(true);
            request.reSetPageNum();
            request.setSort("6");
            commdtyAdapter.clearData();
            requestSearchData();
            return true;
        } else if (view.getId() == R.id.floating_price_sort) {//价格排序
            // Price sort never returns early: each tap flips direction. With no tag or "down" the
            // tap sets tag "up" and sort "3"; with "up" it sets "down" and sort "4". So the first
            // tap after any other sort, which clears the tag, always gives sort "3".
            clearSortChecks();
            request.reSetPageNum();
            switchAdapterType(SwitchAdapterType.GOODS);
            priceSortCheckBox.setCheck(true);
            if ("up".equals(priceSortCheckBox.getTag())) {//原来是升序
                priceSortCheckBox.setTag("down");
                request.setSort("4");
                priceSortCheckBox.setCustomBackground(new UIDifferFactory().getUIStyles().getSortImgDown());
            } else {//原来是降序
                priceSortCheckBox.setTag("up");
                request.setSort("3");
                priceSortCheckBox.setCustomBackground(new UIDifferFactory().getUIStyles().getSortImgUp());
            }
            commdtyAdapter.clearData();
            requestSearchData();
            return true;
        }
        // Any view that is not one of the four sort boxes is ignored and returns false.
        return false;
    }

    /**
     * Hides the footer of whichever adapter shopMode selects; used when a later page fails or
     * comes back empty.
     */
    private void hideFooterLoading() {
        if (shopMode) {
            distributorWrapAdapter.setFooterVisibility(false);
        } else {
            commdtyWrapAdapter.setFooterVisibility(false);
        }
    }

    private void buildCategoryTabs(String rightCate) {
        // The listener is detached before clearCheck and removeAllViews so wiping the old tabs
        // does not fire onCheckedChanged and start a search, then reattached so that checking the
        // matching tab below does fire it.
        cateRadioGroup.setOnCheckedChangeListener(null);
        cateRadioGroup.clearCheck();
        cateRadioGroup.removeAllViews();
        cateRadioGroup.setOnCheckedChangeListener(this);
        int background = new UIDifferFactory().getUIStyles().getTabCateBg();
        // Each tab gets the view id of its category index, which checkCategoryTab,
        // scrollToCategoryTab and onCheckedChanged rely on. A category with an empty name is
        // skipped, leaving a gap: for names A, empty, C the tabs carry ids 0 and 2.
        for (int i = 0; i < mCategoryListFacade.catSize(); i++) {
            RadioButton tabButton = (RadioButton) layoutInflater.inflate(R.layout.lsy_search_view_tab_cate, null);
            tabButton.setBackgroundResource(background);
            tabButton.setId(i);
            String catName = mCategoryListFacade.getCategoryName(i);
            if (TextUtils.isEmpty(catName)) {
                continue;
            }
            tabButton.setText(catName);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int leftMarginSize = (int) getResources().getDimension(R.dimen.public_space_28px);
            int topMarginSize = (int) getResources().getDimension(R.dimen.public_space_5px);
            layoutParams.setMargins(leftMarginSize, 0, 0, 0);
            tabButton.setPadding(leftMarginSize, topMarginSize, leftMarginSize, topMarginSize);
            cateRadioGroup.addView(tabButton, layoutParams);
            // A tab whose name equals rightCate becomes selected and records its index; checking
            // it goes through the reattached group listener. Example: names A, B, C with rightCate
            // B set the index to 1 and check tab 1. rightCate must not be null; showCategoryTabs
            // substitutes the first category name for an empty one.
            if (rightCate.equals(catName)) {
                selectedCategoryIndex = i;
                tabButton.setChecked(true);
            } else {
                tabButton.setChecked(false);
            }
        }
        // The scroll position and the expand arrow depend on measured widths, so they are set
        // after the next layout pass.
        addCategoryLayoutListener();
    }

    private void initGoodsList() {
        // A one-column grid with prefetch off. The goods adapter is created only once and reused,
        // but each call wraps it in a new WrapRecycleAdapter, adds another divider decoration,
        // re-adds the goods footer and points bottomView at that footer.
        gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setItemPrefetchEnabled(false);
        bottomView = footerLayout.findViewById(R.id.tv_bottom);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (commdtyAdapter == null) {
            commdtyAdapter = new PSCCommdtyAdapter(context, this, isEnterFromCategory());
        }
        commdtyWrapAdapter = new WrapRecycleAdapter(commdtyAdapter);
        commdtyWrapAdapter.adjustSpanSize(recyclerView);
        recyclerView.addItemDecoration(new GoodsDividerItemDecoration(getActivity(), OrientationHelper.VERTICAL));
        recyclerView.setAdapter(commdtyWrapAdapter);
        recyclerView.addFooterView(footerLayout);
    }

    //初始化门店列表
    private void initDistributorList() {
        // Builds a fresh store footer, linear layout manager, store adapter and wrapper on every
        // call; the page-switch setting read here is fixed into the adapter and handed back with
        // each card click.
        distributorFooter = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.lsy_search_act_psc_distributor_list_footer_view, null);
        bottomView = distributorFooter.findViewById(R.id.tv_bottom);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        distributorFooter.setLayoutParams(params);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        boolean pageSwitchOpen = SettingServiceManager.isCStorePageSwitchOpen();
        distributorAdapter = new PSCDistributorAdapter(context, pageSwitchOpen);
        distributorWrapAdapter = new WrapRecycleAdapter(distributorAdapter);
        distributorWrapAdapter.adjustSpanSize(recyclerView);
        distributorAdapter.setOnGoodsClickListener(new PSCDistributorAdapter.OnDistributorClickListener() {
            @Override
            public void onItemSearchGoodsClick(DistributorBean.Data.DistributorVo distributorVo, int position, boolean pageSwitchOpen) {
                // Visitors get the permission dialog and nothing else. Otherwise the page-switch
                // flag chooses between routing to the shop page with the distributor code and
                // opening a new search result scoped to that distributor.
                if (Utils.isVisitor()) {
                    VisitorUtils.showVisitorAuthorityDialog(context);
                    return;
                }
                if (!pageSwitchOpen) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", distributorVo.getDistributorCode());
                    BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1011", bundle);
                } else {
                    new LsySearchIntent(context).toSearchResult(EmSearchType.TYPE_ASSOCIATE_DISTRIBUTE.name(), "", EmZsSearchType.TYPE_ASSOCIATE_DISTRIBUTE.name(), distributorVo.getDistributorCode());
                }

                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_DISTRIBUTOR_SEARCH_ALL_GOODS, distributorVo.getDistributorCode(), "distribute",
                        request.getSearchText(), totalDistributorCount);

            }
        });
        // Drops the decoration at index 0; in this class only initGoodsList adds decorations, so
        // on the switch from goods this is the goods divider, and the store list is drawn without
        // it.
        recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
        recyclerView.setAdapter(distributorWrapAdapter);
        recyclerView.addFooterView(distributorFooter);
    }

    /**
     * 根据差分适配处理首层的显示
     */
    private void updateTopViews() {
        // The back arrow shows when the diff manager asks for it or when the fragment sits in
        // PSCSearchListActivity; turning shortcut labels off also hides the reduction sort box.
        if (diffManager.showBack() || (context instanceof PSCSearchListActivity)) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }
        if (!diffManager.showShortcutLebels()) {
            reductionSortCheckBox.setVisibility(View.GONE);
            shortcutFilterLayout.setVisible(false);
        }
        scanIcon.setVisibility(diffManager.isShowScanView() ? View.VISIBLE : View.GONE);
        if (!new UIDifferFactory().getUIStyles().isShowGoodsCar()){
            goodsCartLayout.setVisibility(View.GONE);
        }
        searchView.setHint(diffManager.getSearchHint());
        showNextGuideViewOnCreated();
    }

    /**
     * Unlike requestSearchData, this advances the page before querying and passes true to the
     * goods query; offline it leaves the page number alone, so the next scroll retries the same
     * page.
     */
    private void loadMore() {
        if (!isNetworkAvailable()) {
            if (request.getPageNum() == 1) {
                showNetError();
            } else {
                displayToast(R.string.network_withoutnet);
            }
            return;
        }
        request.pageNumPlus();
        loadingMore = true;
        if (shopMode) {
            presenter.getDistributorList(request.getSearchText(), "1", request.getPageNum(), true, distributorSortType);
        } else {
            presenter.getCommdtyData(request, true);
        }
    }

    /**
     * Restarts at page 1 with the given labels. Prices apply only when exactly two values are
     * passed, low then high; any other array leaves the request's range untouched. Shortcut clicks
     * pass the request's own range back, so only labels change.
     */
    private void applyFilter(ArrayList<LabelListResp.LabelResultVo> labelList, String[] prices) {
        if (null == request) {
            return;
        }
        request.reSetPageNum();
        commdtyAdapter.clearData();
        setRequestLabelList(labelList);

        if (prices != null && prices.length == 2) {
            request.setLowPrice(prices[0]);
            request.setHighPrice(prices[1]);
        }
        requestSearchData();

    }

    /**
     * 该渠道需要单独处理，显示供应商公司名称
     */
    private void updateSupplierName() {
        // Runs only for one app agent and only when the diff manager's top view is a TextView; it
        // then shows the first supplier name, provided the list is non-empty and that entry is
        // non-null.
        if ("hnbc".equals(com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent()) && (topScrollView instanceof TextView)) {
            PSCUserService userService = getPSCUserService();
            if (userService != null) {
                List<String> suppliers = userService.getSopSupplierNames();
                if (GeneralUtils.isNotNullOrZeroSize(suppliers)) {
                    if (suppliers.get(0) != null) {
                        ((TextView) topScrollView).setText(suppliers.get(0));
                    }
                }
            }
        }
    }
    /**
     * Every clickable view routes to this fragment's onClick, which tells them apart by view id.
     */
    private void setListeners() {
        refreshView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        goodsCartLayout.setOnClickListener(this);
        categoryRightDownIcon.setOnClickListener(this);
        upToTopView.setOnClickListener(this);
        defaultSortCheckBox.setOnClickListener(this);
        saleSortCheckBox.setOnClickListener(this);
        reductionSortCheckBox.setOnClickListener(this);
        priceSortCheckBox.setOnClickListener(this);
        shopSortCheckBox.setOnClickListener(this);
        filterView.setOnClickListener(this);
        cateRadioGroup.setOnCheckedChangeListener(this);
        scanIcon.setOnClickListener(this);
        shortcutFilterLayout.setClickListener(this);
        correctRewriteHeader.setCallback(correctedCallback);

        //门店点击事件
        defaultSortView.setOnClickListener(this);
        saleRankView.setOnClickListener(this);
        serviceRankView.setOnClickListener(this);

        // 购物车数字变化监听
        cartNumsView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Drives the badge from the count text. Empty or "0" hides both views. The image
                // follows the digit count: 7 uses the one-digit image, 42 the two-digit one, 128
                // the wide one. 1234 is rewritten to 999, which fires this watcher again with
                // three digits and keeps the wide image.
                String nums = editable.toString();
                if (!TextUtils.isEmpty(nums) && !"0".equals(nums)) {
                    cartNumsView.setVisibility(View.VISIBLE);
                    cartNumsIcon.setVisibility(View.VISIBLE);
                    int length = nums.length();
                    if (length < 2) {
                        cartNumsIcon.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.lsy_search_bg_cart_nums_one));
                    } else if (length < 3) {
                        cartNumsIcon.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.lsy_search_bg_cart_nums_two));
                    } else if (length < 4) {
                        cartNumsIcon.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    } else {
                        //大于999，显示999，图标不变
                        cartNumsView.setText("999");
                        cartNumsIcon.setImageDrawable(context.getResources()
                                .getDrawable(R.mipmap.lsy_search_bg_cart_nums_more));
                    }
                } else {
                    cartNumsView.setVisibility(View.GONE);
                    cartNumsIcon.setVisibility(View.GONE);
                }
            }
        });

        filterLayout.setOnLableDateListener(new FilterLayout.OnLableDateListener() {
            /**
             * 确认标签数据
             */
            @Override
            public void onConfirmLabelData(ArrayList<LabelListResp.LabelResultVo> labelList, String[] priceRange) {
                // Confirming in the drawer hides the rewrite header, closes the drawer and
                // re-queries from page 1 with the chosen labels and price range.
                correctRewriteHeader.setGone();
                drawerLayout.closeDrawer(Gravity.RIGHT);
                applyFilter(labelList, priceRange);
                // 筛选后快速刷新 tags的状态
                shortcutFilterLayout.notifyGridDataAndExp();
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_SURE, StsUtils.getTgKeyWord(PSCSearchListFragment.this.labelList), EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
            }
        });

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the back-to-top button shows once the last visible
                // position reaches 10 and hides below that.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (((LinearLayoutManager) recyclerView.getLayoutManager())
                            .findLastVisibleItemPosition() >= 10) {
                        upToTopView.setVisibility(View.VISIBLE);
                    } else {
                        upToTopView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();
                // The rewrite header is hidden only when the first visible position is exactly 5,
                // so a fling that skips that value leaves it showing.
                int index = layoutManager.findFirstVisibleItemPosition();
                if (index == 5) {
                    correctRewriteHeader.setGone();
                }
                SuningLog.e(TAG, "onScrolled: dx" + dx + "---dy" + dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // Prefetch trigger: on a downward scroll, once the last visible position is within
                // nine of the item count. With 30 items, reaching position 21 calls loadMore,
                // provided no page is already loading and another page exists.
                if (lastVisibleItemPosition >= itemCount - 9 && dy > 0) {
                    if (!loadingMore && hasNextPage) {
                        loadMore();
                    }
                }
            }
        });

        commdtyAdapter.setExposureEvent(new IStsExposureEvent<PSCGoodsModel.DataBean.DataListBean.ProductListBean>() {
            @Override
            public void exposure(PSCGoodsModel.DataBean.DataListBean.ProductListBean object, int position) {
                // Exposure events are skipped until the item, request and parameters exist; the
                // position is reported 1-based.
                if (object == null || request == null || mIntentParameter == null) {
                    return;
                }
                StsUtils.stsExposureEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWELVE, object.getPartNumber(), object.getSupplierCode(),
                        EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val,
                        getStatisticKeyWord(), totalGoodsCount, String.valueOf(position + 1), EmSearchSortType.getSearchTypeVal(request.getSort()), StsUtils.getTgKeyWord(labelList));
            }
        });

    }

    /**
     * Unchecks all five sort boxes, including the store box; the price direction tag is left for
     * callers to clear.
     */
    private void clearSortChecks() {
        saleSortCheckBox.setCheck(false);
        reductionSortCheckBox.setCheck(false);
        defaultSortCheckBox.setCheck(false);
        priceSortCheckBox.setCheck(false);
        shopSortCheckBox.setCheck(false);
    }

    /**
     * Prepares for a new search: goods mode, no next page, first category, no sort checked.
     * Clearing the checks lets initData's handleSortClick call proceed instead of returning early
     * on an already checked box; needParseRewrite makes the next first page parse the rewrite word
     * again.
     */
    private void resetState() {
        shopMode = false;
        hasNextPage = false;
        selectedCategoryIndex = 0;
        clearSortChecks();
        priceSortCheckBox.setTag(null);
        needParseRewrite = true;
    }

    /**
     * 显示分类选择框
     */
    private void showCategoryTabs(String rightCateName) {
        // With no facade or at most one category the tab row is hidden; otherwise an empty
        // rightCateName falls back to the first category name so buildCategoryTabs always gets a
        // name to match.
        if (null == mCategoryListFacade || mCategoryListFacade.catSize() <= 1) {
            cateListLayout.setVisibility(View.GONE);
            return;
        }
        cateListLayout.setVisibility(View.VISIBLE);
        if (GeneralUtils.isNullOrZeroLenght(rightCateName)) {
            buildCategoryTabs(mCategoryListFacade.getCategoryName(0));
            return;
        }
        buildCategoryTabs(rightCateName);
    }

    /**
     * 选中一个tab
     */
    private void checkCategoryTab(int index) {
        // Each tab's view id is its category index.
        cateRadioGroup.check(index);
    }

    /**
     * 滑动至指定的横向列表项
     */
    private void scrollToCategoryTab(int index) {
        RadioButton radioButton = (RadioButton) cateRadioGroup.findViewById(index);
        // A category skipped for its empty name has no tab. In that case there is nothing to
        // scroll to.
        if (radioButton == null) {
            return;
        }
        int left = radioButton.getLeft();
        int width = radioButton.getMeasuredWidth();
        if (getActivity() == null) {
            return;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPixels = metrics.widthPixels;
        // Centres the tab: left + width / 2 - screenWidth / 2. A tab at left 600 and 120 wide on a
        // 1080-pixel screen scrolls to 120. Early tabs give negative values, which
        // HorizontalScrollView clamps to the start.
        left = left + width / 2 - widthPixels / 2;

        cateScrollView.smoothScrollTo(left, 0);
    }

    /**
     * radiogroup布局绘制完成事件处理
     */
    private void addCategoryLayoutListener() {
        final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        cateRadioGroup.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself on its first call, so it runs once per tab
                        // rebuild.
                        cateRadioGroup.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        scrollToCategoryTab(selectedCategoryIndex);
                        // The expand arrow is hidden while the tab row fits within the screen
                        // width less 128 pixels: on a 1080-pixel screen, up to 952 pixels.
                        if (cateRadioGroup.getWidth() <= screenWidth - 128) {// 宽度未超出预设值，隐藏展开按钮
                            categoryRightDownIcon.setVisibility(View.GONE);
                        } else {// 宽度超出预设值，显示展开按钮和左侧阴影
                            categoryRightDownIcon.setVisibility(View.VISIBLE);
                            arrowLeftShadow.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    private void findViewById(View rootView) {
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        filterLayout = (FilterLayout) rootView.findViewById(R.id.layout_filter);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.main_error_ll);
        noGoodsLayout = (LinearLayout) rootView.findViewById(R.id.main_no_goods);
        remarkView = (TextView) rootView.findViewById(R.id.tv_remark);
        refreshView = (TextView) rootView.findViewById(R.id.tv_refresh);
        // The top view comes from the diff manager, so its type may vary; updateSupplierName
        // checks whether it is a TextView.
        topScrollView = diffManager.getTopScrollView(rootView);
        backButton = (ImageView) rootView.findViewById(R.id.product_back);
        searchView = (TextView) rootView.findViewById(R.id.product_search);
        recyclerView = rootView.findViewById(R.id.product_list_view);
        // The goods footer is inflated once here and reused by every later initGoodsList call.
        footerLayout = (LinearLayout) layoutInflater.inflate(R.layout.lsy_search_act_psc_footer_view, null);
        footerStateText = footerLayout.findViewById(R.id.tv_state);
        progressBar = footerLayout.findViewById(R.id.pb_state);
        stateLayout = footerLayout.findViewById(R.id.rel_state);
        headViewContent = (LinearLayout) rootView.findViewById(R.id.head_view_content);
        saleSortCheckBox = headViewContent.findViewById(R.id.floating_sale_sort);
        reductionSortCheckBox = headViewContent.findViewById(R.id.floating_reduction_sort);
        defaultSortCheckBox = headViewContent.findViewById(R.id.floating_default_sort);
        priceSortCheckBox = headViewContent.findViewById(R.id.floating_price_sort);
        shopSortCheckBox = headViewContent.findViewById(R.id.floating_shop_sort);
        filterView = (TextView) headViewContent.findViewById(R.id.tv_filter);
        goodsCartLayout = (RelativeLayout) rootView.findViewById(R.id.rl_goods_cart);
        //购物车数目
        cartNumsView = (TextView) rootView.findViewById(R.id.tv_cart_nums);
        cartNumsIcon = (ImageView) rootView.findViewById(R.id.iv_cart_nums);
        upToTopView = (ImageView) rootView.findViewById(R.id.up_to_top);
        cateListLayout = (LinearLayout) rootView.findViewById(R.id.lin_cate_list);
        cateRadioGroup = (RadioGroup) rootView.findViewById(R.id.rg_cate);
        allCategoryView = (TextView) rootView.findViewById(R.id.all_category);
        cateScrollView = (HorizontalScrollView) rootView.findViewById(R.id.hs_cate);
        categoryRightDownIcon = (ImageView) rootView.findViewById(R.id.iv_category_right_down);
        arrowLeftShadow = rootView.findViewById(R.id.icon_arrow_left_shadow);
        scanIcon = (ImageView) rootView.findViewById(R.id.iv_scan);
        shortcutFilterLayout = (ShortcutFilterLayout) rootView.findViewById(R.id.ll_shortcut);
        correctRewriteHeader = (CorrectRewriteHeaderView) rootView.findViewById(R.id.correct_rewrite_view);

        //门店存在情况
        shopContainer = rootView.findViewById(R.id.shop_contanier);
        defaultSortView = rootView.findViewById(R.id.default_sort_tv);
        saleRankView = rootView.findViewById(R.id.sale_rank_tv);
        serviceRankView = rootView.findViewById(R.id.service_rank_tv);
        // Goods mode is set up while binding views, so commdtyAdapter exists before setListeners
        // runs.
        initGoodsList();
    }

    /**
     * The footer of the active adapter is made visible in both cases: with a next page it shows
     * the spinner row, without one it shows the bottom text.
     */
    private void updateLoadingFooter(boolean hasNextPage) {
        if (hasNextPage) {
            if (shopMode) {
                distributorWrapAdapter.setFooterVisibility(true);
            } else {
                commdtyWrapAdapter.setFooterVisibility(true);
            }
            stateLayout.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
        } else {
            if (shopMode) {
                distributorWrapAdapter.setFooterVisibility(true);
            } else {
                commdtyWrapAdapter.setFooterVisibility(true);
            }
            stateLayout.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The empty view and the list view also hide or show the cart entry together with the list.
     */
    private void showEmptyView() {
        recyclerView.setVisibility(View.GONE);
        goodsCartLayout.setVisibility(View.GONE);
        noGoodsLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    private void showListView() {
        recyclerView.setVisibility(View.VISIBLE);
        goodsCartLayout.setVisibility(View.VISIBLE);
        noGoodsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * 初始化数据、初始化adapter
     */
    private void initData() {
        // initRequest builds the request first; the store sort box is offered only when there is
        // search text.
        initRequest();
        shopSortCheckBox.setVisibility(GeneralUtils.isNullOrZeroLenght(request.getSearchText()) ? View.GONE : View.VISIBLE);
        // Incoming sort codes "1", "7" and "2" replay a click on the matching box, which issues
        // the first request; "7" lands on the reduction box, which writes sort "6", so the request
        // ends up with "6". Any other code requests here only when there is at most one category;
        // with more, the request is left to onCheckedChanged, which buildCategoryTabs fires when
        // it checks a tab.
        if ("1".equals(request.getSort())) {
            handleSortClick(defaultSortCheckBox);
        } else if ("7".equals(request.getSort())) {
            handleSortClick(reductionSortCheckBox);
        } else if ("2".equals(request.getSort())) {
            handleSortClick(saleSortCheckBox);
        } else {
            if (null == mCategoryListFacade || mCategoryListFacade.catSize() <= 1) {
                switchAdapterType(SwitchAdapterType.GOODS);
                requestSearchData();
            }
        }
        loadShortcutLabels();
    }

    private boolean isCanClick(@NotNull TextView textView, int color) {
        return textView.getTextColors() == ColorStateList.valueOf(getResources().getColor(color));
    }

    /**
     * 发送搜索统计
     */
    private void sendSearchStatistics() {
        // Always sends the search result event; then a scan search adds a scan click event, or,
        // when several categories exist, a category switch event naming the selected category.
        StsUtils.stsSearchResult(mIntentParameter, request, labelList, totalGoodsCount, getPSCUserService().getCustNo(), EmSearchSortType.getSearchTypeVal(request.getSort()));
        //扫码按钮进入，统计逻辑与切换分类不一样
        if (EmSearchType.isScan(EmSearchType.getEmSearchType(mIntentParameter.getSearchType()))) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN, "scan", getStatisticKeyWord(), totalGoodsCount);
        } else if (null != mCategoryListFacade && mCategoryListFacade.catSize() > 1) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_SITCH_KEYWORD, mCategoryListFacade.getCategoryName(selectedCategoryIndex), EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val,
                    getStatisticKeyWord(), totalGoodsCount);
        }
    }

    public enum SwitchAdapterType {
        GOODS, SHOP
    }

    private void switchAdapterType(SwitchAdapterType type) {
        switch (type) {
            case GOODS:
                // Rebuilding happens only when the wrapped adapter is of the other kind, so
                // repeated calls for the same type keep the list, layout manager and footer. Each
                // switch restarts at page 1.
                if (!(recyclerView.getWrappedAdapter() instanceof PSCCommdtyAdapter)) {
                    request.reSetPageNum();
                    initGoodsList();
                    shortcutFilterLayout.setVisibility(View.VISIBLE);
                    filterView.setEnabled(true);
                    filterView.setTextColor(getResources().getColor(R.color.pub_color_666666));
                    shopContainer.setVisibility(View.GONE);
                }
                break;
            case SHOP:
                // Switching to stores hides the shortcut bar, greys and disables the filter
                // button, shows the store sort row and calls selectColorRank(0), which issues the
                // first store request.
                if (!(recyclerView.getWrappedAdapter() instanceof PSCDistributorAdapter)) {
                    request.reSetPageNum();
                    initDistributorList();
                    shortcutFilterLayout.setVisibility(View.GONE);
                    filterView.setEnabled(false);
                    filterView.setTextColor(getResources().getColor(R.color.pub_color_999999));
                    shopContainer.setVisibility(View.VISIBLE);
                    selectColorRank(0);
                }
                break;
        }

    }

    private void syncShortcutLabels() {
        // Replaces each label attribute in labelList that equals one held by the shortcut bar with
        // the shortcut bar's own instance, so both views then share one object and a change made
        // through either is seen by the other. Does nothing if either list is empty; which
        // attributes match depends on the attribute class's equals.
        List<LabelListResp.LabelResultVo.LabelAttrResultVo> shortcutLabels = shortcutFilterLayout.getmShortcutLabelsForSync();
        if (GeneralUtils.isNullOrZeroSize(labelList) || GeneralUtils.isNullOrZeroSize(shortcutLabels)) {
            return;
        }
        for (LabelListResp.LabelResultVo vo : labelList) {
            if (GeneralUtils.isNull(vo)) {
                continue;
            }
            List<LabelListResp.LabelResultVo.LabelAttrResultVo> attrs = vo.getAttrList();
            for (LabelListResp.LabelResultVo.LabelAttrResultVo attr : shortcutLabels) {
                if (attrs.contains(attr)) {
                    attrs.set(attrs.indexOf(attr), attr);
                }
            }
        }
    }

    private void updateSearchText(String correctedText) {
        String oldSearchText = searchView.getText().toString();
        // Writes the corrected text into the search box only when it is non-empty and differs from
        // what is shown.
        if (GeneralUtils.isNotNullOrZeroLenght(correctedText) && !correctedText.equals(oldSearchText)) {
            searchView.setText(correctedText);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves only the intent parameter, under the key parameter.
        outState.putParcelable("parameter", mIntentParameter);
    }

    CorrectRewriteHeaderView.CorrectedCallback correctedCallback = new CorrectRewriteHeaderView.CorrectedCallback() {
        @Override
        public void continueToSearch() {
            // Search anyway: turns rewriting off on the request and re-queries from page 1, then
            // marks the search type as a plain search before logging it.
            request.setReWrite(0);
            request.reSetPageNum();
            commdtyAdapter.clearData();
            requestSearchData();
            mIntentParameter.setSearchType(EmSearchType.TYPE_SEARCH.name());
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_REWRITE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        }

        @Override
        public void showCorrect() {
            // showCorrect and showRewrite only set the search type that later statistics events
            // report.
            mIntentParameter.setSearchType(EmSearchType.TYPE_SEARCH_REPL.name());
        }

        @Override
        public void showRewrite() {
            mIntentParameter.setSearchType(EmSearchType.TYPE_SEARCH_REWR.name());
        }

        @Override
        public void viewVisible(boolean visible) {
            // When the header hides, the search box takes the request's corrected text, if there
            // is one.
            if (!visible) {
                updateSearchText(request.getCorrectSearchText());
            }
        }
    };

    private void showNetError() {
        // The network error view replaces the list, the cart entry and the empty view.
        recyclerView.setVisibility(View.GONE);
        goodsCartLayout.setVisibility(View.GONE);
        noGoodsLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onClick(View v) {
        // Every click starts with shop mode off. Only the shop-sort branch, a refresh while the
        // store list is set, and selectColorRank turn it back on, so any other click sends its
        // next request for goods.
        shopMode = false;
        if (v.getId() == R.id.product_back) {//返回
            getActivity().finish();
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_FINISH);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_back", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_back", getStatisticKeyWord());
            }
        } else if (v.getId() == R.id.tv_refresh) {//刷新
            // A refresh keeps the current mode: if the store adapter is in place it turns shopMode
            // back on and clears stores, otherwise it clears goods, then reloads from page 1.
            request.reSetPageNum();
            if (recyclerView.getWrappedAdapter() instanceof PSCDistributorAdapter) {
                shopMode = true;
                distributorAdapter.clear();
            } else {
                commdtyAdapter.clearData();
            }
            requestSearchData();
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_refresh", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_refresh", getStatisticKeyWord());
            }
        } else if (v.getId() == R.id.product_search) {//跳转到搜索框
            new LsySearchIntent(context).toSearch(String.valueOf(searchView.getText()));
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_ONE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (v.getId() == R.id.tv_filter) {
            if (Utils.isVisitor()) {
                ToastUtil.showMessage("无权限使用该功能哦~");
                return;
            }
            drawerLayout.openDrawer(Gravity.RIGHT);
            filterLayout.initParams(isEnterFromCategory(),mIntentParameter.getKeyword(), labelList, request);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_filt", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_filt", getStatisticKeyWord());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THREE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (v.getId() == R.id.rl_goods_cart) {
            if (Utils.isVisitor()) {
                VisitorUtils.showVisitorAuthorityDialog(this);
                return;
            }
            new LsySearchIntent(context).toShopCartActivity();
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_buycar", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_buycar", getStatisticKeyWord());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_FOUR, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (v.getId() == R.id.iv_category_right_down) {
            // A new popup is built on every tap from the current categories and selected index;
            // while it is open the tab row and shadow are hidden and an all-categories label is
            // shown, and dismissing restores them and the down arrow.
            if (null == mCategoryListFacade || mCategoryListFacade.catSize() <= 0) {
                return;
            }
            cateSelectPopup = new PSCCateSelectPopupWindow(context, layoutInflater, mCategoryListFacade, selectedCategoryIndex);
            cateSelectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    categoryRightDownIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_login_triangle_down_bg));
                    allCategoryView.setVisibility(View.GONE);
                    cateScrollView.setVisibility(View.VISIBLE);
                    arrowLeftShadow.setVisibility(View.VISIBLE);
                }
            });
            cateSelectPopup.setmOnMainTabGridChange(this);
            cateSelectPopup.setAnimationStyle(R.style.lsy_search_win_anim_screen_dialog);
            cateSelectPopup.showAsDropDown(categoryRightDownIcon);
            categoryRightDownIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.lsy_search_login_triangle_up_bg));
            allCategoryView.setVisibility(View.VISIBLE);
            arrowLeftShadow.setVisibility(View.GONE);
            cateScrollView.setVisibility(View.GONE);
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_ARROW);
        } else if (v.getId() == R.id.up_to_top) {
            recyclerView.scrollToPosition(0);
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_backtop", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_backtop", getStatisticKeyWord());
            }

        } else if (v.getId() == R.id.iv_scan) {
            // 防抖
            if(TimesUtils.isFastDoubleClick()){
                return;
            }
            // 处理游客跳转
            if (Utils.isVisitor()) {
                ToastUtil.showMessage("无权限使用该功能哦~");
                return;
            }
            new LsySearchIntent(context).toCommonScanPage();
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_handle_photo", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_handle_photo", getStatisticKeyWord());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (v.getId() == R.id.floating_default_sort) {
            // The default sort is handled here directly, repeating handleSortClick's default
            // branch, so it is not gated by the visitor check of the last branch.
            if (defaultSortCheckBox.isChecked()) {
                return;
            }
            clearSortChecks();
            switchAdapterType(SwitchAdapterType.GOODS);
            priceSortCheckBox.setTag(null);
            defaultSortCheckBox.setCheck(true);
            request.reSetPageNum();
            request.setSort("1");
            commdtyAdapter.clearData();
            requestSearchData();
            onClickSearchSts(v.getId());
            correctRewriteHeader.setGone();
        } else if (v.getId() == R.id.floating_shop_sort) {
            if (shopSortCheckBox.isChecked()) {
                return;
            }
            // Switching to stores: the box is checked and shopMode set before switchAdapterType,
            // whose selectColorRank(0) sends the first store query.
            clearSortChecks();
            shopSortCheckBox.setTag(null);
            shopSortCheckBox.setCheck(true);
            shopMode = true;
            switchAdapterType(SwitchAdapterType.SHOP);
            distributorAdapter.clear();
            request.reSetPageNum();
        } else if (v.getId() == R.id.default_sort_tv) {
            // Each store sort view calls selectColorRank only when isCanClick matches its text
            // colours against the dark colour selectColorRank gives unselected views.
            if (isCanClick(defaultSortView, R.color.pub_color_222222)) {
                selectColorRank(0);
            }
        } else if (v.getId() == R.id.sale_rank_tv) {
            if (isCanClick(saleRankView, R.color.pub_color_222222)) {
                selectColorRank(1);
            }

        } else if (v.getId() == R.id.service_rank_tv) {
            if (isCanClick(serviceRankView, R.color.pub_color_222222)) {
                selectColorRank(2);
            }

        } else {
            // Remaining ids are the sales, reduction and price sort boxes; visitors get a toast,
            // and statistics and header hiding follow only when handleSortClick actually changed
            // the sort.
            if (Utils.isVisitor()) {
                ToastUtil.showMessage("无权限使用该功能哦~");
                return;
            }
            if (handleSortClick(v)) {

                onClickSearchSts(v.getId());
                correctRewriteHeader.setGone();
            }
        }
    }

    /**
     * Called after handleSortClick, so for price it reads the tag that call just set.
     */
    public void onClickSearchSts(int res) {
        if (res == R.id.floating_sale_sort) {
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_sort_sales", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_sort_sales", getStatisticKeyWord());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_SIX, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (res == R.id.floating_reduction_sort) {
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("%1$s_%2$s_sort_%3$s", "listPage", mIntentParameter.getKeyword(), "youhan");
            } else {
                StsUtils.stsNewClickEvent("%1$s_%2$s_sort_%3$s", "searchPage", mIntentParameter.getKeyword(), "youhan");
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_REDUCE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (res == R.id.floating_default_sort) {
            if (isEnterFromCategory()) {
                StsUtils.stsNewClickEvent("listPage_%s_sort_mix", getStatisticKeyWord());
            } else {
                StsUtils.stsNewClickEvent("searchPage_%s_sort_mix", getStatisticKeyWord());
            }
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_FIVE, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
        } else if (res == R.id.floating_price_sort) {
            if ("up".equals(priceSortCheckBox.getTag())) {//原来是升序
                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_pricedown", getStatisticKeyWord());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_pricedown", getStatisticKeyWord());
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_PRICE_TO_LOW, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
            } else {
                if (isEnterFromCategory()) {
                    StsUtils.stsNewClickEvent("listPage_%s_sort_priceup", getStatisticKeyWord());
                } else {
                    StsUtils.stsNewClickEvent("searchPage_%s_sort_priceup", getStatisticKeyWord());
                }
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_PRICE_TO_HIGH, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void commdtyListInfo(PSCGoodsModel.DataBean data) {
        // Binds a goods page. Page 1 replaces the list, posts the pending guide step, parses the
        // rewrite word only once per search and then loads labels for that word; later pages
        // append.
        List<PSCGoodsModel.DataBean.DataListBean.ProductListBean> commdtys = data.getDataList().getProductList();
        int pageCount = data.getTotalPageCount();
        totalGoodsCount = data.getTotalCount();
        resetFooterState();
        showListView();
        if (request.getPageNum() == 1) {
            commdtyAdapter.setDataList(commdtys);
            if (null != guideRunnable) {
                recyclerView.postDelayed(guideRunnable, 200L);
            }
            if (needParseRewrite) {
                correctRewriteHeader.parseReWritedCorrectWord(data.getDataList());
                needParseRewrite = false;
            }
            loadLabelList(correctRewriteHeader.getRewriteCorrectedWord());
        } else {
            commdtyAdapter.addDataList(commdtys);
        }
        // hasNextPage compares the page just loaded with the total: page 2 of 3 leaves paging on,
        // page 3 of 3 turns it off.
        if (request.getPageNum() < pageCount) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        updateLoadingFooter(hasNextPage);
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    public void commdtyListInfoError(String errMsg) {
        // On page 1 the empty view shows the server message or a default text; on a later page the
        // loaded rows stay and paging stops.
        resetFooterState();
        if (request.getPageNum() == 1) {
            showEmptyView();
            if (!TextUtils.isEmpty(errMsg)) {
                remarkView.setText(errMsg);
            } else {
                remarkView.setText(context.getResources().getString(R.string.lsy_search_goods_list_empty));
            }
        } else {
            hasNextPage = false;
            hideFooterLoading();
        }
    }

    @Override
    protected void doCateParsed(String rightCate) {
        // Category result: clears the search text, shows the category hint and builds the tabs for
        // the matched category.
        searchView.setText(null);
        searchView.setHint(R.string.lsy_search_goodes_list_category_search_hint);
        showCategoryTabs(rightCate);
    }


    @Override
    protected void doKeyWordParsed(String searchWord) {
        // Keyword result: shows the word, hides the category row and gives the goods adapter the
        // search text.
        searchView.setText(searchWord);
        cateListLayout.setVisibility(View.GONE);
        if (null != commdtyAdapter) {
            commdtyAdapter.setSearchText(searchWord);
        }

    }

    @Override
    protected void doWholesalerInShopParsed(String shopName, String distributorName) {
        searchView.setText(shopName);
        if (null != commdtyAdapter) {
            // The adapter gets the shop name, or the distributor name when the shop name is empty.
            commdtyAdapter.setSearchText(TextUtils.isEmpty(shopName) ? distributorName : shopName);
        }
        cateListLayout.setVisibility(View.GONE);
    }

    @Override
    protected void doWholesalerParsed(String shopName) {
        searchView.setText("");
        if (null != commdtyAdapter) {
            commdtyAdapter.setSearchText(shopName);
        }
        cateListLayout.setVisibility(View.GONE);
    }

    @Override
    public void getDistributorListErr(String errorMsg) {
        // Same handling as commdtyListInfoError, with the store default text.
        resetFooterState();
        if (request.getPageNum() == 1) {
            showEmptyView();
            if (!TextUtils.isEmpty(errorMsg)) {
                remarkView.setText(errorMsg);
            } else {
                remarkView.setText(getResources().getString(R.string.lsy_search_distributor_list_empty));
            }
        } else {
            hasNextPage = false;
            hideFooterLoading();
        }
    }

    @Override
    public void getDistributorListResult(DistributorBean distributorBean) {
        //门店信息
        DistributorBean.Data data = distributorBean.getData();
        // Binds a store page the same way as goods: page 1 replaces, later pages append, and the
        // page count decides hasNextPage.
        resetFooterState();
        showListView();
        int pageCount = data.getTotalPageCount();
        totalDistributorCount = data.getTotalCount();
        if (request.getPageNum() == 1) {
            distributorAdapter.setDataList(data.getDataList());
        } else {
            distributorAdapter.addDataList(data.getDataList());
        }
        if (request.getPageNum() < pageCount) {
            hasNextPage = true;
        } else {
            hasNextPage = false;
        }
        updateLoadingFooter(hasNextPage);
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    public void getLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> resultList) {
        // An empty response keeps the previous labelList. Otherwise the request's chosen labels
        // are marked selected in the new groups before the drawer gets them, the shortcut bar's
        // objects are merged in, and the search statistics are sent with the new list.
        if (GeneralUtils.isNullOrZeroSize(resultList)) {
            return;
        }
        labelList = resultList;
        SearchLabelUtils.updateLabelSelected(resultList, request.getLabelList());
        filterLayout.notifyLabelData(labelList);
        syncShortcutLabels();
        sendSearchStatistics();
    }

    @Override
    public void getShortcutLabelSuccess(ArrayList<LabelListResp.LabelResultVo> resultList) {
        // A non-empty response fills and shows the shortcut bar; an empty one hides it. Both this
        // and getLabelListSuccess run syncShortcutLabels, so the merge happens once both lists are
        // present, whichever response comes last.
        if (GeneralUtils.isNotNullOrZeroSize(resultList)) {
            shortcutFilterLayout.setAdapter(resultList);
            shortcutFilterLayout.setVisible(true);
        } else {
            shortcutFilterLayout.setVisible(false);
        }
        syncShortcutLabels();
    }

    public void handleNewIntent(PSCSearchParameter intent) {
        // Starts a new search in the same fragment: state is reset before the parameters are
        // parsed, the shortcut bar, rewrite header, drawer labels and goods list are cleared, the
        // guide is checked again, and initData sends the new requests.
        resetState();
        paresParameters(intent);
        shortcutFilterLayout.setVisible(false);
        correctRewriteHeader.setGone();
        filterLayout.clearLabelData();
        commdtyAdapter.clearData();
        showNextGuideViewOnCreated();
        initData();
    }

    @Override
    protected boolean hasData() {
        // Counts only goods, so the store list never reports data here.
        return commdtyAdapter != null && commdtyAdapter.getItemCount() > 0;
    }

    @Override
    public void loadError() {
        // Network failure from the presenter: page 1 shows the error view, later pages stop paging
        // and hide the footer.
        resetFooterState();
        if (request.getPageNum() == 1) {
            showNetError();
        } else {
            hasNextPage = false;
            hideFooterLoading();
        }
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    public void mainGridViewTabChange(int position) {
        // Tab chosen in the category popup. Visitors are refused and choosing the current index
        // does nothing; otherwise checking the tab fires onCheckedChanged, which runs the search.
        if (Utils.isVisitor()) {
            ToastUtil.showMessage("无权限使用该功能哦~");
            return;
        }
        if (selectedCategoryIndex == position) {
            return;
        }
        selectedCategoryIndex = position;
        checkCategoryTab(position);
    }

    @Override
    public void noData() {
        // Empty result: on page 1 the empty view gets the store or goods text by shopMode and a
        // search result event is sent with a total of 0; on later pages paging stops.
        resetFooterState();
        if (request.getPageNum() == 1) {
            showEmptyView();
            if (shopMode) {
                remarkView.setText(getResources().getString(R.string.lsy_search_distributor_list_empty));
            } else {
                remarkView.setText(context.getResources().getString(R.string.lsy_search_goods_list_empty));
            }
            StsUtils.stsSearchResult(mIntentParameter, request, labelList, 0, getPSCUserService().getCustNo(), EmSearchSortType.getSearchTypeVal(request.getSort()));
        } else {
            hasNextPage = false;
            hideFooterLoading();
        }
        if (loadingMore) {
            loadingMore = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with result code 0, which is Activity.RESULT_CANCELED, only logs a
        // statistics event.
        if (requestCode == 1 && resultCode == 0) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN_BACK, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == 106) {
            // Request code 106 is the one onItemCarClick passes to the standard page. The
            // parcelable list is turned into the typed list by a Gson round trip, serialising it
            // to JSON and reading it back.
            ArrayList mDialogDataList = data.getParcelableArrayListExtra("standardData");
            Gson gson = new Gson();
            ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> mList = gson.fromJson(gson.toJson(mDialogDataList), new TypeToken<List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean>>() {
            }.getType());
            int pos = data.getIntExtra("goodsPosition", -1);
            // The returned position is used only when it lies inside the current goods list; the
            // default of -1 fails this check.
            if (commdtyAdapter != null && GeneralUtils.isNotNullOrZeroSize(commdtyAdapter.getmDataList()) && pos >= 0 && pos < commdtyAdapter.getmDataList().size()) {
                // Result code 102 replaces the row's standard list with the returned one; 101 sets
                // the quantity of every entry in the row's existing list to "0".
                if (resultCode == 102) {
                    commdtyAdapter.getmDataList().get(pos).setStanList(mList);
                } else if (resultCode == 101) {
                    ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list =
                            commdtyAdapter.getmDataList().get(pos).getStanList();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) list.get(i).setNum("0");
                    }
                }
            }
        }

    }

    //切换分类
    @SuppressLint("ResourceType")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Visitors cannot switch: the previously selected tab is checked again. That re-check
        // fires this listener a second time, and only the first visitor pass in the fragment's
        // life skips the toast.
        if (Utils.isVisitor()) {
            RadioButton radioButton =
                    (RadioButton) cateRadioGroup.findViewById(selectedCategoryIndex);
            if (radioButton != null) {
                radioButton.setChecked(true);
            }
            if (visitorToastShown) {
                ToastUtil.showMessage("无权限使用该功能哦~");
            } else {
                visitorToastShown = true;
            }
            return;
        }
        // The index is stored before the bounds checks; ids at or past the category count are
        // ignored.
        selectedCategoryIndex = checkedId;
        if (null == mCategoryListFacade || mCategoryListFacade.catSize() <= 0) {
            return;
        }
        if (checkedId >= mCategoryListFacade.catSize()) {
            return;
        }
        scrollToCategoryTab(checkedId);
        String catName = mCategoryListFacade.getCategoryName(checkedId);
        TextUtils.isEmpty(catName);
        //切换分类，需要将筛选项清空
        request.resetSearchData();
        // A category switch restarts the search: the request's search data and filters are reset,
        // default sort is forced, and the category value and type are copied from the facade
        // before labels, list and shortcut bar are reloaded.
        clearSortChecks();
        defaultSortCheckBox.setCheck(true);
        request.setSort("1");
        request.setSearchCate(mCategoryListFacade.getConfigValue(checkedId));
        request.setConfigType(mCategoryListFacade.getConfigType(checkedId));
        filterLayout.clearLabelData();
        commdtyAdapter.clearData();
        setRequestLabelList(mCategoryListFacade.getConfigValue(checkedId));
        requestSearchData();
        loadShortcutLabels();
        // The statistics event depends on whether the config type is "3".
        if ("3".equals(request.getConfigType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWO);
        } else {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_THIRTEEN);
        }
    }

    @Override
    public void onItemGoodsClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean, int position) {
        if (Utils.isVisitor()) {
            VisitorUtils.showVisitorAuthorityDialog(this);
            return;
        }
        // When the UI style shows the go-to-mall text, the tap opens the other detail page and
        // sends no statistics.
        if (new UIDifferFactory().getUIStyles().isShowGotoMallText()){
            new LsySearchIntent(getActivity()).toPSCDetail(productListBean.getSupplierCode(),
                    productListBean.getPartNumber(), commdtyAdapter.getSearchText());
            return;
        }

        new LsySearchIntent(context).toCommodityDetail(productListBean.getSupplierCode(), productListBean.getPartNumber(), commdtyAdapter.getSearchText());
        if (isEnterFromCategory()) {
            // The last field is "0" when the supplier name equals the fixed name compared here and
            // "1" otherwise; the click event below reports position + 1 as the rank.
            StsUtils.stsNewClickEvent("listPage_%1$s_pro_%2$s_pic_%3$s_%4$s_%5$s", getStatisticKeyWord(), String.valueOf(position), productListBean.getPartNumber(), productListBean.getSupplierCode(), "苏宁自营".equals(productListBean.getSupplierName()) ? "0" : "1");
        } else {
            StsUtils.stsNewClickEvent("searchPage_%1$s_pro_%2$s_pic_%3$s_%4$s_%5$s", getStatisticKeyWord(), String.valueOf(position), productListBean.getPartNumber(), productListBean.getSupplierCode(), "苏宁自营".equals(productListBean.getSupplierName()) ? "0" : "1");
        }
        StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TWELVE, productListBean.getPartNumber(), productListBean.getSupplierCode(),
                EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val,
                getStatisticKeyWord(), totalGoodsCount, String.valueOf(position + 1), EmSearchSortType.getSearchTypeVal(request.getSort()), StsUtils.getTgKeyWord(labelList), productListBean.getSupplierCode());
        // Page info for analytics uses a fixed category code and title plus the adapter's search
        // text.
        String formatStr = String.format("pgcate:%s;pgtitle:%s;keyword:%s", "10006", "三级页", commdtyAdapter.getSearchText());
        StatisticsProcessor.setPageInfo(getActivity(), "", "", formatStr, "", null);
    }

    @Override
    public void onItemCarClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean, int position) {
        if (Utils.isVisitor()) {
            VisitorUtils.showVisitorAuthorityDialog(this);
            return;
        }
        if (new UIDifferFactory().getUIStyles().isShowGotoMallText()){
            new LsySearchIntent(getActivity()).toPSCDetail(productListBean.getSupplierCode(),
                    productListBean.getPartNumber(), commdtyAdapter.getSearchText());
            return;
        }
        // Request code 106 links the standard page back to onActivityResult, where the quantities
        // for this row are updated.
        StandardParams standardParams = new StandardParams();
        standardParams
                .setPositionForGoods(position)
                .setCmmdtyCode(productListBean.getPartNumber())
                .setDistributorCode(productListBean.getSupplierCode())
                .setSearchText(commdtyAdapter.getSearchText())
                .setStanList(productListBean.getStanList())
                .setFromWhere("1")
                .setRequestCode(106);
        new LsySearchIntent(getActivity()).toCmmdtyStandardPage(standardParams);
        // Slide-up transition for the standard page, with no exit animation.
        getActivity().overridePendingTransition(R.anim.activity_slide_up_in, 0);
        if (isEnterFromCategory()) {
            StsUtils.stsNewClickEvent("listPage_%1$s_pro_%2$s_buy_%3$s_%4$s_%5$s", getStatisticKeyWord(), String.valueOf(position), productListBean.getPartNumber(), productListBean.getSupplierCode()
                    , "苏宁自营".equals(productListBean.getSupplierName()) ? "0" : "1");
        } else {
            StsUtils.stsNewClickEvent("searchPage_%1$s_pro_%2$s_buy_%3$s_%4$s_%5$s", getStatisticKeyWord(), String.valueOf(position), productListBean.getPartNumber(), productListBean.getSupplierCode()
                    , "苏宁自营".equals(productListBean.getSupplierName()) ? "0" : "1");
        }
        StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_ELEVEN, productListBean.getPartNumber(), productListBean.getSupplierCode(),
                EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val,
                getStatisticKeyWord(), totalGoodsCount, String.valueOf(position + 1), EmSearchSortType.getSearchTypeVal(request.getSort()), StsUtils.getTgKeyWord(labelList));


    }

    @Override
    public void onItemStoreClick(PSCGoodsModel.DataBean.DataListBean.ProductListBean productListBean, int position) {
        // Opens the shop page for the row's distributor, telling it whether adding to cart is
        // allowed.
        Bundle bundle = new Bundle();
        bundle.putString("shopId", productListBean.getDistributorCode());
        bundle.putBoolean("canAddToShopCart", CommodityUtils.canAddToShopCart());
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1011", bundle);
    }
    //处理标筛tag按钮的点击事件
    @Override
    public void onShortcutItemClick(View view, QuickSearchTitleBean title, int pos) {
        if (GeneralUtils.isNull(title)) {
            return;
        }
        // Types "0" and "2" re-query at once with the current labels and prices and log a
        // quick-filter event; any other type opens a popup of that title's label values, or does
        // nothing if it has none.
        if ("0".equals(title.type) || "2".equals(title.type)) {
            correctRewriteHeader.setGone();
            applyFilter(labelList, new String[]{request.getLowPrice(), request.getHighPrice()});
            if ("0".equals(title.type)) {
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_QUICKFILTER, getLabelStatCode(title.resultVo), EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);
            } else {
                StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_QUICKFILTER, "lsysh0018q04", EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);

            }

            return;
        }
        if (null == title.mLabelResultVo) {
            return;
        }
        // The popup is built once and reused; confirming re-queries and dismissing refreshes the
        // shortcut grid.
        if (null == shortCutPopup) {
            shortCutPopup = new ShortCutPopupWin(context);
            shortCutPopup.setConfirmListener(new ShortCutPopupWin.onConfirmListener() {
                @Override
                public void onConfirm() {
                    correctRewriteHeader.setGone();
                    applyFilter(labelList, new String[]{request.getLowPrice(), request.getHighPrice()});

                }
            });
            shortCutPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    shortcutFilterLayout.notifyGridDataAndExp();
                }
            });
            shortCutPopup.setAnimationStyle(R.style.lsy_search_win_anim_screen_dialog);
        }
        shortCutPopup.setData(title.mLabelResultVo);
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        // The popup's pointer sits under the centre of the tapped view: a view at x 200 and 160
        // pixels wide puts it at 280.
        shortCutPopup.setSanjiaoPos(xy[0] + view.getWidth() / 2);
        shortCutPopup.showAsDropDown(view);
        // Position 2 is logged as 6, any other position as 7.
        StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_QUICKFILTER, pos == 2 ? 6 : 7, EmSearchType.getEmSearchType(mIntentParameter.getSearchType()).val, getStatisticKeyWord(), totalGoodsCount);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a logged-in user with a customer number triggers the page statistics and the cart
        // count query, whose answer arrives in showShopCartNumber.
        if (isLogin() && !TextUtils.isEmpty(getPSCUserService().getCustNo())) {
            String formatStr = String.format("pgcate:%s;pgtitle:%s;keyword:%s", "10006", "三级页", commdtyAdapter.getSearchText());
            StatisticsProcessor.onResume(getActivity(), "", formatStr, null);
            presenter.getShopCartNum();
        }
    }

    public void onSuningEvent(SrcUserEvent userEvent) {
        SuningLog.d(TAG, " onSuningEvent: " + isLogin());
        // Event type 0 reloads goods from page 1 and refreshes the supplier name.
        if (userEvent.getEventType() == 0) {
            request.reSetPageNum();
            commdtyAdapter.clearData();
            requestSearchData();
            updateSupplierName();
        }
    }

    /**
     * 门店排序选择
     */
    public void selectColorRank(int index) {
        // Store sort: turns shop mode on, restarts at page 1, paints all three views dark and the
        // chosen one blue, then queries. Indexes 0, 1, 2 map to sort types "1", "2", "3"; any
        // other index keeps the previous type and highlights nothing.
        shopMode = true;
        request.reSetPageNum();
        defaultSortView.setTextColor(getResources().getColor(R.color.pub_color_222222));
        saleRankView.setTextColor(getResources().getColor(R.color.pub_color_222222));
        serviceRankView.setTextColor(getResources().getColor(R.color.pub_color_222222));

        switch (index) {
            case 0: {
                distributorSortType = "1";
                defaultSortView.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                break;
            }
            case 1: {
                distributorSortType = "2";
                saleRankView.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                break;
            }
            case 2: {
                distributorSortType = "3";
                serviceRankView.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                break;
            }
        }
        requestSearchData();
    }

    public void showNextGuideViewOnCreated() {
        // Runs only when the diff manager enables guides. Guide 4 points at the filter button and,
        // once removed, chains guide 8 on the first visible standard icon if there is one; when
        // only guide 8 is pending, the step is stored as guideRunnable for commdtyListInfo to
        // post.
        if (!diffManager.inShowGuide()) {
            return;
        }

        if (NoviceGuideManager.hasGuide(4)) {
            HighLight mHighLight = new HighLight(context);
            mHighLight.setOnRemoveCallback(new HighLightInterface.OnRemoveCallback() {
                @Override
                public void onRemove() {
                    if (null != findGoodsStandardIcon()) {
                        NoviceGuideManager.checkFunMallGuide(context, 8,
                                new HighLight(context), findGoodsStandardIcon());
                    }

                }
            });
            NoviceGuideManager.checkFunMallGuide(context, 4, mHighLight, filterView);
        } else if (NoviceGuideManager.hasGuide(8)) {
            // Created once and kept, so repeated calls do not replace a runnable that may already
            // be posted.
            if (null == guideRunnable) {
                guideRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (null != findGoodsStandardIcon()) {
                            NoviceGuideManager.checkFunMallGuide(context, 8,
                                    new HighLight(context), findGoodsStandardIcon());
                        }
                    }
                };
            }
        }
    }

    @Override
    public void showShopCartNumber(PSCShopCartNumResp data) {
        // The badge text is set only for a non-null response with the expected code string and a
        // non-empty count; the text watcher then sizes or hides the badge.
        if (data != null && "000000".equals(data.getCode()) && data.getData() != null) {
            if (!TextUtils.isEmpty(data.getData().getCartOneCount())) {
                cartNumsView.setText(data.getData().getCartOneCount());
            }
        }
    }

    @Override
    public void showShopCartNumberError(String error) {
        SuningLog.e(TAG, "showShopCartNumberError:" + error);
    }

    @Override
    public void getGSCategoryListSuccess(List<GSCategoryBeanResp.CategoryVo> result) {

    }

    @Override
    public PSCSearchPresenter createPresenter() {
        // The presenter is created with this fragment as its view, which receives the result
        // callbacks above.
        return new PSCSearchPresenter(this);
    }
}
