/*
 * Shows picture thumbnails in a RecyclerView, followed by an add tile while there are fewer than
 * four pictures. View type 1 is the add tile and type 0 a picture, and both getItemCount and
 * getItemViewType derive from the size of pics. The host adds pictures through getList, the delete
 * icon here removes them, and tapping the add tile calls OnMyClickListener.onAdd.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.pscassistant.order.utils.RoundGlide;

import java.util.ArrayList;

public class GiftPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Picture URIs. The host appends to this list through getList, and deletion happens inside
     * onBindViewHolder.
     */
    private ArrayList<String> pics = new ArrayList<>();
    private Context context;
    private OnMyClickListener listener;

    public GiftPicAdapter(Context context, OnMyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Pictures plus one add tile, capped at 4: 0 pictures give 1, 2 give 3, 3 give 4, and 4 or
     * more give 4 with no add tile.
     */
    @Override
    public int getItemCount() {
        if (pics == null) {
            return 1;
        } else {
            if (pics.size() <= 0) {
                return 1;
            } else if (pics.size() >= 4) {
                return 4;
            } else {
                return pics.size() + 1;
            }
        }
    }

    /**
     * The add tile sits at position pics.size(). With 2 pictures, positions 0 and 1 are type 0 and
     * position 2 is type 1. With 4 or more, every position is a picture.
     */
    @Override
    public int getItemViewType(int position) {
        if (pics == null) {
            return 1;
        } else {
            if (pics.size() <= 0) {
                return 1;
            } else if (pics.size() >= 4) {
                return 0;
            } else if (position == pics.size()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public ArrayList<String> getList() {
        return pics;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderAdd) {
            ViewHolderAdd holderAdd = (ViewHolderAdd) holder;
            holderAdd.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdd();
                    }
                }
            });
        } else if (holder instanceof ViewHolder) {
            // The position is below pics.size() here, because type 0 is only given to such
            // positions.
            String uri = pics.get(position);
            ViewHolder h = (ViewHolder) holder;
            h.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the current adapter position at click time instead of the bound
                    // position, so the right entry is removed after earlier deletions have shifted
                    // rows.
                    int p = holder.getAdapterPosition();
                    pics.remove(p);
                    notifyItemRemoved(p);
                }
            });
            // Thumbnails use the 18px dimension for their rounded corners, with default_backgroud
            // as the placeholder.
            RoundGlide.displayRoundImage(context, uri, h.picView, R.mipmap.default_backgroud, context.getResources().getDimensionPixelSize(R.dimen.public_space_18px));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the add-tile layout, and any other type inflates a picture row.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_pos_sales_item_gift_pic_add, parent, false);
            return new ViewHolderAdd(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_pos_sales_item_gift_pic, parent, false);
            return new ViewHolder(itemView);
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView picView;
        AppCompatImageView deleteView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.iv_pic);
            deleteView = itemView.findViewById(R.id.iv_del);
        }
    }

    public static class ViewHolderAdd extends RecyclerView.ViewHolder {

        View addView;

        public ViewHolderAdd(@NonNull View itemView) {
            super(itemView);
            // The add-tile layout reuses the iv_pic id for its clickable view.
            addView = itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface OnMyClickListener {
        void onAdd();
    }

}
