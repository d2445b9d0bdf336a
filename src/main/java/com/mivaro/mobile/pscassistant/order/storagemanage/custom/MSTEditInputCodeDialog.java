/*
 * Shows a centred, frameless dialog with a title, an edit box and confirm and cancel buttons, for
 * typing a code by hand. Callers configure it through Builder, whose create copies the title,
 * length limit and listener onto a new dialog. Builder then shows the dialog under its getName
 * tag. onCreateView reads those fields to set the title and, when maxLength is not 0, a length
 * filter. Confirm hands the typed text to the listener, and both buttons dismiss.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.custom;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.order.R;

/**
 * Description:出库输入的Dialog
 */
public class MSTEditInputCodeDialog extends SuningDialogFragment implements View.OnClickListener {
    /*编辑框*/
    private EditText inputEdit;
    /*确认按钮*/
    private TextView confirmButton;
    /*取消按钮*/
    private TextView cancelButton;
    /*标题名*/
    private String dialogTitle;
  /*提供给外部调用监听事件的监听类*/

    private OnEditInputCodeListener listener;
  /*输入长度上限，0 表示不限制*/
    private int maxLength = 0;

    /**
     * Receives the raw edit-box text on confirm; it may be empty, since nothing here trims or
     * checks it.
     */
    public interface OnEditInputCodeListener {
        void editInputCode(String inputCode);
    }

    /**
     * Takes effect only if called before onCreateView, which applies the limit once; 0 leaves the
     * input unlimited.
     */
    public void contentLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void onClick(View view) {
        // Cancel dismisses without calling the listener.
        if (view.getId() == R.id.input_code_edit_cancel) {
            dismiss();

        } else if (view.getId() == R.id.input_code_edit_confirm) {
            // The listener is optional; with none set, confirm only closes the dialog.
            if (listener != null) {
                listener.editInputCode(inputEdit.getText().toString());

            }
            // The dialog is dismissed after the callback returns, so the listener runs while the
            // dialog is still showing.
            dismiss();

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it sits in onCreate;
        // STYLE_NO_FRAME with this theme drops the default frame so the inflated layout supplies
        // the whole look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.pos_order_customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.pos_order_dialog_edit_input_code, container, false);
        cancelButton = inflate.findViewById(R.id.input_code_edit_cancel);
        confirmButton = inflate.findViewById(R.id.input_code_edit_confirm);
        inputEdit = inflate.findViewById(R.id.et_edit_input_code);
        TextView dialogTitle = inflate.findViewById(R.id.input_dialog_title);
        // If no title was set, the field is null and the TextView shows empty text.
        dialogTitle.setText(this.dialogTitle);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(inputEdit, 0);
        inputEdit.clearFocus();
        inputEdit.invalidate();
        // A limit of 0 skips the filter; for example, contentLength(20) makes the box drop any
        // characters past the 20th.
        if (maxLength != 0) {
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        return inflate;
    }

    @Override
    public void onStart() {
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, so the buttons stay on
        // screen.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity and size are set before super.onStart, which shows the dialog.
        attributes.gravity = Gravity.CENTER;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();

    }

    public void setOnEditNumListener(OnEditInputCodeListener listener) {
        this.listener = listener;

    }

    public void title(String title) {
        this.dialogTitle = title;
    }

    @Override
    public String getName() {
        // Builder.show also uses this string as the fragment tag.
        return "MSTEditInputCodeDialog";
    }

    /**
     * Collects the title, length limit and listener; nothing reaches a dialog until create or show
     * runs.
     */
    public static class Builder {
        private OnEditInputCodeListener listener;
        private String title;
        private Bundle args = new Bundle();
        private int maxLength = 0;

        public Builder title(String title) {
            this.title = title;
            return this;

        }

        public Builder contentLength(int length) {
            this.maxLength = length;
            return this;
        }

        public MSTEditInputCodeDialog create() {
            MSTEditInputCodeDialog dialog = new MSTEditInputCodeDialog();
            // A null or empty title is not passed on, so the dialog's title stays null.
            if (!TextUtils.isEmpty(title)) {
                dialog.title(title);

            }
            // 0 means no limit, so it is not copied, and the dialog keeps its own default of 0.
            if (maxLength != 0)
                dialog.contentLength(maxLength);
            // The listener is copied even when null, and the dialog's click handler checks for
            // null before using it.
            dialog.setOnEditNumListener(listener);
            return dialog;

        }

        public Builder setOnEditInputCodeListener(OnEditInputCodeListener listener) {
            this.listener = listener;
            return this;

        }


        public void show(FragmentManager fragmentManager) {
            // A null manager is logged and no dialog is created.
            if (fragmentManager == null) {
                SuningLog.e("MSTEditInputCodeDialog", "show error : fragment manager is null.");
                return;

            }
            // Each call builds a new dialog, so calling show twice adds two dialogs under the same
            // tag.
            MSTEditInputCodeDialog dialog = create();
            SuningLog.d("MSTEditInputCodeDialog", "show custom dialog.");
            dialog.show(fragmentManager, dialog.getName());

        }
    }
}
