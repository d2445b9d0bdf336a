/*
 * Feeds a RecyclerView of selectable activities, where each row shows an ActivityBean's package
 * activity name, a status marker when the bean is selected, and a divider under every row but the
 * last. setActivityList replaces the whole list and redraws. A tap on a row goes to the listener
 * given at construction, with the bean as the row's tag.
 */
package com.mivaro.newpos.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActivityBean;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class SelectActivityAdapter extends RecyclerView.Adapter<SelectActivityAdapter
        .SelectActivityViewHolder> {
    private View.OnClickListener onClickListener;
    /**
     * Null until setActivityList is first called.
     */
    private List<ActivityBean> activityList;

    public SelectActivityAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Checked through CommonUtil.isEmpty before size() is read.
        return CommonUtil.isEmpty(activityList) ? 0 : activityList.size();
    }

    public void setActivityList(List<ActivityBean> activityList) {
        this.activityList = activityList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SelectActivityViewHolder holder, final int position) {
        final ActivityBean activityBean = activityList.get(position);
        holder.rlItem.setTag(activityBean);
        holder.rlItem.setOnClickListener(onClickListener);
        holder.activityName.setText(StringUtil.nullToString(activityBean.getPkgActivityName()));
        holder.activityStatus.setVisibility(activityBean.isSelect() ? View.VISIBLE : View.GONE);
        // The divider is shown first because the holder may be recycled from the last row, then
        // hidden on the final item while keeping its space; for example, with 3 activities,
        // position 2 hides it.
        holder.viewLine.setVisibility(View.VISIBLE);
        if (activityList.size() == (position + 1)) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public SelectActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the store-selection row layout, whose store_name and store_status views hold the
        // activity name and the selected marker.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_item_select_store,
                parent, false);
        return new SelectActivityViewHolder(view);
    }

    public class SelectActivityViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rlItem;
        private TextView activityName;
        private TextView activityStatus;
        private View viewLine;

        public SelectActivityViewHolder(View itemView) {
            super(itemView);
            rlItem = itemView.findViewById(R.id.rl_item);
            activityName = itemView.findViewById(R.id.store_name);
            activityStatus = itemView.findViewById(R.id.store_status);
            viewLine = itemView.findViewById(R.id.view_line);

        }
    }
}
