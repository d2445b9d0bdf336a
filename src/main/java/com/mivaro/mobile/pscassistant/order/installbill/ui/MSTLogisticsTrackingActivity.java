/*
 * Shows the logistics tracking page for one order item: it reads the order identifiers from the
 * launching intent, asks the presenter for tracking data, and fills the delivery details, remark,
 * stock flag and timeline from the result. The presenter query depends on whether the page was
 * opened from a sales order or from an allocation. The success callback also stores the
 * delivery-mode flag, batch-change switch, hoped arrival time, OMS item code and order item
 * numbers, and the modify button reads them to pick the next page and fill its extras. Until a
 * success arrives, those fields keep their defaults. The data is loaded again when either event
 * handler fires.
 */
package com.mivaro.mobile.pscassistant.order.installbill.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsTrackingInfo;
import com.mivaro.mobile.pscassistant.order.installbill.presenter.MSTLogisticsTrackingPresenter;
import com.mivaro.mobile.pscassistant.order.installbill.view.LogisticsTrackingView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.StatusInfo;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.StepInfoView;
import com.mivaro.mobile.pscassistant.order.storeorder.event.CloseLogisticsModifyConfirmPageEvent;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.service.ebuy.service.base.SuningEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流跟踪页面
 */
public class MSTLogisticsTrackingActivity extends SuningLsyBaseActivity<MSTLogisticsTrackingPresenter, LogisticsTrackingView> implements LogisticsTrackingView {

    private StepInfoView installInfoView;
    private TextView modificationDispatchingView;
    private TextView dispatchingAddressView;
    private TextView consigneeView;
    private TextView dispatchingTimeView;
    private TextView remarkValueView;
    private TextView remarkDescView;
    private TextView negativeSellView;
    private TextView dispatchingTimeKeyView;

    private String b2bOrderItemCode = "";
    private String allocateOrderItemCode;
    private String orderItemCode = "";
    private String orderCode = "";
    private String orderType = "";
    private String omsOrderItemCode = "";
    private String isRollOver = "";
    private boolean cloudStorage = false;
    private String storeCode;
    private ArrayList<String> b2bOrderItemCodes;
    /**
     * Filled only from the latest successful response and cleared before every request, so it is
     * empty while a request is pending or after a failed one.
     */
    private ArrayList<String> orderItemNos = new ArrayList<>();
    /**
     * Chooses which presenter query runs and whether the allocation extras are read from the
     * intent.
     */
    private boolean isFromSalesOrder = false;
    private String fourPsOrderNo;
    private String b2bOrderState;
    private String b2bOrderCode;
    private String distributeCode;
    //调拨相关数据
    private String allotCode;
    private String allotStatus;
    private String allocateType;
    private String allocateItemCode;
    private String transOrderType;
    //配送方式标识，0为商家配送
    private String selfOrCFlag;
    //期望送达时间
    private String hopeArrivalTime;
    //批量修改物流的开关
    private String batchChangeSwitch;

