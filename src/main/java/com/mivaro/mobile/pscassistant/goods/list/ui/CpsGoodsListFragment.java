/*
 * Shows paged product search results in a one-column list, built on a static request object. Sort,
 * filter, refresh and keyword changes each update that object and then call reloadGoods, which
 * resets to page 1 and asks the presenter for data. The presenter answers through cpsGoodsData,
 * which picks the goods list or the no-data, refresh or illegal-keyword layout, stores totalPages,
 * and refreshes the filter options whenever the request has no cf value. Scrolling to the end
 * while pages remain requests the next page and appends it; a failed page is rolled back. A
 * rewritten or corrected keyword shows a tip, and scrolling past it writes that word into the
 * hosting MSTGoodsListActivity's search box.
 */
package com.mivaro.mobile.pscassistant.goods.list.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;
import com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabFrament;
import com.mivaro.mobile.pscassistant.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateData;
import com.mivaro.mobile.pscassistant.ebuydetail.bean.QueryGoodsRebateParams;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.adapter.CpsGoodsListAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsRequestBean;
import com.mivaro.mobile.pscassistant.goods.list.presenter.CpsGoodsPresenter;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;
import com.mivaro.mobile.pscassistant.goods.list.utils.GoodsUtils;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.CpsGoodsView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.SortView;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecycleAdapter;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.WrapRecyclerView;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchPageStatisticsInfo;
import com.mivaro.mobile.pscassistant.goods.searchstatistics.SearchStatisticsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own view for the presenter, as the click listener for the refresh button and as
 * the callback for the sort bar.
 */
