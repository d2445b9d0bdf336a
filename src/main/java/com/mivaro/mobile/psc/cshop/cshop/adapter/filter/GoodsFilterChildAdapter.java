/*
 * Shows one filter group's values as tappable chips, with an optional price-range row at position
 * 0 whose two text fields stay in step with the chips. A chip tap either toggles that chip alone
 * or, through selectPosition, checks it exclusively and copies its value into the price row. The
 * rebound price row refills its fields, and its text watchers map typed ranges back onto a
 * matching chip. The shared pendingValue field links both directions: a tap sets it, and the
 * watchers ignore intermediate ranges until the fields spell out the tapped value. Checked state
 * lives on the GoodsFilterValue objects themselves, so it survives rebinding.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.filter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.filter.GoodsFilterValue;

import java.util.List;

/**
 * 单个筛选卡片
 */
class GoodsFilterChildAdapter extends RecyclerView.Adapter<GoodsFilterChildAdapter.BaseViewHolder2> {

    /**
     * Entries are changed in place (checked flag and value); when a price row exists it sits at
     * index 0, which clearChecked and checkByValue skip.
     */
    private List<GoodsFilterValue> values;
    /**
     * When true, chip taps go through selectPosition; otherwise each chip toggles on its own.
     * Binding a price row forces this to true.
     */
    private boolean multiSelect;
    private boolean hasPriceEntry = false;
    /**
     * Value of the chip last checked by a tap, or empty; while non-empty, the price watchers act
     * only on a range equal to it. checkByValue clears it on a match.
     */
    private String pendingValue = "";
    /**
     * Captured in onCreateViewHolder and read by updateState for colors, so it is set before any
     * chip is bound.
     */
    private Context context;

    GoodsFilterChildAdapter(List<GoodsFilterValue> values, boolean multiSelect) {
        this.values = values;
        this.multiSelect = multiSelect;
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegated to the entry: 1 picks the price layout, 0 the chip layout, and anything else
        // an empty placeholder view.
        return values.get(position).getItemViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        holder.bind(values.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        switch (i) {
            case 1:
                return new PriceViewHolder(LayoutInflater.from(context).inflate(R.layout.cshop_item_goods_filter_child_price, viewGroup, false));
            case 0:
                return new ChildViewHolder(LayoutInflater.from(context).inflate(R.layout.cshop_item_goods_filter_child, viewGroup, false));
            default:
                return new EmptyViewHolder(new View(context));
        }
    }

    abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

        BaseViewHolder2(View itemView) {
            super(itemView);
        }

        abstract void bind(T t);
    }

    private class ChildViewHolder extends BaseViewHolder2<GoodsFilterValue> {

        private TextView contentView;

        ChildViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_goods_filter_child_content);
        }

        void bind(final GoodsFilterValue filterValue) {
            if (filterValue == null) return;
            contentView.setText(filterValue.getValueDesc());
            updateState(filterValue.isChecked());
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The exclusive path also syncs the price row; the other path changes only
                    // this entry and repaints it directly without notifying the adapter.
                    if (multiSelect) {
                        selectPosition(getAdapterPosition());
                    } else {
                        filterValue.setChecked(!filterValue.isChecked());
                        updateState(filterValue.isChecked());
                    }
                }
            });

        }

        private void updateState(boolean isChecked) {
            contentView.setBackgroundResource(isChecked ? R.drawable.cshop_shape_bg_color_ffc001 : R.drawable.cshop_shape_bg_color_f2f2f2);
            contentView.setTextColor(isChecked ? ContextCompat.getColor(context, R.color.cshop_color_ff5500) : ContextCompat.getColor(context, R.color.cshop_color_333333));
        }
    }

    /**
     * Backs unknown view types with a bare View; binding does nothing.
     */
    private class EmptyViewHolder extends BaseViewHolder2 {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind(Object o) {

        }
    }

    private class PriceViewHolder extends BaseViewHolder2<GoodsFilterValue> {

        private EditText lowPriceEdit;
        private EditText highPriceEdit;
        private TextWatcher lowWatcher;
        private TextWatcher highWatcher;

        PriceViewHolder(View itemView) {
            super(itemView);
            lowPriceEdit = itemView.findViewById(R.id.et_child_price_low);
            highPriceEdit = itemView.findViewById(R.id.et_child_price_high);


        }

        void bind(final GoodsFilterValue filterValue) {
            if (filterValue == null) return;
            // Binding a price row switches the whole adapter to the selectPosition path and turns
            // on price-row syncing there.
            multiSelect = true;
            hasPriceEntry = true;

            // Each rebind detaches the previous watcher before attaching one bound to this entry,
            // so a reused holder does not keep running watchers for an old entry.
            lowPriceEdit.removeTextChangedListener(lowWatcher);
            lowPriceEdit.addTextChangedListener(lowWatcher = new SimpleTextWatcher2() {
                @Override
                public void afterTextChanged(Editable s) {
                    String low = s.toString();// 低价
                    String high = highPriceEdit.getText().toString(); // 高价
                    // Example: low "100" with high "" gives "-1-100" after the swap in
                    // normalizeRange.
                    String value = normalizeRange(low, high);
                    // 已选中的值与输入区间不一致时不处理
                    if (!TextUtils.isEmpty(pendingValue) && !pendingValue.equals(value)) {
                        return;
                    }
                    filterValue.setValue(value); // 设置value
                    // The checked preset is cleared first. A typed range equal to a preset checks
                    // that preset; otherwise the range entry itself is checked.
                    clearChecked();
                    boolean hasMatchedValue = checkByValue(filterValue.getValue());
                    if (!hasMatchedValue) {
                        clearChecked();
                        filterValue.setChecked(true);
                    }
                    // Both fields empty means no range, so the row is unchecked even though its
                    // value was just set to "-1--1".
                    if (TextUtils.isEmpty(low) && TextUtils.isEmpty(high)) {
                        filterValue.setChecked(false);
                    }
                }
            });

            highPriceEdit.removeTextChangedListener(highWatcher);
            // Same steps as the low watcher with the two fields' roles swapped; keep both watchers
            // in step when changing either.
            highPriceEdit.addTextChangedListener(highWatcher = new SimpleTextWatcher2() {
                @Override
                public void afterTextChanged(Editable s) {
                    String low = lowPriceEdit.getText().toString();
                    String high = s.toString();
                    String value = normalizeRange(low, high);
                    // 已选中的值与输入区间不一致时不处理
                    if (!TextUtils.isEmpty(pendingValue) && !pendingValue.equals(value)) {
                        return;
                    }
                    filterValue.setValue(value);
                    clearChecked();
                    boolean hasMatchedValue = checkByValue(filterValue.getValue());
                    if (!hasMatchedValue) {
                        clearChecked();
                        filterValue.setChecked(true);
                    }
                    if (TextUtils.isEmpty(low) && TextUtils.isEmpty(high)) {
                        filterValue.setChecked(false);
                    }
                }
            });

            // The watchers are already attached, so these setText calls fire them. After a tap,
            // the low call typically yields a range that differs from pendingValue and is ignored.
            // The high call completes the range, which checkByValue matches back to the tapped
            // chip.
            if(filterValue.isChecked() && filterValue.getValue().contains("-")){
                String[] lowHigh = splitRange(filterValue.getValue());
                if (lowHigh == null) return;
                // A low bound of -1 is how normalizeRange writes an empty field.
                if ("-1".equals(lowHigh[0])) {
                    lowPriceEdit.setText("");
                } else {
                    lowPriceEdit.setText(lowHigh[0]);
                }
                highPriceEdit.setText(lowHigh[1]);
            } else {
                // Unchecked or non-range values clear both fields.
                lowPriceEdit.setText("");
                highPriceEdit.setText("");
            }

        }

        /**
         * Builds "low-high" from the field texts, writing an empty field as -1 and swapping the
         * two so the smaller comes first. Example: "" and "150" give "-1-150"; "200" and "" give
         * "-1-200", since -1 sorts below 200.
         */
        private String normalizeRange(String lowPrice, String highPrice) {
            // 低价
            lowPrice = TextUtils.isEmpty(lowPrice) ? "-1" : lowPrice;
            // 高价
            highPrice = TextUtils.isEmpty(highPrice) ? "-1" : highPrice;

            int lowPriceNum = Integer.parseInt(lowPrice);
            int highPriceNum = Integer.parseInt(highPrice);

            if (lowPriceNum > highPriceNum) {
                int temp = lowPriceNum;
                lowPriceNum = highPriceNum;
                highPriceNum = temp;
            }
            return lowPriceNum + "-" + highPriceNum;
        }

        /**
         * Splits at the first '-' after index 0, so a leading minus stays in the low bound and any
         * later dashes go to the high bound. For example, "-1-200" gives ["-1", "200"], and
         * "-1--1" gives ["-1", "-1"].
         */
        private String[] splitRange(String value) { // 100-150
            if (TextUtils.isEmpty(value)) return null;
            String[] lowHigh = new String[2];
            int index = 0;
            char[] charArray = value.toCharArray();
            boolean separator = false;
            for (int i = 0; i < charArray.length; i++) {
                if (i != 0 && charArray[i] == '-' && !separator) {
                    index++;
                    separator = true;
                    continue;
                }
                // A part stays null when no character reaches it.
                if (lowHigh[index] == null) {
                    lowHigh[index] = "";
                }
                lowHigh[index] += charArray[i];
            }
            Log.e("TAG5", "------------" + lowHigh[0] + "-----" + lowHigh[1]);
            return lowHigh;
        }

    }

    /**
     * No-op TextWatcher, so the price watchers override only afterTextChanged.
     */
    private class SimpleTextWatcher2 implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Unchecks only the first checked chip from index 1 on, leaving the price row alone, then
     * stops; a second call clears a further one. The notify is posted through a Handler on the
     * current thread's looper, so it runs after the current text-change callback rather than
     * inside it.
     */
    private void clearChecked() {
        Handler handler = new Handler();
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i).isChecked()) {
                values.get(i).setChecked(false);
                final int finalI = i;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(finalI);
                    }
                });
                return;
            }
        }
    }

    /**
     * Checks the first chip from index 1 whose value equals the given range and clears
     * pendingValue, since the recorded tap is now reflected. It posts the repaint as clearChecked
     * does. Returns false, with nothing changed, when no chip matches.
     */
    private boolean checkByValue(String value) {
        for (int i = 1; i < values.size(); i++) {
            if (values.get(i).getValue().equals(value)) {
                values.get(i).setChecked(true);
                pendingValue = "";
                final int finalI = i;
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyItemChanged(finalI);
                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves at most the tapped entry checked: the tapped entry is toggled, every other entry is
     * unchecked, and only entries whose state changed are notified.
     */
    private void selectPosition(int position) {
        for (int i = 0; i < values.size(); i++) {
            boolean isChecked = values.get(i).isChecked();
            boolean newState = i == position ? !isChecked : false;
            values.get(i).setChecked(newState);
            if (isChecked != newState) {
                notifyItemChanged(i);
            }
        }

        // Recorded only when the tap checked the entry.
        pendingValue = values.get(position).isChecked() ? values.get(position).getValue() : "";
        if (hasPriceEntry) {  // 价格输入项同步当前选中值
            boolean isChecked = values.get(position).isChecked();
            // The price row mirrors the tap, either checked with the chip's value or unchecked
            // with an empty value; its rebind then refills or clears the fields.
            values.get(0).setChecked(isChecked);
            values.get(0).setValue(isChecked ? values.get(position).getValue() : "");
            notifyItemChanged(0);
        }
    }


}
