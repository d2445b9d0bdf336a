package com.mivaro.mobile.lsy.pos_sales.activities.util;

/**
 * Bitmap helpers of the share posters (view capture, scaling, stacking); the shared
 * lsy.base.util.ImageUtils does the work.
 */
public class ImageUtils extends com.mivaro.mobile.lsy.base.util.ImageUtils {
}
