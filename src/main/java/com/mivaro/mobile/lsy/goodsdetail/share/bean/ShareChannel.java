/*
 * Describes one share option with a display name, an icon and a numeric id. Setters return this,
 * so a channel can be built in one chained expression.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.bean;

public class ShareChannel {
    private String channelName;
    /**
     * ChooseShareChannelAdapter passes this value straight to setImageResource, so it must be a
     * drawable resource id.
     */
    private int channelIcon;
    private int channelId;

    /**
     * The empty constructor leaves the name null and both ints at 0.
     */
    public ShareChannel() {
    }

    public ShareChannel(String channelName, int channelIcon, int channelId) {
        this.channelName = channelName;
        this.channelIcon = channelIcon;
        this.channelId = channelId;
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
}
