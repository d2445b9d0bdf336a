/*
 * Abstract ListView adapter base that keeps its own copy of the data. Subclasses supply the view
 * type, the layout resource and the binding for each position. getView inflates a row only when no
 * recycled view is given, attaches a ViewHolder that caches child lookups by id, and then
 * delegates to updateItemView. setDataList replaces the data and addDataList appends to it; both
 * ignore null and refresh the list.
 */
package com.mivaro.mobile.home.adapter;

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
 * Description:  通用listview适配器
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {

    /**
     * Stored for subclasses to call from their bindings; isListItemClickListenerNotNull lets them
     * check it first.
     */
    protected OnCommonListItemClickListener<T> listItemClickListener;
    /**
     * Only the application context is kept, so the adapter holds no reference to the context
     * passed in; it is used for inflating rows.
     */
    protected Context appContext;
    /**
     * Created in both constructors and only cleared and refilled afterwards, so it is never null
     * after construction.
     */
    protected List<T> dataList;

    public CommonListAdapter(Context context) {
        this.dataList = new ArrayList<>();
        this.appContext = context.getApplicationContext();
    }

    public CommonListAdapter(Context context, List<T> dataList) {
        this.dataList = new ArrayList<>();
        // Elements are copied into a new list, so later changes to the caller's list do not affect
        // the adapter.
        this.dataList.addAll(dataList);
        this.appContext = context.getApplicationContext();
    }

    public void addDataList(List<T> dataList) {
        if (dataList != null) {
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return this.dataList != null ? dataList.size() : 0;
    }

    /**
     * Returns the internal list itself, so changes made through it are not followed by
     * notifyDataSetChanged.
     */
    public List<T> getDataList() {
        return dataList;
    }


    @Override
    public Object getItem(int position) {
        return this.dataList != null ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The subclass's type is used by ListView recycling and is also passed to
        // getItemLayoutResID when a row is inflated.
        return getItemLayoutType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (null == convertView) {
            // The layout is chosen per position and type and inflated against the parent without
            // attaching it; the new holder travels with the view as its tag.
            convertView = LayoutInflater.from(this.appContext).inflate(getItemLayoutResID(position, getItemViewType(position)), parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        T content = dataList.get(position);
        // A recycled view already carries its holder, so its cached children are reused with the
        // new content.
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        updateItemView(viewHolder, position, content);
        return convertView;
    }

    protected boolean isListItemClickListenerNotNull() {
        return this.listItemClickListener != null;
    }

    /**
     * 获取listview每一项的布局类型
     */
    protected abstract int getItemLayoutType(int position);

    /**
     * 获取listview每一项的资源id
     */
    protected abstract int getItemLayoutResID(int position, int viewType);

    /**
     * 根据数据来显示每一项的内容
     */
    protected abstract void updateItemView(ViewHolder viewHolder, int position, T content);

    public void setDataList(List<T> dataList) {
        if (dataList != null) {
            this.dataList.clear();
            this.dataList.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * 设置listview每一项的点击事件
     *
     * @param l
     */
    public void setOnCommonListItemClickListener(OnCommonListItemClickListener<T> l) {
        listItemClickListener = l;
    }

    /**
     * 通用的viewholder
     */
    public static class ViewHolder {

        private View rootView;

        /**
         * Child views keyed by id; misses are not stored, so an absent id is searched again on
         * every call.
         */
        private SparseArray<View> viewCache = new SparseArray<View>();

        public ViewHolder(View rootView) {
            this.rootView = rootView;
        }


        public View findViewById(int id) {

            View view = viewCache.get(id);

            if (view == null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                }
            }
            return view;
        }


        /**
         * 设置view的显示内容为文字
         */
        public void setText(int viewID, String text) {
            View view = findViewById(viewID);
            if (view != null) {
                // The id must refer to a TextView, because the view is cast without a type check.
                TextView tv = (TextView) view;
                tv.setText(text);
            }
        }


        /**
         * 设置view的显示内容为网络图片
         */
        public void loadImage(int viewID, String imageUrl, int defaultResID, Context context) {
            View view = findViewById(viewID);
            if (view != null) {
                ImageView image = (ImageView) view;
                // An empty URL shows the default resource directly and skips the image loader.
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoaderUtil.getInstance().displayImage(context, imageUrl, image, defaultResID);
                } else {
                    image.setImageResource(defaultResID);
                }
            }
        }

        /**
         * 设置view为可见状态
         */
        public void setVisible(int viewID) {
            View view = findViewById(viewID);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 设置view为隐藏状态
         */
        public void setGone(int viewID) {
            View view = findViewById(viewID);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        /**
         * 设置view为不可见状态
         */
        public void setInVisible(int viewID) {
            View view = findViewById(viewID);
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 设置view的文字颜色
         */
        public void setTextColor(int viewID, String color) {
            View view = findViewById(viewID);
            // The color string goes through Color.parseColor, for example "#FF0000"; an unparsable
            // string makes it throw IllegalArgumentException.
            if ((view != null) && (view instanceof TextView)) {
                ((TextView) view).setTextColor(Color.parseColor(color));
            }
        }

        /**
         * 设置view的点击事件监听器
         */
        public void setOnClickListener(int viewID, View.OnClickListener listener) {
            View view = findViewById(viewID);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }

    }

    /**
     * 列表项的点击事件监听器
     */
    public interface OnCommonListItemClickListener<T> {
        /**
         * viewID tells which child of the row was clicked, alongside the row position and its
         * data.
         */
        void onCommonListItemClick(int viewID, int position, T content);
    }

}
