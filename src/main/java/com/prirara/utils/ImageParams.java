package com.prirara.utils;

import android.graphics.Bitmap;

/**
 * An image overlay of GLDrawer2D: the picture and its offset in pixels from the top-left corner
 * of the frame. bmp stays null until a bitmap has been supplied for the template.
 */
public class ImageParams {
    public Bitmap bmp;
    public int mXOffset;
    public int mYOffset;
}
