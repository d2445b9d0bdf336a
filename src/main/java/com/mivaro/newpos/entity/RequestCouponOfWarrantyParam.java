/*
 * Builds a JSON POST request for the coupon query action. It extends JPostParams and supplies the
 * host, action path and host selector through overrides. The body is an AvailableCouponReqDto plus
 * a flag that defaults to 2. The nested MainProduct class fixes defaults for shop code, channel,
 * activity type, delivery mode and business sign, and leaves product code, item id, quantity and
 * prices unset until a caller fills them.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * All body fields are public and mutable, so the request is filled by direct assignment.
 */
public class RequestCouponOfWarrantyParam extends JPostParams {


    /**
     * 域名
     */
    @Override
    public DHConfig.DHHOST dhhost() {
        // Checked on every call, so toggling DHConfig.isDhYMG changes the selector even for an
        // already built instance: CSF when the flag is set, DEFAULT otherwise.
        if (DHConfig.isDhYMG) {
            return DHConfig.DHHOST.CSF;
        }
        return DHConfig.DHHOST.DEFAULT;
    }

    @Override
    public String getHost() {
        // Reads the shared Configs.mHostUrl at call time rather than caching it.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/defer/extQueryCoupon.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
    /**
     * 券信息请求对象
     */
    public AvailableCouponReqDto availableCouponReqDto;
    /**
     * 是否只查询被选中的主商品
     * 1：是；2：否
     */
    public String flag = "2";

    /**
     * 一个被选中的主商品
     */
    public static class MainProduct {
        /** 商品编号 */
        public String commdtyCode;
        /** 促销ID */
        public String itemId;
        /** 店铺编码(填写0000000000) */
        public String shopCode = "0000000000";
        /** 渠道编码(IMEI9000站点渠道传 10;BIGD团队提供中台渠道) */
        public String channel = "10";
        /** 商品数量 */
        public String productQty;
        /** 商品原价 */
        public String productListPrice;
        /** 商品销售价 */
        public String productSalesPrice;
        /** 此次消费券适用的活动类型(01 超级返利) */
        public String activetyType = "01";
        /** 配送方式(3普通订单,z000-S店自提,不传入即为普通订单) */
        public String deliveryMode = "3";
        /** 业务标识(普通订单10) */
        public String businessSign = "10";
    }

    /**
     * 券信息请求对象
     */
    public static class AvailableCouponReqDto {
        /** 源系统编码(OMS) */
        public String sourceSystemNo;
        /** 商品归属公司(H007) */
        public String saleOrg;
        /**
         * 	会员卡卡号
         */
        public String memberCardNo;
        /** 会员ID(memberCardNo与memberCustId,有一个必输，都输则取memberCardNo) */
        public String memberCustId;
        /**
         * 	门店编号
         * 	storeCode和cityCode有一个必输，都则不输取0
         */
        public String storeCode;
        /**
         * 	城市编号
         * 	storeCode和cityCode有一个必输，都则不输取0
         */
        public String cityCode;
        /**
         * 主商品列表
         * 用于编辑消费券的主商品信息
         */
        public List<MainProduct> mainProductList;
    }
}
