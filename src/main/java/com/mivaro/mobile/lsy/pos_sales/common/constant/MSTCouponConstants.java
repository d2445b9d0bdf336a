/*
 * Holds the coupon module's codes: query kinds, coupon status and type texts, paging defaults,
 * share type ints, task ids, and the TO_ADD_CUSTOMER keys for passing customer and coupon data.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 马上贴优惠券模块相关常量
 */
public class MSTCouponConstants {
    /**
     * These query kinds hold the same texts as COUPON_ALL, COUPON_MY and COUPON_BY_TEL in
     * CouponsConstants.
     */
    public static final String COUPON_ALL = "1";//全部查询
    public static final String COUPON_MINE = "2";//我的券查询
    public static final String COUPON_PHONE = "3";//根据手机号查询
    public static final String COUPON_STATUS_WEISHIYONG = "0";//优惠券未使用状态
    public static final String COUPON_STATUS_WEISUODING = "4";//优惠券未锁定状态
    public static final String COUPON_TYPE_YUCUNQUAN = "1";//优惠券类型预存券
    /**
     * The paging defaults are strings here, with page size "10" and first page "1", whereas
     * MSTMyCustomerConstant holds its paging values as ints.
     */
    public static final String COUPON_RECORD_LIST_DEFAUL_PAGE_SIZE = "10";
    public static final String COUPON_RECORD_LIST_FIRST_PAGE = "1";//优惠券记录列表分页的页码--第一页

    public static final int SHARE_TYPE_FORTHPAGE = 1;
    public static final int SHARE_TYPE_STORE_MAINPAGE = 2;
    public static final int SHARE_TYPE_GROUPSHOPPING_DETAIL = 3;
    public static final int SHARE_TYPE_GET_COUPONS = 4;
    public static final int SHARE_TYPE_MY_COUPONS = 5;

    /**
     * Task ids 1001 and 1002 are also used in MSTMyCustomerConstant, so they are unique only
     * within this class.
     */
    public static final int TASK_ID_QUERY_COUPON_RECORD_LIST = 1001;
    public static final int TASK_ID_QUERY_REFUND_COUPON_RECORD_LIST = 1002;
    public static final int TASK_ID_QUERY_TODAY_INCOME = 1003;

    //摇微信领优惠券使用的这个
    public static final String TO_ADD_CUSTOMER_BEAN = "TO_ADD_CUSTOMER_BEAN";
    public static final String TO_ADD_CUSTOMER_COUPON_TEMPLATEID = "TO_ADD_CUSTOMER_COUPON_TEMPLATEID";
    public static final String TO_ADD_CUSTOMER_COUPON_COUPONS_TYPE_CODE = "TO_ADD_CUSTOMER_COUPON_COUPONS_TYPE_CODE";

    /*这个是优惠券记录列表进入的*/
    public static final String TO_ADD_CUSTOMER_FROM = "TO_ADD_CUSTOMER_FROM";
}
