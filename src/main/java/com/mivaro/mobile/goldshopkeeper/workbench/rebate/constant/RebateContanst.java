/*
 * Collects the rebate module's constants as public static final fields: task IDs, request codes,
 * key names, status and filter codes, labels and messages. Many string codes repeat the same text
 * across groups. For example, "1" is CLOUD_REBATE_STATU_WAIT_MAIL, GS_REBATE_DO, INCOME and
 * REBATE_IN, so a value only has meaning once its group is known.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.constant;

public class RebateContanst {

    /**
     * Task IDs run from 1 to 9 and then from 16 to 18, all distinct. A new task ID must avoid
     * these values.
     */
    public static final int TASK_ID_GET_SUPPLIER_REBATE_LIST = 1;//获取总部返利列表
    public static final int TASK_ID_GET_STORE_REBATE_LIST = 2;//获取门店返利列表
    public static final int TASK_ID_GET_STORE = 3;//获取所属门店列表
    public static final int TASK_ID_GET_REBATE_DETAILS = 4;//返利详细明细
    public static final int TASK_ID_GET_DEDUCTION_DETAILS = 5;//返利抵扣明细
    public static final int TASK_ID_GET_CLOUD_REBATE = 6;//云返利
    public static final int TASK_ID_GET_MAILING_INVOICES = 7;//邮寄发票
    public static final int TASK_ID_SAVE_MAILING_INVOICES = 8;//保存邮寄发票
    public static final int TASK_ID_LOGISTICS_DETAILS = 9;//查看物流
    public static final int TASK_ID_CLOUD_DETAIL = 16;//分账明细 历史返利
    public static final int TASK_ID_REBATE_LIST = 17;
    public static final int TASK_ID_REBATE_CONFIRM = 18;

    /**
     * SUCCESS_CODE is text with leading zeros, so it must be compared as a string. Parsing it to a
     * number would give 0.
     */
    public static final String VERSION_CODE = "1.0.0";
    public static final String SUCCESS_CODE = "000000";
    /**
     * SCAN_REQUESTCODE is 2 and EXPRESS_REQUESTCODE is 1. A handler that receives both results
     * relies on this difference to tell them apart.
     */
    public static final int SCAN_REQUESTCODE = 2;//扫码请求码
    public static final String INPUT_CODE = "inputCodeScan";
    public static final String INPUT_CODE_NO = "no";
    public static final String INPUT_CODE_YES = "yes";
    public static final String COMMIT_SUCCESS_TAG = "1";//提交成功标志

    public static final String CLOUD_REBATE_TYPE = "cloud_type";
    public static final String CLOUD_REBATE_AMOUNT = "amount";
    public static final String CLOUD_REBATE_STATE = "state";
    /**
     * Cloud rebate statuses run from "0" to "4". The request codes below reuse "1" to "3" with a
     * different meaning.
     */
    public static final String CLOUD_REBATE_STATU_AUDIT = "0";//云返利状态 待审核
    public static final String CLOUD_REBATE_STATU_WAIT_MAIL = "1";//云返利状态 待邮寄
    public static final String CLOUD_REBATE_STATU_WAIT_RECEIVE = "2";//云返利状态 待收发票
    public static final String CLOUD_REBATE_STATU_WAIT_PAY = "3";//云返利状态 待支付
    public static final String CLOUD_REBATE_STATU_OPEN = "4";//云返利状态 进入支付
    public static final String CLOUD_REBATE_ALL = "1";//云返利全额请求码
    public static final String CLOUD_REBATE_RETURN = "2";//云返利退货请求码
    public static final String  CLOUD_REBATE_WAIT_RETURN= "3";//待退货请求码

    public static final String CLOUD_REBATE_BOTTOM_BUTTON_SHOW = "1";
    public static final String CLOUD_REBATE_BOTTOM_BUTTON_HIDE = "0";

    /**
     * These are key names. The side that writes a value and the side that reads it must use the
     * same constant, because only the literal text is matched.
     */
    public static final String REBATE_ORDER_ITEM_ID = "orderItemId";
    public static final String REBATE_STORE_ID = "storeId";
    public static final String REBATE_WHOLESALER_ID = "wholesalerCode";
    public static final String REBATE_WHOLESALER_NAME = "wholesalerName";
    public static final String REBATE_ORDER_ID = "orderId";
    public static final String REBATE_PAYCYCLE = "payCycle";
    public static final String REBATE_TIME = "rebateTime";
    public static final String REBATE_TYPE = "rebateType";
    public static final String MAILLING_INVOICES_EXPRESS_CODE = "express_code";
    public static final String MAILLING_INVOICES_EXPRESS_NAME = "express_name";
    public static final String MAILLING_INVOICES_TICKETBILLNO = "ticketBillNo";
    public static final String MAILING_INVOICES_TICKET = "from_type";
    public static final String MAILING_INVOICES_TYPE = "type";
    public static final String MAILING_INVOICES_INVOICE = "invocie";

    public static final String MAILING_INVOICES_MODIFY = "0";//从修改蓝票页面进入邮寄发票
    public static final String MAILING_INVOICES_SAVA = "1";//从保存蓝票页面进入邮寄发票

    public static final int EXPRESS_REQUESTCODE = 1;//选择快递公司
    public static final String EXPRESS_SCAN_RESULT = "codelist";//扫描快递单号

    public static final String GS_REBATE_LIST_ITEM_NO = "结算单号：";
    public static final String GS_REBATE_LIST_ITEM_TYPE = "佣金类目：";
    public static final String GS_REBATE_LIST_ITEM_TIME = "对账周期：";
    /**
     * GS_REBATE_NO, GS_REBATE_DO, FREEZE and CANCLE hold "0" to "3" without overlap, so one status
     * string can be checked against all four.
     */
    public static final String GS_REBATE_NO = "0";//佣金 未邮寄
    public static final String GS_REBATE_DO = "1";//佣金 已邮寄
    public static final String CANCLE = "3";//作废
    public static final String FREEZE = "2";//删除
    public static final String REBATE_AMOUNT = "rebateAmount";
    public static final String REBATE_DETAIL_YUAN = "(元)";
    /**
     * COLON is the full-width colon, the same character that ends the label constants above, so a
     * value can be appended to those labels directly.
     */
    public static final String COLON = "：";
    /**
     * INCOME and PAYOUT hold the same text as REBATE_IN and REBATE_OUT, so both pairs match the
     * same incoming code.
     */
    public static final String INCOME = "1";
    public static final String PAYOUT = "4";

    public static final String CONFIRM_SUCCESS = "操作成功";
    public static final String CONFIRM_FAIL = "操作失败";
    public static final String GET_DATA_ERROR = "数据获取失败";
    public static final String GET_DATA_NULL = "您还没有佣金返利单哦";
    public static final String GET_DATA_NULL_DETAIL = "您还没有返利明细哦";
    public static final String REBEAT_RATE = "佣金比例";
    public static final String RMB = "¥";
    public static final String PAGE_NUM = "10";
    /**
     * NEWlINE is a bare line feed and BLANKlINE is a carriage return plus line feed. Swapping them
     * changes the characters in any text built with them.
     */
    public static final String NEWlINE = "\n";
    public static final String BLANKlINE = "\r\n";

    public static final String LAST_MONTH = "0";//上个月
    public static final String LAST_THREE_MONTH = "1";//最近三个月
    public static final String LAST_YEAT = "2";//一年内
    public static final String LAST_YEAT_BEFORE = "3";//一年前

    public static final String REBATE_ALL = "0";
    public static final String REBATE_IN = "1";
    public static final String REBATE_OUT = "4";
    public static final String REBATE_TYPE_ONE = "1";//供应商
    public static final String REBATE_TYPE_TWO = "2";//门店
    public static final String REBATE_TYPE_THREE = "3";//历史
    public static final String REBATE_TYPE_FOUR = "4";//查看明细按钮跳转标志
}
