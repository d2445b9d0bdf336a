/*
 * Shows one tab per combo-pack sub-pack in a RecyclerView, giving each tab the sub-pack name, a
 * selected style, and a badge with the total quantity picked from that pool. The list is set by
 * setSubPkgProductList, which refreshes every item. Tab taps go to the listener with the adapter
 * position read at the time of the tap.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SubPkgProduct;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.PoolProductIndicatorView;

import java.util.List;

/**
 * 组包购池子列表适配器
 */
public class ComboPackPoolTabAdapter extends RecyclerView.Adapter<ComboPackPoolTabAdapter.ComboPackPoolTabViewHolder> {

    private Context context;

    /**
     * Item点击事件回调接口
     */
    private OnPoolTabItemClickListener onPoolTabItemClickListener;

    /**
     * 组合包池商品子包列表
     */
    private List<SubPkgProduct> subPkgProductList;

    public ComboPackPoolTabAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ComboPackPoolTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_combo_pack_pool_tab, parent, false);
        return new ComboPackPoolTabViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ComboPackPoolTabViewHolder holder, int position) {
        SubPkgProduct subPkgProduct = subPkgProductList.get(position);
        // The selection state is kept as a string and handed as-is to the indicator view, which
        // sets both the name style and the background from it.
        String isSelected = subPkgProduct.isSelectStatus();
        holder.poolProductIndicatorView.setCmmdtyPoolName(subPkgProduct.getSubProductName(), isSelected);
        holder.poolProductIndicatorView.setIndicatorBackground(context, isSelected);
        int selectedPoolTotalQty = subPkgProduct.getSelectedPoolTotalQty();
        // The badge is hidden first because holders are recycled; it is shown again only when the
        // pool's selected total is above zero.
        holder.poolProductIndicatorView.setCmmdtyPoolNumVisibility(View.INVISIBLE);
        if (selectedPoolTotalQty > 0) {
            holder.poolProductIndicatorView.setCmmdtyPoolNum(String.valueOf(selectedPoolTotalQty));
            holder.poolProductIndicatorView.setCmmdtyPoolNumVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no tabs.
        return CommonUtil.isEmpty(subPkgProductList) ? 0 : subPkgProductList.size();
    }

    public void setOnPoolTabItemClickListener(OnPoolTabItemClickListener onPoolTabItemClickListener) {
        this.onPoolTabItemClickListener = onPoolTabItemClickListener;
    }

    public void setSubPkgProductList(List<SubPkgProduct> subPkgProductList) {
        this.subPkgProductList = subPkgProductList;
        notifyDataSetChanged();
    }

    public interface OnPoolTabItemClickListener {
        /**
         * Item点击事件回调接口
         *
         * @param view     点击视图
         * @param position 点击位置
         */
        void onItemClickListener(View view, int position);
    }

    /**
     * 自定义ViewHolder，和布局文件绑定
     */
    public class ComboPackPoolTabViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private PoolProductIndicatorView poolProductIndicatorView;

        public ComboPackPoolTabViewHolder(View itemView) {
            super(itemView);
            // The whole item view is the click target, and the holder is its own listener.
            itemView.setOnClickListener(this);
            poolProductIndicatorView = (PoolProductIndicatorView) itemView.findViewById(R.id.pool_product_indicator_view);
        }

        @Override
        public void onClick(View v) {
            if (null != onPoolTabItemClickListener) {
                // getAdapterPosition is read at tap time, so the position stays right even if
                // items moved after this holder was bound.
                onPoolTabItemClickListener.onItemClickListener(v, getAdapterPosition());
            }
        }
    }
}
