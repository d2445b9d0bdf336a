/*
 * Builds the 13-bit AudioSpecificConfig for AAC into the 2-byte buffer of an AudioTag: 5 bits of
 * object type, 4 bits of frequency index and 4 bits of channel configuration. getTag writes the
 * fields in that order through writeBitsSpanning. writeBitsSpanning splits each field at byte
 * boundaries, so each piece that writeBits ORs in fits its current byte. The tag's bit cursor
 * carries the position from one write to the next.
 */
package com.prirara.media;

public class AudioSpecificConfig {
    /**
     * The bits must fit in the current byte: the bit offset plus length must be at most 8.
     * Otherwise the shift is negative. The % 2 keeps the index inside the 2-byte array, so
     * writes past bit 16 land in byte 0 again.
     */
    private static void writeBits(AudioTag audioTag, long bitSet, int length) {
        int byteIndex = (audioTag.getCurrentBit() / 8) % 2;
        int bitOffset = audioTag.getCurrentBit() % 8;
        bitSet = (((1 << length) - 1)) & bitSet;
        long shift = ((8 - bitOffset) - length);
        bitSet <<= shift;
        byte[] data = audioTag.getData();
        data[byteIndex] = (byte)(data[byteIndex] | bitSet);
        audioTag.addCurrentBit(length);
    }
    private static void writeBitsSpanning(AudioTag audioTag, long bitSet, int length)
    {
        // The first piece fills the rest of the current byte and later pieces take up to 8 bits.
        // At bit 5, a 4-bit field is split into 3 bits and then 1 bit.
        int chunkBits = 8 - (audioTag.getCurrentBit() % 8);
        int size = 0;
        while (size < length)
        {
            int len = Math.min(length - size, chunkBits);
            // Shifting right keeps the high-order bits of this piece, and writeBits masks off the
            // bits above them.
            writeBits(audioTag, bitSet >> (length - size - len), len);
            size += len;
            chunkBits = 8;
        }
    }
    /**
     * Example: (2, 44100, 2) writes 2 at bits 0-4 (0x10), index 4 over bits 5-8 (0x12, high bit of
     * byte 1 stays 0), and channels 2 at bits 9-12, which gives {0x12, 0x10}.
     */
    public static AudioTag getTag(int objectType, int samplingFrequency, int channelConfiguration) {
        AudioTag tag = new AudioTag();
        writeBitsSpanning(tag, objectType, 5);
        writeBitsSpanning(tag, getSamplingFrequencyIndex(samplingFrequency), 4);
        writeBitsSpanning(tag,channelConfiguration,4);
        return tag;
    }
    /**
     * Returns the index of the first threshold that the rate reaches, from 0 for the highest rates
     * down to 11 below 9391. 44100 gives 4 and 48000 gives 3.
     */
    private static int getSamplingFrequencyIndex(int samplingFrequency)
    {
        if (92017 <= samplingFrequency)
        {
            return 0;
        }
        else if (75132 <= samplingFrequency)
        {
            return 1;
        }
        else if (55426 <= samplingFrequency)
        {
            return 2;
        }
        else if (46009 <= samplingFrequency)
        {
            return 3;
        }
        else if (37566 <= samplingFrequency)
        {
            return 4;
        }
        else if (27713 <= samplingFrequency)
        {
            return 5;
        }
        else if (23004 <= samplingFrequency)
        {
            return 6;
        }
        else if (18783 <= samplingFrequency)
        {
            return 7;
        }
        else if (13856 <= samplingFrequency)
        {
            return 8;
        }
        else if (11502 <= samplingFrequency)
        {
            return 9;
        }
        else if (9391 <= samplingFrequency)
        {
            return 10;
        }
        else
        {
            return 11;
        }
    }
}
