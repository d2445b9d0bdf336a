/*
 * Binds MultipleCategoryItem entries to the two layouts registered for their item types. Title
 * rows show their text, and goods cells show a category name and an image loaded with Glide. While
 * binding goods cells, it sends an exposure event whenever binding reaches a list index beyond the
 * furthest one reported so far.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.CategoryStsUtils;
import com.mivaro.mobile.lsy.components.adapter.BaseMultiItemQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import java.util.List;

/**
 * 多分类条目
 *
 */

public class MultipleCategoryItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleCategoryItem, BaseViewHolder> {

    /**
     * Highest list index already reported as exposed; -1 means none yet, so index 0 is reported on
     * its first bind.
     */
    private int maxExposurePos = -1;

    public MultipleCategoryItemQuickAdapter(List<MultipleCategoryItem> data) {
        super(data);
        addItemType(MultipleCategoryItem.TITLE, R.layout.lsy_search_horizon_category_title);
        addItemType(MultipleCategoryItem.GOODS, R.layout.lsy_search_three_category_layout_horizon);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleCategoryItem item) {
        switch (helper.getItemViewType()) {
            case MultipleCategoryItem.TITLE:
                helper.setText(R.id.title, item.title);
                break;

            case MultipleCategoryItem.GOODS:
                PSCCategoryModel.DataBean.DownCategoryListBean category = item.bean;

                helper.setText(R.id.category_name, category.getCategoryName());
                String imageUrl = category.getImageUrl();
                ImageView iconView = (ImageView) helper.getView(R.id.category_pic);
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(mContext).load(imageUrl).into(iconView);
                } else {
                    // Clearing the image keeps a recycled view from showing the previous
                    // category's picture.
                    iconView.setImageDrawable(null);
                }
                // Only indices beyond the furthest one seen are reported, so scrolling back sends
                // nothing; e.g. after indices 0 to 5 are bound, rebinding 3 sends no event.
                if (getData() != null && getData().indexOf(item) > maxExposurePos) {
                    maxExposurePos = getData().indexOf(item);
                    CategoryStsUtils.stsExposureOrClickEvent(category, false);
                }
                break;
        }
    }
}
