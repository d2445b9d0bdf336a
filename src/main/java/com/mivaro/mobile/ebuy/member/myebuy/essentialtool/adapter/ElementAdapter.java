package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model.EssentialToolsElement;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of tools. In edit mode each tool shows its action mark (add / added / remove) and a tap
 * goes to the listener; otherwise a tap opens the tool.
 */
public class ElementAdapter extends RecyclerView.Adapter<ElementAdapter.ElementHolder> {

    public interface OnElementRemoveListener {
        void onRemoveElement(EssentialToolsElement element, int position);
    }

    public interface OnElementClickListener {
        void onElementClick(EssentialToolsElement element, int position);
    }

    private final Context context;
    private List<EssentialToolsElement> elements = new ArrayList<>();
    private boolean editMode;
    private OnElementClickListener clickListener;

    public ElementAdapter(Context context) {
        this.context = context;
    }

    public void setElements(List<EssentialToolsElement> elements) {
        this.elements = elements;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setOnElementRemoveListener(final OnElementRemoveListener listener) {
        clickListener = new OnElementClickListener() {
            @Override
            public void onElementClick(EssentialToolsElement element, int position) {
                listener.onRemoveElement(element, position);
            }
        };
    }

    void setOnElementClickListener(OnElementClickListener listener) {
        clickListener = listener;
    }

    @Override
    public ElementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ElementHolder(LayoutInflater.from(context).inflate(R.layout.myebuy_item_essential_element, parent, false));
    }

    @Override
    public void onBindViewHolder(final ElementHolder holder, int position) {
        final EssentialToolsElement element = elements.get(position);
        holder.name.setText(element.getElementName());
        Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + element.getPicUrl(), holder.icon);
        if (editMode) {
            holder.action.setVisibility(View.VISIBLE);
            if ("delete".equals(element.getActionType())) {
                holder.action.setImageResource(R.drawable.myebuy_essential_delete);
            } else if ("choose".equals(element.getActionType())) {
                holder.action.setImageResource(R.drawable.myebuy_essential_choose);
            } else {
                holder.action.setImageResource(R.drawable.myebuy_essential_plus);
            }
        } else {
            holder.action.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    if (clickListener != null) {
                        clickListener.onElementClick(element, holder.getAdapterPosition());
                    }
                } else if (!TextUtils.isEmpty(element.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, element.getLinkUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return elements == null ? 0 : elements.size();
    }

    static class ElementHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final ImageView action;
        final TextView name;

        ElementHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_essential_element_icon);
            action = (ImageView) itemView.findViewById(R.id.iv_essential_element_action);
            name = (TextView) itemView.findViewById(R.id.tv_essential_element_name);
        }
    }
}
