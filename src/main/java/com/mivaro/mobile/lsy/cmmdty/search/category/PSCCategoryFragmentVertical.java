/*
 * Shows one top-level menu entry's second-level categories as a list under a banner. initData only
 * stores the model and menu position. initView then passes that position, the menu name and the
 * menu item to a PSCTwoCategoryItemAdapter, which fills the list.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.category.adapter.PSCTwoCategoryItemAdapter;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

/**
 * PSCCategoryFragment 竖排直接展示
 */

public class PSCCategoryFragmentVertical extends AbsCategoryFragment {

    private ListView listView;
    private PSCTwoCategoryItemAdapter adapter;

    public static PSCCategoryFragmentVertical newInstance() {
        PSCCategoryFragmentVertical fragment = new PSCCategoryFragmentVertical();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int getLayoutResId() {
        return R.layout.lsy_search_category_right_layout_vertical;
    }

    @Override
    public void initData(PSCCategoryModel mPscCategoryModel, int menuPos) {
        this.mPscCategoryModel = mPscCategoryModel;
        this.menuPos = menuPos;
    }

    @Override
    protected void initView(View view) {
        mBannerView = view.findViewById(R.id.banner_view);
        mBannerView.setmBannerViewClickListener(PSCCategoryFragmentVertical.this);
        listView = view.findViewById(R.id.fast_list);
        adapter = new PSCTwoCategoryItemAdapter(activity);
        adapter.setData(menuPos,getMenuName(),getMenuItem(menuPos));
        listView.setAdapter(adapter);
    }
}
