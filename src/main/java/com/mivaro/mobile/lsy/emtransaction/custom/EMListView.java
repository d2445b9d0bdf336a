/*
 * Extends an expandable list with a header that grows as the user drags down at the top of the
 * list, and with a footer that starts a load-more request when tapped. On release, a header taller
 * than its measured full height sets the refreshing state and calls onRefresh, and a Scroller then
 * animates the header back to its full height or to zero. computeScroll applies each animation
 * step to the header height or the footer margin, depending on scrollTarget. After handling
 * onRefresh or onLoadMore, the caller is expected to call stopRefresh or stopLoadMore, which reset
 * the state and save the current time in the default shared preferences under a key made from the
 * list id.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.mivaro.mobile.lsy.emtransaction.R;

/**
 * @description 自定义购物车ListView
 */
public class EMListView extends ExpandableListView {
    public static final long ONE_MINUTE = 60 * 1000L;
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    public static final long ONE_DAY = 24 * ONE_HOUR;
    public static final long ONE_MONTH = 30 * ONE_DAY;
    public static final long ONE_YEAR = 12 * ONE_MONTH;

    /**
     * -1 marks that there is no previous touch position.
     */
    private float lastY = -1;
    private Scroller scroller;
    private AbsListView.OnScrollListener scrollListener;
    private IXListViewListener xListViewListener;
    public EMXListViewHeader mHeaderView;
    private RelativeLayout headerContent;
    private TextView headerTime;
    /**
     * Full height of the header content, measured on a layout pass; it stays 0 until then, so
     * before that any visible pull counts as past the threshold.
     */
    private int headerHeight;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean refreshing = false;
    private boolean loadingMore;
    private EMXListViewFooter footerView;
    private boolean adapterSet = false;
    /**
     * Selects what computeScroll animates: 0 means the header height, and any other value means
     * the footer bottom margin.
     */
    private int scrollTarget;
    /**
     * Appended to the "updated_at" preference key; it stays -1 until setXListViewListener supplies
     * an id.
     */
    private int listId = -1;
    private SharedPreferences preferences;

    public EMListView(Context context) {
        super(context);
        init(context);
    }

    public EMListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EMListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        mHeaderView = new EMXListViewHeader(context);
        headerContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
        headerTime = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        addHeaderView(mHeaderView);
        footerView = new EMXListViewFooter(context);
        // Reads the header height once it has been laid out, then unregisters itself so the
        // measurement happens only once.
        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerHeight = headerContent.getHeight();
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Enable or disable pull up load more feature.
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (!pullLoadEnabled) {
            footerView.hide();
            footerView.setOnClickListener(null);
        } else {
            loadingMore = false;
            footerView.show();
            footerView.setState(0);
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!pullRefreshEnabled) {
            headerContent.setVisibility(INVISIBLE);
        } else {
            headerContent.setVisibility(VISIBLE);
        }
    }

    /**
     * stop refresh, reset header view.
     */
    public void stopRefresh() {
        if (refreshing) {
            mHeaderView.clear();
            refreshing = false;
            resetHeaderHeight();
        }
        // Runs even when no refresh was in progress, so every call updates the stored time.
        preferences.edit().putLong("updated_at" + listId, System.currentTimeMillis()).apply();
    }

    /**
     * stop load more, reset footer view.
     */
    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setState(0);
        }
        preferences.edit().putLong("updated_at" + listId, System.currentTimeMillis()).apply();
    }

    /**
     * set last refresh time
     */
    public void setRefreshTime(String time) {
        headerTime.setText(time);
    }

    private void invokeOnScrolling() {
        if (scrollListener instanceof OnXScrollListener) {
            OnXScrollListener l = (OnXScrollListener) scrollListener;
            l.onXScrolling(this);
        }
    }

    /**
     * Adds the drag delta to the header height; while refresh is enabled and idle, the header
     * state is 1 past the full height and 0 otherwise. setSelection(0) keeps the list at its top
     * while the header resizes.
     */
    private void updateHeaderHeight(float delta) {
        mHeaderView.setVisiableHeight((int) delta + mHeaderView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) {
            if (mHeaderView.getVisiableHeight() > headerHeight) {
                mHeaderView.setState(1);
            } else {
                mHeaderView.setState(0);
            }
        }
        setSelection(0);
    }

    /**
     * reset header view's height.
     */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) { // not visible.
            return;
        }
        // refreshing and header isn't shown fully. do nothing.
        if (refreshing && height <= headerHeight) {
            return;
        }
        int finalHeight = 0; // default: scroll back to dismiss header.
        // is refreshing, just scroll back to show all the header.
        if (refreshing && height > headerHeight) {
            finalHeight = headerHeight;
        }
        scrollTarget = 0;
        // For example, with a height of 300, a headerHeight of 200 and refreshing set, the header
        // animates from 300 by -100 to 200 over 400 ms; without refreshing it animates to 0.
        scroller.startScroll(0, height, 0, finalHeight - height, 400);
        invalidate();
    }

    private void loadMore() {
        loadingMore = true;
        footerView.setState(2);
        if (xListViewListener != null) {
            xListViewListener.onLoadMore();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame takes the next Scroller value and posts another invalidate until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            if (scrollTarget == 0) {
                mHeaderView.setVisiableHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            invokeOnScrolling();
        }
        super.computeScroll();
    }

    @SuppressLint("NewApi")
	@Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Starts tracking from this event when no ACTION_DOWN set a starting point.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                    // the first item is showing, header has shown or pull down.
                    updateHeaderHeight(deltaY / 1.8f);
                    invokeOnScrolling();
                    mHeaderView.onListViewTopChanged(mHeaderView.getVisiableHeight());
                }
                break;
            // Any action other than down or move, such as up or cancel, ends the drag and decides
            // whether to start a refresh.
            default:
                lastY = -1; // reset
                if (getFirstVisiblePosition() == 0) {
                    // invoke refresh
                    if (pullRefreshEnabled
                            && mHeaderView.getVisiableHeight() > headerHeight) {
                        refreshing = true;
                        mHeaderView.setState(2);
                        if (xListViewListener != null) {
                            xListViewListener.onRefresh();
                        }
                    }
                    // Runs after a refresh starts, so the header settles back to its full height
                    // instead of collapsing.
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        if (!adapterSet) {
            adapterSet = true;
        }

        super.setAdapter(adapter);
    }

    /**
     * The id is also used to build the preference key for the last update time.
     */
    public void setXListViewListener(IXListViewListener l, int id) {
        xListViewListener = l;
        listId = id;
    }

    /**
     * you can listen ListView.OnScrollListener or this one. it will invoke
     * onXScrolling when header/footer scroll back.
     */
    public interface OnXScrollListener extends AbsListView.OnScrollListener {
        public void onXScrolling(View view);
    }

    public interface IXListViewListener {
        public void onRefresh();
        public void onLoadMore();
    }
}
