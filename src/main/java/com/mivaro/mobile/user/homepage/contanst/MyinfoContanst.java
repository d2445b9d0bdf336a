/*
 * Holds integer ids for user-info requests and their failure cases. A request and the code that
 * handles its result can match on the same constant.
 */
package com.mivaro.mobile.user.homepage.contanst;

/**
 * ****************************
 * <p/>
 * Description:  user信息数据接口contanst.
 */
public class MyinfoContanst {
    /**
     * 声明请求任务ID
     */
    public static final int TASK_ID_GET_DAIZHIFU = 9;
    public static final int TASK_ID_QUERY_XIAO_B_ENTER = 32;// 查询是否注册过小B
    /**
     * Uses the same value, 33, as ManageConstants.GET_COMPANY_INFO_TASK, so a handler that
     * receives ids from both classes cannot tell them apart by number alone.
     */
    public static final int TASK_ID_GET_ORDER_NUM = 33;
    public static final int TASK_ID_QUERY_IS_CONTINUE = 34;// 是否继续
    /**
     * for orderrequest
     */
    public static final int TASK_ID_GET_DAISHOUHUO = 16;//for查询待收货订单数量
    public static final int TASK_ID_GET_REQUEST_STATUS = 17;//for查询商品是否有返修退货商品
    public static final int TASK_ID_QUERY_PAYMENT_LIST = 18;//for查询支付渠道
    public static final int GET_MEMBER_INFO_TASK_ID = 19;//for获取会员信息
    /**
     * Has a different value from GET_MEMBER_INFO_TASK_ID (20 against 19), so the two member
     * requests are handled as separate tasks.
     */
    public static final int GET_CHILD_MEMBER_INFO_TASK_ID = 20;//for获取会员信息
    /**
     * 257 and 258 lie well above the other ids here, which run from 9 to 39.
     */
    public static final int GET_MERCHANT_NUM_FAILED = 257;//获取企业编码超时，需要重新获取
    public static final int GET_ENTERINGINFO_FAILED = 258;//入驻企业信息超时
    public static final int GET_FEEDBACK_NUM = 38;//获取终端反馈服务列表上的小圆点
    public static final int GET_ENTERPRISERESCISSION_INFO = 39;//入驻企业信息被解约

    /**
     * Every id in this class is distinct.
     */
    public static final int TASK_ID_EXIT_CURRENT_STORE = 22;

    public static final int TASK_ID_GET_STORELIST = 21;//for查询店铺列表
}
