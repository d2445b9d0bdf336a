/*
 * A dialog fragment for editing a quantity. Builder stores the starting number as a String in the
 * arguments and hands the listener straight to the new instance; onCreateView reads the arguments,
 * then keeps the raw text and its parsed int in sync through a TextWatcher. The plus and minus
 * buttons change the int and write it back as text, which passes through the watcher again.
 * Confirm sends the raw text to the listener and closes the dialog.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.customview;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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

/**
 * 自定义输入框
 */
public class GoodsDetailEditNumberDialog extends SuningDialogFragment implements OnClickListener {

    /**
     * Used both as the fragment tag, through getName in Builder.show, and as the log tag.
     */
    private static final String TAG = "MSTEditNumberDialog";
    private static final String KEY_NAME = "key_name";
    private TextView cancelView;
    private TextView confirmView;
    private ImageView addView;
    private ImageView subView;
    private EditText numEdit;
    private OnEditNumListener editNumListener;
    /**
     * numText is the text exactly as typed and is what confirm reports; num is its parsed value
     * and drives the plus and minus buttons.
     */
    private String numText;
    private int num;

    /**
     * Any text that Integer.valueOf rejects becomes 0, including null, "", "12a" or a value beyond
     * int range.
     */
    private int parseNum(String numText) {
        int num;
        try {
            num = Integer.valueOf(numText);
        } catch (NumberFormatException e) {
            num = 0;
        }
        return num;
    }

    /**
     * Plus works only below 999 and minus only above 0; for example, 999 disables plus and 0
     * disables minus. This is how taps on the buttons stop at those bounds.
     */
    private void updateButtons(int num) {
        addView.setEnabled(num < 999);
        subView.setEnabled(num > 0);
    }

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
            // Runs after every change, typed or set from code; clearing the field gives numText ""
            // and num 0, which disables minus.
            numText = s.toString();
            num = parseNum(numText);
            updateButtons(num);
        }
    };

    /**
     * Without arguments, numText stays null and num stays 0.
     */
    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            numText = args.getString(KEY_NAME);
            num = parseNum(numText);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart1_edit_cancel) {
            dismiss();
        } else if (id == R.id.cart1_edit_confirm) {
            // The listener gets the text rather than num, so "007" is passed on as typed; empty or
            // null text skips the listener, but the dialog still closes.
            if (editNumListener != null && !GeneralUtils.isNullOrZeroLenght(numText)) {
                editNumListener.editNum(numText);
            }
            dismiss();
        } else if (id == R.id.cart1_edit_sub_bt) {
            // setText fires the watcher, which parses the new text back into num and updates the
            // buttons.
            num--;
            numEdit.setText(num + "");
        } else if (id == R.id.cart1_edit_add_bt) {
            num++;
            numEdit.setText(num + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, so the frameless style applies to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.customdialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pos_dialog_cart1_edit_number, container, false);
        cancelView = (TextView) view.findViewById(R.id.cart1_edit_cancel);
        confirmView = (TextView) view.findViewById(R.id.cart1_edit_confirm);
        subView = (ImageView) view.findViewById(R.id.cart1_edit_sub_bt);
        addView = (ImageView) view.findViewById(R.id.cart1_edit_add_bt);
        numEdit = (EditText) view.findViewById(R.id.cart1_edit_product_num);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        subView.setOnClickListener(this);
        addView.setOnClickListener(this);
        initArguments();
        // The watcher is added before setText, so the starting text goes through afterTextChanged
        // and sets num and the buttons.
        numEdit.addTextChangedListener(textWatcher);
        numEdit.setText(numText);
        numEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the field moves the cursor to the end of the current text.
                numEdit.setSelection(numEdit.getText().toString().length());
            }
        });
        addView.setEnabled(num < 999);
        subView.setEnabled(num > 0);
        InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(numEdit, 0);
        numEdit.clearFocus();
        numEdit.invalidate();
        return view;
    }

    @Override
    public String getName() {
        return TAG;
    }

    @Override
    public void onStart() {
        // The window is set to resize for the soft keyboard and to wrap its content at the center;
        // this happens before super.onStart.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        android.view.WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    public void setOnEditNumListener(OnEditNumListener editNumListener) {
        this.editNumListener = editNumListener;
    }

    /**
     * Only the number goes into the argument Bundle; the listener is set directly on the fragment
     * that create returns.
     */
    public static class Builder {
        private Bundle arguments;
        private OnEditNumListener editNumListener;

        public Builder() {
            arguments = new Bundle();
        }

        public GoodsDetailEditNumberDialog create() {
            GoodsDetailEditNumberDialog fragment = new GoodsDetailEditNumberDialog();
            fragment.setArguments(arguments);
            fragment.setOnEditNumListener(editNumListener);
            return fragment;
        }

        public void show(FragmentManager fm) {
            // With no FragmentManager, the error is logged and nothing is shown.
            if (fm == null) {
                SuningLog.e(TAG, "show error : fragment manager is null.");
                return;
            }
            GoodsDetailEditNumberDialog fragment = create();
            SuningLog.d(TAG, "show custom dialog.");
            fragment.show(fm, fragment.getName());
        }

        /**
         * Stored as a String without checks and parsed only when the dialog reads its arguments.
         */
        public Builder setNum(String num) {
            arguments.putString(KEY_NAME, num);
            return this;
        }

        public Builder setmmOnEditNumListener(OnEditNumListener listener) {
            editNumListener = listener;
            return this;
        }

    }

    public interface OnEditNumListener {
        void editNum(String num);
    }

}
