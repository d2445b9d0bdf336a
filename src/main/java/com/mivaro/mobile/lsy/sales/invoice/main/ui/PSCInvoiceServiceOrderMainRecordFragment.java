/*
 * Shows invoice records for a chosen date range in a pull-to-refresh list and fetches them page by
 * page through the presenter. onCreateView builds the views, then attaches the listeners, then
 * sets a seven-day range ending today and requests page one. The date pickers, the retry and
 * empty-refresh buttons and pull-to-refresh all go through buildRequest, which resets currentPage
 * to 1 and rewrites the shared recordRequest from the two date labels. Pull-up loading instead
 * increments currentPage on that same object. The presenter answers through getInvoiceRecord,
 * noData or loadError, which switch among the list, the empty area and the error view and decide
 * whether more pages can be loaded.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningToast;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.FloorListView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.LoadAddPullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceOrderMainRecordAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordResp;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCInvoiceOrderMainRecordPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceOrderMainRecordView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view the presenter reports back to, and holds all paging and date state itself;
 * createPresenter passes this fragment to the presenter.
 */
public class PSCInvoiceServiceOrderMainRecordFragment extends SuningLsyBaseFragment<PSCInvoiceOrderMainRecordPresenter, PSCInvoiceOrderMainRecordView> implements PSCInvoiceOrderMainRecordView {
    private Context context;      //上下文
    private RelativeLayout startTimeLayout,endTimeLayout;    //开始时间和结束时间的Layout
    private TextView startTimeView, endTimeView;      //开始时间和结束时间的textView
    private TimePickerView timePicker;//时间选择器控件
    private boolean selectingStartTime;//是否在选择起始时间
    private LoadAddPullToRefreshListView invoiceListView;        //发票列表
    private FloorListView floorListView;  //内部列表
    private PSCInvoiceOrderMainRecordAdapter recordAdapter;   //开票记录的adapter
    private PSCCart1ErrorView errorView;  //网络异常视图
    private LinearLayout emptyArea;       //空数据区域
    private Button emptyRefreshButton;    //空刷新区域按钮
    /**
     * One request object reused for every call: buildRequest and the load listener change it in
     * place, and the same instance is passed to the presenter each time.
     */
    private PSCInvoiceOrderMainRecordReq recordRequest = null;      //开票记录请求体
    /**
     * Page last requested: 1 after any buildRequest, incremented before each pull-up load, and
     * compared with totalPage in getInvoiceRecord.
     */
    private int currentPage = 1;//当前页
    /**
     * Used only to post the delayed indicator cancel in the refresh listener; destroyHandler sets
     * it to null.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public PSCInvoiceOrderMainRecordPresenter createPresenter() {
        return new PSCInvoiceOrderMainRecordPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.lsy_sales_fragment_invoice_ordermainrecord, container, false);
        context = getActivity();
        // Order matters: init creates the views and the time picker that initListener attaches to,
        // and initData needs floorListView and the date labels that init looks up.
        init(mainView);
        initListener();
        initData();
        return mainView;
    }

    /**
     * @param mainView 初始化View
     * @Description: 初始化View
     */
    private void init(View mainView) {
        startTimeLayout = (RelativeLayout) mainView.findViewById(R.id.rl_start_query_time);
        endTimeLayout = (RelativeLayout) mainView.findViewById(R.id.rl_end_query_time);
        startTimeView = (TextView) mainView.findViewById(R.id.tv_start_query_time);
        endTimeView = (TextView) mainView.findViewById(R.id.tv_end_query_time);
        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        invoiceListView = (LoadAddPullToRefreshListView) mainView.findViewById(R.id.lv_invoice_info);
        // Pull-up loading starts off and is switched on by getInvoiceRecord only while the current
        // page is below totalPage.
        invoiceListView.setPullLoadEnabled(false);
        invoiceListView.setPullRefreshEnabled(true);
        invoiceListView.setOnLoadListener(loadListener);
        invoiceListView.setOnRefreshListener(refreshListener);
        floorListView = (FloorListView) invoiceListView.getContentView();
        errorView = (PSCCart1ErrorView) mainView.findViewById(R.id.invoice_error);
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry rebuilds a page-one request from the current labels rather than repeating
                // the page that failed.
                PSCInvoiceOrderMainRecordReq req = buildRequest();
                presenter.getInvoiceRecord(req);
            }
        });
        //空状态
        emptyArea = (LinearLayout) mainView.findViewById(R.id.invoice_empty_area);
        emptyRefreshButton = (Button) mainView.findViewById(R.id.btn_empty_refresh);
        emptyRefreshButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PSCInvoiceOrderMainRecordReq req = buildRequest();
                presenter.getInvoiceRecord(req);
            }
        });
    }

    /**
     * @Description: 初始化数据
     */
    private void initData() {//初始化数据
        Calendar calendar = Calendar.getInstance();
        //当前时间作为结束时间
        Date date = calendar.getTime();
        String endDate = Utils.formatDate(date);
        endTimeView.setText(endDate);
        //结束时间往前7天作为开始时间
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        date = calendar.getTime();
        String startDate = Utils.formatDate(date);
        startTimeView.setText(startDate);
        recordAdapter = new PSCInvoiceOrderMainRecordAdapter(context);
        floorListView.setAdapter(recordAdapter);
        PSCInvoiceOrderMainRecordReq req = buildRequest();
        presenter.getInvoiceRecord(req);
    }

    /**
     * @Description: 初始化侦听器
     */
    private void initListener() {
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag tells showTimePicker which label seeds the picker and tells
                // onTimeSelect which branch to run.
                selectingStartTime = true;
                showTimePicker();
            }
        });
        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectingStartTime = false;
                showTimePicker();
            }
        });
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                Calendar calendar = Calendar.getInstance();
                Date nowDate = calendar.getTime();
                if (selectingStartTime) {
                    // A future start date is rejected: the label is set to one day before now and
                    // no request is sent, so the list keeps the results of the previous range.
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_starttime_cannot_after_now);
                        //起始时间不能晚于当前时间
                        calendar.add(Calendar.DAY_OF_MONTH, -1);
                        date = calendar.getTime();
                        startTimeView.setText(Utils.formatDate(date));
                        return;
                    } else {
                        String dateText = Utils.formatDate(date);
                        startTimeView.setText(dateText);
                        boolean shouldReload = false;
                        // A reload happens only when the end label parses and is strictly after
                        // the chosen start; a parse exception is printed and leaves shouldReload
                        // false, so the label changes with no request.
                        try {
                            String endDateText = endTimeView.getText().toString();
                            Date endDate = Utils.parseToDate(endDateText);
                            shouldReload = endDate.after(date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (shouldReload) {
                            //起始时间变化后，如果结束时间比起始时间晚，则需要重新请求
                            PSCInvoiceOrderMainRecordReq req = buildRequest();
                            presenter.getInvoiceRecord(req);
                        }
                    }
                } else {
                    // A future end date resets the label to today and sends no request.
                    if (date.after(nowDate)) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_after_now);
                        //结束时间不能晚于当前时间
                        endTimeView.setText(Utils.formatDate(calendar.getTime()));
                    } else {
                        String dateText = startTimeView.getText().toString();
                        Date startDate = Utils.parseToDate(dateText);
                        // An end date before the start label also resets the end to today with no
                        // request, so only an end date within range reaches buildRequest.
                        if (date.before(startDate)) {
                            SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_before_starttime);
                            //结束时间不能早于起始时间
                            endTimeView.setText(Utils.formatDate(calendar.getTime()));
                            return;
                        }
                        String endDate = Utils.formatDate(date);
                        endTimeView.setText(endDate);
                        PSCInvoiceOrderMainRecordReq req = buildRequest();
                        presenter.getInvoiceRecord(req);
                    }
                }
            }
        });
    }

    /**
     * @Description: 加载侦听器
     */
    private final IPullAction.OnLoadListener loadListener = new IPullAction.OnLoadListener() {
        @Override
        public void onLoad(Object data) {
            // initData has already created recordRequest through buildRequest, so the dates are
            // normally those of the last buildRequest and are not reread here; they come from the
            // labels only if the object is still null.
            if (recordRequest == null) {
                recordRequest = new PSCInvoiceOrderMainRecordReq();
                String startDate = startTimeView.getText().toString();
                String endDate = endTimeView.getText().toString();
                recordRequest.setStartDate(startDate);
                recordRequest.setEndDate(endDate);
            }
            // Example: after page 1 the first pull-up sends "2". currentPage moves before the
            // response arrives, so getInvoiceRecord compares totalPage with the page just
            // requested.
            String curPage = "" + (++currentPage);
            recordRequest.setCurrentPageNum(curPage);
            presenter.getInvoiceRecord(recordRequest);
            // The refresh indicator is ended as soon as the request is sent, not when the response
            // arrives.
            finishPullRefresh();
        }
    };

    /**
     * @Description: 空数据显示
     */
    @Override
    public void noData() {
        showEmpty();
    }

    /**
     * @Description: 显示空状态
     */
    private void showEmpty() {
        invoiceListView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyArea.setVisibility(View.VISIBLE);
    }

    /**
     * @param list 发票记录列表
     * @Description: 获取发票记录
     */
    @Override
    public void getInvoiceRecord(List<PSCInvoiceOrderMainRecordResp.DataBean.ListBean> list, int totalPage) {
        // The list is shown first; an empty first page then switches to the empty area further
        // down.
        showErrorState(false);
        finishPullRefresh();
        cancelPullRefresh();
        // Example with totalPage 3: pages 1 and 2 turn pull-up on and page 3 turns it off. If
        // currentPage is above totalPage, as with totalPage 0 on page 1, the setting stays as it
        // was.
        if (currentPage == totalPage) {
            invoiceListView.setPullLoadEnabled(false);
        } else if (currentPage < totalPage) {
            invoiceListView.setPullLoadEnabled(true);
        }

        // Page one replaces the adapter contents and later pages are appended. An empty first page
        // shows the empty area and leaves the adapter's earlier data in place.
        if (1 == currentPage) {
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

    /**
     * @param isError 是否显示异常状态
     * @Description: 是否显示异常状态
     */
    private void showErrorState(boolean isError) {
        // Each branch leaves just one of the list, the empty area and the error view visible.
        if (isError) {
            invoiceListView.setVisibility(View.GONE);
            emptyArea.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        } else {
            errorView.setVisibility(View.GONE);
            emptyArea.setVisibility(View.GONE);
            invoiceListView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * @Description: 给ListView设置为刷新成功标记
     */
    private void finishPullRefresh() {
        if (null != invoiceListView) {
            invoiceListView.onPullRefreshCompleted();
        }
    }

    /**
     * @Description: 请求数据异常时
     */
    @Override
    public void loadError() {
        showErrorState(true);
    }

    /*
     *结束ListView的下拉刷新状态
     */
    private void cancelPullRefresh() {
        // Makes the same call as finishPullRefresh; it ends the indicator on paths where no
        // request is sent.
        if (null != invoiceListView) {
            invoiceListView.onPullRefreshCompleted();
        }
    }

    /**
     * @Description: 显示时间选择器
     */
    private void showTimePicker() {
        String dateString;
        if (selectingStartTime) {
            dateString = startTimeView.getText().toString();
        } else {
            dateString = endTimeView.getText().toString();
        }
        //设置默认时间
        Date date = new Date(); //默认为当前系统时间
        // The current time is used only when the label is empty; otherwise the label text is
        // parsed by Utils.parseToDate, so the picker opens on the date already shown.
        if (!TextUtils.isEmpty(dateString)) {
            date = Utils.parseToDate(dateString);
        }
        timePicker.setTime(date);
        timePicker.show();
    }

    /**
     * 销毁Handler
     */
    public void destroyHandler() {
        if (handler != null) {
            handler = null;
        }
    }


    /**
     * 刷新侦听器
     */
    private final IPullAction.OnRefreshListener refreshListener = new IPullAction.OnRefreshListener<ListView>() {

        @Override
        public void onRefresh(ListView refreshView) {
            // Without a network, the indicator is ended at once and nothing is requested;
            // isNetworkAvailable is inherited.
            if (!isNetworkAvailable()) {
                cancelPullRefresh();
                return;
            }
            // The last accepted refresh time is read through SuningSP under the "cashier_fragment"
            // key, defaulting to 0, so the first refresh always passes the gap check.
            long clickTime = SuningSP.getInstance().getPreferencesVal("cashier_fragment", 0L);
            long currentTime = System.currentTimeMillis();
            //> 1000表示未双击
            if (currentTime - clickTime > 1000) {
                SuningSP.getInstance().putPreferencesVal("cashier_fragment", currentTime);
                currentPage = 1;
                PSCInvoiceOrderMainRecordReq req = buildRequest();
                presenter.getInvoiceRecord(req);
                finishPullRefresh();

            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelPullRefresh();
                    }
                }, 1000);

            }
        }
    };

    /**
     * @return 请求体
     * @Description: 请求体
     */
    private PSCInvoiceOrderMainRecordReq buildRequest() {
        // Every caller gets page one: paging restarts and the dates are reread from the labels, so
        // getInvoiceRecord treats the response as a replacement.
        currentPage = 1;
        // Created on the first call and reused afterwards, so this method and the load listener
        // share the same object.
        if (recordRequest == null) {
            recordRequest = new PSCInvoiceOrderMainRecordReq();
        }
        String startDate = startTimeView.getText().toString();
        String endDate = endTimeView.getText().toString();
        recordRequest.setStartDate(startDate);
        recordRequest.setEndDate(endDate);
        recordRequest.setCurrentPageNum("1");
        return recordRequest;
    }
}
