/*
 * Text view that keeps the AsyncImgSpan objects of its current text attached only while it is on a
 * window and not temporarily detached. attached follows the window state, and spansAttached
 * records whether the current span array has been attached. setMText swaps span sets, and the
 * attach and detach callbacks toggle them.
 */
package com.jalririo.chatlib.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalririo.chatlib.span.AsyncImgSpan;

public class AsyncImgTextView extends MTextView {
    private AsyncImgSpan[] spans;
    private boolean attached;
    private boolean spansAttached;

    public AsyncImgTextView(Context context) {
        this(context, null);
    }

    public AsyncImgTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AsyncImgTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Rect bounds = new Rect();
    }

    private void attachSpans() {
        attached = true;
        // The spansAttached guard prevents attaching the same spans twice; attached is set even
        // with no spans so setMText can attach later ones.
        if (spans != null && ! spansAttached) {
            for (AsyncImgSpan span: spans) {
                span.attach(this);
            }
            spansAttached = true;
        }
    }

    private void detachSpans() {
        attached = false;
        if (spans != null) {
            for(AsyncImgSpan span: spans){
                span.detach();
            }
        }
        spansAttached = false;
    }

    @Override
    public void dispatchFinishTemporaryDetach() {
        super.dispatchFinishTemporaryDetach();
        attachSpans();
    }

    @Override
    public void dispatchStartTemporaryDetach() {
        super.dispatchStartTemporaryDetach();

        detachSpans();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // Android's default only invalidates drawables the view verifies as its own, so span
        // drawables would not otherwise trigger a redraw.
        if (spansAttached) {
            invalidate();
        } else {
            super.invalidateDrawable(drawable);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attachSpans();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachSpans();
    }

    @Override
    public void setMText(CharSequence text) {
        super.setMText(text);

        // Old spans are detached before being dropped only when the view is attached, since
        // otherwise they were already detached.
        if (attached) {
            if (spans != null) {
                for (AsyncImgSpan span: spans) {
                    span.detach();
                }
                spans = null;
            }
            spansAttached = false;
        }
        spans = null;

        if (text instanceof Spanned) {
            spans = ((Spanned) text).getSpans(0, text.length(), AsyncImgSpan.class);
            // When not attached, the new spans wait for onAttachedToWindow or
            // dispatchFinishTemporaryDetach.
            if (spans != null && attached) {
                for(AsyncImgSpan span: spans) {
                    span.attach(this);
                }
                spansAttached = true;
            }
        }
    }
}
