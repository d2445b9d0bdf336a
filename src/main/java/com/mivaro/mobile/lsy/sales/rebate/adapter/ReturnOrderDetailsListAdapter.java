/*
 * Shows the goods lines of a return-order rebate detail as list rows. Each row has an image, name,
 * unit price, quantity, model and color values, goods total, amount paid and rebate deduction.
 * Rows reuse a DeductionDetailHolder stored as the view's tag. setDataInfo copies the given list
 * into the adapter's own list and redraws. Tapping any row calls DeductionDetailsListItemClick
 * with four empty strings, whichever row was tapped.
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
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.ReturnOrderRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.DeductionDetailsListItemClick;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 退单返利详情商品内容
 */
public class ReturnOrderDetailsListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Created here and never reassigned; only setDataInfo changes its contents.
     */
    private List<ReturnOrderRebateDetailsData.DataBean> mList = new ArrayList<>();
    private DeductionDetailsListItemClick itemClick;

    public ReturnOrderDetailsListAdapter(Context context, LayoutInflater inflater, DeductionDetailsListItemClick itemClick) {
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
        // Positions at or past the list size give null instead of throwing.
        return mList == null || position >= mList.size() ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeductionDetailHolder holder = null;
        if (convertView == null) {
            holder = new DeductionDetailHolder();
            convertView = mInflater.inflate(R.layout.lsy_sales_item_deduction_details_product, parent, false);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods_iv);
            holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_name_tv);
            holder.goodsPriceText = (TextView) convertView.findViewById(R.id.goods_price_tv);
            holder.goodsNumText = (TextView) convertView.findViewById(R.id.goods_num_tv);
            holder.desc1KeyText = (TextView) convertView.findViewById(R.id.desc1_key_tv);
            holder.desc1ValueText = (TextView) convertView.findViewById(R.id.desc1_value_tv);
            holder.desc2KeyText = (TextView) convertView.findViewById(R.id.desc2_key_tv);
            holder.desc2ValueText = (TextView) convertView.findViewById(R.id.desc2_value_tv);
            holder.productTotalPrice = (DetailPriceInfoItem) convertView.findViewById(R.id.product_total_price);
            holder.rebateDetailItem = (DetailPriceInfoItem) convertView.findViewById(R.id.rebate_deduction_detail);
            holder.deductionPaidItem = (DetailPriceInfoItem) convertView.findViewById(R.id.deduction_amount_paid);
            convertView.setTag(holder);
        } else {
            holder = (DeductionDetailHolder) convertView.getTag();
        }
        // A null entry skips all binding, so a recycled row keeps the values of the item it showed
        // before.
        ReturnOrderRebateDetailsData.DataBean data = mList.get(position);
        // Each field is cleared and then written only when non-empty, so a reused row keeps
        // nothing of the item it held.
        if (data != null) {
            // Clearing the drawable keeps the previous item's image from showing when the new item
            // has no URL or its image is still loading.
            holder.goodsImage.setImageDrawable(null);
            holder.goodsNameText.setText("");
            holder.goodsPriceText.setText("");
            holder.goodsNumText.setText("");
            holder.desc1ValueText.setText("");
            holder.desc2ValueText.setText("");
            holder.productTotalPrice.setRightText("");
            holder.rebateDetailItem.setRightText("");
            holder.deductionPaidItem.setRightText("");
            //商品图片
            if (!TextUtils.isEmpty(data.getImageUrl()))
                ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getImageUrl(data.getImageUrl(), "400", "400"),
                        holder.goodsImage);
            //商品名称
            if (!TextUtils.isEmpty(data.getGoodsName()))
                holder.goodsNameText.setText(data.getGoodsName());
            //商品单价
            if (!TextUtils.isEmpty(data.getUnitPrice()))
                holder.goodsPriceText.setText(Utils.formatPrice(mContext, data.getUnitPrice()));
            //商品数量
            if (!TextUtils.isEmpty(data.getAmount()))
                holder.goodsNumText.setText(mContext.getString(R.string.lsy_sales_mining_sales_order_item_quantity, data.getAmount()));

            //型号
            if (!TextUtils.isEmpty(data.getVersionName()))
                holder.desc1ValueText.setText(data.getVersionName());
            //颜色
            if (!TextUtils.isEmpty(data.getColorName()))
                holder.desc2ValueText.setText(data.getColorName());


            //商品总价
            if (!TextUtils.isEmpty(data.getAmountGood()))
                holder.productTotalPrice.setRightText(Utils.formatPrice(mContext, data.getAmountGood()));

            //实收金额
            if (!TextUtils.isEmpty(data.getPayAmount())) {
                // The left label and color are set only when the paid amount exists; otherwise the
                // right text stays cleared and the left text keeps whatever the view last had.
                holder.rebateDetailItem.setLeftText(mContext.getString(R.string.lsy_sales_mining_sales_order_detai_product_actpay));
                holder.rebateDetailItem.setRightTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.rebateDetailItem.setRightText(Utils.formatPrice(mContext, data.getPayAmount()));
            }

            //返利抵扣减金额
            if (!TextUtils.isEmpty(data.getRebateTotalAmount())) {
                // The deduction amount uses Utils.formatReturnOrderRebatePrice rather than the
                // formatPrice used for the other amounts, and gets the pub_color_FF3300 color
                // resource.
                holder.deductionPaidItem.setLeftText(mContext.getString(R.string.lsy_sales_rebate_app_rule_deduction_detail));
                holder.deductionPaidItem.setRightTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
                holder.deductionPaidItem.setRightText(Utils.formatReturnOrderRebatePrice(mContext, data.getRebateTotalAmount()));
            }


        }
        // A new listener replaces the previous one on every getView call; it does not use the row
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from the callback is caught and printed, so a failing handler does
                // not escape the click.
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
     * Copies the elements into the adapter's own list, so later edits to the caller's list do not
     * reach the rows until setDataInfo is called again.
     */
    public void setDataInfo(List<ReturnOrderRebateDetailsData.DataBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Filled once when a row view is inflated and read back from the view's tag when the view is
     * reused.
     */
    private class DeductionDetailHolder {
        ImageView goodsImage;
        TextView goodsNameText;
        TextView goodsPriceText;
        TextView goodsNumText;
        TextView desc1KeyText;
        TextView desc1ValueText;
        TextView desc2KeyText;
        TextView desc2ValueText;
        public DetailPriceInfoItem productTotalPrice;
        public DetailPriceInfoItem rebateDetailItem;
        public DetailPriceInfoItem deductionPaidItem;
    }
}
