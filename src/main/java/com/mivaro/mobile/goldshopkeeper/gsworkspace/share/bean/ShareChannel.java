/*
 * Plain holder for one share target: its display name, the drawable resource id of its icon and
 * the numeric channel id that the share helpers switch on. The setters return this, so values can
 * be chained after the no-argument constructor; GSShareUtils builds instances with the
 * three-argument constructor instead.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean;

public class ShareChannel {

    private String channelName;
    private int channelIcon;
    /**
     * Only 0 (friend chat) and 1 (moments) lead to a share in GSShareUtils; any other id is
     * refused by canShare.
     */
    private int channelId;

    public ShareChannel() {
    }

    public int getChannelIcon() {
        return channelIcon;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public ShareChannel setChannelIcon(int channelIcon) {
        this.channelIcon = channelIcon;
        return this;
    }

    public ShareChannel setChannelId(int channelId) {
        this.channelId = channelId;
        return this;
    }

    public ShareChannel setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    @Override
    public String toString() {
        return "ShareChannel{" +
                "channelName='" + channelName + '\'' +
                ", channelIcon=" + channelIcon +
                ", channelId=" + channelId +
                '}';
    }

    public ShareChannel(String channelName, int channelIcon, int channelId) {
        this.channelName = channelName;
        this.channelIcon = channelIcon;
        this.channelId = channelId;
    }
}
