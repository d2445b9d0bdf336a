/*
 * A dialog that asks for a serial number and passes the raw, untrimmed text to inputSure or
 * signals inputCancel. The back key closes it, but touching outside does not, and neither button
 * dismisses it. setContent pre-fills the field, puts the cursor at the end and requests focus and
 * the keyboard, so it is the call that readies the dialog for typing.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.StringUtil;

public class InputSerialNoDialog extends Dialog implements View.OnClickListener {
    private InputSerialNoListener inputSerialNoListener;
    private EditText etContent;

    public InputSerialNoDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_input_serial_no, null);
        setContentView(root);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // These lookups go through the dialog and find views in the content set by setContentView
        // just above.
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        findViewById(R.id.btn_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            if (inputSerialNoListener != null) {
                inputSerialNoListener.inputCancel();
            }
        } else if (v.getId() == R.id.btn_sure) {
            if (inputSerialNoListener != null) {
                inputSerialNoListener.inputSure(etContent.getText().toString());
            }
        }
    }

    public void setContent(String content) {
        etContent.setText(StringUtil.nullToString(content));
        // Puts the cursor after the last character; for example, the content "AB12" gives a
        // selection at 4, so typing appends to the text.
        etContent.setSelection(etContent.getText().toString().length());
        // Clearing these flags lets the window accept keyboard input; the soft input mode then
        // asks for the keyboard once the window is focused.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        etContent.findFocus();
    }

    public void setInputSerialNoListener(InputSerialNoListener inputSerialNoListener) {
        this.inputSerialNoListener = inputSerialNoListener;
    }

    public interface InputSerialNoListener {
        void inputCancel();

        void inputSure(String str);
    }
}
