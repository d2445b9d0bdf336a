/*
 * A RelativeLayout that slides itself up and down by changing its own top margin between a hidden
 * limit and a shown limit as the user drags vertically. dispatchTouchEvent records the start point
 * of each press. onInterceptTouchEvent decides whether a vertical drag belongs to this layout, and
 * onTouchEvent then moves the margin or forwards the event to the ViewPager once the margin sits
 * at a limit. On release, a partly moved layout is settled toward one limit by the Handler in
 * 45-pixel steps, which draw listeners keep re-posting. The scroll listener installed by
 * setCurrentListView tracks the list's first visible row, which decides whether pulling down is
 * allowed.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;

public class PullToShowLayout extends RelativeLayout {

    /**
     * Raw screen coordinates of the previous pointer position, reset on ACTION_DOWN and advanced
     * on each intercepted move, so xDistance and yDistance are per-event deltas, not totals since
     * the press.
     */
    private float xFirst;
    float xDistance, yDistance;
    private float yFirst;
    private int childHeight;

    /**
     * Raw Y that onTouchEvent measures from; it advances only when a move exceeds 0.1 px, so tiny
     * jitters add up until they count.
     */
    private float lastY;

    private ViewPager myViewPager;

    private PullToRefreshListView currentListView;

    /**
     * Index of the current list's first visible row; 0 means the list is at its top and pulling
     * the layout down is allowed.
     */
    private int currentfirstVisibleItem;

    /**
     * Top margin when hidden: -70.5 dp in pixels, truncated toward zero, so density 1.5 gives
     * -105.
     */
    private int hideMarginTop;

    /**
     * Top margin when shown: 48 dp in pixels, so density 2 gives 96.
     */
    private int displayMarginTop;

    public PullToShowLayout(Context context) {
        super(context);
    }

    public PullToShowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideMarginTop = (int) (-70.5 * context.getResources().getDisplayMetrics().density);
        displayMarginTop = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public PullToShowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hideMarginTop = (int) (-70.5 * context.getResources().getDisplayMetrics().density);
        displayMarginTop = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                yDistance = xDistance = 0f;
                xFirst = ev.getRawX();
                yFirst = ev.getRawY();
                lastY = ev.getRawY();
                // Removing both draw listeners stops a running settle so the finger takes over the
                // position.
                getViewTreeObserver().removeOnDrawListener(hideListener);
                getViewTreeObserver().removeOnDrawListener(displayListener);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public PullToRefreshListView getCurrentListView() {
        return currentListView;
    }

    /**
     * Only edits the existing params without setLayoutParams, so the new margin appears on the
     * next layout pass.
     */
    public void hideMenu() {
        LayoutParams lp = (LayoutParams) getLayoutParams();
        lp.topMargin = hideMarginTop;
    }

    boolean canPull = true;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (canPull) {
                    xDistance = ev.getRawX() - xFirst;
                    yDistance = ev.getRawY() - yFirst;
                    xFirst = ev.getRawX();
                    yFirst = ev.getRawY();
                    lastY = ev.getRawY();
                    // A mostly horizontal move is left to the children, such as the pager.
                    if (Math.abs(xDistance) > Math.abs(yDistance) && Math.abs(xDistance) > 0.1f) {
                        return false;
                    }
                    LayoutParams lp = (LayoutParams) getLayoutParams();
                    int topMargin = lp.topMargin;
                    // Dragging up while already hidden, or down while the list is not at its top,
                    // lets the children scroll instead.
                    if (yDistance < -0.1f && topMargin == hideMarginTop) {
                        return false;
                    }
                    if (yDistance > 0.1f && currentfirstVisibleItem != 0) {
                        return false;
                    }
                    // Any other vertical move beyond 0.1 px is claimed, so the rest of the gesture
                    // goes to onTouchEvent.
                    if (Math.abs(yDistance) > 0.1) {
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Last vertical move measured in onTouchEvent; ACTION_UP reuses its sign to choose the settle
     * direction.
     */
    float deltY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    deltY = ev.getRawY() - lastY;
                    if (deltY > 0.1f) {
                        if (currentfirstVisibleItem == 0) {
                            LayoutParams lp = (LayoutParams) getLayoutParams();
                            int hideRange = lp.topMargin;
                            // Already fully shown: consume the move without changing anything.
                            if (hideRange == displayMarginTop) {
                                return true;
                            } else {
                                // For example, margin -100 and deltY 30 give -70; the result is
                                // clamped at displayMarginTop.
                                lp.topMargin = (int) (hideRange + deltY);
                                if (lp.topMargin > displayMarginTop) {
                                    lp.topMargin = displayMarginTop;
                                }
                                setLayoutParams(lp);
                            }
                        } else {
                            // The list is not at its top, so the pager receives the move and the
                            // content scrolls.
                            myViewPager.dispatchTouchEvent(ev);
                        }
                        lastY = ev.getRawY();
                    } else if (deltY < -0.1f) {
                        LayoutParams lp = (LayoutParams) getLayoutParams();
                        int topMargin = lp.topMargin;
                        // Fully hidden: upward moves go to the pager so the content scrolls.
                        if (topMargin == hideMarginTop) {
                            myViewPager.dispatchTouchEvent(ev);
                        } else {
                            lp.topMargin = (int) (topMargin + deltY);
                            if (lp.topMargin < hideMarginTop) {
                                lp.topMargin = hideMarginTop;
                            }
                            setLayoutParams(lp);
                        }
                        lastY = ev.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    LayoutParams lp = (LayoutParams) getLayoutParams();
                    int topMargin = lp.topMargin;
                    // At a limit, the release is forwarded to the pager so it can finish its own
                    // gesture.
                    if (topMargin == hideMarginTop || topMargin == displayMarginTop) {
                        myViewPager.dispatchTouchEvent(ev);
                    } else if (topMargin < hideMarginTop / 2 || deltY < -0.01f) {
                        // The message makes the first step at once; after that, each redraw posts
                        // another step. Once the limit is reached, later messages change nothing.
                        handler.sendEmptyMessage(0);
                        getViewTreeObserver().addOnDrawListener(hideListener);
                    } else {
                        handler.sendEmptyMessage(1);
                        getViewTreeObserver().addOnDrawListener(displayListener);
                    }

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtil.je("PullToShowLayout.java ", e);
        }

        // Always consumes the event so this layout keeps receiving the rest of the gesture.
        return true;
    }

    private ViewTreeObserver.OnDrawListener hideListener = new ViewTreeObserver.OnDrawListener() {
        @Override
        public void onDraw() {
            handler.sendEmptyMessage(0);
        }
    };
    private ViewTreeObserver.OnDrawListener displayListener = new ViewTreeObserver.OnDrawListener() {
        @Override
        public void onDraw() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Message 0 moves the margin 45 px toward hidden and 1 moves it 45 px toward shown, clamped at
     * the limit. For example, -120 minus 45 is -165, which clamps to -141.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LayoutParams lp = (LayoutParams) getLayoutParams();
            int topMargin = lp.topMargin;
            switch (msg.what) {
                case 0: {
                    if (topMargin != hideMarginTop) {
                        topMargin = topMargin - 45;
                        if (topMargin < hideMarginTop) {
                            lp.topMargin = hideMarginTop;
                            setLayoutParams(lp);
                        } else {
                            lp.topMargin = topMargin;
                            setLayoutParams(lp);
                        }
                    }
                }
                break;
                case 1: {
                    if (topMargin != displayMarginTop) {
                        topMargin += 45;
                        if (topMargin > displayMarginTop) {
                            lp.topMargin = displayMarginTop;
                            setLayoutParams(lp);
                        } else {
                            lp.topMargin = topMargin;
                            setLayoutParams(lp);
                        }
                    }
                }
                break;
            }
        }
    };


    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Always passes false, so a child can never stop this layout from intercepting.
        super.requestDisallowInterceptTouchEvent(false);
    }

    public void setCanPull(boolean canPull) {
        this.canPull = canPull;
    }

    public void setCurrentListView(PullToRefreshListView currentListView) {
        this.currentListView = currentListView;
        if (null != currentListView) {
            // setOnScrollListener replaces any listener already on the list, so only this one
            // tracks the first visible row.
            currentListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                    PullToShowLayout.this.currentfirstVisibleItem = firstVisibleItem;
                }
            });
            // Seeds the value now, because onScroll may not run until the list moves.
            currentfirstVisibleItem = currentListView.getRefreshableView().getFirstVisiblePosition();
        }
    }

    public void setMyViewPager(ViewPager myViewPager) {
        this.myViewPager = myViewPager;
    }

    /**
     * Like hideMenu, this sets the margin without setLayoutParams, so it takes effect on the next
     * layout pass.
     */
    public void showMenu() {
        LayoutParams lp = (LayoutParams) getLayoutParams();
        lp.topMargin = displayMarginTop;
    }
}
