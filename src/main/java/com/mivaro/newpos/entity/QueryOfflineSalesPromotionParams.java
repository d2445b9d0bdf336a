/*
 * Builds a JSON POST request for the coupon query endpoint: getAction gives the path, getHost
 * takes the base URL from Configs.mHostUrl, and isJson marks the body as JSON for the JPostParams
 * framework. The request data is a set of order-level strings plus a nested product list, where
 * each ProductData wraps a list of MainProductData items, one per product line. Every value,
 * including quantity and price, is held as a String, so no numeric formatting or validation
 * happens here. Callers fill the fields through the setters before the request is sent.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

public class QueryOfflineSalesPromotionParams extends JPostParams {
    private String companyCode;//公司编码
    private String cityId;//城市编码
    private String entityStoreId;//门店entityId
    private String couponSign;//是否返回优惠券,Y-是，N-否
    private String payDate;//付款时间
    private String orderType;//订单类型
    private String channelId;//线上渠道销售标识
    private String terminalNo;//终端号
    private String sourceSystemNo;//源系统号
    private String bonusTriggerId;//交易触发编码
    /**
     * No default is given, so it stays null unless setDeliveryMode is called.
     */
    private String deliveryMode;
    //产品列表
    private List<ProductData> productList;

    /**
     * Path of the coupon query endpoint, paired with the host returned by getHost.
     */
    @Override
    public String getAction() {
        return "/gathershop/usercoupon/queryCoupon.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * Reads the static Configs.mHostUrl on every call, so the host reflects that field's value
     * when it is asked for, not when this object was built.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    /**
     * Adds one level of grouping: a product entry holds a list of main products rather than the
     * item fields directly, so the data nests as productList, then mainProductList, then the item
     * fields.
     */
    public static class ProductData {
        private List<MainProductData> mainProductList;

        public List<MainProductData> getMainProductList() {
            return mainProductList;
        }

        public void setMainProductList(List<MainProductData> mainProductList) {
            this.mainProductList = mainProductList;
        }
    }

    /**
     * One product line. Quantity and list price are Strings, so values such as productQty "2" and
     * productListPrice "99.00" are kept as text exactly as set.
     */
    public static class MainProductData {
        /**
         * 商品编码
         */
        private String commdtyCode;

        /**
         * 数量
         */
        private String productQty;

        /**
         * 价格
         */
        private String productListPrice;

        /**
         * 营销活动类型
         */
        private String marketingActivityType;

        /**
         * 子类型,渠道编码
         */
        private String businessSign;

        /**
         * 商品所属商家
         */
        private String merchantCode;

        /**
         * 商品所属店铺
         */
        private String storeId;

        /**
         * 源系统子项ID
         */
        private String sourceSystemItemId;

        public String getBusinessSign() {
            return businessSign;
        }

        public String getCommdtyCode() {
            return commdtyCode;
        }

        public String getMarketingActivityType() {
            return marketingActivityType;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getProductListPrice() {
            return productListPrice;
        }

        public String getProductQty() {
            return productQty;
        }

        public String getSourceSystemItemId() {
            return sourceSystemItemId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setBusinessSign(String businessSign) {
            this.businessSign = businessSign;
        }

        public void setCommdtyCode(String commdtyCode) {
            this.commdtyCode = commdtyCode;
        }

        public void setMarketingActivityType(String marketingActivityType) {
            this.marketingActivityType = marketingActivityType;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setProductListPrice(String productListPrice) {
            this.productListPrice = productListPrice;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public void setSourceSystemItemId(String sourceSystemItemId) {
            this.sourceSystemItemId = sourceSystemItemId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
    }

    public String getBonusTriggerId() {
        return bonusTriggerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCouponSign() {
        return couponSign;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public String getEntityStoreId() {
        return entityStoreId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayDate() {
        return payDate;
    }

    public List<ProductData> getProductList() {
        return productList;
    }

    public String getSourceSystemNo() {
        return sourceSystemNo;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public void setBonusTriggerId(String bonusTriggerId) {
        this.bonusTriggerId = bonusTriggerId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCouponSign(String couponSign) {
        this.couponSign = couponSign;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public void setEntityStoreId(String entityStoreId) {
        this.entityStoreId = entityStoreId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up in this request.
     */
    public void setProductList(List<ProductData> productList) {
        this.productList = productList;
    }

    public void setSourceSystemNo(String sourceSystemNo) {
        this.sourceSystemNo = sourceSystemNo;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

}
