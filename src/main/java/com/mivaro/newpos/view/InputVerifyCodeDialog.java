/*
 * A dialog that collects a verification code for the SimCoupon set by setSimCoupon and hands the
 * pair to the SelectCouponListener's verifyCoupon. A confirmed empty code shows a toast through
 * the BaseActivity instead. Error text and description are supplied from outside through
 * setErrorReason and setVerifyCodeDes. A 30 s countdown disables the send label and shows the
 * remaining seconds, then enables it again. dismiss() cancels the timer and drops it, so no ticks
 * change the views after the dialog has closed.
 */
package com.mivaro.newpos.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SimCoupon;
import com.mivaro.newpos.utils.CountDownTimer;

public class InputVerifyCodeDialog extends Dialog implements View.OnClickListener {
    private final BaseActivity baseActivity;
    private final TextView tvVerifyCodeDes;
    private final EditText etVerifyCode;
    private final TextView tvCodeSend;
    private final TextView tvErrorReason;
    private SelectCouponActivityDialog.SelectCouponListener selectCouponListener;
    private SimCoupon simCoupon;
    private CountDownTimer countDownTimer;

    public InputVerifyCodeDialog(@NonNull BaseActivity context) {
        super(context, R.style.Pos_Dialog);
        baseActivity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_input_verify_code, null);
        tvVerifyCodeDes = view.findViewById(R.id.tv_verify_code_des);
        etVerifyCode = view.findViewById(R.id.et_verify_code);
        tvCodeSend = view.findViewById(R.id.tv_code_send);
        tvCodeSend.setOnClickListener(this);
        tvErrorReason = view.findViewById(R.id.tv_error_reason);
        ((Button) view.findViewById(R.id.btn_cancel)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.btn_sure)).setOnClickListener(this);
        setContentView(view);
    }

    private void counterDown() {
        if (countDownTimer == null) {
            // The timer is created once with a 30 000 ms span and a 1 000 ms step, then reused.
            // Each later call only starts it again.
            countDownTimer = new CountDownTimer(30 * 1000L, 1000L) {
                @Override
                public void onFinish() {
                    enableCodeSend(true, 0);

                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    enableCodeSend(false, millisUntilFinished);
                }
            };
        }
        countDownTimer.start();
    }

    private void enableCodeSend(boolean enable, long millisUntilFinished) {
        tvCodeSend.setEnabled(enable);
        String textSend = getContext().getString(R.string.get_sms_again);
        if (enable) {
            tvCodeSend.setText(textSend);
            tvCodeSend.setTextColor(getContext().getResources().getColor(R.color.pos_color_3377ff));
        } else {
            // Integer division drops the milliseconds: 25 400 ms left gives 25, so the label reads
            // the resend text followed by "25s".
            tvCodeSend.setText(textSend + millisUntilFinished / 1000 + "s");
            tvCodeSend.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }

    @Override
    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The timer is set to null so that the next countdown builds a fresh timer instead of
            // reusing a cancelled one.
            countDownTimer = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_sure) {
            String verifyCode = etVerifyCode.getText().toString().trim();
            // The code is trimmed, so whitespace alone counts as empty; the toast is shown and the
            // listener is not called.
            if (TextUtils.isEmpty(verifyCode)) {
                baseActivity.showToast(getContext().getString(R.string.input_proof));
            } else {
                if (selectCouponListener != null) {
                    selectCouponListener.verifyCoupon(simCoupon, verifyCode);
                }
            }
        }
    }

    public void setErrorReason(String error) {
        tvErrorReason.setText(error);
    }

    public void setSelectCouponListener(SelectCouponActivityDialog.SelectCouponListener selectCouponListener) {
        this.selectCouponListener = selectCouponListener;
    }

    public void setSimCoupon(SimCoupon simCoupon) {
        this.simCoupon = simCoupon;
        // Clears the field, so a code typed for the previous coupon is not sent with the new one.
        etVerifyCode.setText("");
    }

    public void setVerifyCodeDes(String verifyCodeDes) {
        tvVerifyCodeDes.setText(verifyCodeDes);
    }
}
