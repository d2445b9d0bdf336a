/*
 * Shows member rows in a RecyclerView. Callers fill the shared list with setData, which replaces
 * it, or addData, which appends to it. onBindViewHolder then writes each member's avatar, name,
 * totals and last purchase day into its row, using fallback text for empty fields. Each row's dial
 * area sends its position, view id and member to the registered click listener. The nested
 * ViewHolder caches child views by id, so repeated binds skip the view lookup.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.bean.MemberListRespBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {

    protected Context context;
    /**
     * Set here and, within this class, only cleared or added to, so the null check in getItemCount
     * is only a fallback.
     */
    protected List<MemberListRespBean.MemberItemBean> dataList = new ArrayList<>();

    public MemberListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends a further page. A null or empty page leaves both the list and the display untouched,
     * so no refresh happens.
     */
    public void addData(List<MemberListRespBean.MemberItemBean> data) {
        if (data != null && data.size() != 0) {
            this.dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Optional; while it is null, dial clicks do nothing.
     */
    protected OnMemberListItemClickListener clickListener;

    public void setClickListener(OnMemberListItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Replaces the list. Unlike addData, it refreshes even for null or empty input, which shows an
     * empty list.
     */
    public void setData(List<MemberListRespBean.MemberItemBean> data) {
        this.dataList.clear();
        if (data != null && data.size() != 0) {
            this.dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Skips a position past the list end or a null entry, and in that case the recycled row
        // keeps whatever it showed before.
        if (dataList.size() > position && dataList.get(position) != null) {
            final MemberListRespBean.MemberItemBean data = dataList.get(position);

            ImageView iv_people = (ImageView) holder.findViewById(R.id.iv_people);
            ImageLoaderUtil.getInstance().displayImage(context, data.getMemberProfileUrl(), iv_people);

            holder.setText(R.id.tv_people_name, TextUtils.isEmpty(data.getCustName()) ? "" : data.getCustName());

            // An empty or null amount shows 0.00; any non-empty string is shown as given, with no
            // number formatting.
            if (TextUtils.isEmpty(data.getSumPayAmount())) {
                holder.setText(R.id.tv_sum_pay_amount, "0.00");
            } else {
                holder.setText(R.id.tv_sum_pay_amount, data.getSumPayAmount());
            }

            if (TextUtils.isEmpty(data.getSumOrder())) {
                holder.setText(R.id.tv_sum_order, "0");
            } else {
                holder.setText(R.id.tv_sum_order, data.getSumOrder());
            }

            if (TextUtils.isEmpty(data.getLastBuyDay())) {
                holder.setText(R.id.tv_last_buy_day, "--");
            } else {
                holder.setText(R.id.tv_last_buy_day, data.getLastBuyDay());
            }

            // The position and member reported are the ones captured when this row was bound.
            holder.setOnClickListener(R.id.ll_contact_dial, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onRecyclerViewAdapterClick(position, R.id.ll_contact_dial, data);
                    }
                }
            });

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private SparseArray<View> views;

        public ViewHolder(View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        /**
         * Looks up a child once and caches it by id. A view that is not found is not cached, so it
         * is searched for again on the next call. The unchecked cast fails only at the caller if
         * the view's type does not match.
         */
        public <V extends View> V findViewById(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                if (view != null) {
                    views.put(viewId, view);
                }
            }
            return (V) view;
        }

        public void setEnabled(int viewId, boolean enabled) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setEnabled(enabled);
            }
        }

        public void setImageResource(int viewId, int resource) {
            View view = findViewById(viewId);
            if (view != null && view instanceof ImageView) {
                ((ImageView) view).setImageResource(resource);
            }
        }

        public void setOnClickListener(int viewId, View.OnClickListener listener) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }

        /**
         * The id must refer to a TextView, because any other view type fails the cast from
         * findViewById.
         */
        public void setText(int viewId, CharSequence text) {
            TextView view = findViewById(viewId);
            if (view != null) {
                view.setText(text);
            }
        }

        public void setVisibility(int viewId, int visibility) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }


    /**
     * Receives the row position, the clicked view id and that row's member. In this adapter the id
     * is always the dial area.
     */
    public interface OnMemberListItemClickListener {
        void onRecyclerViewAdapterClick(int position, int viewId, MemberListRespBean.MemberItemBean data);
    }
}
