/*
 * Feeds a RecyclerView with brand names from GsBrandListNewBean.DataBean, one row per bean, for
 * the stock query dialog. A tap on a row hands its bean to the registered OnItemClickListener. The
 * list is held by reference rather than copied, and setDatas swaps it and redraws every row.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsBrandListNewBean;

import java.util.List;

/**
 * 库存查询dialog_品牌适配器
 */

public class StockBrandAdapter extends RecyclerView.Adapter<StockBrandAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list itself, not a copy; null is allowed and gives zero rows.
     */
    private List<GsBrandListNewBean.DataBean> dataList;
    private OnItemClickListener listener;
    public StockBrandAdapter(Context context, List<GsBrandListNewBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the backing list and redraws every row; passing null empties the view.
     */
    public void setDatas(List<GsBrandListNewBean.DataBean> dataList){
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Each click reads this field when it happens, so the listener can be set, replaced or cleared
     * with null at any time.
     */
    public void setOnItemClickListener(final OnItemClickListener listener){
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured for the click handler, so a tap reports the brand bound here. A new
        // handler replaces the row's previous one on every bind.
        GsBrandListNewBean.DataBean dataBean = dataList.get(position);
        String name = dataList.get(position).getName();
        holder.nameText.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onClick(dataBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so RecyclerView can add the view and the
        // layout params from the parent still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_stock_brand, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.value_data);
        }
    }

    public interface OnItemClickListener{
        void onClick(GsBrandListNewBean.DataBean dataBean);
    }
}
