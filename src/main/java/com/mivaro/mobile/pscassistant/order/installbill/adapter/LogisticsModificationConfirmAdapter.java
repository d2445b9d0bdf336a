/*
 * Fills each recycler row with one delivery goods item: every view type uses the same layout, and
 * renderView sets the goods image, name and quantity from the item at that position.
 */
package com.mivaro.mobile.pscassistant.order.installbill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.installbill.bean.LogisticsModificationConfirmRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseRecyclerViewAdapter;

public class LogisticsModificationConfirmAdapter extends BaseRecyclerViewAdapter<LogisticsModificationConfirmRespBean.OrderDeliveryGoodsItemBean> {

    public LogisticsModificationConfirmAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.pos_order_item_order_delivery_goods;
    }

    @Override
    protected void renderView(ViewHolder holder, int position, int viewType) {
        LogisticsModificationConfirmRespBean.OrderDeliveryGoodsItemBean bean = dataList.get(position);
        // A null entry hides the row container and returns; the next line makes the container
        // visible again, which a reused row hidden for a null entry needs.
        if (bean == null) {
            holder.setVisibility(R.id.rl_container, View.GONE);
            return;
        }
        holder.setVisibility(R.id.rl_container, View.VISIBLE);

        ImageView imgView = (ImageView) holder.findViewById(R.id.iv_goods);
        // With no image URL the default goods drawable is set directly; with one, the same
        // drawable is passed as both placeholder and failure image.
        if (TextUtils.isEmpty(bean.getImageUrl())) {
            imgView.setImageResource(R.drawable.pos_order_default_goods);
        } else {
            ImageLoaderUtil.getInstance().displayImage(context, bean.getImageUrl(), imgView, R.drawable.pos_order_default_goods, R.drawable.pos_order_default_goods);
        }

        holder.setText(R.id.tv_name, bean.getSnCmmdtyName());
        // Quantity is prefixed with a multiplication sign, so 2 shows as ×2.
        holder.setText(R.id.tv_num, "×" + bean.getQuantity());
    }
}
