/*
 * Abstract ListView adapter base that supports several row layouts: getView inflates a row only
 * when the list passes no recycled view, stores a ViewHolder in the row's tag, and hands that
 * holder to the subclass through updateItemView. The layout choice and the type count come from
 * the subclass through getItemLayoutType, getItemViewTypeCount and getItemLayoutResID. getCount
 * and getItem stay abstract because BaseAdapter leaves them unimplemented. The ViewHolder caches
 * child lookups per row, so repeated binds avoid searching the view tree.
 */
package com.mivaro.mobile.user.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public abstract class BaseListAdapter extends BaseAdapter {
    /**
     *上下文环境
     */
    protected Context appContext;

    public BaseListAdapter(Context context) {
        // Only the application context is kept, and getView uses it to inflate every row.
        appContext = context.getApplicationContext();
    }

    @Override
    public int getItemViewType(int position) {
        // ListView uses this value to decide which recycled rows it may hand back, so subclasses
        // must return a value from 0 to getItemViewTypeCount() - 1.
        return getItemLayoutType(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means no recycled row of this type is available; a recycled row
        // already carries its ViewHolder in its tag and skips inflation.
        if (null == convertView) {
            // 加载item布局
            convertView = LayoutInflater.from(appContext).inflate(
                    getItemLayoutResID(position, getItemViewType(position)), parent, false);

            // The holder is created once per inflated row and reused for every later bind of that
            // row.
            convertView.setTag(new ViewHolder(convertView));
        }
        // Binding runs for both new and recycled rows, so updateItemView must reset every child it
        // may have changed for an earlier position.
        updateItemView((ViewHolder) convertView.getTag(), position, getItemViewType(position));

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return getItemViewTypeCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an id follows the slot and not the item when rows are
        // inserted or removed.
        return position;
    }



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
         * Checks the cache first and falls back to the row's view tree; only non-null results are
         * cached, so an absent id is searched again on each call.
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

        /**
         * The view for id must be a TextView or the cast throws ClassCastException; an id that is
         * not found is ignored, as in the other setters.
         */
        public void setText(int id, String text) {
            TextView view = (TextView) findViewById(id);

            if (null != view) {
                view.setText(text);
            }
        }
    }

    /**
     * Row-click callback that reports the position, the layout resource and the view type
     * together.
     */
    public interface OnBaseListItemClickListener {
        /**
         * 列表item点击监听事件响应
         * @param position          索引
         * @param itemLayoutResID   布局id
         * @param itemViewType      viewType
         */
        void onBaseListItemClick(int position, int itemLayoutResID, int itemViewType);
    }

    /**
     * item布局类型
     * @param position      索引
     * @return int
     */
    protected abstract int getItemLayoutType(int position);

    /**
     * 返回多类型布局数量
     * @return int
     */
    protected abstract int getItemViewTypeCount();

    /**
     * 获取单一布局
     * @param position          索引
     * @param itemViewType      布局类型
     * @return int              布局id
     */
    protected abstract int getItemLayoutResID(int position, int itemViewType);

    /**
     * 更新item视图
     * @param holder            holder
     * @param position          索引
     * @param itemViewType      view类型
     */
    protected abstract void updateItemView(final ViewHolder holder, int position, int itemViewType);
}
