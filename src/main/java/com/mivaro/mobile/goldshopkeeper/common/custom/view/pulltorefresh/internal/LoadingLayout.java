package com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.ILoadingLayout;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase.Mode;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase.Orientation;

/**
 * The header or footer shown while pulling: an indicator image that turns with the pull, a
 * progress spinner while refreshing, and a label for the current step.
 */
public class LoadingLayout extends FrameLayout implements ILoadingLayout {

    private final LinearLayout innerLayout;
    private final ImageView headerImage;
    private final ProgressBar headerProgress;
    private final TextView headerText;
    private final TextView subHeaderText;
    private final Orientation scrollDirection;

    private CharSequence pullLabel;
    private CharSequence refreshingLabel;
    private CharSequence releaseLabel;

    public LoadingLayout(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
        super(context);
        this.scrollDirection = scrollDirection;

        innerLayout = new LinearLayout(context);
        innerLayout.setOrientation(LinearLayout.HORIZONTAL);
        innerLayout.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        innerLayout.setPadding(padding, padding, padding, padding);

        FrameLayout indicator = new FrameLayout(context);
        headerImage = new ImageView(context);
        headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        headerProgress.setVisibility(View.GONE);
        indicator.addView(headerImage, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        indicator.addView(headerProgress, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        headerText = new TextView(context);
        subHeaderText = new TextView(context);
        subHeaderText.setVisibility(View.GONE);
        texts.addView(headerText);
        texts.addView(subHeaderText);

        innerLayout.addView(indicator);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = padding;
        innerLayout.addView(texts, textParams);

        LayoutParams innerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        innerParams.gravity = mode == Mode.PULL_FROM_END ? Gravity.TOP | Gravity.CENTER_HORIZONTAL
                : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        addView(innerLayout, innerParams);

        if (mode == Mode.PULL_FROM_END) {
            pullLabel = context.getString(R.string.pull_to_refresh_from_bottom_pull_label);
            refreshingLabel = context.getString(R.string.pull_to_refresh_from_bottom_refreshing_label);
            releaseLabel = context.getString(R.string.pull_to_refresh_from_bottom_release_label);
        } else {
            pullLabel = context.getString(R.string.pull_to_refresh_pull_label);
            refreshingLabel = context.getString(R.string.pull_to_refresh_refreshing_label);
            releaseLabel = context.getString(R.string.pull_to_refresh_release_label);
        }

        if (attrs != null) {
            if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderBackground)) {
                Drawable background = attrs.getDrawable(R.styleable.PullToRefresh_ptrHeaderBackground);
                if (background != null) {
                    setBackground(background);
                }
            }
            if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderTextColor)) {
                headerText.setTextColor(attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderTextColor));
            }
            if (attrs.hasValue(R.styleable.PullToRefresh_ptrHeaderSubTextColor)) {
                subHeaderText.setTextColor(attrs.getColorStateList(R.styleable.PullToRefresh_ptrHeaderSubTextColor));
            }
            Drawable image = null;
            if (attrs.hasValue(R.styleable.PullToRefresh_ptrDrawable)) {
                image = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawable);
            }
            if (mode == Mode.PULL_FROM_END && attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableEnd)) {
                image = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableEnd);
            } else if (mode != Mode.PULL_FROM_END && attrs.hasValue(R.styleable.PullToRefresh_ptrDrawableStart)) {
                image = attrs.getDrawable(R.styleable.PullToRefresh_ptrDrawableStart);
            }
            if (image != null) {
                headerImage.setImageDrawable(image);
            }
        }
        reset();
    }

    /**
     * Height (vertical) or width (horizontal) the pull has to reach before a release refreshes.
     */
    public final int getContentSize() {
        if (scrollDirection == Orientation.HORIZONTAL) {
            return innerLayout.getWidth();
        }
        return innerLayout.getHeight();
    }

    public final void setHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = height;
        requestLayout();
    }

    public final void setWidth(int width) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        requestLayout();
    }

    public final void hideAllViews() {
        if (headerText.getVisibility() == View.VISIBLE) {
            headerText.setVisibility(View.INVISIBLE);
        }
        if (headerProgress.getVisibility() == View.VISIBLE) {
            headerProgress.setVisibility(View.INVISIBLE);
        }
        if (headerImage.getVisibility() == View.VISIBLE) {
            headerImage.setVisibility(View.INVISIBLE);
        }
        if (subHeaderText.getVisibility() == View.VISIBLE) {
            subHeaderText.setVisibility(View.INVISIBLE);
        }
    }

    public final void showInvisibleViews() {
        if (headerText.getVisibility() == View.INVISIBLE) {
            headerText.setVisibility(View.VISIBLE);
        }
        if (headerProgress.getVisibility() == View.INVISIBLE) {
            headerProgress.setVisibility(View.VISIBLE);
        }
        if (headerImage.getVisibility() == View.INVISIBLE) {
            headerImage.setVisibility(View.VISIBLE);
        }
        if (subHeaderText.getVisibility() == View.INVISIBLE) {
            subHeaderText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns the indicator with the pull; scaleOfLayout is the pulled distance over the content size.
     */
    public final void onPull(float scaleOfLayout) {
        headerImage.setRotation(Math.max(0f, Math.min(1f, scaleOfLayout)) * 180f);
    }

    public final void pullToRefresh() {
        headerText.setText(pullLabel);
    }

    public final void releaseToRefresh() {
        headerText.setText(releaseLabel);
    }

    public final void refreshing() {
        headerText.setText(refreshingLabel);
        headerImage.setVisibility(View.INVISIBLE);
        headerProgress.setVisibility(View.VISIBLE);
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setInterpolator(new LinearInterpolator());
        spin.setDuration(1200);
        spin.setRepeatCount(Animation.INFINITE);
        headerImage.startAnimation(spin);
    }

    public final void reset() {
        headerText.setText(pullLabel);
        headerImage.clearAnimation();
        headerImage.setRotation(0f);
        headerImage.setVisibility(View.VISIBLE);
        headerProgress.setVisibility(View.GONE);
    }

    @Override
    public void setLoadingDrawable(Drawable drawable) {
        headerImage.setImageDrawable(drawable);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }
}
