/*
 * Wraps a native semaphore whose handle is created in the constructor. signal, waitSignal and
 * timedWait forward to native code, and finalize frees the native object. getNativePointer lets
 * the handle be passed to other native calls.
 */
package com.jaltatia.render.util;

public class SemaphoreJNI {
    private final long nativeHandle;

    public SemaphoreJNI() {
        this.nativeHandle = nativeConstruct();
    }

    public void signal() {
        nativeSafeSignal(nativeHandle);
    }

    public void timedWait(long timeMs) {
        // timeMs is passed through to the native wait unchanged.
        nativeTimedWait(nativeHandle, timeMs);
    }

    public void waitSignal() {
        nativeWait(nativeHandle);
    }

    public long getNativePointer() {
        return nativeHandle;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // There is no borrowed case here, so every instance frees the handle it constructed.
            nativeFinalize(nativeHandle);
        } finally {
            super.finalize();
        }
    }

    private native long nativeConstruct();

    private native void nativeFinalize(long handle);

    private native void nativeSafeSignal(long handle);

    private native void nativeTimedWait(long handle, long timeMs);

    private native void nativeWait(long handle);
}
