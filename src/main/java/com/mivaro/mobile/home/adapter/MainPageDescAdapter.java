/*
 * Binds a list of tag items into a simple list. The only per-item step writes each tag's element
 * name into a single text view of the item layout.
 */
package com.mivaro.mobile.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.MainPageDescBean;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

public class MainPageDescAdapter extends BaseQuickAdapter<MainPageDescBean.TagVo,BaseViewHolder> {

    public MainPageDescAdapter(@Nullable List<MainPageDescBean.TagVo> data) {
        super(R.layout.lsy_home_main_page_desc_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MainPageDescBean.TagVo tagVo) {
        // The name is passed through unchanged, with no null substitution, unlike the left-menu
        // titles.
        baseViewHolder.setText(R.id.main_desc_tv,tagVo.getElementName());
    }
}
