/*
 * Declares one callback that takes an untyped model and an ImageView.
 */
package com.mivaro.mobile.home.interfaces;

import android.widget.ImageView;

public interface ISkipGoodsResult {

    void toCheckStock(Object model, ImageView floorImageView);

}
