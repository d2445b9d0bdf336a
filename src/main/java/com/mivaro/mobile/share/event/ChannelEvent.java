package com.mivaro.mobile.share.event;

public class ChannelEvent {
}
