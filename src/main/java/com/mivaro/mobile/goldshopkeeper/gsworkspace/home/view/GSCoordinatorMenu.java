/*
 * Side drawer layout: the second child (the main content) is dragged horizontally between 0 and
 * maxOffset by a ViewDragHelper, and the first child (the menu) moves at a slower rate so it
 * slides in from the left behind it. Touches reach the helper through onInterceptTouchEvent and
 * onTouchEvent. DragCallback clamps the position, moves the menu, updates the overlay alpha and
 * picks open or closed on release. computeScroll then runs the settle animation and reports 1
 * (closed), 2 (open) or 3 (in between) to OnOpenListen. Two static flags shared by every instance
 * can switch dragging off.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class GSCoordinatorMenu extends FrameLayout {

    /**
     * Shared by all instances: when false, touches are neither intercepted nor handled, so no drag
     * can start.
     */
    private static boolean sCanSlide = true;
    /**
     * Also shared by all instances, but it only gates interception; GsHomeSwipeRefreshLayout
     * clears it at finger down and sets it again once a move is more horizontal than vertical.
     */
    private static boolean sCanSlide2 = true;

    /***拖拽管理类***/
    private ViewDragHelper dragHelper;
    /***菜单的view ***/
    private View menuView;
    private GSMainView mainView;

    /**
     * How far left of the screen the menu sits when closed (128dp in pixels); the menu's left edge
     * goes from -menuOffset to 0 as the main view opens.
     */
    private int menuOffset;
    private int screenWidth;
    /***最大偏移量****/
    private int maxOffset;
    /**
     * Release distance in pixels (80dp) that decides whether a slow drag ends open or closed.
     */
    private int edgeThreshold; //边缘阈值
    /****1表示关闭状态 2表示打开状态****/
    private int menuState = 1;
    private OnOpenListen onOpenListen;
    /**
     * Two hex digits of overlay alpha, written in onViewPositionChanged and put in front of the
     * overlay colour in drawChild; "00" keeps the overlay transparent until the first move.
     */
    private String alphaHex = "00";
    /**
     * 3 after a rightward move, 4 after a leftward one; it keeps the last non-zero direction, and
     * while it is still 0 a release does nothing.
     */
    private int dragDirection;  //拖曳方向


    public static void setCanSlide(boolean canSlide) {
        sCanSlide = canSlide;
    }

    public static void setCanSlide2(boolean canSlide2) {
        sCanSlide2 = canSlide2;
    }

    /**
     * True while the main view is between the two end positions, as last seen by computeScroll.
     */
    private boolean sliding = false;

    /**
     * Starts an animated slide of the main view back to 0; posting an animation frame makes
     * computeScroll run and step the slide.
     */
    public void closeMenu() {
        dragHelper.smoothSlideViewTo(mainView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    //调用平滑移动，mainview，移到最大偏移量处
    public void openMenu() {
        // As in closeMenu, the posted frame starts the computeScroll loop that moves the view
        // frame by frame.
        dragHelper.smoothSlideViewTo(mainView, maxOffset, 0);
        ViewCompat.postInvalidateOnAnimation(this);

    }

    /**
     * Called by the framework while drawing: continueSettling advances the slide one step, and
     * another frame is posted until it finishes. The state is then taken from the main view's left
     * edge, so the listener is called on every pass, often with the same state again.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }

        if (mainView.getLeft() == 0) {
            menuState = 1;
            sliding = false;

            if (onOpenListen != null)
                onOpenListen.onOpenListen(1);

        } else if (mainView.getLeft() == maxOffset) {
            menuState = 2;

            if (onOpenListen != null)
                onOpenListen.onOpenListen(2);

            sliding = false;

        } else {
            sliding = true;

            if (onOpenListen != null)
                onOpenListen.onOpenListen(3);
        }
    }


    /***裁剪菜单并在主界面右侧绘制半透明遮罩 ***/
    @Override
    protected boolean drawChild(@NonNull Canvas canvas, @NonNull View child, long drawingTime) {
        //保存当前的canvas
        int save = canvas.save();
        int height = getHeight();
        int left = mainView.getLeft();
        // Clips the menu to the strip left of the main view, so with the main view at 300 only x 0
        // to 300 of the menu is drawn.
        if (child == menuView) {
            canvas.clipRect(0, 0, left, height);
        }
        //实现对子view进行绘制
        boolean result = super.drawChild(canvas, child, drawingTime);
        // Restoring before the overlay is drawn keeps the clip off the overlay.
        canvas.restoreToCount(save);

        int leftMainView = mainView.getLeft();
        Paint paint = new Paint();
        // Builds an #AARRGGBB colour from grey 777777 and the alpha in alphaHex, for example
        // "#7f777777" when half open.
        paint.setColor(Color.parseColor("#" + alphaHex + "777777"));
        paint.setStyle(Paint.Style.FILL);
        // The overlay spans from the main view's left edge to the screen width and is painted
        // after each child, whichever child it is.
        canvas.drawRect(leftMainView, 0, screenWidth, height, paint);

        return result;
    }

    public GSCoordinatorMenu(@NonNull Context context) {
        this(context, null);
    }

    public GSCoordinatorMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Sizes come from the screen, not from this view: on a 1080px wide screen at density 3,
     * edgeThreshold is 240, menuOffset 384 and maxOffset 1080 - 192 = 888.
     */
    public GSCoordinatorMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        //获取屏幕像素宽度
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        //获取屏幕像素高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        edgeThreshold = (int) (80 * density + 0.5f);
        menuOffset = (int) (128 * density + 0.5f);
        maxOffset = screenWidth - (int) (64 * density + 0.5f);
        // The helper divides its touch slop by the sensitivity, so 0.15 makes the slop about 6.7
        // times larger and a drag must travel farther before capture.
        dragHelper = ViewDragHelper.create(this, 0.15f, new DragCallback());
    }

    public OnOpenListen getOnOpenListen() {
        return onOpenListen;
    }

    public void setOnOpenListen(OnOpenListen onOpenListen) {
        this.onOpenListen = onOpenListen;
    }

    /***是否打开菜单 ***/
    public boolean isOpened() {
        return menuState == 2;
    }

    /***是否正在滑动 ***/
    public boolean isSliding() {
        return sliding;
    }

    public interface OnOpenListen {
        void onOpenListen(int menuState);//1表示侧边栏关闭，2表示侧边栏打开，3表示侧边栏正在滑动
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Requires the menu at child index 0 and a GSMainView at index 1, or the cast fails; the main
     * view gets a back reference for its own touch handling.
     */
    @Override
    protected void onFinishInflate() {
        menuView = getChildAt(0);
        mainView = (GSMainView) getChildAt(1);
        mainView.setParent(this);
    }


    /**拦截触摸事件，并分发event到ViewDragHelper中 **/
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // GsHomeSwipeRefreshLayout clears this flag for vertical gestures, so the drawer does not
        // take those touches.
        if (!sCanSlide2) {
            return false;
        }
        if (sCanSlide) {

            // With the drawer open, a horizontal move of more than 10 px from the down point takes
            // the gesture at once, without waiting for the helper's larger slop.
            if (isOpened()) {

                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getX();
                    float downY = ev.getY();
                }

                if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) {
                    moveX = ev.getX();
                    float moveY = ev.getY();

                    if (Math.abs(moveX - downX) > 10) {
                        return true;
                    }

                }
            }
            // Otherwise the helper decides from its own slop check.
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        return false;
    }

    /**
     * Runs after FrameLayout has placed both children, then re-places the menu (and, when open,
     * the main view) so the drawer keeps its position across layout passes. With the example
     * sizes, a closed menu spans -384 to 504; when open the menu spans 0 to 888 and the main view
     * starts at 888.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        //主要是对宽度进行调整
        // 为菜单视图重设最大宽度
        ViewGroup.MarginLayoutParams params = (MarginLayoutParams) menuView.getLayoutParams();
        // The menu is given the width maxOffset, the strip left uncovered when the drawer is open.
        params.width = maxOffset;
        menuView.setLayoutParams(params);
        if (menuState == 2) {
            // 抽屉
            menuView.layout(0, 0, maxOffset, b);
            mainView.layout(maxOffset, 0, maxOffset + screenWidth, b);
        } else {
            int left = -menuOffset;
            menuView.layout(left, t, left + maxOffset, b);
        }
    }

    /**接受触摸事件，并由ViewDragHelper消耗滑动事件 **/
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed while sliding is allowed, so the helper sees the whole gesture,
        // including the up event that triggers onViewReleased.
        if (sCanSlide) {
            // 将触摸事件交给ViewDragHelper处理
            dragHelper.processTouchEvent(event);
            return true;
        } else {
            return false;
        }
    }

    private float downX, moveX;



    /***拖曳相关的回调函数***/
    private class DragCallback extends ViewDragHelper.Callback {

        /**
         * Keeps the main view's left edge within 0 to maxOffset; for example -20 becomes 0 and 900
         * becomes 888.
         */
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // 左边界判断
            if (left < 0) {
                left = 0;
            } else if (left > maxOffset) {
                // 右边界判断
                left = maxOffset;

            }

            return left;
        }

        /**
         * A drag that starts on the menu is handed to the main view, so the main view is the child
         * that actually moves.
         */
        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // 捕获到拖曳的view
            if (capturedChild == menuView) {
                // 如果手指捕获到的是菜单view 那么就让mainview来捕获
                dragHelper.captureChildView(mainView, activePointerId);
            }
        }

        /**
         * Also fires while the settle animation moves the view, so the menu and overlay follow
         * both finger drags and programmatic slides.
         */
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (dx > 0) {
                dragDirection = 3;
            } else if (dx < 0) {
                dragDirection = 4;
            }


            // 手指拖曳更改后 滑动mainView后更新状态
            // 菜单移动的距离与mainview移动的距离之比
            float percent = 1.0f * (maxOffset - menuOffset) / maxOffset * left;
            // Moves the menu at menuOffset / maxOffset of the main view's speed. With 888 and 384,
            // left 0 gives -384, left 444 gives 444 - (252 + 384) = -192, and left 888 gives about
            // 0, matching the closed and open positions in onLayout.
            int red = (int) percent;
            // 为menu布局重新赋值,使其发生位移
            int left_ = left - (red + menuOffset);
            menuView.layout(left_, menuView.getTop(), left_ + maxOffset, menuView.getBottom());
            // Alpha grows as the main view opens. On a 1080 screen, left 0 gives 0, left 540 gives
            // 255 - round(127.5) = 127 (hex 7f), and left 888 gives about 210. Values below 16 are
            // zero-padded so the colour string keeps eight digits.
            int alpha = 255 - Math.round(((float) (screenWidth - left)) / screenWidth * 255f);
            if (alpha < 16) {
                alphaHex = "0" + Integer.toHexString(alpha);
            } else {
                alphaHex = Integer.toHexString(alpha);
            }
        }

        /**
         * Picks the end position from the last drag direction and speed. A fling faster than 1500
         * px/s in that direction wins; otherwise the position is compared with edgeThreshold from
         * the side the drag started. With threshold 240 and maxOffset 888, moving left and
         * releasing at 700 reopens and at 600 closes; moving right and releasing at 250 opens.
         */
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            if (dragDirection == 3) {
                if (xvel > 1500) {
                    openMenu();
                } else {
                    if (mainView.getLeft() > edgeThreshold) {
                        openMenu();
                    } else {
                        closeMenu();
                    }
                }
            } else if (dragDirection == 4) {
                if (xvel < -1500) {
                    closeMenu();
                } else {
                    if (mainView.getLeft() < (maxOffset - edgeThreshold)) {
                        closeMenu();
                    } else {
                        openMenu();
                    }
                }
            }
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // false 不移动任何子view，返回true，捕获子view可以允许用户进行拖动。
            // 你可以通过ViewDragHelper.captureChildView(child, activePointerId);来手动捕获view
            return mainView == child || menuView == child; //可以移动菜单view和主界面
        }

        /**
         * A positive range lets the helper treat horizontal movement past its slop as a drag
         * during interception.
         */
        @Override
        public int getViewHorizontalDragRange(View child) {
            return 1;
        }
    }

    /****实现自定义SavedState ***/
    protected static class SavedState extends AbsSavedState {

        int openState; // 侧边栏的打开状态

        /**
         * Reads fields in the same order that writeToParcel writes them: superclass state first,
         * then openState.
         */
        SavedState(Parcel source, ClassLoader loader) {
            super(source);
            openState = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(openState);
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Lets the framework rebuild a SavedState from a parcel when the view hierarchy is
         * restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(
                new ParcelableCompatCreatorCallbacks<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                }
        );
    }

    // 保存侧边栏打开状态
    @Override
    protected Parcelable onSaveInstanceState() {
        // Stores 1 or 2 with the superclass state; a drawer caught mid-slide is saved with the
        // last end state that computeScroll recorded.
        Parcelable state = super.onSaveInstanceState();
        SavedState ss = new SavedState(state);
        ss.openState = menuState;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State from another source goes straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // An open drawer is restored by animating to maxOffset rather than jumping, and menuState
        // becomes 2 once computeScroll sees the main view there; a closed drawer needs no action.
        if (ss.openState == 2) { // 如果是打开状态
            openMenu();
        }
    }


}
