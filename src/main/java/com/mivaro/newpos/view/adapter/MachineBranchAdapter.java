/*
 * Shows machine branches as a single-choice list, where each row binds its description and a
 * checkbox that is ticked only at the stored selected index. Tapping a row's name at a different
 * index calls selectPosition. That method stores the index, rebinds every row so the old tick
 * clears, then hands the chosen branch to the listener given in the constructor. refresh swaps in
 * a whole new list without resetting the stored index.
 */
package com.mivaro.newpos.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.MachineBranch;

import java.util.List;

public class MachineBranchAdapter extends RecyclerView.Adapter<MachineBranchAdapter.MyHolder> {

    private List<MachineBranch> list;
    /**
     * -1 means nothing is chosen yet, so no row is ticked on the first bind.
     */
    private int selectPosition = -1;
    private OnBranchCheckChangeListener onBranchCheckChangeListener;

    public MachineBranchAdapter(OnBranchCheckChangeListener onBranchCheckChangeListener) {
        this.onBranchCheckChangeListener = onBranchCheckChangeListener;
    }

    /**
     * Indexes the list directly with the stored index, so call it only after refresh has set a
     * list and a selection has been made, since the index starts at -1.
     */
    public MachineBranch getMachineBranch() {
        return list.get(selectPosition);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void refresh(List<MachineBranch> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The index is stored and rows are rebound before the listener runs, so the listener already
     * sees the adapter in its new state; position must lie within the list.
     */
    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
        onBranchCheckChangeListener.onBranchChecked(list.get(position));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.ctvName.setText(list.get(position).getQuestionValueDesc());
        holder.checkBox.setChecked(selectPosition == position);
        holder.ctvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time, not the position captured at bind,
                // because the holder may now show another index; tapping the already chosen row
                // does nothing and fires no callback.
                if (selectPosition != holder.getAdapterPosition()) {
                    selectPosition(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_machine_branch,
                parent, false);
        return new MyHolder(view);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {

        TextView ctvName;
        CheckBox checkBox;

        public MyHolder(View itemView) {
            super(itemView);
            ctvName = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }

    @FunctionalInterface
    public interface OnBranchCheckChangeListener {
        void onBranchChecked(MachineBranch machineBranch);
    }
}
