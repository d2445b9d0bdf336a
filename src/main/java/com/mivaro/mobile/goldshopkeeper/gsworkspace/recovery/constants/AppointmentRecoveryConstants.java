/*
 * Shared constants for the recovery screens: string status codes for recovery records, integer ids
 * that presenters put on network tasks with setId and match again in onNetResult to route each
 * reply, and string argument keys.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.constants;

public class AppointmentRecoveryConstants {
    /**
     * 回收记录状态：全部
     */
    public static final String APPOINTMENT_RECOVERY_ALL = "";
    /**
     * 回收记录状态：待回收
     */
    public static final String APPOINTMENT_RECOVERY_TO_BE_RECYCLED = "0";
    /**
     * 回收记录状态：已完成
     */
    public static final String APPOINTMENT_RECOVERY_FINISH = "1";
    /**
     * 回收记录状态：已取消
     */
    public static final String APPOINTMENT_RECOVERY_CANCEL = "-1";
    /**
     * 获取回收预约列表
     */
    public static final int GET_RECYCLING_APPOINTMENT_LIST = 1;
    /**
     * 确认回收并寄送
     */
    public static final int SUBMIT_RECYCLING_APPOINTMENT = 2;
    /**
     * 校验机型活动
     */
    public static final int TASK_ID_CHECK_IF_EXIST_SALES_PROMOTION = 21;

    /**
     * 活动信息
     */
    public static final int TASK_ID_GET_SALES_PROMOTION_GOODS_TITLE = 22;
    /**
     * 商品信息
     */
    public static final int TASK_ID_GET_SALES_PROMOTION_GOODS_LIST = 23;
    /**
     * 推广卡片
     */
    public static final int TASK_ID_GET_CARD_PIC = 24;

    /**
     * 推广小程序
     */
    public static final int TASK_ID_GET_RE_NEW_WXACODE = 25;

    /**
     * Work-order task ids. A reply is routed by comparing task.getId() against these values, so a
     * new id only works if no other task handled by the same receiver uses that value.
     */
    public static final int TASK_WORK_ORDER_PROGRESS = 26;
    public static final int TASK_WORK_ORDER_DETAIL = 27;
    public static final int TASK_WORK_ORDER_MODIFY = 28;
    public static final int TASK_WORK_ORDER_SERVICE = 29;

    /**
     * 查询用户基本信息
     */
    public static final int TASK_QUERY_ACCOUNT_BASIC = 29;

    /**
     * 获取服务项目
     */
    public static final int TASK_GET_SERVICE_ITEM = 30;

    /**
     * 确认服务清单并上门
     */
    public static final int TASK_CONFIRM_SERVER = 31;

    /**
     * 查询门店寄回订单详情
     */
    public static final int TASK_QUERY_STORE_RECYCLE_DETAIL = 32;

    /**
     * 查询用户订单详情
     */
    public static final int TASK_QUERY_SERVER_RECYCLE_DETAIL = 33;
    /**
     * Ids 32 to 36 continue the same run of task ids; each one is a plain int, used only for
     * routing replies back to the right branch.
     */
    public static final int TASK_QUERY_RECEIVE_ADDRESS_DETAIL = 33;
    public static final int TASK_UPLOAD_PICTURE = 34;

    public static final int TASK_ID_RECYCLE_SEND_COUPON = 35;
    public static final int TASK_ID_CANCEL_DISPATCHING_ORDER = 36;

    /**
     * Argument key names, each a fixed string, used for the serial number, a single order id and a
     * list of order ids.
     */
    public static final String ARGS_SERIAL_NO = "args_serial_no";
    public static final String ARGS_ASOM_ORDER_ID = "args_asom_order_id";
    public static final String ARGS_ASOM_ORDER_IDS = "args_asom_order_ids";

    public static final String ARGS_PRICE_ID = "args_price_id";
    /**
     * Task id that ChooseOldModelPresenter sets on its classification and model type request and
     * switches on in its onNetResult. It lies outside the 21 to 36 run used by most other task
     * ids.
     */
    public static final int GET_CLASSIFICATION_ANDMODEL_TYPE = 10;



}
