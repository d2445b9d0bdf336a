/*
 * Integer ids that repositories attach to network tasks with setId before execution, so a result
 * can be matched back to the request that produced it. The values run from 0x1001 to 0x1009 and
 * must stay distinct.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.contast;

public class PreStorageConstant {
    /**
     * Set on the add-deposit task.
     */
    public static final int TASK_ADD_DEPOSIT_AGAINST_CASH = 0x1001;

    public static final int TASK_GET_DEPOSIT_AGAINST_CASH = 0x1002;

    /** 存抵现列表停止活动 */
    public static final int TASK_STOP_DEPOSIT_AGAINST_CASH = 0x1003;

    /** 再营销-获取活动编号 */
    public static final int TASK_GET_ACTIVITY_CODE = 0x1004;

    /** 再营销-根据券新查询商品编码 */
    public static final int TASK_GET_COUPON_DETAIL_CODE = 0x1005;

    /** 再营销-券退票 */
    public static final int TASK_GET_REFUND_COUPON_CODE = 0x1006;

    /** 待退票券清单查询 */
    public static final int TASK_GET_REFUND_COUPON_LIST_CODE = 0x1007;

    /** 串号-串号校验*/
    public static final int TASK_GET_REFUND_COUPON_CHECK_CODE = 0x1008;

    /** 券-我要退票 */
    public static final int TASK_GET_REFUND_COUPON_CONFIRM_CODE = 0x1009;
}
