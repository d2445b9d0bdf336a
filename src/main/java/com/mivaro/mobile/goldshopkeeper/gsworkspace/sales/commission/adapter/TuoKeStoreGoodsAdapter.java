/*
 * Binds goods rows that show the image, name, guide price limit, monthly sales and commission, and
 * hides the row when the item at a position is null. Missing values fall back to fixed text. A tap
 * on the modify-commission control passes the position, view id and item to the base adapter's
 * commonClickListener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeGoodsRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 拓客商品适配器
 */
public class TuoKeStoreGoodsAdapter extends BaseListAdapter<TuoKeGoodsRespBean.TuoKeGoodsItemBean> {
    public TuoKeStoreGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.item_tuo_ke_store_goods;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        final TuoKeGoodsRespBean.TuoKeGoodsItemBean item = getItem(position);
        if (item != null) {
            // Shows the container again, since a null-item bind may have hidden it on a reused
            // holder.
            holder.show(R.id.rl_tuo_ke_goods_container);
            ImageView iv = holder.findViewById(R.id.iv_goods);
            if (iv != null) {
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    // The radius comes from a dimension resource, so it is in device pixels; all
                    // four corners are rounded.
                    int _4px = context.getResources().getDimensionPixelSize(R.dimen.public_space_6px);
                    RoundedCornersTransform transform = new RoundedCornersTransform(context, _4px);
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions options = new RequestOptions()
                                                    .placeholder(R.mipmap.default_small)
                                                    .transform(transform);
                    // Glide shows the placeholder until the bitmap is ready.
                    Glide.with(context).asBitmap().load(item.getImageUrl()).apply(options).into(iv);
                } else {
                    // An empty URL sets the default image directly, replacing any picture a reused
                    // view still held.
                    iv.setImageResource(R.mipmap.default_small);
                }
            }
            holder.setText(R.id.tv_goods_title, item.getCmmdtyName());
            // An empty guide price leaves the bare label with no currency sign or amount.
            if (TextUtils.isEmpty(item.getGuidePrice())) {
                holder.setText(R.id.tv_limit_price, "导购限价");
            } else {
                holder.setText(R.id.tv_limit_price, "导购限价¥" + GeneralUtils.showPriceFormat2(item.getGuidePrice()));
            }
            // A missing sales count is shown as zero, so a null value gives "月销量0".
            if (!TextUtils.isEmpty(item.getSaleNum())) {
                holder.setText(R.id.tv_month_sales_num, "月销量" + item.getSaleNum());
            } else {
                holder.setText(R.id.tv_month_sales_num, "月销量0");
            }
            // An empty commission shows a fixed zero amount instead of calling the formatter.
            if (TextUtils.isEmpty(item.getCommission())) {
                holder.setText(R.id.tv_tuo_ke_commission_amount, "¥0.00");
            } else {
                holder.setText(R.id.tv_tuo_ke_commission_amount, "¥" + GeneralUtils.showPriceFormat2(item.getCommission()));
            }
            // The position and item are captured at each bind; without a commonClickListener the
            // tap does nothing.
            holder.setOnClickListener(R.id.tv_modify_commission, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.tv_modify_commission, item);
                    }
                }
            });

        } else {
            holder.hide(R.id.rl_tuo_ke_goods_container);
        }

    }
}
