package com.mivaro.mobile.pscassistant.base.home.constant;

/**
 * 
 * 常量池
 * 
 *
 */
public interface Constants {
    
    /**
     * 商品中心-扫一扫
     */
    public static final int GOODS_CATE_SCAN = 1;
    
    /**
     * 首页-扫一扫
     */
    public static final int GOODS_HOME_SCAN = 2;
    
    /**
     * 商城-扫一扫
     */
    public static final int GOODS_MALL_SCAN = 3;
    
    /**
     * KEY所需要的数目
     */
    public static final int KEY_VALUE_SIZE = 2;
}
