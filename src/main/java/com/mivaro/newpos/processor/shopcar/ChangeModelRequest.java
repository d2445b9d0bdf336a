/*
 * Holds the parameters for changing a cart item's mode and also names where they go: the host from
 * Configs.mHostUrl and the fixed path /cart1/changeOtherModel.do. The fields are public and most
 * also have setters, so callers can fill them either way. Nothing in this class sends the request;
 * it only supplies what a sender reads.
 */
package com.mivaro.newpos.processor.shopcar;

import com.mivaro.framework.config.DHConfig;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

/**
 * 修改商品模式Request
 */

public class ChangeModelRequest extends JPostParams
{
    public String cart1No; // 	订单号
    public String customerNo; // 	用户号
    public String itemNo; // 	购物车一次商品编号/预下单行号，多个用”,”拼接
    public String operateType; // 	操作类型
    public String posOrderItemNo; // 	一店多卖下的多店行号,用”,”拼接
    public String omsOrderItemNo;//OMS交易的订单行，一店多卖使用


    public String getCart1No() {
        return cart1No;
    }

    public void setCart1No(String cart1No) {
        this.cart1No = cart1No;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setPosOrderItemNo(String posOrderItemNo) {
        this.posOrderItemNo = posOrderItemNo;
    }

    public String getPosOrderItemNo() {
        return posOrderItemNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    @Override
    public DHConfig.DHHOST dhhost() {

        // Picks the CSF host when DHConfig.isDhYMG is set and the DEFAULT host otherwise. The same
        // switch appears in the edit-cart, edit-delivery and arrival-info requests, so all of them
        // follow one flag.
        return DHConfig.isDhYMG ? DHConfig.DHHOST.CSF : DHConfig.DHHOST.DEFAULT;
    }


    @Override
    public String getAction() {
        return "/cart1/changeOtherModel.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