    /**
     * Views must be bound before initData runs, because initData starts the first request and its
     * callback writes into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_logistics_tracking, true);
        setHeaderTitle(R.string.pos_order_logistics_tracking);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        initView();
        initData();
        initListener();

        // Clears the window's background drawable, so only the backgrounds set by the layout are
        // drawn.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, whatever closed the page, not only when the back button is
        // pressed.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.LOGISTICS_TRACKING_CLICK_BACK);
        super.onDestroy();
    }

    private void initView() {
        installInfoView = findViewById(R.id.install_info_view);
        modificationDispatchingView = findViewById(R.id.tv_modification_dispatching);
        dispatchingAddressView = findViewById(R.id.tv_dispatching_address);
        consigneeView = findViewById(R.id.tv_consignee);
        dispatchingTimeView = findViewById(R.id.tv_dispatching_time);
        remarkValueView = findViewById(R.id.tv_remark_value);
        remarkDescView = findViewById(R.id.tv_remark_desc);
        negativeSellView = findViewById(R.id.tv_negative_sell);
        dispatchingTimeKeyView = findViewById(R.id.tv_dispatching_time_key);
    }

    /**
     * Any extra that is absent leaves its field null, which replaces the empty-string defaults
     * some fields start with; the first refresh runs even when there is no intent.
     */
    private void initData() {
        if (getIntent() != null) {
            allocateOrderItemCode = getIntent().getStringExtra("allocate_order_item_code");
            b2bOrderItemCode = getIntent().getStringExtra("b2b_order_item_code");
            orderCode = getIntent().getStringExtra("order_code");
            orderType = getIntent().getStringExtra("constant_order_type");
            orderItemCode = getIntent().getStringExtra("order_item_code");
            cloudStorage = getIntent().getBooleanExtra("cloud_storage", false);
            storeCode = getIntent().getStringExtra("constant_store_code");
            b2bOrderItemCodes = getIntent().getStringArrayListExtra("constant_b2bOrderItemCodes");
            fourPsOrderNo = getIntent().getStringExtra("constant_fourPsOrderNo");
            isFromSalesOrder = getIntent().getBooleanExtra("constant_is_from_sales_order", false);
            b2bOrderState = getIntent().getStringExtra("constant_b2b_order_state");
            b2bOrderCode = getIntent().getStringExtra("constant_b2b_order_code");
            distributeCode = getIntent().getStringExtra("constant_distribute_code");
            isRollOver = getIntent().getStringExtra("isRollOver");
            transOrderType = getIntent().getStringExtra("trans_order_type");
            // The allocation fields are read only for non-sales-order entry, so they stay null in
            // the sales-order case and are passed on as null by the modify click.
            if (!isFromSalesOrder) {
                //非销售单进入的情况
                allotCode = getIntent().getStringExtra("allotCode");
                allotStatus = getIntent().getStringExtra("allotStatus");
                allocateType = getIntent().getStringExtra("allocateType");
                allocateItemCode = getIntent().getStringExtra("allocateItemCode");
            }
        }
        refreshLogisticsInfo();
    }

