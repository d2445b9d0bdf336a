package com.mivaro.mobile.yunxin.ui.view.message.evaluate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Where the customer writes more about the rating (up to 200 characters). "完成" hands the text
 * back; closing otherwise hands back the text it opened with.
 */
public class EvaluateDetailDialogFragment extends DialogFragment {

    private static final int MAX_LENGTH = 200;

    private String mMemoryString = "";
    private EditText mEditText;
    private EvaluationEditFinishListenr mListener;
    private boolean mFinished;

    public interface EvaluationEditFinishListenr {
        /**
         * @param isSubmit whether the text goes out with the rating now (false: only kept)
         */
        void onEditFinish(String mEvaluateStr, boolean isSubmit);
    }

    public void setEvaluationEditFinishListenr(EvaluationEditFinishListenr listener) {
        mListener = listener;
    }

    /**
     * The text shown when the dialog opens.
     */
    public void setMemoryString(String memoryString) {
        mMemoryString = memoryString == null ? "" : memoryString;
        if (mEditText != null) {
            mEditText.setText(mMemoryString);
            mEditText.setSelection(mEditText.length());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mFinished = false;
        mEditText = new EditText(requireContext());
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mEditText.setHint("请输入您的评价内容");
        mEditText.setMinLines(3);
        mEditText.setText(mMemoryString);
        return new AlertDialog.Builder(requireContext())
                .setView(mEditText)
                .setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish(mEditText.getText().toString().trim());
                    }
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        finish(mMemoryString);
    }

    private void finish(String text) {
        if (!mFinished && mListener != null) {
            mFinished = true;
            mListener.onEditFinish(text, false);
        }
    }
}
