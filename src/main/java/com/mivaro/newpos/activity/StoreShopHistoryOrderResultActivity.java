/*
 * Shows a pull-to-refresh list of a store's past orders. The first page comes from an order bean
 * passed in the intent, and later pages are queried through ActualUtil when a date button is
 * tapped, a matching calendar or refresh event arrives, or the user pulls. Each query builds a
 * fresh request from the intent's request according to the search type, and the reply lands in
 * qryStoreShopHistoryBack. That callback replaces or appends to the shared ordList, refreshes the
 * adapter and batch-loads product images. Tapping return on an item routes by its sale-return
 * flag, either to a return-info request whose callback picks the status page or the
 * physical-return flow, or straight to the confirm-receipt page.
 */
package com.mivaro.newpos.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.HistoryOrderResultAdapter;
import com.mivaro.newpos.adapter.HistoryOrderResultInnerAdapter;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CalenderEvent;
import com.mivaro.newpos.entity.HistoryListRefreshEvent;
import com.mivaro.newpos.entity.HistoryOrderBean;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.entity.QueryActualReturnResult;
import com.mivaro.newpos.processor.QryHistoryOrderReq;
import com.mivaro.newpos.utils.ActualReturnUtil;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.HistoryReturnUtil;
import com.mivaro.newpos.utils.OrderUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is itself the callback for each async utility it calls, so every request result
 * returns to one of the listener methods below.
 */
