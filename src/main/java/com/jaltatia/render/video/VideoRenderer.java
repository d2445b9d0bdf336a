/*
 * Paces decoded frames from a TPAVFrameQueue against an AVSyncContext and draws them into a main
 * render view and, when the callback asks for one, a sub view. Both views run in external-message
 * mode, so their GL messages execute on the caller's thread inside renderNextFrame, and each view
 * signals the shared semaphore when a message is queued; that semaphore's native pointer is also
 * given to the frame queue. isReadyForNextFrame computes the wait into framePts, read through
 * getPendingPts, and renderNextFrame applies a pending flush, consumes due frames, drops late ones
 * and processes one GL message per view.
 */
package com.jaltatia.render.video;

import android.content.Context;

import com.jaltatia.render.AVSyncContext;
import com.jaltatia.render.TPRenderLog;
import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.PlayState;
import com.jaltatia.render.common.StateFlags;
import com.jaltatia.render.common.TimestampTracker;
import com.jaltatia.render.frame.TPAVFrame;
import com.jaltatia.render.frame.TPAVFrameQueue;
import com.jaltatia.render.util.SemaphoreJNI;
import com.jaltatia.render.util.TPByteArrayJNI;

public class VideoRenderer
        implements GLTextureView.GetSnapshotListener, JNIGLProgram.DisplayParamsListener, GLTextureView.VideoAreaListener, VideoGLPlayer.RenderCallback {
    private static final String TAG = "d";

    public interface RenderCallback {
        Context onGetContext(long viewId);

        void flushed(long viewId);

        boolean createSubVideoView(long viewId);

        boolean IsNeedToSetVertexCoordinatesUpdateListener(long viewId);

        boolean isVideoOutStopped(long viewId);

        void renderFinished(long viewId);

        void updatePlayPTS(long viewId, long pts);

        void updatePlayTime(long viewId, long utc, long playTime);
    }

    private final TimestampTracker timestampTracker;
    private final TPRenderInterface RenderView;
    private final AVSyncContext ptsConverter;
    private final long viewId;
    private final RenderCallback callback;

    private TPRenderInterface subRenderView;

    private final SemaphoreJNI semaphore;
    private PlayState playState;
    private TPAVFrameQueue frameQueue;

    /**
     * Delay from the last pacing decision, -1 when none; written by isReadyForNextFrame and
     * renderNextFrame.
     */
    private long framePts;
    /**
     * isStopped needs both stopRequested and renderStopped; stop2 sets them only when the views'
     * stop calls report true.
     */
    private boolean stopRequested;
    private boolean renderStopped;
    /**
     * Set by requestFlush and handled at the start of the next renderNextFrame.
     */
    private boolean flushPending = false;
    /**
     * The pts of the first reported frame unless setPlayStartTime supplies one; lastReportTime of
     * -1 means nothing reported yet.
     */
    private long playStartTime = -1;
    private long lastPlayTime = 0;
    private long lastReportTime = -1;

    /**
     * callback must be non-null here, since createSubVideoView is called on it directly.
     */
    public VideoRenderer(Context context, TPAVFrameQueue frameQueue, long viewId, SemaphoreJNI semaphore,
            AVSyncContext ptsConverter, RenderCallback callback) {
        this.viewId = viewId;
        this.frameQueue = frameQueue;
        this.playState = PlayState.Idle;
        this.timestampTracker = new TimestampTracker(-1, -1, -1, -1);
        this.stopRequested = false;
        this.renderStopped = false;

        RenderView = new TPTextureGLRenderView(context);
        RenderView.setRenderListener(this);
        // External mode means this class must drive the view's messages, which renderNextFrame
        // does through handleGLMessage.
        RenderView.setUseGLThreadInternal(false);
        RenderView.setGetSnapshotListener(this);
        RenderView.setOnVideoAreaListener(this);

        if (callback.createSubVideoView(viewId)) {
            subRenderView = new TPTextureGLRenderView(context);
            subRenderView.setUseGLThreadInternal(false);

            // The listener reads semaphore and callback through the outer instance at call time,
            // so values assigned later in this constructor are seen.
            subRenderView.setRenderListener(new VideoGLPlayer.RenderCallback() {
                @Override
                public void onRenderBegin() {
                }

                @Override
                public void onProgramCreated(GLProgram program) {
                }

                @Override
                public void onGLMessageEnqueue() {
                    if (VideoRenderer.this.semaphore != null) {
                        VideoRenderer.this.semaphore.signal();
                    }
                }

                @Override
                public boolean onViewAvailable() {
                    if (VideoRenderer.this.callback == null) {
                        return false;
                    }
                    return !VideoRenderer.this.callback.isVideoOutStopped(VideoRenderer.this.viewId);
                }

                @Override
                public void onRenderState(int state) {
                }
            });
        } else {
            // Without a sub view, renderStopped starts true, so isStopped follows stopRequested
            // alone.
            renderStopped = true;
        }

        this.semaphore = semaphore;
        if (semaphore != null) {
            this.frameQueue.setCondMutex(semaphore.getNativePointer());
        }
        this.ptsConverter = ptsConverter;
        this.framePts = -1;
        this.callback = callback;
    }

    /**
     * Converts pts to milliseconds since playStartTime and reports after 500 units of utc or 500
     * ms of play, and at play time 0. Example: timescale 90000, start 0, pts 45000 gives
     * 45000*1000/90000 = 500 ms. A non-positive timescale skips reporting, avoiding division by
     * zero.
     */
    private void reportPlayProgress(long utc, long pts, int ptsTimeScale) {
        if (ptsTimeScale <= 0) {
            return;
        }

        if (this.playStartTime == -1) {
            this.playStartTime = pts;
        }

        if (this.lastReportTime == -1) {
            this.lastReportTime = utc;
        }

        long playTime = ((pts - this.playStartTime) * 1000) / ptsTimeScale;
        if ((utc - this.lastReportTime >= 500) || (playTime - this.lastPlayTime >= 500) || playTime == 0) {
            this.lastReportTime = utc;
            this.lastPlayTime = playTime;

            if (this.callback != null) {
                this.callback.updatePlayTime(this.viewId, utc, playTime);
            }
        }
    }

    /**
     * A frame still held by either view blocks taking the next one.
     */
    private boolean isCurrentFrameInUse() {
        return (RenderView.isCurFrameInUse()) || ((subRenderView != null) && (subRenderView.isCurFrameInUse()));
    }

    private boolean isSubViewIdle() {
        return subRenderView == null || subRenderView.isIdle();
    }

    public int doubleClick(int x, int y, int scalePercent) {
        return RenderView.doubleClick(x, y, scalePercent);
    }

    public int doubleTouch(int downX, int downY, int upX, int upY, int scalePercent) {
        return RenderView.doubleTouch(downX, downY, upX, upY, scalePercent);
    }

    public int singleTouch(int x, int y, int action, long time) {
        return RenderView.singleTouch(x, y, action, time);
    }

    @Override
    public void onRenderBegin() {
        // Disables buffer swapping in the main view until onRenderState enables it again.
        RenderView.setSwap(false);
    }

    @Override
    public void onGetDisplayParams2(float left, float bottom, float width, float height) {
        if (RenderView != null) {
            RenderView.onGetDisplayParams(left, bottom, width, height);
        }
    }

    @Override
    public void onRenderState(int state) {
        RenderView.setSwap(true);
    }

    public void setPlayStartTime(long time) {
        this.playStartTime = time;
    }

    public void updateDisplayParams(DisplayMode mode, int paramsLength, TPByteArrayJNI params) {
        TPRenderLog.d(TAG, "setDisplayParams::paramsLength = " + paramsLength);
        RenderView.updateDisplayParams(mode, paramsLength, params);
    }

    public void setMirroring(StateFlags mirroring) {
        RenderView.setMirroring(mirroring);
    }

    public void setPlayState(PlayState state) {
        this.playState = state;
        // Entering Stop runs stop2 at once.
        if (state == PlayState.Stop) {
            stop2();
        }
    }

    public void setFrameQueue(TPAVFrameQueue frameQueue) {
        // Clears the in-use mark so the new queue is read at once; renderStopped is left
        // unchanged.
        RenderView.setCurFrameInUse(false);
        this.frameQueue = frameQueue;
        if (this.semaphore != null) {
            this.frameQueue.setCondMutex(this.semaphore.getNativePointer());
        }
        this.stopRequested = false;
        this.framePts = -1;
    }

    @Override
    public void onProgramCreated(GLProgram program) {
        // Expects a JNIGLProgram; registers for display parameters and adds the sub view, plus the
        // main view if the callback asks, as vertex coordinate listeners.
        if (program != null) {
            JNIGLProgram jniGLProgram = (JNIGLProgram) program;
            jniGLProgram.setDisplayParamsListener(this);
            if ((subRenderView != null) && ((subRenderView instanceof TPTextureGLRenderView))) {
                jniGLProgram.addVertexCoordinatesUpdateListener((TPTextureGLRenderView) subRenderView);
            }
            if (callback.IsNeedToSetVertexCoordinatesUpdateListener(viewId)) {
                jniGLProgram.addVertexCoordinatesUpdateListener((TPTextureGLRenderView) RenderView);
            }
        }
    }

    public void setDewarping(boolean on) {
        RenderView.setDewarping(on);
    }

    public void setDewarpParameters(JNIDewarpParameter[] params) {
        RenderView.setDewarpParameterList(params);
    }

    public void notifyRenderFinished() {
        if (callback != null) {
            callback.renderFinished(viewId);
        }
    }

    public void setFishEyeCruise(int on) {
        RenderView.setFishEyeCruise(on);
    }

    public void setHazerm(boolean on) {
        RenderView.setHazerm(on);
    }

    public void cancelZoom() {
        RenderView.cancelZoom();
    }

    /**
     * Returns true when the main view has just processed a PAUSE, or, for other view types, when
     * isStopped holds.
     */
    public boolean renderNextFrame() {
        boolean stopped = false;

        // The flush runs between frames on this thread; progress reporting restarts but
        // playStartTime is kept.
        if (flushPending) {
            frameQueue.reset();
            timestampTracker.noteTimestamps(-1, -1, -1);
            timestampTracker.clear();
            flushPending = false;
            this.lastReportTime = -1;
            this.lastPlayTime = 0;
            if (null != callback) {
                callback.flushed(viewId);
            }
        }

        framePts = -1;
        switch (playState) {
            case Skip:
            case Play:
            case StopUntilFinish:
                // Skip and StopUntilFinish share Play's path; Skip consumes frames without drawing
                // them.
                if (!isCurrentFrameInUse()) {
                    if (frameQueue != null) {
                        TPAVFrame frame = frameQueue.firstFrame();
                        if (frame == null) {
                            // An empty queue ends StopUntilFinish by moving to Stop.
                            if (playState == PlayState.StopUntilFinish) {
                                setPlayState(PlayState.Stop);
                            }
                            break;
                        }
                        ptsConverter.setVideoTimeScale(frame.ptsTimeScale);
                        // A positive delay means the head frame is not due: it stays queued and
                        // framePts holds the wait.
                        if ((framePts = ptsConverter.getVideoDelay(frame.pts)) > 0) {
                            break;
                        }

                        // drop frames if needed
                        while ((framePts == -1) && (frameQueue.numberFrames() >= 2)) {
                            frameQueue.advance();
                            TPAVFrame next = frameQueue.firstFrame();
                            if (next == null) {
                                break;
                            }
                            frame = next;
                            framePts = ptsConverter.getVideoDelay(frame.pts);
                        }

                        // Slot 0 records wall-clock time only once, while it still reads 0.
                        if (timestampTracker.getTimestamp(0) == 0L) {
                            timestampTracker.setTimestamp(System.currentTimeMillis(), 0);
                        }
                        timestampTracker.noteTimestamps(frame.pts, frame.utc, 0);
                        // The count passed excludes the frame being shown.
                        ptsConverter.setVideoPts(frame.pts, frameQueue.numberFrames() - 1);

                        if (null != callback) {
                            callback.updatePlayPTS(viewId, frame.pts);
                        }

                        reportPlayProgress(frame.utc, frame.pts, frame.ptsTimeScale);

                        // Frames reach only views whose surface exists, but are consumed either
                        // way.
                        if (playState != PlayState.Skip) {
                            if (RenderView.isSurfaceCreated()) {
                                RenderView.renderFrame(frame);
                            }

                            if ((subRenderView != null) && (subRenderView.isSurfaceCreated())) {
                                subRenderView.renderFrame(frame);
                            }
                        }
                        frameQueue.advance();
                    }
                }
                break;
        }

        if ((RenderView instanceof TPTextureGLRenderView)) {
            // Each call processes at most one GL message per view, sub view first.
            if (!isSubViewIdle()) {
                subRenderView.handleGLMessage();
            }

            boolean destroyed = false;
            if (!RenderView.isIdle()) {
                // 3 is GLMessage.PAUSE; a processed SURFACE_DESTROYED does not count as stopped
                // here.
                destroyed = RenderView.handleGLMessage() == 3;
            }

            if (!destroyed) {
                ptsConverter.updateStats();
            }

            stopped = destroyed;
        } else {
            // renderer非TPTextureGLRenderView类型执行下面处理函数
            stopped = isStopped();
        }
        return stopped;
    }

    public void requestFlush() {
        flushPending = true;
    }

    public DisplayMode getDisplayMode() {
        return this.RenderView.getDisplayMode();
    }

    public TPByteArrayJNI getDisplayParams() {
        return this.RenderView.getDisplayParams();
    }

    public TPRenderInterface getSubRenderView() {
        return subRenderView;
    }

    public TPRenderInterface getRenderView() {
        return RenderView;
    }

    @Override
    public boolean isInVideoArea(float x, float y) {
        return RenderView.isInVideoArea(x, y);
    }

    public long getPendingPts() {
        return framePts;
    }

    public boolean isFlushPending() {
        return flushPending;
    }

    public boolean isStopped() {
        return (stopRequested) && (renderStopped);
    }

    public boolean isReadyForNextFrame() {
        // Not ready while either view has queued GL messages, after a stop, in StopUntilFinish or
        // with a flush pending, so that work runs before pacing resumes.
        if ((!RenderView.isIdle()) || (!isSubViewIdle()) || (isStopped())
                || (playState == PlayState.StopUntilFinish) || (flushPending)) {
            return false;
        }

        switch (playState) {
            case Skip:
            case Play:
                long delay = ptsConverter.getStatDelay();

                if ((frameQueue != null) && (frameQueue.firstFrame() != null)) {
                    // A -1 delay marks a late frame, which is due now and becomes 0.
                    if ((framePts = ptsConverter.getVideoDelay(frameQueue.firstFrame().pts)) == -1) {
                        framePts = 0;
                    }

                    // a shorter positive statistic delay takes precedence
                    if ((delay > 0) && ((framePts == -1) || (delay < framePts))) {
                        framePts = delay;
                    }

                    // Negative delays other than -1 report not ready.
                    return framePts >= 0;
                }

                // With no queued frame, the statistic delay is reported and the renderer counts as
                // ready.
                framePts = delay;
                return true;
            // Other states are ready when both views are idle.
            default:
                return (RenderView.isIdle()) && (isSubViewIdle());
        }
    }

    @Override
    public void onGLMessageEnqueue() {
        if (semaphore != null) {
            semaphore.signal();
        }
    }

    @Override
    public boolean onViewAvailable() {
        if (callback == null) {
            return false;
        }

        return !callback.isVideoOutStopped(viewId);
    }

    /**
     * Marks rendering stopped unconditionally and asks both views to release their threads.
     */
    public void release2() {
        stopRequested = true;
        renderStopped = true;
        ptsConverter.notifyLowFps();

        RenderView.release();
        if (subRenderView != null) {
            subRenderView.release();
        }
    }

    public void stop2() {
        timestampTracker.noteTimestamps(-1, -1, -1);

        // The flags are set only when the main view's stop reports true, and renderStopped also
        // needs no sub view or a true result from its stop.
        if (RenderView.stop()) {
            stopRequested = true;
            if (subRenderView == null || (subRenderView.stop())) {
                renderStopped = true;
            }
        }
    }

    @Override
    public boolean reqGetBitmapOfSnapshot() {
        return RenderView.reqGetBitmapOfSnapshot();
    }
}
