/*
 * Wraps a ListView with paged loading driven by a SubListAdapter. Setting an adapter requests the
 * first page, and scrolling the last row flush with the bottom requests the next one. The adapter
 * reports back through loadCompletedListener. The loading and hasMore flags keep requests to one
 * at a time and stop them after the last page. Completions are posted to a handler and dropped if
 * the adapter was replaced or cancelled; after that the empty view, the load-more button or the
 * adapter's footer retry and loading views are shown. Touch handling also measures fling velocity
 * for scroll-direction callbacks and decides when parents may intercept.
 */
package com.mivaro.mobile.psc.cshop.widget.pullrefesh;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.R;

public class PullUpLoadListView extends FrameLayout {

    public interface OnAbsListViewScrollDetector {
        void onScrollDown();

        void onScrollUp();
    }

    public interface OnTouchUpDownListener {
        void onTouchUpDown(boolean down);
    }

    public interface OnLoadCompletedListener {
        void onLoadCompleted(SubListAdapter adapter, boolean success, int pageNum, boolean hasMore);
    }

    private static final String TAG = "PullUpLoadListView";

    private View contentView;

    /**
     * Starts true and is overwritten by each accepted completion; while it is false, scrolling no
     * longer requests pages.
     */
    private boolean hasMore = true;
    /**
     * Set true just before every loadPage call and cleared only in the completion callback; while
     * it is true, scrolling will not start another request.
     */
    private boolean loading;
    private ListView listView;
    private Handler handler;
    /**
     * When true, detaching from the window cancels and drops the adapter.
     */
    private boolean autoRelease = false;
    private TextView emptyText;
    /**
     * Cleared by hideLoadView. Afterwards, scroll-triggered loads show no loading footer, and
     * failures show neither the load-more button nor the retry view.
     */
    private boolean loadViewVisible = true;
    private LinearLayout emptyLayout;
    private View loadMoreLayout;
    private Button loadMoreButton;
    /**
     * Only controls whether showLoadingFooter makes loadMoreLayout visible.
     */
    private boolean upLoadingEnabled;
    private SubListAdapter adapter;
    private AbsListView.OnScrollListener scrollListener;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int minFlingVelocity;
    private OnAbsListViewScrollDetector listViewScrollDetector;
    private OnTouchUpDownListener touchUpDownListener;
    private TextView goToAllGoodsText;
    private boolean goToAllGoodsEnabled = false;

    /**
     * Used for pages after the first. It hides the view-level controls and lets the adapter's
     * footer show its loading indicator.
     */
    private void showLoadingState() {
        hideEmptyView();
        hideLoadButtons();
        adapter.showLoadingView();
    }

    /**
     * Shown when a page after the first fails, so the user can retry from the footer row.
     */
    private void showRetryState() {
        hideEmptyView();
        hideLoadButtons();
        adapter.showRetryView();
    }

