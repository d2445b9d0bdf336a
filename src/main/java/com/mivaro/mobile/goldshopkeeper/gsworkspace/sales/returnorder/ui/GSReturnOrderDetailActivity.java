/*
 * Shows the details of one return order whose code arrives in the "order_code" intent extra.
 * onCreate looks up every view and then starts a load. loadOrderDetail either shows the error page
 * when offline or asks the presenter for the order. The presenter answers through the view
 * callbacks. The success callback fills the status, basic info, goods list, return record and
 * write-off rows through bindOrderDetail. The failure callbacks swap the scroll view for the error
 * page, whose refresh text runs the same load again with the stored orderCode.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.adapter.GSReturnDetailsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.bean.GSReturnOrderDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.custom.DividerItemDecoration;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.presenter.GSReturnOrderDetailPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.utils.ReturnOrderUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.view.IRequestReturnOrderDetailView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

/**
 * @ClassName: GSReturnOrderDetailActivity
 * @Description: 销售管理退货明细详情
 */
public class GSReturnOrderDetailActivity extends SuningLsyBaseActivity<GSReturnOrderDetailPresenter, IRequestReturnOrderDetailView> implements IRequestReturnOrderDetailView, View.OnClickListener {

    /**
     * Container for the refund amount and refund method rows; bindOrderState shows it only for
     * status code "7" and hides it for "4", "5", "6" and "-1".
     */
    private LinearLayout refundedLayout;
    private OrderDetailOrderInfoItem orderStateItem;
    private OrderDetailOrderInfoItem refundAmountItem;
    private OrderDetailOrderInfoItem refundMethodItem;
    private TextView returnOrderIdValue;
    private TextView phoneNumValue;
    private TextView buildTimeValue;
    private TextView operatorValue;
    private RecyclerView goodsRecyclerView;
    private GSReturnDetailsAdapter detailsAdapter;
    private TextView refundAmountValue;
    private TextView returnReasonValue;
    private TextView affectSalesValue;
    private TextView returnRemarksValue;
    private RelativeLayout returnRecordLayout;
    private RelativeLayout topLayout;
    private TextView auditStatusValue;
    /**
     * Set once in initData and reused by every reload, including the one started from the refresh
     * text.
     */
    private String orderCode;
    private RelativeLayout reviewRemarkLayout;
    private TextView reviewRemarkValue;
    private LinearLayout errorLayout;//加载失败页面
    private TextView refreshView;// 点击刷新
    private ScrollView scrollView;
    private TextView writeOffStateLabel;
    private TextView writeOffStateValue;
    private TextView writeOffPersonLabel;
    private TextView writeOffPersonValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order_detail,true);
        setHeaderTitle(R.string.return_details);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because an offline load immediately touches
        // scrollView and errorLayout.
        initView();
        initData();
    }

    private void initData() {
        // When the extra is missing this is null, and the null is passed on to the presenter
        // unchanged.
        orderCode = getIntent().getStringExtra("order_code");
        getIntent().getStringExtra("order_status");
        loadOrderDetail();
    }

    private void initView() {
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        scrollView = (ScrollView) findViewById(R.id.sv_order_detail_data);
        // 订单状态View
        orderStateItem = (OrderDetailOrderInfoItem) findViewById(R.id.attr_order_state);
        // 退款成功的信息
        refundedLayout = (LinearLayout) findViewById(R.id.ll_return_details_refunded);
        refundAmountItem = (OrderDetailOrderInfoItem) findViewById(R.id.return_details_refund_amount);
        refundMethodItem = (OrderDetailOrderInfoItem) findViewById(R.id.return_details_refund_method);
        // 基本信息
        returnOrderIdValue = (TextView) findViewById(R.id.tv_return_details_returns_order_id_value);
        phoneNumValue = (TextView) findViewById(R.id.tv_return_details_phone_num_value);
        buildTimeValue = (TextView) findViewById(R.id.tv_return_details_build_time_value);
        operatorValue = (TextView) findViewById(R.id.tv_return_details_operator_value);
        // 退货商品
        goodsRecyclerView = (RecyclerView) findViewById(R.id.rv_return_details_goods);
        // 退货信息
        refundAmountValue = (TextView) findViewById(R.id.tv_return_details_refund_amount_value);
        returnReasonValue = (TextView) findViewById(R.id.tv_return_details_returns_reason_value);
        affectSalesValue = (TextView) findViewById(R.id.tv_return_details_is_affect_sales_value);
        returnRemarksValue = (TextView) findViewById(R.id.tv_return_details_returns_remarks_value);
        // 退货记录
        returnRecordLayout = (RelativeLayout) findViewById(R.id.rl_return_record);
        auditStatusValue = (TextView) findViewById(R.id.tv_return_details_audit_status_value);
        reviewRemarkValue = (TextView) findViewById(R.id.tv_return_change_review_remark_value);
        reviewRemarkLayout = (RelativeLayout) findViewById(R.id.rl_return_change_review_remark);


        writeOffStateLabel = (TextView) findViewById(R.id.tv_write_off_state);
        writeOffStateValue = (TextView) findViewById(R.id.tv_write_off_state_value);
        writeOffPersonLabel = (TextView) findViewById(R.id.tv_write_off_person);
        writeOffPersonValue = (TextView) findViewById(R.id.tv_write_off_person_value);
        //加载失败
        errorLayout = (LinearLayout) findViewById(R.id.ll_main_error);
        refreshView = (TextView) findViewById(R.id.tv_refresh);
        // The activity itself handles the click; see onClick.
        refreshView.setOnClickListener(this);
    }

    /**
     * @Desc: 加载数据
     */
    private void loadOrderDetail() {
        // When offline the presenter is never called; the toast and error page replace the content
        // until the user taps refresh.
        if (!isNetworkAvailable()) {
            ToastUtil.showMessage(this, R.string.mining_sales_search_orderlist_no_network);
            scrollView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The result comes back through getReturnOrderDetailSuccess, getReturnOrderDetailFail,
        // loadError or noData.
        presenter.getReturnOrderDetail(orderCode);
    }

    /**
     * 绑定数据
     * @param data
     */
    private void bindOrderDetail(final GSReturnOrderDetailBean.DataBean data) {
        // A null result leaves every field as it was, even though the success callback has already
        // made the scroll view visible.
        if (data == null) {
            return;
        }
        data.getOrderState();
        // bindOrderState reads orderHeaderStatus and switches on its code without null checks, so
        // a missing status throws here. The catch hides only the top status area, and the rest of
        // the page still binds.
        try {
            bindOrderState(data);// 绑定订单状态
            topLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            topLayout.setVisibility(View.GONE);
        }
        // A review status code of "0" is shown in the FF4400 color and any other code in 333333.
        // Without a record or status the text keeps its layout default.
        if (data.getReturnRecord() != null && data.getReturnRecord().reviewStatus != null) {
            auditStatusValue.setText(data.getReturnRecord().reviewStatus.getName());
            if ("0".equals(data.getReturnRecord().reviewStatus.getCode())) {
                auditStatusValue.setTextColor(getResources().getColor(R.color.pub_color_FF4400));
            } else {
                auditStatusValue.setTextColor(getResources().getColor(R.color.pub_color_333333));
            }
        }
        // The review remark comes only from the first goods item; later items are never checked.
        if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItem()) && GeneralUtils.isNotNull(data.getOrderItem().get(0))
                && GeneralUtils.isNotNullOrZeroLenght(data.getOrderItem().get(0).getReviewRemark())){
            reviewRemarkValue.setText(data.getOrderItem().get(0).getReviewRemark());
            reviewRemarkLayout.setVisibility(View.VISIBLE);
        }else {
            reviewRemarkLayout.setVisibility(View.GONE);
        }

        returnOrderIdValue.setText(ReturnOrderUtils.returnShowString(data.getOrderCode()));// 退货单号
        phoneNumValue.setText(ReturnOrderUtils.returnShowString(data.getBuyerPhone()));// 手机号码
        buildTimeValue.setText(ReturnOrderUtils.returnShowString(data.getOrderTime()));// 创建时间
        operatorValue.setText(ReturnOrderUtils.showOperatorValue(data.getCreateName(), data.getCreatePhone()));// 操作人
        // 退货商品
        if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItem())) {
            goodsRecyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built from the item list plus the whole order, so each successful
            // load replaces the previous list contents.
            detailsAdapter = new GSReturnDetailsAdapter(data.getOrderItem(), data, this);
            goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsRecyclerView.setAdapter(detailsAdapter);
            goodsRecyclerView.addItemDecoration(new DividerItemDecoration(this, 0));
        } else {
            goodsRecyclerView.setVisibility(View.GONE);
        }

        // 退货信息
        if (data.getReturnRecord() != null) {
            returnRecordLayout.setVisibility(View.VISIBLE);
            bindReturnRecord(data.getReturnRecord());
        } else {
            returnRecordLayout.setVisibility(View.GONE);
        }

        //核销标识
        if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItem()) && GeneralUtils.isNotNull(data.getOrderItem().get(0))) {
            GSReturnOrderDetailBean.DataBean.OrderItemBean orderItem = data.getOrderItem().get(0);
            if (GeneralUtils.isNotNullOrZeroLenght(orderItem.getWriteOffFlag())) {
                writeOffStateLabel.setVisibility(View.VISIBLE);
                writeOffStateValue.setVisibility(View.VISIBLE);
                writeOffStateValue.setText(orderItem.getWriteOffFlag());
            } else {
                writeOffStateLabel.setVisibility(View.GONE);
                writeOffStateValue.setVisibility(View.GONE);
            }
            //核销操作人
            if (GeneralUtils.isNotNullOrZeroLenght(orderItem.getWriteOffName())) {
                writeOffPersonLabel.setVisibility(View.VISIBLE);
                writeOffPersonValue.setVisibility(View.VISIBLE);
                writeOffPersonValue.setText(orderItem.getWriteOffName());
            } else {
                writeOffPersonLabel.setVisibility(View.GONE);
                writeOffPersonValue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 绑定退货信息
     * @param returnRecord
     */
    private void bindReturnRecord(GSReturnOrderDetailBean.DataBean.ReturnRecordBean returnRecord) {
        // The shown amount is the currency string from resources followed by the payAmount
        // formatted by getTwoDecimal.
        refundAmountValue.setText(getString(R.string.gs_renmingbi)+SuningTextUtil.getTwoDecimal(returnRecord.getPayAmount()));
        returnReasonValue.setText(ReturnOrderUtils.showReason(this, returnRecord.getReason()));
        affectSalesValue.setText(ReturnOrderUtils.showIsAffectSalesValue(this, returnRecord.getReturnRepo()));
        returnRemarksValue.setText(ReturnOrderUtils.returnShowString(returnRecord.getRemark()));
    }

    /**
     * 绑定订单状态
     * @param data
     */
    private void bindOrderState(GSReturnOrderDetailBean.DataBean data) {
        // Codes "4", "5", "6", "7" and "-1" each get their own handling below; any other code only
        // sets the label and name.
        String orderStatusCode = data.orderHeaderStatus.getCode();
        orderStateItem.setLeftText(getString(R.string.return_details_order_state));
        orderStateItem.setRightText(data.orderHeaderStatus.getName());
        // Only the first payment entry is used, and it stays null when the list is empty.
        GSReturnOrderDetailBean.DataBean.PayInfoBean payInfoBean = null;
        if(GeneralUtils.isNotNullOrZeroSize(data.getPayInfo())){
            payInfoBean = data.getPayInfo().get(0);
        }
        switch (orderStatusCode) {
            case "4":
            case "5":
            case "6":
                refundedLayout.setVisibility(View.GONE);
                // The highlight color is applied only when the logged-in customer number equals
                // the creator code, or when the creator code is empty. Otherwise the status keeps
                // its default color.
                if (data != null && (BaseLoginManager.getCustNo().equals(data.getCreateCode()) || !GeneralUtils.isNotNullOrZeroLenght(data.getCreateCode()))) {
                    orderStateItem.setRightTextColor(getResources().getColor(R.color.pub_color_FF4400));
                }
                break;
            case "7":
                refundedLayout.setVisibility(View.VISIBLE);
                orderStateItem.setRightTextColor(getResources().getColor(R.color.pub_color_ff7b2b));
                if(GeneralUtils.isNotNull(payInfoBean)) {
                    // Pay info must exist before the record's amount is used. For example, with no
                    // payInfo entry the row shows the currency string plus "0.00", even if the
                    // return record holds an amount.
                    if(GeneralUtils.isNotNull(data) && data.getReturnRecord() != null && GeneralUtils.isNotNullOrZeroLenght(data.getReturnRecord().getPayAmount())){
                        refundAmountItem.setRightText(getString(R.string.gs_renmingbi) + SuningTextUtil.getTwoDecimal(data.getReturnRecord().getPayAmount()));
                    } else {
                        refundAmountItem.setRightText(getString(R.string.gs_renmingbi) + "0.00");
                    }
                } else {
                    refundAmountItem.setRightText(getString(R.string.gs_renmingbi) + "0.00");
                }

                // The method comes from the first payment's type name, or is blank when there is
                // no payment entry.
                refundMethodItem.setLeftText(getString(R.string.return_details_refund_method));
                if(GeneralUtils.isNotNull(payInfoBean)) {
                    refundMethodItem.setRightText(payInfoBean.getPayTypeName());
                } else {
                    refundMethodItem.setRightText("");
                }
                break;
            // This code hides the refund section and uses the neutral 333333 color.
            case "-1":
                refundedLayout.setVisibility(View.GONE);
                orderStateItem.setRightTextColor(getResources().getColor(R.color.pub_color_333333));
                break;
            default:
                break;
        }
    }

    @Override
    public GSReturnOrderDetailPresenter createPresenter() {
        return new GSReturnOrderDetailPresenter(this);
    }

    @Override
    public void getReturnOrderDetailFail() {
        // getReturnOrderDetailFail, loadError and noData all produce the same error page, and
        // refresh restarts the load for each of them.
        scrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getReturnOrderDetailSuccess(GSReturnOrderDetailBean.DataBean data) {
        // The content is made visible before binding, so a bind that returns early on null data
        // still leaves the scroll view shown.
        scrollView.setVisibility(View.VISIBLE);
        bindOrderDetail(data);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void loadError() {
        scrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        scrollView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 统计
     * @return
     */
    @Override
    public String getStatisticsTitle() {
        // Fixed page tag passed to the statistics tooling, with the page title written as unicode
        // escapes.
        return "pageid:lsygj051_pgcate:10005_pgtitle:\u9500\u552e\u9000\u8d27\u660e\u7ec6\u8be6\u60c5\u9875_lsyshopid_roleid_companyid";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs a fixed click event each time the activity is destroyed, whatever the cause.
        StatisticsToolsUtil.setClickEvent("\u5de6\u90e8\u8fd4\u56de", "1960101");
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The error page is hidden first; an offline loadOrderDetail shows it again straight away.
        if(viewId == R.id.tv_refresh) {//刷新
            errorLayout.setVisibility(View.GONE);
            loadOrderDetail();
        }
    }
}
