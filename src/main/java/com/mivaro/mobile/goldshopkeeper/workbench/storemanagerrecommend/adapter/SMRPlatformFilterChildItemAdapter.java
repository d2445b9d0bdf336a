/*
 * Binds the attribute options of one filter label (fields) to a list of text rows, and marks a row
 * selected when its code is in the shared map of checked codes under that label's name. At
 * construction, each option whose code appears in attrList is added to that map through
 * FilterUtil.checkHighFilter unless it is already there, and its code is then removed from
 * attrList, so an adapter built later with the same list skips it. While collapsed, the row count
 * is capped at 3 for the "相关分类" label and at 6 for any other label; showAllFilter(true) lifts the
 * cap. isSeleFilter reports whether the label has any checked code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformFilterBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.util.FilterUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;
import java.util.Map;

public class SMRPlatformFilterChildItemAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * Supplies the rows through getAttrList, and its getLabelName is the key into mCheckValue.
     */
    private SMRPlatformFilterBean.DataBean fields;
    /**
     * Maps a label name to its checked attribute codes. The caller shares this map: getView and
     * isSeleFilter read it, and itemHighlight writes to it through FilterUtil.
     */
    private Map<String, List<String>> mCheckValue;
    private OnFilterChildItemClickListener mListener;
    /**
     * Attribute codes to preselect. This adapter removes each code it consumes, so the caller's
     * list changes.
     */
    private List<String> attrList;

    public SMRPlatformFilterChildItemAdapter(Context context, SMRPlatformFilterBean.DataBean fields,
                                             Map<String, List<String>> checkedValue, List<String> attrList) {
        mInflater = LayoutInflater.from(context);
        this.fields = fields;
        this.mCheckValue = checkedValue;
        this.attrList = attrList;
        // Must run after all three fields are assigned, because it reads fields, mCheckValue and
        // attrList.
        itemHighlight();
    }

    private static final int SHOW_COUNT = 6;
    private boolean mShowAll = false;

    /**
     * When expanded, returns the full option count. When collapsed, 10 options give 3 under "相关分类"
     * and 6 under any other label. A null fields or an empty list gives 0.
     */
    private int getmItemCount() {
        int count = 0;
        if (GeneralUtils.isNotNull(fields) && GeneralUtils.isNotNullOrZeroSize(fields.getAttrList())) {
            count = fields.getAttrList().size();
            if (!mShowAll) {
                if ("相关分类".equals(fields.getLabelName())) {
                    if (count > 3) {
                        count = 3;
                    }
                } else {
                    if (count > SHOW_COUNT) {
                        count = SHOW_COUNT;
                    }
                }
            }
        }
        return count;
    }

    public void setOnFilterChildItemClickListener(OnFilterChildItemClickListener listener) {
        this.mListener = listener;
    }


    public boolean getShowAll() {
        return mShowAll;
    }

    /***
     * 是否展示全部，用一个变量控制，会返回itemCount
     *
     * @param showAll 是否展示全部
     */
    public void showAllFilter(boolean showAll) {
        this.mShowAll = showAll;
        // Makes the list call getCount again, so the new cap takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getmItemCount();
    }

    @Override
    public SMRPlatformFilterBean.DataBean.AttrListBean getItem(int position) {
        if (GeneralUtils.isNotNull(fields) && GeneralUtils.isNotNullOrZeroSize(fields.getAttrList())) {
            return fields.getAttrList().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public SMRPlatformFilterBean.DataBean getFieldBean() {
        return fields;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // Inflates only when no recycled view is offered, and caches the TextView in the holder so
        // later binds skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.smr_layout_platform_brand_item, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        if (GeneralUtils.isNotNull(fields) && GeneralUtils.isNotNullOrZeroSize(fields.getAttrList())) {
            // A row whose option is null skips binding and keeps the text and selection its
            // recycled view last had.
            if (GeneralUtils.isNotNull(fields.getAttrList().get(position))) {
                final SMRPlatformFilterBean.DataBean.AttrListBean attrListBean = getItem(position);
                final String labelAttrName = attrListBean.getLabelAttrName();
                final String labelAttrCode = attrListBean.getLabelAttrCode();
                final String labelName = fields.getLabelName();
                holder.nameView.setText(labelAttrName);
                // A row is selected only if the label's entry contains this option's code. A
                // missing key or an empty map clears the state, which also resets recycled views.
                if (mCheckValue != null && mCheckValue.size() > 0 && mCheckValue.containsKey(labelName)
                        && mCheckValue.get(labelName).contains(labelAttrCode)) {
                    holder.nameView.setSelected(true);
                } else {
                    holder.nameView.setSelected(false);
                }
            }
        }
        return convertView;
    }

    static class ViewHolder2 {
        TextView nameView;
    }

    /**
     * For each non-null option whose code is in attrList, checks the code under the label if it is
     * not already checked, then drops the code from attrList.
     */
    private void itemHighlight() {
        if (fields != null) {
            List<SMRPlatformFilterBean.DataBean.AttrListBean> attrList = fields.getAttrList();
            if (GeneralUtils.isNotNullOrZeroSize(attrList)) {
                for (int i = 0; i < attrList.size(); i++) {
                    SMRPlatformFilterBean.DataBean.AttrListBean bean = attrList.get(i);
                    if (bean != null) {
                        String labelAttrCode = bean.getLabelAttrCode();
                        String labelName = fields.getLabelName();
                        if (this.attrList != null
                                && this.attrList.contains(labelAttrCode)) {
                            if (mCheckValue.get(labelName) != null && mCheckValue.get(labelName).contains(labelAttrCode)) {
                                // 已经选中
                            } else {
                                // Multi-select is passed as true only when getIsMultiSel equals
                                // "1".
                                FilterUtil.checkHighFilter(labelName, labelAttrCode, mCheckValue, "1".equals(fields.getIsMultiSel()));
                            }
                            // 从标签里面移除
                            this.attrList.remove(labelAttrCode);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true when the label's entry holds at least one code. Returns false when the map or
     * fields is null, or when the entry is missing or empty.
     */
    public boolean isSeleFilter() {
        if (mCheckValue != null && fields != null) {
            List<String> selectedAttrValues = mCheckValue.get(fields.getLabelName());
            return selectedAttrValues != null && !selectedAttrValues.isEmpty();
        }
        return false;
    }


    public interface OnFilterChildItemClickListener {
        void onFilterChildItemClick();
    }


}
