/*
 * Holds a response code, message and a list of entries, each pairing a URL with a scene code.
 */
package com.mivaro.mobile.pscassistant.goods.search.bean;

import java.util.List;

/**
 * 搜索热词请求地址的结果bean
 */

public class MSTCMSHotWordUrlBean {

    public String code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String url;
        public String sceneCode;

    }
}
