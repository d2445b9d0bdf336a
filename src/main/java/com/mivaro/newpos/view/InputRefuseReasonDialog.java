/*
 * A modal dialog that asks for a refusal reason, with the keyboard shown as it opens. Back presses
 * and outside touches cannot close it, and neither button calls dismiss(). Cancel only notifies
 * onCloseDialog, and a non-empty reason goes to onSubmit, so closing the dialog is up to the
 * listener. dismiss() also hides the keyboard and takes focus away from the input field.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivaro.newpos.R;

public class InputRefuseReasonDialog extends Dialog implements View.OnClickListener {
    private EditText refuseContent;
    private TextView tvInputRefuseReason;
    private Button btnCancel;
    private Button btnSubmit;
    private InputRefuseReasonListener reasonListener;

    public InputRefuseReasonDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    private void clearFocus() {
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        // After dismiss the field is made unfocusable; getFocus is the step that turns
        // focusability back on.
        refuseContent.clearFocus();
        refuseContent.setFocusable(false);
    }

    private void getFocus() {
        refuseContent.setFocusable(true);
        refuseContent.setFocusableInTouchMode(true);
        refuseContent.requestFocus();
        refuseContent.findFocus();
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.pos_dialog_input_refuse_reason, null);
        setContentView(root);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        refuseContent = root.findViewById(R.id.refuse_content);
        tvInputRefuseReason = root.findViewById(R.id.tv_input_refuse_reason);
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        btnSubmit = root.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            // Clearing these two flags lets the dialog window take keyboard input.
            // SOFT_INPUT_STATE_VISIBLE then asks for the keyboard when the window gains focus.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        getFocus();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        clearFocus();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (reasonListener != null) {
                reasonListener.onCloseDialog();
            }
        } else if (id == R.id.btn_submit) {
            // The text is trimmed, so input such as "   " counts as empty. It shows the error hint
            // and returns without calling onSubmit.
            String reason = refuseContent.getText().toString().trim();
            // The hint is hidden first, so a valid second attempt clears a hint left over from an
            // earlier empty one.
            tvInputRefuseReason.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(reason)) {
                tvInputRefuseReason.setVisibility(View.VISIBLE);
                return;
            }
            if (reasonListener != null) {
                reasonListener.onSubmit(reason);
            }
        }
    }

    public void setInputRefuseReasonListener(InputRefuseReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    public interface InputRefuseReasonListener {
        void onSubmit(String reason);

        void onCloseDialog();
    }
}
