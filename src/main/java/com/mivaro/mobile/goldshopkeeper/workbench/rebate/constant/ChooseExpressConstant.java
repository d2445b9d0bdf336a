/*
 * Constants for the express company picker: messages, a hot-list type code, and task IDs 1 and 2
 * that tell a list request from a search.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.constant;

/**
 * 选择快递界面常量
 */
public interface ChooseExpressConstant {

	String NET_NO_EXPRESS_TIP = "没有找到符合条件的快递公司";
	String NET_NO_EXPRESS_TIP_ = "没有找到符合条件的快递公司";

	String NET_ERROR = "系统异常";
	String NET_TRY = "重试";

	String HOT_EXPRESS_TIP = "常用";

	String TYPE_HOT_EXPRESS = "0";// type:0 所有常用快递 其他为搜索结果快递
	int TASK_ID_EXPRESS_LIST = 1;
	int TASK_ID_EXPRESS_SEARCH = 2;
}
