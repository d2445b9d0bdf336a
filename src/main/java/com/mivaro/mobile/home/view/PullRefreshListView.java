/*
 * Pull-to-refresh container around a FloorListView. createContentView builds the list,
 * createHeaderLoadingLayout supplies the header, and isReadyForRefresh and isReadyForLoad report
 * whether the list sits exactly at its top or bottom. No footer layout is created, and auto-load
 * is reported as off.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.commonview.pading.PullBaseView;

/**
 * ListView封装类
 */
public class PullRefreshListView extends PullBaseView<ListView> {

    /**
     * Set only in createContentView, so it is null before that runs.
     */
    protected ListView mListView;

    public PullRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 根据itemVisible来实现是否滑动到顶部,而不是根据header的状态
     */
    private boolean isFirstItemVisible() {
        if (mListView == null) {
            return true;
        }

        // An empty list counts as being at the top, so pull-to-refresh still works.
        if (mListView.getChildCount() == 0) {
            return true;
        }

        final int firstVisiblePosition = mListView.getFirstVisiblePosition();

        // Tests if the first item is fully visible
        final int top = mListView.getChildAt(0).getTop() - mListView.getPaddingTop();
        return (top >= 0 && firstVisiblePosition ==0);
    }

    @Override
    protected LoadingLayout createFooterLoadingLayout(Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    protected LoadingLayout createHeaderLoadingLayout(Context context, AttributeSet attrs) {
        return new RefreshLoadingLayout(context);
    }

    @Override
    protected boolean isReadyForRefresh() {
        return isFirstItemVisible();
    }

    @Override
    protected boolean isReadyForLoad() {
        if (mListView == null) {
            return false;
        }

        int mChildCount = mListView.getChildCount();
        // 当没有任何的数据Item的时候，则“上拉加载”功能是无效的
        if (mChildCount == 0) {
            return false;
        }

        int lastVisiblePosition = mListView.getLastVisiblePosition();

        //listView的lastVisibleItem<getCount()-1，则代码listView还没有滑到底部，lastVisiblePosition等于getCount()-1表示滑动到底部。
        if(lastVisiblePosition < mListView.getCount()-1){
            return false;
        }

        final View lastChildView = mListView.getChildAt(mChildCount-1);

        // Together with the next check, the list is ready only when the last child's bottom plus
        // the bottom padding equals the list height exactly; for example, with height 1000 and
        // padding 0, the bottom must be 1000.
        boolean hasReadyForLoad = (lastChildView.getTop()+lastChildView.getHeight()+mListView.getPaddingBottom() >= mListView.getHeight());

        if(!hasReadyForLoad){
            return false;
        }

        return lastChildView.getBottom() + mListView.getPaddingBottom() <= mListView.getHeight();

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The saved state is not passed on; the base class receives null.
        super.onRestoreInstanceState(null);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener){
        // Needs createContentView to have run, since mListView is used directly.
        mListView.setOnScrollListener(listener);
    }

    @Override
    public boolean isPullAutoLoadEnabled() {
        return false;
    }

    @Override
    public void setPullAutoLoadEnabled(boolean isPullAutoLoadEnabled) {

    }

    @Override
    protected int getRefreshTrigger() {
        LoadingLayout loadingLayout = getHeaderLoadingLayout();
        // Uses the header's own trigger distance when the header is a RefreshLoadingLayout,
        // otherwise the base default.
        if (loadingLayout != null && loadingLayout instanceof RefreshLoadingLayout){
            return ((RefreshLoadingLayout)loadingLayout).getRefreshTrigger();
        }else{
           return super.getRefreshTrigger();
        }
    }

    @Override
    protected ListView createContentView(Context context, AttributeSet attrs) {
        // A FloorListView, so swipe callbacks can be set through mListView.
        mListView = new FloorListView(context,attrs);
        return mListView;
    }

}
