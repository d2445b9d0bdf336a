/*
 * Shows the current store's stock goods as a paged, pull-to-refresh list. The list can be narrowed
 * by a text search, a scanned code or a category chosen in a side drawer. Every filter change
 * resets pageIndex to 1 and calls initData, which asks the presenter for that page. The presenter
 * answers through showGetDataSuccess, noData or loadError, which replace or extend goodsList and
 * the adapter depending on whether pageIndex is 1. Scrolling to the end loads the next page while
 * pages remain, and a failed later page rolls pageIndex back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.GsCommonSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.GsStockGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsStockGoodsListResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.presenter.GsStockGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.view.GsStockGoodsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存商品
 */

public class GsStockGoodsActivity extends SuningLsyBaseActivity<GsStockGoodsPresenter, GsStockGoodsView> implements GsStockGoodsView, View.OnClickListener, GsStockGoodsAdapter.IGoodsListBottomClick {
    /**
     * Drawer that hosts selectLayout; it is opened from the right title button and closed when a
     * category is confirmed.
     */
    private DrawerLayout drawerLayout;
    private GsCommonSelectLayout selectLayout;
    private PSCCart1ErrorView errorView;
    private View headerView;
    private RelativeLayout searchInputLayout;
    private TextView changeShopText;
    private TextView titleText;
    private ImageView backIcon;
    private View divider;
    private PullToRefreshListView listView;
    private TextView searchText;
    private ImageView scanIcon;
    private ImageView cancelSearchIcon;
    /**
     * Simple class name handed to the search screen together with the current search text.
     */
    private String className = this.getClass().getSimpleName();
    private LinearLayout rightTitleLayout;
    private TextView rightTitleText;
    private GsStockGoodsAdapter adapter;
    /**
     * Activity-side copy of the loaded rows, kept in the same order as the adapter's data so the
     * click handlers can look goods up by index.
     */
    private List<GsStockGoodsListResp.DataBean.DataListBean> goodsList = new ArrayList<>();
    /**
     * 1-based page currently requested or last loaded; callers set it before initData, and it is
     * decremented again when a later page fails or comes back empty.
     */
    private int pageIndex = 1;
    /**
     * Kept as a string because initData passes every paging value to the presenter as text.
     */
    private String pageSize = "10";
    /**
     * Parsed from the response's total page count; the scroll listener compares it with pageIndex
     * to decide whether another page exists.
     */
    private int totalPages;
    /**
     * Search filters sent with every request, where an empty string means no filter; keyword also
     * decides which empty-state message noData shows.
     */
    private String keyword = "";
    private String categoryCode = "";
    private String commodityCode = "";
    /**
     * Request codes that onActivityResult uses to tell the search result from the scan result.
     */
    private int searchRequestCode = 1000;
    private int scanRequestCode = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_stock_goods);
        // Views must be bound before any request is fired, because the presenter callbacks write
        // to the list, the error view and the title button.
        initView();
        // The category list and the first goods page are requested independently; category success
        // only toggles the filter button and fills the drawer.
        getCategoryList();
        initData();
    }

    private void getCategoryList() {
        presenter.getCategoryList(BaseLoginManager.getStoreCode());
    }

    private void initData() {
        // With no network the request is skipped and only a toast is shown, so the list keeps
        // whatever it already displays.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
            return;
        }
        // City and channel come from the logged-in store info; pageIndex is turned into a string
        // alongside pageSize.
        presenter.getSinglePricingListInfo(BaseLoginManager.getStoreInfo().getCityCode(),
                BaseLoginManager.getStoreInfo().getChannelCode(),
                BaseLoginManager.getStoreCode(), keyword, categoryCode, commodityCode,
                pageIndex + "", pageSize);
    }

    private void initView() {
        drawerLayout = findViewById(R.id.drawer_layout);
        selectLayout = findViewById(R.id.ll_select_layout);
        errorView = findViewById(R.id.single_pricing_error_view);
        headerView = findViewById(R.id.rl_header_view);
        searchInputLayout = findViewById(R.id.rl_input_search);
        changeShopText = findViewById(R.id.tv_cut);
        titleText = findViewById(R.id.cashier_mode_store_tv_title);
        backIcon = findViewById(R.id.head_iv_back);
        divider = findViewById(R.id.view_line);
        listView = findViewById(R.id.lv_single_pricing);
        searchText = findViewById(R.id.tv_search);
        scanIcon = findViewById(R.id.iv_scan);
        cancelSearchIcon = findViewById(R.id.cancel_search);
        rightTitleLayout = findViewById(R.id.ll_gs_common_title_right);
        rightTitleText = findViewById(R.id.tv_gs_common_title_right);
        titleText.setText(R.string.gs_goods_stock_module);

        rightTitleLayout.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        changeShopText.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);

        changeShopText.setVisibility(View.GONE);

        adapter = new GsStockGoodsAdapter(this, this);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled; further pages are loaded by the scroll listener rather than
        // by a pull-up gesture.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Pull-down always restarts at the first page with the current filters, so
                // showGetDataSuccess replaces the list instead of appending.
                pageIndex = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Fires once scrolling stops with the last adapter row visible. Example: with
                // totalPages 3 and pageIndex 2, reaching the bottom sets pageIndex to 3 and loads
                // it; at pageIndex 3 nothing more is requested.
                if (listView.getRefreshableView().getLastVisiblePosition() == (listView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == SCROLL_STATE_IDLE) {
                    if (totalPages > pageIndex) {
                        pageIndex++;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_DETAIL_CLICK);
                if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
                    // Click positions on this list run one ahead of goodsList, so position - 1
                    // picks the matching goods and is also what the adapter is told as the clicked
                    // row.
                    GsStockGoodsListResp.DataBean.DataListBean goodsBean = goodsList.get(position - 1);
                    if (GeneralUtils.isNotNull(goodsBean)) {
                        adapter.setClickPosition(position - 1);
                        Bundle bundle = new Bundle();
                        bundle.putString("snCmmdtyCode", goodsBean.getSnCmmdtyCode());
                        bundle.putString("isLsy", "1");
                        // Opens the goods detail by the route id "2056", passing the commodity
                        // code and the isLsy flag "1" in the bundle.
                        BridgeFactory.getInstance().getModuleManager().pageRouter(getApplicationContext(), "2056", bundle);
                    }
                }
            }
        });
        selectLayout.setOnConfirmClick(new GsCommonSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String code) {
                // Choosing a category replaces any text or scanned search: keyword, commodityCode
                // and the search text are cleared before page 1 is reloaded with the new
                // categoryCode.
                drawerLayout.closeDrawer(selectLayout);
                categoryCode = code;
                pageIndex = 1;
                searchText.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                keyword = "";
                commodityCode = "";
                initData();
            }
        });
    }

    /**
     * Applies a keyword returned from the search screen.
     */
    private void parseAndSetResult(String keyword) {
        // An empty keyword hides the clear icon but leaves the current keyword and the list
        // untouched.
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
            pageIndex = 1;
            commodityCode = "";
            // The reload starts at page 1 and drops any scanned code, so only the typed keyword
            // filters the list.
            initData();
            searchText.setText(this.keyword);
            cancelSearchIcon.setVisibility(View.VISIBLE);
        } else {
            cancelSearchIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result is accepted only with result code 111 and a non-null intent; the keyword
        // is read from the "key_word" extra.
        if (requestCode == searchRequestCode && resultCode == 111 && data != null) {
            parseAndSetResult(data.getStringExtra("key_word"));
        }
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first scanned code is used. It is stored as both commodityCode and keyword,
            // so an empty result shows the search-none message rather than the no-stock one.
            ArrayList<String> codeList = data.getStringArrayListExtra("codelist");
            if (codeList != null && codeList.size() > 0) {
                commodityCode = codeList.get(0);
                keyword = codeList.get(0);
                searchText.setText(this.commodityCode);
                cancelSearchIcon.setVisibility(View.VISIBLE);
                pageIndex = 1;
                initData();
            } else {
                // An empty or missing code list leaves the filters as they were and only shows a
                // toast.
                SuningToast.showMessage(GsStockGoodsActivity.this, R.string.no_this_commodity);
            }
        }
    }

    /**
     * Handles one page of results from the presenter.
     */
    @Override
    public void showGetDataSuccess(GsStockGoodsListResp.DataBean dataBean) {
        // Stops the pull-down spinner if this response answers a pull.
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(dataBean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is refreshed on every response, so a later page can change how far the
            // scroll listener may go.
            totalPages = StringUtil.parseIntByString(dataBean.getTotalPageCount());
            // On page 1 the old rows are cleared first, so an empty first page leaves no stale
            // rows behind before noData shows its view.
            if (pageIndex == 1) {
                goodsList.clear();
                adapter.setData(goodsList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getDataList())) {
                if (pageIndex == 1) {
                    goodsList.clear();
                    goodsList.addAll(dataBean.getDataList());
                    adapter.setData(dataBean.getDataList());
                } else {
                    goodsList.addAll(dataBean.getDataList());
                    adapter.addData(dataBean.getDataList());
                }
            } else {
                // An empty list on a later page goes through noData, which rolls pageIndex back
                // and shows a toast instead of the empty view.
                noData();
            }
        } else {
            noData();
        }

    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean data) {
        // The filter button is shown only when at least one category came back; otherwise the
        // drawer cannot be opened from the title bar.
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            rightTitleLayout.setVisibility(View.VISIBLE);
            selectLayout.setDataList(data);
        } else {
            rightTitleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Failure callback from the presenter for a goods page request.
     */
    @Override
    public void loadError() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // On the first page the list is replaced by the error view, whose retry reloads page 1; on
        // a later page the list stays and pageIndex is rolled back. Example: loading page 3 fails,
        // pageIndex returns to 2, and the next idle scroll at the bottom asks for page 3 again.
        if (pageIndex == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageIndex = 1;
                    initData();
                }
            });
        } else {
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // Only a first-page miss shows the empty view. The message depends on keyword alone, so a
        // category filter with no matches still shows the no-stock text.
        if (pageIndex == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (TextUtils.isEmpty(keyword)) {
                errorView.setErrorContent("您还没有现货商品");
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.search_result_none);
                errorView.setErrorContent("没有找到符合条件的商品");
            }
            // The empty view shows no button, unlike the error view set up in loadError.
            errorView.hideButton();
        } else {
            pageIndex--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_gs_common_title_right:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_CATEGORY_CLICK);
                // Opens the category drawer only if it is closed, and marks the current
                // categoryCode as selected in it.
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    selectLayout.setmCode(categoryCode);
                }
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_SEARCH_BTN_CLICK);
                // Opens search with the current text, this class's name and searchRequestCode; the
                // answer comes back through onActivityResult.
                new SuningIntent(this).toGsSearch(this, searchText.getText().toString().trim(), className, searchRequestCode);
                break;
            case R.id.tv_cut:
                // Only logs the click; this button is hidden in initView.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_CHANGE_SHOP_CLICK);
                break;
            case R.id.head_iv_back:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_BACK_CLICK);
                finish();
                break;
            case R.id.iv_scan:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_SCAN_CODE_CLICK);
                // Scanning needs the network, which is checked here before the scanner opens; the
                // codes return through onActivityResult under scanRequestCode.
                if (isNetworkAvailable()) {
                    new SuningIntent(this).toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
                } else {
                    SuningToast.showMessage(this, R.string.eva_net_error);
                }
                break;
            case R.id.cancel_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_SEARCH_CLEAR_CLICK);
                // Clears both keyword and scanned code but keeps categoryCode, then reloads page
                // 1.
                searchText.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                keyword = "";
                commodityCode = "";
                pageIndex = 1;
                initData();
                break;
        }
    }

    @Override
    public GsStockGoodsPresenter createPresenter() {
        return new GsStockGoodsPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page id string reported to statistics for this screen.
        return "pageid:lsygj015_pgcate:10006_pgtitle:库存商品列表_lsyshopid_roleid_companyid";
    }

    /**
     * Reloads from page 1 when an event reports a changed goods status or price, so the list shows
     * the new values; other event types are ignored.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        if (event.getType() == GsStockGoodsEvent.TYPE_UPDATE_STATUS ||
                event.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            // 商品状态或价格变化后刷新列表
            pageIndex = 1;
            initData();
        }
    }

    /**
     * Adapter callbacks receive the index into goodsList directly, unlike the list item click,
     * which subtracts one.
     */
    @Override
    public void clickCodeManage(int position) {
        //编码管理
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            GsStockGoodsListResp.DataBean.DataListBean goodsBean = goodsList.get(position);
            if (GeneralUtils.isNotNull(goodsBean)) {
                // Code management receives the commodity code, the store code and the bar code as
                // separate extras.
                Intent intent = new Intent(GsStockGoodsActivity.this, GsGoodsCodeManageActivity.class);
                intent.putExtra("cmmdtyCode", goodsBean.getCmmdtyCode());
                intent.putExtra("storeCode", BaseLoginManager.getStoreCode());
                intent.putExtra("barCode", goodsBean.getBarCode());
                startActivity(intent);
            }
        }
    }

    @Override
    public void clickPriceManage(int position) {
        //价格管理
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_PRICE_MANAGE_CLICK);
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            GsStockGoodsListResp.DataBean.DataListBean goodsBean = goodsList.get(position);
            if (GeneralUtils.isNotNull(goodsBean)) {
                // Price management is opened with the commodity code and an empty second argument.
                new SuningIntent(this).toPriceManageByShop(goodsBean.getCmmdtyCode(), "");
            }
        }
    }

    @Override
    public void clickPurchaseRecords(int position) {
        //采购记录
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_PURCHASE_RECORDS_CLICK);
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            GsStockGoodsListResp.DataBean.DataListBean goodsBean = goodsList.get(position);
            if (GeneralUtils.isNotNull(goodsBean)) {
                Intent intent = new Intent(GsStockGoodsActivity.this, GsGoodsPurchaseRecordsActivity.class);
                Bundle bundle = new Bundle();
                // Purchase records receive the whole goods bean as a Serializable plus the store
                // code.
                bundle.putSerializable("gs_goods_bean", goodsBean);
                bundle.putString("storeCode", BaseLoginManager.getStoreCode());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

    }

    @Override
    public void clickSaleRecords(int position) {
        //销售记录
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_LIST_SALE_RECORDS_CLICK);
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            GsStockGoodsListResp.DataBean.DataListBean goodsBean = goodsList.get(position);
            if (GeneralUtils.isNotNull(goodsBean)) {
                Intent intent = new Intent(GsStockGoodsActivity.this, GsGoodsSaleRecordsActivity.class);
                Bundle bundle = new Bundle();
                // Sale records get the same bundle layout as purchase records.
                bundle.putSerializable("gs_goods_bean", goodsBean);
                bundle.putString("storeCode", BaseLoginManager.getStoreCode());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

}
