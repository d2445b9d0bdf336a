/*
 * Records camera frames into an H.264 encoder fed through an input Surface, using two handler
 * threads. The encoding thread creates, drains, retunes and stops the encoder. The process thread
 * builds an EGL surface on the encoder's Surface and renders each frame into it through the camera
 * view. Camera callbacks hand each frame to the process thread and block until it is handled. Each
 * swap then asks the encoding thread to drain output and report progress. start blocks until the
 * encoder has started or failed, while surfaceLock guards the encoder across threads and seiLock
 * guards pending SEI payloads.
 */
package com.prirara.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.prirara.camera.CameraGLSurfaceView;
import com.prirara.camera.ICameraData;
import com.prirara.camera.ICameraView;
import com.prirara.utils.Condition;
import com.prirara.utils.EGLBase;
import com.prirara.utils.IEvent;
import com.prirara.utils.ISimpleEvent;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.util.ArrayList;

public class MediaVideoTrack implements ICameraData {

    private static final String TAG = "MediaVideoTrack";
    /**
     * Codes 501 to 506 are handled by EncodeHandler on the encoding thread.
     */
    private static final int MSG_ON_ENCODER_INIT = 501;
    private static final int MSG_ON_ENCODER_STOP = 502;
    private static final int MSG_ENCODER_DRAW = 503;
    private static final int MSG_ON_UPDATE_BITRATE = 504;
    private static final int MSG_XYUV_FLUSH = 505;
    private static final int MSG_XYUV_KEYFRAME = 506;

    /**
     * Codes 601 to 604 are handled by ProcessHandler on the process thread, which signals
     * processDone after each one.
     */
    private static final int MSG_CHANGE_PREVIEW_SIZE = 601;
    private static final int MSG_PROCESS_FRAME = 602;
    private static final int MSG_PROCESS_ENCODER_DRAW = 603;
    private static final int MSG_PROCESS_SETBITMAP = 604;

    /**
     * Values placed under the "event" key of the bundles passed to videoCallback.
     */
    private static final int EVENT_CHANGE_BR = 14;
    private static final int EVENT_UPDATE_PROGRESS = 102;
    private static final int EVENT_SEND_SEI_CMD = 13;
    private static final int EVENT_STOP_END = 103;

    /**
     * States of firstFrameState: stop resets it to WHEN_NOT_RECORDING, and the first frame seen
     * while not idle moves it to WHEN_STILL_LIVING.
     */
    private static final int WHEN_NOT_RECORDING = 0;
    private static final int WHEN_STILL_LIVING = 1;

    private long firstFrameTime;
    private long lastFrameTime;
    private String filePath;
    private int firstFrameState;
    private int defaultWidth;
    private int defaultHeight;
    /**
     * Set by stop so the texture path stops queueing frames; cleared when initEncoder succeeds.
     */
    private boolean stopRequested;
    private boolean isEncoding;
    /**
     * Sink passed to every drain; the timestamp it holds after a drain becomes the reported
     * progress.
     */
    private MediaSinkBase sink;
    /**
     * Sink handed to configure2 when a new encoder is created; set by the five-argument start.
     */
    private AMediaSink outputSink;
    private int cameraHeight;
    private int cameraWidth;
    /**
     * Input Surface of the encoder, read under surfaceLock; setupEglSurface clears it once the EGL
     * surface wraps it.
     */
    private Object encoderSurface;
    /**
     * Used as the share context when setupEglSurface builds the EGLBase; null until
     * updateSharedContext supplies one.
     */
    private EGLContext sharedEglContext;
    /**
     * Guards encoder and encoderSurface between the encoding thread, the process thread and
     * updateSharedContext.
     */
    private final Object surfaceLock;
    private boolean firstPart;
    private Context context;
    private ICameraView cameraView;
    private MediaEncoder encoder;
    private HandlerThread encodeThread;
    private EncodeHandler encodeHandler;
    private HandlerThread processThread;
    private ProcessHandler processHandler;
    private IEvent videoCallback;

    private ISimpleEvent eventListener;
    /**
     * The camera thread waits on this after queueing a frame, and the process thread notifies it
     * after handling any message.
     */
    private Condition processDone;
    /**
     * start waits on this until the encoding thread has run initEncoder and set encoderStarted.
     */
    private Condition startDone;

    private boolean stopped;

    private boolean firstFrame;

