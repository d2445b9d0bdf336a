package com.mivaro.mobile.lsy.pageguide.highlight.position;

import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Tip left of the target, top edges aligned (offset: gap to the target).
 */
public class OnLeftPosCallback extends OnBaseCallback {

    public OnLeftPosCallback() {
    }

    public OnLeftPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.rightMargin = rightMargin + rectF.width() + offset;
        marginInfo.topMargin = rectF.top;
    }
}
