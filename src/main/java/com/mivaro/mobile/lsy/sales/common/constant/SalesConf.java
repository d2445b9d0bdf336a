/*
 * Integer codes for sales list view types and for tasks and requests, each written as a literal.
 */
package com.mivaro.mobile.lsy.sales.common.constant;

/**
 * @Description: 销售本地接口任务id
 */
public interface SalesConf {

    /**
     * View types 100 to 103 sit below the hex task ids, which start at 0x0100 (256), and below the
     * request codes 1000 and 1001, so the groups do not overlap.
     */
    int VIEW_TYPE_HEADER_PIC = 100;
    int VIEW_TYPE_COMPENSATORY_POOL = 101;
    int VIEW_TYPE_COMPENSATORY_OWN = 102;
    int VIEW_TYPE_FOOTER = 103;

    /**
     * 代偿资金池任务id
     */
    int TASK_CUT_COMPENSATORY_POOL_LIST = 0x0100;
    /**
     * 代偿自己任务id
     */
    int TASK_CUT_COMPENSATORY_OWN_LIST = 0x0101;
    /**
     * 代偿下单锁定
     */
    int TASK_CUT_COMPENSATORY_ORDER_LOCK = 0x0103;
    /**
     * 订单中心订单详情
     */
    int TASK_GET_DC_ORDER_DETAIL = 0x200;
    /**
     * 订单中心收款详情
     */
    int TASK_GET_PAYMENT_INFO_DC_EPP = 0x201;
    /**
     * 订单中心生成收款单
     */
    int TASK_ENTER_CLOUD_HOUSE = 0x202;

    /**
     * 订单中心贷款合同还款
     */
    int REQUEST_REPAY_LOAN = 1000;

    /**
     * 订单中心现金还款
     */
    int REQUEST_REPAY_STORAGE = 1001;
}
