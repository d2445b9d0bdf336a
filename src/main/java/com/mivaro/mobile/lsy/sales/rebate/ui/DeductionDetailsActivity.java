/*
 * Shows the rebate deduction or add-back detail for a purchase order line, and chooses the
 * request, the title and the list layout from the rebateType intent extra. Types 3, 4 and 8 use
 * the procurement section with DeductionDetailsListAdapter and are fetched by getDeductionDetails.
 * Type 7 uses the return-order section with ReturnOrderDetailsListAdapter and is fetched by
 * getRuturnOrderRebateDetails. Type 94 uses the return-order section but is fetched by
 * getIrregularRebateReturnRecovery. initView must run before loadData, because isReturnOrder
 * creates the adapter that the success callbacks later fill. Failures only show a message and
 * leave the layout as it is.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.app.Activity;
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
import com.mivaro.mobile.lsy.sales.rebate.adapter.DeductionDetailsListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.adapter.ReturnOrderDetailsListAdapter;
import com.mivaro.mobile.lsy.sales.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.DeductionDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.presenter.DeductionDetailsPresenter;
import com.mivaro.mobile.lsy.sales.rebate.utils.RebateUtil;
import com.mivaro.mobile.lsy.sales.rebate.view.DeductionDetailsViewHelper;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestDeductionDetailsView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 采购单返利/订单加回详情
 */

public class DeductionDetailsActivity extends SuningLsyBaseActivity<DeductionDetailsPresenter, IRequestDeductionDetailsView>
        implements IRequestDeductionDetailsView, DeductionDetailsListItemClick {


    /**
     * Taken in initView and handed to whichever list adapter isReturnOrder creates.
     */
    private LayoutInflater layoutInflater;

    /**
     * Holds the view references of both the procurement and the return-order sections; it is
     * created before isReturnOrder, which depends on it.
     */
    private DeductionDetailsViewHelper viewHelper;

    //返利类型（3【采购单返利】、4【订单加回】、7【订单退货追回】、 8【订单取消加回】、94【不规则返利退货加回】）
    String rebateType;
    //采购单编号
    private String orderId;
    //采购单编号
    private String orderNumber;
    //采购单行编号
    private String orderItemId;
    //订单编号
    private String rebateOrderItemNo;

    //商户ID
    private String storeId;
    //供应商账号流水编号
    private String accountSerialNo;

    /**
     * Used only by the type 7 and type 94 requests.
     */
    private String rebateOmsOrderItemNo;

    private List<DeductionDetailsData.DataBean> deductionDetailsData = new ArrayList<>();
    //采购单适配器
    private DeductionDetailsListAdapter procurementAdapter;
    //订单退货追回适配器
    private ReturnOrderDetailsListAdapter returnOrderAdapter;


    @Override
    public DeductionDetailsPresenter createPresenter() {
        return new DeductionDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_deduction_details, true);
        initData();
        initView();
        loadData();
    }

    private void initData() {
        Intent intent = getIntent();
        // Every extra is read as a String, so a missing key leaves the matching field null;
        // orderId and orderNumber are both read from the "orderId" key.
        if (intent != null && intent.getExtras() != null) {
            accountSerialNo = intent.getExtras().getString("accountSerialNo");
            orderId = intent.getExtras().getString("orderId");
            orderNumber = intent.getExtras().getString("orderId");
            orderItemId = intent.getExtras().getString("orderItemId");
            rebateType = intent.getExtras().getString("rebateType");
            rebateOrderItemNo = intent.getExtras().getString("rebateOrderItemNo");
            rebateOmsOrderItemNo = intent.getExtras().getString("rebateOmsOrderItemNo");
            storeId = intent.getExtras().getString("storeId");
        }
    }

    private void initView() {
        layoutInflater = getLayoutInflater();
        setSatelliteMenuVisible(false);
        viewHelper = new DeductionDetailsViewHelper(this, this);
        // An empty or unlisted rebateType sets no title and attaches no adapter; loadData then
        // only shows a toast.
        if (!TextUtils.isEmpty(rebateType)) {
            if ("3".equals(rebateType)) {
                setHeaderTitle("采购下单抵扣明细");
                isReturnOrder(false);
            } else if ("4".equals(rebateType)) {
                setHeaderTitle("订单退货加回明细");
                isReturnOrder(false);
            } else if ("7".equals(rebateType)) {
                setHeaderTitle("订单退货追回明细");
                isReturnOrder(true);
            } else if ("8".equals(rebateType)) {
                setHeaderTitle("订单取消加回明细");
                isReturnOrder(false);
            } else if ("94".equals(rebateType)) {
                setHeaderTitle("不规则返利退货加回明细");
                isReturnOrder(true);
                // Type 94 also hides the increase-amount row and its divider line.
                viewHelper.llIncreaseAmount.setVisibility(View.GONE);
                viewHelper.increaseAmountLine.setVisibility(View.GONE);
            }
        }
    }


    private void loadData() {
        // Dispatch by type: for example, "7" sends orderNumber, rebateOrderItemNo, storeId and
        // rebateOmsOrderItemNo to the return-order request, while "3", "4" and "8" all send
        // orderId, orderItemId and storeId.
        if ("3".equals(rebateType)) {
            presenter.getDeductionDetails(orderId, orderItemId, storeId);
        } else if ("4".equals(rebateType)) {
            presenter.getDeductionDetails(orderId, orderItemId, storeId);
        } else if ("7".equals(rebateType)) {
            presenter.getRuturnOrderRebateDetails(orderNumber, rebateOrderItemNo, storeId, rebateOmsOrderItemNo);
        } else if ("8".equals(rebateType)) {
            presenter.getDeductionDetails(orderId, orderItemId, storeId);
        } else if ("94".equals(rebateType)) {
            presenter.getIrregularRebateReturnRecovery(accountSerialNo, orderItemId, storeId, orderId, rebateOmsOrderItemNo);
        } else {
            // For any other type no request is sent, and only this toast tells the user why the
            // screen is empty.
            ToastUtil.showMessage(getApplicationContext(), "没有找到当前返利类型");
        }

    }

    @Override
    public void getDeductionDetailsSuccess(DeductionDetailsData.DataBean value) {
        // A null payload is ignored silently, and no error is shown.
        if (value == null) {
            return;
        }
        bindDeductionDetails(value);
    }

    /**
     * The order number prefers the response's OMS order number and falls back to the intent's
     * orderId. Amounts go through Utils.formatPrice. The item list replaces the adapter data only
     * when it is non-empty, so an empty list keeps the rows already shown.
     */
    private void bindDeductionDetails(DeductionDetailsData.DataBean data) {
//订单编号
        if (!TextUtils.isEmpty(data.getOmsOrderNo())) {
            viewHelper.tvRebateOrder.setText(data.getOmsOrderNo());
        } else if (!TextUtils.isEmpty(orderNumber)) {
            viewHelper.tvRebateOrder.setText(orderNumber);
        }

//时间
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            viewHelper.tvRebateTime.setText(data.getCreateTime());
        }
