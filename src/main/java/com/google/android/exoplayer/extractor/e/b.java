package com.google.android.exoplayer.extractor.e;

/** Header of a WAV file: the fmt chunk values and where the sample data lies. */
final class b {
    private final int numChannels;
    private final int sampleRateHz;
    private final int averageBytesPerSecond;
    private final int blockAlignment;
    private final int bitsPerSample;
    private final int encoding;
    private long dataStartPosition;
    private long dataSize;

    b(int numChannels, int sampleRateHz, int averageBytesPerSecond, int blockAlignment, int bitsPerSample,
      int encoding) {
        this.numChannels = numChannels;
        this.sampleRateHz = sampleRateHz;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockAlignment = blockAlignment;
        this.bitsPerSample = bitsPerSample;
        this.encoding = encoding;
    }

    /** Duration in microseconds. */
    long a() {
        long numFrames = dataSize / blockAlignment;
        return numFrames * 1000000L / sampleRateHz;
    }

    /** Bytes per frame. */
    int b() {
        return blockAlignment;
    }

    /** Bitrate in bits per second. */
    int c() {
        return sampleRateHz * bitsPerSample * numChannels;
    }

    int d() {
        return sampleRateHz;
    }

    int e() {
        return numChannels;
    }

    /** Whether the data bounds are known. */
    boolean f() {
        return dataStartPosition != 0 && dataSize != 0;
    }

    /** PCM encoding of the samples. */
    int g() {
        return encoding;
    }

    void a(long dataStartPosition, long dataSize) {
        this.dataStartPosition = dataStartPosition;
        this.dataSize = dataSize;
    }

    /** Time in microseconds of the frame at byte {@code position}. */
    long b(long position) {
        long positionInData = Math.max(0, position - dataStartPosition);
        return positionInData * 1000000L / averageBytesPerSecond;
    }

    /** Byte position of time {@code timeUs}, aligned to a frame. */
    long a(long timeUs) {
        long positionOffset = (timeUs * averageBytesPerSecond) / 1000000L;
        positionOffset = (positionOffset / blockAlignment) * blockAlignment;
        positionOffset = Math.min(positionOffset, dataSize - blockAlignment);
        return dataStartPosition + Math.max(0, positionOffset);
    }
}
