/*
 * Vertical list of operator packages that keeps a single-selection flag on the entities
 * themselves. The constructor sets up a linear layout manager and an adapter that shares
 * mPackageList, so setData refills that list in place and notifies the adapter. Tapping a row
 * marks it as the only selected entry, rebinds all rows so the check icon moves, then hands the
 * package to the ItemClickListener. getSelected reads the flag back. Null entries are skipped by
 * selection, lookup and binding.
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
import com.mivaro.newpos.entity.OperatorPackageResult;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Description: 流量包列表控件
 * <p/>
 */
public class PackageRecyclerView extends RecyclerView {
    Context mContext;

    /**
     * The adapter holds this same list instance, so it must be changed in place; assigning a new
     * list here would leave the adapter showing the old one.
     */
    List<OperatorPackageResult.OperatorPackage> mPackageList;
    PackageAdapter mPackageAdapter;
    private ItemClickListener mItemClickListener;

    public PackageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PackageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PackageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        initData();
    }

    private void initAdapter() {
        mPackageList = new ArrayList<>();
        mPackageAdapter = new PackageAdapter(mContext, mPackageList);
        setAdapter(mPackageAdapter);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);

        initAdapter();
    }

    private void setOneSelected(int position) {
        // Clears every non-null entry and sets only the one at position; for example, tapping row
        // 2 of [A selected, B, C] leaves only C selected.
        for (int i = 0; i < mPackageList.size(); i++) {
            OperatorPackageResult.OperatorPackage entity = mPackageList.get(i);
            if (entity != null) {
                entity.isSelected = false;
                if (i == position) {
                    entity.isSelected = true;
                }
            }
        }
    }

    /**
     * 限单选模式
     */
    public OperatorPackageResult.OperatorPackage getSelected() {
        // Returns the first non-null entry whose flag is set, or null when no entry is flagged.
        for (OperatorPackageResult.OperatorPackage entity : mPackageList) {
            if (entity != null && entity.isSelected) {
                return entity;
            }
        }

        return null;
    }


    public void setData(List<OperatorPackageResult.OperatorPackage> datas) {
        // Null or empty input is ignored, so the previous items stay on screen rather than being
        // cleared.
        if (datas == null || datas.size() == 0) {
            return;
        }

        // The isSelected flags of the incoming entities are kept as given; nothing here resets
        // them.
        mPackageList.clear();
        mPackageList.addAll(datas);
        mPackageAdapter.notifyDataSetChanged();
    }

    /**
     * 设置流量包项的点击监听
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.ViewHolder> {
        private Context mContext;
        private List<OperatorPackageResult.OperatorPackage> mList;

        public PackageAdapter(Context context, List<OperatorPackageResult.OperatorPackage> list) {
            this.mContext = context;
            this.mList = list;
        }

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            if (mList == null) {
                return;
            }

            final OperatorPackageResult.OperatorPackage bean = mList.get(position);

            if (bean == null) {
                return;
            }

            // The check icon is shown only for the selected entity and is GONE otherwise.
            int visibility = bean.isSelected ? VISIBLE : GONE;
            holder.ivSelect.setVisibility(visibility);
            holder.tvSelect.setText(bean.packageLevel);

            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOneSelected(position);
                    // The whole list is refreshed because the previously selected row must also
                    // rebind to hide its icon.
                    mPackageAdapter.notifyDataSetChanged();

                    if (mItemClickListener != null) {
                        mItemClickListener.onPackageClick(bean);
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_operator, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private final ImageView ivSelect;
            private final TextView tvSelect;

            public ViewHolder(View itemView) {
                super(itemView);

                ivSelect = itemView.findViewById(R.id.iv_select);
                tvSelect = itemView.findViewById(R.id.tv_select);
            }
        }
    }

    /**
     * 子项点击事件监听
     */
    @FunctionalInterface
    public interface ItemClickListener {
        /**
         * Receives the tapped package after its selection flag has been set.
         */
        void onPackageClick(OperatorPackageResult.OperatorPackage entity);
    }
}
