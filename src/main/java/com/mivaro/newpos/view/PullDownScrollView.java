package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Layout around a ScrollView child: pulling the scrolled-to-top content down shows the elastic
 * header, and releasing it past the header height asks the RefreshListener to refresh.
 */
public class PullDownScrollView extends LinearLayout {

    public interface RefreshListener {
        void onRefresh(PullDownScrollView view);
    }

    static final int STATE_PULL = 0;
    static final int STATE_RELEASE = 1;
    static final int STATE_REFRESHING = 2;

    private RefreshListener refreshListener;
    private IPullDownElastic elastic;
    private int state = STATE_PULL;
    private float downY;
    private boolean dragging;

    public PullDownScrollView(Context context) {
        this(context, null);
    }

    public PullDownScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setPullDownElastic(IPullDownElastic elastic) {
        this.elastic = elastic;
        View header = elastic.getElasticLayout();
        addView(header, 0);
        setHeaderTop(-elastic.getElasticHeight());
    }

    private void setHeaderTop(int topMargin) {
        View header = elastic.getElasticLayout();
        LayoutParams lp = (LayoutParams) header.getLayoutParams();
        lp.topMargin = topMargin;
        header.setLayoutParams(lp);
    }

    private boolean contentAtTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ScrollView) {
                return child.getScrollY() == 0;
            }
        }
        return true;
    }

    /**
     * Ends the refresh; text, when not empty, is shown as the last update.
     */
    public void finishRefresh(String text) {
        if (elastic == null) {
            return;
        }
        state = STATE_PULL;
        elastic.changeElasticState(state, true);
        if (text != null && text.length() > 0) {
            elastic.setLastUpdateText(text);
        }
        setHeaderTop(-elastic.getElasticHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (elastic == null || refreshListener == null || state == STATE_REFRESHING) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > 10 && contentAtTop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        int height = elastic.getElasticHeight();
        int pulled = Math.max(0, (int) ((ev.getY() - downY) / 2));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderTop(Math.min(pulled, height) - height);
                int newState = pulled >= height ? STATE_RELEASE : STATE_PULL;
                if (newState != state) {
                    state = newState;
                    elastic.changeElasticState(state, false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == STATE_RELEASE && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    state = STATE_REFRESHING;
                    elastic.changeElasticState(state, true);
                    setHeaderTop(0);
                    refreshListener.onRefresh(this);
                } else {
                    finishRefresh("");
                }
                return true;
            default:
                return true;
        }
    }
}
