/*
 * Describes one share target: the display name, a drawable resource for the icon, and an integer
 * id. Setters return this for chaining. ChooseShareChannelAdapter shows the name and icon and
 * hands the whole object to its click listener.
 */
package com.mivaro.mobile.pscassistant.order.share.bean;

/**
 * 分享渠道实体
 */

public class ShareChannel {
    private String channelName;
    /**
     * Passed to ImageView.setImageResource, so it must be a valid drawable resource id.
     */
    private int channelIcon;
    /**
     * Not read by the adapter; it travels with the channel to the click listener.
     */
    private int channelId;

    public String getChannelName() {
        return channelName;
    }

    public int getChannelIcon() {
        return channelIcon;
    }

    public int getChannelId(){
        return channelId;
    }

    public ShareChannel setChannelIcon(int channelIcon) {
        this.channelIcon = channelIcon;
        return this;
    }

    public ShareChannel setChannelId(int id){
        channelId = id;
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

    /**
     * Leaves every field unset (null name, zero icon and id) until the chained setters fill them.
     */
    public ShareChannel() {
    }
}
