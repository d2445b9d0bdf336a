/*
 * A dialog fragment for editing a quantity: a text field with minus and plus buttons, plus cancel
 * and confirm actions. The Builder puts the starting number into the arguments Bundle and sets the
 * listener on the new fragment, and onCreateView reads the number back and fills the field. Every
 * text change, whether typed or made by the buttons, goes through the TextWatcher. The watcher
 * reparses the text into num and enables plus below 99 and minus above 0. Confirm hands the raw
 * field text to the listener and closes the dialog.
 */
package com.mivaro.mobile.lsy.order.view;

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
import com.mivaro.mobile.lsy.order.R;

/**
 * @Description Fragment编辑数量
 */
public class OrderEditNumberDialog extends SuningDialogFragment implements View.OnClickListener {

    /**
     * Set by setOnEditNumListener and held only in this field, not in the arguments; when it is
     * null, confirm just dismisses.
     */
    private OnEditNumListener editListener;
    private ImageView subButton;
    private ImageView addButton;
    private EditText numberEdit;
    /**
     * The TextWatcher keeps num and numText in step: numText is the field's text, and num is its
     * parsed value.
     */
    private int num;
    private String numText;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * Collects the starting number and the listener; create() builds a new dialog on every call,
     * so show() never reuses an earlier instance.
     */
    public static class Builder {

        private Bundle arguments = new Bundle();
        private OnEditNumListener listener;

        public Builder setNum(String number) {
            arguments.putString("key_name", number);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener) {
            this.listener = listener;
            return this;
        }

        public OrderEditNumberDialog create() {
            OrderEditNumberDialog dialog = new OrderEditNumberDialog();
            dialog.setArguments(arguments);
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        /**
         * A null FragmentManager is logged and nothing is shown; otherwise the dialog is added
         * under the tag returned by getName().
         */
        public void show(FragmentManager fm) {
            if (fm == null) {
                SuningLog.e("PSCEditNumberDialog", "show error : fragment manager is null.");
                return;
            }
            OrderEditNumberDialog dialog = create();
            SuningLog.d("PSCEditNumberDialog", "show custom dialog.");
            dialog.show(fm, dialog.getName());
        }
    }

    public interface OnEditNumListener {
        void editNum(String editNum);
    }

    /**
     * Only afterTextChanged does work. It runs for user typing and for the setText calls in
     * onClick and onCreateView alike.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            numText = s.toString();
            //实时跟新数量
            num = parseNum(numText);
            updateButtons(num);
        }
    };

    /**
     * Text that is not a valid int yields 0, and that includes empty text, null and an
     * out-of-range value such as "99999999999". A sign is accepted, so "-3" yields -3.
     */
    private int parseNum(String numStr) {
        int result = 0;
        try {
            result = Integer.valueOf(numStr);
        } catch (NumberFormatException e) {
            // LOGSYS ignore
        }
        return result;
    }

    /**
     * Examples: 0 enables only plus, 99 enables only minus, and 50 enables both. The field itself
     * is not limited, so a typed value outside 0 to 99 simply disables one button.
     */
    private void updateButtons(int num) {
        addButton.setEnabled(num < 99);
        subButton.setEnabled(num > 0);
    }

    /**
     * Missing arguments leave numText null and num 0.
     */
    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            numText = args.getString("key_name");
            num = parseNum(numText);
        }

    }

    /**
     * Confirm passes numText, the text as typed, so "007" is sent as "007" rather than 7; empty
     * text sends nothing but still dismisses. Minus and plus change num and write it back to the
     * field, and the watcher then reparses it and updates the buttons.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cart1_edit_cancel) {
            this.dismiss();

        } else if (i == R.id.cart1_edit_confirm) {
            if (editListener != null) {
                if (!GeneralUtils.isNullOrZeroLenght(numText)) {
                    editListener.editNum(numText);
                }
            }
            this.dismiss();

        } else if (i == R.id.cart1_edit_sub_bt) {
            num--;
            numberEdit.setText("" + num);

        } else if (i == R.id.cart1_edit_add_bt) {
            num++;
            numberEdit.setText("" + num);

        }
    }

    /**
     * Uses no frame, with the customdialog theme.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lsy_order_dialog_edit_number, container,
                false);
        cancelView = root.findViewById(R.id.cart1_edit_cancel);
        confirmView = root.findViewById(R.id.cart1_edit_confirm);
        subButton = root.findViewById(R.id.cart1_edit_sub_bt);
        addButton = root.findViewById(R.id.cart1_edit_add_bt);
        numberEdit = root.findViewById(R.id.cart1_edit_product_num);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        // The arguments are read before the field is filled, and the watcher is attached before
        // setText so that the initial text also passes through it.
        initArguments();
        // 数量编辑框
        numberEdit.addTextChangedListener(textWatcher);
        numberEdit.setText(numText);
        // Tapping the field moves the cursor to the end of the text.
        numberEdit.setOnClickListener((v) -> {
            numberEdit.setSelection(numberEdit.getText().toString().length());
        });

        // Applies the same rule as updateButtons to num as it stands after setText.
        this.addButton.setEnabled(num < 99);
        this.subButton.setEnabled(num > 0);
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numberEdit, 0);
        numberEdit.clearFocus();
        numberEdit.invalidate();
        return root;
    }

    @Override
    public void onStart() {

        // The window is configured before super.onStart(), where DialogFragment shows the dialog.
        // ADJUST_RESIZE lets the window resize when the soft keyboard opens, and the window is
        // centered and sized to its content.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getDialog().getWindow()
                .getAttributes();

        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;

        super.onStart();

    }

    public void setOnEditNumListener(OnEditNumListener listener) {
        this.editListener = listener;
    }

    /**
     * Also serves as the fragment tag in Builder.show.
     */
    @Override
    public String getName() {
        return "PSCEditNumberDialog";
    }

}
