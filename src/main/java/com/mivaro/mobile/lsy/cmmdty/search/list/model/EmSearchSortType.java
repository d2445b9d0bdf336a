/*
 * Lists sort modes, each carrying a string value. Static helpers turn an ordinal index or a
 * numeric string code into one of those modes or values.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

/**
 * 搜索类型
 */

public enum EmSearchSortType {
    TYPE_DEFAUTL("original"),//默认
    TYPE_COMPREHENSIVE("comprehensive"),//综合
    TYPE_SALES("sales"),//销量
    TYPE_PRICEH2L("priceh2l"),//价格:高到低
    TYPE_PRICEL2H("pricel2h"),//价格:低到高
    TYPE_MAOLILV("maolilv"),//毛利率:高到低
    TYPE_ZHEKOU("zhekou"),//折扣
    TYPE_YOUHAN("youhan"),//有货
    ;


    /**
     * Package-private and assigned once per constant by the constructor.
     */
    String val;
    EmSearchSortType(String type){
        this.val=type;
    }
    /**
     * Indexes values() by ordinal, so 0 gives TYPE_DEFAUTL and 2 gives TYPE_SALES. Reordering the
     * constants changes every index, and an index outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static EmSearchSortType getEmSearchType(int index){
        return EmSearchSortType.values()[index];
    }


    /**
     * Starts from "original" and replaces it only when a code matches. For example, "3" yields
     * "pricel2h", while null or "9" stays "original", since "1".equals(null) is false.
     */
    public static String  getSearchTypeVal(String type){
        String st=TYPE_DEFAUTL.val ;
        if("1".equals(type)){
            st=TYPE_COMPREHENSIVE.val;
        }else if("2".equals(type)){
            st=TYPE_SALES.val;
        }else if("3".equals(type)){
            st=TYPE_PRICEL2H.val;
        }else if("4".equals(type)){
            st=TYPE_PRICEH2L.val;
        }else if("5".equals(type)){
            st=TYPE_MAOLILV.val;
        }else if("6".equals(type)){
            st=TYPE_MAOLILV.val;
        }else if("7".equals(type)){
            st=TYPE_YOUHAN.val;
        }
        else if("8".equals(type)){
            st=TYPE_ZHEKOU.val;
        }
        return st;
    }

}
