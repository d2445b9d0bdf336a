/*
 * Feeds a ListView from a flat list of order entries that mixes header rows and product rows,
 * choosing one of two layouts for each position. getItemViewType picks the row kind from the
 * entry's isDetail flag. getView inflates the matching layout once per recycled view and caches
 * its widgets in a ViewHolder tag. It then binds either the header fields (divider, self icon,
 * name, time, state) or the product fields (image, name, split price, quantity), and setList swaps
 * the backing list.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.OrderInfoDialogEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoTitleEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

import java.util.List;

public class OrderListDialogAdapter extends BaseAdapter {
    private Context context;

    /**
     * The caller's list is held by reference. Entries may be null; getView leaves such rows
     * unbound.
     */
    private List<OrderInfoDialogEntity> mList;

    public OrderListDialogAdapter(Context context, @NonNull List<OrderInfoDialogEntity> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list is reported as empty, so the list view shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        OrderInfoDialogEntity orderInfoEntity = mList.get(position);
        // A null entry, or one not flagged as detail, falls back to the header type, so every
        // position maps to one of the two declared types.
        if (orderInfoEntity != null && orderInfoEntity.isDetail()) {
            return IViewType.TYPE_DETAIL;
        }
        return IViewType.TYPE_TITLE;
    }

    @Override
    public int getViewTypeCount() {
        // This must match the number of IViewType values. The list view then keeps separate
        // recycle pools, so a convertView always has the layout of its own type.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Only the widgets of the chosen layout are looked up. The other ViewHolder fields
            // stay null and are not read for this type, because recycled views come back only for
            // the same type.
            if (getItemViewType(position) == IViewType.TYPE_TITLE) {
                convertView = LayoutInflater.from(context).inflate(R.layout.chatting_item_msg_xiaobing_two_item_d_head, null);
                holder.topDivider = convertView.findViewById(R.id.top_divider);
                holder.headIconIV = (ImageView) convertView.findViewById(R.id.head_icon);
                holder.headNameTV = (TextView) convertView.findViewById(R.id.head_name);
                holder.headTimeTV = (TextView) convertView.findViewById(R.id.head_time);
                holder.headStateTV = (TextView) convertView.findViewById(R.id.head_state);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.chatting_item_msg_xiaobing_two_item_d_content, null);
                holder.productIconIV = (ImageView) convertView.findViewById(R.id.product_icon);
                holder.productNameTV = (TextView) convertView.findViewById(R.id.product_name);
                holder.productPriceTV = (TextView) convertView.findViewById(R.id.product_price);
                holder.productPriceDotTV = (TextView) convertView.findViewById(R.id.product_price_dot);
                holder.productPriceYTV = (TextView) convertView.findViewById(R.id.product_price_rmb);
                holder.productNumTV = (TextView) convertView.findViewById(R.id.product_num);
            }
            // The holder is stored on the view so that a recycled view skips the findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderInfoDialogEntity orderInfoEntity = mList.get(position);
        if (orderInfoEntity != null) {
            if (getItemViewType(position) == IViewType.TYPE_TITLE) {
                OrderItemInfoTitleEntity titleEntity = orderInfoEntity.getTitleEntity();
                if (titleEntity != null) {
                    // The divider separates groups, so it is hidden above the first row only and
                    // shown again when a recycled view lands at a later position.
                    if (position == 0) {
                        holder.topDivider.setVisibility(View.GONE);
                    } else {
                        holder.topDivider.setVisibility(View.VISIBLE);
                    }
                    if (titleEntity.isSelf()) {
                        holder.headIconIV.setImageResource(R.drawable.shopping_cart_is_self);
                    } else {
                        holder.headIconIV.setImageResource(R.drawable.shopping_cart_not_self);
                    }
                    holder.headNameTV.setText(titleEntity.getName());
                    holder.headTimeTV.setText(titleEntity.getTime());
                    ViewUtils.showOrderStateView(context, titleEntity.getState(), holder.headStateTV);
                }
            } else if (IViewType.TYPE_DETAIL == getItemViewType(position)) {
                OrderItemInfoDetailEntity detailEntity = orderInfoEntity.getDetailEntity();
                if (detailEntity != null) {
                    Meteor.with(context).loadImage(detailEntity.getImgUrl(),
                            holder.productIconIV, R.drawable.default_background_band_edge_small);
                    holder.productNameTV.setText(detailEntity.getProdName());
                    // With no price, all three price parts are cleared, because a recycled row may
                    // still show the previous product's price.
                    if (TextUtils.isEmpty(detailEntity.getPrice())) {
                        holder.productPriceYTV.setText("");
                        holder.productPriceDotTV.setText("");
                        holder.productPriceTV.setText("");
                    } else {
                        holder.productPriceYTV.setText("\u00A5 ");
                        // integer and decimal parts of the price are shown separately
                        String price = detailEntity.getPrice();
                        // The regex escapes the dot. For example, "12.5" shows "12" and ".5",
                        // while "12" or "12." (split drops trailing empty strings) shows "12" and
                        // ".00".
                        String[] split = price.split("\\.");
                        holder.productPriceTV.setText(split[0]);
                        if (split.length == 1) {
                            holder.productPriceDotTV.setText(".00");
                        } else {
                            holder.productPriceDotTV.setText("." + split[1]);
                        }
                    }
                    // The quantity gets an x prefix, so 3 becomes "x3".
                    String count = "x" + detailEntity.getQuantity();
                    holder.productNumTV.setText(count);
                }
            }
        }
        return convertView;
    }

    /**
     * Caches the widgets of one row. A header row fills only the divider and head fields, and a
     * product row fills only the product fields.
     */
    public static class ViewHolder {
        View topDivider;
        ImageView headIconIV;
        TextView headNameTV;
        TextView headTimeTV;
        TextView headStateTV;
        ImageView productIconIV;
        TextView productNameTV;
        TextView productPriceTV;
        TextView productPriceDotTV;
        TextView productPriceYTV;
        TextView productNumTV;
    }

    /**
     * The values double as view-type indexes, so they must stay between 0 and getViewTypeCount() -
     * 1.
     */
    private interface IViewType {
        int TYPE_TITLE = 0;
        int TYPE_DETAIL = 1;
    }

    /**
     * Replaces the reference only; observers are not notified here.
     */
    public void setList(@NonNull List<OrderInfoDialogEntity> list) {
        this.mList = list;
    }
}
