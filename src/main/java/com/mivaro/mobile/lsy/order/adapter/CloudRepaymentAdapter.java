/*
 * Lists unpaid items for cloud repayment. Each row has a check icon, image, price, balance or
 * pending count, planned delivery time and a minus/plus quantity editor. Taps change the item
 * beans in place: the check icon flips isChecked and redraws every row, while minus and plus step
 * editCount and update only that row's buttons and number. Each tap is then reported to the click
 * listener with the clicked view's id in the requestId slot. isSubmitEnable scans the same beans
 * for a checked item.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.CloudGoRepayInfoRespBean;

import java.util.List;

/**
 * 云还款订单信息adapter
 */
public class CloudRepaymentAdapter extends BaseRecyclerViewAdapter<CloudGoRepayInfoRespBean.WaitRepayBean> {

    /**
     * Changed only by taps on the check icon. It starts at 0, so it does not count items that were
     * already checked when the data arrived, and setData does not reset it.
     */
    private int selectedCount = 0;

    public CloudRepaymentAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the same live list as getData.
     */
    public List<CloudGoRepayInfoRespBean.WaitRepayBean> getDataList() {
        return dataList;
    }

    @Override
    protected int getItemLayoutResID(int position) {
        return R.layout.lsy_order_item_cloud_repayment;
    }

    @Override
    protected void renderView(final ViewHolder holder, final int position, int viewType) {
        // The handlers set below capture this bean and this position. Rebinding the row replaces
        // them, so a recycled holder never reports an earlier item.
        final CloudGoRepayInfoRespBean.WaitRepayBean waitRepay = dataList.get(position);
        if (null != waitRepay) {
            final CloudGoRepayInfoRespBean.CmmdtyItemInfoBean itemInfo = waitRepay.getCmmdtyItemInfo();
            if (null != itemInfo) {
                holder.setVisibility(R.id.ll_goods_container, View.VISIBLE);
                // 勾选
                ImageView iv_select_icon = holder.findViewById(R.id.iv_select_icon);
                if (null != iv_select_icon) {
                    iv_select_icon.setSelected(itemInfo.isChecked());
                    iv_select_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The checked state is kept on the bean, not on the view, so it
                            // survives recycling. notifyDataSetChanged then redraws every icon
                            // from the beans.
                            itemInfo.setChecked(!itemInfo.isChecked());
                            if(itemInfo.isChecked()){
                                selectedCount +=1;
                            }else{
                                selectedCount -=1;
                            }
                            notifyDataSetChanged();
                            if (null != clickListener) {
                                clickListener.onRecyclerViewAdapterClick(position, 0, R.id.iv_select_icon, waitRepay);
                            }
                        }
                    });
                }
                // 商品图片
                ImageView iv_goods = holder.findViewById(R.id.iv_goods);
                if (null != iv_goods) {
                    ImageLoaderUtil.getInstance().displayImage(context, itemInfo.getImageUrl(), iv_goods, R.mipmap.lsy_order_shop_default_backgroud);
                }
                // 尾款
                if(!TextUtils.isEmpty(itemInfo.getBalanceAmount())) {
                    // With a balance present, the row shows the balance per piece. Otherwise it
                    // shows the raw quantity followed by the pending label.
                    holder.setText(R.id.tv_goods_count, "尾款：￥" + itemInfo.getBalanceAmount() + "/件");
                } else {
                    holder.setText(R.id.tv_goods_count, itemInfo.getQuantity() + "件待还款");
                }
                // 商品标题
                if(!TextUtils.isEmpty(itemInfo.getCmmdtyName())) {
                    holder.setText(R.id.tv_goods_name, itemInfo.getCmmdtyName());
                } else {
                    holder.setText(R.id.tv_goods_name, "");
                }
                // 价格
                holder.setText(R.id.tv_goods_price, "¥" + GeneralUtils.formatDoubleReservedTwo(itemInfo.getUnitPrice()));
                // 数量
                final int parseIntString = GeneralUtils.getParseIntString(itemInfo.getQuantity());

