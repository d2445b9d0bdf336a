package com.mivaro.mobile.share.event;

/**
 * Posted on the event bus with the share way the user picked on the share page.
 */
public class ChannelEvent {

    public int channel;
}
