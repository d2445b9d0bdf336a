/*
 * Wraps a paged rebate order detail result in a BaseRespBean subclass. Its data holds one
 * GetRebateOrderDetailBean, which carries the RebateOrderItemBean rows of the current page plus
 * totalPage as a string. Each row keeps its order, goods, payment and rebate values as unparsed
 * strings, so sums, counts and page comparisons need the caller to convert them first. The item
 * type is nested in the outer class rather than in the page bean, so it is referenced on its own
 * as GetRebateOrderDetailRespBean.RebateOrderItemBean.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GetRebateOrderDetailRespBean extends BaseRespBean {

    /**
     * Null until set, so a response without a data object yields null from getData rather than an
     * empty page.
     */
    private GetRebateOrderDetailBean data;

    public GetRebateOrderDetailBean getData() {
        return data;
    }

    public void setData(GetRebateOrderDetailBean data) {
        this.data = data;
    }

    public static class GetRebateOrderDetailBean {

        /**
         * Returned by reference, with no copy and no null replacement. A page with no rows may
         * therefore come back as null or as an empty list, and code that iterates it must allow
         * for both.
         */
        private List<RebateOrderItemBean> storeData;
        /**
         * A string, so comparing it with a page number (for example "3" against page 4) requires
         * parsing first. A null or non-numeric value is not guarded here.
         */
        private String totalPage;

        public List<RebateOrderItemBean> getStoreData() {
            return storeData;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setStoreData(List<RebateOrderItemBean> storeData) {
            this.storeData = storeData;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }
    }

    public static class RebateOrderItemBean {

        private String orderNumber;
        private String orderLineNumber;
        private String payTime;
        /**
         * price, goodsTotalMoney, payMoney, freightMoney and rebateMoney are independent strings.
         * The class derives none from another, so goodsTotalMoney is not checked against price
         * times goodsNumber.
         */
        private String price;
        private String goodsName;
        private String goodsPic;
        private String freightMoney;
        private String rebateMoney;
        private String rebateTime;
        private String goodsTotalMoney;
        private String specify;
        private String rebateType;
        private String goodsNumber;
        private String rebateRules;
        private String payMoney;

        public String getFreightMoney() {
            return freightMoney;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public String getGoodsTotalMoney() {
            return goodsTotalMoney;
        }

        public String getOrderLineNumber() {
            return orderLineNumber;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPrice() {
            return price;
        }

        public String getRebateMoney() {
            return rebateMoney;
        }

        public String getRebateRules() {
            return rebateRules;
        }

        public String getRebateTime() {
            return rebateTime;
        }

        public String getRebateType() {
            return rebateType;
        }

        public String getSpecify() {
            return specify;
        }

        public void setFreightMoney(String freightMoney) {
            this.freightMoney = freightMoney;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public void setGoodsTotalMoney(String goodsTotalMoney) {
            this.goodsTotalMoney = goodsTotalMoney;
        }

        public void setOrderLineNumber(String orderLineNumber) {
            this.orderLineNumber = orderLineNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRebateMoney(String rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public void setRebateRules(String rebateRules) {
            this.rebateRules = rebateRules;
        }

        public void setRebateTime(String rebateTime) {
            this.rebateTime = rebateTime;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public void setSpecify(String specify) {
            this.specify = specify;
        }
    }
}
