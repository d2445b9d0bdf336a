/*
 * Shows each pending-payment sundry order as a row with amount, order number, name, date and a
 * check mark, and lets the user toggle that check by tapping the row. getView reads the order at
 * the position straight from the shared mData list. A tap flips that order's isChecked flag, asks
 * for every row to be redrawn and then calls the listener so the owner can react to the new
 * selection. Selection state lives only in the order objects, so the owner reads it back from
 * mData.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SundryForPayOrder;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*
 * 日用百货待缴费订单 Adapter
 */
public class SundryForPayOrderAdapter extends BaseAdapter {
    /**
     * Taken from the parent on each getView call, so it is null until the first row is built.
     */
    private Context context;

    /**
     * Held by reference, so the flags flipped by row taps are visible in the caller's own list.
     */
    public List<SundryForPayOrder> mData;

    /**
     * Called after every row tap, once the tapped order's flag has already changed.
     */
    public OnItemCheckChangeListener onItemCheckChangeListener;

    public SundryForPayOrderAdapter(List<SundryForPayOrder> data, OnItemCheckChangeListener onItemCheckChangeListener) {
        this.mData = data;
        this.onItemCheckChangeListener = onItemCheckChangeListener;
    }

    @Override
    public int getCount() {
        // A null list counts as having no rows.
        return mData == null ? 0 : mData.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        context = parent.getContext();
        ViewHolder viewHolder;
        // Inflates only when no recycled row is offered; a recycled row brings its holder back
        // through its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sundry_for_pay_order, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 分割线初始化
        if (position == 0) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
        // 设置内容
        final SundryForPayOrder order = mData.get(position);
        // 金额，单位元
        viewHolder.tvAmount.setText(StringUtil.getDecimalMoney(order.salePrice, context));
        // 订单编号
        viewHolder.tvNumber.setText(order.posOrderId);
        // 品名
        viewHolder.tvName.setText(order.secondName);
        // 交易日期
        Date date = DateUtil.getDateFromString3(order.saleDate);
        // When the sale date can't be parsed, the date text is cleared so a recycled row doesn't
        // keep an older order's date.
        if (null != date) {
            DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            viewHolder.tvDate.setText(dateFormat.format(date));
        } else {
            viewHolder.tvDate.setText("");
        }

        // 复选框处理
        viewHolder.checkBox.setChecked(order.isChecked);
        // A new listener is set on every bind and closes over this position's order; the checkbox
        // only mirrors isChecked and picks up the change through the redraw below.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                order.isChecked = !order.isChecked;
                // Requests a redraw of every row so the checkbox shows the flipped flag, before
                // the owner is told of the change.
                notifyDataSetChanged();
                onItemCheckChangeListener.onCheckChange();
            }
        });

        return convertView;
    }

    @Override
    public SundryForPayOrder getItem(int position) {
        // Returns null for a null list; an out-of-range position still throws from the list.
        return mData == null ? null : mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list changes.
        return position;
    }


    @FunctionalInterface
    public interface OnItemCheckChangeListener {
        void onCheckChange();
    }

    /**
     * Looks up the row's views once, at inflation, and keeps the row itself in the inherited
     * itemView field, which receives the click.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        TextView tvName;

        TextView tvNumber;

        TextView tvDate;

        TextView tvAmount;

        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            vLine = itemView.findViewById(R.id.line);
        }

    }

}