                //预计发货时间
                String planDeliveryTime = waitRepay.getPlanDeliveryTime();
                AppCompatTextView estimatedDeliveryTimeTv = holder.findViewById(R.id.estimated_delivery_time_tv);
                // A missing planned time hides the view, so a recycled row does not show the
                // previous item's time.
                if (ObjectUtils.isNotEmpty(planDeliveryTime)) {
                    estimatedDeliveryTimeTv.setVisibility(View.VISIBLE);
                    SpanUtils.with(estimatedDeliveryTimeTv)
                            .append("预计发货时间：").setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_999999))
                            .append(planDeliveryTime).setForegroundColor(ContextCompat.getColor(context, R.color.pub_color_151515))
                            .create();
                }else {
                    estimatedDeliveryTimeTv.setVisibility(View.GONE);
                }

                // 自增数量限制
                if (itemInfo.getEditCount() == 1) {
                    holder.setEnabled(R.id.edit_sub_bt, false);
                } else {
                    holder.setEnabled(R.id.edit_sub_bt, true);
                }
                holder.setOnClickListener(R.id.edit_sub_bt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with a bound of 5 and editCount 5, a tap makes it 4, and
                        // because 4 + 1 equals 5 the plus button is enabled again. At 1 minus
                        // disables. Only this holder's views change, with no full redraw.
                        itemInfo.setEditCount(itemInfo.getEditCount() - 1);
                        if (itemInfo.getEditCount() == 1) {
                            holder.setEnabled(R.id.edit_sub_bt, false);
                        }
                        if ((itemInfo.getEditCount() + 1) == parseIntString) {
                            holder.setEnabled(R.id.edit_add_bt, true);
                        }
                        holder.setText(R.id.edit_product_num, "" + itemInfo.getEditCount());
                        if (null != clickListener) {
                            clickListener.onRecyclerViewAdapterClick(position, 0, R.id.edit_sub_bt, waitRepay);
                        }
                    }
                });
                // Button states are set from the bean on every bind, because the handlers change
                // them only when tapped.
                if (itemInfo.getEditCount() == parseIntString) {
                    holder.setEnabled(R.id.edit_add_bt, false);
                } else {
                    holder.setEnabled(R.id.edit_add_bt, true);
                }
                holder.setOnClickListener(R.id.edit_add_bt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemInfo.setEditCount(itemInfo.getEditCount() + 1);
                        // Example: going from 1 to 2 enables minus again because 2 - 1 is 1.
                        // Reaching the bound disables plus.
                        if (itemInfo.getEditCount() == parseIntString) {
                            holder.setEnabled(R.id.edit_add_bt, false);
                        }
                        if ((itemInfo.getEditCount() - 1) == 1) {
                            holder.setEnabled(R.id.edit_sub_bt, true);
                        }
                        holder.setText(R.id.edit_product_num, "" + itemInfo.getEditCount());
                        if (null != clickListener) {
                            clickListener.onRecyclerViewAdapterClick(position, 0, R.id.edit_add_bt, waitRepay);
                        }
                    }
                });
                holder.setText(R.id.edit_product_num, itemInfo.getEditCount() + "");
                // 输入框点击事件
                holder.setOnClickListener(R.id.edit_product_num, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != clickListener) {
                            clickListener.onRecyclerViewAdapterClick(position, 0, R.id.edit_product_num, waitRepay);
                        }
                    }
                });
                // The last row hides its divider, and every other row shows it again in case the
                // row was recycled.
                if (position == getItemCount() - 1) {
                    holder.setVisibility(R.id.view_divider, View.GONE);
                } else {
                    holder.setVisibility(R.id.view_divider, View.VISIBLE);
                }
            } else {
                // A row whose bean has no item info collapses its goods container, and a null bean
                // does the same below.
                holder.setVisibility(R.id.ll_goods_container, View.GONE);
            }
        } else {
            holder.setVisibility(R.id.ll_goods_container, View.GONE);
        }
    }

    /**
     * 返回是否可以开始申请
     *
     * @return 返回是否可以开始申请
     */
    public boolean isSubmitEnable() {
        // True when at least one item in the current data is checked.
        if (null != dataList) {
            for (CloudGoRepayInfoRespBean.WaitRepayBean waitRepay : dataList) {
                if (null != waitRepay && null != waitRepay.getCmmdtyItemInfo()
                        && waitRepay.getCmmdtyItemInfo().isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }
}
