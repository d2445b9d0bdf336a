/*
 * Names search sources, each with a string value, and looks up constants by ordinal or by constant
 * name, falling back to TYPE_SEARCH.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

/**
 * 搜索类型
 */

public enum EmSearchType {
    TYPE_CATEGORY("category"),//品类
    TYPE_SEARCH("search"),//搜索
    TYPE_DEFAULT("orginal"),//默认/历史
    TYPE_HOT("hot"),//热搜
    TYPE_HISTORY("history"),//历史
    TYPE_ASSOCIATE("associate"),//联想
    /**
     * This constant and TYPE_INSHOP_DISTRIBUTE share the value "distribute", so val cannot tell
     * them apart; compare the constants themselves instead.
     */
    TYPE_ASSOCIATE_DISTRIBUTE("distribute"),//联想-品牌分销
    TYPE_INSHOP_DISTRIBUTE("distribute"),//店铺商品-品牌分销
    TYPE_SEARCH_SCAN("scan"),//扫描搜索
    TYPE_SEARCH_REWR("rewr"),//直接命中
    TYPE_SEARCH_REPL("repl"),//同义词命中
    ;
    public String val;

    EmSearchType(String type) {
        this.val = type;
    }

    public static EmSearchType getEmSearchType(int index) {
        return EmSearchType.values()[index];
    }

    /**
     * Compares by enum identity, so null returns false.
     */
    public static boolean isScan(EmSearchType type) {
        if (EmSearchType.TYPE_SEARCH_SCAN.equals(type)) {
            return true;
        }
        return false;
    }

    /**
     * Matches name(), such as "TYPE_HOT", not val, such as "hot"; passing "hot" or null returns
     * TYPE_SEARCH.
     */
    public static EmSearchType getEmSearchType(String type) {
        EmSearchType[] types = EmSearchType.values();
        for (EmSearchType t : types) {
            if (t.name().equals(type)) {
                return t;
            }
        }
        return TYPE_SEARCH;
    }

}
