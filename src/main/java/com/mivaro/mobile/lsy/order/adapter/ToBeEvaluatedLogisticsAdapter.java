/*
 * Lists orders waiting for evaluation in a recycler view, each row showing the order number and
 * time, an evaluate button when the data allows one, and a nested list of the order's goods. The
 * nested recycler view gets its layout manager, divider spacing and inner adapter only when it has
 * none yet, so a recycled row reuses them and just receives the new goods list. Taps on the
 * evaluate button go to the base class's click listener together with the row's bean.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderLogisticsTobeEvaluatedRespBean;

/**
 * 待评价商品
 */
public class ToBeEvaluatedLogisticsAdapter extends BaseRecyclerViewAdapter<OrderLogisticsTobeEvaluatedRespBean.DataListRespBean> {
    public ToBeEvaluatedLogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int position) {
        return R.layout.lsy_order_item_to_be_evaluated_logistics;
    }

    @Override
    protected void renderView(ViewHolder viewHolder, final int position, final int viewType) {
        // dataList comes from the base adapter; a null entry hides the whole row.
        final OrderLogisticsTobeEvaluatedRespBean.DataListRespBean dataBean = dataList.get(position);
        if (dataBean != null) {
            viewHolder.setVisibility(R.id.ll_container, View.VISIBLE);
            final String orderId = dataBean.getOmsOrderNo();
            viewHolder.setText(R.id.tv_order_no, "订单号 " + orderId);
            viewHolder.setText(R.id.tv_evaluate_time, dataBean.getOmsCreateTime() );

            // The evaluate button shows only when the flag is exactly "0"; any other value, null
            // included, hides it.
            if (TextUtils.equals("0", dataBean.getShowEvaluateBtn())) {
                int id = R.id.tv_evaluatr;
                viewHolder.setVisibility(id, View.VISIBLE);
                viewHolder.setOnClickListener(id, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at tap time and receives the position, view type,
                        // view id and the row's bean.
                        if (clickListener != null) {
                            clickListener.onRecyclerViewAdapterClick(position, viewType, R.id.tv_evaluatr, dataBean);
                        }
                    }
                });

            } else {
                viewHolder.setVisibility(R.id.tv_evaluatr, View.GONE);
            }

            RecyclerView goodsRv = (RecyclerView) viewHolder.findViewById(R.id.rv_order);
            // A missing layout manager marks a nested list that has never been set up. Setting up
            // only then keeps the decoration from being added again each time a recycled row is
            // rebound.
            if (goodsRv.getLayoutManager() == null) {
                goodsRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                final int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.public_space_1px);
                goodsRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first child gets no offset and every later child a top gap equal to
                        // the public_space_1px dimension, giving dividers only between items.
                        int position = parent.getChildAdapterPosition(view);
                        if (position == 0) {
                            outRect.set(0, 0, 0, 0);
                        } else {
                            outRect.set(0, dimensionPixelSize, 0, 0);
                        }
                    }
                });
            }
            // Reuses the inner adapter already attached to a recycled row and creates one only on
            // first setup.
            OrderItemAdapter2 goodsAdapter = (OrderItemAdapter2) goodsRv.getAdapter();

            if (goodsAdapter == null) {
                goodsAdapter = new OrderItemAdapter2(context);
                goodsRv.setAdapter(goodsAdapter);
            }
            // Swapping the data on the reused inner adapter refreshes the goods list without
            // rebuilding the nested view.
            goodsAdapter.setData(dataBean.getOrderItemList());

        } else {
            viewHolder.setVisibility(R.id.ll_container, View.GONE);
        }
    }


    /**
     * Renders one line per goods item of an order: its name plus price and quantity.
     */
    private static class OrderItemAdapter2 extends BaseRecyclerViewAdapter<OrderLogisticsTobeEvaluatedRespBean.OrderItemListRespBean> {
        public OrderItemAdapter2(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutResID(int position) {
            return R.layout.lsy_order_item_evaluation_order_desc;
        }

        @Override
        protected void renderView(ViewHolder viewHolder, int position, int viewType) {
            // A null entry hides the goods row instead of binding it.
            OrderLogisticsTobeEvaluatedRespBean.OrderItemListRespBean dataBean = dataList.get(position);

            if (dataBean != null) {
                viewHolder.setVisibility(R.id.ll_container, View.VISIBLE);
                viewHolder.setText(R.id.tv_goods_name, dataBean.getCmmdtyName());

                String price = dataBean.getUnitPrice();  /*商品价格*/
                String num = dataBean.getQuantity();     /*商品数量*/

                // Concatenates the raw strings as given, so price "99.00" and quantity "2" give "¥
                // 99.00x2".
                viewHolder.setText(R.id.tv_goods_detail, "¥ " + price + "x" + num);

            } else {
                viewHolder.setVisibility(R.id.ll_container, View.GONE);
            }
        }
    }
}
