/*
 * Lists settled records for the done tab: a BaseAdapter whose getView inflates
 * item_settlement_done rows, recycling views through a ViewHolder2 kept in each row's tag, while
 * getCount reports zero rows.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.settlementrecord.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class SettlementDoneAdapter extends BaseAdapter {


    @Override
    public int getCount() {
        // With a count of zero, a ListView asks for no rows, so getView, getItem and getItemId are
        // not reached through it.
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder;
        // A row is inflated and its views looked up only when there is no recycled view; the
        // holder goes into the tag so later reuse skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .item_settlement_done, parent, false);
            holder = new ViewHolder2(convertView);
            convertView.setTag(holder);
        } else {
            // The cast holds because every view this method returns was inflated here and tagged
            // with a ViewHolder2.
            holder = (ViewHolder2) convertView.getTag();
        }

        return convertView;
    }
    /**
     * Holds three groups of title, amount and amount-symbol TextViews, looked up once per inflated
     * row.
     */
    class ViewHolder2 {
        TextView title;
        TextView amount;
        TextView amountSymbol;
        TextView titleShould;
        TextView amountShould;
        TextView amountSymbolShould;
        TextView titleDeduction;
        TextView amountDeduction;
        TextView amountSymbolDeduction;

        ViewHolder2(View view){
            title=view.findViewById(R.id.tv_title);
            amount=view.findViewById(R.id.tv_amount);
            amountSymbol=view.findViewById(R.id.tv_amount_symbol);
            titleShould=view.findViewById(R.id.tv_title_should);
            amountShould=view.findViewById(R.id.tv_amount_should);
            amountSymbolShould=view.findViewById(R.id.tv_amount_symbol_should);
            titleDeduction=view.findViewById(R.id.tv_title_deduction);
            amountDeduction=view.findViewById(R.id.tv_amount_deduction);
            amountSymbolDeduction=view.findViewById(R.id.tv_amount_symbol_deduction);

        }
    }
}
