/*
 * Common parent of the request beans; getPrefix here always returns null.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.params;

public class BaseParams {

    /**
     * 参数前缀
     */
    public String getPrefix() {
        return null;
    }

}
