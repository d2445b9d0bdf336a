/*
 * Hosts a ListView under a header that the user drags down to request a refresh. Touch events
 * drive a small state field: 3 is idle, 0 means a pull has just been detected, 1 means pulling
 * below the release threshold, and 2 means past it. Each drag moves the list and header by
 * rewriting their FrameLayout top margins, and RefreshOffsetAnimation animates the same margins.
 * onSizeChanged must run first, because it captures those layout params together with the header
 * height and threshold. After OnRefreshListener.onRefresh the header stays open and the back image
 * spins until completeRefresh is called, and touches pass straight to the children until then.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class PullRefreshLoadListView2 extends FrameLayout {

    private ImageView lionBack;
    private ImageView lionFront;
    private TextView refreshText;
    private ListView listView;
    private View headerView;
    private View refreshView;
    private RotateAnimation rotateAnimation;
    /**
     * Pull state: 3 idle, 0 pull just detected, 1 pulling below releaseThreshold, 2 pulled past it
     * and ready to refresh on release.
     */
    private int state;
    private float downX;
    private float downY;
    private FrameLayout.LayoutParams listParams;
    private FrameLayout.LayoutParams headerParams;
    /**
     * Largest top margin the list can be pulled to, taken from the header's measured height in
     * onSizeChanged.
     */
    private int headerHeight;
    /**
     * Header height minus the refresh part's height; pulling beyond this margin arms the refresh.
     */
    private int releaseThreshold;
    /**
     * Set by RefreshOffsetAnimation on its first frame and cleared on its last, so a new drag can
     * cancel a running snap-back.
     */
    private boolean animating;

    /**
     * While true, dispatchTouchEvent skips all pull handling and hands every event straight to the
     * children.
     */
    private boolean refreshing;
    private OnRefreshListener refreshListener;

    public PullRefreshLoadListView2(Context context) {
        super(context);

        this.initView(context);
    }

    public PullRefreshLoadListView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initView(context);
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View splitView = inflater.inflate(R.layout.view_pull_refreshload_listview2, null, false);
        this.addView(splitView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        headerView = splitView.findViewById(R.id.ll_prl_header);
        refreshView = headerView.findViewById(R.id.ll_prl_refresh);
        lionBack = (ImageView) headerView.findViewById(R.id.iv_prl_lion_back);
        lionFront = (ImageView) headerView.findViewById(R.id.iv_prl_lion_front);
        refreshText = (TextView) headerView.findViewById(R.id.tv_prl);
        listView = (ListView) splitView.findViewById(R.id.pul_prl);

        // Starts idle, so the first downward move at the list top can begin a pull.
        state = 3;
        refreshing = false;

        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(1000);
        // keep spinning until completeRefresh() clears the animation
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    /**
     * True when the list has no children, or when the first adapter item is visible with its top
     * flush to the list's top edge; only then may a downward drag start a pull.
     */
    private boolean isListTop() {
        if (listView.getChildCount() <= 0 || (listView.getChildAt(0).getTop() == 0 && listView.getFirstVisiblePosition() == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Rotates the back image by the pixel offset used directly as degrees, so a margin of 90 turns
     * it a quarter turn. The work is posted so that it runs after the current pass, when measured
     * sizes are available.
     */
    private void rotateLion(final int offset) {
        post(new Runnable() {

            @Override
            public void run() {
                int width = lionBack.getMeasuredWidth();
                int height = lionBack.getMeasuredHeight();

                Matrix matrix = new Matrix();
                // Shifting right by one halves the size, so the pivot is the image's center.
                matrix.setRotate(offset, width >> 1, height >> 1);
                lionBack.setImageMatrix(matrix);
            }
        });
    }

    /**
     * Marks the start of a refresh: the spinning animation runs until completeRefresh clears it,
     * and the refreshing flag stops pull handling.
     */
    private void startRefreshing() {
        lionFront.setImageResource(R.mipmap.lion_close);
        lionBack.startAnimation(rotateAnimation);
        refreshText.setText(R.string.pull_to_refresh_refreshing_label);
        refreshing = true;
    }

    /**
     * Ends a refresh by restoring the idle image, text and state, then animating the list back to
     * a margin of 0 with a negative distance. The null check covers a call made before
     * onSizeChanged has stored the layout params.
     */
    public void completeRefresh() {
        lionBack.clearAnimation();
        lionFront.setImageResource(R.mipmap.lion_open);
        refreshText.setText(R.string.pull_to_refresh_from_bottom_pull_label);
        refreshing = false;
        state = 3;

        if (listParams != null && listParams.topMargin > 0) {
            RefreshOffsetAnimation topAnimation = new RefreshOffsetAnimation(-listParams.topMargin);
            startAnimation(topAnimation);
        }
    }

    /**
     * Intercepts touches before the children see them, so that a downward drag at the list top
     * moves the list instead of scrolling it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return super.dispatchTouchEvent(ev);
        }

        float currDownX;
        float currDownY;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen coordinates are used because the list itself moves as margins change,
            // which would shift view-local coordinates mid-drag.
            downX = ev.getRawX();
            downY = ev.getRawY();
        }
        else if (ev.getAction() == MotionEvent.ACTION_MOVE) {

            currDownX = ev.getRawX();
            currDownY = ev.getRawY();
            float downXOffset = currDownX - downX;
            float downYOffset = currDownY - downY;

            if (state == 3) {
                // A pull starts only on a downward move that is larger than the horizontal move
                // while the list sits at its top.
                if (downYOffset > 0 && downYOffset > Math.abs(downXOffset) && isListTop()) {
                    if (animating) {
                        clearAnimation();
                    }

                    state = 0;
                    // Children receive a cancel so that the list drops any pressed row and stops
                    // tracking this gesture. The anchor is reset so that this move is not counted
                    // again on the next event.
                    MotionEvent tmp = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);
                    boolean ret = super.dispatchTouchEvent(tmp);
                    tmp.recycle();
                    downX = currDownX;
                    downY = currDownY;
                    return ret;
                }
            }
            else // 下拉过程中，禁止列表滚动
            {
                if (Math.abs(downYOffset) > 0) {
                    if (state == 0) {
                        state = 1;
                    }

                    // Each move adds the distance since the previous event, clamped to
                    // 0..headerHeight. With headerHeight 100 and a margin of 40, a 25-pixel move
                    // gives 65, and an 80-pixel move clamps to 100.
                    int topMargin = (int) (listParams.topMargin + downYOffset);
                    if (topMargin < 0) {
                        topMargin = 0;
                    }
                    else if (topMargin > headerHeight) {
                        topMargin = headerHeight;
                    }

                    // Crossing the threshold in either direction swaps the image and label. For
                    // example, with headerHeight 100 and a 30-pixel refresh part, margins above 70
                    // arm the refresh.
                    if (topMargin > releaseThreshold && state == 1) {
                        lionFront.setImageResource(R.mipmap.lion_close);
                        refreshText.setText(R.string.pull_to_refresh_from_bottom_release_label);
                        state = 2;
                    }
                    else if (topMargin <= releaseThreshold && state == 2) {
                        lionFront.setImageResource(R.mipmap.lion_open);
                        refreshText.setText(R.string.pull_to_refresh_from_bottom_pull_label);
                        state = 1;
                    }
                    listParams.topMargin = topMargin;
                    // The header sits directly above the list: a list margin of 65 with
                    // headerHeight 100 puts the header at -35.
                    headerParams.topMargin = topMargin - headerHeight;
                    rotateLion(topMargin);
                    requestLayout();
                    downX = currDownX;
                    downY = currDownY;
                    // Returning false keeps the move from reaching the list, so the list does not
                    // scroll while it is being pulled.
                    return false;
                }
            }

            downX = currDownX;
            downY = currDownY;
        }
        else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {

            // Released past the threshold. With a listener, the refresh starts and the header
            // opens fully to headerHeight. Without one, the list snaps back and the state returns
            // to idle.
            if (state == 2) {
                if (refreshListener != null) {
                    startRefreshing();
                    refreshListener.onRefresh();
                    if (listParams.topMargin < headerHeight) {
                        RefreshOffsetAnimation topAnimation = new RefreshOffsetAnimation(headerHeight - listParams.topMargin);
                        startAnimation(topAnimation);
                    }
                }
                else {
                    if (listParams.topMargin > 0) {
                        state = 3;
                        RefreshOffsetAnimation topAnimation = new RefreshOffsetAnimation(-listParams.topMargin);
                        startAnimation(topAnimation);
                    }
                }
            }
            else if (state < 2) {
                state = 3;
                if (listParams.topMargin > 0) {
                    RefreshOffsetAnimation topAnimation = new RefreshOffsetAnimation(-listParams.topMargin);
                    startAnimation(topAnimation);
                }
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public ListView getListView() {
        return this.listView;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        headerHeight = headerView.getMeasuredHeight();
        releaseThreshold = headerHeight - refreshView.getMeasuredHeight();
        headerParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
        listParams = (FrameLayout.LayoutParams) listView.getLayoutParams();
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setScrollBarVisible(boolean visible) {
        listView.setVerticalScrollBarEnabled(visible);
    }

    public void setSelector(Drawable selector) {
        listView.setSelector(selector);
    }

    public void setSelector(int resID) {
        listView.setSelector(resID);
    }

    /**
     * Called once per released pull past the threshold; the owner must later call completeRefresh.
     */
    public interface OnRefreshListener {
        public void onRefresh();
    }

    /**
     * Animates the list's top margin from its current value by distance over one second, on this
     * FrameLayout itself. Each frame rewrites the margins and requests layout instead of using the
     * Transformation.
     */
    class RefreshOffsetAnimation extends Animation {
        int distance;
        int startTop;

        public RefreshOffsetAnimation(int distance) {
            setDuration(1000);
            setInterpolator(getContext(), android.R.anim.accelerate_decelerate_interpolator);
            this.distance = distance;
            // The start margin is captured at construction, so the animation must be started right
            // after it is created.
            this.startTop = listParams.topMargin;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Only the first frame is flagged; the margin is not changed then.
            if (interpolatedTime == 0f) {
                animating = true;
            }
            else if (interpolatedTime >= 1f && this.hasEnded()) {
                animating = false;
                listParams.topMargin = distance > 0 ? headerHeight : 0;
                headerParams.topMargin = listParams.topMargin - headerHeight;
            }
            else {
                // For example, startTop 80 and distance -80 at time 0.5 give a margin of 40,
                // clamped to 0..headerHeight.
                int top = startTop + (int) (interpolatedTime * distance);
                if (top < 0) {
                    top = 0;
                }
                else if (top > headerHeight) {
                    top = headerHeight;
                }
                listParams.topMargin = top;
                headerParams.topMargin = listParams.topMargin - headerHeight;
                rotateLion(top);
            }
            requestLayout();
        }
    }

}
