/*
 * Draws a single-row strip of text cells on a GridView and highlights the cell at the selected
 * index. setData sizes the columns and loads the strings; a tap or setSelctedPos changes the index
 * and redraws every cell, and only a tap also reports the new index through the callback.
 * Selection is stored as an index alone, so loading new data keeps the highlight on the same
 * position.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;

import java.util.List;

public class PresentTopLayout extends LinearLayout {

    private GridView dataGridView;
    private GridViewAdapter adapter;
    private TopLayoutCallBack callback;
    private Context context;
    /**
     * Starts at 0, so the first cell is highlighted before any tap; no code checks it against the
     * list size.
     */
    private int selectedPos = 0;

    public PresentTopLayout(Context context) {
        super(context);
        initView(context);
    }

    public PresentTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_present_top, this, true);
        dataGridView = (GridView) findViewById(R.id.gridview_top);
        adapter = new GridViewAdapter();
        dataGridView.setAdapter(adapter);
    }

    public void setCallBack(TopLayoutCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * Column count equals item count, which keeps every item in one row.
     */
    public void setData(List<String> textList) {
        if (textList != null && !textList.isEmpty()) {
            dataGridView.setNumColumns(textList.size());
            // Five or fewer items share the screen width evenly, e.g. 4 items on a 1080-pixel
            // screen get 270 pixels each; more items get the fixed margin_60_half width each.
            if (textList.size() <= 5) {
                int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
                dataGridView.setColumnWidth(screenWidth / textList.size());
            } else {
                int columnWidth = this.context.getResources().getDimensionPixelOffset(R.dimen.margin_60_half);
                dataGridView.setColumnWidth(columnWidth);
            }
        }
        // A null or empty list skips the sizing but still reaches the adapter, whose getCount then
        // reports 0.
        adapter.setListData(textList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only redraws; unlike a tap it does not call the callback.
     */
    public void setSelctedPos(int pos) {
        this.selectedPos = pos;
        adapter.notifyDataSetChanged();
    }

    public class GridViewAdapter extends BaseAdapter {

        private List<String> listData;

        public void setListData(List<String> listData) {
            this.listData = listData;
        }

        @Override
        public int getCount() {
            return listData != null ? listData.size() : 0;
        }

        @Override
        public String getItem(int position) {
            return listData != null ? listData.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MyHolder holder;
            if (convertView == null) {
                holder = new MyHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_present_top, parent, false);
                holder.nameTextView = (TextView) convertView.findViewById(R.id.textview_name);
                holder.flagView = convertView.findViewById(R.id.view_flag);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }

            String text = listData.get(position);

            // Both branches set colour and flag, so a recycled cell loses any highlight from the
            // position it showed before.
            if (selectedPos == position) {
                holder.nameTextView.setTextColor(context.getResources().getColor(R.color.green_nor_color));
                holder.flagView.setVisibility(View.VISIBLE);
            } else {
                holder.nameTextView.setTextColor(context.getResources().getColor(R.color.common_dark_grey));
                holder.flagView.setVisibility(View.GONE);
            }
            holder.nameTextView.setText(text);

            // Bound again on every getView because a recycled cell still carries a listener for
            // its old position; this one captures the position now shown.
            convertView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPos = position;
                    // Redraws all cells so the old highlight clears, then reports the index to the
                    // callback if one is set.
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.onSelectedChanged(selectedPos);
                    }
                }
            });

            return convertView;
        }

        public final class MyHolder {
            TextView nameTextView;
            View flagView;
        }
    }

    @FunctionalInterface
    public interface TopLayoutCallBack {
        void onSelectedChanged(int position);
    }

}
