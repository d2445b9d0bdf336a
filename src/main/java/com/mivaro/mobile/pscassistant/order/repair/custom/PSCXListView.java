/*
 * ExpandableListView with pull-to-refresh at the top and a tap-to-load-more footer. onTouchEvent
 * turns vertical drags into header height changes while the first row is visible; on release it
 * either enters refreshing and calls onRefresh, or springs back. resetHeaderHeight starts a
 * Scroller animation that computeScroll applies frame by frame. The host calls stopRefresh or
 * stopLoadMore when its data arrives, which ends the busy state and stores the current time in
 * default shared preferences under a key built from the cacheId given to setXListViewListener.
 */
package com.mivaro.mobile.pscassistant.order.repair.custom;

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

import com.mivaro.mobile.pscassistant.order.R;

public class PSCXListView extends ExpandableListView {
    /**
     * Fixed spans in milliseconds; a month is 30 days and a year 12 such months, 360 days.
     */
    public static final long ONE_MINUTE = 60 * 1000L;
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    public static final long ONE_DAY = 24 * ONE_HOUR;
    public static final long ONE_MONTH = 30 * ONE_DAY;
    public static final long ONE_YEAR = 12 * ONE_MONTH;
    /**
     * 缓存时的key的前缀
     */
    private static final String CACHE_KEY_PREFIX = "updated_at";
    /**
     * -1 means no previous touch point; it is reset on every release so the next gesture starts
     * fresh.
     */
    private float lastY = -1;
    private Scroller scroller;
    private AbsListView.OnScrollListener scrollListener;
    /**
     * 头部
     */
    public PSCXListViewHeader mHeaderView;
    /**
     * 头布局的父容器布局
     */
    private RelativeLayout headerContent;
    /**
     * 头部刷新时间
     */
    private TextView refreshTimeView;
    /**
     * 可下拉刷新
     */
    private boolean pullRefreshEnabled = true;
    /**
     * 可加载更多数据
     */
    private boolean pullLoadEnabled;
    /**
     * 正在刷新
     */
    private boolean refreshing = false;
    /**
     * 正在加载更多数据
     */
    private boolean loadingMore;
    /**
     * 头布局的高度
     */
    private int headerContentHeight;
    /**
     * 加载更多
     */
    private PSCXListViewFooter footerView;
    /**
     * 滑动类型
     */
    private int scrollType;
    /**
     * 刷新和加载的监听事件
     */
    private IXListViewListener listViewListener;
    /**
     * 是否设置了适配器
     */
    private boolean adapterSet = false;
    private int cacheId = -1;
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

    private void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        mHeaderView = new PSCXListViewHeader(context);
        headerContent = (RelativeLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
        refreshTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
        addHeaderView(mHeaderView);
        footerView = new PSCXListViewFooter(context);

        mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Sampled after the first layout, so it is 0 before then; a pull beyond this
                // height counts as far enough to refresh.
                headerContentHeight = headerContent.getHeight();
                // getViewTreeObserver here resolves to the list itself; removing the listener
                // keeps later layouts from resampling the height.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void dispatchXScrolling() {
        if (scrollListener instanceof OnXScrollListener) {
            ((OnXScrollListener) scrollListener).onXScrolling(this);
        }
    }

