/*
 * Shows one tab of invoice records as a paged, pull-to-refresh list, filtered by a date range, an
 * order-number search and filter criteria held in fields. Every query goes through buildRequest or
 * buildFirstPageRequest, which copy the current fields into a new request for
 * presenter.getInvoiceRecord. The presenter answers through getInvoiceRecord, loadError or noData,
 * which switch between the list, an error view and an empty area. pageNum is the shared paging
 * state: new queries reset it to 1, load-more increments it, and the callback compares it with the
 * page count to decide whether to replace or append rows. onCreateView must run init, then
 * initListener, then initData, because the listeners and the first query use the views bound in
 * init.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.FloorListView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.LoadAddPullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceOrderMainRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListRecordsSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceRecordFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ResetInvoiceOrderMainRecordEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceRecordsFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCInvoiceOrderMainRecordPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceOrderMainRecordView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 开发票主界面-开票记录(自营)
 */
public class PSCInvoiceOrderMainRecordFragment extends SuningLsyBaseFragment<PSCInvoiceOrderMainRecordPresenter, PSCInvoiceOrderMainRecordView> implements PSCInvoiceOrderMainRecordView,View.OnClickListener {

    private TextView startTimeText;
    private TextView endTimeText;
    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;
    /**
     * Chooses which field the picker result is applied to; the two tap handlers set it just before
     * calling showTimePicker.
     */
    private boolean selectingStartTime;
    private TimePickerView timePicker;
    private LoadAddPullToRefreshListView pullListView;
    private FloorListView floorListView;
    private Context context;
    private PSCInvoiceOrderMainRecordAdapter recordAdapter;
    private PSCCart1ErrorView errorView;
    private LinearLayout emptyArea;
    private TextView emptyText;
    private Button emptyRefreshButton;
    private LinearLayout searchLayout;
    private TextView searchText;
    private ImageView clearSearchView;
    private TextView filterText;

    private TextView tipsText;

    /**
     * Holds the last request built; each build replaces it with a new object instead of changing
     * the old one.
     */
    private PSCInvoiceOrderMainRecordReq request = null;
    /**
     * Page number used by the next request and by the callback, which reads it to decide between
     * replacing rows and appending them.
     */
    private int pageNum = 1;//记录开发票的页码
    /**
     * Order-number search text; when it is non-empty, showEmpty switches to the "no matching
     * records" wording.
     */
    private String orderNo = "";
    private String startDate = "";//起始日期
    private String endDate = "";//结束日期
    private String creator = "";//执行人
    private String orderType = "";//订单类型

    /**
     * Sent as-is with every request; init adds "0" when it is empty, and a filter event replaces
     * the whole list reference.
     */
    private List<String> buCodeList = new ArrayList<>();


    public PSCInvoiceOrderMainRecordFragment() {
        // Required empty public constructor
    }

    /**
     * Uses whatever pageNum currently holds, so callers set pageNum first. For example, after page
     * 2 has loaded, load-more increments it to 3 and the request carries "3".
     */
    private PSCInvoiceOrderMainRecordReq buildRequest() {
        request = new PSCInvoiceOrderMainRecordReq();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setCurrentPageNum(pageNum + "");
        request.setOrderNo(orderNo);
        request.setOrderType(orderType);
        request.setCreator(creator);
        request.setBuCodeList(buCodeList);
        return request;
    }

    /**
     * Also resets pageNum to 1 as a side effect, so the callback treats the response as a first
     * page and replaces the adapter data.
     */
    private PSCInvoiceOrderMainRecordReq buildFirstPageRequest() {
        pageNum = 1;//分页查询,只有第一页,需要重置为1
        request = new PSCInvoiceOrderMainRecordReq();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setOrderNo(orderNo);
        request.setOrderType(orderType);
        request.setCreator(creator);
        request.setCurrentPageNum("1");
        request.setBuCodeList(buCodeList);
        return request;
    }

