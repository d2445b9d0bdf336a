package com.mivaro.mobile.lsy.components.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Floating button at the side of a list: it slides half out of the screen edge (hide) while the
 * list is dragged (FloatAnimatorScrollListener) and comes back with show(); the screen decides
 * what a tap does (e.g. show it when isFloatHidden()).
 */
public class FloatAnimatorImageView extends AppCompatImageView {

    private static final long DURATION = 250;
    private boolean hidden;

    public FloatAnimatorImageView(Context context) {
        super(context);
    }

    public FloatAnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAnimatorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isFloatHidden() {
        return hidden;
    }

    /** Slides half of the button out to the nearer side edge. */
    public void hide() {
        if (hidden) {
            return;
        }
        hidden = true;
        android.view.View parent = (android.view.View) getParent();
        boolean right = parent == null || getLeft() + getWidth() / 2 >= parent.getWidth() / 2;
        float distance = getWidth() / 2f + (right && parent != null ? parent.getWidth() - getRight() : getLeft());
        animate().translationX(right ? distance : -distance).alpha(0.6f).setDuration(DURATION).start();
    }

    /** Brings the button back. */
    public void show() {
        if (!hidden) {
            return;
        }
        hidden = false;
        animate().translationX(0).alpha(1f).setDuration(DURATION).start();
    }

    /** Hides the button while the list is dragged. */
    public static class FloatAnimatorScrollListener extends RecyclerView.OnScrollListener {

        private final FloatAnimatorImageView view;

        public FloatAnimatorScrollListener(FloatAnimatorImageView view) {
            this.view = view;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (view != null && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                view.hide();
            }
        }
    }
}
