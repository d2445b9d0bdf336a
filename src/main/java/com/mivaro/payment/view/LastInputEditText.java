/*
 * Text field that keeps the caret at the end of its text.
 */
package com.mivaro.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

/**
 * 有光标的，获得焦点时，焦点在最后一个字符
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Log.e("select", "selStart=" + selStart + " selEnd=" + selEnd);
        super.onSelectionChanged(selStart, selEnd);

        // Only a collapsed selection (a bare cursor) is moved to the end, so a range the user
        // selects stays intact; every change is also logged.
        if (selStart == selEnd){
            setSelection(getText().length());//始终保持输入焦点文字末尾
        }
    }
}
