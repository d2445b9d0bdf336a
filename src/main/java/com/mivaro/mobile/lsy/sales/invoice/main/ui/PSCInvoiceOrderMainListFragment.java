/*
 * Shows a paged, pull-to-refresh list of orders that can be invoiced, narrowed by a date range, an
 * order-number search, order type, creator and business-unit codes. The filter values live in
 * fields; every query snapshots them through buildInvoiceListRequest or buildFirstPageRequest and
 * hands the request to the presenter. The presenter answers through getInvoiceList, noData or
 * loadError, which switch between the list, empty and error views. The date picker and the event
 * methods change filters and reset pageNum to 1 before querying. Invoicing first asks the
 * presenter for a page switch, then opens one of two invoice activities with selectedOrderList.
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
import android.widget.CheckBox;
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
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.FloorListView;
import com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview.LoadAddPullToRefreshListView;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.PSCInvoiceOrderMainListAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListRespNew;
import com.mivaro.mobile.lsy.sales.invoice.main.constant.InvoiceMainConstants;
import com.mivaro.mobile.lsy.sales.invoice.main.event.CommitInvoiceResultEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceListSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.InvoiceOrderSearchEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.OrderInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ResetInvoiceOrderMainListEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.event.ShowInvoiceFilterEvent;
import com.mivaro.mobile.lsy.sales.invoice.main.presenter.PSCInvoiceOrderMainListPresenter;
import com.mivaro.mobile.lsy.sales.invoice.main.view.PSCInvoiceOrderMainListView;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.GetInvoiceSwitchBean;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceActivity;
import com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCOpenInvoiceNewActivity;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the MVP view for its presenter and as the adapter's listener for selection changes and
 * single-order invoicing, so the adapter and presenter call back into the methods below.
 */
