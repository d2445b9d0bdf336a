/*
 * Single-choice list of text options: one position at a time is marked through the TextView's
 * selected state, starting at 0. Tapping a different row moves the selection, rebinds every row so
 * the old highlight clears, then reports the new position to OnSelectedListener. Tapping the row
 * that is already selected does nothing.
 */
package com.mivaro.mobile.lsy.sales.achievements.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;

import java.util.List;

public class PayableNotAdapter extends RecyclerView.Adapter<PayableNotAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so the caller's list is what gets displayed.
     */
    private List<String> items;
    /**
     * Index of the highlighted row. It is changed only by taps, and not when items change.
     */
    private int selectedPosition = 0;
    private OnSelectedListener listener;

    public PayableNotAdapter(List<String> items, OnSelectedListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_sales_item_payable_not, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String itemData = items.get(position);
        holder.textView.setText(itemData);
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than taken from the
                // bind-time parameter, so it follows the row's current place. Example: with 0
                // selected, tapping row 2 sets 2, rebinds all rows and calls onSelected(2).
                if (selectedPosition == holder.getAdapterPosition()) {
                    return;
                }
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelected(selectedPosition);
                }
            }
        });

        // Both branches are needed because a recycled view may still carry the previous row's
        // selected state.
        if (selectedPosition == position) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
    }

    /**
     * Receives the newly selected position after the list has been refreshed.
     */
    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
