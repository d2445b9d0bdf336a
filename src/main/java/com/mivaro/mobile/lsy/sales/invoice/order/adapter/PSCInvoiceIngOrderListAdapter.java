/*
 * Package-private adapter for the order items of an invoice in progress. Each row shows the first
 * product image, the name, the quantity and an invoice-sum label and value. The text, colour and
 * visibility of the sum depend on the item's invoice status string. A null list yields zero rows,
 * and a null item leaves the recycled row unchanged.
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
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCAffirmInvoiceDetailResp;

import java.util.List;

class PSCInvoiceIngOrderListAdapter extends BaseAdapter {

    private List<PSCAffirmInvoiceDetailResp.AffirmInvoiceInfo.ItemsBean.OrderItemListBean> list = null;
    private Context context;

    public PSCInvoiceIngOrderListAdapter(
            List<PSCAffirmInvoiceDetailResp.AffirmInvoiceInfo.ItemsBean.OrderItemListBean> l,
            Context c) {
        list = l;
        context = c;
    }

    @Override
    public int getCount() {
        // A null list means an empty list view instead of a crash; getItem follows the same rule
        // and returns null.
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
        OrderListViewHolder orderListViewHolder = null;
        // 重用convertView
        if (convertView == null) {
            // 创建视图
            convertView = View.inflate(context, R.layout.lsy_sales_item_order_invoice, null);
            // 优化
            orderListViewHolder = new OrderListViewHolder();
            orderListViewHolder.goodsImage = (ImageView) convertView.findViewById(R.id.im_goods);
            orderListViewHolder.invoiceSum = (TextView) convertView.findViewById(R.id.tv_invoice_sum);
            orderListViewHolder.goodsName = (TextView) convertView.findViewById(R.id.goods_name);
            orderListViewHolder.quantityText = (TextView) convertView.findViewById(R.id.tv_num);
            orderListViewHolder.invoiceSumKey = (TextView) convertView.findViewById(R.id.tv_invoice_sum_key);
            // 保存
            convertView.setTag(orderListViewHolder);
        } else {
            orderListViewHolder = (OrderListViewHolder) convertView.getTag();
        }

        // The list cannot be null here, since getView is only called for positions below a
        // non-zero getCount.
        PSCAffirmInvoiceDetailResp.AffirmInvoiceInfo.ItemsBean.OrderItemListBean temp = list.get(position);
        if (temp != null) {

            // An empty status shows the sum with the default label text and label colour.
            if (TextUtils.isEmpty(temp.getInvoiceStatus())) {//默认状态，不展示是否可以开票
                orderListViewHolder.invoiceSum.setVisibility(View.VISIBLE);
                orderListViewHolder.invoiceSumKey.setText(R.string.lsy_sales_oid_open_invoice_sum);
                orderListViewHolder.invoiceSumKey.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
                // Float.toString always produces text such as "12.5", so the sum is always set
                // from retained2SignificantFigures with the "¥" prefix.
                if (!TextUtils.isEmpty(Float.toString(temp.getTotalPrice()))) {
                    orderListViewHolder.invoiceSum.setText("¥" + GeneralUtils.retained2SignificantFigures(Float.toString(temp.getTotalPrice())));
                }
            }else {//可以开票状态，不可以开票
                // "01" shows the sum with the open-invoice label in colour 444444. "02" hides the
                // sum and shows the no-invoice label in colour FF4040. Any other non-empty status
                // changes nothing, so the row keeps whatever label, colour and visibility the
                // previous item on this view left.
                switch (temp.getInvoiceStatus()){
                    case "01"://可以开票
                        orderListViewHolder.invoiceSum.setVisibility(View.VISIBLE);
                        orderListViewHolder.invoiceSumKey.setText(R.string.lsy_sales_oid_open_invoice_sum);
                        if (!TextUtils.isEmpty(Float.toString(temp.getTotalPrice()))) {
                            orderListViewHolder.invoiceSum.setText("¥" + GeneralUtils.retained2SignificantFigures(Float.toString(temp.getTotalPrice())));
                        }
                        orderListViewHolder.invoiceSumKey.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
                        break;
                    case "02"://不可以开票
                        orderListViewHolder.invoiceSum.setVisibility(View.GONE);
                        orderListViewHolder.invoiceSumKey.setText(R.string.lsy_sales_no_let_tax_invoice);
                        orderListViewHolder.invoiceSumKey.setTextColor(context.getResources().getColor(R.color.pub_color_FF4040));
                        break;
                }
            }
            //商品图片
            if (GeneralUtils.isNotNullOrZeroSize(temp.getImageUrlList())) {
                // Only the first URL is loaded, resized to 400x400. An empty or null list clears
                // the picture so a recycled row does not keep the previous product image.
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(temp.getImageUrlList().get(0),"400","400"), orderListViewHolder.goodsImage);
            } else {
                orderListViewHolder.goodsImage.setImageDrawable(null);
            }
            //商品名称
            if (temp.getCmmdtyName() != null) {
                orderListViewHolder.goodsName.setText(temp.getCmmdtyName());
            } else {
                orderListViewHolder.goodsName.setText("");
            }
            //商品数量
            orderListViewHolder.quantityText.setText("x" + temp.getQuantity());
        }

        return convertView;
    }

    /**
     * Holder stored in the row view's tag so findViewById runs once per inflated view.
     */
    class OrderListViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView invoiceSum;
        TextView quantityText;
        TextView invoiceSumKey;
    }
}
