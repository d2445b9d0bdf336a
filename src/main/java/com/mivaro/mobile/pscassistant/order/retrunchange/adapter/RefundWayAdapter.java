/*
 * Renders refund methods as a single-choice list. Each row has an icon, a name, an optional tip
 * and a selected or unselected marker. selectedPosition starts at 0, so the first row shows as
 * chosen until the user taps another row's marker. A tap stores that row's position and redraws
 * the whole list, so exactly one marker appears selected. The screen reads the choice back through
 * getSelectedPosition.
 */
package com.mivaro.mobile.pscassistant.order.retrunchange.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.RefundWayRespBean;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.BaseListAdapter;

public class RefundWayAdapter extends BaseListAdapter<RefundWayRespBean.RefundWayItemBean> {

    private int selectedPosition = 0;

    public RefundWayAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        // A position past the end of dataList, or a null bean, hides the row instead of drawing it
        // with values left over from reuse.
        if (!GeneralUtils.isNotNullOrZeroSize(dataList) || position >= dataList.size()) {
            holder.hide(R.id.ll_container);
            return;
        }
        final RefundWayRespBean.RefundWayItemBean bean = dataList.get(position);

        if (null == bean) {
            holder.hide(R.id.ll_container);
            return;
        }

        // Shown again explicitly, because a recycled row may have been hidden by one of the early
        // returns above.
        holder.show(R.id.ll_container);
        ImageView refundImage = (ImageView) holder.findViewById(R.id.iv_refund_way);

        if (null != refundImage) {
            if (!TextUtils.isEmpty(bean.getRefundImageUrl())) {
                ImageLoaderUtil.getInstance().displayImage(context, bean.getRefundImageUrl(), refundImage, R.drawable.pos_order_default_refund_way);
            } else {
                refundImage.setBackgroundResource(R.drawable.pos_order_default_refund_way);
            }
        }
        holder.setText(R.id.tv_pay_way, bean.getRefundTypeName());
        ImageView selectView = (ImageView) holder.findViewById(R.id.iv_select);
        if (selectedPosition == position) {
            selectView.setBackgroundResource(R.drawable.pos_order_icon_selected);
        } else {
            selectView.setBackgroundResource(R.mipmap.pos_order_staff_pm_unselected);
        }
        selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                // Redrawing every row is what clears the marker on the previously selected row.
                notifyDataSetChanged();
            }
        });
        // The tip appears only when refundFlag is exactly "1" and a tip exists. Otherwise the text
        // is reset to empty, so a recycled row never keeps another method's tip.
        if (TextUtils.equals("1", bean.getRefundFlag()) && !TextUtils.isEmpty(bean.getRefundTips())) {
            holder.setText(R.id.tv_pay_way_desc, bean.getRefundTips());
        } else {
            holder.setText(R.id.tv_pay_way_desc, "");
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.pos_order_item_refund_way;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the position; rows show the new choice on the next redraw.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
