/*
 * Lets the user edit an item quantity with a text field, minus and plus buttons, and cancel and
 * confirm buttons. The starting text comes from the "key_name" argument. numText keeps the last
 * accepted text and num keeps its integer value, and the text watcher updates both, along with the
 * button states, whenever the field changes. The plus and minus buttons change num and write it
 * back into the field, so they go through the same watcher. Confirm passes numText to
 * OnEditNumListener without closing the dialog.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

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
import com.mivaro.mobile.lsy.transaction.R;

/**
 * 修改商品数量
 */
public class MSTNewEditNumberDialog extends SuningDialogFragment implements View.OnClickListener {
    private TextView tvCancel;
    private TextView tvConfirm;
    private ImageView ivSubButton;
    private ImageView ivAddButton;
    private EditText etProductNum;

    /**
     * Last text the watcher accepted; this is what confirm sends to the listener.
     */
    private String numText;

    /**
     * Integer form of numText, or 0 when that text is empty or not a valid int.
     */
    private int num;

    private OnEditNumListener editNumListener;

    private void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            numText = arguments.getString("key_name");
            num = parseNum(numText);
        }
    }

    /**
     * Any text Integer.valueOf rejects becomes 0: for example "abc", "", " 5", null, or
     * "99999999999", which overflows an int.
     */
    private int parseNum(String number) {
        int parsed;
        try {
            parsed = Integer.valueOf(number);
        } catch (NumberFormatException e) {
            parsed = 0;
        }
        return parsed;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Text starting with zero after trimming, such as "0", "05" or " 0", is rejected by
            // restoring the last accepted text, or by clearing the field when that text also
            // starts with zero. That setText runs this watcher again.
            if (s.toString().trim().startsWith("0")) {
                // For example, with numText "5" and the field changed to "05", the field is set
                // back to "5" and the rerun accepts it; with numText "0" the field is emptied, and
                // the rerun stores "" with num 0.
                etProductNum.setText(null != numText && numText.trim().startsWith("0")
                        ? "" : numText);
                return;
            }

            // Empty text is accepted too, giving num 0, so plus stays enabled and minus is
            // disabled.
            numText = s.toString();
            num = parseNum(numText);
            updateButtonState(num);
        }
    };

    /**
     * Plus is enabled below 99 and minus above 1, so at 99 only minus works and at 1 only plus
     * does; typed values outside that range still pass the watcher.
     */
    private void updateButtonState(int parsed) {

        ivAddButton.setEnabled(parsed < 99);
        ivSubButton.setEnabled(parsed > 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {
            if (editNumListener != null) {
                // An empty field is sent as "1"; any other accepted text is sent unchanged, and
                // nothing is sent when no listener was set.
                if (GeneralUtils.isNullOrZeroLenght(numText)) {
                    numText = "1";
                }
                editNumListener.editNum(numText);
            }

        } else if (id == R.id.cart1_edit_sub_bt) {

            // The new value reaches numText and the button states through the watcher that setText
            // triggers; from 2 this writes "1", which then disables minus.
            num--;
            etProductNum.setText("" + num);
        } else if (id == R.id.cart1_edit_add_bt) {

            // From 98 this writes "99", and the watcher then disables plus.
            num++;
            etProductNum.setText("" + num);
        }
    }

    @Override
    public String getName() {
        return "MSTNewEditNumberDialog";
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lsy_transaction_dialog_cart1_edit_number, container, false);
        tvCancel = view.findViewById(R.id.cart1_edit_cancel);
        tvConfirm = view.findViewById(R.id.cart1_edit_confirm);
        ivSubButton = view.findViewById(R.id.cart1_edit_sub_bt);
        ivAddButton = view.findViewById(R.id.cart1_edit_add_bt);
        etProductNum = view.findViewById(R.id.cart1_edit_product_num);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivSubButton.setOnClickListener(this);
        ivAddButton.setOnClickListener(this);
        initArguments();
        // The watcher is attached before the initial setText, so the argument text is checked and
        // parsed like typed text; an argument such as "0" ends up as an empty field with num 0.
        etProductNum.addTextChangedListener(textWatcher);
        etProductNum.setText(numText);
        etProductNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field moves the cursor to the end of its text.
                etProductNum.setSelection(etProductNum.getText().toString().length());
            }
        });
        ivAddButton.setEnabled(num < 99);
        ivSubButton.setEnabled(num > 1);

        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(etProductNum, 0);

        etProductNum.clearFocus();
        etProductNum.invalidate();
        return view;
    }

    @Override
    public void onStart() {
        // Centres the dialog, sizes it to its content and resizes it for the keyboard before
        // super.onStart shows it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnEditNumListener(OnEditNumListener onEditNumListener) {
        this.editNumListener = onEditNumListener;
    }

    public interface OnEditNumListener {
        void editNum(String num);
    }


    /**
     * Stores the quantity text under "key_name" along with the listener, and puts both on a new
     * dialog in create().
     */
    public static class Builder {
        private MSTNewEditNumberDialog dialog;

        private OnEditNumListener listener;

        private Bundle args = new Bundle();

        public MSTNewEditNumberDialog create() {
            dialog = new MSTNewEditNumberDialog();
            dialog.setArguments(args);
            dialog.setOnEditNumListener(listener);
            return dialog;
        }

        public MSTNewEditNumberDialog getDialog() {
            return dialog;
        }

        /**
         * Replaces the stored reference; the next create() overwrites it again.
         */
        public void setDialog(MSTNewEditNumberDialog dialog) {
            this.dialog = dialog;
        }

        public Builder setNum(String num) {
            args.putString("key_name", num);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener1) {
            this.listener = listener1;
            return this;
        }

        /**
         * Logs and returns on a null manager; otherwise creates a new dialog and shows it with the
         * tag from getName().
         */
        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("MSTNewEditNumberDialog", "show error : fragment manager is null.");
                return;
            }
            MSTNewEditNumberDialog customDialog = create();
            SuningLog.d("MSTNewEditNumberDialog", "show custom dialog.");
            customDialog.show(manager, customDialog.getName());
        }
    }
}
