/*
 * A single-button notice dialog that ignores outside touches. The tip text is set through
 * setTipContent. The confirm button has no click handler until setOnOkClickListener installs one,
 * so the dialog does not close on confirm unless that listener dismisses it.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CommonFourDialog extends Dialog {

    private final TextView tvTipContent;
    private final Button   btnConfirm;

    public CommonFourDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_four_common, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        // 初始化控件
        tvTipContent = (TextView) view.findViewById(R.id.tv_tip_content);
        btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

    }

    /** 设置确定按钮点击事件 */
    public CommonFourDialog setOnOkClickListener(View.OnClickListener listener) {
        btnConfirm.setOnClickListener(listener);
        return this;
    }

    public void setTipContent(String tipContent) {
        tvTipContent.setText(tipContent);
    }

}
