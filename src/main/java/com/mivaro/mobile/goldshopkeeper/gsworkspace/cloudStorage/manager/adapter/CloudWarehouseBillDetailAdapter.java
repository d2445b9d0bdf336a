/*
 * Lists the storage-fee lines of one monthly bill, with one recycled row per line held in a
 * DetailViewHolder. Callers fill getList and notify the adapter. getView writes the commodity,
 * supplier, price, fee, order line and storage date into the row and wires four actions. Two open
 * the same sales-order page through the app's module router, and one copies the order line id to
 * the clipboard. The fourth starts CloudWarehouseMonthBillDetailActivity with the billMonth from
 * the constructor and the line's commodity code and order item number.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result.MonthBillDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseMonthBillDetailActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CloudWarehouseBillDetailAdapter extends BaseAdapter {
    private String billMonth;
    private Activity activity;
    private String storeName;

    /**
     * billMonth must be set here before any row opens the month detail page, because it is passed
     * as an extra from this field and not read from each line.
     */
    public CloudWarehouseBillDetailAdapter(Activity activity, String storeName, String billMonth) {
        this.activity = activity;
        this.storeName = storeName;
        this.billMonth = billMonth;
    }

    private List<MonthBillDetailBean.Data.DataListBean> list = new ArrayList<>();

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    public List<MonthBillDetailBean.Data.DataListBean> getList() {
        return list;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloud_warehouse_bill_detail, parent, false);
            holder = new DetailViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DetailViewHolder) convertView.getTag();
        }
        MonthBillDetailBean.Data.DataListBean bean = list.get(position);
        // Null entries are skipped, so no fields or listeners are set for them.
        if (bean != null) {
            holder.titleView.setText(bean.getCmmdtyName());
            // One fixed supplier name gets its own icon and shows the literal text. Every other
            // supplier gets the generic icon and its own name. equals is called on the literal, so
            // a null supplier name falls into the second branch.
            if ("苏宁自营".equals(bean.getSupplierName())) {
                holder.iconView.setImageResource(R.mipmap.icon_self_support_suning_lion);
                holder.shopNameView.setText("苏宁自营");
            } else {
                holder.iconView.setImageResource(R.drawable.icon_order_cstore_new_1);
                holder.shopNameView.setText(bean.getSupplierName());
            }
            // Price and fee are concatenated as received, so a null value shows as the word null.
            holder.priceView.setText(bean.getStoragePrice() + "元/天/件");
            holder.feeView.setText("¥" + bean.getStorageCharge());
            holder.purchaseLineView.setText("采购单行号：" + bean.getB2bOrderItemId());
            holder.timeView.setText("入库时间：" + bean.getPutInStorageDate());
            holder.checkView.setOnClickListener(v -> openOrderDetail(bean, v));
            holder.checkIconView.setOnClickListener(v -> openOrderDetailFromCheck(bean, v));
            holder.copyView.setOnClickListener(v -> copyOrderItemId(bean, v));
            // Set visible on every bind so recycled rows always show the link.
            holder.monthFeeDetailView.setVisibility(View.VISIBLE);
            holder.monthFeeDetailView.setOnClickListener(v -> openMonthDetail(bean, v));
        }

        return convertView;
    }

    private void openOrderDetail(MonthBillDetailBean.Data.DataListBean bean, View v) {
        goMiningSalesOrderDetail(activity, bean.getOrderNo());
    }

    private void openOrderDetailFromCheck(MonthBillDetailBean.Data.DataListBean bean, View v) {
        goMiningSalesOrderDetail(activity, bean.getOrderNo());
    }

    private void copyOrderItemId(MonthBillDetailBean.Data.DataListBean bean, View v) {
        // The boolean from setClipboard picks the success or failure toast.
        if (FunctionUtil.setClipboard(activity, "b2bOrderItemId", bean.getB2bOrderItemId())) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }

    private void openMonthDetail(MonthBillDetailBean.Data.DataListBean bean, View view) {
        // Skipped when the activity is missing or finishing, so no page is started from a closing
        // screen.
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(activity, CloudWarehouseMonthBillDetailActivity.class);
            intent.putExtra("billMonth", billMonth);
            intent.putExtra("commodityCode", bean.getSnCmmdtyCd());
            intent.putExtra("orderItemNo", bean.getOrderItemNo());
            activity.startActivity(intent);
        }
    }

    /**
     * Both order-detail actions end here. The order number goes into a bundle under order_id, and
     * the router resolves the page from the fixed route key.
     */
    private void goMiningSalesOrderDetail(Activity activity, String orderId) {
        Bundle todoBundle = new Bundle();
        todoBundle.putString("order_id", orderId);
        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "17004", todoBundle);
    }

    static class DetailViewHolder {
        ImageView iconView;
        TextView shopNameView;
        TextView checkView;
        ImageView checkIconView;
        TextView titleView;
        TextView priceView;
        TextView feeView;
        TextView purchaseLineView;
        TextView timeView;
        TextView copyView;
        AppCompatTextView monthFeeDetailView;

        public DetailViewHolder(View itemView) {
            this.iconView = itemView.findViewById(R.id.iv);
            this.shopNameView = itemView.findViewById(R.id.tv_shop_name);
            this.checkView = itemView.findViewById(R.id.tv_check);
            this.checkIconView = itemView.findViewById(R.id.iv_check);
            this.titleView = itemView.findViewById(R.id.tv_title);
            this.priceView = itemView.findViewById(R.id.tv_price);
            this.feeView = itemView.findViewById(R.id.tv_fee);
            this.purchaseLineView = itemView.findViewById(R.id.tv_purchase_order_line_number);
            this.timeView = itemView.findViewById(R.id.tv_time);
            this.copyView = itemView.findViewById(R.id.tv_copy);
            this.monthFeeDetailView = itemView.findViewById(R.id.to_month_fee_detail);
        }
    }


}
