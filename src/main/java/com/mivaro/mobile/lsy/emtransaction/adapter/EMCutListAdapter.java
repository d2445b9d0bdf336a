/*
 * Shows a list of business entries as single-text rows, each row displaying the entry's project
 * name. The current project name is given at construction and can be changed later with
 * setcurProjectName; the list data arrives through setData. Both setters call notifyDataSetChanged
 * so the visible rows are rebuilt. Rows are recycled through a holder kept in the view's tag.
 */
package com.mivaro.mobile.lsy.emtransaction.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.emtransaction.R;
import com.mivaro.mobile.lsy.emtransaction.bean.BusinessInfo;

import java.util.List;

public class EMCutListAdapter extends BaseAdapter {
    private List<BusinessInfo> data;
    private String curProjectName;
    private Context mContext;
    public EMCutListAdapter(Context context, String curprojectName) {
        mContext = context;
        curProjectName = curprojectName;
    }
    @Override
    public int getCount() {
        // Until setData is called, the count is zero and the list shows no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public BusinessInfo getItem(int i) {
        return data == null ? null : data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // A layout is inflated only when no recycled row is offered; the holder saved in the tag
        // lets later calls skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_em_item_dialog_store_cut, parent, false);
            holder.valueText = (TextView) convertView.findViewById(R.id.value_data);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        BusinessInfo info = getItem(position);
        if (GeneralUtils.isNotNull(info)) {
            holder.valueText.setText(info.getProjectName());
            // Match is by exact string equality; the matching row gets one color and every other
            // row the other, and both branches set a color because a recycled row keeps whatever
            // color it had before.
            if(curProjectName.equals(info.getProjectName())){
                holder.valueText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
            }else{
                holder.valueText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
            }
        }
        return convertView;
    }
    public void setData(List<BusinessInfo> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }
    public void setcurProjectName(String projectName) {
        this.curProjectName = projectName;
        this.notifyDataSetChanged();
    }
    class ViewHolder2 {
        TextView valueText;
    }
}
