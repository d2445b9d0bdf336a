/*
 * Shows a dialog for editing a cart quantity through a text field with minus and plus buttons.
 * Builder stores the starting number in the arguments under "key_name" and attaches the listener,
 * and onCreateView reads them back. Every change, typed or from a button, passes through the text
 * watcher, which keeps numText and num in step and sets the button states. Confirm hands numText
 * to OnEditNumListener, using "1" when the field is empty, and then dismisses.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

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
import com.mivaro.mobile.lsy.transaction.R;

public class PSCEditNumberDialog extends SuningDialogFragment implements View.OnClickListener {
    private TextView cancelView;
    private TextView confirmView;
    private ImageView subBtn;
    private ImageView addBtn;
    private EditText numEdit;
    private OnEditNumListener editNumListener;
    /**
     * Holds the parsed value of numText; any parse failure, including empty text, gives 0.
     */
    private int num;
    /**
     * Holds the last accepted field text, which confirm sends and which the watcher restores after
     * a leading zero.
     */
    private String numText;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int il, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Input starting with "0" is reverted to the last accepted text, or cleared when that
            // text also starts with "0". That setText runs this watcher again.
            if (editable.toString().trim().startsWith("0")){
                numEdit.setText(null != numText && numText.trim().startsWith("0")
                        ? "" : numText);
                return;
            }
            // For example, typing "12" stores "12", sets num to 12 and enables both buttons;
            // clearing the field stores "", sets num to 0, enables plus and disables minus.
            numText = editable.toString();
            num = parseNum(numText);
            updateButtons(num);
        }

    };

    /**
     * Integer.valueOf throws NumberFormatException for null, empty text, non-digits or values
     * beyond int range, and each of these maps to 0.
     */
    private int parseNum(String numText) {
        try {
            return Integer.valueOf(numText);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A disabled button ignores clicks, so the minus button cannot take the value below 1 and the
     * plus button cannot take it above 99.
     */
    private void updateButtons(int num) {
        addBtn.setEnabled(num < 99);
        subBtn.setEnabled(num > 1);
    }

    public interface OnEditNumListener {
        void editNum(String number);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.lsy_transaction_dialog_cart1_edit_number, container, false);
        cancelView = (TextView) rootView.findViewById(R.id.cart1_edit_cancel);
        confirmView = (TextView) rootView.findViewById(R.id.cart1_edit_confirm);
        subBtn = (ImageView) rootView.findViewById(R.id.cart1_edit_sub_bt);
        addBtn = (ImageView) rootView.findViewById(R.id.cart1_edit_add_bt);
        numEdit = (EditText) rootView.findViewById(R.id.cart1_edit_product_num);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        subBtn.setOnClickListener(this);
        addBtn.setOnClickListener(this);
        // Arguments are read before the watcher is added and the text is set, so the setText below
        // runs the watcher on the starting value and applies its leading-zero rule.
        initArguments();
        numEdit.addTextChangedListener(textWatcher);
        numEdit.setText(numText);
        numEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                numEdit.setSelection(numEdit.getText().toString().length());
            }
        });
        addBtn.setEnabled(num < 99);
        subBtn.setEnabled(num > 1);
        //设置聚焦到EditText时键盘弹出
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(numEdit, 0);
        numEdit.clearFocus();
        numEdit.invalidate();
        return rootView;
    }

    /**
     * Without arguments, numText stays null and num stays 0; setText(null) then shows an empty
     * field, which the watcher stores as "".
     */
    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            numText = args.getString("key_name");
            num = parseNum(numText);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {
            if (editNumListener != null) {
                // An empty field is sent as "1", and any other text, such as a directly typed
                // "150", is sent as typed. Without a listener the dialog only closes.
                if (GeneralUtils.isNullOrZeroLenght(numText)) {
                    numText = "1";
                }
                editNumListener.editNum(numText);
            }
            dismiss();
        } else if (id == R.id.cart1_edit_sub_bt) {
            // The new number goes through setText, so the watcher re-parses it and refreshes the
            // button states.
            num--;
            numEdit.setText(num + "");
        } else if (id == R.id.cart1_edit_add_bt) {
            num++;
            numEdit.setText(num + "");
        }
    }

    @Override
    public void onStart() {
        //大小
        Window dialogWindow = getDialog().getWindow();

        // Resize mode shrinks the dialog window when the keyboard opens, so the field stays on
        // screen.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //位置
        lp.gravity = Gravity.CENTER;
        // The attributes are changed before super.onStart, which is where DialogFragment shows the
        // dialog.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }


    public static class Builder {
        private Bundle arguments = new Bundle();
        private OnEditNumListener editNumListener;

        /**
         * Arguments are attached here, before show adds the fragment, because a fragment's
         * arguments must be set before it is added.
         */
        public PSCEditNumberDialog create() {
            PSCEditNumberDialog customDialog = new PSCEditNumberDialog();
            customDialog.setArguments(this.arguments);
            customDialog.setOnEditNumListener(this.editNumListener);
            return customDialog;
        }

        public Builder setNum(String num) {
            this.arguments.putString("key_name", num);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener editNumListener) {
            this.editNumListener = editNumListener;
            return this;
        }

        public void show(FragmentManager manager) {
            if (manager == null) {
                SuningLog.e("PSCEditNumberDialog", "show error : fragment manager is null.");
                return;
            }
            PSCEditNumberDialog customDialog = this.create();
            SuningLog.d("PSCEditNumberDialog", "show custom dialog.");
            customDialog.show(manager, customDialog.getName());
        }
    }

    public void setOnEditNumListener(OnEditNumListener editNumListener) {
        this.editNumListener = editNumListener;
    }

    @Override
    public String getName() {
        return "PSCEditNumberDialog";
    }
}
