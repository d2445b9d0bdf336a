/*
 * Renders each goods row of a reassignment list and stores the chosen delivery and installation
 * slots on the item itself. convert fills in a default slot when none is chosen, shows date and
 * time as one string, and routes row clicks to commonClickListener with the position, the clicked
 * area's id and the item. Delivery time is greyed and not clickable when deliveryTimeUpdateFlag is
 * "1"; the installation block appears only when installation options exist.
 */
package com.mivaro.mobile.pscassistant.order.installbill.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ArrivalInfoVo;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetModifyDispatchingInfoRespBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.InstallationInfoVo;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseListAdapter;

/**
 * 改派商品清单适配器
 *
 */

public class MSTModifyDispatchingInfoOrderItemAdapter extends BaseListAdapter<GetModifyDispatchingInfoRespBean.OrderItemBean> {

    public MSTModifyDispatchingInfoOrderItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.pos_order_item_modify_dispatch_info_order_item;
    }

    @Override
    protected void convert(ViewHolder holder, int position) {
        final GetModifyDispatchingInfoRespBean.OrderItemBean item = dataList.get(position);
        // A null item hides the row content and returns; the show call below restores a reused row
        // that was hidden for a null item.
        if (item == null) {
            holder.hide(R.id.ll_content_order_item);
            return;
        }
        holder.show(R.id.ll_content_order_item);

        ImageView imgView = (ImageView) holder.findViewById(R.id.iv_goods);
        if (!TextUtils.isEmpty(item.getCmmdtyPicUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, item.getCmmdtyPicUrl(), imgView, R.drawable.pos_order_default_goods);
        } else {
            imgView.setBackgroundResource(R.drawable.pos_order_default_goods);
            imgView.setImageResource(R.drawable.pos_order_default_goods);
        }

        holder.setText(R.id.tv_goods_name, item.getCmmdtyName());

        // If either part of the delivery slot is missing, the first arrival date and its first
        // time are written back into the item, so later binds and the click listener see the same
        // choice; if that first entry is null or has no times, nothing is chosen and the field is
        // left blank.
        if ((TextUtils.isEmpty(item.getSelectArrivalDate()) || TextUtils.isEmpty(item.getSelectArrivalTime()))
                && GeneralUtils.isNotNullOrZeroSize(item.getArrivalInfoList())) {
            ArrivalInfoVo arrivalInfoVo = item.getArrivalInfoList().get(0);
            if (arrivalInfoVo != null && GeneralUtils.isNotNullOrZeroSize(arrivalInfoVo.getArrivalTimeList())) {
                item.setSelectArrivalDate(arrivalInfoVo.getArrivalDate());
                item.setSelectArrivalTime(arrivalInfoVo.getArrivalTimeList().get(0));
            }
        }

        //选择送货时间
        if (!TextUtils.isEmpty(item.getSelectArrivalDate()) && !TextUtils.isEmpty(item.getSelectArrivalTime())) {
            holder.setText(R.id.tv_delivery_time, item.getSelectArrivalDate() + " " + item.getSelectArrivalTime());
        } else {
            holder.setText(R.id.tv_delivery_time, "");
        }
        //deliveryTimeUpdateFlag为1表示不可修改送货时间
        TextView tvDeliveryTime = (TextView) holder.findViewById(R.id.tv_delivery_time);
        // The view's own text colours are saved in a tag on first bind, so a reused row greyed for
        // a locked item can get its colours back when bound to an editable one.
        if (tvDeliveryTime.getTag(R.id.tv_delivery_time) == null) {
            tvDeliveryTime.setTag(R.id.tv_delivery_time, tvDeliveryTime.getTextColors());
        }
        // Only "1" locks delivery time; any other value, null included, leaves it editable and
        // clickable.
        if (TextUtils.equals("1", item.getDeliveryTimeUpdateFlag())) {
            holder.setTextColor(R.id.tv_delivery_time, "#999999");
            //去掉选择送货时间的点击事件
            holder.setOnClickListener(R.id.rl_delivery_time, null);
        } else {
            tvDeliveryTime.setTextColor((ColorStateList) tvDeliveryTime.getTag(R.id.tv_delivery_time));
            holder.setOnClickListener(R.id.rl_delivery_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets
                    // clicks, and a null listener ignores them.
                    if (commonClickListener == null)
                        return;
                    commonClickListener.onListItemClick(position, R.id.rl_delivery_time, item);
                }
            });
        }
        //如果有安装时间。才有选择安装时间模块
        if (GeneralUtils.isNotNullOrZeroSize(item.getInstallationInfoList())) {
            holder.show(R.id.rl_install_time);
            //还未选择安装时间
            if (TextUtils.isEmpty(item.getSelectInstallationDate()) || TextUtils.isEmpty(item.getSelectInstallationTime())) {
                //获取默认值
                if (GeneralUtils.isNotNullOrZeroSize(item.getInstallationInfoList())) {
                    InstallationInfoVo installationInfoVo = item.getInstallationInfoList().get(0);
                    if (GeneralUtils.isNotNullOrZeroSize(installationInfoVo.getInstallationTimeList())) {
                        item.setSelectInstallationDate(installationInfoVo.getInstallationDate());
                        item.setSelectInstallationTime(installationInfoVo.getInstallationTimeList().get(0));
                    }
                }
            }
            //选择安装时间
            if (!TextUtils.isEmpty(item.getSelectInstallationDate()) && !TextUtils.isEmpty(item.getSelectInstallationTime())) {
                holder.setText(R.id.tv_install_time, item.getSelectInstallationDate() + " " + item.getSelectInstallationTime());

                // The installation area is clickable only when both a date and a time are set;
                // otherwise the text is blanked and the listener removed.
                holder.setOnClickListener(R.id.rl_install_time, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (commonClickListener == null)
                            return;
                        commonClickListener.onListItemClick(position, R.id.rl_install_time, item);
                    }
                });
            } else {
                holder.setText(R.id.tv_install_time, "");
                holder.setOnClickListener(R.id.rl_install_time, null);
            }
        } else {
            holder.hide(R.id.rl_install_time);
            // Clearing the listener as well as hiding keeps a reused row from holding a click
            // handler left over from an earlier item.
            holder.setOnClickListener(R.id.rl_install_time, null);
        }

    }
}
