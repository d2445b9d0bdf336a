/*
 * Binds a list of order line items into RecyclerView rows on a return details screen. Each row
 * shows an image, name, price, quantity, optional property text and a copyable order line code.
 * onCreateViewHolder inflates one layout per row, and GoodsViewHolder looks up that row's views
 * once. onBindViewHolder then passes the item at each position to bindGoods, which fills those
 * views. The copy button calls copyOrderLineNo, which puts the line code on the clipboard. The
 * constructor stores the list reference, so any change to that list must be reported to the
 * adapter.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.retrunchange.utils.MSTReturnChangeUtil;
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderItemBean;
import com.mivaro.mobile.pscassistant.order.storeorder.utils.Util;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.List;

public class MSTReturnDetailsAdapter extends RecyclerView.Adapter<MSTReturnDetailsAdapter.GoodsViewHolder> {
    private List<OrderItemBean> items;
    private Context context;

    public MSTReturnDetailsAdapter(List<OrderItemBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Returns early when there is no item or its line code is empty, so an empty value never
     * overwrites the clipboard. Otherwise the success or failure toast follows the boolean that
     * FunctionUtil.setClipboard returns.
     */
    private void copyOrderLineNo(OrderItemBean orderItemBean, View copyView) {
        if (orderItemBean == null || TextUtils.isEmpty(orderItemBean.getOrderItemCode())) {
            return;
        }
        if (FunctionUtil.setClipboard(context, "detail_refund_order_line_no",
                orderItemBean.getOrderItemCode())) {
            ToastUtil.showMessage("复制成功");
        } else {
            ToastUtil.showMessage("复制失败");
        }
    }
    /**
     * Holds the row's views so each bind only sets values. The line code text and its copy button
     * sit inside itemIdInfoLayout, which bindGoods shows or hides as one block.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice, goodsCount;
        TextView salesTip;
        // 订单行号
        ConstraintLayout itemIdInfoLayout;
        AppCompatTextView itemIdText;
        AppCompatTextView orderLineNoCopy;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.img_return_details);
            goodsName = itemView.findViewById(R.id.goods_name);
            goodsPrice = itemView.findViewById(R.id.goods_price);
            goodsCount = itemView.findViewById(R.id.goods_count);
            salesTip = itemView.findViewById(R.id.sales_tip);
            // 订单行号
            itemIdInfoLayout = itemView.findViewById(R.id.item_refund_order_item_id_info);
            itemIdText = itemView.findViewById(R.id.item_refund_order_item_id);
            orderLineNoCopy = itemView.findViewById(R.id.order_line_no_copy);

        }
    }

    /**
     * Fills one row. Holders are recycled, so every view gets a value on every path. A row that
     * earlier showed an item with properties hides salesTip again. A row with no image URL goes
     * back to the default drawable instead of keeping the previous picture.
     */
    private void bindGoods(GoodsViewHolder holder, OrderItemBean orderItemBean) {
        if (GeneralUtils.isNotNullOrZeroLenght(orderItemBean.getImageUrl())) {
            // URLs that Util.isKuaiXiuOrderImgUrl accepts are sized through their own helper with
            // 400. Every other URL goes through ImageURIBuilder with 400 by 400. Both use the
            // default goods drawable as the placeholder.
            if (Util.isKuaiXiuOrderImgUrl(orderItemBean.getImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context, Util.getKuaiXiuOrderImgUrlWithWH(orderItemBean.getImageUrl(), 400), holder.goodsImage, R.drawable.pos_order_default_goods);
            } else {
                ImageLoaderUtil.getInstance().displayImage(context, ImageURIBuilder.getSpellImageUrl(orderItemBean.getImageUrl(), "400", "400"), holder.goodsImage, R.drawable.pos_order_default_goods);
            }
        } else {
            holder.goodsImage.setImageResource(R.drawable.pos_order_default_goods);
        }
        holder.goodsName.setText(MSTOutOrInStockUtil.returnShowString(orderItemBean.cmmdtyName));
        holder.goodsPrice.setText(SuningTextUtil.getTwoDecimal(MSTOutOrInStockUtil.returnShowString(orderItemBean.getSellPrice())));
        // The quantity gets an x prefix, so a quantity of 3 shows as x3.
        holder.goodsCount.setText(MSTOutOrInStockUtil.returnShowString("x" + orderItemBean.getQuantity()));
        if (GeneralUtils.isNotNullOrZeroSize(orderItemBean.getProperty())) {
            holder.salesTip.setText(MSTReturnChangeUtil.formatListToString(orderItemBean.getProperty()));
            holder.salesTip.setVisibility(View.VISIBLE);
        } else {
            holder.salesTip.setVisibility(View.GONE);
        }
        holder.itemIdText.setText(MSTReturnChangeUtil.returnShowString(orderItemBean.getOrderItemCode()));
        // Hides the whole line code block when the code is empty, so no copy button appears for a
        // blank value.
        holder.itemIdInfoLayout.setVisibility(orderItemBean == null || TextUtils.isEmpty(orderItemBean.getOrderItemCode()) ? View.GONE : View.VISIBLE);
        // The listener is set again on every bind, so a recycled row copies the code of the item
        // it now shows, not the one it was first bound to.
        holder.orderLineNoCopy.setOnClickListener(view -> {
            copyOrderLineNo(orderItemBean, view);
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        if (items != null) {
            OrderItemBean orderItemBean = items.get(position);
            bindGoods(holder, orderItemBean);
        }
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_order_item_return_details_goods, parent, false);
        return new GoodsViewHolder(view);
    }
}
