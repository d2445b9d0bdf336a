/*
 * Generic ListView adapter base that owns the row list and the recycling steps, while subclasses
 * choose a layout in getItemLayoutResID and fill rows in convert. getView inflates only when no
 * recycled view is offered, stores a ViewHolder in the view tag, and calls convert on every pass,
 * so convert must set every field it uses. ViewHolder caches child lookups and skips any id
 * missing from the row. commonClickListener is kept here for subclasses to fire from their rows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> dataList = new ArrayList<>();
    protected OnListItemClickListener<T> commonClickListener;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null or empty input appends nothing but still notifies the list, which redraws with its
     * current rows.
     */
    public void addData(List<T> data) {
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * attachToRoot false lets the parent size the row's layout params without adding the row to
     * it, which AdapterView would reject; the holder goes into the tag so getView can fetch it for
     * recycled views.
     */
    protected View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, int layoutResID) {
        View view = layoutInflater.inflate(layoutResID, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        return view;
    }

    protected abstract void convert(ViewHolder holder, int position);

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // A position outside the list throws from List.get; the null check covers only a missing
        // list.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected abstract int getItemLayoutResID(int position, int viewType);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater;
        View view = convertView;
        if (view == null) {
            layoutInflater = LayoutInflater.from(context);
            // The layout is picked only on first inflation and a recycled view keeps it, so with
            // several view types it must follow viewType; BaseAdapter reports type 0 for every
            // position unless getItemViewType is overridden.
            int layoutResID = getItemLayoutResID(position, getItemViewType(position));
            view = createView(layoutInflater, parent, layoutResID);
        }
        ViewHolder vh = (ViewHolder) view.getTag();
        this.convert(vh, position);
        return view;
    }

    /**
     * Clears before copying, so setData(null) on a three-row list leaves getCount at 0.
     */
    public void setData(List<T> data) {
        dataList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnCommonClickListener(OnListItemClickListener<T> listener) {
        this.commonClickListener = listener;
    }

    public interface OnListItemClickListener<T> {
        void onListItemClick(int listPosition, int id, T bean);
    }

    public static class ViewHolder {
        private SparseArray<View> cache = new SparseArray<>();
        private View view;

        public ViewHolder(View view) {
            this.view = view;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            View resultView = cache.get(id);
            if (resultView == null) {
                resultView = view.findViewById(id);
                if (resultView != null) {
                    cache.put(id, resultView);
                }
            }
            return (V) resultView;
        }

        public void hide(int id) {
            View resultView = this.findViewById(id);
            if (resultView != null) {
                resultView.setVisibility(View.GONE);
            }
        }

        public void setBackgroundColor(int id, int color) {
            View resultView = this.findViewById(id);
            if (resultView != null) {
                resultView.setBackgroundColor(color);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener clickListener) {
            View resultView = this.findViewById(id);
            if (resultView != null) {
                resultView.setOnClickListener(clickListener);
            }
        }

        public void setText(int id, String text) {
            TextView textView = (TextView) this.findViewById(id);
            if (textView != null) {
                textView.setText(text);
            }
        }

        public void setTextColor(int id, String colorCode) {
            TextView textView = (TextView) this.findViewById(id);
            if (textView != null) {
                // Color.parseColor throws IllegalArgumentException on a code it cannot parse.
                textView.setTextColor(Color.parseColor(colorCode));
            }
        }

        public void show(int id) {
            View resultView = this.findViewById(id);
            if (resultView != null) {
                resultView.setVisibility(View.VISIBLE);
            }
        }
    }
}
