/*
 * Callbacks for one input field: focus, submit, clear, text edits and enabled state.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.callback;

import android.text.Editable;

public interface InputCallback {
    void onFocus();

    void onSubmit();

    void onClear();

    void onTextChanged(Editable editable);

    void setEnabled(boolean b);
}
