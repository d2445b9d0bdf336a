package com.mivaro.mobile.lsy.base.widget.bannerview.slidertypes;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * One slide of a SliderLayout: a picture (image(url) or image(resId)), an optional description,
 * a scale type and extra data (bundle). A tap tells the OnSliderClickListener.
 */
public abstract class BaseSliderView {

    /** Tag of the description view inside a slide (for the slide animations). */
    public static final String TAG_DESCRIPTION = "slider_description";

    /** How the picture fills the slide. */
    public enum ScaleType {
        CenterCrop, CenterInside, Fit, FitCenterCrop
    }

    /** Told which slide was tapped. */
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected final Context mContext;
    private Bundle mBundle;
    private String mUrl;
    private int mRes;
    private String mDescription;
    private int mImageType;
    private ScaleType mScaleType = ScaleType.Fit;
    protected OnSliderClickListener mOnSliderClickListener;

    protected BaseSliderView(Context context) {
        mContext = context;
    }

    public BaseSliderView description(String description) {
        mDescription = description;
        return this;
    }

    public String getDescription() {
        return mDescription;
    }

    public BaseSliderView image(String url) {
        mUrl = url;
        return this;
    }

    public BaseSliderView image(int res) {
        mRes = res;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Kind of picture (0: a normal picture); kept for the caller's own use. */
    public BaseSliderView setImageType(int imageType) {
        mImageType = imageType;
        return this;
    }

    public int getImageType() {
        return mImageType;
    }

    public BaseSliderView setScaleType(ScaleType type) {
        mScaleType = type;
        return this;
    }

    public ScaleType getScaleType() {
        return mScaleType;
    }

    public BaseSliderView bundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public Bundle getBundle() {
        return mBundle;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        mOnSliderClickListener = listener;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    /** The view of the slide. */
    public abstract View getView();

    /** Loads the picture into target and makes the slide's view report taps. */
    protected void bindEventAndShow(final View view, ImageView target) {
        view.setOnClickListener(v -> {
            if (mOnSliderClickListener != null) {
                mOnSliderClickListener.onSliderClick(BaseSliderView.this);
            }
        });
        if (target == null) {
            return;
        }
        switch (mScaleType) {
            case CenterCrop:
            case FitCenterCrop:
                target.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case CenterInside:
                target.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                break;
            default:
                target.setScaleType(ImageView.ScaleType.FIT_XY);
                break;
        }
        try {
            if (!TextUtils.isEmpty(mUrl)) {
                Glide.with(mContext).load(mUrl).into(target);
            } else if (mRes != 0) {
                target.setImageResource(mRes);
            }
        } catch (RuntimeException ignored) {
            // the activity is gone
        }
    }
}
