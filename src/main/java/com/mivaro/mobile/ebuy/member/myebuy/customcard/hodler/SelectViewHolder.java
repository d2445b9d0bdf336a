package com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;

/**
 * A chosen card: icon, name, remove button and the divider under it.
 */
public class SelectViewHolder extends RecyclerView.ViewHolder {
    public final View contentLayout;
    public final ImageView iconView;
    public final TextView nameView;
    public final View removeButton;
    public final View dividerView;

    public SelectViewHolder(View itemView) {
        super(itemView);
        contentLayout = itemView.findViewById(R.id.ll_select_card_content);
        iconView = (ImageView) itemView.findViewById(R.id.iv_select_card_icon);
        nameView = (TextView) itemView.findViewById(R.id.tv_select_card_name);
        removeButton = itemView.findViewById(R.id.iv_select_card_remove);
        dividerView = itemView.findViewById(R.id.v_select_card_divider);
    }
}
