/*
 * Shows category property entries by name in a RecyclerView and reports the tapped entry through
 * an optional OnItemClickListener. The list arrives in the constructor or through setDatas, which
 * triggers a full refresh. getItemCount returns 0 for a null list, so onBindViewHolder only sees
 * positions that exist. Each bind replaces the row's click listener, so a click acts on the entry
 * currently shown.
 */
package com.mivaro.mobile.study.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.list.bean.GsCategoryListNewBean;

import java.util.List;

public class StockCateAdapter extends RecyclerView.Adapter<StockCateAdapter.ItemViewHolder> {

    private Context context;
    private List<GsCategoryListNewBean.DataBean.PropertyListBean> datas;

    private OnItemClickListener onItemClickListener;

    /**
     * Accepts a null list; the adapter then shows no rows until setDatas supplies one.
     */
    public StockCateAdapter(Context context, List<GsCategoryListNewBean.DataBean.PropertyListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<GsCategoryListNewBean.DataBean.PropertyListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Not guarded: it relies on RecyclerView to bind only positions below getItemCount, and a
        // null element would throw on getName.
        GsCategoryListNewBean.DataBean.PropertyListBean dataBean = datas.get(position);
        holder.tvValue.setText(dataBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the click happens, so setOnItemClickListener can
                // be called after binding. With no listener, clicks are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(dataBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the item's layout params, and
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(context).inflate(R.layout.lsystudy_item_dialog_stock_cate, parent, false);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvValue;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.value_data);
        }
    }

    /**
     * The callback gets the clicked category property entry itself, not its position.
     */
    public interface OnItemClickListener {
        void onClick(GsCategoryListNewBean.DataBean.PropertyListBean dataBean);
    }
}
