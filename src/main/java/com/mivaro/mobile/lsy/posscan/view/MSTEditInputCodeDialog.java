/*
 * Shows a frameless, centred dialog with a title and one text field and opens the soft keyboard
 * automatically. The title and an optional maximum length are stored in fields before the view
 * exists and are applied in onCreateView, so they must be set before the dialog is shown. The
 * nested Builder collects these values plus a listener, creates the dialog and shows it through a
 * FragmentManager. Confirm passes the raw text to the listener and closes the dialog; cancel only
 * closes it.
 */
package com.mivaro.mobile.lsy.posscan.view;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.scancode.R;

/**
 * 输入编码dialog
 */
public class MSTEditInputCodeDialog extends SuningDialogFragment implements View.OnClickListener {

    private TextView cancelButton;
    private TextView confirmButton;
    private String titleText;
    private EditText inputEdit;
    private OnEditInputCodeListener listener;
    /**
     * Zero means no length limit; any other value becomes a LengthFilter on the input field.
     */
    private int maxLength = 0;

    /**
     * Only takes effect if called before onCreateView, which reads the field once.
     */
    public void contentLength(final int maxLength){
        this.maxLength = maxLength;
    }

    @Override
    public void onClick(View v) {
        // Confirm sends the text as typed, even when empty, and closes the dialog; with no
        // listener set the text is dropped. Cancel sends nothing.
        int id = v.getId();
        if (id == R.id.input_code_edit_cancel) {
            this.dismiss();
        } else if (id == R.id.input_code_edit_confirm) {
            if (null != listener) {
                listener.editInputCode(inputEdit.getText().toString());
            }
            this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the custom dialog style with no frame; this must happen in onCreate, before the
        // dialog window is built.
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contextView = inflater.inflate(R.layout.lsy_scancode_mst_dialog_edit_input_code, container, false);
        cancelButton = contextView.findViewById(R.id.input_code_edit_cancel);
        confirmButton = contextView.findViewById(R.id.input_code_edit_confirm);
        inputEdit = contextView.findViewById(R.id.et_edit_input_code);
        TextView titleView = contextView.findViewById(R.id.input_dialog_title);
        titleView.setText(titleText);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        //自动弹出键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field takes focus before showSoftInput is called, so the keyboard opens for this
        // field.
        inputEdit.requestFocus();
        inputMethodManager.showSoftInput(inputEdit, 0);
        inputEdit.invalidate();
        // Example: a Builder with contentLength(6) limits the field to 6 characters, while the
        // default 0 leaves the field unlimited.
        if (maxLength != 0) {
            inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        return contextView;
    }

    @Override
    public void onStart() {
        // The soft input mode resizes the layout and keeps the keyboard visible while the dialog
        // is open; the window is set to wrap its content and sit centred.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE); //弹出软键盘时改变布局
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER; //居中显示
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The window attributes are changed before the superclass start runs, which shows the
        // dialog.
        super.onStart();
    }

    /**
     * 输入框编码
     */
    public interface OnEditInputCodeListener {
        void editInputCode(String inputCode);
    }

    /**
     * A null listener is allowed; confirm then just closes the dialog.
     */
    public void setOnEditNumListener(OnEditInputCodeListener listener) {
        this.listener = listener;
    }

    public void title(String title) {
        this.titleText = title;
    }

    public static class Builder {
        private String title;
        private MSTEditInputCodeDialog.OnEditInputCodeListener listener;
        private int contentLength = 0;

        public Builder() {
            new Bundle();
        }

        public MSTEditInputCodeDialog.Builder title(String val) {
            this.title = val;
            return this;
        }

        public MSTEditInputCodeDialog.Builder contentLength(int val){
            this.contentLength = val;
            return this;
        }

        public MSTEditInputCodeDialog.Builder setOnEditInputCodeListener(MSTEditInputCodeDialog.OnEditInputCodeListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * An empty title and a zero length are not passed on, so the dialog keeps its defaults
         * (null title text, no length limit).
         */
        public MSTEditInputCodeDialog create() {
            MSTEditInputCodeDialog dialog = new MSTEditInputCodeDialog();
            if (!TextUtils.isEmpty(title))
                dialog.title(title);
            if (contentLength != 0)
                dialog.contentLength(contentLength);
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        /**
         * With a null manager the call logs an error and shows nothing, so no dialog is created.
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("MSTEditInputCodeDialog", "show error : fragment manager is null.");
                return;
            }
            MSTEditInputCodeDialog dialog = create();
            SuningLog.d("MSTEditInputCodeDialog", "show custom dialog.");
            // getName supplies the fragment tag.
            dialog.show(manager, dialog.getName());
        }
    }

    @Override
    public String getName() {
        // Fixed tag used when the Builder shows the dialog.
        return "MSTEditInputCodeDialog";
    }
}
