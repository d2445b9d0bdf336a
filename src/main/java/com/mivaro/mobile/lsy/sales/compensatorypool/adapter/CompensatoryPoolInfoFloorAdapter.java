/*
 * Shows a list of CompensatoryPool records as one vlayout floor with view type 101, using the same
 * margins and row gap as the owned-item floor. notifyDataSet replaces the list and loadMoreDataSet
 * appends a page. Each bind passes the row binding its index, its item and this adapter as click
 * handler. A tap on the repay view calls onCompensatoryLock on the repay listener with the item's
 * four order numbers, whatever the item's status. There is no countdown here, so recycling does no
 * extra work.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryPool;
import com.mivaro.mobile.lsy.sales.compensatorypool.interfaces.OnCompensatoryRepayListener;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCompensatoryPoolInfoFloorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 补偿池列表适配器
 */
public class CompensatoryPoolInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding>> implements OnItemClickListener<CompensatoryPool> {
    private Context context;
    /**
     * Optional; repay taps are dropped while it is null.
     */
    private OnCompensatoryRepayListener repayListener;
    private List<CompensatoryPool> items = new ArrayList<>();

    public CompensatoryPoolInfoFloorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null rather than throwing when position is outside 0..size-1; with 2 items, position
     * -1 or 2 gives null.
     */
    public CompensatoryPool getItem(int position) {
        if (items !=null && position >=0 && position < getItemCount()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Appends a page; a null or empty page changes nothing and triggers no refresh.
     */
    public void loadMoreDataSet(List<CompensatoryPool> datas) {
        if (datas !=null && !datas.isEmpty()) {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears before adding, so a null or empty list still refreshes and leaves the floor with no
     * rows.
     */
    public void notifyDataSet(List<CompensatoryPool> datas) {
        items.clear();
        if (datas !=null && !datas.isEmpty()) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding> holder, int position) {
        // Positions outside the list or with a null item leave the holder as it was.
        if (position >=0 && position < getItemCount()) {
            CompensatoryPool item = getItem(position);
            if (item == null) {
                return;
            }
            holder.binding.setIndex(position);
            holder.binding.setItem(item);
            // Passing this adapter as click is how repay taps reach onItemClick.
            holder.binding.setClick(this);
        }
    }

    @NonNull
    @Override
    public ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsySalesItemCompensatoryPoolInfoFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<LsySalesItemCompensatoryPoolInfoFloorBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        int md = context.getResources().getDimensionPixelSize(R.dimen.public_space_18px);
        int ml = context.getResources().getDimensionPixelSize(R.dimen.public_space_20px);
        // Horizontal margins use the 20px dimension; vertical margins use the 18px dimension,
        // which also sets the gap between rows.
        layoutHelper.setMargin(ml, md, ml, md);
        layoutHelper.setDividerHeight(md);
        return layoutHelper;
    }

    public void setRepayListener(OnCompensatoryRepayListener repayListener) {
        this.repayListener = repayListener;
    }

    @Override
    public void onItemClick(View v, CompensatoryPool target, int eventId) {
        int itemId = v.getId();
        // The action depends only on the tapped view's id; the eventId argument plays no part in
        // it.
        if (itemId == R.id.item_repay) {
            if (repayListener !=null) {
                // Passes the dc order, b2c order, b2c item and OMS item numbers in that order.
                repayListener.onCompensatoryLock(target.getDcOrderNo(), target.getB2cOrderNo(), target.getB2cItemNo(), target.getOmsOrderItemNo());
            }
        }
    }

    /**
     * Left empty; row taps are handled through onItemClick instead.
     */
    @Override
    public void onClick(View v) {

    }

}
