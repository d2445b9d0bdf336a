/*
 * Shows the attribute values of one platform filter label, capped at three for one specific label
 * name and at six for every other label until showAllFilter(true) expands it. On construction it
 * walks the attributes and, for each code that is in the supplied highlight list but not yet
 * checked under the label name, calls FilterUtil.checkHighFilter with the label, the code, the map
 * and the label's multi-select flag, then drops that code from the highlight list. Rows are drawn
 * selected from the same checked-value map that this pass hands to FilterUtil. isSeleFilter
 * reports whether the label has any checked code.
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
import com.mivaro.mobile.pscassistant.goods.list.model.PlatformFilterBean.DataBean;
import com.mivaro.mobile.pscassistant.goods.list.utils.FilterUtil;

import java.util.List;
import java.util.Map;

public class PlatformFilterChildItemAdapter extends BaseAdapter {

    private static final int SHOW_COUNT = 6;
    private boolean mShowAll = false;
    private LayoutInflater mInflater;
    private DataBean fields;
    private Map<String, List<String>> mCheckValue;
    private OnFilterChildItemClickListener mListener;
    /**
     * Codes waiting to be highlighted; the list passed in is stored as given, so removals during
     * construction also shrink the caller's list.
     */
    private List<String> attrList;

    public PlatformFilterChildItemAdapter(Context context, DataBean fields, Map<String, List<String>> checkValue,List<String> highAttrList) {
        mInflater = LayoutInflater.from(context);
        this.fields = fields;
        this.mCheckValue = checkValue;
        this.attrList = highAttrList;
        // Must run after fields, the map and the highlight list are assigned, since it reads all
        // three.
        itemHighlight();
    }

    /**
     * Expanded shows every attribute; collapsed, 5 attributes give 3 for the specially named label
     * and 5 for the others, while 8 give 3 and 6.
     */
    private int getmItemCount() {
        int count = 0;
        if (!GeneralUtils.isNotNull(fields) || !GeneralUtils.isNotNullOrZeroSize(fields.getAttrList())) {
            return count;
        }
        int sum = fields.getAttrList().size();
        if (mShowAll) {
            count = sum;
        } else {
            //相关分类筛选只显示3个
            if ("\u76f8\u5173\u5206\u7c7b".equals(fields.getLabelName())) {
                count = sum > 3 ? 3 : sum;
            } else {
                count = sum > SHOW_COUNT ? SHOW_COUNT : sum;
            }
        }
        return count;
    }

    private void itemHighlight() {
        if(null == fields){
            return;
        }
        List<DataBean.AttrListBean> attrList = fields.getAttrList();
        if (!GeneralUtils.isNotNullOrZeroSize(attrList)) {
            return;
        }
        // Null entries are skipped; the label name and multi-select flag come from fields and are
        // the same for every entry.
        for (int i = 0; i < attrList.size(); i++) {
            DataBean.AttrListBean attrListBean = attrList.get(i);
            if (attrListBean == null) {
                continue;
            }
            String attrCode = attrListBean.getLabelAttrCode();
            String labelName = fields.getLabelName();
            // Only the exact string "1" means multi-select; null or any other value is treated as
            // single-select.
            boolean isMulSeleFilter = "1".equals(fields.getIsMultiSel()) ? true : false;
            if (this.attrList != null && this.attrList.contains(attrCode)){
                //mCheckValue不包含此code时，则添加高亮
                if(mCheckValue.get(labelName) == null || !mCheckValue.get(labelName).contains(attrCode)){
                    FilterUtil.checkHighFilter(labelName, attrCode, mCheckValue, isMulSeleFilter);
                }
                // The code is removed whether or not FilterUtil was called, and remove drops one
                // occurrence, so a code listed once is handled only for its first matching
                // attribute.
                this.attrList.remove(attrCode);
            }
        }
    }

    @Override
    public int getCount() {
        return getmItemCount();
    }

    @Override
    public DataBean.AttrListBean getItem(int location) {
        // Indexes the full attribute list regardless of the display cap.
        if (!GeneralUtils.isNotNull(fields) || !GeneralUtils.isNotNullOrZeroSize(fields.getAttrList())) {
            return null;
        }
        return fields.getAttrList().get(location);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlatformChildItemHolder holder = null;
        if (convertView == null) {
            holder = new PlatformChildItemHolder();
            // Shares the brand row layout and its tv_name view, reused through the tag holder.
            convertView = mInflater.inflate(R.layout.pos_layout_platform_brand_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (PlatformChildItemHolder) convertView.getTag();
        }

        // getItem repeats these null checks, so filterChildItem is the same bean as attrListBean.
        if (GeneralUtils.isNotNull(fields) && GeneralUtils.isNotNullOrZeroSize(fields.getAttrList())) {
            DataBean.AttrListBean attrListBean = fields.getAttrList().get(position);
            if (GeneralUtils.isNotNull(attrListBean)) {
                DataBean.AttrListBean filterChildItem = getItem(position);
                String title = filterChildItem.getLabelAttrName();
                String valueCode = filterChildItem.getLabelAttrCode();
                String labelName = fields.getLabelName();
                holder.textView.setText(title);
                // Every branch sets the selected flag so a recycled row does not keep a stale
                // state; a label with no entry in the map shows unselected.
                if (null != mCheckValue && mCheckValue.size() > 0) {
                    if (mCheckValue.containsKey(labelName) && mCheckValue.get(labelName).contains(valueCode)) {
                        holder.textView.setSelected(true);
                    } else {
                        holder.textView.setSelected(false);
                    }
                } else {
                    holder.textView.setSelected(false);
                }
            }
        }
        return convertView;
    }

    /**
     * The redraw makes getCount recompute the capped or full size.
     */
    public void showAllFilter(boolean showAll) {
        this.mShowAll = showAll;
        notifyDataSetChanged();
    }

    public boolean getShowAll() {
        return mShowAll;
    }

    public DataBean getFieldBean() {
        return fields;
    }

    /**
     * True only when the map has a non-empty list under this label name.
     */
    public boolean isSeleFilter(){
        if(mCheckValue != null && fields != null){
            List<String> list = mCheckValue.get(fields.getLabelName());
            if(list != null && !list.isEmpty()){
                return true;
            }
        }
        return false;
    }

    static class PlatformChildItemHolder {
        TextView textView;
    }

    public void setOnFilterChildItemClickListener(OnFilterChildItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnFilterChildItemClickListener {
        void onFilterChildItemClick();
    }
}
