package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformFilterBean;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils.FilterUtil;
import com.mivaro.player.commonlib.IBaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The filter panel's groups: one PlatformFilterItemView per filter attribute, with the price
 * range after the first group. A tap on an option writes the choice into the caller's maps.
 */
public class PlatformFilterView extends LinearLayout implements PlatformFilterItemView.OnItemFilterClickListener {

    private Context context;
    private Map<String, List<String>> attrCodeFilters;
    private Map<String, List<String>> attrNameFilters;
    private final List<IBaseView> filterViews = new ArrayList<>();

    public PlatformFilterView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public PlatformFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The group views and the price view, in display order. */
    public List<IBaseView> getFilterViews() {
        return filterViews;
    }

    @Override
    public void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, PlatformFilterItemView itemView) {
        PlatformFilterChildItemAdapter adapter = (PlatformFilterChildItemAdapter) parent.getAdapter();
        PlatformFilterBean.DataBean fieldBean = adapter.getFieldBean();
        PlatformFilterBean.DataBean.AttrListBean attr = adapter.getItem(position);
        boolean multiSel = "1".equals(fieldBean.getIsMultiSel());
        FilterUtil.checkHighFilterForStatistics(context, fieldBean.getLabelName(), attr.getLabelAttrCode(),
                attr.getLabelAttrName(), attrCodeFilters, multiSel);
        FilterUtil.checkHighFilterForStatistics(context, fieldBean.getLabelName(), attr.getLabelAttrName(),
                attr.getLabelAttrName(), attrNameFilters, multiSel);
        adapter.notifyDataSetChanged();
        if (itemView != null) {
            itemView.changeImgArrow();
        }
    }

    /**
     * Rebuilds the groups; the maps are kept by reference, so taps edit the caller's maps.
     */
    public void setData(Context context, List<PlatformFilterBean.DataBean> data, Map<String, List<String>> attrCodeFilters,
            Map<String, List<String>> attrNameFilters, List<String> selectedCodes, String lowestPrice, String highestPrice) {
        this.context = context;
        this.attrCodeFilters = attrCodeFilters;
        this.attrNameFilters = attrNameFilters;
        filterViews.clear();
        removeAllViews();
        if (data == null || data.isEmpty()) {
            addPriceView(lowestPrice, highestPrice);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            PlatformFilterBean.DataBean item = data.get(i);
            if (item != null) {
                PlatformFilterItemView itemView = new PlatformFilterItemView(context);
                itemView.setTitle(item.getLabelName());
                itemView.setAdapter(new PlatformFilterChildItemAdapter(context, item, attrCodeFilters, selectedCodes));
                itemView.setTag(i);
                itemView.setOnItemFilterClickListener(this);
                filterViews.add(itemView);
                addView(itemView);
            }
            if (i == 0) {
                addPriceView(lowestPrice, highestPrice);
            }
        }
    }

    private void addPriceView(String lowestPrice, String highestPrice) {
        PriceFilterView priceFilterView = new PriceFilterView(context);
        priceFilterView.setPrice(lowestPrice, highestPrice);
        filterViews.add(priceFilterView);
        addView(priceFilterView);
    }
}
