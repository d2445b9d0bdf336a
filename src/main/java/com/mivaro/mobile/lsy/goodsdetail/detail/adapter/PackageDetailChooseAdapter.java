/*
 * Shows package choices as image tiles in a RecyclerView, with a check mark on the selected tile.
 * setData swaps in the caller's PackageUIBean list and redraws. Each bound tile loads its image
 * through ImageLoaderUtil and shows the check mark from the bean's selected flag. Tapping the
 * image reports the bean and its adapter position to the OnItemClickListener. refreshCheckedStatus
 * rewrites the selected flags by position and redraws every tile. Because the selection state is
 * kept in the beans themselves, the caller's list is changed in place.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.bean.PackageUIBean;

import java.util.List;

/***
 * 套餐选择列表适配器
 */
public class PackageDetailChooseAdapter extends RecyclerView.Adapter {

    private List<PackageUIBean> packages;
    private OnItemClickListener itemClickListener;
    private Context context;

    public PackageDetailChooseAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsIcon;
        ImageView checkedIcon;

        public ViewHolder(View view) {
            super(view);
            goodsIcon = view.findViewById(R.id.iv_goods_icon);
            checkedIcon = view.findViewById(R.id.iv_choosed_icon);
        }
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null and counts as empty.
        return packages == null ? 0 : packages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            PackageUIBean packageBean = packages.get(position);
            // Both branches set visibility, so a recycled holder never keeps a stale check mark.
            ImageLoaderUtil.getInstance().displayImage(context, packageBean.getImageUrl(), viewHolder.goodsIcon);
            if (packageBean.isSelected()) {
                viewHolder.checkedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.checkedIcon.setVisibility(View.GONE);
            }

            // Each bind replaces the holder's earlier listener. packageBean is the bean captured
            // at bind time, while the position is read when the tap happens.
            viewHolder.goodsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(packageBean, viewHolder.getAdapterPosition());
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pos_package_detail_choose_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void refreshCheckedStatus(int position) {
        // Example: with three beans and position 1, beans 0 and 2 are cleared and bean 1 is
        // selected. A position past the end clears every flag. A position of -1 or less leaves the
        // flags as they are but still redraws.
        if (position > -1) {
            int size = packages.size();
            for (int i = 0; i < size; i++) {
                packages.get(i).setSelected(i == position);
            }
        }
        notifyDataSetChanged();
    }

    public void setData(List<PackageUIBean> packages) {
        this.packages = packages;
        notifyDataSetChanged();
    }

    public PackageDetailChooseAdapter setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(PackageUIBean bean, int position);
    }
}
