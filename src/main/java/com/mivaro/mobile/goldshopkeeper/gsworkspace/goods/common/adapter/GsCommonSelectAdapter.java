/*
 * Shows a list of property groups. Each row shows a group name above a grid of selectable values,
 * and getView gives each grid its own GsCommonSelectItemAdapter. The two levels share a selected
 * code. The outer adapter hands catagroupId to each new inner adapter, and a tap in a grid reports
 * the tapped code to the registered listener. The tap then stores that code here and in that row's
 * inner adapter, so the tapped cell is highlighted.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class GsCommonSelectAdapter extends BaseAdapter{

    private List<GsCategoryListNewBean.DataBean> mData = new ArrayList<>();

    private Context context;
    private OnGridViewItemClickListener listener;
    /**
     * Code of the selected property value. It is passed to every inner adapter built in getView,
     * and when it is null or empty no cell is highlighted.
     */
    private String catagroupId;

    public GsCommonSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Redraws every row, so each grid is rebuilt with the new selection.
     */
    public void setCatagroupId(String catagroupId) {
        this.catagroupId = catagroupId;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_select, null);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.gv_select_content);
            holder.secondNameView = (TextView) convertView.findViewById(R.id.second_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        if (GeneralUtils.isNotNull(mData.get(position))) {
            GsCategoryListNewBean.DataBean dataBean = mData.get(position);
            holder.secondNameView.setText(dataBean.getPropertyName());
            if (GeneralUtils.isNotNullOrZeroSize(dataBean.getPropertyList())) {
                // A new inner adapter is built on every bind and seeded with the current
                // selection, so a recycled row whose data has values shows this row's values
                // rather than the previous row's.
                GsCommonSelectItemAdapter adapter = new GsCommonSelectItemAdapter(context, catagroupId);
                holder.gridView.setAdapter(adapter);
                adapter.setData(dataBean.getPropertyList());
                holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Here position is the index within the tapped grid, not the outer row.
                        // The listener is called without a null check, so it must be registered
                        // before the first tap.
                        if (GeneralUtils.isNotNull(dataBean.getPropertyList().get(position))) {
                            listener.onGridViewItemClickListener(dataBean.getPropertyList().get(position).getCode());
                            // Only the tapped row's inner adapter is refreshed. Other rows show
                            // the new selection when getView next binds them.
                            catagroupId = dataBean.getPropertyList().get(position).getCode();
                            adapter.setCatagroupId(catagroupId);
                        }
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * The items are copied into the adapter's own list, so the argument must not be null, and
     * later changes to the caller's list are not seen until setData runs again.
     */
    public void setData(List<GsCategoryListNewBean.DataBean> list){
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder2 {
        TextView secondNameView;
        MyGridView gridView;
    }

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener onGridViewItemClickListener){
        this.listener = onGridViewItemClickListener;
    }

    public interface OnGridViewItemClickListener{
        void onGridViewItemClickListener(String code);
    }
}
