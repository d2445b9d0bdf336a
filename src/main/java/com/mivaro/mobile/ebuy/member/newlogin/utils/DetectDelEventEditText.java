package com.mivaro.mobile.ebuy.member.newlogin.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * EditText that tells its listener about the delete key, also when the field is empty and soft
 * keyboards send no key event for it.
 */
public class DetectDelEventEditText extends EditText {

    private DelListener delListener;

    public DetectDelEventEditText(Context context) {
        super(context);
    }

    public void setDelListener(DelListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) {
            return null;
        }
        return new InputConnectionWrapper(target, true) {
            @Override
            public boolean sendKeyEvent(KeyEvent event) {
                if (isDelete(event) && onDelete()) {
                    return true;
                }
                return super.sendKeyEvent(event);
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0 && getText().length() == 0 && onDelete()) {
                    return true;
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isDelete(event) && onDelete()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private static boolean isDelete(KeyEvent event) {
        return event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    private boolean onDelete() {
        return delListener != null && delListener.onDelete();
    }

    /** Returns true when the delete has been handled and the field should not handle it. */
    public interface DelListener {
        boolean onDelete();
    }
}
