/*
 * Edit field for a mobile number that is displayed grouped 3-4-4 with spaces, so '13812345678'
 * shows as '138 1234 5678'. Input filters drop a typed space or newline and cap the text at 13
 * characters, which is eleven digits plus two spaces. onTextChanged records where the last edit
 * ended, and afterTextChanged rebuilds the spacing and restores the cursor from that position.
 * getPhoneText() returns the number without whitespace, and the drop-down calls are wrapped so
 * that exceptions are only logged.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.mivaro.mobile.ebuy.member.newlogin.common.callback.InputCallback;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneEditText extends AutoCompleteTextView implements TextWatcher {

    private InputCallback loginAccountListener;
    /** End of the last change: where the cursor stands after typing or after a setText. */
    private int editEnd;

    public PhoneEditText(Context context) {
        super(context);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Blocks a lone space or newline, and any insertion starting at index 13, the end
                // of a full formatted number.
                if (" ".equals(source.toString()) || source.toString().contentEquals("\n") || dstart == 13) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(13)});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        editEnd = start + count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null || editable.length() == 0) {
            return;
        }
        String text = editable.toString().replace(" ", "");
        StringBuilder builder = new StringBuilder(text);
        // Fewer than four digits need no space, so the text is left as typed.
        if (builder.length() < 4) {
            return;
        }
        // 格式化为 3-4-4 的手机号
        if (builder.length() >= 4 && builder.charAt(3) != ' ') {
            builder.insert(3, ' ');
        }
        if (builder.length() >= 9 && builder.charAt(8) != ' ') {
            builder.insert(8, ' ');
        }
        // setText runs this method again. Only the already formatted pass notifies the listener.
        // The cursor then stays after the same digits it followed.
        int digits = 0;
        // Counts the digits before the edit end. Typing the fourth digit of '1381' gives editEnd 4
        // and 4 digits; once the text becomes '138 1', the walk below stops at position 5, just
        // past that digit.
        for (int i = 0; i < editEnd && i < editable.length(); i++) {
            if (editable.charAt(i) != ' ') {
                digits++;
            }
        }
        if (!builder.toString().equals(editable.toString())) {
            setText(builder.toString());
        } else if (loginAccountListener != null) {
            loginAccountListener.onTextChanged(editable);
        }
        Editable shown = getText();
        int pos = 0;
        while (pos < shown.length() && digits > 0) {
            if (shown.charAt(pos) != ' ') {
                digits--;
            }
            pos++;
        }
        setSelection(pos);
    }

    @Override
    public void dismissDropDown() {
        try {
            super.dismissDropDown();
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    @Override
    public void showDropDown() {
        try {
            super.showDropDown();
        } catch (Exception e) {
            SuningLog.e(this, e);
        }
    }

    public String getPhoneText() {
        return replaceBlank(getText().toString());
    }

    public void setLoginAccountListener(InputCallback loginAccountListener) {
        this.loginAccountListener = loginAccountListener;
    }

    private String replaceBlank(String text) {
        String result = "";
        if (text != null) {
            // The pattern can match an empty string, so find() succeeds on any non-null text and
            // replaceAll removes every run of whitespace; null gives an empty string.
            Matcher matcher = Pattern.compile("\\s*|\t|\r|\n").matcher(text);
            if (matcher.find()) {
                result = matcher.replaceAll("");
            }
        }
        return result;
    }
}
