/*
 * Shows a modal tip dialog with a title, a message and a single confirm button that closes it. The
 * layout is inflated and both text views are looked up in the constructor, so setTipTitle and
 * setTipContent can be called any time after construction, before or after show.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CommonTipDialog extends Dialog implements View.OnClickListener {
    private final TextView tvTipContent;

    public CommonTipDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tip_common, null);
        setContentView(view);
        // Only outside touches are disabled; the back key still cancels, since setCancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        tvTipContent = view.findViewById(R.id.tv_tip_content);
        tvTipTitle = view.findViewById(R.id.tv_tip_title);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    private TextView tvTipTitle;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
        }
    }

    public void setTipContent(String content) {
        tvTipContent.setText(content);
    }

    public void setTipTitle(String title) {
        tvTipTitle.setText(title);
    }
}
