/*
 * Wraps a FloorListView in PullBaseView and tells the base where the list is scrolled. Pull-down
 * refresh is allowed while the first row sits fully at the top. Loading is allowed once the last
 * row's bottom sits exactly on the list's bottom padding. The header is a RefreshLoadingLayout and
 * there is no footer. Auto-load is reported as off, and its setter ignores its input.
 */
package com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;

public class LoadAddPullRefreshListView extends PullBaseView<ListView> {
    protected ListView mListView;

    public LoadAddPullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A missing or childless list counts as being at the top. Example: with a top padding of 8, a
     * first row at top 8 gives 0 and passes, while one at top 5 gives -3 and fails.
     */
    private boolean isFirstItemVisible() {
        if (null == mListView) {
            return true;
        }

        if (mListView.getChildCount() == 0) {
            return true;
        }

        int firstVisiblePosition = mListView.getFirstVisiblePosition();
        return mListView.getChildAt(0).getTop() - mListView.getPaddingTop() >= 0 && firstVisiblePosition == 0;
    }

    /**
     * 创建自定义样式的头布局
     */
    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        return new RefreshLoadingLayout(context);
    }

    /**
     * 创建自定义实现的footer布局
     */
    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        // This view has no footer and returns null.
        return null;
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return false;
    }

    /**
     * 获取RefreshLoadingLayout的headerLayout中的handleView与顶部的距离
     */
    @Override
    protected int getRefreshTrigger() {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        if (null != loadingLayout) {
            // Subclasses supply other headers, hence the type check before reading the trigger
            // distance.
            if (loadingLayout instanceof RefreshLoadingLayout) {
                return ((RefreshLoadingLayout) loadingLayout).getRefreshTrigger();
            }
        }

        return super.getRefreshTrigger();
    }

    @Override
    protected boolean isReadyForLoad() {
        if (null == mListView) {
            return false;
        }

        int count = mListView.getChildCount();
        if (count == 0) {
            return false;
        }
        int position = mListView.getLastVisiblePosition();

        if (position < mListView.getCount() - 1) {
            return false;
        }

        final View lastVisibleChild = mListView.getChildAt(count - 1);
        // Because top + height equals bottom, the two tests together require bottom +
        // paddingBottom to equal the list height exactly. Example: with height 1000 and bottom
        // padding 10, a last row ending at 990 is ready and one ending at 995 is not.
        return lastVisibleChild.getTop() + lastVisibleChild.getHeight() + mListView.getPaddingBottom() >= mListView
                .getHeight() && lastVisibleChild.getBottom() + mListView.getPaddingBottom() <= mListView.getHeight();
    }

    @Override
    protected boolean isReadyForRefresh() {
        return isFirstItemVisible();
    }

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        mListView = new FloorListView(context, attrs);
        return mListView;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The saved state is not passed on; the base receives null instead.
        super.onRestoreInstanceState(null);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Requires mListView, which is set only in createContentView.
        mListView.setOnScrollListener(listener);
    }

    @Override
    public void setPullAutoLoadEnabled(boolean pullAutoLoadEnabled) {

    }
}
