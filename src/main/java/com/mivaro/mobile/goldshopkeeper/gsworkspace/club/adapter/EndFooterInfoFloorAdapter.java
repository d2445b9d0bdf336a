/*
 * Shows one no-more-data footer row while hasMore is true and no rows otherwise, so the floor
 * takes no space when it is off. notifyDataSet sets the flag and refreshes.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseItemNoMoreDataFooterFloorBinding;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.MarginLayoutHelper;

public class EndFooterInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsyBaseItemNoMoreDataFooterFloorBinding>> {

    private Context context;

    private boolean hasMore = false;

    public EndFooterInfoFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One row when hasMore is true, none when it is false.
        return hasMore ? 1 : 0;
    }

    public void notifyDataSet(boolean hasMore) {
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        MarginLayoutHelper layoutHelper = new LinearLayoutHelper();
        context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        context.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        // All four margins are zero, so the footer runs edge to edge within its floor.
        layoutHelper.setMargin(0, 0, 0, 0);
        return layoutHelper;
    }

    @Override
    public ViewHolder<LsyBaseItemNoMoreDataFooterFloorBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder<>(
                LsyBaseItemNoMoreDataFooterFloorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions; since there is at most one row, its id is 0.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 106;
    }

    /**
     * Nothing is bound because the inflated footer layout has no data.
     */
    @Override
    public void onBindViewHolder(ViewHolder<LsyBaseItemNoMoreDataFooterFloorBinding> holder, int position) {
    }

}
