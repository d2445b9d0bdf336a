/*
 * Task ids that route network results in the presenter, weekday labels paired with digit strings,
 * and two plain string keys.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.constants;

/**
 * Description : GSWeiShopSingleConstants
 *
 */
public class GSWeiShopSingleConstants {

    //单门店微店
    public static final int TASK_ID_SINGLE_WEI_SHOP = 1;

    //单门店微店-提交申请
    public static final int TASK_ID_SINGLE_WEI_SHOP_SUBMIT = 2;

    //单门店微店-修改申请
    public static final int TASK_ID_SINGLE_WEI_SHOP_MODIFY = 3;

    //周一周二周三周四周五周六周日
    public static final String Mon = "周一";
    /**
     * Each weekday label pairs with a digit string, Monday "1" to Sunday "7". The pairs are not
     * linked in code, so changing one side means checking the other by hand.
     */
    public static final String MonNum = "1";
    public static final String Tues = "周二";
    public static final String TuesNum = "2";
    public static final String Wed = "周三";
    public static final String WedNum = "3";
    public static final String Thurs = "周四";
    public static final String ThursNum = "4";
    public static final String Fri = "周五";
    public static final String FriNum = "5";
    public static final String Sat = "周六";
    public static final String SatNum = "6";
    public static final String Sun = "周日";
    public static final String SunNum = "7";

    public static final String STORE_CODE = "storeCode";
    public static final String IS_MODIFY = "isModify";
}