    /**
     * Clock reading taken at the first rendered frame; presentation times are offsets from it.
     * Nothing here resets it, so later recordings keep counting from that first frame.
     */
    private long baseTimeNanos = 0;
    /**
     * Origin for the nanosecond offsets computed in dispatchCameraFrame; set when initEncoder
     * succeeds.
     */
    private long startTimeNanos;

    private EGLBase eglCore;
    private EGLBase.EglSurface eglSurface;

    private boolean initialized = false;
    private boolean encoderStarted;
    /**
     * While true, texture frames are dropped; setupEglSurface clears it once the EGL surface on
     * the encoder's Surface exists.
     */
    private boolean eglNeedsRebuild = false;
    /**
     * Recording size; replaced by each start before the encoder format is built.
     */
    private int videoWidth = 256;
    private int videoHeight = 0;
    /**
     * True until an encoder has started and again after stop; while true, frames are not queued.
     */
    private boolean idle = true;
    private boolean released;
    /**
     * Bits per second, read only when createMediaFormat builds a format for a new encoder.
     */
    private int bitrate = 800000;
    /**
     * Last progress value, taken from the sink's timestamp after each drain and reported in
     * progress and stop events.
     */
    private int elapsedMillis = 0;
    private long firstTimestamp = 0;
    /**
     * seiData is the pending SEI payload, and seiRemaining is how many more drained frames should
     * carry it; both are read and written only under seiLock.
     */
    private byte[] seiData = null;
    private int seiRemaining = 0;
    private Object seiLock = new Object();
    /**
     * Chooses encodeLiveFrame (true) or encodeFrame (false) for texture frames, and is passed to
     * setFixedStart and, inverted, to control 14.
     */
    private boolean baseInfo;
    /**
     * Degrees; 90 or 270 swaps the encoder's width and height in initEncoder.
     */
    private int rotation = 0;
    /**
     * Playback rate passed to each new encoder and forwarded live by setSpeed.
     */
    private float speed = 1;

    /**
     * Texture path, called by the camera view for each rendered frame. Frames are dropped after
     * release, while the EGL surface is being rebuilt, while idle, and once stop was requested.
     * Otherwise dispatchCameraFrame blocks this thread until the process thread has handled the
     * frame.
     */
    @Override
    public void handleCameraData(int texId, float[] matrix, long timestamp) {
        if (released)
            return;
        if (eglNeedsRebuild) {
            return;
        }
        if (!idle) {
            if (firstFrameState == WHEN_NOT_RECORDING) {
                firstFrameState = WHEN_STILL_LIVING;
                firstFrame = true;
            }
            if (firstFrame) {
                firstFrame = false;
            }
            if (isEncoding && !stopRequested) {
                dispatchCameraFrame(texId, matrix, timestamp);
            }
        }
    }

    /**
     * Bitmap path. Unlike the texture path, it does not check eglNeedsRebuild or stopRequested;
     * encodeBitmapFrame instead skips drawing while the EGL objects are null.
     */
    @Override
    public void handleCameraData(Bitmap bitmap) {
        if (released)
            return;
        if (!idle) {
            if (firstFrameState == WHEN_NOT_RECORDING) {
                firstFrameState = WHEN_STILL_LIVING;
                firstFrame = true;
            }
            if (firstFrame) {
                firstFrame = false;
            }
            if (isEncoding) {
                dispatchBitmap(bitmap);
            }
        }
    }

    /**
     * Marks the EGL surface for rebuild, so texture frames are dropped until updateSharedContext
     * triggers a new build that succeeds.
     */
    @Override
    public void requestSetEglContext() {
        eglNeedsRebuild = true;
    }

    /**
     * Stores the new share context and, if an encoder exists and a rebuild is pending, asks the
     * process thread to build the EGL surface. Returns 0 in every case.
     */
    @Override
    public int updateSharedContext(android.opengl.EGLContext context) {
        sharedEglContext = context;
        synchronized (surfaceLock) {
            if (encoder != null && eglNeedsRebuild) {
                if (processHandler != null)
                    processHandler.sendEmptyMessage(MSG_CHANGE_PREVIEW_SIZE);
            }
        }
        return 0;
    }

    /**
     * Releases the EGL surface and context on the calling thread and flags a rebuild, so texture
     * frames are dropped until a new context arrives.
     */
    @Override
    public void destroySharedContext() {
        releaseEglSurface();
    }

