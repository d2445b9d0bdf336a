package com.mivaro.mobile.home.customview.shopselectview;

import android.content.Context;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.List;

/**
 * The store list popup of the base module: the stores with the current one marked; picking one
 * makes it the current store and reports its index (setOnShopChange).
 */
public class PSCShopSelectPopupWindow extends com.mivaro.mobile.lsy.base.customview.PSCShopSelectPopupWindow {

    public PSCShopSelectPopupWindow(Context context, List<StoreInfo> data, int currentStorePostion, boolean isUpdataChooceStore) {
        super(context, data, currentStorePostion, isUpdataChooceStore);
    }
}
