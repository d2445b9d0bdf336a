package com.mivaro.mobile.goldshopkeeper.common.adapter;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

/**
 * Goods tags of a purchase order line.
 */
public class PurchaseCommonTagAdapter extends CommonTagAdapter {

    public PurchaseCommonTagAdapter(List<String> tags) {
        super(tags);
    }

    @Override
    protected int getItemLayoutResID(int index, int type) {
        return R.layout.gs_item_purchase_common_tag;
    }
}
