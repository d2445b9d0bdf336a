/*
 * A horizontal swipe-to-reveal row: the second child (the foreground) slides sideways over the
 * first child (the background), which holds action buttons. The foreground and background are
 * taken from the inflated children in onFinishInflate. The drag limits are computed from the
 * background's measured width in onSizeChanged. Touch events flow through onInterceptTouchEvent
 * and onTouchEvent into a ViewDragHelper whose callback clamps the position and snaps to fully
 * open or closed on release, with computeScroll driving the animation. State changes and clicks on
 * either layer go to an optional DragStateListener.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class SideslipView extends RelativeLayout implements View.OnClickListener, IView {
    private View foregroundView; //前景布局的VIew
    private View backgroundView; //后景布局VIew

    /**
     * With side -1 and a background measured 200 px wide, onSizeChanged sets minOffset to -200 and
     * maxOffset to 0, so the foreground's left edge can only range from -200 to 0.
     */
    private float maxOffset; // 左侧滑动的时候,左边距的最大值
    private float minOffset; // 左侧滑动时 左边距的最小值

    /**
     * Starts at -1, meaning the background is aligned to the parent's right and the foreground
     * slides left into negative offsets; any other value aligns it left and uses positive offsets.
     */
    private int side = -1; //判断滑向哪边
    /**
     * Created in code(), which the constructor calls, so it exists before any touch, layout or
     * animation call reads it.
     */
    private ViewDragHelper dragHelper;

    public SideslipView(Context context) {
        this(context, null);
    }

    /**
     * Foreground and background are only assigned in onFinishInflate, so the public open, close
     * and isOpen methods need the view to have been inflated from XML first.
     */
    public SideslipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        code();
    }

    /**
     * 设置 拖拽范围的值
     *
     * @param left
     * @return
     */
    private int clampOffset(float left) {
        // Example with limits -200..0: -250 returns -200, 30 returns 0 and -120.7 returns -120
        // after the cast truncates toward zero.
        if (left < minOffset) return (int) minOffset;
        if (left > maxOffset) return (int) maxOffset;
        return (int) left;
    }

    /**
     * 不需要Animation动画 瞬间关闭
     */
    public void close() {
        // Moving by the negation of the current left puts the left edge at 0; for example, left
        // -200 gives an offset of +200.
        foregroundView.offsetLeftAndRight(-foregroundView.getLeft());
    }

    /**
     * 关闭
     */
    public void closeAnimation() {
        // This only starts the settle; computeScroll keeps advancing it frame by frame until
        // continueSettling reports it is done.
        dragHelper.smoothSlideViewTo(foregroundView, 0, 0);
        postInvalidate();
    }

    @Override
    public void initView() {

    }

    @Override
    public void code() {
        // A sensitivity of 5 makes ViewDragHelper use one fifth of the normal touch slop, so a
        // drag starts after a shorter movement.
        dragHelper = ViewDragHelper.create(this, 5f, new ViewDragHelper.Callback() {
            /**
             * 是否捕获当前拖动的View
             * child 表示拖动的View
             * pointerId触摸点的ID
             * 返回true表示捕获该view, 否则不捕获
             * @return
             */
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                //当当前拖动的View的时候 才捕获
                return child == foregroundView;
            }

            /**
             * 用户拖动的时候回调用，也就是ViewDragHelper的processTouchEvent
             * child 拖动的View
             * left 当前距离左边的x距离
             * dx 变化时候的x值
             * 返回的Left 就是最后修改布局的Left
             */
            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return clampOffset(left);
            }

            //返回的top值就是垂直最后修改布局的top
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                //不允许垂直方向移动
                return 0;
            }

            /**
             * 该方法发生在松手的时候 释放View的时候调用的
             * 当前拖动的View
             * x y 速度
             */
            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);

                //获取foregroundView的left关闭的时候 为0
                if (Math.abs(foregroundView.getLeft()) == 0 && Math.abs(foregroundView.getLeft()) == backgroundView.getMeasuredWidth()) {
                    return;
                }
                //当前左边距加上速度的十分之一
                float leftDis = foregroundView.getLeft() + xvel * 0.1f;
                //如果滑动已经超过最大距离的一半 那么直接弹开
                int finalLeft = Math.abs(clampOffset(leftDis)) > backgroundView.getMeasuredWidth() / 2 ? backgroundView.getMeasuredWidth() * side : 0;
                // Example with width 200 and side -1: left -120 with velocity -500 gives -170;
                // since 170 is more than 100, the view settles at -200 (open). Left -60 with no
                // velocity stays under 100 and settles at 0 (closed).
                dragHelper.smoothSlideViewTo(foregroundView, finalLeft, 0);
                postInvalidate();

            }

            /**
             * 获取view水平方向的拖拽范围
             */
            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A non-zero range lets the helper start a drag even when the foreground consumes
                // clicks; it also sets the scale ViewDragHelper uses for settle duration.
                return backgroundView.getMeasuredWidth();
            }

            /**
             * View位置改变时候回调
             * @param changedView
             * @param left
             * @param top
             * @param dx
             * @param dy
             */
            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);

                // While the foreground sits at or left of 0, the parent is kept from intercepting
                // so a vertical list does not steal the horizontal drag.
                if (changedView == foregroundView) {
                    //foregroundView.getLeft()获取当前foregroundView的左边位置的坐标 不大于0时禁止父View拦截
                    getParent().requestDisallowInterceptTouchEvent(foregroundView.getLeft() <= 0);
                }

                // onForeClickDo runs on every position change, including each frame of a settle
                // animation, before the open and closed checks.
                if (dragStateListener != null) {

                    dragStateListener.onForeClickDo(SideslipView.this);

                    if (left == 0) {
                        //当左侧关闭的时候 回调closed()
                        dragStateListener.onClosed(SideslipView.this);

                    } else if (Math.abs(left) == backgroundView.getMeasuredWidth()) {
                        //当左侧打开的时候 回调opened()
                        dragStateListener.onOpened(SideslipView.this);
                    }
                }
            }
        });

    }

    /**
     * 继续执行平滑滑动
     */
    @Override
    public void computeScroll() {
        // continueSettling(true) moves the captured view one step toward its target and returns
        // false once it has arrived, which ends the redraw loop.
        if (dragHelper.continueSettling(true)) {
            //执行系列动画
            postInvalidate();
        }
    }

    private float downY;
    /**
     * 事件分发
     * 垂直滑动超过一定距离时允许父View拦截
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down blocks parent interception straight away; a later move of more than 20 px
        // vertically from the down point hands control back so the parent can scroll.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                //当手指放下的时候 禁止父View拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                if (moveY > downY+20 || moveY < downY-20) {
                    //当手指滑动的时候 允许父view的拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Events still reach the normal dispatch, so the drag helper sees them after the
        // interception flag is set.
        return super.dispatchTouchEvent(ev);
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public View getForegroundView() {
        return foregroundView;
    }

    /**
     * 是否是打开的
     *
     * @return
     */
    public boolean isOpen() {
        // Open means the foreground has moved by exactly the background's measured width in either
        // direction; a partial drag counts as closed.
        return Math.abs(foregroundView.getLeft()) == backgroundView.getMeasuredWidth();
    }


    /**
     * 设置item的点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        //判断是不是item中的前景view
        if (dragStateListener!=null) {
            // A tap on the foreground while open only starts the close animation and is not passed
            // on; with no listener set, no click does anything.
            if (v == foregroundView) {
                //当我点击的时候 判断我当前左滑是否打开 如果打开了 那么再点击就是关闭
                if (isOpen()){
                    closeAnimation();

                }else {
                    dragStateListener.onForegroundViewClick(this, v);
                }
            } else {
                //后景布局的点击
                dragStateListener.onBackgroundViewClick(this, v);
            }
        }
    }


    /**
     * 布局加载完成后获取前景和后景View
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        //判断是几个子View
        int childCount = getChildCount();
        // Exactly two children are required; any other count throws during inflation.
        if (childCount != 2) {
            throw new IllegalArgumentException("请至少添加两个子View");
        }

        //找到两个View 前景和后景

        //第二个View永远是前景View
        foregroundView = getChildAt(1);
        // Index 0 is drawn first, so the background lies beneath the foreground at index 1.
        backgroundView = getChildAt(0);

        if (!(foregroundView instanceof ViewGroup) || !(backgroundView instanceof ViewGroup)) {
            throw new IllegalArgumentException("两个子view必须是继承ViewGroup的子类");
        }

        //给后景的布局设置位置
        LayoutParams layoutParams = (LayoutParams) backgroundView.getLayoutParams();
        //靠父布局右侧还是左侧 根据滑动方向改变
        layoutParams.addRule(side == -1 ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT);
        // Wrap content makes the background's measured width equal its buttons' width, and that
        // width is the drag range and the open offset.
        layoutParams.width = LayoutParams.WRAP_CONTENT;

        foregroundView.setOnClickListener(this);
        // Only background children that are already clickable when inflated get this view as their
        // click listener; deeper descendants are not visited.
        int count = ((ViewGroup) backgroundView).getChildCount();
        for (int i = 0; i < count; i++) {
            View viewGroupChild = ((ViewGroup) backgroundView).getChildAt(i);
            if (viewGroupChild.isClickable()) {
                //判断view是不是可以点击的
                viewGroupChild.setOnClickListener(this);
            }
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides from its own drag detection whether to take the gesture from the
        // children.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs after measurement, so the background width read here is the one the layout
        // produced; the limits are recomputed on each size change.
        if (side == -1) {
            //Right 是负数
            minOffset = -backgroundView.getMeasuredWidth();
            maxOffset = 0;
        } else {
            //left 正数
            minOffset = 0;
            maxOffset = backgroundView.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture after the down event.
        return true;
    }


    /**
     * 不用Animation动画一次性打开
     */
    public void open() {
        //距离打开位置还需滑动的距离
        int offset = backgroundView.getMeasuredWidth() * side - foregroundView.getLeft();
        // Example with width 200, side -1 and left -50: the offset is -200 - (-50) = -150, which
        // moves the left edge to -200 without animating.
        foregroundView.offsetLeftAndRight(offset);
    }

    /**
     * 滑动到Open状态
     */
    public void openAnimation() {

        // The target is width times side, for example -200 for a 200 px background with side -1,
        // the same open position isOpen checks for.
        dragHelper.smoothSlideViewTo(foregroundView, backgroundView.getMeasuredWidth() * side, 0);
        postInvalidate();
    }


    public void setDragStateListener(DragStateListener dragStateListener) {
        this.dragStateListener = dragStateListener;
    }

    private DragStateListener dragStateListener;

    /**
     * Receives layer clicks and open or closed notifications; every callback passes this view so
     * one listener can serve many rows.
     */
    public interface DragStateListener {
        void onForegroundViewClick(SideslipView sideslipView, View view);

        //侧滑的布局点击的时候回调
        void onBackgroundViewClick(SideslipView sideslipView, View view);

        //打开 回调
        void onOpened(SideslipView sideslipView);
        //前景view位置变化时的回调
        void onForeClickDo(SideslipView sideslipView);
        //关闭 回调
        void onClosed(SideslipView sideslipView);
    }

}
