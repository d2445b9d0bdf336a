/*
 * Shows insurance options as a two-level expandable list. Each group is one ItemNewExtCmmdtyInfo
 * titled by its warranty type, and its children are that entry's warranty products, each with
 * name, period, price, a tick mark and an optional commission amount. setInsuranceData and
 * setInsuranceCommissionData each store their list and redraw. Tapping a child clears the tick on
 * the other children of its group, redraws, and hands the tapped product to the InsuranceListener.
 * The views read the selection back from the beans' ticked flags.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ExtendListController;
import com.mivaro.newpos.entity.SampleAddCartResultBean;
import com.mivaro.newpos.entity.YanBaoTichengBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommissionView;
import com.mivaro.newpos.view.InsurancePopupWindow;

import java.util.List;

/**
 * 保险商品列表（两层）
 *
 */
public class InsuranceAdapter extends BaseExpandableListAdapter {

    /**
     * The groups. getGroupCount treats null as empty, while the other lookups index the list
     * directly.
     */
    private List<SampleAddCartResultBean.ItemNewExtCmmdtyInfo> insuranceList;
    private InsurancePopupWindow.InsuranceListener insuranceListener;
    private Context context;
    /**
     * Commission entries, matched to children by product code through ExtendListController.
     */
    private List<YanBaoTichengBean> commissionData;

    public InsuranceAdapter(Context context, InsurancePopupWindow.InsuranceListener insuranceListener) {
        this.context = context;
        this.insuranceListener = insuranceListener;
    }

    public void setInsuranceData(List<SampleAddCartResultBean.ItemNewExtCmmdtyInfo> insuranceList) {
        this.insuranceList = insuranceList;
        notifyDataSetChanged();
    }

    public void setInsuranceCommissionData(List<YanBaoTichengBean> commissionData) {
        this.commissionData = commissionData;
        notifyDataSetChanged();
    }

