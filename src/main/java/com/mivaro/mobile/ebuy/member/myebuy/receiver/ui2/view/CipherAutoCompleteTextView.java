package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Phone field that may show a masked number while it holds the real one. The real number is kept
 * only as long as the shown text is left as set by setCipherText; once the user edits it the shown
 * text is the value.
 */
public class CipherAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private String cipherText;
    private String plainText;

    public CipherAutoCompleteTextView(Context context) {
        super(context);
    }

    public CipherAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows cipherText and keeps plainText as the value behind it. */
    public void setCipherText(String cipherText, String plainText) {
        this.cipherText = cipherText;
        this.plainText = plainText;
        setText(cipherText);
    }

    /** The real value: the kept number while the masked text is unchanged, else the text shown. */
    public CharSequence getPlainText() {
        CharSequence shown = getText();
        if (cipherText != null && TextUtils.equals(shown, cipherText)) {
            return plainText == null ? "" : plainText;
        }
        return shown;
    }
}
