/*
 * Computes, per decoded audio or video frame, how long the renderer should wait before presenting
 * it, and keeps a rolling frame-rate record that is reported through a callback. getVideoDelay
 * picks a reference clock by syncMode: the audio pts, a peer context's video pts, the wall clock
 * anchored at the first frame, or none at all. getAudioDelay instead follows the video pts,
 * extrapolated with the wall time since setVideoPts. Frames accepted for display pass through
 * onVideoFrame, which counts them and derives evaluateFrameRate; updateStats must then be called
 * periodically (getStatDelay gives the wait) to close one-second windows and fire the callbacks.
 * Pending pts values set with setPendingPts trigger a reset() when the matching frame arrives.
 */
package com.jaltatia.render;

import com.jaltatia.render.common.ConfigValues;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedDeque;

public class AVSyncContext {
    /**
     * Selects the reference clock; getVideoDelay handles modes 1 to 5 and returns -1 for any other
     * value, and getAudioDelay follows video only in modes 1, 4 and 5.
     */
    private int syncMode = 1;
    private int audioTimeScale = 90000;
    private int videoTimeScale = 90000;
    /**
     * Pts fields use -1 for "not yet known"; reset() sets them back to -1.
     */
    private long audioPts = -1;
    private long audioPendingPts = -1;
    private long videoPts = -1;
    private long lastPtsTimeMillis = -1;
    private long videoPendingPts = -1;
    private long lastFramePts = -1;
    /**
     * Wall-clock anchor: the wall time and pts of the first frame timed against the wall clock, so
     * later frames are scheduled relative to this pair.
     */
    private long syncStartTime = -1;
    private long syncBasePts = -1;
    private float playSpeed = 1.0f;
    private boolean paused = false;
    private long lastPauseTime = -1;
    /**
     * Set when video runs more than 10 seconds ahead of audio, so the mismatch is logged once and
     * the wall-clock anchor is not cleared while it lasts.
     */
    private boolean videoPtsTooLarge = false;
    private boolean audioTracking = false;
    private boolean videoTracking = false;
    private boolean audioFinished = false;
    private boolean videoFinished = false;
    private AVSyncContext peerContext = null;
    /**
     * Frames per second estimated from the gap between the last two accepted video pts; 0 means
     * unknown and disables the lateness checks.
     */
    private int evaluateFrameRate = 0;
    private boolean statEnabled = false;
    private ConfigValues config = null;
    private int frameCount = 0;
    private int currentFps = 0;
    private long statStartTime = -1;
    private long windowStartTime = -1;
    private long lastReportTime = -1;
    private long lowFpsDuration = 0;
    private boolean abnormalReported = false;
    /**
     * Holds at most 10 per-second fps samples, oldest first; reset() clears it.
     */
    public final ConcurrentLinkedDeque<Integer> fpsHistory = new ConcurrentLinkedDeque<>();
    private AVSyncCallback callback = null;
    private final long playerId;

    public AVSyncContext(long playerId) {
        this.playerId = playerId;
    }

    public interface AVSyncCallback {
        void reportPlayRate(long playerId, int fps);

        void reportAbnormalFPS(long playerId);

        void reportLowFPS(long playerId, double lowFpsRatio);

        void reportPlayStuck(long playerId);
    }