    /**
     * Runs on the encoding thread. Creates, configures and starts a MediaEncoder and returns 0 on
     * success. On failure it returns the first nonzero code from configure2 or start, leaves
     * encoder null and does not touch the state flags. If an encoder already exists, it returns 0
     * and changes nothing.
     */
    private int initEncoder() {
        int ret = 0;
        synchronized (surfaceLock) {
            if (encoder == null) {
                encoder = new MediaEncoder();
                encoder.setFixedStart(baseInfo);
                // Rotation of 90 or 270 swaps the encoded size. For example, videoWidth 720 and
                // videoHeight 1280 with rotation 90 give a 1280 by 720 format.
                if (rotation == 90 || rotation == 270)
                    ret = encoder.configure2(createMediaFormat(videoHeight, videoWidth), outputSink);
                else
                    ret = encoder.configure2(createMediaFormat(videoWidth, videoHeight), outputSink);
                encoder.setPlaybackRate(speed);
                if (ret != 0) {
                    encoder = null;
                    return ret;
                }
                ret = encoder.start();
                if (ret != 0) {
                    encoder = null;
                    return ret;
                }
            } else {
                return ret;
            }
            // Success opens the gate in queueFrame, since idle and stopRequested go false, and
            // makes startTimeNanos the origin for frame timestamps.
            encoderSurface = encoder.getSurface();
            Log.e(TAG, "onEncoderInit  mSurface=" + encoderSurface);
            idle = false;
            stopRequested = false;
            isEncoding = true;
            startTimeNanos = System.nanoTime();
            Long.valueOf(System.currentTimeMillis()).toString();
        }
        return ret;
    }

    /**
     * Encoding thread: stops and releases the encoder under surfaceLock, so setupEglSurface, which
     * reads the encoder under the same lock, cannot see it partway through release. It then
     * reports event 1 to the listener, even when no encoder existed.
     */
    private void releaseEncoder() {
        synchronized (surfaceLock) {
            if (encoder != null) {
                encoder.setStopped();
                encoder.stop();
                encoder.release();
                encoder = null;
            }
        }
        if (eventListener != null)
            eventListener.onEvent(1);
    }

