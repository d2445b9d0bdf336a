/*
 * Fills one row of the index_description_item layout for each DescriptionBean in the list. The
 * constructor hands the layout id and the data list to the base adapter. The base adapter then
 * calls convert for each row, and convert writes the bean's title, content and remarks into three
 * text views.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 指标描述adapter
 */
public class IndexDescriptionAdapter extends BaseQuickAdapter<DescriptionBean, BaseViewHolder> {

    public IndexDescriptionAdapter(@Nullable @org.jetbrains.annotations.Nullable List<DescriptionBean> data) {
        super(R.layout.index_description_item, data);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, DescriptionBean item) {
        // Each of the three values goes through GeneralUtils.dealNull before it is set, so no
        // getter result reaches a text view directly.
        helper.setText(R.id.index_description_item_title, GeneralUtils.dealNull(item.getTitle()));
        helper.setText(R.id.index_description_item_content, GeneralUtils.dealNull(item.getContent()));
        helper.setText(R.id.index_description_item_desc, GeneralUtils.dealNull(item.getRemarks()));
    }
}
