/*
 * Hosts OpenGL rendering on a TextureView by turning surface lifecycle events and render requests
 * into GLMessage objects on a shared queue. GLThread.processMessage consumes them, either in the
 * thread's own loop when useGLThread is set, or one at a time through handleGLMessage when an
 * outside owner is told of new messages through RenderListener.onGLMessageEnqueue. SURFACE_CREATED
 * builds EGL state and a window surface. RESUME draws a frame and re-queues itself while the
 * renderer asks for more. SURFACE_DESTROYED or PAUSE destroys EGL state. Surface size, the
 * size-changed flag, swap and the renderer live on the view and are read by the handler.
 */
package com.jaltatia.render.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.didiglobal.booster.instrument.ShadowThread;
import com.jaltatia.render.TPRenderLog;
import com.jaltatia.render.common.ScaleMode;
import com.jaltatia.render.util.TPByteArrayJNI;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingQueue;

public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = GLTextureView.class.getSimpleName();

    /**
     * Queue entry; the handler reads type, the width and height, and for SURFACE_CREATED the
     * SurfaceTexture in data.
     */
    public static class GLMessage {
        // Message types handled by the GL thread
        public static final int RESUME = 0;
        public static final int SURFACE_CREATED = 1;
        public static final int SURFACE_DESTROYED = 2;
        public static final int PAUSE = 3;

        // message info
        public int type;
        public int width;
        public int height;
        public Object data;

        public GLMessage(final int type) {
            this.type = type;
            encodeMessageType(type);
        }

        /**
         * Maps each known type to its value plus one, so RESUME gives 1 and PAUSE gives 4; any
         * other type falls through to 0.
         */
        public static int encodeMessageType(final int type) {
            int encodeType = 0;
            switch (type) {
                case RESUME:
                    encodeType = RESUME + 1;
                    break;

                case SURFACE_CREATED:
                    encodeType = RESUME + 2;
                    break;

                case SURFACE_DESTROYED:
                    encodeType = RESUME + 3;
                    break;

                case PAUSE:
                    encodeType = RESUME + 4;
                    break;

                default:
                    // do nothing
            }
            return encodeType;
        }
    }

    public interface GetSnapshotListener {
        boolean reqGetBitmapOfSnapshot();
    }

    public interface SnapshotFinishListener {
        void onSnapshotFinished(Bitmap bitmap);
    }

    public interface DisplayParamsListener {
        void onGetDisplayParams(float srcX, float srcY, float width, float height);
    }

    public interface SurfaceHolderCallback {
        void surfaceCreated();

        void surfaceChanged();

        void surfaceDestroyed();
    }

    public interface RenderListener {
        boolean onViewAvailable();

        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        boolean onDrawFrame();

        void onGLMessageEnqueue();
    }

    public interface VideoAreaListener {
        boolean isInVideoArea(float x, float y);
    }

    /**
     * Owns the EGL state and executes queued messages; in external mode the object is created but
     * never started, and processMessage is reached through handleGLMessage instead.
     */
    public class GLThread extends Thread {
        private final String TAG = GLTextureView.class.getSimpleName();
        /**
         * Set when SURFACE_CREATED builds EGL and cleared when a teardown is queued; while false,
         * enqueueMessage drops RESUME.
         */
        private boolean eglInitialized = false;
        private final Object lock = new Object();
        private volatile boolean exited = false;
        /**
         * Set when any teardown is queued and never reset, so startGLThread knows to join this
         * thread before replacing it.
         */
        private volatile boolean teardownQueued = false;
        /**
         * Work from queueRunnable, run on the next RESUME with the EGL context current; guarded by
         * its own monitor.
         */
        private ArrayList<Runnable> pendingRunnables = new ArrayList<>();
        private EglHelper eglHelper;
        private SurfaceTexture surfaceTexture;

        public GLThread(final SurfaceTexture surface) {
            super("\u200bcom.tplink.render.video.c$c");
            surfaceTexture = surface;
        }

        private void setSurfaceState(final SurfaceTexture surface, final int width, final int height) {
            surfaceTexture = surface;
            surfaceWidth = width;
            surfaceHeight = height;
        }

        /**
         * Removes and executes at most one message and returns its type, or -1 when the queue is
         * empty or another consumer took the last message between the check and the remove.
         */
        public int processMessage() {
            int ret = -1;
            GLMessage msg;
            if (messageQueue.isEmpty()) {
                return ret;
            }
            try {
                msg = messageQueue.remove();
            } catch (NoSuchElementException e) {
                return ret;
            }
            ret = msg.type;
            boolean needRender = false;
            switch (msg.type) {
                case GLMessage.RESUME:
                    // RESUME does nothing until SURFACE_CREATED has built EGL state; otherwise it
                    // makes the context current, applies a pending resize, runs queued runnables,
                    // draws and optionally swaps.
                    if (eglHelper != null && eglInitialized) {
                        eglHelper.makeCurrent();

                        if (surfaceSizeChanged) {
                            if (renderer != null) {
                                renderer.onSurfaceChanged(surfaceWidth, surfaceHeight);
                            }
                            surfaceSizeChanged = false;
                        }

                        // Handle queued runnables
                        while (true) {
                            final Runnable r;
                            // The list lock is held only while taking one runnable, so other
                            // threads can add work while a runnable runs, and anything added
                            // during the drain also runs before drawing.
                            synchronized (pendingRunnables) {
                                if (pendingRunnables.isEmpty()) {
                                    break;
                                }
                                r = pendingRunnables.remove(0);
                            }
                            r.run();
                        }

                        if (renderer != null) {
                            // A true result keeps rendering continuous, because needRender makes
                            // the end of this method queue another RESUME.
                            needRender = renderer.onDrawFrame();
                        }

                        if (eglHelper != null && swap) {
                            eglHelper.swapBuffers();
                        }
                    }
                    break;

                case GLMessage.SURFACE_CREATED:
                    // A resize recorded after this message was queued is newer than the message size.
                    final boolean resized = surfaceSizeChanged && surfaceWidth >= 0;
                    setSurfaceState((SurfaceTexture) msg.data, resized ? surfaceWidth : msg.width,
                            resized ? surfaceHeight : msg.height);
                    if (surfaceTexture != null) {
                        // EglHelper is built once and kept until teardown nulls it; a later
                        // SURFACE_CREATED only attaches a new window surface.
                        if (eglHelper == null) {
                            eglHelper = new EglHelper();
                            eglHelper.initialize();
                            eglInitialized = true;
                        }
                        eglHelper.createWindowSurface(surfaceTexture);

                        if (renderer != null) {
                            renderer.onSurfaceCreated();
                            renderer.onSurfaceChanged(surfaceWidth, surfaceHeight);
                        }

                        exited = false;
                        // Queues the first RESUME for the new surface; it passes the enqueue
                        // filter because eglInitialized is now true.
                        needRender = true;
                    } else {
                        needRender = false;

                        // A null surface keeps EGL alive but detaches the window surface.
                        if (eglHelper != null) {
                            eglHelper.releaseSurface();
                        }
                    }
                    break;

                case GLMessage.SURFACE_DESTROYED:
                case GLMessage.PAUSE:
                    // Size -1 marks the size as unknown, which the SURFACE_CREATED resize check
                    // relies on.
                    setSurfaceState(null, -1, -1);

                    if (eglHelper != null) {
                        eglHelper.destroy();
                        eglHelper = null;
                    }

                    // Without its own loop nothing else ends the object, so exited is set here to
                    // release requestExitAndWait; in GLThread mode run ends the loop when it sees
                    // this type.
                    if (!useGLThread) {
                        requestExit();
                        needRender = false;
                    }
                    break;
            }

            if (needRender) {
                sendMessage(GLMessage.RESUME);
            }

            return ret;
        }

        public void sendMessage(final int type) {
            final GLMessage msg = new GLMessage(type);
            enqueueMessage(msg);
        }

        public void enqueueMessage(final GLMessage msg) {
            // RESUME before EGL exists, or after a teardown was queued, is discarded, so render
            // requests never pile up ahead of setup.
            if (!eglInitialized && msg.type == GLMessage.RESUME) {
                return;
            }

            if (msg.type == GLMessage.SURFACE_DESTROYED || msg.type == GLMessage.PAUSE) {
                teardownQueued = true;
            }

            // The first teardown after setup drops every pending message so destruction runs next
            // instead of after queued frames; a later teardown is only appended.
            if ((msg.type == GLMessage.SURFACE_DESTROYED || msg.type == GLMessage.PAUSE) && eglInitialized) {
                eglInitialized = false;
                messageQueue.clear();
            }

            // The queue uses the default Integer.MAX_VALUE capacity; if add still fails, pending
            // messages are discarded so this one is kept.
            try {
                messageQueue.add(msg);
            } catch (Exception e) {
                TPRenderLog.e(TAG, "GLMessageQueue full!");
                messageQueue.clear();
                messageQueue.add(msg);
            }

            // GLThread mode wakes the loop waiting on lock; external mode needs renderer set and
            // notifies it so its owner can call handleGLMessage.
            if (useGLThread) {
                synchronized (lock) {
                    lock.notifyAll();
                }
            } else {
                renderer.onGLMessageEnqueue();
            }

        }

        /**
         * Adding a runnable does not wake anything; it runs only when a RESUME is processed.
         */
        public void queueRunnable(final Runnable r) {
            if (r == null) {
                throw new IllegalArgumentException("Runnable must not be null");
            }
            synchronized (pendingRunnables) {
                pendingRunnables.add(r);
            }
        }

        /**
         * Queues SURFACE_DESTROYED and blocks until exited is set, by run's finally block in
         * GLThread mode or by processMessage calling requestExit in external mode.
         */
        public void requestExitAndWait() {
            sendMessage(GLMessage.SURFACE_DESTROYED);
            synchronized (lock) {
                while (!exited) {
                    try {
                        lock.wait();
                    } catch (final InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }

        /**
         * Only marks the thread exited and wakes waiters; it neither ends the run loop nor
         * destroys EGL state.
         */
        public void requestExit() {
            synchronized (lock) {
                exited = true;
                lock.notifyAll();
            }
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }

        @Override
        public void run() {
            try {
                while (!Thread.interrupted()) {
                    final int cmd = processMessage();
                    // -1 means no message; emptiness is rechecked under lock because
                    // enqueueMessage notifies under that lock after adding, so a message added
                    // since processMessage returned is not slept through.
                    if (cmd == -1) {
                        synchronized (lock) {
                            if (messageQueue.isEmpty()) {
                                lock.wait();
                            }
                        }
                    } else if (cmd == GLMessage.SURFACE_DESTROYED || cmd == GLMessage.PAUSE) {
                        // A processed teardown ends the loop by jumping to the interrupt handler.
                        throw new InterruptedException();
                    } else {
                        // Pauses 1 ms between consecutive messages, such as back-to-back RESUME
                        // frames.
                        Thread.sleep(1);
                    }
                }
            } catch (final InterruptedException e) {
                TPRenderLog.e(TAG, "Interrupted!");
            } finally {
                // Clearing glThread lets startGLThread create a new thread, and notifyAll releases
                // requestExitAndWait.
                synchronized (lock) {
                    exited = true;
                    glThread = null;
                    lock.notifyAll();
                }
            }
        }

    }

    /**
     * True runs processMessage on the view's own GLThread, false leaves it to an outside owner
     * through handleGLMessage; set it before the surface becomes available.
     */
    private boolean useGLThread = true;
    private GLThread glThread = null;
    /**
     * Shared by the view and GLThread; isIdle reports whether it is empty.
     */
    private LinkedBlockingQueue<GLMessage> messageQueue = new LinkedBlockingQueue<>();

    private RenderListener renderer;
    private SurfaceHolderCallback surfaceHolderCallback;
    private GetSnapshotListener snapshotListener;
    private SnapshotFinishListener snapshotFinishListener;
    private DisplayParamsListener displayParamsListener;
    protected VideoAreaListener videoAreaListener;
    protected int backgroundColor;
    protected boolean backgroundColorChanged;
    private View backgroundView;

    protected ScaleMode scaleMode;
    protected float displayRatio;
    protected int verticalOffset;

    /**
     * Written by onSurfaceTextureSizeChanged and consumed by the message handler; -1 means no size
     * known.
     */
    private boolean surfaceSizeChanged;
    private int surfaceWidth;
    private int surfaceHeight;

    protected boolean swap;

    public GLTextureView(final Context context) {
        this(context, null);
    }

    public GLTextureView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        surfaceHolderCallback = null;

        backgroundColor = 0x00000000;
        // Starts true, as if the initial transparent color had just been set.
        backgroundColorChanged = true;
        backgroundView = null;

        scaleMode = ScaleMode.Fill;
        displayRatio = 0;
        verticalOffset = 0;

        surfaceSizeChanged = false;
        surfaceWidth = -1;
        surfaceHeight = -1;

        swap = false;

        setId(generateViewId());
    }

    /**
     * Joins a thread with a queued teardown so its EGL destruction completes and its finally block
     * clears glThread; a new thread is then started whenever none is left.
     */
    private void startGLThread() {
        final GLThread previous = glThread;
        if (previous != null && previous.teardownQueued) {
            try {
                previous.join();
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (glThread == null || glThread.isInterrupted()) {
            glThread = new GLThread(getSurfaceTexture());
            ShadowThread.setThreadName(glThread, "\u200bcom.tplink.render.video.c").start();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            stop();
        } finally {
            super.finalize();
        }
    }

    public float getDisplayRatio() {
        return displayRatio;
    }

    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public int getVideoBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Each call handles one queued message and returns its type; returns -1 in GLThread mode, with
     * no thread, or when idle.
     */
    public int handleGLMessage() {
        if (useGLThread) {
            // GLThread handles messages automatically
            return -1;
        }

        if (glThread != null) {
            return glThread.processMessage();
        }

        return -1;
    }

    public boolean isBackgroundColorChanged() {
        return backgroundColorChanged;
    }

    public boolean isIdle() {
        return messageQueue.size() == 0;
    }

    public boolean isInVideoArea(float x, float y) {
        if (null != videoAreaListener) {
            return videoAreaListener.isInVideoArea(x, y);
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        final GLThread thread = glThread;
        if (thread != null) {
            thread.requestExitAndWait();
        }
        super.onDetachedFromWindow();
    }

    public void onGetBitmapOfSnapshot(final Bitmap bitmap) {
        if (snapshotFinishListener != null) {
            snapshotFinishListener.onSnapshotFinished(bitmap);
        }
    }

    public void onGetDisplayParams(final float srcX, final float srcY, final float width, final float height) {
        if (displayParamsListener != null) {
            displayParamsListener.onGetDisplayParams(srcX, srcY, width, height);
        }
    }

    /**
     * Reads one int and then four doubles in that order, narrowing each double to float for the
     * listener.
     */
    public void onGetDisplayParams(final TPByteArrayJNI byteArray) {
        if (displayParamsListener == null || byteArray == null) {
            return;
        }
        byteArray.getInt(); // leading int is not used
        final double srcX = byteArray.getDouble();
        final double srcY = byteArray.getDouble();
        final double width = byteArray.getDouble();
        final double height = byteArray.getDouble();

        displayParamsListener.onGetDisplayParams((float) srcX, (float) srcY, (float) width, (float) height);
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surface, final int width, final int height) {
        if (useGLThread) {
            startGLThread();
        } else {
            // In external mode a thread object is created only once the renderer reports the view
            // usable; it is never started, and an existing object is reused.
            final boolean viewReady = renderer.onViewAvailable();
            TPRenderLog.d(TAG, "onSurfaceTextureAvailable: " + viewReady);
            if (glThread == null) {
                if (!viewReady) {
                    return;
                } else {
                    glThread = new GLThread(surface);
                }
            }
        }

        // SURFACE_CREATED is accepted before EGL exists, since enqueueMessage filters only RESUME.
        GLMessage msg = new GLMessage(GLMessage.SURFACE_CREATED);
        msg.width = width;
        msg.height = height;
        msg.data = surface;
        glThread.enqueueMessage(msg);

        if (surfaceHolderCallback != null) {
            surfaceHolderCallback.surfaceCreated();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture texture) {
        if (surfaceHolderCallback != null) {
            surfaceHolderCallback.surfaceDestroyed();
        }

        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture texture, final int width, final int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        surfaceSizeChanged = true;

        // A render is requested only on an empty queue; otherwise the resize waits for the next
        // RESUME or SURFACE_CREATED to read the flag.
        if (messageQueue.isEmpty()) {
            requestRender();
        }

        if (surfaceHolderCallback != null) {
            surfaceHolderCallback.surfaceChanged();
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Dropped silently when no thread exists.
     */
    public void queueEvent(final Runnable runnable) {
        final GLThread thread = glThread;
        if (thread != null) {
            thread.queueRunnable(runnable);
        }
    }

    public void release() {
        final GLThread thread = glThread;
        if (thread != null) {
            thread.requestExit();
        }
    }

    /**
     * Restores the background view and detaches this view only when the given container is its
     * actual parent.
     */
    public void release(final ViewGroup container) {
        if (backgroundView != null) {
            backgroundView.setVisibility(View.VISIBLE);
            backgroundView = null;
        }

        if (container != null && container == getParent()) {
            container.removeView(this);
        }
    }

    public boolean reqGetBitmapOfSnapshot() {
        if (snapshotListener != null) {
            return snapshotListener.reqGetBitmapOfSnapshot();
        } else {
            return false;
        }
    }

    /**
     * Dropped by enqueueMessage until EGL is initialized.
     */
    public void requestRender() {
        final GLThread thread = glThread;
        if (thread != null) {
            thread.sendMessage(GLMessage.RESUME);
        }
    }

    public void setBackgroundView(final View bgView) {
        backgroundView = bgView;
    }

    public void setGetDisplayParamsListener(final DisplayParamsListener listener) {
        displayParamsListener = listener;
    }

    public void setGetSnapshotListener(final GetSnapshotListener listener) {
        snapshotListener = listener;
    }

    public void setIsBackgroundColorChanged(final boolean flag) {
        backgroundColorChanged = flag;
    }

    public void setOnVideoAreaListener(final VideoAreaListener listener) {
        videoAreaListener = listener;
    }

    public void setRenderer(RenderListener renderer) {
        this.renderer = renderer;
    }

    public void setScaleMode(final ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setScaleMode(final ScaleMode scaleMode, final float ratio, final int offset) {
        this.scaleMode = scaleMode;
        displayRatio = ratio;
        verticalOffset = offset;
    }

    public void setSnapshotFinishListener(final SnapshotFinishListener listener) {
        snapshotFinishListener = listener;
    }

    public void setSurfaceHolderCallback(final SurfaceHolderCallback callback) {
        surfaceHolderCallback = callback;
    }

    public void setSwap(boolean swap) {
        this.swap = swap;
    }

    public void setUseGLThreadInternal(final boolean useGLThread) {
        this.useGLThread = useGLThread;
    }

    public void setVideoBackgroundColor(final int color) {
        // Only a real change sets the flag and requests a redraw; the flag is cleared only through
        // setIsBackgroundColorChanged.
        if (color != backgroundColor) {
            backgroundColor = color;
            backgroundColorChanged = true;

            requestRender();
        }
    }

    public void start() {
    }

    /**
     * Hides the background view on the UI thread; the null check repeats because release may clear
     * the field before the posted runnable runs.
     */
    public void startDisplay() {
        if (backgroundView != null) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (backgroundView != null) {
                        backgroundView.setVisibility(View.GONE);
                        backgroundView = null;
                    }
                }
            };
            post(runnable);
        }
    }

    /**
     * Returns true only when there is no thread; with one, it queues PAUSE and returns false
     * because teardown happens later during message processing.
     */
    public boolean stop() {
        final GLThread thread = glThread;
        if (thread != null) {
            thread.sendMessage(GLMessage.PAUSE);
            return false;
        }

        return true;
    }
}
