/*
 * Splits a vertical scroll into pages registered with addPage, whose ids must name descendants
 * laid out top to bottom, and tracks which page the user is on. Touch moves switch the divider
 * icon tags between 1 and 2 as the viewport crosses a page edge by less or by more than 60px.
 * Lifting or cancelling the touch moves currentPage one step in the drag direction, provided the
 * neighbouring page is tall enough. Scroll changes are forwarded with the current page. The first
 * slow non-touch over-scroll after a move is reported once, and scrollToTop returns to page 0.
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

/**
 * 按页分段的楼层滚动视图
 */
public class FloorScrollView1 extends ScrollView{
    private class DividerHolder{
        public ImageView icon;
        public TextView label;
        public DividerHolder(ImageView ic, TextView l){
            icon = ic;
            label = l;
        }
    }

    public interface OnScrollChangedListener{
        void onScrollChanged(int x, int y, int oldx, int oldy, int page);
    }

    public interface OnScrollFinishListener{
        void onScrollFinish(int page, int extra);
    }

    public interface OnPageChangedListener{
        void onPageChanged(int newPage, int oldPage);
    }

    /**
     * Set on each release from the vertical direction of the whole gesture and read right away to
     * choose the paging step.
     */
    private   boolean pullingDown;
    private float touchStartY = 0;
    private int currentPage = 0;
    /**
     * Page view ids in the order added; positions are compared as if later pages sit lower.
     */
    private List<Integer> pageIds = new ArrayList<Integer>();
    /**
     * Dividers keyed by the index of the page above them: the entry for page p serves the bottom
     * edge of p and the top edge of p + 1.
     */
    private SparseArray<DividerHolder> pageDividers = new SparseArray<FloorScrollView1.DividerHolder>();
    private Handler handler = new Handler();
    private Scroller scroller;
    private RotateAnimation arrowUpAnimation = new RotateAnimation(0.0F, 180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    private RotateAnimation arrowDownAnimation;
    private OnPageChangedListener pageChangedListener;
    private OnScrollChangedListener scrollChangedListener;
    private OnScrollFinishListener scrollFinishListener;
    /**
     * Reset by every ACTION_MOVE and set after the finish listener fires, so one report is made
     * per pause in scrolling.
     */
    public boolean isFinish =false;

    public FloorScrollView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowUpAnimation.setInterpolator(new LinearInterpolator());
        arrowUpAnimation.setDuration(250);
        arrowUpAnimation.setFillAfter(true);
        arrowDownAnimation = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        arrowDownAnimation.setInterpolator(new LinearInterpolator());
        arrowDownAnimation.setDuration(250);
        arrowDownAnimation.setFillAfter(true);

        scroller = new Scroller(getContext());
    }

    /**
     * Bottom of the page view in its parent's coordinates, or 0 when the index is out of range or
     * the id is not found.
     */
    private int getPageBottom(int page){
        int bottom = 0;
        if(page < 0 || page >= pageIds.size()){
            return 0;
        }
        View v = findViewById(pageIds.get(page));
        if(v != null){
            bottom += v.getBottom();
        }
        return bottom;
    }

    /**
     * Top of a page, taken as the bottom of the page before it; page 0 and out-of-range indexes
     * give 0.
     */
    private int getPreviousPageBottom(int page){
        page--;
        if(page >= 0 && page< pageIds.size()){
            return findViewById(pageIds.get(page)).getBottom();
        }
        return 0;
    }

    private void moveToNextPage(){
        int pageBottom = getPageBottom(currentPage);
        // The next page must be at least the view's height for paging; on the last page
        // getPageBottom returns 0 for the next index, so the check stops any advance.
        if(getPageBottom(currentPage+1)-pageBottom < this.getMeasuredHeight()){
            return;
        }
        // For example, scrollY 500, getHeight 900 and a page bottom of 1300 give 100, which is at
        // least 60, so the page advances.
        int diff = getScrollY()+getHeight() - pageBottom;
        // The listener receives the new page first and the one just left second.
        if(diff >= 60){
            currentPage++;
            if(pageChangedListener != null){
                pageChangedListener.onPageChanged(currentPage, currentPage-1);
            }

            DividerHolder divider = pageDividers.get(currentPage-1);
        }
    }

    private void moveToPreviousPage(){
        // The offset is taken before the height check; for example, scrollY 840 with a page top of
        // 900 gives -60, which is exactly enough to go back.
        int diff = this.getScrollY() - getPreviousPageBottom(currentPage);
        // Compares the previous page's height with the view's height; on page 0 both terms are 0,
        // which keeps the index from going negative.
        if(getPreviousPageBottom(currentPage)-getPreviousPageBottom(currentPage-1) < this.getMeasuredHeight()){

            return;
        }

        if(diff <= -60){
            currentPage--;
            if(pageChangedListener != null){
                pageChangedListener.onPageChanged(currentPage, currentPage+1);
            }
            DividerHolder divider = pageDividers.get(currentPage);
        }
    }

