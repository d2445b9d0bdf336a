package com.mivaro.mobile.lsy.order.config;

public class URLUtil{
	 //我的帮助中心链接
	public static String MYINFO_HELP_CENTER = "help/index.html#/helpcenter";
	//我的意见反馈链接
	public static String MYINFO_FEEDBACK = "feedpage/index.html#/feedlist";

	//首页公告跳转链接
	public static String HOME_NOTICE_LINK = "notice/list.html?";

	//修改订单链接
	public static String LSY_ORDER_MODIFY_ORDER_URL = "mall-orders/#/hyd-modify-order?";

	/**
	 * Differs from the modify-order link above only in its route, so both are joined to a host and
	 * given parameters the same way.
	 */
	public static String LSY_ORDER_MODIFY_ORDER_URL_ORDINARY = "mall-orders/#/order?";
	//门店申请进度
	public static String STORE_LIST_MANAGE = "join/index.html#/storesApplyProgress";

	/*** 入驻url判断 */
	public static String ENTERING_INFO_URL = "mall/personal/queryRegisterStatusInfo/";
	//加盟申请进度
	public static String JOIN_INDEX_FRANCHISEE_APPLY = "join/index.html#/applyProgress";

	public static String JOIN_INDEX_COOPCV = "join/index.html#/coopv";
	public static String JOIN_INDEX_VIPAPPLYPROGRESS = "join/index.html#/vipApplyProgress";
	
	/**
	 * Ends in "?", so parameters go straight after it; appending "a=1" yields
	 * ".../showElectronicBill.tk?a=1".
	 */
	public static String PAYMENT_E_INVOICE_URL = "payment/electronicBill/showElectronicBill.tk?";
	
	/****H5赋权-游客状态重新申请*/
	public static String REAPPLY_EMPOWER_FROM_GUEST = "empowermentshop/showModify.tk#/";
	public static String EMPOWER_FILL_DATA = "empowermentshop/showRegistry.do#/";
	
	public static String MINING_ORDER_MODIFY_ORDER_URL = "wap/orderchange/orderChange.html?";
	
	/**
	 * H5售后url
	 */
	public static String PSC_ORDER_TRACK						=	"file:///android_asset/query.html";								//订单跟踪
	/**
	 * The asset URLs in this block are absolute and must not be prefixed with a host, because they
	 * resolve to files in the app's assets folder.
	 */
	public static String PSC_POLICY 							= 	"file:///android_asset/express-fee.html";						//配送政策
	public static String PSC_DELIVERY_QUERY 					= 	"file:///android_asset/express-status.html";					//配送查询
	public static String PSC_DELIVERY_COMMITMENT  				= 	"file:///android_asset/express-promise.html";					//配送承诺
	public static String PSC_PAYMENT_METHOD 					= 	"file:///android_asset/payment.html";							//付款方式
	public static String PSC_INSPECTION							= 	"file:///android_asset/inspection.html";						//商品验货
	public static String PSC_CANCEL_ORDER						= 	"file:///android_asset/cancel.html";							//订单取消
	public static String PSC_MODIFY								= 	"file:///android_asset/modify-account.html";					//修改账户
	public static String PSC_RECOVER_PASSWORD					= 	"file:///android_asset/password.html";							//找回密码
	//退货售后跳转链接
	public static String PSC_MINING_ORDER_RETURN_C_URL 					= 	"assss-web/wap/returngoods/toCShopReturnGoodsApply_1.do?";							
	public static String PSC_MINING_ORDER_RETURN_SNSELF_URL 			= 	"assss-web/wap/snSelfReturngoods/toReturnGoodsApply_1.do?";		
	/**
	 * Already carries showType=returnList, so any further parameter must be joined with "&", not
	 * "?"; adding "a=1" gives "...returnList&a=1".
	 */
	public static String PSC_MINE_RETURN_URL 							= 	"assss-web/wap/servicefusion/goReturnChangeList_1.do?showType=returnList";		
	
}
