/*
 * RecyclerView adapter that shows one icon and title per ShareChannel and reports taps to an
 * optional OnclickListener. The list is kept by reference, so callers that change it must notify
 * the adapter themselves. setListener may be called before or after binding, because the click
 * handlers read the field at tap time.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;

import java.util.List;

public class ChooseShareChannelAdapter extends RecyclerView.Adapter {
    private List<ShareChannel> channels;
    private OnclickListener itemClickListener;

    public ChooseShareChannelAdapter(List<ShareChannel> channels) {
        // Stored as given, not copied; a null list would make getItemCount throw.
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates ChannelViewHolder, so this check passes for this
        // adapter's holders.
        if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
            final ShareChannel channel = channels.get(position);
            channelViewHolder.iconView.setImageResource(channel.getChannelIcon());
            channelViewHolder.titleView.setText(channel.getChannelName());
            // The icon and title share the same behaviour, so a tap on either reports the channel
            // bound at this position. Rebinding replaces both handlers, and with no listener set,
            // taps do nothing.
            channelViewHolder.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(channel);
                    }
                }
            });
            channelViewHolder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClick(channel);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_share_channel_item_layout, parent
                , false);
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        return new ChannelViewHolder(view);
    }

    public ChooseShareChannelAdapter setListener(OnclickListener listener) {
        this.itemClickListener = listener;
        // Returns this so construction and listener setup can be chained.
        return this;
    }

    private static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView titleView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.share_channel_icon);
            titleView = (TextView) itemView.findViewById(R.id.share_channel_title);
        }
    }

    public interface OnclickListener {
        void onClick(ShareChannel shareChannel);
    }
}
