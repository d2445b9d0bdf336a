/*
 * Shows a full-width comment input dialog anchored to the bottom of the screen that caps text at
 * 200 characters and passes the typed text to a ButtonListener when the send view is clicked.
 * onCreate inflates the layout, then initView sizes the window and finds both views, then
 * initListener wires them, so the lookups must come before the listeners. The views exist only
 * after onCreate, so setHintText works only once the dialog is created, while the listener may be
 * set at any time because it is read at click time.
 */
package com.mivaro.mobile.study.learningfiles.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.study.R;

public class EditCommentDialog extends Dialog {
    private EditText mEditText;
    private TextView mSendTv;
    /**
     * Receives the comment text on send; it may stay null, and then clicks do nothing.
     */
    private ButtonListener mButtonListener;

    public EditCommentDialog(@NonNull Context context) {
        super(context);
    }

    public EditCommentDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void initListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts anything past 200 characters, e.g. pasting 250 keeps the first 200; setText
                // re-enters this watcher, but the new length is 200, so the branch does not run
                // again.
                if (s.length() > 200) {
                    mEditText.setText(s.subSequence(0, 200));
                    // setText puts the cursor at the start, so the selection is moved back to the
                    // end of the cut text.
                    Selection.setSelection(mEditText.getText(), mEditText.length());
                    ToastUtil.showMessage(getContext() , "最多可以输入200字" , Toast.LENGTH_SHORT , true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the box holds at least one character; text of only
                // spaces still counts as non-empty.
                if (TextUtils.isEmpty(mEditText.getText().toString())) {
                    mSendTv.setEnabled(false);
                } else {
                    mSendTv.setEnabled(true);
                }
            }
        });
        mSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mButtonListener != null) {
                    // The dialog is neither dismissed nor cleared here; the listener decides what
                    // happens next.
                    mButtonListener.send(mEditText.getText().toString());
                }
            }
        });

    }

    private void initView() {
        if (null != getWindow()) {
            WindowManager.LayoutParams wmParams = getWindow().getAttributes();
            wmParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wmParams.horizontalWeight = 0F;
            getWindow().setAttributes(wmParams);
            // A transparent background and zero decor padding let the layout reach both edges at
            // the bottom of the screen.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        mEditText = findViewById(R.id.edit_area);
        mSendTv = findViewById(R.id.send_btn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsystudy_dialog_edit_comment);
        initView();
        initListener();
    }

    public void setHintText(String hintText) {
        if (null != mEditText) {
            mEditText.setHint(hintText);
        }
    }

    public void setmButtonListener(ButtonListener mButtonListener) {
        this.mButtonListener = mButtonListener;
    }


    public interface ButtonListener {
        void send(String comment);
    }
}
