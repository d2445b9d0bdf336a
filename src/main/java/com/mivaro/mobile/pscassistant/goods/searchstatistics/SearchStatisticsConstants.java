package com.mivaro.mobile.pscassistant.goods.searchstatistics;

/**
 * String values used for search statistics. Several groups share the same text ("search", "scan",
 * "category", "hot", "history", "associate", "repl", "rewr"), so changing a value in one group
 * leaves the others as they are.
 */
public interface  SearchStatisticsConstants {
    /**
     * 搜索区分
     * 综合搜索 search
     * 扫描搜索 scan
     * 商品分类 category
     * 热词搜索 hot
     * 历史搜索 history
     * 联想词搜索 associate
     * 	替换搜索 repl
     * 重写搜索 rewr
     */
    String SEARCH_TYPE_SEARCH = "search";
    String SEARCH_TYPE_SCAN = "scan";
    String SEARCH_TYPE_CATEGORY = "category";
    String SEARCH_TYPE_HOT = "hot";
    String SEARCH_TYPE_HISTORY = "history";
    String SEARCH_TYPE_ASSO = "associate";
    String SEARCH_TYPE_REPL = "repl";
    String SEARCH_TYPE_REWR = "rewr";

    /**
     * ZS搜索type
     * 动态搜索 keyword
     * 推荐分类 category
     * 推荐分类 configValue
     * 文章推荐 url
     */
    String ZS_SEARCH_TYPE_KEYWORD = "keyword";
    /**
     * Same text as SEARCH_TYPE_CATEGORY.
     */
    String ZS_SEARCH_TYPE_CATEGORY = "category";
    String ZS_SEARCH_TYPE_CATEGORY_CONSIST = "configValue";
    String ZS_SEARCH_TYPE_URL = "url";

    /**
     * 联想词 asso_words
     * 热词 hot_words
     * 历史搜索 history_words
     */
    String ASSO_WORDS = "asso_words";
    String HOT_WORDS = "hot_words";
    String HISTORY_WORDS = "history_words";


    /**
     * ============== 商品分类 统计 PageId =============
     * <p>
     * 10006-null-null/null-商品分类-null-null-null
     */
    String CATEGORY_PAGE_10006 = "10006-null-null/null-商品分类-null-null-null";

    /**
     * ============== 搜索列表输入页 统计 PageId=============
     * <p>
     * 10007-null-null/null-搜索输入-null-null-null
     */
    String WORDS_PAGE_10007 = "10007-null-null/null-搜索输入-null-null-null";

    /**
     * ===========团购搜索========
     */
    String TG_SEARCH_TYPE_COMPREHENSIVE = "comprehensive"; //综合搜索
    String TG_SEARCH_TYPE_MAOLILV = "maolilv"; //毛利率搜索
    String TG_SEARCH_TYPE_YOUHAN = "youhan"; //有货搜索
    String TG_SEARCH_TYPE_PRICEH2L = "priceh2l"; //价格从高到低搜索
    String TG_SEARCH_TYPE_PRICEL2H = "pricel2h"; //价格从低到高搜索
    String TG_SEARCH_TYPE_ZHEKOU = "zhekou";  //折扣搜索
    String TG_SEARCH_TYPE_SALES = "sales"; //销量搜索
    String TG_SEARCH_TYPE_ORIGINAL = "original"; //原始排序

    /**
     * 搜索入口
     * scan（扫码搜索触发成功的时候回传）
     * search（点击搜索按钮、回车搜索进入搜索结果页面的）
     * history（通过历史记录搜索触发的进入搜索结果页）
     * hot（通过热搜词搜索触发的进入搜索结果页）
     * associate（通过联想搜索触发的进入搜索结果页）
     * category（通过分类搜索触发的进入搜索结果页）
     */
    String SEARCH_LSYSRCTP_SEARCH = "search";
    String SEARCH_LSYSRCTP_SCAN = "scan";
    String SEARCH_LSYSRCTP_HISTORY = "history";
    String SEARCH_LSYSRCTP_HOT = "hot";
    String SEARCH_LSYSRCTP_ASSOCIATE = "associate";
    String SEARCH_LSYSRCTP_CATEGORY = "category";
    String SEARCH_LSYSRCTP_REPL = "repl";  //替换搜索
    String SEARCH_LSYSRCTP_REWR = "rewr";   //重写搜索
}
