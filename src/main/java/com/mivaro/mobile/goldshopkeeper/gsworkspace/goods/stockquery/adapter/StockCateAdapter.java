/*
 * Feeds a RecyclerView with category property names from
 * GsCategoryListNewBean.DataBean.PropertyListBean, one row per entry, in the stock query dialog's
 * category list. Tapping a row passes its PropertyListBean to the registered OnItemClickListener.
 * The list is kept by reference, and setDatas swaps it and refreshes every row.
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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.bean.GsCategoryListNewBean;

import java.util.List;

public class StockCateAdapter extends RecyclerView.Adapter<StockCateAdapter.ViewHolder> {

    private Context context;
    /**
     * Held without copying, so it is the caller's list; null counts as zero rows.
     */
    private List<GsCategoryListNewBean.DataBean.PropertyListBean> dataList;
    private OnItemClickListener listener;


    public StockCateAdapter(Context context, List<GsCategoryListNewBean.DataBean.PropertyListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Swaps in a new list, which may be null, and rebinds all rows through notifyDataSetChanged.
     */
    public void setDatas(List<GsCategoryListNewBean.DataBean.PropertyListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Clicks read this field at tap time, so a listener set after binding still receives them;
     * null silences clicks.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind captures this entry in a fresh click handler, replacing whatever the recycled
        // row's view held before.
        GsCategoryListNewBean.DataBean.PropertyListBean propertyListBean = dataList.get(position);
        String name = dataList.get(position).getName();
        holder.nameText.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(propertyListBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent without attaching keeps its layout params and leaves adding the view
        // to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_stock_cate, parent, false);
        return new ViewHolder(view);
    }

    //内部类一个Holder
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.value_data);
        }
    }

    public interface OnItemClickListener {
        void onClick(GsCategoryListNewBean.DataBean.PropertyListBean propertyListBean);
    }

}
