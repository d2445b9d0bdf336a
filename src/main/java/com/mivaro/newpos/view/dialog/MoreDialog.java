/*
 * Shows a bottom sheet with a modify-order action and a cancel action, and reports the modify tap
 * to a ModifyOrderClickListener that the caller registers. onCreate sets the layout and then
 * initView stretches the window across the screen bottom and routes both text views to this
 * dialog's onClick. A modify tap calls the listener without dismissing the sheet. A cancel tap
 * dismisses and clears the listener, so a re-shown instance ignores modify taps until a listener
 * is set again.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class MoreDialog extends Dialog implements View.OnClickListener {
    private TextView tvModifyOrder;
    private TextView mTvCancel;
    private ModifyOrderClickListener mModifyOrderClickListener;

    public void setModifyOrderClickListener(ModifyOrderClickListener mModifyOrderClickListener) {
        this.mModifyOrderClickListener = mModifyOrderClickListener;
    }

    public MoreDialog(Context context) {
        super(context, R.style.SheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_more);
        initView();
    }

    private void initView() {
        Window mWindow = getWindow();
        // Window attributes are changed after setContentView in onCreate, so they apply to the
        // created window.
        mWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(mParams);

        tvModifyOrder = findViewById(R.id.tv_modify_order);
        tvModifyOrder.setOnClickListener(this);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_modify_order:
                // The listener may never have been set, or may have been cleared by an earlier
                // cancel.
                if (mModifyOrderClickListener != null) {
                    mModifyOrderClickListener.onModifyOrderClick();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                // Dropping the reference after dismiss means the sheet no longer holds the
                // caller's callback.
                mModifyOrderClickListener = null;
                break;
        }
    }

    @FunctionalInterface
    public interface ModifyOrderClickListener {
        void onModifyOrderClick();
    }
}
