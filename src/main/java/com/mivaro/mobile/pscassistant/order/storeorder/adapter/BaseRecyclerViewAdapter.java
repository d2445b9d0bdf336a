/*
 * Abstract RecyclerView adapter base that owns its item list. onCreateViewHolder inflates the
 * subclass's layout for a view type, and onBindViewHolder passes holder, position and type to
 * renderView. addData appends but ignores null or empty input without notifying; setData clears,
 * copies and always notifies. The ViewHolder caches child views by id.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述:RecyclerView基类
 * 功能:
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder> {
    protected List<T> dataList = new ArrayList<>();
    protected Context context;
    protected OnRecyclerViewAdapterClickListener<T> clickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    //添加数据
    public void addData(List<T> data) {
        // Returns before notifying, unlike setData, which notifies even when it is left empty.
        if (data == null || data.size() == 0) {
            return;
        }
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    //获取数据
    public List<T> getData() {
        // Returns the adapter's own list, not a copy. Edits made through it need a notify call
        // before the RecyclerView shows them.
        return dataList;
    }

    //数据数量
    @Override

    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    //设置点击事件监听
    public void setClickListener(OnRecyclerViewAdapterClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    //更新数据
    public void setData(List<T> data) {
        dataList.clear();
        if (data != null && data.size() != 0) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type comes from getItemViewType, which is 0 for every position unless a subclass
        // overrides it.
        renderView(holder, position, getItemViewType(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The layout depends only on the view type. Inflating with attachToRoot false lets the
        // parent supply layout params without attaching the view.
        View rootView = LayoutInflater.from(context).inflate(getItemLayoutResID(type), parent, false);
        return new ViewHolder(rootView);
    }

    /*功能:获得itemView的布局，子类实现用以不同的itemView*/
    protected abstract int getItemLayoutResID(int viewType);

    protected abstract void renderView(ViewHolder holder, int position, int type);

    /**
     * 描述:ViewHolder类
     * <p>
     * 功能:公共属性、样式
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> viewCache = new SparseArray<View>();

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * The return is an unchecked cast chosen by the caller's target type, so a mismatch throws
         * ClassCastException at the call site. Missing ids are not cached.
         */
        public <V extends View> V findViewById(int resId) {
            View view = viewCache.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                if (view != null) {
                    viewCache.put(resId, view);
                }
            }
            return (V) view;
        }

        public void setBackgroundResource(int id, int resId) {
            View view = findViewById(id);
            if (view != null) {
                view.setBackgroundResource(resId);
            }
        }

        public void setEnabled(int id, boolean enabled) {
            View view = findViewById(id);
            if (view != null) {
                view.setEnabled(enabled);
            }
        }

        public void setOnClickListener(int resId, View.OnClickListener
                l) {
            View view = findViewById(resId);
            if (view != null) {
                view.setOnClickListener(l);
            }
        }

        public void setText(int id, CharSequence charSequence) {
            TextView view = (TextView) findViewById(id);
            if (view != null) {
                view.setText(charSequence);
            }
        }

        public void setTextColor(int resId, int color) {
            View v = findViewById(resId);
            if (v != null) {
                // A non-TextView is skipped silently here, whereas setText casts and would throw.
                // The color argument is a resolved color int, not a resource id.
                if (v instanceof TextView) {
                    ((TextView) v).setTextColor(color);
                }
            }
        }

        public void setVisibility(int id, int visibility) {
            View view = findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Click callback with two overloads whose arguments differ in order, so implementers must
     * provide both methods.
     */
    public interface OnRecyclerViewAdapterClickListener<T> {
        void onRecyclerViewAdapterClick(int position, int ID, int modularType, int listType, T item);

        void onRecyclerViewAdapterClick(int modularType, int listType, int position, T item);
    }
}
