/*
 * Binds one commission-detail row per list item, labelling each row as a sale or a return from its
 * sale direction, and choosing which grant action or status to show from the grant flag and
 * whether the viewer is the shop owner. convert fills in the customer, time, goods image, name,
 * amount, quantity and commission. It then wires two click targets that pass the position, view id
 * and item to the base adapter's commonClickListener. The isBoss flag is fixed at construction and
 * read on every bind.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean.TuoKeCommissionDetailRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

/**
 * 佣金下发的拓客人员的拓客佣金明细
 */
public class TuoKeCommissionOrderDetailAdapter extends BaseListAdapter<TuoKeCommissionDetailRespBean.TuoKeCommissionDetailItemBean> {
    /**
     * Defaults to true, but the constructor always overwrites it, so the caller's argument decides
     * which set of controls convert shows.
     */
    private boolean isBoss = true;
    public TuoKeCommissionOrderDetailAdapter(Context context, boolean isBoss) {
        super(context);
        this.isBoss = isBoss;
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.item_tuo_ke_commission_order_detail;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        final TuoKeCommissionDetailRespBean.TuoKeCommissionDetailItemBean item = getItem(position);
        if (item != null) {
            // A holder that bound a null item hides this container in the else branch below, so a
            // reused holder must be made visible again before it is filled.
            holder.show(R.id.ll_commission_detail);
            if (!TextUtils.isEmpty(item.getCustomerPhone())) {
                holder.setText(R.id.tv_customer, "顾客：" + item.getCustomerPhone());
            } else {
                holder.setText(R.id.tv_customer, "顾客：");
            }
            // A sale direction of exactly "-1" marks a return; any other value, null included,
            // takes the order-time branch.
            if ("-1".equals(item.getSaleDire())) {
                if (!TextUtils.isEmpty(item.getPayTime())) {
                    holder.setText(R.id.tv_order_time, "退款时间：" + item.getPayTime());
                } else {
                    holder.setText(R.id.tv_order_time, item.getPayTime());
                }
            } else {
                if (!TextUtils.isEmpty(item.getPayTime())) {
                    holder.setText(R.id.tv_order_time, "下单时间：" + item.getPayTime());
                } else {
                    holder.setText(R.id.tv_order_time, item.getPayTime());
                }
            }


            ImageView iv = holder.findViewById(R.id.iv_goods);
            if (iv != null) {
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    // Corner radius in pixels, read from a dimension resource so that it scales
                    // with screen density.
                    int _4px = context.getResources().getDimensionPixelSize(R.dimen.public_space_6px);
                    RoundedCornersTransform transform = new RoundedCornersTransform(context, _4px);
                    transform.setNeedCorner(true, true, true, true);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.default_small)
                            .transform(transform);
                    // Glide shows the placeholder while the bitmap loads, and the transform rounds
                    // the four corners enabled just above.
                    Glide.with(context).asBitmap().load(item.getImageUrl()).apply(options).into(iv);
                } else {
                    // Setting the default image directly also replaces any picture still held by a
                    // reused view.
                    iv.setImageResource(R.mipmap.default_small);
                }
            }
            holder.setText(R.id.tv_goods_name, item.getCmmdtyName());
            // Label and value are built together: a return with order amount "120" gives "退款金额¥"
            // followed by the formatted 120, while an empty amount leaves only the label.
            StringBuilder amountText = new StringBuilder();
            if ("-1".equals(item.getSaleDire())) {
                holder.setText(R.id.tv_commission, "退货扣除佣金");
                amountText.append("退款金额");
            } else {
                holder.setText(R.id.tv_commission, "提成佣金");
                amountText.append("订单金额");
            }
            if (!TextUtils.isEmpty(item.getOrderAmount())) {
                amountText.append("¥");
                amountText.append(GeneralUtils.showPriceFormat2(item.getOrderAmount()));
            }
            holder.setText(R.id.tv_order_amount, amountText.toString());

            StringBuilder numText = new StringBuilder();
            if ("-1".equals(item.getSaleDire())) {
                numText.append("退货数量");
            } else {
                numText.append("数量");
            }
            if (!TextUtils.isEmpty(item.getQuantity())) {
                numText.append(item.getQuantity());
            }
            holder.setText(R.id.tv_order_num, numText.toString());
            holder.setText(R.id.tv_commission_amount, "¥" + GeneralUtils.showPriceFormat2(item.getCommission()));

            // Both listeners capture this bind's position and item, and they do nothing while no
            // commonClickListener is set.
            holder.setOnClickListener(R.id.tv_to_grant, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.tv_to_grant, item);
                    }
                }
            });
            holder.setOnClickListener(R.id.ll_commission_detail, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.ll_commission_detail, item);
                    }
                }
            });

            // isBoss表示是否是掌柜，true是掌柜，false为拓客人员
            if (!isBoss) {
                if ("1".equals(item.getGrantFlag())) {
                    holder.show(R.id.tv_already_grant);
                } else {
                    holder.hide(R.id.tv_already_grant);
                }
                if ("-1".equals(item.getSaleDire())) {
                    holder.show(R.id.tv_to_grant);
                    holder.setText(R.id.tv_to_grant, "查看销售单");
                } else {
                    holder.hide(R.id.tv_to_grant);
                }
            } else {
                // Owner view maps the grant flag to one control: "0" shows an action button and
                // "1" shows a done label, so flag "1" with direction "-1" shows "已追回"; any other
                // flag, null included, hides both.
                if (TextUtils.equals(item.getGrantFlag(), "0")) {
//                    【确认追回】【确认发放】
                    holder.hide(R.id.tv_already_grant);
                    holder.show(R.id.tv_to_grant);
                    if ("-1".equals(item.getSaleDire())) {
                        holder.setText(R.id.tv_to_grant, "确认追回");
                    } else {
                        holder.setText(R.id.tv_to_grant, "确认发放");
                    }
                } else if(TextUtils.equals(item.getGrantFlag(), "1")) {
//                    【已发放】/【已追回】
                    holder.show(R.id.tv_already_grant);
                    holder.hide(R.id.tv_to_grant);
                    if ("-1".equals(item.getSaleDire())) {
                        holder.setText(R.id.tv_already_grant, "已追回");

                    } else {
                        holder.setText(R.id.tv_already_grant, "已发放");
                    }
                } else {
                    holder.hide(R.id.tv_already_grant);
                    holder.hide(R.id.tv_to_grant);
                }
            }

        } else {
            holder.hide(R.id.ll_commission_detail);

        }

    }
}
