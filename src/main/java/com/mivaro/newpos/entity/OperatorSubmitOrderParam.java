/*
 * Describes the JSON POST body for submitting an operator package order. The top-level fields
 * carry amounts, site and store codes and member card numbers, and orderItems carries one
 * OrderItem per line. getHost, getAction and isJson give the base JPostParams the host from
 * Configs.mHostUrl, a fixed path and a true JSON flag. Every amount and code is a String, so any
 * formatting is left to the caller.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.payment.entity.CollectionInfo;

import java.util.List;

/**
 * <p/>
 * desc:  提交三方订单
 */
public class OperatorSubmitOrderParam extends JPostParams {
    public String totalAmount;
    public String siteCode;
    public String storeCode;
    public String realPayAmount;
    public String memInCardNo;
    public String ecoType;
    public String memOutCardNo;


    /**
     * orderSource and orderPayType below start preset, so a caller sets them only to send some
     * other value.
     */
    public String orderSource = "POS";

    public String orderPayType = "50";

    //订单列表
    public List<OrderItem> orderItems;

    @Override
    public String getHost() {
        // Configs.mHostUrl is read on every call rather than cached, so a change to it affects the
        // next request.
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart1/submitOperatorPackage.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * One order line. Many fields start with preset string defaults, such as saleQty "1" and
     * currencyType "CNY", and needSendCoupon starts false. A caller therefore fills in only the
     * codes, names, amounts and people that differ per line.
     */
    public static class OrderItem {
        public String sapOrderType = "IDOC";
        public String orderItemType = "14";
        public String distChannel = "10";
        public String supplierCode;//供应商编码
        public String operator;//运营商名称
        public String traderCode;//渠道code
        public String salesPerson;//发展人
        public String realSalesPerson;//代发展人
        public boolean needSendCoupon;//是否需要发券
        public String phoneNo;
        public String withOnePerson;//给哪个业务方用
        public String totalAmount;

        public String saleOrg;//组织
        public String shippingCondition = "02";
        public List<CollectionInfo> collectionInfoList;//收货信息
        public String deliveryArea;
        public String packageType;//	套包类型
        public String packageLevel;
        public String packageBind;
        public String relatedItemNo;//被绑定的行项目

        public String cmmdtyCode;
        public String cmmdtyName;
        public String cmmdtyDivsion = "10";
        public String currencyType = "CNY";
        public String saleQty = "1";
        public String saleUnit = "S01";
        public String stockArea = "0001";
        /**
         * 商品类别
         */
        public String cmmdtyCtgry;
        public String pictureLink;

        public String price;//订单价

        public String cmmdtyBand;//品牌
        public String reviewerId;//	审核人ID
        public String validCode;//验证码

        public String purchaseFlag = "0";//采购标识
        public String provideAddress;//提供地址,收货信息
    }
}
