/*
 * Vertical LinearLayout that acts as a nested-scrolling parent and slides itself up to hide a
 * header view before its scrolling child gets the scroll, then slides back down when the child
 * scrolls the other way. onFinishInflate finds the header, onSizeChanged records its height, and
 * onNestedPreScroll moves the whole layout with layout() between top 0 and top minus headerHeight,
 * reporting the vertical distance it used in consumed[1]. The first upward move also grows the
 * layout's height by headerHeight so the bottom edge still reaches the same place once shifted.
 */
package com.mivaro.newpos.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

import com.mivaro.newpos.R;

public class ParentView extends LinearLayout  implements NestedScrollingParent{

    private LayoutInflater inflater;
    private View headerView;
    /**
     * Set after the first upward slide so the layout params grow by headerHeight just once.
     */
    private boolean addHeight;
    /**
     * Limit of the upward slide; stays 0, so nothing moves up, until onSizeChanged has run.
     */
    int headerHeight=0;
    private NestedScrollingParentHelper parentHelper;

    public ParentView(Context context) {
        super(context);
        init(context);
    }


    public ParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        parentHelper = new NestedScrollingParentHelper(this);
    }

    /**
     * Handles negative dy by moving down by |dy| while that keeps top at or below 0, and otherwise
     * snapping the rest of the way to 0. Example: top -20 and dy -50 give -20+50=30 > 0, so the
     * second branch moves 20 and subtracts 20 from consumed[1]; at top 0 nothing moves and nothing
     * is consumed.
     */
    private void setDownSlide(int dy,int[] consumed) {

        if (getTop()+Math.abs(dy)<=0){
            layout(getLeft(),getTop()+Math.abs(dy),getRight(),getBottom()+Math.abs(dy));
            consumed[1]+=dy;
        }else if(getTop()<0){
            int moveDistance=Math.abs(getTop());
            layout(getLeft(),getTop()+moveDistance,getRight(),getBottom()+moveDistance);
            consumed[1]-=moveDistance;
        }
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        headerView=findViewById(R.id.shelf_title);

    }


    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {

        if (dy>0){
            // Top is never positive here, so this checks that top minus dy stays within
            // -headerHeight. Example: headerHeight 100, top -80, dy 30 gives 110, which fails, and
            // the next branch moves only the remaining 20 to reach top -100.
            if (Math.abs(getTop()-dy)<=headerHeight){
                layout(getLeft(),getTop()-dy,getRight(),getBottom()-dy);
                if (!addHeight){
                    addHeight=true;
                    ViewGroup.LayoutParams layoutParams=getLayoutParams();
                    layoutParams.height=headerHeight+getHeight();
                    setLayoutParams(layoutParams);
                    requestLayout();
                }
                consumed[1]+=dy;
            }else if(getTop()+headerHeight>0){
                int moveDistance=headerHeight+getTop();
                layout(getLeft(),getTop()-moveDistance,getRight(),getBottom()-moveDistance);
                consumed[1]+=moveDistance;
            }
        }

        if (dy<0){
            setDownSlide(dy,consumed);
        }


    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        parentHelper.onNestedScrollAccepted(child,target,nestedScrollAxes);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        headerHeight=headerView.getMeasuredHeight();
    }

    @Override
    public void onStopNestedScroll(View target) {
        parentHelper.onStopNestedScroll(target);
    }


    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }
}
