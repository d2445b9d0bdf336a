/*
 * Groups payment constants as public static final fields: a business-type string, an integer task
 * id of 20 and three string task keys, so task ids of both int and String type are kept here.
 */
package com.mivaro.mobile.lsy.base.constants;

public class PayConstants {

    /* 乐业Pay业务类型 */
    public static final String LEYE_PAYMENT = "EPP_PURCHASE";

    /* 任务id */
    public static final int TASK_UPDATE_CUST_PAY_SUCCESS_TIME_TASK_ID = 20;

    public static final String TASK_FINAL_PAYMENT_REBATE_LIST_DATA = "task_final_payment_rebate_list_data";
    public static final String TASK_REBATE_AMOUNT_PAID_ON_THE_FINAL_PAYMENT = "task_rebate_amount_paid_on_the_final_payment";

    public static final String TASK_BALANCE_PAYMENT_REBATE_OPTION_OR_NOT = "task_balance_payment_rebate_option_or_not";
}
