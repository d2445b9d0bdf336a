package com.google.android.exoplayer.extractor;

/** Receives what an extractor finds: tracks and the seek map. */
public interface g {
    /** The output of track {@code id}. */
    l a_(int id);

    /** All tracks are known. */
    void a();

    /** The seek map of the stream. */
    void a(k seekMap);
}
