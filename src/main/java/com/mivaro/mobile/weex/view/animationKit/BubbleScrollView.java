package com.mivaro.mobile.weex.view.animationKit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Horizontal scroller that reports scroll changes and touch down/up to one listener. The listener
 * may be null.
 */
public class BubbleScrollView extends HorizontalScrollView {
    private ScrollViewListener scrollViewListener = null;
    @SuppressLint("HandlerLeak")
    Handler touchUpHandler = new Handler() {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (BubbleScrollView.this.scrollViewListener != null) {
                BubbleScrollView.this.scrollViewListener.onScrollViewTouchUp();
            }
        }
    };

    public interface ScrollViewListener {
        /**
         * Arguments follow View.onScrollChanged: new x, new y, old x, old y.
         */
        void onScrollChanged(int i, int i2, int i3, int i4);

        void onScrollViewTouchDown(boolean z);

        void onScrollViewTouchUp();
    }

    public BubbleScrollView(Context context) {
        super(context);
    }

    public BubbleScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.widget.HorizontalScrollView, android.widget.FrameLayout, android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Values 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. Moves and pointer events
        // only fall through to super.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action == 1) {
                // Listener is told 100 ms later. Each up or cancel queues its own message, so
                // several quick releases give several callbacks.
                this.touchUpHandler.sendEmptyMessageDelayed(0, 100L);
            } else if (action == 3) {
                this.touchUpHandler.sendEmptyMessageDelayed(0, 100L);
                SuningLog.d("TAG", "dispatchTouchEvent() called with: ACTION_CANCEL = []");
            }
        } else if (this.scrollViewListener != null) {
            this.scrollViewListener.onScrollViewTouchDown(true);
        }
        // Runs for every action, so scrolling works with or without a listener.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.widget.HorizontalScrollView, android.view.View
    protected void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        if (this.scrollViewListener != null) {
            this.scrollViewListener.onScrollChanged(i, i2, i3, i4);
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener2) {
        this.scrollViewListener = scrollViewListener2;
    }

    public BubbleScrollView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
