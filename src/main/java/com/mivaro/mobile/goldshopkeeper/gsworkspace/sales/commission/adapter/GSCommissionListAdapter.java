/*
 * Adapter for a ListView of current-period commission rows built from GSCommissionListBean
 * entries. getView inflates item_gs_commission_list_now_month once per recycled view and keeps the
 * row background layout and four TextViews in a CommissionListHolder stored in the view tag. On
 * each call it stripes the row and binds the name, amounts and percentage type through
 * GSCommonUtil.returnShowStringLine. addData appends and setData replaces, both notifying the
 * list, while clearData empties it without notifying.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.GSCommissionListBean;

import java.util.ArrayList;
import java.util.List;

public class GSCommissionListAdapter extends BaseAdapter {

    private static int THE_MONTH = 1;

    private List<GSCommissionListBean> gsCommissionListBeanList = new ArrayList<>();

    private Context context;

    public GSCommissionListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list makes ArrayList.addAll throw NullPointerException; an empty one still triggers a
     * redraw.
     */
    public void addData(List<GSCommissionListBean> lineItems) {
        gsCommissionListBeanList.addAll(lineItems);
        notifyDataSetChanged();
    }


    /**
     * The list view shows the removal only after a later addData or setData, since no notify
     * happens here.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(gsCommissionListBeanList)) {
            gsCommissionListBeanList.clear();
        }
    }

    @Override
    public int getCount() {
        return gsCommissionListBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return gsCommissionListBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommissionListHolder listHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_commission_list_now_month, null);
            listHolder = new CommissionListHolder();
            // The stripe colour goes on this inner ll_item_bg layout rather than on the inflated
            // root.
            listHolder.itemBg = (LinearLayout) convertView.findViewById(R.id.ll_item_bg);
            listHolder.employeeName = (TextView) convertView.findViewById(R.id.tv_employee_name);
            listHolder.settlementAmount = (TextView) convertView.findViewById(R.id.tv_settlement_amount);
            listHolder.unsettlementAmount = (TextView) convertView.findViewById(R.id.tv_unsettlement_amount);
            listHolder.percentageType = (TextView) convertView.findViewById(R.id.tv_percentage_type);
            convertView.setTag(listHolder);
        } else {
            listHolder = (CommissionListHolder) convertView.getTag();
        }

        // Even positions get white and odd ones pub_color_F3F7FC, so rows 0, 1 and 2 become white,
        // pub_color_F3F7FC and white. The colour is reset on every call because recycled views
        // keep their previous colour.
        if (position % 2 == 0) {
            listHolder.itemBg.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            listHolder.itemBg.setBackgroundColor(context.getResources().getColor(R.color.pub_color_F3F7FC));
        }

        // Null entries are skipped, so only the stripe is applied to them.
        if (GeneralUtils.isNotNull(gsCommissionListBeanList.get(position))) {
            GSCommissionListBean gsCommissionListBean = gsCommissionListBeanList.get(position);
            listHolder.employeeName.setText(GSCommonUtil.returnShowStringLine(gsCommissionListBean.getEmployeeName()));
            listHolder.settlementAmount.setText(GSCommonUtil.returnShowStringLine(gsCommissionListBean.getSettlementAmount()));
            listHolder.unsettlementAmount.setText(GSCommonUtil.returnShowStringLine(gsCommissionListBean.getUnSettlementAmount()));
            listHolder.percentageType.setText(GSCommonUtil.returnShowStringLine(gsCommissionListBean.getPercentageTypeName()));
        }

        return convertView;
    }

    /**
     * Clears first, so the adapter holds only the new rows; the argument must be non-null for
     * addAll.
     */
    public void setData(List<GSCommissionListBean> gsCommissionListBeanList) {
        this.gsCommissionListBeanList.clear();
        this.gsCommissionListBeanList.addAll(gsCommissionListBeanList);
        notifyDataSetChanged();
    }


    class CommissionListHolder {
        LinearLayout itemBg;
        TextView employeeName;
        TextView settlementAmount;
        TextView unsettlementAmount;
        TextView percentageType;
    }
}
