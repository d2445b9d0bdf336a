/*
 * Feeds a list or grid with the values of one filter group, showing at most mShowCount of them
 * until showAllFilter(true) lifts the cap. A row is selected when the checked-value map holds that
 * value's code under the group's field name, so selection state lives in the map and not in the
 * adapter. setData swaps both the group and the map and redraws, and isSeleFilter reports whether
 * any value of this group is checked.
 */
package com.mivaro.mobile.pscassistant.goods.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean.DataBean.FilterBean;
import com.mivaro.mobile.pscassistant.goods.list.model.CpsGoodsBean.DataBean.FilterBean.ValuesBean;

import java.util.List;
import java.util.Map;

public class NewPartFilterAdapter extends BaseAdapter {
    /**
     * Starts collapsed and is changed only by showAllFilter.
     */
    private boolean mShowAll = false;
    private LayoutInflater mInflater;
    private FilterBean mFilterBean;
    /**
     * Keyed by filter field name, each entry listing checked value codes; the map passed in is
     * stored as given, so changes made to it elsewhere show on the next redraw.
     */
    private Map<String, List<String>> mCheckValue;
    private int mShowCount;

    public NewPartFilterAdapter(Context context, FilterBean filterBean, Map<String, List<String>> checkedValue, int showCount) {
        mInflater = LayoutInflater.from(context);
        this.mFilterBean = filterBean;
        this.mCheckValue = checkedValue;
        this.mShowCount = showCount;
    }

    /**
     * Returns 0 for a missing or empty value list, otherwise the full size when expanded or the
     * size capped at mShowCount; for example 10 values with mShowCount 4 give 4 collapsed and 10
     * expanded.
     */
    private int getmItemCount() {
        int count = 0;
        if (null == mFilterBean || null == mFilterBean.getValues() || mFilterBean.getValues().isEmpty()) {
            return count;
        }
        int sum = mFilterBean.getValues().size();
        if (mShowAll) {
            count = sum;
        } else {
            count = sum > mShowCount ? mShowCount : sum;
        }
        return count;
    }

    public void setData(FilterBean filterBean, Map<String, List<String>> checkValue){
        this.mFilterBean = filterBean;
        this.mCheckValue = checkValue;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return getmItemCount();
    }

    @Override
    public Object getItem(int location) {
        // Indexes the whole value list rather than the capped count, so a position past getCount
        // still resolves while it is inside the list.
        if (null != mFilterBean && GeneralUtils.isNotNullOrZeroSize(mFilterBean.getValues())) {
            return mFilterBean.getValues().get(location);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewPartFilterHolder holder = null;
        if (convertView == null) {
            holder = new NewPartFilterHolder();
            // The holder stored in the tag lets a recycled view skip findViewById on later calls.
            convertView = mInflater.inflate(R.layout.pos_layout_new_search_item_common, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_item_common);
            convertView.setTag(holder);
        } else {
            holder = (NewPartFilterHolder) convertView.getTag();
        }

        ValuesBean filterChildItem = mFilterBean.getValues().get(position);
        String title = filterChildItem.getValueDesc();
        String valueCode = filterChildItem.getValue();
        String labelName = mFilterBean.getFieldName();
        holder.textView.setText(title);
        // A null or empty map, or a field name with no entry, leaves the row unselected; every
        // branch sets the flag because a recycled view keeps the previous row's selected state.
        if (null != mCheckValue && mCheckValue.size() > 0) {
            if (mCheckValue.containsKey(labelName) && mCheckValue.get(labelName).contains(valueCode)) {
                holder.textView.setSelected(true);
            } else {
                holder.textView.setSelected(false);
            }
        } else {
            holder.textView.setSelected(false);
        }
        return convertView;
    }

    /**
     * notifyDataSetChanged makes the view ask getCount again, which applies or lifts the cap.
     */
    public void showAllFilter(boolean showAll){
        this.mShowAll = showAll;
        notifyDataSetChanged();
    }

    /**
     * True only when the map has a non-empty list under this group's field name.
     */
    public boolean isSeleFilter() {
        if (mCheckValue != null && mFilterBean != null) {
            List<String> list = mCheckValue.get(mFilterBean.getFieldName());
            if (list != null && !list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public boolean getShowAll(){
        return mShowAll;
    }

    public FilterBean getFilterBean(){
        return mFilterBean;
    }

    static class NewPartFilterHolder {
        TextView textView;
    }
}
