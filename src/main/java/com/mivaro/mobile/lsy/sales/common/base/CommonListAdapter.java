/*
 * Backs an Android list view with a list of items whose row layouts can differ by position,
 * leaving layout choice and row filling to subclasses. getView asks getItemViewType, which
 * delegates to getItemLayoutType, for the row's type, reuses the recycled row only when its
 * ViewHolder tag has that same type, and otherwise inflates the resource from getItemLayoutResID.
 * It then calls updateItemView with the holder, position and item. ViewHolder caches child views
 * by id, so binding a reused row again skips the view-tree search. setDataList and addDataList
 * change the owned list in place and call notifyDataSetChanged.
 */
package com.mivaro.mobile.lsy.sales.common.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Func:   通用的列表适配器基类  支持不同的列表项布局类型  对列表项中视图进行缓存读取优化
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
    /**
     * Both constructors store the given context's application context, and getView inflates every
     * row with it.
     */
    protected Context appContext;
    /**
     * Both constructors build a fresh ArrayList and copy into it, so later changes to the caller's
     * list are not seen until setDataList or addDataList is called.
     */
    protected List<T> dataList;
    /**
     * Null until setOnCommonListItemClickListener is called; subclasses can test it with
     * isListItemClickListenerNotNull.
     */
    protected OnCommonListItemClickListener<T> listItemClickListener;

    /**
     * 列表项点击回调接口
     */
    public interface OnCommonListItemClickListener<T> {
        void onCommonListItemClick(int layoutType, int position, T itemData);
    }

    /**
     * 列表项ViewHolder
     */
    public static class ViewHolder {
        /**
         * Keyed by view id; only non-null lookups are stored, so an id absent from rootView is
         * searched again on every call.
         */
        private SparseArray<View> viewCache;
        private View rootView;
        /**
         * The type this row was inflated for; getView compares it with the current position's type
         * before reusing the row.
         */
        private int layoutType;

        public ViewHolder(View view) {
            viewCache = new SparseArray<>();
            rootView = view;
        }

        public View findViewById(int id) {
            View targetView = viewCache.get(id);
            if (targetView == null) {
                targetView = rootView.findViewById(id);
                if (targetView != null) {
                    viewCache.put(id, targetView);
                }
            }
            return targetView;
        }

        /**
         * A null or empty URL sets defaultResId directly; otherwise ImageLoaderUtil loads the URL,
         * with defaultResId passed as its default. An id bound to a non-ImageView fails the cast.
         */
        public void loadImage(int viewId, String imageUrl, int defaultResId, Context mContext) {
            ImageView imageView = (ImageView) findViewById(viewId);
            if (imageView != null) {
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoaderUtil.getInstance().displayImage(mContext, imageUrl, imageView, defaultResId);
                } else {
                    imageView.setImageResource(defaultResId);
                }
            }
        }

        public void setGone(int viewId) {
            View targetView = findViewById(viewId);
            if (targetView != null) {
                targetView.setVisibility(View.GONE);
            }
        }

        public void setInVisible(int viewId) {
            View targetView = findViewById(viewId);
            if (targetView != null) {
                targetView.setVisibility(View.INVISIBLE);
            }
        }

        public void setOnClickListener(int viewId, View.OnClickListener clickListener) {
            View targetView = findViewById(viewId);
            if (targetView != null) {
                targetView.setOnClickListener(clickListener);
            }
        }

        public void setText(int viewId, String text) {
            TextView targetView = (TextView) findViewById(viewId);
            if (targetView != null) {
                targetView.setText(text);
            }
        }

        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
         * missing "#"; views that are not TextViews are skipped.
         */
        public void setTextColor(int viewId, String color) {
            View targetView = findViewById(viewId);
            if (targetView != null && targetView instanceof TextView) {
                ((TextView) targetView).setTextColor(Color.parseColor(color));
            }
        }

        public void setVisible(int viewId) {
            View targetView = findViewById(viewId);
            if (targetView != null) {
                targetView.setVisibility(View.VISIBLE);
            }
        }
    }

    public CommonListAdapter(Context mContext) {
        dataList = new ArrayList<>();
        appContext = mContext.getApplicationContext();
    }

    /**
     * paramList must not be null here, unlike in setDataList and addDataList, which ignore null.
     */
    public CommonListAdapter(Context mContext, List<T> paramList) {
        dataList = new ArrayList<>();
        dataList.addAll(paramList);
        appContext = mContext.getApplicationContext();
    }

    public void addDataList(List<T> paramList) {
        if (paramList != null) {
            dataList.addAll(paramList);
            notifyDataSetChanged();
        }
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
        // The id is just the position, so it changes when items are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutType = getItemViewType(position);
        // The cast assumes every recycled row was produced by this getView and carries a
        // ViewHolder tag.
        if (convertView == null || ((ViewHolder) convertView.getTag()).layoutType != layoutType) {
            // Recycled rows are reused only when their type matches, otherwise a new row is inflated
            // from the layout chosen for this position's type. Passing the parent with false keeps
            // the parent's layout params without attaching the row.
            convertView = LayoutInflater.from(appContext).inflate(getItemLayoutResID(position, layoutType), parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            holder.layoutType = layoutType;
            convertView.setTag(holder);
        }
        // Binding runs for reused rows as well as new ones, so updateItemView must set every view
        // state it ever changes, because a reused holder keeps the previous item's text,
        // visibility and listeners.
        updateItemView((ViewHolder) convertView.getTag(), position, dataList.get(position));
        return convertView;
    }

    protected boolean isListItemClickListenerNotNull() {
        return listItemClickListener != null;
    }

    /**
     * Clears and then copies the new items; a null argument leaves the current data and display
     * unchanged.
     */
    public void setDataList(List<T> paramList) {
        if (paramList != null) {
            dataList.clear();
            dataList.addAll(paramList);
            notifyDataSetChanged();
        }
    }

    public void setOnCommonListItemClickListener(OnCommonListItemClickListener<T> itemClickListener) {
        listItemClickListener = itemClickListener;
    }

    /**
     * Returns the layout resource to inflate for a row whose type is layoutType.
     */
    protected abstract int getItemLayoutResID(int position, int layoutType);

    protected abstract int getItemLayoutType(int position);

    /**
     * Fills the row for position; itemData is dataList.get(position).
     */
    protected abstract void updateItemView(ViewHolder holder, int position, T itemData);

}
