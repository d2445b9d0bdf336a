/*
 * Shows a list of ISpinnerData items as single-line text rows and tracks one selected row. The
 * selected index lives in the adapter and can be set from outside or by tapping a row. When
 * colouring is on, the selected row's text is drawn in a highlight colour and every other row in
 * the default colour. Each tap reports either a new selection or a repeat tap to the registered
 * listener, then redraws every row so the colours match the new index.
 */
package com.mivaro.newpos.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ISpinnerData;

import java.util.List;

public class MySpinnerAdapter<T extends ISpinnerData> extends RecyclerView.Adapter<MySpinnerAdapter<T>.ViewHolder> {

    private List<T> data;
    /**
     * Index of the selected row, or -1 when nothing is selected yet, so no row is highlighted
     * until a tap or setSelectPosition.
     */
    private int     selectPosition = -1;
    /**
     * When false, every row uses the default colour regardless of selection, but taps still update
     * selectPosition and notify the listener.
     */
    private boolean mColorful      = true;

    public MySpinnerAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Swaps the whole list and redraws all rows; selectPosition is kept, so it may point at a
     * different item in the new list.
     */
    public void refresh(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setColorful(boolean colorful) {
        mColorful = colorful;
    }
    @Override
    public void onBindViewHolder(final MySpinnerAdapter<T>.ViewHolder holder, int position) {
        T item = data.get(position);
        holder.textView.setText(item.getSpinnerName());
        if (mColorful) {
            holder.textView.setTextColor(Color.parseColor(selectPosition == position ? "#15B374": "#333333" ));
        } else {
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Compares against the holder's current adapter position rather than the bound
                // position, because rows can shift after binding.
                if ( holder.getAdapterPosition() != selectPosition) {
                    selectPosition = holder.getAdapterPosition();
                    if ( onItemSelectChangeListener != null) {
                         onItemSelectChangeListener.onItemSelected(selectPosition);
                    }
                } else {
                    if (onItemSelectChangeListener!=null) {
                        onItemSelectChangeListener.onNoChange();
                    }
                }
                // A full refresh is needed so the previously selected row loses its highlight;
                // rebinding only this row would leave two rows coloured.
                notifyDataSetChanged();
            }
        });
        // The divider is hidden only under the last row, e.g. with 3 items only position 2 has no
        // line.
        if (position == getItemCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public MySpinnerAdapter<T>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner,parent,false);
        return new ViewHolder(inflate);
    }

    public void setOnItemSelectChangeListener(OnItemSelectChangeListener onItemSelectChangeListener) {
        this.onItemSelectChangeListener = onItemSelectChangeListener;
    }

    private OnItemSelectChangeListener onItemSelectChangeListener;

    /**
     * Passing -1 clears the highlight; the listener is not called here, only on taps.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        View line;
        View itemView;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            textView = itemView.findViewById(R.id.tv_invoice_text);
            line = itemView.findViewById(R.id.view_divider);
        }
    }
    public interface OnItemSelectChangeListener {
        void onItemSelected(int position);
        void onNoChange();
    }
}
