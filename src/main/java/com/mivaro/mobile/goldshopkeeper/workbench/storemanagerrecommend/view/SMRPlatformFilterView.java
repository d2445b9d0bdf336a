/*
 * Builds a vertical stack of filter groups from SMRPlatformFilterBean.DataBean entries, with a
 * price-range row inserted after the first group, or shown alone when there are no groups. setData
 * rebuilds everything on each call and keeps references to two caller-owned selection maps. An
 * option tap comes back through onItemFilterClick, which updates both maps through FilterUtil,
 * then refreshes that group's grid and arrow. getFilterViews exposes the rows in display order so
 * callers can read values from them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.workbench.config.FilterUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.SMRPlatformFilterChildItemAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformFilterBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类名：SMRPlatformFilterView
 *
 */
public class SMRPlatformFilterView extends LinearLayout implements SMRPlatformFilterItemView.OnItemFilterClickListener {

    private Context context;
    /**
     * In display order. For example, three beans give group 0, price row, group 1, group 2.
     */
    private List<IBaseView> filterViews = new ArrayList<>();
    /**
     * The same map instance is handed to every child adapter, so changes made here on click show
     * up when that adapter refreshes.
     */
    private Map<String, List<String>> filterSelectedMap;
    /**
     * Updated alongside filterSelectedMap, but with the option name used as both code and value.
     */
    private Map<String, List<String>> filterExtraMap;

    public SMRPlatformFilterView(Context context) {
        super(context);
        init();
    }

    public SMRPlatformFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SMRPlatformFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 总布局的方向 是竖向
        this.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(layoutParams);
    }

    public List<IBaseView> getFilterViews() {
        return filterViews;
    }

    @Override
    public void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, SMRPlatformFilterItemView filterView) {
        // parent is the grid inside SMRPlatformFilterItemView, whose adapter was installed by
        // setData, so the cast holds for these rows.
        SMRPlatformFilterChildItemAdapter filterAdapter = (SMRPlatformFilterChildItemAdapter) parent.getAdapter();
        SMRPlatformFilterBean.DataBean parentBean = filterAdapter.getFieldBean();
        SMRPlatformFilterBean.DataBean.AttrListBean childBean = filterAdapter.getItem(position);
        String filterNameCode = childBean.getLabelAttrCode();
        String filterNameValue = childBean.getLabelAttrName();
        String filterTitleName = parentBean.getLabelName();
        String isMultileSelect = parentBean.getIsMultiSel();
        // Multi-select is passed as true only when getIsMultiSel() returns exactly "1". Any other
        // value, including null, means single select.
        FilterUtil.checkHighFilterForStatistics(context, filterTitleName, filterNameCode, filterNameValue, filterSelectedMap, "1".equals(isMultileSelect) ? true : false);
        FilterUtil.checkHighFilterForStatistics(context, filterTitleName, filterNameValue, filterNameValue, filterExtraMap, "1".equals(isMultileSelect) ? true : false);
        // Redraws the grid after the maps change so the selected state of options updates.
        filterAdapter.notifyDataSetChanged();
        if (filterView != null) {
            filterView.changeImgArrow();
        }
    }

    public void setData(Context context, List<SMRPlatformFilterBean.DataBean> filterBeans, Map<String, List<String>> filterSelectedMap,
                        Map<String, List<String>> filterExtraMap, List<String> filterAttrList, String priceLowest, String priceHighest) {

        this.context = context;
        // Clearing both the list and the child views keeps repeated setData calls from duplicating
        // rows.
        filterViews.clear();
        removeAllViews();
        this.filterSelectedMap = filterSelectedMap;
        this.filterExtraMap = filterExtraMap;
        if (null != filterBeans && filterBeans.size() > 0) {
            int size = filterBeans.size();
            for (int filterIndex = 0; filterIndex < size; filterIndex++) {
                SMRPlatformFilterBean.DataBean filterBean = filterBeans.get(filterIndex);
                if (null != filterBean) {
                    //最外层筛选
                    SMRPlatformFilterItemView itemView = new SMRPlatformFilterItemView(this.context);
                    itemView.setTitle(filterBean.getLabelName());
                    itemView.setAdapter(new SMRPlatformFilterChildItemAdapter(this.context, filterBean, this.filterSelectedMap, filterAttrList));
                    // The tag is the index in filterBeans, not the position in filterViews, which
                    // also holds the price row.
                    itemView.setTag(Integer.valueOf(filterIndex));
                    itemView.setOnItemFilterClickListener(this);
                    filterViews.add(itemView);
                    this.addView(itemView);
                }
                // Runs even when bean 0 is null, so the price row then becomes the first row.
                if (filterIndex == 0) {
                    SMRPriceFilterView priceFilterView = new SMRPriceFilterView(this.context);
                    priceFilterView.setPrice(priceLowest, priceHighest);
                    filterViews.add(priceFilterView);
                    this.addView(priceFilterView);
                }
            }
        } else {
            // A null or empty bean list still shows the price row.
            SMRPriceFilterView priceFilterView = new SMRPriceFilterView(this.context);
            priceFilterView.setPrice(priceLowest, priceHighest);
            filterViews.add(priceFilterView);
            this.addView(priceFilterView);
        }
    }
}
