/*
 * Base for ListView adapters that support several row layouts. getView asks the subclass for the
 * row's type and layout id, inflates a row only when no recycled view is given, and stores a
 * ViewHolder in the view's tag. It then hands the holder to updateItemView to fill in the data.
 * getItemViewType and getViewTypeCount forward to the subclass, so the framework reuses a row only
 * for positions of the same type.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 自定义adapter的基类，带viewType
 *
 */
public abstract class BaseListAdapter extends BaseAdapter {
    /**
     * Holds the application context rather than the one passed in, and every row is inflated from
     * it.
     */
    protected Context appContext;

    public BaseListAdapter(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * ViewHolder主要作用是缓存view，这样做的好处是加快列表的加载速度
     */
    public static class ViewHolder {
        /**
         * Maps a view id to the child found under itemView. Only lookups that find a view are
         * stored, so a missing id is searched again on every call.
         */
        private SparseArray<View> viewCache;
        private View itemView;

        public ViewHolder(View itemView) {
            this.viewCache = new SparseArray<>();
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findViewById(int id) {
            View view = viewCache.get(id);
            if (null == view) {
                view = itemView.findViewById(id);
                if (null != view) {
                    viewCache.put(id, view);
                }
            }
            return (T) view;
        }

        public void setText(int id, String value) {
            // Casts straight to TextView, so an id that belongs to a non-text view throws. An id
            // that is not in the row is ignored.
            TextView view = (TextView) findViewById(id);
            if (null != view) {
                view.setText(value);
            }
        }

        public void setText(int id, CharSequence value) {
            TextView view = (TextView) findViewById(id);
            if (null != view) {
                view.setText(value);
            }
        }

        public void setBackground(int id, Drawable dr) {
            View view = findViewById(id);
            if (null != view) {
                view.setBackground(dr);
            }
        }
        public void setBackgroundColor(int id, int color) {
            View view = findViewById(id);
            if (null != view) {
                view.setBackgroundColor(color);
            }
        }
        public void setBackgroundResource(int id, int resId) {
            View view = findViewById(id);
            if (null != view) {
                view.setBackgroundResource(resId);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener l) {
            View view = findViewById(id);
            if (null != view) {
                view.setOnClickListener(l);
            }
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
    }

    /**
     * ListItem点击事件
     */
    public interface OnBaseListItemClickListener {
        void onBaseListItemClick(int position, int viewId, int requestId);
    }

    /**
     * 获取Item类型总数
     *
     * @return Item布局种类数
     */
    abstract protected int getItemViewTypeCount();

    /**
     * 获得item布局类型
     *
     * @param position 下标
     * @return Item布局类型
     */
    abstract protected int getItemLayoutType(int position);

    /**
     * 获取item布局文件id
     *
     * @param position 下标
     * @param viewType Item布局类型
     * @return 布局文件id
     */
    abstract protected int getItemLayoutResID(int position, int viewType);

    /**
     * 更新itemView展示数据
     *
     * @param holder   item视图holder
     * @param position 下标
     * @param viewType Item布局类型
     */
    abstract protected void updateItemView(ViewHolder holder, int position, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its ViewHolder in the tag, so only new rows are
        // inflated. Passing the parent with false applies the parent's layout params without
        // attaching the row.
        if (convertView == null) {
            convertView = LayoutInflater.from(appContext).inflate(getItemLayoutResID(position, getItemViewType(position)), parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        // Binding runs for both new and recycled rows, so updateItemView must set every field it
        // uses or a reused row shows stale data.
        updateItemView((ViewHolder) convertView.getTag(), position, getItemViewType(position));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // getItemLayoutType must return values from 0 up to one less than this count, as
        // BaseAdapter requires.
        return getItemViewTypeCount();
    }

    @Override
    public long getItemId(int position) {
        // The position itself is used as the row id.
        return position;
    }

}
