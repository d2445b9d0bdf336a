/*
 * Adapts a list of sale records into rows showing date, order number, unit price with quantity,
 * total price, customer, salesperson and a status tag. setData replaces the rows and addData
 * appends to them, and both refresh the list. getView reuses row views through a holder stored as
 * the tag and binds the record at the requested position.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.adapter;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.utils.GsDistributionGoodsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsSaleRecordsResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 配货商品销售记录adapter
 */
public class GsDistractionGoodsSaleRecordsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Owned by the adapter; callers' lists are copied in by addAll, so later changes to those
     * lists do not alter the rows.
     */
    private List<GsSaleRecordsResp.DataBean.DataListBean> dataBeanList = new ArrayList<>();

    public GsDistractionGoodsSaleRecordsAdapter(Context context) {

        this.mContext = context;
    }

    /**
     * Appends after the existing rows, as for a following page; setData is the call that starts
     * over.
     */
    public void addData(List<GsSaleRecordsResp.DataBean.DataListBean> dataListBeans){
        dataBeanList.addAll(dataListBeans);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    /**
     * Returns the position itself, not the record, so callers read records from their own data.
     */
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
        SaleRecordViewHolder saleRecordViewHolder;
        // A new view gets its holder built once and stored as the tag; a recycled view gets the
        // holder back from the tag.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_distraction_goods_sale_record,null);
            saleRecordViewHolder = new SaleRecordViewHolder();
            saleRecordViewHolder.timeText = (TextView)convertView.findViewById(R.id.tv_time);
            saleRecordViewHolder.orderNoText = (TextView)convertView.findViewById(R.id.tv_order_no);
            saleRecordViewHolder.unitPriceText = (TextView)convertView.findViewById(R.id.tv_goods_unit_price);
            saleRecordViewHolder.totalPriceText = (TextView)convertView.findViewById(R.id.tv_goods_total_price);
            saleRecordViewHolder.customerText = (TextView)convertView.findViewById(R.id.tv_goods_custom);
            saleRecordViewHolder.saleGuideText = (TextView)convertView.findViewById(R.id.tv_goods_sale_guide);
            saleRecordViewHolder.tagText = (TextView)convertView.findViewById(R.id.tv_tag);
            convertView.setTag(saleRecordViewHolder);
        }else {
            saleRecordViewHolder = (SaleRecordViewHolder) convertView.getTag();
        }

        GsSaleRecordsResp.DataBean.DataListBean dataListBean = dataBeanList.get(position);
        // A null record skips binding, so a reused row keeps the text it showed before.
        if (GeneralUtils.isNotNull(dataListBean)){
            saleRecordViewHolder.timeText.setText(dataListBean.getSaleDate());
            saleRecordViewHolder.orderNoText.setText(dataListBean.getSaleOrderNo());
            // The price is prefixed with the ¥ sign and followed by the quantity in a #333333
            // font; for a sale number of 3 the text ends in " x3".
            saleRecordViewHolder.unitPriceText.setText(Html.fromHtml("\u00a5" + GsDistributionGoodsUtil.formatPrice(dataListBean.getSalePrice())
                    + "<font color='#333333'> x" + dataListBean.getSaleNum() + "</font>"));
            saleRecordViewHolder.totalPriceText.setText("\u00a5" + GsDistributionGoodsUtil.formatPrice(dataListBean.getSaleTotalPrice()));
            saleRecordViewHolder.customerText.setText(dataListBean.getCustomer());
            saleRecordViewHolder.saleGuideText.setText(dataListBean.getSales());
            // The same tag view is passed in both view arguments, together with the order status
            // name.
            GsGoodsUtils.setTextShowOrHide(saleRecordViewHolder.tagText, saleRecordViewHolder.tagText, dataListBean.getOrderStatusName());
        }

        return convertView;
    }

    class SaleRecordViewHolder{
        TextView timeText;
        TextView orderNoText;
        TextView unitPriceText;
        TextView totalPriceText;
        TextView customerText;
        TextView saleGuideText;
        TextView tagText;
    }

    /**
     * Clears before adding, so the rows match the given list exactly.
     */
    public void setData(List<GsSaleRecordsResp.DataBean.DataListBean> dataListBeans){
        dataBeanList.clear();
        dataBeanList.addAll(dataListBeans);
        notifyDataSetChanged();

    }
}
