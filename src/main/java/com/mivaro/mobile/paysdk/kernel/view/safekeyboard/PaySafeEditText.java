/*
 * An EditText that keeps the system soft keyboard closed and instead shows and hides a bound
 * PayNewSafeKeyboard. init() registers the view as its own focus, touch and key listener. Touches
 * show the safe keyboard on release, focus loss posts a hide message to the handler, and Back
 * hides the keyboard while it is up. Each show or hide is reported to an optional UpDownListener
 * as up() or down(). Nothing happens to a keyboard until setBindNewSafeKeyboard is called, and the
 * one-argument constructor skips init(), so such instances need setListener().
 */
package com.mivaro.mobile.paysdk.kernel.view.safekeyboard;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

/**
 * 安全键盘的edittext
 * 
 */
public class PaySafeEditText extends EditText implements View.OnFocusChangeListener,
        View.OnTouchListener, View.OnKeyListener
{
    /**
     * Message code handled by hiding the safe keyboard, if it is marked shown, and then calling
     * down(); sent on focus loss.
     */
    private static final int HIDE_KEYBOARD = 1;

    /**
     * Message code handled by hiding the system soft keyboard through KeyBoardCancle.
     */
    private static final int HIDE_OUT_KEYBOARD = 2;

    private Context myContext;

    /**
     * Caller's focus listener, stored here because setOnFocusChangeListener is overridden; this
     * view stays the registered listener and forwards to it.
     */
    private View.OnFocusChangeListener mOnFocusChangeListener;

    private PayNewSafeKeyboard mSafeKeyboard;

    private UpDownListener mUpDownListener;

    public interface UpDownListener
    {
        void up();

        void down();
    }

    /**
     * Bound to the looper of the thread that builds the view; a hide sent on focus loss runs
     * later, so a focus regain can remove it first.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message)
        {
            if ((PaySafeEditText.this.mSafeKeyboard != null)
                    && (1 == message.what)
                    && (PaySafeEditText.this.mSafeKeyboard.show))
            {
                PaySafeEditText.this.mSafeKeyboard.hideKeyboard();
                if (PaySafeEditText.this.mUpDownListener != null)
                {
                    PaySafeEditText.this.mUpDownListener.down();
                }
            } else if (2 == message.what)
            {
                PaySafeEditText.this.KeyBoardCancle();
            }
        }
    };

    public PaySafeEditText(Context context)
    {
        super(context);
        myContext = context;
    }

    public PaySafeEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
        myContext = context;
    }

    public PaySafeEditText(Context context, AttributeSet attrs,
            int defStyle)
    {
        super(context, attrs, defStyle);
        init();
        myContext = context;
    }

    private void init()
    {
        // super is required here, since the overridden setOnFocusChangeListener would only store
        // this view as the forwarded listener and never register it.
        super.setOnFocusChangeListener(this);
        super.setOnTouchListener(this);
        super.setOnKeyListener(this);
    }

    /**
     * 屏蔽系统键盘
     */
    public void KeyBoardCancle()
    {
        ((InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                this.getWindowToken(), 2);
    }

    /**
     * On focus gain, cancels any pending hide and clears changeFouceFlag; on loss, queues a hide
     * and sets the flag; the caller's listener is called afterwards either way, even with no
     * keyboard bound.
     */
    public void onFocusChange(View view, boolean hasFocus)
    {

        LogUtils.d("paySafeEditText",
                "onFocusChange +hasFocus" +view.getId() + hasFocus);
        if (this.mSafeKeyboard != null)
        {
            if (hasFocus)
            {
                this.handler.removeMessages(HIDE_KEYBOARD);
                this.mSafeKeyboard.changeFouceFlag = false;
            } else
            {
                this.handler.sendEmptyMessage(HIDE_KEYBOARD);
                this.mSafeKeyboard.changeFouceFlag = true;
            }
        }
        if (this.mOnFocusChangeListener != null)
        {
            this.mOnFocusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Consumes Back only while the safe keyboard is marked shown; otherwise returns false so Back
     * is handled as usual.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        if ((this.mSafeKeyboard != null) && (keyCode == KeyEvent.KEYCODE_BACK)
                && (this.mSafeKeyboard.show))
        {
            this.mSafeKeyboard.hideKeyboard();
            if (this.mUpDownListener != null)
            {
                this.mUpDownListener.down();

            }
            return true;
        }else{

            return  false;
        }

    }

    public boolean onTouch(View view, MotionEvent event)
    {
        // Returning false lets the framework still call onTouchEvent itself after this listener.
        onTouchEvent(event);
        return false;
    }

    public boolean onTouchEvent(MotionEvent event)
    {
        LogUtils.d("paySafeEditText", "editTextPhoneNo onTouchEvent");
        // While disabled and unfocusable, the superclass consumes the touch without acting as an
        // enabled field, which would focus it and could open the system input method; the states
        // are restored right after.
        setEnabled(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        boolean handled = super.onTouchEvent(event);
        setEnabled(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Shows only on ACTION_UP and only when both isShown() and show are false, so extra taps
        // on an open keyboard do nothing more.
        if ((event.getAction() == MotionEvent.ACTION_UP)
                && (this.mSafeKeyboard != null) && (!this.mSafeKeyboard.isShown())
                && (!this.mSafeKeyboard.show))
        {
            this.mSafeKeyboard.showKeyboard();
            LogUtils.d("SafeEditText",
                    "editTextPhoneNo mSafeKeyboard.showKeyboard()");
            if (this.mUpDownListener != null)
            {
                this.mUpDownListener.up();
            }
        }
        // After every touch the cursor goes to the end, focus is taken, and the system keyboard is
        // closed in case focus opened it.
        setSelection(getText().length());
        requestFocus();
        KeyBoardCancle();
        return handled;
    }

    /**
     * Shows the safe keyboard for a focus gain reported by the caller, with the same checks as the
     * touch path; the cursor move and system keyboard hide happen whether focused is true or
     * false.
     */
    public void ongetOnfouces(boolean focused)
    {
        LogUtils.d("paySafeEditText", "ongetOnfouces + foucesed="+ focused);
        if (focused)
        {
            if ((this.mSafeKeyboard != null) && (!mSafeKeyboard.isShown())
                    && (this.mSafeKeyboard != null)
                    && (!this.mSafeKeyboard.show))
            {
                this.mSafeKeyboard.showKeyboard();
                if (this.mUpDownListener != null)
                {
                    this.mUpDownListener.up();
                }
            }
        }
        setSelection(getText().length());
        KeyBoardCancle();
    }

    public void removeListener()
    {
        // Detaches all three listeners; setListener re-attaches them through init().
        super.setOnFocusChangeListener(null);
        super.setOnTouchListener(null);
        super.setOnKeyListener(null);
    }

    public void setBindNewSafeKeyboard(PayNewSafeKeyboard safeKeyboard)
    {
        // Binding is two-way; a null keyboard throws on the next line.
        this.mSafeKeyboard = safeKeyboard;
        this.mSafeKeyboard.setBindedEditText(this);
    }

    /**
     * 设置edittext的fouces
     */
    public void setEditTextfouces()
    {
         // Turning focus off drops any focus the view holds; turning it back on leaves it
         // focusable without asking for focus again.
         setEnabled(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setEnabled(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setListener()
    {
        init();
    }

    public void setOnFocusChangeListener(
            View.OnFocusChangeListener onFocusChangeListener)
    {
        // Only stored, not registered, so this view keeps getting focus changes and forwards them
        // after its own handling.
        this.mOnFocusChangeListener = onFocusChangeListener;
    }

    public void setUpDownListener(UpDownListener upDownListener)
    {
        // Receives up() when this view shows the safe keyboard and down() when it hides it.
        this.mUpDownListener = upDownListener;
    }
}
