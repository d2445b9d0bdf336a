/*
 * A full-screen selectable list pop-up that tracks the selection by each PopupMenu.PopBean's key
 * rather than by position. Each row shows the bean's name and is marked when its key equals the
 * stored key, as compared by TextUtils.equals. Tapping a row stores that row's key. A registered
 * click-with-extra listener then gets the row position and the pop-up closes. On every dismissal
 * the dismiss listener receives the stored key.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPopupWindow2 extends BasePopupWindow {
    private Context mContext;
    private ListView mListView;
    private List<PopupMenu.PopBean> mItems = new ArrayList<>();
    private OnPopupWindowDismissListener dismissListener;
    private SelectAdapter mAdapter;
    private OnClickWithExtraListener onClickWithExtraListener;

    @FunctionalInterface
    public interface OnPopupWindowDismissListener {
        void onDismiss(String key);
    }

    public void setDismissListener(OnPopupWindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public SelectPopupWindow2(Context context, List<PopupMenu.PopBean> mItems) {
        this.mContext = context;
        this.mItems = mItems;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popwindow_select, null);
        mListView = (ListView) view.findViewById(R.id.listView);

        mAdapter = new SelectAdapter();
        mListView.setAdapter(mAdapter);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // Passes the key, not a position. If no row was tapped and setSelect was not called, this
        // is the initial "type_normal".
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss(mAdapter.getSelectedKey());
                }
            }
        });
        view.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setOnClickWithExtraListener(OnClickWithExtraListener listener) {
        this.onClickWithExtraListener = listener;
    }

    public class SelectAdapter extends BaseAdapter {

        /**
         * Rows are marked by key match. If no item has this key, none is marked; if several items
         * share it, all of them are.
         */
        private String mSelectKey = "type_normal";

        @Override
        public int getCount() {
            return CommUtil.isEmpty(mItems) ? 0 : mItems.size();
        }

        @Override
        public Object getItem(int i) {
            return mItems.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public String getSelectedKey() {
            return this.mSelectKey;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            SelectHolder holder;
            View view;

            // Reuses the holder stored in the tag of a recycled row, so the views are only looked
            // up when a row is first inflated.
            if (convertView == null) {
                holder = new SelectHolder();
                view = LayoutInflater.from(mContext).inflate(R.layout.pos_item_popwindow_select, null);
                holder.mNameTv = (TextView) view.findViewById(R.id.tv_item_name);
                holder.mSelectIv = (ImageView) view.findViewById(R.id.iv_select);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (SelectHolder) view.getTag();
            }

            PopupMenu.PopBean popBean = mItems.get(position);

            // TextUtils.equals treats two nulls as equal, so after setSelect(null) any item with a
            // null key is marked.
            if (TextUtils.equals(mSelectKey, popBean.getKey())) {
                holder.mNameTv.setSelected(true);
                holder.mSelectIv.setVisibility(View.VISIBLE);
            } else {
                holder.mNameTv.setSelected(false);
                holder.mSelectIv.setVisibility(View.GONE);
            }

            holder.mNameTv.setText(popBean.getName());
            // A fresh listener is set on each bind, so a recycled row reports its current bean and
            // position rather than those of the item it held earlier.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(popBean.getKey());
                    notifyDataSetChanged();
                    // The click listener gets the position while the dismiss listener gets the
                    // key. Without a click-with-extra listener, the pop-up stays open after a tap.
                    if (onClickWithExtraListener != null) {
                        onClickWithExtraListener.onClickWithExtra(position);
                        dismiss();
                    }
                }
            });
            return view;
        }

        /**
         * Accepts any key, including one that matches no item. getSelectedKey returns it
         * unchanged.
         */
        public void setSelect(String key) {
            mSelectKey = key;
            notifyDataSetChanged();
        }
    }

    public class SelectHolder {
        TextView mNameTv;
        ImageView mSelectIv;
    }
}
