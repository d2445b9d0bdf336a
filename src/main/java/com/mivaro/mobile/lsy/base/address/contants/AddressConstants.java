/*
 * Shared constants for the receive-address code: task identifiers, failure messages, the success
 * status code, and string keys and flags.
 */
package com.mivaro.mobile.lsy.base.address.contants;

/**
 * 收货地址相关静态常量类
 */

public class AddressConstants {

    /**
     * Four distinct int identifiers, one per address task, kept different so they can be told
     * apart.
     */
    public static final int GET_ADDRESS_LIST_TASK = 10000;
    public static final int ADD_ADDRESS_LIST_TASK = 10001;
    public static final int DELETE_ADDRESS_LIST_TASK = 10002;
    public static final int EDIT_ADDRESS_LIST_TASK = 10003;

    /**
     * Messages that GetReceiveAddressTask puts in failure results, for network errors and for
     * replies it cannot parse.
     */
    public static final String HTTP_VOLLEY_FAIL = "volley error";
    public static final String HTTP_JSON_FAIL = "json error";

    /**
     * Compared as a string against the reply's code field; GetReceiveAddressTask treats any other
     * value as failure.
     */
    public static final String SUCCESS_CODE = "000000";

    public static final int DURATION = 800;
    public static final String ADDRESS_DATA = "address_data";
    public static final String ADDRESS_MODIFY = "address_modify";
    public static final String ADDRESS_SELECTED_ADDRESSCODE = "address_selected_addresscode";


    /**
     * The default flags are strings, so compare them with equals, not as numbers.
     */
    public static final String ADDRESS_DEFAULT_TAG = "1";
    public static final String ADDRESS_NOT_DEFAULT_TAG = "0";

    public static final String ADDRESS_TYPE = "type";
    public static final String ADDRESS_ADD = "add";
    public static final String ADDRESS_EDIT = "edit";

    public static final String ADDRESS_LIST_FROM_MY = "my_info";
    public static final String ADDRESS_LIST_FROM_CART = "cart2";


}
