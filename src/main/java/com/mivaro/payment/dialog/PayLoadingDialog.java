/*
 * Shows a loading dialog during a payment with a cancel-pay action. Tapping cancel closes the
 * dialog and hands the stored pay type, handler, merge id and cancel listener to
 * PayUtils.cancelPay. Callers should supply those values through setCancelPayData, and optionally
 * setPayType, before the user can tap cancel. Until then the call receives nulls.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.PayUtils;

public class PayLoadingDialog extends Dialog implements View.OnClickListener {

    /**
     * Default pay type sent on cancel when setPayType is never called.
     */
    private String payType = "02";
    private Context mContext;
    private TextView tvCancelPay;

    private Handler mHandler;
    private String mPosMergeId;
    private CancelPayDialog.CancelDialogListener mCancelDialogListener;


    public PayLoadingDialog(Context context) {
        super(context, R.style.Payment_Dialog_Loading_Nobg);
        this.mContext = context;
        initView();
        initListener();
    }

    private void initListener() {
        tvCancelPay.setOnClickListener(this);
    }

    private void initView() {
        setContentView(R.layout.pay_loading_layout);

        tvCancelPay = findViewById(R.id.tv_cancel_pay);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel_pay) {
            // The dialog is dismissed before the cancel request is issued.
            dismiss();
            PayUtils.getInstance().cancelPay(payType, mHandler, mContext, mPosMergeId, mCancelDialogListener);
        }
    }

    /**
     * Values are only stored; they are read at the moment the cancel tap occurs.
     */
    public void setCancelPayData(Handler handler, String posMergeId, CancelPayDialog.CancelDialogListener cancelDialogListener) {
        this.mHandler = handler;
        this.mPosMergeId = posMergeId;
        this.mCancelDialogListener = cancelDialogListener;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
