package com.mivaro.oneplayer.control.bridge.model.SreamModel;

/** One quality of a stream with its file details. */
public class MipBitStreamData extends BaseBitStreamItem {
    private int bitrate;
    private long fileSize;
    private boolean watchable;
    private int vip;
    private String rid;
    private String format;
    private String protocol;
    private int width;
    private int height;

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setWatchable(boolean watchable) {
        this.watchable = watchable;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "MipBitStreamData{ft=" + ft + ", ftn=" + ftn + ", bitrate=" + bitrate + ", fileSize=" + fileSize
                + ", watchable=" + watchable + ", vip=" + vip + ", rid=" + rid + ", format=" + format + ", protocol="
                + protocol + ", size=" + width + "x" + height + "}";
    }
}
