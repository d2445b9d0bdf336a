/*
 * Renders one row per on-shelf item from the base adapter's dataList into
 * item_store_prototype_already. Each row shows the start date, a no-movement warning, the tagged
 * title, the code without leading zeros, the days on shelf, two inventories, the price and an
 * image. The purchase section is hidden for some items. Two buttons report through the listener
 * given at construction, with action 0 for sampling and 1 for purchase. A null entry hides its
 * container instead of binding text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.OnShelfListBean;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class StorePrototypeAlreadyAdapter extends BaseRecyclerViewAdapter<OnShelfListBean.DataList> {

    /**
     * Both button handlers call this without a null check, so it must be non-null by the time a
     * button is tapped.
     */
    private BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<OnShelfListBean.DataList> clickListener;

    public StorePrototypeAlreadyAdapter(Context context, BaseRecyclerViewAdapter.OnRecyclerViewAdapterClickListener<OnShelfListBean.DataList> clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.item_store_prototype_already;
    }

    @Override
    protected void renderView(final BaseRecyclerViewAdapter.ViewHolder holder, final int position, int viewType) {
        final OnShelfListBean.DataList item = dataList.get(position);
        if (item != null) {
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            holder.setText(R.id.tv_date, item.getOnShelfDate());
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            // The start-time label is prefixed to the date, so this is the text the row ends up
            // showing.
            holder.setText(R.id.tv_date, "上样开始时间：" + item.getOnShelfDate());
            String saleFlag = item.getSaleFlag();
            // Only the exact string "1" shows the warning; null or any other value hides it. Both
            // branches set visibility so a recycled row never keeps the previous item's warning.
            if (saleFlag != null && "1".equals(saleFlag)) {
                holder.setText(R.id.tv_tips, "近30天无动销，请重点关注");
                holder.setVisibility(R.id.tv_tips, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_tips, View.GONE);
            }
            String purchaseAuth = item.getPurchaseAuth();
            // Only "0" hides both the purchase-time block and the go-purchase button; null or any
            // other value shows them.
            if (purchaseAuth != null && "0".equals(purchaseAuth)) {
                holder.setVisibility(R.id.ll_purchase_time, View.GONE);
                holder.setVisibility(R.id.tv_go_purchase, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_purchase_time, View.VISIBLE);
                holder.setVisibility(R.id.tv_go_purchase, View.VISIBLE);
            }

            holder.setTag(R.id.tv_title, item.getCmmdtyName(), item.getTag());

            String snCmmdtyCode = item.getSnCmmdtyCode();
            if (!TextUtils.isEmpty(snCmmdtyCode)) {
                // Strips every leading zero, e.g. "000123" becomes "123". An all-zero code "000"
                // ends as "", and the loop stops because "" does not start with "0". A null or
                // empty code skips the loop, and a null one prints as the text "null".
                while (snCmmdtyCode.startsWith("0")) {
                    snCmmdtyCode = snCmmdtyCode.substring(1);
                }

            }
            holder.setText(R.id.tv_shopCode, "商品编码：" + snCmmdtyCode);

            holder.setText(R.id.tv_sampling_days, "出样天数：" + item.getOnShelfDay());
            holder.setText(R.id.tv_inventory, "门店库存：" + item.getInventorylNum());
            holder.setText(R.id.tv_cloud_inventory, String.format("云仓库存：%s", GeneralUtils.dealNull(item.getCloudInventory())));
            holder.setText(R.id.tv_purchase_price, "￥" + item.getPurchasePrice());
            holder.setImagurl(R.id.img_label, item.getImageUrl());

            // position and item are captured at bind time. The second argument tells the listener
            // which button was tapped, while the view id passed is ll_container for both buttons.
            holder.setOnClickListener(R.id.tv_Sampling, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onRecyclerViewAdapterClick(position, 0, R.id.ll_container, item);
                }
            });
            holder.setOnClickListener(R.id.tv_go_purchase, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onRecyclerViewAdapterClick(position, 1, R.id.ll_container, item);
                }
            });
        } else {
            holder.setVisibility(R.id.ll_container, View.GONE);
        }

    }



}
