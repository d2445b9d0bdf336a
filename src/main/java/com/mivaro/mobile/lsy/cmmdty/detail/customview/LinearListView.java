/*
 * A LinearLayout that builds one child view per adapter item, with no recycling. setAdapter
 * registers mDataSetListener with the adapter, which calls onDataChanged to trigger refreshItems.
 * Each refresh removes every child and asks the adapter for a fresh view for each position.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class LinearListView extends LinearLayout {

    private LinearListViewBaseAdapter adapter;

    /**
     * Read during refreshItems, so a listener set after setAdapter affects only the views built by
     * the next refresh.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        public void onItemClicked(View view, Object item, final int position);
    }

    public interface DataSetListener {
        public void onDataChanged();
    }

    public DataSetListener mDataSetListener = new DataSetListener() {

        @Override
        public void onDataChanged() {
            refreshItems();
        }
    };

    private void refreshItems() {
        if (adapter == null) {
            return;
        }
        removeAllViews();
        View view = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            view = adapter.getView(i, adapter.getViewType(i));
            final Object item = adapter.getItem(i);
            // The item and index are copied for this view's click handler, so each child reports
            // its own position.
            final int position = i;
            if (itemClickListener != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClicked(v, item, position);
                        }
                    }
                });
            }
            addView(view);
        }
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearListView(Context context) {
        super(context);
    }

    public void setAdapter(LinearListViewBaseAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setDataSetListener(mDataSetListener);
        refreshItems();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
