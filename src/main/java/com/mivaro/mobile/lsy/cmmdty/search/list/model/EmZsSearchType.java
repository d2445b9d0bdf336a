/*
 * Names search sources with string values and resolves constants by ordinal or by name, returning
 * TYPE_ILLEGAL when no name matches.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

/**
 * 搜索类型
 */

public enum EmZsSearchType {
    TYPE_CATEGORY("category"),//品类
    TYPE_CATEGORY_CONSIST("category_consist"),//品类关键词
    TYPE_KEYWORD("keyword"),//搜索词
    TYPE_URL("url"),//链接
    TYPE_ORGINAL("orginal"),//默认
    TYPE_HOT("hot"),//热搜
    TYPE_HISTORY("history"),//历史
    TYPE_ASSOCIATE_DISTRIBUTE("distribute"),//联想-品牌分销
    TYPE_ASSOCIATE("associate"),//联想
    TYPE_SEARCH("search"),//搜索结果页
    TYPE_ILLEGAL("illegal"),//非法


    ;
    public String val;

    EmZsSearchType(String type) {
        this.val = type;
    }

    /**
     * Valid indexes are 0 to 10; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static EmZsSearchType getEmSearchType(int index) {
        return EmZsSearchType.values()[index];
    }


    /**
     * Matches name(), such as "TYPE_URL", not val "url"; an unknown string or null gives
     * TYPE_ILLEGAL.
     */
    public static EmZsSearchType getEmSearchType(String type) {
        EmZsSearchType[] types = EmZsSearchType.values();
        for (EmZsSearchType t : types) {
            if (t.name().equals(type)) {
                return t;
            }
        }
        return TYPE_ILLEGAL;
    }

}
