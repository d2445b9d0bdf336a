/*
 * Shows the return order header on a return-approval detail page: return state, return code, buyer
 * phone, order time, operator and optional write-off state and person. setData fills everything
 * from one detail response, colouring the state label and building the operator text from name and
 * phone. The write-off rows depend only on the first order item.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.constants.GSReturnAuditConstants;

/**
 * 描述：退货审批明细页退货编号
 */
public class GSReturnAuditReturnView extends LinearLayout {
    private TextView returnStateView;
    private TextView returnIdView;
    private TextView buyerPhoneView;
    private TextView timeView;
    private TextView operatorView;
    private LinearLayout writeOffLayout;
    private TextView writeOffStateView;
    private LinearLayout writeOffPersonLayout;
    private TextView writeOffPersonView;

    public GSReturnAuditReturnView(Context context) {
        super(context);
        initView(context);
    }

    public GSReturnAuditReturnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSReturnAuditReturnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_returnaudit_return, this);
        returnStateView = (TextView) view.findViewById(R.id.tv_return_state);
        returnIdView = (TextView) view.findViewById(R.id.tv_return_id);
        buyerPhoneView = (TextView) view.findViewById(R.id.tv_audit_buyerphone);
        timeView = (TextView) view.findViewById(R.id.tv_audit_time);
        operatorView = (TextView) view.findViewById(R.id.tv_audit_operationer);
        writeOffLayout = (LinearLayout) view.findViewById(R.id.ll_write_off_state);
        writeOffStateView = (TextView) view.findViewById(R.id.tv_write_off_state);
        writeOffPersonLayout = (LinearLayout) view.findViewById(R.id.ll_write_off_person);
        writeOffPersonView = (TextView) view.findViewById(R.id.tv_write_off_person);
    }

    /**
     * The state codes reuse the review constants: "-1" shows the cancelled text, "1" the completed
     * text and "0" the waiting text in FF4400; any other value leaves the label text and colour
     * unchanged.
     */
    public void setData(GSReturnAuditDetailResp.DataBean data) {
        // 退货状态
        if (GSReturnAuditConstants.AUDIT_FAIL.equals(data.getOrderState())) {
            returnStateView.setText(R.string.return_state_cancel);
            returnStateView.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else if (GSReturnAuditConstants.AUDIT_PASS.equals(data.getOrderState())) {
            returnStateView.setText(R.string.return_state_ok);
            returnStateView.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else if (GSReturnAuditConstants.AUDIT_WAIT.equals(data.getOrderState())) {
            returnStateView.setText(R.string.return_state_wait);
            returnStateView.setTextColor(getResources().getColor(R.color.pub_color_FF4400));
        }
        // Code, phone and time are written as received, with no empty checks.
        returnIdView.setText(data.getOrderCode());
        buyerPhoneView.setText(data.getBuyerPhone());
        timeView.setText(data.getOrderTime());
        // 设置操作人/电话
        String operator = data.getCreateName();
        // The phone is appended in parentheses only when non-empty, so name A with phone 123 gives
        // A(123) and name A with no phone gives just A.
        String details;
        if (!TextUtils.isEmpty(data.getCreateTel())) {
            details = operator + "(" + data.getCreateTel() + ")";
        } else {
            details = operator;
        }
        operatorView.setText(details);
        // With no order items or a null first item, both write-off rows keep whatever visibility
        // they had before.
        if (GeneralUtils.isNotNullOrZeroSize(data.getOrderItem())) {
            if (GeneralUtils.isNotNull(data.getOrderItem().get(0))) {
                GSReturnAuditDetailResp.DataBean.OrderItemBean orderItem = data.getOrderItem().get(0);
                // Each write-off row is shown only when its text is non-empty, and the two are
                // decided independently, so the person can appear without the state.
                if (GeneralUtils.isNotNullOrZeroLenght(orderItem.getWriteOffFlag())) {
                    writeOffLayout.setVisibility(VISIBLE);
                    writeOffStateView.setText(orderItem.getWriteOffFlag());
                }else{
                    writeOffLayout.setVisibility(GONE);
                }
                if (GeneralUtils.isNotNullOrZeroLenght(orderItem.getWriteOffName())) {
                    writeOffPersonLayout.setVisibility(VISIBLE);
                    writeOffPersonView.setText(orderItem.getWriteOffName());
                }else{
                    writeOffPersonLayout.setVisibility(GONE);
                }
            }
        }
    }
}
