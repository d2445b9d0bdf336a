/*
 * Pull-to-refresh header that turns a pull into hint text, a spinning refresh icon and callbacks
 * to an OnPullListener. The superclass drives it through onPull, onPullToRefresh,
 * onReleaseToRefresh, onRefreshing, onPrepareReset and onReset. The class itself tracks only
 * whether a refresh is running and the last pull distance. Setting hasGift adds two more hint
 * bands to the pull. The background can be a parsed colour, one of two gradient drawables, or a
 * loaded image.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.commonview.pading.RefreshingLayout;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class MyEbuyHeaderLoadingLayout extends RefreshingLayout {
    /**
     * Half the view's own size on each axis, so the icon spins about its centre.
     */
    private static final float PIVOTVALUE = 0.5f;
    /**
     * Two full turns per 3000 ms cycle, repeated until the animation is cleared.
     */
    private static final float ROTATE_DEGREE = 720;

    private ImageView ivRefresh, ivBg;
    private RotateAnimation mRotateAnimation;

    private TextView mHintTextView;
    private float pullDistance;
    private OnPullListener onPullListener;
    private boolean mOnRefreshing;
    /**
     * Selects the four-band hint scheme in onPull instead of the two-band one.
     */
    private boolean hasGift = false;
    private RelativeLayout mHeaderContainer;

    public MyEbuyHeaderLoadingLayout(Context context) {
        super(context);
        init();
    }

    public MyEbuyHeaderLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Looks up children on this layout once the superclass constructor has returned. onReset then
     * sets the normal hint and clears the refreshing flag, with no listener yet to notify.
     */
    private void init() {
        mHeaderContainer = (RelativeLayout) findViewById(R.id.head_view);
        ivBg = (ImageView) findViewById(R.id.img_gift_floor);
        ivRefresh = (ImageView) findViewById(R.id.iv_refresh);

        mRotateAnimation = new RotateAnimation(0, ROTATE_DEGREE,
                Animation.RELATIVE_TO_SELF, PIVOTVALUE,
                Animation.RELATIVE_TO_SELF, PIVOTVALUE);
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setDuration(3000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mHintTextView = (TextView) findViewById(R.id.tv_myebuy_refresh);
        onReset();
        resetHeader();
    }


    /**
     * Makes the container as tall as the screen. For example, a display 2340 px tall gives a 2340
     * px container, which getContentHeight reports once laid out.
     */
    private void resetHeader() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        mHeaderContainer.setLayoutParams(layoutParams);
    }

    /**
     * Returns true after applying a colour string such as "#FF8800". Any exception from parsing or
     * applying is logged and returns false, leaving the old background.
     */
    public boolean setRefreshBgColor(String color) {
        try {
            int newColor = Color.parseColor(color);
            mHeaderContainer.setBackgroundColor(newColor);
        } catch (Exception e) {
            SuningLog.e(this, e);
            return false;
        }
        return true;
    }

    /**
     * Does nothing if the container lookup failed.
     */
    public void setPayElementNew(boolean isUseNewPayBG){
        if (mHeaderContainer != null){
            if (isUseNewPayBG){
                mHeaderContainer.setBackgroundResource(R.drawable.myebuy_new_ebhead_bg_pay);
            }else{
                mHeaderContainer.setBackgroundResource(R.drawable.myebuy_newhead_bg_gradient);
            }
        }
    }

    public void setDefultBg(){
        mHeaderContainer.setBackgroundResource(R.drawable.myebuy_newhead_bg_gradient);
    }

    /**
     * Read on each later onPull call; it does not update the current hint.
     */
    public void setHasGiftFloor(boolean hasGift){
        this.hasGift = hasGift;
    }
    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        return View.inflate(context, R.layout.myebuy_refresh_head, null);
    }

    /**
     * Same value as the 180 px boundary that onPull uses between the pull-to-refresh and
     * release-to-refresh hints.
     */
    public int getRefreshTrigger() {
        return 180;
    }

    @Override
    public int getContentHeight() {
        if (mHeaderContainer != null){
            return mHeaderContainer.getHeight();
        }else{
            return (int) (60 * getResources().getDisplayMetrics().density);
        }
    }

    /**
     * Last value set by onPull; it stays unchanged during a refresh because onPull returns early.
     */
    public float getPullDistance() {
        return pullDistance;
    }
    @Override
    protected void onPrepareReset() {
        SuningLog.i("MyEbuyHeaderLoadingLayout onPrepareReset");
        ivRefresh.clearAnimation();
    }

    @Override
    protected void onReset() {
        SuningLog.i("MyEbuyHeaderLoadingLayout on reset");
        mHintTextView.setText(R.string.cpt_ptr_header_hint_normal);
        mOnRefreshing = false;
        if (onPullListener != null) {
            onPullListener.onReset();
        }
    }

    @Override
    protected void onPullToRefresh() {
        ivRefresh.startAnimation(mRotateAnimation);
        mHintTextView.setText(R.string.cpt_ptr_header_hint_normal);
    }

    @Override
    protected void onRefreshing() {
        mHintTextView.setText(R.string.cpt_ptr_header_hint_loading);
        mOnRefreshing = true;
    }

    @Override
    protected void onReleaseToRefresh() {
        mHintTextView.setText(R.string.cpt_ptr_header_hint_ready);
    }

    @Override
    public void onPull(float scale) {
        if (mOnRefreshing) {
            return;
        }

        float refreshDistance = getContentHeight() * scale;
        pullDistance = refreshDistance;
        if (hasGift){
            if (refreshDistance >= 280){
                mHintTextView.setText(R.string.myebuy_act_myebuy_release_load);
            }else if (refreshDistance >= 220) {
                mHintTextView.setText(R.string.myebuy_act_myebuy_pull_load);
            } else if (refreshDistance >= 180) {
                mHintTextView.setText(R.string.myebuy_act_myebuy_release_refresh);
            } else {
                mHintTextView.setText(R.string.myebuy_act_myebuy_pull_to_refresh);
            }
        }else{
            if (refreshDistance >= 180) {
                mHintTextView.setText(R.string.myebuy_act_myebuy_release_refresh);
            } else {
                mHintTextView.setText(R.string.myebuy_act_myebuy_pull_to_refresh);
            }
        }
        // The listener receives the distance in pixels and the raw scale.
        if (onPullListener != null) {
            onPullListener.onPull(pullDistance, scale);
        }
    }

    /**
     * Loads the image at the URL into the background image view via Meteor; its visibility is set
     * separately.
     */
    public void setHeaderLayoutBg(String imgUrl) {
        Meteor.with(this.getContext()).loadImage(imgUrl, ivBg);
    }

    public void setHeaderLayoutBgVisiblity(boolean isVisiblity) {
        if (isVisiblity) {
            ivBg.setVisibility(View.VISIBLE);
        } else {
            ivBg.setVisibility(View.GONE);
        }
    }

    public void setOnPullListener(OnPullListener onPullListener) {
        this.onPullListener = onPullListener;
    }

    /**
     * The callbacks mirror onPull and onReset; init also reaches onReset, but no listener is set
     * at that point.
     */
    public interface OnPullListener {
        public void onPull(float pullDistance, float scale);

        public void onReset();
    }

}
