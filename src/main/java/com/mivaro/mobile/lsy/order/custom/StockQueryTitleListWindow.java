package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.order.view.OrderStockQueryTitleListWindow;

import java.util.List;

/**
 * Drop-down store list of the order pages, marking the store at selectedIndex.
 */
public class StockQueryTitleListWindow extends OrderStockQueryTitleListWindow {

    public StockQueryTitleListWindow(Context context, List<StoreInfo> stores, int selectedIndex) {
        super(context, stores, selectedIndex);
    }
}
