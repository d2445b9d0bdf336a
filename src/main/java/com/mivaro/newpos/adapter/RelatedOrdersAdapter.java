/*
 * Shows related orders in a RecyclerView, each with its order-item number, order time,
 * "[code]name" title, picture and a selectable icon. setRelatedOrdersData stores the list and sets
 * each order's check flag true only for the entry whose orderItemId matches the given order, then
 * redraws. On bind the icon's selected state follows that flag, and its click goes to one listener
 * shared by all rows, which reads the row position from the icon's tag.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.RelatedOrder;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class RelatedOrdersAdapter extends RecyclerView.Adapter<RelatedOrdersAdapter.RelatedOrdersViewHolder> {
    /**
     * Held by reference; setRelatedOrdersData changes the check flags on the caller's own order
     * objects.
     */
    private List<RelatedOrder> relatedOrderList;
    private RelatedOrder relatedOrder;
    /**
     * Shared by the icon in every row; the row is identified by the Integer position stored as the
     * icon's tag.
     */
    private View.OnClickListener onClickListener;

    public RelatedOrdersAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        if (CommUtil.isEmpty(relatedOrderList)) {
            return 0;
        }

        return relatedOrderList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setRelatedOrdersData(RelatedOrder relatedOrder, List<RelatedOrder> relatedOrders) {
        this.relatedOrder = relatedOrder;
        this.relatedOrderList = relatedOrders;
        if (relatedOrder != null && !CommUtil.isEmpty(relatedOrders)) {
            for (RelatedOrder itemOrder : relatedOrders) {
                if (TextUtils.equals(itemOrder.getOrderItemId(), relatedOrder.getOrderItemId())) {
                    itemOrder.setCheck(true);
                } else {
                    itemOrder.setCheck(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RelatedOrdersViewHolder holder, int position) {
        // Context is taken from the row view, so the adapter does not need one of its own.
        RelatedOrder relatedOrder = relatedOrderList.get(position);
        Context context = holder.ivPic.getContext();
        // 订单项
        String orderItemId = String.format(context.getString(R.string.pos_order_item_f),
                StringUtil.nullToString(relatedOrder.getOrderItemId()));
        holder.tvOrderItem.setText(orderItemId);
        // 下单时间
        String orderTimeF = context.getString(R.string.pos_order_time_f);
        if (!TextUtils.isEmpty(relatedOrder.getOrderTime())) {
            // The part after the last colon is removed, so "12:30:45" shows as "12:30"; a time
            // with no colon shows unchanged, and a null or empty time shows as an empty value.
            if (relatedOrder.getOrderTime().lastIndexOf(":") != -1) {
                String orderTime = relatedOrder.getOrderTime().substring(0, relatedOrder.getOrderTime().lastIndexOf(":"));
                holder.tvOrderTime.setText(String.format(orderTimeF, orderTime));
            } else {
                holder.tvOrderTime.setText(String.format(orderTimeF, relatedOrder.getOrderTime()));
            }
        } else {
            holder.tvOrderTime.setText(String.format(orderTimeF, ""));
        }

        // 商品名
        StringBuilder cmmtyName = new StringBuilder();
        // The bracketed code is added only when getNormalCode returns a non-empty value, and the
        // name only when it is non-empty, so either part can be missing.
        String normalCode = ProductController.getInstance().getNormalCode(relatedOrder.getCmmdtyCode());
        if (!TextUtils.isEmpty(normalCode)) {
            cmmtyName.append("[").append(normalCode).append("]");
        }
        if (!TextUtils.isEmpty(relatedOrder.getCmmdtyName())) {
            cmmtyName.append(relatedOrder.getCmmdtyName());
        }
        holder.tvCmmtyName.setText(cmmtyName.toString());
        // 商品图
        GlideUtil.load(context, relatedOrder.getPicLink(), holder.ivPic);
        // 按钮
        holder.ivItemNoRelated.setTag(position);
        holder.ivItemNoRelated.setOnClickListener(onClickListener);
        // Selected state mirrors the check flag set in setRelatedOrdersData, so only the matching
        // order shows as selected.
        holder.ivItemNoRelated.setSelected(relatedOrder.isCheck());
    }

    @Override
    public RelatedOrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_related_orders, parent, false);
        return new RelatedOrdersViewHolder(view);
    }

    /**
     * Looks up the five row views once per inflated row.
     */
    public static class RelatedOrdersViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvOrderItem;
        private final TextView tvOrderTime;
        private final ImageView ivPic;
        private final TextView tvCmmtyName;
        private final ImageView ivItemNoRelated;

        public RelatedOrdersViewHolder(View view) {
            super(view);
            tvOrderItem = view.findViewById(R.id.tv_order_item);
            tvOrderTime = view.findViewById(R.id.tv_order_time);
            ivPic = view.findViewById(R.id.iv_pic);
            tvCmmtyName = view.findViewById(R.id.tv_cmmty_name);
            ivItemNoRelated = view.findViewById(R.id.iv_item_no_related);
        }
    }
}
