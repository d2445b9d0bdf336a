/*
 * Shows the order status and order item code on a return-approval detail page, filled by setData
 * from a detail response; getOrderId reads back the displayed code.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;

/**
 * 描述：退货审批明细页订单编号
 */
public class GSReturnAuditOrderView extends LinearLayout {

    private TextView orderIdView;
    private TextView orderStateView;

    public GSReturnAuditOrderView(Context context) {
        super(context);
        initView(context);
    }

    public GSReturnAuditOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSReturnAuditOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_returnaudit_order, this);
        orderStateView = (TextView) view.findViewById(R.id.tv_audit_orderstate);
        orderIdView = (TextView) view.findViewById(R.id.tv_audit_orderid);
    }

    /**
     * Reads the code text from the view, so it reflects the last setData that found order items
     * rather than the response itself.
     */
    public String getOrderId(){
        return orderIdView.getText().toString();
    }


    /**
     * Visibility is applied to the view passed as the second argument, not to this instance. The
     * section shows only when the purchase order status has a non-empty name; the code is set only
     * when order items exist, otherwise it keeps its earlier text.
     */
    public void setData(GSReturnAuditDetailResp.DataBean data, GSReturnAuditOrderView mGSAuditOrderView) {
        if(data.getPurchaseOrderStatus() != null && !TextUtils.isEmpty(data.getPurchaseOrderStatus().getName())) {
            mGSAuditOrderView.setVisibility(VISIBLE);
            orderStateView.setText(data.getPurchaseOrderStatus().getName());
            if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItem())) {
                orderIdView.setText(data.getOrderItem().get(0).getOmsOrderItemCode());
            }
        }else{
            mGSAuditOrderView.setVisibility(GONE);
        }
    }
}
