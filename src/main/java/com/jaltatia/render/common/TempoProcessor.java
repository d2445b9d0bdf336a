package com.jaltatia.render.common;

/**
 * Native time-stretch (tempo) processor for 16-bit PCM: samples are put in, processed at the set
 * tempo, and received back.
 */
public class TempoProcessor {
    private static final float EPSILON = 1e-6f;

    private final long nativeHandle;

    public TempoProcessor(int sampleRate, int channelCount) {
        this.nativeHandle = nativeConstruct(sampleRate, channelCount);
    }

    public static boolean floatEquals(float a, float b) {
        return Math.abs(a - b) < EPSILON;
    }

    public void setTempo(float tempo) {
        nativeSetTempo(nativeHandle, tempo);
    }

    public void putSamples(byte[] data, int length) {
        nativePutSamples(nativeHandle, data, length);
    }

    public void process() {
        nativeProcess(nativeHandle);
    }

    /** Number of processed bytes ready to be received. */
    public int availableBytes() {
        return nativeAvailableBytes(nativeHandle);
    }

    /** Copies up to {@code length} processed bytes into {@code out}; returns the count copied. */
    public int receiveSamples(byte[] out, int length) {
        return nativeReceiveSamples(nativeHandle, out, length);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            nativeFinalize(nativeHandle);
        } finally {
            super.finalize();
        }
    }

    private native long nativeConstruct(int sampleRate, int channelCount);

    private native void nativeFinalize(long handle);

    private native void nativeSetTempo(long handle, float tempo);

    private native void nativePutSamples(long handle, byte[] data, int length);

    private native void nativeProcess(long handle);

    private native int nativeAvailableBytes(long handle);

    private native int nativeReceiveSamples(long handle, byte[] out, int length);
}
