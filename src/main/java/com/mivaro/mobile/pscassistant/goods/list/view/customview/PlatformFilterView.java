/*
 * Builds a vertical stack of filter groups from a list of PlatformFilterBean.DataBean, with one
 * PlatformFilterItemView per non-null entry and exactly one PriceFilterView. setData rebuilds
 * everything and stores the caller's code and name maps. Every group's adapter reads those maps,
 * and option taps update them through FilterUtil. The built views are kept in filterViews in
 * display order, so callers can walk them afterwards through the IBaseView type.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivaro.mobile.pscassistant.goods.list.adapter.PlatformFilterChildItemAdapter;
import com.mivaro.mobile.pscassistant.goods.list.interfaces.IBaseView;
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformFilterBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlatformFilterView extends LinearLayout implements PlatformFilterItemView.OnItemFilterClickListener {
    private Context context;

    private Map<String, List<String>> attrCodeFilters;
    private Map<String,List<String>> attrNameFilters;

    /**
     * Holds the same children that setData adds, in the same order. It is cleared together with
     * removeAllViews so the two lists never drift apart.
     */
    private List<IBaseView> filterViews = new ArrayList<>();

    public List<IBaseView> getFilterViews() {
        return filterViews;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, PlatformFilterItemView itemView) {
        PlatformFilterChildItemAdapter platformFilterChildItemAdapter = (PlatformFilterChildItemAdapter) parent.getAdapter();

        PlatformFilterBean.DataBean fieldBean = platformFilterChildItemAdapter.getFieldBean();
        PlatformFilterBean.DataBean.AttrListBean attrListBean = platformFilterChildItemAdapter.getItem(position);
        String type = fieldBean.getType();
        String highValueCode = attrListBean.getLabelAttrCode();
        String highValueName = attrListBean.getLabelAttrName();
        String highName = fieldBean.getLabelName();
        String multiSel = fieldBean.getIsMultiSel();
        FilterUtil.checkHighFilterForStatistics(context,highName,highValueCode, highValueName, attrCodeFilters, "1".equals(multiSel),type);
        FilterUtil.checkHighFilterForStatistics(context,highName,highValueName, highValueName, attrNameFilters, "1".equals(multiSel),type);
        platformFilterChildItemAdapter.notifyDataSetChanged();
        if (itemView != null) {
            itemView.changeImgArrow();
        }
    }

    /**
     * Replaces all children on each call. The two maps are kept by reference and shared with every
     * new adapter, so selections survive a rebuild only if the caller passes the same maps.
     */
    public void setData(Context context, List<PlatformFilterBean.DataBean> data, Map<String, List<String>> attrCodeFilters, Map<String,List<String>> attrNameFilters, List<String> selectedBrandCodes, String price1, String price2) {
        this.context = context;

        filterViews.clear();
        removeAllViews();

        this.attrCodeFilters = attrCodeFilters;
        this.attrNameFilters = attrNameFilters;

        if (data != null && data.size() > 0) {
            for (int i = 0, size = data.size(); i < size; i++) {
                PlatformFilterBean.DataBean item = data.get(i);
                if (item != null) {
                    PlatformFilterItemView platformFilterItemView = new PlatformFilterItemView(this.context);
                    platformFilterItemView.setTitle(item.getLabelName());
                    platformFilterItemView.setAdapter(new PlatformFilterChildItemAdapter(this.context, item, this.attrCodeFilters, selectedBrandCodes));
                    // The tag is the index into data, which differs from the child position once
                    // the price view sits after the first group.
                    platformFilterItemView.setTag(i);
                    platformFilterItemView.setOnItemFilterClickListener(this);

                    filterViews.add(platformFilterItemView);
                    addView(platformFilterItemView);
                }

                // 价格筛选放在第一个筛选项之后
                if (i == 0) {
                    // Keyed on the index, not on whether entry 0 was null, so the price view still
                    // comes second in data order even when the first entry is skipped. For
                    // example, three groups give the children group0, price, group1, group2.
                    PriceFilterView priceFilterView = new PriceFilterView(this.context);
                    priceFilterView.setPrice(price1, price2);

                    filterViews.add(priceFilterView);
                    addView(priceFilterView);
                }
            }
        } else {
            // With null or empty data, the price view is the only child.
            PriceFilterView priceFilterView = new PriceFilterView(this.context);
            priceFilterView.setPrice(price1, price2);

            filterViews.add(priceFilterView);
            addView(priceFilterView);
        }
    }

    public PlatformFilterView(Context context) {
        super(context);

        init(context);
    }

    public PlatformFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public PlatformFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }
}
