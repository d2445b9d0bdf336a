/*
 * Shows a small centred dialog where the user types a number or steps it with minus and plus, then
 * confirms or cancels. Builder stores the starting text in the arguments bundle and sets the
 * listener on the instance. onCreateView reads the text back, and a TextWatcher keeps numText,
 * count and the button states in step with the field. The minus and plus buttons only change the
 * field text, so all state updates go through the watcher. Confirm passes the raw text to
 * OnEditNumListener, and both confirm and cancel close the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.custom;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;

public class EditNumberDialog extends SuningDialogFragment implements View.OnClickListener {
    private TextView cancelView;
    private TextView confirmView;
    private ImageView subButton;
    private ImageView addButton;
    private EditText numberEdit;
    private OnEditNumListener listener;

    /**
     * numText is the field's latest text and is what confirm sends; count is its parsed value,
     * used for stepping and for the button states.
     */
    private String numText;
    private int count;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            numText = s.toString();
            // Recomputed on every text change, whether the text was typed or set by the step
            // buttons.
            count = parseNumber(numText);
            updateButtons(count);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * Text that is null, empty, non-numeric or outside the int range gives 0. For example, "12"
     * gives 12 and "1a" gives 0.
     */
    private int parseNumber(String countText) {
        try {
            return Integer.valueOf(countText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Limits here are fixed at 0 and 99, independent of any bounds held by the caller.
     */
    private void updateButtons(int num) {
        addButton.setEnabled(num < 99);
        subButton.setEnabled(num > 0);
    }

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Uses the same key that Builder.setNum writes.
            numText = arguments.getString("key_name");
            count = parseNumber(numText);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cart1_edit_cancel:
                dismiss();
                break;
            case R.id.cart1_edit_confirm:
                // Sends the text rather than the parsed count, so the listener does its own
                // parsing and range checks. No call is made when the helper reports the text as
                // empty.
                if (listener != null && !GeneralUtils.isNullOrZeroLenght(numText)) {
                    listener.editNum(numText);
                }
                dismiss();
                break;
            case R.id.cart1_edit_sub_bt:
                // Only the text is set here; the watcher then re-parses it and refreshes numText
                // and the buttons.
                count--;
                numberEdit.setText(count + "");
                break;
            case R.id.cart1_edit_add_bt:
                count++;
                numberEdit.setText(count + "");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_edit_number, container, false);
        cancelView = (TextView) view.findViewById(R.id.cart1_edit_cancel);
        confirmView = (TextView) view.findViewById(R.id.cart1_edit_confirm);
        subButton = (ImageView) view.findViewById(R.id.cart1_edit_sub_bt);
        addButton = (ImageView) view.findViewById(R.id.cart1_edit_add_bt);
        numberEdit = (EditText) view.findViewById(R.id.cart1_edit_product_num);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // Arguments are read before the watcher is attached and the text is set, so setting the
        // text runs the watcher with the starting value.
        initArguments();
        numberEdit.addTextChangedListener(watcher);
        numberEdit.setText(numText);
        numberEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor to the end of the text on each tap on the field.
                numberEdit.setSelection(numberEdit.getText().toString().length());
            }
        });
        // Sets the initial button states from the parsed starting count; for example, a starting
        // text of "99" disables plus and "0" disables minus.
        addButton.setEnabled(count < 99);
        subButton.setEnabled(count > 0);
        InputMethodManager inputManger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManger.showSoftInput(numberEdit, 0);
        numberEdit.clearFocus();
        numberEdit.invalidate();
        return view;
    }

    @Override
    public void onStart() {
        // Window attributes are adjusted before super.onStart, so the dialog is sized to its
        // content and centred, and its window resizes for the soft keyboard.
        Window window = getDialog().getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnEditNumListener(OnEditNumListener l) {
        this.listener = l;
    }

    @Override
    public String getName() {
        return "EditNumberDialog";
    }

    public static class Builder {
        private Bundle argument;
        private OnEditNumListener l;

        public Builder() {
            argument = new Bundle();
        }

        /**
         * Each call makes a new dialog with the stored arguments and listener.
         */
        public EditNumberDialog create() {
            EditNumberDialog dialog = new EditNumberDialog();
            dialog.setArguments(argument);
            dialog.setOnEditNumListener(l);
            return dialog;
        }

        public Builder setNum(String num) {
            argument.putString("key_name", num);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener editListener) {
            this.l = editListener;
            return this;
        }

        /**
         * A null manager only logs an error. Otherwise a new dialog is shown, tagged with its
         * getName value.
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("EditNumberDialog", "show error : fragment manager is null.");
                return;
            }
            EditNumberDialog dialog = create();
            SuningLog.d("EditNumberDialog", "show custom dialog.");
            dialog.show(manager, dialog.getName());
        }
    }

    public interface OnEditNumListener {
        void editNum(String num);
    }

}
