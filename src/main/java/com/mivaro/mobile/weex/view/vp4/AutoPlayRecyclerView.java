package com.mivaro.mobile.weex.view.vp4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.weex.view.vp3.CenterSnapHelper;

/**
 * Recycler view of a CarouselLayoutManager that, while playing, moves on one page every interval
 * ms (3000 unless set) and settles pages in the centre. A touch pauses it until released.
 */
public class AutoPlayRecyclerView extends RecyclerView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (getLayoutManager() instanceof CarouselLayoutManager) {
                CarouselLayoutManager layoutManager = (CarouselLayoutManager) getLayoutManager();
                ScrollHelper.smoothScrollToPosition(AutoPlayRecyclerView.this, layoutManager,
                        layoutManager.getCurrentPosition() + 1);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        super(context);
        new CenterSnapHelper().attachToRecyclerView(this);
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setAutoPlayTimeInterval(int interval) {
        this.interval = interval;
        if (playing) {
            pause();
            start();
        }
    }

    public void start() {
        handler.removeCallbacks(next);
        playing = true;
        handler.postDelayed(next, interval);
    }

    public void pause() {
        handler.removeCallbacks(next);
        playing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                pause();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                start();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