    /**
     * Rounds the average of count samples and compares it with the expected rate scaled by speed
     * and config.threshold percent; e.g. rate 25, speed 1, threshold 50 gives 12.5, so an average
     * of 12 counts as abnormal. config must have been set.
     */
    private boolean isFpsAbnormal(int sum, int count) {
        int ans = (int) ((float) sum / (float) count + 0.5D);
        if ((float) ans < (float) this.evaluateFrameRate * this.playSpeed * this.config.threshold / 100.0F) {
            TPRenderLog.i("AVSyncContext", "Play status is abnormal: FPSSum " + sum + ", Duration " + count + ", mEvaluateFrameRate " + this.evaluateFrameRate);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called only for frames that are rendered or counted, so frameCount feeds updateStats; e.g. a
     * gap of 3600 units at scale 90000 gives 90000/3600 = 25 fps, while gaps of zero, negative or
     * over one second leave the estimate unchanged.
     */
    private void onVideoFrame(long pts) {
        if (this.statEnabled) {
            ++this.frameCount;
        }

        long diff = pts - this.lastFramePts;
        if (diff <= this.videoTimeScale && diff > 0L) {
            this.evaluateFrameRate = this.videoTimeScale / (int) diff;
        }

        this.lastFramePts = pts;
    }

    private void notifyAbnormalFps() {
        if (this.callback != null) {
            this.callback.reportAbnormalFPS(this.playerId);
        }

    }

    private void notifyPlayStuck() {
        if (this.callback != null) {
            this.callback.reportPlayStuck(this.playerId);
        }

    }

    /**
     * Converts cache surplus into a playback rate; because diff/200 is integer division, diff 450
     * gives 1 - 2*0.2 = 0.6, diff -300 gives 1.2, diff -600 gives 1.6 which is clamped to 1.5, and
     * any deviation of 10000 or more falls back to 1.0.
     */
    public float calcPlaySpeed(long remainingCacheDuration, long cacheToUse, float targetCache) {
        if (targetCache <= 0.0F) {
            return 1.0F;
        } else {
            long diff = (long) ((float) remainingCacheDuration / targetCache);
            if (cacheToUse > 0L) {
                diff -= cacheToUse;
            }

            if (Math.abs(diff) >= 10000L) {
                return 1.0F;
            } else {
                // Adjust speed in steps of 0.2 per 200 units of deviation, clamped to [0.5, 1.5]
                float ratio = 1.0F - (float) (diff / 200L) * 0.2F;
                if (ratio > 1.5F) {
                    ratio = 1.5F;
                } else if (ratio < 0.5F) {
                    ratio = 0.5F;
                }

                return ratio;
            }
        }
    }


    public long getAudioPts() {
        return this.audioPts;
    }

    /**
     * Returns milliseconds until nextPts should play relative to the video position, 0 when video
     * is unknown or finished, and -1 in modes without video-driven audio.
     */
    public long getAudioDelay(long nextPts) {
        long delay;
        // The audio pending pts triggers one reset at the first pts within one second after it.
        // Video requires an exact match.
        if (this.audioPendingPts != -1L && nextPts >= this.audioPendingPts && nextPts <= (long) this.audioTimeScale + this.audioPendingPts) {
            TPRenderLog.i("AVSyncContext", "Reset avsync recv audio pending pts(cause singal from esbuffer) " + this.audioPendingPts);
            this.reset();
            this.audioPendingPts = -1L;
        }

        switch(this.syncMode) {
            case 1:
            case 4:
            case 5:
                if (this.videoPts >= 0L) {
                    // Extrapolates the video clock from the last setVideoPts call plus 10 ms; e.g.
                    // audio scale 48000, video scale 90000, videoPts 90000 and no elapsed time
                    // give base 48000 + 480 = 48480, so nextPts 96000 yields
                    // (96000-48480)*1000/48000 = 990 ms.
                    delay = System.currentTimeMillis() - this.lastPtsTimeMillis;
                    long base = this.videoPts * (long) this.audioTimeScale / (long) this.videoTimeScale + (delay + 10L) * (long) this.audioTimeScale / 1000L;
                    if (!this.videoFinished) {
                        return (nextPts - base) * 1000L / (long) this.audioTimeScale;
                    }
                }
                return 0L;
            default:
                delay = -1L;
                return delay;
        }
    }

    public void setPlaySpeed(float speed) {
        this.playSpeed = speed;
    }

    public void setAudioTimeScale(int timeScale) {
        if (timeScale <= 0) {
            return;
        }

        this.audioTimeScale = timeScale;
    }

    /**
     * A zero-sized frame marks audio as finished only after enableTracking(false) has been called.
     */
    public void onAudioFrame(long pts, int size) {
        this.audioPts = pts;
        if (this.audioTracking && size == 0) {
            this.audioFinished = true;
        }

    }

    /**
     * Records a pts at which the next matching frame resets synchronization; reset() itself does
     * not clear these values.
     */
    public void setPendingPts(long pts, boolean isVideo) {
        if (isVideo) {
            this.videoPendingPts = pts;
        } else {
            this.audioPendingPts = pts;
        }

    }

    public void setCallback(AVSyncCallback callback) {
        this.callback = callback;
    }

    public void setPeerContext(AVSyncContext peerContext) {
        this.peerContext = peerContext;
    }

    public void setConfig(ConfigValues config) {
        this.config = config;
    }

    public void setStatEnabled(boolean enabled) {
        this.statEnabled = enabled;
    }

    public int getAudioTimeScale() {
        return this.audioTimeScale;
    }

    /**
     * Returns a positive wait in milliseconds, 0 to present now, or -1; -1 comes from unknown
     * modes, from frames late by more than two frame intervals, and from paused playback once per
     * 500 ms.
     */
    public long getVideoDelay(long nextPts) {
        long delay;
        if (this.videoPendingPts != -1L && nextPts == this.videoPendingPts) {
            TPRenderLog.i("AVSyncContext", "Reset avsync recv video pending pts(cause singal from esbuffer) " + this.videoPendingPts);
            // reset() also clears paused, so a matched pending pts ends a pause.
            this.reset();
        }

        if (this.paused) {
            this.onVideoFrame(nextPts);
            if (System.currentTimeMillis() - this.lastPauseTime > 500L) {
                this.lastPauseTime = System.currentTimeMillis();
                return -1L;
            } else {
                return 0L;
            }
        } else {
            long diff;
            switch(this.syncMode) {
                case 3:
                    if (this.peerContext != null && this.peerContext.videoPts >= 0L) {
                        if (this.syncStartTime != -1L) {
                            this.syncStartTime = -1L;
                        }

                        // Reference is the peer's video pts converted to this context's scale plus
                        // 10 ms, read directly from the peer's fields.
                        diff = (long) this.videoTimeScale * this.peerContext.videoPts / (long) this.peerContext.videoTimeScale + (long) this.videoTimeScale * 10L / 1000L;
                        if (nextPts <= diff) {
                            this.onVideoFrame(nextPts);
                            if (this.evaluateFrameRate > 0 && diff - nextPts > (long) this.videoTimeScale * 2L / (long) this.evaluateFrameRate) {
                                delay = -1L;
                            } else {
                                delay = 0L;
                            }

                            return delay;
                        }

                        delay = (nextPts - diff) * 1000L / (long) this.videoTimeScale;
                        return delay;
                    }
                    // Without a usable peer video clock, fall back to syncing on audio
                case 1:
                    if (this.audioPts >= 0L) {
                        if (!this.videoPtsTooLarge && this.syncStartTime != -1L) {
                            this.syncStartTime = -1L;
                        }

                        // Reference is audio pts in video units plus 10 ms; e.g. video 90000,
                        // audio 48000 and audioPts 48000 give 90900, so nextPts 99000 waits
                        // (99000-90900)*1000/90000 = 90 ms, while at 25 fps a frame more than 7200
                        // units behind returns -1.
                        diff = (long) this.videoTimeScale * this.audioPts / (long) this.audioTimeScale + (long) this.videoTimeScale * 10L / 1000L;
                        if (nextPts <= diff) {
                            this.videoPtsTooLarge = false;
                            this.onVideoFrame(nextPts);
                            if (this.evaluateFrameRate > 0 && diff - nextPts > (long) this.videoTimeScale * 2L / (long) this.evaluateFrameRate) {
                                delay = -1L;
                            } else {
                                delay = 0L;
                            }

                            return delay;
                        }

                        // Only video up to 10 seconds ahead of audio is timed against audio;
                        // further ahead, or after audio has finished, control falls through to the
                        // wall-clock scheduling below.
                        if (nextPts <= diff + (long) this.videoTimeScale * 10L) {
                            this.videoPtsTooLarge = false;
                            if (!this.audioFinished) {
                                delay = (nextPts - diff) * 1000L / (long) this.videoTimeScale;
                                return delay;
                            }

                            TPRenderLog.d("AVSyncContext", "Audio render finish, just reset av sync");
                            this.reset();
                        } else if (!this.videoPtsTooLarge) {
                            TPRenderLog.d("AVSyncContext", "video pts large too much " + nextPts / (long) this.videoTimeScale + " " + this.audioPts / (long) this.audioTimeScale);
                            this.videoPtsTooLarge = true;
                        }
                    }
                    break;
                // These modes skip any stream clock and use only wall-clock scheduling.
                case 2:
                case 5:
                    break;
                // Mode 4 presents every video frame immediately.
                case 4:
                    this.onVideoFrame(nextPts);
                    delay = 0L;
                    return delay;
                default:
                    delay = -1L;
                    return delay;
            }
            // A jump of more than 10 seconds in either direction drops the wall-clock anchor so
            // the next block re-anchors on this frame.
            if (this.lastFramePts != -1L && Math.abs(nextPts - this.lastFramePts) > (long) this.videoTimeScale * 10L) {
                TPRenderLog.i("AVSyncContext", "Reset av sync cause 10 second gap between two video frame " + this.lastFramePts + " : " + nextPts);
                this.reset();
            }

            if (this.syncStartTime == -1L) {
                this.syncStartTime = System.currentTimeMillis();
                this.syncBasePts = nextPts;
            }

            long now = System.currentTimeMillis();
            diff = now - this.syncStartTime;
            // Media time since the anchor is divided by playSpeed; e.g. 45000 units at scale 90000
            // is 500 ms, 250 ms at speed 2, so with 200 ms elapsed the frame waits 50 ms.
            long expectedDiff = (long) ((nextPts - this.syncBasePts) * 1000L / (long) this.videoTimeScale / this.playSpeed);
            if (diff >= expectedDiff) {
                this.onVideoFrame(nextPts);
                // 2000/evaluateFrameRate is two frame intervals in milliseconds, e.g. 80 ms at 25
                // fps.
                if (this.evaluateFrameRate > 0 && diff - expectedDiff > 2000L / (long) this.evaluateFrameRate) {
                    delay = -1L;
                } else {
                    delay = 0L;
                }

                return delay;
            } else {
                return expectedDiff - diff;
            }
        }
    }

    public void setVideoTimeScale(int timeScale) {
        if (timeScale <= 0) {
            return;
        }

        this.videoTimeScale = timeScale;
    }

    /**
     * The wall time stored here is what getAudioDelay extrapolates from; a zero-sized frame marks
     * video finished only after enableTracking(true).
     */
    public void setVideoPts(long pts, int size) {
        this.videoPts = pts;
        this.lastPtsTimeMillis = System.currentTimeMillis();
        if (this.videoTracking && size == 0) {
            this.videoFinished = true;
        }

    }

    public void enableTracking(boolean isVideo) {
        if (isVideo) {
            this.videoTracking = true;
        } else {
            this.audioTracking = true;
        }

    }

    /**
     * Milliseconds left in the current one-second stats window; when the window is over or not yet
     * started (windowStartTime -1 makes the result negative), 1000 is returned; -1 means stats are
     * off or unconfigured.
     */
    public long getStatDelay() {
        if (this.statEnabled && this.config != null) {
            long delay = 1000L - (System.currentTimeMillis() - this.windowStartTime);
            return delay <= 0L ? 1000L : delay;
        } else {
            return -1L;
        }
    }

    /**
     * Changing the mode discards all clock state so the new mode anchors afresh.
     */
    public void setSyncMode(int mode) {
        this.syncMode = mode;
        this.reset();
    }

    /**
     * Resets only on an actual change of state, and restarts the 500 ms pause timer in every case.
     */
    public void setPaused(boolean paused) {
        if (this.paused != paused) {
            this.reset();
        }

        this.paused = paused;
        this.lastPauseTime = System.currentTimeMillis();
    }

    public long getVideoPts() {
        return this.videoPts;
    }

    public int getVideoTimeScale() {
        return this.videoTimeScale;
    }

    /**
     * Reports the fraction of stats time spent below the threshold, e.g. 3000 ms low over 10000 ms
     * gives 0.3; nothing is sent before updateStats has started the stats clock.
     */
    public void notifyLowFps() {
        if (this.statStartTime == -1L) {
            return;
        }

        if (this.callback != null) {
            this.callback.reportLowFPS(this.playerId, (double)this.lowFpsDuration / (double)(System.currentTimeMillis() - this.statStartTime));
        }

    }

    /**
     * Clears clock anchors, known pts, the pause state and fps history, but keeps sync mode, time
     * scales, pending pts, tracking and finished flags, and the stats counters.
     */
    public void reset() {
        this.syncStartTime = -1L;
        this.syncBasePts = -1L;
        this.audioPts = -1L;
        this.videoPts = -1L;
        this.lastPtsTimeMillis = -1L;
        this.lastFramePts = -1L;
        this.paused = false;
        this.lastPauseTime = -1L;
        this.fpsHistory.clear();
    }

    /**
     * abnormalReported is not cleared here, so the play-stuck report stays suppressed after a
     * stats reset.
     */
    public void resetStats() {
        this.evaluateFrameRate = 0;
        this.frameCount = 0;
        this.currentFps = 0;
        this.statStartTime = -1L;
        this.windowStartTime = -1L;
        this.lastReportTime = -1L;
        this.lowFpsDuration = 0L;
    }

    /**
     * Expects periodic calls while stats are enabled; config must be set, since its fields are
     * read without a null check.
     */
    public void updateStats() {
        if (this.statEnabled) {
            long now = System.currentTimeMillis();
            if (this.statStartTime == -1L) {
                this.statStartTime = now;
            }

            if (this.windowStartTime == -1L) {
                this.windowStartTime = now;
            }

            long diff;
            if ((diff = now - this.windowStartTime) >= 1000L) {
                // Rounded frames per second over the closed window, e.g. 24 frames in 1040 ms
                // gives 23.
                this.currentFps = (int) ((float) this.frameCount * 1000.0F / (float) diff + 0.5D);
                if ((float) this.currentFps < (float) this.evaluateFrameRate * this.playSpeed * this.config.threshold / 100.0F) {
                    this.lowFpsDuration += diff;
                }

                // Zero samples are skipped until the first non-zero one, so a slow start does not
                // fill the history with zeros.
                if (this.currentFps != 0 || this.fpsHistory.size() != 0) {
                    if (this.fpsHistory.size() == 10) {
                        this.fpsHistory.poll();
                    }

                    this.fpsHistory.offer(this.currentFps);
                }

                if (this.fpsHistory.size() >= 8) {
                    int sum = 0;
                    int count = 0;
                    int specialSum = 0;

                    // Sum the newest samples; specialSum holds the sum of the latest 8
                    for(Iterator<Integer> iterator = this.fpsHistory.descendingIterator(); iterator.hasNext(); ++count) {
                        int value = iterator.next();
                        sum += value;
                        if (count + 1 == 8) {
                            specialSum = sum;
                        }
                    }

                    // The play-stuck report uses the newest 8 samples and fires once per context,
                    // because abnormalReported is never cleared in this class.
                    if (!this.abnormalReported && this.isFpsAbnormal(specialSum, 8)) {
                        this.notifyPlayStuck();
                        this.abnormalReported = true;
                    }

                    // The abnormal-fps report uses all 10 samples and can fire in every window
                    // once the history is full.
                    if (this.fpsHistory.size() == 10 && this.isFpsAbnormal(sum, 10)) {
                        this.notifyAbnormalFps();
                    }
                }

                this.frameCount = 0;
                this.windowStartTime = now;
            }

            if (this.lastReportTime == -1L) {
                this.lastReportTime = now;
            }

            int lowerBound;
            // Play rate is reported only between lowerBound and upperBound seconds after stats
            // began, -1 disabling either bound, and at most once per config.timeoutMillis.
            if ((lowerBound = this.config.lowerBound) == -1 || (now - this.statStartTime) / 1000L >= (long)lowerBound) {
                lowerBound = this.config.upperBound;
                if (lowerBound == -1 || (now - this.statStartTime) / 1000L <= (long)lowerBound) {
                    if (now - this.lastReportTime >= this.config.timeoutMillis) {
                        this.lastReportTime = now;
                        if (this.callback != null) {
                            this.callback.reportPlayRate(this.playerId, this.currentFps);
                        }
                    }

                }
            }
        }
    }
}
