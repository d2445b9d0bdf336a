/*
 * Supplies one fixed footer row to a vlayout DelegateAdapter: it inflates the no-more-data footer
 * binding and binds no data to it. It reports view type 103 and lays the row out with a linear
 * helper and zero margins.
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
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemNoMoreDataFooterFloorBinding;

public class CompensatoryFooterInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsySalesItemNoMoreDataFooterFloorBinding>> {
    private Context context;

    public CompensatoryFooterInfoFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder<LsySalesItemNoMoreDataFooterFloorBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because the RecyclerView adds the item view
        // itself.
        return new ViewHolder<>(LsySalesItemNoMoreDataFooterFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * Nothing is bound, so the row shows only what its layout defines.
     */
    @Override
    public void onBindViewHolder(ViewHolder<LsySalesItemNoMoreDataFooterFloorBinding> holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row, so the footer appears exactly once whatever the list data holds.
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed type 103 differs from the header (100), pool (101) and owned-item (102) floors
        // in this package.
        return 103;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        int md = context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        int ml = context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        // Zero margins let the footer span the full width with no spacing around it.
        layoutHelper.setMargin(0, 0, 0, 0);
        return layoutHelper;
    }
}
