/*
 * Shows a record-failed notice that cannot be cancelled and has two buttons. Cancel and go-record
 * clicks are forwarded to a RecordFailListener. The dialog never dismisses itself, so closing it
 * is left to the listener.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.mivaro.payment.R;

public class RecordFailDialog extends Dialog implements View.OnClickListener{

    private RecordFailListener recordFailListener;

    public void setRecordFailListener(RecordFailListener recordFailListener) {
        this.recordFailListener = recordFailListener;
    }



    public RecordFailDialog(@NonNull Context context) {
        super(context, R.style.Payment_Dialog);
        initView(context);
    }

    private void initView(Context context){
        View contentView = LayoutInflater.from(context).inflate(R.layout.payment_dialog_record_fail, null);
        setContentView(contentView);
        // Back presses and outside taps are ignored, so the listener callbacks are the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Button cancel = contentView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(this);
        Button record = contentView.findViewById(R.id.go_record);
        record.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, neither button does anything and the dialog stays open.
        if (id == R.id.btn_cancel) {
            if (recordFailListener!=null) {
                recordFailListener.dismissDialog();
            }
        } else if (id == R.id.go_record) {
             if (recordFailListener!=null) {
                 recordFailListener.goRecord();
             }
        }
    }

    public interface RecordFailListener{
        void dismissDialog();

        void goRecord();

    }


}
