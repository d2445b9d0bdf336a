/*
 * Modal update notice whose button behaviour depends on whether it is cancelable. The content text
 * and the cancelable flag are read only in onCreate, so setContent and setCancelable must be
 * called before the dialog is first shown for them to take effect. A cancelable dialog offers a
 * dismissing "know" button. A non-cancelable one relabels that button as go-update and calls
 * ActivityManager.popAllActivity after dismissing.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.UpdateGuideActivity;
import com.mivaro.payment.PluginIntent;

public class UpdateDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private TextView tvUpdateContent;
    private TextView tvLookGuide;
    private TextView tvKnow;
    private String mContent = "";
    private boolean mCancelable = true;

    public UpdateDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        mContext = context;
    }

    public void setContent(String content){
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_dialog_update);
        initView();
        initData();
    }

    private void initData() {
        tvUpdateContent.setText(mContent);
        tvKnow.setText(mCancelable ? mContext.getResources().getString(R.string.know) : mContext.getResources().getString(R.string.go_update));
    }

    private void initView() {
        tvUpdateContent = (TextView) findViewById(R.id.tv_update_content);
        tvLookGuide = (TextView) findViewById(R.id.tv_look_guide);
        tvKnow = (TextView) findViewById(R.id.tv_know);
        tvLookGuide.setOnClickListener(this);
        tvKnow.setOnClickListener(this);
    }

    /**
     * Overridden to keep a copy of the flag, because initData and onClick need to read it.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        mCancelable = cancelable;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_look_guide){
            // When the dialog is not cancelable, it stays open behind the guide screen.
            if (mCancelable){
                dismiss();
            }
            goToGuide();

        }else if (view.getId() == R.id.tv_know){
            dismiss();
            if (!mCancelable) {
                ActivityManager.getInstance().popAllActivity();
            }
        }
    }

    private void goToGuide() {
        // The cast requires the dialog's context to be a BaseActivity; any other context throws
        // ClassCastException here.
        PluginIntent intent = new PluginIntent(mContext, UpdateGuideActivity.class.getName());
        ((BaseActivity)mContext).openActivity(intent);
    }
}
