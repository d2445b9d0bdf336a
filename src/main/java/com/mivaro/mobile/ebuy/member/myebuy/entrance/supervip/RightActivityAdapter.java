/*
 * RecyclerView adapter for the right activity list, using one row layout; each row is bound
 * through PrivilegeViewHolder with its item and the shared extras.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.supervip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class RightActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RightActivity> items = new ArrayList<>();
    private HashMap<String, Object> extras;

    public RightActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries into its own list, so later changes to the caller's list are not
     * seen, then redraws every row. Extras may be null and are passed on as given.
     */
    public void updateItems(List<RightActivity> rightActivities, HashMap<String, Object> extras) {
        this.items.clear();
        this.items.addAll(rightActivities);
        this.extras = extras;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders of this type are bound, and onCreateViewHolder creates only this type.
        if (holder instanceof PrivilegeViewHolder) {
            ((PrivilegeViewHolder) holder).bindData(items.get(position), extras);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrivilegeViewHolder(context, LayoutInflater.from(context)
                .inflate(R.layout.my_ebuy_super_vip_privilege_item_right_layout,
                        parent, false));
    }
}
