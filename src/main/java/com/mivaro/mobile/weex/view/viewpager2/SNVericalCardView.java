/*
 * Wraps a ViewPager2 set to vertical orientation in a frame layout, adding timed auto-play,
 * control over parent touch interception and a two-page wraparound gesture. init must run first,
 * because it creates the pager that the item, adapter and touch-listener methods call without a
 * null check. The SNVericalCardAdapter given to setAdapter is bound to the pager and also kept
 * here for its page count and RTL flag. Auto-play runs on a main-looper Handler that scrolls one
 * page and reposts itself every intervalTime milliseconds until paused or stopped.
 */
package com.mivaro.mobile.weex.view.viewpager2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.taobao.weex.ui.view.BaseFrameLayout;
import com.taobao.weex.utils.WXLogUtils;
import com.taobao.weex.utils.WXViewUtils;

import java.lang.ref.WeakReference;

/**
 * 滚动图的竖向封装，基于ViewPager2的竖向滚动
 */
public class SNVericalCardView extends BaseFrameLayout {

    ViewPager2 vp;
    private boolean infiniteScroll;

    public SNVericalCardView(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentItem() {
        return vp.getCurrentItem();
    }

    /**
     * Only with exactly two pages and infinite scrolling does the pager get a fling detector,
     * because the adapter adds no wraparound copies for two pages; any other count clears the
     * listener. The count is read once, so the choice reflects the adapter at the time of the
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void hackTwoItemsInfiniteScroll() {
        if (null != vp && null != mAdapter) {
            int count = mAdapter.getRealCount();
            if (count < 2) {
                this.setOnTouchListener(null);
            } else if (count == 2 && this.infiniteScroll) {
                final GestureDetector detector = new GestureDetector(getContext(), new PageFlingListener(vp));
                this.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return detector.onTouchEvent(event);
                    }
                });
            } else {
                this.setOnTouchListener(null);
            }
        }
    }

    /**
     * -1 is MATCH_PARENT, so the pager fills this layout in both dimensions.
     */
    public void init(@NonNull Context context, boolean infiniteScroll) {
        this.infiniteScroll = infiniteScroll;
        vp = new ViewPager2(context);
        ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
        vp.setLayoutParams(lp);
        addView(vp);

        vp.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

    }

    public boolean isAutoScroll() {
        return autoScrolling;
    }

    /**
     * True from startAutoScroll until stopAutoScroll. pauseAutoScroll drops pending ticks but
     * leaves this set, so isAutoScroll still reports true and setIntervalTime will not restart
     * play.
     */
    private boolean autoScrolling;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        WXLogUtils.d( "[SNVericalCardView] onInterceptTouchEvent event:" + ev.getAction());

        ViewGroup parent = (ViewGroup) this.getParent();

        // MOVE asks the parent not to intercept, so an enclosing scroll container cannot take over
        // a drag in progress; UP and CANCEL release that hold for the next gesture.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                //不调用parent.scrollXXX()不要再上层拦截
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onTouchEvent(ev);
    }

    public void pauseAutoScroll() {
        handler.removeCallbacksAndMessages(null);
    }

    public void registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        vp.registerOnPageChangeCallback(callback);
    }

    @Override
    public void removeAllViews() {
        vp.removeAllViews();
    }

    protected SNVericalCardAdapter mAdapter;

    public void setAdapter(@Nullable SNVericalCardAdapter adapter) {
        vp.setAdapter(adapter);
        mAdapter = adapter;
    }

    public void setCurrentItem(int index) {
        vp.setCurrentItem(index);
    }

    private long intervalTime = 3000;

    public void setIntervalTime(long time) {
        // If play is already running, the new interval applies from the next tick, because
        // handleMessage reads intervalTime when it reposts.
        intervalTime = time;
        if (!autoScrolling) {
            startAutoScroll();
        }
    }

    /**
     * Advances one page in reading direction: in RTL to the lower position, otherwise to the
     * higher one. Two real pages get no padding copies, so it toggles instead: in LTR from 1 back
     * to 0, in RTL from 0 to 1.
     */
    private void scrollToNext() {
        if (null != mAdapter && mAdapter.isRTL) {
            if (mAdapter.getRealCount() == 2 && vp.getCurrentItem() == 0) {
                vp.setCurrentItem(1, true);
            } else {
                vp.setCurrentItem(vp.getCurrentItem() - 1, true);
            }
        } else {
            if (null != mAdapter && mAdapter.getRealCount() == 2 && vp.getCurrentItem() == 1) {
                vp.setCurrentItem(0, true);
            } else {
                vp.setCurrentItem(vp.getCurrentItem() + 1, true);
            }

        }

    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // Routes the listener to the pager's first child, its internal RecyclerView; the calls in
        // hackTwoItemsInfiniteScroll go through this override too.
        vp.getChildAt(0).setOnTouchListener(onTouchListener);
    }

    public void startAutoScroll() {
        autoScrolling = true;
        // Removing pending messages first keeps a single tick chain even when start is called
        // repeatedly.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, intervalTime);
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        vp.setCurrentItem(item, smoothScroll);
    }

    /**
     * Handles only message 1: each tick scrolls and schedules the next, so the chain runs until
     * its messages are removed.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                WXLogUtils.d( "[SNVericalCardView] trigger auto play action");
                scrollToNext();
                sendEmptyMessageDelayed(1, intervalTime);
            } else {
                super.handleMessage(msg);
            }
        }
    };

    /**
     * Turns a quick vertical fling at either end of a two-page pager into an instant jump to the
     * other page, so the pages appear to wrap around. Thresholds are converted from dp to pixels
     * once: at least 50 dp of vertical travel, at most 250 dp of sideways drift, and a vertical
     * speed above the 200 dp value.
     */
    private static class PageFlingListener extends GestureDetector.SimpleOnGestureListener {
        private static final int MIN_DISTANCE = WXViewUtils.dip2px(50);
        private static final int MAX_OFF_PATH = WXViewUtils.dip2px(250);
        private static final int MIN_VELOCITY = WXViewUtils.dip2px(200);
        /**
         * A weak reference does not keep the pager reachable; once it is collected, onFling
         * returns false.
         */
        private WeakReference<ViewPager2> pagerRef;

        PageFlingListener(ViewPager2 pager) {
            this.pagerRef = new WeakReference<>(pager);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            ViewPager2 pager = this.pagerRef.get();
            if (null == pager) {
                return false;
            } else {
                try {
                    if (Math.abs(e1.getX() - e2.getX()) > (float) MAX_OFF_PATH) {
                        return false;
                    } else {
                        // Y grows downward, so a positive e1 minus e2 is an upward fling: on page
                        // 1 it jumps to page 0 without animation, and a downward fling on page 0
                        // jumps to page 1.
                        if (e1.getY() - e2.getY() > (float) MIN_DISTANCE && Math.abs(velocityY) > (float) MIN_VELOCITY && pager.getCurrentItem() == 1) {
                            pager.setCurrentItem(0, false);
                            return true;
                        } else {
                            if (e2.getY() - e1.getY() > (float) MIN_DISTANCE && Math.abs(velocityY) > (float) MIN_VELOCITY && pager.getCurrentItem() == 0) {
                                pager.setCurrentItem(1, false);
                                return true;
                            }
                            return false;
                        }
                    }
                } catch (Exception e) {
                    return false;
                }
            }
        }
    }
}
