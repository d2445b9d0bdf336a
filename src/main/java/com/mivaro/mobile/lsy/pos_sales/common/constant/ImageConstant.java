/*
 * Holds image sizes as strings: one 200 by 200 pair and one 400 by 400 pair for the cart.
 */
package com.mivaro.mobile.lsy.pos_sales.common.constant;

public class ImageConstant {

    public static final String IMAGE_WIDTH_200 = "200";
    public static final String IMAGE_HEIGHT_200 = "200";
    public static final String CART1_IMAGE_WIDTH = "400";
    public static final String CART1_IMAGE_HEIGHT = "400";
}
