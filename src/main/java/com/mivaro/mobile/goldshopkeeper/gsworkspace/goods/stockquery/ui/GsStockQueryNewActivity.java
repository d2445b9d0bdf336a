/*
 * Shows a store's inventory as a table: a row of storage-type tabs on top and a pull-to-refresh
 * list of items below, with each row scrolling sideways in step with the header. Users can filter
 * by typed keyword, scanned code, category, brand and storage type, and can sort descending or
 * ascending by tapping a tab. Every filter change resets pageIndex to 1 and calls getStcokList.
 * That sends the combined filter state to the presenter, which answers through the view callbacks
 * such as showGetInventorySuccess, loadError and noData. The filter fields and pageIndex are
 * shared mutable state read at request time. onCreate must call initView before initList, because
 * initList uses views that initView looks up.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsBrandListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockTopBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.ContentAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.CustomHorizontalScrollView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.GsStockTipsDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo.TopTabAdpater;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter.GsStockQueryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.GsStockQueryView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.util.simpleGuide.Page;
import com.mivaro.mobile.lsy.base.util.simpleGuide.PageGuideDispose;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, as the click handler for the header controls, and as the content
 * adapter's scroll listener, so that a row's sideways scroll can move the header.
 */
public class GsStockQueryNewActivity extends SuningLsyBaseActivity<GsStockQueryPresenter, GsStockQueryView>
        implements GsStockQueryView, View.OnClickListener, ContentAdapter.OnContentScrollListener {

    private String TAG = GsStockQueryNewActivity.class.getSimpleName();
    private ImageView backImage;
    private RelativeLayout searchInputLayout;
    private TextView searchText;
    private LinearLayout categoryLayout;
    private LinearLayout brandLayout;
    private ImageView scanImage;
    private ImageView cancelSearchImage;
    private View lineView;
    private PSCCart1ErrorView errorView;

    /**
     * The keyword is sent on every request and decides nothing else here; a scan stores its first
     * code in both keyword and scanCode.
     */
    private String keyword = "";//搜索词
    private String categoryCode = "";//品类
    /**
     * Set only from a scan result and cleared on a typed search or on cancel, so a scanned code is
     * never sent together with a later typed keyword.
     */
    private String scanCode = "";
    /**
     * One-based page number sent with each request. It goes back to 1 on every filter change, goes
     * up by one on pull-up, and is rolled back by one when a later page fails or comes back empty.
     */
    private int pageIndex = 1;
    /**
     * Kept as a string because it is sent as-is; showGetInventorySuccess parses it to decide
     * whether more pages may exist.
     */
    private String pageSize = "10";
    private List<String> beans = new ArrayList<>();
    /**
     * Only results carrying this request code and result code 111 are read as typed searches in
     * onActivityResult.
     */
    private int searchRequestCode = 1000;
    private int scanRequestCode = 2000;

    /**
     * Filled by getCategoryListSuccess and handed to the category dialog; it stays null until that
     * callback arrives.
     */
    private GsCategoryListNewBean categoryListBean;

    private LinearLayout stockView;
    private ImageView categoryArrow;
    private ImageView brandArrow;
    private TextView stockNumText;
    private TextView stockCostText;
    private TextView stateText;
    private ImageView tipsImage;
    /**
     * Holds all rows loaded so far. It is cleared when page 1 arrives, appended to for later
     * pages, and always passed whole to the adapter.
     */
    private List<GsStockQueryNewResp.DataBean.InventoryListBean> inventoryList = new ArrayList<>();
    private TextView categoryText;
    private TextView brandText;
    /**
     * Defaults to the code of the first tab, which initTopTabs marks as sorted, so the first load
     * matches the highlighted tab.
     */
    private String storageType = "6";//库存类型
    private String sortOrder = "1";//1降序，0升序

    /**
     * Replaced by each brand response, with a "全部" entry inserted at index 0.
     */
    private List<GsBrandListNewBean.DataBean> brandList = new ArrayList<>();

    /**
     * Parallel to tabCodes: the label at index i pairs with the code at index i. initTopTabs walks
     * tabNames' length, so both arrays must be the same length.
     */
    private String[] tabNames = {"可售库存", "门店常规", "自营云仓", "门店云仓良品", "门店云仓不良品", "平台商户云仓", "普通样机", "免费样机", "门店冻结", "工程机仓"};
    private String[] tabCodes = {"6", "1", "5", "11", "12", "10", "3", "4", "13", "9"};
    private List<GsStockTopBean> topTabs = new ArrayList<>();

    /**
     * An empty string means no brand is sent; it is reset to empty whenever a brand list arrives.
     */
    private String brandCode = "";//品牌编码

    /**
     * Holds errorView. It is hidden on every successful response and shown for an error or an
     * empty first page.
     */
    private NestedScrollView nestedScrollView;

    TextView leftTitleText;
    RecyclerView topTabRecyclerView;
    CustomHorizontalScrollView headerScrollView;
    PullToRefreshRecyclerView contentRecyclerView;
    private ContentAdapter contentAdapter;

    /**
     * The overdueText badge is placed on a constraint circle around this view; see
     * adjustOverdueBadgeMargin.
     */
    private AppCompatTextView cloudMoveText;
    private AppBarLayout appBarLayout;

    /**
     * Shown only when the warehouse check returns "1"; its sign image and text both start the city
     * check.
     */
    private RelativeLayout signContractLayout;
    private TextView signContractNameText;
    private TextView signContractDescText;
    private ImageView signImage;
    private TextView signText;
    private AppCompatTextView overdueText;

    /**
     * An empty cate asks for the store's full brand list. getBrandListSuccess then resets the
     * brand filter to "all".
     */
    private void getBrandList(String cate) {
        presenter.getBrandList(BaseLoginManager.getStoreCode(), cate);
    }

    /**
     * 获取品类
     */
    private void getCategoryList() {
        presenter.getCategoryList(BaseLoginManager.getStoreCode());
    }

    /**
     * 获取列表数据
     */
    private void getInventoryList() {
        // When offline only a toast is shown and the presenter is not called.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // Every filter is sent together, so a request always reflects the latest field values.
            // The ternaries turn a null category or brand code into an empty string, and pageIndex
            // is sent as text.
            presenter.getInventoryList(
                    storageType//库存类型
                    , BaseLoginManager.getStoreCode()//门店code
                    , keyword//关键字
                    , TextUtils.isEmpty(categoryCode) ? "" : categoryCode//品类ID
                    , scanCode
                    , TextUtils.isEmpty(brandCode) ? "" : brandCode//品牌编码
                    , sortOrder//1代表降序，0代表升序
                    , pageIndex + ""//页码
                    , pageSize//每页展示数
            );
        }
    }

    /**
     * The single path every caller uses to load inventory.
     */
    private void getStcokList() {
        getInventoryList();
    }

    /**
     * Builds the header tabs and the content list and wires the two-way horizontal scroll sync.
     * appBarLayout must already be set by initView.
     */
    private void initList() {
        //标题左边布局
        leftTitleText = (TextView) findViewById(R.id.tv_left_title);

        //表头布局
        topTabRecyclerView = (RecyclerView) findViewById(R.id.rv_tab_right);

        //表头的横向滚动容器
        headerScrollView = (CustomHorizontalScrollView) findViewById(R.id.hor_scrollview);
        //上下一体的容器
        LinearLayout outContainer = (LinearLayout) findViewById(R.id.ll_top_root);

        //数据列表
        contentRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recycler_content);
        // Header tabs run horizontally inside headerScrollView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTabRecyclerView.setLayoutManager(linearLayoutManager);

        //设置表头adapter
        final TopTabAdpater topTabAdapter = new TopTabAdpater(this);
        topTabRecyclerView.setAdapter(topTabAdapter);

        // topTabs must be filled before it is handed to the adapter; this is the only place it is
        // filled.
        initTopTabs();
        topTabAdapter.setDatas(topTabs);

        // Rows stack vertically, and each row carries its own horizontal scroll view.
        contentRecyclerView.getContentView().setLayoutManager(new LinearLayoutManager(this));
        contentRecyclerView.setPullRefreshEnabled(true);
        contentRecyclerView.setPullLoadEnabled(true);
        // Pull-to-refresh is enabled only when verticalOffset is 0, that is, with the app bar
        // fully expanded. Any negative offset while it collapses disables it, so a downward drag
        // then does not trigger a refresh.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("ajiang", verticalOffset + "");
                if (verticalOffset >= 0) {
                    contentRecyclerView.setPullRefreshEnabled(true);
                } else {
                    contentRecyclerView.setPullRefreshEnabled(false);
                }
            }
        });
        contentAdapter = new ContentAdapter(this);
        contentRecyclerView.getContentView().setAdapter(contentAdapter);
        // Lets row scrolls reach onScroll, which moves the header to match.
        contentAdapter.setOnContentScrollListener(this);

        //点击表头栏目响应事件
        topTabAdapter.setOnItemClickListener(new TopTabAdpater.OnItemClickListener() {
            @Override
            public void onItemClick(GsStockTopBean data) {
                // Sort toggle: a tab at 1 (descending) goes to 2 with sortOrder "0", and a tab at
                // 2 goes back to 1 with "1". A tab at 0 clears every tab and becomes 1, so at most
                // one tab shows a sort after a click. For example, tapping the second tab while
                // the first is at 1 leaves the first at 0 and the second at 1.
                if (data.getSort() == 1) {
                    data.setSort(2);
                    sortOrder = "0";
                } else if (data.getSort() == 2) {
                    data.setSort(1);
                    sortOrder = "1";
                } else {
                    clearTopTabSort();
                    data.setSort(1);
                    sortOrder = "1";
                }
                // Each tab also selects its storage type, so switching tabs changes both the data
                // set and the sort.
                storageType = data.getStorageType();

                // Redraws every tab so the cleared tabs lose their sort mark.
                topTabAdapter.notifyDataSetChanged();
                pageIndex = 1;
                getStcokList();
            }

        });

        contentRecyclerView.setOnRefreshListener(new IPullAction.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(RecyclerView referenceView) {
                //下拉刷新
                pageIndex = 1;
                getStcokList();
            }
        });
        // The page is advanced before the request; loadError and noData undo this if the page
        // fails or comes back empty.
        contentRecyclerView.setOnLoadListener(new IPullAction.OnLoadListener<RecyclerView>() {
            @Override
            public void onLoad(RecyclerView referenceView) {
                //上拉加载
                pageIndex++;
                getStcokList();
            }
        });
        // On each vertical scroll, re-applies the adapter's stored horizontal offset to every
        // cached row holder, so rows that come into view line up with the rest.
        contentRecyclerView.getContentView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                List<ContentAdapter.ItemViewHolder> cacheList = contentAdapter.getViewHolderCacheList();
                if (cacheList != null) {
                    int count = cacheList.size();
                    for (int i = 0; i < count; i++) {
                        cacheList.get(i).horItemScrollview.scrollTo(contentAdapter.getOffestX(), 0);
                    }
                }
            }
        });

        // Header drags are copied to every cached row. onScroll carries row drags the other way.
        headerScrollView.setOnCustomScrollChangeListener(new CustomHorizontalScrollView.OnCustomScrollChangeListener() {

            @Override
            public void onCustomScrollChange(CustomHorizontalScrollView scrollView, int l, int t, int oldl, int oldt) {
                List<ContentAdapter.ItemViewHolder> cacheList = contentAdapter.getViewHolderCacheList();
                if (cacheList == null) {
                    return;
                }
                // 改变所有item的x
                int count = cacheList.size();
                for (int i = 0; i < count; i++) {
                    cacheList.get(i).horItemScrollview.scrollTo(l, 0);
                }
            }
        });

        contentAdapter.setOnItemClickListener(new ContentAdapter.OnItemClickListener() {
            @Override
            public void onClick(String cindex, String sindex) {
                // Opens the cloud storage detail screen with the two strings the adapter passes
                // for the tapped row.
                new SuningIntent(GsStockQueryNewActivity.this).toCloudStorageDetail(cindex,sindex);
            }
        });


    }



    /**
     * 初始化库存信息
     */
    private void initStockInfo() {
        // First load, using the default tab, sort, empty keyword and no category or brand.
        getStcokList();
    }

    /**
     * Must run right after setContentView: every later method uses the views found here.
     */
    private void initView() {
        //空布局缺省页
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        //初始化控件
        backImage = findViewById(R.id.head_iv_back);
        searchText = findViewById(R.id.tv_search);
        scanImage = findViewById(R.id.iv_scan);
        cancelSearchImage = findViewById(R.id.cancel_search);
        searchInputLayout = findViewById(R.id.rl_input_search);

        lineView = findViewById(R.id.view_line);

        categoryLayout = findViewById(R.id.ln_cate);
        brandLayout = findViewById(R.id.ln_brand);

        categoryText = findViewById(R.id.tv_stock_cate);
        brandText = findViewById(R.id.tv_stock_brand);

        cloudMoveText = findViewById(R.id.tv_cloud_move);
        stockView = findViewById(R.id.ll_stock_view);
        categoryArrow = findViewById(R.id.im_arrow_cate);
        brandArrow = findViewById(R.id.im_arrow_brand);
        stockNumText = findViewById(R.id.tv_stock_num);
        stockCostText = findViewById(R.id.tv_stock_cost);
        appBarLayout = findViewById(R.id.appBar);
        stateText = findViewById(R.id.tv_state);
        tipsImage = findViewById(R.id.iv_tips);


        scanImage.setOnClickListener(this);
        cancelSearchImage.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);

        categoryLayout.setOnClickListener(this);
        brandLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        cloudMoveText.setOnClickListener(this);
        tipsImage.setOnClickListener(this);

        signContractLayout = findViewById(R.id.rl_item_floor_cms_sign_contract);
        signContractNameText = findViewById(R.id.tv_item_floor_cms_sign_contract_name);
        signContractDescText = findViewById(R.id.tv_item_floor_cms_sign_contract_desc);
        signImage = findViewById(R.id.iv_sign);
        signText = findViewById(R.id.tv_sign);

        overdueText = findViewById(R.id.store_cloud_warehouse_overdue_tv);

        // Runs after each layout pass, because cloudMoveText's width is known only once it has
        // been laid out.
        cloudMoveText.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustOverdueBadgeMargin);
    }

    /**
     * A non-empty keyword starts a fresh search from page 1 and drops any scanned code. An empty
     * or null keyword only hides the clear icon and keeps the previous keyword.
     */
    private void parseAndSetResult(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
            pageIndex = 1;
            scanCode = "";
            getStcokList();
            searchText.setText(keyword);
            cancelSearchImage.setVisibility(View.VISIBLE);
        } else {
            cancelSearchImage.setVisibility(View.GONE);
        }
    }

    /**
     * 活动激活请求接口
     */
    private void requestCityCheck() {
        // The answer arrives in getCheckCitySuccess or getCheckCityFail.
        presenter.checkCity();
    }

    /**
     * 开启已激活跳转 h5页面
     */
    private void openActivationPage() {
        // Ignores a rapid second tap so the web page is not opened twice.
        if (TimesUtils.isFastDoubleClick()){
            return;
        }
        // The URL is the base address plus the activation path, with the current store code as a
        // query parameter.
        StringBuffer sb = new StringBuffer(SuningUrl.PSC_BASE_SRCFEWSH5);
        sb.append("lsy-ruzhu/#/activate-the-service");
        sb.append("?storeCode=").append(BaseLoginManager.getStoreCode());
        new SuningIntent(GsStockQueryNewActivity.this).toWebview(sb.toString(), "yes");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result counts only with result code 111 and non-null data; its "key_word" extra
        // goes through parseAndSetResult.
        if (requestCode == searchRequestCode && resultCode == 111 && data != null) {
            String str = data.getStringExtra("key_word");
            parseAndSetResult(str);
        }
        // For a scan, only RESULT_OK with data is handled, and the first code in "codelist"
        // becomes both scanCode and keyword. An empty or missing list shows the no-commodity
        // toast, and any other result code does nothing.
        if (requestCode == scanRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra("codelist");
                if (result != null && result.size() > 0) {
                    scanCode = result.get(0);
                    keyword = result.get(0);
                    searchText.setText(scanCode);
                    cancelSearchImage.setVisibility(View.VISIBLE);
                    pageIndex = 1;
                    getStcokList();
                } else {
                    SuningToast.showMessage(this, R.string.no_this_commodity);
                }
            }
        }
    }

    @Override
    public GsStockQueryPresenter createPresenter() {
        return new GsStockQueryPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back://返回
                finish();
                break;
            case R.id.iv_scan://扫码
                // The click event is recorded before the network check, so offline taps are
                // counted too.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK);
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(this, R.string.eva_net_error);
                    return;
                }
                new SuningIntent(GsStockQueryNewActivity.this).toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK);
                // Opens the search screen with the current scanCode and category code as extras
                // and a shared-element transition.
                Intent intent = new Intent(this, GsStockQuerySearchActivity.class);
                intent.putExtra("BRAND_CODE_PARAM", scanCode);
                intent.putExtra("CATA_GROUP_ID", categoryCode);//品类
                startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this).toBundle());
                break;
            case R.id.cancel_search:
                // Clears only the text search and scan. Category, brand, tab and sort stay as they
                // were, and the list reloads from page 1.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK);
                searchText.setText("");
                cancelSearchImage.setVisibility(View.GONE);
                keyword = "";
                scanCode = "";
                pageIndex = 1;
                getStcokList();
                break;
            case R.id.ln_cate:
                stockCateDialog();
                break;
            case R.id.ln_brand:
                stockBrandDialog();
                break;
            case R.id.tv_cloud_move:
                StoreCloudWarehouseExpirationWarningActivity.startAct(this);
                break;
            case R.id.iv_tips:
                showTipsDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_stock_query_new, R.color.pub_color_F5F7FA);
        initView();
        //初始化列表
        initList();
        //初始化库存数据
        initStockInfo();

        getCategoryList();
        getBrandList("");
        showPageGuide();
    }

    @Override
    protected void onDestroy() {
        // The back-click event is recorded whenever the activity is destroyed, whatever the cause.
        super.onDestroy();
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK);
    }



    /**
     * Builds one tab per name with its code. Only index 0 starts with sort 1, matching the default
     * storageType and sortOrder.
     */
    private void initTopTabs() {
        for (int i = 0; i < tabNames.length; i++) {
            GsStockTopBean addBean = null;
            if (i == 0) {
                addBean = new GsStockTopBean(tabNames[i], tabCodes[i], 1);
            } else {
                addBean = new GsStockTopBean(tabNames[i], tabCodes[i], 0);
            }
            topTabs.add(addBean);
        }
    }

    private void clearTopTabSort() {
        for (GsStockTopBean bean : topTabs) {
            bean.setSort(0);
        }
    }

    /**
     * A row's horizontal scroll is mirrored on the header; the null check guards against a call
     * before initList has set headerScrollView.
     */
    @Override
    public void onScroll(int scrollX) {
        if (headerScrollView != null) {
            //  水平滚动
            headerScrollView.scrollTo(scrollX, 0);
        }
    }

    /**
     * Opens the brand dialog just below stockView: with a screen top of 300 and a height of 120,
     * the dialog is positioned at 420. The arrow points up while the dialog is open and back down
     * on dismiss.
     */
    private void stockBrandDialog() {
        int[] location = new int[2];
        stockView.getLocationOnScreen(location);
        //获取坐标
        int top = location[1];
        int height = stockView.getHeight();
        GsStockBrandDialog brandDialog = new GsStockBrandDialog(this, brandList, "", top + height);
        brandDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                brandArrow.setImageResource(R.mipmap.stock_query_arrow_down);
            }
        });
        brandDialog.setOnSwitchListener(new GsStockBrandDialog.IOnSwitch() {
            @Override
            public void onSwitch(GsBrandListNewBean.DataBean brand) {

                // The "全部" entry restores the default grey label; any other brand shows its name
                // in the highlight colour. Either way the entry's code becomes the brand filter.
                if ("全部".equals(brand.getName())) {
                    brandText.setText("全部品牌");
                    brandText.setTextColor(getResources().getColor(R.color.pub_color_444444));
                } else {
                    brandText.setText(brand.getName());
                    brandText.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                }
                brandCode = brand.getCode();
                pageIndex = 1;
                getStcokList();
            }
        });
        brandDialog.show();
        brandArrow.setImageResource(R.mipmap.stock_query_arrow_up);
    }


    /**
     * Same anchoring as the brand dialog. Picking a category also reloads that category's brands,
     * and their callback resets the brand filter to "all".
     */
    private void stockCateDialog() {
        int[] location = new int[2];
        stockView.getLocationOnScreen(location);
        //获取坐标
        int top = location[1];
        int height = stockView.getHeight();

        GsStockCateDialog cateDialog = new GsStockCateDialog(this, categoryListBean, "", top + height);
        cateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                categoryArrow.setImageResource(R.mipmap.stock_query_arrow_down);
            }
        });
        cateDialog.setOnSwitchListener(new GsStockCateDialog.IOnSwitch() {
            @Override
            public void onSwitch(GsCategoryListNewBean.DataBean.PropertyListBean category) {
                if ("全部".equals(category.getName())) {
                    categoryText.setText("全部品类");
                    categoryText.setTextColor(getResources().getColor(R.color.pub_color_444444));
                } else {
                    categoryText.setText(category.getName());
                    categoryText.setTextColor(getResources().getColor(R.color.pub_color_3377FF));
                }
                categoryCode = category.getCode();
                pageIndex = 1;
                getBrandList(category.getCode());
                getStcokList();
            }
        });
        cateDialog.show();
        categoryArrow.setImageResource(R.mipmap.stock_query_arrow_up);
    }

    @Override
    public void showGetListSuccess(GsStockQueryResp.DataBean data) {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showGetInventorySuccess(GsStockQueryNewResp.DataBean data) {
        // Ends the pull-refresh indicator and hides the error container before the new data is
        // applied.
        if (contentRecyclerView != null) {
            contentRecyclerView.onPullRefreshCompleted();
        }
        nestedScrollView.setVisibility(View.GONE);
        if (GeneralUtils.isNotNull(data)) {

            String overdueNum = data.getOverdueNum();
            // The overdue badge shows only for a non-empty count other than "0".
            if (ObjectUtils.isNotEmpty(overdueNum) && !ObjectUtils.equals("0", overdueNum)) {
                overdueText.setText(overdueNum);
                overdueText.setVisibility(View.VISIBLE);
            } else {
                overdueText.setVisibility(View.GONE);
            }

            // The totals are written only while one of the two views is still empty, so after the
            // first response they keep those values through later pages and filter changes.
            if (TextUtils.isEmpty(stockNumText.getText().toString()) || TextUtils.isEmpty(stockCostText.getText().toString())) {
                stockNumText.setText(data.getInventoryNum());
                stockCostText.setText(GsGoodsUtils.setTextViewPrice2(data.getInventoryCost()));
            }
            if (!TextUtils.isEmpty(data.getHealthyType())) {
                stateText.setText(data.getHealthyType());
                // "问题" and "警报" get one background and every other non-empty health type gets
                // another; an empty type hides the label.
                if ("问题".equals(data.getHealthyType()) || "警报".equals(data.getHealthyType())) {
                    stateText.setBackgroundResource(R.drawable.shape_18px_ea4c36);
                } else {
                    stateText.setBackgroundResource(R.drawable.shape_18px_3377ff);
                }
                stateText.setVisibility(View.VISIBLE);
            } else {
                stateText.setVisibility(View.GONE);
            }

            List<GsStockQueryNewResp.DataBean.InventoryListBean> data1 = data.getInventoryList();
            // 判断返回的是否是第一页
            if (pageIndex == 1) {
                // 判断内容区域是否为空，空则显示缺省页
                inventoryList.clear();
                if (GeneralUtils.isNullOrZeroSize(data1)) {
                    contentAdapter.setDatas(inventoryList);
                    noData();
                } else {
                    inventoryList.addAll(data1);
                    //分页控制当总数小于每页条目数量
                    if (data1.size() < Integer.parseInt(pageSize)) {
                        contentRecyclerView.setPullLoadEnabled(false);
                    } else {
                        contentRecyclerView.setPullLoadEnabled(true);
                    }
                    contentAdapter.setDatas(inventoryList);
                    // A new first page is shown from the top.
                    contentRecyclerView.getContentView().scrollToPosition(0);
                }
            } else {
                // A later page either ends loading with false when empty, or is appended and ends
                // with true.
                if (GeneralUtils.isNullOrZeroSize(data1)) {
                    contentRecyclerView.completeLoad(false);
                } else {
                    inventoryList.addAll(data1);
                    contentAdapter.setDatas(inventoryList);
                    contentRecyclerView.completeLoad(true);
                }
            }
        } else {
            // Null data is handled like an empty result. On a later page, noData rolls pageIndex
            // back instead of showing the empty state.
            inventoryList.clear();
            contentAdapter.setDatas(inventoryList);
            noData();
        }
    }

    @Override
    public void loadError() {
        // A failed first page shows the error container with a retry that reloads page 1. A failed
        // later page rolls pageIndex back, so a failure on page 3 returns to 2 and the next
        // pull-up asks for 3 again.
        if (pageIndex == 1) {
            // 显示异常view
            nestedScrollView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.showButton();
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 每次请求恢复1页
                    pageIndex = 1;
                    getStcokList();
                }
            });
        } else {
            if (pageIndex > 1) {
                pageIndex--;
                ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
            }
        }
    }

    @Override
    public void noData() {
        // The empty state is shown only for page 1, with its button hidden; an empty later page
        // rolls back the page number and shows a toast.
        if (pageIndex == 1) {
            nestedScrollView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (TextUtils.isEmpty(keyword)) {
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_search_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else if (pageIndex > 1) {
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier reported to the statistics tools.
        return "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    }

    @Override
    public void getBrandListSuccess(GsBrandListNewBean response) {
        // Inserts a "全部" entry with only its name set at index 0 of the new list, then resets the
        // label and brandCode to "all". Any earlier brand choice is therefore dropped each time
        // brands reload.
        if (response != null) {
            brandList = response.getData();
            GsBrandListNewBean.DataBean allBean = new GsBrandListNewBean.DataBean();
            allBean.setName("全部");
            brandList.add(0, allBean);
            //全部品牌
            brandText.setText("全部品牌");
            brandText.setTextColor(getResources().getColor(R.color.pub_color_444444));
            brandCode = "";
        }
    }

    @Override
    public void getCheckShowWarehouseSuccess(CheckShowWarehouseBean checkShowWarehouseBean) {
        // Only the value "1" shows the sign-contract area; the image and the text both trigger the
        // same city check.
        if ("1".equals(checkShowWarehouseBean.getData())) {
            signContractLayout.setVisibility(View.VISIBLE);
            signImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 发起请求
                    requestCityCheck();
                }
            });
            signText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestCityCheck();
                }
            });
        } else {
            signContractLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCheckShowWarehouseFail() {
        signContractLayout.setVisibility(View.GONE);
    }

    @Override
    public void getCheckCitySuccess(CheckShowWarehouseBean checkShowWarehouseBean) {
        // "1" opens the activation page; any other value is shown to the user as a toast.
        if ("1".equals(checkShowWarehouseBean.getData())) {
            openActivationPage();
        } else {
            ToastUtil.showMessage(checkShowWarehouseBean.getData());
        }
    }

    @Override
    public void getCheckCityFail() {
    }

    //布局完成后动态调整标签的边距
    private void adjustOverdueBadgeMargin() {
        // The badge's circle radius is half the text width minus a fixed offset. For example, a
        // width of 200 px and an offset of 15 px give a radius of 85 px.
        int width = cloudMoveText.getWidth();
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)overdueText.getLayoutParams();
        lp.circleRadius = width/2 - getResources().getDimensionPixelOffset(R.dimen.public_space_15px);
        overdueText.setLayoutParams(lp);
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean response) {
        // Takes the property list of the first data entry and inserts a "全部" entry at its front.
        // This changes the list held inside categoryListBean, so the category dialog sees the
        // extra entry.
        if (response != null) {
            categoryListBean = response;
            List<GsCategoryListNewBean.DataBean.PropertyListBean> dataBeans =
                      categoryListBean.getData().get(0).getPropertyList();
            //添加一个【全部】按钮
            GsCategoryListNewBean.DataBean.PropertyListBean propertyListBean= new GsCategoryListNewBean.DataBean.PropertyListBean();
            propertyListBean.setName("全部");
            dataBeans.add(0,propertyListBean);
        }
    }

    /**
     * Links four guide layouts into a previous/next chain and hands pageOne to PageGuideDispose to
     * display.
     */
    private void showPageGuide(){
        Page pageZero = new Page(R.layout.layout_stock_query_guide_zero,"pageZero");
        Page pageOne = new Page(R.layout.layout_stock_query_guide_one,"pageOne");
        Page pageTwo = new Page(R.layout.layout_stock_query_guide_two,"pageTwo");
        Page pageThree = new Page(R.layout.layout_stock_query_guide_three,"pageThree");
        pageZero.setNext(pageOne);
        pageOne.setPre(pageZero);
        pageOne.setNext(pageTwo);
        pageTwo.setPre(pageOne);
        pageTwo.setNext(pageThree);
        pageThree.setPre(pageTwo);
        PageGuideDispose.showPageGuide(this,pageOne);
    }

    /**
     * Shows the tips dialog through the fragment manager, tagged with the dialog's class name.
     */
    private void showTipsDialog(){
        GsStockTipsDialog tipsDialog = new GsStockTipsDialog();
        tipsDialog.show(getSupportFragmentManager(), GsStockTipsDialog.class.getSimpleName());
    }
}
