/*
 * Draws an on-screen joystick and turns drags on it into pan-tilt motor commands. Presses and
 * drags reach it either on the handle, measured from the handle's on-screen center, or elsewhere
 * on the inflated layout, measured from this view's center. Either way the offset is reduced to
 * one of four directions and passed to the attached IPTZMotorManager. The handle jumps a fixed
 * distance toward the drag, and an arrow shows only when the manager accepts the move. A LiveData
 * observer swaps the arrow images by response code, and releasing the touch resets everything and
 * cancels the motor.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager;
import com.jaltatia.smbcloudsdk.bean.PTZDirection;

import kotlin.Pair;

public class PTZMotorJoyStick extends FrameLayout {
    private FrameLayout container;
    private ConstraintLayout pad;
    private AppCompatImageView handle;
    private AppCompatImageView upArrow;
    private AppCompatImageView rightArrow;
    private AppCompatImageView downArrow;
    private AppCompatImageView leftArrow;
    /**
     * View center in local pixels, set in onLayout and used as the origin for touches that land
     * outside the handle.
     */
    private int centerX;
    private int centerY;
    private int touchX;
    /**
     * Handle center in global visible-rect coordinates, compared against raw event coordinates in
     * onHandleTouch.
     */
    private float handleCenterX;
    private float handleCenterY;
    /**
     * Zero until the first layout, so early handle drags are not filtered by slop.
     */
    private int touchSlop;

    /**
     * Given in dp by attributes but stored in pixels after readAttributes converts them.
     */
    private int joystickWidth;
    private int joystickHeight;
    private float joyStickAlpha;

    @Nullable
    private IPTZMotorManager motorManager;
    private final Observer<Pair<PTZDirection, Integer>> moveResponseObserver = this::onMoveResponse;

    /**
     * readAttributes must run before initViews because resetJoystick reads the size and alpha it
     * sets.
     */
    public PTZMotorJoyStick(Context context) {
        super(context);
        readAttributes(context, null);
        initViews();
    }

    public PTZMotorJoyStick(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initViews();
    }

    public PTZMotorJoyStick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            joyStickAlpha = 1f;
            // Without attributes the pad is 160 by 160 dp and fully opaque.
            joystickHeight = joystickWidth = 160;
        } else {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PTZMotorJoyStick);
            joyStickAlpha = ta.getFloat(R.styleable.PTZMotorJoyStick_joyStickAlpha, 1.0f);
            // Read as plain integers and treated as dp below, so at density 3 the default 160
            // becomes 480 pixels.
            joystickWidth = ta.getInt(R.styleable.PTZMotorJoyStick_joystickWidth, 160);
            joystickHeight = ta.getInt(R.styleable.PTZMotorJoyStick_joystickHeight, 160);
            ta.recycle();
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        joystickWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, joystickWidth, metrics);
        joystickHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, joystickHeight, metrics);
        setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Clears earlier children so that running this again does not stack a second inflated
        // layout.
        removeAllViews();
        // Any context works here, including a themed or fragment wrapper.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With a root and attachToRoot true, inflate returns the root, so container is this view
        // and the touch listener below covers the whole joystick.
        container = (FrameLayout) inflater.inflate(R.layout.smbcloudsdk_view_joystick, this, true);
        pad = container.findViewById(R.id.joystick_pad);
        upArrow = container.findViewById(R.id.joystick_up_press);
        downArrow = container.findViewById(R.id.joystick_down_press);
        leftArrow = container.findViewById(R.id.joystick_left_press);
        rightArrow = container.findViewById(R.id.joystick_right_press);
        handle = container.findViewById(R.id.joystick_handle_press);
        // Posted so that the handle's rectangle is read after it has been laid out rather than
        // while it is still empty.
        handle.post(this::captureHandleCenter);
        resetJoystick();
        handle.setOnTouchListener(this::onHandleTouch);
        container.setOnTouchListener(this::onPadTouch);
    }

    /**
     * The larger axis wins, and a tie goes to the vertical axis. For example, dx=30 and dy=-10
     * gives RIGHT, while dx=10 and dy=-10 gives UP because dy is not positive.
     */
    private PTZDirection getDirection(double dx, double dy) {
        return Math.abs(dx) > Math.abs(dy) ? (dx > 0 ? PTZDirection.RIGHT : PTZDirection.LEFT) : (dy > 0 ? PTZDirection.DOWN : PTZDirection.UP);
    }

    @SuppressLint("CheckResult")
    private void captureHandleCenter() {
        if (handle != null) {
            Rect rect = new Rect();
            handle.getGlobalVisibleRect(rect);
            handleCenterX = 0.5f * (rect.left + rect.right);
            handleCenterY = 0.5f * (rect.top + rect.bottom);
        }
    }

    @SuppressLint("CheckResult")
    private boolean onHandleTouch(View v, MotionEvent event) {
        // Stops a scrolling parent from taking the drag away from the handle.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The center is read again on each press because the view may have moved since the
                // last read.
                refreshHandleCenter();
                handle.setPressed(true);
                if (motorManager != null) {
                    motorManager.onActionDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                double dx = event.getRawX() - handleCenterX, dy = event.getRawY() - handleCenterY;
                // Moves within touchSlop pixels of the center on both axes are ignored, so a plain
                // tap sends no direction.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moveHandle(dx, dy);
                    PTZDirection direction = getDirection(dx, dy);
                    boolean motorResult = motorManager != null && motorManager.onActionMove(direction);
                    // An arrow appears only when the manager accepts the move, and with no manager
                    // none is ever shown.
                    if (motorResult) {
                        hideDirectionArrows();
                        switch (direction) {
                            case RIGHT:
                                setArrowsVisibility(View.VISIBLE, rightArrow);
                                break;
                            case DOWN:
                                setArrowsVisibility(View.VISIBLE, downArrow);
                                break;
                            case LEFT:
                                setArrowsVisibility(View.VISIBLE, leftArrow);
                                break;
                            case UP:
                                setArrowsVisibility(View.VISIBLE, upArrow);
                                break;
                        }
                    }
                }
                break;
            // Covers ACTION_UP, ACTION_CANCEL and any other action. It snaps the handle back over
            // 150 ms, restores the pad and tells the manager to stop.
            default:
                handle.setPressed(false);
                handle.animate().translationX(0).translationY(0).setDuration(150);
                resetJoystick();
                if (motorManager != null) {
                    motorManager.onActionCancel();
                }
                break;
        }
        // Returning true keeps the rest of the gesture's events coming to this listener.
        return true;
    }

    @SuppressLint("CheckResult")
    private boolean onPadTouch(View v, MotionEvent event) {
        boolean roughResult = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The pad is lit and enabled only while pressed. resetJoystick puts back the
                // configured alpha and disables it.
                pad.setAlpha(1.0f);
                pad.setEnabled(true);
                if (motorManager != null) {
                    motorManager.onActionDown();
                }
                // falls through: a press is handled as a move as well
            case MotionEvent.ACTION_MOVE:
                // Unlike the handle path, this uses local coordinates against the layout center
                // and applies no slop, so every move sends a direction.
                touchX = (int) event.getX();
                int touchY = (int) event.getY();
                double dx = touchX - centerX, dy = touchY - centerY;
                moveHandle(dx, dy);
                PTZDirection direction = getDirection(dx, dy);
                roughResult = motorManager != null && motorManager.onActionMove(direction);
                if (roughResult) {
                    hideDirectionArrows();
                    switch (direction) {
                        case RIGHT:
                            setArrowsVisibility(View.VISIBLE, rightArrow);
                            break;
                        case DOWN:
                            setArrowsVisibility(View.VISIBLE, downArrow);
                            break;
                        case LEFT:
                            setArrowsVisibility(View.VISIBLE, leftArrow);
                            break;
                        case UP:
                            setArrowsVisibility(View.VISIBLE, upArrow);
                            break;
                    }
                }
                break;
            default:
                if (motorManager != null) {
                    motorManager.onActionCancel();
                }
                resetJoystick();
                handle.animate().translationX(0).translationY(0).setDuration(150);
                break;
        }
        // Repaints the joystick after the handle has been moved or reset.
        container.invalidate();
        return true;
    }

    /**
     * A code of 0 restores the normal arrow images and -64304 switches to the _end variants. Any
     * other code leaves the images as they are.
     */
    private void onMoveResponse(Pair<PTZDirection, Integer> pair) {
        int code = pair.getSecond();
        switch (code) {
            case 0:
                setActiveState(false);
                break;
            case -64304:
                setActiveState(true);
                break;
        }
    }

    private void refreshHandleCenter() {
        if (handle != null) {
            Rect rect = new Rect();
            handle.getGlobalVisibleRect(rect);
            handleCenterX = 0.5f * (rect.left + rect.right);
            handleCenterY = 0.5f * (rect.top + rect.bottom);
        }
    }

    private void hideDirectionArrows() {
        setArrowsVisibility(View.GONE, upArrow, downArrow, leftArrow, rightArrow);
    }

    /**
     * Fresh centered LayoutParams give the pad its configured pixel size again each time the
     * joystick is reset.
     */
    private void resetJoystick() {
        LayoutParams params = new LayoutParams(joystickWidth, joystickHeight);
        params.gravity = Gravity.CENTER;
        pad.setLayoutParams(params);
        pad.setAlpha(joyStickAlpha);
        pad.setEnabled(false);
        // Also returns the arrows to their normal images, dropping any _end state left by a
        // response.
        setActiveState(false);
        hideDirectionArrows();
    }

    private static void setArrowImage(ImageView view, @DrawableRes int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    private static void setArrowsVisibility(int visibility, View... arrows) {
        for (View arrow : arrows) {
            if (arrow != null) {
                arrow.setVisibility(visibility);
            }
        }
    }

    /**
     * True selects the _end drawables and false selects the plain ones. Null arrows are skipped
     * inside setArrowImage.
     */
    private void setActiveState(boolean isErrorCode) {
        if (isErrorCode) {
            setArrowImage(rightArrow, R.drawable.ptz_bg_active_right_end);
            setArrowImage(leftArrow, R.drawable.ptz_bg_active_left_end);
            setArrowImage(downArrow, R.drawable.ptz_bg_active_down_end);
            setArrowImage(upArrow, R.drawable.ptz_bg_active_up_end);
        } else {
            setArrowImage(rightArrow, R.drawable.ptz_bg_active_right);
            setArrowImage(leftArrow, R.drawable.ptz_bg_active_left);
            setArrowImage(downArrow, R.drawable.ptz_bg_active_down);
            setArrowImage(upArrow, R.drawable.ptz_bg_active_up);
        }
    }

    /**
     * Only the angle of the drag is used: the handle always lands 44 dp from its resting spot
     * along that angle. At density 2 that is 88 px, so dx=30 and dy=-30 give an angle of -π/4 and
     * translations of about 62.2 and -62.2.
     */
    private void moveHandle(double dx, double dy) {
        double rad = Math.atan2(dy, dx);
        float dis = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        float skewX = (float) Math.abs(dis * Math.cos(rad)), skewY = (float) Math.abs(dis * Math.sin(rad));
        // Each branch restores the signs that Math.abs removed. At dx=0 and dy=0, atan2 returns 0,
        // so the first branch pushes the handle fully to the right.
        if (dx >= 0 && dy <= 0) {
            handle.setTranslationX(skewX);
            handle.setTranslationY(-skewY);
        } else if (dx <= 0 && dy <= 0) {
            handle.setTranslationX(-skewX);
            handle.setTranslationY(-skewY);
        } else if (dx <= 0 && dy >= 0) {
            handle.setTranslationX(-skewX);
            handle.setTranslationY(skewY);
        } else if (dx >= 0 && dy >= 0) {
            handle.setTranslationX(skewX);
            handle.setTranslationY(skewY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (motorManager != null) {
            // observeForever is not tied to any lifecycle, so the observer has to be removed by
            // hand here. The manager reference itself is kept.
            motorManager.getPtzMotorMoveResponseLiveData().removeObserver(moveResponseObserver);
            motorManager.onClear();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int vWidth = getMeasuredWidth();
        int vHeight = getMeasuredHeight();
        centerX = vWidth / 2;
        centerY = vHeight / 2;
        // Read again on each layout and used by onHandleTouch as its dead zone.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Posted so that the handle center is measured after the visibility change has been laid
        // out.
        handle.post(this::refreshHandleCenter);
    }

    public void setPtzMotorManager(@Nullable IPTZMotorManager manager) {
        // Detaches from the previous manager first, so only one manager is observed at a time.
        // Setting the same manager again removes and re-adds the observer without doubling it.
        if (this.motorManager != null) {
            motorManager.getPtzMotorMoveResponseLiveData().removeObserver(moveResponseObserver);
        }
        this.motorManager = manager;
        if (this.motorManager != null) {
            // observeForever is used because this view is not a LifecycleOwner, and
            // onDetachedFromWindow removes the observer.
            motorManager.getPtzMotorMoveResponseLiveData().observeForever(moveResponseObserver);
        }
    }
}
