/*
 * Renders one row per receiving-code order, filling customer, salesperson, status, channel badge,
 * goods image, name, property summary and times from each data item. The base adapter supplies
 * dataList, context, clickListener and the ViewHolder helpers. A tap on the row container reports
 * the position and order through clickListener, and a tap on the copy icon puts the buyer phone on
 * the clipboard. A null entry hides its row container instead of rendering it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReceivingOrderRespBean;

/**
 * *
 * 功能描述：门店订单收款码订单列表 适配器
 */
public class ReceivingOrderAdapter extends BaseRecyclerViewAdapter<ReceivingOrderRespBean.ReceivingOrderDataItemBean> {
    public ReceivingOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.pos_order_item_receiving_order;
    }

    @Override
    protected void renderView(ViewHolder holder, final int position, int viewType) {
        // position must be a valid index into dataList from the base adapter.
        final ReceivingOrderRespBean.ReceivingOrderDataItemBean order = dataList.get(position);
        if (order != null) {
            // Made visible again on every bind because a recycled holder may have been hidden by
            // an earlier null entry.
            holder.setVisibility(R.id.ll_container, View.VISIBLE);
            holder.setOnClickListener(R.id.ll_container, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener is read at tap time, so a listener assigned after binding
                    // still receives the event; 0 and the container id tell the receiver where it
                    // came from.
                    if (clickListener != null)
                        clickListener.onRecyclerViewAdapterClick(position, 0, R.id.ll_container, order);
                }
            });
            // Missing parts leave empty slots but keep the brackets, e.g. name "A" with no phone
            // gives "顾客：A()".
            StringBuilder custom = new StringBuilder().append("顾客：");
            if (!TextUtils.isEmpty(order.getBuyerName())) {
                custom.append(order.getBuyerName());
            }
            custom.append("(");
            if (!TextUtils.isEmpty(order.getBuyerPhone())) {
                custom.append(order.getBuyerPhone());
            }
            custom.append(")");
            holder.setText(R.id.tv_customer, custom.toString());
            holder.setOnClickListener(R.id.iv_copy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty phone reports failure without touching the clipboard.
                    if (TextUtils.isEmpty(order.getBuyerPhone())) {
                        ToastUtil.showMessage("复制失败");
                        return;
                    }
                    // Any exception from getting the clipboard service or setting the clip is
                    // turned into the failure toast.
                    try {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("buyerPhone", order.getBuyerPhone());
                        cmb.setPrimaryClip(clipData);
                        ToastUtil.showMessage("复制成功");
                    } catch (Exception e) {
                        ToastUtil.showMessage("复制失败");
                    }
                }
            });
            StringBuilder salespeople = new StringBuilder().append("营业员：");
            if (!TextUtils.isEmpty(order.getUserName())) {
                salespeople.append(order.getUserName());
            }
            holder.setText(R.id.tv_salesperson, salespeople.toString());
            // Maps state codes "1"–"7" and "-1" to labels; any other code, null included, clears
            // the text so a recycled row does not show a stale status.
            if (TextUtils.equals("1", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "待支付");
            } else if (TextUtils.equals("2", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "待发货");
            } else if (TextUtils.equals("3", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "已完成");
            } else if (TextUtils.equals("4", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "待审核");
            } else if (TextUtils.equals("5", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "待退款");
            } else if (TextUtils.equals("6", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "退款中");
            } else if (TextUtils.equals("7", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "已退款");
            } else if (TextUtils.equals("-1", order.getOrderItemState())) {
                holder.setText(R.id.tv_order_status, "已取消");
            } else {
                holder.setText(R.id.tv_order_status, "");
            }
            // Only channel "2" shows the tv_vdian badge; every other value hides it.
            if (TextUtils.equals("2", order.getOrderChannel())) { //渠道
                holder.setVisibility(R.id.tv_vdian, View.VISIBLE);
            } else {
                holder.setVisibility(R.id.tv_vdian, View.GONE);
            }
            ImageView goodsImg = (ImageView) holder.findViewById(R.id.iv_goods);
            // An empty URL sets the default image directly; otherwise the loader gets the same
            // drawable as its fallback.
            if (TextUtils.isEmpty(order.getGoodsImgUrl())) {
                goodsImg.setImageResource(R.drawable.pos_order_default_img_160);
            } else {
                ImageLoaderUtil.getInstance().displayImage(context, order.getGoodsImgUrl(), goodsImg, R.drawable.pos_order_default_img_160);
            }
            holder.setText(R.id.tv_goods_name, order.getCmmdtyName());
            StringBuilder info = new StringBuilder();
            // Joins non-null property values with " | ", e.g. values "red" and "L" give "red | L";
            // null entries are skipped and add no separator.
            if (GeneralUtils.isNotNullOrZeroSize(order.getProperty())) {
                for (int i = 0; i < order.getProperty().size(); i++) {
                    ReceivingOrderRespBean.CmmdtyProperty property = order.getProperty().get(i);
                    if (property != null) {
                        if (info.length() == 0) {
                            info.append(property.getValue());
                        } else {
                            info.append( " | ").append(property.getValue());
                        }
                    }
                }
            }

            String desc=info.toString();
            // The description line is hidden when no property value was collected.
            if(!TextUtils.isEmpty(desc)){
                holder.setVisibility(R.id.tv_goods_desc, View.VISIBLE);
                holder.setText(R.id.tv_goods_desc, desc);
            }else{
                holder.setVisibility(R.id.tv_goods_desc, View.GONE);
            }

            holder.setText(R.id.tv_order_time, order.getOrderTime());
            // The prefix is shown even when no arrival time is set.
            StringBuilder time = new StringBuilder().append("送达时间：");
            if (!TextUtils.isEmpty(order.getHopeArrivalTime())) {
                time.append(order.getHopeArrivalTime());
            }
            holder.setText(R.id.tv_received_time, time.toString());


        } else {
            // A null entry hides the whole row instead of leaving stale content from a recycled
            // holder.
            holder.setVisibility(R.id.ll_container, View.GONE);
        }


    }
}
