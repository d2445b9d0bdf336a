package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model.EssentialTools;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model.EssentialToolsElement;

import java.util.ArrayList;
import java.util.List;

/**
 * All tool groups: each group's name over a four-column grid of its tools. In edit mode a tap on a
 * tool goes to the add listener.
 */
public class EssentialToolsAdapter extends RecyclerView.Adapter<EssentialToolsAdapter.GroupHolder> {

    public interface OnElementAddListener {
        void onAddElement(EssentialToolsElement element, int position);
    }

    private final Context context;
    private List<EssentialTools> toolsList = new ArrayList<>();
    private boolean editMode;
    private OnElementAddListener addListener;

    public EssentialToolsAdapter(Context context) {
        this.context = context;
    }

    public void setToolsList(List<EssentialTools> toolsList) {
        this.toolsList = toolsList;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setOnElementAddListener(OnElementAddListener addListener) {
        this.addListener = addListener;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(context).inflate(R.layout.myebuy_item_essential_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        EssentialTools tools = toolsList.get(position);
        holder.name.setText(tools.getToolsLevelName());
        holder.adapter.setEditMode(editMode);
        holder.adapter.setElements(tools.getElementList());
    }

    @Override
    public int getItemCount() {
        return toolsList == null ? 0 : toolsList.size();
    }

    class GroupHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ElementAdapter adapter;

        GroupHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_essential_group_name);
            RecyclerView elements = (RecyclerView) itemView.findViewById(R.id.rv_essential_group_elements);
            elements.setLayoutManager(new GridLayoutManager(context, 4));
            adapter = new ElementAdapter(context);
            adapter.setOnElementClickListener(new ElementAdapter.OnElementClickListener() {
                @Override
                public void onElementClick(EssentialToolsElement element, int position) {
                    if (addListener != null) {
                        addListener.onAddElement(element, position);
                    }
                }
            });
            elements.setAdapter(adapter);
        }
    }
}
