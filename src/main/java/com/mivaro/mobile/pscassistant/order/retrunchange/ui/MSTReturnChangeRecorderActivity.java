/*
 * Lists the return and exchange records of one order item and lets the user cancel a return or
 * start a refund from a record. initData reads the codes and payment lines from the intent, closes
 * the screen when there are no payment lines, and asks the presenter for records. The presenter
 * answers through the view callbacks, which switch between the list and the empty view. A cancel
 * goes through a confirm dialog to presenter.cancelOrder. Cancel success, a refresh-needed failure
 * and a type 1115 refresh event all requery with the same code choice.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.pay.bean.params.local.RefundCashierParams;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.CustomsEmptyView;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.pay.bean.ReturnRecord;
import com.mivaro.mobile.pscassistant.order.retrunchange.adapter.MSTReturnChangeRecorderAdapter;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;
import com.mivaro.mobile.pscassistant.order.retrunchange.presenter.MSTQueryReturnRecordDetailPresenter;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.MSTIRequestQueryReturnRecordDetailView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.MSTPayUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换货记录
 */
public class MSTReturnChangeRecorderActivity extends SuningLsyBaseActivity<MSTQueryReturnRecordDetailPresenter, MSTIRequestQueryReturnRecordDetailView>
        implements MSTIRequestQueryReturnRecordDetailView, View.OnClickListener, MSTReturnChangeRecorderAdapter.OnCancelListener {

    /**
     * These default to empty strings, but initData overwrites them with the intent extras, which
     * may be null.
     */
    private String orderItemCode = "";
    private String orderCode = "";
    private ImageView backButton;
    private ListView recorderList;
    private MSTReturnChangeRecorderAdapter adapter;
    private CustomsEmptyView emptyView;
    private ReturnRecord returnRecord;    //当前操作的退货记录
    /**
     * Payment lines of the order; every pay type must pass MSTPayServiceManager's support check
     * before a refund can start.
     */
    private List<OrderPayInfoBean> orderPayInfos;
    private TextView titleView;
    /**
     * When non-empty, this code replaces orderItemCode in every record query.
     */
    private String autoExtendedWarrantyOrderCode;
    private String storeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_mstreturn_change_recorder, R.color.pub_color_545266);
        initBar(false);
        initView();
        initListener();
        // initView runs first because the query results and the empty state are shown in views it
        // binds.
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderItemCode = intent.getStringExtra("orderItemCode");
            orderCode = intent.getStringExtra("orderCode");
            orderPayInfos = intent.getParcelableArrayListExtra("order_detail_bean");
            autoExtendedWarrantyOrderCode = intent.getStringExtra("auto_extended_warranty_order_code");
            storeCode = intent.getStringExtra("constant_store_code");
        }
        // Every query sends whatever getStoreIDIfExistStoreID returns for the intent's store code.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        // A null or empty payment list closes the screen without querying, which also keeps
        // onRefundClicked away from a null list.
        if(!GeneralUtils.isNotNullOrZeroSize(orderPayInfos)) {
            finish();
            return;
        }
        // Example: orderItemCode "A1" with warranty code "W9" queries with "W9"; with a null or
        // empty warranty code it queries with "A1".
        String itemCode = orderItemCode;
        if(!TextUtils.isEmpty(autoExtendedWarrantyOrderCode)) {
            itemCode = autoExtendedWarrantyOrderCode;
        }
        presenter.queryReturnRecordDetail(itemCode, orderCode, storeCode);
    }

    private void initListener() {
        backButton.setOnClickListener(this);
    }

    private void initView() {
        RelativeLayout pageHeader = (RelativeLayout) findViewById(R.id.page_header);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.pos_order_return_change_recorder));
        recorderList = (ListView) findViewById(R.id.lv_return_change_recoder_list);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        adapter = new MSTReturnChangeRecorderAdapter(this, this);
        recorderList.setAdapter(adapter);
    }

    /**
     * Hides the empty view and hands the whole response data to the adapter.
     */
    @Override
    public void getReturnRecorderDataSuccess(ReturnRecorderData data) {
        emptyView.setVisibility(View.GONE);
        recorderList.setVisibility(View.VISIBLE);
        //列表adapter刷新数据
        adapter.notifyData(data);
    }

    /**
     * A failed load shows the same no-records image and message as noData.
     */
    @Override
    public void loadError() {
        emptyView.setVisibility(View.VISIBLE);
        recorderList.setVisibility(View.GONE);
        emptyView.setEmptyMessage(getString(R.string.pos_order_no_return_records));
        emptyView.setImage(R.drawable.pos_order_no_return_records_icon);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_RECORD_BACK);
            finish();
        }
    }

    /**
     * 取消退货
     *
     * @param returnRecord 退货记录
     */
    @Override
    public void cancelOrder(final ReturnRecord returnRecord) {
        // Logs the cancel click, then asks for confirmation; nothing is sent unless the confirm
        // button is pressed.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_RECORD_CANCEL_MONEY);
        String content = getString(R.string.pos_order_sure_cancel_return_change_recorder);
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only records statistics; no request is made.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_RECORD_CANCEL);
            }
        };
        View.OnClickListener confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_RECORD_CONFIRM);
                MSTReturnChangeRecorderActivity.this.returnRecord = returnRecord;
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("account", MSTLoginManager.getCustNo()));
                params.add(new BasicNameValuePair("storeCode", returnRecord.getStoreCode()));
                // Targets the record's return order code, not this screen's orderCode; the account
                // is MSTLoginManager's customer number.
                params.add(new BasicNameValuePair("orderCode", returnRecord.getReturnOrderCode()));
                presenter.cancelOrder(params);
            }
        };
        displayDialog("", content, getString(R.string.pos_order_pub_cancel), cancelListener,
                getString(R.string.pos_order_pub_confirm), confirmListener);

    }

    @Override
    public void onRefundClicked(ReturnRecord returnRecord) {
        // Checks every payment line first. The first unsupported pay type shows a toast naming it
        // and aborts: with one supported and one unsupported line, the message names the second
        // and no cashier opens.
        for (int i = 0; i < orderPayInfos.size(); i++) {
            String payType = orderPayInfos.get(i).getPayType();
            if(!MSTPayServiceManager.isPosSupportedPayMethod(this, payType)) {
                ToastUtil.showMessage(getString(R.string.pos_order_please_to_cashier_desk,
                        MSTPayUtils.getReadablePayType(this, payType)));
                return;
            }
        }
        // Reached only when all pay types pass; the params combine the order's payment lines with
        // the clicked record.
        RefundCashierParams refundBundle = MSTPayUtils.createRefundCashierParams(orderPayInfos, returnRecord);
        MSTPayUtils.toRefundCashier(this, refundBundle);

    }

    @Override
    public void cancelOrderSuccess() {
        displayToast(getString(R.string.pos_order_cancel_order_success));
        //取消订单之后再请求一次网络获取最新列表
        presenter.queryReturnRecordDetail(TextUtils.isEmpty(autoExtendedWarrantyOrderCode) ? orderItemCode : autoExtendedWarrantyOrderCode, orderCode, storeCode);
        // Posts an event of type 1113 through the event bus for other listeners.
        EventBusProvider.postEvent(new PosOrderRefreshEvent(1113));
    }

    /**
     * 取消退货失败：
     */
    @Override
    public void cancelOrderFailedNeedRefresh(String errMsg) {
        // The error message is not shown here; the list is only reloaded.
        presenter.queryReturnRecordDetail(TextUtils.isEmpty(autoExtendedWarrantyOrderCode) ? orderItemCode : autoExtendedWarrantyOrderCode, orderCode, storeCode);
    }

    /**
     * 取消退货失败：
     */
    @Override
    public void cancelOrderFailed(String errMsg) {
        // Only this failure path shows the error text to the user.
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage("", errMsg));
    }

    @Override
    public void noData() {
        emptyView.setVisibility(View.VISIBLE);
        recorderList.setVisibility(View.GONE);
        emptyView.setImage(R.drawable.pos_order_no_return_records_icon);
        emptyView.setEmptyMessage(getString(R.string.pos_order_no_return_records));
    }

    @Override
    public MSTQueryReturnRecordDetailPresenter createPresenter() {
        // The presenter is given this activity as its view.
        return new MSTQueryReturnRecordDetailPresenter(this);
    }

    public void onSuningEvent(PosOrderRefreshEvent event) {
        // Only type 1115 triggers a reload; other types, including the 1113 this screen posts, are
        // ignored.
        if(1115 == event.getType()) {
            presenter.queryReturnRecordDetail(TextUtils.isEmpty(autoExtendedWarrantyOrderCode) ? orderItemCode : autoExtendedWarrantyOrderCode, orderCode, storeCode);
        }
    }


    @Override
    public String getStatisticsTitle() {
        // Constant page identifier string returned for the base activity's statistics.
        return "pageid:lsypos00048_pgcate:10009_pgtitle:\u9000\u6362\u8d27\u8bb0\u5f55_lsyshopid_roleid";
    }
}
