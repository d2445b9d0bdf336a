/*
 * Callbacks raised for a generic item click with its position and data, a cart click by goods
 * code, and an item image click.
 */
package com.mivaro.mobile.psc.cshop.listener;

import android.view.View;

public interface ViewItemClickListener {

    <T> void onItemClick(View view, int positon, T data);

    void onCartClick(View view, String goodsCode);

    void onItemImageClick(View view, String articleId, String articleImage);
}
