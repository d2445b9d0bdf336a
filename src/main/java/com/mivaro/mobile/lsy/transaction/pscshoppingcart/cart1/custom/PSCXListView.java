/*
 * An ExpandableListView with a pull-down header for refresh and a footer whose click starts
 * loading more. While the list is at the top, vertical drags grow or shrink the header by the drag
 * distance divided by 1.8. Lifting the finger with the header taller than its measured content
 * height starts a refresh and calls onRefresh. A Scroller then animates the header back to that
 * height or to zero through computeScroll. stopRefresh and stopLoadMore end these states and store
 * the current time in default shared preferences under "updated_at" plus the cacheId given with
 * the listener.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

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

import com.mivaro.mobile.lsy.transaction.R;

/**
 * 描述：下拉刷新
 * <p>
 */
public class PSCXListView extends ExpandableListView {
    public static final long ONE_MINUTE = 60 * 1000;

    public static final long ONE_HOUR = 60 * ONE_MINUTE;

    public static final long ONE_DAY = 24 * ONE_HOUR;

    public static final long ONE_MONTH = 30 * ONE_DAY;

    /**
     * A month here is 30 days, so ONE_YEAR is 360 days, not a calendar year.
     */
    public static final long ONE_YEAR = 12 * ONE_MONTH;
    /**
     * -1 means no pointer position is being tracked; onTouchEvent sets it back to -1 when a
     * gesture ends.
     */
    private float lastY = -1;
    private Scroller scroller;
    private AbsListView.OnScrollListener scrollListener;
    private IXListViewListener xListViewListener;
    public PSCXListViewHeader mHeaderView;
    private RelativeLayout headerContent;
    private TextView headerTime;
    /**
     * The measured height of the header content. It is the threshold a pull must pass to trigger a
     * refresh, and the height the header stays at while refreshing.
     */
    private int headerHeight;
    /**
     * Part of the preference key for the last update time; it stays -1 until setXListViewListener
     * is called.
     */
    private int cacheId = -1;
    private PSCXListViewFooter footerView;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled;
    private boolean refreshing = false;
    private boolean loadingMore;
    private boolean adapterSet = false;

    /**
     * Tells computeScroll what the scroller moves: 0 means the header height, anything else the
     * footer margin. resetHeader always sets 0.
     */
    private int scrollToFooter;

    private SharedPreferences preferences;

    public PSCXListView(Context context) {
        super(context);
        init(context);
    }

    public PSCXListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PSCXListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 调用监听器
     */
    private void invokeScrollListener() {
        if (scrollListener instanceof OnXScrollListener) {
            OnXScrollListener l = (OnXScrollListener) scrollListener;
            l.onXScrolling(this);
        }
    }

