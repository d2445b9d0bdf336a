package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.edit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mivaro.mobile.ebuy.member.R;

/**
 * Lets the user type an own address tag (at most 5 characters). Saving an empty tag is refused;
 * the listener gets the trimmed text.
 */
public class TagEditDialog extends Dialog {
    private static final int MAX_LENGTH = 5;
    private final String initialTag;
    private final OnTagEditedListener listener;

    public interface OnTagEditedListener {
        void onTagEdited(String tag);
    }

    public TagEditDialog(Activity activity, String initialTag, OnTagEditedListener listener) {
        super(activity, R.style.customdialog);
        this.initialTag = initialTag;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_dialog_address_tag_edit);
        final EditText tagEdit = (EditText) findViewById(R.id.et_address_tag);
        tagEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        if (!TextUtils.isEmpty(initialTag)) {
            tagEdit.setText(initialTag);
            tagEdit.setSelection(tagEdit.length());
        }
        findViewById(R.id.btn_dialog_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_dialog_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = tagEdit.getText().toString().trim();
                if (TextUtils.isEmpty(tag)) {
                    tagEdit.setError(getContext().getString(R.string.myebuy_address_tag_empty));
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onTagEdited(tag);
                }
            }
        });
    }
}
