/*
 * Defines string codes for the purchase-sales order screens. They cover order status, list action
 * tags, deposit status and the self-support store code with its label. The codes are Strings, so
 * callers must compare them with equals rather than ==. The same value means different things in
 * different groups: "1" is wait-to-pay as an order status, change-store as a tag and wait-to-pay
 * as a deposit status. A code is only meaningful together with its group. Deposit codes are not
 * contiguous, running 1, 6, 7, 8, 9, 10, so they cannot be treated as a range.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.constant;

/**
 * 采销订单变量类
 */
public class MiningSalesOrderStatu {


    /**
     * 待支付
     */
    public static final String ORDER_STATU_WAIT_PAY = "1";
    /**
     * 待收货
     */
    public static final String ORDER_STATU_WAIT_RECEIVE = "2";
    /**
     * 订单完成
     */
    public static final String ORDER_STATU_COMPLETE = "3";
    /**
     * 已取消
     */
    public static final String ORDER_STATU_CANCELED = "4";
    /**
     * 已退货
     */
    public static final String ORDER_STATU_RETURN = "5";
    /**
     * 超时未付款
     */
    public static final String ORDER_STATU_OMSOUTOFTIME = "6";
    /**
     * 错误取消
     */
    public static final String ORDER_STATU_ERROR_CANCEL = "7";
    /**
     * 预约退货中
     */
    public static final String ORDER_STATU_RETURNING = "8";
    /**
     * 待审核
     */
    public static final String ORDER_STATU_PENDING_AUDIT = "9";
    /**
     * 审核拒绝
     */
    public static final String ORDER_STATU_PENDING_AUDIT_ERROR = "10";
    /**
     * 待配货
     */
    public static final String ORDER_STATU_PENDING_DELIVERY = "11";
    /**
     * 部分转单
     */
    public static final String ORDER_STATU_PARTIAL_DELIVERY = "12";
    /**
     * 变更中
     */
    public static final String ORDER_STATU_CHANGING = "13";

    /**
     * 退款中
     */
    public static final String ORDER_STATU_REFUNDING = "14";

    /**
     *定金等待支付
     */
    public static final String ORDER_STATU_DEPOSIT_WAIT = "15";
    /**
     *	尾款未开始支付
     */
    public static final String ORDER_STATU_TAIL_NOT_START = "16";
    /**
     * 尾款等待支付
     */
    public static final String ORDER_STATU_TAIL_WAIT = "17";

    /**
     * 变更门店
     */
    public static final String ORDER_CHANGE_STORE_TAG = "1";
    /**
     * 刷新数据
     */
    public static final String ORDER_REFRESH_TAG = "2";
    /**
     * 筛选
     */
    public static final String ORDER_FILTER_TAG = "3";

    /**
     * 其他、查看凭证
     */
    public static final String ORDER_VIEWPAPER_TAG = "0";

    /**
     * 定金状态 -待付款
     */
    public static final String DEPOSIT_STATUS_WAIT_PAY = "1";

    /**
     * 定金状态 -已退款
     */
    public static final String DEPOSIT_STATUS_RETURNED = "7";
    /**
     * 定金状态 -已关闭
     */
    public static final String DEPOSIT_STATUS_CLOSED = "8";
    /**
     * 定金状态 -已付款
     */
    public static final String DEPOSIT_STATUS_PAID = "9";
    /**
     * 定金状态 -退款中
     */
    public static final String DEPOSIT_STATUS_RETURNING = "6";
    /**
     *定金状态 -未开始支付
     */
    public static final String DEPOSIT_STATUS_NOT_START = "10";

    /**
     * 预约门店自营码
     * <p>
     * 值有换，常量也需要对应的变
     */
    public static final String ORDER_STORE_NAME_SELF_SUPPORT = "0000000000";

    /**
     * The display label for the self-support store code ORDER_STORE_NAME_SELF_SUPPORT. The code
     * and this label are separate constants, so they must be kept in step by hand.
     */
    public static final String ORDER_STORE_NAME_SELF_SUPPORT_VALUE = "示例自营";

}
