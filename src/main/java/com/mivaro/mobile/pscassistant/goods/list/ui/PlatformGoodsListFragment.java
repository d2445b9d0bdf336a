/*
 * Shows platform goods search results as a paged, single-column list and lets the user sort,
 * filter by quick labels or a filter dialog, add items to the cart and open floor-price dialogs.
 * The host activity supplies the first result page and a SearchParamsBean in the arguments;
 * initData and initView store them and render the page through updateData. Sort and filter changes
 * rewrite searchParams and go through requestFirstPage, and scrolling near the end requests the
 * next page. The presenter answers through platformGoodsData, updateQuickLabel, the floor-price
 * callbacks and the add-cart callbacks. The chosen filter values live in selectedCodes and
 * selectedTexts, and preselected label codes live in the static selectedFilterCodes.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.common.custom.view.OptCartAnimate;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.MSTCommonUtil;
import com.mivaro.mobile.pscassistant.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.detail.bean.AddShopCartReq;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.PlatformGoodsListAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.ISkipGoodsResult;
import com.mivaro.mobile.pscassistant.goods.list.model.AddShopCartBean;
import com.mivaro.mobile.pscassistant.goods.list.model.FloorPriceBean;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformDataListBean;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformFilterBean;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.ProductListBean;
import com.mivaro.mobile.pscassistant.goods.list.model.QuickSearchLabelListBean;
import com.mivaro.mobile.pscassistant.goods.list.model.SearchParamsBean;
import com.mivaro.mobile.pscassistant.goods.list.presenter.PlatformGoodsPresenter;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodThirdUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.BrandPopupWindow;
import com.mivaro.mobile.pscassistant.goods.list.view.PlatformGoodsView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.NetErrorView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.PSortView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.SeacrchEmptyView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecycleAdapter;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecyclerView;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is the presenter's view, the retry listener of the error view and the listener of a
 * sort bar that sits in the activity's layout. Several methods cast the host to
 * MSTGoodsListActivity, so most activity interaction only happens when that class hosts it.
 */
public class PlatformGoodsListFragment extends SuningTabFrament<PlatformGoodsPresenter, PlatformGoodsView> implements PlatformGoodsView, NetErrorView.OnRefreshBtnClickListener, PSortView.OnSortViewClickListener {
    private View rootView;
    private Context context;
    private SearchParamsBean searchParams;
    /**
     * Handed to the adapter when the adapter is built. updateData clears it and refills it from a
     * successful result; later pages go through the adapter's own addDataList instead.
     */
    private List<ProductListBean> productList = new ArrayList<>();
    /**
     * One-based page of the last request. Load-more increments it before sending the request.
     * platformGoodsData steps it back when a later page comes back empty or failed, so the next
     * scroll asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Taken from the latest successful response and compared with pageNum in two places: pageNum <
     * totalPages allows load-more and shows the loading footer, otherwise the end-of-list icon is
     * shown. It starts at 0, so the first footer set up in initRecyclerView is always the icon.
     */
    private int totalPages;
    private String searchText;
    private PlatformGoodsBean.DataBean goodsData;
    private WrapRecyclerView recyclerView;
    private PlatformGoodsListAdapter goodsAdapter;
    private GridLayoutManager layoutManager;
    private Toast toast = null;

    private SeacrchEmptyView emptyView;
    private NetErrorView netErrorView;//网络错误

    private LinearLayout headerView;
    private WrapRecycleAdapter wrapAdapter;
    private LinearLayout footerView;
    private TextView footerStateText;
    private ProgressBar loadingProgress;
    private boolean showStore;
    private RelativeLayout footerLayout;
    /**
     * Result code that comes with the initial data. updateData reads 0 as success, 4 as an empty
     * result and any other value as a request error.
     */
    private int resultType;
    private ImageView footerImage;

    /**
     * Chosen filter names and codes, keyed by label name (brand key, property label name, service
     * and promotion keys). The click handlers and the brand/property setup add to both maps at
     * once, so the two lists for a key stay index-aligned. Only the code map feeds
     * FilterUtil.getCf when a request is built.
     */
    private Map<String, List<String>> selectedTexts = new HashMap<>();
    private Map<String, List<String>> selectedCodes = new HashMap<>();
    private ImageView animImageView;
    private OptCartAnimate cartAnimate;
    private ImageView cartView;
    /**
     * Static, so it is shared by every instance of this fragment. It holds label codes that arrive
     * preselected from searchParams or from the filter dialog. initData clears and refills it, the
     * popups remove their own label's codes after a confirm, and updateQuickLabel reads it to
     * decide which buttons start selected.
     */
    private static List<String> selectedFilterCodes = new ArrayList<>();
    private TextView serviceFilterView;
    private TextView promotionFilterView;
    private TextView brandFilterView;
    private TextView propertyFilterView;
    private LayoutInflater inflater;
    private TextView remarkOneView;
    private TextView remarkTwoView;

    private List<PlatformFilterBean.DataBean> filterBeans;
    private MSTPlatformFilterDialog filterDialog;
    private BrandPopupWindow brandWindow;
    private BrandPopupWindow propertyWindow;
    /**
     * When true, a first-page result reloads the quick labels. updateData and the rewrite-tip
     * click set it. filter() clears it after handing its value to the dialog, and a result that
     * arrives while filterOpened is true also clears it.
     */
    private boolean labelRefreshPending = true;
    private boolean filterOpened = false;
    private int totalCount;

