/*
 * Binds order item rows for a RecyclerView through CommonAdapter, which supplies the holder and
 * calls convert for each item. Each row shows an optional colored order-type tag before the goods
 * name, the original price, and unit price times quantity. It also fills a nested RecyclerView
 * that lists the item's guarantee entries through a GuaranteeAdapter, which receives the item's
 * order type and quantity as well.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTShareTicketsBean;
import com.mivaro.mobile.pscassistant.order.utils.recyclerviewadapter.baseadapter.CommonAdapter;
import com.mivaro.mobile.pscassistant.order.utils.recyclerviewadapter.baseadapter.ViewHolder;

import java.util.List;

public class MSTShareTicketsAdapter extends CommonAdapter<MSTShareTicketsBean.OrderItemListVO> {
    public MSTShareTicketsAdapter(Context context, int layoutId, List<MSTShareTicketsBean.OrderItemListVO> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, MSTShareTicketsBean.OrderItemListVO itemDataListBean, int position) {
        // Order type "0" maps to the "自提" tag, and "1", "2", "4" or "5" map to "配送"; any other
        // value, including null and "3", leaves the tag empty.
        String orderType = "";
        if (TextUtils.equals("0", itemDataListBean.getOrderType())) {
            orderType = "自提";
        } else if (TextUtils.equals("1", itemDataListBean.getOrderType()) || TextUtils.equals("2", itemDataListBean.getOrderType())
                || TextUtils.equals("4", itemDataListBean.getOrderType())
                || TextUtils.equals("5", itemDataListBean.getOrderType())) {
            orderType = "配送";
        }
        // SpanUtils applies each color to the piece appended just before it, so the brackets and
        // tag share one color and the goods name gets another. With an empty tag the brackets are
        // empty strings too, so e.g. type "3" shows just the name.
        SpanUtils.with((TextView) holder.getView(R.id.shop_name_tv))
                .append(TextUtils.isEmpty(orderType) ? "" : "【")
                .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_3377FF))
                .append(orderType)
                .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_3377FF))
                .append(!TextUtils.isEmpty(orderType) ? "】" : "")
                .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_3377FF))
                .append(GeneralUtils.dealNull(itemDataListBean.getCmmdtyName()))
                .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_110C00))
                .create();

        // The subtotal view shows an amount only when oriPrice is non-empty; otherwise it is cleared.
        if (!TextUtils.isEmpty(itemDataListBean.getOriPrice())) {
            holder.setText(R.id.subtotal_amount_tv, "\uffe5" + GeneralUtils.dealNull(itemDataListBean.getOriPrice()));
        } else {
            holder.setText(R.id.subtotal_amount_tv, "");
        }
        // Built without the empty check used for the subtotal; e.g. unit price "12.5" and quantity
        // "2" give the currency sign followed by "12.5x2".
        holder.setText(R.id.price_quantity_tv, "\uffe5" + GeneralUtils.dealNull(itemDataListBean.getUnitPrice()) + "x" + GeneralUtils.dealNull(itemDataListBean.getQuantity()));
        List<MSTShareTicketsBean.OrderItemGuaranteeVO> amt = itemDataListBean.getOrderItemGuarantee();
        int guaranteeRecyclerView = R.id.guaranteeRecyclerView;
        RecyclerView guaranteeRecyclerViewView = (RecyclerView) holder.getView(guaranteeRecyclerView);
        if (GeneralUtils.isNotNullOrZeroSize(amt)) {
            // setGone receives true when there are guarantee entries and false when the list is
            // null or empty.
            holder.setGone(guaranteeRecyclerView, true);
            // A fresh adapter and layout manager are set on each bind, so the nested list always
            // reflects the current item even in a recycled holder.
            GuaranteeAdapter adapter = new GuaranteeAdapter(mContext, R.layout.mst_share_tickets_item, amt, itemDataListBean.getOrderType(), itemDataListBean.getQuantity());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            guaranteeRecyclerViewView.setLayoutManager(layoutManager);
            guaranteeRecyclerViewView.setAdapter(adapter);
            // a recycled holder already carries its spacing decoration
            if (guaranteeRecyclerViewView.getItemDecorationCount() == 0) {
                // Without the count check, each rebind of a recycled holder would add another
                // decoration and the top offsets would stack.
                guaranteeRecyclerViewView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                        super.getItemOffsets(outRect, itemPosition, parent);
                        // Every guarantee row, including the first, gets a top gap equal to the
                        // public_space_10px dimension truncated to whole pixels.
                        outRect.top = (int) mContext.getResources().getDimension(R.dimen.public_space_10px);
                    }
                });
            }
        } else {
            holder.setGone(guaranteeRecyclerView, false);
        }
    }
}
