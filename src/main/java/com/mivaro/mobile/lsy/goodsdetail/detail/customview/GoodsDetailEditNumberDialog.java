/*
 * A dialog fragment for editing a quantity. The Builder puts the initial text into the arguments
 * under "key_name", attaches the listener and creates the fragment. onCreateView shows that text
 * in an EditText, and a TextWatcher keeps numberText and number in step with whatever the field
 * holds. The plus and minus buttons change number and write it back into the field, so the watcher
 * runs again and re-checks the 0 to 999 button range. Confirm passes the raw text to the listener
 * when both are present, and both confirm and cancel close the dialog.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.goodsdetail.R;

public class GoodsDetailEditNumberDialog extends SuningDialogFragment implements View.OnClickListener {
    private OnEditNumListener editNumListener;

    /**
     * Holds the field's text exactly as shown; this string, not the parsed number, is what confirm
     * hands to the listener.
     */
    private String numberText;
    /**
     * Parsed from numberText; it is 0 whenever the text is not a valid int.
     */
    private int number;

    private ImageView addButton;
    private ImageView subButton;
    private EditText numberEditText;
    private TextView confirmTextView;
    private TextView cancelTextView;

    /**
     * Runs on every edit, including the setText calls from the plus and minus buttons, so the
     * text, the number and the button states never drift apart.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {

            numberText = s.toString();

            number = parseNumber(numberText);

            updateButtonsEnabled(number);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Empty, null, non-numeric or out-of-range text all throw NumberFormatException and yield 0;
     * for example, "12a" gives 0.
     */
    private int parseNumber(String s) {
        int result = 0;
        try {
            result = Integer.valueOf(s);
        } catch (NumberFormatException ex) {
        }

        return result;
    }

    /**
     * Plus is enabled only below 999 and minus only above 0, so the buttons alone keep the value
     * within 0 to 999.
     */
    private void updateButtonsEnabled(int number) {
        addButton.setEnabled(number < 999);
        subButton.setEnabled(number > 0);
    }

    @Override
    public String getName() {
        return "MSTEditNumberDialog";
    }

    /**
     * Without arguments, numberText stays null and number stays 0.
     */
    private void initArguments() {

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // Reads the key that Builder.setNum writes.
        numberText = bundle.getString("key_name");
        number = parseNumber(numberText);
    }

    public static class Builder {

        private Bundle arguments;
        private OnEditNumListener editNumListener;

        public Builder() {
            this.arguments = new Bundle();
        }

        public GoodsDetailEditNumberDialog create() {
            GoodsDetailEditNumberDialog dialog = new GoodsDetailEditNumberDialog();
            dialog.setArguments(arguments);
            dialog.setOnEditNumListener(editNumListener);
            return dialog;
        }

        public Builder setNum(String goodsName) {
            arguments.putString("key_name", goodsName);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener) {
            this.editNumListener = listener;
            return this;
        }

        /**
         * A null manager is logged and nothing is shown; the fragment tag comes from getName().
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("MSTEditNumberDialog", "show error : fragment manager is null.");
                return;
            }

            GoodsDetailEditNumberDialog dialog = create();

            SuningLog.d("MSTEditNumberDialog", "show custom dialog.");
            dialog.show(manager, dialog.getName());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a frameless style with the module's dialog theme; it must be set in onCreate,
        // before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pos_dialog_cart1_edit_number, container, false);
        cancelTextView = (TextView) rootView.findViewById(R.id.cart1_edit_cancel);
        confirmTextView = (TextView) rootView.findViewById(R.id.cart1_edit_confirm);
        subButton = (ImageView) rootView.findViewById(R.id.cart1_edit_sub_bt);
        addButton = (ImageView) rootView.findViewById(R.id.cart1_edit_add_bt);
        numberEditText = (EditText) rootView.findViewById(R.id.cart1_edit_product_num);

        cancelTextView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // The buttons are bound above before setText triggers the watcher, because the watcher
        // calls updateButtonsEnabled on them.
        initArguments();
        numberEditText.addTextChangedListener(textWatcher);
        numberEditText.setText(numberText);
        numberEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the cursor to the end of the text on every tap of the field.
                numberEditText.setSelection(numberEditText.getText().toString().length());//将光标移至文字末尾
            }
        });
        // Applies the same 0 to 999 button check to the value read from the arguments.
        addButton.setEnabled(number < 999);
        subButton.setEnabled(number > 0);

        //显示软键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(numberEditText, 0);
        numberEditText.clearFocus();
        numberEditText.invalidate();
        return rootView;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {
            if (edtAvailable()) {
                editNumListener.editNum(numberText);
            }
            dismiss();
        } else if (id == R.id.cart1_edit_add_bt) {
            // Only changes the number; the setText call then runs the watcher, which updates
            // numberText and the button states.
            number++;
            numberEditText.setText("" + number);
        } else if (id == R.id.cart1_edit_sub_bt) {
            number--;
            numberEditText.setText("" + number);
        }
    }

    /**
     * True only when a listener is set and the text is neither null nor empty.
     */
    private boolean edtAvailable() {
        if (editNumListener == null || GeneralUtils.isNullOrZeroLenght(numberText)) {
            return false;
        }
        return true;
    }

    @Override
    public void onStart() {
        // Configures the window as resizing for the keyboard, centred and sized to its content
        // before super.onStart() shows it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnEditNumListener(OnEditNumListener listener) {
        this.editNumListener = listener;
    }

    public interface OnEditNumListener {
        void editNum(String num);
    }

}
