/*
 * Binds one row per invoice detail item, showing the order item number, a product image, the name,
 * total price, quantity, discount and freight. The int given to the constructor controls which
 * price rows appear. A value of 2 hides the unit-price and discount rows and leaves freight. A
 * value of 1 shows both. Any other value leaves the discount row visible, because binding makes it
 * visible first, and leaves the unit-price row in whatever state the recycled view had. Images use
 * a placeholder chosen by the item's target type.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceDetailRespNew;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailPriceInfoItem;

import java.util.List;

public class PSCInvoiceIngDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * Only the values 1 and 2 are checked in getView; the constructor always overwrites this
     * default.
     */
    private int isLogisticsInvoice = 1;
    /**
     * getCount calls size() directly, so the list passed in must not be null.
     */
    private List<PSCAffirmInvoiceDetailRespNew.DataBean.DataBeanItem> ordersList = null;
    public PSCInvoiceIngDetailAdapter(
            List<PSCAffirmInvoiceDetailRespNew.DataBean.DataBeanItem> ordersList,
            int isLogisticsInvoice,Context context){
        this.ordersList = ordersList;
        this.isLogisticsInvoice = isLogisticsInvoice;
        this.context = context;
    }
    @Override
    public int getCount() {
        return ordersList.size();
    }

    @Override
    public Object getItem(int position) {
        return ordersList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 重用convertView
        DetailViewHolder holder = null;
        // Every view looked up here must exist in the inflated layout, otherwise binding later
        // fails on a null holder field.
        if (convertView == null) {
            // 创建视图
            convertView = View.inflate(context, R.layout.lsy_sales_item_order_invoice_title_new, null);
            // 优化
            holder = new DetailViewHolder();
            holder.orderCode = (TextView) convertView.findViewById(R.id.tv_order_code);
            holder.productImage = (ImageView) convertView.findViewById(R.id.order_list_middlle_img_fl);
            holder.productName = (TextView) convertView.findViewById(R.id.order_list_middle_name_tv);
            holder.priceText = (TextView) convertView.findViewById(R.id.order_list_middle_price_tv);
            holder.quantityText = (TextView) convertView.findViewById(R.id.order_list_middle_num_tv);
            holder.returnText = (TextView) convertView.findViewById(R.id.order_list_middle_return_tv);
            holder.totalPriceItem = (DetailPriceInfoItem) convertView.findViewById(R.id.invoice_product_total_price);
            holder.rebateItem = (DetailPriceInfoItem) convertView.findViewById(R.id.invoice_product_rebate);
            holder.freightItem = (DetailPriceInfoItem)convertView.findViewById(R.id.invoice_product_freight_price);
            holder.bottomLineView = convertView.findViewById(R.id.view_line_bottom);
            holder.bottomView = convertView.findViewById(R.id.view_bottom);
            // 保存
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }
        // 绑定数据
        if (GeneralUtils.isNotNullOrZeroSize(ordersList)) {
            PSCAffirmInvoiceDetailRespNew.DataBean.DataBeanItem temp = ordersList.get(position);
            if (GeneralUtils.isNotNull(temp)) {
                holder.orderCode.setText(temp.getOmsOrderItemNo());
                // The unit price is appended after the currency string resource using plain string
                // concatenation, with no rounding or formatting.
                holder.totalPriceItem.setRightText(context.getString(R.string.lsy_sales_renmingbi)+temp.getUnitPrice()+"");
                //显示图片，判断是否服务单
                if("2".equals(temp.getOrderItemTargetType())){
                    if(GeneralUtils.isNotNullOrZeroSize(temp.getImageUrlList())) {
                        if(!TextUtils.isEmpty(temp.getImageUrlList().get(0))){
                            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(temp.getImageUrlList().get(0),"400","400"), holder.productImage,R.mipmap.lsy_sales_insurance_new_img);
                        }else{
                            holder.productImage.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                        }
                    }else{
                        holder.productImage.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                    }
                }else {
                    if(GeneralUtils.isNotNullOrZeroSize(temp.getImageUrlList())) {
                        if(!TextUtils.isEmpty(temp.getImageUrlList().get(0))){
                            ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(temp.getImageUrlList().get(0),"400","400"), holder.productImage,R.mipmap.lsy_sales_detail_product_icon);
                        }else{
                            holder.productImage.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                        }
                    }else{
                        holder.productImage.setImageResource(R.mipmap.lsy_sales_detail_product_icon);
                    }
                }
                holder.productName.setText(temp.getCmmdtyName());
                // The view held as priceText gets the fixed payable label, while the view held as
                // quantityText gets the total price through Utils.formatPrice.
                holder.priceText.setText(context.getString(R.string.lsy_sales_shoppingcart_should_pay_price));
                holder.quantityText.setText(Utils.formatPrice(context, temp.getTotalPrice() + ""));
                // The quantity is passed through Double and truncated, so 2.9 shows as "x2" and
                // 3.0 as "x3".
                holder.returnText.setText("x" + new Double(temp.getQuantity()).intValue());
                holder.rebateItem.setLeftText("优惠金额");
                // The discount row is made visible on every bind, so only the type check below can
                // hide it.
                holder.rebateItem.setVisibility(View.VISIBLE);
                holder.rebateItem.setRightText(Utils.formatRebatePrice(context, temp.getDiscount()));
                // The freight row is filled on every bind and never hidden by this adapter.
                holder.freightItem.setRightText(Utils.formatPrice(context, temp.getFreight()));
                // Visibility is set for both the 2 and 1 cases so a recycled view never keeps the
                // other case's layout.
                if (2 == isLogisticsInvoice) {//只有配送费
                    holder.totalPriceItem.setVisibility(View.GONE);
                    holder.rebateItem.setVisibility(View.GONE);
                }else if(1 == isLogisticsInvoice){
                    holder.totalPriceItem.setVisibility(View.VISIBLE);
                    holder.rebateItem.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }

    class DetailViewHolder{
        TextView orderCode;
        private ImageView productImage;
        private TextView productName;
        private TextView priceText;
        private TextView quantityText;
        private TextView returnText;
        DetailPriceInfoItem totalPriceItem;
        DetailPriceInfoItem rebateItem;
        DetailPriceInfoItem freightItem;
        View bottomLineView;
        View bottomView;
    }
}
