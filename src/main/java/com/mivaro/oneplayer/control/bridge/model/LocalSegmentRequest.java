package com.mivaro.oneplayer.control.bridge.model;

/** Plays a local segment playlist. */
public class LocalSegmentRequest extends BaseRequest {
    public String playlist;
}
