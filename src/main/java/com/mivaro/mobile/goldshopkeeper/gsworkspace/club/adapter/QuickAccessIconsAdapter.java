/*
 * Fills a grid of quick-access icons from a list of home modules, each cell one fifth of the
 * screen width, and opens the module's page on tap. notifyDataSet replaces the list contents and
 * refreshes. onBindViewHolder loads each icon and name and attaches onItemClick, which records a
 * click event before jumping to the page.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.databinding.RecycleItemQuickAccessIconBinding;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷入口
 */
public class QuickAccessIconsAdapter extends RecyclerView.Adapter<ViewHolder<RecycleItemQuickAccessIconBinding>> {

    private Context context;

    /**
     * Created once, then only cleared and refilled, never replaced.
     */
    private List<GsHomeModule> modules = new ArrayList<>();

    private int screenWidth = 0;

    public QuickAccessIconsAdapter(Context context, int sw) {
        this.context = context;
        // A width of zero or less falls back to the device screen width from the application's
        // device info service.
        this.screenWidth = sw <= 0 ? SuningApplication.getInstance().getDeviceInfoService()
                .getScreenWidth(context) : sw;
    }

    private void onItemClick(GsHomeModule item, View itemView) {
        // The click event, carrying the function name, is recorded on every tap, even when the
        // module has no authority code and no jump follows.
        StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA",
                "modid:%1$s", "eleid:%2$s",
                "lsyshopid:", "companyid:",
                "roleid:", "lsysitetp:dy",
                "text:" + item.getFunctionName()},
                "1u0urva", "2");
        if (TextUtils.isEmpty(item.getRoleAuthorityCode())) {
            return;
        }
        GSCommonUtil.jumpPage(context, item.getRoleAuthorityCode(), item.getMenuUrl());
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    public void notifyDataSet(List<GsHomeModule> models) {
        if (modules == null) {
            return;
        }
        // The list is cleared first, so null or empty input leaves the grid empty.
        modules.clear();
        if (models != null && !models.isEmpty()) {
            modules.addAll(models);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder<RecycleItemQuickAccessIconBinding> holder, int position) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        if (position < 0 || position >= modules.size()) {
            return;
        }
        GsHomeModule module = modules.get(position);
        if (module != null) {
            String image = module.getFunctionIcon();
            // A missing or failed image shows the default icon resource instead.
            Meteor.with(context)
                    .loadImage(image, holder.binding.itemFeaturePhoto, R.mipmap.lsy_base_icon_default_lion);
            holder.binding.itemFeatureName.setText(TextUtils.isEmpty(module.getFunctionName())
                    ? "" : module.getFunctionName());
            // The cast requires the items to be laid out by a GridLayoutManager.
            RecyclerView.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams != null) {
                // Integer division: a 1080 px width gives 216 px per cell, so five cells fill one
                // row.
                layoutParams.width = (screenWidth / 5);
                holder.itemView.setLayoutParams(layoutParams);
            }
            holder.itemView.setOnClickListener(v -> onItemClick(module, v));
        }
    }

    @Override
    public ViewHolder<RecycleItemQuickAccessIconBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(RecycleItemQuickAccessIconBinding.inflate(LayoutInflater.from(context), parent, false));
    }

}
