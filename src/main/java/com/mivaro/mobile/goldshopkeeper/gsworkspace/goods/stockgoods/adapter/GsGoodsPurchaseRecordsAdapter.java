/*
 * Binds purchase records for a goods item into list rows showing date, order number, unit price
 * with quantity, total price, supplier, buyer and an order-status tag. The adapter owns its
 * backing list: setData replaces the contents and addData appends a further page, and both copy
 * the elements in and call notifyDataSetChanged so the list redraws. Each row's child views are
 * found once and kept in a holder stored as the view's tag.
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
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.common.utils.GsGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsPurchaseRecordsResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品-商品管理-进货记录适配器
 */
public class GsGoodsPurchaseRecordsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Never null; starts empty, so getCount is zero until setData or addData is called.
     */
    private List<GsPurchaseRecordsResp.DataBean.DataListBean> dataBeanList = new ArrayList<>();

    public GsGoodsPurchaseRecordsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends after the existing rows, suited to loading later pages; a null argument makes addAll
     * throw.
     */
    public void addData(List<GsPurchaseRecordsResp.DataBean.DataListBean> items) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        PurchaseRecordViewHolder purseGoodsViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_goods_purchase_record,
                    null);
            purseGoodsViewHolder = new PurchaseRecordViewHolder();
            purseGoodsViewHolder.time = (TextView) convertView.findViewById(R.id.tv_time);
            purseGoodsViewHolder.orderNo = (TextView) convertView.findViewById(R.id.tv_order_no);
            purseGoodsViewHolder.unitPrice = (TextView) convertView.findViewById(R.id.tv_goods_unit_price);
            purseGoodsViewHolder.totalPrice = (TextView) convertView.findViewById(R.id.tv_goods_total_price);
            purseGoodsViewHolder.supplier = (TextView) convertView.findViewById(R.id.tv_goods_supplier);
            purseGoodsViewHolder.buyer = (TextView) convertView.findViewById(R.id.tv_goods_buyer);
            purseGoodsViewHolder.tag = (TextView) convertView.findViewById(R.id.tv_tag);
            convertView.setTag(purseGoodsViewHolder);
        } else {
            purseGoodsViewHolder = (PurchaseRecordViewHolder) convertView.getTag();
        }

        GsPurchaseRecordsResp.DataBean.DataListBean bean = dataBeanList.get(position);

        if (GeneralUtils.isNotNull(bean)) {
            purseGoodsViewHolder.time.setText(bean.getPurchaseDate());
            // The order number text comes from GSCommonUtil.showSecondString given both the OMS
            // order number and the purchase order number.
            purseGoodsViewHolder.orderNo.setText(GSCommonUtil.showSecondString(bean.getOmsOrderNo(), bean.getPurchaseOrderNo()));
            // Html.fromHtml lets the quantity part take its own colour: if formatPrice yields
            // 12.50 and the quantity is 3, the row reads ¥12.50 x3 with " x3" inside the font
            // span.
            purseGoodsViewHolder.unitPrice.setText(Html.fromHtml("¥" + GsStockGoodsUtils.formatPrice(bean.getPurchasePrice()) + "<font color='#333333'>" + " x" + bean.getPurchaseNum() + "</font>"));
            purseGoodsViewHolder.totalPrice.setText("¥" + GsStockGoodsUtils.formatPrice(bean.getPurchaseTotalPrice()));
            purseGoodsViewHolder.supplier.setText(bean.getSupplier());
            purseGoodsViewHolder.buyer.setText(bean.getBuyer());
            // Text and visibility of the status tag are left to GsGoodsUtils.setTextShowOrHide,
            // which receives the tag view in both view arguments.
            GsGoodsUtils.setTextShowOrHide(purseGoodsViewHolder.tag, purseGoodsViewHolder.tag, bean.getOrderStatusName());
        }
        return convertView;
    }

    /**
     * Clears before copying, so the adapter keeps its own list and later changes to the caller's
     * list do not show; a null argument makes addAll throw after the old rows are already gone.
     */
    public void setData(List<GsPurchaseRecordsResp.DataBean.DataListBean> goodsInfoList) {
        dataBeanList.clear();
        dataBeanList.addAll(goodsInfoList);
        notifyDataSetChanged();
    }

    class PurchaseRecordViewHolder {
        TextView time;
        TextView orderNo;
        TextView unitPrice;
        TextView totalPrice;
        TextView supplier;
        TextView buyer;
        TextView tag;
    }
}
