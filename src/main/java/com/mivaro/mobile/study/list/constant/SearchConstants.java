/*
 * Shared constants for the search screens: int task ids, int result and message codes, and String
 * keys and codes.
 */
package com.mivaro.mobile.study.list.constant;

public class SearchConstants {
    /**
     * Task ids are matched by value, so a new one needs a number that no other id in this group
     * already uses.
     */
    public static final int GET_HOT_WORKS_TASK = 0;
    public static final int GET_DEFAULT_TASK = 1;
    public static final int GET_SEARCH_LIST_TASK = 3;
    public static final int GET_CATEGORY_TAB_LIST_TASK = 4;
    public static final int GET_PRODUCT_CODE = 5;
    public static final int SAVE_EDITED = 6;
    public static final int GET_STORE_PRICE_LIST = 7;
    public static final int GET_HISTORY_TASK = 8;
    public static final int DELETE_HISTORY_TASK = 9;
    public static final int GET_REACT_WORD_TASK = 10;
    public static final int GET_CART_NUM_TASK = 11;
    public static final int GET_CATE_TASK = 11;
    public static final int GET_ALWAYS_BUY_TASK = 12;
    public static final int GET_LABELS_LIST = 13;
    public static final int GET_DISTRIBUTORLIST_TASK = 14;
    public static final int GET_CSTORESWITCH_TASK = 15;
    public static final int GS_GET_CATEGORYLIST_TASK = 16;
    public static final int GS_GET_SEARCH_COURSE_LIST_TASK = 17;

    public static final String GO_SEARCH_KEYWORD = "go_search_keyWord";
    public static final String STORE_CODE = "storeCode";
    /**
     * These three codes form their own small set, and their values overlap the task ids above, so
     * compare them only with each other.
     */
    public static final int QUERY_HISTORY_SUCCESS = 1;
    public static final int QUERY_HISTORY_FAILER = 2;
    public static final int SEARCH_CLEAR_HISTORY = 3;
    public static final int SET_RESULT_CODE = 111;
    public static final String RESULT_CODE = "resultCode";
    /**
     * The two sources are told apart by value, 1 for keyword and 2 for history.
     */
    public static final int KEY_FROM_KEYWORD = 1;
    public static final int KEY_FROM_HISTORY = 2;
    /**
     * Unlike the int keys beside it, this is the String "1", so compare it with equals rather than
     * ==.
     */
    public static final String KEY_FROM_SEARCH_TYPE = "1";
    public static final String KEY_SEARCH_KEWORD = "KEY_SEARCH_KEWORD";
    public static final String KEY_WHERE_FROM_SEARCH_KEWORD = "KEY_WHERE_FROM_SEARCH_KEWORD";

    public static final String HOTWORDMODEL_SUCCESS = "1";
    public static final String SEARCH_KEY_WORD = "key_word";

    /**
     * A String code; compare it with equals, since == only matches the same String instance.
     */
    public static final String SUCCESS_CODE = "000000";

    public static final String HISTORY_KEY_PRODUCT_MANAGE = "history_key_product_manage";
}
