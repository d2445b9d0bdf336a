/*
 * Default IUIStyles set: UIDifferFactory returns it for any agent other than masterplus and hnbc,
 * and HNBCUIStyles extends it. It shows the cart control, hides the go-to-mall text and uses
 * unprefixed lsy_search resources for the item icon, filter layouts, sort arrows and category tab
 * background.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles;

import android.content.Context;

import com.mivaro.mobile.lsy.cmmdty.search.R;

public class PSCUIStyles implements IUIStyles {

    @Override
    public int getGoodsDefPic() {
        return R.mipmap.lsy_search_def_bg;
    }

    @Override
    public boolean isShowGoodsCar() {
        // HNBCUIStyles overrides this to false, so true reaches only the default agents.
        return true;
    }

    @Override
    public int getGoodsItemCartIcon() {
        return R.mipmap.lsy_search_add_to_shopcart;
    }

    @Override
    public int getFilterOneLevelLayoutId() {
        return R.layout.lsy_search_recycle_search_filter_item_layout;
    }

    @Override
    public int getFilterTwoLevelLayoutId() {
        return R.layout.lsy_search_item_brand;
    }

    @Override
    public int getFilterDialogFragmentLayoutId() {
        return R.layout.lsy_search_act_psc_search_filter;
    }

    @Override
    public boolean isShowGotoMallText() {
        return false;
    }

    @Override
    public int getSortImgUp() {
        return R.drawable.lsy_search_discount_up_box_selector;
    }

    @Override
    public int getSortImgDown() {
        return R.drawable.lsy_search_discount_down_box_selector;
    }

    @Override
    public int getSortTextColor(Context context) {
        // Returns a resolved ARGB color, not a resource ID, unlike the other getters.
        return context.getResources().getColor(R.color.pub_color_3377FF);
    }

    @Override
    public int getTabCateBg() {
        return R.drawable.lsy_search_tab_cate_selector;
    }
}
