/*
 * Holds a second set of member task ids, 1 to 8, next to the same "000000" success code and the
 * same customer field keys found in GSMyinfoConstants. The task ids differ between the two
 * classes, so the name-update id is 5 here but 23 there, and the two sets are not interchangeable.
 */
package com.mivaro.mobile.user.personcenter.constant;

public class MemberConstant {
    /**
     * Key string for store info, spelled with a capital S, so any lookup must match its case.
     */
    public static final String STORE_INFO_BEAN = "StoreInfos";
    /**
     * 调用接口的返回码
     */
    public static final String SUCCESS_CODE = "000000";
    public static final int GET_MEMBER_INFO_TASK_ID = 1;
    public static final int UPDATE_MEMBER_INFO_TASK_ID = 2;
    /**
     * 获取儿童补充信息
     */
    public static final int GET_MEMBER_CHILD_INFO_TASK_ID = 3;
    /**
     * 更新儿童补充信息
     */
    public static final int UPDATE_MEMBER_CHILD_INFO_TASK_ID = 4;
    /**
     * 更新会员信息，客户名称接口
     */
    public static final int UPDATE_MEMBER_INFO_NAME_TASK_ID = 5;
    /**
     * The verify-code and mobile-change ids, 6 to 8, continue the member ids above without gaps.
     */
    public static final int TASK_ID_GET_VERIFY_CODE = 6;
    public static final int TASK_ID_VALIDATE_VERIFY_CODE = 7;
    public static final int TASK_ID_MODIFY_MOBILE = 8;

    /**
     * custType
     */
    public static final String CUST_TYPE = "type";
    /**
     * custTel
     */
    public static final String CUST_TEL = "tel";
    /**
     * custName
     */
    public static final String CUST_NAME = "name";
    /**
     * value
     */
    public static final String CUST_VALUE = "value";

    /**
     * 头像
     */
    public static final String CUST_HEAD_IMG = "headImg";
}
