/*
 * Shows a full-screen list of SearchBean names with a single selection, and the first row is
 * selected by default. Tapping a row marks it selected and redraws the list. If an extra listener
 * is set, the tapped item is also passed to it and the popup closes. Tapping the root container
 * also closes it. Every dismissal reports the current selected position to the dismiss listener,
 * and getSelectedKey maps that position to the item's search type.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.SearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索选择框
 */

public class SelectTypePopWindow extends BasePopupWindow {
    public static final String TYPE_NORMAL = "type_normal";             //正品损耗
    public static final String TYPE_REJECTS = "type_rejects";             //残次品损耗
    public static final String TYPE_ACTUAL = "type_actual";             //库存变动
    public static final String TYPE_SAMPLE = "type_sample";             //备份留样&成分留样
    public static final String JMS_ZT = "jms_zt";
    public static final String JMS_TJJ = "jms_tjj";
    public static final String JMS_PS = "jms_ps";
    public static final String JMS_YJ = "jms_yj";


    private ListView mListView;
    /**
     * Replaced by the constructor and setPopData and may be null or empty, which getCount and
     * getSelectedKey treat as having no items.
     */
    private List<SearchBean> mItems = new ArrayList<>();
    private SelectAdapter mAdapter;
    private Context mContext;
    private OnPopupWindowDismissListener dismissListener;

    public SelectTypePopWindow(Context context, List<SearchBean> items) {
        this.mContext = context;
        this.mItems = items;
        View view = LayoutInflater.from(context).inflate(R.layout.pos_popwindow_select, null);
        mListView = view.findViewById(R.id.listView);
        mAdapter = new SelectAdapter();
        mListView.setAdapter(mAdapter);
        // Tapping the root container closes the popup; rows have their own click handlers set in
        // getView.
        view.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // Whatever closes the popup, whether a root tap, an outside touch or an item pick, the
        // listener gets the position selected at that moment. That position is 0 if no row was
        // tapped.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissListener != null) {
                    dismissListener.onDismiss(mAdapter.getSelectPos());
                }
            }
        });
    }

    /**
     * The selected position is left unchanged when the data is swapped.
     */
    public void setPopData(List<SearchBean> items){
        mItems = items;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the search type at the selected position, or null when there are no items.
     */
    public String getSelectedKey() {
        if (!CommUtil.isEmpty(mItems)) {
            return mItems.get(mAdapter.getSelectPos()).getSearchType();
        } else
            return null;
    }

    public void setDismissListener(OnPopupWindowDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnClickWithExtraListener(OnClickWithExtraListener listener) {
        this.onClickWithExtraListener = listener;
    }

    private OnClickWithExtraListener onClickWithExtraListener;

    public class SelectAdapter extends BaseAdapter {
        /**
         * Index of the single selected row, defaulting to the first.
         */
        private int mSelectPos = 0;

        @Override
        public int getCount() {
            return CommUtil.isEmpty(mItems) ? 0 : mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public int getSelectPos() {
            return mSelectPos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Holder pattern: a recycled row reuses the views stored in its tag instead of looking
            // them up again.
            SelectHolder holder = null;
            if (convertView == null) {
                holder = new SelectHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_popwindow_select, null);
                holder.mNameTv = convertView.findViewById(R.id.tv_item_name);
                holder.mSelectIv = convertView.findViewById(R.id.iv_select);
                convertView.setTag(holder);
            } else {
                holder = (SelectHolder) convertView.getTag();
            }

            if (mSelectPos == position) {
                holder.mNameTv.setSelected(true);
                holder.mSelectIv.setVisibility(View.VISIBLE);
            } else {
                holder.mNameTv.setSelected(false);
                holder.mSelectIv.setVisibility(View.GONE);
            }
            SearchBean t = mItems.get(position);
            holder.mNameTv.setText(t.getSearchName());
            // The handler is set on every bind because a recycled row may now show a different
            // position. A tap updates the selection. Only when an extra listener is set does it
            // also receive the item and the popup close, which fires the dismiss listener with the
            // new position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(position);
                    notifyDataSetChanged();
                    if (onClickWithExtraListener != null) {
                        onClickWithExtraListener.onClickWithExtra(t);
                        dismiss();
                    }
                }
            });
            return convertView;
        }

        public void setSelect(int position) {
            mSelectPos = position;
            notifyDataSetChanged();
        }
    }

    public class SelectHolder {
        TextView mNameTv;
        ImageView mSelectIv;
    }


    @FunctionalInterface
    public interface OnPopupWindowDismissListener {
        void onDismiss(int position);
    }
}
