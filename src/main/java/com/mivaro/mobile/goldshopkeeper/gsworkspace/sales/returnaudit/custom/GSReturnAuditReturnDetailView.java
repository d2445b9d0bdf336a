/*
 * Shows the return details on a return-approval detail page: returned quantity, refund amount,
 * reason, the affect-sale flag and the remark, all read from the response's return record. setData
 * maps the reason and affect-sale codes to string resources and formats the amount with a currency
 * prefix. When the return record is null, setData leaves all five fields unchanged.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.custom;

import android.content.Context;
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
 * 描述：退货审批明细页退货详情
 */
public class GSReturnAuditReturnDetailView extends LinearLayout {

    private TextView returnNumView;
    private TextView returnFundView;
    private TextView returnReasonView;
    private TextView affectSellView;
    private TextView returnMarkView;

    public GSReturnAuditReturnDetailView(Context context) {
        super(context);
        initView(context);
    }

    public GSReturnAuditReturnDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GSReturnAuditReturnDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_returnaudit_returndetail, this);
        returnNumView = (TextView) view.findViewById(R.id.tv_audit_returnnum);
        returnFundView = (TextView) view.findViewById(R.id.tv_audit_returnfund);
        returnReasonView = (TextView) view.findViewById(R.id.tv_audit_returnreason);
        affectSellView = (TextView) view.findViewById(R.id.tv_audit_affectsell);
        returnMarkView = (TextView) view.findViewById(R.id.tv_audit_returnmark);
    }

    public void setData(GSReturnAuditDetailResp.DataBean data) {
        if (data.getReturnRecord() != null) {
            returnNumView.setText(data.getReturnRecord().getQuantity());
            // An amount that GeneralUtils.isNumeric rejects falls back to 0.00 so the row never
            // shows raw text; numeric values pass through GeneralUtils.retained2SignificantFigures
            // after the global_yuan prefix.
            if (GeneralUtils.isNumeric(data.getReturnRecord().getPayAmount())) {
                returnFundView.setText(getResources().getString(R.string.global_yuan) + GeneralUtils.retained2SignificantFigures(data.getReturnRecord().getPayAmount()));
            } else {
                returnFundView.setText(getResources().getString(R.string.global_yuan) + "0.00");
            }
            // Reason "1" maps to the quality text and "2" to the other text; any other code clears
            // the field so no earlier reason remains.
            if (GSReturnAuditConstants.AUDIT_RETURNREASON_QUALITY.equals(data.getReturnRecord().getReason())) {
                returnReasonView.setText(R.string.return_reason_quality);
            } else if (GSReturnAuditConstants.AUDIT_RETURNREASON_OTHER.equals(data.getReturnRecord().getReason())) {
                returnReasonView.setText(R.string.return_reason_other);
            } else {
                returnReasonView.setText("");
            }
            // returnRepo follows the same pattern: "1" shows no effect, "2" shows an effect,
            // anything else clears the text.
            if (GSReturnAuditConstants.AFFECTSELL_NO.equals(data.getReturnRecord().getReturnRepo())) {
                affectSellView.setText(R.string.affect_no);
            } else if (GSReturnAuditConstants.AFFECTSELL_YES.equals(data.getReturnRecord().getReturnRepo())) {
                affectSellView.setText(R.string.affect_yes);
            } else {
                affectSellView.setText("");
            }
            // The remark is set as given, with no empty check.
            returnMarkView.setText(data.getReturnRecord().getRemark());
        }
    }
}
