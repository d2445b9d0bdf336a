/*
 * Presents a two-button prompt for turning on Bluetooth and forwards both choices to an
 * OpenBtListener. The dialog is not cancelable and neither button dismisses it. The listener's
 * dismissOpenBtDialog and openBt callbacks are therefore responsible for closing it. If no
 * listener is set, taps do nothing and the dialog stays open.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.mivaro.payment.R;

public class OpenBtDialog extends Dialog implements View.OnClickListener {
    private Button btnSure;
    private Button btnCancel;
    private OpenBtListener openBtListener;

    public OpenBtDialog(Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View v = View.inflate(context, R.layout.payment_open_bt, null);
        btnSure = v.findViewById(R.id.payment_btn_sure);
        btnCancel = v.findViewById(R.id.payment_btn_cancel);
        // The view is installed before the listeners are attached.
        setContentView(v);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        // Back press and outside touches are both blocked, so the buttons are the only exits.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.payment_btn_cancel) {
            if (openBtListener != null) {
                openBtListener.dismissOpenBtDialog();
            }
        } else if (id == R.id.payment_btn_sure) {
            if (openBtListener != null) {
                openBtListener.openBt();
            }
        }
    }

    public void setOpenBtListener(OpenBtListener openBtListener) {
        this.openBtListener = openBtListener;
    }

    public interface OpenBtListener {
        void dismissOpenBtDialog();

        void openBt();
    }
}
