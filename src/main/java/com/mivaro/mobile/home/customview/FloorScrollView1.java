/*
 * Paged vertical scroll container: pages are child views registered by id, and each page ends at
 * its view's bottom edge in content coordinates. While a finger moves, the indicator tag on the
 * divider next to the nearest boundary switches between 1 and 2 around a 60-pixel threshold. When
 * the touch ends, the page index steps forward or back by one if that threshold was passed and the
 * page is at least the view's height. Page changes, scroll changes and the settling of a fling are
 * reported to optional listeners, and overscroll effects are disabled.
 */
package com.mivaro.mobile.home.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FloorScrollView1 extends ScrollView {
    /**
     * Public flag raised when the settle notice fires and lowered on each ACTION_MOVE; it keeps
     * onScrollFinish from repeating until the user moves again.
     */
    public boolean isFinish = false;
    private OnScrollChangedListener scrollChangedListener;
    private OnScrollFinishListener scrollFinishListener;
    private OnPageChangedListener pageChangedListener;
    /**
     * Y of the most recent ACTION_DOWN; the lift position is compared with it to pick a direction.
     */
    private float touchStartY = 0;
    /**
     * Current page index, moved one step at a time on touch end and reset by scrollToTop.
     */
    private int currentPage = 0;
    /**
     * Registered page view ids, where position equals page index.
     */
    private List<Integer> pageIds = new ArrayList<Integer>();
    private boolean isPullDown;
    /**
     * Divider at key i separates page i from page i+1; keys without a divider are skipped.
     */
    private SparseArray<PageDivider> dividers = new SparseArray<FloorScrollView1.PageDivider>();

    private class PageDivider {
        public ImageView indicator;
        public TextView label;

        public PageDivider(ImageView indicator, TextView label) {
            this.indicator = indicator;
            this.label = label;
        }
    }

    /**
     * Own Scroller, distinct from the one inside ScrollView; computeScroll and scrollTo check it.
     */
    private Scroller scroller;
    private Handler handler = new Handler();
    private RotateAnimation arrowUpAnimation = new RotateAnimation(0, 180,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    private RotateAnimation arrowDownAnimation;

    public FloorScrollView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowUpAnimation.setInterpolator(new LinearInterpolator());
        arrowUpAnimation.setDuration(250);
        arrowUpAnimation.setFillAfter(true);

        arrowDownAnimation = new RotateAnimation(180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowDownAnimation.setInterpolator(new LinearInterpolator());
        arrowDownAnimation.setDuration(250);
        arrowDownAnimation.setFillAfter(true);

        scroller = new Scroller(getContext());
    }

    /**
     * Order of calls fixes the page order.
     */
    public void addPage(int groupId) {
        pageIds.add(groupId);
    }

    /**
     * Initialises the tag to 1 because dispatchTouchEvent unboxes it as an Integer on every move.
     */
    public void addPageDivider(int index, ImageView indicator, TextView label) {
        indicator.setTag(1);
        dividers.put(index, new PageDivider(indicator, label));
    }

    /**
     * 当前世界坐标系下，第index项分页元素的底边与顶边的距离
     */
    private int getPageBottom(int index) {
        // Returns 0 for an index outside the list or a view that cannot be found; past the last
        // page this 0 stops tryAdvancePage.
        if (index >= 0 && index < pageIds.size()) {
            int res = 0;
            View page = findViewById(pageIds.get(index));
            if (page != null) {
                res = page.getBottom() + res;
            }
            return res;
        } else {
            return 0;
        }
    }

    /**
     * 当前世界坐标系下,第index项前一个分页元素的底边距顶边的距离
     */
    private int getPrevPageBottom(int index) {
        // The first page has no predecessor and so gets 0, the content top.
        if (index > 0 && index <= pageIds.size()) {
            View page = findViewById(pageIds.get(index - 1));
            return page.getBottom();
        } else {
            return 0;
        }
    }

    @Override
    public void computeScroll() {
        // While the own Scroller runs, its position is copied into the view, and invalidate keeps
        // frames coming until it finishes.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            int oldX = getScrollX();
            int oldY = getScrollY();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            if (oldX != x || oldY != y) {
                scrollTo(x, y);
            }
            invalidate();
        } else {
            super.computeScroll();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Touching down cancels any Scroller animation in progress.
            touchStartY = ev.getY();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Clearing the flag lets the next settle be reported again.
            isFinish = false;
            int prevBottom = getPrevPageBottom(currentPage);
            // With the previous page ending at 1600, scrollY 1560 gives -40, within 60, so tag 2;
            // scrollY 1500 gives -100, so tag 1.
            int deltaY = getScrollY() - prevBottom;
            if (deltaY < 0) {
                PageDivider divider = dividers.get(currentPage - 1);
                if (divider != null) {
                    ImageView indicator = divider.indicator;
                    int state = (Integer) indicator.getTag();
                    if (deltaY > -60) {
                        if (state != 2) {
                            indicator.setTag(2);
                        }
                    } else if (deltaY <= -60) {
                        if (state != 1) {
                            indicator.setTag(1);
                        }
                    }
                }
            } else {
                int currentPageBottom = getPageBottom(currentPage);
                // Distance the viewport bottom has gone past the current page's bottom: scrollY
                // 1000, height 700 and bottom 1650 give 50, so tag 1; 60 or more gives tag 2.
                int nextDeltaY = (getScrollY() + getHeight())
                        - currentPageBottom;
                PageDivider divider = dividers.get(currentPage);
                // Nothing changes until the viewport bottom is beyond the page bottom.
                if (divider != null && nextDeltaY > 0) {
                    ImageView indicator = divider.indicator;
                    int state = (Integer) indicator.getTag();
                    if (nextDeltaY < 60) {
                        if (state != 1) {
                            indicator.setTag(1);
                        }
                    } else if (nextDeltaY >= 60) {
                        if (state != 2) {
                            indicator.setTag(2);
                        }
                    }
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Lift or cancel below the start point retreats; anything else, including no vertical
            // travel, tries to advance.
            isPullDown = ev.getY() > touchStartY;
            if (isPullDown) {
                tryRetreatPage();
            } else {
                tryAdvancePage();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void tryAdvancePage() {
        int currentPageBottom = getPageBottom(currentPage);
        int nextPageBottom = getPageBottom(currentPage + 1);
        // A span shorter than the measured height stops the step; on the last page the next bottom
        // is 0, so the span is negative and it returns.
        if (nextPageBottom - currentPageBottom < getMeasuredHeight()) {
            return;
        }
        // With current bottom 1650, height 700 and scrollY 1010, deltaY is 60, so the page
        // advances and the listener gets 1010 - 1650 = -640.
        int deltaY = (getScrollY() + getHeight()) - currentPageBottom;
        if (deltaY >= 60) {
            currentPage++;
            PageDivider divider = dividers.get(currentPage - 1);
            if (pageChangedListener != null) {
                pageChangedListener.onPageChanged(currentPage,
                        getScrollY() - getPrevPageBottom(currentPage));
            }
        }
    }

    private void tryRetreatPage() {
        int prevPageBottom = getPrevPageBottom(currentPage);
        int prevPrevPageBottom = getPrevPageBottom(currentPage - 1);
        // Stops when the previous page is shorter than the view; at page 0 both values are 0.
        if (prevPageBottom - prevPrevPageBottom < getMeasuredHeight()) {
            return;
        }
        // With the previous page ending at 1600 and scrollY 1500, deltaY is -100, so the page goes
        // back one and the listener gets scrollY minus the new page's top.
        int deltaY = getScrollY() - prevPageBottom;
        if (deltaY <= -60) {
            currentPage--;
            PageDivider divider = dividers.get(currentPage);
            if (pageChangedListener != null) {
                pageChangedListener.onPageChanged(currentPage,
                        getScrollY() - getPrevPageBottom(currentPage));
            }
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A vertical delta of at most 2 pixels either way that does not come from a touch is taken
        // as the fling settling; offy is scrollY minus the current page's top.
        if (deltaY <= 2 && deltaY >= -2 && !isTouchEvent) {
            if (!isFinish && scrollFinishListener != null) {
                scrollFinishListener.onScrollFinish(currentPage,
                        getScrollY() - getPrevPageBottom(currentPage));
            }
            // Raised whether or not a listener exists, so the notice does not repeat before the
            // next move.
            isFinish = true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
                isTouchEvent);
    }

    @Override
    public void scrollTo(int x, int y) {
        // When the own Scroller has reached its final Y but is not marked finished, it is stopped
        // and ScrollView smooth-scrolls to that Y; otherwise the jump is immediate.
        if (!scroller.isFinished() && (scroller.getCurrY() == scroller.getFinalY())) {
            scroller.abortAnimation();
            smoothScrollTo(getScrollX(), scroller.getCurrY());
        } else {
            super.scrollTo(x, y);
        }
    }

    /**
     * Sets page 0 silently, jumps to the top immediately, then repeats the move with
     * fullScroll(FOCUS_UP) after the current message has been handled.
     */
    public void scrollToTop() {
        currentPage = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                fullScroll(View.FOCUS_UP);
            }
        });
        scrollTo(0, 0);
    }

    /**
     * offy is measured from the page's top, so it is negative while that top is still below the
     * viewport top.
     */
    public static interface OnPageChangedListener {
        public abstract void onPageChanged(int page, int offy);
    }

    public static interface OnScrollChangedListener {
        public abstract void onScrollChanged(int l, int t, int oldl, int oldt, int page);
    }

    public static interface OnScrollFinishListener {
        public abstract void onScrollFinish(int currentPage, int offy);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.pageChangedListener = listener;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    public void setOnScrollFinishListener(OnScrollFinishListener listener) {
        this.scrollFinishListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            // The page passed is the index at the time of the scroll, updated only when a touch
            // ends or scrollToTop runs.
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt, currentPage);
        }
    }

    public void setPage2TopOff(int offTop) {
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
