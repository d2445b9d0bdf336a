/*
 * Shows ShareChannel entries as rows with an icon and a title inflated from one item layout, and
 * reports taps to a single OnChannelClickListener. The adapter keeps the list it is given, and
 * getItemCount reads its size on each call. The listener may be set after construction and is
 * looked up at click time, so taps are ignored while it is null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;

import java.util.List;

public class ShareChannelAdapter extends RecyclerView.Adapter {

    private List<ShareChannel> shareChannels;

    private OnChannelClickListener itemClickListener;

    /**
     * Receives the channel whose icon or title was tapped.
     */
    public interface OnChannelClickListener {
        void onChannelClick(ShareChannel channel);
    }

    public ShareChannelAdapter(List<ShareChannel> shareChannels) {
        this.shareChannels = shareChannels;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_share_channel_item_layout, parent, false);

        float density = parent.getContext().getResources().getDisplayMetrics().density;

        return new ChannelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter uses the raw RecyclerView.Adapter type, so holders are checked before the
        // cast; any other holder is left unbound.
        if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            // Captured as final so both click listeners report the entry that was bound at this
            // position.
            final ShareChannel channel = shareChannels.get(position);
            channelViewHolder.iconView.setImageResource(channel.getChannelIcon());
            channelViewHolder.titleView.setText(channel.getChannelName());
            // Icon and title each get a listener, so a tap on either reports the same channel.
            channelViewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so a listener set after binding still
                    // receives taps.
                    if (itemClickListener != null) {
                        itemClickListener.onChannelClick(channel);
                    }
                }
            });
            channelViewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onChannelClick(channel);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return shareChannels.size();
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public ShareChannelAdapter setItemClickListener(OnChannelClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }


    /**
     * Looks up the icon and title views once per holder so that binding does not search the layout
     * again.
     */
    private static class ChannelViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;


        public ChannelViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.share_channel_icon);
            titleView = itemView.findViewById(R.id.share_channel_title);
        }

    }

}
