/*
 * Abstract base for request parameter objects, each supplying a prefix string.
 */
package com.mivaro.mobile.lsy.netwrapper;

public abstract class BaseParams {

    /**
     * @参数前缀
     */
    public abstract String getPrefix();
}
