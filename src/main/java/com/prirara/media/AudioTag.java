/*
 * Holds the two bytes of an AudioSpecificConfig and the bit cursor that AudioSpecificConfig
 * advances while writing them.
 */
package com.prirara.media;

public class AudioTag {
    private int currentBit = 0;
    private byte[] data = new byte[2];

    public void addCurrentBit(int addBit)
    {
        currentBit += addBit;
    }

    public int getCurrentBit()
    {
        return currentBit;
    }

    public byte[] getData()
    {
        return data;
    }
}
