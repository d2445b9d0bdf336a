/*
 * Shows a frameless dialog for editing a purchase quantity, with an input field, minus and plus
 * buttons, and cancel and confirm actions. The Builder stores the starting value in the fragment
 * arguments and hands over the listener, and onCreateView reads those arguments before it fills
 * the field. A text watcher keeps the numText string and the parsed number field in step with the
 * field and enables the plus button only below 999 and the minus button only above 1. The minus
 * and plus clicks change number and write it back into the field, so they also pass through the
 * watcher. Confirm sends the current text to the listener before dismissing.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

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

import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.SuningDialogFragment;
import com.mivaro.mobile.lsy.emtransaction.R;

/**
 * @description 编辑购物数量弹窗
 */
public class EMEditNumberDialog extends SuningDialogFragment implements View.OnClickListener {
    private ImageView subButton, addButton;
    private EditText numberEdit;
    /**
     * Last accepted text; the confirm click passes it to the listener.
     */
    private String numText;
    /**
     * Parsed form of numText, or 0 when it cannot be parsed; the minus and plus clicks step this
     * value.
     */
    private int number;
    private TextView cancelView, confirmView;
    private OnEditNumListener editListener;

    /**
     * Runs on every change to numberEdit, including the setText calls made by this class.
     */
    private  TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A value with a leading zero is rejected by restoring the last accepted text, or by
            // clearing the field when that text also has a leading zero. That setText call runs
            // this watcher again, which then takes the else branch.
            if (s.toString().trim().startsWith("0")) {
                numberEdit.setText(null != numText && numText.trim().startsWith("0")
                        ? "" : numText);
            } else {
                numText = s.toString();
                number = parseNumber(numText);
                updateButtons(number);
            }
        }
    };

    /**
     * Returns 0 for null, empty, non-numeric or out-of-int-range text, because Integer.valueOf
     * throws NumberFormatException for each of these; for example "abc" gives 0.
     */
    private int parseNumber(String number) {
        int num = 0;
        try {
            num = Integer.valueOf(number);
        } catch (NumberFormatException e) {

        }
        return num;
    }

    /**
     * For example, 999 disables plus and 1 disables minus, while 5 enables both.
     */
    private void updateButtons(int num) {
        addButton.setEnabled(num < 999);
        subButton.setEnabled(num > 1);
    }

    private void initArguments() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Reads the same key that Builder.setNum writes; if it was never set, num is null and
            // number becomes 0.
            String num = bundle.getString("key_name");
            numText = num;
            number = parseNumber(num);
        }
    }

    /**
     * Collects the starting quantity and listener, then builds and shows a new dialog instance.
     */
    public static class Builder {
        private Bundle arguments;

        private OnEditNumListener listener;

        public Builder() {
            arguments = new Bundle();
        }

        public EMEditNumberDialog create() {
            EMEditNumberDialog dialog = new EMEditNumberDialog();
            dialog.setArguments(arguments);
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        public Builder setNum(String num) {
            arguments.putString("key_name", num);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A null manager is only logged, and no dialog is created.
         */
        public void show(FragmentManager manager) {
            if (null == manager) {
                SuningLog.e("EMEditNumberDialog", "show error : fragment manager is null.");
                return;
            }
            EMEditNumberDialog customDialog = create();
            SuningLog.d("EMEditNumberDialog", "show custom dialog.");
            // getName supplies the fragment tag.
            customDialog.show(manager, customDialog.getName());
        }
    }

    @Override
    public void onClick(View v) {
        int itemId = v.getId();
        if (itemId == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (itemId == R.id.cart1_edit_confirm) {
            if (null != editListener) {
                // An empty field is sent as "1", so the listener never receives an empty string
                // from this path.
                if (GeneralUtils.isNullOrZeroLenght(numText)) {
                    numText = "1";
                }
                editListener.editNum(numText);
            }
            // Dismisses even when no listener is set, in which case the edit is dropped.
            dismiss();
        } else if (itemId == R.id.cart1_edit_sub_bt) {
            number--;
            // Goes through the watcher, which re-parses the text and updates both buttons.
            numberEdit.setText(number + "");
        } else if (itemId == R.id.cart1_edit_add_bt) {
            number++;
            numberEdit.setText(number + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_cart_edit_number, container, false);
        cancelView = (TextView) view.findViewById(R.id.cart1_edit_cancel);
        confirmView = (TextView) view.findViewById(R.id.cart1_edit_confirm);
        subButton = (ImageView) view.findViewById(R.id.cart1_edit_sub_bt);
        addButton = (ImageView) view.findViewById(R.id.cart1_edit_add_bt);
        numberEdit = (EditText) view.findViewById(R.id.cart1_edit_product_num);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // Must run before setText so the field starts from the argument value.
        initArguments();

        // Added before setText so the initial value passes the same leading-zero check and button
        // update.
        numberEdit.addTextChangedListener(textWatcher);
        numberEdit.setText(numText);

        // Tapping the field moves the cursor to the end of the text.
        numberEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberEdit.setSelection(numberEdit.getText().toString().length());
            }
        });
        // Sets the buttons from the parsed argument value directly.
        addButton.setEnabled(number < 999);
        subButton.setEnabled(number > 1);

        InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberEdit, 0);

        numberEdit.clearFocus();
        numberEdit.invalidate();
        return view;
    }

    @Override
    public void onStart() {
        // Changes the window attributes before super.onStart, so the dialog appears centered and
        // sized to its content.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    /**
     * @description dialog tag name
     */
    @Override
    public String getName() {
        return "EMEditNumberDialog";
    }

    public void setOnEditNumListener(OnEditNumListener listener) {
        editListener = listener;
    }

    public interface OnEditNumListener {
        void editNum(String num);
    }
}
