/*
 * Keeps every PSCUIStyles value except two: the cart control is hidden, and the default goods
 * picture uses another mipmap.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles;

import com.mivaro.mobile.lsy.cmmdty.search.R;

public class HNBCUIStyles extends PSCUIStyles {

    @Override
    public boolean isShowGoodsCar() {
        return false;
    }

    @Override
    public int getGoodsDefPic() {
        return R.mipmap.bg_default_goods_img_200;
    }
}
