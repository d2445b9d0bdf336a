/*
 * Image width and height values kept as strings so they can be concatenated straight into URLs.
 */
package com.mivaro.mobile.pscassistant.order.config;

/**
 * 获取图片尺寸
 *
 */
public class ImageConstant {
    /**
     * 购物车单个图片宽、高
     */
    public static final String CART1_IMAGE_WIDTH = "400";
    public static final String CART1_IMAGE_HEIGHT = "400";

    public static final String IMAGE_WIDTH_200 = "200";
    public static final String IMAGE_HEIGHT_200 = "200";


}
