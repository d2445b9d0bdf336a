/*
 * Wraps a ListView, inflated from a layout together with a load button, a loading view and an
 * empty-state text, in a FrameLayout that pages data through a SubListAdapter. setAdapter cancels
 * any previous adapter, registers the completion listener and starts the first page. The inner
 * scroll listener requests each further page when the list is scrolled flush to its bottom. The
 * completion listener, posted to the handler, clears the loading flag and picks the empty, retry
 * or button state. A touch listener on the list hands scrolling between the list and its ancestors
 * and reports fast up or down swipes, while dispatchTouchEvent reports finger down and up.
 */
package com.mivaro.mobile.psc.cshop.widget.loadmore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.PullUpLoadListView;
import com.mivaro.mobile.psc.cshop.widget.pullrefesh.SubListAdapter;

/**
 * 上拉加载列表视图
 */
public class PullUpLoadStaggeredView extends FrameLayout {
    private View contentView;
    private ListView listView; // 列表视图
    private TextView emptyText;
    private Button loadMoreButton;
    private View loadingView;
    private SubListAdapter adapter;
    private Handler handler;
    private int minFlingVelocity; // 滑动速度
    private int maxFlingVelocity;
    /**
     * Fed by the list's touch listener on down and move events to tell the swipe direction.
     */
    private VelocityTracker velocityTracker;

    /**
     * Updated from each accepted completion; while false, the scroll listener never requests
     * another page.
     */
    private boolean hasMore = true; // 是否还有更多数据
    /**
     * Set before every loadPage call and cleared only in the completion listener, so the scroll
     * trigger does not start a second request while one is outstanding.
     */
    private boolean loading; // 是否正在加载数据
    /**
     * Only decides whether showLoadButton makes the loading view visible.
     */
    private boolean upLoadingEnabled;
    /**
     * When true, detaching from the window cancels the adapter's load and drops the adapter.
     */
    private boolean autoRelease = false;
    /**
     * Cleared by hideLoadView. It gates the loading, retry and load-button states chosen in the
     * scroll and completion paths, but not those shown by setAdapter or by the button click.
     */
    private boolean loadViewVisible = true;

    private AbsListView.OnScrollListener scrollListener; //滚动监听
    private PullUpLoadListView.OnTouchUpDownListener touchUpDownListener; // 触摸监听
    private PullUpLoadListView.OnAbsListViewScrollDetector scrollDetector; // 滑动监听

    public PullUpLoadStaggeredView(Context context) {
        super(context);
        initView(context);
    }

    public PullUpLoadStaggeredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 显示加载中状态(显示加载中view)
     */
    private void showLoadingState() {
        hideEmptyText();
        hideLoadViews();
        adapter.showLoadingView();
    }

    /**
     * 显示重试状态(显示重试view)
     */
    private void showRetryState() {
        hideEmptyText();
        hideLoadViews();
        adapter.showRetryView();
    }

