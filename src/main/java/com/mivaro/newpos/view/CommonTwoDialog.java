/*
 * Builds a modal confirm dialog from one of two layouts: a two-button version with cancel and OK,
 * or a one-button version with only OK. Each constructor inflates its layout, fills the title,
 * description and button labels, and sets this class as the click listener of its buttons. Cancel
 * dismisses the dialog by itself, while OK does nothing here, so callers attach their own action
 * through getPositiveButton.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class CommonTwoDialog extends Dialog implements View.OnClickListener{

    private TextView titleView;
    private TextView describeView;
    private Button cancelBtn;
    private Button okBtn;

    /**
     * @param title     弹窗标题
     * @param describe  弹框描述
     * @param canelName    取消按钮文字
     * @param okName   确定按钮文字
     */
    public CommonTwoDialog(Context context, String title, String describe, String canelName, String okName) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_two,null);
        setContentView(view);
        // Outside touches are ignored, so the dialog closes through the buttons or the back key.
        setCanceledOnTouchOutside(false);
        //标题
        titleView  = view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        //描述
        describeView = view.findViewById(R.id.tv_dialog_des);
        describeView.setText(describe);
        //取消
        cancelBtn = view.findViewById(R.id.btn_cancel);
        cancelBtn.setText(canelName);
        cancelBtn.setOnClickListener(this);
        //确定
        okBtn = view.findViewById(R.id.btn_ok);
        okBtn.setText(okName);
        okBtn.setOnClickListener(this);
    }

    /**
     * 一个按钮样式
     */
    public CommonTwoDialog(Context context, String title, String describe, String okName) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_two_one_button,null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        //标题
        titleView  = view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        //描述
        describeView = view.findViewById(R.id.tv_dialog_des);
        describeView.setText(describe);
        //确定
        okBtn = view.findViewById(R.id.btn_ok);
        okBtn.setText(okName);
        okBtn.setOnClickListener(this);
    }

    public Button getNegativeButton() {
        return cancelBtn;
    }

    public Button getPositiveButton() {
        return okBtn;
    }

    /**
     * Only the cancel id is handled; clicks on OK have no effect until a caller replaces the OK
     * button's listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
