package com.mivaro.mobile.goldshopkeeper.common.adapter;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

/**
 * Text and activity tags of a scanned goods item.
 */
public class NewCommonTagAdapter extends CommonTagAdapter {

    public NewCommonTagAdapter(List<String> tags) {
        super(tags);
    }

    @Override
    protected int getItemLayoutResID(int index, int type) {
        return R.layout.gs_item_new_common_tag;
    }
}
