package com.mivaro.mobile.lsy.base.customview.subpage;

/**
 * Turns a view about its vertical axis in 3D (the flip of FlipTicketView): the goldshopkeeper
 * subpage animation.
 */
public class Rotate3dAnimation extends com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage.Rotate3dAnimation {

    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        super(fromDegrees, toDegrees, centerX, centerY, depthZ, reverse);
    }
}
