/*
 * Builds a vertical stack of NewExpandFilterItemView groups, one for each non-null filter in the
 * list passed to setData, and keeps the selection maps passed in with that call. Each group
 * reports option taps back here. The tapped option's value and description are passed to
 * FilterUtil.checkHighFilter with checkValues and checkDescs under the filter's field name, and
 * the grid and arrow are then refreshed. The maps are held by reference, so whatever FilterUtil
 * does to them is seen by the caller that owns them. Title taps on any group are relayed to the
 * single open listener, together with the group that was tapped.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.pscassistant.goods.list.adapter.NewPartFilterAdapter;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewExpandFilterView extends LinearLayout implements NewExpandFilterItemView.OnItemFilterClickListener {
    private Context context;
    /**
     * Live list of the groups currently added; getFilterViews returns this list itself, not a
     * copy.
     */
    private List<NewExpandFilterItemView> filterViews = new ArrayList<>();
    private Map<String, List<String>> checkValues;
    private Map<String, List<String>> checkDescs;
    private OnExpandFilterViewOpenListener openListener;

    public NewExpandFilterView(Context context) {
        super(context);
        initView(context);
    }

    public NewExpandFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewExpandFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public List<NewExpandFilterItemView> getFilterViews() {
        return filterViews;
    }

    @Override
    public void onItemFilterClick(AdapterView<?> parent, View view, int position, long id, NewExpandFilterItemView filterItemView) {
        // The cast holds because the item view's setAdapter accepts only NewPartFilterAdapter, and
        // its grid gets an adapter nowhere else.
        NewPartFilterAdapter adapter = (NewPartFilterAdapter) parent.getAdapter();
        CpsGoodsBean.DataBean.FilterBean bean = adapter.getFilterBean();
        CpsGoodsBean.DataBean.FilterBean.ValuesBean valuesBean = (CpsGoodsBean.DataBean.FilterBean.ValuesBean) adapter.getItem(position);
        String value = valuesBean.getValue();
        String desc = valuesBean.getValueDesc();
        String fieldName = bean.getFieldName();
        boolean multiSel = bean.isIsMultiSel();// isMultiSel

        SuningLog.d("==mCheckValue onItemFilterClick:" + checkValues + " mCheckDesc:" + checkDescs);

        // The value and the description are updated under the same field-name key, so the two maps
        // stay keyed alike; these are the maps stored by the last setData call.
        FilterUtil.checkHighFilter(fieldName, value, checkValues, true);
        FilterUtil.checkHighFilter(fieldName, desc, checkDescs, true);
        // The tapped grid is redrawn and its arrow re-evaluated, so the cells and the yellow or
        // plain closed arrow reflect the change.
        adapter.notifyDataSetChanged();
        if (filterItemView != null) {
            filterItemView.changeImgArrow();
            if (filterItemView.getTag() != null) {
                int index = (int) filterItemView.getTag();
            }
        }
        SuningLog.d("==mCheckValue after onItemFilterClick:" + checkValues + " mCheckDesc:" + checkDescs);
    }

    public void setData(List<CpsGoodsBean.DataBean.FilterBean> filterBeans, Map<String, List<String>> checkValues, Map<String, List<String>> checkDescs) {
        // Existing groups are dropped first, so each call replaces the stack instead of adding to
        // it.
        filterViews.clear();
        removeAllViews();
        this.checkValues = checkValues;
        this.checkDescs = checkDescs;
        SuningLog.d("==mCheckValue setData:" + this.checkValues + " mCheckDesc:" + this.checkDescs);
        if (filterBeans != null && filterBeans.size() > 0) {
            int size = filterBeans.size();
            NewExpandFilterItemView filterItemView;
            CpsGoodsBean.DataBean.FilterBean filterBean;
            for (int i = 0; i < size; i++) {
                filterBean = filterBeans.get(i);
                // Null entries are skipped but still use up an index, so for [a, null, b] the
                // groups are tagged 0 and 2.
                if (filterBean == null) {
                    continue;
                }
                filterItemView = new NewExpandFilterItemView(context);
                filterItemView.setTitle(filterBean.getFieldNameDesc());
                // Every group's adapter gets the same checkValues map, so all groups read their
                // selection from one place.
                filterItemView.setAdapter(new NewPartFilterAdapter(context, filterBean, this.checkValues, 3));
                // The tag is the filter's position in filterBeans, not its position in
                // filterViews.
                filterItemView.setTag(i);
                filterItemView.setOnItemFilterClickListener(this);
                filterItemView.setOnFilterItemExpandListener(expandListener);
                filterViews.add(filterItemView);
                addView(filterItemView);
            }
        }
    }

    public interface OnExpandFilterViewOpenListener {
        void onExpandFilterViewOpen(NewExpandFilterView filterView, NewExpandFilterItemView itemView);
    }

    public void setOnExpandFilterViewOpenListenerr(OnExpandFilterViewOpenListener openListenerr) {
        this.openListener = openListenerr;
    }

    /**
     * One listener shared by every group. It relays a title tap with this view and the tapped
     * group, and does nothing while no groups exist or no open listener is set.
     */
    private NewExpandFilterItemView.OnFilterItemExpandListener expandListener = new NewExpandFilterItemView.OnFilterItemExpandListener() {
        @Override
        public void onFilterItemExpand(NewExpandFilterItemView view) {
            if (filterViews != null && !filterViews.isEmpty()) {
                if (openListener != null) {
                    openListener.onExpandFilterViewOpen(NewExpandFilterView.this, view);
                }
            }
        }
    };
}
