/*
 * Full-screen popup listing strings, with one row highlighted as selected. Tapping a row's name
 * moves mSelectIndex and rebinds the list. The right button passes the current index to the
 * OnClickWithExtraListener and dismisses, while the close icon and left button only dismiss. The
 * adapter reads the outer mItems, mSelectIndex and mContext directly, so the popup and the list
 * share this state.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class SelectRejectPopupWindow extends BasePopupWindow {
    private Context mContext;
    private OnClickWithExtraListener onClickWithExtraListener;
    private RecyclerView mListView;
    private SelectRejectPopupWindow.SelectAdapter mAdapter;
    /**
     * Replaced by the constructor's list reference, which is kept rather than copied, so later
     * changes by the caller show on the next rebind.
     */
    private List<String> mItems = new ArrayList<>();
    /**
     * The row matching this index is highlighted; a value outside 0..size-1 highlights no row,
     * since no position equals it.
     */
    private int mSelectIndex;

    public SelectRejectPopupWindow(Context context, List<String> items, int selectIndex) {
        super();
        this.mContext = context;
        this.mItems = items;
        this.mSelectIndex = selectIndex;
        // Inflated without a parent, so the popup's size is set below through setWidth and
        // setHeight.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_select_reject_status, null);

        mListView = view.findViewById(R.id.rvList);
        mListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new SelectRejectPopupWindow.SelectAdapter();
        mListView.setAdapter(mAdapter);

        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tvLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tvRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickWithExtraListener must
                // be called before this button can be tapped.
                onClickWithExtraListener.onClickWithExtra(mSelectIndex);
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the screen; the background set below, ARGB 0xb0000000, is black at alpha 176 of
        // 255 and dims what lies behind.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可获取焦点
        setFocusable(true);
        // 可以外部点击
        setOutsideTouchable(true);
        // 设置弹出窗口的背景
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    public void setOnClickWithExtraListener(OnClickWithExtraListener onClickWithExtraListener) {
        this.onClickWithExtraListener = onClickWithExtraListener;
    }

    public class SelectAdapter extends RecyclerView.Adapter<SelectRejectPopupWindow.SelectAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            // Whatever CommUtil.isEmpty treats as empty yields no rows, and mItems.size() is then
            // not reached.
            if (CommUtil.isEmpty(mItems)) {
                return 0;
            } else {
                return mItems.size();
            }
        }

        @Override
        public void onBindViewHolder(SelectRejectPopupWindow.SelectAdapter.ViewHolder holder, final int position) {
            String name = mItems.get(position);
            holder.tvName.setText(name);
            // The selected row gets the blue text and check icon. Other rows are reset explicitly
            // because recycled holders keep their previous state.
            if (position == mSelectIndex) {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.pos_blue));
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                holder.ivSelect.setVisibility(View.GONE);
            }

            // Only the name text is clickable, not the whole row. The position is captured at bind
            // time, and notifyDataSetChanged rebinds every row so the old highlight clears.
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectIndex = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public SelectRejectPopupWindow.SelectAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated against the parent but not attached, so the item keeps its layout
            // parameters and RecyclerView adds it itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_reject, viewGroup, false);
            return new SelectRejectPopupWindow.SelectAdapter.ViewHolder(view);
        }

        /**
         * Caches the name and check views so binding does not search the item each time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;
            ImageView ivSelect;

            public ViewHolder(View view) {
                super(view);
                tvName = (TextView) view.findViewById(R.id.tvName);
                ivSelect = (ImageView) view.findViewById(R.id.ivSelect);
            }
        }
    }
}
