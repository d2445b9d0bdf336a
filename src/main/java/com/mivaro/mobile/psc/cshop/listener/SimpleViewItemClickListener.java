/*
 * Gives every ViewItemClickListener callback an empty body, so a subclass overrides only the
 * clicks it handles and ignores the rest.
 */
package com.mivaro.mobile.psc.cshop.listener;

import android.view.View;

public abstract class SimpleViewItemClickListener implements ViewItemClickListener {

    @Override
    public void onCartClick(View view, String goodsCode) {}

    @Override
    public void onItemImageClick(View view, String articleId, String articleImage) {}

    @Override
    public <T> void onItemClick(View view, int position, T data) {}
}