    /**
     * 隐藏加载按钮，显示加载中view
     */
    private void showLoadButton() {
        hideEmptyText();
        hideRetryView();
        if (loadMoreButton.getVisibility() != View.INVISIBLE) {
            loadMoreButton.setVisibility(View.INVISIBLE);
        }
        // The button is made invisible here. The loading view appears only when upLoadingEnabled;
        // otherwise both stay invisible.
        if (upLoadingEnabled && loadingView.getVisibility() != View.VISIBLE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示加载完成状态(显示加载按钮view)
     */
    private void showLoadedState() {
        hideEmptyText();
        hideRetryView();
        if (loadMoreButton.getVisibility() != View.VISIBLE) {
            loadMoreButton.setVisibility(View.VISIBLE);
        }
        if (loadingView.getVisibility() != View.INVISIBLE) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏加载空列表view
     */
    private void hideEmptyText() {
        if (emptyText.getVisibility() != View.INVISIBLE) {
            emptyText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏重试view
     */
    private void hideRetryView() {
        // The retry view is managed by the adapter, unlike the button and loading view, which
        // belong to this layout.
        adapter.hideLoadRetryView();
    }

    /**
     * 隐藏加载按钮和加载中view
     */
    private void hideLoadViews() {
        if (loadMoreButton.getVisibility() != View.INVISIBLE) {
            loadMoreButton.setVisibility(View.INVISIBLE);
        }
        if (loadingView.getVisibility() != View.INVISIBLE) {
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 初始化控件
     *
     * @param context
     */
    private void initView(Context context) {
        // The no-argument Handler binds to the looper of the thread running the constructor, and
        // completion callbacks are posted to it so their UI changes run there.
        handler = new Handler();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added with explicit MATCH_PARENT params, so
        // the content fills this frame whatever params the layout's root declares.
        contentView = inflater.inflate(R.layout.cshop_view_pullupload_listview, this, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(contentView, params);

        initVelocityTracker(); // 初始化滑动

        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();  //最小滑动速度
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity(); // 最大滑动速度

        listView = (ListView) contentView.findViewById(R.id.cshop_id_stickynavlayout_innerscrollview);
        // The list's own scroll slot holds innerScrollListener; outside listeners go through
        // setOnScrollListener, and innerScrollListener forwards to them.
        listView.setOnScrollListener(innerScrollListener);
        setScrollBarVisible(false);

        loadMoreButton = (Button) contentView.findViewById(R.id.btn_pul_up_load);
        loadMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual retry: loading is set first so the scroll trigger stays quiet while this
                // request is out.
                loading = true;
                adapter.loadPage();
                showLoadButton();
            }
        });
        loadMoreButton.setVisibility(View.INVISIBLE);

        loadingView = contentView.findViewById(R.id.ll_pul_up_load);
        loadingView.setVisibility(View.INVISIBLE);

        upLoadingEnabled = true;

        emptyText = (TextView) contentView.findViewById(R.id.tv_pul_up_empty);
        emptyText.setVisibility(View.INVISIBLE);

        //解决滑动冲突问题
        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 请求或者取消父容器对touch事件的拦截
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On finger down, asks this layout's ancestors not to intercept, so the list
                    // receives the whole gesture.
                    requestDisallowInterceptTouchEvent(true);
                    velocityTracker.addMovement(event);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    velocityTracker.addMovement(event);
                    // A unit of 1000 gives pixels per second, capped at the system maximum fling
                    // speed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity); // 用于获取最新的时间段的速度
                    // 获取向上滑（速度向下）
                    float velocity = -velocityTracker.getYVelocity();
                    // velocity>0，向上滑动（速度向下）
                    // velcoity<0，向下滑动（速度向上）
                    if (Math.abs(velocity) > minFlingVelocity) {
                        if (velocity > 0) {
                            // 手势向上滑动
                            if (scrollDetector != null) {
                                scrollDetector.onScrollUp();
                            }
                        } else {
                            // 手势向下滑动
                            if (scrollDetector != null) {
                                scrollDetector.onScrollDown();
                            }
                        }
                    }
                    // 当listView滑动到最顶部时，开放touch拦截
                    if (isListViewReachTop()) {
                        // Once the list sits at its top, ancestors may intercept again, letting an
                        // outer scrolling parent take over the rest of the gesture.
                        requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves the event unconsumed, so the ListView still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * 初始化滑动
     */
    private void initVelocityTracker() {
        if (velocityTracker == null) {
            // Obtained again on each attach and recycled on detach.
            velocityTracker = VelocityTracker.obtain();
        } else {
            // Construction obtains a tracker, and the attach that follows reaches this branch and
            // only clears its samples; after a detach has nulled it, attach obtains a new one.
            velocityTracker.clear();
        }
    }

    /**
     * 显示加载空列表view
     */
    private void showEmptyText() {
        // Clears the retry and load views first, so the empty text is the only status view shown.
        hideRetryView();
        hideLoadViews();
        if (emptyText.getVisibility() != View.VISIBLE) {
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载完成的监听
     */
    private PullUpLoadListView.OnLoadCompletedListener loadCompletedListener = new PullUpLoadListView.OnLoadCompletedListener() {

        @Override
        public void onLoadCompleted(final SubListAdapter loadedAdapter, final boolean success, final int pageNum, final boolean hasMore) {
            // Posted rather than run inline, so the callback may arrive from any thread; the
            // checks run later on the handler's thread against whichever adapter is current then.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadedAdapter == null) {
                        SuningLog.i("PullUpLoadStaggeredView", "notify stop : adapter is null.");
                        return;
                    }
                    // Results from an adapter that setAdapter has since replaced are dropped,
                    // which leaves loading as the new adapter's own request set it.
                    if (!loadedAdapter.equals(adapter)) {
                        SuningLog.i("PullUpLoadStaggeredView", "notify stop : adapter is change.");
                        return;
                    }
                    // A cancelled adapter, such as one left by auto-release, also leaves all state
                    // unchanged.
                    if (loadedAdapter.isCancelLoad()) {
                        SuningLog.i("PullUpLoadStaggeredView", "notify stop : adapter is cancel.");
                        return;
                    }
                    loading = false;
                    PullUpLoadStaggeredView.this.hasMore = hasMore;
                    if (success) {
                        // 停止加载，加载成功
                        hideLoadViews();
                        hideRetryView();
                        // 加载空列表
                        // pageNum is still the first page only when that page came back empty.
                        if (pageNum == adapter.getFirstPageNum()) {
                            showEmptyText();
                        }
                    } else {
                        // 停止加载，加载失败
                        if (pageNum == adapter.getFirstPageNum()) {
                            if (loadViewVisible) {
                                showLoadedState();//第一页加载失败，显示加载按钮
                            }
                        } else {
                            if (loadViewVisible) {
                                showRetryState();
                            }
                        }
                    }
                    // Refreshes the list after every accepted result, whether it succeeded or
                    // failed.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    };

    //滚动监听
    private AbsListView.OnScrollListener innerScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The child count is zero before the first layout or with an empty adapter; that skips
            // the check and avoids reading a missing last child.
            int vCount = listView.getChildCount();
            if (vCount > 0 && hasMore && !loading) {
                //滚到最底部
                View lastView = listView.getChildAt(vCount - 1);
                // Fires only when the last adapter row is on screen, the last child's bottom
                // equals the list's bottom minus its bottom padding, and no retry view is showing.
                // Example: rows 10 to 19 visible out of 20 gives 10 + 10 == 20.
                if (firstVisibleItem + visibleItemCount == totalItemCount && lastView.getBottom() == listView.getBottom()
                        - listView.getPaddingBottom() && adapter.isRetryLoadInvisible()) {
                    // Set before loadPage, so onScroll calls that arrive during the request do not
                    // start another one.
                    loading = true;
                    if (loadViewVisible) {
                        showLoadingState();
                    }
                    adapter.loadPage();
                }
            }

            // The outside listener receives every scroll event, after the load check has run.
            if (scrollListener != null) {
                scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollListener != null) {
                scrollListener.onScrollStateChanged(view, scrollState);
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared whole, so only the first finger's down and the final up or cancel
        // reach the listener, before normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchUpDownListener != null) {
                touchUpDownListener.onTouchUpDown(true);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchUpDownListener != null) {
                touchUpDownListener.onTouchUpDown(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replacing this list's scroll or touch listener would remove the paging trigger or the
     * nested-scroll handling, since both live there.
     */
    public ListView getListView() {
        return listView;
    }

    /**
     * 关闭加载更多提示
     */
    public void hideLoadView() {
        // One-way: nothing here sets it back to true.
        this.loadViewVisible = false;
    }

    /**
     * 检查当前listview是否在最顶部
     */
    public boolean isListViewReachTop() {
        // True only when position 0 is the first visible row and its top edge is at 0. A first row
        // scrolled 5 px out has top -5 and gives false, and an empty list has no child 0 and also
        // gives false.
        boolean result = false;
        //获得listView的第一个位置
        int firstPosition = listView.getFirstVisiblePosition();
        //==0是数据没满屏幕时,或者滑动到顶部时
        if (firstPosition == 0) {
            View firstView = listView.getChildAt(0);
            //防止firstView为null
            if (firstView != null) {
                if (firstView.getTop() == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initVelocityTracker();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Released here and obtained again in onAttachedToWindow, so a detached view holds no
        // tracker.
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        // With auto-release, the pending load is cancelled and the adapter dropped; after
        // re-attach the list stays empty until setAdapter is called again.
        if (autoRelease && adapter != null) {
            adapter.cancelLoad();
            adapter = null;
            listView.setAdapter(null);
        }
    }

    public void setAdapter(SubListAdapter adapter) {
        // Cancelling the previous adapter makes any later completion from it fail the equals and
        // isCancelLoad checks and be ignored.
        if (this.adapter != null) {
            this.adapter.cancelLoad();
            this.adapter = null;
        }

        // Null only empties the list; loading and hasMore keep their values.
        if (adapter == null) {
            listView.setAdapter(null);
            return;
        }

        this.adapter = adapter;
        // The listener is attached before loadPage, so even a completion delivered at once is
        // seen.
        this.adapter.setOnLoadCompletedListener(loadCompletedListener);
        listView.setAdapter(this.adapter);
        //初始加载中，获取第一页数据
        this.showLoadButton();
        // Set before loadPage, so scroll events from the new layout do not ask for the same first
        // page again.
        loading = true;
        this.adapter.loadPage();
    }

    /**
     * 是否需要在 listView被分离时，停止正在进行的加载任务
     *
     * @param autoRelease true : listView被分离时，将正在运行的加载任务取消
     *                    false: listView被分离时，不做任何处理
     */
    public void setAutoRelease(boolean autoRelease) {
        this.autoRelease = autoRelease;
    }

    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setEmptyIcon(int resId) {
        setEmptyIcon(resId, R.dimen.cshop_android_public_space_20px);
    }

    public void setEmptyMessage(int resId) {
        emptyText.setText(resId);
    }

    public void setEmptyTextColor(int color) {
        emptyText.setTextColor(color);
    }

    public void setEmptyTextSize(float size) {
        emptyText.setTextSize(size);
    }

    public void setListViewScrollDetector(PullUpLoadListView.OnAbsListViewScrollDetector scrollDetector) {
        this.scrollDetector = scrollDetector;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Only stored; innerScrollListener forwards to it, so the list keeps its own paging
        // trigger.
        scrollListener = listener;
    }

    public void setOnTouchUpDownListener(PullUpLoadListView.OnTouchUpDownListener listener) {
        this.touchUpDownListener = listener;
    }

    public void setScrollBarVisible(boolean visible) {
        listView.setVerticalScrollBarEnabled(visible);
    }

    public void setSelector(Drawable selector) {
        listView.setSelector(selector);
    }

    public void setUpLoadingEnable(boolean pullUpLoadingEnable) {
        // Takes effect on the next showLoadButton call and does not hide a loading view that is
        // already shown.
        this.upLoadingEnabled = pullUpLoadingEnable;
    }

    public void setEmptyIcon(int resId, int paddingId) {
        Drawable drawable = getResources().getDrawable(resId);
        // Bounds are set by hand because setCompoundDrawables draws with the bounds the drawable
        // already has.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        emptyText.setCompoundDrawables(null, drawable, null, null);
        int padding = (int) getResources().getDimension(paddingId);
        emptyText.setCompoundDrawablePadding(padding);
        // Bottom padding equals the icon height plus the gap, balancing the space they take above
        // the text. Example: a 100 px icon with a 20 px gap gives 120 px.
        emptyText.setPadding(0, 0, 0, drawable.getMinimumHeight() + padding);
    }

    public void setSelector(int resId) {
        listView.setSelector(resId);
    }

    public interface OnLoadCompletedListener {
        void onLoadCompleted(SubListAdapter adapter, boolean success, int pageNumber, boolean hasMore);
    }

    public interface OnTouchUpDownListener {
        void onTouchUpDown(boolean isDown);
    }

    public interface OnAbsListViewScrollDetector {
        void onScrollUp();

        void onScrollDown();
    }
}
