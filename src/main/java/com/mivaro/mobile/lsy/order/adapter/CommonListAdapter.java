/*
 * Generic base for a single-level list adapter over items of type T, with layout choice and
 * binding left to subclasses. getView asks getItemLayoutType and getItemLayoutResID for a layout
 * only when it must inflate. It wraps the new row in a ViewHolder that caches findViewById
 * results, then calls updateUI with the item at that position. Data changes go through addDataList
 * or setDataList, both of which refresh the list.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonListAdapter<T> extends BaseAdapter {
    protected List<T> dataList = new ArrayList<>();
    protected Context appContext;
    protected LayoutInflater inflater;
    protected OnCommonListClickListener mListener;

    public CommonListAdapter(Context context) {
        // Inflation uses the application context; this constructor leaves appContext null and the
        // list empty.
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public CommonListAdapter(Context context, List<T> dataList) {
        this(context);
        this.dataList.addAll(dataList);
        // Only this constructor fills appContext, so subclasses that read it need this form.
        appContext = context.getApplicationContext();
    }

    /**
     * 给列表添加数据
     *
     * @param datas
     */
    public void addDataList(List<T> datas) {
        dataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the item itself, so callers get the T stored at that position.
        return (dataList == null) ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The subclass's layout type is reported to the list as the view type, which the list uses
        // when it picks recycled rows.
        return getItemLayoutType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            final int itemType = getItemLayoutType(position);
            int resourceId = getItemLayoutResID(position, itemType);
            // Passing parent with attachToRoot false lets the layout's own layout_ attributes
            // apply without adding the row to the list here.
            convertView = inflater.inflate(resourceId, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // updateUI runs on every call, whether the row is fresh or recycled, so it must set every
        // view state a row can change.
        updateUI(holder, position, dataList.get(position));

        return convertView;
    }

    public void setDataList(List<T> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnCommonListClickListener(OnCommonListClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 获取列表条目的布局类型
     *
     * @param position 当前条目在父布局中的位置
     */
    protected abstract int getItemLayoutType(int position);

    /**
     * 获取列表条目布局资源id
     *
     * @param position 当前条目在父布局中的位置
     * @param itemType 当前条目的布局类型
     */
    protected abstract int getItemLayoutResID(int position, int itemType);

    protected abstract void updateUI(ViewHolder holder, int position, T data);

    public static class ViewHolder {

        private View itemView;
        private SparseArray<View> viewCache;

        public ViewHolder(View itemView) {

            viewCache = new SparseArray<>();
            this.itemView = itemView;
        }

        public View findViewById(int id) {

            // Found views are memoised per id; an id that finds nothing is searched again on each
            // call.
            View child = viewCache.get(id);
            if (child == null) {
                child = itemView.findViewById(id);
                if (child != null) {
                    viewCache.put(id, child);
                }
            }
            return child;
        }

        public void hide(int id) {
            View v = findViewById(id);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        public void setColor(int id, int color) {

            TextView tv = (TextView) findViewById(id);
            if (tv != null) {
                tv.setTextColor(color);
            }
        }

        public void setHtmlText(int id, CharSequence s) {
            // No HTML parsing happens here; callers pass a CharSequence they have already built,
            // such as a Spanned.
            TextView tv = (TextView) findViewById(id);
            if (tv != null) {
                tv.setText(s);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {

            View v = findViewById(id);
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }

        public void setText(int id, String text) {

            TextView tv = (TextView) findViewById(id);
            if (tv != null) {
                tv.setText(text);
            }
        }

        public void show(int id) {

            View v = findViewById(id);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnCommonListClickListener<T> {
        /**
         * Subclasses define the clickType values and decide when to call this.
         */
        void onCommonListClick(int position, int itemType, int clickType, T data);
    }
}
