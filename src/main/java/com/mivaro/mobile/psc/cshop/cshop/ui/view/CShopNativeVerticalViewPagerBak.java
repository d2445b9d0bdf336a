/*
 * A ViewPager that pages vertically. Touch events have their x and y swapped before the base class
 * sees them, and a page transformer cancels the horizontal slide and moves pages along y instead.
 * Auto-scrolling runs on a single-thread scheduler: after a two-second delay, and then every three
 * seconds, it advances currentPosition by one and posts a message to ScrollHandler, which calls
 * setCurrentItem. The scrolling flag makes repeated starts no-ops until a stop; stop shuts the
 * scheduler down, and a later start creates a new one.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.didiglobal.booster.instrument.ShadowExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 首页上下滚动控件（备份使用）
 */
public class CShopNativeVerticalViewPagerBak extends ViewPager {
    private AutoScrollTask autoScrollTask;
    private ScrollHandler scrollHandler;
    private ScheduledExecutorService scheduler;    // 自动滚动相关
    /**
     * Written by the scheduler task and read by the handler; stopScroll resets it to 0, but the
     * next task run overwrites it from getCurrentItem.
     */
    private int currentPosition = 0;
    private boolean scrolling;

    public CShopNativeVerticalViewPagerBak(Context context) {
        super(context);
        init();
    }

    public CShopNativeVerticalViewPagerBak(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The handler is created here, so it binds to the looper of the thread that builds the view,
     * and setCurrentItem runs on that thread.
     */
    private void init() {
        scrollHandler = new ScrollHandler();
        autoScrollTask = new AutoScrollTask();
        // Passing true makes the pager draw pages in reverse order, and overscroll effects are
        // turned off.
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * <p>
     * Swaps the X and Y coordinates of your touch event, viewing the swiped
     * content as if aligned with the <code>LEFT</code> border of the viewing
     * window.</p>
     */
    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is scaled by the view's proportions, so swapping twice returns the original
        // point. On a 400x800 view, (100, 400) becomes (200, 200), and swapping (200, 200) again
        // gives (100, 400).
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;

        event.setLocation(newX, newY);

        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev); // return touch coordinates to original reference frame for any child views
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike onInterceptTouchEvent, the event is not swapped back after the base class handles
        // it.
        return super.onTouchEvent(swapXY(ev));
    }

    private class VerticalPageTransformer implements PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // this page is way off-screen to the left
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]

                view.setAlpha(1);
                int pageWidth = view.getWidth();
                // For a 400x800 page at position 0.5, translationX is -200, cancelling the default
                // horizontal offset, and translationY is 400, half a page down.
                view.setTranslationX((float) pageWidth * -position); // counteract the default slide transition
                int pageHeight = view.getHeight();
                view.setTranslationY(position * pageHeight);
            } else { // (1,+Infinity]
                // this page is way off-screen to the right
                view.setAlpha(0);
            }
        }
    }

    class ScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (CShopNativeVerticalViewPagerBak.this != null) {
                CShopNativeVerticalViewPagerBak.this.setCurrentItem(currentPosition);
            }
        }
    }

    private class AutoScrollTask implements Runnable {
        @Override
        public void run() {
            synchronized (this) {
                currentPosition = getCurrentItem();
                // Wraps to 0 once the next index would reach Integer.MAX_VALUE; otherwise, say
                // from item 5, currentPosition becomes 6.
                if (currentPosition + 1 >= Integer.MAX_VALUE) {
                    currentPosition = 0;
                } else {
                    currentPosition++;
                }
                // The page is not changed on this scheduler thread; the empty message only wakes
                // ScrollHandler, which reads currentPosition.
                scrollHandler.obtainMessage().sendToTarget();
            }
        }
    }

    public void startScroll() {
        // A second start while scrolling returns at once, so only one scheduler runs at a time.
        if (scrolling) {
            return;
        } else {
            scrolling = true;
        }
        scheduler = ShadowExecutors.newOptimizedSingleThreadScheduledExecutor("\u200bcom.suning.mobile.psc.cshop.cshop.ui.view.CShopNativeVerticalViewPagerBak");
        // The first advance comes after 2 seconds, then one every 3 seconds.
        scheduler.scheduleAtFixedRate(autoScrollTask, 2, 3, TimeUnit.SECONDS);
    }

    public void stopScroll() {
        scrolling = false;
        try {
            if (currentPosition > 0) {
                currentPosition = 0;
            }
            if (scheduler != null) {
                // shutdown stops further runs; the field keeps the old scheduler until the next
                // startScroll replaces it.
                scheduler.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
            currentPosition = 0;
        }
    }
}
