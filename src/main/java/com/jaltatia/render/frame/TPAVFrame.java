package com.jaltatia.render.frame;

import java.nio.ByteBuffer;

/**
 * Java view of one native AV frame (video or audio). The fields are filled by the native engine
 * through JNI when the frame is handed out by a {@link TPAVFrameQueue}; {@link #syncToNative()}
 * writes the Java-side changes back to the native frame.
 */
public class TPAVFrame {
    /** Pointer to the native frame this object mirrors; 0 when it mirrors none. */
    private long nativeAVFramePointer;

    /** Presentation timestamp, in units of {@link #ptsTimeScale}. */
    public long pts;
    /** Wall-clock (UTC) time of the frame, in milliseconds; 0 when unknown. */
    public long utc;
    public int ptsTimeScale;
    /** Render/start time, in units of {@link #timeScale}. */
    public long time;
    public int timeScale;

    public int format;
    public int width;
    public int height;

    /** Audio payload (PCM) of an audio frame; a direct buffer over native memory. */
    public ByteBuffer audioStream;
    public int linesize;
    public int numberOfBits;
    public int numberOfChannels;
    public int numberSamples;
    public int samplingFrequency;

    public TPAVFrame() {
    }

    /**
     * Makes this object refer to the same native frame and data as {@code other} (no copy of the
     * pixel or sample data).
     */
    public void RefFrom(TPAVFrame other) {
        if (other == null) {
            return;
        }
        nativeAVFramePointer = other.nativeAVFramePointer;
        pts = other.pts;
        utc = other.utc;
        ptsTimeScale = other.ptsTimeScale;
        time = other.time;
        timeScale = other.timeScale;
        format = other.format;
        width = other.width;
        height = other.height;
        audioStream = other.audioStream;
        linesize = other.linesize;
        numberOfBits = other.numberOfBits;
        numberOfChannels = other.numberOfChannels;
        numberSamples = other.numberSamples;
        samplingFrequency = other.samplingFrequency;
    }

    public long getNativeAVFramePointer() {
        return nativeAVFramePointer;
    }

    /** Writes the time fields back into the native frame. */
    public void syncToNative() {
        if (nativeAVFramePointer != 0) {
            nativeSyncToNative(nativeAVFramePointer, pts, time, timeScale);
        }
    }

    private native void nativeSyncToNative(long pointer, long pts, long time, int timeScale);
}
