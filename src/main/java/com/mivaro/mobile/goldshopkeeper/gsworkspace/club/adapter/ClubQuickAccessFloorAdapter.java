/*
 * Shows a single row of permission-filtered shortcut icons. notifyDataSet stores the configured
 * tag beans, and notifyAuthorityDataSet then keeps each module from the user's authority groups
 * whose role authority code equals a tag bean's element name. Because the filter reads tagBeans,
 * the beans must be set before the authority groups are applied, or the row stays empty. Binding
 * builds a horizontally scrolling icon list in that row and moves an indicator bar in proportion
 * to the scroll.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.databinding.ItemFloorClubQuickAccessBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleGroup;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.LayoutHelper;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷菜单模块
 *
 */
@SuppressWarnings("deprecation")
public class ClubQuickAccessFloorAdapter extends DelegateAdapter.Adapter<ViewHolder<ItemFloorClubQuickAccessBinding>> {
    private Context context;
    /**
     * Configured shortcut entries; only their element names are used, as match keys against module
     * authority codes.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tagBeans = new ArrayList<>();
    /**
     * Filtered result shown in the row; it is rebuilt only by notifyAuthorityDataSet.
     */
    private List<GsHomeModule> authorityModules = new ArrayList<>();

    public ClubQuickAccessFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The floor has one row when at least one module matched and none otherwise.
        return authorityModules == null ? 0 : (authorityModules.isEmpty() ? 0 : 1);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyAuthorityDataSet(List<GsHomeModuleGroup> moduleGroups) {
        authorityModules.clear();

        if (tagBeans != null && !tagBeans.isEmpty()) {
            for (PSCFloorModelNew.DataBean.TagBean bean : tagBeans) {
                if (moduleGroups == null || moduleGroups.isEmpty()) {
                    continue;
                }
                for (GsHomeModuleGroup group : moduleGroups) {
                    List<GsHomeModule> modules = group.getAuthorityList();
                    if (modules == null || modules.isEmpty()) {
                        continue;
                    }
                    for (GsHomeModule module : modules) {
                        if (module == null) {
                            continue;
                        }
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.getElementName()) && TextUtils.equals(bean.getElementName(), module.getRoleAuthorityCode())) {
                                authorityModules.add(module);
                            }
                        }
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyDataSet(List<PSCFloorModelNew.DataBean.TagBean> beans) {
        tagBeans.clear();
        if (beans != null && !beans.isEmpty()) {
            tagBeans.addAll(beans);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemFloorClubQuickAccessBinding> holder, int position) {
        if (position < 0 || position >= getItemCount()) {
            return;
        }

        // Moves the indicator's contents back to the start when the row is rebound.
        holder.binding.itemClubIconIndicator.scrollTo(0, 0);
        holder.binding.itemClubIconIndicator.postInvalidate();

        SuningApplication.getInstance().getDeviceInfoService().getScreenWidth(context);

        // The width is read from itemV at bind time and handed to the icon adapter, so it reflects
        // that view's current layout.
        int width = holder.binding.itemV.getWidth();

        QuickAccessIconsAdapter iconsAdapter = new QuickAccessIconsAdapter(context, width);

        // With a span count of 1 and horizontal orientation, the icons form a single row that
        // scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        holder.binding.itemClubIconList.setLayoutManager(layoutManager);
        holder.binding.itemClubIconList.setAdapter(iconsAdapter);
        iconsAdapter.notifyDataSet(authorityModules);

        holder.binding.itemGroupIcons.setVisibility(View.VISIBLE);
        // The indicator is shown only when there are more than five modules.
        holder.binding.itemClubIconIndicator.setVisibility(authorityModules.size() > 5 ? View.VISIBLE : View.GONE);
        // A rebound holder would otherwise keep earlier listeners, each moving the same bar.
        holder.binding.itemClubIconList.clearOnScrollListeners();
        holder.binding.itemClubIconList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //水平滚动距离
                int horizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int horizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();

                // The fraction of scrollable distance covered, from 0 to 1. With range 1000,
                // extent 400 and offset 300 it is 300/600 = 0.5. When the content fits (range ≤
                // extent) it is 0, which avoids dividing by zero.
                float scale = horizontalScrollRange > horizontalScrollExtent ? (float) horizontalScrollOffset / (float) (horizontalScrollRange - horizontalScrollExtent) : 0f;
                int totalTranslationWidth = holder.binding.itemClubIconIndicator.getWidth() - holder.binding.itemClubIconIndicatorBar.getWidth();
                // The bar travels the indicator's width minus its own width. With an indicator 200
                // px wide, a bar 50 px wide and scale 0.5, the bar moves 75 px.
                holder.binding.itemClubIconIndicatorBar.setTranslationX((float) totalTranslationWidth * scale);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return 101;
    }

    @NonNull
    @Override
    public ViewHolder<ItemFloorClubQuickAccessBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFloorClubQuickAccessBinding binding = ItemFloorClubQuickAccessBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ItemFloorClubQuickAccessBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ItemFloorClubQuickAccessBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ItemFloorClubQuickAccessBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ItemFloorClubQuickAccessBinding> holder) {
        super.onViewRecycled(holder);
    }

}
