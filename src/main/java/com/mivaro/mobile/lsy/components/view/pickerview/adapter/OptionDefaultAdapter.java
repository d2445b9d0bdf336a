package com.mivaro.mobile.lsy.components.view.pickerview.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerListView;
import com.mivaro.mobile.lsy.components.view.pickerview.model.AbsOption;

/**
 * Default list of OptionsPickerListView: one line per option, the selected ones marked with "✓"
 * and drawn in the accent colour. In multi mode a tap toggles the option (the picker's submit
 * button reports them); in single mode a tap selects only that option and tells the single-option
 * listener at once.
 */
public class OptionDefaultAdapter<T extends AbsOption> extends OptionAdapter<T> {

    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = Color.parseColor("#FF6600");

    private boolean multi;
    private OptionsPickerListView.OnSingleOptionSelectListener singleOptionListener;

    public void setMulti(boolean multi) {
        this.multi = multi;
    }

    public boolean isMulti() {
        return multi;
    }

    public void setSingleOptionListener(OptionsPickerListView.OnSingleOptionSelectListener singleOptionListener) {
        this.singleOptionListener = singleOptionListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density);
        tv.setPadding(padH, 0, padH, 0);
        tv.setMinHeight((int) (44 * density));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final T option = data.get(position);
        TextView tv = (TextView) holder.itemView;
        boolean selected = option != null && option.isSelected();
        String name = option == null || option.getOptionName() == null ? "" : option.getOptionName();
        tv.setText(selected ? name + "  \u2713" : name);
        tv.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        tv.setOnClickListener(v -> {
            if (option == null) {
                return;
            }
            if (multi) {
                option.setSelected(!option.isSelected());
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                for (T o : data) {
                    if (o != null) {
                        o.setSelected(o == option);
                    }
                }
                notifyDataSetChanged();
                if (singleOptionListener != null) {
                    singleOptionListener.onOptionSelect(option);
                }
            }
        });
    }
}
