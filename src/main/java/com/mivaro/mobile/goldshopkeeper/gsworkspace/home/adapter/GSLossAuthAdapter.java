/*
 * Builds a flat list of rows from a list of distributors and shows it in a RecyclerView. setData
 * turns each distributor that has commodities into a synthetic header row of type 0, followed by
 * that distributor's own commodity objects. getItemViewType reads each row's type field, and
 * onCreateViewHolder and onBindViewHolder both follow it: 0 is a shop header and 1 is a product
 * row with prices and a picture. Until setData is called, items is null and the list shows
 * nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.SuningTextUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth.Cmmdty;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth.Distributor;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class GSLossAuthAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Flattened rows, with each header placed before its distributor's commodities. Only
     * buildItems replaces it.
     */
    private List<Cmmdty> items;

    public GSLossAuthAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's own type field, so a commodity renders as a product only if its type
        // is 1. Returns -1 when the list is empty or the position is out of range.
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            if (position < items.size()) {
                return items.get(position).type;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (GeneralUtils.isNotNullOrZeroSize(items)) {
            return items.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 inflates the shop title layout and view type 1 inflates the product layout.
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gs_loss_auth_title, viewGroup, false);
            return new ShopViewHolder(view);
        } else if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gs_loss_auth, viewGroup, false);
            return new ProductViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Bind can run before setData, or after the list was rebuilt shorter, so both the empty
        // case and an out-of-range index are ignored.
        if (viewHolder == null || !GeneralUtils.isNotNullOrZeroSize(items)) {
            return;
        }
        if (i >= items.size()) {
            return;
        }
        Cmmdty commodity = items.get(i);
        // The type is read again from the row, so the cast below matches the holder that
        // onCreateViewHolder made for that type.
        int type = getItemViewType(i);
        if (type == 0) {
            ShopViewHolder holder = (ShopViewHolder) viewHolder;
            holder.shopName.setText(commodity.shopName);
            // Only the exact string "1" selects the self-run icon and label. null or any other
            // value falls to the else branch, because equals is called on the constant.
            if ("1".equals(commodity.shopSelf)) {
                holder.shopPic.setImageResource(R.mipmap.icon_gs_shop_ziying);
            } else {
                holder.shopPic.setImageResource(R.mipmap.icon_third_side_shop);
            }
            if ("1".equals(commodity.shopType)) {
                holder.shopType.setText(context.getText(R.string.order_shop_stock_suning_plus));
            } else {
                holder.shopType.setText(context.getText(R.string.order_shop_stock));
            }
        } else if (type == 1) {
            ProductViewHolder holder = (ProductViewHolder) viewHolder;
            holder.productName.setText(commodity.getCmmdtyName());
            // A quantity of 3 is shown as "x3".
            holder.authorizeCount.setText("x" + commodity.getQuantity());
            holder.cost.setText(formatPrice(commodity.getPurchasePrice()));
            holder.price.setText(formatPrice(commodity.getRetailPrice()));
            // The coupon loss is shown with a leading minus before the currency prefix.
            holder.loss.setText("-" + formatPrice(commodity.getLossCoupon()));
            // Holders are recycled, so the placeholder is set explicitly here; otherwise an
            // earlier row's picture could stay on a row that has no URL.
            if(!TextUtils.isEmpty(commodity.getImUrl())){
                ImageLoaderUtil.getInstance().displayImage(context,commodity.getImUrl(),holder.productPic,R.mipmap.default_backgroud);
            } else {
                ImageLoaderUtil.getInstance().clear(context, holder.productPic);
                holder.productPic.setImageResource(R.mipmap.default_backgroud);
            }

        }
    }

    /**
     * Replaces every row. The argument must not be null, because buildItems iterates it directly.
     */
    public void setData(List<Distributor> distributor) {
        buildItems(distributor);
    }

    private void buildItems(List<Distributor> distributor) {
        items = new ArrayList<>();
        for (Distributor dis : distributor) {
            // Null distributors and distributors with no commodities add no header. For example, A
            // with 2 items, B with 0 and C with 1 give 5 rows: header A, 2 items, header C, 1
            // item.
            if (dis != null && GeneralUtils.isNotNullOrZeroSize(dis.getCmmdtyList())) {
                Cmmdty commodity = new Cmmdty();
                commodity.type = 0;
                commodity.shopName = dis.getDistributorName();
                commodity.shopSelf = dis.getSelfSupportFlag();
                commodity.shopType = dis.getStoreFlag();
                items.add(commodity);
                // Commodities are added as they are, so their existing type values decide their
                // layout.
                items.addAll(dis.getCmmdtyList());
            }
        }
        // The whole list is rebuilt, so a full refresh is used instead of item-level
        // notifications.
        notifyDataSetChanged();
    }

    private String formatPrice(String price) {
        // Prepends the currency-symbol resource to the price string after it is formatted to two
        // decimals.
        return context.getResources().getString(R.string.gs_renmingbi) + SuningTextUtil.getTwoDecimal(price);
    }

    /**
     * Holder for type-0 header rows: shop icon, name and stock-type label.
     */
    private static class ShopViewHolder extends RecyclerView.ViewHolder {
        ImageView shopPic;
        TextView shopName;
        TextView shopType;

        public ShopViewHolder(View itemView) {
            super(itemView);
            shopPic = itemView.findViewById(R.id.iv_shop_pic);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            shopType = itemView.findViewById(R.id.tv_shop_type);
        }
    }

    /**
     * Holder for type-1 commodity rows.
     */
    private static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView productPic;
        TextView productName;
        TextView authorizeCount;
        TextView cost;
        TextView price;
        TextView loss;

        public ProductViewHolder(View itemView) {
            super(itemView);
            productPic = itemView.findViewById(R.id.iv_product_pic);
            productName = itemView.findViewById(R.id.tv_product_name);
            authorizeCount = itemView.findViewById(R.id.tv_authorize_product_count);
            cost = itemView.findViewById(R.id.tv_cost);
            price = itemView.findViewById(R.id.tv_price);
            loss = itemView.findViewById(R.id.tv_loss);
        }
    }
}
