/*
 * Asks for a payment amount no larger than a given amount, which also pre-fills the field.
 * onCreate inflates the layout and calls init, which wires the buttons and a watcher that limits
 * the text to two decimals. On OK, checkInput validates the text. Valid input dismisses the dialog
 * and goes to the callback; otherwise a centred error toast appears.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.payment.R;

import java.math.BigDecimal;

/**
 * 银联业务金额输入对话框
 */
public class UnionPayDialog extends Dialog implements View.OnClickListener {

    /**
     * If this is never set, OK with valid input does nothing, because the null error text is
     * ignored by displayErrorToast.
     */
    private UnionPayDialog.OnPayAmtInputListener callback; // 支付金额输入控件回调
    private EditText mEditText;
    private Context context;


    private View view;
    /**
     * Serves as both the pre-filled text and the upper limit. It is parsed with BigDecimal on each
     * OK, so it must be a decimal string.
     */
    private String amount;


    public UnionPayDialog(Context context, String amount) {
        super(context, R.style.Payment_Dialog);
        this.context = context;
        this.amount = amount;
    }

    /**
     * 显示错误提示
     */
    public void displayErrorToast(Context context, String tips) {
        if (!TextUtils.isEmpty(tips)) {
            View layout = LayoutInflater.from(context).inflate(R.layout.payment_toast_error_layout, null);
            TextView toast_text = (TextView) layout.findViewById(R.id.toast_text);
            toast_text.setText(tips);
            Toast toast = new Toast(context);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Returns null when the text is acceptable, otherwise the message to show.
     */
    private String checkInput(String amt) {
        String errorTip = null;
        // 校验合法性
        if (TextUtils.isEmpty(amt)) {
            errorTip = context.getString(R.string.please_input_money);
        } else if (amt.startsWith(".")) {
            errorTip = context.getString(R.string.please_right_money);
        } else {
            // 内容不为空
            BigDecimal inputMoney = new BigDecimal(amt);
            // 不能为0元
            if (BigDecimal.ZERO.compareTo(inputMoney) == 0) {
                errorTip = context.getString(R.string.money_max_zero);
            } else if (inputMoney.compareTo(new BigDecimal(amount))>0) {
                // 不能大于原支付金额
                errorTip = context.getString(R.string.pay_min_actualmoney);
            }
        }
        return errorTip;
    }

    InputFilter filter = new InputFilter() {
        private final int DECIMAL_DIGITS = 2;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // An empty source is a deletion; returning null keeps the change as is.
            if ("".equals(source.toString())) {
                return null;
            }
            String dValue = dest.toString();
            String[] splitArray = dValue.split("\\.");
            if (splitArray.length > 1) {
                String dotValue = splitArray[1];
                // diff is how many inserted characters go past two decimals. With dest "1.23" the
                // fraction has length 2, so diff is 1 and a typed "4" becomes subSequence(0, 0),
                // which blocks it.
                int diff = dotValue.length() + 1 - DECIMAL_DIGITS;
                if (dotValue.length() + 1 > 0) {
                    return source.subSequence(start, end - diff);
                }
            }
            return null;
        }
    };

    /**
     * Reads view, so it works only after onCreate has inflated the layout.
     */
    public void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mEditText = (EditText) view.findViewById(R.id.et_input);
        mEditText.setHighlightColor(context.getResources().getColor(R.color.myColorAccent));
        if (!TextUtils.isEmpty(amount)){
            mEditText.setText(amount);
            // Puts the cursor after the pre-filled amount so the user can edit from the end.
            mEditText.setSelection(amount.length());
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(UnionPayDialog.this);
        view.findViewById(R.id.btn_ok).setOnClickListener(UnionPayDialog.this);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // More than two decimals are cut to two, e.g. "1.2345" becomes "1.23". The
                // setText call fires this again, but then the tail is 3 long and it stops.
                if (!editable.equals("") && editable.toString().contains(".")) {
                    if (editable.toString()
                            .substring(editable.toString().indexOf("."))
                            .length() > 3) {
                        mEditText.setText(editable.toString().substring(0,
                                editable.toString().indexOf(".") + 3));
                        mEditText.setSelection(mEditText.getText().length());
                    }
                }
            }
        });
    }

    /**
     * Get the cancel button.
     */
    public Button getCancelBtn() {
        return findViewById(R.id.btn_cancel);
    }


    /**
     * Get the amount input field.
     */
    public EditText getEditText() {
        return mEditText;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on first show, so mEditText and getEditText stay null until then.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_union_card_common, null);
        setContentView(view);
        init();
    }


    @Override
    public void onClick(View view) {
        int resId = view.getId();
        if (resId == R.id.btn_cancel) {
            dismiss();
        } else if (resId == R.id.btn_ok) {
            String amt = mEditText.getText().toString().trim();
            String errorTips = checkInput(amt);
            // The dialog is dismissed before the callback runs, so the callback may open another
            // dialog.
            if (errorTips == null && callback != null) {
                dismiss();
                callback.onPayAmtInput(amt);
            } else {
                displayErrorToast(context, errorTips);
            }
        }
    }

    @FunctionalInterface
    public interface OnPayAmtInputListener {
        void onPayAmtInput(String payAmt);
    }

    /**
     * 设置支付金额的输入控件回调
     *
     * @param callback 支付金额输入回调
     */
    public void setOnPayAmtInputListener(OnPayAmtInputListener callback) {
        this.callback = callback;
    }

    /**
     * Always changes the limit for later OK checks, but changes the pre-filled text only if called
     * before the dialog is first shown.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }
}
