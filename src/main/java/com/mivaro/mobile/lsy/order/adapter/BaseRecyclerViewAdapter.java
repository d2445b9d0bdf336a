/*
 * Base for RecyclerView adapters over a list of T. onCreateViewHolder inflates the layout the
 * subclass gives for a view type, and onBindViewHolder passes each holder, position and view type
 * to renderView. Data comes in through setData, which replaces the list, or addData, which appends
 * to it, and both redraw the whole list. The ViewHolder caches child views by id and offers
 * setters that skip missing views. The click listener set by the caller is stored for subclasses
 * to call from their row handlers.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类
 *
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder>{
    protected Context context;
    protected OnRecyclerViewAdapterClickListener<T> clickListener;
    /**
     * Starts empty. setData and addData change its contents without replacing it, so getData
     * always returns this same list object.
     */
    protected List<T> dataList = new ArrayList<>();
    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The value passed to getItemLayoutResID is the view type, not a position. getItemViewType
        // is not overridden here, so it is 0 unless a subclass overrides it.
        View view = LayoutInflater.from(context).inflate(getItemLayoutResID(viewType), parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // renderView receives the same view type that chose the layout, so a subclass can branch
        // on it.
        renderView(holder, position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        // dataList is set to an empty list when declared, so this check matters only if a subclass
        // assigns null to it.
        if(null != dataList){
            return dataList.size();
        }
        return 0;
    }

    /**
     * 获取item布局文件id
     *
     * @param position 下标
     * @return 返回布局文件id
     */
    abstract protected int getItemLayoutResID(int position);

    /**
     * 渲染view
     *
     * @param viewHolder viewHolder 缓存
     * @param position   下标
     * @param viewType   未使用，默认为0
     */
    abstract protected void renderView(ViewHolder viewHolder, int position, int viewType);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> viewCache;

        public ViewHolder(View itemView) {
            super(itemView);
            this.viewCache = new SparseArray<>();
        }

        /**
         * 获取ViewHolder布局中对应Id的View
         *
         * @param id R.id
         * @return id对应的View，如果获取不到，返回null
         */
        public <V extends View> V findViewById(int id) {
            // Caches each child found under itemView by id, so repeated binds of a recycled holder
            // skip the tree search. A missing id is not cached and returns null.
            View view = viewCache.get(id);
            if (null == view) {
                view = itemView.findViewById(id);
                if (null != view) {
                    viewCache.put(id, view);
                }
            }
            //noinspection unchecked
            return (V) view;
        }

        /**
         * 设置TextView文字
         *
         * @param id   R.id
         * @param text 文本
         */
        public void setText(int id, CharSequence text) {
            View view = findViewById(id);
            // Any view that is not a TextView, and any missing id, is skipped without error.
            if (view instanceof AppCompatTextView) {
                ((AppCompatTextView) view).setText(text);
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setText(text);
            }
        }

        /**
         * 设置view显示状态
         *
         * @param id         R.id
         * @param visibility 显示状态
         * @see View.VISIBLE
         * @see View.GONE
         * @see View.INVISIBLE
         */
        public void setVisibility(int id, int visibility) {
            View view = findViewById(id);
            if (null != view) {
                view.setVisibility(visibility);
            }
        }

        /**
         * 设置控件可点击状态
         *
         * @param id      R.id
         * @param enabled 是否可点击
         */
        public void setEnabled(int id, boolean enabled) {
            View view = findViewById(id);
            if (null != view) {
                view.setEnabled(enabled);
            }
        }

        /**
         * 设置ImageView图片资源
         *
         * @param id R.id
         * @param resId 图片id
         */
        public void setImageResource(int id, int resId) {
            View view = findViewById(id);
            // instanceof is false for null, so a missing id is skipped as well as a view of
            // another type.
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            }
        }

        /**
         * 设置View的点击事件
         *
         * @param id       R.id
         * @param listener 单击事件监听
         */
        public void setOnClickListener(int id, View.OnClickListener listener) {
            View view = findViewById(id);
            if (null != view) {
                view.setOnClickListener(listener);
            }
        }
    }

    /**
     * 单击事件监听
     */
    public interface OnRecyclerViewAdapterClickListener<T> {
        /**
         * Implementers must provide both overloads. This four-argument form has no separate view
         * id, so callers can pass the clicked view's id as requestId, as CloudRepaymentAdapter
         * does.
         */
        void onRecyclerViewAdapterClick(int position, int viewType, int requestId, T data);
        void onRecyclerViewAdapterClick(int position, int viewType, int viewId, int requestId, T data);
    }

    /**
     * 给数据源添加额外的数据，用于加载更多数据
     *
     * @param data 数据源的额外数据
     */
    public void addData(List<T> data) {
        // Null or empty input returns before any redraw, so an empty page of more results leaves
        // both the list and the screen as they were.
        if (data == null || data.size() == 0) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        // Returns the live list, so changes made through it are not shown until something calls
        // notifyDataSetChanged.
        return dataList;
    }

    /**
     * 给数据源重新设置数据，用于下拉刷新
     *
     * @param data 数据源
     */
    public void setData(List<T> data) {
        // Clearing first means null or empty input leaves an empty list, unlike addData. The
        // redraw runs in every case.
        dataList.clear();
        if (data != null && data.size() != 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnRecyclerViewAdapterClickListener<T> listener) {
        this.clickListener = listener;
    }

}
