package com.jaltatia.render.video;

import android.content.Context;
import android.os.Build;
import android.os.Process;

import com.didiglobal.booster.instrument.ShadowThread;
import com.jaltatia.render.AVSyncContext;
import com.jaltatia.render.TPRenderLog;
import com.jaltatia.render.common.DisplayMode;
import com.jaltatia.render.common.FrameInfo;
import com.jaltatia.render.common.PlayState;
import com.jaltatia.render.common.RenderState;
import com.jaltatia.render.common.ResultCode2;
import com.jaltatia.render.common.StateFlags;
import com.jaltatia.render.frame.JNITPAVFrameQueue;
import com.jaltatia.render.util.SemaphoreJNI;
import com.jaltatia.render.util.TPByteArrayJNI;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Manages multiple rendering outputs and a dedicated rendering thread for asynchronous video output updates
 */
public class VideoOutManager {

    /**
     * A map of video rendering outputs identified by their IDs
     */
    private final ConcurrentHashMap<Long, VideoRenderer> outputs = new ConcurrentHashMap<>();

    /**
     * Any change to the outputs is followed by a signal on this semaphore, which wakes the render
     * thread from its timed wait.
     */
    private final SemaphoreJNI semaphore = new SemaphoreJNI();
    /**
     * Started by the first output created with a non-zero queue. release() sets it back to null,
     * so a later add starts a fresh thread.
     */
    @Nullable
    private VideoOutThread thread;

    /**
     * Default video rendering thread task
     */
    private class VideoOutThread extends Thread {
        public VideoOutThread() {
            super(ShadowThread.makeThreadName("TPVideoOutThread", "\u200bcom.tplink.render.video.e$a"));
        }

