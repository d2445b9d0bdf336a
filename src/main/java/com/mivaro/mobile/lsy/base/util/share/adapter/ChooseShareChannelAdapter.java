/*
 * Shows a list of ShareChannel items as RecyclerView rows, each with the channel's icon and name.
 * A tap on either view goes to one optional listener. onCreateViewHolder inflates the item layout
 * and keeps both views in a ChannelViewHolder. onBindViewHolder fills those views and attaches new
 * click handlers each time a row is bound.
 */
package com.mivaro.mobile.lsy.base.util.share.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;

import java.util.List;

/**
 * @description 选择分享渠道列表适配器
 */
public class ChooseShareChannelAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is stored directly. getItemCount and binding read it on every call, so a
     * null list fails in getItemCount.
     */
    private List<ShareChannel> mShareChannels;

    public interface OnclickListener {
        void onClick(ShareChannel shareChannel);
    }

    /**
     * This may stay null. Clicks are then ignored.
     */
    private OnclickListener mListener;

    public ChooseShareChannelAdapter(List<ShareChannel> shareChannels) {
        mShareChannels = shareChannels;
    }

    @Override
    public int getItemCount() {
        return mShareChannels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns a ChannelViewHolder, so this check passes for every
        // row created here.
        if (holder instanceof ChannelViewHolder) {
            // Both click handlers are replaced on each bind, so a recycled row always reports the
            // channel it currently shows.
            final ShareChannel shareChannel = mShareChannels.get(position);
            ((ChannelViewHolder) holder).channelIcon.setImageResource(shareChannel.getChannelIcon());
            ((ChannelViewHolder) holder).channelTitle.setText(shareChannel.getChannelName());

            ((ChannelViewHolder) holder).channelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the tap happens, so a setListener call made after
                    // binding still takes effect.
                    if (mListener != null) {
                        mListener.onClick(shareChannel);
                    }
                }
            });
            ((ChannelViewHolder) holder).channelTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(shareChannel);
                    }
                }
            });
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_base_choose_share_channel_item_layout, parent, false);
        float density = parent.getContext().getResources().getDisplayMetrics().density;
        return new ChannelViewHolder(view);
    }


    private static class ChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView channelIcon;
        private TextView channelTitle;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            channelIcon = itemView.findViewById(R.id.share_channel_icon);
            channelTitle = itemView.findViewById(R.id.share_channel_title);
        }
    }

    /**
     * Returns the adapter so calls can be chained. A later call replaces the earlier listener.
     */
    public ChooseShareChannelAdapter setListener(OnclickListener listener) {
        mListener = listener;
        return this;
    }
}
