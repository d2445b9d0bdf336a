/*
 * An image button that reports press and release to an optional callback. onTouchEvent sorts each
 * touch action: a down press on an enabled view marks it pressed and calls onTouchButton. A move
 * that leaves the view's bounds, an up or a cancel clears the pressed state and calls
 * onReleaseButton. dispatchPress is the single path that changes the pressed state and notifies
 * the callback, which can be set or cleared at any time.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Button with callback on when button is touched or released
 */

public class TouchButton extends AppCompatImageView {
    public static final String TAG = TouchButton.class.getSimpleName();
    private @Nullable
    OnUpdateButtonStatus callback;

    public TouchButton(Context context) {
        this(context, null);
    }

    public TouchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Updates the pressed visual state first and then notifies the callback, if one is set.
     */
    private void dispatchPress(boolean isPress) {
        if (isPress) {
            setPressed(true);
            if (callback != null) {
                callback.onTouchButton(this);
            }
        } else {
            setPressed(false);
            if (callback != null) {
                callback.onReleaseButton(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer index bits, so multi-touch actions match on their base type.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Returning false for a disabled view leaves the gesture unconsumed, so neither a
                // press nor a release is reported for it.
                if (!isEnabled()) {
                    return false;
                }
                dispatchPress(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Each move outside the bounds fires a release again, and UP adds one more, so a
                // listener can get several releases per press. Moving back inside does not press
                // the button again.
                if (x < 0 || y < 0 || x > getWidth() || y > getHeight()) {
                    dispatchPress(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dispatchPress(false);
                break;
            // Other actions, such as extra pointers, are consumed without changing the state.
            default:
                return true;
        }
        return true;
    }

    public void setCallback(@Nullable OnUpdateButtonStatus callback) {
        this.callback = callback;
    }

    public interface OnUpdateButtonStatus {
        void onTouchButton(@NonNull View view);

        void onReleaseButton(@NonNull View view);
    }
}