        @Override
        public void run() {
            // Priority -10 is the value of Process.THREAD_PRIORITY_VIDEO. It is applied only on
            // API 28 and above; older devices keep the default priority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Process.setThreadPriority(-10);
            }
            // Thread.interrupted() clears the flag as it reads it. release() interrupts this
            // thread to end the loop.
            while (!Thread.interrupted()) {
                boolean allReady = true;
                long timeout = Long.MAX_VALUE;
                // The ConcurrentHashMap iterator is weakly consistent. Outputs added or removed by
                // other threads during a pass do not throw, and may only be seen on the next pass.
                for (Iterator<Map.Entry<Long, VideoRenderer>> iterator = outputs.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry<Long, VideoRenderer> entry = iterator.next();
                    // renderNextFrame returns true once the output has finished, and such an
                    // output is torn down here on the render thread.
                    boolean isFinished = entry.getValue().renderNextFrame();
                    if (isFinished) {
                        TPRenderLog.d("VideoOut", "destroy: " + entry.getKey());
                        entry.getValue().release2();
                        // The output is removed before notifyRenderFinished, so a listener calling
                        // isFinished(id) already gets true for the absent id.
                        iterator.remove();
                        entry.getValue().notifyRenderFinished();
                    }
                }
                // If any output is not ready, the thread does not block and polls again after 1
                // ms. Otherwise the timeout is the smallest non-negative pending pts; for example,
                // pending 40 and 16 give 16. A negative pts is ignored. With no outputs or no
                // pending pts, the timeout stays Long.MAX_VALUE and only a signal wakes the
                // thread.
                for (Map.Entry<Long, VideoRenderer> entry : outputs.entrySet()) {
                    if (!entry.getValue().isReadyForNextFrame()) {
                        allReady = false;
                        break;
                    } else {
                        long pts = entry.getValue().getPendingPts();
                        timeout = pts >= 0 ? Math.min(pts, timeout) : timeout;
                    }
                }
                // If all outputs are ready, wait for any pending frames or until a timeout occurs
                if (allReady) {
                    semaphore.timedWait(timeout);
                }
                try {
                    // When the loop does not block, this sleep limits it to about one pass per
                    // millisecond. On interrupt the flag is restored, so the while condition sees
                    // it and the loop ends.
                    sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Creates, updates or removes the video rendering output for a specific video out
     *
     * @param outputId      Identifier for the rendering output.
     * @param queue         The frame queue for the output.
     * @param syncContext   Synchronization context for the output.
     * @param renderCallback Callback for render events.
     */
    private void updateOutput(long outputId, long queue, AVSyncContext syncContext,
                              VideoRenderer.RenderCallback renderCallback) {
        // A zero queue handle means remove. A non-zero handle creates the output on first use, or
        // swaps the queue of an existing output without recreating the renderer.
        VideoRenderer videoRenderer = outputs.get(outputId);
        if (queue != 0) {
            if (videoRenderer == null) {
                Context context = renderCallback.onGetContext(outputId);
                // Without a Context no output is created and the call returns quietly. Later calls
                // for this id then find nothing and do nothing.
                if (context == null) {
                    return;
                }
                videoRenderer = new VideoRenderer(context, new JNITPAVFrameQueue(queue), outputId, semaphore,
                        syncContext, renderCallback);
                outputs.put(outputId, videoRenderer);
                ensureThreadStarted();
            } else {
                videoRenderer.setFrameQueue(new JNITPAVFrameQueue(queue));
            }
        } else if (videoRenderer != null) {
            videoRenderer.release2();
            // This removal does not call notifyRenderFinished, unlike removal by the render
            // thread.
            outputs.remove(outputId);
        }
    }

    /**
     * Starts the single render thread on the first call. Later calls only signal, so an idle
     * thread re-reads the outputs.
     */
    public void ensureThreadStarted() {
        if (thread == null) {
            ShadowThread.setThreadName(thread = new VideoOutThread(), "\u200bcom.tplink.render.video.e").start();
        } else {
            semaphore.signal();
        }
    }


    /**
     * Adds a new video rendering output
     *
     * @param outputId      Identifier for the rendering output
     * @param queue         The frame queue for the output
     * @param syncContext   Synchronization context for the output
     * @param renderCallback Callback for render events
     */
    public void addOutput(long outputId, long queue, AVSyncContext syncContext,
                          VideoRenderer.RenderCallback renderCallback) {
        updateOutput(outputId, queue, syncContext, renderCallback);
        semaphore.signal();
    }

    /**
     * Replaces an existing video rendering output
     *
     * @param outputId      Identifier for the rendering output
     * @param queue         The new frame queue for the output
     * @param syncContext   Synchronization context for the output.
     * @param renderCallback Callback for render events
     */
    public void replaceOutput(long outputId, long queue, AVSyncContext syncContext,
                              VideoRenderer.RenderCallback renderCallback) {
        updateOutput(outputId, queue, syncContext, renderCallback);
        semaphore.signal();
    }

    /**
     * Destroys a specific video output
     *
     * @param outputId Identifier of the rendering output
     */
    public void destroyOutput(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        if (videoRenderer != null) {
            videoRenderer.release2();
            outputs.remove(outputId);
        }
        semaphore.signal();
    }

    /**
     * Releases all resources associated with video outputs and stops the rendering thread
     */
    public void release() {
        // The thread is interrupted first and signalled second, so a thread blocked in timedWait
        // wakes and sees the interrupt at the loop check. The outputs are then released on the
        // caller's thread.
        if (thread != null) {
            VideoOutThread oldThread = thread;
            oldThread.interrupt();
            semaphore.signal();
            thread = null;
            if (oldThread != Thread.currentThread()) {
                try {
                    oldThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        for (VideoRenderer value : outputs.values()) {
            value.release2();
        }
        outputs.clear();
    }

    /**
     * Sets the visibility state of a specific video output.
     *
     * @param outputId   Identifier of the video output
     * @param isVisible State to set the visibility
     * @return ErrorCode representing the result of the operation
     */
    public int setVisible(long outputId, boolean isVisible) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            // The render manager routes its dewarping switch here.
            renderer.setDewarping(isVisible);
        }
        semaphore.signal();

        // Returns OK even for an unknown id. Most setters below behave the same way: a no-op apart
        // from waking the thread.
        return ResultCode2.OK.getCode();
    }

    /**
     * Updates the video frame for a specific output
     *
     * @param outputId          Identifier of the video output.
     * @param strDisplayMode    Display mode identifier
     * @param frameBufferSize   Size of the frame buffer
     * @param pDisplayFrameData Display frame data
     * @return ErrorCode representing the result of the operation
     */
    public int updateFrame(long outputId, int strDisplayMode, int frameBufferSize,
                           TPByteArrayJNI pDisplayFrameData) {
        VideoRenderer renderer = outputs.get(outputId);

        if (renderer != null) {
            renderer.updateDisplayParams(DisplayMode.Companion.valueOf(strDisplayMode),
                    frameBufferSize,
                    pDisplayFrameData);
        }

        semaphore.signal();

        return ResultCode2.OK.getCode();
    }

    /**
     * Sets a new frame queue for a specific video output
     *
     * @param outputId Identifier of the video output
     * @param queue    Pointer to the new frame queue
     * @return ErrorCode representing the result of the operation
     */
    public int setFrameQueue(long outputId, long queue) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            // No signal is sent here, so the new queue takes effect when the thread next wakes.
            renderer.setFrameQueue(new JNITPAVFrameQueue(queue));
        }
        return ResultCode2.OK.getCode();
    }

    /**
     * Sets the mirror flags of a specific video output.
     *
     * @param outputId   Identifier of the video output
     * @param horizontal Horizontal mirror flag
     * @param vertical   Vertical mirror flag
     */
    public void setMirror(long outputId, boolean horizontal, boolean vertical) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            renderer.setMirroring(new StateFlags(horizontal, vertical));
        }
        semaphore.signal();
    }

