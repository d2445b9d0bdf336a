package com.dorsaza.upos.sdk.action.nfc;

import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import java.util.Locale;

/**
 * One BER-TLV element. The tag is kept as lower-case hex ("9f03"), the value as bytes.
 */
public class TLVData {
    private final String tag;
    private final byte[] value;

    private TLVData(String tag, byte[] value) {
        this.tag = tag.toLowerCase(Locale.US);
        this.value = value;
    }

    public static TLVData fromData(String tag, byte[] value) {
        return new TLVData(tag, value == null ? new byte[0] : value);
    }

    public String getTag() {
        return tag;
    }

    /**
     * The value as lower-case hex.
     */
    public String getValue() {
        return ByteUtils.byteArray2HexString(value).toLowerCase(Locale.US);
    }

    public byte[] getBytesValue() {
        return value;
    }

    /**
     * Tag, length (short form below 128, else 0x81/0x82 long form) and value.
     */
    byte[] toBinary() {
        byte[] tagBytes = ByteUtils.hexString2ByteArray(tag);
        byte[] len;
        if (value.length < 0x80) {
            len = new byte[]{(byte) value.length};
        } else if (value.length <= 0xFF) {
            len = new byte[]{(byte) 0x81, (byte) value.length};
        } else {
            len = new byte[]{(byte) 0x82, (byte) (value.length >> 8), (byte) value.length};
        }
        return ByteUtils.merage(ByteUtils.merage(tagBytes, len), value);
    }
}
