/*
 * Shows a list of CompensatoryOwn records as one vlayout floor. notifyDataSet replaces the list
 * and loadMoreDataSet appends to it. Each bind hands the row binding its index, its item, this
 * adapter as click handler and the shared countdown listener. Taps on the repay view come back
 * through onItemClick, which checks the item status and then either passes four order numbers to
 * the repay listener or routes to another page with a bundle of three of them. When a row is
 * recycled, its remaining countdown is written onto its item and its timer is stopped.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.CountdownTimerTextView;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.compensatorypool.bean.CompensatoryOwn;
import com.mivaro.mobile.lsy.sales.compensatorypool.interfaces.OnCompensatoryRepayListener;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCompensatoryOwnInfoFloorBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 补偿池列表适配器
 */
public class CompensatoryOwnInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding>> implements OnItemClickListener<CompensatoryOwn> {
    private Context context;
    private OnCompensatoryRepayListener repayListener;
    /**
     * Handed to each row at bind time, so a listener set later reaches only rows bound after that.
     */
    private CountdownTimerTextView.OnCountdownListener countdownListener;
    private List<CompensatoryOwn> items = new ArrayList<>();

    public CompensatoryOwnInfoFloorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null rather than throwing when position is outside 0..size-1; with 3 items, position
     * 3 gives null.
     */
    public CompensatoryOwn getItem(int position) {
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
    public void loadMoreDataSet(List<CompensatoryOwn> datas) {
        if (datas !=null && !datas.isEmpty()) {
            items.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears before adding, so a null or empty list still refreshes and leaves the floor with no
     * rows.
     */
    public void notifyDataSet(List<CompensatoryOwn> datas) {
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
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding> holder, int position) {
        if (position >=0 && position < getItemCount()) {
            CompensatoryOwn item = getItem(position);
            if (item == null) {
                return;
            }
            // Index, item and click handler feed the row layout's bindings; passing this adapter
            // as click is how repay taps reach onItemClick.
            holder.binding.setIndex(position);
            holder.binding.setItem(item);
            holder.binding.setClick(this);
            holder.binding.setCountdownListener(countdownListener);
        }
    }

    @NonNull
    @Override
    public ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsySalesItemCompensatoryOwnInfoFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<LsySalesItemCompensatoryOwnInfoFloorBinding> holder) {
        // keep the remaining countdown on the item so it resumes when rebound
        String leftTime = String.valueOf(holder.binding.itemStatusDesc.obtainLeftTime());
        // The binding holds the same item object that sits in items, so the stored string is what
        // the next bind of that item sees.
        holder.binding.getItem().setCountDownTime(leftTime);
        // Stopping comes after the remaining time is read, so the saved value is the timer's state
        // at that moment.
        holder.binding.itemStatusDesc.stop();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 102 differs from the pool floor's 101 and from the header and footer types.
        return 102;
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

    public void setOnCountdownListener(CountdownTimerTextView.OnCountdownListener listener) {
        this.countdownListener = listener;
    }

    public void setRepayListener(OnCompensatoryRepayListener repayListener) {
        this.repayListener = repayListener;
    }

    @Override
    public void onItemClick(View v, CompensatoryOwn target, int position) {
        // Only taps on the repay view are handled; any other view id falls through with no action.
        int itemId = v.getId();
        if (itemId == R.id.item_repay) {
            // A null target yields an empty status, which matches no branch, so the tap is
            // ignored.
            String status = target == null ? "" : target.getStatus();
            // Status "1" hands the dc order, b2c order, b2c item and OMS item numbers to the repay
            // listener, if one is set.
            if (TextUtils.equals("1", status)) {
                if (repayListener !=null) {
                    repayListener.onCompensatoryRepay(target.getDcOrderNo(), target.getB2cOrderNo(), target.getB2cItemNo(), target.getOmsOrderItemNo());
                }
            }
            // 只跳转详情页
            else if (TextUtils.equals("2", status) || (TextUtils.equals("3", status) && TextUtils.equals("1", target.getInCloudHouseFlag()))) {
                // Reached for status "2", or for status "3" with cloud-house flag "1"; status "3"
                // with any other flag does nothing. The bundle carries three of the four order
                // numbers and leaves out the OMS item number.
                Bundle bundle = new Bundle();
                bundle.putString("dcOrderNo", target == null ? "" : target.getDcOrderNo());
                bundle.putString("b2cOrderNo", target == null ? "" : target.getB2cOrderNo());
                bundle.putString("b2cItemNo", target == null ? "" : target.getB2cItemNo());
                // Routes through the module manager with this adapter's context, the bundle and
                // the request value 1001.
                BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14117", bundle, 1001);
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
