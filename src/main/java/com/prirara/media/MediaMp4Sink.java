package com.prirara.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.util.Log;

import com.prirara.utils.IEvent;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Writes the encoded tracks into an MP4 file with MediaMuxer. The AAC track format comes from the
 * AudioSpecificConfig written with flag 2 (codec config); the H.264 format from the SPS/PPS
 * config buffer. The muxer starts once every enabled track has its config; samples arriving
 * before that are held (video from its first key frame on). Each track's timestamps are made
 * relative to its own first sample and kept strictly increasing.
 *
 * <p>The rotation passed to open is kept but not written as an orientation hint: the video track
 * renders frames already rotated into the encoder (MediaVideoTrack swaps the encoded size for 90
 * and 270 degrees).
 *
 * <p>A muxer failure sends event 2 (sink error) to the callback and closes the file; later writes
 * are dropped and return 1.
 */
public class MediaMp4Sink extends AMediaSink {
    private static final String TAG = "MediaMp4Sink";
    private static final int EVENT_SINK_ERROR = 2;
    private static final int EVENT_SINK_CLOSED = 4;
    private static final int MAX_PENDING = 300;

    private static final int[] AAC_SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    private final Object lock = new Object();
    private IEvent eventCallBack;
    private String url;
    private int width;
    private int height;
    private int rotation;
    private boolean videoEnabled;
    private boolean audioEnabled;

    private MediaMuxer muxer;
    private boolean muxerStarted;
    private boolean failed;
    private MediaFormat audioFormat;
    private MediaFormat videoFormat;
    private int audioTrack = -1;
    private int videoTrack = -1;
    private long audioBaseMs = -1;
    private long videoBaseMs = -1;
    private long lastAudioUs = -1;
    private long lastVideoUs = -1;
    private boolean videoKeySeen;
    private final ArrayList<MediaData> pending = new ArrayList<MediaData>();

    public MediaMp4Sink() {
    }

    public void setEventCallBack(IEvent event) {
        this.eventCallBack = event;
    }

    @Override
    public void setEvent(IEvent event) {
        setEventCallBack(event);
    }

    @Override
    public int setUrl(String url) {
        this.url = url;
        return 0;
    }

    @Override
    public int addAudioSource(int sampleRate, int channels, int bitrate) {
        return 0;
    }

    @Override
    public int addVideoSource(int width, int height, int fps, int bitrate) {
        this.width = width;
        this.height = height;
        return 0;
    }

    @Override
    public int open(String url, boolean video, boolean audio) {
        return open(url, width, height, 0, video, audio);
    }

    @Override
    public int open(Context context, String url, boolean video, boolean audio) {
        return open(url, video, audio);
    }

