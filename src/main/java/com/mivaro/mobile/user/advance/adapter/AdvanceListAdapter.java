/*
 * Feeds a ListView with transaction rows. setDataInfo replaces the rows and addDataInfo appends a
 * further page, and both notify the list to redraw. getView recycles row views through a
 * ViewHolder2 stored in each view's tag, fills four text fields from the row bean, and installs a
 * click handler that passes the row's id to the OnItemClickListener given at construction.
 */
package com.mivaro.mobile.user.advance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.advance.bean.AdvanceListResponseBean;

import java.util.ArrayList;
import java.util.List;

public class AdvanceListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Starts as an empty list and is only cleared or appended to, never reassigned.
     */
    private List<AdvanceListResponseBean.DataBean.DataListBean> mList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener itemClick;

    public AdvanceListAdapter(Context mContext, LayoutInflater mInflater,OnItemClickListener itemClickListener){
        this.mContext = mContext;
        this.itemClick = itemClickListener;
        this.mInflater = mInflater;
    }

    @Override
    public int getCount() {
        // mList is never null here, so this simply returns the current row count.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null when i is at or past the end rather than throwing.
        if(mList != null && mList.size() > i){
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are replaced.
        return i;
    }

    /**
     * Clears before adding, so data must not be null: a null list makes addAll throw after the old
     * rows are already gone.
     */
    public void setDataInfo(List<AdvanceListResponseBean.DataBean.DataListBean> data){
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, for loading a further page after setDataInfo.
     */
    public void addDataInfo(List<AdvanceListResponseBean.DataBean.DataListBean> data){
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder2 viewHolder = null;
        View view = null;
        // A fresh row is inflated and its views looked up only once; a recycled convertView reuses
        // the holder stored in its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder2();
            view = mInflater.inflate(R.layout.user_item_advance_list, viewGroup, false);
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            viewHolder.amountView = (TextView) view.findViewById(R.id.tv_amount);
            viewHolder.balanceView = (TextView) view.findViewById(R.id.tv_balance);
            viewHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder2) convertView.getTag();
            view = convertView;
        }
        final AdvanceListResponseBean.DataBean.DataListBean bean = mList.get(i);
        if(bean != null){
            // The symbol is prefixed directly to the amount, e.g. "+" and "100.00" give "+100.00".
            viewHolder.amountView.setText(bean.getSymbols()+bean.getTransactionAmount());
            viewHolder.nameView.setText(bean.getTransactionTypeName());
            // The balance is passed to the user_balance format string rather than shown raw.
            viewHolder.balanceView.setText(mContext.getString(R.string.user_balance, bean.getTransactionBalance()));
            viewHolder.timeView.setText(bean.getDueTime());
            // A new listener is set on every bind, replacing the one a recycled view carried for
            // its earlier row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any exception thrown by the listener is printed and swallowed, so a failing
                    // click handler does not propagate out of the click.
                    try {
                        if(itemClick != null){
                            itemClick.itemClicked(bean.getId());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
        return view;
    }

    /**
     * Caches the four TextViews of one row so recycled rows skip findViewById.
     */
    private class ViewHolder2 {
        private TextView nameView;
        private TextView amountView;
        private TextView balanceView;
        private TextView timeView;
    }

    public interface OnItemClickListener{
        /**
         * Receives the row bean's id, which is read from the JSON key "idField".
         */
        void itemClicked(String id);
    }
}
