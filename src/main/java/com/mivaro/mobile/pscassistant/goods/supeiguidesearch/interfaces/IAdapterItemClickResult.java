/*
 * Callback that list adapters invoke with the word the user tapped.
 */
package com.mivaro.mobile.pscassistant.goods.supeiguidesearch.interfaces;

/**
 * Description: 在adapter里面控件部分点击事件，返回一个回调
 * <p>超级导购扫一扫搜索页面</p>
 */

public interface IAdapterItemClickResult {
    void itemClick(String word);
}
