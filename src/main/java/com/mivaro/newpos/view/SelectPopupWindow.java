/*
 * Shows a list's items in a full-screen ListView pop-up and keeps one position marked as selected,
 * using the text's selected state and a check image. Tapping a String row moves the mark to that
 * row. If a click-with-extra listener is registered, it is told the position and the pop-up
 * closes. Tapping ll_root also closes it. Whenever the pop-up is dismissed, the listener from
 * setDismissListener receives the adapter's current position, so it sees the last position tapped
 * or set.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPopupWindow<T> extends BasePopupWindow {
    private Context mContext;
    private ListView mListView;
    /**
     * Replaced by the constructor argument. The caller's list is kept by reference, so later
     * changes to it appear once the adapter is notified.
     */
    private List<T> mItems = new ArrayList<>();
    private OnPopupWindowDismissListener dismissListener;
    private SelectAdapter mAdapter;
    private OnClickWithExtraListener onClickWithExtraListener;

    @FunctionalInterface
    public interface OnPopupWindowDismissListener {
        void onDismiss(int position);
    }

    public void setDismissListener(OnPopupWindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public SelectPopupWindow(Context context, List<T> mItems) {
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
        // Reports getSelectPos() on every dismissal, including taps on ll_root. With no tap and no
        // setSelect call, the value is still 0.
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss(mAdapter.getSelectPos());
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


    /**
     * There is no range check. A value such as -1, or one past the last row, matches no row in
     * getView, so nothing is marked, and that value is still what the dismiss listener receives.
     */
    public void setSelect(int selectPos) {
        if (mAdapter != null) {
            mAdapter.setSelect(selectPos);
        }
    }

    public class SelectAdapter extends BaseAdapter {

        /**
         * Starts at 0, so the first row shows as selected until setSelect runs.
         */
        private int mSelectPos = 0;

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

        public int getSelectPos() {
            return this.mSelectPos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            SelectHolder holder;
            View view;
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
            // Both branches set the state because a recycled row still carries the marking of the
            // item it showed before.
            if (mSelectPos == position) {
                holder.mNameTv.setSelected(true);
                holder.mSelectIv.setVisibility(View.VISIBLE);
            } else {
                holder.mNameTv.setSelected(false);
                holder.mSelectIv.setVisibility(View.GONE);
            }
            T t = mItems.get(position);
            // Only String items get text and a click handler; rows for other types show only the
            // selection mark.
            if (t instanceof String) {
                String str = (String) t;
                holder.mNameTv.setText(str);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Resolves to the adapter's setSelect, which stores the position and
                        // refreshes the rows.
                        setSelect(position);
                        notifyDataSetChanged();
                        // Without this listener, a tap only moves the mark and the pop-up stays
                        // open. With it, the position is reported first, and dismiss() then fires
                        // the dismiss listener with the same position.
                        if (onClickWithExtraListener != null) {
                            onClickWithExtraListener.onClickWithExtra(position);
                            dismiss();
                        }
                    }
                });
            }
            return view;
        }

        public void setSelect(int pos) {
            mSelectPos = pos;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the two child views of an inflated row in its tag, so recycled rows skip the
     * findViewById lookups.
     */
    public class SelectHolder {
        TextView mNameTv;
        ImageView mSelectIv;
    }
}
