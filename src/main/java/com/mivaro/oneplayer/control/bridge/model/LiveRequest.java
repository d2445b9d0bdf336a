package com.mivaro.oneplayer.control.bridge.model;

/** Plays a live stream by its section (channel) and video id. */
public class LiveRequest extends BaseRequest {
    public String sectionId;
    public String videoId;
    public int streamFormat;
}
