package com.mivaro.mobile.lsy.pageguide.highlight.position;

import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Places the tip of one highlight: getPosition gets the space right of and below the target
 * (rightMargin, bottomMargin), the target's rectangle in the guide and fills the tip's margins
 * (marginInfo; a non-zero right or bottom margin anchors the tip to that side). offset is an extra
 * distance the subclasses add.
 */
public abstract class OnBaseCallback implements HighLight.OnPosCallback {

    protected float offset;

    public OnBaseCallback() {
    }

    public OnBaseCallback(float offset) {
        this.offset = offset;
    }

    /** Hook run after getPosition, to move the tip further. */
    public void posOffset(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
    }

    @Override
    public void getPos(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        getPosition(rightMargin, bottomMargin, rectF, marginInfo);
        posOffset(rightMargin, bottomMargin, rectF, marginInfo);
    }

    public abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo);
}