public class PSCInvoiceOrderMainListFragment extends SuningLsyBaseFragment<PSCInvoiceOrderMainListPresenter,
        PSCInvoiceOrderMainListView> implements PSCInvoiceOrderMainListView,
        PSCInvoiceOrderMainListAdapter.InvoiceMainListListener,
        PSCInvoiceOrderMainListAdapter.SwitchListener, View.OnClickListener {
    private Context context;
    private TextView startTimeText;
    private TextView endTimeText;
    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;
    private TimePickerView timePicker;
    /**
     * Set by the start or end date layout just before the shared picker opens; onTimeSelect reads
     * it to decide which bound the chosen date updates.
     */
    private boolean isSelectingStartTime;
    private LoadAddPullToRefreshListView pullListView;
    private FloorListView floorListView;
    private PSCInvoiceOrderMainListAdapter invoiceListAdapter;
    RelativeLayout bottomBar;
    CheckBox allCheckBox;
    TextView totalCountText;
    TextView goInvoiceButton;
    TextView fifteenDayText;
    TextView infoFifteenDayText;
    LinearLayout allClickLayout;
    private PSCCart1ErrorView errorView;
    private LinearLayout emptyLayout;
    private LinearLayout searchLayout;
    private TextView searchText;
    private ImageView clearSearchIcon;
    private TextView filterText;
    private TextView emptyText;
    private Button emptyRefreshButton;

    /**
     * One-based page of the last request. Refresh, search, filter, picker and commit events reset
     * it to 1, and load-more increments it. getInvoiceList compares it with totalPage and uses it
     * to choose between replacing and appending rows.
     */
    private int pageNum = 1;
    /**
     * Holds whichever request was built last; both builders overwrite it.
     */
    PSCInvoiceOrderMainListReq request = null;

    /**
     * Handles no messages; it only carries the delayed finishRefresh runnable from the refresh
     * throttle and is cleared in destroyHandler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    /**
     * Must be filled before presenter.getSwitch is called, because the switch callbacks open the
     * invoice page with whatever this holds. It is set either from the adapter's checked rows or
     * from setSwitchListener.
     */
    private ArrayList<String> selectedOrderList = null;
    /**
     * Filter values sent verbatim in every request; an empty string means no restriction from this
     * fragment's side.
     */
    private String orderNo = "";
    private String startTime = "";
    private String endTime = "";
    private String creator = "";
    private String orderType = "";
    /**
     * Shared by reference with each built request; the filter event replaces the whole list rather
     * than editing it.
     */
    private List<String> buCodeList = new ArrayList<>();
    private final IPullAction.OnRefreshListener refreshListener = new IPullAction.OnRefreshListener<ListView>() {
        @Override
        public void onRefresh(ListView refreshView) {
            // Without a network the spinner is stopped and no request is made.
            if (!isNetworkAvailable()) {
                finishRefresh();
                return;
            }
            // Throttles refreshes through a stored timestamp. Only a gap over 1000 ms reloads page
            // 1 and stores the new time. For example, last 10000 and now 10800 gives 800, so no
            // request is sent and the spinner is closed after a one-second delay.
            long lastReloadTime = SuningSP.getInstance().getPreferencesVal("cashier_fragment", 0L);
            long currentReloadTime = System.currentTimeMillis();
            if ((currentReloadTime - lastReloadTime) > 1000) {
                SuningSP.getInstance().putPreferencesVal("cashier_fragment", currentReloadTime);
                pageNum = 1;
                presenter.getInvoiceList(buildInvoiceListRequest());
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
     * Unlike buildFirstPageRequest, this keeps the current pageNum, so callers reset or advance
     * pageNum first. It also stores the result in the request field.
     */
    private PSCInvoiceOrderMainListReq buildInvoiceListRequest() {
        request = new PSCInvoiceOrderMainListReq();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setCurrentPageNum("" + pageNum);
        request.setOrderType(orderType);
        request.setCreator(creator);
        request.setOrderNo(orderNo);
        request.setBuCodeList(buCodeList);
        return request;
    }

    private final IPullAction.OnLoadListener loadListener = new IPullAction.OnLoadListener() {
        @Override
        public void onLoad(Object data) {
            // Incremented before building, so after page 1 has loaded the request asks for "2".
            // The footer is closed right after dispatch, and getInvoiceList closes it again when
            // the result arrives.
            ++pageNum;
            presenter.getInvoiceList(buildInvoiceListRequest());

            finishLoadMore();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: context must be set before init builds the picker and before initData
        // builds the adapter. initListener needs the views found by init, and initData runs last
        // so the first request starts after the adapter is attached.
        View mContainerView = inflater.inflate(R.layout.lsy_sales_fragment_invoice_ordermainlist, container, false);
        context = getActivity();
        init(mContainerView);
        initListener();
        initData();
        return mContainerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed finishRefresh so it cannot run after the fragment is
        // destroyed.
        destroyHandler();
    }

    /**
     * Opens the newer invoice screen, flagged with isLogisticsInvoice set to 1, carrying the
     * selected order numbers.
     */
    private void openLogisticsInvoicePage() {
        Intent intent = new Intent(getActivity(), PSCOpenInvoiceNewActivity.class);
        intent.putExtra("isLogisticsInvoice", 1);
        intent.putStringArrayListExtra("orderList", selectedOrderList);
        startActivity(intent);
    }

    /**
     * Older invoice screen; it is also the fallback when the switch is off, returns nothing or
     * fails.
     */
    private void openInvoicePage() {
        //点击可开发票开票
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CAN_INVOICE_INVOICING);
        Intent intent = new Intent(getActivity(), PSCOpenInvoiceActivity.class);
        intent.putStringArrayListExtra("orderList", selectedOrderList);
        startActivity(intent);
    }

    private void init(View contentView) {
        startTimeLayout = contentView.findViewById(R.id.rl_start_query_time);
        endTimeLayout = contentView.findViewById(R.id.rl_end_query_time);
        startTimeText = contentView.findViewById(R.id.tv_start_query_time);
        endTimeText = contentView.findViewById(R.id.tv_end_query_time);

        timePicker = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);


        pullListView = contentView.findViewById(R.id.lv_invoice_info);
        // Load-more starts off; getInvoiceList turns it on only while more pages remain.
        pullListView.setPullLoadEnabled(false);
        pullListView.setPullRefreshEnabled(true);
        pullListView.setOnLoadListener(loadListener);
        pullListView.setOnRefreshListener(refreshListener);
        // The adapter is attached to this inner list view, not to the pull-to-refresh wrapper.
        floorListView = (FloorListView) pullListView.getContentView();
        bottomBar = contentView.findViewById(R.id.invoice_bottom);
        allCheckBox = contentView.findViewById(R.id.cb_invoice_all);
        totalCountText = contentView.findViewById(R.id.invoice_total_count);
        goInvoiceButton = contentView.findViewById(R.id.go_invoice_together);
        fifteenDayText = contentView.findViewById(R.id.tv_fifteen_day);
        infoFifteenDayText = contentView.findViewById(R.id.tv_info_invoice_fifteen_day);
        allClickLayout = contentView.findViewById(R.id.all_click);

        errorView = contentView.findViewById(R.id.invoice_error);
        // Retry reuses the current pageNum, so an error while loading page 3 retries page 3.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getInvoiceList(buildInvoiceListRequest());
            }
        });
        emptyLayout = contentView.findViewById(R.id.invoice_empty_area);
        emptyText = contentView.findViewById(R.id.invoice_empty_text);
        emptyRefreshButton = contentView.findViewById(R.id.btn_empty_refresh);
        // Filters are cleared only when a search term is set. The date, type and creator values
        // are reset as well, and the reset event is posted for other listeners. Without a search
        // term, page 1 is reloaded with the filters unchanged.
        emptyRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orderNo)) {
                    orderNo = "";
                    startTime = "";
                    endTime = "";
                    orderType = "";
                    creator = "";
                    clearSearchIcon.setVisibility(View.GONE);
                    searchText.setText("");
                    EventBusProvider.postEvent(new ResetInvoiceOrderMainListEvent());
                }
                // Forces page 1 whatever page was loaded before.
                presenter.getInvoiceList(buildFirstPageRequest());
            }
        });

        searchLayout = contentView.findViewById(R.id.ll_search);
        searchText = contentView.findViewById(R.id.tv_search);
        clearSearchIcon = contentView.findViewById(R.id.iv_clear_search);
        filterText = contentView.findViewById(R.id.tv_filter);
        searchLayout.setOnClickListener(this);
        filterText.setOnClickListener(this);
        clearSearchIcon.setOnClickListener(this);

        // This is the default business-unit code list sent with every request until a filter event
        // replaces it. It is added only while the list is still empty.
        if (buCodeList.isEmpty()) {
            buCodeList = new ArrayList<>();
            buCodeList.add("0");
        }
    }

    /**
     * Builds a new adapter on every call. Because setUserVisibleHint calls this again, each return
     * to the tab replaces the adapter and drops the selection before reloading page 1.
     */
    private void initData() {
        invoiceListAdapter = new PSCInvoiceOrderMainListAdapter(context);
        invoiceListAdapter.setInvoiceMainListListener(this);
        invoiceListAdapter.setInvoiceSwitchListener(this);
        floorListView.setAdapter(invoiceListAdapter);

        presenter.getInvoiceList(buildFirstPageRequest());
    }

    /**
     * Resets pageNum and sends page "1" with the current filters; it does not clear any filter.
     */
    private PSCInvoiceOrderMainListReq buildFirstPageRequest() {
        pageNum = 1;
        request = new PSCInvoiceOrderMainListReq();
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setOrderNo(orderNo);
        request.setOrderType(orderType);
        request.setCreator(creator);
        request.setCurrentPageNum("1");
        request.setBuCodeList(buCodeList);
        return request;
    }

    private void initListener() {
        startTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                // The flag must be set before showTimePicker, which reads it to choose the date
                // the picker opens on.
                isSelectingStartTime = true;
                showTimePicker();
            }
        });

        endTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.INVOICE_DATE);
                isSelectingStartTime = false;
                showTimePicker();
            }
        });

        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // Choosing a date drops the order-number search and restarts at page 1 before
                // validation. These changes stay even when the date is then rejected.
                orderNo = null;
                pageNum = 1;
                // Any date after this moment is rejected for either bound.
                Date now = Calendar.getInstance().getTime();
                if (isSelectingStartTime) {
                    if (date.after(now)) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_starttime_cannot_after_now);
                        return;
                    }

                    // Validates against the date shown in the end label rather than the endTime
                    // field. With no end date, the start date is accepted without a range check.
                    String endTimeStr = endTimeText.getText().toString();
                    if (TextUtils.isEmpty(endTimeStr)) {
                        startTimeText.setText(Utils.formatDate(date));
                        startTime = Utils.formatDate(date);
                        presenter.getInvoiceList(buildInvoiceListRequest());
                        return;
                    }

                    boolean isEndTimeBeforeStartTime = false;
                    // If the end label cannot be parsed, the flag stays false and the start date
                    // is accepted.
                    try {
                        isEndTimeBeforeStartTime = Utils.parseToDate(endTimeStr).before(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An end date one day before the chosen start is refused with a toast, leaving
                    // startTime unchanged.
                    if (isEndTimeBeforeStartTime) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_before_starttime);
                        return;
                    } else {
                        startTimeText.setText(Utils.formatDate(date));
                        startTime = Utils.formatDate(date);
                        presenter.getInvoiceList(buildInvoiceListRequest());
                    }

                } else {

                    if (date.after(now)) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_after_today);
                        return;
                    }
                    String startTimeStr = startTimeText.getText().toString();
                    // With no start date shown, the end date is accepted after only the
                    // not-after-now check.
                    if (TextUtils.isEmpty(startTimeStr)) {
                        endTimeText.setText(Utils.formatDate(date));
                        endTime = Utils.formatDate(date);
                        presenter.getInvoiceList(buildInvoiceListRequest());
                        return;
                    }

                    // Here the start label is parsed without a try block. An end date strictly
                    // before the start date is refused, and both fields keep their previous
                    // values.
                    if (date.before(Utils.parseToDate(startTimeStr))) {
                        SuningToast.showMessage(getActivity(), R.string.lsy_sales_endtime_cannot_before_starttime);
                        return;
                    } else {
                        endTimeText.setText(Utils.formatDate(date));
                        endTime = Utils.formatDate(date);
                        presenter.getInvoiceList(buildInvoiceListRequest());
                    }

                }
            }
        });

        goInvoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so only one switch query and one page launch result.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CAN_INVOICE_MERGE_INVOICE);
                if (invoiceListAdapter != null) {
                    selectedOrderList = invoiceListAdapter.getClickOrderList();
                    // More than 20 selected orders are refused with a toast; for example, 21
                    // checked rows never reach the switch query. Otherwise the presenter is asked
                    // which invoice page to open.
                    if (!GeneralUtils.isNotNullOrZeroSize(selectedOrderList) || selectedOrderList.size() <= 20) {
                        //调用开票接口，判断跳转到新旧开票界面
                        presenter.getSwitch();
                    } else {
                        ToastUtil.showMessage(getActivity(), getString(R.string.lsy_sales_invoice_order_item_max_open_fail));
                    }
                }
            }
        });

        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so the adapter receives the new state.
                invoiceListAdapter.setAllChoose(allCheckBox.isChecked());
                if (allCheckBox.isChecked()) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.CAN_INVOICE_ALL);
                }
            }
        });
        allClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding row passes the inverse of the box's current state to the adapter
                // without toggling the box itself; updateSettle later sets the box from
                // adapter.isAllChecked.
                invoiceListAdapter.setAllChoose(!allCheckBox.isChecked());
            }
        });
    }

    /**
     * Opens the picker on the date already shown for the chosen bound, or on today when that label
     * is empty.
     */
    private void showTimePicker() {
        String time;
        if (isSelectingStartTime) {
            time = startTimeText.getText().toString();
        } else {
            time = endTimeText.getText().toString();
        }
        timePicker.setTime(TextUtils.isEmpty(time) ? new Date() : Utils.parseToDate(time));
        timePicker.show();
    }

    @Override
    public void updateSettle() {
        allCheckBox.setEnabled(true);
        allCheckBox.setChecked(invoiceListAdapter.isAllChecked());
        totalCountText.setText(context.getString(R.string.lsy_sales_renmingbi) +
                invoiceListAdapter.getAllPrice().toString());
        WaterMarkUtils.setPriceCoverLayer(totalCountText);
        goInvoiceButton.setEnabled(invoiceListAdapter.isNoneCheck());
    }

    @Override
    public PSCInvoiceOrderMainListPresenter createPresenter() {
        return new PSCInvoiceOrderMainListPresenter(this);
    }

    @Override
    public void loadError() {
        // Any load failure replaces the list, the empty view and the bottom bar with the error
        // view.
        setErrorViewVisible(true);
    }

    @Override
    public void setSwitchListener(ArrayList<String> orderList) {
        selectedOrderList = orderList;
        presenter.getSwitch();
    }

    @Override
    public void noData() {
        // An empty later page leaves the rows already loaded in place; only an empty first page
        // shows the empty view.
        if (pageNum == 1) {
            showEmpty();
        }
    }


    /**
     * Hides the list, bottom bar and error view. The message depends on whether an order-number
     * search is active: the no-orders text with the fifteen-day hint, or the no-match text without
     * it.
     */
    private void showEmpty() {
        infoFifteenDayText.setVisibility(View.GONE);
        pullListView.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(orderNo)) {
            emptyText.setText("你还没有可开发票的订单");
            fifteenDayText.setVisibility(View.VISIBLE);
            emptyRefreshButton.setText("立即刷新");
            emptyRefreshButton.setVisibility(View.GONE);
        } else {
            emptyText.setText("未搜到相关的订单发票");
            emptyRefreshButton.setText("重置");
            emptyRefreshButton.setVisibility(View.GONE);
            fifteenDayText.setVisibility(View.GONE);
        }
    }

    /**
     * The false branch is the normal list state. Both branches hide the two fifteen-day hints;
     * getInvoiceList shows infoFifteenDayText again afterwards.
     */
    private void setErrorViewVisible(boolean visible) {

        if (visible) {
            pullListView.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            fifteenDayText.setVisibility(View.GONE);
            infoFifteenDayText.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            pullListView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            fifteenDayText.setVisibility(View.GONE);
            infoFifteenDayText.setVisibility(View.GONE);
        }
    }

    /**
     * Nulling the field after clearing it makes a second call a no-op.
     */
    public void destroyHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * The null check covers calls made before onCreateView has found the list view.
     */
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null && endTimeText != null &&
                startTimeText != null && floorListView != null) {
            initData();
        }

        if (isVisibleToUser) {
            onShow();
        } else {
            onHide();
        }
    }

    /**
     * After an invoice is committed, the list reloads from page 1 with the current filters.
     */
    public void onSuningEvent(CommitInvoiceResultEvent event) {
        pageNum = 1;
        presenter.getInvoiceList(buildInvoiceListRequest());
    }

    /**
     * Shows the clear icon and searches from page 1 with the event's keywords as the order number.
     */
    public void onSuningEvent(InvoiceOrderSearchEvent event) {
        orderNo = event.getKeyWords();
        searchText.setText(orderNo);
        clearSearchIcon.setVisibility(View.VISIBLE);
        pageNum = 1;
        presenter.getInvoiceList(buildInvoiceListRequest());
    }

    /**
     * Only events for this tab's position are handled; other tabs' searches are ignored. An empty
     * search text clears the search field and its icon before reloading page 1.
     */
    public void onSuningEvent(InvoiceListSearchEvent event) {
        if (event == null || event.getPosition() != InvoiceMainConstants.INVOICE_ZI_YING) {
            return;
        }
        orderNo = event.getSearchText();
        if (!TextUtils.isEmpty(orderNo)) {
            searchText.setText(orderNo);
            clearSearchIcon.setVisibility(View.VISIBLE);
        } else {
            searchText.setText("");
            clearSearchIcon.setVisibility(View.GONE);
        }
        pageNum = 1;
        presenter.getInvoiceList(buildInvoiceListRequest());
    }

    /**
     * A null event still reloads page 1 with the existing filters. A non-null event replaces all
     * five filter values at once, including the business-unit list.
     */
    public void onSuningEvent(OrderInvoiceFilterEvent event) {
        if (event != null) {
            startTime = event.getStartTime();
            endTime = event.getEndTime();
            orderType = event.getOrderType();
            creator = event.getCreator();
            buCodeList = event.getBuCodeList();
        }
        pageNum = 1;
        presenter.getInvoiceList(buildInvoiceListRequest());
    }

    @Override
    public void onClick(View v) {
        // The filter tap posts an event carrying 0. The search tap opens the search screen with
        // the current text, its hint and this tab's constant. The clear tap drops only the order
        // number and keeps the date and other filters.
        if (v.getId() == R.id.tv_filter) {
            EventBusProvider.postEvent(new ShowInvoiceFilterEvent(0));
        } else if (v.getId() == R.id.ll_search) {
            Intent intent = new Intent(getSuningActivity(), InvoicingSearchActivity.class);
            intent.putExtra("key_word", searchText.getText().toString().trim());
            intent.putExtra("key_word_hint", searchText.getHint().toString().trim());
            intent.putExtra("constant_tab_index", InvoiceMainConstants.INVOICE_ZI_YING);
            getSuningActivity().startActivity(intent);
        } else if (v.getId() == R.id.iv_clear_search) {
            clearSearchIcon.setVisibility(View.GONE);
            searchText.setText("");
            orderNo = "";
            presenter.getInvoiceList(buildFirstPageRequest());
        }
    }

    /**
     * Close both spinners before deciding on load-more. For example, with totalPage 3, pageNum 2
     * enables it and pageNum 3 disables it, while pageNum above totalPage leaves it unchanged.
     * Page 1 replaces the adapter data and later pages append to it.
     */
    @Override
    public void getInvoiceList(List<PSCInvoiceOrderMainListRespNew.DataBean.OrderListForInvoiceDtosBean>
                                       orderListBeanList, int totalPage) {
        setErrorViewVisible(false);
        finishLoadMore();
        finishRefresh();
        if (pageNum == totalPage) {
            pullListView.setPullLoadEnabled(false);
        } else if (pageNum < totalPage) {
            pullListView.setPullLoadEnabled(true);
        }

        if (1 == pageNum) {
            // An empty first page shows the empty view, yet the lines below still make the
            // fifteen-day info text visible.
            if (orderListBeanList.size() == 0) {
                showEmpty();
            } else {
                invoiceListAdapter.setData(orderListBeanList);
            }
            infoFifteenDayText.setVisibility(View.VISIBLE);
            // When the shared tip from the home page is set, it is shown above the fifteen-day
            // text.
            if (!TextUtils.isEmpty(InvoiceHomePageActivity.listTip)) {
                infoFifteenDayText.setText(InvoiceHomePageActivity.listTip + "\n" +
                        getResources().getString(R.string.lsy_sales_info_invoice_fifteen_day));
            }
        } else {
            invoiceListAdapter.addData(orderListBeanList);
            infoFifteenDayText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(InvoiceHomePageActivity.listTip)) {
                infoFifteenDayText.setText(InvoiceHomePageActivity.listTip + "\n" +
                        getResources().getString(R.string.lsy_sales_info_invoice_fifteen_day));
            }
        }
        invoiceListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSwitchSuccess(GetInvoiceSwitchBean resp) {
        // Only an invoicePageSwitch value of exactly "1" opens the newer page; null data or any
        // other value opens the older one.
        if (resp.getData() != null && "1".equals(resp.getData().getInvoicePageSwitch())) {
            //开票页面切换至使用新逻辑
            openLogisticsInvoicePage();
        } else {
            openInvoicePage();
        }
    }

    @Override
    public void getSwitchNoResult() {
        // When the switch query returns nothing, invoicing still goes ahead on the older page.
        openInvoicePage();
    }

    @Override
    public void getSwitchError(String errorCode, String errorMessage) {
        // When the switch query fails, the error code and message are ignored and the older page
        // opens.
        openInvoicePage();
    }

    @Override
    public String getPagerStatistics() {
        // Fixed page-statistics identifier returned for the analytics tooling.
        return "pageid:lsysh0048_pgcate:10009_pgtitle:个人中心-开发票-可开发票_lsyshopid_roleid";
    }
}
