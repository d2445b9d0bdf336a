package com.mivaro.oneplayer.control.bridge.model;

/** Plays an on-demand video by its id. */
public class VodRequest extends BaseRequest {
    public String vid;
    public String sid;
    public boolean cidPreload;
    public boolean cid2url;
    public String videoFormat;
}
