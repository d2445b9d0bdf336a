/*
 * Supplies list rows that can use several layouts. getView inflates the layout the subclass picks
 * for a row's type only when no view is recycled, stores a ViewHolder in the row's tag, and then
 * always hands that holder to updateItemView to fill in the position. The ViewHolder caches child
 * views by resource ID so repeated binds skip the view-tree search. Its setters do nothing when an
 * ID is not found in the row.
 */
package com.mivaro.mobile.lsy.sales.rebate.base;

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

/**
 * 基列表适配器类，实现多布局选择，并使用ViewHolder实现多布局存储
 */
public abstract class BaseListAdapter extends BaseAdapter {
    /**
     * Holds the application context taken in the constructor, so rows are inflated with it and the
     * adapter keeps no reference to the activity passed in.
     */
    protected Context appContext;

    public interface OnBaseListItemClickListener {
        /**
         * 通用条目点击回调接口
         *
         * @param position
         * @param viewPosition
         * @param viewType
         */
        void onBaseListItemClick(int position, int viewPosition, int viewType);
    }

    public BaseListAdapter(Context context) {
        this.appContext = context.getApplicationContext();
    }

    protected abstract int getItemLayoutResID(int position, int viewType);

    /**
     * Values must lie in 0 to getItemViewTypeCount() - 1, as BaseAdapter requires. The list
     * recycles rows by type, so a reused convertView has the layout of the same type.
     */
    protected abstract int getItemLayoutType(int position);

    protected abstract int getItemViewTypeCount();

    protected abstract void updateItemView(ViewHolder vh, int position, int viewType);

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutType(position);
    }

    /**
     * The ID is simply the position: row 3 has ID 3.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The false argument gives the row the parent's layout params without adding it to the
            // parent; the AdapterView adds the row itself.
            convertView = LayoutInflater.from(appContext).inflate(getItemLayoutResID(position, getItemViewType(position)), parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        updateItemView((ViewHolder) convertView.getTag(), position, getItemViewType(position));

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return getItemViewTypeCount();
    }

    public static class ViewHolder {
        private View itemView;
        /**
         * Only views that were found are cached; a missing ID stays uncached and is searched for
         * again on each call.
         */
        private SparseArray<View> views = new SparseArray();

        public ViewHolder(View view) {
            itemView = view;
        }

        public View findViewById(int resId) {
            View v = views.get(resId);
            if (v == null) {
                v = itemView.findViewById(resId);
                if (v != null) {
                    views.put(resId, v);
                }
            }

            return v;
        }

        public void loadImage(int resId, String uri, int defImgResId, Context context) {
            ImageView iv = (ImageView) findViewById(resId);
            if (iv != null) {
                // A null or empty uri shows the default resource directly; otherwise the image
                // loader also receives the default resource.
                if (!TextUtils.isEmpty(uri)) {
                    ImageLoaderUtil.getInstance().displayImage(context, uri, iv, defImgResId);
                }else{
                    iv.setImageResource(defImgResId);
                }
            }
        }

        public void setGone(int viewId) {
            View v = findViewById(viewId);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        public void setInVisible(int viewId) {
            View v = findViewById(viewId);
            if (v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {
            View v = findViewById(id);
            if (v != null) {
                v.setOnClickListener(listener);
            }
        }

        public void setText(int textViewResId, String text) {
            TextView tv = (TextView) findViewById(textViewResId);
            if (tv != null) {
                tv.setText(text);
            }
        }

        public void setTextColor(int textViewResId, String color) {
            TextView tv = (TextView) findViewById(textViewResId);
            if (tv != null) {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
                // color must be a form like "#RRGGBB".
                tv.setTextColor(Color.parseColor(color));
            }
        }

        public void setVisible(int viewId) {
            View v = findViewById(viewId);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }
}
