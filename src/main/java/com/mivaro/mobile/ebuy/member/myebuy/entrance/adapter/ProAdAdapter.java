package com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.service.ebuy.utils.ImageUrlBuilder;

import java.util.List;

/**
 * Entries of the promotion floor (cms "elecont"): picture and name, opening the entry's link.
 */
public class ProAdAdapter extends RecyclerView.Adapter<ProAdAdapter.AdHolder> {
    private final Context context;
    private final List<TagItem> items;

    public ProAdAdapter(Context context, List<TagItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public AdHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AdHolder(LayoutInflater.from(context).inflate(R.layout.myebuy_item_pro_ad, parent, false));
    }

    @Override
    public void onBindViewHolder(AdHolder holder, int position) {
        final TagItem item = items.get(position);
        holder.name.setText(item.getElementName());
        Meteor.with(context).loadImage(ImageUrlBuilder.getCMSImgPrefixURI() + item.getPicUrl(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(item.getLinkUrl())) {
                    BaseModule.homeBtnForward(context, item.getLinkUrl());
                }
                StatisticsTracker.trackClick("139", "1", item.getTrickPoint());
            }
        });
        if (item.isNoExposured()) {
            item.setNoExposured(false);
            StatisticsTracker.trackExposure("139", "1", item.getTrickPoint());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        AdHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_pro_ad);
            name = (TextView) itemView.findViewById(R.id.tv_pro_ad);
        }
    }
}
