/*
 * Renders goods rows for selecting items to appeal, each with a checkbox whose state lives in the
 * item bean. Items whose hasComplain is "1" have the checkbox disabled and show a status label,
 * and setAllChecked leaves their state alone. Each row's tips line combines overdue days and
 * accrued charge as coloured HTML. Checkbox taps flip the bean, redraw the row and are forwarded
 * with the item to the base class's click listener.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.EmptyStockFeedBackSelectGoodsRespBean;

public class EmptyStockFeedBackSelectGoodsAdapter extends BaseRecyclerViewAdapter<EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean> {

    public EmptyStockFeedBackSelectGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsy_order_item_empty_stock_feed_back_select_goods;
    }

    @Override
    protected void renderView(BaseRecyclerViewAdapter.ViewHolder viewHolder, final int position, final int viewType) {
        final EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean itemBean = dataList.get(position);
        // A null entry hides the whole row container and skips the rest of the binding; the
        // container is made visible again for non-null entries because views are recycled.
        if (itemBean == null) {
            viewHolder.setVisibility(R.id.ll_item_container, View.GONE);
            return;
        }
        viewHolder.setVisibility(R.id.ll_item_container, View.VISIBLE);

        CheckBox checkBox = (CheckBox) viewHolder.findViewById(R.id.cb_item);
        // 已经申诉的不允许再次申诉
        if (TextUtils.equals(itemBean.getHasComplain(), "1")) {
            checkBox.setEnabled(false);
        } else {
            checkBox.setEnabled(true);
        }

        // The box is set from the bean on every bind, so the bean, not the recycled view, holds
        // the selection.
        checkBox.setChecked(itemBean.isChecked());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the bean and then calling notifyItemChanged rebinds the row, which
                // reapplies the new state to the box.
                itemBean.setChecked(!itemBean.isChecked());
                notifyItemChanged(position);
                if (clickListener != null) {
                    clickListener.onRecyclerViewAdapterClick(position, viewType, R.id.cb_item, itemBean);
                }
            }
        });

        ImageView imageView = (ImageView) viewHolder.findViewById(R.id.iv_goods);
        if (imageView != null) {
            // Without an image URL the placeholder is set as the background instead of loading an
            // image.
            if (!TextUtils.isEmpty(itemBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context, itemBean.getImageUrl(), imageView, R.drawable.lsy_order_icon_goods);
            } else {
                imageView.setBackgroundResource(R.drawable.lsy_order_icon_goods);
            }
        }

        viewHolder.setText(R.id.tv_goods_name, itemBean.getCmmdtyName());
        String omsOrderItemNo = itemBean.getOmsOrderItemNo();
        viewHolder.setText(R.id.tv_order_line_no, "订单行号：" + omsOrderItemNo);

        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();

        // Overdue days and charge each yield one HTML fragment when present. Example: days "3" and
        // charge "8.00" give "逾期 3 天, 已产生 ¥8.00 费用" with the number and amount coloured; when only
        // one is present it stands alone without the comma.
        if (!TextUtils.isEmpty(itemBean.getOverdueDays())) {
            sb1.append("逾期 ").append("<font color='#2A2A2A'>").append(itemBean.getOverdueDays())
                    .append("</font>").append(" 天");
        }

        if (!TextUtils.isEmpty(itemBean.getCharge())) {
            sb2.append("已产生 ").append("<font color='#FF3300'>").append("¥").append(itemBean.getCharge()).append("</font>").append(" 费用");
        }

        String tips1 = sb1.toString();
        String tips2 = sb2.toString();
        StringBuilder sb3 = new StringBuilder();
        if (!TextUtils.isEmpty(tips1)) {
            sb3.append(tips1);
            if (!TextUtils.isEmpty(tips2)) {
                sb3.append(", ").append(tips2);
            }
        } else {
            if (!TextUtils.isEmpty(tips2)) {
                sb3.append(tips2);
            }
        }

        // With neither fragment the tips view is hidden, though it still receives the empty text.
        if (TextUtils.isEmpty(tips1) && TextUtils.isEmpty(tips2)) {
            viewHolder.setVisibility(R.id.tv_tips, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.tv_tips, View.VISIBLE);
        }

        viewHolder.setText(R.id.tv_tips, Html.fromHtml(sb3.toString()));

        viewHolder.setText(R.id.tv_goods_price, GeneralUtils.showNormalPrice(itemBean.getUnitPrice()));
        // Prefixing an empty string turns the quantity into text before it is set.
        viewHolder.setText(R.id.tv_goods_num, "" + itemBean.getQuantity());
        // 已经申诉
        if (TextUtils.equals(itemBean.getHasComplain(), "1")) {
            viewHolder.setVisibility(R.id.tv_feed_status, View.VISIBLE);
        } else {
            viewHolder.setVisibility(R.id.tv_feed_status, View.GONE);
        }
    }

    /**
     * Sets every non-null item that is not yet appealed to the given state and redraws the whole
     * list; appealed items keep whatever state they had.
     */
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < dataList.size(); i++) {
            EmptyStockFeedBackSelectGoodsRespBean.EmptyStockFeedBackSelectGoodsItemBean bean = dataList.get(i);
            if (bean == null) {
                continue;
            }
            if (TextUtils.equals(bean.getHasComplain(), "1")) {
                // 已经申诉不改变订选择状态
            } else {
                bean.setChecked(checked);
            }
        }
        notifyDataSetChanged();
    }
}
