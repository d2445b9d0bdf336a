/*
 * Shows a confirmation dialog with a "miss" number and an order number, each after its localized
 * label, plus an OK button that dismisses it. The constructor inflates the views and wires the
 * button. Callers then fill the two lines through the setters, which must run after construction
 * because they write to the views it looked up.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;

/**
 * Only the OK button has a listener, so onClick only ever sees that id.
 */
public class MissSuccessDialog extends Dialog implements View.OnClickListener {
    private TextView mMissNum;
    private TextView mOrderNum;
    private TextView mOk;
    private Context mContext;

    public MissSuccessDialog(@NonNull Context context) {
        super(context, R.style.Payment_Dialog);
        this.mContext = context;
        initView();
        initListener();
    }

    private void initListener() {
        mOk.setOnClickListener(this);
    }

    private void initView() {
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.payment_miss_success_layout, null));
        mMissNum = findViewById(R.id.tv_miss_num);
        mOrderNum = findViewById(R.id.tv_order_num);
        mOk = findViewById(R.id.tv_ok);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            dismiss();
        }
    }

    /**
     * Only the part before the first comma is shown: "A1,B2" shows "A1". Input of only commas,
     * such as ",", splits to an empty array, so the raw string is shown instead.
     */
    public void setMissNumTitle(String missNum) {
        if (TextUtils.isEmpty(missNum)) {
            // An empty or null value becomes a run of spaces, so the label is still followed by
            // blank filler.
            missNum = "         ";
        }
        String[] str = missNum.split(",");
        mMissNum.setText(mContext.getResources().getString(R.string.payment_miss_number) + " " + (str.length > 0 ? str[0] : missNum));
    }

    /**
     * Null or empty becomes the same space filler, so only the label is visibly shown.
     */
    public void setOrderTitle(String orderNum) {
        if (TextUtils.isEmpty(orderNum)) {
            orderNum = "         ";
        }
        mOrderNum.setText(mContext.getResources().getString(R.string.payment_order_number) + " " + orderNum);
    }
}
