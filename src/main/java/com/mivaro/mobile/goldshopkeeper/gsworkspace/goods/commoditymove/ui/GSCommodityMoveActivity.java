/*
 * Lists the current store's commodities for stock moves, page by page, and lets the user start a
 * transfer from any row. Every list load goes through requestCommodityList, which sends the
 * trimmed search text, pageNumber and pageSize to the presenter. The presenter answers through
 * showGetListSuccess, noData or loadError, which replace or extend the adapter's rows or show the
 * error view. Keywords from the search screen and codes from the scan screen come back through
 * onActivityResult and restart at page one. A transfer needs three steps in order: the adapter's
 * transfer click opens the dialog and records the commodity code, the dialog's confirm stores the
 * target and remark and posts them, and postTransferSuccess reads those stored values back to
 * update the row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.adapter.GSCommodityAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSCommodityMoveListBeanReq;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSGoodsTransferDialogBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean.GSTransferInfoBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.presenter.GSCommodityMovePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.GSCommodityDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.view.GSCommodityMoveView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity acts as its own presenter view, dialog confirm listener, adapter transfer listener,
 * click handler and refresh listener, so all of these callbacks share the paging and transfer
 * fields below.
 */
public class GSCommodityMoveActivity extends SuningLsyBaseActivity<GSCommodityMovePresenter, GSCommodityMoveView>
        implements GSCommodityMoveView, GSCommodityDialog.OnClickConfirmListener, GSCommodityAdapter.OnClickTransferListener, View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private LinearLayout titleRightLayout;
    private ImageView backButton;
    private TextView titleView;
    private TextView changeShopView;
    private TextView recordsView;
    private ImageView titleRightIcon;
    private RelativeLayout searchInputLayout;
    private TextView searchKeywordView;
    private ImageView cancelSearchView;
    private ImageView scanView;
    private PullToRefreshListView commodityListView;
    private PSCCart1ErrorView errorView;
    private View dividerView;
    /**
     * Passed to the search screen as the name of the page that opened it.
     */
    private String pageName = getClass().getSimpleName();
    /**
     * Chooses the empty-state text and image in noData; a keyword from search or scan sets it, and
     * cancel clears it.
     */
    private boolean isSearching = false;//是否是搜索状态
    private GSCommodityAdapter commodityAdapter;
    /**
     * One-based page to request next. Load-more raises it before the request is sent, and the
     * offline branch, loadError and noData lower it again, so a failed page is asked for again
     * rather than skipped.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    /**
     * On each successful first page this reference is replaced by the response's own list, which
     * is then handed to the adapter.
     */
    private List<GSCommodityMoveBean> commodityList = new ArrayList<>();
    private GSCommodityDialog confirmDialog;
    /**
     * Set when a row's transfer button opens the dialog, and sent with the later confirm.
     */
    private String commodityCode;
    /**
     * This field and the next two are stored on confirm and read back in postTransferSuccess to
     * build the row update.
     */
    private String transferTargetCode;
    private String transferTargetName;
    private String transferRemark;

    /**
     * Parsed from the last non-empty reply and 0 before that, so the scroll listener cannot ask
     * for page 2 until a first page has arrived.
     */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_commodity_move, R.color.pub_color_F9F9F9);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The back-click statistics event is logged on every destroy, whether the back button
        // caused it or not.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_COMMODITY_MOVE_LIST_BACK_CLICK);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj037_pgcate:10006_pgtitle:\u5546\u54c1\u79fb\u5e93\u5217\u8868\u9875_lsyshopid_roleid_companyid";
    }

    private void initView() {
        titleRightLayout = findViewById(R.id.ll_gs_common_title_right);
        titleRightLayout.setVisibility(View.VISIBLE);
        backButton = findViewById(R.id.head_iv_back);
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.cashier_mode_store_tv_title);
        changeShopView = findViewById(R.id.tv_cut);
        changeShopView.setOnClickListener(this);
        // The switch-shop view is hidden, and its click handler only logs a statistics event.
        changeShopView.setVisibility(View.GONE);
        recordsView = findViewById(R.id.tv_gs_common_title_right);
        recordsView.setText(getResources().getString(R.string.transfer_records));
        recordsView.setOnClickListener(this);
        titleRightIcon = findViewById(R.id.iv_gs_common_title_right);
        titleRightIcon.setVisibility(View.GONE);
        searchInputLayout = findViewById(R.id.rl_input_search);
        searchInputLayout.setOnClickListener(this);
        searchKeywordView = findViewById(R.id.tv_search);
        cancelSearchView = findViewById(R.id.cancel_search);
        cancelSearchView.setOnClickListener(this);
        scanView = findViewById(R.id.iv_scan);
        scanView.setOnClickListener(this);
        commodityListView = findViewById(R.id.lv_commodity_move_list);
        errorView = findViewById(R.id.single_pricing_error_view);
        dividerView = findViewById(R.id.view_line);
        commodityAdapter = new GSCommodityAdapter(this);
        commodityAdapter.setOnClickTransferListener(this);
        // Only pull-down is enabled; it reloads page one, and later pages come from the scroll
        // listener below.
        commodityListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        commodityListView.setAdapter(commodityAdapter);
        commodityListView.setOnRefreshListener(this);
        commodityListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Scroll state 0 is AbsListView.SCROLL_STATE_IDLE, so load-more fires only once
                // scrolling stops with the last adapter row visible. Example: 10 rows, totalPages
                // 3, pageNumber 1; the last visible position 9 equals 10 - 1, so pageNumber
                // becomes 2 and page 2 is requested.
                if (commodityListView.getRefreshableView().getLastVisiblePosition() == commodityListView.getRefreshableView().getAdapter().getCount() - 1 && scrollState == 0) {
                    if (totalPages > pageNumber) {
                        pageNumber++;
                        requestCommodityList(searchKeywordView.getText().toString().trim(), "");
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        initData();
    }

    private void initData() {
        titleView.setText(R.string.goods_transfer_title);
        // The search text is still empty here, so the first load fetches the unfiltered first
        // page.
        loadCommodityList();
    }

    /**
     * A non-empty keyword from the search screen becomes the search text and restarts at page one.
     * An empty or null one only leaves search mode; it neither reloads nor clears the text.
     */
    private void parseAndSetResult(String intentResult) {
        if (GeneralUtils.isNotNullOrZeroLenght(intentResult)) {
            searchKeywordView.setText(intentResult);
            pageNumber = 1;
            requestCommodityList(searchKeywordView.getText().toString().trim(), "");
            cancelSearchView.setVisibility(View.VISIBLE);
            isSearching = true;
        } else {
            cancelSearchView.setVisibility(View.GONE);
            isSearching = false;
        }
    }

    private void loadCommodityList() {
        requestCommodityList(searchKeywordView.getText().toString().trim(), "");
    }

    private void requestCommodityList(String keywords, String barcode) {
        // Offline, the request is skipped with a toast and a load-more page step is undone.
        if (!isNetworkAvailable()) {
            commodityListView.onRefreshComplete();
            if (pageNumber > 1) {
                pageNumber--;
            }
            ToastUtil.showMessage(getString(R.string.mining_sales_search_orderlist_no_network));
        } else {
            // Every caller passes an empty barcode, so scanned codes reach the server as the
            // keyword.
            List<NameValuePair> requestHeaderList = new ArrayList<>();
            requestHeaderList.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            requestHeaderList.add(new BasicNameValuePair("keyWord", keywords));
            requestHeaderList.add(new BasicNameValuePair("barCode", barcode));
            requestHeaderList.add(new BasicNameValuePair("pageNum", String.valueOf(pageNumber)));
            requestHeaderList.add(new BasicNameValuePair("pageSize", String.valueOf(pageSize)));
            presenter.getCommondityMoveList(requestHeaderList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code given to the search screen in onClick; that screen signals
        // success with result code 111 and puts the text under "key_word".
        if (requestCode == 1001 && resultCode == 111 && data != null) {
            String intentResult = data.getStringExtra("key_word");
            parseAndSetResult(intentResult);
        }
        // 1002 is the scan request code. Only the first scanned code is used, as the keyword; an
        // empty or missing list shows the not-found toast and leaves the list unchanged.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> scanResult = data.getStringArrayListExtra("codelist");
            if (scanResult != null && scanResult.size() > 0) {
                searchKeywordView.setText(scanResult.get(0));
                cancelSearchView.setVisibility(View.VISIBLE);
                isSearching = true;
                pageNumber = 1;
                requestCommodityList(searchKeywordView.getText().toString().trim(), "");
            } else {//没有该商品
                SuningToast.showMessage(this, R.string.no_this_commodity);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_iv_back://返回
                finish();
                break;
            case R.id.tv_cut://切换门店
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_COMMODITY_MOVE_LIST_CHANGE_SHOP_CLICK);
                break;
            case R.id.tv_gs_common_title_right://移库记录
                // The record screen reads this store code back from the "move_record" extra before
                // its first request.
                Intent intent = new Intent(this, GSCommodityMoveRecordActivity.class);
                intent.putExtra("move_record", BaseLoginManager.getStoreCode());
                startActivity(intent);
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_COMMODITY_MOVE_LIST_RECORDS_CLICK);
                break;
            case R.id.rl_input_search://跳转到更多搜索
                // The current text prefills the search screen, and 1001 routes its reply to
                // onActivityResult.
                new SuningIntent(this).toGsSearch(this, searchKeywordView.getText().toString().trim(), pageName, 1001);
                break;
            case R.id.cancel_search://取消搜索
                searchKeywordView.setText("");
                isSearching = false;
                cancelSearchView.setVisibility(View.GONE);
                // Resetting to page one makes the unfiltered reload replace the filtered rows
                // instead of adding to them.
                pageNumber = 1;
                loadCommodityList();
                break;
            case R.id.iv_scan://扫码搜索
                // The scan screen opens only when a network is available.
                if (!isNetworkAvailable()) {
                    SuningToast.showMessage(this, R.string.eva_net_error);
                } else {
                    new SuningIntent(this).toGsScanWithTip(1002, getString(R.string.gs_goods_scan_tip));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public GSCommodityMovePresenter createPresenter() {
        return new GSCommodityMovePresenter(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down always restarts at page one with the current keyword, so the reply replaces
        // every row.
        pageNumber = 1;
        requestCommodityList(searchKeywordView.getText().toString().trim(), "");
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void loadError() {
        commodityListView.onRefreshComplete();
        if (1 == pageNumber) {//首次查询失败
            commodityListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(3);
            errorView.setErrorContent("\u6570\u636e\u83b7\u53d6\u5931\u8d25");
            errorView.setRetryButton("\u7acb\u5373\u5237\u65b0");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNumber = 1;
                    requestCommodityList(searchKeywordView.getText().toString().trim(), "");
                }
            });
        } else if (pageNumber > 1) {
            pageNumber--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void noData() {
        commodityListView.onRefreshComplete();
        if (1 == pageNumber) {//首页无数据
            commodityListView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(2);
            if (isSearching) {
                errorView.setErrorContent(getString(R.string.dont_find_commodity_by_search));
                errorView.setErrorImage(R.drawable.search_result_none);
            } else {
                errorView.setErrorImage(R.drawable.psc_not_enter);
                errorView.setErrorContent(getString(R.string.gs_goods_empty_tip));
            }
            errorView.setRetryButton("\u7acb\u5373\u5237\u65b0");
            errorView.retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pageNumber = 1;
                    requestCommodityList(searchKeywordView.getText().toString().trim(), "");
                }
            });
        } else if (pageNumber > 1) {
            pageNumber--;
            ToastUtil.showMessage(getString(R.string.gs_search_load_more_failed));
        }
    }

    @Override
    public void showGetListSuccess(GSCommodityMoveListBeanReq beanReq) {
        errorView.setVisibility(View.GONE);
        commodityListView.onRefreshComplete();
        commodityListView.setVisibility(View.VISIBLE);
        if (1 == pageNumber) {
            commodityList.clear();
            commodityAdapter.setData(commodityList);
        }
        if (GeneralUtils.isNotNullOrZeroSize(beanReq.getDataList())) {
            // Taken from the reported total as a string on every non-empty reply.
            totalPages = StringUtil.parseIntByString(beanReq.getTotalPageCount());
            if (1 == pageNumber) {
                commodityAdapter.clearData();
                commodityList.clear();
                commodityList = beanReq.getDataList();
                commodityAdapter.setData(commodityList);
            } else {
                commodityAdapter.addData(beanReq.getDataList());
            }
            // This compares the requested page with the reported total as strings, for example "3"
            // with "3", and then sets the pull mode to pull-from-start.
            if (String.valueOf(pageNumber).equals(beanReq.getTotalPageCount())) {
                commodityListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            noData();
        }
    }

    @Override
    public void postTransferSuccess() {
        GSTransferInfoBean transferInfoBean = new GSTransferInfoBean(transferRemark, transferTargetCode, transferTargetName);
        displayToast(getString(R.string.transfer_success));
        commodityAdapter.updateItem(transferInfoBean);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @Override
    public void postTransferFail() {
    }

    @Override
    public void setOnClickConfirmListener(String transferTargetCode, String transferTargetName, String transferRemark) {
        if (!isNetworkAvailable()) {
            displayToast(getString(R.string.no_net_please_check_net));
        } else {
            this.transferTargetCode = transferTargetCode;
            this.transferTargetName = transferTargetName;
            this.transferRemark = transferRemark;
            presenter.postTransferInfo(BaseLoginManager.getStoreCode(), commodityCode, transferTargetCode, transferTargetName, transferRemark);
        }
    }

    @Override
    public void setOnClickTransferListener(GSGoodsTransferDialogBean dialogBean) {
        commodityCode = dialogBean.getCmmdtyCode();
        confirmDialog = new GSCommodityDialog();
        confirmDialog.setOnClickConfirmListener(this);
        Bundle bundle = new Bundle();
        bundle.putParcelable("dialog_bean", dialogBean);
        confirmDialog.setArguments(bundle);
        confirmDialog.show(getSupportFragmentManager(), "stockAdjustDialog");
    }

}
