package com.mivaro.mobile.yunxin.ui.view.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ListView with pull-down refresh at the top and a load-more footer at the bottom. Both report to
 * the IXListViewListener; the owner ends them with stopRefresh and stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    private static final float OFFSET_RADIO = 1.8f;

    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;

    private LinearLayout mHeaderView;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderHint;
    private int mHeaderTriggerHeight;
    private int mHeaderHeight;

    private LinearLayout mFooterView;
    private ProgressBar mFooterProgress;
    private TextView mFooterHint;

    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    private boolean mFooterAdded = false;
    private float mLastY = -1;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        super.setOnScrollListener(this);
        float density = context.getResources().getDisplayMetrics().density;
        mHeaderTriggerHeight = (int) (60 * density);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderHint = new TextView(context);
        mHeaderHint.setText("下拉刷新");
        mHeaderView.addView(mHeaderProgress);
        mHeaderView.addView(mHeaderHint);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * density);
        mFooterView.setPadding(0, pad, 0, pad);
        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterProgress.setVisibility(View.GONE);
        mFooterHint = new TextView(context);
        mFooterHint.setText("查看更多");
        mFooterView.addView(mFooterProgress);
        mFooterView.addView(mFooterHint);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer must be added before the adapter so the list wraps it.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
        mFooterView.setVisibility(mEnablePullLoad ? View.VISIBLE : View.GONE);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mPullLoading = false;
        }
        mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
        mFooterProgress.setVisibility(View.GONE);
        mFooterHint.setText("查看更多");
    }

    /**
     * Shows the refreshing header as if the user had pulled it and asks the listener to refresh.
     */
    public void pullRefreshing() {
        if (!mEnablePullRefresh || mPullRefreshing) {
            return;
        }
        mPullRefreshing = true;
        setHeaderHeight(mHeaderTriggerHeight);
        updateHeaderState();
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        setHeaderHeight(0);
        updateHeaderState();
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        mFooterProgress.setVisibility(View.GONE);
        mFooterHint.setText("查看更多");
    }

    public void hideFooterView() {
        mFooterView.setVisibility(View.GONE);
    }

    public void showFooterView() {
        mFooterView.setVisibility(View.VISIBLE);
    }

    private void startLoadMore() {
        if (!mEnablePullLoad || mPullLoading || mPullRefreshing || mFooterView.getVisibility() != View.VISIBLE) {
            return;
        }
        mPullLoading = true;
        mFooterProgress.setVisibility(View.VISIBLE);
        mFooterHint.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        mHeaderHeight = Math.max(height, 0);
        ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
        lp.height = mHeaderHeight;
        mHeaderView.setLayoutParams(lp);
    }

    private void updateHeaderState() {
        if (mPullRefreshing) {
            mHeaderProgress.setVisibility(View.VISIBLE);
            mHeaderHint.setText("正在刷新...");
        } else {
            mHeaderProgress.setVisibility(View.GONE);
            mHeaderHint.setText(mHeaderHeight >= mHeaderTriggerHeight ? "松开刷新" : "下拉刷新");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (mHeaderHeight + deltaY / OFFSET_RADIO));
                    updateHeaderState();
                    setSelection(0);
                }
                break;
            default:
                mLastY = -1;
                if (mEnablePullRefresh && !mPullRefreshing && mHeaderHeight > 0) {
                    if (mHeaderHeight >= mHeaderTriggerHeight) {
                        mPullRefreshing = true;
                        setHeaderHeight(mHeaderTriggerHeight);
                        updateHeaderState();
                        if (mListViewListener != null) {
                            mListViewListener.onRefresh();
                        }
                    } else {
                        setHeaderHeight(0);
                        updateHeaderState();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Receives the pull-down refresh and the load-more requests.
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
