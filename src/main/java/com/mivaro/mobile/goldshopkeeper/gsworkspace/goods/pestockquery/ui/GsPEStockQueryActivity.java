/*
 * Shows a paged, pull-to-refresh list of goods stock for the logged-in store, with the total
 * quantity and cost above it. The list can be filtered by a typed keyword, a scanned goods code, a
 * storage place picked from a dialog, and a code picked in a side drawer. Every filter change
 * resets pageNum to 1 and calls getStcokList, which hands all current filters to the presenter.
 * The presenter replies through showGetListSuccess, noData or showGetListFail, which either
 * replace or append rows or roll the page back. The drawer is filled separately from
 * getCategoryListSuccess.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.view.GsCommonSelectLayout;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.GsPEStockQueryAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPECategoryListBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean.GsPEStockQueryResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.constants.GsPEStockQueryConstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.presenter.GsPEStockQueryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.view.GsPEStockQueryView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui.GsStockListDialog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GsPEStockQueryActivity extends SuningLsyBaseActivity<GsPEStockQueryPresenter, GsPEStockQueryView> implements GsPEStockQueryView, View.OnClickListener {
    /**
     * Simple class name, passed to the search screen in onClick.
     */
    private String tag = getClass().getSimpleName();

    private DrawerLayout drawerLayout;
    /**
     * Position last chosen in the storage-place dialog. It starts at 0, which matches the initial
     * storageType "1" and the first label set in initStockInfo.
     */
    private int selectedStockIndex;

    private GsCommonSelectLayout selectLayout;
    private PSCCart1ErrorView errorView;
    private PullToRefreshListView pullListView;

    private ImageView backIcon;
    private TextView searchText,cutText;
    private ImageView cancelSearchIcon, scanIcon;
    private RelativeLayout searchInputLayout;
    private TextView titleText;
    private LinearLayout titleRightLayout;   // 切换门店

    // 库存信息
    private LinearLayout stockViewLayout, stockPlaceLayout;
    private TextView stockPlaceText;
    private ImageView arrowIcon;
    /**
     * Labels shown in the storage-place dialog, copied from
     * GsPEStockQueryConstants.STOCK_PLACE_LIST in initStockInfo.
     */
    private List<String> stockPlaceList = new ArrayList<>();
    // 数量、金额
    private TextView stockNumText, stockCostText;


    /**
     * keyword and goodsCode are kept exclusive: every place that sets one clears the other, so a
     * request filters by either typed text or a scanned code.
     */
    private String keyword = "";
    private String shopCode = "";
    private String goodsCode = "";  // 扫码得到的商品编码
    /**
     * 1-based page index, sent as text. It goes up on scroll-to-end and comes back down when a
     * later page fails or is empty.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    /**
     * Parsed from each successful response. Load-more runs only while this is greater than
     * pageNum.
     */
    private int totalPageCount;
    /**
     * Request codes that onActivityResult uses to tell a search result from a scan result.
     */
    private int searchRequestCode = 1000, scanRequestCode = 2000;

    private GsPEStockQueryAdapter adapter;
    /**
     * Holds the same rows as the adapter, so item clicks can look up the clicked entry.
     */
    private List<GsPEStockQueryResp.DataBean.DataListBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Storage-place filter sent with each request. It is the chosen dialog position plus one, so
     * position 0 gives "1".
     */
    private String storageType = "1";

    /**
     * 获取门店分类
     */
    private void getCategoryList(){
        // The reply arrives in getCategoryListSuccess, which fills the side drawer.
        presenter.getCategoryList(BaseLoginManager.getStoreCode());
    }

    /**
     * 获取商品列表
     */
    private void getStcokList() {
        // Without a network only a toast is shown, and no request is sent.
        if (!isNetworkAvailable()){
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        }else {
            // Sends every current filter at once: storage type, store code, keyword, drawer code,
            // scanned goods code, page and page size.
            presenter.getGoodsList(storageType,BaseLoginManager.getStoreCode(), keyword, shopCode, goodsCode, pageNum + "", pageSize);
        }
    }

    private void initData() {
        titleText.setText(R.string.tv_stock_list_title);
        searchText.setHint(R.string.gs_pe_price_manage_search_hint);
    }

    /**
     * Fills the dialog labels, shows the first one as the current place, and issues the first list
     * request.
     */
    private void initStockInfo() {
        stockPlaceList.clear();
        for (int i = 0; i < GsPEStockQueryConstants.STOCK_PLACE_LIST.length; i++) {
            stockPlaceList.add(GsPEStockQueryConstants.STOCK_PLACE_LIST[i]);
        }
        stockPlaceText.setText(GsPEStockQueryConstants.STOCK_PLACE_LIST[0]);
        getStcokList();
    }

    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        selectLayout = (GsCommonSelectLayout) findViewById(R.id.ll_select_layout);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        pullListView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        searchText = (TextView) findViewById(R.id.tv_search);
        scanIcon = (ImageView) findViewById(R.id.iv_scan);
        cancelSearchIcon = (ImageView) findViewById(R.id.cancel_search);
        searchInputLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        cutText = (TextView) findViewById(R.id.tv_cut);
        titleText = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        titleRightLayout = (LinearLayout) findViewById(R.id.ll_gs_common_title_right);

        stockViewLayout = (LinearLayout) findViewById(R.id.ll_stock_view);
        stockPlaceLayout = (LinearLayout) findViewById(R.id.ll_stock_place);
        stockPlaceText = (TextView) findViewById(R.id.tv_stock_place);
        arrowIcon = (ImageView) findViewById(R.id.im_arrow);
        stockNumText = (TextView) findViewById(R.id.tv_stock_num);
        stockCostText = (TextView) findViewById(R.id.tv_stock_cost);


        // The cut text is hidden here but still gets the shared click listener. onClick has no
        // case for its id, so a click on it falls to default.
        cutText.setVisibility(View.GONE);
        cutText.setOnClickListener(this);
        scanIcon.setOnClickListener(this);
        cancelSearchIcon.setOnClickListener(this);
        searchInputLayout.setOnClickListener(this);
        titleRightLayout.setOnClickListener(this);
        stockPlaceLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);

        adapter = new GsPEStockQueryAdapter(context);
        pullListView.getRefreshableView().setAdapter(adapter);
        // Only pull-down refresh is enabled. Further pages are loaded by the scroll listener below
        // instead.
        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // A pull-down reloads from page 1 with the filters unchanged.
                pageNum = 1;
                getStcokList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {

            }
        });
        pullListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page once scrolling stops with the last row visible. For example,
                // with totalPageCount 3 and pageNum 1, it sets pageNum to 2 and requests page 2.
                if (pullListView.getRefreshableView().getLastVisiblePosition() ==  pullListView.getRefreshableView().getAdapter().getCount() - 1
                        && AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {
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

        pullListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_LIST_FLOW_CLICK);
                // Subtracts one from position to reach the dataList entry, so clicked row 1 reads
                // dataList.get(0).
                if (GeneralUtils.isNotNullOrZeroSize(dataList) && GeneralUtils.isNotNull(dataList.get(position - 1))){
                    Intent intent = new Intent(context,GsPEStockDetailActivity.class);
                    // Opens the detail screen with the current storage type, the row's distributor
                    // code, the store code and the row's goods code.
                    intent.putExtra("storageType",storageType);
                    intent.putExtra("distributorCode",dataList.get(position - 1).getDistributorCode());
                    intent.putExtra("storeCode",BaseLoginManager.getStoreCode());
                    intent.putExtra("goodsCode",dataList.get(position - 1).getCmmdtyCode());

                    startActivity(intent);
                }
            }
        });
        selectLayout.setOnConfirmClick(new GsCommonSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String shopCode) {
                // A drawer confirmation stores the picked code in shopCode and clears any keyword
                // or scanned code. It then reloads from page 1.
                drawerLayout.closeDrawer(selectLayout);
                GsPEStockQueryActivity.this.shopCode = shopCode;
                searchText.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                keyword = "";
                goodsCode = "";
                pageNum = 1;
                getStcokList();
            }
        });

    }

    /**
     * Applies text returned by the search screen. Non-empty text becomes the keyword, replaces any
     * scanned code and reloads page 1. Empty text only hides the clear icon and leaves the current
     * filters in place.
     */
    private void parseAndSetResult(String str) {
        if (!TextUtils.isEmpty(str)){
            keyword = str;
            pageNum = 1;
            goodsCode = "";
            getStcokList();
            // The text goes into the search box after the request is sent. noData reads this box
            // to choose between the empty-store and empty-search messages.
            searchText.setText(str);
            cancelSearchIcon.setVisibility(View.VISIBLE);
        }else {
            cancelSearchIcon.setVisibility(View.GONE);
        }
    }

    private void showStockPlaceDialog(){
        // The current label marks which entry the dialog shows as chosen. The stock view's bottom
        // edge is passed along with it.
        String stockPlace = stockPlaceText.getText().toString();
        GsStockListDialog dialog = new GsStockListDialog(this, stockPlaceList, stockPlace,stockViewLayout.getBottom());
        // The arrow points up while the dialog is open and back down when it is dismissed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                arrowIcon.setImageResource(R.mipmap.arrow_down);
            }
        });
        dialog.setOnSwitchListener(new GsStockListDialog.IOnSwitch() {
            @Override
            public void onSwitch(int position) {
                // Choosing the place that is already active does nothing, so it sends no duplicate
                // request.
                if (selectedStockIndex == position) return;
                // Position 1 becomes storageType "2", and the label comes from the same index of
                // STOCK_PLACE_LIST.
                storageType = (position + 1) + "";
                stockPlaceText.setText(GsPEStockQueryConstants.STOCK_PLACE_LIST[position]);
                pageNum = 1;
                getStcokList();
                selectedStockIndex = position;
                // Logs a separate click event for the first two places only. Other positions log
                // nothing.
                switch (position){
                    case 0:
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK);
                        break;
                    case 1:
                        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_STOCK_QUERY_LIST_CHOOSE2_CLICK);
                        break;
                    default:
                        break;
                }
            }
        });
        dialog.show();
        arrowIcon.setImageResource(R.mipmap.arrow_up);
    }

    /**
     * 展示门店分类
     */
    @Override
    public void getCategoryListSuccess(GsPECategoryListBean resp) {
        // Wraps the returned categories into one property group labelled as categories, skipping
        // null entries. The drawer's title-right entry is shown only when the response has at
        // least one entry. Otherwise it is hidden.
        if (resp != null && resp.getData() != null && resp.getData().size() >0){
            GsCategoryListNewBean categoryListNewBeanNew = new GsCategoryListNewBean();
            List<GsCategoryListNewBean.DataBean> data = new ArrayList<>();
            GsCategoryListNewBean.DataBean bean = new GsCategoryListNewBean.DataBean();
            bean.setPropertyName("品类");

            List<GsCategoryListNewBean.DataBean.PropertyListBean> list = new ArrayList<>();

            for (int i = 0; i < resp.getData().size(); i++) {
                if (GeneralUtils.isNotNull(resp.getData().get(i))){
                    GsCategoryListNewBean.DataBean.PropertyListBean property = new GsCategoryListNewBean.DataBean.PropertyListBean();
                    property.setCode(resp.getData().get(i).getCategoryCode());
                    property.setName(resp.getData().get(i).getCategoryName());
                    list.add(property);
                }
            }
            bean.setPropertyList(list);
            data.add(bean);
            categoryListNewBeanNew.setData(data);

            titleRightLayout.setVisibility(View.VISIBLE);   // 切换门店
            selectLayout.setDataList(categoryListNewBeanNew);   // 品类列表

        }else {
            titleRightLayout.setVisibility(View.GONE);      // 切换门店
        }

    }

    @Override
    public void noData() {
        // Ends any running pull-to-refresh animation before the UI changes.
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // On page 1 the list is swapped for the empty view. The image and text depend on whether
        // the search box holds text, so a search with no hits differs from an empty store.
        if (pageNum == 1) {
            pullListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (TextUtils.isEmpty(searchText.getText().toString().trim())) {
                errorView.setErrorContent(getString(R.string.gs_goods_stock_empty_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.icon_pe_stock_search_null);
                errorView.setErrorContent(getString(R.string.gs_goods_pe_stock_empty_search_tip));
            }
            errorView.hideButton();
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    protected void onActivityResult(int i, int j, Intent data) {
        super.onActivityResult(i, j, data);
        // The search screen signals a result with code 111 and returns the text under "key_word".
        if (i == searchRequestCode && j == 111 && data != null){
            parseAndSetResult(data.getStringExtra("key_word"));
        }
        if (i == scanRequestCode && j == RESULT_OK && data != null){
            // Only the first scanned code is used. It replaces the keyword, is shown in the search
            // box and reloads page 1. An empty or missing list only shows a toast.
            ArrayList<String> codes = data.getStringArrayListExtra("codelist");
            if (codes != null && codes.size() >0){
                goodsCode = codes.get(0);
                keyword = "";
                searchText.setText(goodsCode);
                cancelSearchIcon.setVisibility(View.VISIBLE);
                pageNum = 1;
                getStcokList();
            }else {
                SuningToast.showMessage(this,R.string.no_this_commodity);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv_back:         // 返回键
                this.finish();
                break;
            case R.id.iv_scan:              // 扫码
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_LIST_SCAN_CODE_CLICK);
                // The scanner opens only when the network is available, and it reports back under
                // scanRequestCode.
                if (!isNetworkAvailable()){
                    SuningToast.showMessage(this,R.string.eva_net_error);
                }else {
                    new SuningIntent(this).toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
                }
                break;
            case R.id.ll_gs_common_title_right:     // 选择门店
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_LIST_CHANGE_SHOP_CLICK);
                // Opens the drawer only if it is closed, then gives it the current shopCode so its
                // selection matches the active filter.
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    selectLayout.setmCode(shopCode);
                }
                break;
            case R.id.cancel_search:        // 清空查询结果
                // Clears both the keyword and the scanned code, then reloads page 1 with the place
                // and drawer filters unchanged.
                searchText.setText("");
                cancelSearchIcon.setVisibility(View.GONE);
                keyword = "";
                goodsCode = "";
                pageNum = 1;
                getStcokList();
                break;
            case R.id.rl_input_search:      // 跳转查询页面
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_LIST_SEARCH_EDIT_CLICK);
                // Passes the current search text, the hint and tag to the search screen. Its
                // result returns through onActivityResult under searchRequestCode.
                new SuningIntent(this).toGsSearch(this, searchText.getText().toString().trim(), searchText.getHint().toString().trim(), tag, searchRequestCode);
                break;
            case R.id.ll_stock_place:       // 显示库存列表dialog
                // This click logs the same event that the dialog logs for choosing the first
                // place.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_LIST_CHOOSE1_CLICK);
                showStockPlaceDialog();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_pe_stock_query);
        // context must be set before initView, because the adapter and the item-click intent are
        // built with it.
        context = this;
        initView();
        initData();
        // Runs after initView and initData because it writes to stockPlaceText and starts the
        // first list request. The category request follows.
        initStockInfo();
        getCategoryList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Records the back-click statistics event whenever the screen is destroyed, whatever way
        // it was closed.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_PE_GOODS_STOCK_QUERY_LIST_BACK_CLICK);

    }

    /**
     * 请求获取 商品列表失败
     */
    @Override
    public void showGetListFail(String message) {
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        // The first-page error view uses status 3 and falls back to a parse-error text when the
        // message is null or empty. Its retry button reloads page 1 with the current filters.
        if (pageNum == 1) {
            pullListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            if (!GeneralUtils.isNotNullOrZeroLenght(message)){
                message = getString(R.string.gs_net_work_parser_error);
            }
            errorView.setErrorContent(message);
            errorView.setRetryButton("立即刷新");
            errorView.showButton();
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    getStcokList();
                }
            });
        } else if (pageNum > 1) {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    /**
     * 请求获取 商品列表成功
     */
    @Override
    public void showGetListSuccess(GsPEStockQueryResp.DataBean resp) {
        if (pullListView.isRefreshing()) {
            pullListView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(resp)){
            pullListView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);

            // The totals are updated from every non-null response, including later pages and empty
            // results.
            stockNumText.setText(GsGoodsUtils.returnShowStringNoPoint(resp.getInventoryTotal()));
            stockCostText.setText(GsGoodsUtils.setTextViewPrice2(resp.getInventoryCost()));

            totalPageCount = StringUtil.parseIntByString(resp.getTotalPageCount());
            // On page 1 the old rows are cleared before checking the new ones. An empty first page
            // then leaves no stale rows behind the empty view.
            if (pageNum == 1){
                dataList.clear();
                adapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(resp.getCmmdtyList())){
                // Page 1 replaces the adapter contents and later pages append. dataList is updated
                // in step, so row positions still line up with it.
                if (pageNum == 1){
                    dataList.clear();
                    dataList.addAll(resp.getCmmdtyList());
                    adapter.setData(resp.getCmmdtyList());
                }else {
                    dataList.addAll(resp.getCmmdtyList());
                    adapter.addData(resp.getCmmdtyList());
                }
            }else {
                // An empty row list is handled like having no data. On page 1 this hides the list
                // that was just made visible above.
                noData();
            }
        }else {
            noData();
        }


    }

    @Override
    public void loadError() {

    }


    /**
     * 统计：页面标题
     */
    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier reported to the statistics tool for this screen.
        return "pageid:QrN_pgcate:AhNbEeAAAA_pgtitle:库存查询列表页_体育_lsyshopid_roleid_companyid";
    }

    @Override
    public GsPEStockQueryPresenter createPresenter() {
        // The presenter is built with this activity, which is the view it reports results to.
        return new GsPEStockQueryPresenter(GsPEStockQueryActivity.this);
    }

}
