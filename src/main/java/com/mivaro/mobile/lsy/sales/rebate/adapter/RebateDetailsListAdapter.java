/*
 * Backs a ListView of products in a rebate detail, one row per ItemBean. setDataInfo replaces the
 * rows. getView reuses recycled rows through an ItemViewHolder kept in the view tag, then fills
 * the image, name, price, quantity, two descriptions and three price lines from the bean at that
 * position. Each row also gets a click listener that forwards to the RebateDetailsListItemClick
 * given to the constructor.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.RebateDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.ArrayList;
import java.util.List;

public class RebateDetailsListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private RebateDetailsListItemClick itemClick;

    /**
     * The caller supplies the inflater used for every row. itemClick may be null, and then row
     * clicks do nothing.
     */
    public RebateDetailsListAdapter(Context mContext, LayoutInflater mInflater, RebateDetailsListItemClick itemClick) {
        this.mContext = mContext;
        this.itemClick = itemClick;
        this.mInflater = mInflater;
    }

    /**
     * Field initializers run before the constructor body, so this list exists before any call.
     * setDataInfo refills it in place rather than swapping in the caller's list.
     */
    private List<RebateDetailsData.DataBean.ItemBean> mList = new ArrayList<RebateDetailsData.DataBean.ItemBean>();

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position outside the list instead of throwing.
        if (mList != null && mList.size() > position)
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id moves with the position when data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Views are looked up by ID only when a new row is inflated. A recycled convertView brings
        // back its holder from the tag set below.
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_sales_item_rebate_details_product, parent, false);
            holder.productImage = convertView.findViewById(R.id.im_goods_iv);
            holder.nameText = convertView.findViewById(R.id.goods_name_tv);
            holder.priceText = convertView.findViewById(R.id.goods_price_tv);
            holder.numText = convertView.findViewById(R.id.goods_num_tv);
            holder.desc1Text = convertView.findViewById(R.id.desc1_value_tv);
            holder.desc2Text = convertView.findViewById(R.id.desc2_value_tv);
            holder.totalPriceItem = convertView.findViewById(R.id.product_total_price);
            holder.rebateDeductionItem = convertView.findViewById(R.id.rebate_deduction_detail);
            holder.paidAmountItem = convertView.findViewById(R.id.deduction_amount_paid);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        RebateDetailsData.DataBean.ItemBean info = mList.get(position);
        if (info != null) {
            // Only the first image URL is shown, requested as a 400 by 400 variant. When the list
            // is missing or the first URL is empty, the image is cleared so a reused row does not
            // keep the previous product's picture.
            if (GeneralUtils.isNotNullOrZeroSize(info.getImageUrlList()) && !TextUtils.isEmpty(info.getImageUrlList().get(0))) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getImageUrl(info.getImageUrlList().get(0), "400", "400"), holder.productImage);
            } else {
                holder.productImage.setImageDrawable(null);
            }

            // Each text field gets an explicit empty string when its value is empty, for the same
            // reason: rows are reused.
            if (!TextUtils.isEmpty(info.getCmmdtyName()))
                holder.nameText.setText(info.getCmmdtyName());
            else
                holder.nameText.setText("");

            // The unit price string goes through Utils.formatPrice with the context before
            // display.
            if (!TextUtils.isEmpty(info.getUnitPrice()))
                holder.priceText.setText(Utils.formatPrice(mContext, info.getUnitPrice()));
            else
                holder.priceText.setText("");

            // The quantity is inserted into a format string resource rather than shown bare.
            if (!TextUtils.isEmpty(info.getQuantity()))
                holder.numText.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, info.getQuantity()));
            else
                holder.numText.setText("");

            if (!TextUtils.isEmpty(info.getDesc1()))
                holder.desc1Text.setText(info.getDesc1());
            else
                holder.desc1Text.setText("");

            if (!TextUtils.isEmpty(info.getDesc2()))
                holder.desc2Text.setText(info.getDesc2());
            else
                holder.desc2Text.setText("");

            // The three price lines are updated only when their values are present.
            if (!TextUtils.isEmpty(info.getTotalPrice()))
                holder.totalPriceItem.setRightText(Utils.formatPrice(mContext, info.getTotalPrice()));

            // The rebate deduction is formatted with formatRebatePrice, unlike the other two price
            // lines.
            if (!TextUtils.isEmpty(info.getItemRebateTotalCoupon()))
                holder.rebateDeductionItem.setRightText(Utils.formatRebatePrice(mContext, info.getItemRebateTotalCoupon()));

            if (!TextUtils.isEmpty(info.getTotalPay()))
                holder.paidAmountItem.setRightText(Utils.formatPrice(mContext, info.getTotalPay()));

        }

        //每个子单品的点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClick != null) {
                        // The callback receives four empty strings, so it is not told which row
                        // was tapped.
                        itemClick.itemClicked("", "", "", "");
                    }
                } catch (Exception e) {
                    // An exception from the callback is caught and printed, so it does not
                    // propagate out of the click handler.
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    /**
     * Clears and then adds, so the new list fully replaces the old rows before the view refreshes.
     */
    public void setDataInfo(List<RebateDetailsData.DataBean.ItemBean> list) {
        mList.clear();
        mList.addAll(list);
        this.notifyDataSetChanged();
    }


    /**
     * Holds a row's views, so getView avoids repeated findViewById calls on reused rows.
     */
    private class ItemViewHolder {

        ImageView productImage;
        TextView nameText, priceText, numText, desc1Text, desc2Text;
        public DetailPriceInfoItem totalPriceItem, rebateDeductionItem, paidAmountItem;
    }
}
