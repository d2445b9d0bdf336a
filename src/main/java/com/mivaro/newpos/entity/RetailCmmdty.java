/*
 * Describes a retail commodity as public fields: supplier, plant and location codes, order price,
 * minimum price and ratio, sales channel, city, district, status, display texts, image link and a
 * list of usable coupons.
 */
package com.mivaro.newpos.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the default one is derived from
 * the class shape and changes when fields are added or removed.
 */
public class RetailCmmdty implements Serializable {

    /**
     * 商品编码
     */
    public String cmmdty_code;
    /**
     * 供应商编号
     */
    public String supplierCode;
    /**
     * 工厂代码
     */
    public String plantCode;
    /**
     * 地点代码
     */
    public String locatCode;
    /**
     * 标准地点代码
     */
    public String stdLocatCode;

    /**
     * 下单金额
     */
    public String recordPrice;


    /**
     * 起订面值
     */
    public String lmtPrice;
    /**
     * 面值系数(折扣)
     */
    public String ratio;


    /**
     * 支持渠道
     */
    public String channel;


    /**
     * 城市代码
     */
    public String cityCode;

    /**
     * 区域代码
     */
    public String districtCode;
    /**
     * 状态
     * 正常:1，无库存:2，下架:3，无法配送:4
     */
    public String salesStatus;
    /**
     * 突出标题
     */
    public String cmmdtyname;
    /**
     * 提示文字
     */
    public String cmmdtytitle;
    /**
     * 销售数量
     */
    public String salecount;
    /**
     * 商品封面图
     */
    public String imgUrl;

    /**
     * 该商品能同时使用的优惠券列表
     */
    public List<Coupon> couponList;

    /**
     * Static nested, so a Coupon needs no enclosing RetailCmmdty; its type and amounts are Strings
     * too.
     */
    public static class Coupon {
        /**
         * 优惠卷编号
         */
        public String couponNo;
        /**
         * 优惠券类型
         * 1：返利券;2：满减券
         */
        public String couponType;
        /**
         * 优惠券金额
         */
        public String couponAmt;
        /**
         * 优惠券抵扣金额
         */
        public String couponMoney;
    }
}
