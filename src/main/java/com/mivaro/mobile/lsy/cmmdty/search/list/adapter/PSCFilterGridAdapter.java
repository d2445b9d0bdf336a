/*
 * Backs a grid of checkbox filter values for one filter label. It reads the label's attribute list
 * and writes selections straight into a checkedSet shared with the caller. Unless the label is
 * open, getCount collapses the grid to a fixed number of values, and getView checks each box when
 * its value is in the set. A click that checks a value sends statistics, adds the value and, for
 * single-select labels, removes every other checked value of that label and refreshes the grid;
 * unchecking only removes the value.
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

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.constant.differstyles.UIDifferFactory;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp.LabelResultVo;

import java.util.List;
import java.util.Set;

public class PSCFilterGridAdapter extends BaseAdapter {
    private Set<LabelResultVo.LabelAttrResultVo> checkedSet;
    private LayoutInflater mInflater;
    private LabelResultVo basefilterItem;
    /**
     * Limit on values shown while the grid is collapsed: 6 by default, 3 when the label's display
     * line count is "1".
     */
    private int CLOSED_SHOW_MAX_ITEM = 6;
    private List<LabelResultVo.LabelAttrResultVo> items;
    private boolean isFromCategory;
    private String keyWord;
    private Context mContext;
    private int mLayoutId;

    public PSCFilterGridAdapter(
            Context context,
            LayoutInflater inflater,
            LabelResultVo filterItem,
            Set<LabelResultVo.LabelAttrResultVo> checkedSet,
            boolean isFromCategory,
            String keyWord
    ) {
        // The item layout comes from the current UI style, so each style's layout must contain the
        // ck_brand_name checkbox that getView looks up.
        this.mLayoutId = new UIDifferFactory().getUIStyles().getFilterTwoLevelLayoutId();
        this.isFromCategory = isFromCategory;
        this.keyWord = keyWord;
        this.mContext = context;
        this.mInflater = inflater;
        this.basefilterItem = filterItem;
        this.checkedSet = checkedSet;
        setItems();
        if ("1".equals(filterItem.getDisplayLineNum())) {
            this.CLOSED_SHOW_MAX_ITEM = 3;
        }
    }

    /**
     * Enforces single selection. Unless isMultiSel is "1", any other value of this label that is
     * in checkedSet is removed. With A checked, checking B adds B, then this removes A and
     * refreshes so that A's box redraws unchecked. The refresh runs only when something was
     * removed.
     */
    private void parseMultiSel(LabelResultVo.LabelAttrResultVo attr, LabelResultVo labelVo) {
        List<LabelResultVo.LabelAttrResultVo> attrList = labelVo.getAttrList();
        if (!GeneralUtils.isNotNullOrZeroSize(attrList) || "1".equals(labelVo.getIsMultiSel())) {
            return;
        }
        boolean isChecked = false;
        for (LabelResultVo.LabelAttrResultVo item : attrList) {
            if (this.checkedSet.contains(item) && !item.equals(attr)) {
                this.checkedSet.remove(item);
                isChecked = true;
            }
        }
        if (isChecked) {
            notifyDataSetChanged();
        }
    }

    /**
     * Sends click statistics by label type. It runs only when a value becomes checked. For type
     * "1" and type "7", events depend on the attribute code of the clicked value. Unmatched types
     * send the tag-text event.
     */
    private void setAttrResultStatic(LabelResultVo labelVo, LabelResultVo.LabelAttrResultVo attr) {
        if (labelVo == null) {
            return;
        }
        if ("1".equals(labelVo.getType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_EIGHT);
            if (this.isFromCategory) {
                StsUtils.stsNewClickEvent("filterPage_%s_sort_onlysn", this.keyWord);
            } else {
                StsUtils.stsNewClickEvent("filterPage_%s_sort_onlysn", this.keyWord);
            }
            // Type "1" and type "7" both scan the whole attribute list for the clicked value with
            // ObjectUtils.equals, so an equal value listed twice fires its event twice.
            for (LabelResultVo.LabelAttrResultVo item : labelVo.getAttrList()) {
                if (ObjectUtils.equals(item, attr)
                        && ObjectUtils.equals(item.getLabelAttrCode(), "service:astore")) {
                    StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FILTER_OFFICIAL_FLAG);
                }
            }
        } else if ("2".equals(labelVo.getType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TEN);
            if (this.isFromCategory) {
                StsUtils.stsNewClickEvent("filterPage_%1$s_brandPage_%2$s", this.keyWord, attr.getLabelAttrName());
            } else {
                StsUtils.stsNewClickEvent("filterPage_%1$s_brandPage_%2$s", this.keyWord, attr.getLabelAttrName());
            }
        } else if ("3".equals(labelVo.getType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_NINE);
        } else if ("4".equals(labelVo.getType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TAG);
        } else if ("5".equals(labelVo.getType())) {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TAGTEXT);
        } else if (ObjectUtils.equals("7", labelVo.getType())) {
            for (LabelResultVo.LabelAttrResultVo item : labelVo.getAttrList()) {
                if (!ObjectUtils.equals(item, attr)) {
                    continue;
                }
                if (ObjectUtils.equals(item.getLabelAttrCode(), "policy:xscx")) {
                    StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FILTER_TIME_LIMITED_PROMOTION);
                } else if (ObjectUtils.equals(item.getLabelAttrCode(), "policy:fullReduction")) {
                    StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FILTER_TIME_LIMITED_FULL_REDUCTION);
                } else if (ObjectUtils.equals(item.getLabelAttrCode(), "policy:lsyCoupon")) {
                    StsUtils.stsClickEvent(BaseSearchStsCfg.SEARCH_FILTER_TIME_LIMITED_LSY_COUPON);
                }
            }
        } else {
            StsUtils.stsClickEvent(BaseSearchStsCfg.COMMDITY_LIST_FRAGMENT_TAGTEXT);
        }
    }

    private void setItems() {
        // items points at whatever getAttrList returned; this runs only from the constructor.
        this.items = this.basefilterItem.getAttrList();
    }

    class FilterViewHolder {
        CheckBox checkBox;

        FilterViewHolder() {
        }
    }

    private void setName(final int position, FilterViewHolder holder) {
        final LabelResultVo.LabelAttrResultVo attr = this.items.get(position);
        // A null value, or one with an empty name, renders as an empty, unchecked box.
        if (attr == null || TextUtils.isEmpty(attr.getLabelAttrName())) {
            holder.checkBox.setText("");
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setText(attr.getLabelAttrName());
            holder.checkBox.setChecked(this.checkedSet.contains(attr));
        }
        // This no-op listener replaces any listener a recycled checkbox held, so the setChecked
        // calls above trigger nothing. All selection logic lives in the click listener.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs the click has already toggled the box, so isChecked is
                // the new state.
                if (((CheckBox) v).isChecked()) {
                    PSCFilterGridAdapter.this.setAttrResultStatic(PSCFilterGridAdapter.this.basefilterItem, attr);

                    PSCFilterGridAdapter.this.checkedSet.add(attr);
                    PSCFilterGridAdapter.this.parseMultiSel(attr, PSCFilterGridAdapter.this.basefilterItem);
                    return;
                }

                PSCFilterGridAdapter.this.checkedSet.remove(attr);
            }
        });
    }

    /**
     * With 10 values and a limit of 6, the closed grid shows 6 and the open grid shows 10. A label
     * with 4 values shows 4 either way, and a null or empty list gives 0.
     */
    public int getCount() {
        if (!GeneralUtils.isNotNullOrZeroSize(this.items)) {
            return 0;
        }
        if (this.items.size() > this.CLOSED_SHOW_MAX_ITEM) {
            if (this.basefilterItem.isOpen()) {
                return this.items.size();
            }
            return this.CLOSED_SHOW_MAX_ITEM;
        }
        return this.items.size();
    }

    /**
     * Returns null for a position past the end instead of throwing.
     */
    public Object getItem(int position) {
        if (this.items == null || position >= this.items.size()) {
            return null;
        }
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Reuses convertView and its tagged holder, and rebinds the text, checked state and listeners
     * on every call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterViewHolder holder;
        View v = convertView;
        if (v == null) {
            holder = new FilterViewHolder();
            v = this.mInflater.inflate(this.mLayoutId, parent, false);
            holder.checkBox = v.findViewById(R.id.ck_brand_name);
            v.setTag(holder);
        } else {
            holder = (FilterViewHolder) v.getTag();
        }
        setName(position, holder);
        return v;
    }
}
