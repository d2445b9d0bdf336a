/*
 * Shows a dialog with a title, several description lines and cancel/OK buttons. Cancel dismisses
 * through onClick; the OK button does nothing until setOnOkClickListener replaces its listener,
 * and that method returns the dialog for chaining.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.payment.R;

/**
 * function:连接蓝牙失败对话框
 */
public class ConnectBlueToothFailDialog extends Dialog implements View.OnClickListener{

    private View view;
    private TextView titleView;
    private TextView describeView;
    private TextView describeView1;
    private TextView describeView2;
    private TextView describeView3;
    private TextView describeView4;
    private Button cancelBtn;
    private Button okBtn;

    /**
     * Arguments land one slot down from their names: describe fills the first line, describe1 the
     * second, describe2 the third and describe3 the fourth.
     */
    public ConnectBlueToothFailDialog(Context context,String title, String describe,String describe1,
                          String describe2,String describe3,String cancel, String ok){
        super(context, R.style.Payment_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_multi_des_common,null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        describeView1 = (TextView) view.findViewById(R.id.tv_dialog_des1);
        describeView1.setText(describe);
        describeView2 = (TextView) view.findViewById(R.id.tv_dialog_des2);
        describeView2.setText(describe1);
        // The second line is hidden here, so the describe1 text does not show on screen.
        describeView2.setVisibility(View.GONE);
        describeView3 = (TextView) view.findViewById(R.id.tv_dialog_des3);
        describeView3.setText(describe2);
        describeView4 = (TextView) view.findViewById(R.id.tv_dialog_des4);
        describeView4.setText(describe3);
        cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setText(cancel);
        cancelBtn.setOnClickListener(this);
        okBtn = (Button) view.findViewById(R.id.btn_ok);
        okBtn.setText(ok);
        okBtn.setOnClickListener(this);
    }


    public Button getNegativeButton(){
        return cancelBtn;
    }

    public Button getPositiveButton(){
        return okBtn;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    /**
     * The supplied listener replaces this dialog's onClick on the OK button, so it must dismiss
     * the dialog itself if the dialog should close.
     */
    public ConnectBlueToothFailDialog setOnOkClickListener(View.OnClickListener listener) {
        getPositiveButton().setOnClickListener(listener);
        return this;
    }

}
