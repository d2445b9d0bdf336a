package com.mivaro.mobile.goldshopkeeper.common.constant;

/**
 * 图片常量类
 */
public class ImageConstant {
    /**
     * 标准图片宽度  800
     */
    public static final String IMAGE_WIDTH_800 = "800";
    /**
     * 标准图片高度  800
     */
    public static final String IMAGE_HEIGHT_800 = "800";
    /**
     * 标准图片宽度  60
     */
    public static final String IMAGE_WIDTH_60 = "60";
    /**
     * 标准图片高度   60
     */
    public static final String IMAGE_HEIGHT_60 = "60";
    /**
     * 标准图片宽度  200
     */
    public static final String IMAGE_WIDTH_200 = "200";
    /**
     * 标准图片高度  200
     */
    public static final String IMAGE_HEIGHT_200 = "200";
    /**
     * 从购物车过来图片宽度  400
     */
    public static final String CART1_IMAGE_WIDTH = "400";
    /**
     * 从购物车过来图片高度  400
     */
    public static final String CART1_IMAGE_HEIGHT = "400";
}
