/*
 * Plain holder of public fields for one live entry, with no behaviour of its own.
 */
package com.mivaro.oneplayer.commonutils.mediastation.model;

public class LiveCidInfo {
    public String cid;
    public long bitrate;
    public int mediaType;
    public int ft;
    public String protocol;
    public String url;
    public long timestamp;
}
