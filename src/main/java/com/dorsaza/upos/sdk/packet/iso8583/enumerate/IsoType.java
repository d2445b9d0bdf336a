package com.dorsaza.upos.sdk.packet.iso8583.enumerate;

import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583Field;
import com.dorsaza.upos.sdk.packet.iso8583.model.Iso8583FieldAttr;
import com.dorsaza.upos.sdk.packet.iso8583.utils.IsoUtil;

import java.io.ByteArrayInputStream;

/**
 * Length kind of a field (template attribute Type): fixed, or variable with a one-byte (LLVAR) or
 * two-byte (LLLVAR) BCD length prefix. The field's format packs the value and reads the prefix
 * back when unpacking; packing writes the prefix here.
 */
public enum IsoType {
    FIX,
    LLVAR,
    LLLVAR;

    public byte[] packer(Iso8583Field field) {
        Iso8583FieldAttr attr = field.getFieldAttr();
        byte[] value = field.getValue();
        byte[] packed = attr.getSendFmt().paserPack(value, attr);
        byte[] prefix;
        if (this == LLVAR) {
            prefix = new byte[]{IsoUtil.getLLVAR(value.length)};
        } else if (this == LLLVAR) {
            prefix = IsoUtil.getLLLVAR(value.length);
        } else {
            return packed;
        }
        byte[] out = new byte[prefix.length + packed.length];
        System.arraycopy(prefix, 0, out, 0, prefix.length);
        System.arraycopy(packed, 0, out, prefix.length, packed.length);
        return out;
    }

    public byte[] unpacker(Iso8583FieldAttr attr, ByteArrayInputStream bais) {
        return attr.getRecvFmt().paserUnPack(bais, attr);
    }

    /**
     * Exact, case-sensitive match on the name; unknown values return null.
     */
    public static IsoType getIsoType(String value) {
        for (IsoType t : values()) {
            if (t.name().equals(value)) {
                return t;
            }
        }
        return null;
    }
}
