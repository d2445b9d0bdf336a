/*
 * Constants shared by the shop-activity code. They cover the task ids the repositories set on
 * network tasks, activity status strings, a request/result code pair, create-or-modify flags, and
 * the keys for passing store and activity values between screens.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.constants;

public class ShopActivityConstant {
    /**
     * The repositories set one of these ids on each task before running it, so keep the ids
     * distinct to tell responses apart.
     */
    public static final int TASK_ID_GET_SHOP_ACTIVITY_LIST = 1001;
    public static final int TASK_ID_GET_SHOP_ACTIVITY_CREATE = 1002;
    public static final int TASK_ID_GET_SHOP_ACTIVITY_DELETE = 1003;
    public static final int TASK_ID_GET_SHOP_ACTIVITY_DETAIL = 1005;
    public static final int TASK_ID_GET_SHOP_ACTIVITY_MODIFY = 1006;
    // 下线
    public static final int TASK_ID_GET_SHOP_ACTIVITY_OFF_LINE = 1007;

    /**
     * These are the status strings that GSShopActivityViewPagerAdapter passes for pages 0, 1 and
     * 2.
     */
    public static final String NOT_START = "0";
    public static final String STARTING = "1";
    public static final String DONE = "2";
    /**
     * The request code and the result code share the value 100.
     */
    public static final int REQUEST_CODE_100 = 100;
    public static final int RESULT_CODE_100 = 100;
    //新建和修改开业活动表示
    public static final String CREATE_OR_MODIFY_SHOP = "createOrModifyShop";
    // 新建开业活动
    public static final String CREATE_SHOP = "0";
    // 修改开业活动
    public static final String MODIFY_SHOP = "1";
    // 开业活动默认类型
    public static final String SHOP_ACTIVITY_DEFAULT_TYPE = "开业活动";

    //查询成功code
    public static final String SUCCESS_CODE = "000000";

    public static final String SHOP_ACTIVITY_STATUS = "status";
    public static final String SHOP_ACTIVITY_CONTENT = "shopActivityContent";
    //门店code
    public static final String SHOP_ACTIVITY_STORE_CODE = "storeCode";
    //门店shopIndex
    public static final String SHOP_ACTIVITY_SHOP_INDEX = "shopIndex";
    //门店名称
    public static final String SHOP_ACTIVITY_SHOP_NAME = "shopName";
    //开业活动id
    public static final String SHOP_ACTIVITY_ID = "activityId";

    /**
     * This key is separate from SHOP_ACTIVITY_ID, so the two ids can travel side by side.
     */
    public static final String SHOP_MENTER_ACTIVITY_ID = "mEnterActivityId";

}
