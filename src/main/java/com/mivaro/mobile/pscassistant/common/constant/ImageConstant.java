/*
 * Image width and height values held as strings: 200 for home-page images and 400 for product
 * images.
 */
package com.mivaro.mobile.pscassistant.common.constant;

public class ImageConstant {
    /**
     * 首页图片大小
     * 
     */
    public static final String IMAGE_WIDTH_200 = "200";
    public static final String IMAGE_HEIGHT_200 = "200";

    /**
     * 商品图片大小
     * 
     */
    public static final String CART1_IMAGE_WIDTH = "400";
    public static final String CART1_IMAGE_HEIGHT = "400";
}
