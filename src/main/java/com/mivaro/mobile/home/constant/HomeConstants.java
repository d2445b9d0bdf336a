/*
 * Home page constants: task ids 4130 to 4133, a contact number in two forms, a first-entry key and
 * the notice switch interval.
 */
package com.mivaro.mobile.home.constant;

/**
 * @ClassName: HomeConstants
 * @Description: 首页常量
 */
public class HomeConstants {

    /**
     * 样机推荐
     */
    public static final int TASK_ID_GET_PROTOTYPE_RECOMMEDNATION_TYPE = 4130;
    public static final int TASK_ID_GET_PROTOTYPE_RECOMMEDNATION_LIST_DATA = 4131;

    public static final int GET_CART_NUM_TASK = 4132;
    public static final int GET_DESCRIPTIONS_TASK = 4133;

    /**
     * Both strings hold the same digits, and the second only adds hyphens, so a new number has to
     * go into both.
     */
    public static final String CONTACTPHONENUM = "4008586586";
    public static final String CONTACTPHONENUMSHOW = "4008-586-586";

    public static final String IS_FLOOR_FIRST_IN = "is_floor_first_in";
    /**
     * 首页公告切换时长
     */
    public static final int NOTICE_SWITCH_DURATION = 5 * 1000;
}
