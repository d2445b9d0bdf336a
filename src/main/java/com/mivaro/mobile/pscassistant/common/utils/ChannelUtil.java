package com.mivaro.mobile.pscassistant.common.utils;

/**
 *  渠道号管理
 *  
 */
public class ChannelUtil {
    /**
     * 银联渠道
     */
    public static final String UNION_MARKET_CHANNEL = "10012";
    
    /**
     * 建行渠道号
     */
    public static final String CCB_MARKET_CHANNEL = "10011";
    
    /**
     * 默认渠道
     */
    public static final String DEFAULT_CHANNEL = "11000";
}
