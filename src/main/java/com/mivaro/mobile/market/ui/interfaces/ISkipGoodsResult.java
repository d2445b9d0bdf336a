/*
 * Declares one callback that takes an untyped item together with its image view.
 */
package com.mivaro.mobile.market.ui.interfaces;

import android.widget.ImageView;

public interface ISkipGoodsResult {
    void toCheckStock(Object bean, ImageView image);
}
