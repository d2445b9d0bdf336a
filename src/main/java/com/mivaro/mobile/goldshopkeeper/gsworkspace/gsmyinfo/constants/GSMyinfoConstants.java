package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.constants;

/**
 * 顾客信息相关常量
 */
public class GSMyinfoConstants {
	/**成功码*/
	public static final String SUCCESS_CODE = "000000";
	/**顾客姓名*/
	public static final String CUST_NAME = "name";
	/**顾客电话*/
	public static final String CUST_TEL = "tel";
	/**顾客类型*/
	public static final String CUST_TYPE = "type";
	/**顾客值*/
	public static final String CUST_VALUE = "value";
	/**顾客头像*/
	public static final String CUST_HEAD_IMG = "headImg";
	/**顾客工作年限*/
	public static final String CUST_WORK_YEARS = "workYears";
	
	/**获取会员信息*/
	public static final int GET_MEMBER_INFO_TASK_ID = 19;
	/**修改密码*/
	public static final int CHANGE_PASSWORD_TASK_ID = 20;
	/**修改头像*/
	public static final int UPDATE_CHILD_IMG_TASK_ID = 21;
	/**获取子信息*/
	public static final int GET_CHILD_INFO_TASK_ID = 22;
	/**更改会员名*/
	public static final int UPDATE_MEMBER_INFO_NAME_TASK_ID = 23;
}
