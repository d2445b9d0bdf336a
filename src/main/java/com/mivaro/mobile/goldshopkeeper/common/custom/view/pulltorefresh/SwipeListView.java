/*
 * A ListView whose rows can be dragged left by up to rightViewWidth pixels (300 by default) to
 * uncover content on their right. onInterceptTouchEvent records the press point and the pressed
 * row view. onTouchEvent classifies the first clear move as horizontal, which drags the row with
 * scrollTo, or vertical, which scrolls the list normally. On release, a drag past half the width
 * opens the row, and anything less closes it. SwipeHandler animates the opening and closing by
 * stepping the row's scrollX toward a target every DX milliseconds. The press point, isSwiping,
 * isRightViewShown and the previous and pressed row views are shared across events. Header and
 * footer rows ignore swipes unless allowed through the setters.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;

/**
 * ListView whose items can be swiped to show a view on their right side
 */
public class SwipeListView extends ListView {
        /**
         * Sets the maximum drag distance, the open scroll target and the snap threshold (half of
         * it). It also defines the right zone, which starts at getWidth() − rightViewWidth.
         */
        private int rightViewWidth = 300;
        private float downX;
        private float downY;
        /**
         * A tri-state value: null means not yet decided, true means a horizontal swipe, false
         * means a vertical scroll. It is reset to null on every ACTION_DOWN in
         * onInterceptTouchEvent.
         */
        private Boolean isSwiping;
        /**
         * Set as soon as an open or close animation is queued, not when it finishes.
         */
        private boolean isRightViewShown;

        private boolean footerCanSwipe = false;
        private boolean headerCanSwipe = false;
        /**
         * The row pressed in the previous gesture. This is the row that may currently be open, so
         * it is the one that gets closed.
         */
        private View previousItemView;
        private View pressedItemView;

        public SwipeListView(Context context) {
                super(context);
                // Each constructor installs the same list selector drawable.
                setSelector(R.drawable.list_item_bg);
        }

        public SwipeListView(Context context, AttributeSet attrs) {
                super(context, attrs);
                setSelector(R.drawable.list_item_bg);
        }

