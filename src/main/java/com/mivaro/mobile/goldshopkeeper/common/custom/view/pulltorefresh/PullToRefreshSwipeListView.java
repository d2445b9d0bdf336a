/*
 * Wraps a SwipeListView in the pull-to-refresh base. While the styled flag at index 11 is true
 * (the default), it also builds a second pair of loading layouts that sit inside the list: one in
 * a header FrameLayout attached while the attributes are read, and one in a footer FrameLayout
 * attached on the first setAdapter call. onRefreshing resets and hides the base's own header or
 * footer layout for the current mode, then shows the matching in-list layout in its place. onReset
 * restores the base layout and hides the in-list one. createLoadingLayoutProxy registers the
 * in-list layouts with the proxy the base returns. Every method here checks loadingLayoutsEnabled
 * or footerContainer before touching these layouts.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.internal.LoadingLayout;

/**
 * when LoadingLayout is shown at the top
 * the ListView will jump a header height to prevent scrolling
 * when LoadingLayout is shown at the bottom
 * the ListView will jump a footer height to prevent scrolling
 */
public class PullToRefreshSwipeListView extends PullToRefreshAdapterViewBase<SwipeListView> {

        /**
         * Stays false, the Java default, until handleStyledAttributes reads it. While false,
         * onRefreshing and onReset defer entirely to the base class.
         */
        private boolean loadingLayoutsEnabled;
        private LoadingLayout headerLoadingLayout;
        private LoadingLayout footerLoadingLayout;
        /**
         * Built during attribute handling but attached to the list only in setAdapter. footerAdded
         * ensures it is attached at most once.
         */
        private FrameLayout footerContainer;
        private boolean footerAdded = false;

        public PullToRefreshSwipeListView(Context context) {
                super(context);
        }

        public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        public PullToRefreshSwipeListView(Context context, Mode mode) {
                super(context, mode);
        }

        public PullToRefreshSwipeListView(Context context, Mode mode, AnimationStyle style) {
                super(context, mode, style);
        }

        /**
         * A protected factory called by createRefreshableView. Overriding it changes the list
         * instance, while the id assignment still applies.
         */
        protected SwipeListView createListView(Context context,  AttributeSet attrs) {
                SwipeListView lv;
                lv=new SwipeListView(context, attrs);
                return lv;
        }

