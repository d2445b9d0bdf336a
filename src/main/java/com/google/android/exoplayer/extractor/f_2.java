package com.google.android.exoplayer.extractor;

import java.io.IOException;

/** Input of an extractor: reads, skips and peeks bytes of the stream. */
public interface f_2 {
    /** Reads up to {@code length} bytes; returns the count read or -1 at the end. */
    int a(byte[] target, int offset, int length) throws IOException, InterruptedException;

    /** Reads exactly {@code length} bytes. */
    void b(byte[] target, int offset, int length) throws IOException, InterruptedException;

    /** Skips exactly {@code length} bytes. */
    void a(int length) throws IOException, InterruptedException;

    /** Peeks exactly {@code length} bytes without moving the read position. */
    void c(byte[] target, int offset, int length) throws IOException, InterruptedException;

    /** Resets the peek position to the read position. */
    void a();

    /** Current read position in the stream. */
    long c();

    /** Length of the stream, or -1 when unknown. */
    long d();
}
