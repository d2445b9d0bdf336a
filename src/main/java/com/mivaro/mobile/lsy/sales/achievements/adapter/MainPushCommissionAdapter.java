/*
 * Restyles each commission row after the parent adapter has filled it. Every row loses its card
 * radius and card colour and gets a plain white background. The row judged last instead gets a
 * rounded-bottom drawable, a 30px bottom margin and a hidden divider line.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.bean.CommissionDetailsListVO;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesCommissionDetailsItemBinding;

import java.util.List;

public class MainPushCommissionAdapter extends CommissionDetailsAdapter{

    /**
     * Cached pixel size; 0 means it has not been read yet.
     */
    private int px30;
    public MainPushCommissionAdapter(@Nullable List<CommissionDetailsListVO> data) {
        super(data);
    }

    public int getPx_30() {
        // Read lazily because mContext may still be null; until it is set, this returns 0 and
        // tries again on the next call.
        if (px30 <=0 && mContext != null){
            px30 = mContext.getResources().getDimensionPixelOffset(R.dimen.public_space_30px);
        }
        return px30;
    }

    @Override
    protected void convert(@NonNull MyViewHolder helper, CommissionDetailsListVO item) {
        // The parent runs first, so the data and labels are in place before the styling below.
        super.convert(helper, item);

        LsySalesCommissionDetailsItemBinding binding = helper.getBinding();
        View v = binding != null ? helper.getBinding().getRoot() : null;
        CardView card = v instanceof CardView ? (CardView) v : null;
        // Rows whose root is not a CardView keep the parent's styling unchanged.
        if (card == null){
            return;
        }
        card.setRadius(0);
        card.setCardBackgroundColor(Color.TRANSPARENT);
        // isLast drives the background, margin and divider, and each is set in both cases because
        // holders are recycled between positions.
        boolean isLast = helper.getAdapterPosition() == getData().size();
        card.setBackgroundResource(isLast? R.drawable.lsy_sales_bg_corner_lb_rb_r18px_ffffff : R.color.color_ffffff);

        ViewGroup.LayoutParams lp = card.getLayoutParams();
        if (lp instanceof RecyclerView.LayoutParams){
            // Non-last rows reset the margin to 0, so a recycled last row does not keep its gap.
            int px_30 = 0;
            if (isLast){
                px_30 = getPx_30();
            }
            ((RecyclerView.LayoutParams)lp).bottomMargin = px_30;
        }
        if (helper.getBinding() != null && helper.getBinding().line1 != null){
            helper.getBinding().line1.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }
    }
}
