/*
 * Shows a non-cancelable dialog with a close image button and an OK button. Close dismisses
 * through onClick. OK is never routed to onClick, so it has no action until setOnClickListener
 * gives it one. That listener alone decides whether the dialog closes.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.mivaro.newpos.R;

public class RegisterCustDialog extends Dialog implements View.OnClickListener {
    Button okBtn;
    private Context context;

    public RegisterCustDialog(Context context) {
        super(context, R.style.Dialog2);
        this.context = context;
        init();
        // With setCancelable(false) below, only the close button or caller code can dismiss.
        this.setCanceledOnTouchOutside(false);  //点击空白处不消失
        this.setCancelable(false);  //不可取消
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_register_cust, null);
        setContentView(contentView);

        ImageButton closeBottom = (ImageButton) contentView.findViewById(R.id.iv_close_bottom);
        okBtn = (Button) contentView.findViewById(R.id.okBtn);
        // Only the close button is routed to this dialog.
        closeBottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_close_bottom:
                dismiss();
                break;
            case R.id.okBtn:
                break;
        }
    }

    /**
     * Sets the listener on the OK button only, not on the dialog or the close button.
     */
    public void setOnClickListener(View.OnClickListener onClickListener){
        okBtn.setOnClickListener(onClickListener);
    }
}
