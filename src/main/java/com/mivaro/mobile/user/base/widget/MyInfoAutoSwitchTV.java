package com.mivaro.mobile.user.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Shows the texts of a SwitchAdapter one after another, a new one every 5 seconds once start()
 * runs, fading from one to the next.
 */
public class MyInfoAutoSwitchTV extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    private static final long INTERVAL = 5000;
    private SwitchAdapter adapter;
    private int position;
    private boolean running;

    public interface SwitchAdapter {
        int getCount();

        String getShowContent(int position);
    }

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            if (!running || adapter == null || adapter.getCount() == 0) {
                return;
            }
            position = (position + 1) % adapter.getCount();
            showText(adapter.getShowContent(position));
            postDelayed(this, INTERVAL);
        }
    };

    public MyInfoAutoSwitchTV(Context context) {
        this(context, null);
    }

    public MyInfoAutoSwitchTV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        return textView;
    }

    /** Shows the first text at once; a null or empty adapter hides the view. */
    public void setAdapter(SwitchAdapter adapter) {
        stop();
        this.adapter = adapter;
        position = 0;
        if (adapter == null || adapter.getCount() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ((TextView) getCurrentView()).setText(adapter.getShowContent(0));
    }

    /** Starts switching when there is more than one text. */
    public void start() {
        if (running || adapter == null || adapter.getCount() < 2) {
            return;
        }
        running = true;
        postDelayed(switchTask, INTERVAL);
    }

    private void stop() {
        running = false;
        removeCallbacks(switchTask);
    }

    private void showText(String text) {
        ((TextView) getNextView()).setText(text);
        showNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
