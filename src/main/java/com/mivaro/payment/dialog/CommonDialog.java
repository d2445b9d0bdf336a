/*
 * Builds a centered confirmation dialog in two forms: a two-button layout from the five-argument
 * constructor or create(), and a single-button layout from the four-argument constructor. Both
 * fill the title and centered description and colour the OK button green. The dialog's own click
 * handler dismisses only on the cancel button, so the OK button does nothing until
 * setOnOkClickListener replaces its listener. The description getter and the max-height and
 * scrolling setters let callers adjust long texts after construction.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.payment.R;

/**
 * function: 通用对话框
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * 描述文本的 maxHeight
     */
    public static final int MAX_HEIGHT_95 = 95;
    private View view;
    private TextView titleView;
    private TextView describeView;
    private Button cancelBtn;
    private Button okBtn;

    public CommonDialog(Context context, String title, String describe, String cancel, String ok) {
        super(context, R.style.Payment_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.payment_dialog_common, null);
        setContentView(view);
        // Touching outside the dialog does not close it.
        setCanceledOnTouchOutside(false);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        describeView = (TextView) view.findViewById(R.id.tv_dialog_des);
        describeView.setText(describe);
        describeView.setGravity(Gravity.CENTER);
        cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        cancelBtn.setText(cancel);
        cancelBtn.setOnClickListener(this);
        okBtn = (Button) view.findViewById(R.id.btn_ok);
        okBtn.setText(ok);
        okBtn.setOnClickListener(this);
        okBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.common_green));
    }

    /**
     * Fills the two-button form with the default tip title, continue question and no/yes labels
     * from string resources.
     */
    public static CommonDialog create(Context context) {
        return new CommonDialog(context, context.getString(R.string.dialog_tip)
                , context.getString(R.string.if_go_on), context.getString(R.string.no), context.getString(R.string.yes));
    }

    public TextView getDescribeView() {
        return describeView;
    }

    public Button getNegativeButton() {
        return cancelBtn;
    }

    public Button getPositiveButton() {
        return okBtn;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The OK button also routes here until its listener is replaced, and since its id does not
        // match, a click on it leaves the dialog open.
        if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    /**
     * 设置描述文本的最大高度.
     * 
     * @param maxHeight
     *            px
     */
    public void setDescribeMaxHeight(int maxHeight) {
        describeView.setMaxHeight(maxHeight);
    }

    /**
     * 仅适用于描述内容过多的情况下,使内容可滚动.
     */
    public void setDescribeScrolling() {
        // Scrolling takes effect only when the text is taller than the view, so this pairs with
        // setDescribeMaxHeight.
        describeView.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * The supplied listener replaces this dialog's own handler on the OK button, so it must call
     * dismiss() itself if the dialog should close; returns this for chaining.
     */
    public CommonDialog setOnOkClickListener(View.OnClickListener listener) {
        getPositiveButton().setOnClickListener(listener);
        return this;
    }

    /**
     * 中间一个按钮的 CommonDialog
     *
     * @param context
     * @param title   标题文本
     * @param descant 描述文本
     * @param ok      确定按钮文本
     */
    public CommonDialog(Context context, String title, String descant, String ok) {
        // This layout has no cancel button, so cancelBtn stays null and getNegativeButton()
        // returns null for dialogs built here.
        super(context, R.style.Payment_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_mid_btn_common, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        describeView = (TextView) view.findViewById(R.id.tv_dialog_des);
        describeView.setText(descant);
        describeView.setGravity(Gravity.CENTER);
        okBtn = (Button) view.findViewById(R.id.btn_ok);
        okBtn.setText(ok);
        okBtn.setOnClickListener(this);
        okBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.common_green));
    }
}
