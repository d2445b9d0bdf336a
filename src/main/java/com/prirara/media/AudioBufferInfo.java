package com.prirara.media;

/**
 * Describes the PCM block returned by {@link MediaAudioSourceMic#read}: its size in bytes and its
 * position in the source in microseconds (capture time for the microphone, stream time for a
 * file).
 */
public class AudioBufferInfo {
    public int size;
    public long presentationTimeUs;
    /** True once a file source has reached its end (and is not looping). */
    public boolean endOfStream;
}
