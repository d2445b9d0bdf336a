/*
 * Feeds an Android ExpandableListView with a two-level list. Each group row shows a distributor
 * name from a ReSendOrderCmmdtyVO, and each child row shows the name of one of that group's
 * commodity entries. The framework sizes the list through getGroupCount and getChildrenCount, then
 * asks for rows through getGroupView and getChildView. Those delegate to the private build
 * methods, which reuse a recycled row through a holder kept in its tag and fetch data through
 * getGroup and getChild. The groups list is kept exactly as passed to the constructor.
 */
package com.mivaro.mobile.pscassistant.order.repair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.repair.bean.OrderAddTOCarIndo;

import java.util.List;

public class MaintenanceServiceAdapter extends BaseExpandableListAdapter {

    /**
     * Each element is one group, and its getCmmdtyInfoList supplies that group's children; a null
     * list makes getGroupCount report 0.
     */
    private List<OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO> groups;
    private Context context;

    public MaintenanceServiceAdapter(List<OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    /**
     * Inflates a new row only when the framework passes no recycled view, and stores the holder as
     * its tag so that findViewById runs once per row view rather than on every bind.
     */
    private View buildChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder mHolder ;
        if (convertView == null) {
            mHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_order_item_maintenance_service_value, null);
            mHolder.tvOneValue = (TextView) convertView.findViewById(R.id.tv_one_value);
            mHolder.tvTwoValue = (TextView) convertView.findViewById(R.id.tv_two_value);
            mHolder.tvThreeValue = (TextView) convertView.findViewById(R.id.tv_three_value);
            mHolder.tvFourValue = (TextView) convertView.findViewById(R.id.tv_four_value);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ChildViewHolder) convertView.getTag();
        }
        OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO.ReSendOrderCmmdtyInfoVO info = getChild(groupPosition, childPosition);
        // A null entry skips the text update, so a recycled row keeps whatever name it last
        // showed.
        if (info != null) {
            mHolder.tvOneValue.setText(info.getCmmdtyName());
        }
        return convertView;
    }

    /**
     * Follows the same recycle-or-inflate pattern as the child rows; the icon view is looked up
     * and held, but this method sets only the name text.
     */
    private View buildGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ProductGroupHolder holder;
        if(convertView == null) {
            holder = new ProductGroupHolder();
            convertView = LayoutInflater.from(this.context).inflate(R.layout.pos_order_item_maintenance_service_key, null, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_service_type);
            holder.name = (TextView) convertView.findViewById(R.id.tv_service_type);
            convertView.setTag(holder);
        } else {
            holder = (ProductGroupHolder)convertView.getTag();
        }
        OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO vo = getGroup(groupPosition);
        if (vo != null) {
            holder.name.setText(vo.getDistributorName());
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return this.buildChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts children defensively: a null group list, a null group or a null child list each
        // yield 0, so the framework treats that group as empty. Example: groups A with 3 entries
        // and B with a null list give counts 3 and 0.
        if(groups!=null&&groups.get(groupPosition)!= null
                &&groups.get(groupPosition).getCmmdtyInfoList() != null){
            return groups.get(groupPosition).getCmmdtyInfoList().size();
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        return (groups == null) ? 0 : groups.size();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return this.buildGroupView(groupPosition, isExpanded, convertView, parent);
    }

    @Override
    public OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO.ReSendOrderCmmdtyInfoVO getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getCmmdtyInfoList().get(childPosition);
    }

    @Override
    public OrderAddTOCarIndo.ReSendOrderResultVO.ReSendOrderCmmdtyVO getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Ids are plain positions; because hasStableIds returns false, the list does not rely on them
     * staying tied to the same data after a change.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached as the tag of each child row so that rebinding a recycled view reuses these lookups.
     */
    class ChildViewHolder {
        private TextView tvOneValue;
        private TextView tvTwoValue;
        private TextView tvThreeValue;
        private TextView tvFourValue;
    }

    /**
     * Cached as the tag of each group row, playing the same role as ChildViewHolder.
     */
    public class ProductGroupHolder {
        public ImageView icon;
        public TextView name;
    }
}
