/*
 * Single-choice filter grid. Each cell shows the desc of a SimpleGridFilterBean from the inherited
 * dataList. Tapping a cell selects it and redraws all cells, so only the selected one is
 * highlighted. getCode gives the selected bean's code, or "" when nothing is selected.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean.SimpleGridFilterBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter.BaseListAdapter;

public class StockTakingGridFilterAdapter extends BaseListAdapter<SimpleGridFilterBean> {

    /**
     * -1 means nothing is selected, which is also the starting state.
     */
    private int mSelectedPosition = -1;

    public StockTakingGridFilterAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.item_stock_taking_grid_filter;
    }

    @Override
    protected void convert(ViewHolder holder, final int position) {
        TextView tvFilter = (TextView) holder.findViewById(R.id.tv_desc);
        // Cells whose layout lacks tv_desc are left unbound and cannot be selected.
        if(tvFilter != null){
            tvFilter.setText(dataList.get(position).getDesc());
            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A quick repeat tap on the selected cell clears the selection. Every
                    // tap rebinds all cells so the highlight moves.
                    if (TimesUtils.isFastDoubleClick() && mSelectedPosition == position){
                        mSelectedPosition = -1;
                    }else {
                        mSelectedPosition = position;
                    }
                    notifyDataSetChanged();
                }
            });

            // Both branches set text and background, so a recycled cell loses an old highlight.
            if(position == mSelectedPosition){
                tvFilter.setTextColor(Color.parseColor("#3377FF"));
                tvFilter.setBackgroundResource(R.drawable.btn_bg_radius_24px_3377ff);
            } else {
                tvFilter.setTextColor(Color.parseColor("#333333"));
                tvFilter.setBackgroundResource(R.drawable.btn_bg_radius_24px_f2f2f2);
            }
        }
    }

    public String getCode(){
        String code = "";
        // The bounds check returns "" for -1 or for a position left out of range after the data
        // shrank.
        if(mSelectedPosition >= 0 && mSelectedPosition< dataList.size()){
            code = dataList.get(mSelectedPosition).getCode();
        }
        return code;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * No range check here; -1 clears the selection, and every value redraws the grid.
     */
    public void setSelectedPosition(int selectedPosition){
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

}
