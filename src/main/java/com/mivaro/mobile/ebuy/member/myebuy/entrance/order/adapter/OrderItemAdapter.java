package com.mivaro.mobile.ebuy.member.myebuy.entrance.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.WaitEvaListInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The order floor's entries (wait for payment, for receipt, for evaluation, returns, ...), each
 * with the count of orders in that state as a badge. The first four entries take the counts in
 * that order.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ItemHolder> {

    private final Context context;
    private ArrayList<TagItem> items = new ArrayList<>();
    private final int[] counts = new int[4];

    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<TagItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Reads the counts of the order task's result; null clears them. */
    @SuppressWarnings("unchecked")
    public void setOrderData(HashMap<String, Object> map) {
        for (int i = 0; i < counts.length; i++) {
            counts[i] = 0;
        }
        if (map != null) {
            HashMap<String, Integer> orderCount = (HashMap<String, Integer>) map.get("queryOrderCount");
            if (orderCount != null) {
                counts[0] = valueOf(orderCount.get("waitPayCount"));
                counts[1] = valueOf(orderCount.get("waitReceiveCount"));
            }
            WaitEvaListInfo evaListInfo = (WaitEvaListInfo) map.get("myEbuyReviews");
            if (evaListInfo != null) {
                counts[2] = evaListInfo.waitEvaNum;
            }
            Object returnCount = map.get("ordersInReturnCounts");
            if (returnCount instanceof Integer) {
                counts[3] = (Integer) returnCount;
            }
        }
        notifyDataSetChanged();
    }

    private static int valueOf(Integer value) {
        return value == null ? 0 : value;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.myebuy_item_order_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final TagItem item = items.get(position);
        holder.name.setText(item.getElementDesc());
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + item.getPicUrl(), holder.icon);
        } else if (item.getPicRes() != 0) {
            holder.icon.setImageResource(item.getPicRes());
        }
        int count = position < counts.length ? counts[position] : 0;
        if (count > 0) {
            holder.badge.setVisibility(View.VISIBLE);
            holder.badge.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Module.getUserService().isLogin()) {
                    Module.pageRouter(context, 0, 1052, null);
                    return;
                }
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, item.getLinkUrl());
                }
                StatisticsTracker.track("139", "6", item.getTrickPoint());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView badge;

        ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_order_entry_icon);
            name = (TextView) itemView.findViewById(R.id.tv_order_entry_name);
            badge = (TextView) itemView.findViewById(R.id.tv_order_entry_badge);
        }
    }
}
