/*
 * Shows cloud warehouse storage-fee lines for a month or a single date value, filtered by
 * commodity code and order item number from the intent. init turns billMonth into a query type and
 * start and end dates, wires the data-bound pull-to-refresh list, and sends the first request. The
 * presenter answers through onNotifyMonthBillDetailResp, which fills the adapter, shows the fee
 * total and sets the empty and error flags. Each request fetches the whole range with no paging.
 * Pull-down refresh and the error view's retry repeat the same query.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityCloudWarehouseMonthBillDetailBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter.CloudWarehouseMonthBillDetailAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.CloudWarehouseMonthBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.presenter.CloudWarehouseMonthBillDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ICloudWarehouseMonthBillDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CloudWarehouseMonthBillDetailActivity extends SuningLsyBaseActivity<CloudWarehouseMonthBillDetailPresenter, ICloudWarehouseMonthBillDetailView> implements IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, ICloudWarehouseMonthBillDetailView, View.OnClickListener {
    private LsyMainActivityCloudWarehouseMonthBillDetailBinding binding;
    private CloudWarehouseMonthBillDetailAdapter adapter;
    /**
     * Public observable flags: init resets them, and each response updates them.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    public ObservableField<Boolean> error = new ObservableField<>(false);

    private String billMonth = "";
    private String queryType = "";
    private String commodityCode = "";
    private String orderItemNo = "";
    private String startDate = "";
    private String endDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_main_activity_cloud_warehouse_month_bill_detail);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the activity is destroyed.
        binding = null;
    }

    @Override
    public String getPagerStatistics() {
        // Returns the pagerStatistics field, which stays empty because nothing here assigns it.
        return pagerStatistics;
    }

    private String pagerStatistics = "";

    private void init() {
        Intent intent = getIntent();
        billMonth = intent.getStringExtra("billMonth");
        commodityCode = intent.getStringExtra("commodityCode");
        orderItemNo = intent.getStringExtra("orderItemNo");
        int year = -1, month = -1;
        Date date;
        // A billMonth in yyyyMM form, such as "202402", parses here, and month is turned 1-based
        // by adding 1.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMM");

        if (GeneralUtils.isNotNull(billMonth)) {
            try {
                date = format.parse(billMonth);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH) + 1;
            } catch (ParseException e) {
                // Text that does not parse as yyyyMM is sent unchanged, with queryType "1" and
                // both dates equal to billMonth.
                queryType = "1";
                startDate = endDate = billMonth;
            }
        }
        // year and month stay -1 unless the parse succeeded, so the catch values, or the empty
        // defaults, are kept otherwise.
        if (year > 0 && month > 0) {
            queryType = "2";
            final SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
            final Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            // The day is set to the calendar's actual minimum and then its actual maximum day of
            // month, and each date is formatted as yyyyMMdd for startDate and endDate.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            startDate = format2.format(calendar.getTime());
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            endDate = format2.format(calendar.getTime());
        }

        binding.setContext(this);
        binding.setClick(this);
        binding.error.setClick(this);
        // Pull-up loading is off, so only pull-down refresh calls back into this activity.
        binding.viewList.setPullLoadEnabled(false);
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullRefreshEnabled(true);
        binding.viewList.setOnRefreshListener(this);
        binding.viewList.setOnLoadListener(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.viewList.getContentView().setLayoutManager(manager);
        // With no item animator, notifyDataSet changes redraw without animation.
        binding.viewList.getContentView().setItemAnimator(null);
        adapter = new CloudWarehouseMonthBillDetailAdapter(this, this);
        binding.viewList.getContentView().setAdapter(adapter);
        empty.set(false);
        // The error flag starts from the current network state; only a successful response clears
        // it.
        error.set(!isNetworkAvailable());
        refresh();
    }

    @Override
    public void onClick(View view) {
        final int vId = view.getId();
        // Retry on the error view runs the same query as pull-down refresh.
        if (R.id.error_retry == vId) {
            refresh();
        } else if (R.id.v_back == vId) {
            finish();
        } else if (view.getId() == R.id.v_help) {
            final Bundle bundle = new Bundle();
            bundle.putString("key_page_route_url", "https://m.store.example?snstoreTypeCode=4016&addId=https%3A%2F%2Fhelp.store.example%2Fp%2Fcourse%2Ftext%2Fi_0000000000000000");
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1021", bundle);
        }
    }

    @Override
    public void onRefresh(RecyclerView view) {
        refresh();
    }

    /**
     * Nothing to do: pull loading is disabled in init and the data is not paged.
     */
    @Override
    public void onLoad(RecyclerView view) {

    }

    /**
     * These callbacks change nothing, so after init the empty and error flags change only in
     * onNotifyMonthBillDetailResp.
     */
    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    public void refresh() {
        // Sends the fields computed in init with no page number, so every call reloads the whole
        // range.
        presenter.queryMonthBillDetail(queryType, startDate, endDate, commodityCode, orderItemNo);
    }

    @Override
    public void onNotifyMonthBillDetailResp(CloudWarehouseMonthBillDetailResp resp) {
        CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetailData data = resp == null ? null : resp.getData();
        List<CloudWarehouseMonthBillDetailResp.CloudWarehouseMonthBillDetail> list = data == null ? null : data.getWarehouseBillingDetailVOs();
        // A null response, null data or null list all count as empty.
        boolean empty = list == null || list.isEmpty();

        // Both spinners are stopped first, whatever the outcome.
        binding.viewList.completeRefresh(false);
        binding.viewList.completeLoad(false);

        // A failed response shows a toast only when it carries a message.
        if (null != resp && !resp.isSuccess() &&
                !TextUtils.isEmpty(resp.getMsg())) {
            ToastUtil.showMessage(resp.getMsg());
        }

        final String storageFee = data == null ? null : data.getStorageFee();
        // E.g. fee "8.00" shows as "¥8.00"; a null or empty fee shows "-".
        binding.currentMonthFee.setText(TextUtils.isEmpty(storageFee) ? "-" : "¥" + storageFee);
        // The list may be null here when the response had no data.
        adapter.notifyDataSet(list);
        // Writes the field, which the local boolean of the same name hides.
        this.empty.set(empty);
        // A failed response leaves the error flag unchanged, so an offline start keeps it set
        // until a request succeeds.
        if (null != resp && resp.isSuccess()) {
            error.set(false);
        }
    }


    @Override
    public CloudWarehouseMonthBillDetailPresenter createPresenter() {
        return new CloudWarehouseMonthBillDetailPresenter(this);
    }
}
