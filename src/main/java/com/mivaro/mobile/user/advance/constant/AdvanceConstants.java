/*
 * Shared constants for the advance-payment screens: integer ids that tag the three network tasks,
 * and string codes for the all/income/expense filter and for transaction types.
 */
package com.mivaro.mobile.user.advance.constant;

/**
 * The three task ids must stay distinct, since AdvancePresenter.onNetResult switches on them to
 * decide which view callback receives a result.
 */
public class AdvanceConstants {

    /**
     * 获取预付款头部
     */
    public static final int GET_ADVANCE_HEAD_TASK = 1;

    /**
     * 获取预付款列表
     */
    public static final int GET_ADVANCE_LIST_TASK = 2;

    /**
     * 获取预付款详情
     */
    public static final int GET_ADVANCE_DETAIL_TASK = 3;

    /**
     * 0 全部
     * 1 收入——转入
     * 2 支出——转出
     */
    public static final String ADVANCE_ALL = "0";
    public static final String ADVANCE_IN = "1";
    public static final String ADVANCE_OUT = "2";

    /**
     *  01预付款转入支付；
     *  02预付款转出；
     *  03店铺预存款支付；
     *  04预存款返利；
     *  05普通退货预存款返利；
     *
     */
    public static final String TRANSACTION_TYPE_IN = "01"; //预付款转入支付
    public static final String TRANSACTION_TYPE_OUT = "02"; //预付款转出
    public static final String TRANSACTION_TYPE_PAY = "03";//店铺预存款支付
    public static final String TRANSACTION_TYPE_RETURN = "04"; //预存款返利
    public static final String TRANSACTION_TYPE_RETURN_TWO = "05"; //普通退货预存款返利


}
