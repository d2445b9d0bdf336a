/*
 * A single-item vlayout floor showing store information on the share page, bound to the host
 * ShareCutPriceActivity for clicks and env. Its LinearLayoutHelper sets a margin of the 10px
 * dimension on all four sides and a divider twice that height.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareStoreInfoFloorBinding;

public class ShareStoreInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsyPosSalesShareStoreInfoFloorBinding>> {

    private ShareCutPriceActivity activity;

    public ShareStoreInfoFloorAdapter(ShareCutPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        int public_space_10px = activity.getResources().getDimensionPixelSize(R.dimen.public_space_10px);
        // Equal margins on left, top, right and bottom, each equal to the resolved pixel size of
        // the 10px dimension.
        layoutHelper.setMargin(public_space_10px, public_space_10px, public_space_10px, public_space_10px);
        // The divider is twice that dimension, for example 20 pixels when it resolves to 10.
        layoutHelper.setDividerHeight(2 * public_space_10px);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsyPosSalesShareStoreInfoFloorBinding> holder, int position) {
        // Only the activity is bound; the row carries no item data.
        holder.binding.setEnv(activity);
        holder.binding.setClick(activity);
    }

    @Override
    public ViewHolder<LsyPosSalesShareStoreInfoFloorBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsyPosSalesShareStoreInfoFloorBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public int getItemCount() {
        // Always exactly one store-info row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 4, which differs from the header floor's 0.
        return 4;
    }
}
