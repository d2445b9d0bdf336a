/*
 * Builds the channel lists that the share dialogs display, each entry pairing a localized name, an
 * icon and an int. getShareChannels returns a friend entry with 0 and a moments entry with 1,
 * while getFriendOnlyChannels returns only the friend entry. Every call builds a new list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

import android.content.Context;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 分享渠道提供者
 */

public class ShareChannelProvider {

    public static List<ShareChannel> getShareChannels(Context context) {
        List<ShareChannel> channels = new ArrayList<>();

        ShareChannel shareFriendChannel = new ShareChannel(context.getString(R.string.gs_share_wx_friend),
                R.mipmap.icon_share_friends, 0);
        ShareChannel shareTimeChannel = new ShareChannel(context.getString(R.string.gs_share_wx_moments),
                R.mipmap.icon_share_moments, 1);

        channels.add(shareFriendChannel);
        channels.add(shareTimeChannel);

        return channels;
    }

    public static List<ShareChannel> getFriendOnlyChannels(Context context) {
        List<ShareChannel> channels = new ArrayList<>();
        ShareChannel shareFriendChannel = new ShareChannel(context.getString(R.string.gs_share_wx_friend),
                R.mipmap.icon_share_friends, 0);
        channels.add(shareFriendChannel);
        return channels;
    }
}
