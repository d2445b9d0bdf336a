/*
 * Holds tracking (埋点) constants for the category, search, product list, distributor list, sample
 * selection and hot-selling screens, and has no behavior of its own. Most arrays list key:value
 * entries that start with pageid, modid and eleid. Some arrays are instead a numeric code followed
 * by a Chinese description, and the single strings join their segments with underscores.
 * Specifiers such as %1$s use java.util.Formatter syntax, so arguments bind by their index, while
 * #1-style markers are a separate scheme that String.format leaves untouched. CategoryStsUtils
 * reads CAET_FRAGMENT_THIRD and hands it to StsUtils along with a category name.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

/**
 * Declares no methods, so every member is implicitly public, static and final; final fixes only
 * each array reference, and the entries are shared by every user of the constant.
 */
public interface BaseSearchStsCfg {

    /**
     * cate
     */
    //分类页搜索框
    String[] CAET_FRAGMENT_SEARCH = new String[]{
            "pageid:lsysh0016",
            "modid:search",
            "eleid:lsysh0016s01"
    };
    //用于首页扫一扫的埋点
    String[] CAET_FRAGMENT_SEARCH_SCAN = new String[]{
            "pageid:lsysh0016",
            "modid:search",
            "eleid:lsysh0016s02",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:sc"
    };
    //首页扫一扫的返回按钮
    String[] CAET_FRAGMENT_SEARCH_SCAN_BACK = new String[]{
            "pageid:lsysh0016",
            "modid:search",
            "eleid:lsysh0016s03"
    };
    //左边点击和被点击
    String[] CAET_FRAGMENT_FIRST = new String[]{
            "pageid:lsysh0016",
            "modid:left",
            "eleid:lsysh0016l01",
            "keyword:%1$s"
    };
    //右侧目录点击和被点击
    String[] CAET_FRAGMENT_THIRD = new String[]{
            "pageid:lsysh0016",
            "modid:right",
            "eleid:lsysh0016r01",
            "keyword:%1$s"
    };
    //二三级目录右侧的销售模块点击被点击
    String[] CAET_FRAGMENT_HOT_SALE = new String[]{
            "pageid:lsysh0016",
            "modid:right",
            "eleid:lsysh0016r02",
            "keyword:%1$s"
    };
    //二级目录广告点击和被点击
    String[] CAET_FRAGMENT_BANNER = new String[]{
            "pageid:lsysh0016",
            "modid:right",
            "eleid:lsysh0016r03",
            "keyword:%1$s"
    };
    /**
     * A bare descriptive string with no key:value entries or placeholders, unlike the arrays
     * around it.
     */
    String COMMDITY_LIST_ADD_CAR = "三级页点击“加入购物车”展开购物车页面_149";
    /**
     * Page-level string with keys joined by underscores; lsyshopid and roleid appear as names
     * only, with no colon or value, unlike the array entries "lsyshopid:" and "roleid:", which
     * carry empty values.
     */
    String CAET_FRAGMENT = "pageid:lsysh0016_pgcate:10006_pgtitle:分类目录页_lsyshopid_roleid";

