/*
 * Lists a member's past mobile numbers in a ListView inside a LinearLayout. setViewByData builds a
 * fresh adapter from the list it is given, and item taps go to the caller's listener with the
 * tapped position. Each row shows one entry's mobileNum.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.MemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员信息历史记录
 *
 */
public class MemberInfoHistroyPopupWindow extends LinearLayout {

    private ListView mListView;
    private View view;
    private InfoAdapter mAdapter;
    private Context mContext;

    public MemberInfoHistroyPopupWindow(Context context) {
        super(context);
        init(context);
    }

    public MemberInfoHistroyPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MemberInfoHistroyPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化组件
     *
     * @param context
     */
    private void init(Context context) {
        mContext = context;
        // attachToRoot is true, so the inflated layout becomes a child of this view, and the list
        // view can be found on this.
        LayoutInflater.from(context).inflate(R.layout.member_info_histroy_view, this, true);
        mListView = (ListView) findViewById(R.id.member_info_histroy_listview);
    }

    /**
     * Each call replaces the adapter. The adapter copies the entries into its own list, so later
     * changes to the caller's list are not shown until setViewByData is called again. Passing a
     * null list makes ArrayList.addAll throw a NullPointerException.
     */
    public void setViewByData(List<MemberInfo.Info> mInfo, AdapterView.OnItemClickListener onItemClickListener) {
        mAdapter = new InfoAdapter(mContext, mInfo);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(onItemClickListener);
    }

    class InfoAdapter extends BaseAdapter {
        private List<MemberInfo.Info> mInfos = new ArrayList<>();
        private LayoutInflater mInflater;

        public InfoAdapter(Context context, List<MemberInfo.Info> mInfo) {
            mInflater = LayoutInflater.from(context);
            if (!CommUtil.isEmpty(mInfos)) {
                mInfos.clear();
            }
            // Entries are copied rather than referenced, so positions given to the click listener
            // index into the list as it was when passed in.
            mInfos.addAll(mInfo);
        }

        @Override
        public int getCount() {
            return mInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return mInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id, so ids are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when there is no recycled view, and its TextView is cached in
            // the tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = (ViewGroup) mInflater.inflate(R.layout.member_info_histroy_item_view, null);
                holder = new ViewHolder();
                holder.mMobileNumTv = (TextView) convertView.findViewById(R.id.member_info_histroy_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            MemberInfo.Info mInfo = mInfos.get(position);
            holder.mMobileNumTv.setText(mInfo.mobileNum);
            return convertView;
        }

        class ViewHolder {
            TextView mMobileNumTv;
        }
    }
}
