/*
 * Shows a vertical list of TKProduct entries, with a supplier name, price and commission per row,
 * and lets the user select one. The view owns a list and hands that same list instance to the
 * adapter. Because of this, setData fills it in place and notifies the adapter, while a row click
 * sets the isSelected flags on the product objects themselves. getSelected then scans those flags,
 * so the selection also shows in the caller's objects.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TKProduct;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CStoreRecyclerView extends RecyclerView {
    private Context mContext;
    private CStoreAdapter mCStoreAdapter;
    private List<TKProduct> mList;

    public CStoreRecyclerView(Context context) {
        this(context, null);
    }

    public CStoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CStoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * 初始化数据适配器
     */
    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(manager);
        mList = new ArrayList<>();
        mCStoreAdapter = new CStoreAdapter(mContext, mList);
        setAdapter(mCStoreAdapter);
    }

    /**
     * 获取用户选择的C店
     */
    public TKProduct getSelected() {
        // Returns the first product whose flag is set, or null when nothing is selected or the
        // list is empty.
        for (TKProduct product : mList) {
            if (product.isSelected) return product;
        }
        return null;
    }

    /**
     * 设置数据
     * @param list 数据源集合
     */
    public void setData(List<TKProduct> list) {
        // When the new list is empty the old rows and selection stay. Otherwise the elements are
        // copied into mList, not the reference swapped, because the adapter reads that same list
        // instance.
        if (CommonUtil.isEmpty(list)) return;
        mList.clear();
        mList.addAll(list);
        mCStoreAdapter.notifyDataSetChanged();
    }
    /*  区域一. 数据适配器   */
    public static class CStoreAdapter extends RecyclerView.Adapter<CStoreAdapter.CViewHolder> {
        private Context mContext;
        private List<TKProduct> mList;

        public CStoreAdapter(Context context, List<TKProduct> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public void onBindViewHolder(CViewHolder holder, int tempPosition) {
            if(mList == null) return;
            TKProduct product = mList.get(tempPosition);
            //根据选中状态设置图标
            holder.mIvSelect.setImageResource(product.isSelected ? R.drawable.pos_ic_single_selected : R.drawable.pos_ic_single_normal);
            holder.mTvCStoreName.setText(product.supplierName);
            holder.mTvPrice.setText(ChineseChangeUtil.priceUnit(mContext) + product.cmmdtyPrice);
            holder.mTvCommission.setText(ChineseChangeUtil.priceUnit(mContext) + product.commission);
            //如果内容为空，设置不可见
            holder.mTvPrice.setVisibility(TextUtils.isEmpty(product.cmmdtyPrice) ? View.INVISIBLE : View.VISIBLE);
            holder.mTvCommission.setVisibility(TextUtils.isEmpty(product.commission) ? View.GONE : View.VISIBLE);
            //隐藏最后一个的线
            holder.mLine.setVisibility(tempPosition != mList.size() - 1 ? View.VISIBLE : View.INVISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is the row to select.
                    singleSelect(tempPosition);
                }
            });
        }

        /**
         * 点击更改选中状态
         */
        private void singleSelect(int position) {
            // Sets the flag on the clicked index and clears it everywhere else, so at most one
            // product stays selected. For example, a click on row 2 of 4 leaves only index 2 true.
            // notifyDataSetChanged then rebinds every row so all icons update.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).isSelected = (i == position);
            }
            notifyDataSetChanged();
        }

        @Override
        public CViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated against the parent with attach false, because the
            // RecyclerView adds the row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_c_store, parent, false);
            return new CViewHolder(view);
        }

        public class CViewHolder extends RecyclerView.ViewHolder {
            private ImageView mIvSelect;
            private TextView mTvCStoreName, mTvPrice, mTvCommission;
            private View mLine;

            public CViewHolder(View itemView) {
                super(itemView);
                mIvSelect = itemView.findViewById(R.id.iv_select);
                mTvCStoreName = itemView.findViewById(R.id.tv_c_store_name);
                mTvPrice = itemView.findViewById(R.id.tv_price);
                mTvCommission = itemView.findViewById(R.id.tv_commission);
                mLine = itemView.findViewById(R.id.line);
            }
        }
    }
}
