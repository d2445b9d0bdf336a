/*
 * Shows the purchase-order deduction details for one order line. onCreate runs three steps in
 * order: it reads the order id, order-line id, rebate type and store id from the launching intent,
 * then sets up the views, then asks DeductionDetailsPresenter for the deduction details. Results
 * come back through the IRequestDeductionDetailsView callbacks, which fill the header fields and a
 * list adapter. The list uses one of two adapters: isReturnOrder creates one of them and attaches
 * it to lvOrderList, and the success callbacks later fill the one that exists. Only rebate type
 * "3" is handled here.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.adapter.ProcurementRebateDetailsListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.adapter.ReturnOrderDetailsListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.DeductionDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.DeductionDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestDeductionDetailsView;
import com.mivaro.mobile.lsy.sales.rebate.view.ProcurementRebateDetailsViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购下单抵扣明细界面
 */
public class ProcurementRebateDetailsActivity extends SuningLsyBaseActivity<DeductionDetailsPresenter, IRequestDeductionDetailsView> implements IRequestDeductionDetailsView, DeductionDetailsListItemClick {
    /**
     * Taken in initView and handed to whichever list adapter isReturnOrder creates.
     */
    private LayoutInflater layoutInflater;
    private ProcurementRebateDetailsViewHelper viewHelper;

    private String orderId;
    /**
     * Read from the same "orderId" extra as orderId; bindDeductionDetails shows it when the
     * response has no OMS order number.
     */
    private String rebateOrderId;
    private String orderItemId;
    /**
     * Only "3" matters here: it selects the procurement layout in initView and is the only value
     * for which loadData sends a request.
     */
    String rebateType;

    private ProcurementRebateDetailsListAdapter procurementAdapter;
    private ReturnOrderDetailsListAdapter returnOrderAdapter;
    private List<?> returnOrderDatas = new ArrayList<>();

