/*
 * Shows machine categories as a single-choice list of checked text rows, with the row at the
 * stored index checked. Tapping a row at a different index stores that index, rebinds all rows and
 * passes the category to the listener from the constructor. getCheckedClassify lets callers read
 * the category at the stored index.
 */
package com.mivaro.newpos.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.QueryMachineClassifyResult.MachineClassify;

import java.util.List;

public class MachineClassifyAdapter extends RecyclerView.Adapter<MachineClassifyAdapter.MyHolder> {
    private List<MachineClassify> list;
    /**
     * Starts at 0, so once a list is loaded its first category shows as checked and
     * getCheckedClassify returns it, even though the listener has not been called.
     */
    private int selectPosition;
    private OnCheckChangeListener onCheckChangeListener;

    public MachineClassifyAdapter(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Indexes the list directly, so it needs a list set by refresh first.
     */
    public MachineClassify getCheckedClassify() {
        return list.get(selectPosition);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void refresh(List<MachineClassify> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The index is stored and rows are rebound before the listener runs, so a listener that calls
     * getCheckedClassify gets the new category.
     */
    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
        onCheckChangeListener.onChecked(list.get(position));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.ctvName.setText(list.get(position).cateGoryName);
        holder.ctvName.setChecked(selectPosition == position);
        holder.ctvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares against the live adapter position, so repeated taps on the already
                // checked row are ignored.
                if (selectPosition != holder.getAdapterPosition()) {
                    selectPosition(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_machine_classify,
                        parent, false);
        return new MyHolder(view);
    }

    @FunctionalInterface
    public interface OnCheckChangeListener {
        void onChecked(MachineClassify machineClassify);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        CheckedTextView ctvName;

        public MyHolder(View itemView) {
            super(itemView);
            ctvName = itemView.findViewById(R.id.ctv_name);
        }
    }
}
