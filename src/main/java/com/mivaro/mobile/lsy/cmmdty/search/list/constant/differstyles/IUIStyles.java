/*
 * Declares the style lookups each variant answers. The int getters return Android resource IDs,
 * except getSortTextColor, which resolves a color value through the passed Context.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles;

import android.content.Context;

public interface IUIStyles {

    int getGoodsDefPic();

    boolean isShowGoodsCar();

    int getGoodsItemCartIcon();

    int getFilterOneLevelLayoutId();

    int getFilterTwoLevelLayoutId();

    int getFilterDialogFragmentLayoutId();

    boolean isShowGotoMallText();

    int getSortImgUp();

    int getSortImgDown();

    int getSortTextColor(Context context);

    int getTabCateBg();
}
