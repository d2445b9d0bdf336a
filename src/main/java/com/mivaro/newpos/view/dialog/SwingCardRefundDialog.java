/*
 * Dialog in the Pos_Dialog style with close and go-refund buttons, each forwarding its tap to a
 * RefundOperationListener. Neither button dismisses the dialog itself, so the listener must close
 * it when needed.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

public class SwingCardRefundDialog extends Dialog implements View.OnClickListener {

    private RefundOperationListener listener;

    public SwingCardRefundDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        initDialog(context);
    }

    private void initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_swing_card_refund, null);
        setContentView(view);
        Button btnClose = view.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(this);
        Button btnGoRefund = view.findViewById(R.id.btn_go_refund);
        btnGoRefund.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored when no listener has been set.
        int i = v.getId();
        if (i == R.id.btn_close) {
            if (listener != null) {
                listener.closeDialog();
            }
        } else if (i == R.id.btn_go_refund) {
            if (listener != null) {
                listener.goRefund();
            }
        }
    }

    public void setRefundOperationListener(RefundOperationListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the two button taps; closeDialog is where the caller dismisses the dialog.
     */
    public interface RefundOperationListener {

        void closeDialog();

        void goRefund();
    }

}
