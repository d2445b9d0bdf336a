/*
 * Java handle for a native model that drives a filter adjuster over time. create() builds one; the
 * set* calls configure duration, direction, loop count, value range and easing; the attach* calls
 * bind it to a GpuImageFilter and an adjuster name; and start, pause, resume and stop control the
 * run. Every method is native, so the Java object holds no state of its own, and dispose()
 * releases the native side.
 */
package com.calvavel.jkcracker.gpuimagefilterforandroid;

public class AdjusterModel {
    /**
     * Direction codes; the Java side passes whatever int it receives straight to native code, with
     * no range check.
     */
    public static final int Forward = 0;
    public static final int Backward = 1;

    public static final int Stopped = 0;
    public static final int Paused = 1;
    public static final int Running = 2;

    /**
     * Easing curve codes 0 to 46; setEasingCurve() forwards its int unchecked, so a value outside
     * this range reaches native code as it is.
     */
    public static final int Linear = 0;
    public static final int InQuad = 1;
    public static final int OutQuad = 2;
    public static final int InOutQuad = 3;
    public static final int OutInQuad = 4;
    public static final int InCubic = 5;
    public static final int OutCubic = 6;
    public static final int InOutCubic = 7;
    public static final int OutInCubic = 8;
    public static final int InQuart = 9;
    public static final int OutQuart = 10;
    public static final int InOutQuart = 11;
    public static final int OutInQuart = 12;
    public static final int InQuint = 13;
    public static final int OutQuint = 14;
    public static final int InOutQuint = 15;
    public static final int OutInQuint = 16;
    public static final int InSine = 17;
    public static final int OutSine = 18;
    public static final int InOutSine = 19;
    public static final int OutInSine = 20;
    public static final int InExpo = 21;
    public static final int OutExpo = 22;
    public static final int InOutExpo = 23;
    public static final int OutInExpo = 24;
    public static final int InCirc = 25;
    public static final int OutCirc = 26;
    public static final int InOutCirc = 27;
    public static final int OutInCirc = 28;
    public static final int InElastic = 29;
    public static final int OutElastic = 30;
    public static final int InOutElastic = 31;
    public static final int OutInElastic = 32;
    public static final int InBack = 33;
    public static final int OutBack = 34;
    public static final int InOutBack = 35;
    public static final int OutInBack = 36;
    public static final int InBounce = 37;
    public static final int OutBounce = 38;
    public static final int InOutBounce = 39;
    public static final int OutInBounce = 40;
    public static final int InCurve = 41;
    public static final int OutCurve = 42;
    public static final int SineCurve = 43;
    public static final int CosineCurve = 44;
    public static final int BezierSpline = 45;
    public static final int TCBSpline = 46;

    public AdjusterModel(long model) {
    }

    /**
     * Instances come from this native factory; the public constructor body is empty and keeps
     * nothing from its long argument.
     */
    public static native AdjusterModel create();

    public native int durationLapse();
    public native int getDirection();
    public native int getCurrentLoop();
    public native int getState();
    public native int getLoopCount();
    public native int getStartValue();
    public native int getEndValue();

    public native int setDuration(int msecs);
    public native int setDirection(int direction);
    public native int setLoopCount(int loopCount);
    public native int setStartValue(int start);
    public native int setEndValue(int end);
    public native int setEasingCurve(int curveType);

    /**
     * Both attach calls hand their argument to native code; the Java object keeps no reference to
     * the filter or the name.
     */
    public native int attachImageFilter(GpuImageFilter gpuImage);
    public native int attachAdjusterName(String adjusterName);

    public native void start();
    public native void pause();
    public native void resume();
    public native void stop();

    /**
     * dispose() also runs from finalize(), so it can be invoked a second time after an explicit
     * call. Without an explicit call it runs only when the collector finalizes the object.
     */
    public native void dispose();

    static {
        System.loadLibrary("ImageFilter");
    }

    @Override
    protected void finalize() {
        dispose();
    }
}
