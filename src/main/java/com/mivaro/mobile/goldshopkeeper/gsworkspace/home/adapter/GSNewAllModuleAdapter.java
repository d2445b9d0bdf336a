/*
 * Shows a grid of function modules mixed with group titles and spacer rows, choosing each row's
 * layout from the runtime class of its list element. getSpanSize lets the grid give a module cell
 * one span and give titles and spacers four. editStatus switches between two modes. In mode 2,
 * each module shows an add icon, and tapping the icon, picture or name asks the Callback to add
 * it. Otherwise a tap on the picture or name opens the module. setEditStatus refreshes the grid,
 * but setModuleList does not, so the caller must notify after replacing the list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSNewModuleGroup;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSNewModuleSpace;
import com.mivaro.mobile.lsy.base.authority.FunModule;

import java.util.List;

public class GSNewAllModuleAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<FunModule> moduleList;
    /**
     * 2 means edit mode. The default of 1, or any other value, gives normal mode.
     */
    private int editStatus = 1;
    private Callback callback;

    public GSNewAllModuleAdapter(List<FunModule> modules, Context con) {
        moduleList = modules;
        context = con;
    }

    @Override
    public int getItemViewType(int position) {
        // Group elements map to 0, spacer elements to 2 and all other modules to 1. An empty list
        // falls back to the superclass type.
        if (moduleList != null && moduleList.size() > 0) {
            FunModule module = moduleList.get(position);
            if (module instanceof GSNewModuleGroup) {
                return 0;
            } else if (module instanceof GSNewModuleSpace) {
                return 2;
            } else {
                return 1;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return moduleList == null ? 0 : moduleList.size();
    }

    /**
     * A module cell takes 1 span and any other row takes 4. For example, with a 4-span grid, four
     * modules share a row while a title fills a row by itself.
     */
    public int getSpanSize(int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            return 1;
        }
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_module_item, viewGroup, false);
            return new ModuleViewHolder(view);
        } else if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_module_group_item, viewGroup, false);
            return new GroupViewHolder(view);
        } else {
            // Spacers are bare Views whose height is applied at bind time.
            View view = new View(context);
            return new SpaceViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            bindModuleItem(holder, position);
        } else if (itemViewType == 0) {
            bindGroupItem(holder, position);
        } else if (itemViewType == 2) {
            GSNewModuleSpace space = (GSNewModuleSpace) moduleList.get(position);
            // New full-width params carrying this spacer's own height are set on every bind,
            // because a recycled spacer view may still hold another spacer's height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    space.getHeight());
            holder.itemView.setLayoutParams(params);
        }
    }

    private void bindModuleItem(RecyclerView.ViewHolder hold, int position) {
        final ModuleViewHolder holder = (ModuleViewHolder) hold;
        final FunModule module = moduleList.get(position);
        holder.name.setText(module.getModuleName());
        holder.icon.setImageResource(module.getModuleIconRes());

        if (editStatus == 2) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
            // Modules already in the most-used set get a disabled add icon, and the click handlers
            // below ignore them.
            boolean isMostUsed = module.isMostUsed();
            int imgId = isMostUsed ? R.drawable.icon_module_add_disable : R.mipmap.icon_add_info;
            holder.deleteIcon.setImageResource(imgId);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }
        // Listeners are re-created on each bind so they capture this row's module. The position is
        // read at click time, because the row may have moved since it was bound.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!module.isMostUsed() && callback != null) {
                    callback.onAddIconClick(module, holder.getAdapterPosition());
                }
            }
        });

        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onModuleClick(module, holder.getAdapterPosition());
            }
        });

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onModuleClick(module, holder.getAdapterPosition());
            }
        });
        // Both branches set the background, so a recycled view never keeps the edit-mode dotted
        // frame after edit mode ends.
        if (editStatus == 2) {
            holder.itemView.setBackgroundResource(R.drawable.item_dotted_line_bg);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Used by both the picture and the name. In edit mode a tap behaves like the add icon; in
     * normal mode it opens the module through the callback.
     */
    private void onModuleClick(FunModule module, int position) {
        if (editStatus == 2) {
            if (!module.isMostUsed() && callback != null) {
                callback.onAddIconClick(module, position);
            }
        } else {
            if (callback != null) {
                callback.onModuleItemClick(module);
            }
        }
    }

    private void bindGroupItem(RecyclerView.ViewHolder hold, int position) {
        GroupViewHolder holder = (GroupViewHolder) hold;
        FunModule group = moduleList.get(position);
        holder.groupName.setText(group.getModuleGroupName());
    }

    /**
     * Returns the dimension resource truncated to whole pixels, so callers can work out grid sizes
     * without measuring views.
     */
    public int getMeasuredGridHeight() {
        return (int) context.getResources().getDimension(R.dimen.public_space_140px);
    }

    public int getMeasuredTitleHeight() {
        return (int) context.getResources().getDimension(R.dimen.public_space_40px);
    }

    /**
     * Every visible row must rebind to show or hide the add icons and the dotted background, hence
     * the full refresh.
     */
    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<FunModule> getModuleList() {
        return moduleList;
    }

    /**
     * Only swaps the reference. No change notification is sent.
     */
    public void setModuleList(List<FunModule> list) {
        moduleList = list;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives add requests with the row's adapter position and normal-mode taps with the module.
     */
    public interface Callback {
        void onAddIconClick(FunModule module, int position);

        void onModuleItemClick(FunModule module);
    }

    private static class ModuleViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView deleteIcon;
        private TextView name;

        ModuleViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_module_icon);
            deleteIcon = itemView.findViewById(R.id.iv_module_delete_icon);
            name = itemView.findViewById(R.id.tv_module_name);
        }
    }

    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView groupName;

        GroupViewHolder(View itemView) {
            super(itemView);
            groupName = itemView.findViewById(R.id.tv_module_group_name);
        }
    }

    private static class SpaceViewHolder extends RecyclerView.ViewHolder {
        SpaceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
