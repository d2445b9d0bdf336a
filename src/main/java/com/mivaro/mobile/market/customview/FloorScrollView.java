/*
 * A ScrollView that treats its content as a stack of pages, given as view ids through addPage in
 * top-to-bottom order, and keeps currentPage in step with the user's drags. While a finger moves,
 * the tag on the icon of the divider at the page edge being crossed switches between 1 and 2,
 * depending on whether the overshoot reaches 60px. On release, the drag direction picks
 * moveToPreviousPage or moveToNextPage, which change the index by one and notify the page
 * listener. onScrollChanged and overScrollBy pass currentPage to their listeners, and scrollToTop
 * resets it to 0.
 */
package com.mivaro.mobile.market.customview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FloorScrollView extends ScrollView {

    public interface OnPageChangedListener {
        void onPageChanged(int currentPage, int previousPage);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt, int currentPage);
    }

    public interface OnScrollFinishListener {
        void onScrollFinish(int currentPage, int offsetInPage);
    }

    private class DividerHolder {
        public ImageView icon;
        public TextView label;

        public DividerHolder(ImageView icon, TextView label) {
            this.icon = icon;
            this.label = label;
        }
    }

    /**
     * Cleared on each ACTION_MOVE and set once overScrollBy reports a finished scroll, so the
     * finish listener runs at most once between moves.
     */
    public boolean isFinish = false;
    /**
     * Index into pageIds; it changes only by one step on release, or is reset to 0 by scrollToTop.
     */
    private int currentPage;
    private Handler handler;
    private boolean pullingDown;
    /**
     * Keyed by page index; the divider stored under page p is the one used at the bottom edge of p
     * and at the top edge of p + 1.
     */
    private SparseArray<DividerHolder> pageDividers;
    private List<Integer> pageIds;
    private OnPageChangedListener pageChangedListener;
    private OnScrollChangedListener scrollChangedListener;
    private OnScrollFinishListener scrollFinishListener;
    private float touchStartY;
    private RotateAnimation arrowDownAnimation;
    private RotateAnimation arrowUpAnimation;
    private Scroller scroller;

    public FloorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.touchStartY = 0.0F;
        this.currentPage = 0;
        this.pageIds = new ArrayList();
        this.pageDividers = new SparseArray();
        this.handler = new Handler();
        this.arrowUpAnimation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.arrowUpAnimation.setInterpolator(new LinearInterpolator());
        this.arrowUpAnimation.setDuration(250L);
        this.arrowUpAnimation.setFillAfter(true);
        this.arrowDownAnimation = new RotateAnimation(180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        this.arrowDownAnimation.setInterpolator(new LinearInterpolator());
        this.arrowDownAnimation.setDuration(250L);
        this.arrowDownAnimation.setFillAfter(true);
        this.scroller = new Scroller(getContext());
    }

    /**
     * Returns the bottom of a page view, or 0 when the index is out of range or no view has that
     * id; getBottom is in the parent's coordinates, so it matches scroll positions when the page
     * views sit directly in the scrolled content.
     */
    private int getPageBottom(int page) {
        int i = 0;
        if ((page < 0) || (page >= this.pageIds.size())) {
            return 0;
        }
        View view = findViewById(this.pageIds.get(page).intValue());
        if (view != null) {
            i = 0 + view.getBottom();
        }
        return i;
    }

    /**
     * Gives the top of a page as the bottom of the page before it, and 0 for page 0 or an index
     * outside the list.
     */
    private int getPreviousPageBottom(int page) {
        int i = page - 1;
        if ((i >= 0) && (i < this.pageIds.size())) {
            return findViewById(this.pageIds.get(i).intValue()).getBottom();
        }
        return 0;
    }

    private void moveToNextPage() {
        int i = getPageBottom(this.currentPage);
        // Paging forward applies only when the next page is at least as tall as this view; on the
        // last page the next bottom is 0, the difference is negative and nothing changes.
        if (getPageBottom(1 + this.currentPage) - i < getMeasuredHeight()) {
            return;
        }

        // For example, scrollY 300, getHeight 1000 and a page bottom of 1200 give 100, which is
        // past the 60px threshold.
        int j = getScrollY() + getHeight() - i;

        if (j >= 60) {
            // Only the index moves and the listener is told; the scroll position itself is left to
            // ScrollView.
            this.currentPage += 1;
            DividerHolder divider = pageDividers
                    .get(-1 + this.currentPage);
            if (this.pageChangedListener != null) {
                this.pageChangedListener.onPageChanged(this.currentPage, -1 + this.currentPage);
            }
        }
    }

    private void moveToPreviousPage() {
        int i = getPreviousPageBottom(this.currentPage);
        // The difference is the previous page's height, which must reach the view height; on page
        // 0 both tops are 0, so the index cannot drop below 0 while the view has height.
        if (i - getPreviousPageBottom(-1 + this.currentPage) < getMeasuredHeight()) {
            return;
        }
        int j = getScrollY() - i;

        // A negative offset means the viewport top is above the current page top; for example, a
        // top of 1200 and scrollY 1130 give -70, which goes back one page.
        if (j <= -60) {
            this.currentPage += -1;
            DividerHolder divider = pageDividers
                    .get(this.currentPage);
            if (this.pageChangedListener != null) {
                this.pageChangedListener.onPageChanged(this.currentPage, 1 + this.currentPage);
            }
        }
    }

    public void addPage(int pageId) {
        this.pageIds.add(Integer.valueOf(pageId));
    }

    public void addPageDivider(int page, ImageView icon, TextView label) {
        // Tag 1 is the starting state that the move handling later toggles with 2.
        icon.setTag(Integer.valueOf(1));

        this.pageDividers.put(page, new DividerHolder(icon,
                label));
    }

    /**
     * While the private scroller runs, its current point is copied into the scroll position and
     * invalidate schedules the next frame; otherwise ScrollView's own handling runs.
     */
    public void computeScroll() {
        if ((!this.scroller.isFinished()) && (this.scroller.computeScrollOffset())) {
            int i = getScrollX();
            int j = getScrollY();
            int k = this.scroller.getCurrX();
            int l = this.scroller.getCurrY();
            if ((i != k) || (j != l)) {
                scrollTo(k, l);
            }
            invalidate();
            return;
        }
        super.computeScroll();
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The start Y is kept for the direction test on release, and a running scroller is
            // stopped so it does not move the content under the new touch.
            this.touchStartY = event.getY();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //用户滑动
            isFinish = false;
            int i = getPreviousPageBottom(this.currentPage);
            int j = getScrollY() - i;
            // Above the current page top: within 60px the divider over the page gets tag 2, and at
            // 60px or more it gets tag 1; each tag is written only when it changes.
            if (j < 0) {
                DividerHolder divider = pageDividers
                        .get(-1 + this.currentPage);
                if (divider != null) {
                    ImageView icon = divider.icon;
                    // addPageDivider tags every stored icon, so this unboxing finds an Integer
                    // unless other code replaces the tag.
                    int m = ((Integer) icon.getTag()).intValue();
                    if ((j > -60) && (m != 2)) {
                        icon.setTag(Integer.valueOf(2));
                    } else if ((j <= -60) && (m != 1)) {
                        icon.setTag(Integer.valueOf(1));
                    }
                }
            } else {
                int k = getScrollY() + getHeight()
                        - getPageBottom(this.currentPage);

                DividerHolder divider = pageDividers
                        .get(this.currentPage);

                // Past the current page bottom by k pixels: under 60 sets tag 1 and 60 or more
                // sets tag 2; k of 0 or less leaves the tag as it is.
                if ((divider != null) && (k > 0)) {
                    ImageView icon = divider.icon;

                    int n = ((Integer) icon.getTag()).intValue();

                    if ((k < 60) && (n != 1))
                        icon.setTag(Integer.valueOf(1));
                    else if (k >= 60 && n != 2)
                        icon.setTag(Integer.valueOf(2));
                }
            }
        // 判断用户的滑动已经结束
        } else if ((event.getAction() == MotionEvent.ACTION_UP)
                || (event.getAction() == MotionEvent.ACTION_CANCEL)) {

            // Equal Y counts as not pulling down, so a release with no vertical movement tries the
            // next page.
            if (event.getY() > this.touchStartY) {
                this.pullingDown = true;
            } else {
                this.pullingDown = false;
            }

            if (this.pullingDown)
                moveToPreviousPage();
            else {
                moveToNextPage();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt, currentPage);
        }
    }

    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Reports once per gesture. It fires only for non-touch scrolling with |deltaY| <= 2 and
        // stays silent until the next ACTION_MOVE clears isFinish. The second argument is the
        // offset from the current page's top.
        if (this.isFinish == false && ((deltaY <= 2 && deltaY >= -2) && !isTouchEvent)) {
            if (isFinish == false && scrollFinishListener != null) {
                // For example, a page top of 1200 and scrollY 1350 report an offset of 150.
                scrollFinishListener.onScrollFinish(currentPage, getScrollY() - getPreviousPageBottom(currentPage));
            }
            isFinish = true;
        }

        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    public void scrollTo(int x, int y) {
        // When the scroller is running and already at its final Y, the jump is replaced by
        // stopping it and smoothly scrolling to that Y.
        if ((!this.scroller.isFinished()) && (this.scroller.getCurrY() == this.scroller.getFinalY())) {
            this.scroller.abortAnimation();
            smoothScrollTo(getScrollX(), this.scroller.getCurrY());
            return;
        }
        super.scrollTo(x, y);
    }

    public void scrollToTop() {
        // The index resets without calling the page listener; scrollTo(0, 0) moves at once, and
        // the posted fullScroll runs after the current message.
        this.currentPage = 0;
        this.handler.post(new Runnable() {
            public void run() {
                fullScroll(33);
            }
        });
        scrollTo(0, 0);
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

    public void setOverScrollMode(int mode) {
        // Any requested mode is replaced, so the view never draws over-scroll edge effects.
        super.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setPage2TopOff(int off) {
    }
}
