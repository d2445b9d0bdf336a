/*
 * Lists the current store's monthly cloud-warehouse fee bills page by page, filterable by month,
 * and pays a chosen bill. refresh resets paging and calls getData, which builds a query from the
 * store code, page number, page size 10 and billMonth, then marks a request in flight. The
 * presenter answers through queryWarehouseBillsSuccess, queryWarehouseBillsFailed, noData or
 * loadError, and each of these first passes through consumeStaleResponse. Scrolling to the last
 * row requests the next page, and pull-to-refresh, the month picker and a successful payment all
 * call refresh. To pay, the adapter calls payBill, the presenter answers
 * payWarehouseFeeMonthBillSuccess, and startPay hands the result to PayAssistant, whose listener
 * refreshes on success.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.CloudWarehouseBillAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.PayWarehouseFeeMonthBillParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params.QueryWarehouseFeeMonthBillsParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.WarehouseFeeMonthBillsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.contract.CloudWarehouseBillView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.CloudWarehouseBillPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils.timepicker.TimePickerSpecialView;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.pay.PayAssistant;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.List;

public class CloudWarehouseBillActivity extends SuningLsyBaseActivity<CloudWarehouseBillPresenter, CloudWarehouseBillView> implements View.OnClickListener, CloudWarehouseBillView {

    /**
     * Help page opened through the page router when the help icon is tapped.
     */
    public static final String URL_TO_XUEYUAN = "https://m.shop.example?snstoreTypeCode=4016&addId=https%3A%2F%2Fcourse.example%2Fp%2Fcourse%2Ftext%2Fi_646ebe98e4b0b2d1c41b223b";
    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase emptyView;
    private CloudWarehouseBillAdapter billAdapter;
    private TimePickerSpecialView timePicker;
    /**
     * Number of the last page requested; 0 means none yet. It is incremented before each request,
     * so the first request after refresh asks for page 1.
     */
    private int pageNum = 0;
    /**
     * Cleared when the loaded page equals the server's total page count; refresh sets it back to
     * true.
     */
    private boolean hasMore = true;
    /**
     * True while a page request is pending. A refresh asked for meanwhile is held in
     * refreshPending and started once that response arrives, which is then dropped.
     */
    private boolean loading = false;
    private boolean refreshPending = false;

    private TextView dateText;

    /**
     * Empty means all months; otherwise year and two-digit month as built in onTimeSelect.
     */
    private String billMonth = "";
    private TextView tipsText;

    /**
     * On failure, shows the error message or a fixed fallback when none is given. On success,
     * reloads from page 1 so paid bills show their new state.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage) {
            SuningLog.e("errorCode", errorCode + "");
            SuningLog.e("errorMessage", errorMessage + "");
            String errorMessages = "";
            if (errorMessage == null) {
                errorMessages = "订单支付失败";
            } else {
                errorMessages = errorMessage;
            }
            ToastUtil.showMessage(CloudWarehouseBillActivity.this, errorMessages);
        }

        /*************** 支付成功后如果没有操作想定制提交其它请求请定制在此  *****************/
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            refresh();
            return false;
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {

        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String errorCode, String errorMessage, Object data) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_warehouse_bill, R.color.pub_color_FFFFFF);
        initView();
        initData();
        refresh();
    }

    /**
     * Guard order matters: an in-flight request blocks duplicates first, then offline stops the
     * pull spinner and shows the empty view without changing pageNum, and finally paging stops
     * after the last page.
     */
    private void getData() {
        if (loading) {
            return;
        }
        if (!isNetworkAvailable()) {
            if (listView != null) {
                listView.onRefreshComplete();
            }
            showEmptyView();
            return;
        }

        if (!hasMore) {
            return;
        }
        // Incremented before the call so the response handlers see the number of the page being
        // answered.
        pageNum++;

        QueryWarehouseFeeMonthBillsParams queryWarehouseFeeMonthBillsParams = new QueryWarehouseFeeMonthBillsParams();
        queryWarehouseFeeMonthBillsParams.setStoreCode(String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode()));
        queryWarehouseFeeMonthBillsParams.setPageNum(pageNum + "");
        queryWarehouseFeeMonthBillsParams.setPageSize("10");
        queryWarehouseFeeMonthBillsParams.setBillMonth(billMonth);
        // Set just before the request and cleared only in consumeStaleResponse, which every
        // response path calls.
        loading = true;
        presenter.queryWarehouseFeeMonthBills(queryWarehouseFeeMonthBillsParams);
    }

    /**
     * Returns true when the caller must drop the response: it clears loading, and if a refresh was
     * requested while this page was loading, the response belongs to the old query (for example an
     * earlier month), so the new refresh starts instead.
     */
    private boolean consumeStaleResponse() {
        loading = false;
        if (refreshPending) {
            refreshPending = false;
            refresh();
            return true;
        }
        return false;
    }

    /**
     * Undoes the increment from getData because the page did not load, so the next scroll retries
     * it. For example, a failure on page 1 brings pageNum to 0 and shows the empty view, while a
     * failure on page 3 brings it to 2 and keeps the rows already shown.
     */
    private void handleNoData() {
        if (consumeStaleResponse()) {
            return;
        }
        if (listView != null) {
            listView.onRefreshComplete();
        }
        if (--pageNum == 0) {
            showEmptyView();
        }
    }

    private void initData() {
        billAdapter = new CloudWarehouseBillAdapter(this);
        billAdapter.setListener(new CloudWarehouseBillAdapter.OnPayListener() {
            @Override
            public void onCheck(String id, String storeName, String billAmount, String billMonth) {
                Intent intent = new Intent(CloudWarehouseBillActivity.this, CloudWarehouseBillDetailActivity.class);
                intent.putExtra("billId", id);
                intent.putExtra("storeName", storeName);
                intent.putExtra("billAmount", billAmount);
                intent.putExtra("billMonth", billMonth);
                startActivity(intent);
            }

            @Override
            public void onPay(String id) {
                payBill(id);
            }
        });
        listView.getRefreshableView().setAdapter(billAdapter);
        listView.setOnRefreshListener(this::onRefreshList);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Asks for the next page only when scrolling stops with the last row visible;
                // getData ignores the request while loading or after the last page.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1
                        && scrollState == SCROLL_STATE_IDLE) {
                    getData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Matches the initial empty billMonth, which queries all months.
        dateText.setText("全部");


    }

    private void onRefreshList(PullToRefreshBase refreshView) {
        refresh();
    }

    /**
     * While a request is pending, only records the refresh; consumeStaleResponse replays it once
     * that response arrives. Otherwise it resets to page 0 with more pages allowed, so getData
     * requests page 1, whose success clears the old rows.
     */
    private void refresh() {
        if (loading) {
            refreshPending = true;
            return;
        }
        pageNum = 0;
        hasMore = true;
        getData();
    }

    private void initView() {
        ImageView back = findViewById(R.id.iv_item_tool_bar_back);
        ImageView help = findViewById(R.id.tv_help);
        dateText = findViewById(R.id.tv_date);
        ImageView dateIcon = findViewById(R.id.iv_date);
        listView = findViewById(R.id.lv_list);
        emptyView = findViewById(R.id.v_error);
        tipsText = findViewById(R.id.tv_tips);
        back.setOnClickListener(this);
        help.setOnClickListener(this);
        dateText.setOnClickListener(this);
        dateIcon.setOnClickListener(this);
        initTimePicker();
    }

    private void initTimePicker() {
        timePicker = new TimePickerSpecialView(this, TimePickerSpecialView.Type.YEAR_MONTH, true);
        timePicker.setRange(2021);
        timePicker.build();
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnNewTimeSelectListener(new TimePickerSpecialView.OnNewTimeSelectListener() {
            @Override
            public void onSelectAll() {
                // 全部
                billMonth = "";
                dateText.setText("全部");
                refresh();
            }

            @Override
            public void onTimeSelect(int year, int month, int day, int hour, int minute) {
                // Zero-pads single-digit months so the value is always year plus two digits: month
                // 3 gives the year followed by 03, and month 11 gives the year followed by 11.
                if (month < 10) {
                    billMonth = year + "0" + month;
                } else {
                    billMonth = year + "" + month;
                }
                dateText.setText(billMonth);
                refresh();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_item_tool_bar_back) {
            finish();
        } else if (v.getId() == R.id.tv_help) {
            Bundle bundle = new Bundle();
            bundle.putString("key_page_route_url", URL_TO_XUEYUAN);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1021", bundle);
        } else if (v.getId() == R.id.tv_date || v.getId() == R.id.iv_date) {
            // Prevents a second show call while the picker is already open.
            if (!timePicker.isShowing()) {
                timePicker.show();
            }
        }
    }


    @Override
    public void queryWarehouseBillsSuccess(WarehouseFeeMonthBillsBean.Data data) {
        if (consumeStaleResponse()) {
            return;
        }
        listView.onRefreshComplete();
        String totalPage = data.getTotalPageCount();
        // totalPageCount arrives as a string; with "3" and pageNum 3, this was the last page, so
        // further scrolls stop requesting.
        if (!TextUtils.isEmpty(totalPage) && pageNum == Integer.parseInt(totalPage)) {
            hasMore = false;
        }

        if (data.getDataList() != null) {
            if (data.getDataList().size() == 0) {
                showEmptyView();
                return;
            } else {
                if (emptyView.getVisibility() == View.VISIBLE) {
                    emptyView.setVisibility(View.GONE);
                }
                if (listView.getVisibility() == View.GONE) {
                    listView.setVisibility(View.VISIBLE);
                }
            }

            // Page 1 replaces the existing rows and later pages append to them, so a refresh never
            // mixes results from different months.
            if (pageNum == 1) {
                billAdapter.getList().clear();
            }
            handleTips(data.getDataList());
            billAdapter.getList().addAll(data.getDataList());
            billAdapter.notifyDataSetChanged();

        } else {
            showEmptyView();
        }

    }

    public void handleTips(List<WarehouseFeeMonthBillsBean.Data.DataListBean> list) {
        tipsText.setVisibility(View.VISIBLE);
    }

    /**
     * True when at least one bill has status "0"; false for null or empty input.
     */
    public boolean hasUnPay(List<WarehouseFeeMonthBillsBean.Data.DataListBean> list) {
        if (list == null || list.size() < 1) {
            return false;
        }
        for (WarehouseFeeMonthBillsBean.Data.DataListBean bean :
                list) {
            if ("0".equals(bean.getBillStatus())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void queryWarehouseBillsFailed(String errorMsg) {
        ToastUtil.showMessage(errorMsg);
        // Shows the server message, then rolls back the page the same way as noData and loadError.
        handleNoData();
    }

    /**
     * Hides the list and configures the shared error view as an empty-state notice without a retry
     * button.
     */
    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.getErrorImage().setImageResource(R.drawable.gs_icon_purchase_no_result);
        emptyView.getErrorContent().setText("如使用云仓功能，每月1日将出新账单");
        emptyView.getRetryButton().setVisibility(View.GONE);
        emptyView.tvError.setText("如使用云仓功能，每月1日将出新账单");
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
    }

    private void startPay(String result) {
        // A new assistant is created per payment, with the shared listener so every outcome
        // reaches payResultListener.
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.setOnPayResultListener(payResultListener);
        payAssistant.turnToyfbSDK(result, this, "");
    }

    private void payBill(String billId) {
        PayWarehouseFeeMonthBillParams payWarehouseFeeMonthBillParams = new PayWarehouseFeeMonthBillParams();
        payWarehouseFeeMonthBillParams.setBillId(billId);
        payWarehouseFeeMonthBillParams.setChannelType("1");// 固定为1
        // The bill is paid under the account name of the signed-in user.
        payWarehouseFeeMonthBillParams.setLogonUserName(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount());
        presenter.payWarehouseFeeMonthBill(payWarehouseFeeMonthBillParams);
    }

    @Override
    public CloudWarehouseBillPresenter createPresenter() {
        return new CloudWarehouseBillPresenter(this);
    }

    @Override
    public void noData() {
        handleNoData();
    }

    @Override
    public void loadError() {
        handleNoData();
    }

    @Override
    public void payWarehouseFeeMonthBillSuccess(String result) {
        // The payment string returned by the presenter goes straight to the payment flow.
        startPay(result);
    }

    @Override
    public void payWarehouseFeeMonthBillFail() {
    }


}