    /**
     * The list itself never selects children; taps are handled by the click listener on childRL
     * instead.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, and getChildId and getGroupId both return 0, so rows cannot be told
        // apart by id.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.insurance_child_item, parent, false);
            childViewHolder.checkImage = convertView.findViewById(R.id.checkImage);
            childViewHolder.nameTV = convertView.findViewById(R.id.nameTV);
            childViewHolder.descTV = convertView.findViewById(R.id.descTV);
            childViewHolder.titleIconTV = convertView.findViewById(R.id.titleIconTV);
            childViewHolder.line = convertView.findViewById(R.id.line);
            childViewHolder.priceTV = convertView.findViewById(R.id.priceTV);
            childViewHolder.childRL = convertView.findViewById(R.id.childRL);
            childViewHolder.commissionView = convertView.findViewById(R.id.commission_view);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        SampleAddCartResultBean.ItemNewExtCmmdtyInfo.ItemWarrantyCmmdty itemWarrantyCmmdty = insuranceList.get(groupPosition).warrantyCmmdties.get(childPosition);
        String limitUnit = StringUtil.nullToString(itemWarrantyCmmdty.limitUnit);
        int warrantyPeriod = itemWarrantyCmmdty.warrantyPeriod;
        String type = StringUtil.nullToString(itemWarrantyCmmdty.warrantyType);
        // The name joins type, period and unit. For example, type "T", period 12 and unit "U" give
        // "T12U"; a null type or unit becomes empty text.
        childViewHolder.nameTV.setText(type + warrantyPeriod + limitUnit);
        childViewHolder.descTV.setText(itemWarrantyCmmdty.cmmdtyName);
        // The icon shows the first character of the type, or nothing when the type is empty, so
        // substring is never called on an empty string.
        childViewHolder.titleIconTV.setText(type.isEmpty() ? "" : type.substring(0,1));
        childViewHolder.priceTV.setText(StringUtil.getDecimalMoneyWithoutSpace(itemWarrantyCmmdty.warrantyTotalAmount, context));
        // A divider is drawn only between children; the last child in a group has none.
        if (childPosition != insuranceList.get(groupPosition).warrantyCmmdties.size() - 1) {
            childViewHolder.line.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.line.setVisibility(View.GONE);
        }
        // The tick image follows the bean's ticked flag, so the selection survives row recycling.
        int id = itemWarrantyCmmdty.ticked ? R.drawable.pos_ic_single_selected: R.drawable.pos_ic_single_normal;
        childViewHolder.checkImage.setBackground(context.getResources().getDrawable(id));
        childViewHolder.childRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!CommUtil.isEmpty(insuranceList)) {
                    SampleAddCartResultBean.ItemNewExtCmmdtyInfo itemNewExtCmmdtyInfo = insuranceList.get(groupPosition);
                    if (!CommUtil.isEmpty(itemNewExtCmmdtyInfo.warrantyCmmdties)) {
                        int size = itemNewExtCmmdtyInfo.warrantyCmmdties.size();
                        for (int i = 0; i < size; i++) {
                            // Only the siblings are cleared. The tapped child's own ticked flag is
                            // not set in this handler.
                            if (i != childPosition) {
                                itemNewExtCmmdtyInfo.warrantyCmmdties.get(i).ticked = false;
                            }
                        }
                    }
                }

                // The list is redrawn before the listener is called, so the cleared siblings show
                // at once.
                notifyDataSetChanged();
                if (insuranceListener != null) {
                    insuranceListener.saveWarranty(itemWarrantyCmmdty);
                }

            }
        });

        // Looks up a commission entry for this child's product code in commissionData.
        YanBaoTichengBean yanBaoTicheng = ExtendListController.getInstance().getYanBaoTicheng(itemWarrantyCmmdty.cmmdtyCode, commissionData);
        // The view is hidden first so a recycled row does not keep the commission of its previous
        // product; it is shown again only when a match is found.
        childViewHolder.commissionView.setVisibility(View.GONE);
        if (yanBaoTicheng != null) {
            childViewHolder.commissionView.setVisibility(View.VISIBLE);
            String bonus = getBonus(context, yanBaoTicheng.getBonus());
            childViewHolder.commissionView.setCommissionAmount(bonus);
        }
        return convertView;
    }

    /**
     * An empty bonus, or an empty result from StringUtil.getDecimalMoney, falls back to the price
     * unit followed by " 0.00". Otherwise the formatted amount is used as it is.
     */
    private String getBonus(Context context, String bonus) {
        if (TextUtils.isEmpty(bonus)) {
            return ChineseChangeUtil.priceUnit(context) + " 0.00";
        }
        String decimalMoneyWithoutSpace = StringUtil.getDecimalMoney(bonus, context);
        if (TextUtils.isEmpty(decimalMoneyWithoutSpace)) {
            return ChineseChangeUtil.priceUnit(context) + " 0.00";
        }
        return decimalMoneyWithoutSpace;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group entry and a null warranty list both count as zero children.
        SampleAddCartResultBean.ItemNewExtCmmdtyInfo itemNewExtCmmdtyInfo = insuranceList.get(groupPosition);
        if (itemNewExtCmmdtyInfo == null) {
            return 0;
        }
        int count = 0;
        if (itemNewExtCmmdtyInfo.warrantyCmmdties != null) {
            count = itemNewExtCmmdtyInfo.warrantyCmmdties.size();
        }
        return count;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return insuranceList.get(groupPosition).warrantyCmmdties.get(childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return insuranceList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return insuranceList == null ? 0 : insuranceList.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.insurance_group_item, parent, false);
            groupViewHolder.titleTV = convertView.findViewById(R.id.titleTV);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        SampleAddCartResultBean.ItemNewExtCmmdtyInfo itemNewExtCmmdtyInfo = insuranceList.get(groupPosition);
        // The group header shows the entry's warrantyType.
        groupViewHolder.titleTV.setText(itemNewExtCmmdtyInfo.warrantyType);
        return convertView;
    }
    private class ChildViewHolder {
        ImageView checkImage;
        TextView nameTV;
        TextView descTV;
        TextView titleIconTV;
        TextView priceTV;
        View line;
        RelativeLayout childRL;
        CommissionView commissionView;
    } private class GroupViewHolder {
        TextView titleTV;

    }
}
