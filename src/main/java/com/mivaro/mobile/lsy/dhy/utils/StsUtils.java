package com.mivaro.mobile.lsy.dhy.utils;

/**
 * Statistics helper of the live screens: the goods-detail one (setClickEvent / setExposureEvent
 * fill the "#n" placeholders of a PSCStsCfg entry with the values and send it).
 */
public class StsUtils extends com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils {
}
