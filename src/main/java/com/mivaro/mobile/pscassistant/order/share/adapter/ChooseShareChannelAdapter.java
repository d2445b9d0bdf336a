/*
 * Lays out the share channels as one row of clickable icon-and-title cells and passes the tapped
 * ShareChannel to OnclickListener. onCreateViewHolder sizes each cell from the screen width and
 * the channel count. onBindViewHolder fills the icon and title and wires both to the same click.
 * The list comes from the constructor and must not be null, because getItemCount reads its size
 * directly.
 */
package com.mivaro.mobile.pscassistant.order.share.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareChannel;

import java.util.List;

/**
 * 选择分享渠道适配器
 */

public class ChooseShareChannelAdapter extends RecyclerView.Adapter{
    private List<ShareChannel> channels;
    private OnclickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.pos_order_choose_share_channel_item_layout, viewGroup, false);

        DisplayMetrics displayMetrics = viewGroup.getContext().getResources().getDisplayMetrics();//获取手机屏幕参数
        int width = 0;
        // On a 1080-pixel-wide screen, 3 channels get cells 360 pixels wide; 6 channels get
        // 270-pixel cells, so only four fit across the screen at once. With 0 channels the width
        // would stay 0, but no cell is created then.
        if (getItemCount() <= 4 && getItemCount() > 0) { //当分享渠道少于等于 4 个
            width = displayMetrics.widthPixels / getItemCount(); // 每个 item 宽度相等
        } else if (getItemCount() > 4) { // 当分享渠道多余 4 个
            width = displayMetrics.widthPixels / 4; // 固定每个 item 宽度显示
        }

        // Inflating with the parent applies the RecyclerView's layout params, which extend
        // MarginLayoutParams, so the cast holds.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.width = width; // 设置每个 item 宽度
        v.setLayoutParams(lp);
        return new ChannelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(viewHolder instanceof ChannelViewHolder){
            ChannelViewHolder cViewHolder = (ChannelViewHolder) viewHolder;
            final ShareChannel channel = channels.get(i);
            cViewHolder.icon.setImageResource(channel.getChannelIcon());
            cViewHolder.title.setText(channel.getChannelName());
            // The icon and the title both forward the same channel, so a tap on either one gives
            // the same result.
            cViewHolder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(channel);
                    }
                }
            });
            cViewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(channel);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    private static class ChannelViewHolder extends RecyclerView.ViewHolder{
        private ImageView icon;
        private TextView title;

        public ChannelViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.share_channel_icon);
            title = v.findViewById(R.id.share_channel_title);
        }
    }

    public interface OnclickListener{
        void onClick(ShareChannel channel);
    }

    /**
     * The list is held by reference, so items later added to it show only after the adapter is
     * notified.
     */
    public ChooseShareChannelAdapter(List<ShareChannel> channels) {
        this.channels = channels;
    }

    public ChooseShareChannelAdapter setListener(OnclickListener listener) {
        this.listener = listener;
        return this;
    }
}
