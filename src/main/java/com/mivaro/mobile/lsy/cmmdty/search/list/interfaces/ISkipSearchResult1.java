/*
 * Callback contract with two overloads: keyword plus two codes, or keyword plus an int position.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.interfaces;

public interface ISkipSearchResult1 {

    /**
     * 跳转商品列表
     */
    void toSearchResultList(String search, String prolocode, String cityCode);


    /**
     * 跳转商品列表（带位置）
     */
    void toSearchResultList(String search,int position);


}
