package com.mivaro.oneplayer.control.bridge.model;

/** Plays a url (or local file uri). */
public class UrlPlayRequest extends BaseRequest {
    public String url;
    public String ssaVid;
    public boolean isUrlPlay;
}
