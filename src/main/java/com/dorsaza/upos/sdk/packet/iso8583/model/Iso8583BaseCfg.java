/*
 * Holds the two message-wide settings, the header length and the bitmap format. They start at 0
 * and IsoFormat.n until set, and Iso8583MessageAttr creates one with these defaults.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import com.dorsaza.upos.sdk.packet.iso8583.enumerate.IsoFormat;

/**
 * 存储Iso8583基本配置参数.
 */
public class Iso8583BaseCfg {
    /**
     * 报文头长度.
     */
    private int headLen = 0;
    /**
     * ISO8583位图格式.
     */
    private IsoFormat bitmapFmt = IsoFormat.n;

    public IsoFormat getBitmapFmt() {
        return bitmapFmt;
    }

    public int getHeadLen() {
        return headLen;
    }

    public void setBitmapFmt(IsoFormat bitmapFmt) {
        this.bitmapFmt = bitmapFmt;
    }

    public void setHeadLen(int headLen) {
        this.headLen = headLen;
    }
}
