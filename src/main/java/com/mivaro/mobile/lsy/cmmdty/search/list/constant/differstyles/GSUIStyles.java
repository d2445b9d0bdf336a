/*
 * One of three IUIStyles sets UIDifferFactory can return, chosen for the masterplus agent. It
 * hides the cart control and shows the go-to-mall text, the reverse of PSCUIStyles. It points the
 * item icon, both filter layouts, the filter dialog layout, the sort arrows and the category tab
 * background at gs-prefixed resources. Only getGoodsDefPic and getSortTextColor match PSCUIStyles.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles;

import android.content.Context;

import com.mivaro.mobile.lsy.cmmdty.search.R;

public class GSUIStyles implements IUIStyles {

    @Override
    public int getGoodsDefPic() {
        return R.mipmap.lsy_search_def_bg;
    }

    @Override
    public boolean isShowGoodsCar() {
        return false;
    }

    @Override
    public int getGoodsItemCartIcon() {
        return R.mipmap.lsy_search_gs_icon_goto_mall;
    }

    @Override
    public int getFilterOneLevelLayoutId() {
        return R.layout.lsy_search_gs_recycle_search_filter_item_layout;
    }

    @Override
    public int getFilterTwoLevelLayoutId() {
        return R.layout.lsy_search_gs_item_brand;
    }

    @Override
    public int getFilterDialogFragmentLayoutId() {
        return R.layout.lsy_search_gs_act_psc_search_filter;
    }

    @Override
    public boolean isShowGotoMallText() {
        return true;
    }

    @Override
    public int getSortImgUp() {
        return R.drawable.lsy_search_gs_discount_up_box_selector;
    }

    @Override
    public int getSortImgDown() {
        return R.drawable.lsy_search_gs_discount_down_box_selector;
    }

    @Override
    public int getSortTextColor(Context context) {
        // Resolves the color through the given Context on each call and returns a packed ARGB
        // value, not a resource ID like the other getters.
        return context.getResources().getColor(R.color.pub_color_3377FF);
    }

    @Override
    public int getTabCateBg() {
        return R.drawable.lsy_search_gs_tab_cate_selector;
    }
}
