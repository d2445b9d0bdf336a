package com.mivaro.mobile.lsy.sales.coupon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.coupon.model.CouponUsageRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for coupon usage records, using the view holder pattern. It owns its list, and
 * the list contents are replaced only by setDataInfo.
 */
public class CouponUsageRecordAdapter extends BaseAdapter {
    private Context mContext;
    private ItemClick itemClick;
    private LayoutInflater mInflater;
    /**
     * Never reassigned; the contents change only through clear and addAll in setDataInfo.
     */
    private List<CouponUsageRecordBean.CouponUsageRecordListData> mList = new ArrayList<>();

    public CouponUsageRecordAdapter(Context context, LayoutInflater inflater, ItemClick itemClick) {
        this.mContext = context;
        this.itemClick = itemClick;
        this.mInflater = inflater;
    }

    /**
     * The number of items in the list.
     *
     * @return The count.
     */
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        // Returns null when the position is past the end of the list.
        return (mList != null && mList.size() > position) ? mList.get(position) : null;
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters using
     * LayoutParams to this View
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view
     *                    is non-null and of an appropriate type before using. If it is not possible to convert
     *                    this view to display the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        final RecordViewHolder viewHolder;
        View rowView;
        // A new row stores its RecordViewHolder as the view tag. A recycled convertView must
        // therefore come from this adapter, or the cast fails.
        if (convertView == null) {
            viewHolder = new RecordViewHolder();
            rowView = mInflater.inflate(R.layout.lsy_sales_item_coupon_usage_record, parent, false);

            viewHolder.couponName = (TextView) rowView.findViewById(R.id.tv_coupon_name);
            viewHolder.couponType = (ImageView) rowView.findViewById(R.id.iv_coupon_type);
            viewHolder.useTime = (TextView) rowView.findViewById(R.id.tv_use_time);
            viewHolder.numKey = (TextView) rowView.findViewById(R.id.tv_num_key);
            viewHolder.numValue = (TextView) rowView.findViewById(R.id.tv_num_value);
            viewHolder.usePrice = (TextView) rowView.findViewById(R.id.tv_use_price);
            rowView.setTag(viewHolder);
        } else {
            rowView = convertView;
            viewHolder = (RecordViewHolder) convertView.getTag();
            viewHolder.couponName.setText("");
            viewHolder.couponType.setImageDrawable(null);
            viewHolder.useTime.setText("");
            viewHolder.numValue.setText("");
            viewHolder.usePrice.setText("");
        }
        final CouponUsageRecordBean.CouponUsageRecordListData item = mList.get(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getTitleDesc())) {
                viewHolder.couponName.setText(item.getTitleDesc());
            }
            String status = item.getStatus();
            if (!TextUtils.isEmpty(status)) {
                // Status "2" gets the red price and the rebate-in icon. Status "1" gets the green
                // price and the rebate-out icon. The amount is formatted by the matching in or out
                // helper.
                if ("2".equals(status)) {
                    viewHolder.usePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff3300));
                    viewHolder.couponType.setImageResource(R.mipmap.lsy_sales_rebate_in_icon);
                    if (!TextUtils.isEmpty(item.getUseAmount())) {
                        viewHolder.usePrice.setText(Utils.formatRebateInPrice(mContext, item.getUseAmount()));
                    }
                } else if ("1".equals(status)) {
                    viewHolder.usePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_25B200));
                    viewHolder.couponType.setImageResource(R.mipmap.lsy_sales_rebate_out_icon);
                    if (!TextUtils.isEmpty(item.getUseAmount())) {
                        viewHolder.usePrice.setText(Utils.formatRebateOutPrice(mContext, item.getUseAmount()));
                    }
                }
            }
            if (!TextUtils.isEmpty(item.getUseTime())) {
                viewHolder.useTime.setText(item.getUseTime());
            }

            // Type "1" labels the value as a batch number. Any other type, including empty, labels
            // it as an order code and shows the order number.
            if (!TextUtils.isEmpty(item.getType()) && TextUtils.equals("1", item.getType())) {
                viewHolder.numKey.setText(R.string.lsy_sales_cart2_coupon_batch_num);
                if (!TextUtils.isEmpty(item.getBatchNo())) {
                    viewHolder.numValue.setText(item.getBatchNo());
                }
            } else {
                viewHolder.numKey.setText(R.string.lsy_sales_loan_order_code);
                if (!TextUtils.isEmpty(item.getOmsOrderNo())) {
                    viewHolder.numValue.setText(item.getOmsOrderNo());
                }
            }
        }

        // The listener is rebuilt on every bind so it captures this position's item, which may be
        // null.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from the callback are caught and printed so a failing handler does
                // not crash the list.
                try {
                    if (null != itemClick) {
                        itemClick.onItemClick(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return rowView;
    }


    public interface ItemClick {
        void onItemClick(CouponUsageRecordBean.CouponUsageRecordListData item );
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument are not
     * reflected. A null argument throws from addAll after the old rows are already cleared.
     */
    public void setDataInfo(List<CouponUsageRecordBean.CouponUsageRecordListData> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    private class RecordViewHolder {
        TextView couponName;
        ImageView couponType;
        TextView useTime;
        TextView numKey;
        TextView numValue;
        TextView usePrice;
    }
}
