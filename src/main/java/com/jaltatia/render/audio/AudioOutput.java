/*
 * Plays PCM frames from a frame queue through an Android AudioTrack on a worker thread and reports
 * the audible position to an A/V sync clock. Callers only store requests for state, volume, scale,
 * speed and flush in fields and signal the semaphore. The worker's update() then applies them,
 * rebuilds the track when the frame format changes, and writes a frame. When the platform cannot
 * change speed, the frame goes through a software tempo processor first. Each write adds a pts and
 * sample count to a pending list. Periodic position callbacks on the main looper consume that list
 * under the lock to derive the current pts for the clock.
 */
package com.jaltatia.render.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.didiglobal.booster.instrument.ShadowThread;
import com.jaltatia.render.AVSyncContext;
import com.jaltatia.render.TPRenderLog;
import com.jaltatia.render.common.AudioFrameInfo;
import com.jaltatia.render.common.PlayState;
import com.jaltatia.render.common.ResultCode2;
import com.jaltatia.render.common.TempoProcessor;
import com.jaltatia.render.common.TimestampTracker;
import com.jaltatia.render.frame.JNITPAVFrameQueue;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.frame.TPAVFrameQueue;
import com.jaltatia.render.util.SemaphoreJNI;

import java.util.LinkedList;
import java.util.Queue;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the position-update listener so that the track's periodic notifications, delivered
 * through the main-looper handler, drive pts tracking.
 */
