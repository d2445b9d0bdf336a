/*
 * Drives a RecyclerView of home modules that mixes three kinds of row, chosen by the runtime class
 * of each list element: group headers, spacers and function items. getItemViewType classifies an
 * element, onCreateViewHolder inflates the matching holder, and onBindViewHolder classifies the
 * same position again to bind it, so the three must stay in step. getSpanSize lets a grid layout
 * give function items one span and headers or spacers four. Taps on function items go to the
 * Callback registered through setCallback.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeAuthorityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleSpace;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class GSHomeModuleAdapter extends RecyclerView.Adapter {

    private Callback callback;

    private List<GsHomeModule> modules;

    private Context context;

    public GSHomeModuleAdapter(List<GsHomeModule> modules, Context context) {
        this.modules = modules;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        GsHomeModule module = modules.get(position);
        if (module instanceof GsHomeAuthorityResp.DataBean.AuthorityList) {
            return 0;
        } else if (module instanceof GsHomeModuleSpace) {
            return 2;
        }
        return 1;
    }

    // 视图类型：1 功能项，0 分组标题，其他为占位
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_module_item, parent, false);
            return new ModuleViewHolder(view);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_home_module_group_item, parent, false);
            return new GroupViewHolder(view);
        }
        // Any type other than 0 and 1, in practice the spacer type 2, gets a bare View whose
        // height is set when it is bound.
        View view = new View(context);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == 1) {
            bindModuleItem(holder, position);
        } else if (itemType == 0) {
            bindGroupItem(holder, position);
        } else if (itemType == 2) {
            GsHomeModuleSpace space = (GsHomeModuleSpace) modules.get(position);

            // New params are made on every bind: the width fills the row and the height is the
            // spacer entry's value in pixels. This way a recycled spacer takes the height of the
            // new entry.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, space.getHeight());
            holder.itemView.setLayoutParams(params);
        }
    }

    private void bindModuleItem(RecyclerView.ViewHolder holder, final int position) {
        final ModuleViewHolder moduleHolder = (ModuleViewHolder) holder;
        final GsHomeModule module = modules.get(position);

        moduleHolder.nameView.setText(module.getFunctionName());
        ImageLoaderUtil.getInstance().displayImage(context, module.getFunctionIcon(), moduleHolder.iconView);

        moduleHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the module captured when this holder was bound.
                onModuleClick(module, moduleHolder.getAdapterPosition());
            }
        });
    }

    private void bindGroupItem(RecyclerView.ViewHolder holder, final int position) {
        GroupViewHolder groupHolder = (GroupViewHolder) holder;
        GsHomeModule module = modules.get(position);

        groupHolder.groupNameView.setText(module.getGroupName());
    }

    private void onModuleClick(GsHomeModule module, int position) {
        // Taps do nothing until setCallback has supplied a listener.
        if (callback != null) {
            callback.onModuleItemClick(module);
        }
    }

    @Override
    public int getItemCount() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Only swaps the reference. The list does not redraw until notifyDataSetChanged runs, for
     * example through setEditStatus.
     */
    public void setModuleList(List<GsHomeModule> modules) {
        this.modules = modules;
    }

    public List<GsHomeModule> getModuleList() {
        return modules;
    }

    public void setEditStatus(int editStatus) {
        this.notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private static class ModuleViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView nameView;

        ModuleViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_module_icon);
            nameView = itemView.findViewById(R.id.tv_module_name);
        }
    }

    private static class GroupViewHolder extends RecyclerView.ViewHolder {


        private TextView groupNameView;

        GroupViewHolder(View itemView) {
            super(itemView);
            groupNameView = itemView.findViewById(R.id.tv_module_group_name);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * This method and the next return the grid cell and title heights from dimension resources.
     * getDimension yields float pixels and the int cast drops the fraction, so 140.75 becomes 140.
     */
    public int getMeasuredGridHeight() {
        return (int) context.getResources().getDimension(R.dimen.public_space_140px);
    }

    public int getMeasuredTitleHeight() {
        return (int) context.getResources().getDimension(R.dimen.public_space_56px);
    }

    /**
     * Function items take one span, while headers and spacers take four. With a four-column span
     * count, those rows fill the full width.
     */
    public int getSpanSize(int position) {
        if (getItemViewType(position) == 1) {
            return 1;
        }
        return 4;
    }

    /**
     * Implemented by the host to react to taps on function items; headers and spacers never
     * trigger it.
     */
    public interface Callback {
        void onModuleItemClick(GsHomeModule module);
    }
}
