/*
 * Task ids that the repository sets on requests and the presenter switches on to route results,
 * plus a parameter key name.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.modify.contants;

public class GSWeiShopModifyConstants {

    public static final int TASK_ID_MODIFY_WEI_SHOP_DETAIL = 1;
    public static final int TASK_ID_SINGLE_WEI_SHOP_MODIFY = 2;

    public static final String STORE_CODE = "storeCode";
}
