/*
 * Feeds a ListView with deduction detail rows, one row per item bean in an internal list that
 * setDataInfo replaces wholesale. getView inflates the row layout only when no view can be
 * recycled and caches its child views in an ItemViewHolder stored as the view's tag. Each bind
 * then fills the fields from the bean at that position, writing an empty string or a null image
 * when a value is missing so a recycled row does not keep the previous item's values. Clicks on
 * the "other" rebate line and on the whole row go to the DeductionDetailsListItemClick callback
 * when one was given.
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
import com.mivaro.mobile.lsy.sales.rebate.bean.DeductionDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.DeductionDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.ArrayList;
import java.util.List;

public class DeductionDetailsListAdapter extends BaseAdapter{
    private Context mContext;
    private DeductionDetailsListItemClick itemClick;
    private LayoutInflater mInflater;
    /**
     * Owned by the adapter and starts empty, so getCount returns 0 before setDataInfo; setDataInfo
     * copies the caller's elements in rather than keeping the caller's list.
     */
    private List<DeductionDetailsData.DataBean.ItemBean> mList = new ArrayList<>();
    public DeductionDetailsListAdapter(Context context, LayoutInflater inflater, DeductionDetailsListItemClick itemClick){
        this.mContext = context;
        this.itemClick = itemClick;
        this.mInflater = inflater;
    }
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing; for example, position 3
        // on a 3-item list gives null.
        if (mList != null && mList.size() > position) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to whatever bean sits at that index
        // after the latest setDataInfo.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewHolder holder = null;
        // A null convertView means there is no row to recycle. The layout is inflated with
        // attachToRoot false so the ListView adds the view itself, and each child is looked up
        // only once here.
        if (convertView == null) {
            holder = new ItemViewHolder();
            view = mInflater.inflate(R.layout.lsy_sales_item_deduction_details_product, parent, false);
            holder.goodsImage = (ImageView) view.findViewById(R.id.im_goods_iv);
            holder.goodsName = (TextView) view.findViewById(R.id.goods_name_tv);
            holder.goodsPrice = (TextView) view.findViewById(R.id.goods_price_tv);
            holder.goodsNum = (TextView) view.findViewById(R.id.goods_num_tv);
            holder.desc1Value = (TextView) view.findViewById(R.id.desc1_value_tv);
            holder.desc2Value = (TextView) view.findViewById(R.id.desc2_value_tv);
            holder.totalPriceItem = (DetailPriceInfoItem) view.findViewById(R.id.product_total_price);
            holder.rebateDeductionItem = (DetailPriceInfoItem) view.findViewById(R.id.rebate_deduction_detail);

            holder.rebateDeductionOtherItem = (DetailPriceInfoItem) view.findViewById(R.id.rebate_deduction_other);
            // The "other" line is made visible on every newly inflated row, whatever the layout
            // declares.
            holder.rebateDeductionOtherItem.setVisibility(View.VISIBLE);
            // The listener is created only when the row is first inflated, so it captures this
            // holder; it stays correct because the holder is reused together with its view.
            final ItemViewHolder clickHolder = holder;
            holder.rebateDeductionOtherItem.setmListener(new DetailPriceInfoItem.OnOtherClickListener() {
                @Override
                public void onClick() {
                    if (itemClick != null) {
                        itemClick.viewClicked(clickHolder.rebateDeductionOtherItem);
                    }
                }
            });
            holder.amountPaidItem = (DetailPriceInfoItem) view.findViewById(R.id.deduction_amount_paid);
            // Storing the holder as the tag is what lets the else branch recover the cached
            // children from a recycled view.
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (ItemViewHolder) view.getTag();
        }
        // If the bean at this position is null, no field is rewritten and the row keeps whatever
        // it showed before.
        DeductionDetailsData.DataBean.ItemBean bean = mList.get(position);
        if (bean != null) {
            //图片展示
            if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList()) && !TextUtils.isEmpty(bean.getImageUrlList().get(0))) {
                ImageLoaderUtil.getInstance()
                        .displayImage(mContext, ImageURIBuilder.getImageUrl(bean.getImageUrlList().get(0), "400", "400"), holder.goodsImage);
            } else {
                holder.goodsImage.setImageDrawable(null);
            }
            //名称
            if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
                holder.goodsName.setText(bean.getCmmdtyName());
            } else {
                holder.goodsName.setText("");
            }
            //单价
            if (!TextUtils.isEmpty(bean.getUnitPrice())) {
                holder.goodsPrice.setText(Utils.formatPrice(mContext, bean.getUnitPrice()));
            } else {
                holder.goodsPrice.setText("");
            }
            //数量
            if (!TextUtils.isEmpty(bean.getQuantity())) {
                // The quantity is inserted into a format string resource rather than shown as raw
                // text.
                holder.goodsNum.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, bean.getQuantity()));
            } else {
                holder.goodsNum.setText("");
            }
            if (!TextUtils.isEmpty(bean.getDesc1())) {
                holder.desc1Value.setText(bean.getDesc1());
            } else {
                holder.desc1Value.setText("");
            }
            if (!TextUtils.isEmpty(bean.getDesc2())) {
                holder.desc2Value.setText(bean.getDesc2());
            } else {
                holder.desc2Value.setText("");
            }
            //商品总价
            if (!TextUtils.isEmpty(bean.getTotalPrice())) {
                holder.totalPriceItem.setRightText(Utils.formatPrice(mContext, bean.getTotalPrice()));
            } else {
                holder.totalPriceItem.setRightText("");
            }
            //返利抵扣明细
            if (!TextUtils.isEmpty(bean.getItemRebateTotalCoupon())) {
                holder.rebateDeductionItem.setRightText(Utils.formatRebatePrice(mContext, bean.getItemRebateTotalCoupon()));
            } else {
                holder.rebateDeductionItem.setRightText("");
            }

            // Unlike the other price lines, this one has no empty check: getOthers goes straight
            // to Utils.formatRebatePrice on every bind.
            holder.rebateDeductionOtherItem.setRightText(Utils.formatRebatePrice(mContext, bean.getOthers()));
            //实付款
            if (!TextUtils.isEmpty(bean.getTotalPay())) {
                holder.amountPaidItem.setRightText(Utils.formatPrice(mContext,bean.getTotalPay()));
            } else {
                holder.amountPaidItem.setRightText("");
            }
        }
        // A new listener is attached on every bind. It reports the click with four empty strings,
        // so no row data reaches the callback. Anything the callback throws is caught and printed,
        // so it does not propagate out of the click.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (itemClick != null) {
                        itemClick.itemClicked("", "", "", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }
    /**
     * Caches the row's child views so findViewById runs only at inflation. The four
     * DetailPriceInfoItem fields are written through setRightText.
     */
    private class ItemViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsNum;
        TextView desc1Value;
        TextView desc2Value;
        public DetailPriceInfoItem totalPriceItem;
        public DetailPriceInfoItem rebateDeductionItem;
        public DetailPriceInfoItem rebateDeductionOtherItem;
        public DetailPriceInfoItem amountPaidItem;
    }

    /**
     * Replaces the contents instead of appending: clear and then addAll copy the caller's
     * elements, and notifyDataSetChanged makes the ListView rebind. The list must not be null,
     * because ArrayList.addAll throws on null.
     */
    public void setDataInfo(List<DeductionDetailsData.DataBean.ItemBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
