/*
 * Shows the commodities of one share scene as poster rows with image, name, code, remaining stock,
 * share price and a countdown to the scene's end. setData keeps the scene and its commodity list.
 * getView fills each row and, by the commodity's scene status, either uses normal colours or greys
 * the row and overlays a mask and a status tag. Until setData receives a non-null scene the list
 * stays null and the adapter reports no rows.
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
import com.mivaro.newpos.entity.twiceshare.CommodityModel;
import com.mivaro.newpos.entity.twiceshare.SceneModel;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

/**
 * 全民分销分销海报列表
 */
public class FullShareCmmdtyDetailAdapter extends BaseAdapter {
    private Context context;
    private List<CommodityModel> commodityDataList;
    /**
     * The scene whose end time drives every row's countdown. A local in getView with the same name
     * shadows it, hence the this.rowData there.
     */
    private SceneModel rowData;

    public FullShareCmmdtyDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (commodityDataList != null) {
            return commodityDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public CommodityModel getItem(int i) {
        if (commodityDataList != null) {
            return commodityDataList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyViewHolder holder = null;
        View v = view;
        if (v == null) {
            holder = new MyViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.pos_item_share_cmmdty, null);
            holder.sharePosterImageView = (ImageView) v.findViewById(R.id.imageview_poster_cmmdty_share);
            holder.cmmdtyNameTextView = (TextView) v.findViewById(R.id.textview_cmmtyName);
            holder.cmmdtyCodeTextView = (TextView) v.findViewById(R.id.textview_cmmtycode);
            holder.leftCountTextView = (TextView) v.findViewById(R.id.textview_leftcount);
            holder.sharePriceLableTextView = (TextView) v.findViewById(R.id.textview_shareprice_label);
            holder.sharePriceValueTextView = (TextView) v.findViewById(R.id.textview_shareprice_value);
            holder.endTimeLableTextView = (TextView) v.findViewById(R.id.textview_endtime_label);
            holder.endTimeValueTextView = (TextView) v.findViewById(R.id.textview_endtime_value);
            holder.maskImageView = (ImageView) v.findViewById(R.id.imageview_poster_mask);
            holder.invalidTagImageView = (ImageView) v.findViewById(R.id.img_invalid_tag);
            v.setTag(holder);
        } else {
            holder = (MyViewHolder) v.getTag();
        }

        // getItem returns null only while the list is unset; the recycled view is then returned
        // unchanged.
        CommodityModel rowData = getItem(i);
        if (rowData == null) {
            return v;
        }

        String cmmdtyCode = rowData.getCommodityCode();

        // 设置商品图片
        GlideUtil.load(context, rowData.getCommodityPicUrl(), holder.sharePosterImageView);

        holder.cmmdtyNameTextView.setText(rowData.getCommodityName());//商品名字
        // The code line is the product_code string followed by the code in the form returned by
        // ProductController.getNormalCode.
        holder.cmmdtyCodeTextView.setText(context.getString(R.string.product_code) + ProductController.getInstance().getNormalCode(cmmdtyCode));//商品编码
        holder.leftCountTextView.setText(context.getString(R.string.left_count) + rowData.getQuantity());
        holder.sharePriceValueTextView.setText(StringUtil.getDecimalMoney(rowData.getSharePrice(),context));

        // The end time comes from the scene, not the commodity, so all rows show the same
        // countdown. It is recomputed only when a row is rebound.
        long endDate = DateUtil.getLongFromTime1(this.rowData.getEndTime());
        long duration = endDate - System.currentTimeMillis();
        // The remaining time is split into whole days, hours and minutes by integer division. For
        // example, 90,061,000 ms gives 1 day (86,400,000), the remaining 3,661,000 gives 1 hour,
        // and the last 61,000 gives 1 minute; seconds are dropped. Past the end time, duration is
        // negative and the parts come out zero or negative.
        long days = duration / (long) (3600 * 24 * 1000);
        long hours = (duration - days * (long) (3600 * 24 * 1000)) / (1000l * 60l * 60l);
        long minutes = (duration - days * (long) (3600 * 24 * 1000) - hours * (1000l * 60l * 60l)) / (1000l * 60l);
        holder.endTimeValueTextView.setText(String.format(context.getString(R.string.share_endtime_value), StringUtil.formatNumber(days), StringUtil.formatNumber(hours),
                StringUtil.formatNumber(minutes)));

        //判断活动状态是否失效
        String activitystatus = rowData.getSceneStatus();
        // Only "0" counts as active; every other value, including null, takes the greyed branch.
        if ("0".equals(activitystatus)) {//0-正常
            int unInvalidColor = context.getResources().getColor(R.color.color_787878);
            holder.cmmdtyNameTextView.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.cmmdtyCodeTextView.setTextColor(unInvalidColor);
            holder.leftCountTextView.setTextColor(unInvalidColor);
            holder.endTimeLableTextView.setTextColor(unInvalidColor);
            holder.endTimeValueTextView.setTextColor(unInvalidColor);
            holder.sharePriceValueTextView.setTextColor(context.getResources().getColor(R.color.new_price_color));
            holder.sharePriceLableTextView.setTextColor(unInvalidColor);

            // Both overlays are hidden explicitly because a recycled view may come from a greyed
            // row.
            holder.maskImageView.setVisibility(View.GONE);
            holder.invalidTagImageView.setVisibility(View.GONE);
        } else {// a.1-卖完 b.2-管控下架 c.3-商品到期/链接到期 d. 4-门店取消权限
            int invalidColor = context.getResources().getColor(R.color.color_cc);
            holder.cmmdtyNameTextView.setTextColor(invalidColor);
            holder.cmmdtyCodeTextView.setTextColor(invalidColor);
            holder.leftCountTextView.setTextColor(invalidColor);
            holder.endTimeLableTextView.setTextColor(invalidColor);
            holder.endTimeValueTextView.setTextColor(invalidColor);
            holder.sharePriceValueTextView.setTextColor(invalidColor);
            holder.sharePriceLableTextView.setTextColor(invalidColor);
            holder.maskImageView.setVisibility(View.VISIBLE);
            holder.invalidTagImageView.setVisibility(View.VISIBLE);
            // A status outside 1 to 4 still shows the mask and tag view, but keeps whatever image
            // the tag view already holds.
            if ("1".equals(activitystatus)) {
                holder.invalidTagImageView.setImageResource(R.drawable.ico_sell_out);
            } else if ("2".equals(activitystatus)) {
                holder.invalidTagImageView.setImageResource(R.drawable.ico_control_cancel);
            } else if ("3".equals(activitystatus)) {
                holder.invalidTagImageView.setImageResource(R.drawable.ico_invalid_expired);
            } else if ("4".equals(activitystatus)) {
                holder.invalidTagImageView.setImageResource(R.drawable.ico_shop_cancel);
            }
        }
        return v;
    }

    static class MyViewHolder {
        TextView cmmdtyNameTextView;
        TextView cmmdtyCodeTextView;
        TextView leftCountTextView;
        TextView sharePriceLableTextView;
        TextView sharePriceValueTextView;
        TextView endTimeLableTextView;
        TextView endTimeValueTextView;
        ImageView maskImageView;
        ImageView invalidTagImageView;
        ImageView sharePosterImageView;
    }

    public void setData(SceneModel rowData) {
        // A null scene is ignored and the previous data stays. No redraw is requested here.
        if (rowData != null) {
            this.commodityDataList = rowData.getCommodityList();
            this.rowData = rowData;
        }
    }
}
