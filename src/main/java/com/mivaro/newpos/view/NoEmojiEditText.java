/*
 * Rejects typed input that contains characters outside a fixed set of allowed ranges by restoring
 * the text as it was before the insert. The TextWatcher saves the text and cursor before each
 * change, checks only the inserted span in onTextChanged, and uses the isReset flag to skip the
 * watcher pass that its own setText call triggers.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class NoEmojiEditText extends EditText {

    /**
     * Set just before the rollback setText, so that the watcher calls caused by that setText are
     * ignored; the next onTextChanged clears it again.
     */
    private boolean isReset;

    private int currentIndex;

    private String lastInput;

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoEmojiEditText(Context context) {
        super(context);
        init();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!isReset) {
                    // The cursor position before the change marks where the inserted characters
                    // will start.
                    currentIndex = getSelectionEnd();
                    lastInput = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isReset) {
                    // Only pure insertions are checked; replacements and deletions pass through.
                    if (before == 0) {
                        // For example, typing "a" into "hi" with the cursor at 2 gives
                        // currentIndex 2 and count 1, so the checked span is "a".
                        CharSequence input = s.subSequence(currentIndex, currentIndex + count);
                        if (containsEmoji(input)) {
                            isReset = true;
                            setText(lastInput);
                            Spannable instanceofableText = getText();
                            if (instanceofableText instanceof Spannable) {
                                // Puts the cursor at the end of the restored text.
                                Selection.setSelection(instanceofableText, instanceofableText.length());
                            }
                        }
                    }
                } else {
                    isReset = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns true when any char fails isEmojiCharacter, for example a surrogate half in
     * 0xD800–0xDFFF, which characters beyond the basic plane are made of.
     */
    private boolean containsEmoji(CharSequence source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    private boolean isEmojiCharacter(char codePoint) {
        // Returns true for allowed chars: NUL, tab, line feed, carriage return, and 0x20–0xD7FF,
        // plus the ranges accepted by judgeCodePoint. For example, 'a' at 0x61 passes.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || judgeCodePoint(codePoint);
    }

    private boolean judgeCodePoint(char codePoint) {
        // A char value can reach at most 0xFFFF, so in practice only the 0xE000–0xFFFD range can
        // match here.
        return ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
