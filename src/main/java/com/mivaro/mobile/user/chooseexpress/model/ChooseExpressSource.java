package com.mivaro.mobile.user.chooseexpress.model;

/**
 * MVP层源接口
 */

public interface ChooseExpressSource {
    /**
     * 网络请求快递公司列表
     */
    void getExpressList();
    /**
     * 网络请求搜索后的快递公司列表
     */
    void getSearchExpressList(String name);

}
