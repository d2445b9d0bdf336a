/*
 * Horizontal list offering two receipt choices, coded HAS ("Y") and NOT_HAS ("N"), with at most
 * one marked. Both start unmarked, so getSelected returns "" until a tap takes effect. By default
 * a tap sends a store master query and marks the item only when that query calls back, then
 * forwards the result to the listener from setData. After setNeedQueryMaster(false), a tap marks
 * the item at once and notifies the HasReceiptClickListener instead. setData supplies the
 * activity, amount and kind code the query uses, so it needs to run before taps while querying is
 * on.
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
import com.mivaro.newpos.activity.ActualReturnActivity;
import com.mivaro.newpos.entity.QueryStoreMasterResult;
import com.mivaro.newpos.processor.QueryStoreMasterRequest;
import com.mivaro.newpos.utils.ActualReturnUtil;

import java.util.ArrayList;
import java.util.List;

public class HasReceiptRecyclerview extends RecyclerView {

    public static final String HAS = "Y";//有小票
    public static final String NOT_HAS = "N";//无小票
    private Context mContext;
    private List<HasReceiptBean> mList;
    private String mRealPayAmount;
    private String mKindCode;
    private ActualReturnActivity mActualReturnActivity;
    private ActualReturnUtil.QueryMasterListener mQueryMasterListener;
    /**
     * Defaults to querying, so a tap does not change the selection until the master result
     * returns.
     */
    private boolean mNeedQueryMaster = true;
    private HasReceiptAdapter mAdapter;
    private HasReceiptClickListener mClickListener;

    @FunctionalInterface
    public interface HasReceiptClickListener {
        void onClickHasReceipt();
    }

    public HasReceiptRecyclerview(Context context) {
        this(context, null);
    }

    public HasReceiptRecyclerview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here. init builds the list before the adapter so the adapter
     * counts two items from the start.
     */
    public HasReceiptRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        initData();
        setAdapter();
    }

    private void initData() {
        mList = new ArrayList<>();
        // Insertion order fixes the positions, 0 for HAS and 1 for NOT_HAS; every position passed
        // to setSelected indexes this list.
        mList.add(new HasReceiptBean(false, mContext.getResources().getString(R.string.has), HAS));
        mList.add(new HasReceiptBean(false, mContext.getResources().getString(R.string.not_has), NOT_HAS));
    }

    /**
     * 查询master信息
     *
     * @param code   是否有小票
     * @param postion 选中位置
     */
    private void queryMaster(String code, final int postion) {
        // The request is built from the tapped item's code plus the activity, amount and kind code
        // stored by setData.
        QueryStoreMasterRequest masterParam = ActualReturnUtil.getInstance().getMasterParam(mActualReturnActivity, code, mRealPayAmount, mKindCode);
        ActualReturnUtil.getInstance().queryStoreMaster(mActualReturnActivity, masterParam, new ActualReturnUtil.QueryMasterListener() {
            @Override
            public void onGetMaster(QueryStoreMasterResult queryStoreMasterResult) {
                // Selection is applied only inside this callback, after the master result arrives,
                // and before the result is passed on.
                setSelected(postion);
                if (mQueryMasterListener != null) {
                    mQueryMasterListener.onGetMaster(queryStoreMasterResult);
                }
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the two options side by side.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        mAdapter = new HasReceiptAdapter();
        setAdapter(mAdapter);
    }

    /**
     * Positions 0 or 1 leave exactly one item marked; any other value clears both. A full refresh
     * rebinds both rows so the previous mark disappears.
     */
    private void setSelected(int position) {
        for (int i = 0; i < mList.size(); i++) {
            boolean selected = position == i;
            mList.get(i).isSelected = selected;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取选择结果
     *
     * @return HAS or NOT_HAS
     */
    public String getSelected() {
        // Returns the first marked code; setSelected keeps at most one marked, so this is "Y", "N"
        // or "".
        for (HasReceiptBean bean : mList) {
            if (bean.isSelected) {
                return bean.code;
            }
        }
        return "";
    }

    /**
     * Y表示有小票，N表示无小票
     */
    class HasReceiptBean {
        public boolean isSelected;
        public String content;
        public String code;

        public HasReceiptBean(boolean isSelected, String content, String code) {
            this.isSelected = isSelected;
            this.content = content;
            this.code = code;
        }
    }

    private class HasReceiptAdapter extends RecyclerView.Adapter<HasReceiptAdapter.ViewHolder> {

        @NonNull
        @Override
        public HasReceiptAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_has_receipt, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HasReceiptAdapter.ViewHolder holder, final int tempPosition) {
            // Each bind installs a fresh click listener capturing this position; the list never
            // changes size, so the captured index stays valid.
            if (mList != null) {
                final HasReceiptBean tempBean = mList.get(tempPosition);
                if (tempBean != null) {
                    holder.ivSelect.setSelected(tempBean.isSelected);
                    holder.tvDesc.setText(tempBean.content);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Querying mode defers the selection to queryMaster's callback;
                            // otherwise the selection changes immediately and only mClickListener
                            // hears about it.
                            if (mNeedQueryMaster) {
                                queryMaster(tempBean.code, tempPosition);
                            } else {
                                setSelected(tempPosition);
                                if (mClickListener != null) {
                                    mClickListener.onClickHasReceipt();
                                }
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Always 2, since the list is filled once in initData and never changed in size.
            return mList.size();
        }

        private class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivSelect;
            TextView tvDesc;

            public ViewHolder(View itemView) {
                super(itemView);
                ivSelect = itemView.findViewById(R.id.iv_select);
                tvDesc = itemView.findViewById(R.id.tv_desc);
            }
        }
    }

    public void setClickListener(HasReceiptClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    public void setData(ActualReturnActivity activity, ActualReturnUtil.QueryMasterListener listener, String realPayAmount, String kindCode) {
        this.mActualReturnActivity = activity;
        this.mQueryMasterListener = listener;
        this.mRealPayAmount = realPayAmount;
        this.mKindCode = kindCode;
    }

    /**
     * 是否需要查询master信息
     */
    public void setNeedQueryMaster(boolean needQueryMaster) {
        this.mNeedQueryMaster = needQueryMaster;
    }
}