    /**
     * Process thread, used when baseInfo is false. Records wall-clock frame times, renders through
     * control 16 into the encoder's EGL surface, stamps the frame and swaps, then asks the
     * encoding thread to drain. Does nothing until setupEglSurface has built eglCore and
     * eglSurface; an exception is printed and that frame is lost.
     */
    private void encodeFrame() {
        lastFrameTime = System.currentTimeMillis();
        if (firstFrameTime == 0) {
            firstFrameTime = lastFrameTime;
        }
        try {
            if (eglCore != null && eglSurface != null) {
                eglSurface.makeCurrent();
                Bundle bundle = new Bundle();
                cameraView.control(16, bundle);

                // glFinish waits for all issued GL work, so the frame is complete before it is
                // timestamped and swapped into the encoder.
                GLES20.glFinish();
                // The first frame sets the base, so its presentation time is 0. For example, a
                // base of 5,000,000,000 ns and a later reading of 5,050,000,000 ns give 50,000,000
                // ns, or 50 ms. At API 17 and below both readings are 0, so every frame gets time
                // 0.
                if (baseTimeNanos == 0) {
                    baseTimeNanos = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : 0;
                }
                long currentTimeNanos = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : 0;
                eglSurface.setPresentationTime(currentTimeNanos - baseTimeNanos);
                eglSurface.swap();
                // Each swap queues one drain on the encoding thread.
                encodeHandler.sendEmptyMessage(MSG_ENCODER_DRAW);
                firstFrameTime = lastFrameTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Process thread: same render, stamp, swap and drain sequence as encodeFrame, but it draws
     * through control 25 with the bitmap under "bmp". A null bitmap sends an empty bundle.
     */
    private void encodeBitmapFrame(Bitmap bitmap) {

        lastFrameTime = System.currentTimeMillis();
        if (firstFrameTime == 0) {
            firstFrameTime = lastFrameTime;
        }
        try {
            if (eglCore != null && eglSurface != null) {
                eglSurface.makeCurrent();
                Bundle bundle = new Bundle();
                if (bitmap != null) {
                    bundle.putParcelable("bmp", bitmap);
                }
                cameraView.control(25, bundle);

                GLES20.glFinish();
                if (baseTimeNanos == 0) {
                    baseTimeNanos = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : 0;
                }
                long currentTimeNanos = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : 0;
                eglSurface.setPresentationTime(currentTimeNanos - baseTimeNanos);
                eglSurface.swap();
                encodeHandler.sendEmptyMessage(MSG_ENCODER_DRAW);
                firstFrameTime = lastFrameTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Process thread, used when baseInfo is true (the default). It renders, stamps and swaps like
     * encodeFrame, but passes no bundle and skips the frame-time bookkeeping. Its exceptions reach
     * ProcessHandler, which prints them.
     */
    private void encodeLiveFrame() {
        if (eglCore != null && eglSurface != null) {
            eglSurface.makeCurrent();
            cameraView.control(16, null);

            GLES20.glFinish();
            if (baseTimeNanos == 0) {
                baseTimeNanos = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : 0;
            }
            long currentTimeNanos = Build.VERSION.SDK_INT > 17 ? SystemClock.elapsedRealtimeNanos() : 0;
            eglSurface.setPresentationTime(currentTimeNanos - baseTimeNanos);
            eglSurface.swap();
            encodeHandler.sendEmptyMessage(MSG_ENCODER_DRAW);
        }
    }

    /**
     * Reports EVENT_STOP_END with the output path and the last progress value as "len"; callers
     * must ensure videoCallback is non-null.
     */
    private void onStopEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("event", EVENT_STOP_END);
        bundle.putString("filePath", filePath);
        bundle.putInt("len", elapsedMillis);
        videoCallback.onEvent(bundle);
    }

    /**
     * Reports EVENT_UPDATE_PROGRESS. The value travels as a long under "timestamp" here, but as an
     * int under "len" in the stop event.
     */
    private void onUpdateProgressEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("event", EVENT_UPDATE_PROGRESS);
        bundle.putString("filePath", filePath);
        bundle.putLong("timestamp", elapsedMillis);
        videoCallback.onEvent(bundle);
    }

    /**
     * Computes the nanoseconds since initEncoder succeeded and passes that on in place of the
     * camera's own timestamp.
     */
    private void dispatchCameraFrame(int texId, float[] matrix, long timestamp) {
        long timestampNanos;
        timestampNanos = System.nanoTime() - startTimeNanos;
        queueFrame(texId, matrix, timestampNanos);
    }

    private void dispatchBitmap(Bitmap bmp) {
        queueBitmap(bmp);
    }

    /**
     * Builds a surface-input H.264 format at the current bitrate, 20 frames per second and a key
     * frame every 3 seconds. Below API 18 it returns null, which is passed on to configure2 as is.
     * From API 21 it also requests constant bitrate and sets the complexity key to 2.
     */
    private MediaFormat createMediaFormat(int width, int height) {
        if (Build.VERSION.SDK_INT < 18) {
            return null;
        }
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", width, height);
        format.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger("bitrate", bitrate);
        format.setInteger("frame-rate", 20);
        format.setInteger("i-frame-interval", 3);
        if (Build.VERSION.SDK_INT >= 21) {
            format.setInteger("bitrate-mode", MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            format.setInteger("bitrate", bitrate);
            format.setInteger("complexity", 0x2);
        }

        return format;
    }

    // Blocks the caller until the process thread has handled the frame.
    private void queueFrame(int texId, float[] matrix, long timestamp) {
        if (stopped)
            return;
        // Frames that arrive while idle, stopping or released are dropped without blocking.
        if (idle || stopRequested) {
        } else if (released) {
        } else {
            // No texture id, matrix or timestamp travels with the message; the process thread
            // draws through the camera view's control 16.
            Message msg = Message.obtain();
            msg.what = MSG_PROCESS_FRAME;
            msg.setData(new Bundle());
            processHandler.sendMessage(msg);
            // ProcessHandler notifies processDone after every message it handles, not only after
            // frame messages.
            processDone.waitX();
        }
    }

    /**
     * Same gating and blocking as queueFrame. A null bitmap sends an empty bundle, so
     * encodeBitmapFrame receives null.
     */
    private void queueBitmap(Bitmap bmp) {
        if (stopped)
            return;
        if (idle || stopRequested) {
        } else if (released) {
        } else {
            Message msg = Message.obtain();
            msg.what = MSG_PROCESS_SETBITMAP;
            Bundle bundle = new Bundle();
            if (bmp != null) {
                bundle.putParcelable("bmp", bmp);
            }
            msg.setData(bundle);
            processHandler.sendMessage(msg);
            processDone.waitX();
        }
    }

    /**
     * Process thread. Builds a fresh EGL context that shares sharedEglContext and a surface on the
     * encoder's input Surface. It then sends the recording size (control 12), the rotation and
     * first-part flag (13), and the inverted baseInfo flag (14) to the camera view. It returns
     * early, leaving eglNeedsRebuild true so a later trigger can retry, when no rebuild is
     * pending, no encoder exists, or the context or Surface is missing.
     */
    private void setupEglSurface() {
        if (!eglNeedsRebuild)
            return;
        Surface surface;
        synchronized (surfaceLock) {
            if (encoder == null) {
                return;
            }
            encoderSurface = encoder.getSurface();
            surface = (Surface) encoderSurface;
        }
        if (sharedEglContext == null || surface == null) {
            return;
        }
        // Any previous EGL objects are released first; releaseEglSurface sets eglNeedsRebuild back
        // to true, and the end of this method clears it.
        releaseEglSurface();
        eglCore = new EGLBase(sharedEglContext, false, true);
        eglSurface = eglCore.createFromSurface(encoderSurface);
        eglSurface.makeCurrent();
        Bundle bundle = new Bundle();
        // The size is sent unswapped, even when initEncoder swapped it for rotation.
        bundle.putInt("arg1", videoWidth);
        bundle.putInt("arg2", videoHeight);
        cameraView.control(12, bundle);
        // The same bundle is reused, so controls 13 and 14 also see arg2 and the earlier keys,
        // with arg1 overwritten each time.
        bundle.putInt("arg1", rotation);
        bundle.putBoolean("isFirstPartofMP4s", firstPart);
        cameraView.control(13, bundle);
        bundle.putInt("arg1", !baseInfo ? 1 : 0);
        cameraView.control(14, bundle);
        // Clearing the flag lets handleCameraData start passing texture frames.
        eglNeedsRebuild = false;
        encoderSurface = null;
    }

    /**
     * Releases the surface before the context, and always marks a rebuild, even when nothing was
     * held.
     */
    private void releaseEglSurface() {
        if (eglSurface != null) {
            eglSurface.release();
            eglSurface = null;
        }
        if (eglCore != null) {
            eglCore.release();
            eglCore = null;
        }
        eglNeedsRebuild = true;
    }

    /**
     * Encoding thread, run once per swapped frame. Takes one pending SEI repetition if any, drains
     * the encoder into sink with that payload or null, then reports the sink's timestamp as
     * progress.
     */
    private void feedEncoderFrame() {
        if (encoder == null) {
            return;
        }
        boolean needsSei = false;
        byte[] seiPayload = null;
        // Each drained frame uses up one SEI repetition. For example, sendSei with count 3 makes
        // the next three drains carry a copy of the payload, and the third fires
        // EVENT_SEND_SEI_CMD while seiLock is still held.
        synchronized (seiLock) {
            if (seiData != null && seiData.length > 0 && seiRemaining > 0) {
                // The copy is used outside the lock, so a later sendSei that replaces seiData
                // cannot change the bytes being drained.
                seiPayload = new byte[seiData.length];
                System.arraycopy(seiData, 0, seiPayload, 0, seiData.length);
                needsSei = true;
                seiRemaining--;
                if (seiRemaining <= 0 && videoCallback != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("event", EVENT_SEND_SEI_CMD);
                    videoCallback.onEvent(bundle);
                }
            }
        }

        if (needsSei && seiPayload != null) {
            encoder.drain(sink, seiPayload);
        } else {
            encoder.drain(sink, null);
        }
        if(videoCallback!=null) {
            long _ts = sink.getTimestamp();
            if (firstTimestamp == 0) {
                firstTimestamp = _ts;
            }
            // The sink's timestamp is cast to int, so values above Integer.MAX_VALUE wrap
            // negative.
            elapsedMillis = (int) (_ts);
            onUpdateProgressEvent();
        }
    }

    /**
     * Starts both handler threads at once and binds a handler to each looper.
     * HandlerThread.getLooper waits until the looper exists, so both handlers are usable when the
     * constructor returns. The camera view is created later by init.
     */
    public MediaVideoTrack(Context context, ISimpleEvent callback, int defaultW, int defaultH) {
        this.context = context;
        sharedEglContext = null;
        firstPart = false;
        surfaceLock = new Object();
        processDone = new Condition();
        startDone = new Condition();
        encoderStarted = false;
        eventListener = callback;
        // Defaults to true, so texture frames go through encodeLiveFrame and setFixedStart
        // receives true until setBaseInfo(false) is called.
        baseInfo = true;
        cameraWidth = defaultW;
        cameraHeight = defaultH;

        encodeThread = new ShadowHandlerThread(" mvp-encoding", "\u200bcom.magic.media.MediaVideoTrack");
        ShadowThread.setThreadName(encodeThread, "\u200bcom.magic.media.MediaVideoTrack").start();
        encodeHandler = new EncodeHandler(encodeThread.getLooper());
        processThread = new ShadowHandlerThread("mvp-process", "\u200bcom.magic.media.MediaVideoTrack");
        ShadowThread.setThreadName(processThread, "\u200bcom.magic.media.MediaVideoTrack").start();
        processHandler = new ProcessHandler(processThread.getLooper());
    }

    /**
     * Creates the camera view at the constructor's camera size, registers this track for its
     * frames and sets it up. Must run before start, which otherwise returns 1. Always returns 0.
     */
    public int init(int textureType, IEvent inDate, IEvent errorPost, int po) {
        cameraView = new CameraGLSurfaceView(context, cameraWidth, cameraHeight, po);
        cameraView.setCameraDataCallback(this);
        cameraView.setupSurfaceView(textureType, inDate, errorPost);
        sink = new MediaSinkBase();
        initialized = true;
        return 0;
    }

    /**
     * Blocks until the encoding thread has tried to start the encoder, then sends the recording
     * size to the camera view. Returns 0 when the encoder started, and 1 when it failed or init
     * was not called. The EGL surface is built afterwards on the process thread, so the first
     * frames may be dropped.
     */
    public int start(String path, int sw, int sh, boolean first31, AMediaSink file_sink) {
        if (!initialized)
            return 1;
        // Clears any SEI repetitions left over from an earlier recording.
        seiRemaining = 0;
        firstPart = first31;
        filePath = path;
        videoWidth = sw;
        videoHeight = sh;
        outputSink = file_sink;
        stopped = false;
        // Forces the process thread to build a new EGL surface for the new encoder's Surface.
        eglNeedsRebuild = true;
        Message msg = Message.obtain();
        msg.what = MSG_ON_ENCODER_INIT;
        encodeHandler.sendMessage(msg);
        startDone.waitX();
        Bundle bundle = new Bundle();
        bundle.putInt("arg1", videoWidth);
        bundle.putInt("arg2", videoHeight);
        cameraView.control(12, bundle);
        return encoderStarted ? 0 : 1;
    }

    /**
     * Starts again at defaultWidth by defaultHeight, keeping the previous path, sinks and
     * first-part flag.
     */
    public int start() {
        videoWidth = defaultWidth;
        videoHeight = defaultHeight;
        stopped = false;
        eglNeedsRebuild = true;
        Message msg = Message.obtain();
        msg.what = MSG_ON_ENCODER_INIT;
        encodeHandler.sendMessage(msg);
        startDone.waitX();
        return encoderStarted ? 0 : 1;
    }

    /**
     * Reports the stop event first, with the last progress value, then stops new frames and asks
     * the encoding thread to release the encoder. It returns without waiting for that release. A
     * second stop, or a stop before init, does nothing.
     */
    public void stop() {
        if (!initialized)
            return;
        if (stopped)
            return;
        if(videoCallback!=null) {
            onStopEvent();
        }
        stopRequested = true;
        isEncoding = false;
        sink.setRecording(false);
        idle = true;
        firstFrameState = WHEN_NOT_RECORDING;
        encoderStarted = false;
        Message msg = Message.obtain();
        msg.what = MSG_ON_ENCODER_STOP;
        encodeHandler.sendMessage(msg);
        // The EGL surface is kept but marked for rebuild, so the next start builds one on the new
        // encoder's Surface.
        eglNeedsRebuild = true;
        stopped = true;
    }

    /**
     * Sets released first, so both frame paths return at once. It then quits both handler threads,
     * which discards their queued messages, and destroys the camera view. Only the first call has
     * any effect.
     */
    public void release() {
        if (released)
            return;
        released = true;
        encodeThread.quit();
        processThread.quit();
        cameraView.onDestroy();
        initialized = false;
    }

    /**
     * The cast assumes the view created in init is a SurfaceView; returns null before init.
     */
    public SurfaceView getSurfaceView() {
        return (SurfaceView) cameraView;
    }

    /**
     * Runs every encoder operation one at a time on the encoding thread.
     */
    private class EncodeHandler extends Handler {
        private EncodeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ON_ENCODER_INIT:
                    int ret = initEncoder();
                    // encoderStarted is written before startDone is signalled, so start reads the
                    // result of this attempt.
                    encoderStarted = ret == 0;
                    startDone.notifyX();
                    // The EGL surface needs the encoder's Surface, so its build is queued only
                    // after a successful start.
                    if (ret == 0 && eglNeedsRebuild) {
                        processHandler.sendEmptyMessage(MSG_CHANGE_PREVIEW_SIZE);
                    }
                    break;
                case MSG_ON_ENCODER_STOP:
                    releaseEncoder();
                    break;
                // arg1 becomes the new bitrate and is echoed back in EVENT_CHANGE_BR.
                case MSG_ON_UPDATE_BITRATE:
                    if (encoder != null) {
                        encoder.setBitrate(msg.arg1);
                        if(videoCallback!=null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("event", EVENT_CHANGE_BR);
                            bundle.putInt("arg1", msg.arg1);
                            videoCallback.onEvent(bundle);
                        }
                    }
                    break;
                case MSG_XYUV_FLUSH:
                    if (encoder != null) {
                        encoder.flush();
                    }
                    break;
                case MSG_XYUV_KEYFRAME:
                    if (encoder != null) {
                        encoder.skipToKeyFrame();
                    }
                    break;
                case MSG_ENCODER_DRAW:
                    feedEncoderFrame();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the EGL setup and all frame rendering on the process thread. After each message it
     * signals processDone, so a caller blocked in queueFrame or queueBitmap resumes.
     */
    private class ProcessHandler extends Handler {
        private ProcessHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHANGE_PREVIEW_SIZE:
                    try {
                        setupEglSurface();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_PROCESS_FRAME:
                    try {
                        if (baseInfo)
                            encodeLiveFrame();
                        else
                            encodeFrame();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_PROCESS_SETBITMAP:
                    try {
                        encodeBitmapFrame((Bitmap) msg.getData().getParcelable("bmp"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Requests a drain without rendering, and only once the EGL objects exist.
                case MSG_PROCESS_ENCODER_DRAW:
                    if (eglCore != null && eglSurface != null && encodeHandler != null) {
                        encodeHandler.sendEmptyMessage(MSG_ENCODER_DRAW);
                    }
                    break;
                default:
                    break;
            }

            processDone.notifyX();
        }
    }

    /**
     * Returns -1 before init, otherwise the view's maximum zoom.
     */
    public int getMaxZoom() {
        if (cameraView != null) {
            return ((CameraGLSurfaceView) cameraView).getMaxZoom();
        }
        return -1;
    }

    public void handleZoom(int delta) {
        if (cameraView != null) {
            ((CameraGLSurfaceView) cameraView).handleZoom(delta);
        }
    }

    /**
     * Requires init to have run, since cameraView is used without a check.
     */
    public void handleZoomByTexture(int textureId) {
        ((CameraGLSurfaceView) cameraView).handleZoomByTexture(textureId);
    }

    public void switchCamera() {
        if (cameraView != null) {
            cameraView.control(0, null);
        }
    }

    public void switchFlash(boolean turnOn) {
        if (cameraView != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flashState", turnOn);
            cameraView.control(1, bundle);
        }
    }

    /**
     * Returns -1 before init, otherwise the view's result.
     */
    public int privacyMode(boolean enter) {
        int ret = -1;
        if (cameraView != null) {
            ret = ((CameraGLSurfaceView) cameraView).privacyMode(enter);
        }
        return ret;
    }

    /**
     * Returns -1 before init, otherwise the view's result for the pause request.
     */
    public int pause(boolean b) {
        if (cameraView != null) {
            return ((CameraGLSurfaceView) cameraView).pause(b);
        }
        return -1;
    }

    public void enableMixStream(boolean enable, int len) {
        if (cameraView != null) {
            ((CameraGLSurfaceView) cameraView).enableMixStream(enable, len);
        }
    }

    public void cameraPushEnable(boolean start) {
        if (cameraView != null) {
            ((CameraGLSurfaceView) cameraView).cameraPushEnable(start);
        }
    }

    public void pushYUVFrame(byte[] yuvData, int format, int orientation, int len, int width, float valleft, float valtop, float valright, float valbottom) {
        if (cameraView != null) {
            ((CameraGLSurfaceView) cameraView).pushYUVFrame(yuvData, format, orientation, len, width, valleft, valtop, valright, valbottom);
        }
    }

    public void pushYUVFrame(byte[] yData, byte[] uvData, byte[] mData, int width, int height, int rotation, int mode, int status, int renderMode) {
        if (cameraView != null) {
            ((CameraGLSurfaceView) cameraView).pushYUVFrame(yData, uvData, mData, width, height, rotation, mode, status, renderMode);
        }
    }

    public void stopPushYUVFrame() {
        if (cameraView != null) {
            ((CameraGLSurfaceView) cameraView).stopPushYUVFrame();
        }
    }

    /**
     * Posts the same message as updateEncoderBitrate, with width as arg1 and height as arg2;
     * EncodeHandler reads only arg1.
     */
    public void updateEncoderParams(int width, int height) {
        Message msg = Message.obtain();
        msg.what = MSG_ON_UPDATE_BITRATE;
        msg.arg1 = width;
        msg.arg2 = height;
        encodeHandler.sendMessage(msg);
    }

    /**
     * Changes the running encoder's bitrate on the encoding thread, and does nothing if no encoder
     * exists when the message runs. The bitrate field used by the next start is left unchanged.
     */
    public void updateEncoderBitrate(int bitrate) {
        Message msg = Message.obtain();
        msg.what = MSG_ON_UPDATE_BITRATE;
        msg.arg1 = bitrate;
        encodeHandler.sendMessage(msg);
    }

    /**
     * Asks the encoding thread to call skipToKeyFrame on the current encoder, if there is one.
     */
    public void syncEncoder() {
        if (encodeHandler != null)
            encodeHandler.sendEmptyMessage(MSG_XYUV_KEYFRAME);
    }

    /**
     * Asks the encoding thread to flush the current encoder, if there is one.
     */
    public void flushEncoder() {
        if (encodeHandler != null)
            encodeHandler.sendEmptyMessage(MSG_XYUV_FLUSH);
    }

    /**
     * Progress, stop, bitrate and SEI events are sent only while this is non-null; set it before
     * stop to receive the stop event.
     */
    public void setVideoCallBack(IEvent callBack) {
        videoCallback = callBack;
    }

    public int readBufferPixelToBitmap() {
        if (cameraView != null) {
            return ((CameraGLSurfaceView) cameraView).readBufferPixelToBitmap();
        }
        return -1;
    }

    public void activityOnResume() {
        if (cameraView != null) {
            cameraView.onResume();
        }
    }

    public void activityOnPause() {
        if (cameraView != null) {
            cameraView.onPause();
        }
    }

    public ICameraView getCameraView() {
        return cameraView;
    }

    /**
     * Forwards the rotation to the view at once with control 10. The stored value affects the
     * encoder size and control 13 at the next start.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
        if (cameraView != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("rotation", rotation);
            cameraView.control(10, bundle);
        }
    }

    public int getVideoKeyBitrate() {
        return bitrate;
    }

    /**
     * Used only when the next createMediaFormat builds a format.
     */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Queues an SEI payload for the next count drained frames and returns 0. While an earlier
     * request still has repetitions left, it returns -1 and changes nothing. A count of 0 or less
     * stores the payload, but nothing is sent.
     */
    public int sendSei(String uuid, int count) {
        synchronized (seiLock) {
            if (seiRemaining > 0) {
                return -1;
            }
            seiRemaining = count;
            seiData = MediaRTMPChannel.generateSei(uuid);
            return 0;
        }
    }

    /**
     * Requires init; forwards the filter parameters to the camera view.
     */
    public void setParam(String filterName, ArrayList<PluAdjusterVisitor> array) {
        ((CameraGLSurfaceView) cameraView).setParam(filterName, array);
    }

    public void setParam(int whichParam, int params) {
        ((CameraGLSurfaceView) cameraView).setParam(whichParam, params);
    }

    /**
     * Applies at once to the view with control 9 and to any live encoder, and is kept for the next
     * initEncoder.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (cameraView != null) {
            Bundle bundle = new Bundle();
            bundle.putFloat("speed", speed);
            cameraView.control(9, bundle);
        }
        if (encoder != null) {
            encoder.setPlaybackRate(speed);
        }
    }

    /**
     * Takes effect at the next frame for the choice of render path, and at the next start for
     * setFixedStart and control 14.
     */
    public void setBaseInfo(boolean baseinfo) {
        this.baseInfo = baseinfo;
    }
}
