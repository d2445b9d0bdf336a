/*
 * Fills a ListView-style list of old machines; each row shows the name with a formatted evaluated
 * price and a checkbox ticked at the stored checkPosition. getView reuses a recycled row through a
 * holder kept in the view tag, binds it, and attaches a click handler that moves the selection
 * through selectPosition. selectPosition stores the index, asks the list to redraw and reports the
 * machine to the optional listener, while setCheckPosition changes the index quietly.
 * getCheckMachine then returns the chosen machine, or null when nothing is chosen.
 */
package com.mivaro.newpos.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.utils.AmountUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.QueryMachineResult;
import com.mivaro.newpos.utils.ChineseChangeUtil;

import java.util.List;

public class OldMachineAdapter extends BaseAdapter {
    private List<QueryMachineResult.OldMachine> oldMachines;
    /**
     * -1 is the "none chosen" marker, which getCheckMachine turns into null.
     */
    private int checkPosition = -1;
    private OnOldMachineCheckChangeListener onOldMachineCheckChangeListener;

    public OldMachineAdapter(List<QueryMachineResult.OldMachine> oldMachines,
                             OnOldMachineCheckChangeListener onOldMachineCheckChangeListener) {
        this.oldMachines = oldMachines;
        this.onOldMachineCheckChangeListener = onOldMachineCheckChangeListener;
    }

    public QueryMachineResult.OldMachine getCheckMachine() {
        return checkPosition != -1 ? getItem(checkPosition) : null;
    }

    @Override
    public int getCount() {
        return oldMachines == null ? 0 : oldMachines.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag only when there is no view to
        // recycle; otherwise the holder from the tag saves repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_machine, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        QueryMachineResult.OldMachine oldMachine = oldMachines.get(position);
        String priceUnit = ChineseChangeUtil.priceUnit(parent.getContext());
        String price = AmountUtil.formatAmount(oldMachine.evaluatePrice);
        // For example, name "A", unit "U" and formatted price "10" give "A（U10）", using full-width
        // brackets.
        holder.tvName.setText(String.format("%s（%s%s）", oldMachine.itemName, priceUnit, price));
        holder.checkBox.setChecked(checkPosition == position);
        // The handler goes on the child view with id item_view, found inside the row, and captures
        // this call's position; clicking the checked row again does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != checkPosition) {
                    selectPosition(position);
                }
            }
        });
        return convertView;
    }

    public void selectPosition(int position) {
        checkPosition = position;
        notifyDataSetChanged();
        // The listener is checked for null here because the constructor stores whatever it is
        // given.
        if(onOldMachineCheckChangeListener != null){
            onOldMachineCheckChangeListener.onOldMachineChecked(oldMachines.get(position));
        }
    }

    /**
     * Sets the index without a redraw or a callback, so the caller must trigger a redraw if one is
     * needed and the listener is never told.
     */
    public void setCheckPosition(int position){
        checkPosition = position;
    }

    @Override
    public QueryMachineResult.OldMachine getItem(int position) {
        return oldMachines == null ? null : oldMachines.get(position);
    }

    @FunctionalInterface
    public interface OnOldMachineCheckChangeListener {
        void onOldMachineChecked(QueryMachineResult.OldMachine oldMachine);
    }

    public static class ViewHolder {
        View itemView;
        TextView tvName;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            // This field holds the child with id item_view, not the inflated root passed in.
            this.itemView = itemView.findViewById(R.id.item_view);
            tvName = itemView.findViewById(R.id.tv_name);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
