/*
 * Supplies the IDiffManager settings for "mall" and for any source the factory does not recognise.
 * Every boolean flag is true, the hint is the mall search hint, and the top scroll view is
 * search_layout.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.search.R;

public class MallManager implements IDiffManager {
    @Override
    public int getSearchHint() {
        return R.string.lsy_search_mall_search_hint;
    }

    @Override
    public boolean showShortcutLebels() {
        return true;
    }

    @Override
    public boolean isShowScanView() {
        return true;
    }

    @Override
    public boolean showGoodsListCompany() {
        return true;
    }

    @Override
    public boolean inShowGuide() {
        return true;
    }

    @Override
    public boolean showBack() {
        return true;
    }

    @Override
    public View getTopScrollView(View rootView) {
        return rootView.findViewById(R.id.search_layout);
    }

    /**
     * twoDimensionCode replaces, not adds to, the height built so far: with isShopList and
     * twoDimensionCode both true, the spacer is just the public_space_98px dimension, while
     * isShopList alone gives public_space_174px plus public_space_100px.
     */
    @Override
    public View createHeadView(Context context, boolean isShopList, boolean twoDimensionCode) {
        TextView textView = new TextView(context);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        int topHeight = context.getResources().getDimensionPixelSize(R.dimen.public_space_174px);
        if (isShopList) {
            topHeight += context.getResources().getDimensionPixelSize(R.dimen.public_space_100px);
        }
        if (twoDimensionCode) {
            topHeight = context.getResources().getDimensionPixelSize(R.dimen.public_space_98px);
        }
        textView.setHeight(topHeight);
        return textView;
    }

    @Override
    public boolean showSearchDistributor() {
        return true;
    }

    @Override
    public boolean isMall() {
        return true;
    }
}
