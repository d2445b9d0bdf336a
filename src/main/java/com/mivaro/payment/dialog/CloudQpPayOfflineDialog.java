/*
 * Bottom sheet for recording an offline payment: amount, a second amount field, and a serial
 * number typed or scanned. setData must come before show, because onCreate builds the views and
 * reads the stored amount, and clicks call the stored listener. Both amount fields are kept to two
 * decimals with no leading zeros while the user types. On confirm, the two amounts must add up to
 * the stored total and the serial must not be empty before the listener is told. A scan starts an
 * activity, and its result comes back through setScanCode.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.QueryICBCUnionPayParam;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class CloudQpPayOfflineDialog extends Dialog implements View.OnClickListener {
    private BaseActivity mContext;
    private TextView tvPayAmount;
    private EditText etPayAmount;
    private EditText etWater;
    private EditText etBtAmount;
    private ImageView ivScan;
    private TextView okBtn;
    private String payAmount;
    private CloudQpOfflinePayListener mListener;
    /**
     * Set when the scan icon is pressed; setScanCode writes into etWater only after that.
     */
    private int scanViewId; // 扫码id


    /**
     * Stores the total compared against on submit and shown in tvPayAmount; call before the dialog
     * is first shown.
     */
    public void setData(String payAmount, CloudQpOfflinePayListener l) {
        this.mListener = l;
        this.payAmount = payAmount;
    }

    public interface CloudQpOfflinePayListener {
        void submitPayOffline(List<QueryICBCUnionPayParam.OfflinePayList> list);

        void cancelPayOffline();

        void closePayOffline();
    }

    /**
     * Only stores the activity; the views are built in onCreate.
     */
    public CloudQpPayOfflineDialog(BaseActivity context) {
        super(context, R.style.Dialog2);
        this.mContext = context;

    }

    // 设置输入与比较框逻辑
    private void addEditWatch(final EditText editText) {
        // Only onTextChanged acts; the other two callbacks are empty because the cleanup needs
        // just the new text.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {
                    changeEditText(s, editText);

                } catch (Exception e) {
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Each setText here fires onTextChanged again, and the re-entry sees a string that already
     * conforms, so it stops. Example: "12.345" has three digits after the dot and becomes "12.34".
     */
    private void changeEditText(CharSequence s, EditText editText) {
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the dot.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // A leading zero not followed by a dot is cut to just "0", e.g. "05" becomes "0".
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                editText.setText(s.subSequence(0, 1));
                editText.setSelection(1);
                return;
            }
        }

    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_cloudqp_offline_pay, null);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Full screen width, anchored to the bottom edge.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels * 1;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);

        View tvCancelPay = view.findViewById(R.id.tvCancelPay);
        tvCancelPay.setOnClickListener(this);
        View ivColse = view.findViewById(R.id.ivColse);
        ivColse.setOnClickListener(this);
        okBtn = view.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(this);
        tvPayAmount = view.findViewById(R.id.tvPayAmount);
        etPayAmount = view.findViewById(R.id.etPayAmount);
        etWater = view.findViewById(R.id.etWater);
        etBtAmount = view.findViewById(R.id.etBtAmount);
        ivScan = view.findViewById(R.id.ivScan);
        ivScan.setOnClickListener(this);
        // Only the two amount fields get the decimal cleanup; the serial field accepts any text.
        addEditWatch(etPayAmount);
        addEditWatch(etBtAmount);

        Typeface typeFace = PayUtils.getDinTypeFace(mContext);
        tvPayAmount.setTypeface(typeFace);
        tvPayAmount.setText(payAmount);
    }

    // 输入项校验
    private void submitPayOffline() {
        BigDecimal payAmounts = StringUtil.toBigDecimal(etPayAmount.getText().toString());
        BigDecimal btAmount = StringUtil.toBigDecimal(etBtAmount
                .getText().toString());
        String water = etWater.getText().toString();

        // 支付金额不能小于等于0
        if (payAmounts.compareTo(BigDecimal.ZERO) <= 0) {
            mContext.showToast("支付金额输入有误");
            return;
        }

        // 报表项与实际支付不一致
        if (payAmounts.add(btAmount).compareTo(StringUtil.toBigDecimal(payAmount)) != 0) {
            mContext.showToast("支付金额有误");
            return;
        }

        // 流水号不可以为空
        if (TextUtils.isEmpty(water)) {
            mContext.showToast("流水号不能为空");
            return;
        }
        mListener.submitPayOffline(null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancelPay) {
            mListener.cancelPayOffline();
        } else if (v.getId() == R.id.okBtn) {
            submitPayOffline();
        } else if (v.getId() == R.id.ivColse) {
            mListener.closePayOffline();
        } else if (v.getId() == R.id.ivScan) {
            // Records which view asked for the scan, so the result can be routed to etWater.
            scanViewId = v.getId();
            PayUtils.getInstance().goJhshScanActivity(mContext);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built on first show, which is why setData has to be called before it.
        init();
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    // 扫码返回二维码流水号
    public void setScanCode(String scanCode) {
        // Ignored unless the scan came from ivScan, so a call before any scan leaves etWater
        // unchanged.
        if (scanViewId == R.id.ivScan) {
            etWater.setText(scanCode);
        }
    }
}