    /**
     * Shows the error view or the list, one or the other; the empty area is hidden in both cases
     * and only showEmpty brings it back.
     */
    private void toggleErrorView(boolean error) {
        if (error) {
            pullListView.setVisibility(View.GONE);
            emptyArea.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
            emptyArea.setVisibility(View.GONE);
            pullListView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Throttles refreshes with a timestamp stored through SuningSP. A refresh at 5000 ms is
     * accepted and stored. One at 5600 ms has a gap of 600, which is not more than 1000, so it
     * sends no request and only closes the indicator a second later.
     */
    private final IPullAction.OnRefreshListener refreshListener = new IPullAction.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(ListView refreshView) {
            // Without a network the indicator is closed right away, so the list does not stay
            // stuck in the refreshing state.
            if (!isNetworkAvailable()) {
                finishRefresh();
                return;
            }
            long lastTime = SuningSP.getInstance().getPreferencesVal("cashier_fragment", 0L);
            long nowTime = System.currentTimeMillis();

            if (nowTime - lastTime > 1000) {
                SuningSP.getInstance().putPreferencesVal("cashier_fragment", nowTime);

                // Resetting to page 1 before buildRequest makes a pull-to-refresh reload the first
                // page with the current filters.
                pageNum = 1;
                presenter.getInvoiceRecord(buildRequest());
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishRefresh();
                    }
                }, 1000);
            }
        }
    };
    /**
     * Used only to post the delayed finishRefresh; it handles no messages of its own.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };


    /**
     * Drops any pending delayed finishRefresh so it cannot run after the fragment is destroyed,
     * then releases the handler.
     */
    public void destroyHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Increments the page before building the request. The load indicator is closed straight away
     * rather than when the response arrives.
     */
    private final IPullAction.OnLoadListener loadListener = new IPullAction.OnLoadListener() {
        @Override
        public void onLoad(Object loadView) {
            pageNum++;
            presenter.getInvoiceRecord(buildRequest());
            finishLoadMore();
        }
    };

    private void finishLoadMore() {
        if (pullListView != null) {
            pullListView.onPullLoadCompleted();
        }
    }

    private void finishRefresh() {
        if (pullListView != null) {
            pullListView.onPullRefreshCompleted();
        }
    }

    /**
     * Binds the views and configures the list. Load-more starts disabled and is only enabled by
     * the callback when more pages exist.
     */
    private void init(View view){
        startTimeLayout = (RelativeLayout) view.findViewById(R.id.rl_start_query_time);
        endTimeLayout = (RelativeLayout) view.findViewById(R.id.rl_end_query_time);
        startTimeText = (TextView) view.findViewById(R.id.tv_start_query_time);
        endTimeText = (TextView) view.findViewById(R.id.tv_end_query_time);
        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);

        pullListView = (LoadAddPullToRefreshListView) view.findViewById(R.id.lv_invoice_info);
        //关闭上拉加载
        pullListView.setPullLoadEnabled(false);
        //开启下拉刷新
        pullListView.setPullRefreshEnabled(true);
        pullListView.setOnLoadListener(loadListener);
        pullListView.setOnRefreshListener(refreshListener);
        // The inner list that actually holds the adapter; the pull wrapper only supplies the
        // gestures.
        floorListView = (FloorListView) pullListView.getContentView();

        errorView = (PSCCart1ErrorView) view.findViewById(R.id.invoice_error);
        // Retry repeats the request for the current page and filters.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getInvoiceRecord(buildRequest());
            }
        });

        emptyArea = (LinearLayout) view.findViewById(R.id.invoice_empty_area);
        emptyText = (TextView) view.findViewById(R.id.invoice_empty_text);
        emptyRefreshButton = (Button) view.findViewById(R.id.btn_empty_refresh);
        emptyRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search by order number is cleared together with the dates, type and creator,
                // and a reset event is posted. Page 1 is requested in every case.
                if (!TextUtils.isEmpty(orderNo)) { //有订单号查询则重置
                    orderNo = "";
                    startDate = "";//起始日期
                    endDate = "";//结束日期
                    orderType = "";
                    creator = "";
                    clearSearchView.setVisibility(View.GONE);
                    searchText.setText("");
                    EventBusProvider.postEvent(new ResetInvoiceOrderMainRecordEvent());
                }
                presenter.getInvoiceRecord(buildFirstPageRequest());
            }
        });

        searchLayout = (LinearLayout)view.findViewById(R.id.ll_search);
        searchText = (TextView)view.findViewById(R.id.tv_search);
        clearSearchView = (ImageView) view.findViewById(R.id.iv_clear_search);
        filterText = (TextView) view.findViewById(R.id.tv_filter);

        tipsText = (TextView) view.findViewById(R.id.tv_tips);

        // Shows the tip text held in a static field of the host activity, if there is one.
        if (!TextUtils.isEmpty(InvoiceHomePageActivity.listTip)) {
            tipsText.setText(InvoiceHomePageActivity.listTip);
            tipsText.setVisibility(View.VISIBLE);
        }

        searchLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        clearSearchView.setOnClickListener(this);

        // Added only while the list is still empty.
        if (buCodeList.isEmpty()) {
            buCodeList = new ArrayList<>();
            buCodeList.add("0");
        }
    }

    /**
     * Creates a fresh adapter on each call, so calling it again from setUserVisibleHint discards
     * the loaded rows and reloads page 1.
     */
    private void initData() {
        recordAdapter = new PSCInvoiceOrderMainRecordAdapter(context);
        floorListView.setAdapter(recordAdapter);//设置ListView的数据源
        presenter.getInvoiceRecord(buildFirstPageRequest());//查询开票记录的第一页
    }

    /**
     * Chooses the wording from orderNo: an empty search means no records at all, and a non-empty
     * one means no match for the search.
     */
    private void showEmpty(){
        pullListView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyArea.setVisibility(View.VISIBLE);
        if(TextUtils.isEmpty(orderNo)){
            emptyText.setText("你还没有已开发票的记录");
            emptyRefreshButton.setText("立即刷新");
            emptyRefreshButton.setVisibility(View.GONE);
        }else {
            emptyText.setText("未搜到相关的开票记录");
            emptyRefreshButton.setText("重置");
            emptyRefreshButton.setVisibility(View.GONE);
        }
    }

    /**
     * Each date field records a statistics click, sets the flag for which bound is being edited,
     * and opens the shared picker.
     */
    private void initListener(){
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_RECORD_START_TIME);
                selectingStartTime = true;
                showTimePicker();
            }
        });

        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_RECORD_END_TIME);
                selectingStartTime = false;
                showTimePicker();
            }
        });

        // Runs the checks in order and uses validated as a "handled" marker, so each later step is
        // skipped once an earlier one has shown a toast or already sent the query.
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                // A date change drops the order-number search and restarts paging, so the query
                // returns page 1 for the date range only.
                orderNo = null;
                pageNum = 1;
                Date now = Calendar.getInstance().getTime();

                boolean validated = false;
                // Start date: a future date is rejected. With no end date set, it is accepted.
                // With an end date earlier than the picked start, it is rejected; an equal date
                // passes because before is strict.
                if (selectingStartTime) {
                    if (date.after(now)) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_starttime_cannot_after_now);
                        validated = true;
                    }
                    String endTime = endTimeText.getText().toString();
                    if (!validated && TextUtils.isEmpty(endTime)) {//未选择结束时间
                        startTimeText.setText(Utils.formatDate(date));
                        startDate = Utils.formatDate(date);
                        presenter.getInvoiceRecord(buildRequest());
                        validated = true;
                    }
                    if (!validated) {
                        boolean isBefore = false;
                        // If the end text fails to parse, isBefore stays false and the start date
                        // is accepted.
                        try {
                            isBefore = Utils.parseToDate(endTime).before(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isBefore) {
                            SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_before_starttime);
                            validated = true;
                        }
                    }

                    if (!validated) {
                        startTimeText.setText(Utils.formatDate(date));
                        startDate = Utils.formatDate(date);
                        presenter.getInvoiceRecord(buildRequest());
                    }
                } else {
                    // The end date follows the same order of checks: a future date is rejected, it
                    // is accepted when no start date is set, and otherwise it is compared with the
                    // start.
                    if (date.after(now)) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_after_now);
                        validated = true;
                    }

                    String startTime = startTimeText.getText().toString();
                    if (!validated && TextUtils.isEmpty(startTime)) {
                        endTimeText.setText(Utils.formatDate(date));
                        endDate = Utils.formatDate(date);
                        presenter.getInvoiceRecord(buildRequest());
                        validated = true;
                    }

                    if (!validated) {
                        // Rejects an end date earlier than the displayed start; an equal date is
                        // accepted.
                        if (date.before(Utils.parseToDate(startTime))) {
                            SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_before_starttime);
                            validated = true;
                        }
                    }

                    if (!validated) {
                        endTimeText.setText(Utils.formatDate(date));
                        endDate = Utils.formatDate(date);
                        presenter.getInvoiceRecord(buildRequest());
                    }
                }
            }
        });
    }

    /**
     * Opens the picker at the date already shown for the chosen bound, or at today when that field
     * is empty.
     */
    private void showTimePicker() {
        String time = "";
        if (selectingStartTime) {
            time = startTimeText.getText().toString();
        } else {
            time = endTimeText.getText().toString();
        }

        timePicker.setTime(TextUtils.isEmpty(time) ? new Date() : Utils.parseToDate(time));
        timePicker.show();
    }


    /**
     * Binds the views before attaching listeners, and sends the first-page query only after both
     * steps are done.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_fragment_invoice_ordermainrecord, container, false);
        context = getActivity();
        init(view);
        initListener();
        initData();
        return view;
    }

    /**
     * Example with pages = 3: at pageNum 1 load-more is enabled and the rows replace the adapter
     * data, and at pageNum 3 it is disabled and the rows are appended. When pageNum is greater
     * than pages, the setting is left unchanged.
     */
    @Override
    public void getInvoiceRecord(List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> list, int pages) {
        toggleErrorView(false);
        finishLoadMore();
        finishRefresh();

        if (pageNum == pages) { //已是最后一页
            pullListView.setPullLoadEnabled(false);
        } else if(pageNum < pages) {
            pullListView.setPullLoadEnabled(true);
        }

        // On the first page an empty list shows the empty area and leaves the adapter's old rows
        // in place; later pages always append.
        if (1 == pageNum) {
            if (list.size() == 0) {
                showEmpty();
            } else {
                recordAdapter.setData(list);
            }
        } else {
            recordAdapter.addData(list);
        }
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadError() {
        toggleErrorView(true);
    }

    /**
     * Only a first page produces the empty screen; on later pages the rows already loaded stay
     * visible.
     */
    @Override
    public void noData() {
        if (pageNum == 1) { //显示空白页
            showEmpty();
        }
    }

    /**
     * Filter posts a show-filter event with 0. Search opens the search screen with the current
     * text, the hint and this tab's index. Clear removes only the order number and reloads page 1,
     * keeping the dates and filters.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_filter) {
            EventBusProvider.postEvent(new ShowInvoiceRecordsFilterEvent(0));
        } else if (view.getId() == R.id.ll_search){
            Intent intent = new Intent(getSuningActivity(), InvoicingRecordSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_ZI_YING);
            getSuningActivity().startActivity(intent);

        } else if (view.getId() == R.id.iv_clear_search) {
            clearSearchView.setVisibility(View.GONE);
            searchText.setText("");
            orderNo = "";
            presenter.getInvoiceRecord(buildFirstPageRequest());
        }
    }

    @Override
    public PSCInvoiceOrderMainRecordPresenter createPresenter() {
        return new PSCInvoiceOrderMainRecordPresenter(this);
    }

    /**
     * Clears pending delayed callbacks once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyHandler();
    }

    /***
     * 开票列表搜索事件
     * @param event
     */
    public void onSuningEvent(InvoiceListRecordsSearchEvent event) {
        // Reacts only to events for this tab's index. An empty search text clears the search, and
        // in both cases page 1 is reloaded with the dates and filters kept.
        if (event != null) {
            int position = event.getPosition();
            if (position == InvoiceMainConstants.INVOICE_ZI_YING) { //自营搜索框
                String searchTxt = event.getSearchText();
                orderNo = searchTxt;
                if (!TextUtils.isEmpty(searchTxt)) { //搜索框输入不为空
                    searchText.setText(orderNo);
                    clearSearchView.setVisibility(View.VISIBLE);
                } else {
                    searchText.setText("");
                    clearSearchView.setVisibility(View.GONE);
                }

                pageNum = 1;//分页查询,只有第一页,需要重置为1
                presenter.getInvoiceRecord(buildRequest());//查询开票记录的第一页
            }
        }
    }

    /***
     * 开票筛选事件
     * @param event
     */
    public void onSuningEvent(OrderInvoiceRecordFilterEvent event) {
        // Copies all filter fields from the event, including its buCodeList reference. Page 1 is
        // reloaded even when the event is null, using the existing criteria.
        if (event != null) {
            startDate = event.getStartTime();//起始日期
            endDate = event.getEndTime();//结束日期
            orderType = event.getOrderType();
            creator = event.getCreator();
            buCodeList = event.getBuCodeList();
        }
        pageNum = 1;//分页查询,只有第一页,需要重置为1
        presenter.getInvoiceRecord(buildRequest());//查询开票记录的第一页
    }

    /**
     * The null checks skip reloading until onCreateView has bound the views and created the
     * presenter; after that, every time the tab becomes visible, initData reloads page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && presenter != null && endTimeText != null && startTimeText != null && floorListView != null) {
            initData();
        }

        if (isVisibleToUser) {
            onShow();
        } else {
            onHide();
        }
    }


    /**
     * Returns a fixed page identifier for statistics.
     */
    @Override
    public String getPagerStatistics() {
        return "pageid:lsysh0011_pgcate:10009_pgtitle:个人中心-开发票-开票记录_lsyshopid_roleid";
    }
}
