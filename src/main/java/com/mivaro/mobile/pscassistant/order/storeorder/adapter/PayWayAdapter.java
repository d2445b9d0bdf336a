/*
 * Lists payment types with one chosen row. A type whose config status is "1" can be chosen: it
 * gets a selection marker, its description tip and a click handler that calls choosePos and then
 * notifies the shared listener. Any other status shows a disabled row with a fixed tip text, and a
 * null entry hides the row.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.pay.bean.result.server.MobilePayType;

import java.util.List;

public class PayWayAdapter extends CommonListAdapter<MobilePayType.PayType> {

    /**
     * Position 0 counts as chosen at start, but a disabled type at that position still shows the
     * disabled marker.
     */
    private int selectedPos = 0;

    public PayWayAdapter(Context context, List<MobilePayType.PayType> listData) {
        super(context, listData);
    }

    public void choosePos(int pos) {
        this.selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.pos_order_item_pay_way;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        final MobilePayType.PayType payType = dataList.get(position);
        if (payType != null) {
            RelativeLayout rlPayWay = (RelativeLayout) holder.findViewById(R.id.rl_pay_way);
            // Restores visibility because a reused view may have been hidden by an earlier null
            // entry.
            rlPayWay.setVisibility(View.VISIBLE);
            //类型图标
            ImageLoaderUtil.getInstance().displayImage(context, payType.getTradeCodePic(), (ImageView) holder.findViewById(R.id.iv_pay_way));
            holder.setText(R.id.tv_pay_way, payType.getTradeCodeName());
            ImageView ivPayWaySel = (ImageView) holder.findViewById(R.id.iv_pay_way_select);

            if (TextUtils.equals("1", payType.getConfigStatus())) {
                rlPayWay.setEnabled(true);
                //是否被选中
                if (position == selectedPos) {
                    ivPayWaySel.setBackgroundResource(R.drawable.pos_order_icon_selected);
                } else {
                    ivPayWaySel.setBackgroundResource(R.drawable.pos_order_shape_ffffff_r_18_s_1_bbbbbb);
                }
                //选择此项
                rlPayWay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored choice is updated and a redraw requested before the shared
                        // listener is told of the click.
                        choosePos(position);
                        if (commonClickListener != null) {
                            commonClickListener.onCommonClick(position, R.id.rl_pay_way, payType);
                        }
                    }
                });
                //描述文字
                String tradeDesc = payType.getTradeDesc();
                // A null or empty description hides the tip line.
                if (TextUtils.isEmpty(tradeDesc)) {
                    holder.hide(R.id.tv_pay_way_tip);
                } else {
                    holder.show(R.id.tv_pay_way_tip);
                    holder.setText(R.id.tv_pay_way_tip, tradeDesc);
                }
            } else {
                ivPayWaySel.setBackgroundResource(R.drawable.pos_order_shape_f2f2f2_r_18_s_1_bbbbbb);
                // Disabling the row stops a click listener left on a reused view from firing for a
                // type that cannot be chosen.
                rlPayWay.setEnabled(false);
                holder.show(R.id.tv_pay_way_tip);
                holder.setText(R.id.tv_pay_way_tip, "未配置收款账户，请联系老板操作");
            }
        } else {
            holder.hide(R.id.rl_pay_way);
        }
    }

}
