/*
 * Package-private child adapter that lists the items of one invoice result order inside the parent
 * order row. Each row shows a product image with a placeholder chosen by target type, the name,
 * the truncated quantity and a sum label and value. The flag from the constructor picks the sum: 2
 * shows the freight and 1 shows the item total. Other values leave both views untouched.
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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCInvoiceResultDetailResp;

import java.util.List;

class PSCInvoiceResultOrderListAdapter extends BaseAdapter {
    /**
     * Always overwritten by the constructor; only 1 and 2 are acted on in getView.
     */
    private int isLogisticsInvoice = 1;
    private List<PSCInvoiceResultDetailResp.DataBean.OrdersBean.OrderItemsBean> list = null;
    private Context context;

    public PSCInvoiceResultOrderListAdapter(
            int isLogisticsInvoice,
            List<PSCInvoiceResultDetailResp.DataBean.OrdersBean.OrderItemsBean> l,
            Context c) {
        this.isLogisticsInvoice = isLogisticsInvoice;
        list = l;
        context = c;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, and getItem returns null instead of throwing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return (list == null) ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ResultOrderViewHolder resultOrderViewHolder = null;
        // 重用convertView
        if (convertView == null) {
            // 创建视图
            convertView = View.inflate(context, R.layout.lsy_sales_item_order_invoice, null);
            // 优化
            resultOrderViewHolder = new ResultOrderViewHolder();
            resultOrderViewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            resultOrderViewHolder.invoiceSum = (TextView) convertView.findViewById(R.id.tv_invoice_sum);
            resultOrderViewHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            resultOrderViewHolder.quantityText = (TextView) convertView.findViewById(R.id.tv_num);
            resultOrderViewHolder.invoiceSumKey = (TextView) convertView.findViewById(R.id.tv_invoice_sum_key);
            // 保存
            convertView.setTag(resultOrderViewHolder);
        } else {
            resultOrderViewHolder = (ResultOrderViewHolder) convertView.getTag();
        }

        // The list is non-null here because getCount returned a positive count; a null item leaves
        // the recycled row untouched.
        if (list.get(position) != null) {
            //显示图片，判断是否服务单
            if("2".equals(list.get(position).getOrderItemTargetType())){
                if(GeneralUtils.isNotNullOrZeroSize(list.get(position).getImageUrlList())) {
                    if(!TextUtils.isEmpty(list.get(position).getImageUrlList().get(0))){
                        ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(list.get(position).getImageUrlList().get(0),"400","400"), resultOrderViewHolder.goodsImage,R.mipmap.lsy_sales_insurance_new_img);
                    }else{
                        resultOrderViewHolder.goodsImage.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                    }
                }else{
                    resultOrderViewHolder.goodsImage.setImageResource(R.mipmap.lsy_sales_insurance_new_img);
                }
            }else {
                if(GeneralUtils.isNotNullOrZeroSize(list.get(position).getImageUrlList())) {
                    if(!TextUtils.isEmpty(list.get(position).getImageUrlList().get(0))){
                        ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(list.get(position).getImageUrlList().get(0),"400","400"), resultOrderViewHolder.goodsImage,R.mipmap.lsy_sales_list_product_icon);
                    }else{
                        resultOrderViewHolder.goodsImage.setImageResource(R.mipmap.lsy_sales_list_product_icon);
                    }
                }else{
                    resultOrderViewHolder.goodsImage.setImageResource(R.mipmap.lsy_sales_list_product_icon);
                }
            }
            //商品名称
            if (list.get(position).getCmmdtyName() != null) {
                resultOrderViewHolder.goodsName.setText(list.get(position).getCmmdtyName());
            }
            //商品数量
            resultOrderViewHolder.quantityText.setText("x" + new Double(list.get(position).getQuantity()).intValue());

            //赋值
            if (2 == isLogisticsInvoice) {//配送费发票
                resultOrderViewHolder.invoiceSumKey.setText(context.getResources().getString(R.string.lsy_sales_logistics_shoppingcart_should_pay_price));
                if (!TextUtils.isEmpty(list.get(position).getFreight())){
                    resultOrderViewHolder.invoiceSum.setText("¥" + GeneralUtils.retained2SignificantFigures(list.get(position).getFreight()));
                } else {
                    resultOrderViewHolder.invoiceSum.setText("");
                }
            } else if (1 == isLogisticsInvoice) {//商品小计
                resultOrderViewHolder.invoiceSumKey.setText(context.getResources().getString(R.string.lsy_sales_shoppingcart_should_pay_price));
                if (!TextUtils.isEmpty(Float.toString(list.get(position).getTotalPrice())))
                    resultOrderViewHolder.invoiceSum.setText("¥" + GeneralUtils.retained2SignificantFigures(Float.toString(list.get(position).getTotalPrice())));
            }
        }

        return convertView;
    }

    /**
     * Cached row views, stored in the tag of each inflated row.
     */
    class ResultOrderViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView invoiceSum;
        TextView quantityText;
        TextView invoiceSumKey;
    }
}
