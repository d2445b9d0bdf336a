/*
 * A pull container around a FloorListView with pull-down refresh through a RefreshLoadingLayout
 * header and no footer. Its overrides give the PullBaseView base its content view and header, and
 * tell it whether the list sits at its top edge or bottom edge. Pull auto-load is reported as off
 * and cannot be switched on.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.loadaddfreshview;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;

/**
 * Listview 完整的根类，代码组装LoadAddPullRefreshListView
 *
 */
public class LoadAddPullRefreshListView extends PullBaseView<ListView> {
    protected ListView mListView;

    public LoadAddPullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Saved state is not forwarded; null goes to the base class in place of the parcel.
        super.onRestoreInstanceState(null);
    }

    /**
     * 设置 为ListView设置ScrollListener
     */
    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Needs mListView, which createContentView assigns; a call before that throws
        // NullPointerException.
        mListView.setOnScrollListener(listener);
    }

    /**
     * 设置是否进行上拉。
     * ListView不需要进行上拉。
     */
    @Override
    public void setPullAutoLoadEnabled(boolean enable) {
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        // No footer layout is built at this level.
        return null;
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context,
                                                      AttributeSet attrs) {
        return new RefreshLoadingLayout(context);
    }

    /**
     * 修改刷新高度
     */
    @Override
    protected int getRefreshTrigger() {
        // Uses the header's own trigger, its image area plus hint height, when the header is a
        // RefreshLoadingLayout; otherwise it uses the base value.
        LoadingLayout headerLayout = getHeaderLoadingLayout();
        if (null != headerLayout && headerLayout instanceof RefreshLoadingLayout) {
            return ((RefreshLoadingLayout) headerLayout).getRefreshTrigger();
        } else {
            return super.getRefreshTrigger();
        }
    }

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        mListView = new FloorListView(context, attrs);
        return mListView;
    }

    @Override
    protected boolean isReadyForLoad() {
        if (mListView == null) {
            return false;
        }

        boolean isReadyForPullUp = false;

        // True only when the adapter's last item is on screen and its bottom sits exactly on the
        // list's bottom padding edge; an empty list is never ready.
        int count = mListView.getChildCount();
        if (count == 0) {
            isReadyForPullUp = false;
        } else if (mListView.getLastVisiblePosition() < (mListView.getCount() - 1)) {
            return false;
        } else {
            final View lastVisibleChild = mListView.getChildAt(count - 1);
            // 最后一项已到达ListView底部
            isReadyForPullUp = (lastVisibleChild.getTop()
                    + lastVisibleChild.getHeight() + mListView.getPaddingBottom() >= mListView.getHeight());
            // Since bottom = top + height, the two checks together mean bottom + paddingBottom ==
            // height. Example: with list height 800 and paddingBottom 20, a last row with bottom
            // 780 passes and one with bottom 790 fails.
            isReadyForPullUp = isReadyForPullUp
                    && (lastVisibleChild.getBottom() + mListView.getPaddingBottom() <= mListView.getHeight());
        }

        return isReadyForPullUp;
    }

    /**
     * 判断列表是否滚轮到最顶部。
     * 滚轮到最顶部返回true，否则返回false。
     */
    @Override
    protected boolean isReadyForRefresh() {
        return isFirstItemVisible();
    }

    private boolean isFirstItemVisible() {
        // A missing list or one with no rows counts as at the top, so pull-to-refresh still works
        // on an empty list.
        if (mListView == null) {
            return true;
        }

        if (mListView.getChildCount() == 0) {
            return true;
        }

        // Negative once the first child has scrolled partly above the top padding.
        int mostTop = (mListView.getChildAt(0).getTop() - mListView.getPaddingTop());

        if (mostTop >= 0 && mListView.getFirstVisiblePosition() == 0) {
            return true;
        }

        return false;
    }
}
