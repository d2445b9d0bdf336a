/*
 * Fills a plain list with one string per row, shown in that row's single text view. Each row view
 * keeps a ViewHold in its tag, so a reused view skips the layout lookup.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;

import java.util.List;

public class MiningSalesCodeInfoAdapter extends BaseAdapter {

    private List<String> data;
    private Context mContext;

    public MiningSalesCodeInfoAdapter(List<String> list, Context context){
        data = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows, so getView is never asked for rows of a null list.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;

        if (convertView == null){
            viewHold = new ViewHold();
            // Inflates with no parent, so the row is created without attaching to the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_item_mining_sales_info_item,null,false);
            viewHold.codeText = convertView.findViewById(R.id.mining_sales_code_textview);
            convertView.setTag(viewHold);
        }else {
            viewHold = (ViewHold) convertView.getTag();
        }

        viewHold.codeText.setText(data.get(position));

        return convertView;
    }

    /**
     * Swaps in the new list reference and redraws; passing null empties the list.
     */
    public void setDateSource(List<String> list){
        this.data = list;
        notifyDataSetChanged();
    }

    public class ViewHold{
        TextView codeText;
    }

}
