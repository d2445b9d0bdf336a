/*
 * Generic base for an ExpandableListView adapter over a list of group objects T, with layouts and
 * binding left to subclasses. getGroupView and getChildView inflate a layout chosen by the
 * abstract layout methods only when no recycled view is supplied. They attach a ViewHolder that
 * caches child lookups, then hand the group's object to updateGroupUI or updateChildUI. Data
 * changes go through addDataList or setDataList, each of which refreshes the list. Child counts
 * and child objects must come from subclasses, because BaseExpandableListAdapter requires them and
 * this class does not define them.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @param <T> 数据实体类
 * @describe 适用于各种实体类的通用ex列表适配器，可根据需要扩展ViewHolder
 */
public abstract class CommonExpandableListAdapter<T> extends BaseExpandableListAdapter {

    protected List<T> dataList = new ArrayList<>();
    protected Context appContext;
    protected OnExpandableListItemClickListener mListener;

    public CommonExpandableListAdapter(Context context) {
        // Only the application context is kept, so the adapter holds no Activity reference and
        // inflates with the application's context.
        appContext = context.getApplicationContext();
    }

    /**
     * 给列表添加数据
     *
     * @param dataList
     */
    public void addDataList(List<T> dataList) {
        // Appends to the existing groups, unlike setDataList, which clears first; a null argument
        // throws from addAll.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout id is requested only here, on first inflation; a recycled view keeps the
            // layout it was built with.
            convertView = LayoutInflater.from(appContext).inflate(getChildLayoutResID(groupPosition, childPosition), null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Children receive the whole group object, not a separate child item; subclasses pick the
        // child out of it with childPos.
        updateChildUI(groupPosition, childPosition, dataList.get(groupPosition), holder);

        return convertView;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so an id names a slot rather than a particular group object.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(appContext).inflate(getGroupLayoutResID(groupPosition), null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        updateGroupUI(groupPosition, dataList.get(groupPosition), holder);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setDataList(List<T> dataList) {
        // The adapter's own list is cleared and refilled element by element, so later changes to
        // the caller's list are not seen until setDataList is called again.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnExpandableListItemClickListener(OnExpandableListItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 获取列表子条目布局资源id
     *
     * @param groupPos   所在组的位置
     * @param childPos   子条目在组内的位置
     */
    protected abstract int getChildLayoutResID(int groupPos, int childPos);

    /**
     * 获取列表组布局资源id
     *
     * @param groupPos 当前组在父布局中的位置
     */
    protected abstract int getGroupLayoutResID(int groupPos);

    protected abstract void updateChildUI(int groupPos, int childPos, T data, ViewHolder childHolder);

    protected abstract void updateGroupUI(int groupPos, T data, ViewHolder groupHolder);

    public static class ViewHolder {

        private View itemView;
        private SparseArray<View> viewCache;

        public ViewHolder(View itemView) {

            viewCache = new SparseArray<>();
            this.itemView = itemView;
        }

        public View findViewById(int id) {

            // Found views are memoised per id. An id that finds nothing is not cached, so it is
            // searched again on each call and the setters below do nothing for it.
            View child = viewCache.get(id);
            if (child == null) {
                child = itemView.findViewById(id);
                if (child != null) {
                    viewCache.put(id, child);
                }
            }
            return child;
        }

        public void setGone(int id) {

            View v = findViewById(id);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        public void setInVisible(int id) {

            View v = findViewById(id);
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

        public void setText(int id, String text) {

            // Casts without checking, so an id naming a view that is not a TextView throws
            // ClassCastException.
            TextView tv = (TextView) findViewById(id);
            if (tv != null) {
                tv.setText(text);
            }
        }

        public void setVisible(int id) {

            View v = findViewById(id);
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stored in mListener for subclasses to call; the values of clickType are defined by them.
     */
    public static interface OnExpandableListItemClickListener {
        void onExpandableListItemClick(int groupPos, int childPos, View view, int clickType);
    }
}
