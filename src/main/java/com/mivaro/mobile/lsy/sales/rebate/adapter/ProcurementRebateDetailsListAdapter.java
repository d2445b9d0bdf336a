/*
 * Shows a list of deduction-detail items as product rows, each with an image, name, price,
 * quantity, two description lines and four price rows. setDataInfo copies a new list into the
 * adapter's own list and refreshes the view. getView inflates a row only when no recycled view is
 * offered, caches its child views in ViewHolder2 through the view tag, and then fills them from
 * the item at that position. Clicks go to the DeductionDetailsListItemClick given to the
 * constructor: one from the row's other-deduction price item, the other from the row itself.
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

public class ProcurementRebateDetailsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created empty in the constructor and afterwards only cleared and refilled, so it is never
     * null in this class and the list passed to setDataInfo is not shared.
     */
    private List<DeductionDetailsData.DataBean.ItemBean> mList;
    private LayoutInflater mInflater;
    private DeductionDetailsListItemClick itemClick;

    public ProcurementRebateDetailsListAdapter(Context context, LayoutInflater inflater, DeductionDetailsListItemClick itemClick) {
        mContext = context;
        mList = new ArrayList<>();
        this.itemClick = itemClick;
        mInflater = inflater;
    }


    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        if (mList != null && mList.size() > position)
            return mList.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs do not follow an item across setDataInfo calls.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder2 holder;
        // A new row is inflated and its child views cached only when no recycled view is offered;
        // otherwise the cached holder is read back from the tag set below.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = mInflater.inflate(R.layout.lsy_sales_item_procurement_rebate_details_product, parent, false);


            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods_iv);

            //商品名称
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_name_tv);
            //商品价格
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.goods_price_tv);
            //商品数量
            holder.goodsNum = (TextView) convertView.findViewById(R.id.goods_num_tv);

            //商品配置信息desc1
            holder.desc1Value = (TextView) convertView.findViewById(R.id.desc1_value_tv);
            //商品配置信息desc2
            holder.desc2Value = (TextView) convertView.findViewById(R.id.desc2_value_tv);

            //商品总价
            holder.productTotalPrice = (DetailPriceInfoItem) convertView.findViewById(R.id.product_total_price);
            //返利抵扣
            holder.rebateDeduction = (DetailPriceInfoItem) convertView.findViewById(R.id.rebate_deduction_detail);
            //返利抵扣其他
            holder.rebateDeductionOther = (DetailPriceInfoItem) convertView.findViewById(R.id.rebate_deduction_other);
            // The other-deduction row is forced visible, and its listener is attached once per
            // inflated view. The listener reports that item view, not the row position, so a
            // recycled row needs no new listener.
            holder.rebateDeductionOther.setVisibility(View.VISIBLE);
            holder.rebateDeductionOther.setmListener(new DetailPriceInfoItem.OnOtherClickListener() {
                @Override
                public void onClick() {
                    if (itemClick != null) {
                        itemClick.viewClicked(holder.rebateDeductionOther);
                    }
                }
            });
            //抵扣后实付
            holder.deductionAmountPaid = (DetailPriceInfoItem) convertView.findViewById(R.id.deduction_amount_paid);

            // The tag lets later calls with this convertView skip the lookups above.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        // Expects position to be within the current list; a null entry leaves a recycled row
        // showing its previous content.
        DeductionDetailsData.DataBean.ItemBean itemBean = mList.get(position);
        if (itemBean != null) {
            //商品图片
            if (GeneralUtils.isNotNullOrZeroSize(itemBean.getImageUrlList()) && !TextUtils.isEmpty(itemBean.getImageUrlList().get(0))) {
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getImageUrl(itemBean.getImageUrlList().get(0), "400", "400"), holder.goodsImage);
            } else {
                holder.goodsImage.setImageDrawable(null);
            }
            //商品名称
            if (!TextUtils.isEmpty(itemBean.getCmmdtyName())) {
                holder.goodsName.setText(itemBean.getCmmdtyName());
            } else {
                holder.goodsName.setText("");
            }
            //商品价格
            if (!TextUtils.isEmpty(itemBean.getUnitPrice())) {
                holder.goodsPrice.setText(Utils.formatPrice(mContext, itemBean.getUnitPrice()));
            } else {
                holder.goodsPrice.setText("");
            }
            //商品数量
            if (!TextUtils.isEmpty(itemBean.getQuantity())) {
                holder.goodsNum.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, itemBean.getQuantity()));
            } else {
                holder.goodsNum.setText("");
            }
            //商品配置信息desc1
            if (!TextUtils.isEmpty(itemBean.getDesc1())) {
                holder.desc1Value.setText(itemBean.getDesc1());
            } else {
                holder.desc1Value.setText("");
            }
            //商品配置信息desc2
            if (!TextUtils.isEmpty(itemBean.getDesc2())) {
                holder.desc2Value.setText(itemBean.getDesc2());
            } else {
                holder.desc2Value.setText("");
            }
            //商品总价
            if (!TextUtils.isEmpty(itemBean.getTotalPrice())) {
                holder.productTotalPrice.setRightText(Utils.formatPrice(mContext, itemBean.getTotalPrice()));
            } else {
                holder.productTotalPrice.setRightText("");
            }
            //返利抵扣
            if (!TextUtils.isEmpty(itemBean.getItemRebateTotalCoupon())) {
                holder.rebateDeduction.setRightText(Utils.formatRebatePrice(mContext, itemBean.getItemRebateTotalCoupon()));
            } else {
                holder.rebateDeduction.setRightText("");
            }
            //返利抵扣-其他
            holder.rebateDeductionOther.setRightText(Utils.formatRebatePrice(mContext, itemBean.getOthers()));
            //抵扣后实付
            if (!TextUtils.isEmpty(itemBean.getTotalPay())) {
                holder.deductionAmountPaid.setRightText(Utils.formatPrice(mContext, itemBean.getTotalPay()));
            } else {
                holder.deductionAmountPaid.setRightText("");
            }
        }

        // A new row listener is set on each bind. It passes four empty strings, and any exception
        // from the callback is caught and printed instead of reaching the list.
        convertView.setOnClickListener(new View.OnClickListener() {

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

        return convertView;
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * do not show until the next call; the argument must not be null, because ArrayList.addAll
     * rejects null.
     */
    public void setDataInfo(List<DeductionDetailsData.DataBean.ItemBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Caches a row's child views so that getView looks them up only when inflating.
     */
    private class ViewHolder2 {
        //商品图片
        ImageView goodsImage;
        //商品名称
        TextView goodsName;
        //商品价格
        TextView goodsPrice;
        //商品数量
        TextView goodsNum;
        //商品配置信息desc1
        TextView desc1Value;
        //商品配置信息desc2
        TextView desc2Value;
        //商品总价
        public DetailPriceInfoItem productTotalPrice;
        //返利抵扣
        public DetailPriceInfoItem rebateDeduction;
        //返利抵扣-其他
        public DetailPriceInfoItem rebateDeductionOther;
        //抵扣后实付
        public DetailPriceInfoItem deductionAmountPaid;
    }
}
