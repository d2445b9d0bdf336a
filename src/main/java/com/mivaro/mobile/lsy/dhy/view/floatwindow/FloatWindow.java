package com.mivaro.mobile.lsy.dhy.view.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A small window floating over the app's screens (the live video that keeps playing while the
 * user looks at a product). Built with {@code FloatWindow.with(context)...build()}: it sits in
 * the content area of the screen in front, follows the user from screen to screen, can be dragged
 * (and, with move type {@link #MOVE_SLIDE}, slides back to the nearer side edge when released),
 * and hides while the app is in the background. {@link #destroy()} removes it. One window at a
 * time.
 */
public final class FloatWindow {

    /** Move types of setMoveType. */
    public static final int MOVE_INACTIVE = 1;
    public static final int MOVE_ACTIVE = 2;
    public static final int MOVE_SLIDE = 3;
    public static final int MOVE_BACK = 4;
    /** Screen dimensions for setX / setY with a ratio. */
    public static final int SCREEN_WIDTH = 0;
    public static final int SCREEN_HEIGHT = 1;

    private static Holder sCurrent;

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** Whether a float window is up. */
    public static boolean isShowing() {
        return sCurrent != null;
    }

    /** Removes the float window (if any). */
    public static void destroy() {
        Holder holder = sCurrent;
        sCurrent = null;
        if (holder != null) {
            holder.dismiss();
        }
    }

    /** Settings of the float window. */
    public static final class Builder {
        private final Context context;
        private View view;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private int moveType = MOVE_SLIDE;
        private int slideLeftMargin;
        private int slideRightMargin;
        private long duration = 300;
        private TimeInterpolator interpolator;
        private ViewStateListener viewStateListener;
        private PermissionListener permissionListener;
        private boolean desktopShow;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setWidth(int screenType, float ratio) {
            this.width = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            this.height = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            this.x = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            this.y = (int) (screenSize(screenType) * ratio);
            return this;
        }

        /** How it moves (MOVE_*) and the space kept to the side edges when sliding back. */
        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setMoveType(int moveType) {
            return setMoveType(moveType, 0, 0);
        }

        /** Duration and interpolator of the slide back to the edge. */
        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /** Kept for the API: the window only lives inside the app's screens. */
        public Builder setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        private int screenSize(int screenType) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return screenType == SCREEN_WIDTH ? dm.widthPixels : dm.heightPixels;
        }

        /** Shows the window (replacing the one up before). */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            destroy();
            Holder holder = new Holder(this);
            sCurrent = holder;
            holder.start(findActivity(view.getContext()));
            if (permissionListener != null) {
                permissionListener.onSuccess();
            }
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The shown window: a draggable frame around the view, moved to each screen in front. */
    private static final class Holder implements Application.ActivityLifecycleCallbacks {
        private final Builder b;
        private final Application application;
        private final FrameLayout frame;
        private int resumed;

        Holder(Builder builder) {
            this.b = builder;
            this.application = (Application) builder.context.getApplicationContext();
            this.frame = new DragFrame(builder.view.getContext());
            if (builder.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.view.getParent()).removeView(builder.view);
            }
            frame.addView(builder.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            frame.setTranslationX(builder.x);
            frame.setTranslationY(builder.y);
        }

        void start(Activity current) {
            application.registerActivityLifecycleCallbacks(this);
            if (current != null && !current.isFinishing()) {
                attach(current);
            }
        }

        void attach(Activity activity) {
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                return;
            }
            if (frame.getParent() == content) {
                if (frame.getVisibility() != View.VISIBLE) {
                    frame.setVisibility(View.VISIBLE);
                    if (b.viewStateListener != null) {
                        b.viewStateListener.onShow();
                    }
                }
                return;
            }
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            ((ViewGroup) content).addView(frame, new FrameLayout.LayoutParams(b.width, b.height, Gravity.TOP | Gravity.START));
            frame.setVisibility(View.VISIBLE);
            if (b.viewStateListener != null) {
                b.viewStateListener.onShow();
            }
        }

        void dismiss() {
            application.unregisterActivityLifecycleCallbacks(this);
            if (frame.getParent() instanceof ViewGroup) {
                ((ViewGroup) frame.getParent()).removeView(frame);
            }
            if (b.viewStateListener != null) {
                b.viewStateListener.onDismiss();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumed++;
            attach(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumed = Math.max(0, resumed - 1);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (resumed == 0 && frame.getParent() != null && frame.getContext() != null) {
                frame.setVisibility(View.GONE);
                if (b.viewStateListener != null) {
                    b.viewStateListener.onHide();
                    b.viewStateListener.onBackToDesktop();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            View content = activity.findViewById(android.R.id.content);
            if (content != null && frame.getParent() == content) {
                ((ViewGroup) content).removeView(frame);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        /** Frame that lets the view be dragged while keeping its clicks. */
        private final class DragFrame extends FrameLayout {
            private final int touchSlop;
            private float downRawX;
            private float downRawY;
            private float startX;
            private float startY;
            private boolean dragging;

            DragFrame(Context context) {
                super(context);
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (b.moveType == MOVE_INACTIVE) {
                    return false;
                }
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = ev.getRawX();
                        downRawY = ev.getRawY();
                        startX = getTranslationX();
                        startY = getTranslationY();
                        dragging = false;
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop) {
                            dragging = true;
                        }
                        return dragging;
                    default:
                        return false;
                }
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (b.moveType == MOVE_INACTIVE) {
                    return super.onTouchEvent(ev);
                }
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downRawX = ev.getRawX();
                        downRawY = ev.getRawY();
                        startX = getTranslationX();
                        startY = getTranslationY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        setTranslationX(startX + ev.getRawX() - downRawX);
                        setTranslationY(startY + ev.getRawY() - downRawY);
                        if (b.viewStateListener != null) {
                            b.viewStateListener.onPositionUpdate((int) getTranslationX(), (int) getTranslationY());
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        dragging = false;
                        if (b.moveType == MOVE_SLIDE || b.moveType == MOVE_BACK) {
                            slideToEdge();
                        }
                        return true;
                    default:
                        return true;
                }
            }

            private void slideToEdge() {
                View parent = (View) getParent();
                if (parent == null) {
                    return;
                }
                float from = getTranslationX();
                float to;
                if (b.moveType == MOVE_BACK) {
                    to = startX;
                } else {
                    float center = from + getWidth() / 2f;
                    to = center < parent.getWidth() / 2f ? b.slideLeftMargin : parent.getWidth() - getWidth() - b.slideRightMargin;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(b.duration);
                if (b.interpolator != null) {
                    animator.setInterpolator(b.interpolator);
                }
                animator.addUpdateListener(a -> {
                    setTranslationX((float) a.getAnimatedValue());
                    if (b.viewStateListener != null) {
                        b.viewStateListener.onPositionUpdate((int) getTranslationX(), (int) getTranslationY());
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (b.viewStateListener != null) {
                            b.viewStateListener.onMoveAnimStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (b.viewStateListener != null) {
                            b.viewStateListener.onMoveAnimEnd();
                        }
                    }
                });
                animator.start();
            }
        }
    }
}
