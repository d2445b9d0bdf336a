/*
 * Binds a single-selection list of promoters for a filter. Each row shows the promoter name. The
 * row at the selected position gets blue text and its check icon, and every other row gets dark
 * grey text with the icon hidden. A row tap is only forwarded to the common click listener. The
 * selection moves only when the owner calls setSelectedPos, which redraws the whole list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.CpsPromoterRespBean;

public class CpsPromoterFilterAdapter extends BaseListAdapter<CpsPromoterRespBean.CpsPromoterBean> {
    /**
     * Index of the highlighted row. It starts at 0, so the first promoter is highlighted until the
     * owner changes it.
     */
    private int mSelectedPos;

    public CpsPromoterFilterAdapter(Context mContext) {
        super(mContext);
        mSelectedPos = 0;
    }


    @Override
    protected void convert(ViewHolder holder, final int position) {
        final CpsPromoterRespBean.CpsPromoterBean item = dataList.get(position);
        if (item != null) {
            holder.setText(R.id.tv_promoter, item.getPromoterName());
            holder.setOnClickListener(R.id.rl, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set the tap does nothing, and the highlighted row stays
                    // where it is either way.
                    if (commonClickListener != null) {
                        commonClickListener.onListItemClick(position, R.id.rl, item);
                    }
                }
            });

            TextView tvPromoter = (TextView) holder.findViewById(R.id.tv_promoter);
            if (position == mSelectedPos) {
                tvPromoter.setTextColor(Color.parseColor("#3377FF"));
                holder.show(R.id.iv_select);
            } else {
                tvPromoter.setTextColor(Color.parseColor("#333333"));
                holder.hide(R.id.iv_select);
            }
        }
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.pos_order_item_filter_promoter;
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    public void setSelectedPos(int mSelectedPos) {
        this.mSelectedPos = mSelectedPos;
        notifyDataSetChanged();
    }
}
