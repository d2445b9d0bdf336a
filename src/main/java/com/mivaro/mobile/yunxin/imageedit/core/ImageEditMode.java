package com.mivaro.mobile.yunxin.imageedit.core;

/**
 * What a touch on the image editor does: nothing, draw, paint a mosaic, or move the clip frame.
 */
public enum ImageEditMode {
    NONE, DOODLE, MOSAIC, CLIP
}
