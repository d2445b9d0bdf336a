/*
 * Shows the reviewer section of a return-approval detail page: an inflated layout whose review
 * state label, optional return tips, reviewer name and optional remark are filled by setData from
 * one detail response. The state decides whether the reviewer area is shown at all, while the tips
 * row is shown independently of it. getReturnTips and isReturnTipsVisiable read back whatever the
 * last setData call left in the tips row, so they are meaningful only after setData.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.constants.GSReturnAuditConstants;

/**
 * 描述：退货审批明细页审核人
 */
public class GSReturnAuditAuditView extends LinearLayout {

    private TextView stateView;
    private LinearLayout auditAreaLayout;
    private LinearLayout returnTipsLayout;
    private TextView returnTipsView;
    private LinearLayout auditerLayout;
    private TextView auditerView;
    private LinearLayout remarkLayout;
    private View remarkDivider;
    private TextView remarkView;

    public GSReturnAuditAuditView(Context context) {
        super(context);
        initView(context);
    }

    public GSReturnAuditAuditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSReturnAuditAuditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates into this layout itself, so each field is looked up from the inflated view before
     * setData can use it.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_returnaudit_audit, this);
        stateView = (TextView) view.findViewById(R.id.tv_audit_state);
        auditAreaLayout = (LinearLayout) view.findViewById(R.id.li_audit_auditarea);
        auditerLayout = (LinearLayout) view.findViewById(R.id.li_auditer);
        auditerView = (TextView) view.findViewById(R.id.tv_auditer);
        remarkLayout = (LinearLayout) view.findViewById(R.id.li_audit_remark);
        remarkDivider = view.findViewById(R.id.view_remark_above_line);
        remarkView = (TextView) view.findViewById(R.id.tv_audit_remark);
        returnTipsLayout = (LinearLayout) view.findViewById(R.id.li_return_tips);
        returnTipsView = (TextView) view.findViewById(R.id.tv_audit_returntips);
    }

    /**
     * Returns the tips text most recently set; empty tips leave the previous text in place because
     * only the row's visibility is changed.
     */
    public String getReturnTips() {
        return returnTipsView.getText().toString();
    }

    public boolean isReturnTipsVisiable() {
        return returnTipsLayout.getVisibility() == VISIBLE;
    }

    /**
     * Only pass ("1") and fail ("-1") count as finished reviews that show the reviewer area; every
     * other state hides it. For a state outside the four known codes the label text and colour are
     * left as they were.
     */
    public void setData(GSReturnAuditDetailResp.DataBean data) {
        String state = data.getReviewState();
        String returnTips = data.getReturnTips();
        String name = data.getReviewName();
        String remark = data.getReviewRemark();
        boolean bHideAuditArea = false;
        // 审核状态
        if (GSReturnAuditConstants.AUDIT_FAIL.equals(state)) {
            stateView.setText(R.string.audit_fail);
            stateView.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else if (GSReturnAuditConstants.AUDIT_PASS.equals(state)) {
            // 审核结果：通过
            stateView.setText(R.string.audit_pass);
            stateView.setTextColor(getResources().getColor(R.color.pub_color_333333));
        } else {
            // 未审核完成时隐藏审核区域
            bHideAuditArea = true;
            // Waiting ("0") is highlighted in FF4400 while the other states use 333333.
            if (GSReturnAuditConstants.AUDIT_WAIT.equals(state)) {
                stateView.setText(R.string.audit_wait);
                stateView.setTextColor(getResources().getColor(R.color.pub_color_FF4400));
            } else if (GSReturnAuditConstants.AUDIT_RETURN_CANCEL.equals(state)) {
                // 审核结果：退货取消
                stateView.setText(R.string.audit_return_cancel);
                stateView.setTextColor(getResources().getColor(R.color.pub_color_333333));
            }
        }

        // Tips are handled before the early return below so they still appear while the review is
        // pending or cancelled.
        if (!TextUtils.isEmpty(returnTips)) {
            returnTipsLayout.setVisibility(VISIBLE);
            returnTipsView.setText(returnTips);
        } else {
            returnTipsLayout.setVisibility(GONE);
        }
        int hideAuditArea = bHideAuditArea ? GONE : VISIBLE;

        auditAreaLayout.setVisibility(hideAuditArea);
        // Pending or cancelled reviews stop here, leaving the reviewer name and remark rows
        // untouched.
        if (hideAuditArea == GONE) {
            return;
        }
        auditerLayout.setVisibility(VISIBLE);
        auditerView.setText(name);
        // The remark row and its divider are toggled together so no stray line remains above an
        // empty remark.
        if (!TextUtils.isEmpty(remark)) {
            remarkLayout.setVisibility(VISIBLE);
            remarkDivider.setVisibility(VISIBLE);
            remarkView.setText(remark);
        } else {
            remarkLayout.setVisibility(GONE);
            remarkDivider.setVisibility(GONE);
        }
    }
}
