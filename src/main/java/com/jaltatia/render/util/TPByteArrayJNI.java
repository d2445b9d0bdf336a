package com.jaltatia.render.util;

/**
 * Byte array in native memory, read sequentially with {@link #getInt()} / {@link #getDouble()}
 * (native byte order). It either owns its buffer (created from a size) or wraps a buffer owned by
 * native code (created from an address).
 */
public class TPByteArrayJNI implements TPByteArray {
    private final long nativeHandle;
    private final boolean owned;
    private final int size;
    private int position;

    /** Wraps {@code length} bytes at native address {@code address}, without owning them. */
    public TPByteArrayJNI(long address, int length) {
        this.nativeHandle = address;
        this.size = length;
        this.owned = false;
    }

    /** Allocates a native buffer of {@code size} bytes, freed by finalize. */
    public TPByteArrayJNI(int size) {
        this.size = Math.max(size, 0);
        this.nativeHandle = nativeAllocate(this.size);
        this.owned = true;
    }

    /** Native address of the data. */
    public long getBufferPointer() {
        return nativeHandle;
    }

    @Override
    public int size() {
        return size;
    }

    /** Copies {@code length} bytes from native address {@code src} into this buffer. */
    public void putObject(long src, int length) {
        if (nativeHandle == 0 || src == 0) {
            return;
        }
        nativeCopy(nativeHandle, src, Math.min(length, size));
    }

    /** Reads the next 4-byte int and advances. */
    public int getInt() {
        int value = nativeGetInt(nativeHandle, position);
        position += 4;
        return value;
    }

    /** Reads the next 8-byte double and advances. */
    public double getDouble() {
        double value = nativeGetDouble(nativeHandle, position);
        position += 8;
        return value;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (owned && nativeHandle != 0) {
                nativeFree(nativeHandle);
            }
        } finally {
            super.finalize();
        }
    }

    private static native long nativeAllocate(int size);

    private static native void nativeFree(long handle);

    private static native void nativeCopy(long dst, long src, int length);

    private static native int nativeGetInt(long handle, int offset);

    private static native double nativeGetDouble(long handle, int offset);
}
