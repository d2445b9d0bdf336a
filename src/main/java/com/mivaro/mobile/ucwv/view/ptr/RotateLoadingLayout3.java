/*
 * Frame-animation refresh header. The hint text switches between pull wording and release wording,
 * and the image's AnimationDrawable plays during the refresh and stops on reset. The views and the
 * drawable are captured in createLoadingView rather than looked up later, and the header height
 * comes from a dimension resource.
 */
package com.mivaro.mobile.ucwv.view.ptr;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.LoadingLayout;
import com.mivaro.mobile.ucwv.R;

/**
 *
 * 下拉刷新头部动画
 *
 */
public class RotateLoadingLayout3 extends LoadingLayout {


    /**
     * Package-private and without initializers, so the values set in createLoadingView during the
     * base constructor are kept.
     */
    TextView tvTip;
    AnimationDrawable animationDrawable;
    ImageView ivYouth;

    public RotateLoadingLayout3(Context context) {
        super(context);
    }

    public RotateLoadingLayout3(Context context, AttributeSet attrs, int
            defStyle) {
        super(context, attrs, defStyle);
    }

    public RotateLoadingLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.ucwv_pull_to_refresh_header4, null);
        tvTip = (TextView) view.findViewById(R.id.pull_to_refresh_text);
        ivYouth = (ImageView) view.findViewById(R.id.youth_ref_img);
        // The layout must give this image an AnimationDrawable, or this cast throws.
        animationDrawable = (AnimationDrawable) ivYouth.getDrawable();
        return view;
    }

    @Override
    public int getContentHeight() {
        return getResources().getDimensionPixelSize(R.dimen.ucwv_youth_loading_header_height);
    }

    @Override
    protected void onPrepareReset() {
        super.onPrepareReset();
    }

    /**
     * Pull progress is left entirely to the base class.
     */
    @Override
    public void onPull(float scale) {
        super.onPull(scale);
    }

    @Override
    protected void onPullToRefresh() {
        super.onPullToRefresh();
        tvTip.setText("下拉刷新");
    }

    /**
     * Starts the frame animation; onReset is the only place that stops it.
     */
    @Override
    protected void onRefreshing() {
        super.onRefreshing();
        animationDrawable.start();
    }

    @Override
    protected void onReleaseToRefresh() {
        super.onReleaseToRefresh();
        tvTip.setText("松开刷新");
    }

    @Override
    protected void onReset() {
        super.onReset();
        ivYouth.setVisibility(View.VISIBLE);
        ivYouth.clearAnimation();
        animationDrawable.stop();
    }


}
