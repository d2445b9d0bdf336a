package com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;

/**
 * A card not chosen yet: its sample picture, name and add button.
 */
public class UnSelectViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView nameView;
    public final TextView addButton;

    public UnSelectViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.iv_unselect_card_demo);
        nameView = (TextView) itemView.findViewById(R.id.tv_unselect_card_name);
        addButton = (TextView) itemView.findViewById(R.id.tv_unselect_card_add);
    }
}
