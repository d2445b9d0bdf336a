/*
 * Shows one thumbnail per order item in an order-list row, using the first URL of each item's
 * image list; items without images get a blank view.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MiningSalesListBean;
import com.mivaro.mobile.lsy.order.interfaces.OrderListItemClick;

import java.util.List;

public class OrderListOrderItemListRecycleViewAdapter extends RecyclerView.Adapter<OrderListOrderItemListRecycleViewAdapter.ItemViewHolder> {
    private OrderListItemClick clickListener;
    private List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItems;
    private Context context;

    public OrderListOrderItemListRecycleViewAdapter(List<MiningSalesListBean.DataBean.OrderListBean.OrderItemListBean> orderItems, int orderStatus, OrderListItemClick clickListener, Context context) {
        this.orderItems = orderItems;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null item list counts as 0 rows instead of throwing.
        int orderItemCount = 0;
        if (orderItems != null) {
            orderItemCount = orderItems.size();
        }
        return orderItemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Both the null check and the size check guard the get(position) call; the first image URL
        // is sent through ImageURIBuilder with 400 and 400 as arguments.
        if (orderItems != null && orderItems.size()>position && GeneralUtils.isNotNullOrZeroSize(orderItems.get(position).getImageUrlList())) {
            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(orderItems.get(position).getImageUrlList().get(0), "400", "400"), holder.itemImageView);
        } else {
            // A recycled holder could still be loading or showing the previous item's image, so
            // pending loads are cleared and the drawable is removed.
            ImageLoaderUtil.getInstance().clear(context, holder.itemImageView);
            holder.itemImageView.setImageDrawable(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached, so the row gets the RecyclerView's layout
        // params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsy_order_item_orderitemlist_recycleview, viewGroup, false);

        return new ItemViewHolder(view);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImageView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemImageView = itemView.findViewById(R.id.order_item_list_item_imageView);
        }
    }
}
