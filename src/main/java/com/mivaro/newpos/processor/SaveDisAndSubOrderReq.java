/*
 * Request that saves member promotions for a cart and submits the order in one JSON POST to the
 * cart2 path on Configs.mHostUrl. The outer fields identify the cart, member, cashier, store, item
 * and source system. priceDiscounts holds the promotion entries, each of the nested type.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

import java.util.List;

/**
 * 线上会员商品保存促销和提交订单
 *
 */
public class SaveDisAndSubOrderReq extends JPostParams {

    /** 购物车主键id **/
    public String cart2No;
    /** 会员id **/
    public String memberCustId;
    /** 收银员编码 **/
    public String cashierId;

    /** 门店编码 **/
    public String storeCode;

    /** 工程子单id **/
    public String itemNo;
    /** 系统来源 **/
    public String systemSource;
    /** 会员促销 **/
    public List<PresaleOrderSaveLanAInfo> priceDiscounts;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public String getAction() {
        return "/cart2/saveDiscountAndSubmitOrder.do";
    }

    @Override
    public boolean isJson(){
        return true;
    }

    /**会员活动促销
     */
    public static class PresaleOrderSaveLanAInfo {
        //2-积分 3-代金券
        public String resourceProperty;
        //使用数量  3-券数量
        public String useAmount;
        /**
         * Kind of discount for this entry, sent alongside resourceProperty and useAmount.
         */
        public String discountType;
    }
}