    private void initListener() {
        // Routes on values set by the last successful load; before any load, selfOrCFlag and
        // batchChangeSwitch are null, so a click always opens
        // MSTModificationDispatchingInfoActivity.
        modificationDispatchingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.LOGISTICS_TRACKING_CLICK_MODIFY);
                if (TextUtils.equals("0", selfOrCFlag)) {//商家配送
                    Intent intent = new Intent();
                    intent.setClass(MSTLogisticsTrackingActivity.this, PosLogisticsModificationConfirmActivity.class);
                    intent.putStringArrayListExtra("constant_orderItemNos", orderItemNos);
                    intent.putExtra("constant_store_code", storeCode);
                    intent.putExtra("b2b_order_item_code", b2bOrderItemCode);
                    intent.putExtra("order_code", orderCode);
                    intent.putExtra("order_item_code", orderItemCode);
                    intent.putExtra("oms_order_item_code", omsOrderItemCode);
                    intent.putExtra("cloud_storage", cloudStorage);
                    // Sends the delivery time as it is currently shown on screen, so it is the
                    // last loaded value, or the layout's initial text if nothing has loaded yet.
                    intent.putExtra("constant_logistics_modify_time", dispatchingTimeView.getText().toString());
                    intent.putExtra("constant_logistics_hope_arrive_time", hopeArrivalTime);
                    intent.putExtra("constant_order_type", orderType);
                    intent.putExtra("constant_fourPsOrderNo", fourPsOrderNo);
                    intent.putExtra("constant_distribute_code", distributeCode);
                    intent.putExtra("constant_b2b_order_code", b2bOrderCode);
                    intent.putExtra("trans_order_type", transOrderType);
                    startActivity(intent);
                } else {
                    Intent intent;
                    // With the batch switch at "1", trans order type "5" takes precedence over
                    // order type "2"; for example, type "5" together with order type "2" still
                    // opens NewLogisticsTrackingActivity.
                    if (TextUtils.equals("1", batchChangeSwitch)) {
                        if (TextUtils.equals("5", transOrderType)) {
                            intent = new Intent(MSTLogisticsTrackingActivity.this, NewLogisticsTrackingActivity.class);
                        } else if (ObjectUtils.equals("2", orderType)) {
                            intent = new Intent(MSTLogisticsTrackingActivity.this, MSTModifyDispatchingInfoActivity.class);
                        } else {
                            intent = new Intent(MSTLogisticsTrackingActivity.this,
                                    MSTModificationDispatchingInfoActivity.class);
                        }
                    } else {
                        intent = new Intent(MSTLogisticsTrackingActivity.this,
                                MSTModificationDispatchingInfoActivity.class);
                    }
                    // Unlike the merchant-delivery branch, this branch adds the allocation extras
                    // but not the B2B order code.
                    intent.putExtra("trans_order_type", transOrderType);
                    intent.putExtra("b2b_order_item_code", b2bOrderItemCode);
                    intent.putExtra("order_code", orderCode);
                    intent.putExtra("order_item_code", orderItemCode);
                    intent.putExtra("oms_order_item_code", omsOrderItemCode);
                    intent.putExtra("cloud_storage", cloudStorage);
                    intent.putExtra("constant_logistics_modify_time", dispatchingTimeView.getText().toString());
                    intent.putExtra("constant_logistics_hope_arrive_time", hopeArrivalTime);
                    intent.putExtra("allotCode", allotCode);
                    intent.putExtra("allotStatus", allotStatus);
                    intent.putExtra("allocateType", allocateType);
                    intent.putExtra("allocateItemCode", allocateItemCode);
                    intent.putExtra("constant_store_code", storeCode);
                    intent.putExtra("constant_order_type", orderType);
                    intent.putExtra("constant_fourPsOrderNo", fourPsOrderNo);
                    intent.putExtra("constant_distribute_code", distributeCode);
                    intent.putStringArrayListExtra("constant_orderItemNos", orderItemNos);
                    startActivity(intent);
                }
            }
        });
    }

    private void refreshLogisticsInfo() {
        // Clearing here keeps a refresh from appending the same item numbers a second time when
        // the next success callback adds them.
        orderItemNos.clear();
        if (isFromSalesOrder) {
            presenter.getFromSaleOrderLogisticsInfo(isRollOver, b2bOrderItemCode, orderType, orderCode, orderItemCode, b2bOrderItemCodes, fourPsOrderNo, isFromSalesOrder, b2bOrderState, b2bOrderCode, distributeCode);
        } else {
            presenter.getFromAllocationLogisticsInfo(b2bOrderItemCode, allocateOrderItemCode, allotCode, allotStatus, allocateType, allocateItemCode);
        }
    }

    /**
     * A null info is ignored completely, so views and stored routing fields keep their previous
     * values.
     */
    @Override
    public void getLogisticsInfoSuccess(LogisticsTrackingInfo.DataBean info) {
        if (info != null) {
            omsOrderItemCode = info.getOmsOrderItemCode();
            selfOrCFlag = info.getIsSelfOrC();
            hopeArrivalTime = info.getHopeArrivalTime();
            // Any value other than "0", including null, picks the second label.
            if (TextUtils.equals("0", selfOrCFlag)) {
                dispatchingTimeKeyView.setText("商家配送：");
            } else {
                dispatchingTimeKeyView.setText("苏宁配送：");
            }
            // The modify entry is shown only when the change status is exactly "0", and hidden for
            // every other value, including null.
            if (TextUtils.equals("0", info.getChgStatus())) {
                modificationDispatchingView.setVisibility(View.VISIBLE);
            } else {
                modificationDispatchingView.setVisibility(View.GONE);
            }

            if (GeneralUtils.isNotNullOrZeroSize(info.getOrderItemNos())) {
                orderItemNos.addAll(info.getOrderItemNos());
            }
            info.getDeliverMode();
            // The name and phone are joined with two spaces; a null part is printed as the text
            // "null" by string concatenation.
            consigneeView.setText(info.getReceiverName() + "  " + info.getReceiverPhone());
            dispatchingTimeView.setText(info.getDeliveryTime());
            dispatchingAddressView.setText(info.getReceiverAddress());
            String remark = info.getDeliveryRemark();
            // The remark label and value are shown or hidden together, and the value is reset to
            // empty so an older remark does not remain after a refresh.
            if (!TextUtils.isEmpty(remark)) {
                remarkDescView.setVisibility(View.VISIBLE);
                remarkValueView.setVisibility(View.VISIBLE);
                remarkValueView.setText(remark);
            } else {
                remarkDescView.setVisibility(View.GONE);
                remarkValueView.setVisibility(View.GONE);
                remarkValueView.setText("");
            }
            List<LogisticsTrackingInfo.DataBean.LogisticDetailListBean> logisticDetailListBeans = info.getLogisticDetailList();
            List<StatusInfo> stepInfoList = new ArrayList();
            if (GeneralUtils.isNotNullOrZeroSize(logisticDetailListBeans)) {
                // Each non-null detail becomes one step, whose time is the operate time and whose
                // single description line is the operate state; null entries are skipped.
                for (int i = 0, size = logisticDetailListBeans.size(); i < size; i++) {
                    LogisticsTrackingInfo.DataBean.LogisticDetailListBean logisticDetailListBean = logisticDetailListBeans.get(i);
                    List<CharSequence> descList = new ArrayList<>();
                    if (logisticDetailListBean != null) {
                        descList.add(logisticDetailListBean.getOperateState());
                        stepInfoList.add(new StatusInfo(logisticDetailListBean.getOperateTime(), descList));
                    }
                }
            }

            // When there are no usable details, one step with an empty time and a fixed notice is
            // shown, so the timeline is never empty.
            if (stepInfoList.size() == 0) {
                List<CharSequence> list = new ArrayList<>();
                list.add("该订单暂无物流，如有问题请联系客服");
                stepInfoList.add(new StatusInfo("", list));
            }
            installInfoView.setDataAdapter(stepInfoList);

            String negativeSellingFlag = info.getNegativeSellingFlag();
            // An empty or null flag leaves the visibility unchanged from its earlier state; "1"
            // shows the view and any other value hides it.
            if (GeneralUtils.isNotNullOrZeroLenght(negativeSellingFlag)) {
                negativeSellView.setVisibility("1".equals(negativeSellingFlag) ? View.VISIBLE : View.GONE);
            }
            negativeSellView.setText(GeneralUtils.dealNull(info.getCloudWarehouseItemText()));
            // Stored last; this value is read only by the modify click to choose between the
            // batch-change pages.
            batchChangeSwitch = info.getBatchChangeSwitch();
        }
    }

    @Override
    public void getLogisticsInfoDefeated(LogisticsTrackingInfo info) {
        MSTNetBackUtils.showFailedMessage(info);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    public void onSuningEvent(SuningEvent suningEvent) {
        // Reloads only for this numeric event id; events with any other id, or a null event, are
        // ignored.
        if (suningEvent != null && suningEvent.id == 52526) {
            refreshLogisticsInfo();
        }
    }

    @Override
    public MSTLogisticsTrackingPresenter createPresenter() {
        return new MSTLogisticsTrackingPresenter(this);
    }

    /**
     * Fires when the modification confirm page is closed through the same event type, so this page
     * shows the updated logistics.
     */
    public void onSuningEvent(CloseLogisticsModifyConfirmPageEvent suningEvent) {
        refreshLogisticsInfo();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00026_pgcate:10009_pgtitle:物流跟踪_lsyshopid_roleid";
    }
}
