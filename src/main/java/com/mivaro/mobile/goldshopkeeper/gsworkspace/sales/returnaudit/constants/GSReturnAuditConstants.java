package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.constants;

/**
 * 描述：常量配置文件
 */
public interface GSReturnAuditConstants {

    //请求审核列表
    int TASK_REQ_AUDIT_LIST = 1;
    //请求审核详情
    int TASK_REQ_AUDIT_DETAIL = 2;
    //审核通过请求
    int TASK_COMMIT_AUDIT_PASS = 3;
    //审核不通过请求
    int TASK_COMMIT_AUDIT_NOPASS = 4;

    /** 获取权限-退款列表*/
    int TASK_GET_AUTH_REFUND_LIST = 5;

    /** 获取权限-变价列表*/
    int TASK_GET_AUTH_CHANGE_PRICE_LIST = 6;

    //审核结果：通过
    String AUDIT_PASS = "1";
    //审核结果：不通过
    String AUDIT_FAIL = "-1";
    //审核结果：等待
    String AUDIT_WAIT = "0";
    //审核结果：退货取消
    String AUDIT_RETURN_CANCEL = "-2";
    //退货理由：质量
    String AUDIT_RETURNREASON_QUALITY = "1";
    //退货理由：非质量
    String AUDIT_RETURNREASON_OTHER = "2";
    //影响售卖：无
    String AFFECTSELL_NO = "1";
    //影响售卖：有
    String AFFECTSELL_YES = "2";
    //退款状态：退款成功
    String AUDIT_RETURNFUND_OK = "1";
    //审核确认：通过
    int AUDITCONFIRM_PASS = 1;
    //审核确认：不通过
    int AUDITCONFIRM_NOPASS = 2;
    // 没有回传
    int NO_ANSWER = 3;
    // 无门店
    int NO_STORE = 1;
    // 无数据
    int NO_DATA = 2;

    // 图片尺寸：400×400
    String IMAGE_HEIGHT = "400";
    /**
     * These sizes are kept as strings like the other image sizes. GSReturnAuditItemView uses the
     * CART1 pair from SinglePricingConstants, not this pair.
     */
    String IMAGE_WIDTH = "400";

    // 退款状态：等待退款
    String AUDIT_RETURNFUND_WAIT = "0";
    // 退款状态：退款取消
    String AUDIT_RETURNFUND_CANCEL = "-1";
    // 退款状态：退款中
    String AUDIT_RETURNFUND_ING = "17";

    /**
     * B2B 订单状态：等待付款
     */
    String B2BSTATE_WAITPAY="1";
    /**
     * B2B 订单状态：等待收货
     */
    String B2BSTATE_WAITRECEIPT="2";
    /**
     * B2B 订单状态：已完结
     */
    String B2BSTATE_FINISHED="3";


    /**
     * B2B 订单状态：取消
     */
    String B2BSTATE_CANCELED="4";
    /**
     * B2B 订单状态：已退货
     */
    String B2BSTATE_RETURNED="5";

    /**
     * B2B 订单状态：OMS超时
     */
    String B2BSTATE_OMSOUTOFTIME="6";


    /**
     * B2B 订单状态：错误订单取消
     */
    String B2BSTATE_ERROR_CANCEL="7";


    /**
     * B2B 订单状态：错误订单退货中
     */
    String B2BSTATE_ERROR_RETURNING="8";
    // 页面初始化数据，列表查询
    String PAGE_FROM_QUERY = "0";
    // 页面初始化数据，搜索查询
    String PAGE_FROM_SEARCH = "1";
    // 单页数量
    String PAGE_SIZE = "20";
    // 第一页
    int FIRST_PAGE = 1;

    // 跳转明细传递的key
    String JUMP_DETAIL = "orderId";
    // 跳转确认审批的key
    String JUMP_CONFIRM = "confirm";
    // 跳转詳情的key
    String JUMP_CONFIRM_MESSAGE = "message";

    // 需要传入查询界面的值
    String CONSTANT_SEARCH_EDIT_TEXT = "constant_search_edit_text";

    /**
     * This is a key name, not a flag value.
     */
    String CONSTANT_SALES_AUDIT_REJECTED_FROM_FLAG = "constant_sales_audit_rejected_from_flag";

    /**
     * Its text "1" is the same as AUDIT_PASS, but it belongs to a separate set and is compared on
     * its own.
     */
    String CONSTANT_SALES_AUDIT_REJECTED_FROM_WAIT = "1";
}
