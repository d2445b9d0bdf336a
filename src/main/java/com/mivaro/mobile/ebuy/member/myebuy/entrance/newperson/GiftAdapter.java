/*
 * Feeds a horizontal RecyclerView with a mixed list of gift entries, choosing a layout and holder
 * for each entry class. setData copies the list and refreshes the view. getItemViewType maps
 * GiftBannerItem, GLSurfaceBase and GiftImageItem to 1, 2 and 3, and onCreateViewHolder inflates
 * the layout for that number. onBindViewHolder then dispatches on the holder's class to its bind
 * method. The activity stored by setData is both the inflation context and the holders' context,
 * so setData must run before any holder is created.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.newperson;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.snbase.SNBaseActivity;

import java.util.ArrayList;
import java.util.List;

class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Adapter-owned list filled by copy in setData, so later edits to the caller's list are not
     * seen until setData runs again.
     */
    private List<DecodeHandler> items = new ArrayList<>();
    private SNBaseActivity activity;

    public void setData(SNBaseActivity activity, List<DecodeHandler> items) {
        this.activity = activity;
        this.items.clear();
        // A null list leaves the adapter empty instead of failing.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        DecodeHandler item = items.get(position);
        if (item instanceof GiftBannerItem) {
            return 1;
        } else if (item instanceof GLSurfaceBase) {
            return 2;
        } else if (item instanceof GiftImageItem) {
            return 3;
        }

        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bind(activity, items.get(position));
        } else if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(items.get(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BannerViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout
                        .myebuy_new_person_gift_item_1_layout, parent, false));
            case 2:
                return new GoodsViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout
                        .myebuy_new_person_gift_item_2_layout, parent, false));
            case 3:
                return new ImageViewHolder(activity, LayoutInflater.from(activity).inflate(R.layout
                        .myebuy_new_person_gift_item_3_layout, parent, false));
            default:
                return null;
        }
    }
}
