/*
 * A vertical list of operators in which tapping a row marks that row as the selected one. The
 * outer view owns mOperatorInfoList, and the inner adapter reads the same list by reference;
 * setData copies into it, and the selection flag lives on each Operator object. A row click calls
 * setOneSelected, refreshes the whole adapter, then notifies the ItemClickListener. getSelected
 * and setAllNotSelect read and clear the same flags.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OperatorResult;

import java.util.ArrayList;
import java.util.List;

public class OperataorRecyclerView extends RecyclerView {
    Context mContext;
    /**
     * Shared with the adapter as the same instance, so clear and addAll here are what the adapter
     * shows after a notify.
     */
    List<OperatorResult.Operator> mOperatorInfoList;
    OperatorAdapter mOperatorAdapter;
    private ItemClickListener mItemClickListener;

    public OperataorRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OperataorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OperataorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        initData();
    }

    private void initAdapter() {
        mOperatorInfoList = new ArrayList<>();
        // The adapter receives the list instance itself, not a copy.
        mOperatorAdapter = new OperatorAdapter(mContext, mOperatorInfoList);
        setAdapter(mOperatorAdapter);
    }

    private void initData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.setLayoutManager(mLayoutManager);
        initAdapter();
    }

    @FunctionalInterface
    public interface ItemClickListener {
        /**
         * Called with the tapped operator after the flags have been updated and the list
         * refreshed.
         */
        void onOperatorClick(OperatorResult.Operator operator);
    }

    /**
     * An inner, non-static class, so its click handler can reach setOneSelected, mOperatorAdapter
     * and mItemClickListener of the outer view.
     */
    public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {
        private List<OperatorResult.Operator> mList;
        private Context mContext;

        public OperatorAdapter(Context context, List<OperatorResult.Operator> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (mList != null) {
                OperatorResult.Operator operator = mList.get(position);
                if (operator != null) {
                    // The selection is shown only by the check icon; GONE removes it from the
                    // row's layout.
                    holder.ivSelect.setVisibility(operator.isSelected ? View.VISIBLE : View.GONE);
                    holder.tvSelect.setText(operator.operatorName);

                    // A new listener is attached on every bind, replacing the one left on a
                    // recycled row.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flags first, then a full refresh so the old selection loses its
                            // icon, then the callback.
                            setOneSelected(position);
                            mOperatorAdapter.notifyDataSetChanged();
                            if (mItemClickListener != null) {
                                mItemClickListener.onOperatorClick(operator);
                            }
                        }
                    });
                }
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_operator, viewGroup, false);
            final ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView ivSelect;
            private final TextView tvSelect;

            public ViewHolder(View view) {
                super(view);
                ivSelect = view.findViewById(R.id.iv_select);
                tvSelect = view.findViewById(R.id.tv_select);
            }

        }
    }

    /**
     * Clears the flag of each non-null operator and sets it only at index id; an id outside the
     * list leaves nothing selected.
     */
    private void setOneSelected(int id) {
        for (int i = 0; i < mOperatorInfoList.size(); i++) {
            OperatorResult.Operator operator = mOperatorInfoList.get(i);
            if (operator != null) {
                operator.isSelected = false;
                if (i == id) {
                    operator.isSelected = true;
                }
            }
        }
    }

    /**
     * Returns the first flagged operator, or null when none is flagged. Data passed to setData may
     * already carry several flags, and only the first is returned.
     */
    public OperatorResult.Operator getSelected() {
        for (OperatorResult.Operator operator : mOperatorInfoList) {
            if (operator != null && operator.isSelected) {
                return operator;
            }
        }
        return null;
    }

    public void setAllNotSelect() {
        for (int i = 0; i < mOperatorInfoList.size(); i++) {
            OperatorResult.Operator operator = mOperatorInfoList.get(i);
            if (operator != null) {
                operator.isSelected = false;
            }
        }
        mOperatorAdapter.notifyDataSetChanged();
    }

    public void setData(List<OperatorResult.Operator> list) {
        // Null or empty input is ignored, and the previous list stays shown.
        if (list == null || list.size() == 0) {
            return;
        }
        // The elements are copied into the shared list, but the Operator objects are the caller's
        // own, so selection flags written here also appear in the caller's objects.
        mOperatorInfoList.clear();
        mOperatorInfoList.addAll(list);
        mOperatorAdapter.notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mItemClickListener = listener;
    }

}
