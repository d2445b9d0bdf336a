/*
 * Holds string constants for page titles, statistics page names built by appending a numeric
 * suffix to a title, and a channel success code.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.constant;

public class MainConstants {

    //页面名称：
    public static final String HOME_TITLE = "首页";
    public static final String MALL_TITLE = "商城";
    //首页-103
    public static final String PAGER_STATISTICS_HOME = HOME_TITLE + "-103";
    //商城-105
    public static final String PAGER_STATISTICS_MALL = MALL_TITLE + "-105";


    public static final String CHANNEL_SUCCESS = "0";

}
