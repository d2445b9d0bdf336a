/*
 * Shows a notice with one OK button that cannot be dismissed by back press or an outside tap. By
 * default OK dismisses the dialog. setOnOkClickListener replaces that listener, so the caller's
 * listener must dismiss if it should close.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.mivaro.newpos.R;

public class RebuyNoticeDialog extends Dialog {
    Button okBtn;
    private Context context;

    public RebuyNoticeDialog(Context context) {
        super(context, R.style.Dialog2);
        this.context = context;
        // init reads the context field, so it must be assigned first.
        init();
        this.setCanceledOnTouchOutside(false);  //点击空白处不消失
        this.setCancelable(false);  //不可取消
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_rebuy_notice, null);
        setContentView(contentView);
        okBtn = (Button) contentView.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * okBtn is set in init during construction, so this is valid as soon as the dialog exists.
     */
    public void setOnOkClickListener(View.OnClickListener onClickListener){
        okBtn.setOnClickListener(onClickListener);
    }
}
