/*
 * Abstract ListView adapter base that wraps a list supplied by the caller instead of owning one.
 * getView inflates through createView only when there is no recycled view, stores a ViewHolder as
 * the tag, and hands it to the subclass's convert. The holder caches child lookups by id. There is
 * no add or set method, so content changes come from the caller's list.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * <p>
 * 描述:ListView基类
 * 功能:
 */
public abstract class CommonListAdapter<T> extends BaseAdapter {
    protected List<T> dataList;
    protected Context context;
    protected OnCommonClickListener<T> commonClickListener;

    /**
     * The list is kept by reference, not copied, so the caller's later edits appear after
     * notifyDataSetChanged. A null list gives a count of 0.
     */
    public CommonListAdapter(Context ctx, List<T> list) {
        this.dataList = list;
        this.context = ctx;
    }

    protected View createView(LayoutInflater inflater, ViewGroup group , int layoutResId) {
        View view = inflater.inflate( layoutResId , group , false);
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns null instead of throwing.
        if (dataList == null) {
            return null;
        }
        return dataList.get( position );
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position , View convertView , ViewGroup parent) {
        ViewHolder holder = null;
        // The layout is chosen only when a row is first inflated, and the tag set in createView is
        // what the cast below relies on.
        if (null == convertView) {
            LayoutInflater inflater = LayoutInflater.from( context );
            convertView = createView( inflater , parent , getItemLayoutResID(position, getItemViewType( position )) );
        }
        holder = (ViewHolder) convertView.getTag();
        convert( holder , position );

        return convertView;
    }

    /** 必须重写 **/
    protected abstract void convert(ViewHolder holder , int position);

    //获得itemView的布局，子类实现用以不同的itemView
    protected abstract int getItemLayoutResID(int version , int viewType);

    //设置点击事件监听
    public void setOnCommonClickListener(OnCommonClickListener<T> listener) {
        this.commonClickListener = listener;
    }

    /**
     * Reports a click with a caller-chosen id, the row position and its item.
     */
    public interface OnCommonClickListener<T> {
        void onCommonClick(int ID, int position, T item);
    }

    /**
     * 描述:ViewHolder类
     * 功能:公共属性、样式
     */
    public static class ViewHolder {
        private SparseArray<View> viewCache = new SparseArray<View>();
        private View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public View findViewById(int resId) {
            View view = viewCache.get( resId );
            // As in the other holders, only found views are cached, and misses are searched again
            // each call.
            if (view == null) {
                view = itemView.findViewById( resId );
                if (view != null) {
                    viewCache.put( resId , view );
                }
            }
            return view;
        }

        public void hide(int id) {
            View view = findViewById( id );
            if (view != null) {
                view.setVisibility( View.GONE );
            }
        }

        public void setOnClickListener(int resId , View.OnClickListener l) {
            View view = findViewById( resId );
            if (view != null) {
                view.setOnClickListener( l );
            }
        }

        public void setText(int id , String str) {
            TextView view = (TextView) findViewById( id );
            if (view != null) {
                view.setText( str );
            }
        }

        public void show(int id) {
            View view = findViewById( id );
            if (view != null) {
                view.setVisibility( View.VISIBLE );
            }
        }
    }
}
