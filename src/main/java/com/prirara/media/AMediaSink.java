package com.prirara.media;

import android.content.Context;

import com.prirara.utils.IEvent;

/**
 * Destination of the encoded streams of the audio and video tracks: an RTMP connection
 * ({@link MediaRTMPSink}) or an MP4 file ({@link MediaMp4Sink}).
 *
 * <p>write takes (data, type, size, flags, timestamp): type 0 is audio and 1 is video, flags are
 * MediaCodec buffer flags (2 = codec config, 1 = key frame) and the timestamp is in
 * milliseconds. The second parameter is named offset by some implementations, but every caller
 * passes the stream type there and data always starts at index 0.
 *
 * <p>Methods returning int give 0 on success and a nonzero error code otherwise.
 */
public abstract class AMediaSink {

    public abstract int setUrl(String url);

    public abstract int addAudioSource(int sampleRate, int channels, int bitrate);

    public abstract int addVideoSource(int width, int height, int fps, int bitrate);

    public abstract void setEvent(IEvent event);

    public abstract int open(String url, boolean video, boolean audio);

    public abstract int open(Context context, String url, boolean video, boolean audio);

    /**
     * Opens with a known video size and rotation (degrees), for sinks that need them up front.
     */
    public abstract int open(String url, int width, int height, int rotation, boolean video, boolean audio);

    public abstract int reOpen();

    public abstract int write(byte[] data, int type, int size, int flags, long timestamp);

    public abstract void close();
}
