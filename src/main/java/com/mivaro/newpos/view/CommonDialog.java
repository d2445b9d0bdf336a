/*
 * A modal prompt dialog with a title and a centered description. The four-argument constructor
 * builds a cancel/confirm pair, and the three-argument one builds a single green confirm button.
 * Both ignore outside touches. Cancel dismisses by itself. Confirm does nothing until the caller
 * installs a listener.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivaro.newpos.R;

/**
 * Describe:信息提示对话框
 */

public class CommonDialog extends Dialog implements View.OnClickListener {
    private View           view;
    private TextView       describeView;
    private Button         cancelBtn;
    private Button         okBtn;
    private TextView       titleView;

    public CommonDialog(Context context, String title, String describe,
            String cancel, String confirm) {
        super(context, R.style.Pos_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_common,
                null);
        setContentView(view);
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
        okBtn.setText(confirm);
        okBtn.setOnClickListener(this);
    }

    /**
     * Builds the two-button form with the app's default tip title, question text and no/yes
     * labels.
     */
    public static CommonDialog create(Context context) {
        return new CommonDialog(context, context.getString(R.string.dialog_tip),
                context.getString(R.string.if_go_on), context.getString(R.string.no),
                context.getString(R.string.yes));
    }

    /**
     * Any exception from the framework dismiss is swallowed, so dismissing is silent even when it
     * fails.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    public TextView getDescribeView() {
        return describeView;
    }

    /**
     * Returns null for dialogs built with the single-button constructor, which never assigns
     * cancelBtn.
     */
    public Button getNegativeButton() {
        return cancelBtn;
    }

    public Button getPositiveButton() {
        return okBtn;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Only the cancel id is handled. A click on the confirm button reaches here but has no effect.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            this.dismiss();
        }
    }

    public void setDescribeViewGrivity(int gravity) {
        if (describeView != null) {
            describeView.setGravity(gravity);
        }
    }

    /**
     * Replaces this dialog as the confirm button's listener, so the new listener must dismiss the
     * dialog itself if needed.
     */
    public CommonDialog setOnOkClickListener(View.OnClickListener listener) {
        getPositiveButton().setOnClickListener(listener);
        return this;
    }

    /**
     * Single-button variant using a different layout. It has no cancel button, so only the back
     * key or caller code closes it.
     */
    public CommonDialog(Context context, String title, String describe,String confirm) {
        super(context, R.style.Pos_Dialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_mid_btn_common,
                null);
        setContentView(view);
        setCanceledOnTouchOutside(false);

        titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        describeView = (TextView) view.findViewById(R.id.tv_dialog_des);
        describeView.setText(describe);
        describeView.setGravity(Gravity.CENTER);

        okBtn = (Button) view.findViewById(R.id.btn_ok);
        okBtn.setTextColor(context.getResources().getColor(R.color.common_green));
        okBtn.setText(confirm);
        okBtn.setOnClickListener(this);
    }

}
