/*
 * Gathers request codes, task ids, storage keys, relative request paths and parameter names for
 * the customer detail and follow-up record screens. Request codes and task ids are separate int
 * groups that both use 1 and 2, so a value only has meaning within its own group. The request
 * paths have no host or leading slash, so a base address must be put in front of them before a
 * request is made.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

/**
 * 客户信息详情常量类
 *
 */
public class CustomerInfoDetailsConstants {

    /**
     * The call request code is 2 and the new-record request code is 1, so the two stay distinct as
     * request codes.
     */
    public static final int REQUEST_CODE_CALL = 2;//打电话请求码
    public static final int REQUEST_CODE_GO_TO_NEW_RECORD = 1;//跳转 新增跟进记录 请求码
    public static final int TASK_CUSTOMER_INFO_DETAILS  = 1;//客户信息详情
    public static final int TASK_FOLLOW_UP_RECORD_PHRASES = 2;//回访内容常用语
    public static final int TASK_GET_CONPON_LIST = 3; // 获取优惠券列表
    public static final int TASK_ADD_FOLLOW_RECORD = 4;//新增跟进记录
    public static final int TASK_FOLLOW_RECORD = 5;//跟进记录

    //默认 sp name
    public static final String SP_NAME_CUST_STORE_ID = "custStoreId";

    //custStoreId
    public static final String CUST_STORE_ID = "custStoreId";
    public static final String MOBILE = "mobile";
    /**
     * SN_CUSNUM and SN_CUST_NUM hold the same "snCustNum". Likewise, SP_NAME_CUST_STORE_ID and
     * CUST_STORE_ID both hold "custStoreId". Either name of a pair gives the identical key.
     */
    public static final String SN_CUSNUM = "snCustNum";
    public static final String SN_CUST_NUM = "snCustNum";
    public static final String NAME = "name";

    //SharedPreferences key
    public static final String SP_KEY_CUST_STORE_ID = "customer_info_details_custStoreId";
    /**
     * These storage keys carry a "customer_info_details_" prefix, which keeps them apart from the
     * bare parameter names above.
     */
    public static final String SP_KEY_CUST_MOBILE = "customer_info_details_mobile";
    public static final String SP_KEY_CUST_SN_CUST_NUM = "customer_info_details_snCustNum";

    //获取回访内容常用语的URL
    public static final String FOLLOW_UP_RECORD_PHRASES_TK = "pos-cart/customer/getFollowPhrase.tk";
    //获取客户信息详情的URL
    public static final String CUSTOMER_QUERY_CUSTOMER_INFO_TK = "pos-cart/customer/queryCustomerInfo.tk";
    //新增跟进记录 增加标签
    public static final String ADD_FOLLOW_RECORD_TK = "pos-cart/customer/addFollowRecord.tk";

    //获取回访内容常用语   用户接口的请求参数名称
    //类型、 1：新增跟进记录常用语，2：再次联系拨号常用语
    public static final String PHARSE_TYPE = "phraseType";
    public static final String PHARSE_TYPE_ADD_FOLLOWUP_PHARSES = "1";//新增跟进记录常用语
    public static final String PHARSE_TYPE_DIAL_FOLLOWUP_PHARSES = "2";//再次联系拨号常用语

    //分页相关参数
    public static final String PAGE_SIZE = "pageSize";
    public static final String PAGE_NUMBER = "pageNumber";
    public static final String RECORD_TYPE = "recordType";
    public static final String RECORD_TYPE_DIAL_RESULT = "1";
    public static final String RECORD_TYPE_ADD_DETAILS = "2";

    //新增跟进记录界面传递信息
    public static final String RETURN_VISIT_RESULT = "returnVisitResult";
    public static final String STORE_CODE = "storeCode";
    public static final String ORDER_SALE = "0";
    public static final String ORDER_RETURN = "1";

    //意向标签编码
    public static final String INTENT_1_DIANHUAGENJIN = "1";
    /**
     * Intent tag codes run from "1" to "7" as text. Sorting them as strings keeps numeric order
     * only while every code stays a single digit.
     */
    public static final String INTENT_2_JILUXIANGQING = "2";
    public static final String INTENT_3_GENGXINYIXIANG = "3";
    public static final String INTENT_4_MENDIANXIADAN = "4";
    public static final String INTENT_5_WEIDIANXIADAN = "5";
    public static final String INTENT_6_YONGHUXINZENG = "6";
    public static final String INTENT_7_DAOGOUFAQUAN = "7";

    //头像圆那个颜色条高度
    public static final int COLOR_BAR_HEIGHT = 4;

}
