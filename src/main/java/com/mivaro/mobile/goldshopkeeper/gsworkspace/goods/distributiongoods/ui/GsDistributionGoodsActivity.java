/*
 * Lists the distribution goods of the logged-in store, with paging, a keyword search, barcode
 * scanning and a category filter in a side drawer. Every list request goes through the one request
 * bean. fillRequestParams sets its store and address fields once, and initData copies the current
 * categoryId, keyword, barCode, pageNum and pageSize into it before calling the presenter. The
 * presenter answers through getGoodsListSuccess, noData or loadError, and reports categories
 * through getCategoryListSuccess. Scrolling to the end raises pageNum. Each new filter, pull-down,
 * retry or price-update event resets it to 1, and failures on later pages step it back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.adapter.GsDistributionGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.bean.GsDistributionListReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.constant.GsDistributionGoodsCanstants;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.presenter.GsDistributionGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.view.GsDistributionGoodsListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event.GsStockGoodsEvent;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.GsDistributionListRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

public class GsDistributionGoodsActivity extends SuningLsyBaseActivity<GsDistributionGoodsPresenter, GsDistributionGoodsListView> implements View.OnClickListener, GsDistributionGoodsListView, GsDistributionGoodsAdapter.IGoodsListBottomClick {
    /**
     * Simple class name passed to the search screen when it is opened.
     */
    private String className = getClass().getSimpleName();
    private ImageView backView, scanView;
    private TextView changeShopView, titleView;
    private View lineView;
    private ImageView cancelSearchView;
    private PullToRefreshListView listView;
    private TextView searchView;
    private GsDistributionGoodsAdapter adapter;
    private PSCCart1ErrorView errorView;
    /**
     * Mirrors the rows shown by the adapter. Row and button clicks index into it, so it must grow
     * and clear together with the adapter.
     */
    private List<GsDistributionListRespBean.DataBean.DataListBean> dataList = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Page count from the last response. The scroll listener loads another page only while it
     * exceeds pageNum.
     */
    private int totalPages;
    private String pageSize = "10";
    /**
     * Filter state that initData copies into the request. A category change clears keyword and
     * barCode, and a scan sets both of them to the scanned code.
     */
    private String keyword = "";
    private String categoryId = "";
    private String barCode = "";

    private RelativeLayout searchLayout;
    private DrawerLayout drawerLayout;
    private GsCommonSelectLayout selectLayout;
    private LinearLayout rightLayout;
    private TextView rightTitleView;

    /**
     * Request codes that onActivityResult uses to tell search results from scan results.
     */
    private int searchRequestCode = 1000;
    private int scanRequestCode = 2000;
    /**
     * Reused for every list request. Fields that initData does not set keep the values
     * fillRequestParams gave them.
     */
    private GsDistributionListReqBean request = new GsDistributionListReqBean();

    private void getCategoryList() {
        presenter.getCategoryList(BaseLoginManager.getStoreCode());
    }

    /**
     * Copies the filter state into the shared request and fetches one page; the presenter then
     * calls back getGoodsListSuccess, noData or loadError.
     */
    private void initData() {
        request.setCatagroupId(categoryId);
        request.setSearchText(keyword);
        request.setBarCode(barCode);
        request.setPageNum("" + pageNum);
        request.setPageSize(pageSize);
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
            // Offline, the page counter the scroll listener already raised is stepped back (for
            // example 3 back to 2), so the next scroll to the bottom asks for page 3 again.
            if (pageNum > 1) {
                pageNum--;
            }
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            presenter.getGoodsListInfo(request);
        }
    }

    /**
     * Finds the header, search bar, list and drawer views and wires their listeners. It must run
     * before fillRequestParams, whose initData call and callbacks use listView, adapter and
     * errorView.
     */
    private void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        selectLayout = (GsCommonSelectLayout) findViewById(R.id.ll_select_layout);
        errorView = (PSCCart1ErrorView) findViewById(R.id.single_pricing_error_view);
        RelativeLayout header = (RelativeLayout) findViewById(R.id.rl_header_view);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_input_search);
        changeShopView = (TextView) findViewById(R.id.tv_cut);
        titleView = (TextView) findViewById(R.id.cashier_mode_store_tv_title);
        backView = (ImageView) findViewById(R.id.head_iv_back);
        lineView = findViewById(R.id.view_line);
        listView = (PullToRefreshListView) findViewById(R.id.lv_single_pricing);
        searchView = (TextView) findViewById(R.id.tv_search);
        scanView = (ImageView) findViewById(R.id.iv_scan);
        cancelSearchView = (ImageView) findViewById(R.id.cancel_search);
        rightLayout = (LinearLayout) findViewById(R.id.ll_gs_common_title_right);
        rightTitleView = (TextView) findViewById(R.id.tv_gs_common_title_right);
        titleView.setText(R.string.gs_goods_peisong_module);
        rightLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backView.setOnClickListener(this);
        changeShopView.setOnClickListener(this);
        scanView.setOnClickListener(this);
        cancelSearchView.setOnClickListener(this);
        changeShopView.setVisibility(View.GONE);

        adapter = new GsDistributionGoodsAdapter(this, this);
        listView.getRefreshableView().setAdapter(adapter);
        // Only pull-down is enabled, and its pull-up callback is empty. Further pages come from
        // the scroll listener instead.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down reloads from page 1 and keeps the current filters.
                pageNum = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Load the next page once the last item is visible and scrolling has stopped
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
                    // More pages are asked for only while totalPages is above pageNum. With 3
                    // pages, reaching the end on page 2 raises pageNum to 3 and requests it; on
                    // page 3 nothing happens.
                    if (totalPages > pageNum) {
                        pageNum += 1;
                        initData();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        listView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                    // The row click position is one higher than the data index, so position 1 maps
                    // to dataList index 0. The adapter's click position uses the same shifted
                    // index.
                    GsDistributionListRespBean.DataBean.DataListBean bean = dataList.get(position - 1);
                    if (GeneralUtils.isNotNull(bean)) {
                        adapter.setClickPosition(position - 1);
                        // The detail page is reached through the module router with route "3106".
                        // It receives the store code, the commodity code, the distributor code and
                        // goodsType "2".
                        Bundle data = new Bundle();
                        data.putString("storeCode", BaseLoginManager.getStoreCode());
                        data.putString("snCmmdtyCode", bean.getCmmdtyCode());
                        data.putString("distributorCode", bean.getDistributorCode());
                        data.putString("goodsType", "2");
                        BridgeFactory.getInstance().getModuleManager().pageRouter(getApplicationContext(), "3106", data);
                    }
                }
            }
        });

        selectLayout.setOnConfirmClick(new GsCommonSelectLayout.OnConfirmClick() {
            @Override
            public void onConfirm(String codes) {
                drawerLayout.closeDrawer(selectLayout);
                // A category choice replaces the whole search. Keyword, barCode and the search
                // text are cleared, and the list restarts at page 1 with only the category filter.
                categoryId = codes;
                barCode = "";
                searchView.setText("");
                cancelSearchView.setVisibility(View.GONE);
                keyword = "";
                pageNum = 1;
                initData();
            }
        });

    }

    /**
     * A non-empty keyword replaces any scanned barcode and reloads page 1, keeping the category
     * filter. An empty one only hides the clear button and leaves the previous keyword in effect.
     */
    private void parseAndSetResult(String keyStr) {
        if (!TextUtils.isEmpty(keyStr)) {
            keyword = keyStr;
            pageNum = 1;
            barCode = "";
            initData();
            searchView.setText(keyStr);
            cancelSearchView.setVisibility(View.VISIBLE);
        } else {
            cancelSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the store code and the store's city, channel, district, town and address on the
     * request, fields that initData never changes, then loads the first page.
     */
    private void fillRequestParams() {
        request.setStoreCode(BaseLoginManager.getStoreCode());
        request.setCityCode(BaseLoginManager.getStoreInfo().getCityCode());
        request.setChannelCode(BaseLoginManager.getStoreInfo().getChannelCode());
        request.setDisCode(BaseLoginManager.getStoreInfo().getDistrictCode());
        request.setAddrDetail(BaseLoginManager.getStoreInfo().getDetailAddress());
        request.setTownCode(BaseLoginManager.getStoreInfo().getTownCode());
        initData();
    }


    @Override
    public void clickPriceManage(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            GsDistributionListRespBean.DataBean.DataListBean bean = dataList.get(position);
            if (GeneralUtils.isNotNull(bean)) {
                new SuningIntent(this).toPriceManageByPlatform(bean.getCmmdtyCode(), "");
            }
        }

    }

    @Override
    public void clickSaleRecords(int position) {
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            GsDistributionListRespBean.DataBean.DataListBean bean = dataList.get(position);
            if (GeneralUtils.isNotNull(bean)) {
                // The sale records screen receives the whole row bean as a Serializable extra,
                // plus the current store code.
                Intent intent = new Intent(GsDistributionGoodsActivity.this, GsDistributionGoodsSaleRecordsActivity.class);
                Bundle data = new Bundle();
                data.putSerializable(GsDistributionGoodsCanstants.GS_GOODS_BEAN, bean);
                data.putString(GsDistributionGoodsCanstants.STORE_CODE, BaseLoginManager.getStoreCode());
                intent.putExtras(data);
                startActivity(intent);
            }
        }

    }

    @Override
    public void getCategoryListSuccess(GsCategoryListNewBean bean) {
        // The filter entry in the title bar is shown only when at least one category came back.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            rightLayout.setVisibility(View.VISIBLE);
            selectLayout.setDataList(bean);
        } else {
            rightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getGoodsListSuccess(GsDistributionListRespBean.DataBean bean) {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (GeneralUtils.isNotNull(bean)) {
            listView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            // totalPages is refreshed from every response, so the paging limit follows the latest
            // count the server sent.
            totalPages = StringUtil.parseIntByString(bean.getTotalPageCount());
            // Page 1 clears the list and the adapter before the rows are checked, so a first page
            // with no rows leaves nothing stale behind noData's empty state.
            if (pageNum == 1) {
                dataList.clear();
                adapter.setData(dataList);
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getDataList())) {
                if (pageNum == 1) {
                    dataList.clear();
                    dataList.addAll(bean.getDataList());
                    adapter.setData(bean.getDataList());
                } else {
                    // Later pages are appended to both dataList and the adapter, which keeps their
                    // indexes aligned for click handling.
                    dataList.addAll(bean.getDataList());
                    adapter.addData(bean.getDataList());
                }
            } else {
                // An empty later page goes through noData, which steps pageNum back and shows a
                // toast instead of the empty state.
                noData();
            }
        } else {
            noData();
        }
    }

    @Override
    public void loadError() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        // On page 1, the list is replaced by error status 3 with a retry button that reloads page
        // 1. On a later page, pageNum is stepped back (for example 2 to 1) and only a toast
        // appears, so the rows already loaded stay.
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("数据获取失败");
            errorView.setRetryButton("立即刷新");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNum = 1;
                    initData();
                }
            });
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        if (listView.isRefreshing()) {
            listView.onRefreshComplete();
        }
        if (pageNum == 1) {
            listView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            // The message depends on keyword. With no keyword, a general empty-list tip is shown;
            // otherwise a search-result image and a no-match message appear. A scan counts as a
            // search because it sets keyword to the barcode.
            if (TextUtils.isEmpty(keyword)) {
                errorView.setErrorContent(getString(R.string.gs_goods_distribution_empty_tip));
                errorView.setErrorImage(R.drawable.psc_not_enter);
            } else {
                errorView.setErrorImage(R.drawable.search_result_none);
                errorView.setErrorContent("没有找到符合条件的商品");
            }
            errorView.hideButton();
        } else {
            pageNum--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search results come back under result code 111, with the text in the key_word extra.
        if (requestCode == searchRequestCode && resultCode == 111) {
            if (data != null) {
                String keyStr = data.getStringExtra("key_word");
                parseAndSetResult(keyStr);
            }
        }

        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> scanResult = data.getStringArrayListExtra("codelist");
                if (scanResult != null && scanResult.size() > 0) {
                    // Only the first scanned code is used. It becomes both barCode and the shown
                    // keyword, and the list reloads from page 1. An empty code list only shows a
                    // not-found toast and keeps the current list.
                    barCode = scanResult.get(0);
                    searchView.setText(barCode);
                    keyword = barCode;
                    cancelSearchView.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    initData();
                } else {
                    SuningToast.showMessage(this, R.string.no_this_commodity);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_iv_back:
                finish();
                break;
            case R.id.cancel_search:
                // Clearing the search drops keyword and barCode but keeps categoryId, then reloads
                // page 1.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_CLEAR_CLICK);
                searchView.setText("");
                cancelSearchView.setVisibility(View.GONE);
                keyword = "";
                barCode = "";
                pageNum = 1;
                initData();
                break;

            case R.id.rl_input_search:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_SEARCH_EDIT_CLICK);
                // Opens the search screen with the current text, this class's simple name and
                // searchRequestCode. Its answer arrives in onActivityResult.
                new SuningIntent(GsDistributionGoodsActivity.this).toGsSearch(GsDistributionGoodsActivity.this, searchView.getText().toString().trim(), className, searchRequestCode);
                break;

            case R.id.iv_scan:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_SCAN_CODE_CLICK);
                // Scanning needs the network. Offline, only a toast appears.
                if (isNetworkAvailable()) {
                    new SuningIntent(this).toGsScanWithTip(scanRequestCode, getString(R.string.gs_goods_scan_tip));
                } else {
                    SuningToast.showMessage(this, R.string.eva_net_error);
                }

                break;

            case R.id.ll_gs_common_title_right:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_CATEGORY_CLICK);
                if (!drawerLayout.isDrawerOpen(selectLayout)) {
                    drawerLayout.openDrawer(selectLayout);
                    // Each time the drawer opens, it is handed the current categoryId.
                    selectLayout.setmCode(categoryId);
                }
                break;

            case R.id.tv_cut:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_CHANGE_SHOP_CLICK);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_distribution_goods);
        LayoutInflater.from(GsDistributionGoodsActivity.this);
        // initView must come first because fillRequestParams loads page 1 at once, and the
        // callbacks use the list, adapter and error view. The category request follows on its own.
        initView();
        fillRequestParams();
        getCategoryList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-click statistic is recorded whenever the activity is destroyed, whatever closed
        // it.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_DISTRIBUTION_LIST_BACK_CLICK);
    }

    /**
     * Reloads from page 1 when a price-update event arrives, so changed prices appear. Other event
     * types are ignored.
     */
    public void onSuningEvent(GsStockGoodsEvent event) {
        if (event.getType() == GsStockGoodsEvent.TYPE_UPDATE_PRICE) {
            pageNum = 1;
            initData();
        }
    }

    @Override
    public GsDistributionGoodsPresenter createPresenter() {
        return new GsDistributionGoodsPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj020_pgcate:10006_pgtitle:配送商品列表_lsyshopid_roleid_companyid";
    }
}