    /**
     * Creates (or truncates) the MP4 file at url. Returns 1 for a missing url or when the file
     * cannot be created.
     */
    @Override
    public int open(String url, int width, int height, int rotation, boolean video, boolean audio) {
        synchronized (lock) {
            closeLocked(false);
            if (url == null || url.length() == 0)
                return 1;
            this.url = url;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.videoEnabled = video;
            this.audioEnabled = audio;
            try {
                muxer = new MediaMuxer(url, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (IOException | IllegalArgumentException e) {
                Log.e(TAG, "cannot create " + url, e);
                muxer = null;
                return 1;
            }
            failed = false;
            return 0;
        }
    }

    /**
     * A file cannot be reconnected: returns 0 while the file is open and healthy, 1 otherwise.
     */
    @Override
    public int reOpen() {
        synchronized (lock) {
            return muxer != null && !failed ? 0 : 1;
        }
    }

    @Override
    public int write(byte[] data, int type, int size, int flags, long timestamp) {
        if (data == null || size <= 0)
            return 0;
        boolean error = false;
        int ret = 0;
        synchronized (lock) {
            if (muxer == null || failed)
                return 1;
            size = Math.min(size, data.length);
            try {
                if ((flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    if (type == 0 && audioFormat == null)
                        audioFormat = createAudioFormat(data, size);
                    else if (type == 1 && videoFormat == null)
                        videoFormat = createVideoFormat(data, size);
                    startIfReady();
                    return 0;
                }
                byte[] copy = new byte[size];
                System.arraycopy(data, 0, copy, 0, size);
                MediaData sample = new MediaData(copy, type, size, flags, timestamp);
                if (!muxerStarted) {
                    if (type == 1 && !videoKeySeen && !sample.isKeyFrame())
                        return 0;
                    if (type == 1)
                        videoKeySeen = true;
                    if (pending.size() >= MAX_PENDING)
                        pending.remove(0);
                    pending.add(sample);
                    return 0;
                }
                writeSample(sample);
            } catch (RuntimeException e) {
                Log.e(TAG, "mp4 write failed", e);
                failed = true;
                error = true;
                ret = 1;
                closeLocked(false);
            }
        }
        if (error)
            sendEvent(EVENT_SINK_ERROR);
        return ret;
    }

    @Override
    public void close() {
        boolean wasOpen;
        synchronized (lock) {
            wasOpen = muxer != null;
            closeLocked(true);
        }
        if (wasOpen)
            sendEvent(EVENT_SINK_CLOSED);
    }

    private void startIfReady() {
        if (muxerStarted)
            return;
        if (videoEnabled && videoFormat == null)
            return;
        if (audioEnabled && audioFormat == null)
            return;
        if (videoFormat != null)
            videoTrack = muxer.addTrack(videoFormat);
        if (audioFormat != null)
            audioTrack = muxer.addTrack(audioFormat);
        muxer.start();
        muxerStarted = true;
        for (MediaData sample : pending)
            writeSample(sample);
        pending.clear();
    }

    private void writeSample(MediaData sample) {
        int track;
        long us;
        if (sample._type == 0) {
            if (audioTrack < 0)
                return;
            if (audioBaseMs < 0)
                audioBaseMs = sample._timestamp;
            us = (sample._timestamp - audioBaseMs) * 1000;
            if (us <= lastAudioUs)
                us = lastAudioUs + 1;
            lastAudioUs = us;
            track = audioTrack;
        } else {
            if (videoTrack < 0)
                return;
            if (videoBaseMs < 0) {
                if (!sample.isKeyFrame())
                    return;
                videoBaseMs = sample._timestamp;
            }
            us = (sample._timestamp - videoBaseMs) * 1000;
            if (us <= lastVideoUs)
                us = lastVideoUs + 1;
            lastVideoUs = us;
            track = videoTrack;
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, sample._size, us, sample._flag & MediaCodec.BUFFER_FLAG_KEY_FRAME);
        muxer.writeSampleData(track, ByteBuffer.wrap(sample._data, 0, sample._size), info);
    }

    private void closeLocked(boolean finish) {
        if (muxer != null) {
            try {
                if (muxerStarted && finish)
                    muxer.stop();
            } catch (RuntimeException e) {
                Log.e(TAG, "mp4 finish failed", e);
            }
            try {
                muxer.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "mp4 release failed", e);
            }
        }
        muxer = null;
        muxerStarted = false;
        audioFormat = null;
        videoFormat = null;
        audioTrack = -1;
        videoTrack = -1;
        audioBaseMs = -1;
        videoBaseMs = -1;
        lastAudioUs = -1;
        lastVideoUs = -1;
        videoKeySeen = false;
        pending.clear();
    }

    private void sendEvent(int event) {
        IEvent cb = eventCallBack;
        if (cb != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("event", event);
            cb.onEvent(bundle);
        }
    }

    /**
     * Reads sample rate and channel count from a 2-byte AudioSpecificConfig.
     */
    private static MediaFormat createAudioFormat(byte[] config, int size) {
        if (size < 2)
            throw new IllegalArgumentException("AudioSpecificConfig too short");
        int freqIndex = ((config[0] & 0x07) << 1) | ((config[1] & 0x80) >> 7);
        int channels = (config[1] & 0x78) >> 3;
        int sampleRate = freqIndex < AAC_SAMPLE_RATES.length ? AAC_SAMPLE_RATES[freqIndex] : 44100;
        if (channels <= 0)
            channels = 2;
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels);
        byte[] csd = new byte[size];
        System.arraycopy(config, 0, csd, 0, size);
        format.setByteBuffer("csd-0", ByteBuffer.wrap(csd));
        return format;
    }

    /**
     * Splits an Annex-B SPS/PPS config buffer into csd-0 (SPS) and csd-1 (PPS), start codes kept.
     */
    private MediaFormat createVideoFormat(byte[] config, int size) {
        int w = width > 0 ? width : 1280;
        int h = height > 0 ? height : 720;
        if (rotation == 90 || rotation == 270) {
            int t = w;
            w = h;
            h = t;
        }
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, w, h);
        ArrayList<int[]> units = new ArrayList<int[]>();
        int i = 0;
        int start = -1;
        while (i + 3 <= size) {
            int codeLength = 0;
            if (config[i] == 0 && config[i + 1] == 0 && config[i + 2] == 1)
                codeLength = 3;
            else if (i + 4 <= size && config[i] == 0 && config[i + 1] == 0 && config[i + 2] == 0 && config[i + 3] == 1)
                codeLength = 4;
            if (codeLength > 0) {
                if (start >= 0)
                    units.add(new int[]{start, i});
                start = i;
                i += codeLength;
            } else {
                i++;
            }
        }
        if (start >= 0)
            units.add(new int[]{start, size});
        byte[] sps = null;
        byte[] pps = null;
        for (int[] unit : units) {
            int headerAt = unit[0] + (config[unit[0] + 2] == 1 ? 3 : 4);
            if (headerAt >= unit[1])
                continue;
            int nalType = config[headerAt] & 0x1f;
            byte[] nal = new byte[unit[1] - unit[0]];
            System.arraycopy(config, unit[0], nal, 0, nal.length);
            if (nalType == 7 && sps == null)
                sps = nal;
            else if (nalType == 8 && pps == null)
                pps = nal;
        }
        if (sps == null) {
            byte[] all = new byte[size];
            System.arraycopy(config, 0, all, 0, size);
            format.setByteBuffer("csd-0", ByteBuffer.wrap(all));
        } else {
            format.setByteBuffer("csd-0", ByteBuffer.wrap(sps));
            if (pps != null)
                format.setByteBuffer("csd-1", ByteBuffer.wrap(pps));
        }
        return format;
    }
}
