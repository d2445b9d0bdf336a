/*
 * Task ids, status values and string keys for the workbench home page and nearby screens. As
 * interface fields they are implicitly public static final, so any class can read them directly or
 * by implementing the interface. Task ids are plain ints compared against a task's id. The
 * pending-order types are the strings "0", "1" and "2", so they must be compared with equals
 * rather than ==. Check any new id against those already handled by the same presenter.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.constants;

public interface HomePageConstants {
    /**
     * task id
     **/
    int TASK_ID_GET_ENTERPRISERESCISSION_INFO = 2;

    /**
     * Shares the value 4 with QURIT_STORE_TASK, so a single switch on task id cannot list both as
     * cases, and a result for one cannot be told apart from the other by id alone.
     */
    int TASK_ID_GET_EVALUTAE_LIST = 4;

    /**
     * 获取聚合支付信息
     **/
    int TASK_ID_GET_JVHEPAY_INFO = 3;

    /**
     * 获取收款账户列表
     **/
    int TASK_ID_GET_PAYMENT_LIST = 11;

    /**
     * 当前待处理数量
     */
    int TASK_ID_HSR_GET_NUM = 6;

    /**
     * 待处理订单状态：全部订单
     */
    String HSR_ORDER_TYPE_ALL = "0";
    /**
     * 待处理订单状态：待审核
     */
    String HSR_ORDER_TYPE_PAID = "1";
    /**
     * 待处理订单状态：待发货
     */
    String HSR_ORDER_TYPE_WAIT = "2";

    /**
     * 当前待处理列表
     */
    int TASK_ID_HSR_GET_LIST = 95;

    /**
     * task id
     **/
    int TASK_ID_QUERY_BRANCH_BANK = 10;


    /**
     * 当前检查
     */
    int TASK_ID_NEW_CHECK = 7;

    /**
     * 新增检查项
     */
    int TASK_ID_CHECK_ADD_ITEM = 8;

    /**
     * 检查详情
     */
    int TASK_ID_CHECK_DETAIL = 9;


    /**
     * 图片上传
     */
    int TASK_ID_UPLOAD_PIC = 12;

    /**
     * 提交申请
     */
    int TASK_ID_APPLICATION = 13;

    /**
     * 获取申请详情
     */
    int TASK_ID_GET_APPLICATION_DETAIL = 14;


    int TASK_REQ_STORE_SALE_AREA_INFO = 15;

    /**
     * set pay account task
     */
    int TASK_SET_PAY_ACCOUNT = 16;

    /**
     * Same value as TASK_ID_GET_EVALUTAE_LIST; see the note there.
     */
    int QURIT_STORE_TASK = 4;

    /**
     * 获取整改列表
     */
    int TASK_GET_RECTIFICATION_CHECK_LIST = 17;

    /**
     * 获取实施人员
     */
    int TASK_GET_SLICE_PERSON = 18;

    /**
     * 获取巡检报告
     */
    int TASK_GET_INSPECTION_REPORT = 19;

    /**
     * 获取巡检报告详情
     */
    int TASK_GET_INSPECTION_REPORT_DETAIL = 20;

    /**
     * 查询总回款数据
     */
    int TASK_QUERY_TOTAL_COLLECTION = 21;

    /**
     * 交易流水
     */
    int TASK_QUERY_TRANSACTION_FLOW = 22;

    /**
     * getpaytypes
     */
    int TASK_GET_PAY_TYPES = 23;

    /**
     * delpayment
     */
    int TASK_DELETE_PAYMENT = 24;

    /**
     * 验证银行账户
     */
    int TASK_AUTH_BANK_ACCOUNT = 25;

    /**
     * 重新验证
     */
    int TASK_RETRY_AUTH_BANK_ACCOUNT = 26;


    /**
     * 获取合同
     */
    int TASK_GET_REQUEST_AGREEMENT = 27;

    /**
     * 作废申请
     */
    int TASK_INVALID_APPLY = 28;
    /**
     * 获取申请详情
     */
    int TASK_GET_APPLY_DETAIL = 29;

    /**
     * 活动上传图片
     */
    int TASK_ACTIVITY_UPLOAD_PICTURE = 30;

    /**
     * 获取银联对账明细列表
     */
    int TASK_GET_CHINA_PAY_STATEMENT_DETAIL_LIST = 31;


    /**
     * cms原型 - 销售分析
     */
    //门店
    int CMS_SALES_ANALYSIS_TYPE_SHOP = 0;
    //业务员
    int CMS_SALES_ANALYSIS_TYPE_STAFF = 1;
    /**
     * A string key, separate from the int type values declared just above it (0 for store, 1 for
     * staff).
     */
    String CMS_SALES_ANALYSIS = "cms_sales_analysis";


    /**
     * 所有应用
     **/
    String INTENT_ALL_MODULE_LIST = "realAllModuleList";

    //评价管理
    String EVALUATE_MANAGE_TYPE = "evaluate_type";
    //全部评价
    int EVALUATE_MANAGE_TYPE_ALL = 0;
    //好评
    int EVALUATE_MANAGE_TYPE_GOOD = 1;
    //中评
    int EVALUATE_MANAGE_TYPE_MEDIUM = 2;
    //差评
    int EVALUATE_MANAGE_TYPE_POOR = 3;

    //首页搜索历史记录key
    String HOME_SEARCH_HISTORY_KEY = "homeSearchHistoryKey";
}
