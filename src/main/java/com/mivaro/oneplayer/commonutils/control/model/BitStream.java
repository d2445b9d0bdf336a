package com.mivaro.oneplayer.commonutils.control.model;

public class BitStream {
    public int ft;
    public String ftName;
    public int bitrate;
    public String format;
    public long fileSize;
    public String rid;
    public int vip;
    public boolean watchable;
    public String protocol;
    public int width;
    public int height;
}