public class StoreShopHistoryOrderResultActivity extends BaseActivity implements View.OnClickListener
        ,PullToRefreshBase.OnRefreshListener2<ListView>
        ,HistoryOrderResultInnerAdapter.StoreShopHistoryReturnListener
        ,ActualUtil.QryStoreShopHistoryListener
        , OrderUtil.CheckReturnListener
        , ActualReturnUtil.ReturnInfoRequestListener{

    /**
     * Hint bar; the delete icon hides it and nothing here shows it again.
     */
    private LinearLayout llHint;
    private RadioGroup dateRadioGroup;
    private RadioButton dateRbAll;
    private RadioButton dateRbCustom;
    private PullToRefreshListView refreshListView;
    private QryHistoryOrderReq qryHistoryOrderReq;

    private HistoryOrderResultAdapter historyOrderResultAdapter;
    private List<Ord> ordList;
    /**
     * One-based page number. It is set before each request so the result callback can tell a first
     * page from an appended one.
     */
    private int page  = 1;
    /**
     * Range code sent with paged queries: "4" for the all button (the default), "2" for week, "3"
     * for month, and "" while a custom range is in use.
     */
    private String range = "4";
    private String endDate = "";
    /**
     * Custom range bounds, set only by a calendar event and cleared to empty by every preset date
     * button.
     */
    private String startDate = "";
    /**
     * The ord and itemBean fields keep the item whose return was requested, because the
     * return-info callback arrives later and needs them to open the next page.
     */
    private Ord ord;
    private ItemBean itemBean;
    private TextView tvEmpty;
    //查询方式
    private StoreShopHistorySearchActivity.SearchType searchType;


    //刷新历史订单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void historyListRefresh(HistoryListRefreshEvent event) {
        // Only events tagged with this class name reload the list, so refreshes meant for other
        // screens are ignored; the reload shows the spinner and restarts at page 1.
        if (null != event && StoreShopHistoryOrderResultActivity.class.getName().equals(event.getFromTag())) {
            queryHistoryOrder(true,true);
        }
    }

   //日期选择器popwindow
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(CalenderEvent event) {
        if (event != null && StoreShopHistoryOrderResultActivity.class.getName().equals(event.getmComeFrom())) {
            startDate = event.getmStartDate();
            endDate = event.getmEndDate();
            // Range is already "" here, because tapping the custom button cleared it before the
            // calendar opened.
            ActualUtil.getInstance().refreshCustomRbtState(this, dateRbCustom,
                    startDate,endDate);
            queryHistoryOrder(true,true);
        }
    }

    /**
     * Number of months the calendar offers: the current month index plus twelve per year past the
     * base year, minus six. Example: three years past the base with MONTH 4 gives 4 + 36 - 6 = 34.
     * A year at or before the base counts as one year.
     */
    private int getRangeMonth() {
        int year = 2017;
        Calendar cal = Calendar.getInstance();
        int offset = cal.get(Calendar.YEAR) - year;
        if (offset <= 0) {
            offset = 1;
        }
        int month = cal.get(Calendar.MONTH) + (12 * offset) - 6;
        return month;
    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        // The top bar gets this activity as its click listener, and its left layout id is handled
        // in onClick by finishing the screen.
        topbarView.setViewByData(getString(R.string.history_order_result), this);
        llHint = (LinearLayout) findViewById(R.id.ll_hint);
        findViewById(R.id.iv_delete).setOnClickListener(this);
        dateRadioGroup = (RadioGroup) findViewById(R.id.date_radiogroup);
        dateRbAll = (RadioButton) findViewById(R.id.date_rb_all);
        dateRbAll.setOnClickListener(this);
        findViewById(R.id.date_rb_week).setOnClickListener(this);
        findViewById(R.id.date_rb_month).setOnClickListener(this);
        dateRbCustom = (RadioButton) findViewById(R.id.date_rb_custom);
        dateRbCustom.setOnClickListener(this);
        refreshListView = (PullToRefreshListView) findViewById(R.id.history_order_list_view);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadData() {
        // The bean holds the first page, shown without a network call. The request extra supplies
        // the search keys reused by every later query, and the type extra picks how those keys are
        // sent.
        HistoryOrderBean historyOrderBean = getIntent().getParcelableExtra("qry_history_order_result");
        searchType = (StoreShopHistorySearchActivity.SearchType) getIntent().getSerializableExtra("qry_history_order_type");
        qryHistoryOrderReq = getIntent().getParcelableExtra("qry_history_order_req");
        // Only group-code searches are paged, so only they allow pull-up; other searches allow
        // pull-down only.
        refreshListView.setMode(searchType == StoreShopHistorySearchActivity.SearchType.GROUP_CODE ?
                PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(this);
        refreshListView.setEmptyView(tvEmpty);
        // The adapter wraps this same list object, so later clear and addAll calls change what it
        // shows.
        if (ordList == null) {
            ordList = new ArrayList<>();
        }
        dateRbAll.setChecked(searchType == StoreShopHistorySearchActivity.SearchType.GROUP_CODE);
        if (historyOrderBean != null && !CommUtil.isEmpty(historyOrderBean.getOrds())) {
            ordList.addAll(historyOrderBean.getOrds());
            // The date filter shows only for group-code searches whose first result is not empty;
            // otherwise it stays hidden.
            dateRadioGroup.setVisibility(searchType != StoreShopHistorySearchActivity.SearchType.GROUP_CODE ? View.GONE : View.VISIBLE);
        } else {
            dateRadioGroup.setVisibility(View.GONE);
        }
        historyOrderResultAdapter = new HistoryOrderResultAdapter(ordList, this);
        refreshListView.setAdapter(historyOrderResultAdapter);



    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            this.finish();
        } else if (id == R.id.iv_delete) {
            if (llHint.getVisibility() == View.VISIBLE) {
                llHint.setVisibility(View.GONE);
            }
        } else if (id == R.id.date_rb_all) {
            // Preset buttons clear the custom dates so the begin and end times are built from
            // empty strings.
            range = "4";
            startDate = "";
            endDate = "";
            queryHistoryOrder(true,true);
        } else if (id == R.id.date_rb_week) {
            range = "2";
            startDate = "";
            endDate = "";
            queryHistoryOrder(true,true);
        } else if (id == R.id.date_rb_month) {
            range = "3";
            startDate = "";
            endDate = "";
            queryHistoryOrder(true,true);
        } else if (id == R.id.date_rb_custom) {
            // No query runs here. The list reloads only when messageEvent receives the dates
            // picked in the calendar, which is tagged with this class name.
            range = "";
            PluginIntent intent = new PluginIntent(this, MutiPickCalendarActivity.class);
            intent.putExtra("strStartDate", startDate);
            intent.putExtra("strEndDate", endDate);
            intent.putExtra("comFrom", StoreShopHistoryOrderResultActivity.class.getName());
            intent.putExtra("showMonthCount", getRangeMonth());
            openActivity(intent);
        }
    }

    @Override
    public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // No spinner on a pull, since the pull indicator already shows progress; pull-down
        // restarts at page 1.
        queryHistoryOrder(false, true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-up moves to the next page, and the result is appended to the list.
        queryHistoryOrder(false, false);
    }
    private void queryHistoryOrder(boolean isShowLoading, boolean isRefresh) {
        // A new request is built every time. Missing intent data falls back to empty strings
        // instead of failing.
        QryHistoryOrderReq historyOrderReq = new QryHistoryOrderReq();
        if (isShowLoading) {
            displayLoading("");
        }
        // page is set before the request is sent, so the result callback can read it to decide
        // between replacing and appending. A pull-up step is rolled back on error.
        if (isRefresh) {
            page = 1;
        } else {
            page = page + 1;
        }
        // Receipt-number searches send no paging fields, so their result always replaces the list.
        if (searchType == StoreShopHistorySearchActivity.SearchType.RECEIPT_NO) {
            historyOrderReq.setInvNo(qryHistoryOrderReq == null ? "" : qryHistoryOrderReq.getInvNo());
            historyOrderReq.setOuterStoreCode(qryHistoryOrderReq == null ? ""  : qryHistoryOrderReq.getOuterStoreCode());
            historyOrderReq.setCashierNum(qryHistoryOrderReq == null ? ""  : qryHistoryOrderReq.getCashierNum());
            historyOrderReq.setOpType("A");
        }else {
            historyOrderReq.setOuterShopCode(qryHistoryOrderReq == null ? "" : qryHistoryOrderReq.getOuterShopCode());
            historyOrderReq.setOpType("B");
            historyOrderReq.setCurrentPageNumber(String.valueOf(page));
            historyOrderReq.setRange(range);
            // Ten orders are asked for per page, with page and size sent as strings.
            historyOrderReq.setPageOrderAmt(String.valueOf(10));
            historyOrderReq.setBeginTime(DateUtil.getExactDateTime(startDate));
            historyOrderReq.setEndTime(DateUtil.getExactDateTime(endDate));
        }
        historyOrderReq.setCompanyName("1");
        // The result arrives in qryStoreShopHistoryBack or qryStoreShopHistoryOnError, which clear
        // the loading and pull indicators.
        ActualUtil.getInstance().qryStoreShopHistoryOrder(this, historyOrderReq, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_order_result;
    }

    @Override
    public void goReturn(Ord ord, ItemBean itemBean) {
        this.ord = ord;
        this.itemBean = itemBean;
        if (itemBean != null && !TextUtils.isEmpty(itemBean.getSaleReturnFlag())) {
            switch (itemBean.getSaleReturnFlag()) {
                case "1":
                    // The order number is derived from both the order and the item, so it
                    // identifies one line of the order.
                    String orderNum = ActualUtil.getInstance().getOrderNum(ord, itemBean);
                    //实物退货流程
                    ActualReturnUtil.getInstance().returnInfoRequest(this, "", orderNum, this);
                    break;
                case "2":
                    //进入退货确认收货页
                    PluginIntent intent = new PluginIntent(this,
                            ActualReturnConfirmReceiveActivity.class.getName());
                    if (itemBean != null) {
                        intent.putExtra("history_return_search_item", itemBean);
                    }
                    if (ord != null) {
                        intent.putExtra("history_return_search_head", ord);
                    }
                    // Tells the confirm page that it was opened from this history screen.
                    intent.putExtra("from", "history_print");
                    openActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void qryStoreShopHistoryBack(HistoryOrderBean historyOrderResult) {
        cancelLoading();
        refreshListView.onRefreshComplete();
        if (page == 1 || searchType == StoreShopHistorySearchActivity.SearchType.RECEIPT_NO) {
            ordList.clear();
        }
        if (historyOrderResult != null && !CommUtil.isEmpty(historyOrderResult.getOrds())) {
            ordList.addAll(historyOrderResult.getOrds());
        }
        //异步加载商品图片
        final List<ItemBean> allItems = ActualUtil.getInstance().getItemBeanList(ordList);
        if (!CommUtil.isEmpty(allItems)) {
            BatchQryImageUrlParams params = new BatchQryImageUrlParams();
            List<BatchQryImageUrlParams.CmmdtyMainPicture> list = new ArrayList<>();
            for (ItemBean itemBean : allItems) {
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(itemBean.getOuterCommodityCode());
                // The same fixed supplier code is sent for every item.
                cmmdtyMainPicture.supplierCode = "00000000";
                list.add(cmmdtyMainPicture);
            }
            params.cmmdtyInfos = list;
            params.picType = "1";
            ProductController.getInstance().batchQueryImageUrl(params, this,
                    new ProductController.BatchQryImageListener() {
                        @Override
                        public void callback(List<String> success) {
                            if (!CommUtil.isEmpty(allItems)) {
                                for (int i = 0; i < allItems.size(); i++) {
                                    // URLs are matched to items by index, so this relies on the
                                    // reply listing one URL per item in the same order as
                                    // allItems.
                                    allItems.get(i).productImage = success.get(i);
                                }
                            }
                            if (historyOrderResultAdapter != null) {
                                historyOrderResultAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
        // Refreshes at once with the order text; images appear when the batch callback refreshes
        // again.
        if(historyOrderResultAdapter != null) {
            historyOrderResultAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void qryStoreShopHistoryOnError(String result) {
        // On error the current list is kept and only the loading and pull indicators are cleared.
        // A failed pull-up page is stepped back so the next pull-up asks for it again.
        if (page > 1) {
            page = page - 1;
        }
        // The toast shows the raw error string passed in by the query utility.
        displayErrorToast(result);
        cancelLoading();
        refreshListView.onRefreshComplete();
    }

    @Override
    public void OnCheckReturnError(String result) {
        // Only the spinner is cleared and the message shown; the stored item stays for a retry.
        cancelLoading();
        displayErrorToast(result);
    }

    @Override
    public void OnCheckReturnSuccess(BaseResultT<QueryActualReturnResult> result) {
        cancelLoading();
        // A successful reply needs no action here; a failed one shows the server message when one
        // is given.
        if (result != null && !result.isOK) {
            BaseResultT.Error error = result.error;
            if (error != null) {
                displayErrorToast(error.message);
            }
        }
    }

    @Override
    public void onReturnInfoRequestError(String result) {
        cancelLoading();
        displayErrorToast(result);
    }

    @Override
    public void onReturnInfoRequestSuccess(BaseResultT<ActualReturnInfoResult> result) {
        cancelLoading();
        if (result != null) {
            if (result.isOK) {
                setSelectActivity(result);
            } else {
                BaseResultT.Error error = result.error;
                if (error != null) {
                    if ("E001".equals(error.code)) {
                        //E001，进入实物退货流程
                        HistoryReturnUtil.goActualReturnActivity(this, ord, itemBean);
                        return;
                    }
                    displayErrorToast(error.message);
                }
            }
        }
    }

    //根据界面传值进入相应页面
    private void setSelectActivity(BaseResultT<ActualReturnInfoResult> result) {
        ActualReturnInfoResult actualReturnInfoResult = result.data;
        if (actualReturnInfoResult != null && !TextUtils.isEmpty(actualReturnInfoResult.approvalStatus)) {
            //跳转到退货状态页
            PluginIntent intent = new PluginIntent(this, ActualReturnStatusActivity.class);
            intent.putExtra("memInCardNo", "");
            intent.putExtra("orderId", "");
            intent.putExtra("orderItemId", ActualUtil.getInstance().getOrderNum(ord, itemBean));
            intent.putExtra("ord", ord);
            // Marks that the status page was opened from order history.
            intent.putExtra("is_history", true);
            openActivity(intent);
        } else {
            //跳转到实物退货流程页面
            HistoryReturnUtil.goActualReturnActivity(this, ord, itemBean);
        }

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

}
