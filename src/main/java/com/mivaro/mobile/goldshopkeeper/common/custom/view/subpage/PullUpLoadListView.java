/*
 * Wraps a ListView with an empty message, a load-more button and a loading hint, and pages data
 * through a SubListAdapter. setAdapter cancels any previous adapter, registers
 * loadCompletedListener and requests the first page. The scroll listener then requests each
 * further page when the last row reaches the list bottom. Completions are posted to the Handler
 * made in initView; results from a replaced or cancelled adapter are ignored, and the loading and
 * hasMorePages flags gate the next request. Touch dispatch additionally reports press and release
 * and vertical direction to optional listeners.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;

public class PullUpLoadListView extends FrameLayout {

    /**
     * Replaced by hasMore on every completion handled by loadCompletedListener; when it is false,
     * scrolling to the end requests nothing.
     */
    private boolean hasMorePages = true;
    /**
     * Created in initView, so completions run on the thread that constructed the view.
     */
    private Handler handler;
    /**
     * Set before every loadPage and cleared on completion, so repeated scroll callbacks at the
     * list end request only one page at a time.
     */
    private boolean loading;
    private View rootView;

    private ListView listView;
    private TextView emptyText;
    private Button loadMoreButton;
    private View loadMoreLayout;

    private SubListAdapter adapter;
    /**
     * When true, detaching from the window cancels the adapter's load and removes it from the
     * list.
     */
    private boolean autoRelease = false;

    /**
     * Cleared by hideLoadView; afterwards no loading row, retry row or first-page load button is
     * shown, although pages still load.
     */
    private boolean loadViewVisible = true;

    private AbsListView.OnScrollListener scrollListener;

    public PullUpLoadListView(Context context) {
        super(context);

        this.initView(context);
    }

    public PullUpLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initView(context);
    }

    private void initView(Context context) {

        handler = new Handler();
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.view_pullupload_listview, null, false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(rootView, params);

        listView = (ListView) rootView.findViewById(R.id.lv_pul);
        // The view's own scroll listener drives paging; a caller's listener set through
        // setOnScrollListener is forwarded from it.
        listView.setOnScrollListener(loadScrollListener);
        this.setScrollBarVisible(false);

        loadMoreButton = (Button) rootView.findViewById(R.id.btn_pul_up_load);
        // Manual load for the next page; it needs an adapter set through setAdapter.
        loadMoreButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                loading = true;
                adapter.loadPage();
                showLoadMoreHint();
            }
        });
        loadMoreButton.setVisibility(View.INVISIBLE);
        loadMoreLayout = rootView.findViewById(R.id.ll_pul_up_load);
        loadMoreLayout.setVisibility(View.INVISIBLE);
        // With this false, showLoadMoreHint never shows the loading layout until
        // setUpLoadingEnable(true) is called.
        this.upLoadingEnabled = false;

        emptyText = (TextView) rootView.findViewById(R.id.tv_pul_up_empty);
        emptyText.setVisibility(View.INVISIBLE);
    }

    private void hideEmptyText() {
        // Each visibility change is made only when the state differs.
        if (emptyText.getVisibility() != View.INVISIBLE)
            emptyText.setVisibility(View.INVISIBLE);
    }

    private void hideLoadButton() {
        if (loadMoreButton.getVisibility() != View.INVISIBLE)
            loadMoreButton.setVisibility(View.INVISIBLE);
        if (loadMoreLayout.getVisibility() != View.INVISIBLE)
            loadMoreLayout.setVisibility(View.INVISIBLE);
    }

    private void hideRetryView() {
        adapter.hideLoadRetryView();
    }

    /**
     * Shows the empty message and hides both the adapter's retry row and the load-more controls.
     */
    private void showEmptyView() {
        this.hideRetryView();
        this.hideLoadButton();
        if (emptyText.getVisibility() != View.VISIBLE)
            emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the adapter's loading row in place of the empty message and load-more controls.
     */
    private void showLoading() {
        this.hideEmptyText();
        this.hideLoadButton();
        adapter.showLoadingView();
    }

    /**
     * Shows the tappable load-more button and keeps the loading layout hidden.
     */
    private void showLoadMoreButton() {
        this.hideEmptyText();
        this.hideRetryView();
        if (loadMoreButton.getVisibility() != View.VISIBLE)
            loadMoreButton.setVisibility(View.VISIBLE);
        if (loadMoreLayout.getVisibility() != View.INVISIBLE)
            loadMoreLayout.setVisibility(INVISIBLE);
    }

    /**
     * Swaps the button for the loading layout, which appears only when upLoadingEnabled is true.
     */
    private void showLoadMoreHint() {
        this.hideEmptyText();
        this.hideRetryView();
        if (loadMoreButton.getVisibility() != View.INVISIBLE)
            loadMoreButton.setVisibility(View.INVISIBLE);
        if (upLoadingEnabled && loadMoreLayout.getVisibility() != View.VISIBLE)
            loadMoreLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the failure display to the adapter's retry row.
     */
    private void showRetry() {
        this.hideEmptyText();
        this.hideLoadButton();
        adapter.showRetryView();
    }

    public ListView getListView() {
        return this.listView;
    }


    /**
     * Updated only on ACTION_DOWN, so direction is measured against the press point rather than
     * the previous move.
     */
    private float lastTouchY = 0;
    private boolean movingUp = false;
    private OnTouchUpDownListener touchUpDownListener;
    private OnMoveUpDownListener moveUpDownListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Observes the gesture without consuming it; every event still goes to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = ev.getY();
            if (touchUpDownListener != null) {
                touchUpDownListener.onTouchUpDown(true);
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchUpDownListener != null) {
                touchUpDownListener.onTouchUpDown(false);
            }
        } else {
            // For example, after a press at y=500, a move to 480 reports up and a move to 510
            // reports down.
            movingUp = ev.getY() < lastTouchY ? true : false;
        }
        // movingUp is not reset on a press, so on ACTION_DOWN the listener hears only a leftover
        // true from the previous gesture.
        if (moveUpDownListener != null && (movingUp || ev.getAction() != MotionEvent.ACTION_DOWN)) {
            moveUpDownListener.onMoveUpDown(movingUp);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Receives the adapter's page results and posts the handling to the handler's thread before
     * touching views.
     */
    private OnLoadCompletedListener loadCompletedListener = new OnLoadCompletedListener() {

        @Override
        public void onLoadCompleted(final SubListAdapter adapter, final boolean success, final int pageNum, final boolean hasMore) {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (adapter == null) {
                        SuningLog.i("PullUpLoadListView", "notify stop : adapter is null.");
                        return;
                    }

                    // Results from an adapter that setAdapter has since replaced are dropped, and
                    // so are results from one whose load was cancelled.
                    if (!adapter.equals(PullUpLoadListView.this.adapter)) {
                        SuningLog.i("PullUpLoadListView", "notify stop : adapter is change.");
                        return;
                    }

                    if (adapter.isCancelLoad()) {
                        SuningLog.i("PullUpLoadListView", "notify stop : adapter is cancel.");
                        return;
                    }

                    loading = false;
                    hasMorePages = hasMore;
                    // On success, the load controls and retry row are hidden, and showEmptyView
                    // runs when the page is the adapter's first page. On failure, the first page
                    // shows the load-more button and later pages show the retry row, both only
                    // while loadViewVisible is true.
                    if (success) {
                        PullUpLoadListView.this.hideLoadButton();
                        PullUpLoadListView.this.hideRetryView();
                        if (pageNum == PullUpLoadListView.this.adapter.getFirstPageNum()) {
                            PullUpLoadListView.this.showEmptyView();
                        }
                    } else {
                        if (pageNum == PullUpLoadListView.this.adapter.getFirstPageNum() && loadViewVisible) {
                            PullUpLoadListView.this.showLoadMoreButton();
                        } else if (loadViewVisible) {
                            PullUpLoadListView.this.showRetry();
                        }
                    }

                    // Runs after every completion that passes the checks, whatever the outcome.
                    PullUpLoadListView.this.adapter.notifyDataSetChanged();

                }
            });
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The adapter reference and the list's adapter are cleared so that no later completion
        // passes the adapter check.
        if (autoRelease && adapter != null) {
            adapter.cancelLoad();
            adapter = null;
            listView.setAdapter(null);
        }
    }

    private AbsListView.OnScrollListener loadScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int childCount = listView.getChildCount();
            if (childCount > 0 && hasMorePages && !loading) {
                View lastView = listView.getChildAt(childCount - 1);
                // A page is requested when the last adapter item is visible, its bottom equals the
                // list's bottom minus bottom padding, and the adapter's retry row is hidden. For
                // example, bottom 1000 and padding 20 require a last child bottom of 980.
                if (firstVisibleItem + visibleItemCount == totalItemCount &&
                        lastView.getBottom() == listView.getBottom() - listView.getPaddingBottom() &&
                        adapter.isRetryLoadInvisible()) {
                    loading = true;
                    if (loadViewVisible) {
                        showLoading();
                    }
                    // The loading flag is set first, so the scroll callbacks that follow do not
                    // request the same page again.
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

    public void setAdapter(SubListAdapter adapter) {
        // The old adapter is cancelled before being dropped, so its pending result is also
        // filtered out by the adapter check.
        if (this.adapter != null) {
            this.adapter.cancelLoad();
            this.adapter = null;
        }

        // A null adapter only clears the list; no load is started.
        if (adapter == null) {
            listView.setAdapter(null);
            return;
        }

        this.adapter = adapter;
        this.adapter.setOnLoadCompletedListener(loadCompletedListener);
        listView.setAdapter(this.adapter);
        showLoadMoreHint();
        // The first page is requested immediately; its pageNum matches getFirstPageNum, which
        // selects the first-page branches on completion.
        loading = true;
        this.adapter.loadPage();
    }

    public void setAutoRelease(boolean autoRelease) {
        this.autoRelease = autoRelease;
    }

    public void setDivider(Drawable divider) {
        listView.setDivider(divider);
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    public void setEmptyIcon(int iconResID) {
        // Uses a default dimension resource for the gap between the icon and the text.
        this.setEmptyIcon(iconResID, R.dimen.public_space_30px);
    }

    public void setEmptyIcon(int iconResID, int paddingResID) {
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws with
        // the bounds already on the drawable.
        Drawable drawable = this.getResources().getDrawable(iconResID);
        if (drawable == null) return;

        int height = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), height);

        emptyText.setCompoundDrawables(null, drawable, null, null);

        int paddingBottom = (int) this.getResources().getDimension(paddingResID);

        emptyText.setCompoundDrawablePadding(paddingBottom);
        // Bottom padding equals the icon height plus the gap; for example, a 120-pixel icon and a
        // 30-pixel gap give 150.
        emptyText.setPadding(0, 0, 0, height + paddingBottom);
    }

    public void setEmptyMessage(int resID) {
        emptyText.setText(resID);
    }

    public void setEmptyMessage(CharSequence text) {
        emptyText.setText(text);
    }

    public void setEmptyTextColor(int color) {
        emptyText.setTextColor(color);
    }

    public void setEmptyTextSize(float textSize) {
        this.emptyText.setTextSize(textSize);
    }


    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(final AbsListView.OnScrollListener l) {
        this.scrollListener = l;
    }

    public void setOnTouchUpDownListener(OnTouchUpDownListener touchUpDownListener) {
        this.touchUpDownListener = touchUpDownListener;
    }

    public void setScrollBarVisible(boolean visible) {
        listView.setVerticalScrollBarEnabled(visible);
    }

    public void setSelector(Drawable selector) {
        listView.setSelector(selector);
    }

    public void setSelector(int resID) {
        listView.setSelector(resID);
    }

    public void hideLoadView(){
        loadViewVisible = false;
    }

    private boolean upLoadingEnabled;

    public void setUpLoadingEnable(boolean enable) {
        upLoadingEnabled = enable;
    }

    public void setmMoveUpDownListener(OnMoveUpDownListener moveUpDownListener) {
        this.moveUpDownListener = moveUpDownListener;
    }

    public interface OnMoveUpDownListener {
        void onMoveUpDown(boolean movingUp);
    }

    public interface OnTouchUpDownListener {
        void onTouchUpDown(boolean down);
    }

    /**
     * pageNum is compared with the adapter's getFirstPageNum to choose the first-page branches;
     * hasMore replaces hasMorePages.
     */
    public interface OnLoadCompletedListener {
        void onLoadCompleted(SubListAdapter adapter, boolean success, int pageNum, boolean hasMore);
    }


}
