/*
 * Callback handing a keyword, a type string and a button type to a search result list.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.interfaces;

public interface ISkipSearchResult1 {
    public void toSearchResultList(String mKeyword, String type, int btnType);
}
