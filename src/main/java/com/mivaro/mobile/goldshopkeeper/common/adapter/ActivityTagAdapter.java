package com.mivaro.mobile.goldshopkeeper.common.adapter;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

/**
 * Activity tags of an order line, in the activity tag style.
 */
public class ActivityTagAdapter extends CommonTagAdapter {

    public ActivityTagAdapter(List<String> tags) {
        super(tags);
    }

    @Override
    protected int getItemLayoutResID(int index, int type) {
        return R.layout.gs_item_activity_tag;
    }
}