    /**
     * search
     */
    //搜索页
    String SEARCH_FRAGMENT = "pageid:lsysh0017_pgcate:10007_pgtitle:搜索页_lsyshopid_roleid";
    //搜索框点击
    String[] SEARCH_FRAGMENT_SEARCH_EDITVIEW = new String[]{
            "pageid:lsysh0017",
            "modid:top",
            "eleid:lsysh0017t01",
            "keyword:%1$s",
            "pagetitle:商城"
    };
    //商城搜索页搜索框完成跳转按钮
    String[] SEARCH_FRAGMENT_FINISH = new String[]{
            "pageid:lsysh0017",
            "modid:top",
            "eleid:lsysh0017t05"
    };
    //商城搜索页搜索逻辑的回车点击按钮
    String[] SEARCH_FRAGMENT_FIRST = new String[]{
            "1040201",
            "直接点击搜索按钮"
    };
    //商城搜索的商品
    String[] SEARCH_FRAGMENT_SECOND = new String[]{
            "pageid:lsysh0017",
            "modid:body",
            "eleid:lsysh0017b01",
            "lsyshopid:",
            "keyword:%1$s"
    };
    /**
     * Same pageid, modid and eleid as SEARCH_FRAGMENT_SECOND, but uses #1..#3 markers: #1 is the
     * keyword, #2 the lsysupid and #3 the prdid, and String.format would not replace any of them.
     */
    String[] SEARCH_FRAGMENT_SECOND01 = new String[]{
            "pageid:lsysh0017",
            "modid:body",
            "eleid:lsysh0017b01",
            "lsyshopid:",
            "keyword:#1",
            "lsysupid:#2",
            "prdid:#3"
    };
    //商城搜索商品分词
    String[] SEARCH_FRAGMENT_THIRD = new String[]{
            "pageid:lsysh0017",
            "modid:body",
            "eleid:lsysh0017b02",
            "keyword:%1$s"
    };
    //热销商品
    String[] SEARCH_FRAGMENT_FOURTH = new String[]{
            "pageid:lsysh0017",
            "modid:body",
            "eleid:lsysh0017b04",
            "keyword:%1$s"};
    /**
     * eleid is the literal 4 and the text entry is fixed; only the keyword, as #1, varies.
     */
    String[] SEARCH_FRAGMENT_FIFTH = new String[]{
            "pageid:lsysh0017",
            "modid:top",
            "eleid:4",
            "text:搜索内容",
            "lsyshopid:",
            "keyword:#1"
    };
    /**
     * The marker order differs from SEARCH_FRAGMENT_SECOND01: here #1 is lsysupid, #2 prdid and #3
     * keyword, so the same three values map to different numbers in the two arrays.
     */
    String[] SEARCH_FRAGMENT_FIFTH01 = new String[]{
            "pageid:lsysh0017",
            "modid:top",
            "eleid:4",
            "text:搜索内容",
            "lsyshopid:",
            "lsysupid:#1",
            "prdid:#2",
            "keyword:#3"
    };
    /**
     * Two-element form: a numeric event code followed by a description, with no pageid entry and
     * nothing to format.
     */
    String[] SEARCH_FRAGMENT_EIGHTH = new String[]{
            "1040701",
            "点击联想词第一个“与XX相关分销商的商品”"
    };
    //清空按钮
    String[] SEARCH_FRAGMENT_RIGHT_CLEAE = new String[]{
            "1040801",
            "输入关键字后点击搜索框右侧清空按钮"
    };
    //右侧扫一扫
    String[] SEARCH_FRAGMENT_RIGHT_SCAN = new String[]{
            "pageid:lsysh0017",
            "modid:top",
            "eleid:lsysh0017t02",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:sc"
    };
    /**
     * Carries only pageid and eleid, with no modid entry.
     */
    String[] SEARCH_FRAGMENT_RIGHT_SCAN_BAKC = new String[]{
            "pageid:lsysh0017",
            "eleid:lsysh0017t03"
    };
    //清除历史
    String[] SEARCH_FRAGMENT_CLEAR_HISTORY = new String[]{
            "pageid:lsysh0017",
            "modid:body",
            "eleid:lsysh0017b05"
    };
    //网厅搜索按钮
    String[] SEARCH_FRAGMENT_MERCHANT = new String[]{
            "pageid:lsysh0017",
            "modid:body",
            "eleid:lsysh0017b03",
            "keyword:%1$s"
    };

