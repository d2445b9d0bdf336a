/*
 * Holds tracking-point IDs, each as an array that pairs an ID with its label.
 */
package com.mivaro.mobile.lsy.base.statistics;

/**
 * Function:埋点的id
 */

public interface PSCStsCfg {
    String[] PERSONAL_SETTING_QUIT = {"13901024","退出登录"};

}
