/*
 * Holds integer task ids and a few string values for management requests as static constants, so
 * the code that starts a request and the code that handles its result can use the same values.
 */
package com.mivaro.mobile.user.homepage.contanst;

public class ManageConstants {

    /**
     * The integer task ids in this class are all distinct (1, 10, 11, 22, 33, 44, 55, 66, 77), so
     * a single switch can tell them apart.
     */
    public final static int GET_ACCOUNT_COUPON_LIST_TASK = 1;

    public final static int GET_COMPANY_INFO_TASK = 33;

    public final static int SAVE_COMPANY_INFO_TASK = 44;

    public final static int SAVE_STORE_INFO_TASK = 55;

    public final static int SAVE_ORDER_CODES_TASK = 66;

    public final static int QUERY_PRICE = 10;

    public final static int QUERY_PURCHASE_PRICE = 11;

    /**
     * The success code is a string, "0", not an int.
     */
    public static final String RESULT_SUCCESS = "0";

    public static final String FUNCTION_IS_COMPANY_COMFIRM = "1";

    public static final String STORE_NAME = "store_name";

    public static final int DELETE_STORE = 22;

    public final static int INIT_STORE_INFO_TASK = 77;

}
