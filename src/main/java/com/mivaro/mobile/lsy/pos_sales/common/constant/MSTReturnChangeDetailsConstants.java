/*
 * Declares the codes used by the store-side return, exchange and refund detail flows: int task
 * ids, request parameter names, pay-type and status codes, and three code-to-label HashMaps. The
 * static blocks fill these maps once, in source order, when the class is first initialized, so
 * they are filled before any caller can read them. A lookup with a code that has no entry returns
 * null from HashMap.get.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

import java.util.HashMap;

/**
 * 门店管家订单详情换退货常量
 */

public class MSTReturnChangeDetailsConstants {

    /**
     * These ids 1 to 4 also appear in MiningSalesContanst and in part in MSTOrderConstant, so they
     * are only distinct within one handler that uses this class alone.
     */
    public static final int TASK_ID_QUERY_RETURN_DETAILS = 0x1;// 退货详情
    public static final int TASK_ID_QUERY_CHANGE_DETAILS = 0x2;// 换货详情
    public static final int TASK_ID_QUERY_RETURN_RECORD_DETAIL = 0x3;// 退款流水详情
    public static final int TASK_ID_CANCEL_ORDER = 0x4;// 取消订单
    //单品退货接口   第一步：申请平台审核。
    public static final String ORDER_CODE="orderCode";
    /**
     * Request parameter names in camelCase, unlike the snake_case keys in MSTOrderConstant.
     */
    public static final String ORDER_ITEM_CODE="orderItemCode";
    public static final String CONTENT="content";
    //单品退货接口   第二步
    public static final String STORE_CODE="storeCode";
    public static final String ACCOUNT="account";
    //单品退货接口   第二步 建材账户退款退款方式
    public static final String PAY_CASH="1";
    /**
     * PAY_CASH through PAY_JX run "1" to "6" and are the keys the static block puts into payTypes.
     */
    public static final String PAY_ALIPAY="2";
    public static final String PAY_EPAY="3";
    public static final String PAY_CARD="4";
    public static final String PAY_WX="5";
    public static final String PAY_JX="6";
    //平台退货原因
    public static final HashMap<String,String> returnStoresReasons=new HashMap<>();
    /**
     * Holds six entries, one for each PAY_* code.
     */
    public static final HashMap<String, String> payTypes = new HashMap<>();
    //平台退货状态
    public static final String CANCELLED="-1";
    /**
     * CANCELLATION_OF_RETURNS and RETURN_CANCELED are both "-2", and CANCELLED and
     * REVIEW_NOT_PASSED are both "-1"; for "-1", reviewState returns the review-not-passed label.
     */
    public static final String CANCELLATION_OF_RETURNS="-2";//退货取消
    public static final String RETURN_CANCELED="-2";//退货取消
    public static final String REFUNDED="7";
    public static final String REVIEW_NOT_PASSED="-1";
    public static final String TO_BE_REVIEW="4";
    public static final String TO_BE_REFUNDED="5";
    public static final String PENDING_REVIEW="0";
    public static final String REVIEW_PASSED="1";
    /**
     * Holds four entries for "0", "1", "-1" and "-2"; TO_BE_REVIEW "4", TO_BE_REFUNDED "5" and
     * REFUNDED "7" have no entry, so looking them up returns null.
     */
    public static final HashMap<String,String> reviewState=new HashMap<>();
    //审核状态
    public static final String PENDING_AUDIT="0";//待审核
    public static final String AUDITED="1";//审核通过
    public static final String AUDIT_NOT_THROUGH="-1";//审核不通过

    public static final String RETURN_MONEY_ORDER_CODE_KEY="returnMoneyOrderCodeKey";
    public static final String RETURN_MONEY_KEY="returnMoneyKey";
    public static final String REFUND_MONEY="-1";//退款方式
    //检查订单是否需要刷新
    public static final String CANCEL_ORDER_ERRORCODE_NEED_REFRESH="DAS_ORDER_0016";
    /**
     * Server error codes on which the client is meant to reload the order, because its local copy
     * no longer matches the server.
     */
    public static final String CANCEL_RETURN_ORDER_ERRORCODE_NEED_REFRESH="DAS_ORDER_0017";
    /**
     * Success here is "0", unlike the "000000" in MSTOrderConstant and NetConstant.
     */
    public static final String SUCCESS_CODE = "0";//门店管家接口返回成功码
//退货原因
    public static final String QUALITY_PROBLEM="1";//质量问题
    /**
     * returnStoresReasons maps "2" to the "no longer wanted" label and "3" to "other", so looking
     * up OTHER there does not return the "other" text.
     */
    public static final String OTHER="2";//其他
//入账类型
    public static final String TO_COLLECT_MONEY="1";//财务收款
    public static final String WEIDIAN="2";//微店入账
    //退货状态（平台 表格中的退货状态）
    public static final String WAIT_INVENTORY="1";//等待事业部库存
    public static final String INVENTORYED="2";//已经事业部库存
    //处理方式
    public static final String ONE_HAND_INVENTORY="1";//事业部库存
    public static final String TWO_HAND_INVENTORY="2";//二手库存
    //是否影响销售
    public static final String NO_INFLUENCE_SALES="1";//不影响销售
    public static final String INFLUENCE_SALES="2";//影响销售

    //数量显示
    public static final String NUM_SYMBOL = "x";

    public static final int ORDER_STATE_UNPAID = 0;//待付款
    public static final int ORDER_STATE_ALREADY_PAID = 1;//已付款
    public static final int ORDER_STATE_CANCELED = -1;//已取消
    /**
     * Same numbers as the string codes TO_BE_REVIEW "4" and REFUNDED "7" above.
     */
    public static final int ORDER_STATE_RETURN_UNPAID=4;//退货，未付款
    public static final int ORDER_STATE_ALREADY_RETURN=7;//已退货



    //付款方式
    public static final int ORDER_STATE_PAY_CASH=1;//现金
    /**
     * These ints mirror the PAY_* strings, so String.valueOf(ORDER_STATE_PAY_WX) gives "5", the
     * payTypes key for PAY_WX.
     */
    public static final int  ORDER_STATE_PAY_ALIPAY=2;//支付宝
    public static final int  ORDER_STATE_PAY_EPAY=3;//网银
    public static final int  ORDER_STATE_PAY_CARD=4;//刷卡
    public static final int  ORDER_STATE_PAY_WX=5;//微信
    public static final int  ORDER_STATE_PAY_JX=6;//捷信

    //处理方式：
    public static final String DELIVERY_BY_SHOP="0";//门店配送
    public static final String DELIVERY_BY_PLAT="1";//平台配送

    static {
        // Keys here are literals "1" to "3" rather than constants, so changing QUALITY_PROBLEM or
        // OTHER does not change them.
        returnStoresReasons.put("1","质量问题");
        returnStoresReasons.put("2","不想要了");
        returnStoresReasons.put("3","其他");
    }
    //结算方式
    static {
        payTypes.put(PAY_CASH,"现金支付");
        payTypes.put(PAY_ALIPAY,"支付宝支付");
        payTypes.put(PAY_EPAY,"易付宝支付");
        payTypes.put(PAY_CARD,"银行卡支付");
        payTypes.put(PAY_WX,"微信支付");
        payTypes.put(PAY_JX,"捷信分期");
    }

    //平台退货状态(平台 退货详情页面)
    static {
        reviewState.put(PENDING_REVIEW,"待审核");
        reviewState.put(REVIEW_PASSED,"审核通过");
        reviewState.put(REVIEW_NOT_PASSED,"审核不通过");
        reviewState.put(RETURN_CANCELED,"退货取消");
    }
}
