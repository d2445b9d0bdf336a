/*
 * Confirm dialog for quick money collection, with a title, a cancel button and a confirm button
 * whose texts the caller sets. Cancel only dismisses. Confirm first calls
 * OnDialogClickListener.onRight, if one is set, and then dismisses.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;

/**
 * <p>快捷收款弹窗</p>
 */

public class FastCollectMoneyDialog extends Dialog implements View.OnClickListener {

    private View mView;
    private TextView mCancel;
    private TextView mOK;
    private OnDialogClickListener mListener;
    private TextView mTitle;

    public FastCollectMoneyDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        mView =LayoutInflater.from(context).inflate(R.layout.dialog_fast_collect_layout, null);
        setContentView(mView);
        // Outside taps do not close the dialog, but the back key still can, because setCancelable
        // keeps its default of true.
        setCanceledOnTouchOutside(false);
        mCancel = mView.findViewById(R.id.tv_cancel);
        mOK = mView.findViewById(R.id.tv_ok);
        mTitle = mView.findViewById(R.id.tv_title);
        mCancel.setOnClickListener(this);
        mOK.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, and the clicked view's id picks the branch.
        if (v.getId() == R.id.tv_cancel){
            dismiss();
        }else if (v.getId() == R.id.tv_ok){
            if (mListener != null){
                // The listener runs before dismiss(), so the callback sees the dialog still
                // showing.
                mListener.onRight();
            }
            dismiss();
        }
    }

    public void setCancelText(String text){
        mCancel.setText(text);
    }

    public void setListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    /**
     * Sets the title and confirm labels together; the cancel label has its own setter.
     */
    public void setTitleAndRight(String title,String right){
        mOK.setText(right);
        mTitle.setText(title);
    }

    @FunctionalInterface
    public interface OnDialogClickListener{

        void onRight();
    }


}
