package com.mivaro.mobile.goldshopkeeper.common.adapter;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

/**
 * Earlier search words, tapped to search again.
 */
public class SearchHistoryTagAdapter extends CommonTagAdapter {

    public SearchHistoryTagAdapter(List<String> tags) {
        super(tags);
    }

    @Override
    protected int getItemLayoutResID(int index, int type) {
        return R.layout.gs_item_search_history_tag;
    }
}
