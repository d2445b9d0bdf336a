/*
 * Secure edit text that sends backspace to a registered listener instead of letting the editor
 * delete text. Its input connection turns a one-character backward delete into a DEL key press.
 * The key-down of that press goes to the listener and is consumed. Without a listener, every event
 * passes through to the wrapped connection unchanged.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PaySafeEditText;

/**
 * Class Note: 安全输入框, 将删除键事件回调给监听者.
 */
public class SdkSecurityEditText extends PaySafeEditText {
    private OnDelKeyEventListener delKeyEventListener;

    public SdkSecurityEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps the connection of the parent class; passing true lets the wrapper's target be
        // replaced later.
        return new ZanyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }


    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }

    //限制用户长按输入删除的功能
    private class ZanyInputConnection extends InputConnectionWrapper {
        public ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A one-character backward delete, (1, 0), becomes a DEL down and up pair so that it
            // reaches sendKeyEvent and the listener; any other pair, such as (2, 0), goes to the
            // wrapped connection as it is.
            if (beforeLength == 1 && afterLength == 0) {
                //模拟按键
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) &&
                        sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the key-down is consumed and reported, so one backspace gives one
            // onDeleteClick; the key-up and all other keys continue to the wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                    delKeyEventListener != null) {
                delKeyEventListener.onDeleteClick();
                return true;
            }
            else {
                return super.sendKeyEvent(event);
            }

        }
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }

    public SdkSecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkSecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
