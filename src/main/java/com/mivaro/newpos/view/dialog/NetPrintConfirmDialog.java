/*
 * Builds a two-button confirm dialog whose description is a string resource followed by the given
 * message. The constructor does all setup, so the dialog can be shown right after construction.
 * The negative button dismisses through onClick. The positive button only acts once
 * setOnOkClickListener replaces its listener, and that listener then decides whether the dialog
 * closes.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class NetPrintConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView tvTittle;
    private TextView tvDesc1;
    private Button btCancel;
    private Button btOk;
    private View view;

    public NetPrintConfirmDialog(Context context, String msg) {
        super(context, R.style.Pos_Dialog);
        // Inflated with a null parent; the Pos_Dialog style governs the window.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_net_print_confirm, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        tvTittle = (TextView) view.findViewById(R.id.tv_dialog_title);
        tvTittle.setText(context.getString(R.string.bd_machina_msg));

        tvDesc1 = (TextView) view.findViewById(R.id.tv_dialog_des1);
        // msg is appended as-is, so a null msg shows the text null.
        tvDesc1.setText(context.getString(R.string.sb_no) + msg);

        btCancel = (Button) view.findViewById(R.id.btn_cancel);
        btCancel.setText(context.getString(R.string.try_bd));
        btCancel.setOnClickListener(this);

        btOk = (Button) view.findViewById(R.id.btn_ok);
        btOk.setText(context.getString(R.string.test_net_print));
        btOk.setOnClickListener(this);
    }

    public Button getNegativeButton() {
        return btCancel;
    }

    public Button getPositiveButton() {
        return btOk;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;

            // Without setOnOkClickListener a tap here leaves the dialog open.
            case R.id.btn_ok:
                break;
        }
    }

    /**
     * Replacing the listener removes this dialog's onClick from the button; returns this so calls
     * can be chained.
     */
    public NetPrintConfirmDialog setOnOkClickListener(View.OnClickListener listener){
        getPositiveButton().setOnClickListener(listener);
        return this;
    }

}