    /**
     * On every resume, reports the same page-statistics string that getPagerStatistics returns.
     */
    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        pageOnPageInfo("pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid");
    }

    @Override
    public String getPagerStatistics() {
        return "pageid:lsypos00008_pgcate:10009_pgtitle:三级页-零售云_lsyshopid_roleid";
    }

    private String sort = "";
    private String searchType;

    /**
     * The view is inflated only once and then cached. On later calls the cached root is detached
     * from its old parent before it is returned, because Android throws when a view that already
     * has a parent is added to another one. initData must run before initView, because initView
     * reads sort, goodsData and resultType.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_fragment_platform_goods_list, container, false);
            // context is assigned inside this call. OptCartAnimate and the adapter built in
            // initRecyclerView both need it, so this line has to come first.
            this.inflater = LayoutInflater.from(context = getActivity());
            cartAnimate = new OptCartAnimate(context);
            initData(getArguments());
            initView(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private PSortView sortView;

    /**
     * Copies the search request, the initial result page, the store flag and the result code from
     * the arguments. It also copies the search type, sort and preselected label string out of the
     * request. The quick-label request at the end runs even when no arguments were passed.
     */
    private void initData(Bundle arguments) {
        if (arguments != null) {
            pageNum = 1;
            searchParams = arguments.getParcelable("platformRequest");
            goodsData = arguments.getParcelable("platformData");
            showStore = arguments.getBoolean("isShowStore");
            resultType = arguments.getInt("platformResultType");
            searchText = searchParams.getSearchText();
            SuningLog.d("==request:" + searchParams);
            SuningLog.d("==platformData:" + goodsData);
            if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                // cartView is the target of the add-to-cart animation. It stays null under any
                // other host, and then showAddCartAnimation does nothing.
                cartView = ((MSTGoodsListActivity) getActivity()).getCartView();
            }

            if (searchParams != null) {
                searchType = searchParams.getSearchType();
                sort = searchParams.getSort();
                labelList = searchParams.getLabelList();
                // The list is static, so it is cleared before refilling. Otherwise codes from an
                // earlier instance would still mark quick-label buttons as selected.
                selectedFilterCodes.clear();
                if (GeneralUtils.isNotNullOrZeroSize(searchParams.getFilterList())) {
                    selectedFilterCodes.addAll(searchParams.getFilterList());
                }
                SuningLog.e("PlatListFragment", "==attrList:" + selectedFilterCodes);
            }
        }
        presenter.getQuickSearchLabelList(searchParams);
    }

    /**
     * The sort bar is looked up in the activity, not in this fragment's view, so the activity
     * layout must contain sort_view. A sort value of "2" preselects the sales-volume tab to match
     * the request. The header and footer are inflated with no parent because the wrap adapter
     * attaches them. initRecyclerView must run before updateData, because updateData uses the
     * adapter and the footer views.
     */
    private void initView(View view) {
        sortView = getActivity().findViewById(R.id.sort_view);
        sortView.setOnSortViewClickListener(this);
        if("2".equals(sort)) {
            sortView.selectSalesVolumeSort();
        }

        serviceFilterView = view.findViewById(R.id.tvsnZY);
        promotionFilterView = view.findViewById(R.id.tvHUI);
        brandFilterView = view.findViewById(R.id.tvBrand);
        propertyFilterView = view.findViewById(R.id.tvPropertyOne);
        filterLayout = view.findViewById(R.id.filterLayout);
        serviceFilterView.setOnClickListener(filterClickListener);
        promotionFilterView.setOnClickListener(filterClickListener);
        brandFilterView.setOnClickListener(filterClickListener);
        propertyFilterView.setOnClickListener(filterClickListener);

        netErrorView = view.findViewById(R.id.error_view);
        netErrorView.setOnRefreshBtnClickListener(this);
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.lv_goods1);

        // Inflated here but only added to the list in updateData, and only when the no-store tips
        // are shown.
        headerView = (LinearLayout) inflater.inflate(R.layout.pos_layout_platform_list_header, null);
        remarkOneView = headerView.findViewById(R.id.tv_remark_one);
        remarkTwoView = headerView.findViewById(R.id.tv_remark_two);

        footerView = (LinearLayout) inflater.inflate(R.layout.act_pos_footer_view, null);
        footerStateText = footerView.findViewById(R.id.tv_state);
        loadingProgress = footerView.findViewById(R.id.pb_state);
        footerLayout = footerView.findViewById(R.id.rl_footer);
        footerImage = footerView.findViewById(R.id.iv_footer);
        reWriteTipsView = view.findViewById(R.id.reWriteTips);
        reWriteTipsLayout = view.findViewById(R.id.reWriteTipsLayout);
        topMarginView = view.findViewById(R.id.topMargin);


        initRecyclerView();

        updateData(goodsData, resultType);
    }

    /**
     * Callback the adapter calls when the cart action on an item is tapped. It builds an
     * add-to-cart request for one unit with goods type "1" and check-deficit flag "1", then sends
     * it. The product, the tapped image and the request are kept in fields so the success callback
     * can animate and, after the deficit dialog, resend the same request.
     */
    public class MySkipGoods implements ISkipGoodsResult {

        @Override
        public void toCheckStock(Object o, ImageView imageView) {
            if (o != null && o instanceof ProductListBean) {
                ProductListBean productListBean = (ProductListBean) o;
                if (productListBean != null) {
                    selectedProduct = productListBean;
                    animImageView = imageView;
                    addCartRequest = new AddShopCartReq();
                    addCartRequest.setGoodsCode(selectedProduct.getPartNumber()).setGoodsType("1").setQuantity("1")
                            .setDistributorCode(selectedProduct.getSupplierCode()).setCombinationFlag(selectedProduct.getCombinationFlag()).setCheckDeficitFlag("1");
                    presenter.addShopCart(addCartRequest);
                }
            }
        }
    }

    /**
     * A GridLayoutManager with one span gives a plain vertical list, and adjustSpanSize lets the
     * header and footer rows span the width. The scroll listener drives load-more, the go-to-top
     * button, exposure statistics, hiding the rewrite tip and removing the header.
     */
    private void initRecyclerView() {
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new PlatformGoodsListAdapter(context, productList, new MySkipGoods());
        wrapAdapter = new WrapRecycleAdapter(goodsAdapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        wrapAdapter.addFooterView(footerView);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These counts come from the layout manager, so they use wrap-adapter positions,
                // which include any header and the footer row.
                int visibleItemCount = layoutManager.getChildCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                //滚动到某个位置的时候隐藏搜索提示条
                int first = layoutManager.findFirstVisibleItemPosition();
                // Once the first visible position reaches 5, the tip is hidden with adoption
                // (true), so the rewritten word becomes the active search text.
                if(first >= 5){
                    hideReWriteTips(true);
                }


                if (getActivity() instanceof MSTGoodsListActivity) {
                    // The host's go-to-top button shows once position 10 or later is visible and
                    // hides above that. goTopViewVisible() applies the same threshold.
                    if (lastVisibleItem >= 10) {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                    } else {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                    }
                }
                // Load-more fires when scrolling down with the last visible position within 5 of
                // the end. Example: 42 rows and last visible position 37 gives 37 >= 37, so the
                // next page is requested. The loadingMore flag blocks duplicate requests until
                // platformGoodsData resets the footer.
                if (visibleItemCount > 0 && lastVisibleItem >= totalItemCount - 5 && dy > 0) {
                    if (!loadingMore && pageNum < totalPages && searchParams != null) {
                        if (isNetworkAvailable()) {
                            // The page number is raised before the request. platformGoodsData
                            // treats any pageNum above 1 as an append, and steps it back if the
                            // page fails.
                            pageNum++;
                            searchParams.setSearchType(searchType);
                            searchParams.setPageNum(pageNum + "");
                            showRefreshingFooter();
                            presenter.getCommdtyInfoFormPlatform(searchParams, searchType);
                        } else {
                            displayToast(getString(R.string.pss_eva_net_error));
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, every product from index 0 up to, but not including, the
                // last visible position is reported. Stock flag "1" means the stock status is
                // empty or "00", otherwise "0". The size check keeps dataList.get(i) in range for
                // each index the loop reads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int last = layoutManager.findLastVisibleItemPosition();
                    int first = layoutManager.findFirstVisibleItemPosition();
                    List<ProductListBean> dataList = goodsAdapter.getDataList();
                    if (GeneralUtils.isNotNullOrZeroSize(dataList) && dataList.size() >= last) {
                        for (int i = 0; i < last; i++) {
                            ProductListBean bean = dataList.get(i);
                            if (bean != null) {
                                String stockStatus = bean.getStockStatus();
                                boolean status = TextUtils.isEmpty(stockStatus) || "00".equals(stockStatus);
                                String is_status = status ? "1" : "0";
                                String supplierCode = bean.getSupplierCode();
                                String partNumber = bean.getPartNumber();
                                if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                                    ((MSTGoodsListActivity) getActivity()).goodsListExposureStatistics(is_status, i + ""
                                            , supplierCode, partNumber);
                                }
                            }
                        }
                    }
                    //滚动到某个位置的时候隐藏搜索提示条
                    if(first >= 5){
                        hideReWriteTips(true);
                    }

                    // Reaching the final row logs a move-up click. When that row is at position 10
                    // or beyond, any header is removed from the adapter for good and its
                    // visibility is turned off.
                    if (last >= layoutManager.getItemCount() - 1) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_MOVE_UP);

                        if(last >= 10) {
                            if(PlatformGoodsListFragment.this.recyclerView.getHeadersCount() >= 1) {
                                wrapAdapter.removeHeadersView();
                                PlatformGoodsListFragment.this.recyclerView.setHeaderVisibility(false);
                            }
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(wrapAdapter);
        // The isZy argument is stored in the distributorCode field, which searchFloorPriceSeccuss
        // later passes to the price dialog. The floor-price request itself uses the
        // distributorCode argument.
        goodsAdapter.setOnPriceShowListener(new PlatformGoodsListAdapter.OnPriceShowListener() {
            @Override
            public void onPriceShowListener(String goodsCode, String distributorCode, String isZy, boolean status) {
                PlatformGoodsListFragment.this.distributorCode = isZy;
                requestFloorPrice(goodsCode, distributorCode, status);
            }
        });

        //判断是否显示加载FooterView
        if (pageNum < totalPages) {
            showFooterLoading();
        } else {
            showFooterIcon();
        }
    }

    @Override
    public PlatformGoodsPresenter createPresenter() {
        return new PlatformGoodsPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Resets pageNum to 1 before the request, so the result replaces the list. When offline the
     * old list is cleared in favour of the error view, as when a first page fails.
     */
    private void requestFirstPage() {
        pageNum = 1;
        searchParams.setPageNum(pageNum + "");
        if (isNetworkAvailable()) {
            presenter.getCommdtyInfoFormPlatform(searchParams, searchType);
        } else {
            displayToast(getString(R.string.pss_eva_net_error));
            showNetError();
        }
    }

    /**
     * The goods code is sent twice, as goodsCode and as snCmmdtyCode. The status flag goes out as
     * the text "true" or "false". The store code comes from SearchUtils, and page type "3" and
     * goods type "1" are fixed.
     */
    private void requestFloorPrice(String goodsCode, String distributorCode, boolean status) {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", SearchUtils.getCurrentStoreCode()));
        params.add(new BasicNameValuePair("goodsType", "1"));
        params.add(new BasicNameValuePair("goodsCode", goodsCode));
        params.add(new BasicNameValuePair("distributorCode", distributorCode));
        params.add(new BasicNameValuePair("snCmmdtyCode", goodsCode));
        params.add(new BasicNameValuePair("iszy", String.valueOf(status)));
        params.add(new BasicNameValuePair("pageType", "3"));
        presenter.searchFloorPrice(params);
    }

    /**
     * Price bounds last confirmed in the filter dialog. applyFilterAndSearch reuses them, so a
     * quick-label click keeps the dialog's price range.
     */
    private String lowestPrice = "", highestPrice = "";
    private TextView reWriteTipsView;
    /**
     * The rewritten or corrected word shown in the tip. While it is non-empty,
     * hideReWriteTips(true) adopts it as the search text and then clears it, so it is adopted only
     * once. Clicking the original word clears it without adopting.
     */
    private String reWriteText;
    private LinearLayout filterLayout;
    private LinearLayout reWriteTipsLayout;
    private View topMarginView;

    /**
     * Only direct searches (searchType "0") show a tip. A rewritten word takes precedence over a
     * corrected word, and each is shown only if it differs from the activity's current search
     * text. Both words are cut to 6 characters plus "...", so "abcdefghi" becomes "abcdef...".
     * Only the rewrite branch makes the quoted original word clickable.
     */
    private void showReWriteTips() {
        if (!"0".equals(searchType)) {
            //不是直接搜索，不显示
            return;
        }
        // The host is cast without a type check, so this path needs MSTGoodsListActivity as the
        // host.
        final String cpsSearchText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
        if (!TextUtils.isEmpty(goodsData.getDataList().getReWritedWord()) && !goodsData.getDataList().getReWritedWord().equals(cpsSearchText)) {
            //随心搜显示
            SearchPageStatisticsInfo.getInstance().setLsysrctp("rewr");
            // The search statistics are marked as "rewr" and keyed by the rewritten word, which is
            // the word whose results are on screen.
            SearchStatisticsInfo.getInstance().setSearchType("rewr");
            SearchPageStatisticsInfo.getInstance().setKeyword(goodsData.getDataList().getReWritedWord());
            reWriteText = goodsData.getDataList().getReWritedWord();
            reWriteTipsLayout.setVisibility(View.VISIBLE);
            topMarginView.setVisibility(View.GONE);
            String reWriteWord = goodsData.getDataList().getReWritedWord();
            if (reWriteWord.length() > 6) {
                reWriteWord = reWriteWord.substring(0, 6);
                reWriteWord = reWriteWord + "...";
            }
            String reWritemsg = "“" + reWriteWord + "”";

            String origWord = cpsSearchText;
            if (origWord.length() > 6) {
                origWord = origWord.substring(0, 6);
                origWord = origWord + "...";
            }
            String origmsg = "“" + origWord + "”";

            StringBuilder strBuilder = new StringBuilder();
            // The wording depends on showStore. Without store stock, the tip also says that no
            // in-store items matched.
            if (!showStore) {
                strBuilder.append("没有找到符合条件的门店现货商品，为您显示");
                strBuilder.append(reWritemsg);
                strBuilder.append("相关零售云商品，仍然搜索");
                strBuilder.append(origmsg);
            } else {
                strBuilder.append("为您显示");
                strBuilder.append(reWritemsg);
                strBuilder.append("相关推荐，仍然搜索");
                strBuilder.append(origmsg);
            }
            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF7B2B));
            // Reverts to the user's own text. Rewriting is turned off in the request, a label
            // reload is marked pending, and filterOpened is reset so the next result may refresh
            // the labels. reWriteText is cleared before hideReWriteTips(false), so hiding the tip
            // cannot adopt the rewritten word again.
            ClickableSpan click = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    reWriteTipsView.setHighlightColor(getResources().getColor(android.R.color.transparent));
                    ((MSTGoodsListActivity) getActivity()).setSearchText(cpsSearchText);
                    searchText = cpsSearchText;
                    reWriteText = null;
                    hideReWriteTips(false);
                    searchParams.setSearchType(searchType);
                    searchParams.setSearchText(searchText);
                    searchParams.setReWrite(false);
                    searchParams.setPageNum(pageNum + "");
                    labelRefreshPending = true;
                    filterOpened = false;
                    showRefreshingFooter();
                    // This sends the current pageNum rather than calling requestFirstPage, and the
                    // footer is put into its loading state first so that loadingMore is reset when
                    // the answer arrives.
                    presenter.getCommdtyInfoFormPlatform(searchParams, searchType);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(context.getResources().getColor(R.color.pub_color_FF7B2B));
                    ds.clearShadowLayer();
                }
            };
            SpannableString spanStr = new SpannableString(strBuilder.toString());
            // indexOf returns the first match, or -1 when there is none. setSpan throws
            // IndexOutOfBoundsException for a negative start, and the try/catch keeps that from
            // breaking the tip.
            int redIndex = strBuilder.indexOf(reWritemsg);
            try {
                spanStr.setSpan(span2, redIndex, redIndex + reWritemsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int clickIndex = strBuilder.indexOf(origmsg);
            try {
                spanStr.setSpan(click, clickIndex, clickIndex + origmsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            reWriteTipsView.setText(spanStr);
            // Without LinkMovementMethod a ClickableSpan never receives taps. The transparent
            // highlight removes the colored box drawn while the span is pressed.
            reWriteTipsView.setMovementMethod(LinkMovementMethod.getInstance());
            reWriteTipsView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        } else if (!TextUtils.isEmpty(goodsData.getDataList().getCorrectedWord()) && !goodsData.getDataList().getCorrectedWord().equals(cpsSearchText)) {
            //纠错显示
            SearchPageStatisticsInfo.getInstance().setLsysrctp("repl");
            // The corrected-word branch records "repl" and the corrected keyword. This tip is
            // colored only and has no clickable part.
            SearchStatisticsInfo.getInstance().setSearchType("repl");
            SearchPageStatisticsInfo.getInstance().setKeyword(goodsData.getDataList().getCorrectedWord());
            topMarginView.setVisibility(View.GONE);
            reWriteText = goodsData.getDataList().getCorrectedWord();
            reWriteTipsLayout.setVisibility(View.VISIBLE);
            String reWriteWord = goodsData.getDataList().getCorrectedWord();
            if (reWriteWord.length() > 6) {
                reWriteWord = reWriteWord.substring(0, 6);
                reWriteWord = reWriteWord + "...";
            }
            String reWritemsg = "“" + reWriteWord + "”";
            StringBuilder strBuilder = new StringBuilder();
            if (showStore) {
                strBuilder.append("没有相关商品,以下是");
                strBuilder.append(reWritemsg);
                strBuilder.append("的搜索结果");
            } else {
                strBuilder.append("没有找到符合条件的门店现货商品，以下是零售云");
                strBuilder.append(reWritemsg);
                strBuilder.append("的搜索结果");
            }

            ForegroundColorSpan span2 = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF7B2B));

            SpannableString spanStr = new SpannableString(strBuilder.toString());
            int redIndex = strBuilder.indexOf(reWritemsg);
            try {
                spanStr.setSpan(span2, redIndex, redIndex + reWritemsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            reWriteTipsView.setText(spanStr);
        }
    }

    /**
     * Returns at once when the tip is already hidden, so the many calls from scrolling and sorting
     * cost nothing. With isNeedchange set and a pending word, the word is pushed to the activity,
     * the request and searchText before being cleared.
     */
    private void hideReWriteTips(boolean isNeedchange) {
        if (reWriteTipsLayout.getVisibility() == View.GONE) {
            return;
        }
        reWriteTipsLayout.setVisibility(View.GONE);
        topMarginView.setVisibility(View.VISIBLE);
        if (isNeedchange && !TextUtils.isEmpty(reWriteText)) {
            ((MSTGoodsListActivity) getActivity()).setSearchText(reWriteText);
            searchParams.setSearchText(reWriteText);
            searchText = reWriteText;
            reWriteText = null;
        }
    }

    /**
     * Returns when the list is not built yet. Otherwise it jumps to the first row and hides the
     * go-to-top button directly, because scrollToPosition does not run the scroll listener's
     * threshold check.
     */
    public void listGoTop() {
        if (layoutManager == null)
            return;
        layoutManager.scrollToPosition(0);
        if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
        }
    }

    /**
     * Each sort handler first adopts any pending rewritten word, so the new request searches what
     * is on screen. Comprehensive sort is sort "1" and is only requested when isShowFirst is true.
     * The sort is written into searchParams and page 1 is reloaded.
     */
    @Override
    public void allSort(boolean isShowFirst) {
        hideReWriteTips(true);
        if (isShowFirst) {
            searchClickStatistics("mix");
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_ALL_SORT);
            setStatisticsSearchType("comprehensive");
            if (searchParams != null) {
                searchParams.setSort("1");
                requestFirstPage();
            }
        }
    }

    /**
     * Sales-volume sort is sort "2" and is only requested when isShowFirst is true.
     */
    @Override
    public void salesVolumeSort(boolean isShowFirst) {
        hideReWriteTips(true);
        if (isShowFirst) {
            searchClickStatistics("sales");
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_SALESVOLUME);
            setStatisticsSearchType("sales");
            if (searchParams != null) {
                searchParams.setSort("2");
                requestFirstPage();
            }
        }
    }

    /**
     * Price sort runs on each call. Ascending is "3" and descending is "4", each with its own pair
     * of statistics tags.
     */
    @Override
    public void priceSort(boolean isAcs) {
        hideReWriteTips(true);
        if (searchParams != null) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_PRICE_SORT);
            String stc;
            String stp;
            if (isAcs) {
                searchParams.setSort("3");
                stc = "priceup";
                stp = "pricel2h";
            } else {
                searchParams.setSort("4");
                stc = "pricedown";
                stp = "priceh2l";
            }
            searchClickStatistics(stc);
            setStatisticsSearchType(stp);
            requestFirstPage();
        }
    }

    /**
     * Sort "6", only applied when isAcs is true. A false value only hides the rewrite tip.
     */
    @Override
    public void recommendedSort(boolean isAcs) {
        hideReWriteTips(true);
        if (isAcs) {
            searchClickStatistics("maolilv");
            setStatisticsSearchType("maolilv");
            if (searchParams != null) {
                searchParams.setSort("6");
                requestFirstPage();
            }
        }
    }

    /**
     * Retrying does not go through the presenter. It asks the activity to reload everything, so
     * the result arrives through the activity, for example through updateData.
     */
    @Override
    public void refreshBtnClick() {
        if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            ((MSTGoodsListActivity) getActivity()).searchClickStatisticsForPage("refresh");
            ((MSTGoodsListActivity) getActivity()).getData();
        }
    }

    /**
     * Reuses one Toast, so a quick second message replaces the text of the first instead of
     * queueing another popup. The duration is passed straight to the Toast.
     */
    public void showToast(Context cx, String text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(cx, text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

    /**
     * labelList is the preselected label string from the request, and applyFilters appends it
     * after the FilterUtil output. Codes taken over into selectedCodes are removed from it by
     * string replace, and a filter-dialog confirm empties it. distributorCode is the value stored
     * by the price-show listener.
     */
    private String labelList, distributorCode;

    /**
     * Label group 2 is the brand group. Each brand whose code is in selectedFilterCodes moves from
     * labelList into the selection maps. The first match puts new lists under the brand key,
     * replacing any earlier entry, and later matches append to them. Names are joined with "、" and
     * cut to 5 characters plus "...", so "ABC" and "DEFG" give "ABC、D...". The button is styled as
     * selected only if at least one brand matched.
     */
    private void applySelectedBrands() {
        List<QuickSearchLabelListBean.DataBean.AttrListBean> brandList = quickLabelBean.getData().get(2).getAttrList();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < brandList.size(); i++) {
            if (selectedFilterCodes.contains(brandList.get(i).getLabelAttrCode())) {
                if (!TextUtils.isEmpty(labelList) && labelList.contains(brandList.get(i).getLabelAttrCode())) {
                    labelList = labelList.replace(brandList.get(i).getLabelAttrCode(), "");
                }
                if (builder.length() > 0) {
                    builder.append('、');
                    selectedCodes.get("品牌").add(brandList.get(i).getLabelAttrCode());
                    selectedTexts.get("品牌").add(brandList.get(i).getLabelAttrName());
                } else {
                    List<String> brandCodes = new ArrayList<>();
                    brandCodes.add(brandList.get(i).getLabelAttrCode());
                    selectedCodes.put("品牌", brandCodes);
                    List<String> brandNames = new ArrayList<>();
                    brandNames.add(brandList.get(i).getLabelAttrName());
                    selectedTexts.put("品牌", brandNames);
                }
                builder.append(brandList.get(i).getLabelAttrName());
            }
        }
        if (builder.length() > 0) {
            if (builder.length() > 5) {
                builder.replace(5, builder.length(), "...");
            }
            brandFilterView.setText(builder.toString());
            brandFilterView.setSelected(true);
            brandFilterView.setTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
            brandFilterView.setBackgroundResource(R.drawable.pos_bg_filter_selected);
        }
    }

    /**
     * Flips the selected flag and styles to match: orange text and the selected background when
     * selected, gray and the unselected background otherwise. Callers that want a known final
     * state set the opposite flag first and let this flip it.
     */
    private void toggleQuickLabel(TextView view) {
        view.setSelected(!view.isSelected());
        Log.e("PlatListFragment", "selectQuickLabel, setSelected:" + view.isSelected());
        if (view.isSelected()) {
            view.setTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
            view.setBackgroundResource(R.drawable.pos_bg_filter_selected);
        } else {
            view.setTextColor(getResources().getColor(R.color.pub_color_444444));
            view.setBackgroundResource(R.drawable.pos_bg_filter_unselected);
        }
    }

    /**
     * Sets an explicit state instead of flipping. updateQuickLabel uses it for the first label
     * load, where the state comes from selectedFilterCodes.
     */
    private void setQuickLabelState(TextView view, boolean selected) {
        view.setSelected(selected);
        Log.e("PlatListFragment", "selectQuickLabel, setSelected:" + selected);
        if (view.isSelected()) {
            view.setTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
            view.setBackgroundResource(R.drawable.pos_bg_filter_selected);
        } else {
            view.setTextColor(getResources().getColor(R.color.pub_color_444444));
            view.setBackgroundResource(R.drawable.pos_bg_filter_unselected);
        }
    }

    /**
     * The second line goes through Html.fromHtml so its font tag colors part of the text. Both
     * lines sit in the header that updateData adds.
     */
    private void showNoStoreTips() {
        String msgOne = "没有找到符合条件的 门店现货 的商品。";
        String msgTwo = "以下是为您找到的<font color='#ff7b2b'> 零售云 </font>的商品：";
        remarkOneView.setText(msgOne);
        remarkTwoView.setText(Html.fromHtml(msgTwo));
    }

    /**
     * Statistics failures are swallowed so that a sort or filter request still goes out.
     */
    private void setStatisticsSearchType(String str) {
        try {
            SearchStatisticsInfo.getInstance().setTgsearchType(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void searchClickStatistics(String str) {
        if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            ((MSTGoodsListActivity) getActivity()).searchClickStatisticsForSort(str);
        }
    }

    /**
     * Content, empty and error are exclusive states. This one hides both overlays and shows the
     * header and footer rows. The empty and error states below also clear the adapter.
     */
    private void showContentState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setHeaderVisibility(true);
            recyclerView.setFooterVisibility(true);
        }
    }

    /**
     * Shows the footer's loading row and hides the end icon. showFooterIcon does the reverse, and
     * pageNum < totalPages decides which one is used.
     */
    private void showFooterLoading() {
        footerImage.setVisibility(View.GONE);
        footerLayout.setVisibility(View.VISIBLE);
    }

    private void showNetError() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            recyclerView.setHeaderVisibility(false);
            goodsAdapter.clearList();
        }
    }

    private void showEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (netErrorView != null) {
            netErrorView.setVisibility(View.GONE);
        }
        if (recyclerView != null && goodsAdapter != null) {
            recyclerView.setHeaderVisibility(false);
            recyclerView.setFooterVisibility(false);
            goodsAdapter.clearList();
        }
    }

    /**
     * Syncs the quick-label buttons with the maps after the filter dialog confirms. Each selected
     * flag is first set to the opposite of the wanted state, because the toggles at the end flip
     * it and apply the colors. For example, with brands chosen the flag goes to false and is
     * toggled to true, which is orange.
     */
    private void refreshFilterViews() {
        if (selectedTexts.get("服务") != null) {
            // Service counts as chosen only when its text list contains a fixed label text. The
            // button's own text is not used for this check.
            serviceFilterView.setSelected(!selectedTexts.get("服务").contains("苏宁自营"));
        } else {
            serviceFilterView.setSelected(true);
        }

        if (selectedTexts.get("营促销") != null) {
            promotionFilterView.setSelected(!selectedTexts.get("营促销").contains(promotionFilterView.getText().toString()));
        } else {
            promotionFilterView.setSelected(true);
        }

        if (brandWindow != null) {
            brandWindow.updateChoosedBrand(selectedTexts.get(brandLabelKey));
        }
        // Chosen brand names are joined and truncated as soon as the text passes 5 characters. For
        // example, "AB" and "CDEF" give "AB、CD...". With no entry in either map, the button goes
        // back to the default brand text.
        if (selectedTexts.get(brandLabelKey) != null && !selectedTexts.get(brandLabelKey).isEmpty()) {
            brandFilterView.setSelected(false);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedTexts.get(brandLabelKey).size(); i++) {
                if (builder.length() > 0)
                    builder.append('、');
                builder.append(selectedTexts.get(brandLabelKey).get(i));
                if (builder.length() > 5) {
                    builder.replace(5, builder.length(), "...");
                    break;
                }
            }
            brandFilterView.setText(builder.toString());
        } else if (selectedCodes.get(brandLabelKey) != null) {
            return;
        } else {
            brandFilterView.setSelected(true);
            brandFilterView.setText(R.string.pss_brand);
        }

        // update property filter.
        if (!TextUtils.isEmpty(propertyLabelName)) {
            if (propertyWindow != null) {
                propertyWindow.updateChoosedBrand(selectedTexts.get(propertyLabelName));
            }
            if (selectedTexts.get(propertyLabelName) != null && !selectedTexts.get(propertyLabelName).isEmpty()) {
                propertyFilterView.setSelected(false);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < selectedTexts.get(propertyLabelName).size(); i++) {
                    if (builder.length() > 0)
                        builder.append('、');
                    builder.append(selectedTexts.get(propertyLabelName).get(i));
                    if (builder.length() > 5) {
                        builder.replace(5, builder.length(), "...");
                        break;
                    }
                }
                propertyFilterView.setText(builder.toString());
            } else if (selectedCodes.get(propertyLabelName) != null) {
                return;
            } else {
                propertyFilterView.setSelected(true);
                propertyFilterView.setText(propertyLabelName);
            }
            toggleQuickLabel(propertyFilterView);
        }

        // update service and promotion filters.
        toggleQuickLabel(promotionFilterView);
        toggleQuickLabel(serviceFilterView);
        // update brand filter.
        toggleQuickLabel(brandFilterView);
    }

    /**
     * Public entry that runs goTopViewVisible, which sends the one-time search statistics and
     * syncs the go-to-top button.
     */
    public void notifyInitialization() {
        goTopViewVisible();
    }

    boolean firstShow = true;

    /**
     * On the first call only, this sends the search-center statistics with pageStatisticsId and
     * the total result count, then clears firstShow. Later calls only set the go-to-top button,
     * using the same position-10 threshold as the scroll listener.
     */
    private void goTopViewVisible() {
        SuningLog.d("==platformfragment goTopViewVisible isFirstShow:" + firstShow);
        if (firstShow) {
            SearchStatisticsUtil.searchCenterStatistics(getActivity(), pageStatisticsId);
            try {
                SearchStatisticsInfo.getInstance().setResult(totalCount + "");
                SearchStatisticsUtil.setSearch(SearchStatisticsInfo.getInstance(), "lsy");
            } catch (Exception e) {
                e.printStackTrace();
            }
            firstShow = false;
        }
        if (layoutManager != null) {
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                if (lastVisibleItem >= 10) {
                    ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                } else {
                    ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                }
            }
        }
    }

    /**
     * For service and promotion, a selected button means the value is chosen. Tapping removes its
     * text and tag code from the maps, or adds them and creates the lists the first time. The
     * request is sent before the button is toggled, using the updated maps.
     */
    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tvsnZY) {
                if (serviceFilterView.isSelected()) {
                    if (selectedTexts.get("服务") != null) {
                        selectedTexts.get("服务").remove(serviceFilterView.getText().toString());
                        selectedCodes.get("服务").remove((String) serviceFilterView.getTag());
                    }
                } else {
                    if (selectedTexts.get("服务") != null) {
                        selectedTexts.get("服务").add(serviceFilterView.getText().toString());
                        selectedCodes.get("服务").add((String) serviceFilterView.getTag());
                    } else {
                        List<String> Names = new ArrayList<>();
                        Names.add(serviceFilterView.getText().toString());
                        selectedTexts.put("服务", Names);
                        List<String> Codes = new ArrayList<>();
                        Codes.add((String) serviceFilterView.getTag());
                        selectedCodes.put("服务", Codes);
                    }
                }

                applyFilterAndSearch();
                toggleQuickLabel(serviceFilterView);
            } else if (id == R.id.tvHUI) {
                if (promotionFilterView.isSelected()) {
                    if (selectedTexts.get("营促销") != null) {
                        selectedTexts.get("营促销").remove(promotionFilterView.getText().toString());
                        selectedCodes.get("营促销").remove((String) promotionFilterView.getTag());
                    }
                } else {
                    if (selectedTexts.get("营促销") != null) {
                        selectedTexts.get("营促销").add(promotionFilterView.getText().toString());
                        selectedCodes.get("营促销").add((String) promotionFilterView.getTag());
                    } else {
                        List<String> Names = new ArrayList<>();
                        Names.add(promotionFilterView.getText().toString());
                        selectedTexts.put("营促销", Names);
                        List<String> Codes = new ArrayList<>();
                        Codes.add((String) promotionFilterView.getTag());
                        selectedCodes.put("营促销", Codes);
                    }
                }
                applyFilterAndSearch();
                toggleQuickLabel(promotionFilterView);
            } else if (id == R.id.tvBrand) {
                // The brand button turns orange as soon as the popup opens. If nothing is chosen,
                // the dismiss listener turns it gray again.
                brandFilterView.setTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
                brandFilterView.setBackgroundResource(R.drawable.pos_bg_filter_selected);
                // The popup is built once from label group 2 and the brand texts selected at that
                // time, then reused on later taps. A later label reload does not rebuild its brand
                // list.
                if (quickLabelBean.getData().size() > 0) {
                    if (brandWindow == null) {
                        brandWindow = new BrandPopupWindow(getActivity(),
                                LayoutInflater.from(getActivity()), quickLabelBean.getData().get(2).getAttrList(),
                                selectedTexts.get(brandLabelKey));
                        brandWindow.setConfirmListener(new BrandPopupWindow.onConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // getSelectBrand returns the default key when nothing is picked.
                                // In that case the brand entries are removed from both maps;
                                // otherwise the popup's name and code lists replace them. After
                                // that, the brand codes are dropped from selectedFilterCodes so
                                // that preselected values do not return on the next label load.
                                brandFilterView.setText(brandWindow.getSelectBrand(brandLabelKey));
                                brandFilterView.setSelected(brandLabelKey.equals(brandFilterView.getText()));
                                if (brandFilterView.isSelected()) {
                                    selectedTexts.remove(brandLabelKey);
                                    selectedCodes.remove(brandLabelKey);
                                } else {
                                    selectedTexts.put(brandLabelKey, brandWindow.getSelectBStr());
                                    selectedCodes.put(brandLabelKey, brandWindow.getSelectBCode());
                                }
                                // 删除该标签下的预选值
                                List<QuickSearchLabelListBean.DataBean.AttrListBean> brandList =
                                        quickLabelBean.getData().get(2).getAttrList();
                                for (int i = 0; i < brandList.size(); i++) {
                                    if (selectedFilterCodes.contains(brandList.get(i).getLabelAttrCode())) {
                                        selectedFilterCodes.remove(brandList.get(i).getLabelAttrCode());
                                    }
                                }
                                applyFilterAndSearch();
                                toggleQuickLabel(brandFilterView);
                            }
                        });
                        brandWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                if (brandLabelKey.equals(brandFilterView.getText().toString())) {
                                    brandFilterView.setTextColor(getResources().getColor(R.color.pub_color_444444));
                                    brandFilterView.setBackgroundResource(R.drawable.pos_bg_filter_unselected);
                                }
                            }
                        });
                    }
                    brandWindow.showAsDropDown(filterLayout);
                }
            } else if (id == R.id.tvPropertyOne) {
                propertyFilterView.setTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
                propertyFilterView.setBackgroundResource(R.drawable.pos_bg_filter_selected);
                if (quickLabelBean.getData().size() > 0) {
                    // The property group is index 3 when there are more than three groups and
                    // index 2 otherwise, the same choice updateQuickLabel makes. An isMultiSel
                    // value of 0 is passed to the popup as true.
                    int propertyIndex = quickLabelBean.getData().size() > 3 ? 3 : 2;
                    SuningLog.d("==proLabel:" + propertyLabelName);
                    if (propertyWindow == null) {
                        // labelIndex captures the index used when the popup was built. The confirm
                        // handler then cleans up codes from that same group even if the label data
                        // changes later.
                        final int labelIndex = propertyIndex;
                        propertyWindow = new BrandPopupWindow(getActivity(),
                                LayoutInflater.from(getActivity()), quickLabelBean.getData().get(propertyIndex).getAttrList(),
                                selectedTexts.get(propertyLabelName),
                                quickLabelBean.getData().get(propertyIndex).getIsMultiSel() == 0);
                        propertyWindow.setConfirmListener(new BrandPopupWindow.onConfirmListener() {
                            @Override
                            public void onConfirm() {
                                propertyFilterView.setText(propertyWindow.getSelectBrand(propertyLabelName));
                                propertyFilterView.setSelected(propertyLabelName.equals(propertyFilterView.getText()));
                                if (propertyFilterView.isSelected()) {
                                    selectedTexts.remove(propertyLabelName);
                                    selectedCodes.remove(propertyLabelName);
                                    propertyFilterView.setText(propertyLabelName);
                                } else {
                                    selectedTexts.put(propertyLabelName, propertyWindow.getSelectBStr());
                                    selectedCodes.put(propertyLabelName, propertyWindow.getSelectBCode());
                                }
                                // 删除该标签下的预选值
                                List<QuickSearchLabelListBean.DataBean.AttrListBean> brandList =
                                        quickLabelBean.getData().get(labelIndex).getAttrList();
                                for (int i = 0; i < brandList.size(); i++) {
                                    if (selectedFilterCodes.contains(brandList.get(i).getLabelAttrCode())) {
                                        selectedFilterCodes.remove(brandList.get(i).getLabelAttrCode());
                                    }
                                }
                                applyFilterAndSearch();
                                toggleQuickLabel(propertyFilterView);
                            }
                        });
                        propertyWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // The button is reset to the label name and gray when nothing is
                                // chosen, or when the maps have no entry for this label.
                                if (propertyLabelName.equals(propertyFilterView.getText().toString())
                                        || selectedTexts.get(propertyLabelName) == null) {
                                    propertyFilterView.setText(propertyLabelName);
                                    propertyFilterView.setTextColor(getResources().getColor(R.color.pub_color_444444));
                                    propertyFilterView.setBackgroundResource(R.drawable.pos_bg_filter_unselected);
                                }
                            }
                        });
                    }
                    propertyWindow.showAsDropDown(filterLayout);
                }
            }
        }
    };

    /**
     * Adopts any pending rewritten word, then searches with the current code map and the price
     * range stored from the filter dialog.
     */
    private void applyFilterAndSearch() {
        hideReWriteTips(true);
        applyFilters(selectedCodes, lowestPrice, highestPrice);
    }

    /**
     * FilterUtil.getCf builds the label parameter from the code map, and labelList is appended
     * after a comma. When the map has exactly one key and it is a non-empty service list, the
     * activity is told to switch its sort to "onlysn". Nothing is requested while searchParams is
     * null.
     */
    private void applyFilters(Map<String, List<String>> mCheckCode, String lowestPrice, String highestPrice) {
        SuningLog.d("==checkValue:" + mCheckCode + " \nlowestPrice:" + lowestPrice + " highestPrice:" + highestPrice);
        String sn = FilterUtil.getCf(mCheckCode);
        if (!TextUtils.isEmpty(labelList))
            sn = sn + ',' + labelList;
        try {
            if (mCheckCode != null && mCheckCode.size() == 1) {
                //判断参数只有一个，且为1时，重置Sort为增值服务
                if (GeneralUtils.isNotNullOrZeroSize(mCheckCode.get("服务")) && getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                    ((MSTGoodsListActivity) getActivity()).filterForSort("onlysn");
                }
            }
            //推广结果展示
            String mgKeyValue = SearchStatisticsUtil.pJTgKeyWord(mCheckCode);
            SearchStatisticsInfo.getInstance().setTgkeyword(mgKeyValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (searchParams != null) {
            setPriceRange(lowestPrice, highestPrice);
            searchParams.setLabelList(sn);
            SuningLog.d("===labelList:" + sn);
            requestFirstPage();
        }
    }

    /**
     * Empty bounds clear both prices. Two bounds are sorted, so "500" and "100" give 100..500. A
     * value that does not parse counts as 0 in the comparison but is still sent as typed.
     */
    private void setPriceRange(String priceFrom, String priceTo) {
        if (TextUtils.isEmpty(priceFrom) && TextUtils.isEmpty(priceTo)) {
            searchParams.setLowestPrice("");
            searchParams.setHighestPrice("");
        } else if (!TextUtils.isEmpty(priceFrom) && !TextUtils.isEmpty(priceTo)) {
            double pf = 0, pt = 0;
            try {
                pf = Double.parseDouble(priceFrom);
            } catch (Exception e) {
            }
            try {
                pt = Double.parseDouble(priceTo);
            } catch (Exception e) {
            }
            if (pf > pt) {
                searchParams.setLowestPrice(priceTo);
                searchParams.setHighestPrice(priceFrom);
            } else {
                searchParams.setLowestPrice(priceFrom);
                searchParams.setHighestPrice(priceTo);
            }
        } else if (!TextUtils.isEmpty(priceFrom)) {
            // A single bound becomes the upper limit with "0" as the lower one, whichever side it
            // came from. A lower bound of only "200" gives 0..200.
            searchParams.setLowestPrice("0");
            searchParams.setHighestPrice(priceFrom);
        } else if (!TextUtils.isEmpty(priceTo)) {
            searchParams.setLowestPrice("0");
            searchParams.setHighestPrice(priceTo);
        }
    }

    /**
     * Set by showRefreshingFooter before any request that is tracked, and cleared by
     * resetFooterLoading when platformGoodsData runs. The scroll listener will not start load-more
     * while it is true.
     */
    private boolean loadingMore = false;
    private String brandLabelKey = "品牌";
    private QuickSearchLabelListBean quickLabelBean;
    private String propertyLabelName = "";

    /**
     * Sets loadingMore before the footer text, so the scroll listener cannot send a second request
     * even if another scroll event arrives right away.
     */
    private void showRefreshingFooter() {
        loadingMore = true;
        footerStateText.setText(R.string.pss_pull_to_refresh_refreshing_label);
        loadingProgress.setVisibility(View.VISIBLE);
    }

    private void showFooterIcon() {
        footerLayout.setVisibility(View.GONE);
        footerImage.setVisibility(View.VISIBLE);
    }

    private void resetFooterLoading() {
        loadingMore = false;
        footerStateText.setText(R.string.pss_pull_to_refresh_header_hint_normal2);
        loadingProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Built in updateData from the request's search type, category and config values, and sent
     * once by goTopViewVisible.
     */
    String pageStatisticsId = "";

    /**
     * Renders a full result, either the initial one from the arguments or one pushed by the host.
     * It first marks a label reload as pending and builds the no-result form of pageStatisticsId.
     * A search with results overwrites that id with the result form further down.
     */
    public void updateData(PlatformGoodsBean.DataBean data, int resultType) {
        labelRefreshPending = true;
        if (searchParams != null) {
            String cateName = searchParams.getCateName();
            String configType = searchParams.getConfigType();
            String configValue = searchParams.getConfigValue();
            String searchText = searchParams.getSearchText();

            if (TextUtils.isEmpty(cateName))
                cateName = "null";
            if ("1".equals(searchParams.getSearchType())) {
                pageStatisticsId = "10006-" + cateName + "-null/null-搜索结果/无结果页面/" + configType + "@" + configValue + "-null-null-null";
            } else {
                pageStatisticsId = "10007-null-null/null-搜索结果/无结果页面/" + searchText + "-null-null-null";
            }
        }
        // An empty result with data present shows the empty state. With no data, the lists are
        // cleared and allSort(true) sends a fresh first-page request with comprehensive sort.
        if (resultType == 4) {
            //数据为空
            if (!GeneralUtils.isNull(data)) {
                showEmptyState();
            } else {
                productList.clear();
                goodsAdapter.clearList();
                footerImage.setVisibility(View.GONE);
                goodsAdapter.notifyDataSetChanged();
                allSort(true);
            }
        } else if (resultType != 0) {
            //网络请求错误
            showNetError();
        } else {
            // productList is cleared before any of the branches below decide what to show.
            productList.clear();
            if (!GeneralUtils.isNull(data)) {
                if (!GeneralUtils.isNull(data.getDataList())) {
                    // The no-store header is added only when store stock is off and the stored
                    // goodsData has neither a rewritten nor a corrected word. Otherwise the
                    // rewrite tip carries the message instead.
                    if (GeneralUtils.isNotNullOrZeroSize(data.getDataList().getProductList())) {
                        //数据列表有数据
                        if (!showStore && TextUtils.isEmpty(goodsData.getDataList().getReWritedWord()) &&
                                TextUtils.isEmpty(goodsData.getDataList().getCorrectedWord())) {
                            showNoStoreTips();
                            //显示header
                            wrapAdapter.addHeaderView(headerView);
                            recyclerView.setHeaderVisibility(true);
                        }
                        showReWriteTips();
                        productList.addAll(data.getDataList().getProductList());
                        if (goodsAdapter != null) {
                            //设置统计相关
                            if (searchParams != null) {
                                String cateName = searchParams.getCateName();
                                String configType = searchParams.getConfigType();
                                String configValue = searchParams.getConfigValue();
                                searchParams.getSearchText();
                                String categoryName = TextUtils.isEmpty(cateName) ?
                                        "null" : cateName;
                                if ("1".equals(searchParams.getSearchType())) {
                                    pageStatisticsId = "10006-" + categoryName + "-null/null-搜索结果/" + configType + "@" + configValue + "-null-null-null";
                                } else {
                                    pageStatisticsId = "10007-null-null-null-null";
                                }
                            }

                            showContentState();
                            // totalPages must be set before the footer decision below, because
                            // that check compares it with pageNum.
                            totalPages = data.getTotalPageCount();
                            totalCount = data.getTotalCount();
                            goodsAdapter.setDataList(data.getDataList().getProductList());
                            //判断是否显示加载FooterView
                            if (pageNum < totalPages) {
                                showFooterLoading();
                            } else {
                                showFooterIcon();
                            }
                        } else {
                            showEmptyState();
                        }
                    } else {
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }
        }
    }

    /**
     * When this tab becomes active, its own query is written into the activity's search box if the
     * two differ, so the box shows what this list searched for.
     */
    public void onFragmentSelected() {
        SuningLog.d("==platform onFragmentSelected:" + searchText);
        if (!TextUtils.isEmpty(searchText) && getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            String cpsText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
            if (!searchText.equals(cpsText)) {
                ((MSTGoodsListActivity) getActivity()).setSearchText(searchText);
            }
        }
    }

    /**
     * Every presenter list request ends here. Page 1 replaces the list and later pages append.
     * Empty or failed results show a full-screen state on page 1, and on later pages show a toast
     * and step pageNum back. For example, if page 3 fails, pageNum returns to 2 and the next
     * scroll near the end asks for page 3 again.
     */
    @Override
    public void platformGoodsData(PlatformGoodsBean.DataBean data, int resultType) {
        if (filterOpened) {
            labelRefreshPending = false;
        }
        // Any request that went through showRefreshingFooter clears loadingMore here, page 1
        // included. A first-page result also reloads the quick labels, if a reload is pending.
        if (pageNum > 1 || loadingMore) {
            resetFooterLoading();
        }
        if (pageNum <= 1 && labelRefreshPending) {
            presenter.getQuickSearchLabelList(searchParams);
        }
        if (resultType == 4) {
            //数据为空
            if (pageNum == 1) {
                showEmptyState();
            } else {
                displayToast("没有更多数据了");
            }
            if (pageNum > 1) {
                pageNum--;
            }
        } else if (resultType != 0) {
            //网络请求错误
            if (pageNum == 1) {
                showNetError();
            } else {
                displayToast("加载更多数据失败");
            }
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            // Only this success branch reads data, and it uses it without a null check. totalPages
            // and totalCount are updated before the page is shown.
            PlatformDataListBean dataList = data.getDataList();
            totalPages = data.getTotalPageCount();
            totalCount = data.getTotalCount();
            if (!GeneralUtils.isNull(dataList)) {
                if (GeneralUtils.isNotNullOrZeroSize(dataList.getProductList())) {
                    showContentState();
                    // goodsData is only replaced by non-empty results, so showReWriteTips reads
                    // the rewritten and corrected words of the page just shown.
                    goodsData = data;
                    if (pageNum == 1) {
                        showReWriteTips();
                        goodsAdapter.setDataList(dataList.getProductList());
                    } else if (pageNum > 1) {
                        goodsAdapter.addDataList(dataList.getProductList());
                    }
                } else {
                    if (pageNum == 1) {
                        showEmptyState();
                    } else {
                        displayToast("没有更多数据了");
                    }
                }
            } else {
                if (pageNum == 1) {
                    showEmptyState();
                } else {
                    displayToast("没有更多数据了");
                }
            }
        }
        // The footer is re-evaluated after every outcome, so a failed load-more still shows the
        // loading footer as long as pages remain.
        if (pageNum < totalPages) {
            showFooterLoading();
        } else {
            showFooterIcon();
        }
        // The result count is reported after each response, using the latest total.
        try {
            SearchStatisticsInfo.getInstance().setResult(totalCount + "");
            SearchStatisticsUtil.setSearch(SearchStatisticsInfo.getInstance(), "lsy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups are read by position. Group 0 is service and group 1 is promotion, and each button
     * takes its first attribute's name as text and its code as tag. Preselected state from
     * selectedFilterCodes is applied only on the first load, so later reloads keep the user's
     * toggles. With exactly three groups, the third is brand if its name is the brand key and
     * property otherwise. With more than three, group 2 is brand and group 3 is property, and with
     * fewer both stay hidden.
     */
    @Override
    public void updateQuickLabel(QuickSearchLabelListBean data) {
        quickLabelBean = data;
        if (data.getData() != null && data.getData().size() > 0) {
            serviceFilterView.setText(data.getData().get(0).getAttrList().get(0).getLabelAttrName());
            serviceFilterView.setTag(data.getData().get(0).getAttrList().get(0).getLabelAttrCode());
            if (firstLabelUpdate) {
                setQuickLabelState(serviceFilterView, PlatformGoodsListFragment.selectedFilterCodes.contains((String) serviceFilterView.getTag()));
            }

            promotionFilterView.setText(data.getData().get(1).getAttrList().get(0).getLabelAttrName());
            promotionFilterView.setTag(data.getData().get(1).getAttrList().get(0).getLabelAttrCode());
            if (firstLabelUpdate) {
                setQuickLabelState(promotionFilterView, PlatformGoodsListFragment.selectedFilterCodes.contains((String) promotionFilterView.getTag()));
            }

            brandFilterView.setVisibility(View.GONE);
            propertyFilterView.setVisibility(View.GONE);

            if (data.getData().size() == 3) {
                if (brandLabelKey.equals(data.getData().get(2).getLabelName())) {
                    brandFilterView.setVisibility(View.VISIBLE);
                    applySelectedBrands();
                } else {
                    propertyFilterView.setVisibility(View.VISIBLE);
                    initPropertyButton(2);
                }
            } else if (data.getData().size() > 3) {
                brandFilterView.setVisibility(View.VISIBLE);
                propertyFilterView.setVisibility(View.VISIBLE);
                applySelectedBrands();
                initPropertyButton(3);
            }
        }
        if (firstLabelUpdate) {
            firstLabelUpdate = false;
        }
    }

    /**
     * Cleared at the end of the first updateQuickLabel, so only the first load applies the
     * preselected states.
     */
    private boolean firstLabelUpdate = true;

    /**
     * Stores the group's name as propertyLabelName, which the property maps and popups use as
     * their key. The matching and truncation work as in applySelectedBrands. When nothing matched,
     * the button shows the first name already chosen or, if none, the label name.
     */
    private void initPropertyButton(int index) {
        SuningLog.d("==initPropertyBtn");
        List<QuickSearchLabelListBean.DataBean.AttrListBean> brandList = quickLabelBean.getData().get(index).getAttrList();
        propertyLabelName = (String) quickLabelBean.getData().get(index).getLabelName();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < brandList.size(); i++) {
            if (selectedFilterCodes.contains(brandList.get(i).getLabelAttrCode())) {
                if (!TextUtils.isEmpty(labelList) && labelList.contains(brandList.get(i).getLabelAttrCode())) {
                    labelList = labelList.replace(brandList.get(i).getLabelAttrCode(), "");
                }
                if (builder.length() > 0) {
                    builder.append('、');
                    selectedCodes.get(propertyLabelName).add(brandList.get(i).getLabelAttrCode());
                    selectedTexts.get(propertyLabelName).add(brandList.get(i).getLabelAttrName());
                } else {
                    List<String> brandCodes = new ArrayList<>();
                    brandCodes.add(brandList.get(i).getLabelAttrCode());
                    selectedCodes.put(propertyLabelName, brandCodes);
                    List<String> brandNames = new ArrayList<>();
                    brandNames.add(brandList.get(i).getLabelAttrName());
                    selectedTexts.put(propertyLabelName, brandNames);
                }
                builder.append(brandList.get(i).getLabelAttrName());
            }
        }
        if (builder.length() > 0) {
            if (builder.length() > 5) {
                builder.replace(5, builder.length(), "...");
            }
            propertyFilterView.setText(builder.toString());
            propertyFilterView.setSelected(true);
            propertyFilterView.setTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
            propertyFilterView.setBackgroundResource(R.drawable.pos_bg_filter_selected);
        } else {
            if (selectedTexts.get(propertyLabelName) == null || selectedTexts.get(propertyLabelName).isEmpty())
                propertyFilterView.setText(propertyLabelName);
            else
                propertyFilterView.setText(selectedTexts.get(propertyLabelName).get(0));
        }
    }

    @Override
    public void searchFloorPriceFail(FloorPriceBean data) {
        PSCNetBackUtils.showFailedMessage(data);
    }

    /**
     * Sets the search text the host has settled on and drops any pending rewritten word, so later
     * tip hides cannot override it.
     */
    public void setFinalSearchText(String searchText) {
        this.searchText = searchText;
        this.reWriteText = null;
    }

    /**
     * The dialog gets the distributorCode field, which the price-show listener set from its isZy
     * argument. A null info object only shows an error toast.
     */
    @Override
    public void searchFloorPriceSeccuss(FloorPriceBean.FloorPriceInfo bean, String goodsCode, String bussinessModel, String weChatPrice) {
        if (null != bean) {
            GoodThirdUtils.showLimitedDialog(context, bean, distributorCode, goodsCode, bussinessModel, true, weChatPrice);
        } else {
            ToastUtil.showMessage(context, R.string.pss_search_lan_a_error);
        }
    }

    /**
     * A deficit result of "0" opens a confirm dialog. Confirming resends the same stored request
     * with the check flag set to "0", and cancelling only logs a click. Any other result plays the
     * cart animation, updates the cart count from totalQuantity or through a full cart refresh,
     * saves the cart code and shows a toast.
     */
    @Override
    public void addShopCartSuccess(AddShopCartBean.DataBean bean) {
        if (null != bean) {
            AddShopCartBean.DataBean.CheckResult checkResult = bean.getCheckResult();
            SuningLog.d("==checkResult:" + checkResult);
            //判断检测偏差的结果
            if (null != checkResult && "0".equals(checkResult.getCheckDeficitResult())) {
                ((SuningLsyBaseActivity) getActivity()).displayDialog("", getString(R.string.pss_check_deficit_tip), getString(R.string.app_dialog_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PURCHASE_PRICE_B2B_CHECK_CANCLE);
                    }
                }, getString(R.string.app_dialog_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addCartRequest.setCheckDeficitFlag("0");
                        presenter.addShopCart(addCartRequest);
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_PURCHASE_PRICE_B2B_CHECK_SURE);
                    }
                });
            } else {
                String totalQuantity = bean.getTotalQuantity();
                //添加到购物车后碰撞动画，并将数量返回MST，更新购物车数字
                showAddCartAnimation();
                if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
                    if (!TextUtils.isEmpty(totalQuantity)) {
                        ((MSTGoodsListActivity) getActivity()).getShopCartNumResult(totalQuantity);
                    } else {
                        ((MSTGoodsListActivity) getActivity()).updateCart();
                    }
                }
                String cartCode = bean.getCartCode();
                MSTCommonUtil.saveCartCode(cartCode);
                showToast(context, getString(R.string.pss_add_cart_success), 1000);
            }
        } else {
            showToast(context, getString(R.string.pss_add_cart_error), 1000);
        }
    }

    @Override
    public void addShopCartError(AddShopCartBean bean) {
        MSTNetBackUtils.showFailedMessage(bean);
    }

    /**
     * Needs both the image from the last add-to-cart tap and the host's cart view. If either is
     * missing, there is no animation.
     */
    public void showAddCartAnimation() {
        if (animImageView != null && cartView != null) {
            cartAnimate.setViewParam(animImageView, cartView, 0, 0, animImageView.getDrawable());
            cartAnimate.startAnimate();
        }
    }


    /**************************************************加入购物车******************************************************/
    private ProductListBean selectedProduct;
    /**
     * The last add-to-cart request. It is kept so the deficit dialog's confirm can resend it with
     * the check turned off.
     */
    private AddShopCartReq addCartRequest;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void clearFilterMaps() {
        if (selectedCodes != null)
            selectedCodes.clear();
        if (selectedTexts != null)
            selectedTexts.clear();
    }

    /**
     * Only the instance maps are cleared. The static selectedFilterCodes keeps its codes until the
     * next initData or filter-dialog confirm replaces them.
     */
    @Override
    public void onDestroy() {
        clearFilterMaps();
        super.onDestroy();
    }

    /**
     * The dialog passes back its loaded filter data, and filter() hands it in again on the next
     * open. On confirm, the dialog's code and text maps are copied into this fragment's maps and
     * its price range is stored. labelList is emptied because the dialog's label codes replace the
     * preselection. The buttons are then synced, selectedFilterCodes is refilled, and the dialog's
     * own code map is searched.
     */
    private MSTPlatformFilterDialog.AddDialogChangeListener addFilterChangeListener = new MSTPlatformFilterDialog.AddDialogChangeListener() {
        @Override
        public void onNetResultTransmitData(List<PlatformFilterBean.DataBean> ll) {
            filterBeans = ll;
            SuningLog.d("==filterBeans:" + filterBeans);
        }

        @Override
        public void onConfirmClickListener(Map<String, List<String>> mCheckText, Map<String, List<String>> mCheckCode, List<String> labelCodes, String lowestPrice, String highestPrice) {
            hideReWriteTips(true);
            FilterUtil.swapValue(mCheckCode, selectedCodes);
            FilterUtil.swapValue(mCheckText, selectedTexts);
            PlatformGoodsListFragment.this.lowestPrice = lowestPrice;
            PlatformGoodsListFragment.this.highestPrice = highestPrice;

            if (!TextUtils.isEmpty(labelList)) {
                labelList = "";
            }
            SuningLog.d("==mCheckText:" + selectedTexts + " \nmCheckCode:" + selectedCodes);
            refreshFilterViews();
            PlatformGoodsListFragment.selectedFilterCodes.clear();
            if (GeneralUtils.isNotNullOrZeroSize(labelCodes)) {
                PlatformGoodsListFragment.selectedFilterCodes.addAll(labelCodes);
            }
            applyFilters(mCheckCode, lowestPrice, highestPrice);
        }
    };

    /**
     * A new dialog is built on each tap, so isAdded is false and show always runs. request is the
     * same object as searchParams, so setting its text also changes searchParams: it gets the
     * pending rewritten word if there is one, else the current text. The pending-reload flag goes
     * to the dialog and is then cleared.
     */
    @Override
    public void filter() {
        if(getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            ((MSTGoodsListActivity) getActivity()).searchClickStatisticsForPage("filt");
        }
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_B2B_FILTER);
        filterOpened = true;
        filterDialog = new MSTPlatformFilterDialog();
        if (!filterDialog.isAdded()) {
            filterDialog.show(getActivity().getSupportFragmentManager(), filterDialog.getName());
        }
        SearchParamsBean request = searchParams;
        request.setSearchText(TextUtils.isEmpty(reWriteText) ? searchText : reWriteText);
        filterDialog.setData(filterBeans, request, selectedCodes, selectedTexts, selectedFilterCodes, labelRefreshPending);
        filterDialog.setOnConfirmClickListener(addFilterChangeListener);
        labelRefreshPending = false;
    }
}
