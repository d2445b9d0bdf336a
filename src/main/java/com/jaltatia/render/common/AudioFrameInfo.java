/*
 * Mutable holder for one audio frame's timing and format values; mPTS and mPTSTimescale start at
 * -1, and every other numeric field starts at 0.
 */
package com.jaltatia.render.common;

public class AudioFrameInfo {
    public int mDuration = 0;
    public long mPTS = -1;
    public int mPTSTimescale = -1;
    public boolean bSilence = false;
    public int mSamplingFrequency = 0;
    public int mNumberOfBits = 0;
    public int mNumberOfChannels = 0;
    public int mNumberOfSamples = 0;
    public int mLineSize = 0;
    public int mStartTimescale = 0;
    public long mStartTime = 0;
}