        @Override
        protected LoadingLayoutProxy createLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
                // Starts from whatever layouts the base proxy already contains and only adds to
                // them.
                LoadingLayoutProxy proxy = super.createLoadingLayoutProxy(includeStart, includeEnd);
                // If this runs before the attributes are read, the flag is still false and the
                // in-list layouts are not registered.
                if (loadingLayoutsEnabled) {
                        final Mode mode = getMode();
                        // Each in-list layout is added only when the caller asked for that end and
                        // the current mode shows a loading layout at that end.
                        if (includeStart && mode.showHeaderLoadingLayout()) {
                                proxy.addLayout(headerLoadingLayout);
                        }
                        if (includeEnd && mode.showFooterLoadingLayout()) {
                                proxy.addLayout(footerLoadingLayout);
                        }
                }
                return proxy;
        }

        @Override
        public final Orientation getPullToRefreshScrollDirection() {
                return Orientation.VERTICAL;
        }

        @Override
        protected void handleStyledAttributes(TypedArray a) {
                super.handleStyledAttributes(a);
                // Reads the boolean at index 11 of the styled array, defaulting to true, so the
                // in-list layouts are built unless that attribute turns them off.
                loadingLayoutsEnabled = a.getBoolean(11, true);
                if (loadingLayoutsEnabled) {
                        // The header and footer share one set of layout params: full width,
                        // wrapped height, centred horizontally.
                        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
                        final FrameLayout headerLayout = new FrameLayout(getContext());
                        headerLoadingLayout = createLoadingLayout(getContext(), Mode.PULL_FROM_START, a);
                        // Created hidden, so the list shows no extra header until a refresh makes
                        // it visible.
                        headerLoadingLayout.setVisibility(View.GONE);
                        headerLayout.addView(headerLoadingLayout, params);

                        // Added as a non-selectable header, so it occupies list position 0 ahead
                        // of the adapter rows.
                        getRefreshableView().addHeaderView(headerLayout, null, false);

                        // Only created here. Attaching it to the list is left to setAdapter.
                        footerContainer = new FrameLayout(getContext());
                        footerLoadingLayout = createLoadingLayout(getContext(), Mode.PULL_FROM_END, a);
                        footerLoadingLayout.setVisibility(View.GONE);
                        footerContainer.addView(footerLoadingLayout, params);

                        // if scrolling while refreshing isn't configured,
                        // enable it so the ListView can still scroll
                        if (!a.hasValue(16)) {
                                setScrollingWhileRefreshingEnabled(true);
                        }
                }
        }

        /**
         * keep ListView's original states
         * and show header footer if necessary
         */
        @Override
        protected void onRefreshing(final boolean doScroll) {
                /**
                 * If we're not showing the Refreshing view, or the list is empty, the the header/footer views won't show so we use the
                 * normal method.
                 */
                ListAdapter adapter = getRefreshableView().getAdapter();
                // A null adapter also falls back to the base handling, as do a disabled in-list
                // layout and a setting that hides the view while refreshing.
                if (!loadingLayoutsEnabled || !getShowViewWhileRefreshing() || null == adapter
                        || adapter.isEmpty()) {
                        super.onRefreshing(doScroll);
                        return;
                }

                // The base handling runs with doScroll false. Any scroll the caller asked for is
                // performed below.
                super.onRefreshing(false);

                final LoadingLayout origLoadingView, listViewLoadingView, oppositeLoadingView;
                final int selection, scrollToY;

                // MANUAL_REFRESH_ONLY is handled like pulling from the end, so the footer layouts
                // are used.
                switch (getCurrentMode()) {
                        case MANUAL_REFRESH_ONLY:
                        case PULL_FROM_END:
                                origLoadingView = getFooterLayout();
                                listViewLoadingView = footerLoadingLayout;
                                oppositeLoadingView = headerLoadingLayout;
                                // ListView.getCount includes header and footer views, so with 10
                                // rows, one header and one footer the count is 12 and the
                                // selection is 11, the footer.
                                selection = getRefreshableView().getCount() - 1;
                                // Shifts the current offset by the footer size. For example,
                                // scrollY 150 with a footer size of 120 gives 30.
                                scrollToY = getScrollY() - getFooterSize();
                                break;
                        case PULL_FROM_START:
                        default:
                                origLoadingView = getHeaderLayout();
                                listViewLoadingView = headerLoadingLayout;
                                oppositeLoadingView = footerLoadingLayout;
                                selection = 0;
                                // The header case adds the size instead. For example, scrollY −150
                                // with a header size of 120 gives −30.
                                scrollToY = getScrollY() + getHeaderSize();
                                break;
                }

                // The base layout is reset and its views hidden, and the opposite in-list layout
                // is hidden too, so only one loading indicator stays visible.
                origLoadingView.reset();
                origLoadingView.hideAllViews();
                oppositeLoadingView.setVisibility(View.GONE);

                // Show the ListView Loading View and set it to refresh.
                listViewLoadingView.setVisibility(View.VISIBLE);
                listViewLoadingView.refreshing();
                // Without doScroll, the in-list layout is shown but neither the list selection nor
                // the wrapper offset is changed.
                if (doScroll) {
                        // keep ListView's original states
                        disableLoadingLayoutVisibilityChanges();
                        // and show header/footer if necessary
                        setHeaderScroll(scrollToY);
                        // Jumps the list to the row holding the in-list layout, then
                        // smoothScrollTo(0) animates the wrapper offset set just above back to
                        // zero.
                        getRefreshableView().setSelection(selection);
                        smoothScrollTo(0);
                }
        }

        @Override
        public void onReset() {
                // If the in-list layouts were never built, there is nothing of them to undo.
                if (!loadingLayoutsEnabled) {
                        super.onReset();
                        return;
                }
                final LoadingLayout originalLoadingLayout, listViewLoadingLayout;
                final int destinationSelectionPosition;
                final boolean ensureSelectionVisible;
                final int scrollToHeight;

                switch (getCurrentMode()) {
                        case MANUAL_REFRESH_ONLY:
                        case PULL_FROM_END:
                                originalLoadingLayout = getFooterLayout();
                                listViewLoadingLayout = footerLoadingLayout;
                                destinationSelectionPosition = getRefreshableView().getCount() - 1;
                                scrollToHeight = getFooterSize();
                                // Reposition only if the last visible row is within one of the
                                // footer row. With dest 11, last visible 10 repositions, but 8
                                // does not, so a list scrolled away from the end stays where it
                                // is.
                                ensureSelectionVisible = Math.abs(getRefreshableView().getLastVisiblePosition()
                                        - destinationSelectionPosition) <= 1;
                                break;
                        case PULL_FROM_START:
                        default:
                                originalLoadingLayout = getHeaderLayout();
                                listViewLoadingLayout = headerLoadingLayout;
                                // Negative header size, mirroring the footer case, which uses the
                                // positive footer size.
                                scrollToHeight = -getHeaderSize();
                                destinationSelectionPosition = 0;
                                ensureSelectionVisible = Math.abs(getRefreshableView().getFirstVisiblePosition()
                                        - destinationSelectionPosition) <= 1;
                                break;
                }

                // The in-list layout is visible only if onRefreshing took its in-list path, so
                // resets after a fallback refresh skip straight to the base reset.
                if (listViewLoadingLayout.getVisibility() == View.VISIBLE) {
                        // Show the original loading views again and hide the ListView one
                        originalLoadingLayout.showInvisibleViews();
                        listViewLoadingLayout.setVisibility(View.GONE);

                        // scroll
                        if (ensureSelectionVisible
                                && getState() != State.MANUAL_REFRESHING) {
                                // Selects the end row first, then sets the wrapper offset by the
                                // layout size, before the base reset runs.
                                getRefreshableView().setSelection(destinationSelectionPosition);
                                setHeaderScroll(scrollToHeight);
                        }
                }

                // The base reset always runs last, after the in-list layouts have been handled.
                super.onReset();
        }

        @Override
        public void setAdapter(ListAdapter adapter) {
                // Add the Footer View at the last second
                if (null != footerContainer && !footerAdded) {
                        getRefreshableView().addFooterView(footerContainer, null, false);
                        footerAdded = true;
                }

                super.setAdapter(adapter);
        }

        @Override
        protected SwipeListView createRefreshableView(Context context, AttributeSet attrs) {
                final SwipeListView lv = createListView(context, attrs);
                // Uses the platform list id android.R.id.list.
                lv.setId(android.R.id.list);
                return lv;
        }
}