        public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
                super(context, attrs, defStyle);
                setSelector(R.drawable.list_item_bg);
        }

        /**
         * Clears the pressed highlight on both the tracked row and the list, so a drag or release
         * leaves no row drawn as pressed.
         */
        private void resetPressedState() {// 消除点击状态
                if (pressedItemView != null) {
                        pressedItemView.setPressed(false);
                }
                setPressed(false);
                refreshDrawableState();
        }

        private boolean isNotInRightZone(float downX) {// Check whether Touch event is occurred in region SwipeRightZone.
                // With a width of 1080 and rightViewWidth of 300, the right zone starts at 780, so
                // x = 800 is inside it and x = 700 is not.
                return downX < getWidth() - rightViewWidth;
        }

        private boolean isNotFooterTouch(float downX, float downY) {
                // pointToPosition returns −1 when no row is hit, and −1 is below the limit, so
                // such touches count as not on a footer. With 12 positions and one footer,
                // positions 0–10 pass and 11 does not.
                return footerCanSwipe ? true : pointToPosition((int) downX, (int) downY) < getCount() - getFooterViewsCount();
        }

        private boolean isNotHeaderTouch(float downX, float downY) {
                if (headerCanSwipe)
                        return true;
                else {
                        // A result of −1 fails the position >= 0 test, so a touch that hits no row
                        // also counts as not on a header.
                        int position = pointToPosition((int) downX, (int) downY);
                        if (position >= 0 && position < getHeaderViewsCount()) {
                                return false;
                        } else {
                                return true;
                        }
                }
        }

        /**
         * Queues an animation of the row back to scrollX 0. A new SwipeHandler is created on each
         * call on the calling thread's looper, so its isAnimating check covers only that handler's
         * own messages.
         */
        private void hiddenRight(View obj) {

                // Returns without animating if there is no item view to move.
                if (obj == null)
                        return;

                // arg1 carries the current scroll offset and arg2 the target offset, which is 0
                // when closing.
                Message msg = new SwipeHandler().obtainMessage();
                msg.obj = obj;
                msg.arg1 = obj.getScrollX();
                msg.arg2 = 0;
                msg.sendToTarget();
                isRightViewShown = false;
        }

        /**
         * Queues an animation from the row's current scrollX to rightViewWidth, which slides the
         * row content left by that amount.
         */
        private void showRight(View obj) {
                Message msg = new SwipeHandler().obtainMessage();
                msg.obj = obj;
                msg.arg1 = obj.getScrollX();
                msg.arg2 = rightViewWidth;
                msg.sendToTarget();
                isRightViewShown = true;
        }

        public int getRightViewWidth() {
                return rightViewWidth;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
                // 在滑动过程中不让parent ListView滑动
                if ((isSwiping != null && isSwiping) || isRightViewShown) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                }

                float x = ev.getX();
                float y = ev.getY();
                switch (ev.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                                isSwiping = null;
                                downX = x;
                                downY = y;
                                // 置当前点击的position和itemView
                                int positon = pointToPosition((int) x, (int) y);
                                if (positon >= 0) {
                                        View currentItemView = getChildAt(positon - getFirstVisiblePosition());
                                        // The old pressed row is kept as previousItemView before
                                        // being replaced, so a row opened in the last gesture can
                                        // still be closed.
                                        previousItemView = pressedItemView;
                                        pressedItemView = currentItemView;
                                }
                                break;
                        case MotionEvent.ACTION_MOVE:
                                float dx = x - downX;
                                float dy = y - downY;
                                // 横向和纵向都超过阈值时不拦截
                                if (Math.abs(dx) >= MAX_X && Math.abs(dy) >= MAX_Y) {
                                        return false;
                                }
                                resetPressedState();
                                return super.onInterceptTouchEvent(ev);
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                                if (isRightViewShown) {
                                        // An open row is closed when the release lands on a
                                        // different row or left of the right zone. Returning true
                                        // steals the gesture from the child, so no click fires.
                                        if (previousItemView != pressedItemView || isNotInRightZone(x)) {
                                                hiddenRight(previousItemView);// 能点击的只有pressed
                                                return true;// 拦截事件向下传递
                                        }
                                }
                                break;
                }
                return super.onInterceptTouchEvent(ev);
        }

        private boolean swipeAllowed = true;

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
                float x = ev.getX();
                // 先判断事件的归属
                if (!isNotFooterTouch(downX, downY) || !isNotHeaderTouch(downX, downY)) {
                        return true;
                } else {
                        switch (ev.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                        // A press while a row is open only closes that row.
                                        // swipeAllowed false makes the matching release get
                                        // consumed as well.
                                        if (isRightViewShown) {
                                                swipeAllowed = false;
                                                hiddenRight(previousItemView);// 能点击的只有pressed
                                                return true;// 拦截事件向下传递
                                        }
                                        break;
                                case MotionEvent.ACTION_MOVE:
                                        float dx = x - downX;
                                        float dy = ev.getY() - downY;
                                        // The direction is decided once per gesture, and only when
                                        // a row was pressed.
                                        if (isSwiping == null && pressedItemView != null) {
                                                // The move must exceed 30 px and be more than twice
                                                // the other axis. dx 40 with dy 15 is a swipe, while
                                                // dx 40 with dy 25 stays undecided until later
                                                // moves.
                                                if (Math.abs(dx) > 30 && Math.abs(dx) > 2 * Math.abs(dy)) {
                                                        isSwiping = true;
                                                } else if (Math.abs(dy) > 30 && Math.abs(dy) > 2 * Math.abs(dx)) {
                                                        isSwiping = false;
                                                }
                                        }
                                        if (isSwiping != null && isSwiping) {
                                                // Only leftward drags shorter than the full width
                                                // move the row. dx −120 gives scrollX 120, and drags
                                                // beyond −rightViewWidth leave the row at its last
                                                // position.
                                                if (dx < 0 && dx > -rightViewWidth) {
                                                        pressedItemView.scrollTo((int) (-dx), 0);
                                                }
                                                // A horizontal swipe consumes every move, so the
                                                // list itself does not scroll vertically.
                                                return true;
                                        }
                                        break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                        resetPressedState();

                                        // Any row left open from the previous gesture is closed
                                        // before the current row is snapped.
                                        if (isRightViewShown) {
                                                hiddenRight(previousItemView);
                                        }
                                        if (isSwiping != null && isSwiping) {// Swiping 正在滑动
                                                // With the default width, the threshold is 300 / 2 =
                                                // 150, so a 160 px leftward drag opens the row and
                                                // 140 px closes it.
                                                if (downX - x > rightViewWidth / 2)// 左移超过宽度一半就展示，否则就放回去
                                                        showRight(pressedItemView);
                                                else
                                                        hiddenRight(pressedItemView);
                                                // 在滑动的时候拦截子控件的事件
                                                MotionEvent currentMotionEvent = MotionEvent.obtain(ev);
                                                // A cancel copy of the event is sent to ListView so
                                                // that it drops its pending click or long-press for
                                                // the swiped row.
                                                currentMotionEvent.setAction(MotionEvent.ACTION_CANCEL);
                                                super.onTouchEvent(currentMotionEvent);
                                                return true;
                                        } else if (!swipeAllowed) {
                                                // Consumes the release that follows a close-only
                                                // press, then re-enables normal handling for the
                                                // next gesture.
                                                swipeAllowed = true;
                                                return true;
                                        }
                                        break;
                        }
                        return super.onTouchEvent(ev);
                }
        }

        /**
         * Animates one row's horizontal scroll in fixed steps. The first message carries the view
         * and the offsets, and later ticks are empty messages that reuse the stored state.
         */
        class SwipeHandler extends Handler {
                private View targetView; // 要移动的view
                private int currentX; // 移动刻度
                private int targetX;
                private int step = 0;
                private boolean isAnimating = false;

                private void resetAnimation() {
                        isAnimating = false;
                        step = 0;
                }

                @Override
                public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // A step of 0 marks the start of an animation. Continuation ticks arrive
                        // with a nonzero step and skip this setup.
                        if (step == 0) {
                                if (isAnimating) {// 正在执行动画
                                        return;
                                } else {
                                        isAnimating = true;
                                        targetView = (View) msg.obj;
                                        currentX = msg.arg1;
                                        targetX = msg.arg2;
                                        // Each step is 10% of the distance, truncated to an int.
                                        // Opening from 0 to 300 gives a step of 30, so ten ticks
                                        // 10 ms apart. Closing from 300 gives −30.
                                        step = (int) ((targetX - currentX) * 1.0 * DX / 100);// 动画的关键，步长
                                        if (step < 0 && step > -1) // 不足1向上取整
                                                step = -1;
                                        else if (step > 0 && step < 1) // 不足1向上取整
                                                step = 1;
                                        // Distances under DX would truncate to a step of 0 (for
                                        // example 9 × 0.1 = 0.9 → 0), so the row is placed at the
                                        // target immediately instead.
                                        if (Math.abs(targetX - currentX) < DX) {
                                                targetView.scrollTo(targetX, 0);
                                                resetAnimation();
                                                return;
                                        }
                                }
                        }

                        // The first message also advances by one step, since setup falls through
                        // to here.
                        currentX += step; // 步长决定速度

                        // Overshoot is clamped. From 0 to 295 the step is 29: after 10 ticks the
                        // offset is 290, and the 11th gives 319, which is clamped to 295 and ends
                        // the animation.
                        boolean isLastStep = (step > 0 && currentX > targetX) || (step < 0 && currentX < targetX);
                        if (isLastStep) {
                                currentX = targetX;
                        }

                        targetView.scrollTo(currentX, 0);
                        SwipeListView.this.invalidate();
                        if (!isLastStep) {
                                // Schedules the next tick DX ms later, with a what of 0 and no
                                // payload.
                                sendEmptyMessageDelayed(0, DX);
                        } else {
                                resetAnimation();
                        }
                }
        }

        /**
         * DX serves three roles: the tick delay in milliseconds, the percentage factor for the
         * step, and the minimum distance that is animated rather than jumped.
         */
        private static final int DX = 10;
        private static final int MAX_Y = 5; // 防止上下滑动误判
        private static final int MAX_X = 5; // 防止左右滑动误判

        /**
         * Closes the row tracked as previousItemView, and does nothing if no such row has been
         * recorded.
         */
        public void resetItems() {
                hiddenRight(previousItemView);
        }

        /**
         * The first argument sets footer swiping and the second sets header swiping.
         */
        public void setFooterAndHeaderCanSwipe(boolean flag, boolean flag1) {
                this.headerCanSwipe = flag1;
                this.footerCanSwipe = flag;
        }

        public void setFooterViewCanSwipe(boolean flag) {
                this.footerCanSwipe = flag;
        }

        public void setHeaderViewCanSwipe(boolean flag) {
                headerCanSwipe = flag;
        }

        public void setRightViewWidth(int w) {
                // A new width applies to later drags, snaps and right-zone checks. A row that is
                // already open keeps its current scroll.
                rightViewWidth = w;
        }
}
