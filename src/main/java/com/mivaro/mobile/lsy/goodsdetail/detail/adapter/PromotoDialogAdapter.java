/*
 * Lists promotion activities inside a dialog, each row showing a type label, a description, an
 * optional rule text and a button. setData replaces the list by reference and redraws every row.
 * setOnPromotoBtnClickListener registers the single listener that every row's button reports to.
 * On a click, the listener receives the button's view id, the bound PromotionActivityVO and the
 * holder's current binding position. A row whose VO is null keeps what its recycled holder last
 * showed and gets no new click handler.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.app.Activity;
import android.text.TextUtils;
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

public class PromotoDialogAdapter extends RecyclerView.Adapter<PromotoDialogAdapter.DialogViewHolder> {

    private Activity activity;
    private List<PromotionActivityVO> promotions;
    private LayoutInflater inflater;

    private PromotoBtnClickListener clickListener;

    public interface PromotoBtnClickListener {
        /**
         * id is the clicked view's id. position can be RecyclerView.NO_POSITION when the holder is
         * no longer bound at click time.
         */
        void promotoClick(int id, PromotionActivityVO vO, int position);
    }

    public PromotoDialogAdapter(Activity activity) {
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

    public void setOnPromotoBtnClickListener(PromotoBtnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
        PromotionActivityVO vO = promotions.get(position);
        if (vO != null) {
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

            // The rule text is written only when the null check passes, while visibility is
            // decided separately by TextUtils.isEmpty. For example, a null or "" rule hides the
            // view.
            if(GeneralUtils.isNotNull(vO.getActivityRule())){
                holder.descView.setText(vO.getActivityRule());
            }
            holder.descView.setVisibility(TextUtils.isEmpty(vO.getActivityRule()) ?
                    View.GONE : View.VISIBLE);
            // Each bind replaces the button's listener. vO is the object captured at bind time,
            // while the position is read only when the button is clicked.
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.promotoClick(holder.button.getId(), vO, holder.getBindingAdapterPosition());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent without attaching it, so the root's layout_
        // sizes are resolved against the RecyclerView.
        View itemView = inflater.inflate(R.layout.posdetail_item_promoto_dialog_layout,
                parent,false);
        DialogViewHolder viewHolder = new DialogViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    class DialogViewHolder extends RecyclerView.ViewHolder{
        TextView labelView;
        TextView nameView;
        TextView descView;
        TextView button;

        public DialogViewHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.item_promotion_dialog_lable_tv);
            nameView = itemView.findViewById(R.id.item_promotion_dialog_name_tv);
            button = itemView.findViewById(R.id.item_promotion_dialog_bt);
            descView = itemView.findViewById(R.id.item_promoto_dialog_desc);
        }
    }
}