    /**
     * Resets a specific video output
     *
     * @param outputId Identifier of the video output
     * @return ErrorCode representing the result of the operation
     */
    public int resetOutput(long outputId) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            renderer.requestFlush();
        }
        semaphore.signal();

        return ResultCode2.OK.getCode();
    }

    /**
     * Sets the rendering configuration for a specific video output
     *
     * @param outputId        Identifier of the video output
     * @param jniRenderConfig The new rendering configuration
     * @return ErrorCode representing the result of the operation
     */
    public int setRenderConfig(long outputId, PlayState jniRenderConfig) {

        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            renderer.setPlayState(jniRenderConfig);
        }
        semaphore.signal();
        return ResultCode2.OK.getCode();
    }

    /**
     * Sets the enabled state of a specific video output
     *
     * @param outputId Identifier of the video output
     * @param flag     State to set the enabled state
     * @return ErrorCode representing the result of the operation
     */
    public int setEnabled(long outputId, boolean flag) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            // The render manager routes its haze-removal switch here.
            renderer.setHazerm(flag);
        }
        semaphore.signal();
        return ResultCode2.OK.getCode();
    }

    /**
     * Enables or disables the hazerm feature for a specific video output
     *
     * @param outputId Identifier of the video output
     * @param enabled  State to enable or disable hazerm
     * @return ErrorCode representing the result of the operation
     */
    /**
     * Turns fish-eye cruise on or off for a specific video output.
     */
    public int setFlipped(long outputId, boolean cruise) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            renderer.setFishEyeCruise(cruise ? 1 : 0);
        }
        semaphore.signal();
        return ResultCode2.OK.getCode();
    }

    public int setHazerm(long outputId, boolean enabled) {
        VideoRenderer renderer = outputs.get(outputId);
        if (renderer != null) {
            renderer.setHazerm(enabled);
        }
        semaphore.signal();
        return ResultCode2.OK.getCode();
    }

    /**
     * Retrieves the display mode of a specific video output
     *
     * @param outputId Identifier of the video output
     * @return The display mode of the specified video output
     */
    public DisplayMode getDisplayMode(long outputId) {
        VideoRenderer renderer = outputs.get(outputId);
        // An unknown id yields DisplayMode.Invalid rather than null.
        return renderer != null ? renderer.getDisplayMode() : DisplayMode.Invalid;
    }

    @Nullable
    public TPByteArrayJNI getFrameBuffer(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        return videoRenderer != null ? videoRenderer.getDisplayParams() : null;
    }

    @Nullable
    public TPRenderInterface getRenderer(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        return videoRenderer != null ? videoRenderer.getRenderView() : null;
    }

    @Nullable
    public TPRenderInterface getSecondaryRenderer(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        return videoRenderer != null ? videoRenderer.getSubRenderView() : null;
    }
    /**
     * Checks if a specific video output is ready
     *
     * @param outputId Identifier of the video output
     * @return Boolean indicating if the output is ready
     */
    public boolean isReady(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        if (videoRenderer != null) {
            return videoRenderer.isReadyForNextFrame();
        } else {
            // An unknown id counts as not ready.
            return false;
        }
    }

    /**
     * Checks if rendering on a specific video output is finished
     *
     * @param outputId Identifier of the video output
     * @return Boolean indicating if rendering is finished
     */
    public boolean isFinished(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        if (videoRenderer != null) {
            return videoRenderer.isStopped();
        } else {
            // An unknown id counts as finished. This is also how an output reports after the
            // render thread removed it on finishing.
            return true;
        }
    }

    /**
     * Sets dewarp parameters for a video output
     *
     * @param outputId    Identifier of the video output
     * @param pParameters Array of dewarp parameters
     * @return ErrorCode representing the result of the operation
     */
    public int setDewarpParameters(long outputId, JNIDewarpParameter[] pParameters) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        if (videoRenderer != null) {
            videoRenderer.setDewarpParameters(pParameters);
        }
        semaphore.signal();
        return ResultCode2.OK.getCode();
    }

    public int stopOutput(long outputId) {
        VideoRenderer videoRenderer = outputs.get(outputId);
        if (videoRenderer != null) {
            videoRenderer.cancelZoom();
        }
        semaphore.signal();
        return ResultCode2.OK.getCode();
    }

    public int renderFrame(long id, FrameInfo frameInfo) {
        // The state stays Idle when the id is unknown or the frame type is not 0, 1 or 2.
        int state = RenderState.Idle.getValue();
        VideoRenderer output = outputs.get(id);
        if (output != null) {
            // FrameInfo carries a touch event: type 0 is a single touch/move, 1 a two-point
            // touch and 2 a double click; the renderer returns the resulting RenderState value.
            switch (frameInfo.getFrameType()) {
                case FrameInfo.TYPE_SINGLE_TOUCH:
                    state = output.singleTouch(
                        frameInfo.getFromX(),
                        frameInfo.getFromY(),
                        frameInfo.getToX(),
                        frameInfo.getNativePointer()
                    );
                    break;
                case FrameInfo.TYPE_DOUBLE_TOUCH:
                    state = output.doubleTouch(
                        frameInfo.getFromX(),
                        frameInfo.getFromY(),
                        frameInfo.getToX(),
                        frameInfo.getToY(),
                        frameInfo.getWidth()
                    );
                    break;
                case FrameInfo.TYPE_DOUBLE_CLICK:
                    state = output.doubleClick(
                        frameInfo.getFromX(),
                        frameInfo.getFromY(),
                        frameInfo.getWidth()
                    );
                    break;
            }
        }
        // The thread is signalled even when nothing was rendered.
        semaphore.signal();
        return state;
    }
    public int handleText(long id, String text, int displayTime) {
        semaphore.signal();

        return ResultCode2.OK.getCode();
    }
}
