/*
 * Supplies the channel grid's cells and caps the visible count at three unless the owning view has
 * switched it to show more. Each cell shows the channel name limited to five characters and its
 * logo loaded with a default placeholder.
 */
package com.mivaro.mobile.yunxin.ui.view.message.selectchannel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.LoadOptions;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.ChannelItemEntity;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;

import java.util.List;

/**
 * description : 渠道导航适配器
 */

public class ChannelNavigationViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChannelItemEntity> mList;
    /**
     * Starts collapsed; the message view sets it for each mode and flips it on toggle taps.
     */
    private boolean isShowMore = false;

    /**
     * Keeps the caller's list reference, so the view and the adapter read the same list.
     */
    public ChannelNavigationViewAdapter(Context context, List<ChannelItemEntity> channelItemEntityList) {
        this.mList = channelItemEntityList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mList == null) {
            return 0;
        }
        int count = mList.size();
        // Collapsed, a list of 5 reports 3 cells, one row in the three-column grid; expanded, it
        // reports all 5.
        if (!isShowMore && count > 3) {
            return 3;
        }
        return count;
    }

    @Override
    public ChannelItemEntity getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent ignores the layout_ attributes on the item layout's
            // root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_after_sale_select_channel, null);
            holder.itemName = convertView.findViewById(R.id.tvItemName);
            holder.itemPic = convertView.findViewById(R.id.ivItemPic);
            // The holder rides on the view's tag, so recycled cells skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChannelItemEntity channelItemEntity = mList.get(position);
        // 限制渠道名称
        String name = StringUtils.maxLength(channelItemEntity.getChannelName(), 5);
        holder.itemName.setText(name);
        LoadOptions options = LoadOptions.with(holder.itemPic, R.drawable.icon_channel_item_default);
        // Each bind starts a new load into the recycled ImageView, with the default drawable
        // passed as its placeholder.
        Meteor.with(mContext).loadImage(channelItemEntity.getNavLogo(), options);
        return convertView;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }


    static class ViewHolder {
        private TextView itemName;
        private ImageView itemPic;
    }

}
