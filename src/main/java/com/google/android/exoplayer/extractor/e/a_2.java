/*
 * Pulls raw audio from an input whose header c.a reads, writing it to one track in whole-frame
 * samples. a(g) binds the output, takes track 0 and clears the header, so the next read call
 * parses it again. While the header's f() is false, each read calls c.a(input, header), publishes
 * an "audio/raw" MediaFormat and registers this object with the output. Each read appends at most
 * 32768 minus pendingBytes bytes and commits only complete frames; b() zeroes the remainder count.
 */
package com.google.android.exoplayer.extractor.e;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.ParserException;
import com.google.android.exoplayer.extractor.e_2;
import com.google.android.exoplayer.extractor.f_2;
import com.google.android.exoplayer.extractor.g;
import com.google.android.exoplayer.extractor.i;
import com.google.android.exoplayer.extractor.k;
import com.google.android.exoplayer.extractor.l;

import java.io.IOException;

public final class a_2 implements e_2, k {

    private int bytesPerFrame;
    private g extractorOutput;
    /**
     * Bytes appended to the track but not yet committed as a sample; after each read it is below
     * bytesPerFrame.
     */
    private int pendingBytes;
    private l trackOutput;
    private b wavHeader;

    @Override
    public boolean a(f_2 extractorInput) throws IOException, InterruptedException {
        return c.a(extractorInput) != null;
    }

    @Override
    public void a(g output) {
        this.extractorOutput = output;
        this.trackOutput = output.a_(0);
        this.wavHeader = null;
        output.a();
    }

    @Override
    public void b() {
        this.pendingBytes = 0;
    }

    @Override
    public void c() {
    }

    @Override
    public int a(f_2 input, i seekPosition) throws IOException, InterruptedException {
        int result = 0;
        if (this.wavHeader == null) {
            this.wavHeader = c.a(input);
            if (this.wavHeader == null) {
                throw new ParserException("Error initializing WavHeader. Did you sniff first?");
            }
            this.bytesPerFrame = this.wavHeader.b();
        }
        if (!this.wavHeader.f()) {
            c.a(input, this.wavHeader);
            this.trackOutput.a(MediaFormat.a(null, "audio/raw", this.wavHeader.c(), 32768, this.wavHeader.a(), this.wavHeader.e(), this.wavHeader.d(), null, null, this.wavHeader.g()));
            this.extractorOutput.a((k) this);
        }
        int bytesAppended = this.trackOutput.a(input, 32768 - this.pendingBytes, true);
        if (bytesAppended != -1) {
            this.pendingBytes += bytesAppended;
        }
        // Only whole frames are emitted; any partial frame stays pending.
        int alignedBytesToWrite = (this.pendingBytes / this.bytesPerFrame) * this.bytesPerFrame;
        if (alignedBytesToWrite > 0) {
            // Sample time comes from input.c() minus pendingBytes, where these bytes begin; e.g.
            // bytesPerFrame 4 and pendingBytes 10 commit 8 bytes with offset 2, leaving 2 pending.
            this.trackOutput.a(this.wavHeader.b(input.c() - ((long) this.pendingBytes)), 1, alignedBytesToWrite, this.pendingBytes - alignedBytesToWrite, null);
            this.pendingBytes -= alignedBytesToWrite;
        }
        // End of input is reported only after the last whole frames are flushed.
        if (bytesAppended == -1) {
            result = -1;
        }
        return result;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public long b(long timeUs) {
        return this.wavHeader.a(timeUs);
    }
}
