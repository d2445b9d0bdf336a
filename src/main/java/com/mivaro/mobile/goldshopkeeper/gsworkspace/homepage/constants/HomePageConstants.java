/*
 * Gathers home-page keys and ids: string keys for the cached module list, search history and
 * chart-analysis data, int task ids for requests, scan action codes, evaluation filter types and
 * top-up order type codes. Task ids sit in two blocks, the first running from 0x04 to 0x17 and the
 * second using 0x02 to 0x07 and 0x5F, so a new id has to be compared against both blocks.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.constants;

/**
 * 首页相关常量
 */

public interface HomePageConstants {
    //应用中心model缓存 Key
    String INTENT_ALL_MODULE_LIST = "realAllModuleList";
    //搜索输入历史 Key
    String HOME_SEARCH_HISTORY_KEY = "homeSearchHistoryKey";
    //图表分析
    String CMS_SALES_ANALYSIS = "cms_sales_analysis";
    /* ========== task id ========== */
    // 退出门店
    int QURIT_STORE_TASK = 0x00000004;
    // 雨瓢红绿旗 检查项
    int TASK_ID_CHECK_ADD_ITEM = 0x00000008;
    // 雨瓢红绿旗检查详情
    int TASK_ID_CHECK_DETAIL = 0x00000009;
    // 可提现明细
    int TASK_ID_GET_PAYMENT_LIST = 0x0000000B;
    // 补充查询支行
    int TASK_ID_QUERY_BRANCH_BANK = 0x0000000A;
    // 上传菱传
    int TASK_ID_UPLOAD_PIC = 0x0000000C;
    // 我的应用
    int TASK_ID_APPLICATION = 0x0000000D;
    // 获取申请单详情
    int TASK_ID_GET_APPLICATION_DETAIL = 0x0000000E;
    // 放开版面设置信息
    int TASK_REQ_STORE_SALE_AREA_INFO = 0x0000000F;
    // 支付账号设置查询
    int TASK_SET_PAY_ACCOUNT = 0x00000010;
    // 待整改检查项查询
    int TASK_GET_RECTIFICATION_CHECK_LIST = 0x00000011;
    // 获取我的徽章
    int TASK_GET_SLICE_PERSON = 0x00000012;
    // 签署服务费合同报告
    int TASK_GET_INSPECTION_REPORT = 0x00000013;
    // 废除巡检记录后的新表 巡检明细
    int TASK_GET_INSPECTION_REPORT_DETAIL = 0x00000014;
    // 新建汇总统计
    int TASK_QUERY_TOTAL_COLLECTION = 0x00000015;
    // 新建汇总流水情况
    int TASK_QUERY_TRANSACTION_FLOW = 0x00000016;
    // 付款账号设置，查询支付类型
    int TASK_GET_PAY_TYPES = 0x00000017;
    /* ========== end ========== */

    /* ========== 扫一扫 ========== */
    int CHECK_SHOW_WARE_HOUSE = 5; //查看仓库库存
    /**
     * Scan codes are small plain ints kept apart from the hexadecimal task ids above.
     */
    int CHECK_CITY = 6;//查看城市

    /**
     * Key for the evaluation filter; the four int values below run 0 to 3 for all, good, medium
     * and poor.
     */
    String EVALUATE_MANAGE_TYPE = "evaluate_type";
    int EVALUATE_MANAGE_TYPE_ALL = 0;
    int EVALUATE_MANAGE_TYPE_GOOD = 1;
    int EVALUATE_MANAGE_TYPE_MEDIUM = 2;
    int EVALUATE_MANAGE_TYPE_POOR = 3;

    // 获取菱传图片
    int TASK_ID_NEW_CHECK = 0x00000007;
    // 查询充值纪录
    int TASK_ID_HSR_GET_NUM = 0x00000006;
    // 查询历史角色
    int TASK_ID_GET_ENTERPRISERESCISSION_INFO = 0x00000002;
    // 查询缴费页面
    int TASK_ID_GET_JVHEPAY_INFO = 0x00000003;
    // 查询评论信息列表
    int TASK_ID_GET_EVALUTAE_LIST = 0x00000004;
    // 获取充值纪录
    int TASK_ID_HSR_GET_LIST = 0x0000005f;

    // //订单类型
    String HSR_ORDER_TYPE_ALL = "0";
    // 已支付
    String HSR_ORDER_TYPE_PAID = "1";
    // 待支付
    String HSR_ORDER_TYPE_WAIT = "2";
    /* ========== end ========== */


}
