/*
 * Holds a response for an invalid passport: a success flag, an error code and message, and a
 * nested block of URLs.
 */
package com.mivaro.newpos;

/**
 * 当passport无效时对象
 */
public class PassportInvalidBean
{
    /**
     * 是否获取passport成功
     */
    public boolean success;
    
    /**
     * 错误码
     */
    public String errorCode;
    
    /**
     * 错误信息
     */
    public String errorMsg;
    
    public PassportInvalidInfo data;
    
    /**
     * A non-static inner class, so each instance belongs to an enclosing PassportInvalidBean.
     */
    public class PassportInvalidInfo extends Object
    {
        public String location;
        
        /**
         * 登录（注册）url
         */
        public String authUrl;
        
        public String authServerUrl;
        
        public String authStatusUrl;
    }
}
