package com.mivaro.mobile.lsy.order.utils;

/**
 * Photo helpers of the order pages (cache folder, sampled bitmaps, compression, permission
 * settings): the member module's photo helpers.
 */
public class GetPhotoUtils extends com.mivaro.mobile.user.payment.util.GetPhotoUtils {
}
