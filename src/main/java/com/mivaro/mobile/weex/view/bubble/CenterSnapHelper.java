package com.mivaro.mobile.weex.view.bubble;

/**
 * Settles the gallery with a page in the centre.
 */
public class CenterSnapHelper extends com.mivaro.mobile.weex.view.vp3.CenterSnapHelper {
}
