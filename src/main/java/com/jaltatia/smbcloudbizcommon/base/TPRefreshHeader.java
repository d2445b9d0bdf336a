/*
 * Sets up a SmartRefreshLayout classic header for pull-down refresh. Both constructors lead to
 * applyDefaults, which installs the app's pull and release strings, a light grey background, the
 * spinner drawable, text size and colour. It also turns off the last-updated line, removes the
 * arrow, looks up the library's centre text block and centres the spinner. onStateChanged then
 * hides that text block for every state except idle, pulling, release-to-refresh and
 * release-to-second-level, so the spinner shows alone while refreshing.
 */
package com.jaltatia.smbcloudbizcommon.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;

/**
 * Header，下拉刷新
 */

public class TPRefreshHeader extends ClassicsHeader {
    private static final String logTag = TPRefreshHeader.class.getSimpleName();
    /**
     * Holds the header's centre text container; it stays null if the lookup or cast in
     * applyDefaults fails.
     */
    protected LinearLayout llCenterView;

    public TPRefreshHeader(Context context) {
        this(context, null);
    }

    public TPRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyDefaults(context);
    }

    private void applyDefaults(Context context) {
        mTextPulling = context.getString(R.string.base_header_pulling);
        mTextRelease = context.getString(R.string.base_header_release);
        mFinishDuration = 0;

        setPrimaryColor(ContextCompat.getColor(context, R.color.base_F2F2F2));
        // Hides the last-updated time line, so only the title text remains in the centre block.
        setEnableLastTime(false);
        setArrowDrawable(null);
        setDrawableProgressSize(24);
        setProgressResource(R.drawable.loading_grey);
        setTextSizeTitle(12);
        setAccentColorId(R.color.black_40);

        // A failure here is only logged. In that case llCenterView may stay null, which
        // onStateChanged checks, and the spinner keeps its default position.
        try {
            llCenterView = findViewById(R.id.srl_classics_center);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mProgressView.setLayoutParams(lp);
        } catch (Exception e) {
            TPLog.e(logTag, e.getMessage());
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (llCenterView != null) {
            // For example, moving into Refreshing or RefreshFinish hides the text block, and
            // returning to None shows it again.
            llCenterView.setVisibility(newState == RefreshState.None || newState == RefreshState.PullDownToRefresh || newState == RefreshState.ReleaseToRefresh || newState == RefreshState.ReleaseToTwoLevel ? VISIBLE : GONE);
        }
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    /**
     * Stores the text for the refreshing state; nothing is shown until the library next applies
     * it.
     */
    public void setRefreshingText(String text) {
        mTextRefreshing = text;
    }
}
