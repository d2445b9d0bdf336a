package com.mivaro.newpos.entity;

import java.util.List;

/**
 *  套件详情请求结果
 */
public class RequestPackageCmmResult {

    /** 套件详情对象表 */
    public KitcontentObj kitcontent;
    /** 套件子商品列表表 */
    public List<KitSubContentItem> kitSubContentList;


    /** 套件详情对象 */
    public static class  KitcontentObj {
        /** 商品编码 */
        public String kitPartNumber;
        /** 商品名称 */
        public String kitPartName;
        /** 参考价 */
        public String refPrice;
        /** 销售价 */
        public String displayPrice;
        /** 促销活动id列表 */
        public List<OfflinePromotion> offlinePromotions;
        /** 门店到货信息 */
        public OffLineSource offLineSource;
    }

    /** 促销活动id列表 */
    public class OfflinePromotion {
        /** 活动类型 */
        public String activityType;
        /** id */
        public String activityId;
    }

    /** 套件子商品 */
    public static class KitSubContentItem {

        /** 商品名称 */
        public String commdtyName;
        /** 参考价 */
        public String refPrice;
        /** 销售价 */
        public String displayPrice;
        /** 商品编码 */
        public String commdtyCode;
        /** 门店到货信息 */
        public OffLineSource offLineSource;
    }

    /** 门店到货信息 */
    public static class OffLineSource {

        /** 地点编号 */
        public String locatCode;
        /** 工厂编号 */
        public String plantCode;
        /** 供应商编号 */
        public String supplierCode;
        /** 是否存在 */
        public String existFlag;
        /** 预计到货时间 */
        public String arrivalDate;
    }
}
