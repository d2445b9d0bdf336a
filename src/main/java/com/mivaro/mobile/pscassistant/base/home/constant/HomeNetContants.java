package com.mivaro.mobile.pscassistant.base.home.constant;

/**
 * 
 * 首页接口相关常量
 * 
 *
 */

public class HomeNetContants {
	
	/**
     * 每日精选接口
     */
    public static final String GOODSMODEL_SUCCESS = "0";
    
    /**
     * 楼层接口
     */
    public static final String FLOORMODEL_SUCCESS = "1";
    
    /**
     * 热词接口
     */
    public static final String HOTWORDMODEL_SUCCESS = "1";
    
    /**
     * 国旗接口
     */
    public static final String PRICEMODEL_SUCCESS = "0";
    
    
    /**
     * 排行榜接口
     */
    public static final String RANKINGMODEL_SUCCESS = "0";
    
    /**
     * 手机排行榜排行榜接口
     */
    public static final String RANKPRICEMODEL_SUCCESS = "0";

}
