/*
 * String values for the new-hand guide: two source-page labels, and "1"/"0" for show or hide.
 */
package com.mivaro.mobile.lsy.pageguide.constant;

public class MinecraftConstant {

    public static final String FORM_NEW_HAND_LOGIN = "登录页";
    public static final String FORM_NEW_HAND_MY = "首页_我的";

    //是否展示新手指南，1：展示；0：不展示
    public static final String SHOW_NEW_HAND = "1";
    public static final String NOT_SHOW_NEW_HAND = "0";
}
