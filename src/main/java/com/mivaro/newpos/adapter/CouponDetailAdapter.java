/*
 * Binds each promotion's dynamic activity data to a coupon detail row. A row shows the coupon
 * value when one is present, the promotion label, a count of usable products, and one square
 * thumbnail per product. Thumbnails come from StoreOfflinePriceShareUtil, which resolves each
 * product id to an already added commodity and loads its poster into a new ImageView.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

/**
 * 线下营销活动 优惠券detail Adapter
 */
public class CouponDetailAdapter extends BaseAdapter {
    /**
     * Rows of the list as given by the caller; null gives zero rows.
     */
    private List<QueryOfflineSalesPromotionResult.DynamicActivityData> dynamicActivityDataList;
    private Context context;

    public CouponDetailAdapter(Context context,
                               List<QueryOfflineSalesPromotionResult.DynamicActivityData> dynamicActivityDataList) {
        this.context = context;
        this.dynamicActivityDataList = dynamicActivityDataList;
    }

    @Override
    public int getCount() {
        // Zero rows when no list was given.
        return dynamicActivityDataList != null ? dynamicActivityDataList.size() : 0;
    }

    @Override
    public QueryOfflineSalesPromotionResult.DynamicActivityData getItem(int position) {
        // An out-of-range position throws from List.get rather than returning null.
        if (dynamicActivityDataList != null) {
            return dynamicActivityDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up once per inflated row and kept in the tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_detail, null);
            holder = new ViewHolder();
            holder.couponValueTv = convertView.findViewById(R.id.textview_couponvalue);
            holder.couponDesTv = convertView.findViewById(R.id.textview_coupon_des);
            holder.cmmdtyCountTv = convertView.findViewById(R.id.textview_cmmdty_total);
            holder.cmmdtyLayout = convertView.findViewById(R.id.layout_cmmdty);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry leaves the view as it was inflated or last bound.
        final QueryOfflineSalesPromotionResult.DynamicActivityData data = getItem(position);
        if (data == null) {
            return convertView;
        }

        //无优惠券面值时不显示
        if (TextUtils.isEmpty(data.getCouponValue())) {
            holder.couponValueTv.setVisibility(View.GONE);
        } else {
            // Unit and value sizes in pixels for the two-size price text, 16 dp and 36 dp.
            int unitTextsize = FunctionUtils.dp2px(context, 16);
            int valueTextsize = FunctionUtils.dp2px(context, 36);
            holder.couponValueTv.setVisibility(View.VISIBLE);
            Spanned text = StringUtil.buildTextDifferentSize(ChineseChangeUtil.priceUnit(context),
                    unitTextsize, data.getCouponValue(), valueTextsize);
            holder.couponValueTv.setText(text);
        }

        // The label is set on every bind so a recycled row never shows another coupon's text.
        holder.couponDesTv.setText(data.getCouponPromotionLabel());
        // Stays 0 when the product list is null.
        int cmmdtyNum = 0;
        if (data.getProductList() != null) {
            cmmdtyNum = data.getProductList().size();
        }

        // The count shown is the size of the product list, even though thumbnails are added per
        // product below.
        holder.cmmdtyCountTv.setText(String.format(context.getString(R.string.pos_canuse_coupon_count), cmmdtyNum));
        // Clearing happens before the early return so a recycled row with no products shows no old
        // thumbnails.
        holder.cmmdtyLayout.removeAllViewsInLayout();
        if (cmmdtyNum == 0) {
            return convertView;
        }
        // Each thumbnail is a 65 dp square with a 15 dp left margin, laid out in order.
        int width = FunctionUtils.dip2px(context, 65);
        int leftMargin = FunctionUtils.dip2px(context, 15);
        // One ImageView is created per product on every bind; none are reused between binds.
        for (QueryOfflineSalesPromotionResult.CouponProduct product : data.getProductList()) {
            ImageView cmmdtyIv = new ImageView(context);
            //根据productId获取已添加的商品信息
            OfflinePriceShareIntentParam param = StoreOfflinePriceShareUtil.getAddedCmmdty(product.getProductId());
            // The poster for the resolved commodity is loaded into the new view, with "1" passed
            // as the last argument.
            StoreOfflinePriceShareUtil.displaySharedPoster(context, param, cmmdtyIv, "1");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            lp.leftMargin = leftMargin;
            holder.cmmdtyLayout.addView(cmmdtyIv, lp);
        }
        return convertView;
    }

    /**
     * Caches the four child views of one coupon detail row.
     */
    public static class ViewHolder {
        TextView couponValueTv;
        TextView couponDesTv;
        TextView cmmdtyCountTv;
        LinearLayout cmmdtyLayout;
    }
}
