package com.dorsaza.upos.sdk.packet.iso8583.enumerate;

import java.util.Arrays;

/**
 * Side on which a field is padded (template attribute Padding-Direct: "LEFT" or "RIGHT").
 */
public enum PaddingDirect {
    LEFT {
        @Override
        public byte[] paserPadding(byte[] b, int count, byte padChar) {
            byte[] out = new byte[b.length + count];
            Arrays.fill(out, 0, count, padChar);
            System.arraycopy(b, 0, out, count, b.length);
            return out;
        }

        @Override
        public byte[] paserUnPadding(byte[] b, int count) {
            return Arrays.copyOfRange(b, count, b.length);
        }
    },

    RIGHT {
        @Override
        public byte[] paserPadding(byte[] b, int count, byte padChar) {
            byte[] out = Arrays.copyOf(b, b.length + count);
            Arrays.fill(out, b.length, out.length, padChar);
            return out;
        }

        @Override
        public byte[] paserUnPadding(byte[] b, int count) {
            return Arrays.copyOf(b, b.length - count);
        }
    };

    /**
     * Adds count pad characters on this side.
     */
    public abstract byte[] paserPadding(byte[] b, int count, byte padChar);

    /**
     * Removes count characters from this side.
     */
    public abstract byte[] paserUnPadding(byte[] b, int count);

    /**
     * Exact, case-sensitive match on the name; unknown values return null.
     */
    public static PaddingDirect getPadding(String value) {
        for (PaddingDirect p : values()) {
            if (p.name().equals(value)) {
                return p;
            }
        }
        return null;
    }
}
