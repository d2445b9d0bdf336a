/*
 * Collects search constants: success codes compared with responses, integer ids for background
 * tasks and one request code, and string keys under which search text, codes, keywords and keyword
 * history are passed or stored.
 */
package com.mivaro.mobile.home.constant;

public class SearchConstants {
    public static final String SUCCESS_CODE = "000000";
    /**
     * Task ids 10, 11 and 12 differ so callers can tell the three tasks apart.
     */
    public static final int GET_CATE_TASK = 11;
    public static final int GET_HOT_WORKS_TASK = 10;
    public static final int TASK_ID_GET_ENTERING_INFO = 12;
    public static final String CONSTANT_BU_SEARCH_TEXT = "constant_search_text";
    public static final String CONSTANT_BU_CODE = "constant_bu_code";
    public static final String CONSTANT_SEARCH_WORD = "constant_search_word";
    public static final String CONSTANT_STORE_CODE = "storeCode";
    public static final String RESULT_SUCCESS = "0";
    public static final int CONSTANT_REQUEST_CODE_PROTOTYPE_RECOMMENDATION_SEARCH = 13;
    public static final String SEARCH_KEY_WORD = "home_prototype_recommendation_key_word";
    public static final String HISTORY_KEY_WORDS_OF_PROTOTYPE_RECOMMENDATION = "sale_history_key_words_of_prototype_recommendation";
    public static final String SEARCH_KEY_WORD_HINT = "home_prototype_recommendation_key_word_hint";
}
