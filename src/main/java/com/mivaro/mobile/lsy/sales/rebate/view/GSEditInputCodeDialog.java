/*
 * Dialog fragment that asks for a code through a single text field and hands the typed text to a
 * listener when confirm is pressed. Builder stores the listener, creates a new dialog on each show
 * and shows it under the tag from getName. onCreate sets the style, onCreateView inflates the
 * layout and wires both buttons to onClick, and onStart centers the window and sizes it to its
 * content.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.sales.R;

/**
 * Desc:固点数量输入弹窗
 *
 */

public class GSEditInputCodeDialog extends SuningDialogFragment implements View.OnClickListener {

    //接口回调
    private OnEditInputCodeListener listener;
    private EditText inputEditText;
    private TextView confirmView, cancelView;

    @Override
    public String getName() {
        return "GSEditInputCodeDialog";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.input_code_edit_cancel) {
            dismiss();
        } else if (id == R.id.input_code_edit_confirm) {
            if (null != listener) {
                listener.editInputCode(inputEditText.getText().toString());
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built: no title bar, with
        // the custom dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.lsy_sales_customdialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_dialog_edit_input_code, container, false);
        cancelView = (TextView) view.findViewById(R.id.input_code_edit_cancel);
        confirmView = (TextView) view.findViewById(R.id.input_code_edit_confirm);
        inputEditText = (EditText) view.findViewById(R.id.et_edit_input_code);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        //弹出软键盘
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, 0);
        inputEditText.clearFocus();
        inputEditText.invalidate();
        return view;
    }

    @Override
    public void onStart() {
        // ADJUST_RESIZE lets the window shrink instead of being covered when the keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The attributes object is edited in place before super.onStart shows the dialog.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    /**
     * 设置接口
     *
     * @param listener
     */
    public void setOnEditNumListener(OnEditInputCodeListener listener) {
        this.listener = listener;
    }

    /**
     * Dialog监听类
     */
    public interface OnEditInputCodeListener {
        void editInputCode(String inputCode);
    }

    public static class Builder {

        private OnEditInputCodeListener listener;

        public Builder() {
            new Bundle();
        }

        /**
         * Each call builds a fresh dialog that carries the builder's current listener, which may
         * be null.
         */
        public GSEditInputCodeDialog create() {
            GSEditInputCodeDialog dialog = new GSEditInputCodeDialog();
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        public Builder setOnEditInputCodeListener(OnEditInputCodeListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 展示控件
         *
         * @param fm
         */
        public void show(FragmentManager fm) {
            // With no FragmentManager nothing is shown, and the error is only logged.
            if (fm == null) {
                SuningLog.e("GSEditInputCodeDialog", "show error : fragment manager is null.");
                return;
            }
            GSEditInputCodeDialog dialog = create();
            SuningLog.d("GSEditInputCodeDialog", "show custom dialog.");
            // getName returns a fixed string, so every dialog shown by this builder uses the same
            // tag.
            dialog.show(fm, dialog.getName());
        }
    }
}
