/*
 * Mutable holder for one share option: a display name, an icon resource id and a channel id
 * compared against ShareConstants. Setters return this so a channel can be built by chaining, as
 * an alternative to the three-argument constructor.
 */
package com.mivaro.mobile.lsy.base.util.share.bean;

public class ShareChannel {
    private String channelName;
    /**
     * The adapter passes this to ImageView.setImageResource, so it must be a drawable or mipmap
     * resource id.
     */
    private int channelIcon;
    /**
     * ShareUtils matches this against ShareConstants values to choose which share call to make.
     */
    private int channelId;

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

    public ShareChannel(String channelName, int channelIcon, int channelId) {
        this.channelName = channelName;
        this.channelIcon = channelIcon;
        this.channelId = channelId;
    }

    public ShareChannel(){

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
