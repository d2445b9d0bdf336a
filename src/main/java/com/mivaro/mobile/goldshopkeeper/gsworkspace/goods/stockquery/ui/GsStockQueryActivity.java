/*
 * Shows a paged stock list for the logged-in store and lets the user narrow it by storage place,
 * category, search keyword or scanned goods code. Each user action changes the shared filter
 * fields (storageType, categoryCode, searchKeyword, goodsCode) and pageNum, then calls
 * getStcokList, which passes them all to the presenter. Results return through the
 * GsStockQueryView callbacks: showGetListSuccess fills or extends the list, while noData and
 * loadError show an empty or error page on page 1 and roll pageNum back on later pages. dataList
 * is kept in step with the adapter so that row clicks can find the goods code of the tapped row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.content.Context;
import android.content.DialogInterface;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsBrandListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.GsCommonSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.GsStockQueryAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryNewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.constants.GsStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.presenter.GsStockQueryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.view.GsStockQueryView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CheckShowWarehouseBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GsStockQueryActivity extends SuningLsyBaseActivity<GsStockQueryPresenter, GsStockQueryView> implements GsStockQueryView, View.OnClickListener {

    /**
     * Passed to the search screen in toGsSearch as this screen's simple class name.
     */
    private String className = getClass().getSimpleName();
    // 提示页
    private PSCCart1ErrorView errorView;
    private DrawerLayout drawerLayout;
    private GsCommonSelectLayout selectLayout;
    private Context context;
    private PullToRefreshListView pullListView;
    private GsStockQueryAdapter adapter;
    private ImageView backIcon;
    private TextView searchText;
    private ImageView scanIcon;
    private ImageView cancelSearchIcon;
    private RelativeLayout searchInputLayout;
    /**
     * An empty keyword means no keyword filter. noData also checks it to choose between the plain
     * empty tip and the search-empty tip.
     */
    private String searchKeyword = "";
    private TextView cutText;
    private TextView titleText;
    private View lineView;
    private LinearLayout rightLayout;
    private LinearLayout stockViewLayout;
    private LinearLayout stockPlaceLayout;
    private TextView stockPlaceText;
    private ImageView arrowImage;
    private TextView stockNumText;
    private TextView stockCostText;
    /**
     * Starts at 0, which matches the first place label set in initStockInfo and storageType "1".
     * Picking the same index again in the dialog does not reload.
     */
    private int selectedPlaceIndex;
    private List<String> dialogList = new ArrayList<String>();
    private String categoryCode = "";
    /**
     * Set only by a scan result. A keyword search, a category confirm and the clear button all
     * empty it.
     */
    private String goodsCode = "";
    /**
     * Page numbers start at 1. New queries reset it to 1, scrolling to the end raises it, and a
     * failed later page lowers it again.
     */
    private int pageNum = 1;
    /**
     * Kept as a string because it goes straight to the presenter next to pageNum + "".
     */
    private String pageSize = "10";
    /**
     * Parsed from each response. Another page loads only while it is greater than pageNum.
     */
    private int totalPageCount;
    /**
     * The two request codes tell the search and scan results apart in onActivityResult.
     */
    private int searchRequestCode = 1000;
    private int scanRequestCode = 2000;
    /**
     * Holds the same rows as the adapter. Item clicks read the goods code from here at position -
     * 1.
     */
    private List<GsStockQueryResp.DataBean.DataListBean> dataList = new ArrayList<>();
    private List<String> stockPlaceList = new ArrayList<>();
    /**
     * Always the chosen storage-place index plus one, as a string. The default "1" is the first
     * place.
     */
    private String storageType = "1";

    @Override
    public GsStockQueryPresenter createPresenter() {
        return new GsStockQueryPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run first because initStockInfo writes to stockPlaceText. initStockInfo
        // sends the first stock request, and getCategoryList then fetches the drawer's categories
        // on its own.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_stock_query);
        context = this;
        initView();
        initData();
        initStockInfo();
        getCategoryList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the back statistics event whenever the activity is destroyed, not only when the
        // back icon is tapped.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_BACK_CLICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen reports a keyword with result code 111 and the "key_word" extra. Any
        // other result code is ignored.
        if (requestCode == searchRequestCode && resultCode == 111 && data != null) {
            parseAndSetResult(data.getStringExtra("key_word"));
        }
        if (requestCode == scanRequestCode && resultCode == RESULT_OK && data != null) {
            // Only the first scanned code is used. It is set as both goodsCode and searchKeyword,
            // so an empty result shows the search-empty tip. The category filter stays in place.
            ArrayList<String> codelist = data.getStringArrayListExtra("codelist");
            if (codelist != null && codelist.size() > 0) {
                goodsCode = codelist.get(0);
                searchKeyword = codelist.get(0);
                searchText.setText(goodsCode);
                cancelSearchIcon.setVisibility(View.VISIBLE);
                pageNum = 1;
                getStcokList();
            } else {
                // An empty or missing code list shows a toast and keeps the current filters. Null
                // result data skips both branches.
                SuningToast.showMessage(this, R.string.no_this_commodity);
            }
        }
    }

    private void initView() {
        drawerLayout = findViewById(R.id.drawer_layout);
        selectLayout = findViewById(R.id.ll_select_layout);
        RelativeLayout rl_header_view = findViewById(R.id.rl_header_view);
        // 提示页
        errorView = findViewById(R.id.single_pricing_error_view);
        pullListView = findViewById(R.id.lv_single_pricing);
        backIcon = findViewById(R.id.head_iv_back);
        searchText = findViewById(R.id.tv_search);
        scanIcon = findViewById(R.id.iv_scan);
        cancelSearchIcon = findViewById(R.id.cancel_search);
        searchInputLayout = findViewById(R.id.rl_input_search);
        cutText = findViewById(R.id.tv_cut);
        titleText = findViewById(R.id.cashier_mode_store_tv_title);
        lineView = findViewById(R.id.view_line);
        rightLayout = findViewById(R.id.ll_gs_common_title_right);
        stockViewLayout = findViewById(R.id.ll_stock_view);
        stockPlaceLayout = findViewById(R.id.ll_stock_place);
        stockPlaceText = findViewById(R.id.tv_stock_place);
        arrowImage = findViewById(R.id.im_arrow);
        stockNumText = findViewById(R.id.tv_stock_num);
        stockCostText = findViewById(R.id.tv_stock_cost);

        // The view is hidden, yet its click case only records a statistics event.
        cutText.setVisibility(View.GONE);
        cutText.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        stockPlaceLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        adapter = new GsStockQueryAdapter(context);
        pullListView.getRefreshableView().setAdapter(adapter);
        // Pull-down only. Loading more is done by the scroll listener below, which is why
        // onPullUpToRefresh is empty.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                getStcokList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        pullListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for the next page when scrolling stops with the adapter's last row visible.
                // For example, with totalPageCount 3 and pageNum 1, this requests page 2, while at
                // pageNum 3 nothing happens.
                if (pullListView.getRefreshableView().getLastVisiblePosition() == (pullListView.getRefreshableView().getAdapter().getCount() - 1) && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (totalPageCount > pageNum) {
                        pageNum++;
                        getStcokList();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // 列表item点击
        pullListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_FLOW_CLICK);
                // The click position is one ahead of the dataList index, so position 1 maps to
                // dataList index 0.
                if (GeneralUtils.isNotNullOrZeroSize(dataList) && GeneralUtils.isNotNull(dataList.get(position - 1))) {
                    Intent intent = new Intent(context, GsStockRecordActivity.class);
                    intent.putExtra("storageType", storageType);
                    intent.putExtra("mCurStoreCode", BaseLoginManager.getStoreCode());
                    intent.putExtra("goodsCode",dataList.get(position - 1).getGoodsCode());
                    startActivity(intent);
                }
            }
        });
        // Confirming a category clears the keyword and the scanned code, so the category and the
        // current storage place are the only filters. The list restarts at page 1.
        selectLayout.setOnConfirmClick(new GsCommonSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String code) {
                drawerLayout.closeDrawer(selectLayout);
                categoryCode = code;
                searchText.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                searchKeyword = "";
                goodsCode = "";
                pageNum = 1;
                getStcokList();
            }
        });
    }

    private void initData() {
        titleText.setText(R.string.tv_stock_list_title);
    }

    private void initStockInfo() {
        // Copies the constant place names into the list the place dialog shows. It then shows the
        // first name, matching the defaults of storageType and selectedPlaceIndex, and loads page
        // 1.
        stockPlaceList.clear();
        for (int i = 0; i < GsStockQueryConstants.STOCK_PLACE_LIST.length; i++) {
            stockPlaceList.add(GsStockQueryConstants.STOCK_PLACE_LIST[i]);
        }
        stockPlaceText.setText(GsStockQueryConstants.STOCK_PLACE_LIST[0]);
        getStcokList();
    }

    /**
     * 获取品类列表
     */
    private void getCategoryList() {
        presenter.getCategoryList(BaseLoginManager.getStoreCode());
    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean result) {
        // The category button appears only when at least one category comes back. Otherwise it is
        // hidden, so the drawer cannot be opened from it.
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            rightLayout.setVisibility(View.VISIBLE);
            selectLayout.setDataList(result);
        } else {
            rightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * These interface callbacks have empty bodies, so brand and inventory results have no effect
     * here.
     */
    @Override
    public void getBrandListSuccess(GsBrandListNewBean result) {

    }

    @Override
    public void showGetListSuccess(GsStockQueryResp.DataBean result) {
        // Stops the pull-down spinner first, whether or not the response has any data.
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(result)){
            pullListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // The totals are rewritten from every response, including load-more pages.
            stockNumText.setText(result.getTotalNormalNum());
            stockCostText.setText(GsGoodsUtils.setTextViewPrice2(result.getTotalAmount()));
            // Updated on every response, and it limits how far the scroll listener pages.
            totalPageCount = StringUtil.parseIntByString(result.getTotalPageCount());
            // On page 1, the old rows are cleared before anything else, so a first page with no
            // rows leaves nothing stale behind noData's empty page.
            if (pageNum == 1) {
                dataList.clear();
                adapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(result.getDataList())){
                // Page 1 replaces the rows and later pages append them. dataList and the adapter
                // are changed together so click indexes stay aligned.
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(result.getDataList());
                    adapter.setData(result.getDataList());
                } else {
                    dataList.addAll(result.getDataList());
                    adapter.addData(result.getDataList());
                }
            }else {
                // An empty later page goes through noData, which lowers pageNum and shows the
                // load-more-failed toast.
                noData();
            }
        }else {
            noData();
        }

    }

    @Override
    public void loadError() {
        // Zeroes the totals, then handles the failure by page: page 1 replaces the list with a
        // retry page, while a later page only rolls back.
        stockNumText.setText("0");
        stockCostText.setText(GsGoodsUtils.setTextViewPrice2("0"));
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        if (pageNum == 1) {
            pullListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.showButton();
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                // Retry reloads page 1 with whatever filters are current.
                @Override
                public void onClick(View v) {
                    pageNum = 1;
                    getStcokList();
                }
            });
        } else if (pageNum > 1) {
            // Lowers pageNum so the next scroll to the end asks for the same page again. For
            // example, a failed page 3 sets it back to 2, and the next bottom stop requests 3.
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        // Zeroes the totals on any page before the page-specific handling.
        stockNumText.setText("0");
        stockCostText.setText(GsGoodsUtils.setTextViewPrice2("0"));
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        if (pageNum == 1) {
            pullListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);

            // With no keyword, the plain empty-stock tip is shown. A keyword or a scanned code
            // (which also sets searchKeyword) shows the search-empty image and tip.
            if (TextUtils.isEmpty(searchKeyword)) {
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.search_result_none);
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showGetInventorySuccess(GsStockQueryNewResp.DataBean result) {

    }

    /**
     * 处理搜索页返回的关键字
     */
    private void parseAndSetResult(String str) {
        // A non-empty keyword replaces any scanned goodsCode and reloads page 1 while keeping the
        // category. An empty keyword changes no filter and sends no request; it only hides the
        // clear icon.
        if (!TextUtils.isEmpty(str)) {
            searchKeyword = str;
            pageNum = 1;
            goodsCode = "";
            getStcokList();
            searchText.setText(str);
            cancelSearchIcon.setVisibility(View.VISIBLE);
        } else {
            cancelSearchIcon.setVisibility(View.GONE);

        }
    }

    private void getStcokList(){
        // Without a network, only a toast is shown and no request is sent.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // The store code is read from the login manager at call time, and pageNum is sent as a
            // string.
            presenter.getGoodsList(storageType,BaseLoginManager.getStoreCode(), searchKeyword, categoryCode,
                    goodsCode, pageNum + "", pageSize);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.tv_cut:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK);
                break;
            // Clearing drops the keyword and the scanned code but keeps the category and the
            // storage place, then reloads page 1.
            case R.id.cancel_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_SEARCH_CLEAR_CLICK);
                searchText.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                searchKeyword = "";
                goodsCode = "";
                pageNum = 1;
                getStcokList();
                break;
            case R.id.iv_scan://扫码
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK);
                // The scanner opens only with a network. Its result comes back to onActivityResult
                // under scanRequestCode.
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(this, R.string.eva_net_error);
                    return;
                }
                SuningIntent suningIntent = new SuningIntent(this);
                suningIntent.toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
                break;
            case R.id.ll_gs_common_title_right:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK);
                // Opens the drawer only if it is closed, and hands it the active categoryCode so
                // it can show the current choice.
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    selectLayout.setmCode(categoryCode);
                }
                break;
            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_SEARCH_BTN_CLICK);
                SuningIntent intent = new SuningIntent(this);
                // Opens the search screen prefilled with the current trimmed text. The keyword
                // returns under searchRequestCode.
                intent.toGsSearch(this, searchText.getText().toString().trim(), className, searchRequestCode);
                break;
            case R.id.ll_stock_place:
                showStockPlaceDialog();
                break;
        }
    }

    private void showStockPlaceDialog(){
        // The current place label and the bottom edge of stockViewLayout are passed to the dialog.
        String curStock = stockPlaceText.getText().toString();
        GsStockListDialog dialog = new GsStockListDialog(this,stockPlaceList,curStock,stockViewLayout.getBottom());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The arrow points up while the dialog is shown and returns to down when it is
                // dismissed.
                arrowImage.setImageResource(R.mipmap.arrow_down);
            }
        });
        dialog.setOnSwitchListener(new GsStockListDialog.IOnSwitch() {
            @Override
            public void onSwitch(int index) {
                // Choosing the same place does nothing. Otherwise storageType becomes index + 1
                // (index 2 gives "3") and page 1 reloads, keeping the keyword, scanned code and
                // category.
                if (selectedPlaceIndex != index){
                    storageType = (index + 1) + "";
                    stockPlaceText.setText(GsStockQueryConstants.STOCK_PLACE_LIST[index]);
                    pageNum = 1;
                    getStcokList();
                    selectedPlaceIndex = index;
                    // Indices 0 to 3 each record their own statistics event. Any other index
                    // records none.
                    switch (index){
                        case 0:
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK);
                            break;
                        case 1:
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK);
                            break;
                        case 2:
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHOOSE3_CLICK);
                            break;
                        case 3:
                            StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHOOSE4_CLICK);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        dialog.show();
        arrowImage.setImageResource(R.mipmap.arrow_up);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier string returned for statistics.
        return "pageid:lsygj027_pgcate:10006_pgtitle:库存查询列表页_lsyshopid_roleid_companyid";
    }

    /**
     * The city and warehouse check callbacks have empty bodies, so their results do not change
     * this screen.
     */
    @Override
    public void getCheckCitySuccess(CheckShowWarehouseBean result) {

    }

    @Override
    public void getCheckCityFail() {

    }

    @Override
    public void getCheckShowWarehouseSuccess(CheckShowWarehouseBean result) {

    }

    @Override
    public void getCheckShowWarehouseFail() {

    }
}
