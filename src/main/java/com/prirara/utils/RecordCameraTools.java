package com.prirara.utils;

import android.graphics.Rect;

/**
 * Camera helpers.
 */
public class RecordCameraTools {
    /**
     * Maps a tap at (x, y) in a view of w x h pixels to a square focus area of the Camera API,
     * whose coordinates run from -1000 to 1000 on both axes. size is the side of the area in
     * view pixels; the rectangle is clamped to the camera coordinate range.
     */
    public static Rect getFocusArea(int x, int y, int w, int h, int size) {
        if (w <= 0 || h <= 0)
            return new Rect(-100, -100, 100, 100);
        int halfW = size * 1000 / w;
        int halfH = size * 1000 / h;
        int centerX = x * 2000 / w - 1000;
        int centerY = y * 2000 / h - 1000;
        int left = clamp(centerX - halfW);
        int top = clamp(centerY - halfH);
        int right = clamp(centerX + halfW);
        int bottom = clamp(centerY + halfH);
        if (right <= left)
            right = Math.min(1000, left + 1);
        if (bottom <= top)
            bottom = Math.min(1000, top + 1);
        if (right <= left)
            left = right - 1;
        if (bottom <= top)
            top = bottom - 1;
        return new Rect(left, top, right, bottom);
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }
}
