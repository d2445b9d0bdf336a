/*
 * Renders the header titles of the stock table, each with an arrow that reflects the bean's sort
 * value. Taps pass the tapped bean to itemClickListener, so the listener can change the sort and
 * call setDatas again, which redraws every header with the new arrows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStockTopBean;

import java.util.List;

/**
 * 顶部标题栏，带排序箭头
 */

public class TopTabAdpater extends RecyclerView.Adapter<TopTabAdpater.TopTabViewHolder> {
    private Context context;

    private List<GsStockTopBean> datas;

    /**
     * Item 点击事件
     */
    OnItemClickListener itemClickListener;

    public TopTabAdpater(Context context) {
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Keeps the list reference without copying it and redraws all headers. Passing null shows
     * none.
     */
    public void setDatas(List<GsStockTopBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final TopTabViewHolder viewHolder, int i) {
        // A null entry returns early and sets no text, arrow or click listener, so a recycled view
        // keeps whatever the previous bind put there.
        final GsStockTopBean bean = datas.get(i);
        if(bean == null){
            return;
        }
        viewHolder.titleView.setText(bean.getTitle());
        // Sort 1 shows the down arrow and 2 the up arrow; any other value, such as 0, shows the
        // default arrow.
        if(bean.getSort() == 1){
            viewHolder.arrowView.setImageResource(R.mipmap.ic_stock_query_arrow_down);
        }else if(bean.getSort() == 2){
            viewHolder.arrowView.setImageResource(R.mipmap.ic_stock_query_arrow_up);
        }else{
            viewHolder.arrowView.setImageResource(R.mipmap.ic_stock_query_arrow_default);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Passes the same bean object held in datas, so changes the listener makes to
                    // it show after the next redraw.
                    itemClickListener.onItemClick(bean);
                }
            }
        });
    }

    @Override
    @NonNull
    public TopTabViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Uses the same text view id as the right-hand cells, tv_right_scroll, inside its own
        // header layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_top_scroll, viewGroup, false);
        return new TopTabViewHolder(view);
    }

    class TopTabViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView arrowView;

        public TopTabViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_right_scroll);
            arrowView = itemView.findViewById(R.id.img_arrow);
        }
    }

    /**
     * Item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(GsStockTopBean topBean);
    }
}
