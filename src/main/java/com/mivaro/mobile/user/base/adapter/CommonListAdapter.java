/*
 * Abstract single-type ListView adapter that owns a private ArrayList of items of type T and binds
 * each row by passing the holder, the position and the matching item to updateItemView.
 * setDataList replaces the contents and addDataList appends to them; each then calls
 * notifyDataSetChanged so the list redraws, and a null argument leaves the data untouched. getView
 * inflates a row only when no recycled view is given and stores a ViewHolder in its tag, whose
 * cache speeds up repeated child lookups. An optional click listener is held for subclasses, which
 * can test it with isListItemClickListenerNotNull before calling it.
 */
package com.mivaro.mobile.user.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器基类
 * <p>
 * 1、泛型由子类传递，即T型
 * 2、整个列表为单一布局
 *
 */

public abstract class CommonListAdapter<T> extends BaseAdapter {
    /**
     * 上下文环境
     */
    protected Context appContext;
    /**
     * 泛型列表
     */
    protected List<T> dataList;
    /**
     * 列表item点击事件监听器
     */
    protected OnCommonListItemClickListener<T> listItemClickListener;

    public CommonListAdapter(Context context) {
        // Starts with an empty list, so getCount is 0 until data is set.
        dataList = new ArrayList<>();
        appContext = context.getApplicationContext();
    }

    public CommonListAdapter(Context context, List<T> list) {
        // The caller's list is copied into a new ArrayList, so later changes to that list do not
        // reach the adapter; the items themselves are shared, and list must be non-null or addAll
        // throws.
        dataList = new ArrayList<>();
        dataList.addAll(list);
        appContext = context.getApplicationContext();
    }

    /**
     * Appends and redraws; for example, 10 items plus a page of 5 gives a getCount of 15, with the
     * new rows after the existing ones.
     */
    public void addDataList(List<T> list){
        if(list !=null){
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Delegates to List.get, so a position outside 0 to getCount() - 1 throws
        // IndexOutOfBoundsException.
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // getViewTypeCount is not overridden, so the BaseAdapter default of one type applies and
        // getItemLayoutType is expected to return 0 for every position.
        return getItemLayoutType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (null == convertView) {
            // item布局
            convertView = LayoutInflater.from(appContext).inflate(
                    getItemLayoutResID(position, getItemViewType(position)), parent, false);

            convertView.setTag(new ViewHolder(convertView));
        }
        // The item at position is passed directly, so subclasses need not cast the Object returned
        // by getItem; this runs for recycled rows too, which must have their reused children
        // reset.
        updateItemView((ViewHolder) convertView.getTag(), position, dataList.get(position));

        return convertView;
    }

    /**
     * 判断item点击事件监听器是否为空
     *
     * @return boolean true非空，false空
     */
    protected boolean isListItemClickListenerNotNull() {
        return listItemClickListener != null;
    }

    /**
     * 设置列表数据
     *
     * @param list 数据列表
     */
    public void setDataList(List<T> list) {

        // A null list is ignored, while an empty list clears the adapter; clearing first makes
        // this a replacement rather than an append.
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置item点击监听器
     *
     * @param listener item监听器
     */
    public void setOnCommonListItemClickListener(OnCommonListItemClickListener<T> listener) {
        // Passing null removes the listener, after which isListItemClickListenerNotNull returns
        // false.
        listItemClickListener = listener;
    }

    /**
     * 列表item布局类型
     *
     * @param position 索引
     * @return int     布局类型
     */
    protected abstract int getItemLayoutType(int position);

    /**
     * 获取单一布局
     *
     * @param position     索引
     * @param itemViewType 布局类型
     * @return int              布局id
     */
    protected abstract int getItemLayoutResID(int position, int itemViewType);

    /**
     * 更新item视图
     *
     * @param holder            holder
     * @param index             索引
     * @param t                 数据
     */
    protected abstract void updateItemView(final ViewHolder holder, int index, T t);

    /**
     * 复用convertView的控制器
     */
    public static class ViewHolder {
        /**
         * 缓存
         */
        private SparseArray<View> viewCache;
        private View itemView;

        public ViewHolder(View itemView) {
            viewCache = new SparseArray<>();
            this.itemView = itemView;
        }

        /**
         * A cache hit skips the tree search; only found views are cached, so a missing id costs a
         * fresh search on each call.
         */
        public View findViewById(int id) {
            View result = viewCache.get(id);
            if (null == result) {
                result = itemView.findViewById(id);
                if (null != result) {
                    viewCache.put(id, result);
                }
            }
            return result;
        }

        public void setGone(int id) {
            View view = findViewById(id);
            if (null != view) {
                view.setVisibility(View.GONE);
            }
        }

        public void setVisible(int id) {
            View view = findViewById(id);

            if (null != view) {
                view.setVisibility(View.VISIBLE);
            }
        }

        public void setInVisible(int id) {
            View view = findViewById(id);
            if (null != view) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener l) {
            View view = findViewById(id);
            if (null != view) {
                view.setOnClickListener(l);
            }
        }

        public void setText(int id, String text) {
            // The id must name a TextView, otherwise the cast throws ClassCastException.
            TextView view = (TextView) findViewById(id);
            if (null != view) {
                view.setText(text);
            }
        }
    }

    /**
     * 列表item点击监听事件类
     */
    public interface OnCommonListItemClickListener<T> {
        /**
         * 列表item点击监听事件响应
         *
         * @param position          索引
         * @param itemLayoutResID   布局id
         * @param t                 数据
         */
        void onCommonListItemClick(int position, int itemLayoutResID, T t);
    }
}
