/*
 * Holds task ids and field keys for the member info screens; MemberRepository and ModifyRepository
 * tag their child-info, child-avatar and name-update tasks with ids 22, 21 and 23 from here.
 */
package com.mivaro.mobile.user.personcenter.constant;

public class GSMyinfoConstants {

    /**
     * Ids 19 to 23 do not repeat within this class, but the name-update id here is 23, while
     * MemberConstant uses 5 under the same name.
     */
    public static final int CHANGE_PASSWORD_TASK_ID = 20;
    public static final int GET_MEMBER_INFO_TASK_ID = 19;
    public static final int UPDATE_MEMBER_INFO_NAME_TASK_ID = 23;
    /**上传儿童头像**/
    public static final int UPDATE_CHILD_IMG_TASK_ID = 21;
    /**获取儿童相关信息**/
    public static final int GET_CHILD_INFO_TASK_ID = 22;

    /**
     * 调用接口的返回码
     */
    public static final String SUCCESS_CODE = "000000";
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
     * custWorkYears
     */
    public static final String CUST_WORK_YEARS = "workYears";

    /**
     * value
     */
    public static final String CUST_VALUE = "value";

    /**
     *  头像
     */
    public static final String CUST_HEAD_IMG = "headImg";
}
