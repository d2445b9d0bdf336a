/*
 * Wraps a horizontal scroll view so that one registered ScrollViewListener hears about touch
 * starts, touch ends and scroll position changes. dispatchTouchEvent reports ACTION_DOWN at once
 * but turns ACTION_UP and ACTION_CANCEL into a message delivered 100 ms later through
 * touchUpHandler, whose handleMessage calls onScrollViewTouchUp. onScrollChanged forwards each new
 * offset after the superclass has handled it. Every event still reaches the superclass, so normal
 * scrolling is kept.
 */
package com.mivaro.mobile.weex.view.animationKit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class BubbleScrollView extends HorizontalScrollView {
    private ScrollViewListener scrollViewListener = null;
    @SuppressLint("HandlerLeak")
    Handler touchUpHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (BubbleScrollView.this.scrollViewListener != null) {
                BubbleScrollView.this.scrollViewListener.onScrollViewTouchUp();
            }
        }
    };

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);

        void onScrollViewTouchDown(boolean touchDown);

        void onScrollViewTouchUp();
    }

    public BubbleScrollView(Context context) {
        super(context);
    }

    public BubbleScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Moves and pointer events only fall through to super.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // Each release queues its own message, so two releases within 100 ms give two
                // touch-up callbacks.
                this.touchUpHandler.sendEmptyMessageDelayed(0, 100L);
            } else if (action == MotionEvent.ACTION_CANCEL) {
                this.touchUpHandler.sendEmptyMessageDelayed(0, 100L);
                SuningLog.d("TAG", "dispatchTouchEvent() called with: ACTION_CANCEL = []");
            }
        } else if (this.scrollViewListener != null) {
            this.scrollViewListener.onScrollViewTouchDown(true);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (this.scrollViewListener != null) {
            this.scrollViewListener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public BubbleScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