    /**
     * 初始化头部
     */
    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        mHeaderView = new PSCXListViewHeader(context);
        headerContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
        headerTime = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        addHeaderView(mHeaderView);
        footerView = new PSCXListViewFooter(context);
        // The header's height is known only after layout, so it is read on the first global
        // layout. The listener then removes itself, so headerHeight is measured only once.
        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        headerHeight = headerContent.getHeight();
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // The header is cleared and animated back only if a refresh is running.
        if (refreshing) {
            mHeaderView.clear();
            refreshing = false;
            resetHeader();
        }
        // The timestamp is written on every call, whether or not a refresh was running.
        preferences.edit().putLong("updated_at" + cacheId, System.currentTimeMillis()).apply();

    }

    /**
     * 设置刷新时间
     *
     * @param refreshTime
     */
    public void setRefreshTime(String refreshTime) {
        headerTime.setText(refreshTime);
    }

    /**
     * 停止加载
     */
    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setState(0);
        }
        preferences.edit().putLong("updated_at" + cacheId, System.currentTimeMillis()).apply();
    }

    /**
     * 设置是否可拉刷新
     *
     * @param enable
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        // INVISIBLE hides the header content but keeps its space in the layout.
        if (!pullRefreshEnabled) {
            headerContent.setVisibility(View.INVISIBLE);
        } else {
            headerContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否可加载
     *
     * @param enable
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
        if (!pullLoadEnabled) {
            footerView.hide();
            footerView.setOnClickListener(null);
        } else {
            // Enabling resets the loading flag and the footer state, and makes a footer click
            // start a load.
            loadingMore = false;
            footerView.show();
            footerView.setState(0);
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    startLoadMore();
                }
            });
        }
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        if (adapterSet == false) {
            adapterSet = true;
        }
        super.setAdapter(adapter);
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame applies the scroller's current Y to the header
        // height or the footer margin. postInvalidate keeps computeScroll being called until the
        // scroll finishes.
        if (scroller.computeScrollOffset()) {
            if (scrollToFooter == 0) {
                mHeaderView.setVisiableHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            invokeScrollListener();
        }
        super.computeScroll();
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds lastY when a gesture reaches this view without a DOWN event, so the first MOVE
        // does not measure from -1.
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
                // The header is resized only when the first row is visible and the header is
                // already showing or the finger moves down. For example, a downward move of 36 px
                // grows the header by 20 px.
                if (getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / 1.8f);
                    invokeScrollListener();
                    mHeaderView.onListViewTopChanged(mHeaderView.getVisiableHeight());
                }
                break;
            // Any other action, such as UP or CANCEL, ends the drag. If pull refresh is enabled
            // and the header is taller than headerHeight, refreshing starts and onRefresh is
            // called; resetHeader then animates the header.
            default:
                lastY = -1; // reset
                if (getFirstVisiblePosition() == 0) {
                    if (pullRefreshEnabled
                            && mHeaderView.getVisiableHeight() > headerHeight) {
                        refreshing = true;
                        mHeaderView.setState(2);
                        if (xListViewListener != null) {
                            xListViewListener.onRefresh();
                        }
                    }
                    resetHeader();

                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The scaled delta is cut to an int before it is added, so drags shorter than 1.8 px do not
     * change the height. While no refresh is running, the header state shows whether the pull has
     * passed the threshold.
     */
    private void updateHeaderHeight(float delta) {
        mHeaderView.setVisiableHeight((int) delta
                + mHeaderView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) {

            if (mHeaderView.getVisiableHeight() > headerHeight) {
                mHeaderView.setState(1);
            } else {
                mHeaderView.setState(0);
            }
        }
        // Keeps the list on its first row while the header is being pulled.
        setSelection(0);
    }

    /**
     * 重置头部
     */
    private void resetHeader() {
        // Chooses where the header settles: it stays put when refreshing at or below headerHeight,
        // shrinks to headerHeight when refreshing above it, and otherwise goes to 0. For example,
        // a height of 300 with headerHeight 180 while refreshing scrolls by -120 over 400 ms.
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) return;
        if (refreshing && height <= headerHeight) {
            return;
        }
        int finalHeight = 0;
        if (refreshing && height > headerHeight) {
            finalHeight = headerHeight;
        }
        scrollToFooter = 0;
        scroller.startScroll(0, height, 0, finalHeight - height, 400);

        invalidate();
    }

    /**
     * 开启加载更多
     */
    private void startLoadMore() {
        // Marks the load as running and sets the footer state before calling the listener;
        // stopLoadMore resets both.
        loadingMore = true;
        footerView.setState(2);
        if (xListViewListener != null) {
            xListViewListener.onLoadMore();
        }
    }

    /**
     * 设置 XListViewListener
     *
     * @param mXListViewListener
     */
    public void setXListViewListener(IXListViewListener mXListViewListener, int cacheId) {
        // The cacheId changes the preference key that stopRefresh and stopLoadMore write.
        this.xListViewListener = mXListViewListener;
        this.cacheId = cacheId;
    }

    /**
     * invokeScrollListener calls onXScrolling during drags and header animations, but only when
     * the stored scroll listener implements this interface.
     */
    public interface OnXScrollListener extends AbsListView.OnScrollListener {

        /**
         * onXScrolling
         *
         * @param view
         */
        void onXScrolling(View view);

    }

    /**
     * onRefresh is called when a pull passes the threshold on release, and onLoadMore when the
     * footer is clicked.
     */
    public interface IXListViewListener {

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载
         */
        void onLoadMore();

    }
}
