/*
 * Backs a grid of checkboxes for one label group's attributes. It keeps a working set of checked
 * attributes separate from each attribute's own selected flag until the choice is confirmed.
 * setData loads a group, seeds the set from the flags and redraws, and clicks then edit only the
 * set, with single-select groups trimmed to one entry. onSure copies the set back to the flags and
 * reset empties it. Because the set drives the checkbox state, a group shown without calling
 * onSure leaves its flags as they were loaded.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PSCShortTwoLevelGridAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Working selection, filled only by initCheckedMap and by clicks. Membership relies on the
     * attribute objects' equals and hashCode.
     */
    private Set<LabelListResp.LabelResultVo.LabelAttrResultVo> checkedSet = new HashSet<>();
    private List<LabelListResp.LabelResultVo.LabelAttrResultVo> items;
    /**
     * Group currently shown. Its multi-select flag decides whether parseMultiSel trims the set.
     */
    private LabelListResp.LabelResultVo filterItem;

    public PSCShortTwoLevelGridAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Must run after setItems because it reads items. With null or empty items the set stays as
     * setData cleared it.
     */
    private void initCheckedMap() {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            for (LabelListResp.LabelResultVo.LabelAttrResultVo item : items) {
                if (item.isSeleted()) {
                    checkedSet.add(item);
                }
            }
        }
    }

    /**
     * Acts only when the group's multi-select flag is not "1". Example: items A, B, C with A
     * checked. Clicking B adds B, the loop then removes A, leaving {B}, and the grid is refreshed
     * so A's checkbox clears.
     */
    private void parseMultiSel(LabelListResp.LabelResultVo.LabelAttrResultVo checkedItem) {
        //未多选的逻辑
        if (!"1".equals(filterItem.getIsMultiSel())) {
            boolean hasCheckRemoved = false;
            for (LabelListResp.LabelResultVo.LabelAttrResultVo item : items) {
                if (checkedSet.contains(item) && !item.equals(checkedItem)) {
                    checkedSet.remove(item);
                    hasCheckRemoved = true;
                }
            }
            // Refreshes only when another box lost its check. Checking the first item needs no
            // redraw, since the clicked box already shows its state.
            if (hasCheckRemoved) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * When the new group's attribute list is null or empty, items becomes null.
     */
    private void setItems() {
        if (GeneralUtils.isNotNullOrZeroSize(filterItem.getAttrList())) {
            items = filterItem.getAttrList();
        } else {
            items = null;
        }
    }

    /**
     * Binds one row. Listeners are set again on each bind because the click listener captures the
     * item at this position, and recycled views would otherwise act on an earlier item.
     */
    private void setName(final int position, ShortTwoLevelViewHolder holder) {
        final LabelListResp.LabelResultVo.LabelAttrResultVo checkedItem = items.get(position);
        // An item that is null or has an empty name shows as a blank, unchecked box.
        if (checkedItem != null && !TextUtils.isEmpty(checkedItem.getLabelAttrName())) {
            holder.checkBox.setText(checkedItem.getLabelAttrName());
            holder.checkBox.setChecked(checkedSet.contains(checkedItem));
        } else {
            holder.checkBox.setText("");
            holder.checkBox.setChecked(false);
        }
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        // By the time onClick runs the CheckBox has already toggled, so isChecked is the new
        // state. Unchecking never reaches parseMultiSel.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox checkbox = (CheckBox) v;
                if (checkbox.isChecked()) {
                    checkedSet.add(checkedItem);
                    parseMultiSel(checkedItem);
                } else {
                    checkedSet.remove(checkedItem);
                }
            }
        });
    }

    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShortTwoLevelViewHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ShortTwoLevelViewHolder();
            view = mInflater.inflate(R.layout.lsy_search_short_cut_two_level_item, parent, false);
            holder.checkBox = (CheckBox) view.findViewById(R.id.ck_brand_name);
            view.setTag(holder);
        } else {
            holder = (ShortTwoLevelViewHolder) view.getTag();
        }
        setName(position, holder);
        return view;
    }

    class ShortTwoLevelViewHolder {
        CheckBox checkBox;
    }


    /**
     * Writes the working set back to each item's selected flag, so items absent from the set are
     * marked unselected.
     */
    public void onSure() {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            for (LabelListResp.LabelResultVo.LabelAttrResultVo checkedItem : items) {
                checkedItem.setSeleted(checkedSet.contains(checkedItem));
            }
        }
    }

    /**
     * Clears only the working set. Item flags keep their values until onSure.
     */
    public void reset() {
        checkedSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Order matters. It clears the old group's selection, picks the new list, then seeds the set
     * from that list's flags before redrawing.
     */
    public void setData(LabelListResp.LabelResultVo filterItem) {
        this.filterItem = filterItem;
        checkedSet.clear();
        setItems();
        initCheckedMap();
        notifyDataSetChanged();
    }
}
