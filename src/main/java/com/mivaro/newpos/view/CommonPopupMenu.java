/*
 * A full-screen, focusable popup that dims everything behind a translucent black background and
 * shows a list of name/key items. Tapping the root area dismisses it. Tapping an item records its
 * key, dismisses the popup and then reports the item and position. The outer list and the adapter
 * share one ArrayList instance, so setData only has to refill it and notify.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.newpos.R;

import java.util.ArrayList;

public class CommonPopupMenu extends BasePopupWindow implements View.OnClickListener {
    private Context mContext;

    private View mContentView;
    private ListView mListView;
    private ArrayList<PopBean> mList;
    private PopAdapter mPopAdapter;
    private String lastClickKey;
    private OnPopupItemClickListener mItemClickListener;
    private OnDismissListener mOnDismissListener;


    public CommonPopupMenu(Context context) {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        mContentView = LayoutInflater.from(context).inflate(R.layout.layout_popup_menu, null);
        setContentView(mContentView);
        mContext = context;
        initView();
        initListener();
        initData();
    }

    private void initData() {
        mList = new ArrayList<>();
        mPopAdapter = new PopAdapter(mContext, mList);
        mListView.setAdapter(mPopAdapter);
    }

    private void initListener() {
        mContentView.findViewById(R.id.ll_root).setOnClickListener(this);
        // The order matters: the popup is dismissed, which also fires the dismiss listener, before
        // the item callback runs. A null bean still reaches the callback, with lastClickKey set to
        // null.
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            if (mList == null || mPopAdapter == null) return;
            lastClickKey = mList.get(i) == null ? null : mList.get(i).getKey();
            this.mPopAdapter.notifyDataSetChanged();
            dismiss();
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(mList.get(i), i);
            }

        });
    }

    private void initView() {
        mListView = mContentView.findViewById(R.id.select_invoice_listview);


    }

    /**
     * The dismiss listener fires on every close, whether from an item, the root area or an outside
     * touch handled by the superclass, and it runs before the window is removed.
     */
    @Override
    public void dismiss() {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_root) {
            dismiss();
        }
    }


    @FunctionalInterface
    public interface OnPopupItemClickListener {
        void onItemClick(PopBean bean, int position);
    }

    public void setItemClickListener(OnPopupItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    @FunctionalInterface
    public interface OnDismissListener {
        void onDismiss();
    }


    /**
     * A null or empty list is ignored, so the previous items stay visible. Otherwise the shared
     * list is replaced in place.
     */
    public void setData(ArrayList<PopBean> list) {
        if (list != null && list.size() != 0) {
            this.mList.clear();
            this.mList.addAll(list);
            mPopAdapter.notifyDataSetChanged();
        }
    }

    public static class PopBean {
        private String name;
        private String key;

        public PopBean(String name, String key) {
            this.name = name;
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds the very list created in initData, so changes made to the outer list show up after
     * notifyDataSetChanged.
     */
    public class PopAdapter extends BaseAdapter {
        private Context mContext;
        private ArrayList<PopBean> mList;

        public PopAdapter(Context context, ArrayList<PopBean> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList == null ? null : mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popup, null);
                holder.mTvPopName = (TextView) convertView.findViewById(R.id.tv_pop_name);
                holder.mIvSelect = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows with a null bean are returned unchanged, so a recycled view keeps the previous
            // row's text. The select icon is always hidden for non-null beans.
            PopBean popBean = mList.get(position);
            if (popBean != null) {
                holder.mTvPopName.setText(popBean.getName());
                holder.mTvPopName.setTextColor(mContext.getResources().getColor(R.color.item_text_color));
                holder.mIvSelect.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            TextView mTvPopName;
            ImageView mIvSelect;
        }
    }

}
