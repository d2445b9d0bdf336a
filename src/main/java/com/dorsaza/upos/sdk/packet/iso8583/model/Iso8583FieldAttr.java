/*
 * Describes one field's layout: its bit number, type, length, padding direction and character, and
 * the formats used when sending and receiving. The public string constants hold one key name per
 * property, but nothing in this class reads them; values go in and out only through the accessors.
 * Iso8583MessageAttr keeps these objects in a map keyed by bit number, and Iso8583Message hands
 * each one to a new Iso8583Field by reference.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import com.dorsaza.upos.sdk.packet.iso8583.enumerate.IsoFormat;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.IsoType;
import com.dorsaza.upos.sdk.packet.iso8583.enumerate.PaddingDirect;

/**
 * 自定义Iso8583Prime的域信息.
 */
public class Iso8583FieldAttr {
    /**
     * 域序号关键字.
     */
    public static final String bitNo = "BitNo";
    /**
     * 域类型关键字.
     */
    public static final String type = "Type";
    /**
     * 域长度关键字.
     */
    public static final String length = "Length";
    /**
     * 域填充方向关键字.
     */
    public static final String paddingDir = "Padding-Direct";
    /**
     * 域填充字符关键字.
     */
    public static final String paddingChar = "Padding-Char";
    /**
     * 域发送格式.
     */
    public static final String sendFmt = "sendFmt";
    /**
     * 域接收格式.
     */
    public static final String recvFmt = "recvFmt";
    /**
     * 域序号.
     */
    private int bitIndex;
    /**
     * 域类型.
     */
    private IsoType fieldType;
    /**
     * 长度.
     */
    private int fieldLength;
    /**
     * 域填充方向.
     */
    private PaddingDirect padDir;
    /**
     * 域填充字符.
     */
    private String strPadChar;
    /**
     * 域发送格式.
     */
    private IsoFormat sendFormat;
    /**
     * 域接收格式.
     */
    private IsoFormat recvFormat;

    public int getLength() {
        return this.fieldLength;
    }

    public PaddingDirect getPadDir() {
        return this.padDir;
    }

    public IsoFormat getRecvFmt() {
        return this.recvFormat;
    }

    public IsoFormat getSendFmt() {
        return this.sendFormat;
    }

    public String getStrPadChar() {
        return this.strPadChar;
    }

    public IsoType getType() {
        return this.fieldType;
    }

    /**
     * Returns the same number that the map in Iso8583MessageAttr is expected to use as this
     * field's key, though nothing here ties the two together.
     */
    public int getiBitNo() {
        return this.bitIndex;
    }

    /**
     * Stored as given, with no check against the field type or the formats.
     */
    public void setLength(int iLength) {
        this.fieldLength = iLength;
    }

    public void setPadDir(PaddingDirect strPadDir) {
        this.padDir = strPadDir;
    }

    public void setRecvFmt(IsoFormat strRecvFmt) {
        this.recvFormat = strRecvFmt;
    }

    public void setSendFmt(IsoFormat strSendFmt) {
        this.sendFormat = strSendFmt;
    }

    /**
     * The padding character is kept as a String, so a value longer than one character is accepted
     * here unchanged.
     */
    public void setStrPadChar(String strPadChar) {
        this.strPadChar = strPadChar;
    }

    public void setType(IsoType strType) {
        this.fieldType = strType;
    }

    public void setiBitNo(int iBitNo) {
        this.bitIndex = iBitNo;
    }

    @Override
    public String toString() {
        // Calls name() on the type, the padding direction and both formats, so all four must be
        // set before calling. An unset one throws NullPointerException.
        return "Iso8583FieldAttr [iBitNo=" + bitIndex + ", strType=" + fieldType.name() + ", iLength=" + fieldLength + ", strPadDir="
                + padDir.name() + ", strPadChar=" + strPadChar + ", strSendFmt=" + sendFormat.name() + ", strRecvFmt=" + recvFormat.name()
                + "]";
    }

}
