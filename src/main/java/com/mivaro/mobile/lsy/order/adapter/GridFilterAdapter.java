/*
 * Shows a grid of filter options as single-choice cells, giving the selected cell a checked
 * background and every other cell an unchecked one. Selection starts at index 0. Tapping a cell
 * records its position and redraws the whole grid so the backgrounds swap. getCode then reads the
 * code of the selected option.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.SimpleGridFilterBean;

import java.util.ArrayList;
import java.util.List;

public class GridFilterAdapter  extends BaseListAdapter {
    private Context activityContext;
    private List<SimpleGridFilterBean> mDatas = new ArrayList<>();
    private int mSelectedPosition = 0;


    public GridFilterAdapter(Context context, Context activityContext , List<SimpleGridFilterBean> mDatas) {
        super(context);
        this.activityContext = activityContext;
        this.mDatas = mDatas;
    }

    /**
     * Expects a non-empty list: with no options, index 0 is out of range and get throws.
     */
    public String getCode(){
        return mDatas.get(mSelectedPosition).getCode();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the option bean.
        return position;
    }


    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    protected int getItemLayoutResID(int position, int itemType) {
        return R.layout.lsy_order_item_grid_filter;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }


    @Override
    protected void updateItemView(ViewHolder holder, final int position, int itemType) {
        TextView tv_desc = (TextView) holder.findViewById(R.id.tv_desc);
        if(tv_desc!=null){
            tv_desc.setText(mDatas.get(position).getDesc());
            tv_desc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full refresh is needed because the cell that was selected before must also
                    // be bound again to lose its checked background.
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                }
            });
            if(position == mSelectedPosition){
                tv_desc.setBackgroundResource(R.drawable.lsy_order_type_filter_checked_bg);
            } else {
                tv_desc.setBackgroundResource(R.drawable.lsy_order_type_filter_unchecked_bg);
            }

        }
    }
}
