/*
 * Feeds a RecyclerView with a work-order detail list: an optional header record followed by the
 * dispatch progress entries, kept together in one items list. notifyDataSet rebuilds that list,
 * marks the first and last progress entries and asks for a full refresh. onCreateViewHolder then
 * picks the info or progress layout from the view type each item reports, and onBindViewHolder
 * fills it. Progress rows are drawn as a timeline, with the first row highlighted and the rest
 * dimmed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemGsWorkOrderInfoBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemGsWorkOrderProgressBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.WorkOrderDetailResp;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：工单进展列表 适配器
 */
public class WorkOrderProgressAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * Used to inflate item layouts and to resolve colors while binding.
     */
    private Context context;
    /**
     * Holds the header record, if any, at position 0 and the progress entries after it; it is
     * changed only through notifyDataSet.
     */
    private List<ItemViewType> items = new ArrayList<>();

    public WorkOrderProgressAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns null instead of throwing for an out-of-range position, so onBindViewHolder can skip
     * a stale position quietly.
     */
    public ItemViewType getItem(int position) {
        if (items == null || position < 0 || position >= getItemCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value comes from the item itself; onCreateViewHolder treats 1 as the info layout and
        // any other value as a progress row.
        return items.get(position).obtainItemViewType();
    }

    /**
     * Clears and refills items in display order, header first. The first and last entries are
     * flagged with "1" on the caller's own objects, so with a single entry both flags land on the
     * same object; a null or empty progress list leaves only the header.
     */
    public void notifyDataSet(WorkOrderDetailResp.WorkOrderDetailData data, List<WorkOrderDetailResp.DispatchProgress> progress) {
        items.clear();
        if (data!=null){
            items.add(data);
        }
        if (progress!=null && !progress.isEmpty()){
            progress.get(0).setFirstOne("1");
            progress.get(progress.size()-1).setLastOne("1");
            items.addAll(progress);
        }
        // A full refresh is used because the whole list was rebuilt, so there is no single item
        // change to report.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ItemViewType item = getItem(position);
        if (item == null){
            return;
        }
        ViewDataBinding binding = holder.binding;
        // Both the binding type and the item type are checked, so a mismatched pair binds nothing.
        if (binding instanceof ItemGsWorkOrderProgressBinding && item instanceof WorkOrderDetailResp.DispatchProgress) {
            ItemGsWorkOrderProgressBinding gsBinding = (ItemGsWorkOrderProgressBinding) binding;
            WorkOrderDetailResp.DispatchProgress progress = (WorkOrderDetailResp.DispatchProgress) item;
            gsBinding.setIndex(position);
            gsBinding.setItem(progress);
            // Holders are recycled, so the connector line is made visible again on every bind;
            // otherwise a holder that last showed the final row would keep its hidden line.
            gsBinding.itemProgressLineV.setVisibility(View.VISIBLE);
            if (progress.firstPoint()){
                gsBinding.itemProgressPoint.setImageResource(R.mipmap.radio_progress_blue);
                gsBinding.itemProgressLineV.setBackgroundColor(ContextCompat.getColor(context, R.color.pub_color_3377FF));
                gsBinding.itemProgressName.setAlpha(1.0f);
                gsBinding.itemProgressDesc.setAlpha(1.0f);
                gsBinding.itemProgressTime.setAlpha(1.0f);
                gsBinding.itemV.setBackgroundResource(R.drawable.lsy_gs_shape_bg_half_top_ffffff);
            }else {
                gsBinding.itemProgressPoint.setImageResource(R.mipmap.radio_progress_gray);
                gsBinding.itemProgressLineV.setBackgroundColor(ContextCompat.getColor(context, R.color.pub_color_CCCCCC));
                gsBinding.itemProgressName.setAlpha(0.5f);
                gsBinding.itemProgressDesc.setAlpha(0.5f);
                gsBinding.itemProgressTime.setAlpha(0.5f);
                // Only non-first rows reach this check, so a lone entry is handled separately
                // below.
                if (progress.lastPoint()){
                    gsBinding.itemProgressLineV.setVisibility(View.INVISIBLE);
                    gsBinding.itemV.setBackgroundResource(R.drawable.lsy_gs_shape_bg_half_bottom_ffffff);
                }else {
                    gsBinding.itemV.setBackgroundColor(ContextCompat.getColor(context, R.color.pub_color_FFFFFF));
                }
            }

            // A row that is both first and last overrides the highlighted styling: no connector
            // line and a single background of its own.
            if (progress.firstPoint() && progress.lastPoint()){
                gsBinding.itemProgressLineV.setVisibility(View.INVISIBLE);
                gsBinding.itemV.setBackgroundResource(R.drawable.lsy_transaction_shape_bg_ffffff);
            }

        }else if (binding instanceof ItemGsWorkOrderInfoBinding && item instanceof WorkOrderDetailResp.WorkOrderDetailData) {
            ItemGsWorkOrderInfoBinding infoBinding = (ItemGsWorkOrderInfoBinding) binding;
            WorkOrderDetailResp.WorkOrderDetailData infoData = (WorkOrderDetailResp.WorkOrderDetailData) item;
            infoBinding.setIndex(position);
            infoBinding.setItem(infoData);
        }
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding bind;
        //工单信息布局
        if (1 == viewType){
            bind = ItemGsWorkOrderInfoBinding.inflate(LayoutInflater.from(context), parent,false);
        }else {
            //工单进展布局
            bind = ItemGsWorkOrderProgressBinding.inflate(LayoutInflater.from(context), parent,false);
        }
        return new ViewHolder<>(bind);
    }
}
