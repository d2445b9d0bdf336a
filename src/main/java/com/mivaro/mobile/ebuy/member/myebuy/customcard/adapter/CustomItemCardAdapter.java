/*
 * Shows a list of custom card item beans, choosing one of four templates by the item's type
 * string, "templetA" to "templetD". Each template has its own layout and holder class.
 * getItemViewType maps the type to 0 to 3, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the item to that holder's bind method. An unknown type gets an empty
 * placeholder row. The list is held by reference, and a null list counts as empty.
 */
package com.mivaro.mobile.ebuy.member.myebuy.customcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.holder.NullHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler.CustomTypeAHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler.CustomTypeBHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler.CustomTypeCHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler.CustomTypeDHolder;
import com.mivaro.mobile.ebuy.member.myebuy.customcard.model.CustomCardModel;

import java.util.List;

public class CustomItemCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<CustomCardModel.CustomCardItemBean> items;

    public CustomItemCardAdapter(Context context, List<CustomCardModel.CustomCardItemBean> items) {
        this.context = context;
        // Stored without copying, so changes to the caller's list show only after the caller
        // notifies this adapter.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only called for positions below getItemCount, so items is non-null here. A null type
        // matches nothing and gives -1.
        CustomCardModel.CustomCardItemBean item = items.get(position);
        String type = item.getType();
        if ("templetA".equals(type)) {
            return 0;
        }
        if ("templetB".equals(type)) {
            return 1;
        }
        if ("templetC".equals(type)) {
            return 2;
        }
        if ("templetD".equals(type)) {
            return 3;
        }
        // -1 falls to the default branch of onCreateViewHolder, which shows a placeholder row.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CustomCardModel.CustomCardItemBean item = items.get(position);
        // A placeholder holder matches no branch, so its item is read but never bound.
        if (holder instanceof CustomTypeAHolder) {
            ((CustomTypeAHolder) holder).bind(item);
        } else if (holder instanceof CustomTypeBHolder) {
            ((CustomTypeBHolder) holder).bind(item);
        } else if (holder instanceof CustomTypeCHolder) {
            ((CustomTypeCHolder) holder).bind(item);
        } else if (holder instanceof CustomTypeDHolder) {
            ((CustomTypeDHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 不同条目
        switch (viewType) {
            case 0:
                final View aV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_typea, parent, false);
                return new CustomTypeAHolder(context, aV);
            case 1:
                final View bV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_typeb, parent, false);
                return new CustomTypeBHolder(context, bV);
            case 2:
                final View cV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_typec, parent, false);
                return new CustomTypeCHolder(context, cV);
            case 3:
                final View dV = LayoutInflater.from(context).inflate(R.layout.myebuy_item_custom_typed, parent, false);
                return new CustomTypeDHolder(context, dV);
            default:
                // Unknown types still get a real, empty view instead of failing to create a
                // holder.
                return new NullHolder(LayoutInflater.from(context)
                        .inflate(R.layout.myebuy_adapter_item_null, parent, false));
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an item's id changes when items before it are added or removed.
        return position;
    }
}
