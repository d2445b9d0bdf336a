/*
 * Backs an expandable list of cancel-allocation records. Each group is a CancelAllocationStatusVo,
 * and its children are the items in that group's getResultVO list. notifyDataSet replaces the
 * group list and refreshes. The list widget then pulls rows through getGroupView and getChildView,
 * which push the group or child object into generated data bindings. Child rows also get the
 * ICancelAllocationView from the constructor as their listener. The static binding adapters are
 * called from the item layouts to format a group title, colour a status by its code and flip the
 * expand arrow.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.GsItemCancelAllotChildBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.GsItemCancelAllotGroupBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.CancelAllocationListResult;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.view.ICancelAllocationView;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CancelAllotListAdapter extends BaseExpandableListAdapter {
    /**
     * Only ever cleared and refilled in place by notifyDataSet, never reassigned, so it is never
     * null even though the getters check for it.
     */
    private List<CancelAllocationListResult.CancelAllocationStatusVo> allotGroups = new ArrayList<>();
    private Context context;
    private ICancelAllocationView allocationView;

    public CancelAllotListAdapter(Context context, ICancelAllocationView allocationView) {
        this.context = context;
        this.allocationView = allocationView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder<GsItemCancelAllotChildBinding> holder;
        // A new binding is inflated only for a fresh row and kept as the view's tag, so a recycled
        // row reuses it without inflating again.
        if (convertView == null) {
            holder = new ViewHolder<>(GsItemCancelAllotChildBinding.inflate(LayoutInflater.from(context), parent, false));
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder<GsItemCancelAllotChildBinding>) convertView.getTag();
        }
        // getChild returns null for an out-of-range position, so this relies on the widget passing
        // positions within getChildrenCount.
        holder.binding.setCancelAllot(getChild(groupPosition, childPosition).cancelAllot());
        holder.binding.setChild(getChild(groupPosition, childPosition));
        holder.binding.setListener(allocationView);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose result list is null reports 0 children. groupPosition itself must be below
        // getGroupCount, or get throws.
        return allotGroups != null && allotGroups.get(groupPosition).getResultVO() != null ? allotGroups.get(groupPosition).getResultVO().size() : 0;
    }

    @Override
    public int getGroupCount() {
        return allotGroups == null ? 0 : allotGroups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder<GsItemCancelAllotGroupBinding> holder;
        if (convertView == null) {
            holder = new ViewHolder<>(GsItemCancelAllotGroupBinding.inflate(LayoutInflater.from(context), parent, false));
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder<GsItemCancelAllotGroupBinding>) convertView.getTag();
        }
        holder.binding.setExpanded(isExpanded);
        holder.binding.setGroup(getGroup(groupPosition));
        return convertView;
    }

    public void notifyDataSet(List<CancelAllocationListResult.CancelAllocationStatusVo> newItems) {
        allotGroups.clear();
        // A null or empty list leaves the adapter empty. notifyDataSetChanged still runs, so the
        // widget clears its rows.
        if (newItems != null && !newItems.isEmpty()) {
            allotGroups.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public CancelAllocationListResult.CancelAllocationItemVo getChild(int groupPosition, int childPosition) {
        // Checks both indexes and the group's result list and returns null instead of throwing.
        // For example, group 0 with three items and childPosition 3 gives null.
        return allotGroups != null && groupPosition >= 0 && groupPosition < getGroupCount()
                && allotGroups.get(groupPosition).getResultVO() != null
                && childPosition >= 0 && childPosition < getChildrenCount(groupPosition) ? allotGroups.get(groupPosition).getResultVO().get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public CancelAllocationListResult.CancelAllocationStatusVo getGroup(int groupPosition) {
        // Unlike getChild, this has no bounds check: an out-of-range position throws
        // IndexOutOfBoundsException from the list.
        return allotGroups == null ? null : allotGroups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Builds the text as title(count): title "Gold" and count "3" show Gold(3). A null argument
     * prints as the word null through string concatenation.
     */
    @BindingAdapter(value = {"android:groupTitle", "android:allotCount"})
    public static void setGroupTitle(AppCompatTextView tv, String title, String count) {
        tv.setText(title + "(" + count + ")");
    }

    @BindingAdapter("android:statusCode")
    public static void setStatusCode(AppCompatTextView tv, String code) {
        // Codes 10 and 11 share one colour, 13 has another, and 12, 14, 15 and 22 share a third.
        // An empty code or any other value leaves the view's current colour as it is, which on a
        // recycled row is whatever the previous row set.
        if (!TextUtils.isEmpty(code)) {
            switch (code) {
                case"11":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_ff8a00));
                    break;
                case"10":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_ff8a00));
                    break;
                case"13":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_3377FF));
                    break;
                case"15":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_999999));
                    break;
                case"14":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_999999));
                    break;
                case"22":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_999999));
                    break;
                case"12":
                    tv.setTextColor(tv.getResources().getColor(R.color.pub_color_999999));
                    break;
            }
        }
    }

    @BindingAdapter("android:statusIndicator")
    public static void setStatusIndicator(AppCompatImageView imageView, boolean isExpand) {
        // Shows the up arrow while the group is expanded and the down arrow while it is collapsed.
        imageView.setImageResource(isExpand ? R.mipmap.lsy_order_arrow_top_icon : R.mipmap.lsy_order_arrow_down_icon);
    }
}
