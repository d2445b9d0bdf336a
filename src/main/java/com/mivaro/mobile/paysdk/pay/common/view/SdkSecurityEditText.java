/*
 * Edit text whose input connection turns a one-character backspace into DEL key events, and sends
 * DEL presses to a listener when one is set.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.mivaro.mobile.paysdk.pay.common.utils.safekeyboard.PaySafeEditText;

/**
 * 描述：安全输入框，回退键按下时交给 OnDelKeyEventListener 处理
 */
public class SdkSecurityEditText extends PaySafeEditText {

	public SdkSecurityEditText(Context context) {
		super(context);
	}

	public SdkSecurityEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SdkSecurityEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		InputConnection connection = super.onCreateInputConnection(outAttrs);
		// Each connection given to the keyboard is wrapped, so backspace reaches the listener
		// through either path the input method may use.
		return new ZanyInputConnection(connection, true);
	}

	private class ZanyInputConnection extends InputConnectionWrapper {

		public ZanyInputConnection(InputConnection target, boolean mutable) {
			super(target, mutable);
		}

		@Override
		public boolean deleteSurroundingText(int beforeLength, int afterLength) {
			// One character before the cursor and none after is re-sent as a DEL down and up pair
			// through this wrapper's sendKeyEvent, where the listener can see it; the up event is
			// sent only if the down event returned true.
			if (beforeLength == 1 && afterLength == 0) {
				return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
						&& sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
			}

			return super.deleteSurroundingText(beforeLength, afterLength);
		}

		@Override
		public boolean sendKeyEvent(KeyEvent event) {
			// Only the down event is taken by the listener and reported as handled; the up event,
			// and every event when no listener is set, go to the wrapped connection.
			if (event.getAction() == KeyEvent.ACTION_DOWN  && event.getKeyCode() == KeyEvent.KEYCODE_DEL
					&& delKeyEventListener != null) {
				delKeyEventListener.onDeleteClick();
				return true;
			}

			return super.sendKeyEvent(event);
		}
	}

	public interface OnDelKeyEventListener {
		void onDeleteClick();
	}

	private OnDelKeyEventListener delKeyEventListener;

	public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
		this.delKeyEventListener = delKeyEventListener;
	}
}
