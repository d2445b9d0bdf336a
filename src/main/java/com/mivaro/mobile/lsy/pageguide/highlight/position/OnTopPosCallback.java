package com.mivaro.mobile.lsy.pageguide.highlight.position;

import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Tip above the target, starting at the target's horizontal centre (offset: gap to the target).
 */
public class OnTopPosCallback extends OnBaseCallback {

    public OnTopPosCallback() {
    }

    public OnTopPosCallback(float offset) {
        super(offset);
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        marginInfo.leftMargin = rectF.right - rectF.width() / 2;
        marginInfo.bottomMargin = bottomMargin + rectF.height() + offset;
    }
}
