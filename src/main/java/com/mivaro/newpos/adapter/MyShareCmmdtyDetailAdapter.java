/*
 * Lists the individual commodities inside one shared row, each with an image, name, normalized
 * code, stock and share price, plus a countdown. The countdown is the same for every row because
 * it comes from the single end time passed to setData. Views are recycled through a ViewHolder
 * tag, and setData does not notify the list, so the caller has to.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.processor.QueryMyShareProductsResult;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class MyShareCmmdtyDetailAdapter extends BaseAdapter{

    private Context context;
    private List<QueryMyShareProductsResult.CommodityData> commodityDataList;
    /**
     * Epoch milliseconds compared with System.currentTimeMillis on every bind; it is 0 until
     * setData runs, which would make every row show as expired.
     */
    private long longEndTime;

    public MyShareCmmdtyDetailAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        return commodityDataList != null ? commodityDataList.size() : 0;
    }

    @Override
    public QueryMyShareProductsResult.CommodityData getItem(int position) {
        return commodityDataList != null ? commodityDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        View view;
        if (convertView == null) {
            holder = new MyViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.pos_item_share_cmmdty, null);
            holder.sharePosterImageView = view.findViewById(R.id.imageview_poster_cmmdty_share);
            holder.cmmdtyNameTextView = view.findViewById(R.id.textview_cmmtyName);
            holder.cmmdtyCodeTextView = view.findViewById(R.id.textview_cmmtycode);
            holder.leftCountTextView = view.findViewById(R.id.textview_leftcount);
            holder.sharePriceTextView = view.findViewById(R.id.textview_shareprice_value);
            holder.endTimeLableTextView = view.findViewById(R.id.textview_endtime_label);
            holder.endTimeValueTextView = view.findViewById(R.id.textview_endtime_value);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
            view = convertView;
        }
        QueryMyShareProductsResult.CommodityData commodityData = getItem(position);
        // A null item returns the view unchanged, keeping whatever the recycled view showed
        // before.
        if(commodityData == null){
            return view;
        }

        String comdtyCode = commodityData.getCommodityCode();
        GlideUtil.load(context, commodityData.getCommodityPicUrl(), holder.sharePosterImageView);
        holder.cmmdtyNameTextView.setText(commodityData.getCommodityName());
        // The label prefix is followed by the normalized form of the code.
        holder.cmmdtyCodeTextView.setText(context.getString(R.string.product_code) + ProductController.getInstance().getNormalCode(comdtyCode));
        holder.leftCountTextView.setText(context.getString(R.string.left_count) + commodityData.getQuantity());
        holder.sharePriceTextView.setText(StringUtil.getDecimalMoney(commodityData.getSharePrice(),context));

        // This uses the same split as the main share list; for example, 9,000,000 ms remaining
        // gives 0 days, 2 hours and 30 minutes.
        long timeInterval = longEndTime - System.currentTimeMillis();
        // An expired share greys the name and price, switches the label and hides the countdown
        // value.
        if (timeInterval <= 0) {
            holder.cmmdtyNameTextView.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.sharePriceTextView.setTextColor(context.getResources().getColor(R.color.color_787878));
            holder.endTimeLableTextView.setText(R.string.share_is_over);
            holder.endTimeValueTextView.setVisibility(View.GONE);
        } else {
            long day = timeInterval / (1000 * 60 * 60 * 24);
            timeInterval = timeInterval - day * (1000 * 60 * 60 * 24);
            long hour = timeInterval / (1000 * 60 * 60);
            timeInterval = timeInterval - hour * (1000 * 60 * 60);
            long minute = timeInterval / (1000 * 60);
            // Both colors are restored here because a recycled view may come from an expired row.
            holder.cmmdtyNameTextView.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.sharePriceTextView.setTextColor(context.getResources().getColor(R.color.new_price_color));
            holder.endTimeLableTextView.setText(R.string.share_over_time);
            holder.endTimeValueTextView.setVisibility(View.VISIBLE);
            holder.endTimeValueTextView.setText(String.format(context.getString(R.string.share_endtime_value),StringUtil.formatNumber(day),StringUtil.formatNumber(hour),StringUtil.formatNumber(minute)));
        }
        return view;
    }

    /**
     * Replaces both the list and the end time, which must belong to the same shared row.
     */
    public void setData(List<QueryMyShareProductsResult.CommodityData> commodityDataList, long longEndTime){
        this.commodityDataList = commodityDataList;
        this.longEndTime = longEndTime;
    }

    /**
     * Static holder caching one row's views.
     */
    static class MyViewHolder{
        ImageView sharePosterImageView;
        TextView cmmdtyNameTextView;
        TextView cmmdtyCodeTextView;
        TextView leftCountTextView;
        TextView sharePriceTextView;
        TextView endTimeLableTextView;
        TextView endTimeValueTextView;
    }

}
