/*
 * Shows the images of one reject order as a list of data-bound cells. notifyDataSet stores the
 * order and replaces the URL list. Each bound cell gets its index, that shared order, its URL and
 * the click listener, so a tap can report which image of which order was chosen.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemRejectOrderImageBinding;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;
import com.mivaro.mobile.pscassistant.order.storeorder.contract.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * *
 * 功能描述：图片拒收单的图片适配器
 */
public class RejectOrderImageAdapter extends RecyclerView.Adapter<ViewHolder<PosOrderItemRejectOrderImageBinding>> {
    /**
     * 图片列表
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * 上下文
     */
    private Context context;

    /**
     * 接收点击事件的回调
     */
    private OnItemClickListener<RejectOrderListResult.RejectOrder> clickListener;

    /**
     * 拒收单
     */
    private RejectOrderListResult.RejectOrder order;

    public RejectOrderImageAdapter(Context context, OnItemClickListener<RejectOrderListResult.RejectOrder> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Returns null instead of throwing for a negative or too-large position.
     */
    public String getItem(int position) {
        return imageUrls != null && imageUrls.size() > position && position >= 0 ? imageUrls.get(position) : null;
    }

    @Override
    public int getItemCount() {
        // Gives the same result as the list's size, including 0 when it is empty.
        return imageUrls != null && !imageUrls.isEmpty() ? imageUrls.size() : 0;
    }

    /**
     * Copies the URLs into the adapter's own list, so later changes to urls are not seen; null or
     * empty urls leave zero cells. The order is stored before the refresh so every rebind sees it.
     */
    public void notifyDataSet(RejectOrderListResult.RejectOrder order, List<String> urls) {
        this.order = order;
        imageUrls.clear();
        if (urls != null && !urls.isEmpty()) {
            imageUrls.addAll(urls);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<PosOrderItemRejectOrderImageBinding> holder, int position) {
        // Guards against binding a position that is no longer in the list.
        if (position >= 0 && position < getItemCount()) {
            holder.binding.setIndex(position);
            holder.binding.setItem(this.order);
            holder.binding.setImgUrl(getItem(position));
            holder.binding.setClick(clickListener);
        }
    }

    @NonNull
    @Override
    public ViewHolder<PosOrderItemRejectOrderImageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(PosOrderItemRejectOrderImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

}