    /**
     * 三级页CommodityListFragment埋点,网厅和商城的埋点区分
     */
    //三级页
    String COMMDITY_LIST_FRAGMENT = "pageid:lsysh0018_pgcate:%1$s_pgtitle:三级页_lsyshopid_roleid_lsysrctp:%2$s_keyword:%3$s_contid";
    //返回
    String[] COMMDITY_LIST_FRAGMENT_FINISH = new String[]{
            "1050101",
            "返回"
    };
    //商品列表三级页搜索框
    String[] COMMDITY_LIST_FRAGMENT_ONE = new String[]{
            "pageid:lsysh0018",
            "modid:top",
            "eleid:lsysh0018t01",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //商城搜索页搜索框切换销售目录
    String[] COMMDITY_LIST_FRAGMENT_TWO = new String[]{
            "1050103",
            "从分类进来点击切换销售目录"
    };
    //商城搜索页搜索框切换品牌
    String[] COMMDITY_LIST_FRAGMENT_THIRTEEN = new String[]{
            "1050104",
            "从分类进来点击切换销售目录+品牌"
    };

    /**
     * Four arguments bind by index, with actid first and then lsysrctp, keyword and contid; format
     * args ("a","b","c","d") yield "actid:a", "lsysrctp:b", "keyword:c", "contid:d".
     */
    String[] COMMDITY_LIST_FRAGMENT_SITCH_KEYWORD = new String[]{
            "pageid:lsysh0018",
            "modid:top",
            "eleid:lsysh0018t05",
            "actid:%1$s",
            "lsysrctp:%2$s",
            "keyword:%3$s",
            "contid:%4$s"
    };
    //点击销售目录的下拉箭头
    String[] COMMDITY_LIST_FRAGMENT_CATEGORY_ARROW = new String[]{
            "1050106",
            "从分类进来点击顶部可切换展示目录的下拉箭头"
    };
    //网厅-进入扫一扫
    String[] COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN= new String[]{
            "pageid:lsysh0018",
            "modid:top",
            "eleid:lsysh0018t02",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s",
            "lsyshopid:",
            "roleid:",
            "lsysitetp:sc"
    };
    //网厅-扫一扫点击返回
    String[] COMMDITY_LIST_FRAGMENT_CATEGORY_SCAN_BACK= new String[]{
            "pageid:lsysh0018",
            "modid:top",
            "eleid:lsysh0018t03",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-排序
    String[] COMMDITY_LIST_FRAGMENT_THREE= new String[]{
            "pageid:lsysh0018",
            "modid:rank",
            "eleid:lsysh0018r05",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-筛选苏宁自营
    String[] COMMDITY_LIST_FRAGMENT_SUNING = new String[]{
            "1050202",
            "点击“苏宁自营”筛选"
    };
    //前往购物车
    String[] COMMDITY_LIST_FRAGMENT_FOUR = new String[]{
            "pageid:lsysh0018",
            "modid:goToCart",
            "eleid:lsysh0018g01",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-综合排序
    String[] COMMDITY_LIST_FRAGMENT_FIVE = new String[]{
            "pageid:lsysh0018",
            "modid:rank",
            "eleid:lsysh0018r01",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-筛选品牌
    String[] COMMDITY_LIST_FRAGMENT_SIX = new String[]{
            "pageid:lsysh0018",
            "modid:rank",
            "eleid:lsysh0018r02",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-筛选减法
    String[] COMMDITY_LIST_FRAGMENT_REDUCE = new String[]{
            "pageid:lsysh0018",
            "modid:rank",
            "eleid:lsysh0018r06",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-筛选商品价格由低到高
    String[] COMMDITY_LIST_FRAGMENT_PRICE_TO_LOW = new String[]{
            "pageid:lsysh0018",
            "modid:rank",
            "eleid:lsysh0018r04",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //网厅-筛选商品价格由高到低
    String[] COMMDITY_LIST_FRAGMENT_PRICE_TO_HIGH = new String[]{
            "pageid:lsysh0018",
            "modid:rank",
            "eleid:lsysh0018r03",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    //商城搜索页三级页点击返回
    String[] COMMDITY_LIST_FRAGMENT_GOODS_LIST_BACK = new String[]{
            "1050501",
            "按住从左边拉向右边，返回三级页之前页面，效果同顶部返回"
    };
    //商城搜索页三级页服务筛选
    String[] COMMDITY_LIST_FRAGMENT_EIGHT = new String[]{
            "1050202",
            "点击“服务”类筛选"
    };
    //商城搜索页三级页标签筛选
    String[] COMMDITY_LIST_FRAGMENT_NINE = new String[]{
            "1050203",
            "点击“标签”类筛选"
    };
    //商城搜索页三级页促销筛选
    String[] COMMDITY_LIST_FRAGMENT_TAG = new String[]{
            "1050204",
            "点击“促销”类筛选"
    };
    //商城搜索页三级页品牌筛选
    String[] COMMDITY_LIST_FRAGMENT_TEN = new String[]{
            "1050205",
            "点击“品牌”类筛选"
    };
    //三级页其他筛选
    String[] COMMDITY_LIST_FRAGMENT_TAGTEXT = new String[]{
            "1050206",
            "点击其他类型筛选"
    };
    //重置按钮
    String[] COMMDITY_LIST_FRAGMENT_RESET = new String[]{
            "1050209",
            "点击筛选页下方的“重置”按钮"
    };
    //确定按钮
    String[] COMMDITY_LIST_FRAGMENT_SURE = new String[]{
            "pageid:lsysh0018",
            "modid:filter",
            "eleid:lsysh0018f07",
            "text:%1$s",
            "lsysrctp:%2$s",
            "keyword:%3$s",
            "contid:%4$s"
    };
    //快速筛选
    String[] COMMDITY_LIST_FRAGMENT_QUICKFILTER = new String[]{
            "pageid:lsysh0018",
            "modid:quickFilter",
            "eleid:%1$s",
            "lsysrctp:%2$s",
            "keyword:%3$s",
            "contid:%4$s",
    };
    //下面列表的商品
    String[] COMMDITY_LIST_FRAGMENT_ELEVEN = new String[]{
            "pageid:lsysh0018",
            "modid:commodity",
            "eleid:lsysh0018c02",
            "prdid:%1$s",
            "lsysupid:%2$s",
            "lsysrctp:%3$s",
            "keyword:%4$s",
            "contid:%5$s",
            "text:%6$s",
            "lsyshopid:",
            "roleid:",
            "sort:%7$s",
            "filter:%8$s"
    };
    //商城搜索页三级页点击吊上重写的搜索框按钮
    String[] COMMDITY_LIST_FRAGMENT_REWRITE = new String[]{
            "pageid:lsysh0018",
            "modid:commodity",
            "eleid:3",
            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };

    /**
     * Matches COMMDITY_LIST_FRAGMENT_ELEVEN except for eleid lsysh0018c01 and a trailing
     * "supid:%2$s" that reuses argument 2, so a lsysupid value of "S1" produces both lsysupid:S1
     * and supid:S1 from one argument.
     */
    String[] COMMDITY_LIST_FRAGMENT_TWELVE= new String[]{
            "pageid:lsysh0018",
            "modid:commodity",
            "eleid:lsysh0018c01",
            "prdid:%1$s",
            "lsysupid:%2$s",
            "lsysrctp:%3$s",
            "keyword:%4$s",
            "contid:%5$s",
            "text:%6$s",
            "lsyshopid:",
            "roleid:",
            "sort:%7$s",
            "filter:%8$s",
            "supid:%2$s"
    };

    /**
     * 分销商列表页卡
     */
    String DISTRIBUTORLIST_PAGE = "pageid:lsysh0019_pgcate:10007_pgtitle:商户列表页_lsyshopid_roleid_lsysrctp:distribute_keyword:%1$s";
    /**
     * Takes three arguments: lsysrctp, keyword and contid. The blank line inside the initializer
     * adds no element, so the array has six entries.
     */
    String[] COMMDITY_LIST_DISTRIBUTOR_SEARCH_BTN = new String[]{
            "pageid:lsysh0019",
            "modid:top",
            "eleid:lsysh0019t01",

            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    /**
     * Same argument layout as COMMDITY_LIST_DISTRIBUTOR_SEARCH_BTN, differing only in eleid.
     */
    String[] COMMDITY_LIST_DISTRIBUTOR_SEARCH_SCAN= new String[]{
            "pageid:lsysh0019",
            "modid:top",
            "eleid:lsysh0019t02",

            "lsysrctp:%1$s",
            "keyword:%2$s",
            "contid:%3$s"
    };
    /**
     * Four arguments with the supplier id first: %1$s is lsysupid, followed by lsysrctp, keyword
     * and contid.
     */
    String[] COMMDITY_LIST_DISTRIBUTOR_SEARCH_ALL_GOODS= new String[]{
            "pageid:lsysh0019",
            "modid:list",
            "eleid:lsysh0019l01",
            "lsysupid:%1$s",
            "lsysrctp:%2$s",
            "keyword:%3$s",
            "contid:%4$s"
    };
    /**
     * Fixed single key:value tokens in the same colon form as the array entries; none of them
     * takes arguments.
     */
    String OFFICIAL_FLAG = "service:astore";
    String TIME_LIMITED_PROMOTION = "policy:xscx";
    String TIME_LIMITED_FULL_REDUCTION = "policy:fullReduction";
    String TIME_LIMITED_LSY_COUPON = "policy:lsyCoupon";

    /**
     * Fully fixed array with no placeholders; prdid, lsysupid, lsyshopid and roleid are present
     * with empty values, and only eleid (2 here) differs among the four SEARCH_FILTER_* arrays.
     */
    String[] SEARCH_FILTER_OFFICIAL_FLAG = new String[]{
            "pageid:lsysh0018",
            "modid:filter",
            "eleid:2",
            "prdid:",
            "lsysupid:",
            "lsyshopid:",
            "roleid:",
            "pgtitle:商城三级页"
    };

    /**
     * eleid 3; otherwise identical to SEARCH_FILTER_OFFICIAL_FLAG.
     */
    String[] SEARCH_FILTER_TIME_LIMITED_PROMOTION = new String[]{
            "pageid:lsysh0018",
            "modid:filter",
            "eleid:3",
            "prdid:",
            "lsysupid:",
            "lsyshopid:",
            "roleid:",
            "pgtitle:商城三级页"
    };

    /**
     * eleid is 5 even though this array is declared before the one with eleid 4, so eleid does not
     * follow declaration order.
     */
    String[] SEARCH_FILTER_TIME_LIMITED_FULL_REDUCTION = new String[]{
            "pageid:lsysh0018",
            "modid:filter",
            "eleid:5",
            "prdid:",
            "lsysupid:",
            "lsyshopid:",
            "roleid:",
            "pgtitle:商城三级页"
    };

    /**
     * eleid 4; otherwise identical to the other SEARCH_FILTER_* arrays.
     */
    String[] SEARCH_FILTER_TIME_LIMITED_LSY_COUPON = new String[]{
            "pageid:lsysh0018",
            "modid:filter",
            "eleid:4",
            "prdid:",
            "lsysupid:",
            "lsyshopid:",
            "roleid:",
            "pgtitle:商城三级页"
    };

    /**
     * Three underscore-joined arguments with a fixed sort segment before the last one:
     * format("a","b","c") gives "a_b_sort_c".
     */
    String SEARCH_SORT_CLICK_STS = "%1$s_%2$s_sort_%3$s";
    // 商城搜索页三级页筛选
    String SEARCH_FILTER_BRANDPAGE = "filterPage_%1$s_brandPage_%2$s";
    // 全部品牌点击
    String SEARCH_FILTER_ALLBRAND = "filterPage_%s_brandPage_allbrand";
    // 点击重置
    String SEARCH_FILTER_RESELECT = "filterPage_%s_handle_reselect";
    // 点击确定
    String SEARCH_FILTER_OK = "filterPage_%s_handle_ok";
    // 点击返回
    String SEARCH_FILTER_BACK = "filterPage_%s_handle_back";
    /**
     * Same text as SEARCH_LIST_FILTER_ONLYSN, so the two constants produce identical output for
     * the same argument.
     */
    String SEARCH_FILTER_ONLYSN = "filterPage_%s_sort_onlysn";


    //出样选品
    String[] SAMPLE_SELECTED_FILTER_ONCLICK = new String[]{
            "pageid:lsygj124",
            "modid:lsygj12401",
            "eleid:lsygj1240101",
            "shopid:",
            "roleid:",
    };

    /**
     * Page string with no placeholders; it names shopid and roleid, where the search-side page
     * strings name lsyshopid and roleid.
     */
    String GS_SAMPLE_SELECTED_PAGE = "pageid:lsygj124_pgcate:1006_pgtitle:出样选品页_shopid_roleid"; // 出样选品页
    /**
     * Same layout as GS_SAMPLE_SELECTED_PAGE, with a different pageid, pgcate and title.
     */
    String GS_SAMPLE_SELECTED_SEARCH_PAGE = "pageid:lsygj125_pgcate:1007_pgtitle:出样选品搜索页_shopid_roleid"; // 出样选品搜索页
    //前往商城按钮
    String[] SAMPLE_SELECTED_GOTO_MALL_ONCLICK = new String[]{
            "pageid:aG0BTKaaAa",
            "modid:1hv3jn7",
            "eleid:4",
            "shopid:",
            "roleid:",
    };
    //出样选品(未上样商品)
    String[] SAMPLE_ON_ITEM_OUT_SAMPLE_ONCLICK = new String[]{
            "pageid:aG0BTKaaAa",
            "modid:1hv3jn7",
            "eleid:5",
            "shopid:",
            "roleid:",
    };
    /**
     * Same layout again, and it shares pgcate 1006 with GS_SAMPLE_SELECTED_PAGE.
     */
    String GS_HOT_SELLING_PAGE = "pageid:lsygj126_pgcate:1006_pgtitle:周边热销页_shopid_roleid"; // 周边热销页

    /**
     * Fixed array; the trailing comma after roleid adds no element, so it has five entries.
     */
    String[] HOT_SELLING_FILTER_ONCLICK = new String[]{
            "pageid:lsygj126",
            "modid:lsygj12601",
            "eleid:lsygj1260101",
            "shopid:",
            "roleid:",
    };

    /**
     * Same page and module as HOT_SELLING_FILTER_ONCLICK, differing only in eleid (…02 rather than
     * …01).
     */
    String[] HOT_SELLING_FILTER_ONCLICK_GOTO_MALL_ONCLICK = new String[]{
            "pageid:lsygj126",
            "modid:lsygj12601",
            "eleid:lsygj1260102",
            "shopid:",
            "roleid:",
    };

    //获取埋点选品扫码
    String[] GS_SAMPLE_PURCHASE_SCAN = new String[]{
            "pageid:aG0BTKaaAa",
            "modid:0oknkie",
            "eleid:2",
            "lsyshopid:",
            "roleid:",
            "companyid:",
            "lsysitetp:gj",
    };

    /**
     * Five underscore-separated arguments: format("p","i","x","y","z") gives
     * "listPage_p_pro_i_pic_x_y_z".
     */
    String SEARCH_RESULT_LIST_PRO_PIC = "listPage_%1$s_pro_%2$s_pic_%3$s_%4$s_%5$s";//搜索列表商品图片被点击
    /**
     * Same shape as SEARCH_RESULT_LIST_PRO_PIC, with buy in place of pic.
     */
    String SEARCH_RESULT_LIST_PRO_BUY = "listPage_%1$s_pro_%2$s_buy_%3$s_%4$s_%5$s";//搜索列表添加商品到购物车被点击

    /**
     * %1$s and %2$s sit side by side with no separator, so ("ab","c") and ("a","bc") both give
     * "prolistPage_list_one_abc".
     */
    String SEARCH_PROLISTPAGE_LIST_ONE = "prolistPage_list_one_%1$s%2$s";//搜索关键字
    /**
     * Same adjacent pair as SEARCH_PROLISTPAGE_LIST_ONE, with second in place of one.
     */
    String SEARCH_PROLISTPAGE_LIST_TWO = "prolistPage_list_second_%1$s%2$s";//品牌
    /**
     * Seven arguments in three joined pairs plus one after @: format("a","b","c","d","e","f","g")
     * gives "prolistPage_list_three_ab_cd_ef@g".
     */
    String SEARCH_PROLISTPAGE_LIST_THREE = "prolistPage_list_three_%1$s%2$s_%3$s%4$s_%5$s%6$s@%7$s";//商品点击
    /**
     * SEARCH_PROLISTPAGE_LIST_THREE with an eighth argument appended after a second @, so both
     * strings share everything up to and including the seventh argument.
     */
    String SEARCH_PROLISTPAGE_LIST_THREE_RL = "prolistPage_list_three_%1$s%2$s_%3$s%4$s_%5$s%6$s@%7$s@%8$s";//商品点击（热销榜商品）


    /**
     * One entry despite the trailing comma; the plain %s takes the first argument.
     */
    String[] GS_S_SEARCH = new String[]{"supid:%s",};


    /**
     * One %s fills the leading segment; the four listPage sort strings differ only in their last
     * word.
     */
    String SEARCH_LIST_SORT_MIX = "listPage_%s_sort_mix";//综合排序
    String SEARCH_LIST_SORT_SALES = "listPage_%s_sort_sales";//销量排序
    String SEARCH_LIST_SORT_PRICEUP = "listPage_%s_sort_priceup";//价格升序
    String SEARCH_LIST_SORT_PRICEDOWN = "listPage_%s_sort_pricedown";//价格降序

    /**
     * searchPage counterparts of the listPage sort strings, with the same single argument.
     */
    String SEARCH_RESULT_SORT_MIX = "searchPage_%s_sort_mix";//综合排序
    String SEARCH_RESULT_SORT_SALES = "searchPage_%s_sort_sales";//销量排序
    String SEARCH_RESULT_SORT_PRICEUP = "searchPage_%s_sort_priceup";//价格升序
    String SEARCH_RESULT_SORT_PRICEDOWN = "searchPage_%s_sort_pricedown";//价格降序

    /**
     * One argument each; the searchPage handle strings end in a fixed action word.
     */
    String SEARCH_RESULT_SCAN = "searchPage_%s_handle_photo";//扫一扫
    String SEARCH_RESULT_FILT = "searchPage_%s_handle_filt";//筛选
    String SEARCH_RESULT_BACKTOP = "searchPage_%s_handle_backtop";//顶部返回
    String SEARCH_RESULT_REFRESH = "searchPage_%s_handle_refresh";//刷新
    /**
     * Five arguments in the same layout as SEARCH_RESULT_LIST_PRO_PIC, but with the searchPage
     * prefix.
     */
    String SEARCH_RESULT_PRO_PIC = "searchPage_%1$s_pro_%2$s_pic_%3$s_%4$s_%5$s";//商品被点击
    String SEARCH_RESULT_PRO_BUY = "searchPage_%1$s_pro_%2$s_buy_%3$s_%4$s_%5$s";//添加商品到购物车被点击


    /**
     * Single-argument searchPage handle strings, like those above.
     */
    String SEARCH_RESULT_BACK = "searchPage_%s_handle_back";//底部返回
    String SEARCH_RESULT_BUYCAR = "searchPage_%s_handle_buycar";//跳转购物车


    /**
     * listPage counterparts of the searchPage handle strings, each taking one argument.
     */
    String SEARCH_LIST_BACK = "listPage_%s_handle_back";//底部返回
    String SEARCH_LIST_BUYCAR = "listPage_%s_handle_buycar";//跳转购物车
    String SEARCH_LIST_BACKTOP = "listPage_%s_handle_backtop";//顶部返回
    String SEARCH_LIST_FILT = "listPage_%s_handle_filt";//筛选
    String SEARCH_LIST_PHOTO = "listPage_%s_handle_photo";//扫一扫
    String SEARCH_LIST_REFRESH = "listPage_%s_handle_refresh";//刷新

    /**
     * These six strings match the SEARCH_FILTER_* filterPage strings above character for
     * character, so output from either set cannot be told apart.
     */
    String SEARCH_LIST_FILTER_BACK = "filterPage_%s_handle_back";//筛选页面底部返回
    String SEARCH_LIST_FILTER_ALLBRAND = "filterPage_%s_brandPage_allbrand";//品牌浏览全部
    String SEARCH_LIST_FILTER_BRANDPAGE = "filterPage_%1$s_brandPage_%2$s";//品牌选择
    String SEARCH_LIST_FILTER_ONLYSN = "filterPage_%s_sort_onlysn";//勾选有货
    String SEARCH_LIST_FILTER_RESELECT = "filterPage_%s_handle_reselect";//重新筛选
    String SEARCH_LIST_FILTER_OK = "filterPage_%s_handle_ok";//确认筛选


    /**
     * Two arguments with a fixed trailing _0: ("k","2") gives "inputPage_hotword_k_2_0".
     */
    String SEARCH_INPUTPAGE_HOTWORD = "inputPage_hotword_%1$s_%2$s_0";
    /**
     * Three arguments, with a literal -00 between the second and third: ("k","1","x") gives
     * "inputPage_assword_k_1-00_x".
     */
    String SEARCH_INPUTPAGE_ASSWORD = "inputPage_assword_%1$s_%2$s-00_%3$s";
    /**
     * Two arguments joined by underscores, with no fixed suffix.
     */
    String SEARCH_INPUTPAGE_HISTORYWORD = "inputPage_historyword_%1$s_%2$s";
    /**
     * Has no placeholder, so it is complete as written and needs no formatting.
     */
    String SEARCH_INPUTPAGE_HISTORYWORD_DELALL = "inputPage_historyword_delall";

}
