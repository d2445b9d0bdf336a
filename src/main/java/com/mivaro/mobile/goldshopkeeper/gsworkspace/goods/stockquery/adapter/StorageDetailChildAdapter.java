/*
 * Lists one day's inventory flow entries (DailyInventoryFlowListBean) in a BaseAdapter. Each row
 * shows an entry's flow type name, quantity, time and inventory count. The list comes from the
 * constructor, is kept by reference, and a null list counts as empty. Each bound row sets a click
 * handler on its sale-order text that passes the entry's order item number to gotoOrder.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;

import java.util.List;

public class StorageDetailChildAdapter extends BaseAdapter{

    private Context context;
    /**
     * The caller's list, not a copy; null means no rows.
     */
    private List<GsStorageDetailResp.DataBean.InventoryFlowListBean.DailyInventoryFlowListBean> childList;
    private OnClickListenerText listenerText;

    public StorageDetailChildAdapter(Context context, List<GsStorageDetailResp.DataBean.InventoryFlowListBean.DailyInventoryFlowListBean> childList){
        this.context = context;
        this.childList = childList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows. getItem then returns null, but a non-null list still throws
        // for positions outside it.
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getItem(int position) {
        return childList == null ? null : childList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up once per inflated row and cached in the tag, so recycled rows reuse
        // the holder.
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_storage_detail_child, null);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_storage_detail_type);
            holder.gotoSaleOrderText = (TextView) convertView.findViewById(R.id.tv_storage_detail_goto_sale_order);
            holder.flowNumText = (TextView) convertView.findViewById(R.id.tv_storage_detail_flow_num);
            holder.flowTimeText = (TextView) convertView.findViewById(R.id.tv_storage_detail_flow_time);
            holder.inventoryNumText = (TextView) convertView.findViewById(R.id.tv_storage_detail_inventory_num);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }
        GsStorageDetailResp.DataBean.InventoryFlowListBean.DailyInventoryFlowListBean child = childList.get(position);
        // A null entry writes nothing, so the row keeps the text and click handler of the entry it
        // last showed.
        if(child != null){
            holder.typeText.setText(child.getFlowTypeName());
            holder.flowNumText.setText(child.getFlowNum());
            holder.flowTimeText.setText(child.getFlowTime());
            holder.inventoryNumText.setText(child.getInventoryNum());
            // The handler captures this entry, so a tap sends the order item number of the entry
            // most recently bound to the row.
            holder.gotoSaleOrderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoOrder(child.getOrderItemNo());
                }
            });
        }
        return convertView;
    }

    private void gotoOrder(String orderId){
    }

    class ViewHolder{
        TextView typeText;
        TextView gotoSaleOrderText;
        TextView flowNumText;
        TextView flowTimeText;
        TextView inventoryNumText;
    }

    /**
     * Stores the callback for order numbers; a later call replaces an earlier one, and null is
     * accepted.
     */
    public void setOnClickListenerText(OnClickListenerText listenerText){
        this.listenerText = listenerText;
    }

    public interface OnClickListenerText{
        void onClickListenerText(String orderId);
    }
}