    public void addPage(int resId){
        pageIds.add(resId);
    }

    public void addPageDivider(int pageTopId, ImageView icon, TextView label){
        // Tag 1 is the initial state; the move handling switches it between 1 and 2.
        icon.setTag(1);
        pageDividers.put(pageTopId, new DividerHolder(icon, label));
    }

    @Override
    public void computeScroll() {
        // Advances the private scroller each frame and mirrors its position, calling invalidate to
        // keep frames coming; when it is idle, ScrollView computes the scroll.
        if(!scroller.isFinished() && scroller.computeScrollOffset()){
            int oldX = getScrollX();
            int oldY = getScrollY();
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            if(oldX != x || oldY != y){
                scrollTo(x, y);
            }

            invalidate();
        }else{
            super.computeScroll();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            // Records where the touch began for the release direction test and stops any scroller
            // motion still running.
            touchStartY = ev.getY();
            if(!scroller.isFinished()){
                scroller.abortAnimation();
            }
        }else if(ev.getAction() == MotionEvent.ACTION_MOVE){
            isFinish =false;
            int offY = this.getScrollY() - getPreviousPageBottom(currentPage);
            // Negative offset: the viewport top is above the current page top, so the divider of
            // the page above is updated.
            if(offY < 0){
                DividerHolder divider = pageDividers.get(currentPage-1);
                if(divider!=null){
                    ImageView arrow = divider.icon;
                    int tag = (Integer)arrow.getTag();
                    // Closer than 60px gives tag 2, 60px or farther gives tag 1; tags are
                    // rewritten only when they differ.
                    if(offY > -60 && tag != 2){
                        arrow.setTag(2);
                    }else if(offY <= -60 && tag != 1){
                        arrow.setTag(1);
                    }
                }
            }else{
                // How far the viewport bottom reaches past the current page bottom; for example,
                // scrollY 400, height 900 and bottom 1250 give 50, which sets tag 1.
                int distance = getScrollY()+ getHeight() - getPageBottom(currentPage);

                DividerHolder divider = pageDividers.get(currentPage);
                if(divider!=null){
                    if(distance > 0){

                        ImageView arrow = divider.icon;
                        int tag = (Integer)arrow.getTag();
                        if(distance < 60 && tag != 1){
                            arrow.setTag(1);
                        }else if(distance >= 60 && tag != 2){
                            arrow.setTag(2);
                        }
                    }

                }
            }
        }else if(ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL){
            // A release at the same Y as the press counts as an upward drag and tries the next
            // page.
            if(ev.getY() > touchStartY){
                pullingDown = true;
            }else{
                pullingDown = false;
            }
            if(pullingDown){
                moveToPreviousPage();
            }else{
                moveToNextPage();
            }
        }
        // Every event is passed on, so the page tracking runs alongside normal ScrollView
        // scrolling.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(scrollChangedListener != null){
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt, currentPage);
        }
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                   int maxOverScrollY, boolean isTouchEvent) {
        // Fires once until the next ACTION_MOVE: only for non-touch scrolling with |deltaY| <= 2,
        // reporting the page and the offset from its top.
        if(isFinish==false&&deltaY <= 2&&deltaY >= -2&&!isTouchEvent){
            if(isFinish == false && scrollFinishListener != null){
                // The offset is measured from the top of the current page; scrollY 2100 on a page
                // starting at 2000 reports 100.
                scrollFinishListener.onScrollFinish(currentPage, getScrollY() - getPreviousPageBottom(currentPage));
            }
            isFinish =true;
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void scrollTo(int x, int y) {
        // A running scroller already at its final Y is stopped, and the view smooth-scrolls to
        // that Y instead of jumping.
        if((!scroller.isFinished()) && scroller.getCurrY() == scroller.getFinalY()){
            scroller.abortAnimation();
            this.smoothScrollTo(getScrollX(), scroller.getCurrY());
        }else{
            super.scrollTo(x, y);
        }
    }

    public void scrollToTop(){
        // Reset without notifying the page listener; the immediate scrollTo and the posted
        // fullScroll both bring the view to the top.
        currentPage = 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                fullScroll(FOCUS_UP);
            }
        });
        this.scrollTo(0, 0);
    }

    public void setOnPageChangedListener(
            OnPageChangedListener pageChangedListener) {
        this.pageChangedListener = pageChangedListener;
    }


    public void setOnScrollChangedListener(OnScrollChangedListener scrollChangedListener){
        this.scrollChangedListener = scrollChangedListener;
    }


    public void setOnScrollFinishListener(OnScrollFinishListener scrollFinishListener){
        this.scrollFinishListener = scrollFinishListener;
    }

    @Override
    public void setOverScrollMode(int overScrollMode) {
        // The argument is ignored, so over-scroll effects stay off whatever a caller or layout
        // requests.
        super.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public void setPage2TopOff(int off){

    }
}
