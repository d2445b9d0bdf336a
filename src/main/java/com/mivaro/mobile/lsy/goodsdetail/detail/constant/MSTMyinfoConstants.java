/*
 * Defines the member info screen's task ids, key names and a success code as public static final
 * values. The plain task ids are the small ints 1 to 7 and 20. The KEY_TASK_ ids run from 0x101 to
 * 0x104, that is 257 to 260, so the two groups never share a value.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.constant;

public class MSTMyinfoConstants {

    public static final int GET_MEMBER_INFO_TASK_ID = 1;

    public static final int UPDATE_MEMBER_INFO_TASK_ID = 2;
    public static final int GET_MEMBER_CHILD_INFO_TASK_ID = 3;
    public static final int UPDATE_MEMBER_CHILD_INFO_TASK_ID = 4;
    //更新用户名称
    public static final int UPDATE_MEMBER_INFO_NAME_TASK_ID = 5;

    /**
     * 退店
     */
    public static final int EXIT_STORE_TASK_ID = 6;
    /**
     * 登出
     */
    public static final int LOGIN_OUT_TASK_ID = 7;

    /**
     * 修改账号密码
     */
    public static final int CHANGE_PASSWORD_TASK_ID = 20;

    public static final int KEY_TASK_GETUSER = 0x101;

    public static final int KEY_TASK_MODIFY_USER = 0x102;

    public static final int KEY_TASK_GET_EDUCATION_LIST = 0x103;

    public static final int KEY_TASK_UPDATE_HEADER_IMG = 0x104;

    public static final String CUST_NAME = "name";

    public static final String KEY_USER_PARCEABLE = "USER_PARCEABLE";

    public static final String CUST_TYPE = "type";
    public static final String CUST_VALUE = "value";

    public static final String CUST_HEAD_IMG = "headImg";

    public static final String CUST_TEL = "tel";
    /**
     * SUCCESS_CODE is the string "000000", the same value GoodsListConstants uses for
     * RESULT_SUCCESS.
     */
    public static final String SUCCESS_CODE = "000000";
    /**
     * StoreInfo对象(Intent传递key)
     */
    public static final String STORE_INFO_BEAN = "StoreInfos";
}
