/*
 * Wraps a RecyclerView in the pull base view, supplying the custom header and footer, the 70 dp
 * refresh trigger and the checks that decide whether the list is at its top or bottom.
 * isReadyForRefresh and isReadyForLoad read the recycler's layout manager. A scroll listener on
 * the recycler runs the load check on every scroll and starts loading once the last item is in
 * view, if auto-load is on. setCanTouch can switch off touch handling as a whole.
 */
package com.mivaro.mobile.ebuy.member.myebuy.pulltorefresh;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class MemberRefreshLoadRecyclerView extends PullBaseView {

    /**
     * This field has an initializer, which runs after the superclass constructor, so the
     * setPullAutoLoadEnabled(true) call in the constructor body is what leaves it true.
     */
    private boolean autoLoadEnabled = false;
    private boolean touchLocked = false;
    private boolean initialized;
    /**
     * These fields have no initializers, so values set in the create callbacks are kept even if
     * the superclass constructor invokes those callbacks.
     */
    private MemberRestoreRecycleView recyclerView;
    private MemberHeaderLoadingLayout headerLayout;

    public MemberRefreshLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPullRefreshEnabled(true);
        setPullLoadEnabled(true);
        setPullAutoLoadEnabled(true);
        initialized = true;
    }

    /**
     * 创建RecyclerView
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    @Override
    protected View createContentView(Context context, AttributeSet attrs) {
        return createRecyclerView(context, attrs);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return new MemberLoadingLayout(context);
    }

    /**
     * 创建刷新头
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        headerLayout = new MemberHeaderLoadingLayout(context);
        return headerLayout;
    }

    @Override
    public LoadingLayout getHeaderLoadingLayout() {
        return headerLayout;
    }

    @Override
    protected int getRefreshTrigger() {
        if (headerLayout != null) {
            return headerLayout.getRefreshTrigger();
        }
        return super.getRefreshTrigger();
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return autoLoadEnabled;
    }

    @Override
    public void setPullAutoLoadEnabled(boolean enabled) {
        autoLoadEnabled = enabled;
    }

    @Override
    protected boolean isReadyForLoad() {
        if (recyclerView == null)
            return false;

        if (recyclerView.getChildCount() == 0)
            return false;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        // findViewByPosition returns null unless the last adapter item is laid out. The item
        // counts as in view when its bottom, less the bottom padding, does not pass this view's
        // height. With a height of 1000 and padding of 0, a bottom of 980 gives -20 and loads,
        // while 1040 gives 40 and does not.
        View lastView = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
        if (lastView != null && (lastView.getBottom() - recyclerView.getPaddingBottom() - getHeight()) <= 0) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean isReadyForRefresh() {

        // Unlike the load check, a missing or empty list counts as ready, so pulling down still
        // refreshes an empty page.
        if (recyclerView == null)
            return true;

        if (recyclerView.getChildCount() == 0)
            return true;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }

        final View firstView = layoutManager.findViewByPosition(0);
        // Item 0 must be laid out with its top at or below the top padding. A padding of 10 and a
        // top of 10 give 0, which is ready; a top of -5 gives -15, which is not.
        if (firstView == null || (firstView.getTop() - recyclerView.getPaddingTop()) < 0) {
            return false;
        }
        return true;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any failure while restoring saved state is logged by its message and dropped, so the
        // view does not crash.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            SuningLog.e("RefreshLoadRestoreRecyclerView", e.getMessage());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so the pull gesture is not handled while
        // locked.
        if (touchLocked) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setCanTouch(boolean canTouch) {
        this.touchLocked = !canTouch;
    }


    protected MemberRestoreRecycleView createRecyclerView(Context context, AttributeSet attrs) {
        recyclerView = new MemberRestoreRecycleView(context, attrs);
        recyclerView.setOnScrollListener(scrollListener);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        return recyclerView;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i1) {
            if (!isPullAutoLoadEnabled()) {
                return;
            }

            if (isReadyForLoad()) {
                loadMore();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int i) {

        }
    };

    private void loadMore() {
        startLoading();
        resetFooterLayout();
    }

}
