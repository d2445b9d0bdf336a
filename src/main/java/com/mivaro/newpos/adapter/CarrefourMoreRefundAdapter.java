/*
 * Lists refunded items in a RecyclerView, each row showing the name, the refund quantity prefixed
 * with "x", and a formatted refund amount. setMoreRefundData sets the list and a ShowType together
 * and then refreshes. Until it is first called, the type stays NONE and no rows appear.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OrderItemBeans;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class CarrefourMoreRefundAdapter extends RecyclerView.Adapter<CarrefourMoreRefundAdapter.MoreRefundViewHolder> {
    private List<OrderItemBeans> refundData;
    private ShowType showType = ShowType.NONE;
    private Context context;

    public CarrefourMoreRefundAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // NONE or an empty list gives no rows, and SHOW_PART caps the count at six: ten items show
        // 6 rows under SHOW_PART and 10 under SHOW_ALL.
        if (ShowType.NONE == showType || CommUtil.isEmpty(refundData)) {
            return 0;
        }
        if (ShowType.SHOW_PART == showType && refundData.size() > 6) {
            return 6;
        }
        return refundData.size();
    }

    public void setMoreRefundData(ShowType type, List<OrderItemBeans> refundData) {
        this.refundData = refundData;
        this.showType = type;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MoreRefundViewHolder holder, int position) {
        OrderItemBeans beans = refundData.get(position);
        holder.cmmdtyName.setText(StringUtil.nullToString(beans.getCmmdtyName()));
        holder.cmmdtyQty.setText("x" + StringUtil.nullToString(beans.getRefundQty()));
        String amount = beans.getRefundAmount();
        // A null or empty amount falls back to "0.00" before formatting, so every row gets a money
        // string.
        if (TextUtils.isEmpty(amount)) {
            amount = "0.00";
        }
        holder.cmmdtyAmount.setText(StringUtil.getDecimalMoneyWithoutSpace(amount, context));
    }

    @Override
    public MoreRefundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_item_more_refund, parent, false);
        return new MoreRefundViewHolder(view);
    }


    public class MoreRefundViewHolder extends RecyclerView.ViewHolder {
        private TextView cmmdtyName;
        private TextView cmmdtyQty;
        private TextView cmmdtyAmount;

        public MoreRefundViewHolder(View view) {
            super(view);
            cmmdtyName = (TextView) view.findViewById(R.id.cmmdty_name);
            cmmdtyQty = (TextView) view.findViewById(R.id.cmmdty_qty);
            cmmdtyAmount = (TextView) view.findViewById(R.id.cmmdty_amount);
        }
    }

    /**
     * Chooses how many rows getItemCount reports: none, at most six, or the whole list.
     */
    public enum ShowType{
        NONE,
        SHOW_PART,
        SHOW_ALL
    }

}
