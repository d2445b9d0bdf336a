/*
 * Names a cart by cart number, customer number and store code for a POST to /blp/queryBlpCart.do,
 * with the host from Configs.mHostUrl and the JSON flag set. These three fields have the same
 * names and types as fields in AddRejectsCartReq, so values can be copied directly between the two
 * requests.
 */
package com.mivaro.newpos.processor.rejects;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class RefreshRejectsCartReq extends JPostParams{

    private String cartNo;
    private String customerNo;
    private String operationStoreCode;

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

    public String getOperationStoreCode() {
        return operationStoreCode;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setOperationStoreCode(String operationStoreCode) {
        this.operationStoreCode = operationStoreCode;
    }

    @Override
    public String getAction() {
        return "/blp/queryBlpCart.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
