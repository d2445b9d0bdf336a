/*
 * Wraps an Android MediaCodec encoder that is fed through an input Surface and hands each encoded
 * output buffer, optionally prefixed by a header, to an AMediaSink with a wall-clock timestamp. A
 * caller runs configure2, then start, then calls drain repeatedly; stop or setStopped ends output,
 * and release frees the codec. drain loops over drainOutput until one output event is handled or
 * the stream ends, then reports to a MediaSinkBase. Timestamps come from computeTimeUs, which
 * scales elapsed time by playbackRate under a lock shared with setPlaybackRate.
 */
package com.prirara.media;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class MediaEncoder
{
    /** エンコーダーへの入力用Surface. */
    private Surface inputSurface = null;
    /** エンコーダー本体. */
    private MediaCodec codec = null;
    /** エンコーダーの入力フォーマット. */
    private MediaFormat inputFormat = null;
    /** エンコーダーの出力フォーマット. */
    private MediaFormat outputFormat = null;
    /** EOSを受信、もしくはエンコーダーが停止したらtrue. */
    private boolean stopped = true;
    /**
     * Cleared by start; set by stop and by drainOutput at end of stream or at a timeout after
     * stopping. While true, drainOutput does nothing.
     */
    private boolean outputEnded = true;
    /**
     * Reused for every dequeue and allocated only by a successful configure2, so drainOutput
     * relies on configure2 having succeeded.
     */
    private MediaCodec.BufferInfo bufferInfo = null;
    private AMediaSink sink = null;
    /**
     * Receives each buffer's flags, format and timestamp; drain copies its timestamp to the
     * caller's sink.
     */
    private MediaSinkBase timeTracker = null;
    private boolean skipUntilKeyFrame = false;
    /**
     * Static, so the result of the codec scan is shared by every instance in the process.
     */
    static private boolean mimeSupported = false;
    /**
     * Counts completed scans; scanCodecs walks the codec list only while this is 0, so at most
     * once per process.
     */
    static private int scanDone = 0;
    /**
     * Static, so one fallback presentation time is shared by all encoders; see ensureMonotonic.
     */
    static private long lastPtsUs;
    private boolean hasFixedStart;
    /**
     * Guards the playback-rate timing fields between computeTimeUs and setPlaybackRate, which do
     * not use the object monitor.
     */
    private Lock lock = new ReentrantLock();
    protected float playbackRate = 1.0f;
    private long rateAnchorUs = 0;

    protected long startOffsetUs;
    protected long currentTimeUs;
    protected long baseTimeUs;

    MediaEncoder()
    {
        this.timeTracker = new MediaSinkBase();
        this.timeTracker.setMode(1);
        this.startOffsetUs = 0;
        // With a fixed start and a zero offset, the first computeTimeUs call captures the current
        // time as startOffsetUs.
        this.hasFixedStart = true;
    }

    /*
     * 戻り値: 0 = 処理継続, 24 = 出力待ち, 26 = ストリーム終端.
     */
    private int drainOutput(byte[] header)
    {
        int res = 0;
        if (!this.outputEnded)
        {
            ByteBuffer buffer;
            ByteBuffer[] outputBuffers;
            outputBuffers = this.codec.getOutputBuffers();
            // Waits at most 3000 microseconds for an encoded buffer; the buffer array is fetched
            // anew on each call, so a buffers-changed event takes effect on the next call.
            final int encoderStatus = this.codec.dequeueOutputBuffer(this.bufferInfo, 3000L);
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER)
            {
                // A timeout once stopped ends output: outputEnded stays true until start runs
                // again.
                if (this.stopped)
                {
                    res = 26;
                    this.outputEnded = true;
                    return res;
                }
                else
                {
                    res = 24;
                }
            }
            else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
            {
                this.codec.getOutputBuffers();
            }
            else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
            {
                // Kept so each later buffer passes the current format to timeTracker.
                this.outputFormat = this.codec.getOutputFormat();
            }
            else
            {
                buffer = outputBuffers[encoderStatus];
                if (buffer == null)
                {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus
                        + " was null");
                }
                else
                {
                    this.timeTracker.setTrackIndex(this.bufferInfo.flags);

                    // Empty buffers are not written, but they are still released and checked for
                    // the end-of-stream flag below.
                    if (this.bufferInfo.size != 0)
                    {
                        // After skipToKeyFrame, buffers are dropped until one carries the
                        // key-frame flag; that key frame itself is written.
                        if (this.skipUntilKeyFrame)
                        {
                            if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0)
                            {
                                // once we hit a keyframe, we can pass through all remaining buffers
                                this.skipUntilKeyFrame = false;
                            }
                        }

                        if (!this.skipUntilKeyFrame)
                        {
                            // adjust the ByteBuffer values to match BufferInfo
                            ((Buffer) buffer).position(this.bufferInfo.offset);
                            ((Buffer) buffer).limit(this.bufferInfo.offset + this.bufferInfo.size);

                            // Replaces a zero codec timestamp before timeTracker sees it.
                            this.bufferInfo.presentationTimeUs = ensureMonotonic(this.bufferInfo.presentationTimeUs);

                            if (sink != null)
                            {
                                this.timeTracker.setOutputFormat(this.outputFormat);
                                this.timeTracker.writeBuffer(this.bufferInfo);
                                // The sink's time comes from the wall clock via computeTimeUs, not
                                // from the codec's presentation time; for example 1,234,567 us
                                // gives 1234 ms.
                                long msec = computeTimeUs()/1000;

                                // 出力バッファからデータ配列を取り出す
                                byte[] data = new byte[buffer.remaining()];
                                // data.length equals bufferInfo.size, because position and limit
                                // were set to span exactly that many bytes above.
                                buffer.get(data, 0, buffer.remaining());

                                // timeTracker gets the time in milliseconds relative to
                                // baseTimeUs, which is captured on the first computeTimeUs call.
                                this.timeTracker.setTimestamp((long) (msec - (this.baseTimeUs / 1000.0)));

                                if (sink != null)
                                {
                                    // ヘッダーをデータの先頭に付加する
                                    if (header != null && header.length > 0 && this.bufferInfo.size > 0)
                                    {
                                        // Example: a 4-byte header and a 100-byte buffer give a
                                        // 104-byte array, header first, and a write length of 104.
                                        byte[] newdata = new byte[data.length + header.length];
                                        System.arraycopy(header, 0, newdata, 0, header.length);
                                        System.arraycopy(data, 0, newdata, header.length, this.bufferInfo.size);
                                        sink.write(newdata, 1, this.bufferInfo.size + header.length, this.bufferInfo.flags, msec);
                                    }
                                    else
                                    {
                                        sink.write(data, 1, this.bufferInfo.size, this.bufferInfo.flags, msec);
                                    }
                                }
                            }
                        }
                    }
                    // Every dequeued buffer is handed back to the codec, whether written or
                    // skipped, or the encoder runs out of output buffers.
                    this.codec.releaseOutputBuffer(encoderStatus, false);

                    // The end-of-stream flag can ride on a buffer with data, which has already
                    // been written before output is marked ended.
                    if ((this.bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0)
                    {
                        res = 26;
                        this.outputEnded = true;
                    }
                }
            }
        }
        return res;
    }

    private long computeTimeUs()
    {
        // Microseconds from a monotonic clock; only differences between readings carry meaning.
        long time = System.nanoTime() / 1000;
        this.lock.lock();
        // With a fixed start, a zero startOffsetUs is replaced by the current reading, which
        // happens on the first call.
        if (this.hasFixedStart)
        {
            if (this.startOffsetUs == 0)
            {
                this.startOffsetUs = time;
            }
        }
        // Set once, so drainOutput can report time relative to the first call.
        if (this.baseTimeUs == 0)
        {
            this.baseTimeUs = time;
        }
        /*
         * 再生速度の変化を反映させる.
         */
        time = (long) ((time - this.rateAnchorUs) / this.playbackRate) + this.startOffsetUs;
        this.currentTimeUs = time;
        this.lock.unlock();
        return time;
    }

    private void scanCodecs(String mime)
    {
        if (scanDone == 0)
        {
            int count = 0;
            count = MediaCodecList.getCodecCount();
            for (int i = 0; i < count; i++)
            {
                MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
                // Decoders are skipped; a null info leaves the type list null and is skipped
                // below.
                if (info != null && !info.isEncoder())
                {
                    continue;
                }

                String[] mimes = null;

                if (info != null)
                {
                    mimes = info.getSupportedTypes();
                }

                if (mimes == null)
                {
                    continue;
                }

                for (String supportedTypes : mimes)
                {
                    // Matching ignores case, and any one encoder listing the type is enough.
                    if (supportedTypes.equalsIgnoreCase(mime))
                    {
                        mimeSupported = true;
                    }
                }
            }
            // Counted as done even when nothing matched, so a false result is not rescanned.
            scanDone += 1;
        }
    }

    /**
     * A positive timestamp is returned as is and recorded plus one; a zero one is replaced by the
     * recorded value. Example: 5000 then 0 return 5000 then 5001; negative values pass through
     * unchanged.
     */
    private long ensureMonotonic(long time)
    {
        if (time > 0)
        {
            lastPtsUs = time + 1;
        }
        if (time == 0)
        {
            time = lastPtsUs;
        }
        return time;
    }

    /**
     * Synchronized with the other codec lifecycle calls; does nothing while no codec exists.
     */
    synchronized void flush()
    {
        if (this.codec != null)
        {
            this.codec.flush();
        }
    }

    /**
     * Null until configure2 succeeds on API level 19 or higher.
     */
    Surface getSurface()
    {
        return this.inputSurface;
    }

    /**
     * Returns 20 below API level 18, 1 without a MIME type, 22 when no encoder lists the type, 23
     * when creation or configuration throws, and 0 on success.
     */
    @SuppressLint("NewApi")
    synchronized int configure2(MediaFormat format, AMediaSink sink)
    {
        if (Build.VERSION.SDK_INT < 18)
        {
            return 20;
        }

        // Sink and format are stored before any check, so they are replaced even when
        // configuration fails.
        this.sink = sink;
        this.inputFormat = format;
        String mime = null;
        mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null)
        {
            return 1;
        }
        scanCodecs(mime);
        if(mimeSupported == false)
        {
            return 22;
        }
        // エンコーダーの生成
        try
        {
            this.codec = MediaCodec.createEncoderByType(mime);
            // No surface and no crypto are passed; the input surface must be created after
            // configure and before start.
            this.codec.configure(this.inputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            // At API level 18 exactly the codec is configured but no input surface is made, so
            // getSurface returns null.
            if (Build.VERSION.SDK_INT > 18)
            {
                this.inputSurface = this.codec.createInputSurface();

                this.codec.getName();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 23;
        }
        this.bufferInfo = new MediaCodec.BufferInfo();
        return 0;
    }

    /**
     * Handles at most one output buffer or format change per call, looping only while drainOutput
     * times out and output has not ended; then calls setRecording(true) on the given sink if
     * output ended, or else passes it timeTracker's latest timestamp. Not synchronized, so it can
     * run beside the lifecycle methods.
     */
    void drain(MediaSinkBase sink, byte[] header)
    {
        if (this.outputEnded)
        {
            sink.setRecording(true);
        }
        else
        {
            int res = 24;
            while (!this.outputEnded && (res == 24))
            {
                res = drainOutput(header);
            }
            if (this.outputEnded)
            {
                sink.setRecording(true);
            }
            else
            {
                sink.setTimestamp(this.timeTracker.getTimestamp());
            }
        }
    }

    synchronized int release()
    {
        try
        {
            // Exceptions are printed and swallowed; the method returns 0 in every case.
            if (this.codec != null)
            {
                this.codec.release();
            }

            // Clearing the reference makes a later start return 25 until configure2 runs again.
            if (this.codec != null)
            {
                this.codec = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    void setFixedStart(boolean flag)
    {
        this.hasFixedStart = flag;
    }

    synchronized void setBitrate(int bitrate)
    {
        // Needs API level 19; the request is dropped silently when the codec is absent, stopped or
        // its output has ended.
        if (Build.VERSION.SDK_INT >= 19)
        {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate);
            if(this.codec != null && !this.stopped && !this.outputEnded)
            {
                this.codec.setParameters(params);
            }
        }
    }

    /**
     * Only sets the flag: the codec keeps running, and the next dequeue timeout in drainOutput
     * ends output with result 26.
     */
    synchronized void setStopped()
    {
        this.stopped = true;
    }

    /**
     * Rebases the timeline: the anchor becomes now and the offset becomes the last computed time,
     * so computed time carries on from there at the new rate.
     */
    public void setPlaybackRate(float newPlaybackRate)
    {
        this.lock.lock();
        this.playbackRate = newPlaybackRate;
        this.rateAnchorUs = System.nanoTime() / 1000;
        this.startOffsetUs = this.currentTimeUs;
        this.lock.unlock();
    }

    synchronized int start()
    {
        int res = 0;

        // Returns 25 when configure2 has not succeeded or release has run, and 23 if the codec
        // fails to start.
        if (this.codec == null)
        {
            return 25;
        }

        // Flags are reset before codec.start, so they stay cleared even when starting throws.
        this.stopped = false;
        this.outputEnded = false;

        try
        {
            // Below API level 16 the codec is not started, though configure2 already refuses
            // anything below 18.
            if (Build.VERSION.SDK_INT >= 16)
            {
                this.codec.start();
            }
        }
        catch (Exception e)
        {
            res = 23;
        }

        return res;
    }

    synchronized int stop()
    {
        try
        {
            if (this.codec != null)
            {
                // Both flags are set before codec.stop so later drain calls leave the codec alone;
                // exceptions are printed and 0 is returned.
                this.stopped = true;
                this.outputEnded = true;

                this.codec.stop();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Takes effect on the next buffer drainOutput handles; not synchronized.
     */
    void skipToKeyFrame()
    {
        this.skipUntilKeyFrame = true;
    }
}
