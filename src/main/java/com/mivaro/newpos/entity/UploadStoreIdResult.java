/*
 * Extends BaseResult with a data object holding type, city, area, store and user codes, all as
 * strings.
 */
package com.mivaro.newpos.entity;

public class UploadStoreIdResult extends BaseResult{
    public UploadStoreIdData data ;

    public static class UploadStoreIdData{
        public String type  ; // 类型
        public String cityCode ;// 城市编码
        public String areaCode ;// 行政区编码
        public String storeCode;// 门店编码
        public String userId;// 用户编码
    }
}
