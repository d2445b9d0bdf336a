package com.mivaro.mobile.lsy.pageguide.highlight.position;

import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Tip below the target, its right edge on the target's right edge (offset: gap to the target).
 */
public class OnBottomPosCallback extends OnBaseCallback {

    public OnBottomPosCallback() {
    }

    public OnBottomPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.rightMargin = rightMargin;
        marginInfo.topMargin = rectF.top + rectF.height() + offset;
    }
}
