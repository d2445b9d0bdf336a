/*
 * Shows the same kind of confirm dialog as NetPrintConfirmDialog, using a layout that adds a close
 * button. Setup happens in the constructor. onClick only handles the close button: it dismisses
 * and, when the context is a BaseActivity, also finishes that activity. Cancel and OK are routed
 * to onClick but have no case there, so they act only when the caller attaches a listener through
 * getNegativeButton or setOnOkClickListener.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;

public class NetPrintConfirmDialogTwo extends Dialog implements View.OnClickListener {
    private TextView tvTittle;
    private TextView tvDesc1;
    private Button btCancel;
    private Button btOk;
    private View view;
    private Button btClose;
    private Context mContext;

    public NetPrintConfirmDialogTwo(Context context, String msg) {
        super(context, R.style.Pos_Dialog);
        // Kept so the close button can finish the host activity.
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_net_print_confirm_two, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        tvTittle = (TextView) view.findViewById(R.id.tv_dialog_title);
        tvTittle.setText(context.getString(R.string.bd_machina_msg));

        tvDesc1 = (TextView) view.findViewById(R.id.tv_dialog_des1);
        // msg is concatenated directly, so null appears as the text null.
        tvDesc1.setText(context.getString(R.string.sb_no) + msg);

        btCancel = (Button) view.findViewById(R.id.btn_cancel);
        btCancel.setText(context.getString(R.string.try_bd));
        btCancel.setOnClickListener(this);

        btOk = (Button) view.findViewById(R.id.btn_ok);
        btOk.setText(context.getString(R.string.test_net_print));
        btOk.setOnClickListener(this);

        btClose = (Button)view.findViewById(R.id.btn_close);
        btClose.setOnClickListener(this);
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
            case R.id.btn_close:
                dismiss();
                // For any other context, including null, only the dialog closes.
                if(mContext instanceof BaseActivity){
                    ((BaseActivity)mContext).finish();
                }
                break;
        }
    }

    /**
     * Replaces this dialog's listener on the OK button and returns this for chaining.
     */
    public NetPrintConfirmDialogTwo setOnOkClickListener(View.OnClickListener listener){
        getPositiveButton().setOnClickListener(listener);
        return this;
    }

}