public class AudioOutput
        implements AudioTrack.OnPlaybackPositionUpdateListener {
    private static final String TAG = AudioOutput.class.getSimpleName();
    private final long playerId;
    private final Handler handler;
    private final AVSyncContext renderClock;
    private final SemaphoreJNI semaphore;

    @Nullable
    private AudioTrack track;
    private PlayState state;
    private TPAVFrameQueue frameQueue;
    private float targetScale, currentScale;
    private float targetVolume, currentVolume;
    private PlayState requestedState;
    /**
     * Frames written to the track but not yet fully played, in write order. Both the worker and
     * the main-thread callback touch this list, and its changes are made under lock.
     */
    private final Queue<PendingFrame> pendingFrames;
    private long lastPts;
    /**
     * Samples played past the frames already removed from pendingFrames; reset to zero together
     * with that list.
     */
    private int framesPlayed;
    /**
     * timeBase is a wall-clock estimate in microseconds of when playback started, set on the first
     * periodic notification; writtenUs adds up the duration of every written frame in
     * microseconds.
     */
    private long timeBase, writtenUs;
    private int bitsPerSample, sampleRate, channelCount;
    /**
     * Sum of sampleCount over pendingFrames; together with framesPlayed it gives the amount of
     * audio still buffered.
     */
    private int pendingSamples;
    private long ptsTimescale;
    /**
     * Speed requested by setSpeedRatio; 0 means none is pending, because update() resets it to 0
     * after applying it.
     */
    private float pendingRate;
    private boolean flushPending;
    private volatile float speed;
    /**
     * Samples between position notifications: one hundredth of the sample rate, that is 10 ms of
     * audio.
     */
    private int notificationPeriod;
    /**
     * Timeout for the worker's semaphore wait; a non-positive value waits until signalled. It is
     * set to the last frame's duration when the queue runs empty.
     */
    private long waitDuration;
    private final Object lock;
    private final TimestampTracker stats;
    private PlaybackListener listener;

    public interface PlaybackListener {
        void flushed(long playerId);

        void playNotify(long playerId, TPAVFrame frame);

        void playSilenceNotify(long playerId, AudioFrameInfo info);

        void renderFinished(long playerId);
    }

    private static class PendingFrame {
        public long pts;
        public long sampleCount;
    }

    private class PlaybackThread extends Thread {
        public PlaybackThread() {
            super(ShadowThread.makeThreadName("AudioOutInternalThread", "\u200bcom.tplink.render.b.a$b"));
        }

        @Override
        public void run() {
            // Loops until interrupted or until the state reaches Stop; each pass applies pending
            // requests and handles at most one frame via update().
            while (!Thread.currentThread().isInterrupted()) {
                update();
                if (state != PlayState.Stop) {
                    // Blocks only when there is nothing to do; setState, requestFlush and the
                    // frame queue, which uses this semaphore as its condition, wake it.
                    if (isDrained()) {
                        long waitDuration = AudioOutput.this.waitDuration;
                        SemaphoreJNI semaphore = AudioOutput.this.semaphore;
                        if (waitDuration > 0)
                            semaphore.timedWait(AudioOutput.this.waitDuration);
                        else
                            semaphore.waitSignal();
                    }

                    try {
                        // An interrupt during the short pause restores the flag, so the loop
                        // condition then ends the thread.
                        Thread.sleep(1);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                } else {
                    // Stop reached: the listener is told, and the loop exits so the track is
                    // released below.
                    if (listener != null)
                        listener.renderFinished(playerId);
                    break;
                }
            }
            releaseTrack();
            thread = null;
        }
    }

    /**
     * Description of the last written frame, reused to build silence frames of the same size and
     * duration when the queue runs dry.
     */
    private AudioFrameInfo frameInfo = new AudioFrameInfo();
    private boolean silenceFill = false;
    private boolean muted = false;
    private TempoProcessor tempoProcessor;
    /**
     * Output buffer for the tempo processor, reallocated only when the processor's available byte
     * count changes.
     */
    private byte[] speedBuffer = null;
    /**
     * True when speed is changed by TempoProcessor instead of the track's playback params.
     */
    private boolean softSpeed = false;

    @Nullable
    private volatile PlaybackThread thread;

    /**
     * Wall-clock microseconds of the first frame handled, or -1 before that; frame times are
     * reported relative to it.
     */
    private long startTimeUs = -1;

    /**
     * The worker thread starts right here; the queue is linked to the semaphore's native pointer
     * first, so that new frames can wake the worker.
     */
    public AudioOutput(long playerId,
                       TPAVFrameQueue frameQueue,
                       AVSyncContext renderClock,
                       PlaybackListener listener) {
        stats = new TimestampTracker(-1, -1, -1, -1);
        handler = new Handler(Looper.getMainLooper());
        pendingFrames = new LinkedList<>();
        waitDuration = -1;
        this.playerId = playerId;
        this.frameQueue = frameQueue;
        targetScale = 1;
        currentScale = 1;
        lastPts = -1;
        // Default 90 kHz timescale until the first frame supplies its own.
        ptsTimescale = 90000;
        requestedState = state = PlayState.Idle;
        timeBase = 0;
        writtenUs = 0;
        pendingRate = 1;
        lock = new Object();
        speed = 1;
        targetVolume = AudioTrack.getMaxVolume();
        currentVolume = AudioTrack.getMaxVolume();
        this.renderClock = renderClock;
        this.semaphore = new SemaphoreJNI();
        pendingSamples = 0;

        frameQueue.setCondMutex(semaphore.getNativePointer());
        thread = new PlaybackThread();
        PlaybackThread playbackThread = thread;
        if (playbackThread != null) {
            ShadowThread.setThreadName(playbackThread, "\u200bcom.tplink.render.b.a").start();
        }
        this.listener = listener;
    }

    /**
     * Forgets everything written to the track, so position tracking starts from zero; called for a
     * new track and on flush.
     */
    private void clearPending() {
        synchronized (lock) {
            pendingFrames.clear();
            lastPts = -1;
            framesPlayed = 0;
            pendingSamples = 0;
        }
    }

    private void applySpeed(float speed) {
        applyPlaybackSpeed(speed, false);
    }

    private void fillFrameInfo(TPAVFrame audioFrame) {
        frameInfo.mLineSize = audioFrame.linesize;
        frameInfo.mNumberOfBits = audioFrame.numberOfBits;
        frameInfo.mNumberOfChannels = audioFrame.numberOfChannels;
        frameInfo.mNumberOfSamples = audioFrame.numberSamples;
        frameInfo.mSamplingFrequency = audioFrame.samplingFrequency;
        frameInfo.mPTS = audioFrame.pts;
        frameInfo.mPTSTimescale = audioFrame.ptsTimeScale;
        frameInfo.mStartTime = audioFrame.time;
        frameInfo.mStartTimescale = audioFrame.timeScale;

        // Duration in milliseconds; for example, 1024 samples at 48000 Hz give 1024 * 1000 /
        // 48000, about 21 ms. It keeps its old value when the frequency is not positive.
        if (frameInfo.mSamplingFrequency > 0)
            frameInfo.mDuration = frameInfo.mNumberOfSamples * 1000 / frameInfo.mSamplingFrequency;
        // Marks this as a real frame, so the late-frame drop check in update() no longer matches
        // it.
        frameInfo.bSilence = false;
    }

    /**
     * True if rate, bit depth or channel count differs from the format of the current track.
     */
    private boolean formatChanged(int newSampleRate, int newBitsPerSample, int newChannelCount) {
        return newSampleRate != sampleRate ||
                newChannelCount != channelCount ||
                newBitsPerSample != bitsPerSample;
    }

    /**
     * The track volume is the base volume times currentScale; this also clears the mute that Skip
     * sets.
     */
    private void applyVolume(float newValue) {
        currentVolume = newValue;
        muted = false;
        if (track != null)
            track.setVolume(currentVolume * currentScale);
    }

    /**
     * Tries the platform speed change first, on versions above M and only when a track exists. It
     * falls back to TempoProcessor when that is unavailable or rejected. With forced set, an
     * unchanged speed is reapplied and the processor is rebuilt.
     */
    private void applyPlaybackSpeed(float newValue, boolean forced) {
        if (TempoProcessor.floatEquals(newValue, speed) && !forced) {
            // same speed
            return;
        }
        softSpeed = false;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (track != null) {
                PlaybackParams pp = track.getPlaybackParams();
                pp.setSpeed(newValue);
                try {
                    track.setPlaybackParams(pp);
                } catch (IllegalArgumentException ex) {
                    // fall back to software speed change
                    softSpeed = true;
                }
            }
        } else softSpeed = true;

        if(softSpeed) {
            // The processor is built for the current rate and channel count, so a forced call
            // after a format change replaces it.
            if (tempoProcessor == null || forced) {
                tempoProcessor = new TempoProcessor(sampleRate, channelCount);
            }
            tempoProcessor.setTempo(newValue);
        }
        speed = newValue;
    }

    /**
     * Builds a streaming track for the format and starts it. On failure it returns false and
     * leaves track null, so the next pass tries again. On success it commits the format fields,
     * resets position tracking, and reapplies the mute, volume and speed.
     */
    private boolean configureTrack(int newSampleRate, int newBitsPerSample, int newChannelCount) {
        int channelMask;
        switch (newChannelCount) {
            case 2:
                channelMask = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            case 1:
                channelMask = AudioFormat.CHANNEL_OUT_MONO;
                break;
            // Channel counts other than 1 or 2 use the default mask.
            default:
                channelMask = AudioFormat.CHANNEL_OUT_DEFAULT;
                break;
        }
        int audioFormat;
        switch (newBitsPerSample) {
            case 8:
                audioFormat = AudioFormat.ENCODING_PCM_8BIT;
                break;
            default:
                // other sample sizes are played as 16-bit
                newBitsPerSample = 16;
            // The default case falls through to here, so any bit depth other than 8 is played and
            // recorded as 16.
            case 16:
                audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        }

        // The track's buffer is four times this platform minimum.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, audioFormat);

        int sdkVer;
        try {
            sdkVer = Build.VERSION.SDK_INT;
            // Uses the builder API on M and later and the legacy constructor before it; both play
            // on the music stream in streaming mode.
            if (sdkVer >= Build.VERSION_CODES.M) {
                track = new AudioTrack.Builder()
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                .build())
                        .setAudioFormat(new AudioFormat.Builder()
                                .setSampleRate(sampleRate)
                                .setChannelMask(channelMask)
                                .setEncoding(audioFormat)
                                .build())
                        .setBufferSizeInBytes(minBufferSize * 4)
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .build();
            } else track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelMask, audioFormat, minBufferSize * 4, AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException | UnsupportedOperationException ex) {
            ex.printStackTrace();
            track = null;
            return false;
        }

        this.sampleRate = newSampleRate;
        this.bitsPerSample = newBitsPerSample;
        this.channelCount = newChannelCount;

        // Callbacks go through the main-looper handler, so onPeriodicNotification runs on the main
        // thread, not the worker.
        track.setPlaybackPositionUpdateListener(this, handler);
        // For example, 48000 Hz gives a notification every 480 samples.
        notificationPeriod = this.sampleRate / 100;
        track.setPositionNotificationPeriod(notificationPeriod);
        clearPending();

        try {
            track.play();
        }
        catch (IllegalStateException ex) {
            // A track that cannot start is released and dropped, so a later update() builds a new
            // one.
            track.release();
            track = null;
            System.runFinalization();
            System.gc();
            return false;
        }

        // Reapplies what the old track had: a Skip mute stays silent, otherwise the stored volume
        // is used.
        if (muted)
            applyVolume(AudioTrack.getMinVolume());
        else
            applyVolume(currentVolume);
        // Forced, because the speed field already holds this value and the new track or a fresh
        // processor still needs it.
        if (!TempoProcessor.floatEquals(speed, 1))
            applyPlaybackSpeed(speed, true);

        if (sdkVer >= Build.VERSION_CODES.M) {
            int buf = track.getBufferSizeInFrames();
            int buffer = buf * channelCount * bitsPerSample / 8;
        }
        return true;
    }

    /**
     * The rate at which the track consumes samples. Platform speed scales it: 48000 Hz at 1.5x
     * gives 72000. With software tempo or normal speed it is the plain rate, since the processor
     * has already shortened the data.
     */
    private int getScaledRate() {
        if (softSpeed || TempoProcessor.floatEquals(speed, 1))
            return sampleRate;
        else return (int)(sampleRate * speed);
    }

    /**
     * True while a request from another thread is not yet applied; it keeps the worker from
     * blocking.
     */
    private boolean hasPendingChange() {
        return requestedState != state ||
                !TempoProcessor.floatEquals(targetVolume, currentVolume) ||
                !TempoProcessor.floatEquals(targetScale, currentScale) ||
                (!TempoProcessor.floatEquals(pendingRate, 0) && !TempoProcessor.floatEquals(pendingRate, speed)) ||
                flushPending;
    }

    /**
     * Silences the track without touching currentVolume, so applyVolume can restore the old level.
     */
    private void mute() {
        muted = true;
        if (track != null)
            track.setVolume(0);
    }

    /**
     * Used when the worker exits, and drops buffered audio.
     */
    private void releaseTrack() {
        if(track != null) {
            track.pause();
            track.flush();
            track.release();
            track.setPlaybackPositionUpdateListener(null);
            track = null;
        }
    }

    /**
     * Ratios above 4 fail. Others are stored for update() to apply: 3/2 stores 1.5, while 9/2,
     * which is 4.5, fails.
     */
    public int setSpeedRatio(int numerator, int denominator) {
        float value = (float) numerator / (float) denominator;
        if (value > 4)
            return ResultCode2.Fail.getCode();

        pendingRate = value;
        return ResultCode2.OK.getCode();
    }

    /**
     * Only stores a target for update(). With isSpeed the factor goes to targetScale, which
     * multiplies the track volume; otherwise it sets the base volume.
     */
    public void setScale(float factor, boolean isSpeed) {
        if (isSpeed) {
            targetScale = factor;
        } else targetVolume = factor;
    }

    /**
     * A zero pointer or the pointer already in use changes nothing. Otherwise the new native queue
     * is wrapped and linked to the semaphore. While playing with a track, the track is paused
     * around the swap.
     */
    public void setNativeQueue(long nativeQueue) {
        if (nativeQueue == 0L || nativeQueue == frameQueue.getNativePointer())
            return;

        if (state == PlayState.Play || state == PlayState.Skip) {
            if (track != null) {
                track.pause();
                frameQueue = new JNITPAVFrameQueue(nativeQueue);
                frameQueue.setCondMutex(semaphore.getNativePointer());
                track.play();
            } else {
                frameQueue = new JNITPAVFrameQueue(nativeQueue);
                frameQueue.setCondMutex(semaphore.getNativePointer());
            }
        } else {
            frameQueue = new JNITPAVFrameQueue(nativeQueue);
            frameQueue.setCondMutex(semaphore.getNativePointer());
        }
    }

    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the request and wakes the worker; update() performs the transition.
     */
    public void setState(PlayState state) {
        requestedState = state;
        if (state != this.state) {
            semaphore.signal();
        }
    }

    public void setSilenceFill(boolean silence) {
        this.silenceFill = silence;
    }

    /**
     * On each pass the worker applies a requested state change, the volume and scale targets, a
     * pending flush and a pending speed. In the playing states it then writes at most one queued
     * frame, or one silence frame when the queue is empty. It finishes StopUntilFinish once the
     * queue drains and returns the resulting state.
     */
    public PlayState update() {
        PlayState state = this.state;
        PlayState newState = requestedState;
        if (state != newState) {
            switch (newState) {
                case Play:
                    if (track != null) {
                        track.play();
                        applyVolume(currentVolume);
                    }
                    break;
                case Pause:
                    if (track != null)
                        track.pause();
                    break;
                case Skip:
                    // Skip keeps the track running but silent.
                    if (track != null)
                        mute();
                    break;
                case Stop:
                case StopUntilFinish:
                    if (track != null) {
                        // StopUntilFinish stops only once the queue is empty; until then the track
                        // keeps playing and the frame code below keeps writing.
                        if (requestedState == PlayState.StopUntilFinish) {
                            if (frameQueue.numberFrames() == 0) {
                                stopTrack();
                                renderClock.onAudioFrame(lastPts, 0);
                                requestedState = PlayState.Stop;
                            }
                            break;
                        }
                        // Plain Stop drops buffered audio, frees the track and resets the clock.
                        track.pause();
                        track.flush();
                        track.release();
                        renderClock.reset();
                        track = null;
                    } else if (requestedState == PlayState.StopUntilFinish &&
                            frameQueue.numberFrames() == 0) {
                        // Without a track, an empty queue turns StopUntilFinish into Stop at once.
                        requestedState = PlayState.Stop;
                    }
                    break;
            }
            // Copies requestedState, which the branches above may have turned into Stop.
            this.state = requestedState;
        }

        // Volume and scale targets wait during Skip so that the mute is not undone.
        if (!TempoProcessor.floatEquals(currentVolume, targetVolume) && this.state != PlayState.Skip) {
            applyVolume(targetVolume);
            currentVolume = targetVolume;
        }
        if (!TempoProcessor.floatEquals(currentScale, targetScale) && this.state != PlayState.Skip) {
            currentScale = targetScale;
            applyVolume(currentVolume);
        }

        // Empties the queue and the track and resets position tracking, then reports the flush to
        // the listener.
        if (flushPending) {
            frameQueue.reset();
            TPRenderLog.d("audio out", "flush audio track");

            if (track != null) {
                track.flush();
                track.setPositionNotificationPeriod(notificationPeriod);
            }
            clearPending();
            frameInfo.bSilence = false;
            // A frequency of -1 also stops silence fill, which needs a positive value, until a
            // real frame arrives.
            frameInfo.mSamplingFrequency = -1;
            flushPending = false;
            if (listener != null)
                listener.flushed(playerId);
        }
        // A pending speed needs a track; without one it stays pending and keeps the worker awake.
        if (track != null && !TempoProcessor.floatEquals(pendingRate, 0)) {
            applySpeed(pendingRate);
            pendingRate = 0;
        }

        state = this.state;
        if (state == PlayState.Play || state == PlayState.Skip || state == PlayState.StopUntilFinish) {
            TPAVFrame audioFrame = frameQueue.firstFrame();
            if (audioFrame != null) {
                // A nonzero delay from the clock makes it pick a corrective speed from that delay,
                // the stats value and the current speed.
                long audioPlayTime = renderClock.getAudioDelay(audioFrame.pts);
                if (audioPlayTime != 0L) {
                    float newSpeed = renderClock.calcPlaySpeed(audioPlayTime, stats.getTimescale(), speed);
                    applySpeed(newSpeed);
                }
                if (ptsTimescale != audioFrame.ptsTimeScale) {
                    ptsTimescale = audioFrame.ptsTimeScale;
                }
                renderClock.setAudioTimeScale((int) ptsTimescale);
                // A format change releases the track, so a new one is configured for this frame.
                if (track != null && formatChanged(audioFrame.samplingFrequency, audioFrame.numberOfBits, audioFrame.numberOfChannels)) {
                    track.release();
                    track = null;
                }
                if (track == null) {
                    sampleRate = audioFrame.samplingFrequency;
                    bitsPerSample = audioFrame.numberOfBits;
                    channelCount = audioFrame.numberOfChannels;

                    boolean hr = configureTrack(sampleRate, bitsPerSample, channelCount);
                    TPRenderLog.d(TAG, hr ? ("configure audio track successfully, width = " + sampleRate + ", ChannelCount = " + channelCount + ", BitRate = " + bitsPerSample) : ("configure audio track failed, width = " + sampleRate + ", ChannelCount = " + channelCount + ", BitRate = " + bitsPerSample));
                }

                if (track != null) {
                    waitDuration = -1;
                    // Drops a real frame whose pts is not past the silence already written in its
                    // place.
                    if (frameInfo.bSilence && audioFrame.pts <= frameInfo.mPTS) {
                        TPRenderLog.v("AudioOut", "drop audio frame left behind " + frameInfo.mPTS);
                        frameQueue.advance();
                        return this.state;
                    }
                    audioFrame.time = (System.currentTimeMillis() * 1000 + timeBase) - startTimeUs;
                    audioFrame.timeScale = 1000 * 1000;

                    // For example, 1024 samples at 48000 Hz add 21333 microseconds.
                    if (audioFrame.samplingFrequency > 0)
                        writtenUs += audioFrame.numberSamples * 1000000L / audioFrame.samplingFrequency;
                    audioFrame.syncToNative();

                    fillFrameInfo(audioFrame);
                    if (listener != null)
                        listener.playNotify(playerId, audioFrame);

                    int length = audioFrame.audioStream.remaining();

                    // The frame's bytes pass through TempoProcessor, and its whole output is
                    // written. The pending entry counts output samples: 4096 bytes of 16-bit
                    // stereo are 4096 / (2 * 2) = 1024 samples.
                    if (softSpeed && !TempoProcessor.floatEquals(speed, 1)) {
                        byte[] temp = new byte[length];
                        audioFrame.audioStream.get(temp);
                        tempoProcessor.putSamples(temp, length);
                        tempoProcessor.process();

                        if (speedBuffer == null || speedBuffer.length != tempoProcessor.availableBytes()) {
                            speedBuffer = new byte[tempoProcessor.availableBytes()];
                        }

                        tempoProcessor.receiveSamples(speedBuffer, speedBuffer.length);
                        track.write(speedBuffer, 0, speedBuffer.length);
                        PendingFrame pending = new PendingFrame();
                        pending.pts = audioFrame.pts;
                        pending.sampleCount = speedBuffer.length / (channelCount * (bitsPerSample / 8));

                        synchronized (lock) {
                            pendingFrames.offer(pending);
                            pendingSamples += pending.sampleCount;
                        }
                    } else {
                        // Blocking write; the pending entry counts the frame's own samples.
                        track.write(audioFrame.audioStream, length, AudioTrack.WRITE_BLOCKING);
                        PendingFrame pending = new PendingFrame();
                        pending.pts = audioFrame.pts;
                        pending.sampleCount = audioFrame.numberSamples;

                        synchronized (lock) {
                            pendingFrames.offer(pending);
                            pendingSamples += pending.sampleCount;
                        }
                    }
                }
                // Taken once, when the first frame is handled.
                if (startTimeUs < 0)
                    startTimeUs = System.currentTimeMillis() * 1000;

                // The frame is consumed even when no track could be configured.
                frameQueue.advance();
            } else {
                // Queue empty: with silence fill on, a stats value below 30 and a known last
                // frame, one frame of zeros shaped like the last frame is written. Its pts
                // advances by the duration: 21 ms at timescale 90000 adds 21 * 90000 / 1000 =
                // 1890.
                if(silenceFill && stats.getTimescale() < 30 && frameInfo.mSamplingFrequency > 0) {
                    TPRenderLog.d(TAG, "audio data shortage insert silence audio");
                    if(frameInfo.mSamplingFrequency > 0)    {
                        writtenUs += frameInfo.mDuration * 1000L;
                        frameInfo.mPTS += frameInfo.mDuration * (long)frameInfo.mPTSTimescale / 1000;
                    }
                    frameInfo.mStartTime = (System.currentTimeMillis() * 1000 + timeBase) - startTimeUs;

                    byte[] repBuffer = new byte[frameInfo.mLineSize];

                    listener.playSilenceNotify(playerId, frameInfo);
                    track.write(repBuffer, 0, frameInfo.mLineSize);
                    // Marks the silence, so a late real frame with pts up to mPTS is dropped.
                    frameInfo.bSilence = true;

                    PendingFrame pending = new PendingFrame();
                    pending.pts = frameInfo.mPTS;
                    pending.sampleCount = frameInfo.mNumberOfSamples;

                    synchronized (lock) {
                        pendingFrames.offer(pending);
                        pendingSamples += pending.sampleCount;
                    }
                }
            }

            int queueSize = frameQueue.numberFrames();
            // update waitDuration
            if (queueSize <= 0 && frameInfo.mDuration > 0) {
                waitDuration = frameInfo.mDuration;
            }

            // Once the queue is empty, stop() lets the track play out what is buffered, and the
            // last pts is reported with an empty queue.
            if (this.state == PlayState.StopUntilFinish &&
                    frameQueue.numberFrames() == 0) {
                stopTrack();
                renderClock.onAudioFrame(lastPts, 0);
                this.state = PlayState.Stop;
            }
        }
        return this.state;
    }

    /**
     * When stopped, the flush is reported done at once. Otherwise it is queued for update() and
     * the worker is woken; repeated requests merge into one.
     */
    public void requestFlush() {
        if (isStopped()) {
            if(listener != null)
                listener.flushed(playerId);
            flushPending = false;
            return;
        } else if (!flushPending) {
            flushPending = true;
        }
        if (semaphore != null)
            semaphore.signal();
    }

    /**
     * Reports timeBase, the last pts and the buffered audio in milliseconds, computed as
     * (pendingSamples - framesPlayed) * 1000 / scaled rate. For example, 4800 unplayed samples at
     * 48000 Hz give 100 ms.
     */
    public TimestampTracker getStats() {
        stats.setTimestamp(timeBase, 1);
        if (sampleRate != 0)
            stats.setTimescale(lastPts, (pendingSamples - framesPlayed) * 1000 / getScaledRate());
        return stats;
    }

    public boolean isFlushing() {
        return flushPending;
    }

    /**
     * True when the worker may block: nothing is pending, and either the state is not a playing
     * one or the queue is empty. StopUntilFinish never counts as drained, so the worker keeps
     * polling until it completes.
     */
    public boolean isDrained() {
        if (hasPendingChange()) {
            return false;
        } else {
            return !(state == PlayState.Play ||
                    state == PlayState.Skip ||
                    state == PlayState.StopUntilFinish) ||
                    ((frameQueue == null || frameQueue.numberFrames() <= 0) &&
                    state != PlayState.StopUntilFinish);
        }
    }

    public boolean isStopped() {
        return state == PlayState.Stop;
    }

    public void interruptThread() {
        PlaybackThread thread = this.thread;
        if (thread != null)
            thread.interrupt();
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
    }

    /**
     * Each callback means notificationPeriod more samples played. Fully played frames are removed
     * from the head of pendingFrames. For the first partly played frame, the samples played into
     * it become a pts offset: 240 samples at 48000 Hz, speed 1 and timescale 90000 add 450. The
     * resulting pts goes to the clock.
     */
    @Override
    public void onPeriodicNotification(AudioTrack track) {
        // called on UI thread
        synchronized (lock) {
        if (this.track != null && !pendingFrames.isEmpty()) {
            if (timeBase == 0)
                timeBase = (System.currentTimeMillis() - notificationPeriod * 1000L / getScaledRate()) * 1000;
            framesPlayed += notificationPeriod;

            while (true) {
                PendingFrame pending = pendingFrames.peek();
                if (pending == null)
                    break;
                // A negative result means this frame is still playing, so its samples are added
                // back and framesPlayed becomes the offset into it.
                framesPlayed -= pending.sampleCount;
                if (framesPlayed >= 0) {
                    synchronized (lock) {
                        pendingFrames.poll();
                        pendingSamples -= pending.sampleCount;
                    }
                } else {
                    framesPlayed += pending.sampleCount;
                    float progress = speed * ptsTimescale * framesPlayed / getScaledRate();
                    lastPts = (long) (pending.pts + progress);
                    renderClock.onAudioFrame(lastPts, frameQueue.numberFrames());
                    break;
                }
            }
        }
        }
    }

    /**
     * Detaches the position listener and drops the reference, so no further callbacks update pts.
     */
    public void stopTrack() {
        if(track != null) {
            track.stop();
            track.setPlaybackPositionUpdateListener(null);
            track = null;
        }
    }
}
