/*
 * Binds one tab's rows of sales, transfer or self pick-up records into list item views, with pos
 * choosing both the row labels and where each row's button navigates. The caller supplies context,
 * store code, tab index and the row list through setViewSalesReocrdListBeans, which then refreshes
 * the list. Until that call the list is empty, so getCount is 0 and getView, which needs mContext
 * to inflate, is never reached. Each row keeps its looked-up views in a ViewHolder2 stored in the
 * view's tag.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.ViewSalesReocrdListBean;

import java.util.ArrayList;
import java.util.List;

public class ViewSalesTransferRecordAdapter  extends BaseAdapter {
    private Context mContext;
    private String orderItemCode;
    private String storeCode;
    /**
     * Tab index: 0 selects sales-order labels and the detail screen, 1 selects transfer-order
     * labels and routing, and any other value selects self pick-up.
     */
    private int pos;
    /**
     * Starts empty so the adapter reports zero rows before data arrives;
     * setViewSalesReocrdListBeans replaces this reference with the caller's own list instead of
     * copying it.
     */
    List<ViewSalesReocrdListBean.DataList> viewSalesReocrdListBeans = new ArrayList();
    @Override
    public int getCount() {
        return viewSalesReocrdListBeans.size();
    }
    @Override
    public Object getItem(int i) {
        return viewSalesReocrdListBeans.get(i);
    }
    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an id follows the position and not the record
        // when the data changes.
        return i;
    }
    /**
     * 获取每一个Item的显示内容
     */
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        View view;
        ViewHolder2 holder = null;
        // Inflation and view lookup happen only for a fresh row; a recycled convertView already
        // carries the holder it was tagged with at creation. Inflating with attachToRoot false
        // applies the parent's layout params without adding the view to the parent.
        if (convertView == null) {
            holder = new ViewHolder2();
            view = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_view_sales_transfer_record, viewGroup, false);
            view.setTag(holder);
            holder.salesDesView = view.findViewById(R.id.tv_sales_des);
            holder.saleNumsView = view.findViewById(R.id.tv_sale_nums);
            holder.createTimeDesView = view.findViewById(R.id.tv_create_time_des);
            holder.createTimeView = view.findViewById(R.id.tv_create_time);
            holder.countView = view.findViewById(R.id.tv_count);
            holder.lookOrderView = view.findViewById(R.id.tv_look_sales_order);
        } else {
            holder = (ViewHolder2) convertView.getTag();
            view = convertView;
        }
        final ViewSalesReocrdListBean.DataList item = viewSalesReocrdListBeans.get(i);
        // A null entry returns the view without binding, so the row's views stay as they were.
        if (item != null) {
            if (pos == 0) {
                holder.salesDesView.setText("销售单行：");
                holder.createTimeDesView.setText("下单时间：");
                holder.lookOrderView.setText("查看销售单");
            } else if (pos == 1) {
                holder.salesDesView.setText("调拨单行：");
                holder.createTimeDesView.setText("调拨时间：");
                holder.lookOrderView.setText("查看调拨单");
            } else {
                holder.salesDesView.setText("自提单：");
                holder.createTimeDesView.setText("下单时间：");
                holder.lookOrderView.setText("查看自提单");
            }
            holder.saleNumsView.setText(item.orderItemNo);
            holder.createTimeView.setText(item.createTime);
            holder.countView.setText(item.quantity);
            // The listener reads pos when tapped, not when bound, so it follows the adapter's
            // current tab index; item is captured per row for its orderNo.
            holder.lookOrderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (pos ==0) {
                        LsyOrderSuningIntent lsyOrderSuningIntent = new LsyOrderSuningIntent(mContext);
                        // Sales rows open the order detail screen by order number and store code,
                        // with an empty second argument.
                        lsyOrderSuningIntent.toPosSalesOrderDetailByOrderCode(item.orderNo, "", storeCode);
                    } else if ( pos == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderItemCode", item.orderNo );
                        bundle.putString("allNoType", "1");
                        // Transfer rows go through the module router with page code "3111",
                        // passing the order number under "orderItemCode" and "allNoType" set to
                        // "1".
                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "3111", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("allotNo", item.orderNo );
                        // Self pick-up rows route to page code "14119" with the order number under
                        // "allotNo".
                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "14119", bundle);
                    }
                }
            });

        }
        return view;
    }
    private class ViewHolder2 {
        TextView salesDesView;
        TextView saleNumsView;
        TextView createTimeDesView;
        TextView createTimeView;
        TextView countView;
        TextView lookOrderView;
    }
    /**
     * Must run before data is shown because it supplies mContext for inflation and navigation;
     * storeCode is read only by the sales-order detail call.
     */
    public void setViewSalesReocrdListBeans(Context mContext, String storeCode, String orderItemCode, int position, List<ViewSalesReocrdListBean.DataList> viewSalesReocrdListBeans) {
        this.mContext = mContext;
        this.pos = position;
        this.storeCode = storeCode;
        this.orderItemCode = orderItemCode;
        this.viewSalesReocrdListBeans = viewSalesReocrdListBeans;
        notifyDataSetChanged();
    }
}
