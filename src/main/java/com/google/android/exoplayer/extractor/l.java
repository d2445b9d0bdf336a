package com.google.android.exoplayer.extractor;

import com.google.android.exoplayer.MediaFormat;

import java.io.IOException;

/** Receives the format and samples of one track. */
public interface l {
    void a(MediaFormat format);

    /**
     * Reads up to {@code length} bytes of sample data from {@code input}; returns the count read
     * or -1 at the end of the input when {@code allowEndOfInput}.
     */
    int a(f_2 input, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    /**
     * Ends a sample: its time, flags and size; {@code offset} bytes of the data appended last are
     * not part of it.
     */
    void a(long timeUs, int flags, int size, int offset, byte[] encryptionKey);
}
