/*
 * Holds the shared constants for the receive-address screens: numeric task ids for each request
 * type, intent extra keys, tags naming the screen that opened the address list, the success code,
 * and the values of the default-address flag.
 */
package com.mivaro.mobile.user.receiveaddr.constant;

public class AddressConstants {
    /**
     * Ids run from 10000 to 10005 and must stay distinct, so each request's result can be told
     * apart.
     */
    public static final int GET_ADDRESS_LIST_TASK = 10000;
    public static final int ADD_ADDRESS_LIST_TASK = 10001;
    public static final int DELETE_ADDRESS_LIST_TASK = 10002;
    public static final int EDIT_ADDRESS_LIST_TASK = 10003;
    public static final int GET_ADDRESS_STORE_LIST_TASK = 10004;
    public static final int CHECK_IS_SCALPER_STORE_TASK = 10005;
    public static final String HTTP_JSON_FAIL = "json error";
    public static final String HTTP_VOLLEY_FAIL = "volley error";
    public static final int DURATION = 800;
    public static final String ADDRESS_TYPE = "type";
    public static final String ADDRESS_ADD = "add";
    public static final String ADDRESS_EDIT = "edit";
    public static final String ADDRESS_BEAN = "address_bean";
    public static final String ADDRESS_DATA = "address_data";
    public static final String ADDRESS_LIST_FROM_MY = "my_info";
    public static final String ADDRESS_LIST_FROM_CART3 = "cart3";
    /**
     * AddressAdapter checks its type against this value alone to decide whether rows show a
     * selection mark.
     */
    public static final String ADDRESS_LIST_FROM_CART = "cart2";
    public static final String ADDRESS_LIST_FROM_SHIPPING = "Shipping";
    public static final String ADDRESS_SELECTED_ADDRESSCODE = "address_selected_addresscode";
    public static final String ADDRESS_STORE_CODE = "store_code";
    public static final String CHECK_IS_SCALPER_STORE = "checkIsScalperStore";

    /**
     * Same text as Constants.NET_SUCCESS.
     */
    public static final String SUCCESS_CODE = "000000";
    /* 设为默认地址 */
    public static final String ADDRESS_DEFAULT_TAG = "1";
    /**
     * The flag is text, so "1" and "0" are compared with equals. Any isDefault other than
     * ADDRESS_DEFAULT_TAG draws without the default icon.
     */
    public static final String ADDRESS_NOT_DEFAULT_TAG = "0";
    public static final String ADDRESS_MODIFY = "address_modify";
}
