/*
 * Callback with one method that takes a keyword, a category code and an int to show search
 * results.
 */
package com.mivaro.mobile.pscassistant.goods.list.interfaces;

/**
 * 关于搜索结果页Fragment1类对外执行接口方式
 */

public interface ISkipSearchResult1 {

    void toSearchResultList(String keyword, String categoryCode, int mHasDoCombine);
}
