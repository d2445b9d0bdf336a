/*
 * Renders the list of order-state filters with one selected row and adds counts to three of the
 * states. The host passes the counts through notifyDataCount and the selected row through
 * setSelectedPos, and both redraw the whole list. During binding, a state code of "1", "10" or "2"
 * picks which of the three counts is appended in parentheses, and the digits are then colored
 * through a span. A click on a row is forwarded with its position and bean to the shared click
 * listener.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.FilterOrderStateBean;

public class OrderStateSelectAdapter extends BaseListAdapter<FilterOrderStateBean> {

    /**
     * Row 0 is selected until setSelectedPos changes it.
     */
    private int mSelectedPos = 0;
    /**
     * Counts start empty and are kept as the strings received. They are appended only when
     * GeneralUtils.getParseIntString gives more than zero for them.
     */
    private String toPayCount = "";
    private String deliveryCount = "";
    private String receiveCount = "";

    public OrderStateSelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int viewType, int position) {
        return R.layout.pos_order_item_filter_order_state;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        final FilterOrderStateBean bean = dataList.get(position);
        if (bean != null) {
            //待付款、待自提/待发货、待收货  数量
            StringBuilder count = new StringBuilder(bean.getOrderStateDesc());
            if (TextUtils.equals("1", bean.getOrderState())) {
                // A count of zero or less adds nothing, so the row shows the bare description.
                if (GeneralUtils.getParseIntString(toPayCount) > 0) {
                    count.append("(");
                    count.append(toPayCount);
                    count.append(")");
                }
            } else if (TextUtils.equals("10", bean.getOrderState())) {
                if (GeneralUtils.getParseIntString(deliveryCount) > 0) {
                    count.append("(");
                    count.append(deliveryCount);
                    count.append(")");
                }
            } else if (TextUtils.equals("2", bean.getOrderState())) {
                if (GeneralUtils.getParseIntString(receiveCount) > 0) {
                    count.append("(");
                    count.append(receiveCount);
                    count.append(")");
                }
            }

            // For these three codes the text goes through a span builder even when no count was
            // appended; in that case the builder simply carries no span.
            if (TextUtils.equals("1", bean.getOrderState()) ||
                    TextUtils.equals("10", bean.getOrderState()) ||
                    TextUtils.equals("2", bean.getOrderState())) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(count);
                //统计条数字体颜色
                if (count.indexOf("(") >= 0 && count.indexOf(")") >= 0) {
                    int beginIndex = count.indexOf("(") + 1;
                    int endIndex = count.indexOf(")");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_3377FF));
                    spannableString.setSpan(foregroundColorSpan, beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                TextView tvOrderState = (TextView) holder.findViewById(R.id.tv_order_state);
                tvOrderState.setText(spannableString);
            } else {
                holder.setText(R.id.tv_order_state, bean.getOrderStateDesc());
            }

            // The listener is set on every bind so the position and bean it reports match the row
            // the reused view now shows.
            holder.setOnClickListener(R.id.rl_order_state, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.rl_order_state, bean);
                    }
                }
            });

            TextView tvOrderState = (TextView) holder.findViewById(R.id.tv_order_state);
            // Selection is redrawn on every bind, and each branch sets both the text color and the
            // check icon so reused views don't keep an old state.
            if (position == mSelectedPos) {
                tvOrderState.setTextColor(Color.parseColor("#3377FF"));
                holder.show(R.id.iv_select);
            } else {
                tvOrderState.setTextColor(Color.parseColor("#333333"));
                holder.hide(R.id.iv_select);
            }
        }
    }

    public void setSelectedPos(int position) {
        this.mSelectedPos = position;
        notifyDataSetChanged();
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    public void notifyDataCount(String toPayCount, String deliveryCount, String receiveCount) {
        this.toPayCount = toPayCount;
        this.deliveryCount = deliveryCount;
        this.receiveCount = receiveCount;
        notifyDataSetChanged();
    }

}
