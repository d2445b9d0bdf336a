package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshBase;

/**
 * Pull-to-refresh around a CoordViewHome (the market page with its collapsing app bar): while the
 * app bar is fully expanded, pulling down follows the finger at half speed, and releasing past
 * 80 dp starts a refresh. The views declared inside this layout go into the CoordViewHome.
 */
public class PullToRefreshCoordHome extends PullToRefreshBase<CoordViewHome> {

    private final CoordViewHome coordView;
    private final int touchSlop;
    private final int refreshDistance;
    private float downY;
    private boolean pulling;

    public PullToRefreshCoordHome(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        coordView = new CoordViewHome(context);
        addView(coordView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (80 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            removeViewAt(1);
            coordView.addView(child, new ViewGroup.LayoutParams(lp.width, lp.height));
        }
    }

    @Override
    public CoordViewHome getRefreshableView() {
        return coordView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isRefreshing() && coordView.getVerticalOffset() == 0 && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        float distance = Math.max(0, ev.getY() - downY);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                coordView.setTranslationY(distance / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                coordView.animate().translationY(0).start();
                if (distance / 2 >= refreshDistance) {
                    setRefreshing();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
