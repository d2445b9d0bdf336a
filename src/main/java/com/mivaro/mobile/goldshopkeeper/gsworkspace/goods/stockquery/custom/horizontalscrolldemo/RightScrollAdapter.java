/*
 * Fills one row's horizontal strip with one text cell per string. A click on any cell calls the
 * single no-argument listener, so the owner learns only that its row was tapped, not which cell.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.custom.horizontalscrolldemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.List;

/**
 * 右边滑动数据
 */

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.RightScrollViewHolder> {
    private Context context;
    private List<String> datas;
    OnItemClickListener itemClickListener;

    public RightScrollAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    /**
     * Keeps the caller's list as given and redraws every cell. Passing null shows no cells.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RightScrollViewHolder viewHolder, int i) {
        // The position i is always below datas.size() because getItemCount bounds it.
        viewHolder.textView.setText(datas.get(i));
        // The listener is read when the tap happens, not when the cell is bound, so a listener set
        // after binding still receives clicks.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onClick();
                }
            }
        });
    }

    @Override
    @NonNull
    public RightScrollViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll, viewGroup, false);
        return new RightScrollViewHolder(view);
    }

    class RightScrollViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public RightScrollViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tv_right_scroll);
        }
    }
    public interface OnItemClickListener {
        void onClick();
    }
}
