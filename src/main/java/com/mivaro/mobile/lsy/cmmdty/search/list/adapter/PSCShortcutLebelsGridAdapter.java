/*
 * Flattens a list of label groups into one grid of checkable shortcuts and forwards clicks to a
 * listener supplied by the caller. The constructor builds the entries once: each attribute of a
 * type "0" group becomes its own entry, a type "1" group becomes a single entry, and other types
 * are dropped. Each bound checkbox carries its entry as its tag, so the shared click listener
 * reads the entry from the clicked view. It writes the checked state straight onto attribute
 * entries, refreshes the grid for group entries, and then reports the entry with its position.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.QuickSearchTitleBean;

import java.util.ArrayList;
import java.util.List;

public class PSCShortcutLebelsGridAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Filled only by priseItems in the constructor.
     */
    private List<QuickSearchTitleBean> quickSearchTitleBeans = new ArrayList<>();
    private OnShortcutClicklister clickListener;

    public PSCShortcutLebelsGridAdapter(Context context, List<LabelListResp.LabelResultVo> filters, OnShortcutClicklister listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        priseItems(filters);
        this.clickListener = listener;
    }

    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(quickSearchTitleBeans)) {
            return quickSearchTitleBeans.size();
        }
        return 0;
    }

    /**
     * Returns null for a position past the end instead of throwing.
     */
    @Override
    public QuickSearchTitleBean getItem(int position) {
        if (quickSearchTitleBeans != null && position < quickSearchTitleBeans.size()) {
            return quickSearchTitleBeans.get(position);
        }
        return null;

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShortcutLabelViewHolder holder;
        View view = convertView;
        if (view == null) {
            holder = new ShortcutLabelViewHolder();
            view = mInflater.inflate(R.layout.lsy_search_shortcut_labels_item_brand, parent, false);
            holder.checkBox = (CheckBox) view.findViewById(R.id.ck_brand_name);
            // One shared listener is attached per inflated view. Recycling is handled by the tag
            // that setName sets, not by rebinding listeners.
            holder.checkBox.setOnClickListener(onClickListener);
            view.setTag(holder);
        } else {
            holder = (ShortcutLabelViewHolder) view.getTag();
        }
        setName(position, holder);
        return view;
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Visitors cannot change selections. The click has already toggled the box, so
            // toggling it again restores the shown state, and nothing is stored or reported.
            if (Utils.isVisitor()) {
                ToastUtil.showMessage("无权限使用该功能哦~");
                ((CompoundButton) view).toggle();
                return;
            }

            CompoundButton checkButton = (CompoundButton) view;
            // The entry comes from the tag set in setName. A null tag ends the click here.
            final QuickSearchTitleBean quickSearchTitleBean = (QuickSearchTitleBean) view.getTag();
            if (quickSearchTitleBean == null) {
                return;
            }
            // Attribute entries store the new checked state on the attribute itself, so the state
            // survives rebinding.
            if ("0".equals(quickSearchTitleBean.type)) {
                LabelListResp.LabelResultVo.LabelAttrResultVo item = quickSearchTitleBean.resultVo;
                if (item != null) {
                    item.setSeleted(checkButton.isChecked());
                }
            } else {//全列表选项
                // For group entries the whole grid is redrawn, so each box re-reads its state from
                // isTitleSelected.
                notifyDataSetChanged();
            }
            if (clickListener != null) {
                // The position is found with indexOf, so it is the index of the first equal entry
                // in the list.
                clickListener.onShortcutItemClick(view, quickSearchTitleBean, quickSearchTitleBeans.indexOf(quickSearchTitleBean));
            }
        }
    };


    /**
     * Example: groups [type "0" with attributes a, b; type "1" group G; type "0" with no
     * attributes] give entries [a, b, G]. Null groups are skipped.
     */
    private void priseItems(List<LabelListResp.LabelResultVo> filters) {
        if (GeneralUtils.isNotNullOrZeroSize(filters)) {
            for (LabelListResp.LabelResultVo item : filters) {
                if (!GeneralUtils.isNotNull(item)) {
                    continue;
                }
                if ("0".equals(item.getType())) {//正常标签属性
                    if (GeneralUtils.isNotNullOrZeroSize(item.getAttrList())) {
                        for (LabelListResp.LabelResultVo.LabelAttrResultVo attrItem : item.getAttrList()) {
                            quickSearchTitleBeans.add(new QuickSearchTitleBean(attrItem, item.getType()));
                        }
                    }
                } else if ("1".equals(item.getType())) {//全部标题
                    quickSearchTitleBeans.add(new QuickSearchTitleBean(item));
                }
            }

        }
    }


    /**
     * The checked state comes from the entry's isTitleSelected, not from the view, so recycled
     * boxes show the right state.
     */
    private void setName(int position, ShortcutLabelViewHolder holder) {
        final QuickSearchTitleBean quickSearchTitleBean = quickSearchTitleBeans.get(position);
        if (quickSearchTitleBean != null) {
            holder.checkBox.setText(quickSearchTitleBean.getTitle());
            if (quickSearchTitleBean.isTitleSelected()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setTag(quickSearchTitleBean);
        } else {
            holder.checkBox.setText("");
            holder.checkBox.setChecked(false);
        }
    }

    class ShortcutLabelViewHolder {
        CheckBox checkBox;
    }

    public interface OnShortcutClicklister {
        void onShortcutItemClick(View view, QuickSearchTitleBean item, int position);
    }
}
