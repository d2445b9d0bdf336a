/*
 * Lists orders awaiting repayment, each row showing the order number, a flow of label names, a
 * repay button and a nested vertical list of goods. renderView reuses the label adapter, layout
 * manager and goods adapter held by each recycled holder instead of creating new ones on every
 * bind. A button click goes to the listener field with the position, view type, button id and
 * order bean. The nested OrderMergeRepaymentGoodsAdapter reads the order's quick-credit flag to
 * choose each goods row's text, so it must hold the current order bean before its rows bind.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderMergeRepaymentRespBean;
import com.mivaro.mobile.lsy.order.custom.flowgroup.FlowGroup;

public class OrderMergeRepaymentAdapter extends BaseRecyclerViewAdapter<OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> {

    public OrderMergeRepaymentAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        return R.layout.lsy_order_item_order_merge_repayment;
    }

    @Override
    protected void renderView(ViewHolder holder, int position, int viewType) {
        OrderMergeRepaymentRespBean.OrderMergeRepaymentBean bean = dataList.get(position);
        // A null entry hides the whole row container instead of binding it.
        if (bean != null){
            holder.setVisibility(R.id.ll_container, View.VISIBLE);

            String orderNoText = bean.getOmsOrderNo();
            holder.setText(R.id.tv_order_no, "订单编号："+ orderNoText);

            int fgLabelNameId = R.id.fg_label_name;
            FlowGroup flowGroup = (FlowGroup) holder.findViewById(fgLabelNameId);
            // The label adapter is created on the first bind of this FlowGroup and only refilled
            // on later binds.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getLabelNames())) {
                holder.setVisibility(fgLabelNameId, View.VISIBLE);
                LabelNameAdapter adapter = (LabelNameAdapter) flowGroup.getItemAdapter();
                if (adapter == null) {
                    flowGroup.setItemAdapter(new LabelNameAdapter(bean.getLabelNames()));
                } else {
                    adapter.setData(bean.getLabelNames());
                }
            } else {
                holder.setVisibility(fgLabelNameId, View.GONE);
            }

            //快速支付或者授信支付展示不同的文字
            int btnId = R.id.tv_to_repay;
            // Quick credit orders read as paying the balance, the others as repaying.
            holder.setText(btnId, bean.isQuickCreditPay() ? "支付尾款" : "去还款");
            holder.setOnClickListener(btnId, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after binding is
                    // still used; a null listener makes the click do nothing.
                    OnRecyclerViewAdapterClickListener<OrderMergeRepaymentRespBean.OrderMergeRepaymentBean> onRecyclerViewAdapterClickListener = clickListener;
                    if (onRecyclerViewAdapterClickListener != null) {
                        onRecyclerViewAdapterClickListener.onRecyclerViewAdapterClick(position, viewType, R.id.tv_to_repay, bean);
                    }
                }
            });

            RecyclerView rvOrderLine = (RecyclerView) holder.findViewById(R.id.rv_order_line);
            RecyclerView.LayoutManager rvOrderGoodsLayoutManager = rvOrderLine.getLayoutManager();
            // A missing layout manager marks the first bind of this nested list, so the divider
            // decoration is added only once; adding it on every bind would stack the offsets.
            if (rvOrderGoodsLayoutManager == null) {
                rvOrderLine.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                int divideWidth = context.getResources().getDimensionPixelSize(R.dimen.public_space_1px);
                rvOrderLine.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(rect, view, parent, state);
                        // Each goods row gets a bottom offset of the 1px dimension as a divider
                        // and nothing on the other sides.
                        rect.set(0, 0, 0, divideWidth);
                    }
                });
            }
            // The nested adapter is created once per holder; later binds replace its order bean
            // and item list.
            OrderMergeRepaymentGoodsAdapter cmmdtyAdapter = (OrderMergeRepaymentGoodsAdapter) rvOrderLine.getAdapter();
            if (cmmdtyAdapter == null) {
                cmmdtyAdapter = new OrderMergeRepaymentGoodsAdapter(context, bean);
                rvOrderLine.setAdapter(cmmdtyAdapter);
            }
            // Assigned before setData so goods rows bound from then on read the current order's
            // quick-credit flag, not that of the order this holder showed earlier.
            cmmdtyAdapter.repaymentBean = bean;
            cmmdtyAdapter.setData(bean.getCmmdtyItems());
        } else {
            holder.setVisibility(R.id.ll_container, View.GONE);
        }
    }

    /**
     * Binds the goods of one order; repaymentBean decides whether each row shows a balance message
     * or a pending quantity.
     */
    public static class OrderMergeRepaymentGoodsAdapter extends BaseRecyclerViewAdapter<OrderMergeRepaymentRespBean.OrderMergeCmmdtyBean> {

        private OrderMergeRepaymentRespBean.OrderMergeRepaymentBean repaymentBean;

        public OrderMergeRepaymentGoodsAdapter(Context context, OrderMergeRepaymentRespBean.OrderMergeRepaymentBean bean) {
            super(context);
            repaymentBean = bean;
        }

        @Override
        protected int getItemLayoutResID(int viewType) {
            return R.layout.lsy_order_item_order_merge_repayment_goods;
        }


        @Override
        protected void renderView(ViewHolder holder, int position, int viewType) {
            OrderMergeRepaymentRespBean.OrderMergeCmmdtyBean cmmdtyBean = dataList.get(position);
            // A null goods entry hides its row container.
            if (cmmdtyBean != null){
                holder.setVisibility(R.id.ll_goods_container, View.VISIBLE);
                ImageView goodsIv = (ImageView) holder.findViewById(R.id.iv_goods);
                // The image view lookup is null-checked before loading, with the icon resource
                // shown as the default image.
                if (goodsIv != null) {
                    ImageLoaderUtil.getInstance().displayImage(context, cmmdtyBean.getImageUrl(), goodsIv, R.mipmap.lsy_order_lsy_icon_120_120);
                }
                holder.setText(R.id.tv_name, cmmdtyBean.getCmmdtyName());
                holder.setText(R.id.tv_price, "¥" + GeneralUtils.showPriceFormat2(cmmdtyBean.getUnitPrice()));
                // For example, a quantity of 3 gives "3件待还款"; this text is used only when the
                // order is not a quick credit pay, otherwise the goods' balance message is shown.
                String numMsg = cmmdtyBean.getQuantity() + "件待还款";
                holder.setText(R.id.tv_num, repaymentBean.isQuickCreditPay() ? cmmdtyBean.getBalanceMsg() : numMsg);
            } else {
                holder.setVisibility(R.id.ll_goods_container, View.GONE);
            }
        }
    }
}
