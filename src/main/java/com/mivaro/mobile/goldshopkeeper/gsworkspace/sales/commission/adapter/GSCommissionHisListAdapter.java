/*
 * Adapter for a ListView of earlier-period commission rows, one GSCommissionListBean per row.
 * getView inflates item_gs_commission_list_previous_month once per recycled view and caches its
 * six TextViews in a CommissionHisHolder kept in the view tag. On every call it resets the stripe
 * colour and binds each field through GSCommonUtil.returnShowStringLine. setData replaces the rows
 * and addData appends them, both notifying the list, while clearData empties it without notifying.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.GSCommissionListBean;

import java.util.ArrayList;
import java.util.List;

public class GSCommissionHisListAdapter extends BaseAdapter {


    private List<GSCommissionListBean> gsCommissionListBeanList = new ArrayList<>();

    private Context context;

    public GSCommissionHisListAdapter(Context context){
       this.context = context;
    }

    /**
     * The argument must be non-null, since ArrayList.addAll throws NullPointerException on null;
     * an empty list still triggers a redraw.
     */
    public void addData(List<GSCommissionListBean> lineItems){
        this.gsCommissionListBeanList.addAll(lineItems);
        notifyDataSetChanged();
    }


    /**
     * No notifyDataSetChanged happens here, so the list view shows the removal only when a later
     * addData or setData notifies it.
     */
    public void clearData(){
        if (GeneralUtils.isNotNullOrZeroSize(gsCommissionListBeanList)){
            this.gsCommissionListBeanList.clear();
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
        CommissionHisHolder hisHolder;
        if (convertView == null){
            // Inflated without a parent and tagged with its holder, so later calls that receive
            // this recycled view skip the findViewById lookups.
            convertView = View.inflate(context, R.layout.item_gs_commission_list_previous_month,null);
            hisHolder = new CommissionHisHolder();

            hisHolder.employeeName = (TextView) convertView.findViewById(R.id.tv_employee_name);
            hisHolder.estimateAmount = (TextView) convertView.findViewById(R.id.tv_estimate_amount);
            hisHolder.actualAmount = (TextView) convertView.findViewById(R.id.tv_actual_amount);
            hisHolder.taxAmount = (TextView) convertView.findViewById(R.id.tv_tax_amount);
            hisHolder.grantStatusText = (TextView) convertView.findViewById(R.id.tv_grant_status);
            hisHolder.percentageType = (TextView) convertView.findViewById(R.id.tv_percentage_type);
            convertView.setTag(hisHolder);
        }else {
            hisHolder = (CommissionHisHolder) convertView.getTag();

        }


        // Stripes rows by parity: positions 0 and 2 are white, position 1 gets pub_color_F3F7FC.
        // The colour is set on every call because a recycled view carries the colour of the row it
        // last showed.
        if (position % 2 ==0){
            convertView.setBackgroundColor(context.getResources().getColor( R.color.white));
        }else {
            convertView.setBackgroundColor(context.getResources().getColor( R.color.pub_color_F3F7FC));
        }
        // A null entry skips all text binding, so only the stripe colour is applied to it.
        if (GeneralUtils.isNotNull(gsCommissionListBeanList.get(position))){
            GSCommissionListBean gsCommissionListBean = gsCommissionListBeanList.get(position);
            hisHolder.employeeName.setText(GSCommonUtil.returnShowStringLine( gsCommissionListBean.getEmployeeName()));
            hisHolder.estimateAmount.setText( GSCommonUtil.returnShowStringLine(gsCommissionListBean.getEstimateAmount()));
            hisHolder.actualAmount.setText(GSCommonUtil.returnShowStringLine( gsCommissionListBean.getActualAmount()));
            hisHolder.taxAmount.setText(GSCommonUtil.returnShowStringLine( gsCommissionListBean.getTaxAmount()));
            hisHolder.grantStatusText.setText(GSCommonUtil.returnShowStringLine( gsCommissionListBean.getGrantStatusMsg()));
            hisHolder.percentageType.setText(GSCommonUtil.returnShowStringLine( gsCommissionListBean.getPercentageTypeName()));
            // Status "F" turns the status text pub_color_F22F2F; any other value, null included,
            // sets pub_color_333333, so a recycled red row is recoloured. Calling equals on the
            // literal avoids a NullPointerException on a null status.
            if ("F".equals(gsCommissionListBean.getGrantStatus())){
                hisHolder.grantStatusText.setTextColor(context.getResources().getColor(R.color.pub_color_F22F2F));
            }else {
                hisHolder.grantStatusText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));

            }
        }

        return convertView;
    }


    /**
     * Replaces rather than appends; like addData, it needs a non-null list.
     */
    public void setData(List<GSCommissionListBean> gsCommissionListBeanList){
        this.gsCommissionListBeanList.clear();
        this.gsCommissionListBeanList.addAll(gsCommissionListBeanList);
        notifyDataSetChanged();
    }


    class CommissionHisHolder{
       TextView employeeName;
       TextView estimateAmount;
       TextView actualAmount;
       TextView taxAmount;
       TextView grantStatusText;
       TextView percentageType;
    }

}
