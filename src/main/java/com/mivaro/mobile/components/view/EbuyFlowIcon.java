package com.mivaro.mobile.components.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Makes a floating view (e.g. the small video window or a pop icon) follow the finger: it can be
 * dragged inside its parent and, when released, moves to the nearer side edge. A tap without drag
 * runs the click listener.
 */
public final class EbuyFlowIcon {

    private EbuyFlowIcon() {
    }

    /**
     * @param view   the floating view
     * @param follow false removes the dragging again
     * @param click  run on a tap (may be null)
     * @param width  width of the view (used while it is not measured yet)
     * @param height height of the view (used while it is not measured yet)
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setFollowing(final View view, boolean follow, final View.OnClickListener click, final int width, final int height) {
        if (view == null) {
            return;
        }
        if (!follow) {
            view.setOnTouchListener(null);
            view.setOnClickListener(click);
            return;
        }
        final int touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private float startTx;
            private float startTy;
            private boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View parent = (View) v.getParent();
                int w = v.getWidth() > 0 ? v.getWidth() : width;
                int h = v.getHeight() > 0 ? v.getHeight() : height;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startTx = v.getTranslationX();
                        startTy = v.getTranslationY();
                        dragged = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!dragged && Math.hypot(dx, dy) > touchSlop) {
                            dragged = true;
                        }
                        if (dragged) {
                            float tx = startTx + dx;
                            float ty = startTy + dy;
                            if (parent != null) {
                                tx = clamp(tx, -v.getLeft(), parent.getWidth() - v.getLeft() - w);
                                ty = clamp(ty, -v.getTop(), parent.getHeight() - v.getTop() - h);
                            }
                            v.setTranslationX(tx);
                            v.setTranslationY(ty);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!dragged) {
                            if (click != null) {
                                click.onClick(v);
                            } else {
                                v.performClick();
                            }
                        } else if (parent != null) {
                            float center = v.getLeft() + v.getTranslationX() + w / 2f;
                            float target = center < parent.getWidth() / 2f ? -v.getLeft() : parent.getWidth() - v.getLeft() - w;
                            v.animate().translationX(target).setDuration(200).start();
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    private static float clamp(float value, float min, float max) {
        if (max < min) {
            return value;
        }
        return Math.max(min, Math.min(max, value));
    }
}
