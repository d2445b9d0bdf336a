package com.google.android.exoplayer.extractor;

/** Maps times to positions in the stream. */
public interface k {
    /** Whether seeking is possible. */
    boolean a();

    /** Byte position of the sample at time {@code timeUs}. */
    long b(long timeUs);
}
