/*
 * Lists promotion activities in a RecyclerView, one row per PromotionActivityVO, showing its type
 * label and description. setData replaces the list by reference and redraws every row. Binding
 * copies the two strings into the row's text views and clears any text the null check rejects. The
 * list starts as an empty ArrayList, so the adapter can be attached before data arrives. No clicks
 * are handled here; PromotoDialogAdapter binds the same two fields plus a rule text and a button.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.PromotionActivityVO;

import java.util.ArrayList;
import java.util.List;

public class PromotoAdapter extends RecyclerView.Adapter<PromotoAdapter.PromotoViewHolder> {

    private List<PromotionActivityVO> promotions;
    private Activity activity;
    private LayoutInflater inflater;

    public PromotoAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // The field has no initializer, so this branch always runs, leaving zero rows until
        // setData.
        if (promotions == null) {
            promotions = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }

    public void setData(List<PromotionActivityVO> promotions) {
        this.promotions = promotions;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PromotoViewHolder holder, int position) {
        PromotionActivityVO vO = promotions.get(position);
        if (vO != null) {
            // A value that GeneralUtils.isNotNull rejects clears the text, so a recycled holder
            // does not keep the previous row's text. A null vO leaves the whole row unchanged.
            if (GeneralUtils.isNotNull(vO.getActivityTypeDesc())){
                holder.labelView.setText(vO.getActivityTypeDesc());
            } else {
                holder.labelView.setText("");
            }
            if(GeneralUtils.isNotNull(vO.getActivityDesc())){
                holder.nameView.setText(vO.getActivityDesc());
            } else {
                holder.nameView.setText("");
            }
        }
    }

    @NonNull
    @Override
    public PromotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.posdetail_item_promoto_layout, null);
        PromotoViewHolder viewHolder = new PromotoViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    /**
     * This is a non-static inner class, so each holder refers back to its adapter. findViewById
     * returns null if either id is missing from the item layout.
     */
    class PromotoViewHolder extends RecyclerView.ViewHolder{
        TextView labelView;
        TextView nameView;

        public PromotoViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.item_promotion_lable_tv);
            nameView = itemView.findViewById(R.id.item_promotion_name_tv);
        }
    }
}
