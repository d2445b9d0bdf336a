/*
 * Backs a grid of preset time periods as a single-choice list: each row shows a ChooseTimeBean's
 * text, and tapping a row highlights it, redraws the grid and passes the bean to the listener
 * given at construction. The adapter keeps only the selected index and uses the list reference it
 * was given, so callers change the items by editing that same list and calling
 * notifyDataSetChanged. resetCheckStatus removes the highlight without calling the listener.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.bean.ChooseTimeBean;

import java.util.List;

public class GsSalesFilterItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChooseTimeBean> timeList;
    /**
     * Index of the highlighted row; -1 means no row is highlighted, and it is the value that
     * resetCheckStatus restores.
     */
    private int selectPosition = -1;

    public interface OnItemTimeListener{
        void onItemClicked(ChooseTimeBean bean);
    }
    private OnItemTimeListener onItemTimeListener;

    public GsSalesFilterItemAdapter(Context mContext, List<ChooseTimeBean> timeList, OnItemTimeListener listener) {
        this.mContext = mContext;
        this.timeList = timeList;
        this.onItemTimeListener = listener;
    }

    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(timeList)) {
            return timeList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list or an index past the end gives null instead of throwing; for a list of 3
        // items, position 3 returns null.
        if (timeList != null && position < timeList.size()) {
            return timeList.get(position);
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TimeViewHolder holder;
        View view = null;

        // A row is inflated only when no recycled view is offered; a recycled row gets its
        // TextView back from the holder stored with setTag.
        if (convertView == null) {
            holder = new TimeViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            view = mInflater.inflate(R.layout.item_sales_filter, parent, false);
            holder.timeText = (TextView) view.findViewById(R.id.tv_time_name);
            view.setTag(holder);

        } else {
            view = convertView;
            holder = (TimeViewHolder) view.getTag();
        }
        if (GeneralUtils.isNotNull(timeList.get(position))) {
            final ChooseTimeBean bean = timeList.get(position);
            holder.timeText.setText(bean.getTimeContent());
            // Both branches set the color and the background, because a recycled row may still
            // carry the blue style of a row that was selected earlier.
            if (selectPosition != -1 && selectPosition == position) {
                holder.timeText.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                holder.timeText.setBackgroundResource(R.drawable.shape_gs_filter_item_blue_bg);
            }else {
                holder.timeText.setTextColor(mContext.getResources().getColor(R.color.pub_color_333333));
                holder.timeText.setBackgroundResource(R.drawable.shape_gs_filter_item_gray_bg);
            }

            // A new listener is attached on every bind, so the click captures this call's position
            // and bean and not those of the row's earlier use.
            holder.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is stored before notifyDataSetChanged, so the redraw paints only
                    // this row blue and every other row gray.
                    selectPosition = position;
                    notifyDataSetChanged();
                    onItemTimeListener.onItemClicked(bean);
                }
            });

        }

        return view;
    }

    class TimeViewHolder{
        TextView timeText;
    }

    public void resetCheckStatus(){
        selectPosition = -1;
        notifyDataSetChanged();
    }
}