//创建人
        if (!TextUtils.isEmpty(data.getCreator())) {
            viewHelper.tvRebateCteator.setText(data.getCreator());
        }
//订单金额
        if (!TextUtils.isEmpty(data.getOrderTotalPrice())) {
            viewHelper.tvOrderTolalPrice.setText(Utils.formatPrice(this, data.getOrderTotalPrice()));
        }
//订单返利
        if (!TextUtils.isEmpty(data.getHeaderTotalCouponAmount())) {
            viewHelper.tvRebateTolalPrice.setText(Utils.formatPrice(this, data.getHeaderTotalCouponAmount()));
        }

        if (GeneralUtils.isNotNullOrZeroSize(data.getItemDTOList())) {
            procurementAdapter.setDataInfo(data.getItemDTOList());
        }
    }

    @Override
    public void getDeductionDetailsFail(String errorCode, String errorMessage) {
        // Failure only shows a message; the views keep their current content.
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {
        // Shows the failure message with an empty code and an empty message.
        PSCNetBackUtils.showFailedMessage("", "");
    }


    /**
     * Only a click on a DetailPriceInfoItem reacts, by opening the other-rebate rule dialog;
     * clicks on other views are ignored.
     */
    @Override
    public void viewClicked(View view) {
        //细则点击事件
        if (view instanceof DetailPriceInfoItem) {
            RebateUtil.showOtherRebateRuleDialog(this);
        }
    }

    @Override
    public void itemClicked(String rule, String dataContent, String sharedAmount, String ticketBillNo) {

    }

    /**
     * 修改界面显示
     * true 为退货追回，使用退货追回适配器
     * false 为非退货追回，使用采购单适配器
     */
    public void isReturnOrder(boolean isReturnOrder) {
        // Shows one of the two sections and attaches a newly created adapter to the shared
        // lvOrderList. The return-order branch also adds a header action that opens the
        // return-order rule dialog. The adapter field of the other branch stays null, and the
        // success callbacks depend on that.
        if (isReturnOrder == true) {
            viewHelper.llReturnOrder.setVisibility(View.VISIBLE);
            viewHelper.llProcurement.setVisibility(View.GONE);
            setHeaderActionTitle(R.layout.lsy_sales_view_reback_detail, getString(R.string.lsy_sales_product_detail_rules), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = DeductionDetailsActivity.this;
                    RebateUtil.showReturnOrderDetailDialog(activity, activity.getString(R.string.lsy_sales_rebate_returnorder_rule), getString(R.string.lsy_sales_rebate_returnorder_rule_content));
                }
            });
            returnOrderAdapter = new ReturnOrderDetailsListAdapter(this, layoutInflater, this);
            viewHelper.lvOrderList.setAdapter(returnOrderAdapter);

        } else {
            viewHelper.llReturnOrder.setVisibility(View.GONE);
            viewHelper.llProcurement.setVisibility(View.VISIBLE);

            procurementAdapter = new DeductionDetailsListAdapter(this, layoutInflater, this);

            viewHelper.lvOrderList.setAdapter(procurementAdapter);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Only the intent fields are refreshed; the title, the adapters and the loaded data stay
        // as they were.
        initData();
    }

    @Override
    protected boolean onBackKeyPressed() {
        // The back click is recorded before the default back handling runs.
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.REBARE_ORDER_DETAIL_STATS);
        return super.onBackKeyPressed();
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
    public String getStatisticsTitle() {
        return "采购单抵扣明细_121";
    }


    @Override
    public void getRutrunOrderRebateDetailSuccess(ReturnOrderRebateDetailsData.DataBean data) {

        // A response without SKU entries is dropped completely, header fields included.
        if (data == null || !GeneralUtils.isNotNullOrZeroSize(data.getReturnRebateOrderSkuVO())) {
            return;
        }
        if (!TextUtils.isEmpty(data.getOmsOrderNo())) {
            viewHelper.tvOrder.setText(data.getOmsOrderNo());
        }

        if (!TextUtils.isEmpty(data.getOmsOrderItem())) {
            viewHelper.tvOrderLine.setText(data.getOmsOrderItem());
        }

        if (!TextUtils.isEmpty(data.getReturnNum())) {
            //返回数据 含有小数
            double dou = Double.parseDouble(data.getReturnNum());
            int num = (int) dou;
            viewHelper.tvReturnCount.setText(num + "");
        }

        if (!TextUtils.isEmpty(data.getDeductAmount())) {
            viewHelper.tvDeduction.setText(Utils.formatRebatePrice(this, data.getDeductAmount()));
        }
        //根据 rebateApplyName / rebateApplyType 字段 判断 原返利规则
        StringBuffer ruleName = new StringBuffer();
        // Builds one line per SKU: the ticket bill number, the lsy_sales_left string, the rule
        // name and the lsy_sales_right string.
        List<ReturnOrderRebateDetailsData.DataBean.ReturnRebateOrderSkuVOBean> dataList = data.getReturnRebateOrderSkuVO();
        for (int i = 0; i < dataList.size(); i++) {
            ReturnOrderRebateDetailsData.DataBean.ReturnRebateOrderSkuVOBean itemData = dataList.get(i);
            String billNo = itemData.getTicketBillNo();
            String ruleNameText = itemData.getRebateApplyName();

            ruleName.append(billNo);
            ruleName.append(getString(R.string.lsy_sales_left));
            // rebateApplyName wins when present; otherwise a label is derived from
            // rebateApplyType.
            if (!TextUtils.isEmpty(ruleNameText)) {
                ruleName.append(ruleNameText);
            } else {
                String ruleType = itemData.getRebateApplyType();
                String rule = "";

                // Types "1" to "4" map to quantity-threshold, amount-threshold, logistics-freight
                // and presale rebate labels; any other or empty type appends nothing, which leaves
                // only the bill number and the two bracket strings.
                if (!TextUtils.isEmpty(ruleType)) {
                    if (
                            ("1").equals(ruleType)) {
                        rule = "数量达量返";
                    } else if (
                            ("2").equals(ruleType)) {
                        rule = "金额达量返";
                    } else if (
                            ("3").equals(ruleType)) {
                        rule = "物流运费返";
                    } else if (
                            ("4").equals(ruleType)) {
                        rule = "预售返利";
                    }
                }
                ruleName.append(rule);
            }

            ruleName.append(getString(R.string.lsy_sales_right));

            // The newline goes only between entries, so two SKUs give two lines with no trailing
            // break.
            if (i < (dataList.size() - 1)) {
                ruleName.append("\n");
            }

        }
        viewHelper.tvReturnOrderNumber.setText(ruleName.toString().trim());
        // returnOrderAdapter exists only after isReturnOrder(true), which is for types 7 and 94;
        // the whole response is wrapped as a one-element list for the adapter.
        if (returnOrderAdapter != null) {
            List<ReturnOrderRebateDetailsData.DataBean> orderDataList = new ArrayList<>();
            orderDataList.add(data);
            returnOrderAdapter.setDataInfo(orderDataList);
        }
    }

    @Override
    public void getRutrunOrderRebateDetailFail(String errorCode, String errorMessage) {
        PSCNetBackUtils.showFailedMessage(errorCode, errorMessage);
    }
}
