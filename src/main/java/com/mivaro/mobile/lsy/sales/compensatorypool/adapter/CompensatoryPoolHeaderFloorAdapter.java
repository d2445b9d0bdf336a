/*
 * Supplies one fixed header row to a vlayout DelegateAdapter: it inflates the compensatory pool
 * header binding and binds no data to it. It reports view type 100 and lays the row out with a
 * linear helper and zero margins.
 */
package com.mivaro.mobile.lsy.sales.compensatorypool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.MarginLayoutHelper;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemCompensatoryPoolHeaderBinding;

public class CompensatoryPoolHeaderFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsySalesItemCompensatoryPoolHeaderBinding>>{
    private Context context;

    public CompensatoryPoolHeaderFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder<LsySalesItemCompensatoryPoolHeaderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView adds the item view
        // itself.
        return new ViewHolder<>(LsySalesItemCompensatoryPoolHeaderBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Nothing is bound, so the header shows only what its layout defines.
     */
    @Override
    public void onBindViewHolder(ViewHolder<LsySalesItemCompensatoryPoolHeaderBinding> holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row, so the header appears exactly once above the list floors.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed type 100 differs from the pool (101), owned-item (102) and footer (103)
        // floors.
        return 100;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int md = context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        int ml = context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        // Zero margins let the header span the full width with no spacing around it.
        layoutHelper.setMargin(0, 0, 0, 0);
        return layoutHelper;
    }
}
