/*
 * Owns a native dewarp parameter object created in the constructor. Its input height and width are
 * read through native getters, and finalize frees the object.
 */
package com.jaltatia.render.video;

public class JNIDewarpParameter {
    private final long nativeHandle;
    /**
     * Always false here, because the only constructor builds its own native object; finalize still
     * checks it before freeing.
     */
    private final boolean borrowed;

    public JNIDewarpParameter() {
        this.nativeHandle = nativeConstruct();
        this.borrowed = false;
    }

    /**
     * Each call asks native code for the current value; nothing is cached in Java.
     */
    public int getHeightPre() {
        return nativeGetHeightPre(nativeHandle);
    }

    public long getNativePointer() {
        return nativeHandle;
    }

    public int getWidthPre() {
        return nativeGetWidthPre(nativeHandle);
    }

    @Override
    protected void finalize() throws Throwable {
        if (!borrowed) {
            nativeFinalize(nativeHandle);
        }
        super.finalize();
    }

    private native long nativeConstruct();

    private native void nativeFinalize(long handle);

    private native int nativeGetHeightPre(long handle);

    private native int nativeGetWidthPre(long handle);
}
