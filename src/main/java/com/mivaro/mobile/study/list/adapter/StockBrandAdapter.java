/*
 * Lists brand entries by name in a RecyclerView. The data comes from the constructor or from
 * setDatas, which also redraws the list. Each bound row gets a click listener that hands its entry
 * to the OnItemClickListener, if one is set. getItemCount treats a null list as empty, so bind
 * runs only for valid indexes.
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
import com.mivaro.mobile.study.list.bean.GsBrandListNewBean;

import java.util.List;

public class StockBrandAdapter extends RecyclerView.Adapter<StockBrandAdapter.ItemViewHolder> {

    private Context context;
    private List<GsBrandListNewBean.DataBean> datas;

    private OnItemClickListener onItemClickListener;

    /**
     * The list may be null here; getItemCount then reports zero rows, so no binding happens.
     */
    public StockBrandAdapter(Context context, List<GsBrandListNewBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<GsBrandListNewBean.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Uses no null or bounds check, because RecyclerView binds only positions below
        // getItemCount. A null entry in the list would fail here.
        GsBrandListNewBean.DataBean dataBean = datas.get(position);
        String name = dataBean.getName();
        holder.tvValue.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the rows are
                // bound still receives clicks. With none set, a click does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(dataBean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.lsystudy_item_dialog_stock_brand, parent, false);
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
     * Receives the brand entry of the clicked row, not its position.
     */
    public interface OnItemClickListener {
        void onClick(GsBrandListNewBean.DataBean dataBean);
    }
}
