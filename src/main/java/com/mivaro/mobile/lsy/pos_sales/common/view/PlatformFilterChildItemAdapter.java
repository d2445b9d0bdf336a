/*
 * Grid adapter for one filter group. It shows the group's attribute entries, capped in number
 * until expanded, and marks an entry selected when its code is stored under the group's label name
 * in the shared mCheckValue map. On construction it moves preset codes from attrList into
 * mCheckValue through FilterUtil.checkHighFilter, removing each matched code from attrList.
 * showAllFilter switches between the capped and the full count, and isSeleFilter reports whether
 * the group has any stored choice.
 */
package com.mivaro.mobile.lsy.pos_sales.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.PlatformFilterBean;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.utils.FilterUtil;

import java.util.List;
import java.util.Map;

/**
 * 销售商城搜索商品优化-筛选项子项适配器（品牌）
 */

public class PlatformFilterChildItemAdapter extends BaseAdapter {
    private LayoutInflater mInflater;

    /**
     * 过滤器字段
     */
    private PlatformFilterBean.DataBean fields;

    private static final int SHOW_COUNT = 6;
    private boolean mShowAll = false;
    /**
     * 点击过滤监听
     */
    private OnFilterChildItemClickListener mListener;

    /**
     * 默认选中高亮值
     */
    private List<String> attrList;

    static class ViewHolder2 {
        TextView nameText;
    }

    /**
     * 过滤保存结果和筛选item是否选中
     */
    private Map<String, List<String>> mCheckValue;


    /**
     * mCheckValue and attrList are kept by reference and written to in itemHighlight, so the
     * caller sees the changes. mCheckValue must be non-null if any preset code matches an entry.
     */
    public PlatformFilterChildItemAdapter(Context context, PlatformFilterBean.DataBean fields, Map<String, List<String>> mCheckValue, List<String> attrList) {
        this.mInflater = LayoutInflater.from(context);
        this.fields = fields;
        this.mCheckValue = mCheckValue;
        this.attrList = attrList;
        itemHighlight();
    }

    public PlatformFilterBean.DataBean getFieldBean() {
        return fields;
    }

    public boolean getShowAll() {
        return mShowAll;
    }


    /**
     * Expanded, the count is the full list size. Collapsed, a group whose label equals the literal
     * below shows at most 3 entries and any other group at most SHOW_COUNT. For example, 10
     * entries give 6 collapsed and 10 expanded, while 5 entries in that labelled group give 3.
     * Null fields or an empty list give 0.
     */
    private int getmItemCount() {
        int count = 0;
        if (GeneralUtils.isNotNull(this.fields) && GeneralUtils.isNotNullOrZeroSize(this.fields.getAttrList())) {
            count = this.fields.getAttrList().size();
            if (!mShowAll) {
                if ("相关分类".equals(fields.getLabelName()) && count > 3) {
                    count = 3;
                } else if (count > SHOW_COUNT) {
                    count = SHOW_COUNT;
                }
            }
        }
        return count;
    }

    @Override
    public int getCount() {
        return getmItemCount();
    }

    @Override
    public PlatformFilterBean.DataBean.AttrListBean getItem(int position) {
        // Indexes the full list, not the capped count, and returns null when there are no fields
        // or entries.
        if (GeneralUtils.isNotNull(this.fields) && GeneralUtils.isNotNullOrZeroSize(this.fields.getAttrList())) {
            return this.fields.getAttrList().get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        View view = null;
        if (convertView == null) {
            holder = new ViewHolder2();
            view = mInflater.inflate(R.layout.lsy_pos_sales_layout_platform_brand_item, null);
            holder.nameText = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder2) view.getTag();
        }

        // A row is bound only when the entry at this position is non-null.
        if (GeneralUtils.isNotNull(this.fields) && GeneralUtils.isNotNullOrZeroSize(this.fields.getAttrList())
                && GeneralUtils.isNotNull(this.fields.getAttrList().get(position))) {
            PlatformFilterBean.DataBean.AttrListBean temp = getItem(position);
            String subItemName = temp.getLabelAttrName();
            String labelAttrCode = temp.getLabelAttrCode();
            String fieldName = this.fields.getLabelName();
            holder.nameText.setText(subItemName);
            //刷新列表item高亮显示
            if (mCheckValue != null && mCheckValue.size() > 0 && mCheckValue.containsKey(fieldName) && mCheckValue.get(fieldName).contains(labelAttrCode)) {
                holder.nameText.setSelected(true);
            } else {
                holder.nameText.setSelected(false);
            }
        }
        return view;
    }

    public void setOnFilterChildItemClickListener(OnFilterChildItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 点击监听
     */
    public interface OnFilterChildItemClickListener {
        void onFilterChildItemClick();
    }

    /**
     * 是否展示全部（默认展示6条）
     *
     * @param isShowAll
     */
    public void showAllFilter(boolean isShowAll) {
        // Changes the value getCount returns, and notifyDataSetChanged makes the grid ask for it
        // again.
        this.mShowAll = isShowAll;
        notifyDataSetChanged();
    }

    /**
     * 是否有筛选选中加粗过
     *
     * @return
     */
    public boolean isSeleFilter() {
        // True when this group's label maps to a non-empty list in mCheckValue.
        // PlatformFilterItemView uses it to choose the yellow collapsed arrow.
        if (mCheckValue != null && fields != null) {
            List<String> selets = mCheckValue.get(fields.getLabelName());
            if (selets != null && !selets.isEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 从默认选中的集合中筛选数据
     */
    private void itemHighlight() {
        if (fields != null) {
            List<PlatformFilterBean.DataBean.AttrListBean> tempList = fields.getAttrList();
            //默认高亮显示
            if (GeneralUtils.isNotNullOrZeroSize(tempList)) {
                int length = tempList.size();
                for (int i = 0; i < length; i++) {
                    PlatformFilterBean.DataBean.AttrListBean bean = tempList.get(i);
                    if (bean != null) {
                        String name = bean.getLabelAttrCode();
                        String fieldName = this.fields.getLabelName();
                        if (attrList != null && attrList.contains(name)) {
                            // Codes already stored for this group are not passed to
                            // checkHighFilter again. The last argument tells whether the group is
                            // multi-select, which is when getIsMultiSel equals "1".
                            if (mCheckValue.get(fieldName) == null || !mCheckValue.get(fieldName).contains(name)) {
                                FilterUtil.checkHighFilter(fieldName, name, mCheckValue, "1".equals(this.fields.getIsMultiSel()));
                            }
                            // The code is removed even when it was already stored. So each preset
                            // code is used by the first adapter whose group contains it, and later
                            // adapters sharing the same list will not see it.
                            attrList.remove(name);
                        }
                    }
                }
            }
        }
    }
}
