/*
 * Binds each commodity line of a freight order to a list row showing its image, name, unit price,
 * quantity, per-piece freight, order line number, status text, change-failure tip and an optional
 * repay button. When multi-level display is on, a group header appears above the first row of each
 * run of items that share a multi-level type, found by comparing each item with the one before it
 * through getPreItem. Taps on the goods area and on the repay button go to the list listener with
 * the row position and the tapped view id, so the caller decides what happens.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.FreightOrderRelateDetailRespBean;

import java.util.List;

public class FreightOrderGoodsInfoAdapter extends CommonListAdapter<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean> {

    /**
     * Held as the application context, which is handed to the image loader for every row.
     */
    private Context context;
    /**
     * Off by default; rows that are already bound keep their header state until they are bound
     * again after this changes.
     */
    private boolean showMultiLevel = false;

    public FreightOrderGoodsInfoAdapter(Context context) {
        super(context);
        this.context = context.getApplicationContext();
    }


    public FreightOrderGoodsInfoAdapter(Context context, List<FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean> dataList) {
        super(context, dataList);
        this.context = context.getApplicationContext();
    }

    /**
     * Returns the item at position - 1, or null when the list is empty, position is 0 or less, or
     * position is at or past the list size; with three items, positions 1 and 2 give items 0 and
     * 1, and position 3 gives null.
     */
    private FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean getPreItem(int position){
        int pre = position - 1;
        if(!GeneralUtils.isNotNullOrZeroSize(dataList) || pre < 0 || pre + 1 >= dataList.size()) return null;
        FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean item;
        item = dataList.get(pre);
        return item;
    }

    @Override
    protected int getItemLayoutResID(int position, int itemType) {
        return R.layout.lsy_order_item_freight_order_goods_info;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    public boolean isShowMultiLevel() {
        return showMultiLevel;
    }

    public void setShowMultiLevel(boolean showMultiLevel) {
        this.showMultiLevel = showMultiLevel;
    }

    @Override
    protected void updateUI(ViewHolder holder, final int position,final FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean item) {
        if (item != null) {
            final FreightOrderRelateDetailRespBean.CmmdtyOrderItemBean preItem = getPreItem(position);
            // The header shows on row 0 or when the previous item's multi-level type differs; for
            // types A, A, B it appears on rows 0 and 2.
            if(showMultiLevel && (position == 0 || preItem != null && !TextUtils.equals(preItem.getMultiLevelType(), item.getMultiLevelType()))){
                holder.show(R.id.tv_level_desc);
                holder.setText(R.id.tv_level_desc, item.getMultiLevelTypeDesc());
            }else{
                // Hiding and clearing the text resets a recycled row that showed a header before.
                holder.hide(R.id.tv_level_desc);
                holder.setText(R.id.tv_level_desc, "");
            }

            ImageView iv_goods = (ImageView) holder.findViewById(R.id.iv_goods);
            if (iv_goods != null) {
                ImageLoaderUtil.getInstance().displayImage(context,
                        item.getImageUrl(), iv_goods, R.mipmap.lsy_order_lsy_icon_120_120);
            }
            holder.setText(R.id.tv_goods_name, item.getCmmdtyName());

            holder.setText(R.id.tv_goods_price, "¥" + GeneralUtils.formatDoubleReservedTwo(item.getUnitPrice()));
            holder.setText(R.id.tv_goods_num, "x" + item.getQuantity());

            // Only the formatted freight amount is wrapped in a colour tag, so Html.fromHtml
            // renders the number dark while the label and the per-piece suffix keep the view's own
            // colour.
            String goods_features_tv = "<font color='#151515'>" + GeneralUtils.formatDoubleReservedTwo(item.getUnitFreight()) + "</font>/件";
            Spanned spanned = Html.fromHtml("运费: " + goods_features_tv);
            holder.show(R.id.tv_goods_freight_price);
            holder.setHtmlText(R.id.tv_goods_freight_price, spanned);

            holder.setText(R.id.tv_order_line_no, String.format("订单行号：%s", GeneralUtils.dealNull(item.getOmsOrderItemNo()))); // 订单行号
            String roleCode= BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
            if(!TextUtils.isEmpty(roleCode)) {
                // The repay button appears only when the role code contains the text "null" and at
                // least one of the two repay flags equals "0"; when the credit-pay flag is "0" its
                // label wins.
                if (roleCode.contains("null")&&(TextUtils.equals("0",item.getCloudItemGoRepayBtn())||TextUtils.equals("0",item.getCloudItemCreditPayGoRepayBtn()))) {
                    holder.show(R.id.tv_order_line_repay);
                    holder.setText(R.id.tv_order_line_repay, TextUtils.equals("0", item.getCloudItemCreditPayGoRepayBtn()) ? "支付尾款":"去还款");
                    // The listener is set again on every bind so that the captured position and
                    // item match the row now shown.
                    holder.setOnClickListener(R.id.tv_order_line_repay, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onCommonListClick(position, getItemViewType(position), R.id.tv_order_line_repay, item);
                            }
                        }
                    });
                } else {
                    holder.hide(R.id.tv_order_line_repay);
                }
            } else {
                holder.hide(R.id.tv_order_line_repay);
            }

            if(!TextUtils.isEmpty(item.getItemStatusDesc())) {
                holder.show(R.id.tv_item_status_desc);
                holder.setText(R.id.tv_item_status_desc, item.getItemStatusDesc());
            } else {
                holder.hide(R.id.tv_item_status_desc);
            }

            if(!TextUtils.isEmpty(item.getChangeResultTips())){
                holder.show(R.id.iv_modify_fail);
                holder.show(R.id.tv_modify_fail);
                holder.setText(R.id.tv_modify_fail, item.getChangeResultTips());
            } else {
                holder.hide(R.id.iv_modify_fail);
                holder.hide(R.id.tv_modify_fail);
                holder.setText(R.id.tv_modify_fail, "");
            }

            // Taps anywhere on the goods block report ll_goods as the clicked id, which lets the
            // listener tell them apart from repay taps.
            holder.setOnClickListener(R.id.ll_goods, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onCommonListClick(position, getItemViewType(position),
                                R.id.ll_goods, item);
                    }
                }
            });
        }
    }
}
