package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.sliderbutton;

import com.mivaro.mobile.lsy.login.utils.LsyLoginUtils;

/**
 * The device and digest helpers of the slide check, the same as LsyLoginUtils.
 */
public class Utils extends LsyLoginUtils {
}
