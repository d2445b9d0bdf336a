/*
 * Keys and codes for the store-manager recommendation screens: string keys for passing search
 * text, category and product-to-replace values, source-type codes naming how the search screen was
 * entered, and the int ids stamped on network tasks. The repositories in this package set these
 * task ids, so the ids here are what tell their requests apart.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.constant;

public class StoreManagerRecConstant {

    public static final String STORE_MANAGER_REC_SEARCH_HISTORY_KEY = "store_manager_rec_search_history_key";
    public static final String STORE_MANAGER_SOURCE_TYPE_ENTER_SEARCH = "store_manager_is_from_selection";
    public static final String STORE_MANAGER_SEARCH_KEY = "store_manager_search_key";
    public static final String STORE_MANAGER_TO_SEARCH_KEY = "store_manager_to_search_key";
    public static final String STORE_MANAGER_CATEGORY_CODE = "store_manager_category_code";
    public static final String STORE_MANAGER_CATEGORY_NAME = "store_manager_category_name";
    public static final String STORE_MANAGER_PRO_ID_TO_REPLACE = "store_manager_pro_id_to_replace";
    public static final String STORE_MANAGER_PRO_NAME_TO_REPLACE = "store_manager_pro_name_to_replace";

    /**
     * Source types are the strings "0" to "4"; a new entry path needs the next unused value.
     */
    public static final String SOURCE_TYPE_ENTER_SEARCH_ADD_REC = "0";
    public static final String SOURCE_TYPE_ENTER_SEARCH_CHANGE_REC = "1";
    public static final String SOURCE_TYPE_ENTER_SEARCH_SELECTION = "2";
    public static final String SOURCE_TYPE_ENTER_SEARCH_SELECTION_HAS_FINISH = "3";
    public static final String SOURCE_TYPE_ENTER_SHARE_BILL = "4";
    /**
     * Task ids run 0 to 7 without gaps; the exchange-goods request in the repositories uses the
     * separate literal 4101 instead.
     */
    public static final int TASK_ID_STORE_MANAGER_REC_GET_TRICK_POINT = 0;
    public static final int TASK_ID_STORE_MANAGER_REC_QUERY_CATEGORY = 1;
    public static final int TASK_ID_STORE_MANAGER_REC_GET_PRODUCT_LIST = 2;
    public static final int TASK_ID_STORE_MANAGER_REC_OPERATE_PRODUCT = 3;

    public static final int TASK_ID_STORE_MANAGER_REC_LSY_SELECTION = 4;
    public static final int TASK_ID_STORE_MANAGER_REC_STORE_SELECTION = 5;
    public static final int TASK_ID_STORE_MANAGER_ADD_GOODS = 6;
    public static final int TASK_ID_PLATFORM_SELECTION = 7;

    //分享赢现金
    public static final String ENTER_SHARE_BILL_ACTIVITY_ID = "enter_share_bill_activity_id";
    public static final String ENTER_SHARE_BILL = "enter_share_bill";
}
