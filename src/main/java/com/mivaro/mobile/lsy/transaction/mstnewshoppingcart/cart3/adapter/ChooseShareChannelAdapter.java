/*
 * Shows share channels as tappable icon-and-title cells in a RecyclerView and reports the tapped
 * channel to one listener. The channel list is passed in at construction and read directly for the
 * count and for binding. The cell width is fixed when each holder is created, from the screen
 * width and the item count, so at most four cells span the screen. The listener can be set at any
 * time, since each click looks it up when it happens.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean.ShareChannel;

import java.util.List;

/**
 * 分享渠道 适配器
 */
public class ChooseShareChannelAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, because getItemCount calls size() on it without a check.
     */
    private List<ShareChannel> channels;
    /**
     * Optional; when it is null, clicks on a cell do nothing.
     */
    private OnclickListener listener;

    public ChooseShareChannelAdapter(List<ShareChannel> channels) {
        this.channels = channels;
    }

    /**
     * 获取item的个数
     */
    @Override
    public int getItemCount() {
        return channels.size();
    }

    /**
     * 绑定视图
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder are bound; any other holder is left untouched.
        if (holder instanceof ShareChannelViewHolder) {
            ShareChannelViewHolder viewHolder = (ShareChannelViewHolder) holder;
            final ShareChannel channel = channels.get(position);
            viewHolder.icon.setImageResource(channel.getChannelIcon());
            viewHolder.title.setText(channel.getChannelName());
            // The icon and the title both report the same channel, so a tap on either part of the
            // cell gives the same result.
            viewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks.
                    if (listener != null) {
                        listener.onClick(channel);
                    }
                }
            });
            viewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick(channel);
                    }
                }
            });
        }
    }

    /**
     * 创建视图
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.lsy_transaction_choose_share_channel_item_layout, parent, false);
        DisplayMetrics displayMetrics = parent.getContext().getResources()
                .getDisplayMetrics();
        // Width splits the screen evenly for up to four items and is a quarter of the screen
        // beyond that; for example, 1080 pixels with 3 items gives 360 per cell, and with 6 items
        // gives 270. It stays 0 only when there are no items.
        int width = 0;
        if (getItemCount() <= 4 && getItemCount() > 0) {
            width = displayMetrics.widthPixels / getItemCount();
        } else if (getItemCount() > 4) {
            width = displayMetrics.widthPixels / 4;
        }
        // Overrides the inflated width so the spacing rule above applies to every cell.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.width = width;
        view.setLayoutParams(marginLayoutParams);
        ShareChannelViewHolder shareChannelViewHolder = new ShareChannelViewHolder(view);
        return shareChannelViewHolder;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public ChooseShareChannelAdapter setListener(OnclickListener listener) {
        this.listener = listener;
        return this;
    }

    private static class ShareChannelViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView title;

        public ShareChannelViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.share_channel_icon);
            title = (TextView) itemView.findViewById(R.id.share_channel_title);
        }
    }

    public interface OnclickListener {

        /**
         * Receives the channel object bound to the tapped cell.
         */
        void onClick(ShareChannel shareChannel);
    }
}
