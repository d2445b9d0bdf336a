/*
 * A dialog for typing a quantity, with minus and plus buttons that stop at 0 and 99. The starting
 * text arrives as a fragment argument set by Builder. Every change to the input, typed or from the
 * buttons, passes through textWatcher, which keeps number and count in step and sets which buttons
 * are enabled. Confirm hands the raw text to OnEditNumListener when it is not empty, and both
 * confirm and cancel close the dialog. Builder creates the dialog, configures it and shows it on a
 * given FragmentManager.
 */
package com.mivaro.mobile.lsy.sales.pickup.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.sales.R;

public class EditNumberDialog extends SuningDialogFragment implements View.OnClickListener {
    private EditText numberInput;
    private TextView cancelButton;
    private TextView confirmButton;
    private ImageView addButton;
    private ImageView subButton;

    /**
     * count is the parsed form of number; initArguments sets both, and textWatcher then updates
     * them on every change.
     */
    private int count;
    private String number;
    private OnEditNumListener listener;

    /**
     * Returns 0 for null, empty, non-numeric or out-of-int-range text; "12a" and "99999999999"
     * both give 0.
     */
    private int parseNumber(String s) {
        int result = 0;
        try {
            result = Integer.valueOf(s);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        @Override
        public void afterTextChanged(Editable editable) {
            // Also runs for the initial setText and for each button press, so number always holds
            // the current text and confirm sends exactly that.
            EditNumberDialog.this.number = editable.toString();
            count = parseNumber(number);
            updateButtonStates(count);
        }
    };

    private void updateButtonStates(int count) {
        // These limits are fixed here and do not follow the editor's MIN_COUNT or MAX_COUNT; typed
        // text can still go outside them, and 150 leaves plus disabled and minus enabled.
        addButton.setEnabled(count < 99);
        subButton.setEnabled(count > 0);
    }

    private void initArguments() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Reads the key written by Builder.setNum; without arguments, number stays null and
            // count stays 0.
            this.number = bundle.getString("key_name");
            this.count = parseNumber(number);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart1_edit_cancel) {// 取消
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {// 确定
            // An empty field sends nothing but still closes the dialog; the text is passed
            // unparsed, so range handling is left to the listener.
            if (this.listener!=null && !GeneralUtils.isNullOrZeroLenght(number)) {
                listener.editNum(number);
            }
            dismiss();
        } else if (id == R.id.cart1_edit_sub_bt) {// 减
            // Only the text is set here; the watcher then re-parses it into count and updates the
            // buttons, so 1 becomes 0 and minus is disabled.
            count--;
            numberInput.setText(count + "");
        } else if (id == R.id.cart1_edit_add_bt) {// 加
            count++;
            numberInput.setText(count + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        this.setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_sales_layout_edit_number, container, false);
        cancelButton = (TextView) view.findViewById(R.id.cart1_edit_cancel);
        confirmButton = (TextView) view.findViewById(R.id.cart1_edit_confirm);
        subButton = (ImageView) view.findViewById(R.id.cart1_edit_sub_bt);
        addButton = (ImageView) view.findViewById(R.id.cart1_edit_add_bt);
        numberInput = (EditText) view.findViewById(R.id.cart1_edit_product_num);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // Arguments are read before the watcher is attached and the text is set, so setText fires
        // the watcher with the starting number and the buttons start out matching it.
        initArguments();
        numberInput.addTextChangedListener(textWatcher);
        numberInput.setText(this.number);
        numberInput.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap puts the cursor after the last character.
                numberInput.setSelection(numberInput.getText().toString().length());
            }
        });
        addButton.setEnabled(count < 99);
        subButton.setEnabled(count > 0);
        // 弹出软键盘
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberInput, 0);
        numberInput.clearFocus();
        numberInput.invalidate();
        return view;
    }

    @Override
    public void onStart() {
        Window window = getDialog().getWindow();
        // ADJUST_RESIZE lets the keyboard shrink the window instead of covering the input; the
        // lines below centre the dialog and size it to its content.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public interface OnEditNumListener {
        void editNum(String num);
    }

    public static class Builder {
        private OnEditNumListener listener;
        /**
         * Holds the starting number under "key_name", the key that initArguments reads.
         */
        private Bundle bundle = new Bundle();

        public EditNumberDialog create() {
            final EditNumberDialog dialog = new EditNumberDialog();
            dialog.setArguments(bundle);
            // The listener is set directly on the instance, not stored in the arguments bundle.
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        public Builder setNum(String num) {
            bundle.putString("key_name", num);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener) {
            this.listener = listener;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            // With a null manager the dialog is not shown, and only an error is logged.
            if (fragmentManager == null) {
                SuningLog.e("EditNumberDialog", "show error : fragment manager is null.");
            } else {
                EditNumberDialog dialog = create();
                SuningLog.d("EditNumberDialog", "show custom dialog.");
                // getName supplies the fragment tag.
                dialog.show(fragmentManager, dialog.getName());
            }

        }
    }

    @Override
    public String getName() {
        return "EditNumberDialog";
    }

    public void setOnEditNumListener(OnEditNumListener listener) {
        this.listener = listener;
    }
}
