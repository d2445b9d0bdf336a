package com.dorsaza.upos.sdk.action.nfc;

import com.dorsaza.upos.sdk.utils.common.ByteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A sequence of BER-TLV elements, parsed from or packed into bytes. Parsing stops at the first
 * element that runs past the end of the data.
 */
public class TLVDataList {
    private final List<TLVData> list = new ArrayList<TLVData>();

    public static TLVDataList fromBinary(String hex) {
        return fromBinary(ByteUtils.hexString2ByteArray(hex));
    }

    public static TLVDataList fromBinary(byte[] data) {
        TLVDataList result = new TLVDataList();
        int pos = 0;
        while (pos < data.length) {
            int tagStart = pos;
            // Multi-byte tag: low five bits all set, then bytes with bit 8 set continue it.
            if ((data[pos++] & 0x1F) == 0x1F) {
                while (pos < data.length && (data[pos] & 0x80) != 0) {
                    pos++;
                }
                pos++;
            }
            if (pos >= data.length) {
                break;
            }
            String tag = ByteUtils.byteArray2HexString(ByteUtils.subBytes(data, tagStart, pos - tagStart));
            int len = data[pos++] & 0xFF;
            if (len == 0x81 && pos < data.length) {
                len = data[pos++] & 0xFF;
            } else if (len == 0x82 && pos + 1 < data.length) {
                len = ((data[pos] & 0xFF) << 8) | (data[pos + 1] & 0xFF);
                pos += 2;
            }
            if (pos + len > data.length) {
                break;
            }
            result.addTLV(TLVData.fromData(tag, ByteUtils.subBytes(data, pos, len)));
            pos += len;
        }
        return result;
    }

    public void addTLV(TLVData data) {
        list.add(data);
    }

    public int size() {
        return list.size();
    }

    public TLVData getTLV(int index) {
        return list.get(index);
    }

    /**
     * The first element with the tag (compared without case), or null.
     */
    public TLVData getTLV(String tag) {
        for (TLVData data : list) {
            if (data.getTag().equalsIgnoreCase(tag)) {
                return data;
            }
        }
        return null;
    }

    public byte[] toBinary() {
        byte[] out = new byte[0];
        for (TLVData data : list) {
            out = ByteUtils.merage(out, data.toBinary());
        }
        return out;
    }
}
