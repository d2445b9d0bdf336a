/*
 * Shows store shops in a RecyclerView, with the list and the selection listener fixed at
 * construction. Each row's text joins the shop description with its code in parentheses, and a
 * check mark appears only for a shop that is selected and has a description. Tapping a row hands
 * that StoreShop to the listener, and the adapter leaves the selection flag for the caller to
 * change. With no setter for the list, the caller must notify the adapter after changing the shop
 * objects or the list it passed in.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.StoreShop;

import java.util.List;

/**
 * 门店店铺选择列表适配器
 */
public class SelectStoreShopAdapter extends RecyclerView.Adapter<SelectStoreShopAdapter.StoreShopViewHolder> {

    private List<StoreShop> storeShopList;
    private SelectStoreShopListener selectListener;

    public SelectStoreShopAdapter(List<StoreShop> storeShopList, SelectStoreShopListener selectListener) {
        this.storeShopList = storeShopList;
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder is never reached with a null
        // list.
        return CommUtil.isEmpty(storeShopList) ? 0 : storeShopList.size();
    }

    @Override
    public void onBindViewHolder(StoreShopViewHolder holder, int position) {
        StoreShop storeShop = storeShopList.get(position);
        // The text is built from whichever parts are present: description "Main" with code "01"
        // gives "Main(01)", code only gives "(01)", and neither gives an empty string.
        StringBuilder shopDesc = new StringBuilder();
        if (!TextUtils.isEmpty(storeShop.getShopCodeDesc())) {
            shopDesc.append(storeShop.getShopCodeDesc());
        }
        if (!TextUtils.isEmpty(storeShop.getShopCode())) {
            shopDesc.append("(").append(storeShop.getShopCode()).append(")");
        }
        holder.storeShopName.setText(shopDesc.toString());
        // A selected shop with an empty description gets no check mark.
        if (storeShop.isSelected() && !TextUtils.isEmpty(storeShop.getShopCodeDesc())) {
            holder.storeShopStatus.setVisibility(View.VISIBLE);
            holder.storeShopStatus.setBackgroundResource(R.drawable.common_checkbox_sel);
        } else {
            holder.storeShopStatus.setVisibility(View.GONE);
            // The background is cleared as well as hidden so a recycled holder does not keep the
            // check drawable from a selected shop.
            holder.storeShopStatus.setBackground(null);
        }
        // Rebound on every bind so the click captures the shop currently shown in this holder.
        holder.itemLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.selectStoreShop(storeShop);
                }
            }
        });
    }

    @Override
    public StoreShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_store_shop, parent, false);
        return new StoreShopViewHolder(view);
    }

    public class StoreShopViewHolder extends RecyclerView.ViewHolder {

        private TextView storeShopName;
        private TextView storeShopStatus;
        private LinearLayout itemLinearLayout;

        public StoreShopViewHolder(View itemView) {
            super(itemView);
            itemLinearLayout = itemView.findViewById(R.id.item_view);
            storeShopName = itemView.findViewById(R.id.store_shop_name);
            storeShopStatus = itemView.findViewById(R.id.store_shop_status);
        }
    }

    @FunctionalInterface
    public interface SelectStoreShopListener {
        /**
         * 选择店铺
         */
        void selectStoreShop(StoreShop storeShop);
    }
}
