/*
 * Renders the detail rows of a platform maintenance commission invoice result in a ListView.
 * getView reuses row views through a DetailViewHolder kept in the view tag and hides the checkbox
 * and the to-invoice text on every row. It then picks a layout from the entry: a repair layout for
 * business type "02", otherwise an order layout whose single-goods or multi-goods section depends
 * on the number of sales orders. Every non-null entry also shows its repair commission amount with
 * a yuan sign.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.view.HorizontalListView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.adapter.MultiImageAdapter;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionBean;
import com.mivaro.mobile.lsy.sales.invoice.order.bean.PSCPlatFormMaintenanceCommissionResultDetailResp;

import java.util.List;

public class PlatformMaintenanceCommissionInvoiceResultDetailAdapter extends BaseAdapter {

    /**
     * Backs getCount, getItem and getView and must not be null, since getCount calls size on it
     * directly.
     */
    private List<PSCPlatFormMaintenanceCommissionResultDetailResp.InvoiceDetail> ordersList;

    private Context context;


    public PlatformMaintenanceCommissionInvoiceResultDetailAdapter(List<PSCPlatFormMaintenanceCommissionResultDetailResp.InvoiceDetail> ordersList, Context context) {
        this.ordersList = ordersList;
        this.context = context;
    }


    @Override
    public int getCount() {
        return ordersList.size();
    }

    @Override
    public Object getItem(int i) {
        return ordersList.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        DetailViewHolder detailViewHolder = null;

        // A null convertView means no recycled row is available, so the layout is inflated and
        // each child view is looked up once and cached in a new holder; recycled rows reuse the
        // holder from their tag.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.lsy_sales_item_platform_maintenance_commission_open_invoice, null);
            detailViewHolder = new DetailViewHolder();
            detailViewHolder.checkBox = convertView.findViewById(R.id.cb_platform_maintenance_commission);
            detailViewHolder.orderIdText = convertView.findViewById(R.id.tv_platform_maintenance_commission_orderid);
            detailViewHolder.typeText = convertView.findViewById(R.id.tv_platform_maintenance_commission_type);
            detailViewHolder.descContentText = convertView.findViewById(R.id.tv_platform_maintenance_commission_desc_content);
            detailViewHolder.createTimeText = convertView.findViewById(R.id.tv_create_time);
            detailViewHolder.amountText = convertView.findViewById(R.id.tv_amount);
            detailViewHolder.toInvoiceText = convertView.findViewById(R.id.tv_to_invoice);
            detailViewHolder.repairDetailLayout = convertView.findViewById(R.id.rl_repair_detail);
            detailViewHolder.singleOrderLayout = convertView.findViewById(R.id.rl_order_single);
            detailViewHolder.singleOrderImage = convertView.findViewById(R.id.iv_order_single);
            detailViewHolder.goodsNameText = convertView.findViewById(R.id.tv_goods_name);
            detailViewHolder.singleGoodsTimeText = convertView.findViewById(R.id.tv_goods_single_time);
            detailViewHolder.multiOrderLayout = convertView.findViewById(R.id.ll_order_multi);
            detailViewHolder.multiListView = convertView.findViewById(R.id.lv_multi);
            detailViewHolder.multiGoodsTimeText = convertView.findViewById(R.id.tv_goods_multi_time);

            // Storing the holder in the tag is what lets the else branch recover it; without it
            // the holder would be null on recycle.
            convertView.setTag(detailViewHolder);
        } else {
            detailViewHolder = (DetailViewHolder) convertView.getTag();
        }
        // Reset on every bind, recycled or new, and nothing in this adapter makes them visible
        // again.
        detailViewHolder.checkBox.setVisibility(View.GONE);
        detailViewHolder.toInvoiceText.setVisibility(View.GONE);

        // With an empty list or a null entry, the row is returned with only these two views hidden
        // and its other content left from its previous use.
        if (GeneralUtils.isNotNullOrZeroSize(ordersList)) {
            PSCPlatFormMaintenanceCommissionResultDetailResp.InvoiceDetail detail = ordersList.get(i);
            if (GeneralUtils.isNotNull(detail)) {
                // TextUtils.equals returns false for a null business type, so a null type takes
                // the order branch.
                if (TextUtils.equals("02", detail.getBusinessType())) {
                    detailViewHolder.repairDetailLayout.setVisibility(View.VISIBLE);
                    detailViewHolder.singleOrderLayout.setVisibility(View.GONE);
                    detailViewHolder.multiOrderLayout.setVisibility(View.GONE);
                    detailViewHolder.orderIdText.setText("维修单号：" + detail.getOrderCode());
                    // The color name is appended only when it is non-empty; otherwise the text
                    // ends with the model name and a trailing space, so model X with no color
                    // gives "X ".
                    detailViewHolder.typeText.setText(detail.getModelName() + " " + (GeneralUtils.isNotNullOrZeroLenght(detail.getModelColorName()) ? detail.getModelColorName() : ""));
                    detailViewHolder.descContentText.setText(detail.getFaultNames());
                    detailViewHolder.createTimeText.setText(detail.getCreateTime());
                } else {
                    // Only the repair layout is hidden here; the single and multi order sections
                    // are chosen below from the sales order list.
                    detailViewHolder.repairDetailLayout.setVisibility(View.GONE);
                    detailViewHolder.orderIdText.setText("订单编号：" + detail.getOrderCode());

                    List<PlatformMaintenanceCommissionBean.SaleOrderBean> salesOrders = detail.getSalesOrders();
                    // There are three cases: a null list hides both goods sections, exactly one
                    // order shows the single-goods section, and any other size, including an empty
                    // list, shows the multi-goods strip.
                    if (salesOrders == null) {
                        detailViewHolder.singleOrderLayout.setVisibility(View.GONE);
                        detailViewHolder.multiOrderLayout.setVisibility(View.GONE);
                    } else if (salesOrders != null && salesOrders.size() == 1) {
                        detailViewHolder.singleOrderLayout.setVisibility(View.VISIBLE);
                        detailViewHolder.multiOrderLayout.setVisibility(View.GONE);
                        PlatformMaintenanceCommissionBean.SaleOrderBean bean = salesOrders.get(0);
                        if (bean != null) {
                            // With no image URL, the drawable is cleared and the default goods
                            // picture is set as the background instead.
                            if (!TextUtils.isEmpty(bean.getCmmdtyUrl())) {
                                ImageLoaderUtil.getInstance().displayImage(context, bean.getCmmdtyUrl(), detailViewHolder.singleOrderImage, R.mipmap.lsy_sales_default_goods);
                            } else {
                                detailViewHolder.singleOrderImage.setImageDrawable(null);
                                detailViewHolder.singleOrderImage.setBackgroundResource(R.mipmap.lsy_sales_default_goods);
                            }
                            detailViewHolder.goodsNameText.setText(bean.getCmmdtyName());
                        }
                        detailViewHolder.singleGoodsTimeText.setText("下单时间：" + detail.getCreateTime());
                    } else {
                        detailViewHolder.singleOrderLayout.setVisibility(View.GONE);
                        detailViewHolder.multiOrderLayout.setVisibility(View.VISIBLE);
                        // The horizontal list's adapter is created once per row view and reused on
                        // recycle; only its data list is replaced on each bind.
                        MultiImageAdapter multiImageAdapter = (MultiImageAdapter) detailViewHolder.multiListView.getAdapter();
                        if (multiImageAdapter == null) {
                            multiImageAdapter = new MultiImageAdapter(context);
                            detailViewHolder.multiListView.setAdapter(multiImageAdapter);
                        }
                        multiImageAdapter.setDataList(salesOrders);
                        detailViewHolder.multiGoodsTimeText.setText("下单时间：" + detail.getCreateTime());
                    }
                }
                // Applies to both business-type branches, after the amount passes through
                // GeneralUtils.retained2SignificantFigures.
                detailViewHolder.amountText.setText("¥" + GeneralUtils.retained2SignificantFigures(detail.getRepairCommissionAmount()));
            }
        }
        return convertView;
    }


    /**
     * Caches the child views of one row. Fields for the repair, single-order and multi-order
     * sections exist on every row and are switched on or off by visibility.
     */
    class DetailViewHolder {
        CheckBox checkBox;
        TextView orderIdText;
        TextView typeText;
        TextView descContentText;
        TextView createTimeText;
        TextView amountText;
        TextView toInvoiceText;
        RelativeLayout repairDetailLayout;
        RelativeLayout singleOrderLayout;
        ImageView singleOrderImage;
        TextView goodsNameText;
        TextView singleGoodsTimeText;
        LinearLayout multiOrderLayout;
        HorizontalListView multiListView;
        TextView multiGoodsTimeText;
    }
}
