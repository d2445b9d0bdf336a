/*
 * Shows AbsOption items as selectable rows, keeping each item's selection in its own select flag.
 * Binding a row styles it by that flag and keeps a selectedOptions cache in step. Tapping a row
 * toggles its flag in multi mode, or in single mode selects only the tapped item and reports it to
 * the listener. Rows appear only after setData supplies a list, and getSelectOptions rebuilds the
 * selection from the flags.
 */
package com.mivaro.mobile.lsy.order.custom.pickerview.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.custom.pickerview.OptionsPickerListView;
import com.mivaro.mobile.lsy.order.custom.pickerview.model.AbsOption;

import java.util.ArrayList;
import java.util.List;

public class OptionDefaultAdapter<T extends AbsOption> extends OptionAdapter {
    private List<T> options;

    /**
     * getSelectOptions returns this same instance, so a held result changes on later calls and
     * binds.
     */
    private List<T> selectedOptions = new ArrayList<>();

    private OptionsPickerListView.OnSingleOptionSelectListener listener;

    @Override
    public int getItemCount() {
        // A null list, before setData is called, counts as zero items.
        if (options != null) {
            return options.size();
        }
        return 0;
    }

    @Override
    public List getSelectOptions() {
        // Rebuilt from the flags on every call, so items deselected but not yet rebound are
        // dropped from the result.
        selectedOptions.clear();
        if (options != null) {
            for (T t : options) {
                if (t.isSelect()) {
                    selectedOptions.add(t);
                }
            }
        }
        return selectedOptions;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Leaves the holder untouched unless GeneralUtils reports options as non-empty and
        // position is in range.
        if (GeneralUtils.isNotNullOrZeroSize(options) && position >= 0 && position < options.size()) {
            // The cast holds because onCreateViewHolder creates only OptionViewHolder instances.
            OptionViewHolder viewHolder = (OptionViewHolder) holder;
            T item = options.get(position);

            viewHolder.nameView.setText(item.getOptionName());
            if (item.isSelect()) {
                viewHolder.checkView.setVisibility(View.VISIBLE);
                viewHolder.nameView.setTextColor(Color.parseColor("#529EEE"));
                viewHolder.rootView.setBackgroundColor(viewHolder.rootView.getResources().getColor(R.color.pub_color_F2F2F2));
                // Bound rows collect their item here and getSelectOptions rebuilds from every
                // item's flag; the contains check prevents duplicates.
                if (!selectedOptions.contains(item)) {
                    selectedOptions.add(item);
                }
            } else {
                viewHolder.checkView.setVisibility(View.GONE);
                viewHolder.nameView.setTextColor(viewHolder.nameView.getResources().getColor(R.color.pub_color_333333));
                viewHolder.rootView.setBackgroundColor(viewHolder.rootView.getResources().getColor(R.color.white));
                if (selectedOptions.contains(item)) {
                    selectedOptions.remove(item);
                }
            }

            // A new listener on each bind captures this row's item, so a recycled view acts on the
            // item it was last bound to.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Multi mode flips the flag and redraws every row; the listener is not called
                    // here.
                    if (isMulti()) {
                        item.setSelect(!item.isSelect());
                        notifyDataSetChanged();
                    } else {
                        //单选
                        if (!item.isSelect()) {
                            // Single mode clears every item's selection before flagging the
                            // tapped item, keeping at most one item selected.
                            if (!options.isEmpty()) {
                                for (T t : options) {
                                    t.setSelect(false);
                                }
                            }

                            item.setSelect(true);
                            notifyDataSetChanged();
                        }

                        // Runs on every single-mode tap, including one on the already-selected
                        // item, which otherwise changes nothing.
                        if (listener != null) {
                            listener.onOptionSelect(item);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lsy_order_item_adapter_option_default, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void setData(List options) {
        // Clearing the cache drops selection left from the old list; the new items keep their own
        // select flags, and rebinding adds them back.
        this.options = options;
        selectedOptions.clear();
        notifyDataSetChanged();
    }

    /**
     * Only single-mode taps call this listener.
     */
    public void setSingleOptionListener(OptionsPickerListView.OnSingleOptionSelectListener listener) {
        this.listener = listener;
    }

    private class OptionViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView nameView;
        private ImageView checkView;

        public OptionViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            // Looked up once per holder and reused on each bind.
            nameView = itemView.findViewById(R.id.tv_option_name);
            checkView = itemView.findViewById(R.id.img_check);
        }
    }
}
