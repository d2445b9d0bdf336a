package com.mivaro.mobile.user.receipt.constant;

/**
 * 功能描述： 常量类
 */
public class ReceiptConstant {
    /**
     * 服务器成功码
     */
    public static final String SUCCESS_CODE = "000000";
    /**
     * 页面每次加载条数
     */
    public static final int PAGE_SIZE = 10;
    /**
     * 起始页码
     */
    public static final int PAGE_START_NUM = 1;
    /**
     * 获取单据列表的requestId
     */
    public static final int TASK_ID_GET_RECEIPT_LIST = 1;
    /**
     * 获取单据筛选类型的requestId
     */
    public static final int TASK_ID_GET_RECEIPT_FILTER_TYPE = 2;
}
