/*
 * Sets up a SmartRefreshLayout classic footer for pull-up loading. Both constructors lead to
 * applyDefaults, which installs the app's pull, release and no-more strings, removes the arrow,
 * sets the spinner drawable, text size and colour, and centres the spinner horizontally. After
 * that the refresh layout drives the footer: onStateChanged shows the title only while idle,
 * pulling or ready to release, and setNoMoreData hides the spinner once the list reports nothing
 * more to load.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;

/**
 * Footer，上拉更多
 */

public class TPRefreshFooter extends ClassicsFooter {
    private static final String logTag = TPRefreshFooter.class.getSimpleName();

    public TPRefreshFooter(Context context) {
        this(context, null);
    }

    public TPRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults(context);
    }

    private void applyDefaults(Context context) {
        mTextPulling = context.getString(R.string.base_footer_pulling);
        mTextRelease = context.getString(R.string.base_footer_release);
        mTextNothing = context.getString(R.string.base_footer_nothing);
        // A zero finish duration leaves no extra hold time on the finish state.
        mFinishDuration = 0;

        // 0x0 is a fully transparent ARGB colour, so whatever is behind the footer shows through.
        setPrimaryColor(0x0);
        setArrowDrawable(null);
        setDrawableProgressSize(24);
        setProgressResource(R.drawable.loading_grey);
        setTextSizeTitle(12);
        setAccentColorId(R.color.black_40);

        // The cast assumes the spinner sits in a RelativeLayout. If it fails, the error is only
        // logged and the spinner keeps its default position.
        try {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mProgressView.setLayoutParams(lp);
        } catch (Exception e) {
            TPLog.e(logTag, e.getMessage());
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // During loading and finishing only the spinner shows; the title returns for idle, pull
        // and release.
        mTitleText.setVisibility(newState == RefreshState.None || newState == RefreshState.PullUpToLoad || newState == RefreshState.ReleaseToLoad ? VISIBLE : GONE);
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    public void setLoadingText(String text) {
        mTextLoading = text;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // INVISIBLE rather than GONE keeps the spinner's space, so the remaining text does not
        // shift.
        mProgressView.setVisibility(noMoreData ? INVISIBLE : VISIBLE);
        return super.setNoMoreData(noMoreData);
    }
}
