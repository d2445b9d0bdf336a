/*
 * Binds waiting-to-shelve prototype items into item_store_prototype_new rows: purchase time,
 * tagged title, code without leading zeros, price and image. The purchase-time block is hidden
 * only when purchase auth is "0". Rows have no click handling, and a null item hides its
 * container.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.WaitingOnShelfListBean;

public class StorePrototypeNewAdapter extends BaseRecyclerViewAdapter<WaitingOnShelfListBean.WaitingOnShelf> {

    /**
     * The tag argument is ignored; only the context reaches the base adapter.
     */
    public StorePrototypeNewAdapter(Context context, int tag) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int i) {
        return R.layout.item_store_prototype_new;
    }

    @Override
    protected void renderView(ViewHolder holder, int position, int viewType) {
        WaitingOnShelfListBean.WaitingOnShelf item = dataList.get(position);
        if (item != null) {
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            holder.setText(R.id.tv_date, "样机采购时间：" + item.getPurchaseTime());
            holder.setTag(R.id.tv_title, item.getCmmdtyName(), item.getTag());
            String snCmmdtyCode = item.getSnCmmdtyCode();
            if (!TextUtils.isEmpty(snCmmdtyCode)) {
                // This strips leading zeros the same way as the on-shelf list, e.g. "00456" shows
                // as "456". A null or empty code passes through unchanged.
                while (snCmmdtyCode.startsWith("0")) {
                    snCmmdtyCode = snCmmdtyCode.substring(1);
                }

            }
            holder.setText(R.id.tv_shopCode, "商品编码：" + snCmmdtyCode);
            holder.setText(R.id.tv_purchase_price, "￥" + item.getPurchasePrice());
            holder.setImagurl(R.id.img_label, item.getImageUrl());
            String tv = item.getPurchaseAuth();
            // Both branches set visibility so a recycled row does not keep the previous item's
            // state.
            if (tv != null && "0".equals(tv)) {
                holder.setVisibility(R.id.ll_purchase_time, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_purchase_time, View.VISIBLE);

            }

        } else {
            holder.setVisibility(R.id.ll_container, View.GONE);
        }
    }
}
