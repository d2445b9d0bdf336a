/*
 * Shared constants for the personal-info screens: the response code that marks a successful call,
 * integer task ids, and string keys for customer fields and for passing objects between
 * components.
 */
package com.mivaro.mobile.pscassistant.myinfo.homepage.constants;

public class MSTMyinfoConstants {
    /**
     * Compared against the code field of a parsed response, as in the logout task. Only an exact
     * match of this six-character string counts as success.
     */
    public static final String SUCCESS_CODE = "000000";
    public static final int GET_MEMBER_INFO_TASK_ID = 1;
    public static final int UPDATE_MEMBER_INFO_TASK_ID = 2;
    public static final int GET_MEMBER_CHILD_INFO_TASK_ID = 3;
    public static final int UPDATE_MEMBER_CHILD_INFO_TASK_ID = 4;
    public static final int UPDATE_MEMBER_INFO_NAME_TASK_ID = 5;

    public static final int EXIT_STORE_TASK_ID = 6;
    public static final int LOGIN_OUT_TASK_ID = 7;
    public static final int CHANGE_PASSWORD_TASK_ID = 20;


    /**
     * These keys name the type, value, name, phone and head-image entries of customer information.
     */
    public static final String CUST_TYPE = "type"; /* 客户信息类型 */
    public static final String CUST_VALUE = "value";/* 客户信息值 */
    public static final String CUST_NAME = "name";/*客户姓名 */
    public static final String CUST_TEL = "tel";/*客户手机号 */
    public static final String CUST_HEAD_IMG = "headImg";/*客户头像*/
    public static final String KEY_USER_PARCEABLE = "USER_PARCEABLE";
    public static final String STORE_INFO_BEAN = "StoreInfos";

    /**
     * 获取用户信息
     */
    public static final int KEY_TASK_GETUSER = 257;

    /**
     * 修改个人信息
     */
    public static final int KEY_TASK_MODIFY_USER = 258;

    /**
     * 获取教育信息中文字
     */
    public static final int KEY_TASK_GET_EDUCATION_LIST = 259;

    /**
     * 更新头像
     */
    public static final int KEY_TASK_UPDATE_HEADER_IMG = 260;

    /**
     * 获取用户收藏 关注 优惠券 订单数量
     */
    public static final int KEY_TASK_FEED_BACK_COUNT = 261;

}
