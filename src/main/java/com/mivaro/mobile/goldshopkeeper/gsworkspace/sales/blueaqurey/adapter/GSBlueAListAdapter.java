/*
 * Feeds a list view with one row per supplier voucher entry, showing the supplier name and a
 * currency-prefixed total. setDataList replaces the contents and addDataList appends a further
 * page; both refresh the list. Rows reuse inflated views through a ViewHolder stored in the view's
 * tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.bean.GSqureyBlueAListResp;

import java.util.ArrayList;
import java.util.List;

public class GSBlueAListAdapter extends BaseAdapter{
    /**
     * Owned by the adapter: callers' lists are copied in element by element, so later changes to a
     * caller's list do not show until the next set or add call.
     */
    private List<GSqureyBlueAListResp.DataBean.SupplierVoucherListBean> mDataList = new ArrayList<GSqureyBlueAListResp.DataBean.SupplierVoucherListBean>();
    private Context context;

    public GSBlueAListAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<GSqureyBlueAListResp.DataBean.SupplierVoucherListBean> mDataList){
        // The list is cleared before copying, so a null argument leaves it empty and then throws
        // from addAll.
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
        GSBlueAListAdapter.this.notifyDataSetChanged();
    }


    public void addDataList(List<GSqureyBlueAListResp.DataBean.SupplierVoucherListBean> mDataList){
        this.mDataList.addAll(mDataList);
        GSBlueAListAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its two TextViews are cached in the tag only when no recycled
        // view is supplied; recycled rows read the cached holder back.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.item_blue_a_qurry, null);
            holder = new ViewHolder();
            holder.supplierView = (TextView) convertView.findViewById(R.id.bulea_supplier);
            holder.amountView = (TextView) convertView.findViewById(R.id.bulea_amount);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        GSqureyBlueAListResp.DataBean.SupplierVoucherListBean itemData = mDataList.get(position);
        if(itemData != null){
            holder.supplierView.setText(itemData.getSupplierName());
            // The amount text is the currency resource string followed by the string form of
            // getFavTotalAmount().
            holder.amountView.setText(context.getString(R.string.renmingbi)+itemData.getFavTotalAmount());
        }
        return convertView;
    }
    
    class ViewHolder{
        public TextView supplierView;
        public TextView amountView;
    }
}
