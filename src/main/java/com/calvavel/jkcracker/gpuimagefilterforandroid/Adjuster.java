/*
 * Java handle for one native filter adjuster: all behaviour lives in native methods from the
 * ImageFilter library, which is loaded when the class initializes.
 */
package com.calvavel.jkcracker.gpuimagefilterforandroid;

public class Adjuster {
    public Adjuster(long adjuster) {
    }

    public native void adjust(int progressLen);
    public native String getName();
    public native int getPercent();
    public native float getValue();
    public native float getStart();
    public native float getEnd();

    static {
        System.loadLibrary("ImageFilter");
    }
}
