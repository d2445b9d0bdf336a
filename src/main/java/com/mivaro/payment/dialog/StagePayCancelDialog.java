/*
 * Asks the user to confirm cancelling a staged payment. Its two buttons only forward the choice to
 * StagePayCancelListener, and the dialog never dismisses itself. The back key cancels it; a touch
 * outside does not.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;

public class StagePayCancelDialog extends Dialog implements View.OnClickListener {

    /**
     * Null until setStagePayCancelListener is called; until then both buttons do nothing.
     */
    private StagePayCancelListener stagePayCancelListener;

    public StagePayCancelDialog(@NonNull Context context) {
        super(context, R.style.Bluetooth_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_stage_pay_cancel, null);
        Button cancelSure = view.findViewById(R.id.stage_pay_sure_cancel);
        Button notCancel = view.findViewById(R.id.stage_pay_not_cancel);
        cancelSure.setOnClickListener(this);
        notCancel.setOnClickListener(this);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        // The confirm button maps to stagePaySureCancel and the keep button to
        // stagePayCancelDismiss. The dialog stays open unless the listener closes it.
        if (v.getId() == R.id.stage_pay_sure_cancel) {
            if (stagePayCancelListener != null) {
                stagePayCancelListener.stagePaySureCancel();
            }
        } else if (v.getId() == R.id.stage_pay_not_cancel) {
            if (stagePayCancelListener != null) {
                stagePayCancelListener.stagePayCancelDismiss();
            }
        }
    }

    public interface StagePayCancelListener {
        void stagePaySureCancel();
        void stagePayCancelDismiss();
    }

    public void setStagePayCancelListener(StagePayCancelListener stagePayCancelListener) {
        this.stagePayCancelListener = stagePayCancelListener;
    }
}
