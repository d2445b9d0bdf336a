/*
 * Shows a risk-control notice dialog that cannot be closed by back press or by tapping outside.
 * The reason text is set through setRiskDes. Its two clickable texts forward to a
 * CancelRiskPayListener: the underlined link calls skipRiskDes and the acknowledge text calls
 * dismissRiskPay. The dialog never dismisses itself, and clicks made before a listener is set do
 * nothing.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.StringUtil;

/**
 * 风控支付提醒弹窗
 */
public class CancelRiskPayDialog extends Dialog implements View.OnClickListener {
    private CancelRiskPayListener riskPayListener;
    private TextView paymentRiskReason;
    private TextView paymentLinkRiskDes;
    private TextView paymentCancelRisk;

    public CancelRiskPayDialog(@NonNull Context context) {
        super(context, R.style.Payment_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.payment_dialog_cancel_risk, null);
        setContentView(dialogView);
        paymentRiskReason = dialogView.findViewById(R.id.payment_risk_reason);
        paymentLinkRiskDes = dialogView.findViewById(R.id.payment_link_risk_des);
        // setFlags replaces all of the paint's flags, so anti-aliasing is switched back on in the
        // next line to keep the underlined link text smooth.
        paymentLinkRiskDes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paymentLinkRiskDes.getPaint().setAntiAlias(true);
        paymentLinkRiskDes.setOnClickListener(this);
        paymentCancelRisk = dialogView.findViewById(R.id.payment_risk_tv_know);
        paymentCancelRisk.setOnClickListener(this);
        // The user can only leave through one of the two clickable texts, and each of them goes
        // through the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setRiskDes(String des) {
        paymentRiskReason.setText(StringUtil.nullToString(des));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Views are matched by resource id, so any other clicked view falls through without
        // effect.
        if (i == R.id.payment_link_risk_des) {
            if (riskPayListener != null) {
                riskPayListener.skipRiskDes();
            }
        } else if (i == R.id.payment_risk_tv_know) {
            if (riskPayListener != null) {
                riskPayListener.dismissRiskPay();
            }
        }
    }

    public void setCancelRiskPayListener(CancelRiskPayListener listener) {
        this.riskPayListener = listener;
    }

    public interface CancelRiskPayListener {
        void skipRiskDes();

        void dismissRiskPay();
    }
}
