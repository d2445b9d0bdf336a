/*
 * A FrameLayout that hosts one HoverView child and moves it vertically with a ViewDragHelper,
 * either by drag or through setViewState. The child is found after inflation or on the first
 * measure, and a zero-size default HoverView is added if the layout has none. The first nonzero
 * measured height is stored, and the child gets that height and a top margin of the same size,
 * which places it just below the container in the CLOSE state. A drag release settles to FILL or
 * CLOSE. Slides advance frame by frame in computeScroll.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.hover;

import android.content.Context;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class HoverViewContainer extends FrameLayout {
    /** log tag */
    private final String tag = getClass().getSimpleName();

    public ViewDragHelper dragHelper;
    private DragCallback dragCallback = new DragCallback();

    private Context context;

    private HoverView hoverView;
    /**
     * Fallback used when the layout has no HoverView child. Each container creates its own.
     */
    HoverView defaultHoverView;

    /**
     * Zero means the container height has not yet been taken, so onMeasure retries until it
     * measures nonzero.
     */
    private int hoverHeight=0;

    /**
     * The requested state, which is updated before any motion.
     */
    private ViewState viewState = ViewState.CLOSE;

    public HoverViewContainer(Context context) {
        super(context);
        init(context);
    }

    public HoverViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HoverViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Needs hoverView to be assigned already, since the offset is derived from it.
     */
    int offsetOf(ViewState state){
        return state.getTop(hoverView);
    }


    /** view container */
    private void init(Context context) {
        this.context = context;
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback);
        // Also reports drags that start at the bottom edge.
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);

        defaultHoverView = new HoverView(context);
        // Zero width and height, so the fallback takes no space.
        defaultHoverView.setLayoutParams(new LayoutParams(0,0));
    }



    // get container height once
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // hoverView is still null here when onFinishInflate never ran, as with a container built
        // in code.
        if(hoverView==null){
            hoverView = findHoverView();
            if(hoverView==defaultHoverView){
                addView(defaultHoverView);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(hoverHeight ==0) {
            hoverHeight = getMeasuredHeight();
            // Example: with a measured height of 1200 px, the hover view gets height 1200 and top
            // margin 1200, so it lays out at top 1200.
            this.applyHoverHeight(hoverHeight);
        }
    }


    private void applyHoverHeight(int hoverHeight) {
        viewState = ViewState.CLOSE;
        // Requires hoverView, which is assigned in onFinishInflate or on the first measure.
        ViewGroup.LayoutParams layoutParams = hoverView.getLayoutParams();
        // Only params that support margins get the offset. The height is set in either case.
        if(layoutParams instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(0, hoverHeight, 0, 0);
        }
        layoutParams.height = hoverHeight;
    }

    // process hover view reference
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hoverView = findHoverView();
        if(hoverView==defaultHoverView){
            addView(defaultHoverView);
        }
    }

    /**
     * Returns the first HoverView in child order and ignores any later ones.
     */
    private HoverView findHoverView() {
        for(int i=0; i< getChildCount(); i++){
            if (getChildAt(i) instanceof HoverView ){
                return (HoverView) getChildAt(i);
            }
        }
        return defaultHoverView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        // Returning true keeps the whole gesture flowing to the drag helper.
        return true;
    }

    private void slideTo(int top){
        dragHelper.smoothSlideViewTo(hoverView, 0, top);
        // This only starts the slide. computeScroll moves it each frame.
        ViewCompat.postInvalidateOnAnimation(HoverViewContainer.this);
    }

    @Override
    public void computeScroll() {
        // continueSettling(true) advances one step and returns true while moving, so each frame
        // posts the next until the slide ends.
        if(dragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(HoverViewContainer.this);
        }
    }

    private void setTopOffset(int top){
        // offsetTopAndBottom takes a delta. Example: top 1200 and target 300 give an offset of
        // -900.
        hoverView.offsetTopAndBottom(top - hoverView.getTop());
        ViewCompat.postInvalidateOnAnimation(HoverViewContainer.this);
    }

    public void setViewStateAnimated(ViewState viewState){
        this.setViewState(viewState, true);
    }

    public void setViewState(ViewState viewState, boolean animated){
        // Stored first, so getViewState reports the target even during the animation.
        this.viewState = viewState;
        if(animated){
            slideTo(offsetOf(viewState));
        } else {
            setTopOffset(offsetOf(viewState));
        }
    }

    public ViewState getViewState() {
        return viewState;
    }


    private class DragCallback extends ViewDragHelper.Callback{
        /** sliding or capture view part */
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the hover view can be dragged.
            return child == hoverView;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Stops the hover view from going above the FILL top. There is no lower bound.
            return child == hoverView? Math.max(top, ViewState.FILL.getTop(hoverView)): top;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if(releasedChild == hoverView){
                int top = releasedChild.getTop();
                settle(ViewState.FILL, ViewState.CLOSE, top);
            }
        }

        /**
         * Picks the nearer state using the integer midpoint. Example: upper 0 and lower 1200 give
         * a midpoint of 600, so top 700 goes to CLOSE and top 400 goes to FILL. Outside the range,
         * no state is set and no slide starts.
         */
        private void settle(ViewState upperState, ViewState lowerState, int top) {
            int upper = offsetOf(upperState);
            int lower = offsetOf(lowerState);
            if(top>=upper && top<=lower) {
                setViewStateAnimated(top>=(upper+lower)/2? lowerState: upperState);
            }
        }

    }



}
