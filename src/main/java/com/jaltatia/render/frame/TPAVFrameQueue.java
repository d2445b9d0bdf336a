/*
 * Contract for a frame queue shared by a producer and a consumer: it appends and advances frames,
 * returns the first, ready and consumed frames, notifies either side, resets, and exposes a native
 * pointer.
 */
package com.jaltatia.render.frame;

public interface TPAVFrameQueue {
    boolean advance();

    boolean advanceAfter(TPAVFrame tpavFrame);

    boolean append();

    TPAVFrame appendPos(int index);

    TPAVFrame firstFrame();

    TPAVFrame firstReadyFrame();

    long getNativePointer();

    int getSize();

    TPAVFrame lastReadyFrame();

    TPAVFrame latestConsumedFrame();

    void notifyConsumer();

    void notifyProducer();

    int numberFrames();

    boolean reset();

    void setCondMutex(long nativePointerCondmutex);
}
