/*
 * A single-item vlayout floor for the header of the share page. Its one row is bound to the host
 * ShareCutPriceActivity as both click handler and env. onCreateLayoutHelper returns a
 * LinearLayoutHelper with no settings changed on it.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.cutprice.ui.ShareCutPriceActivity;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesShareHeaderInfoFloorBinding;

/**
 * Takes part in a DelegateAdapter page, which asks each floor for its own LayoutHelper.
 */
public class ShareHeaderInfoFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<LsyPosSalesShareHeaderInfoFloorBinding>> {

    private ShareCutPriceActivity activity;

    public ShareHeaderInfoFloorAdapter(ShareCutPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        Resources resources = activity.getResources();
        int spaceRes = R.dimen.public_space_10px;
        resources.getDimensionPixelSize(spaceRes);
        activity.getResources().getDimensionPixelSize(spaceRes);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder<LsyPosSalesShareHeaderInfoFloorBinding> holder, int position) {
        // Only the activity is bound; the header has no per-item data, so every bind is the same.
        holder.binding.setClick(activity);
        holder.binding.setEnv(activity);
    }

    @Override
    public ViewHolder<LsyPosSalesShareHeaderInfoFloorBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsyPosSalesShareHeaderInfoFloorBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 0.
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, which is always 0 here.
        return position;
    }
}
