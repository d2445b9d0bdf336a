/*
 * Restores the text to its state before an edit whenever the subclass's isTextValid rejects the
 * result. beforeTextChanged snapshots the text, and afterTextChanged checks it and puts the
 * snapshot back. The replacing flag stops the restore's own callbacks from overwriting the
 * snapshot or running the check again.
 */
package com.jaltatia.smbcloudbizcommon.input;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TPTextWatcher implements TextWatcher {
    private String lastText;
    private boolean replacing = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Skipping the snapshot during a restore keeps lastText at the accepted text.
        if (replacing) return;

        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (replacing) return;

        if (!isTextValid(s.toString())) {
            replacing = true;
            // For example, with lastText "ab", a rejected edit to "abx" is replaced by "ab".
            s.replace(0, s.length(), lastText, 0, lastText.length());
            replacing = false;
        }
    }

    public abstract boolean isTextValid(CharSequence text);
}
