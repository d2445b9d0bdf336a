/*
 * Fills a grid with logistics entries, each cell showing the entry's logistics number text and a
 * marker line that is visible only when the entry's flag is set. Data arrives through setDataInfo,
 * which replaces the internal list and triggers a redraw. getView reuses cells through a
 * ReportHolder kept in the view tag.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderlogisticInfoNew;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private Context context;
    private List<OrderlogisticInfoNew.OrderItemLogistics> infos = new ArrayList<>();
    /**
     * 构造函数
     */
    public GridViewAdapter(Context context) {
        mContext = context;
    }
    /*GridView 的 item 的个数*/
    @Override
    public int getCount() {
        if (infos == null){
            return 0;
        }
        return infos.size();
    }
    @Override
    public Object getItem(int position) {
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReportHolder holder;
        // A new cell is inflated and its two views are looked up once; recycled cells take them
        // from the tag instead.
        if (convertView == null) {
            holder = new ReportHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_follow_list_item,null);
            holder.tagText = convertView.findViewById(R.id.tv_tag);
            holder.tagLine = convertView.findViewById(R.id.tv_tag_line);
            convertView.setTag(holder);
        } else {
            holder = (ReportHolder) convertView.getTag();
        }
        if(GeneralUtils.isNotNullOrZeroSize(infos)){
            OrderlogisticInfoNew.OrderItemLogistics data = infos.get(position);
            if(data!=null){
                holder.tagText.setText(data.getLogisticsNoDesc());
                if (data.isFlag()){
                    holder.tagLine.setVisibility(View.VISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the space the line takes in the layout.
                    holder.tagLine.setVisibility(View.INVISIBLE);
                }
            }
        }
        return convertView;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen until this is called again; a null list makes addAll throw.
     */
    public void setDataInfo(List<OrderlogisticInfoNew.OrderItemLogistics> list){
        infos.clear();
        infos.addAll(list);
        notifyDataSetChanged();
    }

    public class ReportHolder{
        private TextView tagText;
        private View tagLine;
    }
}
