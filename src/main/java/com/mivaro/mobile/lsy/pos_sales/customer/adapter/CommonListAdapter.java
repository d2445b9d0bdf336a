/*
 * Base class for list adapters that reuse rows through a ViewHolder stored as the row's tag.
 * getView inflates a row only when no recycled view is given, choosing the layout from
 * getItemLayoutResID. It then hands the holder and position to the subclass's convert to fill the
 * row. The holder looks up each child view by id once and caches it, so later binds on a recycled
 * row skip the tree search.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * BaseAdapter
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
    protected List<T> dataList;
    protected Context context;

    public CommonListAdapter(Context context, List<T> list) {
        this.dataList = list;
        this.context = context;
    }

    protected abstract void convert(ViewHolder holder, int position);

    protected abstract int getItemLayoutResID(int position, int viewType);

    /**
     * The holder must be set as the tag here because getView reads it back from every recycled
     * row.
     */
    protected View createView(LayoutInflater context, ViewGroup parent, int layoutResId) {
        View convertView = context.inflate(layoutResId, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view instead of an error.
        return (dataList != null) ? dataList.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            int layoutId = getItemLayoutResID(position, getItemViewType(position));
            convertView = createView(inflater, parent, layoutId);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        convert(holder, position);
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        // Only null is checked; an index outside the list still throws.
        return (dataList == null) ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {
        private View itemView;
        /**
         * Maps view id to child view for this row only, filled lazily on first lookup.
         */
        private SparseArray<View> viewCache = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View findViewById(int resId) {
            View view = viewCache.get(resId);
            // Ids not found in the row are not cached, so each call for them searches again and
            // returns null.
            if (view == null) {
                view = itemView.findViewById(resId);
                if (view != null) {
                    viewCache.put(resId, view);
                }
            }
            return view;
        }

        /**
         * These helpers do nothing when the id is not in the row.
         */
        public void setOnClickListener(int resId, View.OnClickListener listener) {
            View view = findViewById(resId);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }

        public void setText(int resId, String text) {
            TextView tv = (TextView) findViewById(resId);
            if (tv != null) {
                tv.setText(text);
            }
        }

        public void show(int resId) {
            View view = findViewById(resId);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        public void hide(int resId) {
            View view = findViewById(resId);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
