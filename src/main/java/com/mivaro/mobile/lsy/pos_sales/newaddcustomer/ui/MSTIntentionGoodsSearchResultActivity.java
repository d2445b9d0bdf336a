/*
 * Shows paged goods search results in which the user marks intention goods, then reports the picks
 * back through an event bus on leaving. Search text and already chosen codes arrive in the
 * launching intent. initData fills searchParams and asks the presenter for page one, and
 * getSuccess receives every page, switching between list, empty and error views and updating the
 * footer. Scrolling near the end raises pageNum and requests the next page, while the sort
 * buttons, the filter dialog, the refresh button and a scan result all restart at page one through
 * reloadGoods. The adapter shares selectedGoodsCodes with this screen, and postEvent sends that
 * list together with selectedGoods.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.adapter.WrapRecycleAdapter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformDataListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformFilterBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformGoodsBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ProductListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SearchParamsBean;
import com.mivaro.mobile.lsy.pos_sales.common.event.IntentionGoodsEvent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.EmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.MSTPlatformFilterDialog;
import com.mivaro.mobile.lsy.pos_sales.common.view.NetErrorView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PSortView;
import com.mivaro.mobile.lsy.pos_sales.common.view.WrapRecyclerView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter.IntentionGoodsSearchListAdapter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.presenter.IntentionGoodsSearchListPresenter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils.FilterUtil;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.view.IntentionGoodsSearchListView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MSTIntentionGoodsSearchResultActivity extends SuningLsyBaseActivity<IntentionGoodsSearchListPresenter,
        IntentionGoodsSearchListView> implements IntentionGoodsSearchListView, PSortView.OnSortViewClickListener,
        NetErrorView.OnRefreshBtnClickListener {

    /**
     * Static, so the label names chosen in the filter dialog outlive one screen and are seen by
     * every instance; each filter confirm clears and refills them.
     */
    private static List<String> selectedLabelNames = new ArrayList<>();
    private ImageView backIcon;
    private ImageView scanIcon;
    private TextView searchTextView;
    private LinearLayout searchLayout;
    private WrapRecyclerView recyclerView;
    private String searchText;
    /**
     * Page of the current request, starting at 1; it rises before a next-page request and drops
     * back when that page fails or comes back empty.
     */
    private int pageNum = 1;
    /**
     * Set from each successful reply. Load-more runs only while pageNum is below it, and it stays
     * 0 until the first reply, so load-more cannot start before then.
     */
    private int totalPages;
    /**
     * True from showFooterLoading until resetFooterState, which blocks a second next-page request
     * while one is running.
     */
    private boolean loading = false;
    private GridLayoutManager layoutManager;
    private IntentionGoodsSearchListAdapter goodsAdapter;
    private WrapRecycleAdapter wrapAdapter;
    /**
     * One request object is reused for every query. Each handler changes only the fields it owns,
     * such as sort or page, so the other fields carry over to the next request.
     */
    private SearchParamsBean searchParams = new SearchParamsBean();
    private LinearLayout footerView;
    private RelativeLayout footerLayout;
    private ImageView footerImage;
    private ProgressBar footerProgress;
    private TextView footerText;
    private EmptyView emptyView;
    private NetErrorView errorView;
    private LayoutInflater inflater;
    private List<PlatformFilterBean.DataBean> platformFilters;
    /**
     * 是否显示了筛选弹窗
     */
    private boolean filterShown = false;

    /**
     * 是否首次弹出筛选弹窗
     */
    private boolean initialFilterPending = true;
    /**
     * 弹窗中打开面板选项
     */
    private Map<String, List<String>> pendingFilters = new HashMap<>();
    /**
     * 确认选择的筛选条件
     */
    private Map<String, List<String>> selectedFilters = new HashMap<>();
    private MSTPlatformFilterDialog filterDialog;
    /**
     * 选择的意向商品列表（页面内修改，关闭时更新事件bean）
     */
    private ArrayList<ProductListBean> selectedGoods = new ArrayList<>();
    /**
     * 选择的意向商品编码列表（页面内修改，关闭时更新事件bean）
     */
    private ArrayList<String> selectedGoodsCodes = new ArrayList<>();

    @Override
    public IntentionGoodsSearchListPresenter createPresenter() {
        return new IntentionGoodsSearchListPresenter(this);
    }

    @Override
    public void noData() {
    }

    @Override
    public void loadError() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_intention_goods_search, R.color.pub_color_545266);
        // initView runs before initListener and initData because both use the views it looks up.
        // The reply to initData's request reaches getSuccess, which needs the adapter that
        // initList builds.
        initBar(false);
        inflater = LayoutInflater.from(this);
        initView();
        initListener();
        initData();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The back key and the back icon both post the picks, so the caller gets them whichever
        // way the user leaves.
        postEvent();
        return super.onBackKeyPressed();
    }

    @Override
    protected void onDestroy() {
        clearFilterMaps();
        StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_CLICK_BACK);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reruns initData, so the query restarts with page 1, sort 1 and an
        // empty label list and price range; codes from the intent are appended to the codes
        // already held.
        initData();
    }

    private void initView() {
        PSortView srotView = findViewById(R.id.sort_view);
        srotView.hideRecommend();
        srotView.setOnSortViewClickListener(this);
        recyclerView = findViewById(R.id.lv_goods);
        scanIcon = findViewById(R.id.iv_scan);
        searchLayout = findViewById(R.id.lin_search);
        searchTextView = findViewById(R.id.tv_search);
        backIcon = findViewById(R.id.iv_back);
        //失败View的初始化
        errorView = findViewById(R.id.error_view);
        errorView.setOnRefreshBtnClickListener(this);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setImage(R.mipmap.lsy_pos_sales_empty_icon);
        emptyView.setEmptyText("快去搜索商品吧");
        // Footer row of the list, attached through WrapRecycleAdapter in initList; the showFooter
        // methods and resetFooterState switch its child views.
        footerView = (LinearLayout) inflater.inflate(R.layout.lsy_pos_sales_act_psc_footer_view, null);
        footerText = footerView.findViewById(R.id.tv_state);
        footerProgress = footerView.findViewById(R.id.pb_state);
        footerLayout = footerView.findViewById(R.id.rl_footer);
        footerImage = footerView.findViewById(R.id.iv_footer);

        //初始化列表
        initList();
    }

    private void initData() {
        if (getIntent() != null) {
            searchText = getIntent().getStringExtra("searchText");
            ArrayList<String> goodsCodes = getIntent().getStringArrayListExtra("intentionGoodsCodeList");
            if (GeneralUtils.isNotNullOrZeroSize(goodsCodes)) {
                selectedGoodsCodes.addAll(goodsCodes);
            }
        }
        searchTextView.setText(searchText);
        searchParams.setSearchText(searchText);
        searchParams.setCateName("");
        searchParams.setConfigType("");
        searchParams.setConfigValue("");
        searchParams.setCateCode("");
        // Defaults for a fresh query: page 1, sort 1 (the value allSort also sets), and empty
        // category, config, price and label fields.
        searchParams.setSearchType("0");
        searchParams.setLowestPrice("");
        searchParams.setHighestPrice("");
        searchParams.setPageNum("1");
        searchParams.setSort("1");
        searchParams.setLabelList("");
        if (isNetworkAvailable()) {
            presenter.getB2bGoodsList(searchParams);

        } else {
            showNetErrorState();
        }
    }

    /**
     * 初始化列表配置
     */
    private void initList() {

        // One span gives a single-column list; the manager is kept in a field for the position
        // queries in the scroll listener.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // 商品列表
        goodsAdapter = new IntentionGoodsSearchListAdapter(this, selectedGoodsCodes);
        goodsAdapter.clearList();
        wrapAdapter = new WrapRecycleAdapter<>(goodsAdapter);
        wrapAdapter.adjustSpanSize(recyclerView);
        wrapAdapter.addFooterView(footerView);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount(); //获取当前屏幕展示的itemView个数
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();  //获取最后一个可见view的位置
                int totalItemCount = layoutManager.getItemCount();  //获取总共的itemView个数
                //滑动到还有四个item的时候去请求下一页的商品信息
                if (visibleItemCount > 0) {
                    // Example: with 20 items, the next page is requested once the last visible
                    // position reaches 15, only while scrolling down, no page is loading, and more
                    // pages remain.
                    if ((totalItemCount - 5) <= lastVisibleItem && dy > 0 && !loading && pageNum < totalPages
                            && searchParams != null) {
                        if (isNetworkAvailable()) {
                            // pageNum is raised before the request so getSuccess sees the page
                            // being loaded; a failed or empty reply lowers it again.
                            pageNum++;
                            searchParams.setPageNum("" + pageNum);
                            showFooterLoading();
                            presenter.getB2bGoodsList(searchParams);
                        } else {
                            displayToast(getString(R.string.lsy_pos_sales_eva_net_error));
                        }
                    }
                }
            }
        });
        recyclerView.setAdapter(wrapAdapter);
        goodsAdapter.setOnBtnClickListener(new IntentionGoodsSearchListAdapter.OnBtnClickListener() {
            @Override
            public void onAddGoods(ProductListBean bean) {
                // selectedGoods holds full beans and changes only through these add and cancel
                // callbacks, while onBtnClick replaces the code list wholesale.
                selectedGoods.add(bean);
            }

            @Override
            public void onCancelAddGoods(ProductListBean bean) {
                selectedGoods.remove(bean);
            }

            @Override
            public void onBtnClick(List<String> btncode) {
                // Clear followed by addAll keeps the same list object, which the adapter and the
                // search-page intent also use.
                selectedGoodsCodes.clear();
                selectedGoodsCodes.addAll(btncode);
            }
        });
    }

    @Override
    public void recommendedSort(boolean checked) {

    }

    @Override
    public void salesVolumeSort(boolean checked) {
        if (checked) {
            if (searchParams != null) {
                // Sort codes sent to the server: 1 for all, 2 for sales volume, 3 for price
                // ascending, 4 for price descending. Unchecked clicks on all or sales send
                // nothing.
                searchParams.setSort("2");
                reloadGoods();
            }
        }
    }

    @Override
    public void priceSort(boolean ascending) {
        if (this.searchParams != null) {
            if (ascending) {
                this.searchParams.setSort("3");
            } else {
                this.searchParams.setSort("4");
            }
            reloadGoods();
        }
    }

    /**
     * 弹出筛选窗口数据初始化
     */
    @Override
    public void filter() {
        filterShown = true;
        // The dialog is created once and reused. show is skipped when the dialog is already
        // attached, so opening it again does not add it twice.
        if (filterDialog == null) {
            filterDialog = new MSTPlatformFilterDialog();
        }
        if (!filterDialog.isAdded()) {
            filterDialog.show(getSupportFragmentManager(), filterDialog.getName());
        }
        // initialFilterPending is true only for the first opening, because it is set false right
        // after this call, and also when any reply arrives after the dialog has shown.
        filterDialog.setData(platformFilters, searchParams, pendingFilters, selectedFilters, selectedLabelNames, initialFilterPending);
        filterDialog.setOnConfirmClickListener(new MSTPlatformFilterDialog.AddDialogChangeListener() {
            @Override
            public void onConfirmClickListener(Map<String, List<String>> selectedValues, Map<String, List<String>> pendingValues,
                                               List<String> selectedLabel, String priceMin, String priceMax) {
                // The dialog's pending and confirmed selections are stored in this screen's maps,
                // so the next setData call passes them back in.
                FilterUtil.swapValue(pendingValues, pendingFilters);
                FilterUtil.swapValue(selectedValues, selectedFilters);
                selectedLabelNames.clear();
                if (GeneralUtils.isNotNullOrZeroSize(selectedLabel)) {
                    selectedLabelNames.addAll(selectedLabel);
                }
                // The label list is built from the pending map the dialog passes. The price range
                // is set before reloadGoods restarts at page one.
                applyFilter(pendingValues, priceMin, priceMax);
            }

            @Override
            public void onNetResultTransmitData(List<PlatformFilterBean.DataBean> setTipsContent) {
                // Filter options fetched by the dialog are kept here and passed back on the next
                // opening.
                platformFilters = setTipsContent;
            }

        });
        initialFilterPending = false;

    }

    @Override
    public void refreshBtnClick() {
        reloadGoods();
    }

    private void reloadGoods() {
        // Every reload restarts at page 1. Without network the page number is still reset, but no
        // request is made and only a toast is shown.
        pageNum = 1;
        searchParams.setPageNum("" + pageNum);
        if (isNetworkAvailable()) {
            presenter.getB2bGoodsList(searchParams);
        } else {
            displayToast(getString(R.string.lsy_pos_sales_eva_net_error));
        }
    }

    private void initListener() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEvent();
                finish();
            }
        });
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_CLICK_SEARCH);
                Intent intent = new Intent(MSTIntentionGoodsSearchResultActivity.this, MSTIntentionSearchActivity.class);
                ArrayList<String> selected = selectedGoodsCodes;
                intent.putStringArrayListExtra("intentionGoodsCodeList", selected);
                startActivity(intent);
            }
        });
        scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.INTENTION_GOODS_CLICK_SCAN);
                // Request code 123 is matched in onActivityResult.
                new SuningIntent(MSTIntentionGoodsSearchResultActivity.this).toCommonScanPage(123, true);
            }
        });
    }

    @Override
    public void getSuccess(PlatformGoodsBean.DataBean response, int goodRequestCode) {
        // A reply that arrives after the dialog has shown also clears the first-open flag.
        if (filterShown) {
            initialFilterPending = false;
        }
        // Only next-page requests set the footer to loading, so only they need it reset; the reset
        // also clears loading so later pages can be requested.
        if (pageNum > 1) {
            resetFooterState();
        }
        switch (goodRequestCode) {
            case 0://请求数据成功
                PlatformDataListBean data = response.getDataList();
                // totalPages is refreshed from each successful reply and decides the footer at the
                // end of this method.
                totalPages = response.getTotalPageCount();
                response.getTotalCount();
                //验证返回的数据是否有效
                if (GeneralUtils.isNull(data)) {
                    // An empty first page shows the empty view; an empty later page only shows a
                    // toast and keeps the rows already loaded.
                    if (pageNum == 1) {
                        showEmptyState();
                    } else {
                        displayToast("没有更多数据了");
                    }
                } else {
                    if (GeneralUtils.isNotNullOrZeroSize(data.getProductList())) {
                        showGoodsList();
                        if (pageNum == 1) {
                            // Page one replaces the list and later pages append to it; both pass
                            // the current picked codes.
                            goodsAdapter.setDataList(data.getProductList(), selectedGoodsCodes);
                        } else if (pageNum > 1) {
                            goodsAdapter.addDataList(data.getProductList(), selectedGoodsCodes);
                        }
                    } else {
                        if (pageNum == 1) {
                            showEmptyState();
                        } else {
                            displayToast("没有更多数据了");
                        }
                    }
                }
                break;
            default://请求数据失败
                // A failed first page replaces the list with the error view; a failed later page
                // keeps the list and shows a toast.
                if (pageNum == 1) {
                    showNetErrorState();
                } else {
                    displayToast("加载更多数据失败");
                }
                if (pageNum > 1) {
                    // This undoes the increment made in onScrolled, so the next scroll asks for
                    // the same page again. Example: if page 3 fails, pageNum returns to 2, and the
                    // next scroll requests 3.
                    pageNum--;
                }
                break;
            case 4://请求数据成功,但为空返回
                // Code 4 is an empty reply and is handled like an empty page, including the step
                // back of pageNum.
                if (pageNum == 1) {
                    showEmptyState();
                } else {
                    displayToast("没有更多数据了");
                }
                if (pageNum > 1) {
                    pageNum--;
                }
                break;
        }

        // Example: with totalPages 3, page 2 shows the load-more footer and page 3 shows the end
        // marker. A failure before any success leaves totalPages at 0, so the end marker shows.
        if (pageNum < totalPages) {
            showFooterMore();
        } else {
            showFooterEnd();
        }
    }

    /**
     * 应⽤筛选条件⽣成商品列表请求
     * f开头的字段为选中的筛选属性
     *
     * @param fMap
     */
    private void applyFilter(Map<String, List<String>> fMap, String lowPrice, String highPrice) {

        String cf = FilterUtil.getCf(fMap);//标签维度id+标签id中间用:分割；
        // Labels come only from the map passed in, and reloadGoods then sends them from page 1.
        if (searchParams != null) {
            setPriceRange(lowPrice, highPrice);
            searchParams.setLabelList(cf);
            reloadGoods();
        }
    }

    /**
     * 设置购买价格区间
     *
     * @param lowestPrice  最小值
     * @param highestPrice 最大值
     */
    private void setPriceRange(String lowestPrice, String highestPrice) {
        // When both bounds are empty they are sent as empty strings, which clears the price
        // filter.
        if (TextUtils.isEmpty(lowestPrice) && TextUtils.isEmpty(highestPrice)) {
            searchParams.setLowestPrice("");
            searchParams.setHighestPrice("");
        } else if (!TextUtils.isEmpty(lowestPrice) && !TextUtils.isEmpty(highestPrice)) {
            // A bound that fails to parse counts as 0 only for this comparison; the original
            // strings are still sent. Example: 500 and 100 give low 500 > high 100, so the range
            // is sent as 100 to 500.
            double low = 0;
            try {
                low = Double.parseDouble(lowestPrice);
            } catch (Exception e) {

            }
            double high = 0;
            try {
                high = Double.parseDouble(highestPrice);
            } catch (Exception e) {
            }
            if (low > high) {
                searchParams.setLowestPrice(highestPrice);
                searchParams.setHighestPrice(lowestPrice);
            } else {
                searchParams.setLowestPrice(lowestPrice);
                searchParams.setHighestPrice(highestPrice);
            }
        } else if (!TextUtils.isEmpty(lowestPrice)) {
            // When only the minimum is filled in, that value is sent as the upper bound with 0 as
            // the lower bound, the same as when only the maximum is given.
            searchParams.setLowestPrice("0");
            searchParams.setHighestPrice(lowestPrice);
        } else if (!TextUtils.isEmpty(highestPrice)) {
            searchParams.setLowestPrice("0");
            searchParams.setHighestPrice(highestPrice);
        }
    }

    private void postEvent() {
        IntentionGoodsEvent event = new IntentionGoodsEvent();
        // Both lists are posted as they stand when the screen is left.
        event.setIntentionGoodsCodeList(selectedGoodsCodes);
        event.setIntentionGoodsLists(selectedGoods);
        EventBusProvider.postEvent(event);
    }

    @Override
    public void allSort(boolean checked) {
        if (checked) {
            if (searchParams != null) {
                searchParams.setSort("1");
                reloadGoods();
            }
        }
    }

    /**
     * 底部正在加载更多
     */
    private void showFooterLoading() {
        // Set here and cleared in resetFooterState, which getSuccess calls for every reply while
        // pageNum is above 1.
        loading = true;
        footerText.setText(R.string.lsy_pos_sales_pull_to_refresh_refreshing_label);
        footerProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 底部加载更多
     */
    private void showFooterMore() {
        footerImage.setVisibility(View.GONE);
        footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 商品列表
     */
    private void showGoodsList() {
        // The list, empty and error states switch one another off; only the list state shows the
        // footer.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setFooterVisibility(true);
        }
    }

    /**
     * 网络错误
     */
    private void showNetErrorState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
        }
        // The error and empty states also clear the adapter and hide the footer, so rows from an
        // earlier query do not stay under the message.
        if (recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            goodsAdapter.clearList();
        }
    }

    /**
     * 重置底部状态
     */
    private void resetFooterState() {
        loading = false;
        footerText.setText(R.string.lsy_pos_sales_pull_to_refresh_header_hint_normal2);
        footerProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * 空状态
     */
    private void showEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (recyclerView != null && goodsAdapter != null) {
            recyclerView.setFooterVisibility(false);
            goodsAdapter.clearList();
        }
    }

    /**
     * 底部没有更多了
     */
    private void showFooterEnd() {
        footerLayout.setVisibility(View.GONE);
        footerImage.setVisibility(View.VISIBLE);
    }

    /**
     * 扫一扫结果回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 matches the request code used to open the scan page. Only the first scanned code is
        // used, becoming the new search text for a reload from page one.
        if (requestCode == 123 && resultCode == 200) {
            ArrayList<?> list = data.getStringArrayListExtra("codelist");
            if (list != null && list.size() > 0) {
                searchText = (String) list.get(0);
                searchTextView.setText(searchText);
                searchParams.setSearchText(searchText);
                reloadGoods();
            }
        }
    }

    private void clearFilterMaps() {
        // The filter maps belong to this instance and are emptied on destroy; the static label
        // names are left as they are.
        if (pendingFilters != null) {
            pendingFilters.clear();
        }
        if (selectedFilters != null) {
            selectedFilters.clear();
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos01010_pgcate:10009_pgtitle:意向商品添加页_lsyshopid_roleid_companyid";
    }

}
