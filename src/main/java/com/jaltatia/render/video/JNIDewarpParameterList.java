/*
 * Releases a native dewarp parameter list, identified by its handle, when the object is finalized.
 */
package com.jaltatia.render.video;

public class JNIDewarpParameterList {
    private long nativeHandle;

    @Override
    protected void finalize() throws Throwable {
        nativeFinalize(nativeHandle);
        super.finalize();
    }

    private native void nativeFinalize(long handle);
}
