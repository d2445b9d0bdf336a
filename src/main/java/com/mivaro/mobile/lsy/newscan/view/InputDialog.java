/*
 * A dialog fragment with one text field, a cancel button, a close icon and a confirm button; the
 * entered text goes to an OnConfirmedListener, and closing without input is reported to an
 * OnDismissListener. Callers register the listeners through setListener and setDismissListener,
 * and onClick decides which of them runs.
 */
package com.mivaro.mobile.lsy.newscan.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.scancode.R;

public class InputDialog extends SuningDialogFragment implements View.OnClickListener {

    private EditText inputEditText;
    private TextView cancelView, confirmView;
    private ImageView closeView;

    /**
     * dismissAllowingStateLoss is used so that closing does not throw if the host has already
     * saved its state.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel || v.getId() == R.id.iv_close) {
            dismissAllowingStateLoss();
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }else if (v.getId() == R.id.tv_confirm) {
            // Empty text keeps the dialog open and fires no callback; whitespace alone is not
            // empty and is passed on as typed.
            if(TextUtils.isEmpty(inputEditText.getText().toString())){
                return;
            }
            // Confirming calls only the confirmed listener, never the dismiss listener.
            dismissAllowingStateLoss();
            if (confirmedListener != null) {
                confirmedListener.onConfirmed(inputEditText.getText().toString());
            }
        }
    }

    public interface OnConfirmedListener {
        void onConfirmed(String input);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Either listener may be null; onClick checks each before calling it.
     */
    private OnConfirmedListener confirmedListener;
    private OnDismissListener dismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle);
        // Back presses and outside taps do not close the dialog, so onClick's branches are the
        // user's way out.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lsy_scancode_dialog_extended_warranty, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are found here because onCreateView only inflates; onClick relies on inputEditText
        // being set by this point.
        inputEditText = view.findViewById(R.id.et_no);
        cancelView = view. findViewById(R.id.tv_cancel);
        confirmView = view. findViewById(R.id.tv_confirm);
        closeView = view.findViewById(R.id.iv_close);

        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        getData();
        setCancelable(false);

    }

    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setListener(OnConfirmedListener listener) {
        confirmedListener = listener;
    }

    private void getData() {
    }


    @Override
    public String getName() {
        return "InputDialog";
    }
}
