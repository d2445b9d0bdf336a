/*
 * Abstract ListView adapter base that owns its item list; subclasses supply the row layout and the
 * convert binding. getView inflates a row only when no recycled view is given, and createView
 * attaches a ViewHolder as the view's tag. Each later call reads that tag back, so convert always
 * gets a holder tied to the row being shown. addData appends and setData replaces, and both then
 * notify the list. The ViewHolder caches child lookups by id.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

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

/**
 * <p>
 * 描述:ListView基类
 * 功能:
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * Callers' lists are copied in with addAll, so later edits to a caller's list do not reach the
     * adapter.
     */
    protected List<T> dataList = new ArrayList<T>();
    protected Context context;
    protected OnListItemClickListener<T> commonClickListener;

    public BaseListAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Description;addList
     *
     * @param t
     */
    public void addData(List<T> t) {
        // A null or empty list adds nothing, but the list is still notified.
        if (GeneralUtils.isNotNullOrZeroSize(t)) {
            dataList.addAll(t);
        }
        this.notifyDataSetChanged();
    }

    protected View createView(LayoutInflater inflater, ViewGroup group,
                              int layoutResId) {
        View view = inflater.inflate(layoutResId, group, false);
        // getView casts the tag back to ViewHolder, so any override of createView must keep
        // setting it.
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (dataList == null) {
            return null;
        }
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever setData reorders items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // getItemLayoutResID is consulted only at inflation, so a recycled convertView keeps the
        // layout it was first created with.
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = createView(inflater, parent,
                    getItemLayoutResID(position, getItemViewType(position)));
        }
        holder = (ViewHolder) convertView.getTag();
        convert(holder, position);

        return convertView;
    }

    protected abstract void convert(ViewHolder holder, int position);

    /*获得itemView的布局，子类实现用以不同的itemView*/
    protected abstract int getItemLayoutResID(int position, int viewType);

    //更新数据
    public void setData(List<T> data) {
        // Clearing first means a null or empty argument leaves the adapter empty.
        dataList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    //设置点击事件监听
    public void setOnCommonClickListener(OnListItemClickListener<T> listener) {
        this.commonClickListener = listener;
    }

    /**
     * 描述:ListView Item点击监听事件接口
     * 功能:
     */
    public interface OnListItemClickListener<T> {
        void onListItemClick(int position, int type, T item);
    }

    /**
     * 描述:ViewHolder类
     * 功能:公共属性、样式
     */
    public static class ViewHolder {
        /**
         * Maps a view id to its looked-up child, so repeated binds of a recycled row skip the tree
         * search.
         */
        private SparseArray<View> viewCache = new SparseArray<View>();
        private View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View findViewById(int resId) {
            View view = viewCache.get(resId);
            // Null results are not cached, so an id missing from the layout is searched again on
            // every call.
            if (view == null) {
                view = itemView.findViewById(resId);
                if (view != null) {
                    viewCache.put(resId, view);
                }
            }
            return view;
        }

        public void hide(int id) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }

        public void setText(int id, String str) {
            // The cast requires the id to name a TextView; any other view type throws
            // ClassCastException.
            TextView view = (TextView) findViewById(id);
            if (view != null) {
                view.setText(str);
            }
        }

        public void setTextColor(int id, String color) {
            TextView view = (TextView) findViewById(id);
            if (view != null) {
                // Color.parseColor takes strings such as "#999999" and throws
                // IllegalArgumentException on a malformed value.
                view.setTextColor(Color.parseColor(color));
            }
        }

        public void show(int id) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
