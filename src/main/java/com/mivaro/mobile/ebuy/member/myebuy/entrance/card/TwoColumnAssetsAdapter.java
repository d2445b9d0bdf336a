package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The asset entries of a two-column card: value over name.
 */
class TwoColumnAssetsAdapter extends RecyclerView.Adapter<TwoColumnAssetsAdapter.AssetHolder> {
    private List<TagItem> assets = new ArrayList<>();

    void setData(List<TagItem> assets) {
        this.assets = assets == null ? new ArrayList<TagItem>() : assets;
        notifyDataSetChanged();
    }

    @Override
    public AssetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.myebuy_item_card_asset, parent, false));
    }

    @Override
    public void onBindViewHolder(AssetHolder holder, int position) {
        TagItem asset = assets.get(position);
        holder.value.setText(asset.getElementDesc());
        holder.name.setText(asset.getElementName());
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    static class AssetHolder extends RecyclerView.ViewHolder {
        final TextView value;
        final TextView name;

        AssetHolder(View itemView) {
            super(itemView);
            value = (TextView) itemView.findViewById(R.id.tv_card_asset_value);
            name = (TextView) itemView.findViewById(R.id.tv_card_asset_name);
        }
    }
}
