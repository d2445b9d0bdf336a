package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.PickUpSite;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-pick sites: name, address, opening hours and, when the device position is known, the
 * distance. In a selectable list a tap picks the site; otherwise, and from the detail arrow, the
 * site's detail opens.
 */
public class PickAddressListAdapter extends RecyclerView.Adapter<PickAddressListAdapter.SiteHolder> {
    private final Context context;
    private final boolean hasLocation;
    private final boolean selectable;
    private final List<PickUpSite> sites = new ArrayList<>();
    private SiteSelectListener listener;

    public interface SiteSelectListener {
        void onSiteSelected(PickUpSite site);

        /** selectStore tells whether the detail page may pick the site. */
        void openSiteDetail(PickUpSite site, boolean selectStore);
    }

    public PickAddressListAdapter(Context context, boolean hasLocation, boolean selectable) {
        this.context = context;
        this.hasLocation = hasLocation;
        this.selectable = selectable;
    }

    public void setSiteSelectListener(SiteSelectListener listener) {
        this.listener = listener;
    }

    /** Replaces the list; fromPage 0 (the address form) marks the chosen site. */
    public void setData(List<PickUpSite> sites, int fromPage) {
        this.sites.clear();
        if (sites != null) {
            this.sites.addAll(sites);
        }
        if (fromPage != 0) {
            for (PickUpSite site : this.sites) {
                site.selected = false;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SiteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SiteHolder(LayoutInflater.from(context).inflate(R.layout.myebuy_item_self_pick_site, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SiteHolder holder, int position) {
        final PickUpSite site = sites.get(position);
        holder.name.setText(site.takeName);
        holder.address.setText(site.takeAddress);
        if (TextUtils.isEmpty(site.startTime) && TextUtils.isEmpty(site.endTime)) {
            holder.hours.setVisibility(View.GONE);
        } else {
            holder.hours.setVisibility(View.VISIBLE);
            holder.hours.setText(context.getString(R.string.myebuy_address_self_pick_hours,
                    site.startTime == null ? "" : site.startTime, site.endTime == null ? "" : site.endTime));
        }
        if (hasLocation && !TextUtils.isEmpty(site.distance)) {
            holder.distance.setVisibility(View.VISIBLE);
            holder.distance.setText(site.distance);
        } else {
            holder.distance.setVisibility(View.GONE);
        }
        holder.check.setVisibility(selectable && site.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                if (selectable) {
                    listener.onSiteSelected(site);
                } else {
                    listener.openSiteDetail(site, false);
                }
            }
        });
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.openSiteDetail(site, selectable && site.selected);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    static class SiteHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView address;
        final TextView hours;
        final TextView distance;
        final ImageView check;
        final View detail;

        SiteHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_site_name);
            address = (TextView) itemView.findViewById(R.id.tv_site_address);
            hours = (TextView) itemView.findViewById(R.id.tv_site_hours);
            distance = (TextView) itemView.findViewById(R.id.tv_site_distance);
            check = (ImageView) itemView.findViewById(R.id.iv_site_check);
            detail = itemView.findViewById(R.id.iv_site_detail);
        }
    }
}
