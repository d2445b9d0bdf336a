/*
 * Wraps a native frame queue held as a long handle, and forwards every TPAVFrameQueue call to a
 * private native method that takes that handle as its first argument. The no-argument constructor
 * has native code build a new queue and marks it owned. The pointer constructor wraps an existing
 * queue and marks it borrowed. finalize releases the native queue only when this object created
 * it.
 */
package com.jaltatia.render.frame;

public class JNITPAVFrameQueue implements TPAVFrameQueue {
    /**
     * Set once in a constructor and passed unchanged to every native call; getNativePointer hands
     * the same value to callers.
     */
    private final long nativeHandle;
    /**
     * True when the handle was supplied from outside, in which case finalize skips the native
     * release.
     */
    private final boolean borrowed;

    public JNITPAVFrameQueue() {
        // 20 and -1 are passed to nativeConstruct's size and defaultInterval parameters.
        this.nativeHandle = nativeConstruct(20, -1);
        this.borrowed = false;
    }

    public JNITPAVFrameQueue(long nativePointer) {
        this.nativeHandle = nativePointer;
        this.borrowed = true;
    }

    @Override
    public boolean advance() {
            return nativeAdvance(nativeHandle);
    }

    @Override
    public boolean advanceAfter(TPAVFrame tpavFrame) {
        // Only the frame's native pointer crosses to native code; a null frame throws
        // NullPointerException here, before any native call.
        return nativeAdvanceAfter(nativeHandle, tpavFrame.getNativeAVFramePointer());
    }

    @Override
    public boolean append() {
        return nativeAppend(nativeHandle);
    }

    @Override
    public TPAVFrame appendPos(int index) {
        return nativeAppendPos(nativeHandle, index);
    }

    @Override
    protected void finalize() throws Throwable {
        // The try/finally makes super.finalize run even if nativeFinalize throws.
        try {
            if (!borrowed) {
                nativeFinalize(nativeHandle);
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public TPAVFrame firstFrame() {
        return nativeFirstFrame(nativeHandle);
    }

    @Override
    public TPAVFrame firstReadyFrame() {
        return nativeFirstReadyFrame(nativeHandle);
    }

    @Override
    public long getNativePointer() {
        return nativeHandle;
    }

    @Override
    public int getSize() {
        return nativeGetSize(nativeHandle);
    }

    @Override
    public TPAVFrame lastReadyFrame() {
        return nativeLastReadyFrame(nativeHandle);
    }

    @Override
    public TPAVFrame latestConsumedFrame() {
        return nativeLatestConsumedFrame(nativeHandle);
    }

    @Override
    public void notifyConsumer() {
        nativeNotifyConsumer(nativeHandle);
    }

    @Override
    public void notifyProducer() {
        nativeNotifyProducer(nativeHandle);
    }

    @Override
    public int numberFrames() {
        return nativeNumberFrames(nativeHandle);
    }

    @Override
    public boolean reset() {
        return nativeReset(nativeHandle);
    }

    @Override
    public void setCondMutex(long nativePointerCondmutex) {
        // Passes the given native condition/mutex pointer to the native side alongside this
        // queue's handle.
        nativeSetCondMutex(nativeHandle, nativePointerCondmutex);
    }

    private native boolean nativeAdvance(long queue);

    private native boolean nativeAdvanceAfter(long queue, long frame);

    private native boolean nativeAppend(long queue);

    private native TPAVFrame nativeAppendPos(long queue, int index);

    private native long nativeConstruct(int size, int defaultInterval);

    private native void nativeFinalize(long queue);

    private native TPAVFrame nativeFirstFrame(long queue);

    private native TPAVFrame nativeFirstReadyFrame(long queue);

    private native int nativeGetSize(long queue);

    private native TPAVFrame nativeLastReadyFrame(long queue);

    private native TPAVFrame nativeLatestConsumedFrame(long queue);

    private native void nativeNotifyConsumer(long queue);

    private native void nativeNotifyProducer(long queue);

    private native int nativeNumberFrames(long queue);

    private native boolean nativeReset(long queue);

    private native void nativeSetCondMutex(long queue, long nativePointer);

}
