/*
 * Places the shake tip below the highlighted rect using the right and top margins. The top margin
 * is the rect's bottom plus offset plus a 20px dimension, read through the owning
 * ShakeGuideLayoutCallback's context.
 */
package com.mivaro.mobile.lsy.pageguide.utils.dispatchguide;

import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.R;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBaseCallback;

class ShakePositionCallback extends OnBaseCallback {
    final ShakeGuideLayoutCallback layoutCallback;

    ShakePositionCallback(ShakeGuideLayoutCallback layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    @Override
    public void getPosition(float layoutWidth, float layoutHeight, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.rightMargin = 1f;
        marginInfo.topMargin = rectF.top + rectF.height() + offset;
        // The dimension is taken as an int pixel offset and cast back to float. For example, a top
        // of 100, a height of 40, an offset of 10 and a pixel offset of 20 give a topMargin of
        // 170.
        marginInfo.topMargin = marginInfo.topMargin + ((float) layoutCallback.context.getResources().getDimensionPixelOffset(R.dimen.public_space_20px));
    }
}
