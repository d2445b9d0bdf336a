package com.google.android.exoplayer;

import java.util.Collections;
import java.util.List;

/** Format of one track of a media stream. */
public final class MediaFormat {
    /** Value for unknown or not applicable integer fields. */
    public static final int NO_VALUE = -1;

    public final String trackId;
    public final String mimeType;
    public final int bitrate;
    public final int maxInputSize;
    public final long durationUs;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initializationData;
    public final String language;
    public final int pcmEncoding;

    private MediaFormat(String trackId, String mimeType, int bitrate, int maxInputSize, long durationUs,
                        int channelCount, int sampleRate, List<byte[]> initializationData, String language,
                        int pcmEncoding) {
        this.trackId = trackId;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.durationUs = durationUs;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.initializationData = initializationData == null
                ? Collections.<byte[]>emptyList() : initializationData;
        this.language = language;
        this.pcmEncoding = pcmEncoding;
    }

    /** An audio format. */
    public static MediaFormat a(String trackId, String mimeType, int bitrate, int maxInputSize, long durationUs,
                                int channelCount, int sampleRate, List<byte[]> initializationData, String language,
                                int pcmEncoding) {
        return new MediaFormat(trackId, mimeType, bitrate, maxInputSize, durationUs, channelCount, sampleRate,
                initializationData, language, pcmEncoding);
    }

    @Override
    public String toString() {
        return "MediaFormat(" + trackId + ", " + mimeType + ", " + bitrate + ", " + maxInputSize + ", "
                + channelCount + ", " + sampleRate + ", " + durationUs + ")";
    }
}
