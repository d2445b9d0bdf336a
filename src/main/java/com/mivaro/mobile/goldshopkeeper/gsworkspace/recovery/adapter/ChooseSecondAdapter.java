/*
 * Shows a list of child models as rows with a name and an image, and reports a tapped row's
 * position to the listener given at construction. The list starts as the constructor's list and
 * can be replaced through setData, which redraws every row. Each bind reads the name and image URL
 * from the item at the bound position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ChooseModelBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class ChooseSecondAdapter extends RecyclerView.Adapter<ChooseSecondAdapter.ChooseSecondViewHolder> {
    /**
     * Held by reference, not copied. getItemCount reads its size directly, so it must not be null.
     */
    private List<ChooseModelBean.ChildModel> items;
    private Context context;
    private OnItemClickListener listener;

    public ChooseSecondAdapter(Context context, List<ChooseModelBean.ChildModel> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 定义一个数据更新的方法
    public void setData(List<ChooseModelBean.ChildModel> datas) {
        // A null argument keeps the current list, but notifyDataSetChanged still runs, so rows are
        // redrawn from the old data.
        if (datas != null) {
            this.items = datas;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChooseSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_old_model_second_item, parent, false);
        return new ChooseSecondViewHolder(view);
    }


    /**
     * The image call passes the same default drawable for both fallback arguments. The click
     * handler captures the bind-time position, so the index it reports is the one the row had when
     * it was last bound.
     */
    @Override
    public void onBindViewHolder(@NonNull ChooseSecondViewHolder holder, int position) {
        if (null != items && items.size() >= 1) {
            holder.nameView.setText(items.get(position).getTypeName());
            String imgUrl = items.get(position).getImgUrl();
            ImageLoaderUtil.getInstance().displayImage(
                    context,
                    imgUrl,
                    holder.imageView,
                    R.drawable.lsy_base_default,
                    R.drawable.lsy_base_default);
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Item ids equal positions, so an id says nothing about which child model a row shows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class ChooseSecondViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView imageView;
        LinearLayout layout;

        public ChooseSecondViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.choose_second_name);
            imageView = itemView.findViewById(R.id.choose_second_img);
            layout = itemView.findViewById(R.id.second_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }
}
