/*
 * Extends the refresh header so that, while the state is RELEASE_TO_REFRESH, a pull reaching twice
 * the refresh trigger height swaps the hint to a caller-supplied animation hint. Dropping back
 * below that height restores the ready text. mCurState remembers which of these two sub-states was
 * last applied, so the hint is rewritten only when it changes. The class can also load a header
 * background bitmap by URL from the image cache; on success it hides the image block and uses the
 * bitmap as the container background.
 */
package com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.mivaro.mobile.commonview.pading.ILoadingLayout;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.sales.R;

public class RotateLoadingLayout extends RefreshLoadingLayout {

    private static final int STATE_RELEASE_TO_REFRESH = 1;

    private static final int STATE_RELEASE_SHOW_ANIMA = 2;

    private CharSequence mAnimaHintText;

    /**
     * -1 matches neither sub-state, so the first pull in RELEASE_TO_REFRESH always writes a hint.
     */
    private int mCurState = -1;

    public RotateLoadingLayout(Context context) {
        super(context);
    }


    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void resetHeaderBackground() {
    }

    /**
     * Hides the image block so the loaded bitmap is the only thing shown behind the hint.
     */
    private void onHeaderBackgroundSuccess(Bitmap bitmap) {
        setCarVisibility(View.GONE);
        setHeaderContainerBackground(new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public int getContentHeight() {
        // Uses the whole view height rather than the inner container, so deltaY in onPull scales
        // with the full header.
        return getHeight();
    }

    @Override
    protected float getScaleFlag() {
        return 3;
    }


    /**
     * True only while the last pull in RELEASE_TO_REFRESH had crossed the doubled trigger.
     */
    protected boolean isShowAnimation() {
        return mCurState == STATE_RELEASE_SHOW_ANIMA;
    }

    public void loadHeaderBackground(String url) {
        ImageLoaderUtil.getInstance().getBitmapFromCache(getContext(), url, new IGetBitmapListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // A null bitmap goes to resetHeaderBackground, which does nothing here.
                if (bitmap != null) {
                    SuningLog.e("refresh pull updateEnteringInfo bitmap------------->" + bitmap);
                    onHeaderBackgroundSuccess(bitmap);
                } else {
                    resetHeaderBackground();
                }
            }
        });
    }

    @Override
    public void onPull(float scaleOfLayout) {
        super.onPull(scaleOfLayout);
        if (getState() == ILoadingLayout.State.RELEASE_TO_REFRESH) {
            // Example: view height 300 and scale 0.8 give deltaY 240; image block 60 plus hint 20
            // gives a trigger of 160, so the animation hint is shown.
            int deltaY = (int) (getContentHeight() * scaleOfLayout);
            int triggerHeight = getRefreshTrigger() * 2;
            int oldCurState = mCurState;
            if (deltaY >= triggerHeight) {
                mCurState = STATE_RELEASE_SHOW_ANIMA;
                if (mCurState != oldCurState) {
                    setHintText(mAnimaHintText);
                }
            } else {
                mCurState = STATE_RELEASE_TO_REFRESH;
                if (STATE_RELEASE_TO_REFRESH != oldCurState) {
                    setHintText(getResources().getString(R.string.lsy_sales_pull_to_refresh_header_hint_ready));
                }
            }
        }
    }


    /**
     * If this is never called, crossing the threshold sets the hint to null.
     */
    public void setAnimationHintText(CharSequence animationHint) {
        mAnimaHintText = animationHint;
    }

}