public class CpsGoodsListFragment extends SuningTabFrament<CpsGoodsPresenter, CpsGoodsView> implements CpsGoodsView,
        View.OnClickListener, SortView.OnSortViewClickListener {
    /**
     * Kept across onCreateView calls so the inflated tree, adapter and footer survive the fragment
     * being detached and shown again.
     */
    private View rootView;
    private Context context;
    private LayoutInflater layoutInflater;
    private LinearLayout refreshLayout, noDataLayout, illegalSearchLayout;
    private WrapRecyclerView recyclerView;
    private WrapRecycleAdapter wrapAdapter;
    private LinearLayout footerView;
    private RelativeLayout footerLayout;
    private ProgressBar footerProgress;
    private TextView footerText;
    private ImageView footerImage;
    private CpsGoodsListAdapter goodsAdapter;
    private GridLayoutManager layoutManager;
    private List<CpsGoodsBean.DataBean.FilterBean> filterList;
    private MSTCpsSelectDialog filterDialog;
    private List<CpsGoodsBean.DataBean.FilterBean.ValuesBean> brandValues;
    /**
     * One-based page last requested. It is raised before a load-more request and lowered again if
     * that request fails, so it tracks the last page that loaded.
     */
    private int currentPage = 1;
    /**
     * Set only from a successful response. It starts at 0, so the footer shows its end state until
     * the first page arrives.
     */
    private int totalPages;
    /**
     * Filter-dialog selections. They are handed back to the dialog each time it opens, filled
     * through FilterUtil.swapValue when the user confirms, and emptied on refresh, on a new
     * keyword and on destroy.
     */
    private Map<String, List<String>> selectedFilters = new HashMap<>();
    private Map<String, List<String>> selectedCategoryFilters = new HashMap<>();
    private SortView sortView;
    /**
     * Static, so one request is shared by every instance of this class and outlives each one. The
     * cp, st, cf and keyword values set by different methods all ride along on every request.
     */
    private static CpsRequestBean requestParams = new CpsRequestBean();
    private LinearLayout rewriteTipsLayout;
    private TextView rewriteTipsText;
    private boolean rewriteTipsDisabled = false;
    private View topMarginView;
    private String pendingSearchText;//需要搜索的关键字
    private String finalSearchText;//这里表示MSTGoodsListActivity中搜索框中的关键字

    @Override
    public CpsGoodsPresenter createPresenter() {
        return new CpsGoodsPresenter(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once. Later calls detach the cached view from its old parent first,
        // because a View may have only one parent and returning it while still attached would make
        // the framework throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.pos_fragment_cps_goods_list, container, false);
            // Context is set before initView because the inflater, the footer and the adapter are
            // all built from it.
            context = getActivity();
            layoutInflater = LayoutInflater.from(context);
            initView(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    private void initView(View view) {
        sortView = view.findViewById(R.id.sort_view);
        sortView.setOnSortViewClickListener(this);
        refreshLayout = (LinearLayout) view.findViewById(R.id.lin_refresh);
        view.findViewById(R.id.tv_refresh).setOnClickListener(this);
        noDataLayout = (LinearLayout) view.findViewById(R.id.main_no);
        recyclerView = (WrapRecyclerView) view.findViewById(R.id.ptr_lv_goods);
        // The footer stays hidden until showGoodsList makes it visible, so no footer shows on the
        // empty, refresh or illegal-keyword layouts.
        footerView = (LinearLayout) layoutInflater.inflate(R.layout.act_pos_footer_view, null);
        footerView.setVisibility(View.GONE);
        footerText = footerView.findViewById(R.id.tv_state);
        footerProgress = footerView.findViewById(R.id.pb_state);
        footerLayout = footerView.findViewById(R.id.rl_footer);
        footerImage = footerView.findViewById(R.id.iv_footer);
        illegalSearchLayout = (LinearLayout) view.findViewById(R.id.ll_search_illegal);
        filterDialog = new MSTCpsSelectDialog();
        rewriteTipsText = (TextView) view.findViewById(R.id.reWriteTips);
        rewriteTipsLayout = (LinearLayout) view.findViewById(R.id.reWriteTipsLayout);
        topMarginView = view.findViewById(R.id.topMargin);
        // Seeds the kept keyword from the activity's search box when the view is first built;
        // notifyInitialization relies on this value.
        if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            finalSearchText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
        }
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // A span count of 1 lays the grid out as a single column.
        layoutManager = new GridLayoutManager(context, 1);
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new CpsGoodsListAdapter(context);
        goodsAdapter.clearList();
        // The goods adapter is wrapped so that a footer row can be added below the goods.
        wrapAdapter = new WrapRecycleAdapter<>(goodsAdapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        wrapAdapter.addFooterView(footerView);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides the rewrite tip once the first visible row is at position 5 or later. It
                // shows the go-top button when the last visible row is at 10 or later: last
                // visible 12 shows the button, 9 hides it.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if (layoutManager.findFirstVisibleItemPosition() >= 5) {
                    // Passing true also commits any pending rewritten word to the activity's
                    // search box.
                    hideRewriteTips(true);
                }
                if (getActivity() instanceof MSTGoodsListActivity) {
                    if (lastPosition >= 10) {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                    } else {
                        ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // The item count comes from the wrapper, which is the adapter the layout
                        // manager's positions refer to.
                        int totalItemCount = wrapAdapter.getItemCount();
                        // Fires once the last item is reached: with a count of 21, reaching
                        // position 20 records the scroll-up event and may start a load-more.
                        if (lastVisibleItem >= totalItemCount - 1) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_MOVE_UP);
                            // Asks for a new page only while pages remain. The page number is
                            // raised before the request so that cpsGoodsData sees a page above 1
                            // and appends rather than replaces.
                            if (currentPage < totalPages) {
                                if (!isNetworkAvailable()) {
                                    displayToast(getString(R.string.pss_eva_net_error));
                                } else {
                                    currentPage++;
                                    requestParams.setCp("" + currentPage);
                                    showFooterLoading();
                                    // The presenter is created lazily here, as in reloadGoods,
                                    // before it is used.
                                    if (null == presenter) {
                                        presenter = createPresenter();
                                    }
                                    presenter.getCpsGoodsData(requestParams);
                                }
                            }
                        }
                        if (firstVisibleItemPosition >= 5) {
                            hideRewriteTips(true);
                        }
                        break;
                }
            }
        });

        recyclerView.setAdapter(wrapAdapter);

        goodsAdapter.setOnPriceClickListener(new CpsGoodsListAdapter.OnPriceClickListener() {
            @Override
            public void priceClick(CpsGoodsBean.DataBean.GoodsBean goodsBean) {
                // City and store codes come from the current store info; empty strings are sent
                // when there is none.
                StoreInfo storeInfo = SearchUtils.getCurrentStoreInfo();
                String cityCode = "";
                String districtCode = "";
                if (storeInfo != null) {
                    cityCode = storeInfo.getCityCode();
                    districtCode = storeInfo.getStoreCode();
                }
                //请求查询佣金接口
                presenter.queryBrokerage(new QueryGoodsRebateParams(goodsBean.getShortGoodsCode(), cityCode
                        , goodsBean.getGoodsCode(), goodsBean.getSupplierCode(), districtCode));
            }
        });
        //判断是否有更多数据
        if (currentPage < totalPages) {
            showFooterLoadMore();
        } else {
            showFooterEnd();
        }
    }

    @Override
    public void cpsGoodsData(CpsGoodsBean.DataBean dataBean, final int retCode) {
        //加载更多数据
        if (currentPage > 1) {
            resetFooterNormal();
        }
        // On any non-zero retCode, page 1 swaps the list for a layout, while later pages only show
        // a toast and keep the list already loaded.
        if (0 != retCode) {
            if (4 == retCode) {
                if (currentPage == 1) {
                    showNoDataLayout();
                } else {
                    displayToast("没有更多数据了");
                }
                // Rolling back lets the next scroll retry the same page: page 3 fails, currentPage
                // returns to 2, and the next scroll asks for 3 again.
                if (currentPage > 1) {
                    currentPage--;
                }
            } else {
                if (currentPage == 1) {
                    showRefreshLayout();
                } else {
                    displayToast("加载更多数据失败");
                }
                if (currentPage > 1) {
                    currentPage--;
                }
            }
        } else {
            // totalPages changes only here, so after a failure the footer is judged against the
            // last known total.
            totalPages = dataBean.getTotalPageCount();
            //非法关键词处理
            if ("4".equals(dataBean.getResultType())) {
                showIllegalSearchLayout();
            } else if ("0".equals(dataBean.getResultType()) || "3".equals(dataBean.getResultType())
                    || "1".equals(dataBean.getResultType()) || "5".equals(dataBean.getResultType())) {//该类型列表需要处理商品展示
                if ("1".equals(dataBean.getResultType()) || "5".equals(dataBean.getResultType())) {//该类型需要处理搜索Kwd与重写相同问题
                    showRewriteTips(dataBean);
                }
                List<CpsGoodsBean.DataBean.GoodsBean> goodsBeans = dataBean.getGoods();

                // Filter options are refreshed only when no cf is set, so a filtered result does
                // not narrow the options the dialog offers.
                if (TextUtils.isEmpty(requestParams.getCf())) {
                    filterList = dataBean.getFilter();
                    brandValues = new ArrayList<>();
                    if (GeneralUtils.isNotNullOrZeroSize(filterList)) {
                        // Takes the values of the first filter whose field name is brand_Id_Name
                        // and stops there; brandValues stays empty when no such filter exists.
                        for (int i = 0; i < filterList.size(); i++) {
                            if (GeneralUtils.isNotNull(filterList.get(i)) && "brand_Id_Name".equals(filterList.get(i).getFieldName())) {
                                if (filterList.get(i).getValues() != null) {
                                    brandValues.addAll(filterList.get(i).getValues());
                                }
                                break;
                            }
                        }
                    }
                }
                if (GeneralUtils.isNotNullOrZeroSize(goodsBeans)) {
                    showGoodsList();
                    // Page 1 replaces the adapter's data; later pages append to it.
                    if (currentPage == 1) {
                        goodsAdapter.setDataList(goodsBeans);
                    } else if (currentPage > 1) {
                        goodsAdapter.addDataList(goodsBeans);
                    }
                    goodsAdapter.setCpsRebateAuthority("" + dataBean.getCpsRebateAuthority());
                    if (sortView != null) {
                        // Runs the page-guide check anchored on the sort bar each time goods
                        // arrive.
                        HighLight mHightLight = new HighLight(getActivity());
                        NoviceGuideManager.checkFunGuide(getActivity(),
                                65536, mHightLight,
                                sortView);
                    }
                } else {
                    if (currentPage == 1) {
                        showNoDataLayout();
                    } else {
                        displayToast("没有更多数据了");
                    }
                }
            } else {
                if (currentPage == 1) {
                    showNoDataLayout();
                } else {
                    displayToast("没有更多数据了");
                }
            }
        }

        //判断是否有更多数据
        if (currentPage < totalPages) {
            showFooterLoadMore();
        } else {
            showFooterEnd();
        }
    }

    @Override
    public void queryFail(String msg) {
        // TextUtils.isEmpty covers null as well as "", so both fall back to the string resource.
        if (TextUtils.isEmpty(msg)) {
            ToastUtil.showMessage(context, getString(R.string.pss_get_brokerage_fail));
        } else {
            ToastUtil.showMessage(context, msg);
        }
    }

    @Override
    public void querySuccess(QueryGoodsRebateData rebateData) {
        //显示查询结果
        GoodsUtils.showCommissionDialog(context, rebateData.getCommission(), rebateData.getRebate(), rebateData.getTotalProfit(), rebateData.getCpsRebateFlag(), rebateData.getPreSaleFlag());
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }


    /**
     * 销量排序
     */
    @Override
    public void salesVolumeSort() {
        // Each sort writes its code into st and reloads from page 1, keeping keyword and cf. The
        // click is recorded after the request is sent.
        requestParams.setSt("8");
        reloadGoods();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_SALESVOLUME);
    }

    /**
     * 全部排序
     */
    @Override
    public void allSort() {
        requestParams.setSt("0");
        reloadGoods();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_ALL_SORT);
    }

    /**
     * 价钱排序
     *
     * @param isAsc boolean
     */
    @Override
    public void priceSort(boolean isAsc) {
        // Ascending and descending price order send different st codes.
        if (isAsc) {
            requestParams.setSt("9");
        } else {
            requestParams.setSt("10");
        }
        reloadGoods();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_PRICE_SORT);
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Page statistics are reported on every resume, not only the first.
        pageOnPageInfo(getPagerStatistics());
    }

    @Override
    public void onShow() {
        super.onShow();
        // Looks up sort_view across the whole activity hierarchy and hides the first view it
        // finds.
        getActivity().findViewById(R.id.sort_view).setVisibility(View.GONE);
    }

    /**
     * 筛选
     */
    @Override
    public void filter() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SEARCH_RESULT_EBUY_FILTER);
        // The dialog gets the latest options and both selection maps each time it opens, so it
        // reopens with the previous choices.
        filterDialog.setFilterData(filterList, brandValues,selectedFilters,selectedCategoryFilters);
        // The isAdded check keeps a second tap from showing the dialog again while it is already
        // up.
        if(!filterDialog.isAdded()) {
            filterDialog.show(getActivity().getSupportFragmentManager(), filterDialog.getName());
        }
        // Replaces the confirm listener on every filter() call.
        filterDialog.setOnConfirmClickListener(new MSTCpsSelectDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClickListener(Map<String, List<String>> selectedFilter, Map<String, List<String>> selectedCategoryFilters, String brandIdOrName) {
                // Here selectedCategoryFilters is the listener's parameter, which shadows the
                // field; hence the explicit CpsGoodsListFragment.this for the field.
                FilterUtil.swapValue(selectedCategoryFilters, CpsGoodsListFragment.this.selectedCategoryFilters);
                FilterUtil.swapValue(selectedFilter, CpsGoodsListFragment.this.selectedFilters);
                String cf = brandIdOrName;
                // Builds cf from the category part and the brand part: "c1" and "b1" give "c1,b1",
                // a category alone gives "c1", and a brand alone gives "b1".
                if (!TextUtils.isEmpty(FilterUtil.getCf(selectedCategoryFilters)) && !TextUtils.isEmpty(brandIdOrName)) {
                    cf = FilterUtil.getCf(selectedCategoryFilters) + "," + brandIdOrName;
                } else if (!TextUtils.isEmpty(FilterUtil.getCf(selectedCategoryFilters))) {
                    if (TextUtils.isEmpty(brandIdOrName)) {
                        cf = FilterUtil.getCf(selectedCategoryFilters);
                    } else {
                        cf = "";
                    }
                }
                // Setting cf and reloading means the response will not refresh filterList, because
                // cf is no longer empty.
                requestParams.setCf(cf);
                reloadGoods();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the refresh button is handled.
        if (vId == R.id.tv_refresh) {
            // Refresh drops every filter, in the dialog and here, and clears cf. It keeps the
            // keyword and sort order.
            if (null != filterDialog) {
                filterDialog.clearFilter();
            }
            clearFilters();
            requestParams.setCf("");
            reloadGoods();
        }
    }

    private void clearFilters() {
        // Empties both maps in place; the same map objects stay referenced by this fragment.
        if (selectedCategoryFilters != null) {
            this.selectedCategoryFilters.clear();
        }
        if (this.selectedFilters != null) {
            this.selectedFilters.clear();
        }
    }

    private void reloadGoods() {
        // The page is reset before the request so that the response replaces the list instead of
        // appending to it. When offline, the page is still reset and the old list is cleared in
        // favour of the refresh layout, as when a first page fails.
        currentPage = 1;
        requestParams.setCp("" + currentPage);
        if (null == presenter) {
            presenter = createPresenter();
        }
        if (isNetworkAvailable()) {
            presenter.getCpsGoodsData(requestParams);
        } else {
            displayToast(getString(R.string.pss_eva_net_error));
            showRefreshLayout();
        }
    }

    //显示无商品layout
    private void showNoDataLayout() {
        // The four layouts are shown one at a time: each show method hides the other three. This
        // one and the illegal and refresh variants also clear the adapter and hide the list's
        // header and footer.
        if (null != refreshLayout) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (null != illegalSearchLayout) {
            illegalSearchLayout.setVisibility(View.GONE);
        }
        if (null != recyclerView && null != goodsAdapter) {
            recyclerView.setFooterVisibility(false);
            recyclerView.setHeaderVisibility(false);
            goodsAdapter.clearList();
        }
        if (null != noDataLayout) {
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    //显示非法关键字layout
    private void showIllegalSearchLayout() {
        // Clears the list so goods from an earlier search do not remain beside the notice.
        if (null != recyclerView && null != goodsAdapter) {
            recyclerView.setFooterVisibility(false);
            recyclerView.setHeaderVisibility(false);
            goodsAdapter.clearList();
        }
        if (null != noDataLayout) {
            noDataLayout.setVisibility(View.GONE);
        }
        if (null != refreshLayout) {
            refreshLayout.setVisibility(View.GONE);
        }

        if (null != illegalSearchLayout) {
            illegalSearchLayout.setVisibility(View.VISIBLE);
        }
    }

    //显示刷新layout
    private void showRefreshLayout() {
        if (null != illegalSearchLayout) {
            illegalSearchLayout.setVisibility(View.GONE);
        }
        // Reached both from a failed first page and from reloadGoods when offline.
        if (null != recyclerView && null != goodsAdapter) {
            recyclerView.setFooterVisibility(false);
            recyclerView.setHeaderVisibility(false);
            goodsAdapter.clearList();
        }
        if (null != noDataLayout) {
            noDataLayout.setVisibility(View.GONE);
        }
        if (null != refreshLayout) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    //显示加载更多
    private void showFooterLoadMore() {
        // Load-more shows the footer row with its text and spinner; the end state hides that row
        // and shows the footer image instead.
        footerImage.setVisibility(View.GONE);
        footerLayout.setVisibility(View.VISIBLE);
    }

    //显示没有更多数据
    private void showFooterEnd() {
        footerLayout.setVisibility(View.GONE);
        footerImage.setVisibility(View.VISIBLE);
    }

    //加载更多
    private void showFooterLoading() {
        // Shown while a next page loads; resetFooterNormal restores the idle label and hides the
        // spinner again.
        footerText.setText(R.string.pss_pull_to_refresh_refreshing_label);
        footerProgress.setVisibility(View.VISIBLE);
    }

    private void resetFooterNormal() {
        footerText.setText(R.string.pss_pull_to_refresh_header_hint_normal2);
        footerProgress.setVisibility(View.INVISIBLE);
    }

    //列表展示
    private void showGoodsList() {
        // The only place that makes the footer view visible after initView hid it, and it restores
        // the header and footer the other layouts hid.
        if (null != noDataLayout) {
            noDataLayout.setVisibility(View.GONE);
        }
        if (null != refreshLayout) {
            refreshLayout.setVisibility(View.GONE);
        }
        if (null != illegalSearchLayout) {
            illegalSearchLayout.setVisibility(View.GONE);
        }
        if (null != recyclerView && null != footerView) {
            footerView.setVisibility(View.VISIBLE);
            recyclerView.setHeaderVisibility(true);
            recyclerView.setFooterVisibility(true);
        }
    }

    /**
     * 列表回到顶部
     */
    public void listGoTop() {
        // Jumps to the first row and hides the go-top button at once, without waiting for a scroll
        // event.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
            if (getActivity() instanceof MSTGoodsListActivity) {
                ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
            }
        }
    }

    /**
     * Applies the same rule as onScrolled (last visible position 10 or more) so the button is
     * correct after a reset without any scrolling.
     */
    private void goTopViewVisible() {
        if (layoutManager != null) {
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            if (getActivity() instanceof MSTGoodsListActivity) {
                if (lastPosition >= 10) {
                    ((MSTGoodsListActivity) getActivity()).goTopViewVisible(true);
                } else {
                    ((MSTGoodsListActivity) getActivity()).goTopViewVisible(false);
                }
            }
        }
    }

    public void notifyInitialization() {
        // A kept keyword wins over the box: if it is "abc" while the box reads "abd", the box is
        // set back to "abc".
        if (!TextUtils.isEmpty(finalSearchText) && getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            String currentText = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
            if (!finalSearchText.equals(currentText)) {
                ((MSTGoodsListActivity) getActivity()).setSearchText(finalSearchText);
            }
        }
        String keyword = "";
        if (getActivity() != null && getActivity() instanceof MSTGoodsListActivity) {
            keyword = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
        }
        // With no kept keyword, the box's current text is adopted, so the request keyword and the
        // box agree.
        if (TextUtils.isEmpty(finalSearchText)) {
            finalSearchText = keyword;
        }
        requestParams.setKeyword(finalSearchText);
        // cf is cleared before allSort sends the request, so the new search carries no filters and
        // its response refreshes the filter options.
        requestParams.setCf("");

        // allSort also resets st to the default order and reloads page 1. The selections are
        // cleared afterwards; the request already holds an empty cf.
        allSort();
        if (filterDialog != null) {
            filterDialog.clearFilter();
        }
        clearFilters();
        goTopViewVisible();
    }

    //显示重写搜索关键字提示
    private void showRewriteTips(CpsGoodsBean.DataBean dataBean) {
        // Nothing changes for a null response or when tips are turned off.
        if (dataBean == null || rewriteTipsDisabled) {
            return;
        }
        // The suggested word is compared with the text now in the activity's search box.
        String cpsKeyword = ((MSTGoodsListActivity) getActivity()).getCpsSearchText();
        // A rewrite word is preferred over a correction word. Either one shows a tip only when it
        // is non-empty and differs from the box text.
        if (!TextUtils.isEmpty(dataBean.getRewriteWord()) && !dataBean.getRewriteWord().equals(cpsKeyword)) {
            SearchPageStatisticsInfo.getInstance().setLsysrctp("rewr");
            SearchStatisticsInfo.getInstance().setSearchType("rewr");
            SearchPageStatisticsInfo.getInstance().setKeyword(dataBean.getRewriteWord());
            // Held until hideRewriteTips commits it to the search box.
            pendingSearchText = dataBean.getRewriteWord();
            rewriteTipsLayout.setVisibility(View.VISIBLE);
            topMarginView.setVisibility(View.GONE);
            String slideText = dataBean.getRewriteWord();
            // Words longer than 6 characters are cut to their first 6 plus "...": "abcdefgh"
            // becomes "abcdef...", which is then wrapped in curly quotes.
            String rewriteText = slideText.length() > 6 ? slideText.substring(0, 6) + "..." : slideText;
            rewriteText = "“" + rewriteText + "”";
            String slideCpsKeyword = cpsKeyword.length() > 6 ? cpsKeyword.substring(0, 6) + "..." : cpsKeyword;
            slideCpsKeyword = "“" + slideCpsKeyword + "”";
            StringBuilder cpsKeywordStr = new StringBuilder();
            cpsKeywordStr.append("为您显示").append(rewriteText).append("的相关搜索");
            SpannableString ss = new SpannableString(cpsKeywordStr.toString());
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF7B2B));
            // The colour span covers the quoted word found with indexOf. The try block keeps the
            // text shown even if setSpan throws.
            int index = cpsKeywordStr.indexOf(rewriteText);
            try {
                ss.setSpan(span, index, index + rewriteText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rewriteTipsText.setText(ss);
            // Only the rewrite tip sets a movement method and a transparent highlight colour.
            rewriteTipsText.setMovementMethod(LinkMovementMethod.getInstance());
            rewriteTipsText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        } else if (!TextUtils.isEmpty(dataBean.getCorrectionWord()) && !dataBean.getCorrectionWord().equals(cpsKeyword)) {
            SearchPageStatisticsInfo.getInstance().setLsysrctp("repl");
            SearchStatisticsInfo.getInstance().setSearchType("repl");
            SearchPageStatisticsInfo.getInstance().setKeyword(dataBean.getCorrectionWord());
            pendingSearchText = dataBean.getCorrectionWord();
            rewriteTipsLayout.setVisibility(View.VISIBLE);
            topMarginView.setVisibility(View.GONE);
            String slideText = dataBean.getCorrectionWord();
            String correctionText = slideText.length() > 6 ? slideText.substring(0, 6) + "..." : slideText;
            correctionText = "“" + correctionText + "”";
            StringBuilder cpsKeywordStr = new StringBuilder();
            cpsKeywordStr.append("没有相关商品,以下是").append(correctionText).append("的搜索结果");
            SpannableString ss = new SpannableString(cpsKeywordStr.toString());
            ForegroundColorSpan span = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_FF7B2B));
            int index = cpsKeywordStr.indexOf(correctionText);
            try {
                ss.setSpan(span, index, index + correctionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rewriteTipsText.setText(ss);
        }
    }

    //隐藏重写搜索关键字提示
    private void hideRewriteTips(boolean keyword) {
        // The early return makes repeated calls harmless, so the many scroll events after the tip
        // is gone commit the pending word only once.
        if (rewriteTipsLayout.getVisibility() == View.GONE) {
            return;
        }
        rewriteTipsLayout.setVisibility(View.GONE);
        topMarginView.setVisibility(View.VISIBLE);
        // The commit updates both the activity's box and finalSearchText, then clears the pending
        // word so it is not applied twice.
        if (keyword && !TextUtils.isEmpty(pendingSearchText)) {
            ((MSTGoodsListActivity) getActivity()).setSearchText(pendingSearchText);
            this.finalSearchText = pendingSearchText;
            pendingSearchText = null;
        }
    }

    @Override
    public String getPagerStatistics() {
        // Fixed page descriptor that onFragmentResume reports.
        return "pageid:aPzBneAAaa_pgcate:10001_pgtitle:示例商城搜索页_lsyshopid_roleid";
    }

    /**
     * The next notifyInitialization writes this value into the search box and uses it as the
     * request keyword.
     */
    public void setFinalSearchText(String search) {
        this.finalSearchText = search;
    }

    @Override
    public void onDestroy() {
        // Selections are cleared here, but the static request keeps its keyword, st and cf for the
        // next instance.
        clearFilters();
        super.onDestroy();
    }
}
