/*
 * Callbacks for confirming a search with the entered text and for clearing the keyword, each given
 * the source view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces;

import android.view.View;

/**
 * 监听搜索确认与清除关键字事件
 */
public interface OnSearchActionListener {

    void onConfirmSearch(View view, String searchContent);

    void onClearKeyword(View view);

}
