/*
 * Shows a tip dialog with one text area and a single confirm button that closes it; the caller
 * sets the text through setTipContent, before or after show().
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.payment.R;

public class CommonTipDialog extends Dialog implements View.OnClickListener {
    private final TextView tvTipContent;

    public CommonTipDialog(Context context) {
        super(context, R.style.Payment_Dialog);
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_tip_common, null);
        setContentView(mView);
        // Touching outside does not close it; the confirm button dismisses through onClick.
        setCanceledOnTouchOutside(false);
        tvTipContent = mView.findViewById(R.id.tv_tip_content);
        Button btnConfirm = mView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_confirm) {
            dismiss();
        }
    }

    public void setTipContent(String content) {
        tvTipContent.setText(content);
    }
}
