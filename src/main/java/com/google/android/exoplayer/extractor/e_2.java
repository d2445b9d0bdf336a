package com.google.android.exoplayer.extractor;

import java.io.IOException;

/** Extracts media samples from a container stream. */
public interface e_2 {
    int RESULT_CONTINUE = 0;
    int RESULT_SEEK = 1;
    int RESULT_END_OF_INPUT = -1;

    /** Whether the input looks like this extractor's format (sniffing). */
    boolean a(f_2 input) throws IOException, InterruptedException;

    /** Sets the output the extracted tracks go to. */
    void a(g output);

    /** Reads from the input; returns one of the RESULT_ values. */
    int a(f_2 input, i seekPosition) throws IOException, InterruptedException;

    /** The position was changed (seek); pending state is dropped. */
    void b();

    /** Releases the extractor. */
    void c();
}
