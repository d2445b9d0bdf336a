/*
 * Supplies the footer shown while more items load: a progress bar and a hint text whose string
 * changes with each loading state. The bar is hidden only when there is no more data.
 * createLoadingView inflates the footer and keeps its two child views, and the state callbacks
 * only swap the text and the bar's visibility.
 */
package com.mivaro.mobile.ebuy.member.myebuy.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.FooterLoadingLayout;
import com.mivaro.mobile.commonview.pading.ILoadingLayout;
import com.mivaro.mobile.ebuy.member.R;

public class MemberLoadingLayout extends FooterLoadingLayout {

    /**
     * Assigned inside createLoadingView. These fields have no initializers, so the values survive
     * even when that call happens during the superclass constructor.
     */
    private ProgressBar progressBar;
    private TextView hintView;

    public MemberLoadingLayout(Context context) {
        super(context);
    }

    public MemberLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        // Inflated against this layout but not attached, so the root's layout parameters from the
        // XML apply, while adding the view is left to the caller.
        View footerView = LayoutInflater.from(context).inflate(R.layout.member_layout_cmuty_loading, this, false);
        progressBar = (ProgressBar) footerView.findViewById(R.id.pb_layout_collect_loading);
        hintView = (TextView) footerView.findViewById(R.id.tv_layout_collect_loading);

        return footerView;
    }

    /**
     * 获取刷新布局内容高度
     */
    @Override
    public int getContentHeight() {
        // This view's own measured height, which is 0 before the first layout.
        return getHeight();
    }

    @Override
    protected void onPrepareReset() {
    }

    @Override
    protected void onReset() {
        progressBar.setVisibility(VISIBLE);
        hintView.setText(R.string.myebuy_content23);
    }

    @Override
    protected void onPullToRefresh() {
        progressBar.setVisibility(VISIBLE);
        hintView.setText(R.string.myebuy_content24);
    }

    @Override
    protected void onReleaseToRefresh() {
        progressBar.setVisibility(VISIBLE);
        hintView.setText(R.string.myebuy_content25);
    }

    @Override
    protected void onRefreshing() {
        progressBar.setVisibility(VISIBLE);
        hintView.setText(R.string.myebuy_content23);
    }

    @Override
    protected void onNoMoreData() {
        // GONE also frees the bar's space, so only the text remains.
        progressBar.setVisibility(GONE);
        hintView.setText(R.string.myebuy_content26);
    }

    @Override
    protected void onStateChanged(ILoadingLayout.State curState, ILoadingLayout.State oldState) {
        super.onStateChanged(curState, oldState);
    }
}
