/*
 * String constants used to tag search statistics: how a search was started (scan, search box,
 * associated word, history, hot word, category, repl, rewr), category, URL and keyword entry
 * kinds, sort and filter choices, page-location strings and point-model keys. The LsySrcTp group
 * near the end repeats the SEARCH_TYPE group value for value, so a value from either group passes
 * equals against its twin in the other. Callers compare these strings with equals, so changing a
 * value changes what gets matched or reported.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.searchstatistics;

/**
 * All fields of an interface are implicitly public static final. The later constants written
 * without modifiers therefore behave exactly like the ones declared with them.
 */
public interface SearchStatisticsConstants {
    //=======搜索类型========
    // 扫码
    public static final String SEARCH_TYPE_SCAN = "scan";
    // 搜索框
    public static final String SEARCH_TYPE_SEARCH = "search";
    //联想词
    public static final String SEARCH_TYPE_ASSO = "associate";
    //历史搜索
    public static final String SEARCH_TYPE_HISTORY = "history";
    //热搜
    public static final String SEARCH_TYPE_HOT = "hot";
    //品类分布
    public static final String SEARCH_TYPE_CATEGORY = "category";
    //修复数据
    public static final String SEARCH_TYPE_REPL = "repl";
    //重写
    public static final String SEARCH_TYPE_REWR = "rewr";

    /**
     * Has the same text "category" as SEARCH_TYPE_CATEGORY, so equals cannot tell the two apart;
     * only the context they are used in separates them.
     */
    public static final String ZS_SEARCH_TYPE_CATEGORY = "category";
    public static final String ZS_SEARCH_TYPE_URL = "url";
    public static final String ZS_SEARCH_TYPE_KEYWORD = "keyword";
    /**
     * Its text "configValue" is the same as the request parameter name that GetPlatformFilterTask
     * sends when its search type is "1".
     */
    public static final String ZS_SEARCH_TYPE_CATEGORY_CONSIST = "configValue";

    /**
     * The TG group names sort and filter choices, each labelled by its trailing comment. ORIGINAL
     * carries no label.
     */
    public static final String TG_SEARCH_TYPE_COMPREHENSIVE = "comprehensive";  //综合
    public static final String TG_SEARCH_TYPE_SALES = "sales";  //销量
    public static final String TG_SEARCH_TYPE_PRICEL2H = "pricel2h";  //低到高
    public static final String TG_SEARCH_TYPE_PRICEH2L = "priceh2l";  //高到低
    public static final String TG_SEARCH_TYPE_MAOLILV = "maolilv";  //毛利率
    public static final String TG_SEARCH_TYPE_YOUHAN = "youhan";  //有货
    public static final String TG_SEARCH_TYPE_ZHEKOU = "zhekou";  //折扣
    public static final String TG_SEARCH_TYPE_ORIGINAL = "original";


    //===== 搜索位置 ======
    //商品分类二级页
    public static final String CATEGORY_PAGE_10006 = "10006-null-null/null-商品分类-null-null-null";
    //新版搜索输入框=》搜索结果
    public static final String WORDS_PAGE_10007 = "10007-null-null/null-搜索输入-null-null-null";

    //====create point param model =======
    //热搜词
    String HOT_WORDS = "hot_words";
    //联想词
    String ASSO_WORDS = "asso_words";
    //历史搜索词
    String HISTORY_WORDS = "history_words";

    //----新添加的搜索类型----
    //============LsySrcTp:搜索来源==================================
    //扫码查询
    String SEARCH_LSYSRCTP_SCAN = "scan";
    //搜索
    String SEARCH_LSYSRCTP_SEARCH = "search";
    //联想词
    String SEARCH_LSYSRCTP_ASSOCIATE = "associate";
    //搜索历史
    String SEARCH_LSYSRCTP_HISTORY = "history";
    //热搜
    String SEARCH_LSYSRCTP_HOT = "hot";
    //品累分布
    String SEARCH_LSYSRCTP_CATEGORY = "category";
    //修复
    String SEARCH_LSYSRCTP_REPL = "repl";
    //重写
    String SEARCH_LSYSRCTP_REWR = "rewr";
}