    /**
     * The loading indicator used for the first page lives in this view, not in the adapter footer.
     * When up-loading is disabled it is not shown, but it is also not hidden if already visible.
     */
    private void showLoadingFooter() {
        hideEmptyView();
        hideRetryLayout();
        if (loadMoreButton.getVisibility() != View.INVISIBLE) {
            loadMoreButton.setVisibility(View.INVISIBLE);
        }
        if (upLoadingEnabled && loadMoreLayout.getVisibility() != View.VISIBLE) {
            loadMoreLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shown when the first page fails; tapping it requests the page again.
     */
    private void showLoadMoreButton() {
        hideEmptyView();
        hideRetryLayout();
        if (loadMoreButton.getVisibility() != View.VISIBLE) {
            loadMoreButton.setVisibility(View.VISIBLE);
        }
        if (loadMoreLayout.getVisibility() != View.INVISIBLE) {
            loadMoreLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only emptyText's visibility is checked, standing in for all three views, because these
     * methods change them together.
     */
    private void hideEmptyView() {
        if (emptyText.getVisibility() != View.INVISIBLE) {
            emptyLayout.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
            goToAllGoodsText.setVisibility(View.INVISIBLE);
        }
    }

    private void hideRetryLayout() {
        adapter.hideLoadRetryView();
    }

    private void hideLoadButtons() {
        if (loadMoreButton.getVisibility() != View.INVISIBLE) {
            loadMoreButton.setVisibility(View.INVISIBLE);
        }
        if (loadMoreLayout.getVisibility() != View.INVISIBLE) {
            loadMoreLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The ListView must be found before the scroll and touch listeners are attached. The fling
     * thresholds come from ViewConfiguration in pixels per second, scaled for the screen density.
     */
    private void initView(Context context) {
        handler = new Handler();
        LayoutInflater inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.cshop_view_pullupload_listview, this, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(contentView, layoutParams);
        initVelocityTracker();
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        listView = contentView.findViewById(R.id.cshop_id_stickynavlayout_innerscrollview);
        listView.setOnScrollListener(innerScrollListener);
        setScrollBarVisible(false);
        loadMoreButton = contentView.findViewById(R.id.btn_pul_up_load);
        loadMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before loadPage so the scroll listener cannot start a second request while
                // this one is running.
                loading = true;
                adapter.loadPage();
                showLoadingFooter();
            }
        });
        loadMoreButton.setVisibility(View.INVISIBLE);
        loadMoreLayout = contentView.findViewById(R.id.ll_pul_up_load);
        loadMoreLayout.setVisibility(View.INVISIBLE);
        upLoadingEnabled = true;
        emptyText = contentView.findViewById(R.id.tv_pul_up_empty);
        emptyText.setVisibility(View.INVISIBLE);
        goToAllGoodsText = contentView.findViewById(R.id.btn_goto_all_goods);
        goToAllGoodsText.setVisibility(View.INVISIBLE);
        emptyLayout = contentView.findViewById(R.id.layout_pul_up_empty);
        emptyLayout.setVisibility(View.INVISIBLE);
        // On down, ancestors are told not to intercept so the list gets the gesture. On move, once
        // the list is back at its top, interception is allowed again so an outer container can
        // take over. Returning false leaves normal list handling intact.
        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    requestDisallowInterceptTouchEvent(true);
                    velocityTracker.addMovement(event);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    velocityTracker.addMovement(event);
                    // Velocity is computed in pixels per second (the 1000) and capped at the
                    // maximum fling velocity.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Negated so that a positive value means the finger moves up. Example:
                    // getYVelocity -1500 gives velocity 1500; if that exceeds minFlingVelocity,
                    // onScrollUp fires.
                    float velocity = -velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        if (velocity > 0) {
                            if (listViewScrollDetector != null) {
                                listViewScrollDetector.onScrollUp();
                            }
                        } else {
                            if (listViewScrollDetector != null) {
                                listViewScrollDetector.onScrollDown();
                            }
                        }
                    }
                    if (isListViewReachTop()) {
                        requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Reuses an existing tracker after clearing old movements, or obtains a new one after
     * onDetachedFromWindow recycled it and set it to null.
     */
    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private OnLoadCompletedListener loadCompletedListener = new OnLoadCompletedListener() {

        @Override
        public void onLoadCompleted(final SubListAdapter completedAdapter, final boolean success, final int pageNum, final boolean more) {
            // The UI work runs later on the handler's thread rather than inside the adapter's
            // call.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Results from an adapter replaced by setAdapter, or one that was cancelled,
                    // are dropped without touching loading, hasMore or the views.
                    if (completedAdapter == null) {
                        SuningLog.i(TAG, "notify stop : adapter is null.");
                        return;
                    } else if (!completedAdapter.equals(adapter)) {
                        SuningLog.i(TAG, "notify stop : adapter is change.");
                        return;
                    } else if (completedAdapter.isCancelLoad()) {
                        SuningLog.i(TAG, "notify stop : adapter is cancel.");
                        return;
                    }
                    loading = false;
                    hasMore = more;
                    if (success) {
                        hideLoadButtons();
                        hideRetryLayout();
                        // With SubpageAdatper the page number only advances on a non-empty
                        // success. Example: firstPageNum 1, and the first load returns 10 items,
                        // so pageNum is 2 and no empty view is shown; if it returns none, pageNum
                        // stays 1 and the empty view appears.
                        if (pageNum == adapter.getFirstPageNum()) {
                            showEmptyView();
                        }
                    } else {//加载失败
                        // A failed first page leaves pageNum at the first page number, so that
                        // case gets the view-level button and later pages get the footer retry.
                        if (pageNum == adapter.getFirstPageNum() && loadViewVisible) {//第一次加载出错
                            showLoadMoreButton();
                        } else if (loadViewVisible) {//分页加载出错
                            showRetryState();
                        }
                    }
                    // Runs for both success and failure. With SubpageAdatper this is where pending
                    // rows are appended and the list redrawn.
                    adapter.notifyDataSetChanged();
                }
            });

        }
    };
    /**
     * Installed on the ListView itself. External listeners go through scrollListener, and they are
     * called after the paging check on every event.
     */
    private AbsListView.OnScrollListener innerScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int count = listView.getChildCount();
            if (count > 0 && hasMore && !loading) {
                final int endOfLastVisible = firstVisibleItem + visibleItemCount;
                final View lastVisibleView = listView.getChildAt(count - 1);
                // All three conditions must hold: the last adapter position is visible (example:
                // first 5, visible 4, total 9 gives 9 == 9), the last child's bottom sits exactly
                // at the list's bottom inside its padding, and the footer is showing neither retry
                // nor loading. A failed page therefore waits for a tap instead of retrying on
                // scroll.
                if (endOfLastVisible == totalItemCount &&
                    lastVisibleView.getBottom() == listView.getBottom() - listView.getPaddingBottom() &&
                    adapter.isRetryLoadInvisible()) {
                    loading = true;
                    if (loadViewVisible) {
                        showLoadingState();
                    }
                    adapter.loadPage();
                }
            }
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

    public PullUpLoadListView(Context context) {
        super(context);
        initView(context);
    }

    public PullUpLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The go-to-all-goods link is shown only if setGoToAllGoods enabled it before the empty view
     * appeared.
     */
    private void showEmptyView() {
        hideRetryLayout();
        hideLoadButtons();
        if (emptyText.getVisibility() != View.VISIBLE) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            if (goToAllGoodsEnabled) {
                goToAllGoodsText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the start (true) and the end (false, on up or cancel) of a touch before normal
        // dispatch; moves are not reported.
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

    public ListView getListView() {
        return listView;
    }

    /**
     * One-way; nothing here sets loadViewVisible back to true.
     */
    public void hideLoadView() {
        loadViewVisible = false;
    }

    /**
     * True only when adapter position 0 is shown with its top at 0; an empty list gives false.
     */
    public boolean isListViewReachTop() {
        boolean result = false;
        if (listView.getFirstVisiblePosition() == 0) {
            final View topChildView = listView.getChildAt(0);
            result = topChildView != null && topChildView.getTop() == 0;
        }
        return result;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the tracker that onDetachedFromWindow recycles.
        initVelocityTracker();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        if (autoRelease) {
            if (adapter != null) {
                adapter.cancelLoad();
                adapter = null;
                listView.setAdapter(null);
            }
        }
    }

    /**
     * The previous adapter is cancelled, so its late completion fails the checks in
     * loadCompletedListener. A null argument just clears the list. Otherwise the listener is wired
     * before loadPage so the first completion reaches this view, and the first page is requested
     * at once.
     */
    public void setAdapter(SubListAdapter adapter1) {
        if (this.adapter != null) {
            this.adapter.cancelLoad();
            this.adapter = null;
        }
        if (adapter1 == null) {
            listView.setAdapter(null);
        } else {
            this.adapter = adapter1;
            this.adapter.setOnLoadCompletedListener(loadCompletedListener);
            listView.setAdapter(this.adapter);
            showLoadingFooter();
            loading = true;
            this.adapter.loadPage();
        }
    }

    public void setAutoRelease(boolean value) {
        autoRelease = value;
    }

    public void setDivider(Drawable drawable) {
        listView.setDivider(drawable);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setEmptyIcon(int icon) {
        // Uses a default compound-drawable padding resource.
        setEmptyIcon(icon, R.dimen.cshop_android_public_space_20px);
    }

    @SuppressWarnings("deprecation")
    public void setEmptyIcon(int icon, int padding) {
        final Drawable d = getResources().getDrawable(icon);
        int bounds = d.getMinimumHeight();
        d.setBounds(0, 0, d.getMinimumWidth(), bounds);
        emptyText.setCompoundDrawables(null, d, null, null);

        final int padding1 = (int) getResources().getDimension(padding);
        emptyText.setCompoundDrawablePadding(padding1);
    }

    public void setEmptyMessage(int id) {
        emptyText.setText(id);
    }

    public void setEmptyTextColor(int color) {
        emptyText.setTextColor(color);
    }

    public void setEmptyTextSize(float size) {
        emptyText.setTextSize(size);
    }

    /**
     * A listener is attached only when enabling. Disabling keeps the old listener but stops
     * showEmptyView from showing the link; it does not hide a link already visible.
     */
    public void setGoToAllGoods(boolean isEnalbe, OnClickListener onClickListener) {
        goToAllGoodsEnabled = isEnalbe;
        if (goToAllGoodsText != null && isEnalbe) {
            goToAllGoodsText.setOnClickListener(onClickListener);
        }
    }

    public void setListViewScrollDetector(OnAbsListViewScrollDetector detector) {
        listViewScrollDetector = detector;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * The ListView's own scroll listener must stay innerScrollListener for paging to work, so
     * outside listeners are stored here and forwarded.
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnTouchUpDownListener(OnTouchUpDownListener listener) {
        touchUpDownListener = listener;
    }

    public void setScrollBarVisible(boolean visible) {
        listView.setVerticalScrollBarEnabled(visible);
    }

    public void setSelector(Drawable d) {
        listView.setSelector(d);
    }

    public void setSelector(int resID) {
        listView.setSelector(resID);
    }

    public void setUpLoadingEnable(boolean flag) {
        upLoadingEnabled = flag;
    }

}
