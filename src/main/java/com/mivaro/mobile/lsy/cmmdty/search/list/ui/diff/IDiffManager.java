/*
 * Gathers what differs per source on the search list: a search hint string resource, feature
 * on/off flags, the top scroll view, and a header spacer view.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.ui.diff;

import android.content.Context;
import android.view.View;

public interface IDiffManager {

    int getSearchHint();

    boolean showShortcutLebels();

    boolean isShowScanView();

    boolean showGoodsListCompany();

    boolean inShowGuide();

    boolean showBack();

    View getTopScrollView(View rootView);

    View createHeadView(Context context, boolean isShopList, boolean twoDimensionCode);

    boolean showSearchDistributor();

    boolean isMall();
}
