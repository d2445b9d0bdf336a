/*
 * Offers a single choice of staff in a RecyclerView. Each row shows the staff name and id through
 * a format string and a check image whose selected state follows the item's selected flag. Tapping
 * a row marks every item with the same staffId as selected and all others as unselected, stores
 * the match for getSelectUrgingInfo, and redraws the list. The selection lives in the item objects
 * themselves, so it persists in whatever list the caller passed in.
 */
package com.mivaro.newpos.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.UrgingInfo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class SelectUrgingAdapter extends RecyclerView.Adapter<SelectUrgingAdapter.SelectUrgingViewHolder> {
    private List<UrgingInfo> accountModels;
    /**
     * Null until a row is tapped; setAccountModels does not reset it, so it can still refer to an
     * item from an earlier list.
     */
    private UrgingInfo selectUrgingInfo;

    @Override
    public int getItemCount() {
        return accountModels == null ? 0 : accountModels.size();
    }

    public UrgingInfo getSelectUrgingInfo() {
        return selectUrgingInfo;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAccountModels(List<UrgingInfo> accountModels) {
        this.accountModels = accountModels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SelectUrgingViewHolder holder, int position) {
        UrgingInfo urgingInfo = accountModels.get(position);
        String staffId = StringUtil.nullToString(urgingInfo.staffId);
        String staffName = StringUtil.nullToString(urgingInfo.staffName);
        // The format receives the name first and the id second.
        String nameIdFormat = holder.tvNameId.getContext().getString(R.string.pos_name_id_f);
        holder.tvNameId.setText(String.format(nameIdFormat, staffName, staffId));
        holder.ivCheck.setSelected(urgingInfo.selected);
        // The listener is set on every bind so it captures the item currently shown in this
        // holder.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View v) {
                if (!CommonUtil.isEmpty(accountModels)) {
                    for (UrgingInfo info : accountModels) {
                        // Matching is by staffId with TextUtils.equals, which treats two nulls as
                        // equal; if several items share the tapped id, all become selected and
                        // selectUrgingInfo ends as the last of them in list order.
                        info.selected = TextUtils.equals(info.staffId, urgingInfo.staffId);
                        if (info.selected) {
                            selectUrgingInfo = info;
                        }
                    }
                    // A full refresh is needed because the previously selected row, possibly off
                    // screen, changes as well.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public SelectUrgingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.pos_item_select_urging, parent, false);
        return new SelectUrgingViewHolder(view);
    }

    public static class SelectUrgingViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivCheck;
        private final TextView tvNameId;
        private LinearLayout llItem;

        public SelectUrgingViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvNameId = itemView.findViewById(R.id.tv_name_id);
            llItem = itemView.findViewById(R.id.ll_item);
        }
    }
}
