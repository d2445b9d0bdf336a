package com.mivaro.mobile.study.common.utils;

/**
 * Network state checks of the study pages: those of the base module.
 */
public class NetConnectionUtils extends com.mivaro.mobile.lsy.base.util.NetConnectionUtils {
}
