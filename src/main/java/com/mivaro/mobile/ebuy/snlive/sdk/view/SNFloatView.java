package com.mivaro.mobile.ebuy.snlive.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Draggable float window of the live player: holds the video view, a viewer count and a close
 * button. Dragging moves the window through the WindowManager; a tap on the video runs the view
 * click listener.
 */
public class SNFloatView extends FrameLayout {
    private final TextView lookNumView;
    private final TextView closeView;
    private View contentView;
    private WindowManager.LayoutParams windowParams;
    private WindowManager windowManager;
    private String recordId;
    private OnClickListener viewClickListener;
    private OnClickListener closeClickListener;

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragging;

    public SNFloatView(Context context) {
        this(context, null);
    }

    public SNFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setCornerRadius(dp(6));
        setBackground(border);

        lookNumView = new TextView(context);
        lookNumView.setTextColor(Color.WHITE);
        lookNumView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        lookNumView.setPadding(dp(4), dp(1), dp(4), dp(1));
        GradientDrawable lookBg = new GradientDrawable();
        lookBg.setColor(0x80000000);
        lookBg.setCornerRadius(dp(8));
        lookNumView.setBackground(lookBg);
        lookNumView.setVisibility(GONE);

        closeView = new TextView(context);
        closeView.setText("\u00d7");
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        closeView.setGravity(Gravity.CENTER);
        GradientDrawable closeBg = new GradientDrawable();
        closeBg.setShape(GradientDrawable.OVAL);
        closeBg.setColor(0x80000000);
        closeView.setBackground(closeBg);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClickListener != null) {
                    closeClickListener.onClick(v);
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Puts {@code video} into the window described by {@code params} of {@code manager}. */
    public void attach(View video, WindowManager.LayoutParams params, WindowManager manager, String recordId) {
        this.windowParams = params;
        this.windowManager = manager;
        this.recordId = recordId;
        if (video != null) {
            ViewGroup parent = (ViewGroup) video.getParent();
            if (parent != null && parent != this) {
                parent.removeView(video);
            }
            if (video.getParent() == null) {
                LayoutParams lp = video.getLayoutParams() instanceof LayoutParams
                        ? (LayoutParams) video.getLayoutParams()
                        : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                lp.gravity = Gravity.CENTER;
                addView(video, lp);
            }
        }
        contentView = video;
        addOverlay(lookNumView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));
        LayoutParams closeParams = new LayoutParams(dp(18), dp(18), Gravity.END | Gravity.TOP);
        closeParams.topMargin = dp(3);
        closeParams.rightMargin = dp(3);
        addOverlay(closeView, closeParams);
    }

    private void addOverlay(View view, LayoutParams params) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, params);
    }

    /** Takes the video out of the window. */
    public void detach() {
        if (contentView != null && contentView.getParent() == this) {
            removeView(contentView);
        }
        contentView = null;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setLookNum(int num) {
        if (num > 0) {
            lookNumView.setText(num >= 10000 ? String.format(java.util.Locale.US, "%.1fw", num / 10000f) : String.valueOf(num));
            lookNumView.setVisibility(VISIBLE);
        } else {
            lookNumView.setVisibility(GONE);
        }
    }

    public void hideCloseBtn() {
        closeView.setVisibility(GONE);
    }

    public void setViewOnClickListener(OnClickListener listener) {
        this.viewClickListener = listener;
    }

    public void setViewCloseClickListener(OnClickListener listener) {
        this.closeClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(ev);
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeyondSlop(ev)) {
            dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || isBeyondSlop(ev)) {
                    dragging = true;
                    moveTo(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && viewClickListener != null) {
                    viewClickListener.onClick(this);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        downX = windowParams != null ? windowParams.x : 0;
        downY = windowParams != null ? windowParams.y : 0;
        dragging = false;
    }

    private boolean isBeyondSlop(MotionEvent ev) {
        return Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop;
    }

    private void moveTo(MotionEvent ev) {
        if (windowParams == null || windowManager == null || getParent() == null) {
            return;
        }
        windowParams.x = downX + (int) (ev.getRawX() - downRawX);
        windowParams.y = downY + (int) (ev.getRawY() - downRawY);
        try {
            windowManager.updateViewLayout(this, windowParams);
        } catch (IllegalArgumentException ignored) {
            // not attached to the window manager any more
        }
    }
}
