/*
 * A small value object that describes one share channel by name, icon int and id int. Its setters
 * return this, so a channel can be built by chaining calls or by the three-argument constructor.
 * toString prints all three fields.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart3.bean;

public class ShareChannel {
    private String channelName;//分享渠道名称
    /**
     * channelIcon and channelId default to 0 when the no-argument constructor is used and no
     * setter is called.
     */
    private int channelIcon;     //分享渠道icon
    private int channelId;      //分享渠道Id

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

    /**
     * Returns this, so calls can be chained, for example new
     * ShareChannel().setChannelName(n).setChannelIcon(i).setChannelId(d).
     */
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

    /**
     * Sets all three fields at once, which gives the same result as chaining the three setters.
     */
    public ShareChannel(String channelName, int channelIcon, int channelId) {
        this.channelName = channelName;
        this.channelIcon = channelIcon;
        this.channelId = channelId;
    }
}
