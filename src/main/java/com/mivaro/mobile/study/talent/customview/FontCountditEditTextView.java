/*
 * Compound view that inflates a layout holding an edit field and a counter label, and keeps the
 * label showing current length over a maximum, such as "12/1000". Construction reads the hint and
 * maximum from XML attributes, then inflates, then applies them. That order matters because
 * setHint and setMaxLength use the inflated edit field. A text watcher refreshes the counter after
 * every edit, and setMaxLength both installs the input filter and redraws the counter.
 */
package com.mivaro.mobile.study.talent.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.RemarksInputFilter;

/**
 * 人才共享编辑控件
 */

public class FontCountditEditTextView extends RelativeLayout {

    private int maxLength;
    private TextView mFontCountTextView;
    private EditText mEditDetailView;
    private String mHintText;

    public FontCountditEditTextView(Context context) {
        this(context, null);
    }

    public FontCountditEditTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain into this one, so attribute reading, inflation and setup
     * run once for each instance.
     */
    public FontCountditEditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView(context);
        initData();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FontCountditEditTextView);
        if (null != mTypedArray) {
            mHintText = mTypedArray.getString(R.styleable.FontCountditEditTextView_hint);
            // Falls back to 1000 when the attribute is absent, so an unconfigured view counts as
            // "n/1000".
            maxLength = mTypedArray.getInteger(R.styleable.FontCountditEditTextView_max_length, 1000);
            // Recycled right after reading, because a TypedArray must not be used once it is
            // returned.
            mTypedArray.recycle();
        }
    }

    private void initData() {
        setHint(mHintText);
        setMaxLength(maxLength);
        setTextWatcher();
    }

    private void initView(Context context) {

        LayoutInflater.from(context).inflate(R.layout.lsystudy_lsy_talent_edit_text_view, this, true);
        mFontCountTextView = findViewById(R.id.id_editor_detail_font_count);
        mEditDetailView = findViewById(R.id.id_editor_detail);
    }

    private void setTextCount() {
        if (TextUtils.isEmpty(mEditDetailView.getText())) {
            mFontCountTextView.setText("0/" + maxLength);
        } else {
            // Length counts the UTF-16 chars of the current text. For example, typing "hello" with
            // the default maximum shows "5/1000".
            mFontCountTextView.setText(mEditDetailView.getText().toString().length() + "/" + maxLength);
        }
    }

    private void setTextWatcher() {
        mEditDetailView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTextCount();
            }
        });
    }

    public String getContent() {
        // Returns an empty string rather than null when the view is missing or holds no text, so
        // callers can pass the result on without a null check.
        if (null != mEditDetailView &&
                !TextUtils.isEmpty(mEditDetailView.getText().toString())) {
            return mEditDetailView.getText().toString();
        }
        return "";
    }

    public void setHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            mEditDetailView.setHint(hint);
        }
    }

    public void setMaxLength(int maxLength) {
        // Negative values are clamped to 0, so setMaxLength(-5) shows "0/0" on an empty field.
        this.maxLength = Math.max(0, maxLength);
        // setFilters replaces the whole filter array, so any filter set on the edit field in the
        // layout is dropped here.
        mEditDetailView.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(this.maxLength)});
        // Redraws the counter straight away, since changing the limit is not a text change and
        // does not reach the watcher.
        setTextCount();
    }

    public void setSelection() {
        Editable editable = mEditDetailView.getText();
        // Selection needs a Spannable, so the caret is moved only in that case, and it is placed
        // after the last character.
        if (editable != null && editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

    public void setText(String content) {
        if (null != mEditDetailView) {
            mEditDetailView.setText(content);
        }
        // Moves the caret to the end after replacing the text, so further typing appends.
        setSelection();
    }

}
