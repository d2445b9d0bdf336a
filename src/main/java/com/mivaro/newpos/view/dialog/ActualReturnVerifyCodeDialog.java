/*
 * A non-cancellable dialog that checks an SMS code before a return refund goes ahead. setData must
 * be called before show(), because show() immediately requests a code using the return item id and
 * card number. A successful request starts a 60-second countdown that locks the resend link, and a
 * failed request unlocks it at once. OK sends the typed code with the ids to
 * ActualReturnConfirmReceiveUtil.returnMoney, and either outcome closes the dialog and shows a
 * result message.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ActualReturnConfirmReceiveUtil;
import com.mivaro.newpos.utils.ActualReturnUtil;

/**
 * 类名称：退货确认收货短息验证界面
 */


public class ActualReturnVerifyCodeDialog extends Dialog implements View.OnClickListener, ActualReturnUtil.ReturnMoneyListener
        , ActualReturnUtil.GetVerifyCodeListener {

    private BaseActivity mBaseActivity;
    private Button btCancel;
    private Button btOk;
    private EditText mEtVerifyCode;
    private TextView mTvResend;
    private View view;

    /**
     * The three ids come from setData; they stay null if it is never called.
     */
    private String mOrderItemId;
    private String mMemInCardNo;
    private String mRetOmsOrderItemId;

    public ActualReturnVerifyCodeDialog(BaseActivity context) {
        super(context, R.style.Pos_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_actual_return_verify_code, null);
        setContentView(view);

        //触摸使弹出框不可取消
        setCanceledOnTouchOutside(false);

        mBaseActivity = context;

        mEtVerifyCode = (EditText) view.findViewById(R.id.et_verify_code);
        mTvResend = (TextView) view.findViewById(R.id.tv_resend);

        //取消
        btCancel = (Button) view.findViewById(R.id.btn_cancel);
        //确定
        btOk = (Button) view.findViewById(R.id.btn_ok);

        mTvResend.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        btOk.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // The countdown is cancelled on every close path so its ticks stop updating the resend
        // view after dismissal.
        super.dismiss();
        timer.cancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            // An empty code is rejected locally with a toast and never reaches the server.
            String s = mEtVerifyCode.getText().toString();
            if (TextUtils.isEmpty(s)) {
                mBaseActivity.showToast(mBaseActivity.getResources().getString(R.string.verify_code_cannot_empty));
                return;
            }

            ActualReturnConfirmReceiveUtil.returnMoney(mBaseActivity, mOrderItemId, mRetOmsOrderItemId, s, mMemInCardNo, this);
        } else if (v.getId() == R.id.tv_resend) {
            // Resend repeats the same request as show(). The countdown restarts only if this
            // request succeeds.
            ActualReturnUtil.getInstance().getVerifyCode(mBaseActivity, mRetOmsOrderItemId, mMemInCardNo, this);
        }
    }

    /**
     * The countdown is 60 seconds, ticking once per second. Each tick shows the whole seconds left
     * before the resend text; for example, 45000 ms left shows 45. The link stays grey and
     * disabled until onFinish turns it green and clickable.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            mTvResend.setTextColor(mBaseActivity.getResources().getColor(R.color.color_999999));
            mTvResend.setEnabled(false);
            mTvResend.setText(millisUntilFinished / 1000 + mBaseActivity.getResources().getString(R.string.sresend));
        }

        @Override
        public void onFinish() {
            mTvResend.setTextColor(mBaseActivity.getResources().getColor(R.color.color_green));
            mTvResend.setEnabled(true);
            mTvResend.setText(mBaseActivity.getResources().getString(R.string.resend));
        }
    };

    @Override
    public void onGetVerifyCodeError() {
        // On failure the link is restored immediately, so the user can retry without waiting out a
        // countdown.
        mTvResend.setTextColor(mBaseActivity.getResources().getColor(R.color.color_green));
        mTvResend.setEnabled(true);
        mTvResend.setText(mBaseActivity.getResources().getString(R.string.resend));
    }

    @Override
    public void onGetVerifyCodeSuccess() {
        timer.start();
    }

    @Override
    public void onReturnMoneyError() {
        // The dialog is dismissed before the failure message so the timer is cancelled and the
        // message isn't stacked under this dialog.
        dismiss();
        ActualReturnConfirmReceiveUtil.showReturnMoneyFail(mBaseActivity, mBaseActivity.getString(R.string.return_money_fail));

    }

    @Override
    public void onReturnMoneySuccess() {
        dismiss();
        ActualReturnConfirmReceiveUtil.showReturnMoneySuccess(mBaseActivity, mBaseActivity.getString(R.string.return_money_already));
    }

    /**
     * 设置数据
     *
     * @param mOrderItemId
     * @param mRetOmsOrderItemId
     */
    public void setData(String mOrderItemId, String mRetOmsOrderItemId, String cardNo) {
        this.mOrderItemId = mOrderItemId;
        this.mRetOmsOrderItemId = mRetOmsOrderItemId;
        this.mMemInCardNo = cardNo;
    }

    @Override
    public void show() {
        super.show();
        //退货短信验证请求
        ActualReturnUtil.getInstance().getVerifyCode(mBaseActivity, mRetOmsOrderItemId, mMemInCardNo, this);
    }
}