    /**
     * 重置顶部头布局的高度
     */
    private void resetHeaderHeight() {
        // With headerContentHeight 200: refreshing at height 300 animates by -100 to 200;
        // refreshing at 150 returns early and leaves it; not refreshing at 300 animates by -300 to
        // 0.
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) { // not visible.
            return;
        }
        //正在刷新且未超过头布局的高度时不处理
        if (refreshing && height <= headerContentHeight) {
            return;
        }
        int finalHeight = 0;
        //正在刷新且超过头布局的高度时回弹到头布局的高度
        if (refreshing && height > headerContentHeight) {
            finalHeight = headerContentHeight;
        }
        // 0 tells computeScroll to apply the animation to the header height rather than the footer
        // margin.
        scrollType = 0;
        scroller.startScroll(0, height, 0, finalHeight - height,
                400);
        invalidate();
    }

    /**
     * Reached by tapping the footer while load-more is enabled; the busy flag and footer state
     * stay set until stopLoadMore.
     */
    private void startLoadMore() {
        loadingMore = true;
        footerView.setState(PSCXListViewFooter.STATE_LOADING);
        if (listViewListener != null) {
            listViewListener.onLoadMore();
        }
    }

    private void updateHeaderHeight(float delta) {
        mHeaderView.setVisiableHeight((int) delta
                + mHeaderView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) { // 未处于刷新状态，更新箭头
            // Arrow state changes only while idle; during a refresh the header keeps its
            // refreshing state however far it is dragged.
            if (mHeaderView.getVisiableHeight() > headerContentHeight) {
                mHeaderView.setState(PSCXListViewHeader.STATE_READY);
            } else {
                mHeaderView.setState(PSCXListViewHeader.STATE_NORMAL);
            }
        }
        setSelection(0); // scroll to top each time
    }

    @Override
    public void computeScroll() {
        // Each frame applies the Scroller's current Y and posts another invalidate until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            if (scrollType == 0) {
                mHeaderView.setVisiableHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
            dispatchXScrolling();
        }
        super.computeScroll();
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTouchEvent(MotionEvent ev) {
        // Covers a MOVE arriving with no DOWN, e.g. after the reset on release, so the first delta
        // is 0 instead of a jump.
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
                //第一个item可见，且头部已露出或向下拉动
                if (getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisiableHeight() > 0 || deltaY > 0)) {
                    // Dragging 90 px raises the header 50 px; the header height also drives the
                    // refresh icon's rotation.
                    updateHeaderHeight(deltaY / 1.8f);
                    dispatchXScrolling();
                    mHeaderView.onListViewTopChanged(mHeaderView.getVisiableHeight());
                }
                break;
            default:
                lastY = -1;
                // 第一个item正在显示
                if (getFirstVisiblePosition() == 0) {
                    // 刷新
                    if (pullRefreshEnabled
                            && mHeaderView.getVisiableHeight() > headerContentHeight) {
                        refreshing = true;
                        mHeaderView.setState(PSCXListViewHeader.STATE_REFRESHING);
                        if (listViewListener != null) {
                            listViewListener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        // 设置适配器
        if (!adapterSet) {
            adapterSet = true;
        }
        super.setAdapter(adapter);
    }

    /**
     * 上拉加载更多模式
     */
    public void setPullLoadEnable(boolean pullLoadEnabled) {
        this.pullLoadEnabled = pullLoadEnabled;
        // Disabling collapses the footer and drops its click handler; enabling clears a pending
        // load flag, shows it in normal state and makes a tap start loading.
        if (!this.pullLoadEnabled) {
            footerView.hide();
            footerView.setOnClickListener(null);
        } else {
            loadingMore = false;
            footerView.show();
            footerView.setState(PSCXListViewFooter.STATE_NORMAL);
            // 点击加载更多
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    /**
     * 下拉刷新模式
     */
    public void setPullRefreshEnable(boolean pullRefreshEnable) {
        this.pullRefreshEnabled = pullRefreshEnable;
        if (!pullRefreshEnabled) {
            // INVISIBLE keeps the content's space, so pulling still opens the header, but release
            // never refreshes because pullRefreshEnabled is checked there.
            headerContent.setVisibility(INVISIBLE);
        } else {
            headerContent.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置刷新时间
     */
    public void setRefreshTime(String time) {
        refreshTimeView.setText(time);
    }

    /**
     * 设置刷新、加载监听器
     */
    public void setXListViewListener(IXListViewListener listViewListener, int cacheId) {
        // cacheId picks the preference key that stopRefresh and stopLoadMore write the time under,
        // even when nothing was loading.
        this.listViewListener = listViewListener;
        this.cacheId = cacheId;
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            footerView.setState(PSCXListViewFooter.STATE_NORMAL);
        }
        preferences.edit().putLong(CACHE_KEY_PREFIX + cacheId, System.currentTimeMillis()).apply();
    }

    /**
     * 停止刷新、并重置头部布局
     */
    public void stopRefresh() {
        // clear stops the spinning icon, and with refreshing cleared, resetHeaderHeight animates
        // the header back to 0.
        if (refreshing) {
            mHeaderView.clear();
            refreshing = false;
            resetHeaderHeight();
        }
        preferences.edit().putLong(CACHE_KEY_PREFIX + cacheId, System.currentTimeMillis()).apply();
    }

    /**
     * 刷新和加载数据的监听接口
     */
    public interface IXListViewListener {
        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载更多数据
         */
        void onLoadMore();
    }

    /**
     * Scroll listeners of this type also get onXScrolling on each drag step and each frame of the
     * spring-back.
     */
    public interface OnXScrollListener extends AbsListView.OnScrollListener {
        void onXScrolling(View view);
    }
}
