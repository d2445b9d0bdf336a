/*
 * JSON post request for the estimated income of a whole cart at
 * "/cart2/queryCartEstimatedIncome.do". It carries the cart number, the customer number, a query
 * flag and the cart's line items as CartItemInfoBean entries, all with plain getters and setters.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.CartItemInfoBean;

import java.util.List;

public class QryEstimatedIncomeReq2 extends JPostParams {
    /**
     * The setter keeps the caller's list reference, so edits to that list after setting are seen
     * by this request.
     */
    private List<CartItemInfoBean> cartItemInfo;
    private String cartNo;
    private String customerNo;
    /**
     * Held as a string with no checks; the accepted values are not defined in this class.
     */
    private String queryFlag;

    public List<CartItemInfoBean> getCartItemInfo() {
        return cartItemInfo;
    }

    public String getCartNo() {
        return cartNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setCartItemInfo(List<CartItemInfoBean> cartItemInfo) {
        this.cartItemInfo = cartItemInfo;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }

    @Override
    public String getAction() {
        return "/cart2/queryCartEstimatedIncome.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