    private String storeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_procurement_rebate_details, true);
        // The order matters: initData must set rebateType before initView checks it, and initView
        // must build viewHelper and the adapter before loadData triggers callbacks that write into
        // them.
        initData();
        initView();
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Re-reads the fields only; views, adapters and data are not rebuilt and no new request is
        // sent from here.
        initData();

    }

    @Override
    public DeductionDetailsPresenter createPresenter() {
        // Passes this activity, which implements IRequestDeductionDetailsView, to the presenter.
        return new DeductionDetailsPresenter(this);
    }

    private void initData() {
        // With no extras every field stays null, so initView configures nothing and loadData shows
        // the "type not found" toast.
        if (getIntent() != null && null != getIntent().getExtras()) {
            orderId = getIntent().getExtras().getString("orderId");
            rebateOrderId = getIntent().getExtras().getString("orderId");
            orderItemId = getIntent().getExtras().getString("orderItemId");
            rebateType = getIntent().getExtras().getString("rebateType");
            storeId = getIntent().getExtras().getString("storeId");
        }
    }
    private void initView() {
        layoutInflater = getLayoutInflater();
        setSatelliteMenuVisible(false);
        viewHelper = new ProcurementRebateDetailsViewHelper(this, this);
        //根据返利的类型区分是否是退货返利
        if (!TextUtils.isEmpty(rebateType) && "3".equals(rebateType)) {
            setHeaderTitle("采购下单抵扣明细");
            isReturnOrder(false);
        }
    }

    private void loadData() {
        // Sends orderId, orderItemId and storeId to the presenter; any other type only shows a
        // toast and nothing is loaded.
        if ("3".equals(rebateType)) {
            presenter.getDeductionDetails(orderId,orderItemId,storeId);
        } else {
            ToastUtil.showMessage(getApplicationContext(), "没有找到当前返利类型");
        }
    }


    @Override
    public void getDeductionDetailsSuccess(DeductionDetailsData.DataBean bean) {
        // A null result is ignored without any message.
        if (null != bean ) {
            bindDeductionDetails(bean);
        }
    }

    /**
     * Each field is written only when non-empty, so empty values keep whatever the layout shows;
     * the order number falls back to the intent's order id.
     */
    private void bindDeductionDetails(DeductionDetailsData.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getOmsOrderNo())) {
            viewHelper.tvRebateOrder.setText(bean.getOmsOrderNo());
        } else {
            if (!TextUtils.isEmpty(rebateOrderId)) {
                viewHelper.tvRebateOrder.setText(rebateOrderId);
            }
        }
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            viewHelper.tvRebateTime.setText(bean.getCreateTime());
        }
        if (!TextUtils.isEmpty(bean.getCreator())) {
            viewHelper.tvRebateCteator.setText(bean.getCreator());
        }

        if (!TextUtils.isEmpty(bean.getOrderTotalPrice())) {
            viewHelper.tvOrderTolalPrice.setText(Utils.formatPrice(this, bean.getOrderTotalPrice()));
        }
        if (!TextUtils.isEmpty(bean.getHeaderTotalCouponAmount())) {
            viewHelper.tvRebateTolalPrice.setText(Utils.formatPrice(this, bean.getHeaderTotalCouponAmount()));
        }
        // procurementAdapter exists here because isReturnOrder(false) runs for the same type "3"
        // that loadData requires before requesting; an empty or null item list leaves the list
        // unchanged.
        if (GeneralUtils.isNotNullOrZeroSize(bean.getItemDTOList())) {
            procurementAdapter.setDataInfo(bean.getItemDTOList());
        }
    }

    @Override
    public void getDeductionDetailsFail(String errCode, String errMsg) {
        PSCNetBackUtils.showFailedMessage(errCode, errMsg);
    }

    @Override
    public void getRutrunOrderRebateDetailSuccess(ReturnOrderRebateDetailsData.DataBean bean) {
        if (null != bean) {
            // All binding is skipped when the SKU list is null or empty, even if the header fields
            // are present.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getReturnRebateOrderSkuVO())) {
                if (!TextUtils.isEmpty(bean.getOmsOrderNo())) {
                    viewHelper.tvOrder.setText(bean.getOmsOrderNo());
                }
                if (!TextUtils.isEmpty(bean.getOmsOrderItem())) {
                    viewHelper.tvOrderLine.setText(bean.getOmsOrderItem());
                }
                if (!TextUtils.isEmpty(bean.getReturnNum())) {

                    //截掉小数位数
                    int giftItemCount = (int) Double.parseDouble(bean.getReturnNum());
                    viewHelper.tvReturnCount.setText(giftItemCount + "");
                }
                if (!TextUtils.isEmpty(bean.getDeductAmount())) {
                    viewHelper.tvDeduction.setText(com.mivaro.mobile.lsy.sales.common.utils.Utils.formatRebatePrice(this, bean.getDeductAmount()));
                }
                // Builds one text line per SKU: ticket bill number, the lsy_sales_left string, the
                // rebate name, then the lsy_sales_right string.
                StringBuffer orderNumbers = new StringBuffer();
                List<ReturnOrderRebateDetailsData.DataBean.ReturnRebateOrderSkuVOBean> returnRebateOrderSkuVO = bean.getReturnRebateOrderSkuVO();
                for (int i = 0; i < returnRebateOrderSkuVO.size(); i++) {
                    ReturnOrderRebateDetailsData.DataBean.ReturnRebateOrderSkuVOBean returnRebateSkuBean = returnRebateOrderSkuVO.get(i);
                    String ticketBillNo = returnRebateSkuBean.getTicketBillNo();
                    String rebateApplyName = returnRebateSkuBean.getRebateApplyName();

                    orderNumbers.append(ticketBillNo);
                    orderNumbers.append(getString(R.string.lsy_sales_left));
                    String rebateApplyType = null;
                    // A non-empty rebateApplyName wins; otherwise codes "1" to "4" map to fixed
                    // labels and any other or empty code adds nothing between the two strings.
                    if (!TextUtils.isEmpty(rebateApplyName)) {
                        orderNumbers.append(rebateApplyName);
                    } else {
                        rebateApplyType = returnRebateSkuBean.getRebateApplyType();
                        if (!TextUtils.isEmpty(rebateApplyType)) {
                            if ("1".equals(rebateApplyType)) {
                                rebateApplyType = "数量达量返";
                            } else if ("2".equals(rebateApplyType)) {
                                rebateApplyType = "金额达量返";
                            } else if ("3".equals(rebateApplyType)) {
                                rebateApplyType = "物流运费返";
                            } else if ("4".equals(rebateApplyType)) {
                                rebateApplyType = "预售返利";
                            } else {
                                rebateApplyType = "";
                            }

                        } else {
                            rebateApplyType = "";
                        }
                        orderNumbers.append(rebateApplyType);
                    }
                    orderNumbers.append(getString(R.string.lsy_sales_right));
                    // A newline goes only between lines, so three SKUs give two newlines and none
                    // at the end.
                    if (i < returnRebateOrderSkuVO.size() - 1) {
                        orderNumbers.append("\n");
                    }
                }
                viewHelper.tvReturnOrderNumber.setText(orderNumbers.toString().trim());
                // The adapter exists only after isReturnOrder(true); it receives the whole bean as
                // a one-element list.
                if (null != returnOrderAdapter) {
                    List<ReturnOrderRebateDetailsData.DataBean> list = new ArrayList<>();
                    list.add(bean);
                    returnOrderAdapter.setDataInfo(list);
                }




            }
        }


    }

    @Override
    public void getRutrunOrderRebateDetailFail(String errCode, String errMsg) {
        PSCNetBackUtils.showFailedMessage(errCode, errMsg);
    }

    /**
     * 初始化页面
     * @param isReturnOrder 是否退货返利
     */
    public void isReturnOrder(boolean isReturnOrder) {
        // Both branches attach their adapter to the same lvOrderList, so the adapter from the
        // latest call is the one shown.
        if (isReturnOrder) {
            viewHelper.llReturnOrder.setVisibility(View.VISIBLE);
            viewHelper.llProcurement.setVisibility(View.GONE);
            //添加头部规则
            setHeaderActionTitle(R.layout.lsy_sales_view_reback_detail, getString(R.string.lsy_sales_product_detail_rules), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RebateUtil.showReturnOrderDetailDialog(ProcurementRebateDetailsActivity.this, getString(R.string.lsy_sales_rebate_returnorder_rule), getString(R.string.lsy_sales_rebate_returnorder_rule_content));
                }
            });
            returnOrderAdapter = new ReturnOrderDetailsListAdapter(this,layoutInflater, this);
            viewHelper.lvOrderList.setAdapter(returnOrderAdapter);
        } else {
            viewHelper.llReturnOrder.setVisibility(View.GONE);
            viewHelper.llProcurement.setVisibility(View.VISIBLE);
            procurementAdapter = new ProcurementRebateDetailsListAdapter(this,layoutInflater, this);
            viewHelper.lvOrderList.setAdapter(procurementAdapter);
        }
    }

    @Override
    public void itemClicked(String rebateOrder, String orderLine, String giftOrderId, String giftOrderLine) {

    }

    @Override
    public void viewClicked(View view) {
        // Only taps on a DetailPriceInfoItem react, by opening the other-rebate rule dialog.
        if (view instanceof DetailPriceInfoItem) {
            RebateUtil.showOtherRebateRuleDialog(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadError() {
        // Passes empty code and message, so how the failure is shown is left entirely to
        // PSCNetBackUtils.
        PSCNetBackUtils.showFailedMessage("", "");
    }

    @Override
    public void noData() {

    }

    @Override
    protected boolean onBackKeyPressed() {
        // Records the statistics click event before the default back handling runs.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_ORDER_DETAIL_STATS);
        return super.onBackKeyPressed();
    }

    @Override
    public String getStatisticsTitle() {
        // Page name reported to statistics for this screen.
        return "采购单抵扣明细_121";
    }
}
