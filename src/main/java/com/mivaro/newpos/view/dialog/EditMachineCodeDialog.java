/*
 * A dialog for typing a machine sequence code for a cart item. setMachineCode binds the item and
 * pre-fills its existing code, and a TextWatcher rewrites each edit through
 * StringUtil.stringFilter. show() clears stale text and makes the field focusable with the
 * keyboard visible. Dismissal removes focus and hides the keyboard again. OK passes the text and
 * the bound item to the listener but does not close the dialog itself.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.utils.StringUtil;

public class EditMachineCodeDialog extends Dialog implements View.OnClickListener {

    private EditText etInputContent;
    private OrderResult.ShowCartCommdtyInfo mCommdtyInfo;
    private OnEditMachineListener editMachineListener;

    public EditMachineCodeDialog(Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    /**
     * This undoes what show() sets up. setFocusable(false) is why show() must make the field
     * focusable again before every display.
     */
    private void clearFocus() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        etInputContent.clearFocus();
        etInputContent.setFocusable(false);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_edit_machine_code, null);
        setContentView(view);
        etInputContent = (EditText) findViewById(R.id.et_input_content);
        SpannableString hintStr = StringUtil.getHintStr(context.getString(R.string.pos_machine_code_hint), 14);
        etInputContent.setHint(hintStr);
        etInputContent.addTextChangedListener(mTextChangedListener);
        findViewById(R.id.btn_ok_machine_code).setOnClickListener(this);
        setOnDismissListener(onDismissListener);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_ok_machine_code) {
            String machineCode = etInputContent.getText().toString();
            if (editMachineListener != null) {
                // The dialog stays open here; closing it is left to the listener.
                editMachineListener.onSureEditMachine(machineCode, mCommdtyInfo);
            }
        }
    }

    public void setMachineCode(OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo) {
        mCommdtyInfo = showCartCommdtyInfo;
        // A null item or a null code pre-fills an empty field.
        String addCmmdtySequenceCode = mCommdtyInfo != null ? StringUtil.nullToString(mCommdtyInfo.addCmmdtySequenceCode) : "";
        etInputContent.setText(addCmmdtySequenceCode);
    }

    /**
     * 过滤输入内容
     */
    private final TextWatcher mTextChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            Editable editable = etInputContent.getText();
            String tmp = editable.toString();
            // When the filter changes the text, it is written back and the cursor moves to the
            // end. That setText fires this callback again, and the equality check stops the repeat
            // once the filter leaves the text unchanged.
            String s = StringUtil.stringFilter(tmp);
            if (!editable.toString().equals(s)) {
                etInputContent.setText(s);
                etInputContent.setSelection(s.length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * dissmiss监听
     */
    private final DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            clearFocus();
        }
    };

    public void setOnEditMachineListener(OnEditMachineListener editMachineListener) {
        this.editMachineListener = editMachineListener;
    }

    public interface OnEditMachineListener {
        void onSureEditMachine(String result, OrderResult.ShowCartCommdtyInfo mCommdtyInfo);
    }

    @Override
    public void show() {
        // Text left over from an earlier item is cleared only when the current item has no stored
        // code. An item with a code keeps what setMachineCode wrote.
        if (!TextUtils.isEmpty(etInputContent.getText().toString()) && (mCommdtyInfo != null && TextUtils.isEmpty(mCommdtyInfo.addCmmdtySequenceCode))) {
            etInputContent.getText().clear();
        }
        // Removing these window flags lets the dialog's field take focus and receive the soft
        // keyboard. The focus calls run before super.show() so the field is focused as the window
        // appears.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        etInputContent.setFocusable(true);
        etInputContent.setFocusableInTouchMode(true);
        etInputContent.requestFocus();
        etInputContent.findFocus();
        super.show();
    }
}
