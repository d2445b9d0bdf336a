/*
 * Binds package activities into a RecyclerView, showing each activity's name and copying its
 * isSelect flag onto both the row root and the name text so the layout's selected-state drawables
 * follow it. Taps are reported to the listener as a view and adapter position rather than as a
 * bean, and the adapter never changes selection itself. setActivityBeans only swaps the list and
 * does not notify, so the caller has to call a notify method for a change to appear.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ActivityBean;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class SelectPackActivityAdapter extends RecyclerView.Adapter<SelectPackActivityAdapter.SelectPackActivityViewHolder> {

    private OnSelectPackActivityItemClickListener itemClickListener;
    private List<ActivityBean> activityBeans;

    /**
     * No notify call here; the list shows the new data only after the caller notifies the adapter.
     */
    public void setActivityBeans(List<ActivityBean> activityBeans) {
        this.activityBeans = activityBeans;
    }

    public void setOnSelectPackActivityItemClickListener(OnSelectPackActivityItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public SelectPackActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pos_item_select_activity, parent, false);
        return new SelectPackActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectPackActivityViewHolder holder, int position) {
        ActivityBean activityBean = activityBeans.get(position);
        // Selected state is set on both the text and the root so both pick up their selected-state
        // backgrounds or colors.
        holder.activityName.setSelected(activityBean.isSelect());
        holder.activityName.setText(StringUtil.nullToString(activityBean.getPkgActivityName()));
        holder.llRoot.setSelected(activityBean.isSelect());
    }

    public interface OnSelectPackActivityItemClickListener {
        void onItemClickListener(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, which keeps onBindViewHolder from reading a null
        // list.
        return CommUtil.isEmpty(activityBeans) ? 0 : activityBeans.size();
    }

    public class SelectPackActivityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private LinearLayout llRoot;
        private TextView activityName;

        public SelectPackActivityViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.ll_root);
            activityName = itemView.findViewById(R.id.activity_name);
            // One click listener per holder, fixed at creation; the position is read only when
            // clicked.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition gives the row's current place after moves, but returns
                // RecyclerView.NO_POSITION (-1) while the row is being removed, so the listener
                // may receive -1.
                itemClickListener.onItemClickListener(view, getAdapterPosition());
            }
        }
    }
}
