/*
 * Binds sales records into list rows showing sale date, sale order number, unit price with
 * quantity, total price, customer, sales guide and an order-status tag. setData swaps in a fresh
 * page of records and addData appends the next one; both copy elements into the adapter's own list
 * and trigger a redraw. Row views are cached in a holder kept in each row's tag, so recycling
 * skips repeated lookups.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品-商品管理-销售记录适配器
 */
public class GsGoodsSaleRecordsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned by the adapter and never null; empty until the first setData or addData call.
     */
    private List<GsSaleRecordsResp.DataBean.DataListBean> dataBeanList = new ArrayList<>();

    public GsGoodsSaleRecordsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the existing rows and adds the new ones after them; items must not be null or addAll
     * throws.
     */
    public void addData(List<GsSaleRecordsResp.DataBean.DataListBean> items) {
        dataBeanList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        SaleRecordViewHolder saleGoodsViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_goods_sale_record,
                    null);
            saleGoodsViewHolder = new SaleRecordViewHolder();
            saleGoodsViewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
            saleGoodsViewHolder.orderNo = (TextView) convertView.findViewById(R.id.tv_order_no);
            saleGoodsViewHolder.unitPrice = (TextView) convertView.findViewById(R.id.tv_goods_unit_price);
            saleGoodsViewHolder.totalPrice = (TextView) convertView.findViewById(R.id.tv_goods_total_price);
            saleGoodsViewHolder.customer = (TextView) convertView.findViewById(R.id.tv_goods_custom);
            saleGoodsViewHolder.saleGuide = (TextView) convertView.findViewById(R.id.tv_goods_sale_guide);
            saleGoodsViewHolder.tag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(saleGoodsViewHolder);
        } else {
            saleGoodsViewHolder = (SaleRecordViewHolder) convertView.getTag();
        }

        GsSaleRecordsResp.DataBean.DataListBean bean = dataBeanList.get(position);

        if (GeneralUtils.isNotNull(bean)) {
            saleGoodsViewHolder.time.setText(bean.getSaleDate());
            saleGoodsViewHolder.orderNo.setText(bean.getSaleOrderNo());
            // For a sale price formatted as 8.00 and a quantity of 2, the text is ¥8.00 x2, where
            // " x2" sits in the font span so it can take its own colour.
            saleGoodsViewHolder.unitPrice.setText(Html.fromHtml("¥" + GsStockGoodsUtils.formatPrice(bean.getSalePrice()) + "<font color='#333333'>" + " x" + bean.getSaleNum() + "</font>"));
            saleGoodsViewHolder.totalPrice.setText("¥" + GsStockGoodsUtils.formatPrice(bean.getSaleTotalPrice()));
            saleGoodsViewHolder.customer.setText(bean.getCustomer());
            saleGoodsViewHolder.saleGuide.setText(bean.getSales());
            // The status name decides the tag through GsGoodsUtils.setTextShowOrHide, which is
            // passed the same tag view twice.
            GsGoodsUtils.setTextShowOrHide(saleGoodsViewHolder.tag, saleGoodsViewHolder.tag, bean.getOrderStatusName());
        }

        return convertView;
    }

    /**
     * Replaces every row: the old list is cleared first, so a null argument throws after the rows
     * are removed, and later edits to the caller's list are not reflected.
     */
    public void setData(List<GsSaleRecordsResp.DataBean.DataListBean> goodsInfoList) {
        dataBeanList.clear();
        dataBeanList.addAll(goodsInfoList);
        notifyDataSetChanged();
    }

    class SaleRecordViewHolder {
        TextView time;
        TextView orderNo;
        TextView unitPrice;
        TextView totalPrice;
        TextView customer;
        TextView saleGuide;
        TextView tag;
    }
}
