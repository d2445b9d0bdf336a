/*
 * Lists sub-orders behind an extra first row meaning "not bound", and tracks one selection as the
 * chosen orderItemId in virtualOrderNo, where an empty value selects the first row. Tapping a row
 * updates virtualOrderNo and redraws the list so only one check box is filled, and checkOrderNo
 * hands the current choice back to the caller.
 */
package com.mivaro.newpos.view;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.utils.PayUtils;

import java.util.List;

public class HotSaleOrderAdapter extends BaseAdapter {

    private List<OrderListResult.OrderBody> orderbodyLists;
    /**
     * Empty or null means the "not bound" row at position 0 is checked; otherwise it holds the
     * orderItemId of the checked order.
     */
    private String virtualOrderNo;//已经选中的子订单编号

    public HotSaleOrderAdapter(List<OrderListResult.OrderBody> orderLists, String virtualOrderNo){
        this.orderbodyLists = orderLists;
        this.virtualOrderNo = virtualOrderNo;
    }

    //选中状态的样式处理
    private void setItemCheck(ImageView iv, boolean checkFlag) {
        if(checkFlag){
            iv.setImageResource(R.drawable.checkbox_pre_gift);
        }else{
            iv.setImageResource(R.drawable.checkbox_nor_gift);
        }
    }

    //返回当前选中的子订单编号
    public String checkOrderNo(){
        return this.virtualOrderNo;
    }

    @Override
    public int getCount() {
        // One more than the list size for the leading "not bound" row, so three orders give four
        // rows; the list must not be null.
        return orderbodyLists.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object; callers read the selection through checkOrderNo.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class ViewHolder {
        public TextView orderNo;
        public TextView cmmdtyName;
        public TextView tvAmount;
        public TextView tvNotBind;
        public ImageView ivCheck;
        public LinearLayout llAmount;
        public RelativeLayout rlItem;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder stored in their tag, so the bind step below must set
        // every view's visibility and check state each time.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_sale_order, parent, false);
            holder.orderNo = (TextView) convertView.findViewById(R.id.tv_order_no);
            holder.cmmdtyName = (TextView) convertView.findViewById(R.id.tv_cmmdty_name);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            holder.tvNotBind = (TextView) convertView.findViewById(R.id.tvNotBind);
            holder.ivCheck = (ImageView) convertView.findViewById(R.id.ivCheck);
            holder.llAmount = (LinearLayout) convertView.findViewById(R.id.llAmount);
            holder.rlItem = (RelativeLayout) convertView.findViewById(R.id.rlItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderListResult.OrderBody body;
        // Row 0 hides the order fields and shows the "not bound" text; TextUtils.isEmpty treats
        // null as empty, so it is checked for both.
        if (position == 0) {
            holder.tvNotBind.setVisibility(View.VISIBLE);
            holder.orderNo.setVisibility(View.GONE);
            holder.cmmdtyName.setVisibility(View.GONE);
            holder.llAmount.setVisibility(View.GONE);
            setItemCheck(holder.ivCheck, TextUtils.isEmpty(virtualOrderNo));
        } else {
            // Order rows are shifted by one to skip the leading row, so position 1 shows list
            // index 0.
            body = orderbodyLists.get(position - 1);
            holder.orderNo.setText(String.format(parent.getContext().getString(R.string.order_num_no),
                    StringUtil.nullToString(body.orderItemId)));
            StringBuilder sb = new StringBuilder();
            // Builds "[code]name", for example code "A1" and name "Tea" give "[A1]Tea"; an empty
            // code drops the brackets and an empty name leaves only the bracketed code.
            if (!TextUtils.isEmpty(body.cmmdtyCode)) {
                sb.append("[");
                sb.append(body.cmmdtyCode);
                sb.append("]");
            }
            if (!TextUtils.isEmpty(body.cmmdtyName)) {
                sb.append(body.cmmdtyName);
            }
            holder.cmmdtyName.setText(sb.toString());

            Typeface typeFace = PayUtils.getDinTypeFace(parent.getContext());
            holder.tvAmount.setTypeface(typeFace);
            // The paid amount is shown after a yuan sign in the DIN typeface, as given by the
            // order with no formatting.
            holder.tvAmount.setText("¥" + body.realPayAmount);
            holder.tvNotBind.setVisibility(View.GONE);
            holder.orderNo.setVisibility(View.VISIBLE);
            holder.cmmdtyName.setVisibility(View.VISIBLE);
            holder.llAmount.setVisibility(View.VISIBLE);
            setItemCheck(holder.ivCheck, TextUtils.equals(virtualOrderNo, body.orderItemId));
        }

        // A new listener is set on every bind so it captures this row's position rather than one
        // left over from a recycled view.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (position == 0) {
                    virtualOrderNo = "";
                } else {
                    virtualOrderNo = orderbodyLists.get(position - 1).orderItemId;
                }
                // Redrawing refreshes every visible row, so the previous check is cleared and only
                // the new selection is shown.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

}
