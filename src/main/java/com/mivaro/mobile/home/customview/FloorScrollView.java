/*
 * Vertical scroll container split into pages, each identified by the id of a child view registered
 * in order with addPage, with page bounds taken from those views' bottom edges in content
 * coordinates. While a finger drags near a page boundary, dispatchTouchEvent switches the integer
 * tag of the adjacent divider indicator between 1 and 2. On finger up or cancel it steps
 * currentPage forward or back by one when the drag passed a 60-pixel threshold. Listeners receive
 * scroll changes with the current page, page changes, and a notice when a fling settles, the
 * latter two with the offset from the current page's top; overscroll effects are forced off.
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

/**
 * 分页滚动容器，根据上下拉动的距离切换当前页
 */
public class FloorScrollView extends ScrollView {
    /**
     * Set when the settle notice fires and cleared on every ACTION_MOVE, so onScrollFinish fires
     * at most once between moves.
     */
    public boolean isFinish = false;
    private OnScrollChangedListener scrollChangedListener;
    private OnScrollFinishListener scrollFinishListener;
    private OnPageChangedListener pageChangedListener;
    /**
     * Y of the last ACTION_DOWN, compared with the lift Y to choose the paging direction.
     */
    private float touchStartY = 0;
    /**
     * Index into pageIds; changes by one step in tryAdvancePage or tryRetreatPage and resets to 0
     * in scrollToTop.
     */
    private int currentPage = 0;
    /**
     * View ids in page order; entry i is page i.
     */
    private List<Integer> pageIds = new ArrayList<Integer>();
    private boolean isPullDown;
    /**
     * Keyed by page index: the divider at key i sits between page i and page i+1, since
     * dispatchTouchEvent reads key currentPage-1 above the current page's top and key currentPage
     * below it.
     */
    private SparseArray<PageDivider> dividers = new SparseArray<FloorScrollView.PageDivider>();

    private class PageDivider {
        public ImageView indicator;
        public TextView label;

        public PageDivider(ImageView indicator, TextView label) {
            this.indicator = indicator;
            this.label = label;
        }
    }

    /**
     * Separate from ScrollView's own scroller; computeScroll and scrollTo consult it.
     */
    private Scroller scroller;
    private Handler handler = new Handler();
    private RotateAnimation arrowUpAnimation = new RotateAnimation(0, 180,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    private RotateAnimation arrowDownAnimation;

    public FloorScrollView(Context context, AttributeSet attrs) {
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
     * Call once per page from top to bottom; indices follow call order and duplicates are kept.
     */
    public void addPage(int groupId) {
        pageIds.add(groupId);
    }

    /**
     * Starts the indicator at tag 1; dispatchTouchEvent casts the tag to Integer, so indicators
     * must be registered through here.
     */
    public void addPageDivider(int index, ImageView indicator, TextView label) {
        indicator.setTag(1);
        dividers.put(index, new PageDivider(indicator, label));
    }

    /**
     * 当前世界坐标系下，第index项分页元素的底边与顶边的距离
     */
    private int getPageBottom(int index) {
        // An index out of range, including one past the last page, gives 0, which makes
        // tryAdvancePage return early on the last page; a view not found also gives 0.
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
        // Index 0 gives 0, so the first page starts at the content top; an index equal to the page
        // count returns the last page's bottom.
        if (index > 0 && index <= pageIds.size()) {
            View page = findViewById(pageIds.get(index - 1));
            return page.getBottom();
        } else {
            return 0;
        }
    }

    @Override
    public void computeScroll() {
        // Runs only while this class's Scroller is active; scrollTo goes through the override
        // below, and invalidate requests another frame so the next step is computed.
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

    /**
     * 拉动时按距离更新分隔指示器的状态，抬起时尝试翻页
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new touch stops any running Scroller animation so the finger takes over.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = ev.getY();
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Any movement re-arms the settle notice.
            isFinish = false;
            int prevBottom = getPrevPageBottom(currentPage);
            // Negative when the viewport top is above the current page's top. With the previous
            // page ending at 2750, scrollY 2700 gives -50 and tag 2, while scrollY 2680 gives -70
            // and tag 1.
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
                // Viewport bottom minus page bottom. With scrollY 2000, height 800 and page
                // bottom 2750, the result is 50 and the tag becomes 1; 60 or more sets tag 2.
                int nextDeltaY = (getScrollY() + getHeight())
                        - currentPageBottom;
                // Reacts only once the viewport bottom has passed the current page's bottom.
                PageDivider divider = dividers.get(currentPage);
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
            // Cancel is handled like a lift. Only a strictly lower lift point counts as a pull
            // down; an equal Y tries to advance.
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
        // Pages whose span to the next page bottom is less than the view height never change: with
        // current bottom 2750, next bottom 4000 and height 800 the span is 1250 and the check
        // passes.
        if (nextPageBottom - currentPageBottom < getMeasuredHeight()) {
            return;
        }
        // Continuing, scrollY 2010 gives 2010 + 800 - 2750 = 60, so the page advances and the
        // listener gets 2010 - 2750 = -740, the offset from the new page's top.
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
        // At page 0 both bottoms are 0, so this returns; at page 1 the second bottom is 0.
        if (prevPageBottom - prevPrevPageBottom < getMeasuredHeight()) {
            return;
        }
        // With the previous page ending at 2750 and scrollY 2680, deltaY is -70, so the page drops
        // to 0 and the listener gets 2680 - 0 = 2680.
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
        // Vertical delta within ±2 and not from touch means the fling has settled; offy is the
        // offset from the top of the current page.
        if (deltaY <= 2 && deltaY >= -2 && !isTouchEvent) {
            if (!isFinish && scrollFinishListener != null) {
                scrollFinishListener.onScrollFinish(currentPage,
                        getScrollY() - getPrevPageBottom(currentPage));
            }
            // Set even when no listener is registered, so nothing more is reported until the next
            // move clears it.
            isFinish = true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
                isTouchEvent);
    }

    @Override
    public void scrollTo(int x, int y) {
        // If this class's Scroller is still running but already at its final Y, it is stopped and
        // ScrollView smooth-scrolls to that Y instead of jumping.
        if (!scroller.isFinished() && (scroller.getCurrY() == scroller.getFinalY())) {
            scroller.abortAnimation();
            smoothScrollTo(getScrollX(), scroller.getCurrY());
        } else {
            super.scrollTo(x, y);
        }
    }

    /**
     * Resets the page without notifying the page listener, jumps to the top now, and posts a
     * fullScroll(FOCUS_UP) that runs after the current message on the looper of the thread that
     * built the view.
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
     * offy is scrollY minus the top of the page, negative while the viewport top is still above
     * it.
     */
    public static interface OnPageChangedListener {
        public abstract void onPageChanged(int page, int offy);
    }

    public static interface OnScrollChangedListener {
        public abstract void onScrollChanged(int l, int t, int oldl, int oldt,
                                             int currentPage);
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
        // Passes the page index as it stands, which changes only when a touch ends or scrollToTop
        // runs.
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt, currentPage);
        }
    }

    public void setPage2TopOff(int offTop) {
    }

    @Override
    public void setOverScrollMode(int overscrollMode) {
        super.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
