/*
 * Lays out share channels as tappable items, each with a drawable icon and a name, and passes the
 * tapped ShareChannel to an OnclickListener. The channel list comes from the constructor and is
 * read without a null check, so it must not be null. onCreateViewHolder sizes each item so that at
 * most four fit across the screen width.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareChannel;

import java.util.List;

public class ChooseShareChannelAdapter extends RecyclerView.Adapter {
    private List<ShareChannel> channels;
    private OnclickListener clickListener;

    public ChooseShareChannelAdapter(List<ShareChannel> channels) {
        this.channels = channels;
    }


    private void dispatchChannelClick(ShareChannel channel, View view) {
        if (this.clickListener != null) {
            this.clickListener.onClick(channel);
        }
    }


    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChannelViewHolder) {
            ChannelViewHolder channelHolder = (ChannelViewHolder) holder;
            // The channel is captured at bind time. A rebind installs new click listeners, so a
            // tap reports the channel currently shown.
            final ShareChannel channel = channels.get(position);

            channelHolder.icon.setImageResource(channel.getChannelIcon());
            channelHolder.title.setText(channel.getChannelName());
            channelHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(channel);
                    }
                }
            });
            // The icon and the title end in the same listener call, the title through
            // dispatchChannelClick; both skip the call when no listener is set.
            channelHolder.title.setOnClickListener(v -> this.dispatchChannelClick(channel, v));
        }
    }


    public ChooseShareChannelAdapter setListener(OnclickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View channelView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pos_choose_share_channel_item_layout, viewGroup, false);

        // Width is the screen width split among the items, with at most four per screen. At 1080
        // pixels, 3 items get 360 each and 6 items get 270 each, so later items need scrolling.
        // Integer division drops remainders, and with no items the width stays 0.
        int width = 0;
        DisplayMetrics dm = viewGroup.getContext().getResources().getDisplayMetrics();
        if (getItemCount() <= 4 && getItemCount() > 0) {
            width = dm.widthPixels / getItemCount();
        } else if (getItemCount() > 4) {
            width = dm.widthPixels / 4;
        }

        // The cast holds because inflating with the RecyclerView as parent yields
        // RecyclerView.LayoutParams, which extends MarginLayoutParams.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) channelView.getLayoutParams();
        layoutParams.width = width;
        channelView.setLayoutParams(layoutParams);
        return new ChannelViewHolder(channelView);
    }

    private static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView icon;

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.share_channel_icon);
            title = (TextView) itemView.findViewById(R.id.share_channel_title);
        }
    }

    public interface OnclickListener {
        void onClick(ShareChannel channel);
    }

}
