/*
 * Asks whether to abandon an in-progress payment or keep going. setData supplies the order id and
 * cancel type and relabels the continue button. Cancelling calls the swing-card listener when
 * setSwingCard(true) was set, and otherwise asks PayUtils to cancel the order; continuing passes
 * the cancel type back through CancelDialogListener. Both buttons dismiss the dialog first.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.utils.PayUtils;

public class CancelPayDialog extends Dialog implements View.OnClickListener {

    private final View contentView;
    private Context mContext;
    // 取消交易
    private Button btnCancelPay;
    // 继续支付
    private Button btnContinueWait;
    /**
     * Cancel type given by setData; picks the continue button's label and is passed both to
     * requestCancel and to onContinueWait.
     */
    private String mCancelType;
    private String mPosMergeId;
    private CancelDialogListener mCancelDialogListener;
    //是否刷卡支付过程中出现异常,确定取消刷卡交易
    private boolean swingCard;
    private SwingCardListener swingCardListener;


    public CancelPayDialog(Context context) {
        super(context, R.style.Payment_Dialog);
        this.mContext = context;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_pay, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initListener();
    }

    private void initListener() {
        btnCancelPay.setOnClickListener(this);
        btnContinueWait.setOnClickListener(this);
    }

    private void initView() {
        // 取消交易
        btnCancelPay = contentView.findViewById(R.id.btn_cancel_pay);
        // 继续支付
        btnContinueWait = contentView.findViewById(R.id.btn_continue_wait);
    }

    private void setButtonText() {
        // With no cancel type the button keeps the text from the layout.
        if (TextUtils.isEmpty(mCancelType)) {
            return;
        }
        // Example: "01" shows the continue-pay text; "04" or any other non-empty type shows the
        // continue-wait text.
        if (TextUtils.equals("01", mCancelType)) {
            btnContinueWait.setText(mContext.getString(R.string.continue_pay));
        } else {
            btnContinueWait.setText(mContext.getString(R.string.continue_wait));
        }
    }

    /**
     * 刷卡交易过程中出现异常
     *
     * @param swingCard
     */
    public void setSwingCard(boolean swingCard) {
        this.swingCard = swingCard;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cancel_pay) {
            dismiss();
            // In swing-card mode nothing is sent to PayUtils; if no SwingCardListener is set, the
            // click only dismisses.
            if (swingCard) {
                if (null != swingCardListener) {
                    swingCardListener.onCancel();
                }
            } else {
                // mContext must be a BaseActivity for this cast; false is passed as the last
                // argument of requestCancel.
                PayUtils.getInstance().requestCancel((BaseActivity) mContext, mPosMergeId, mCancelType, false);
            }
        } else if (i == R.id.btn_continue_wait) {
            dismiss();
            if (null != mCancelDialogListener) {
                // A null listener leaves a plain dismiss with no follow-up.
                mCancelDialogListener.onContinueWait(mCancelType);
            }
        }
    }

    public void setCancelDialogListener(CancelDialogListener listener) {
        this.mCancelDialogListener = listener;
    }

    /**
     * 设置此次交易的订单号
     *
     * @param posMergeId 取消支付订单号
     * @param cancelType
     */
    public void setData(String posMergeId, String cancelType) {
        this.mPosMergeId = posMergeId;
        this.mCancelType = cancelType;
        setButtonText();
    }

    public void setSwingCardListener(SwingCardListener swingCardListener) {
        this.swingCardListener = swingCardListener;
    }


    @FunctionalInterface
    public interface CancelDialogListener {
        void onContinueWait(String cancelType);
    }

    @FunctionalInterface
    public interface SwingCardListener {
        void onCancel();
    }
}
