package com.jaltatia.render.common;

/**
 * One touch event handed down by the native engine (TPRenderManager.touchEvent) and dispatched
 * by VideoOutManager.renderFrame to the video renderer by its type:
 * <ul>
 * <li>0: single touch / move at (fromX, fromY); toX carries the action and the extra long value
 * the event time;</li>
 * <li>1: two-point touch from (fromX, fromY) to (toX, toY), width carries the scale percent;</li>
 * <li>2: double click at (fromX, fromY), width carries the scale percent.</li>
 * </ul>
 * The result of the dispatch is a {@link RenderState} value.
 */
public class FrameInfo {
    public static final int TYPE_SINGLE_TOUCH = 0;
    public static final int TYPE_DOUBLE_TOUCH = 1;
    public static final int TYPE_DOUBLE_CLICK = 2;

    private final int frameType;
    private final int fromX;
    private final int fromY;
    private final int toX;
    private final int toY;
    private final int width;
    private final int height;
    private final long nativePointer;

    public FrameInfo(int frameType, int fromX, int fromY, int toX, int toY, int width, int height,
                     long nativePointer) {
        this.frameType = frameType;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
        this.width = width;
        this.height = height;
        this.nativePointer = nativePointer;
    }

    public int getFrameType() {
        return frameType;
    }

    public int getFromX() {
        return fromX;
    }

    public int getFromY() {
        return fromY;
    }

    public int getToX() {
        return toX;
    }

    public int getToY() {
        return toY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Extra long value of the event (the event time of a single touch). */
    public long getNativePointer() {
        return nativePointer;
    }
}
